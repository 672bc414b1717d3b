package com.elrorix.Mizan_Android_PriceChecker.Model;

import com.google.gson.annotations.Expose;

/**
 * A user profile that the server registers for this device.
 */
public class SmartDeviceProfile {

    @Expose
    private String ID;

    @Expose
    private String NameA;

    @Expose
    private String NameE;

    public String getID() {
        return ID;
    }

    public String getNameA() {
        return NameA;
    }

    public String getNameE() {
        return NameE;
    }
}
