package com.lanvabex.ridelink.app;

import android.app.Application;
import android.app.Dialog;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * The Application named in the manifest; holds the one Volley queue that every screen sends
 * through.
 */
public class AppController extends Application {

    /**
     * Set only in onCreate, so getInstance returns null until Application.onCreate has run.
     */
    private static AppController mInstance;

    private RequestQueue mRequestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
    }

    public static synchronized AppController getInstance() {
        return mInstance;
    }

    public RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            // Made on first use from the application context, so the queue holds no Activity.
            mRequestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return mRequestQueue;
    }

    /**
     * Queues the request under the tag, so that requests of one kind can be found or cancelled.
     */
    public <T> void addToRequestQueue(Request<T> req, String tag) {
        req.setTag(tag);
        getRequestQueue().add(req);
    }

    /**
     * Lets go of a screen's request in flight and its loading dialog when the screen is destroyed,
     * so that a late reply shows nothing on a dead window. Either may be null.
     */
    public static void release(Request<?> request, Dialog loadingDialog) {
        // Volley delivers neither the response nor the error of a cancelled request, so the
        // screen's callbacks never run.
        if (request != null) {
            request.cancel();
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
