package com.elrorix.Mizan_Android_PriceChecker.Model;

import com.google.gson.annotations.Expose;

/**
 * One unit of an item with its price, which is null when the unit has none.
 */
public class UnitPriceChecker {

    @Expose
    private String UnitNameAE;

    @Expose
    private int UnitRate;

    @Expose
    private Double UnitPrice;

    public String getUnitNameAE() {
        return UnitNameAE;
    }

    public int getUnitRate() {
        return UnitRate;
    }

    public Double getUnitPrice() {
        return UnitPrice;
    }
}
