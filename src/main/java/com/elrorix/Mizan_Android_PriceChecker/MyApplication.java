package com.elrorix.Mizan_Android_PriceChecker;

import android.app.Application;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public class MyApplication extends Application {

    /**
     * Raised by each activity's onCreate and lowered by its onDestroy.
     */
    private int mOpenActivities = 0;

    private RequestQueue mRequestQueue;

    public void OnCreateActivity() {
        mOpenActivities++;
    }

    public void OnDestroyActivity() {
        mOpenActivities--;
    }

    /**
     * The one Volley queue of the app, which the controllers send their requests through.
     */
    public RequestQueue getRequestQueue() {
        if (mRequestQueue == null)
            mRequestQueue = Volley.newRequestQueue(this);
        return mRequestQueue;
    }
}
