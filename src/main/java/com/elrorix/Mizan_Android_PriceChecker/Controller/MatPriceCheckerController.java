package com.elrorix.Mizan_Android_PriceChecker.Controller;

import android.app.Activity;

import com.android.volley.Response;
import com.elrorix.Mizan_Android_PriceChecker.Model.FilterPriceChecker;
import com.elrorix.Mizan_Android_PriceChecker.helper.GlobalVriable;

import org.json.JSONObject;

public class MatPriceCheckerController {

    /**
     * Sends the filter with the logged-in session; the answer is the item with its prices.
     */
    public static void GetFromServerAndResponse(Activity pActivity, FilterPriceChecker pFilter,
                                                Response.Listener<JSONObject> pListener,
                                                Response.ErrorListener pErrorListener) {
        String vUrl = Server.Url(pActivity, "api/MatPriceChecker")
                .appendQueryParameter("PosSession_ID", GlobalVriable.getPosSession_ID())
                .appendQueryParameter("ServerAndDataBaseName", GlobalVriable.getServerAndDataBaseName())
                .toString();
        Server.Post(pActivity, vUrl, pFilter, pListener, pErrorListener);
    }
}
