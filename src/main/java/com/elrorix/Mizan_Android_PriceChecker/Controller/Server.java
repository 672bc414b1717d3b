package com.elrorix.Mizan_Android_PriceChecker.Controller;

import android.app.Activity;
import android.net.Uri;
import android.preference.PreferenceManager;

import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.elrorix.Mizan_Android_PriceChecker.MyApplication;
import com.elrorix.Mizan_Android_PriceChecker.helper.MyGson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The controllers' way to the server whose address the "serveraddress" setting holds.
 */
class Server {

    static Uri.Builder Url(Activity pActivity, String pPath) {
        String vAddress = PreferenceManager.getDefaultSharedPreferences(pActivity).getString("serveraddress", "");
        return Uri.parse(vAddress).buildUpon().appendEncodedPath(pPath);
    }

    static void Send(Activity pActivity, Request<?> pRequest) {
        ((MyApplication) pActivity.getApplication()).getRequestQueue().add(pRequest);
    }

    /**
     * Posts the model as Gson JSON; the answer is a JSONObject.
     */
    static void Post(Activity pActivity, String pUrl, Object pModel,
                     Response.Listener<JSONObject> pListener, Response.ErrorListener pErrorListener) {
        try {
            JSONObject vBody = new JSONObject(MyGson.Get().toJson(pModel));
            Send(pActivity, new JsonObjectRequest(Request.Method.POST, pUrl, vBody, pListener, pErrorListener));
        } catch (JSONException ex) {
            pErrorListener.onErrorResponse(new ParseError(ex));
        }
    }
}
