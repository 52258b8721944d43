/*
 * Declares callbacks for implementers to show or hide medical content.
 */
package com.sellelin.patient.profile.MultiChoiceLists;

public interface FragMedicalInterface {

    void setMedicalVisible();

    void setMedicalInvisible();
}
