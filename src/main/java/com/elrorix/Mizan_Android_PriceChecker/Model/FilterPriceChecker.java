/*
 * Bundles the options of one price lookup: a barcode, three unit-display flags, a barcode-map
 * flag, a filter string and two rounding settings. It is a plain bean with @Expose on each field
 * for Gson and Serializable for Java serialization, and its accessors store and return values
 * without checks.
 */
package com.elrorix.Mizan_Android_PriceChecker.Model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class FilterPriceChecker implements Serializable {

    @Expose
    private String ItemBarcode;

    /**
     * The explicit false matches Java's default, so a flag left unset, or absent from the JSON,
     * reads as false.
     */
    @Expose
    private boolean ShowUnit1=false;

    @Expose
    private boolean ShowUnit2=false;

    @Expose
    private boolean ShowUnit3=false;

    @Expose
    private boolean ConsiderBarcodeMap=false;

    @Expose
    private String CurFilter;

    /**
     * RoundTo and RoundKind are stored as given; no rounding is applied in this class.
     */
    @Expose
    private double  RoundTo;

    @Expose
    private int RoundKind;


    public String getItemBarcode() {
        return ItemBarcode;
    }

    public void setItemBarcode(String itemBarcode) {
        ItemBarcode = itemBarcode;
    }

    public boolean isShowUnit1() {
        return ShowUnit1;
    }

    public void setShowUnit1(boolean showUnit1) {
        ShowUnit1 = showUnit1;
    }

    public boolean isShowUnit2() {
        return ShowUnit2;
    }

    public void setShowUnit2(boolean showUnit2) {
        ShowUnit2 = showUnit2;
    }

    public boolean isShowUnit3() {
        return ShowUnit3;
    }

    public void setShowUnit3(boolean showUnit3) {
        ShowUnit3 = showUnit3;
    }

    public boolean isConsiderBarcodeMap() {
        return ConsiderBarcodeMap;
    }

    public void setConsiderBarcodeMap(boolean considerBarcodeMap) {
        ConsiderBarcodeMap = considerBarcodeMap;
    }

    public String getCurFilter() {
        return CurFilter;
    }

    /**
     * The parameter is named cur_ID but is stored unchanged as CurFilter.
     */
    public void setCurFilter(String cur_ID) {
        CurFilter = cur_ID;
    }


    public double getRoundTo() {
        return RoundTo;
    }

    public void setRoundTo(double roundTo) {
        RoundTo = roundTo;
    }

    public int getRoundKind() {
        return RoundKind;
    }

    public void setRoundKind(int roundKind) {
        RoundKind = roundKind;
    }



}
