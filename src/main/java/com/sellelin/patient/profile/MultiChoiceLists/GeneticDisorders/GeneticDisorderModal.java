package com.sellelin.patient.profile.MultiChoiceLists.GeneticDisorders;

/**
 * One genetic disorder option of the multi-choice list and whether it is ticked.
 */
public class GeneticDisorderModal {
    private String gdName;
    private boolean selected;

    public String getGdName() {
        return gdName;
    }

    public void setGdName(String gdName) {
        this.gdName = gdName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
