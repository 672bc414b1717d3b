package com.elrorix.Mizan_Android_PriceChecker.helper;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.NetworkError;
import com.android.volley.VolleyError;
import com.elrorix.Mizan_Android_PriceChecker.R;

public class ExceptionHandler {

    private static final String TAG = "ExceptionHandler";

    /**
     * True where no answer came from the server: no connection, a time-out or a network error.
     */
    public static boolean IsConnectionException(VolleyError pError) {
        return pError instanceof NetworkError || pError.networkResponse == null;
    }

    /**
     * Tells the user when the server could not be reached; an answer the server gave is
     * MyResponse.onErrorResponse's to show.
     */
    public static void HandlerGeneral(Activity pActivity, VolleyError pError) {
        if (IsConnectionException(pError)) {
            Log.e(TAG, "no answer from the server", pError);
            Toast.makeText(pActivity, R.string.NoConnection, Toast.LENGTH_LONG).show();
        }
    }
}
