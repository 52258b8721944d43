package com.sellelin.patient.profile.MultiChoiceLists.FamilyHistory;

/**
 * One family history option of the multi-choice list and whether it is ticked.
 */
public class FamilyHistoryModel {
    private String fhName;
    private boolean selected;

    public String getFhName() {
        return fhName;
    }

    public void setFhName(String fhName) {
        this.fhName = fhName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
