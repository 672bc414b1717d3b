package com.elrorix.Mizan_Android_PriceChecker.helper;

import java.math.BigDecimal;

public class NumberString {

    /**
     * A number as a person reads it: 12.0 gives "12", 4.25 gives "4.25", null gives "".
     */
    public static String ToString(Double pValue) {
        if (pValue == null)
            return "";
        return BigDecimal.valueOf(pValue).stripTrailingZeros().toPlainString();
    }
}
