package com.sellelin.patient.profile.MultiChoiceLists.KnownConditions;

/**
 * One known condition option of the multi-choice list and whether it is ticked.
 */
public class KnownConditionsModal {
    private String kcName;
    private boolean selected;

    public String getKcName() {
        return kcName;
    }

    public void setKcName(String kcName) {
        this.kcName = kcName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
