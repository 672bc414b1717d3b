package com.elrorix.Mizan_Android_PriceChecker.Controller;

import android.app.Activity;

import com.android.volley.Response;
import com.elrorix.Mizan_Android_PriceChecker.Model.BaseSession;

import org.json.JSONObject;

public class SessionController {

    /**
     * Sends the profile and password; a right password is answered with the session.
     */
    public static void SendToServerAndResponse(Activity pActivity, BaseSession pBaseSession,
                                               Response.Listener<JSONObject> pListener,
                                               Response.ErrorListener pErrorListener) {
        Server.Post(pActivity, Server.Url(pActivity, "api/Session").toString(), pBaseSession, pListener, pErrorListener);
    }
}
