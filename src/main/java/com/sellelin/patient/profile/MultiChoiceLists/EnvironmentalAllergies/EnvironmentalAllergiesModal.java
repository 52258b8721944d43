package com.sellelin.patient.profile.MultiChoiceLists.EnvironmentalAllergies;

/**
 * One environmental allergy option of the multi-choice list and whether it is ticked.
 */
public class EnvironmentalAllergiesModal {
    private String eaName;
    private boolean selected;

    public String getEaName() {
        return eaName;
    }

    public void setEaName(String eaName) {
        this.eaName = eaName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
