/*
 * Holds a profile ID, password, server-and-database name and a boxed result flag for Gson, with
 * plain accessors and no validation.
 */
package com.elrorix.Mizan_Android_PriceChecker.Model;

import com.google.gson.annotations.Expose;

public class Login {

    @Expose
    private String Profile_ID;

    /**
     * Boxed, so it stays null when the JSON omits it; unboxing a null throws NullPointerException.
     */
    @Expose
    private Boolean reslut;

    @Expose
    private String Password;

    @Expose
    private String ServerAndDataBaseName;

    public Boolean getReslut() {
        return reslut;
    }

    public void setReslut(Boolean reslut) {
        this.reslut = reslut;
    }

    public String getProfile_ID() {
        return Profile_ID;
    }

    public void setProfile_ID(String profile_ID) {
        Profile_ID = profile_ID;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public String getServerAndDataBaseName() {
        return ServerAndDataBaseName;
    }

    public void setServerAndDataBaseName(String serverAndDataBaseName) {
        ServerAndDataBaseName = serverAndDataBaseName;
    }
}
