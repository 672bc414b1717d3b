/*
 * Holds session fields that Gson maps to and from JSON and compares by value. Each field carries
 * @Expose, so a Gson built with excludeFieldsWithoutExposeAnnotation still reads and writes all of
 * them. The boolean is the only field whose JSON key differs from its Java name. equals and
 * hashCode cover the same six fields, so two sessions with identical values act as one key in a
 * map or set.
 */
package com.elrorix.Mizan_Android_PriceChecker.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BaseSession {

    @Expose
    private String Profile_ID;

    @Expose
    private String Password;

    @Expose
    private String PosSession_ID;

    @Expose
    private String PosType_ID;

    @Expose
    private String ServerAndDataBaseName;

    /**
     * The JSON key is IsRoot while the field and accessors use Root, so renaming the field leaves
     * the wire format unchanged; without the annotation, Gson's default naming would use the key
     * Root.
     */
    @Expose
    @SerializedName("IsRoot")
    private boolean Root;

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

    public String getPosSession_ID() {
        return PosSession_ID;
    }

    public void setPosSession_ID(String posSession_ID) {
        PosSession_ID = posSession_ID;
    }

    public String getPosType_ID() {
        return PosType_ID;
    }

    public void setPosType_ID(String posType_ID) {
        PosType_ID = posType_ID;
    }

    public String getServerAndDataBaseName() {
        return ServerAndDataBaseName;
    }

    public void setServerAndDataBaseName(String serverAndDataBaseName) {
        ServerAndDataBaseName = serverAndDataBaseName;
    }

    public boolean isRoot() {
        return Root;
    }

    public void setRoot(boolean root) {
        Root = root;
    }


    /**
     * Each string field is compared with null equal to null and unequal to any string, and the
     * first mismatch returns false at once.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BaseSession)) return false;

        BaseSession that = (BaseSession) o;

        if (Root != that.Root) return false;
        if (Profile_ID != null ? !Profile_ID.equals(that.Profile_ID) : that.Profile_ID != null)
            return false;
        if (Password != null ? !Password.equals(that.Password) : that.Password != null)
            return false;
        if (PosSession_ID != null ? !PosSession_ID.equals(that.PosSession_ID) : that.PosSession_ID != null)
            return false;
        if (PosType_ID != null ? !PosType_ID.equals(that.PosType_ID) : that.PosType_ID != null)
            return false;
        return ServerAndDataBaseName != null ? ServerAndDataBaseName.equals(that.ServerAndDataBaseName) : that.ServerAndDataBaseName == null;

    }

    /**
     * Folds the same fields as equals through the 31-multiplier chain, using 0 for a null and 1 or
     * 0 for the boolean, so objects equal under equals always hash alike; e.g. with every string
     * null and Root true, the result stays 0 until the last step gives 31 * 0 + 1 = 1.
     */
    @Override
    public int hashCode() {
        int result = Profile_ID != null ? Profile_ID.hashCode() : 0;
        result = 31 * result + (Password != null ? Password.hashCode() : 0);
        result = 31 * result + (PosSession_ID != null ? PosSession_ID.hashCode() : 0);
        result = 31 * result + (PosType_ID != null ? PosType_ID.hashCode() : 0);
        result = 31 * result + (ServerAndDataBaseName != null ? ServerAndDataBaseName.hashCode() : 0);
        result = 31 * result + (Root ? 1 : 0);
        return result;
    }
}
