package com.sellelin.patient.profile.MultiChoiceLists.DrugAllergies;

/**
 * One drug allergy option of the multi-choice list and whether it is ticked.
 */
public class DrugAllergiesModel {
    private String daName;
    private boolean selected;

    public String getDaName() {
        return daName;
    }

    public void setDaName(String daName) {
        this.daName = daName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
