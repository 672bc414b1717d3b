package com.elrorix.Mizan_Android_PriceChecker.Model;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * The server's answer for a barcode: the item's name, the unit that the barcode names and the
 * other units that the filter asks for.
 */
public class MatPriceChecker extends UnitPriceChecker {

    @Expose
    private String MtNameAE;

    @Expose
    private List<UnitPriceChecker> UnitPriceCheckers;

    public String getMtNameAE() {
        return MtNameAE;
    }

    public List<UnitPriceChecker> getUnitPriceCheckers() {
        return UnitPriceCheckers;
    }
}
