/*
 * Declares callbacks for implementers to hide or show details.
 */
package com.sellelin.patient.profile.MultiChoiceLists;

public interface FragDetailsInterface {
    void setDetailsInvisible();
    void setDetailsVisivle();
}
