package com.elrorix.Mizan_Android_PriceChecker.helper;

/**
 * The logged-in session, set by LoginActivity's afterLogin and sent with each price request.
 */
public class GlobalVriable {

    private static String Profile_ID;

    private static String ServerAndDataBaseName;

    private static boolean LogIn;

    private static String Password;

    private static boolean Root;

    private static String PosType_ID;

    private static String PosSession_ID;

    public static String getProfile_ID() {
        return Profile_ID;
    }

    public static void setProfile_ID(String profile_ID) {
        Profile_ID = profile_ID;
    }

    public static String getServerAndDataBaseName() {
        return ServerAndDataBaseName;
    }

    public static void setServerAndDataBaseName(String serverAndDataBaseName) {
        ServerAndDataBaseName = serverAndDataBaseName;
    }

    public static boolean getLogIn() {
        return LogIn;
    }

    public static void setLogIn(boolean logIn) {
        LogIn = logIn;
    }

    public static String getPassword() {
        return Password;
    }

    public static void setPassword(String password) {
        Password = password;
    }

    public static boolean isRoot() {
        return Root;
    }

    public static void setRoot(boolean root) {
        Root = root;
    }

    public static String getPosType_ID() {
        return PosType_ID;
    }

    public static void setPosType_ID(String posType_ID) {
        PosType_ID = posType_ID;
    }

    public static String getPosSession_ID() {
        return PosSession_ID;
    }

    public static void setPosSession_ID(String posSession_ID) {
        PosSession_ID = posSession_ID;
    }
}
