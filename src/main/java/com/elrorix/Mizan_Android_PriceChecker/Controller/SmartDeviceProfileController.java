package com.elrorix.Mizan_Android_PriceChecker.Controller;

import android.app.Activity;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonArrayRequest;

import org.json.JSONArray;

public class SmartDeviceProfileController {

    /**
     * Asks for the profiles that the server registers for the device uid.
     */
    public static void GetFromServerAndResponse(Activity pActivity, String pUid,
                                                Response.Listener<JSONArray> pListener,
                                                Response.ErrorListener pErrorListener) {
        String vUrl = Server.Url(pActivity, "api/SmartDeviceProfile").appendQueryParameter("uid", pUid).toString();
        Server.Send(pActivity, new JsonArrayRequest(Request.Method.GET, vUrl, null, pListener, pErrorListener));
    }
}
