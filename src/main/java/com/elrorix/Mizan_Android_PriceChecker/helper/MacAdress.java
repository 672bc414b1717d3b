package com.elrorix.Mizan_Android_PriceChecker.helper;

import android.content.Context;
import android.provider.Settings;

public class MacAdress {

    /**
     * This device's id, the one the server registers profiles for: its Android ID.
     */
    public static String getSerialNumber(Context pContext) {
        return Settings.Secure.getString(pContext.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
