package com.lanvabex.ridelink;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.lanvabex.ridelink.helpers.SessionManager;
import com.lanvabex.ridelink.helpers.TokenGenerator;

/**
 * The launcher: shows the splash screen, asks for the messaging token, then opens the home screen
 * for a logged-in user and the login screen for everyone else.
 */
public class SplashActivity extends AppCompatActivity {

    // How long the splash screen stays up, in milliseconds
    private static final int SPLASH_TIME = 1500;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_activity);

        // The token is stored by SessionManager once Firebase hands it over; login sends it.
        new TokenGenerator(this).setToken();

        SessionManager sessionManager = new SessionManager(this);

        // The session is read when the delay ends rather than at onCreate, so a login stored
        // during the 1500 ms is still seen.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            Intent intent;
            if (sessionManager.isLoggedIn()) {
                intent = new Intent(SplashActivity.this, MainActivity.class);
            } else {
                intent = new Intent(SplashActivity.this, LoginActivity.class);
            }
            startActivity(intent);
            // Finishing takes the splash off the back stack, so Back from the next screen does not
            // return here.
            finish();
        }, SPLASH_TIME);
    }
}
