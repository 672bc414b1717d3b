package com.elrorix.Mizan_Android_PriceChecker.Controller;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public class MyResponse {

    private static final String TAG = "MyResponse";

    /**
     * Logs a server's answer, a JSONArray or a JSONObject.
     */
    public static void onSuccessResponse(Activity pActivity, Object pResponse) {
        Log.d(TAG, pActivity.getLocalClassName() + ": " + pResponse);
    }

    /**
     * Logs the error and, where the server answered with one, shows its message: {"Message": ...}
     * or the plain body. HandlerGeneral tells of an error with no answer.
     */
    public static void onErrorResponse(Activity pActivity, VolleyError pError) {
        Log.e(TAG, pActivity.getLocalClassName() + ": " + pError, pError);
        if (pError.networkResponse == null || pError.networkResponse.data == null)
            return;
        String vMessage = new String(pError.networkResponse.data, StandardCharsets.UTF_8);
        try {
            vMessage = new JSONObject(vMessage).getString("Message");
        } catch (JSONException ex) {
            // not JSON: the body is the message
        }
        Toast.makeText(pActivity, vMessage, Toast.LENGTH_LONG).show();
    }
}
