/*
 * Fetches the Firebase messaging token and caches it in shared preferences through SessionManager;
 * getToken reads only that cache and never contacts Firebase.
 */
package com.lanvabex.ridelink.helpers;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

public class TokenGenerator {

    private String token;

    SessionManager sessionManager;

    Context context;

    public  TokenGenerator(Context ctx){
        this.context = ctx;
    }

    public String getToken(){
        sessionManager = new SessionManager(context);
        return sessionManager.getDeviceToken();
    }

    public void setToken(){

        // Initializes Firebase only when no app exists yet, because FirebaseMessaging.getInstance
        // needs a default app.
        if (FirebaseApp.getApps(context).isEmpty()){
            FirebaseApp.initializeApp(context);
        }
        // Get Firebase Notification Token
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(task -> {

                    // Runs after setToken has already returned; a failed fetch stores nothing, so
                    // getToken keeps returning the earlier token or an empty string.
                    if (task.isSuccessful()) {
                        token = task.getResult();
                        sessionManager = new SessionManager(context);
                        sessionManager.setDeviceToken(task.getResult());
                    }

                });
    }

}
