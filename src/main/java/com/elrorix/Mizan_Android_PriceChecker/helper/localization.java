package com.elrorix.Mizan_Android_PriceChecker.helper;

import java.util.Locale;

public class localization {

    /**
     * The Arabic text under an Arabic locale, else the English one; the other one when that is null
     * or empty.
     */
    public static String SwitchStrings(String pNameA, String pNameE) {
        boolean vArabic = "ar".equals(Locale.getDefault().getLanguage());
        String vName = vArabic ? pNameA : pNameE;
        if (vName == null || vName.isEmpty())
            return vArabic ? pNameE : pNameA;
        return vName;
    }
}
