package com.sellelin.patient.profile.MultiChoiceLists.FoodAllergies;

/**
 * One food allergy option of the multi-choice list and whether it is ticked.
 */
public class FoodAllergiesModel {
    private String faName;
    private boolean selected;

    public String getFaName() {
        return faName;
    }

    public void setFaName(String faName) {
        this.faName = faName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
