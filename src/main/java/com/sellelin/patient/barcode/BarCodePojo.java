package com.sellelin.patient.barcode;

/**
 * One helpline: its name in English and in Hindi, and its number.
 */
public class BarCodePojo {

    private String nameEn;
    private String nameHi;
    private String number;

    public BarCodePojo(String nameEn, String nameHi, String number) {
        this.nameEn = nameEn;
        this.nameHi = nameHi;
        this.number = number;
    }

    public String getNameEn() {
        return nameEn;
    }

    public String getNameHi() {
        return nameHi;
    }

    public String getNumber() {
        return number;
    }
}
