/*
 * Profile screen. onCreate first shows the name and email saved in the session, then getProfile
 * posts the session's user id with its bearer token and, on success, fills every field from the
 * server's copy. The name, surname, village and address it stores are what the update link passes
 * on, so they stay null until a load succeeds. A non-cancelable loading dialog covers the screen
 * while the request runs, and errors appear in a separate dialog. The request and its dialog are
 * kept so onDestroy can release them.
 */
package com.lanvabex.ridelink;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.lanvabex.ridelink.app.AppConfig;
import com.lanvabex.ridelink.app.AppController;
import com.lanvabex.ridelink.helpers.SessionManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows the signed-in user's profile from the server and opens the update screen with it.
 */
public class ProfileActivity extends AppCompatActivity {

    /**
     * Holds the loading-dialog setup; getProfile creates a fresh dialog from it on each call.
     */
    AlertDialog.Builder builder;
    // The request in flight and its loading dialog, let go of when the screen is destroyed
    private AlertDialog loadingDialog;
    private Request<?> pendingRequest;
    SessionManager sessionManager;
    private TextView txtProfileNames, txtProfileEmail, txtName, txtEmail, txtPhone, txtAddress, txtVillage;
    /**
     * Copied from the last successful reply; until then they are null, and the update link sends
     * null extras.
     */
    private String name, surname, village, address;

    String getProfileUrl = AppConfig.getMainUrl() + "get-profile";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_profile);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("My Profile");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            Drawable upArrow = ContextCompat.getDrawable(this, R.drawable.ic_back_white);
            if (upArrow != null) {
                DrawableCompat.setTint(upArrow, ContextCompat.getColor(this, android.R.color.white));
                getSupportActionBar().setHomeAsUpIndicator(upArrow);
            }
        }

        // setCancelable(false) keeps Back from closing the loading dialog, so it goes away only
        // when a listener dismisses it.
        builder = new AlertDialog.Builder(this);
        builder.setView(R.layout.loading_dialog);
        builder.setCancelable(false);

        sessionManager = new SessionManager(this);

        txtProfileNames = findViewById(R.id.profile_names);
        txtProfileEmail = findViewById(R.id.profile_email);
        txtName = findViewById(R.id.profile_name_view);
        txtEmail = findViewById(R.id.profile_email_view);
        txtPhone = findViewById(R.id.profile_phone_view);
        txtAddress = findViewById(R.id.profile_address_view);
        txtVillage = findViewById(R.id.profile_village_view);
        Button profileUpdateLink = findViewById(R.id.profile_update_link);

        // Shown before the request so the header is not blank; a successful reply overwrites both
        // lines.
        txtProfileNames.setText(sessionManager.getSessionName() + " " + sessionManager.getSessionSurname());
        txtProfileEmail.setText(sessionManager.getSessionEmail());

        // UpdateProfileActivity fills its form from these extras.
        profileUpdateLink.setOnClickListener(v -> {
            Intent intent = new Intent(ProfileActivity.this, UpdateProfileActivity.class);
            intent.putExtra("name", name);
            intent.putExtra("surname", surname);
            intent.putExtra("village", village);
            intent.putExtra("address", address);
            startActivity(intent);
        });

        getProfile();
    }

    private void getProfile() {
        // The dialog is remembered before it is shown, so onDestroy can reach it even if showing
        // is skipped.
        final AlertDialog alertDialog = builder.create();
        loadingDialog = alertDialog;
        // A dialog cannot be shown on a finishing or destroyed activity, so showing is skipped
        // then, but the request still goes out.
        if (!isFinishing() && !isDestroyed()) {
            alertDialog.show();
        }

        StringRequest profileRequest = new StringRequest(Request.Method.POST, getProfileUrl,
                response -> {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        String status = jsonObject.getString("status");

                        if (status.matches("success")) {
                            // getString gives the JSON text of "user" whether it arrives as an
                            // object or as a string, and it is parsed again either way.
                            JSONObject user = new JSONObject(jsonObject.getString("user"));
                            // Keys are read in order. A missing one such as "email" throws after
                            // the four fields are set and the top names line is updated, which
                            // leaves the rest of the screen as it was and makes the catch show
                            // "Fatal error".
                            name = user.getString("name");
                            surname = user.getString("surname");
                            village = user.getString("village");
                            address = user.getString("address");

                            txtProfileNames.setText(name + " " + surname);
                            txtProfileEmail.setText(user.getString("email"));
                            txtName.setText(name + " " + surname);
                            txtEmail.setText(user.getString("email"));
                            txtPhone.setText(user.getString("phone"));
                            txtAddress.setText(address);
                            txtVillage.setText(village);
                        } else {
                            // The fully qualified androidx builder is needed because the imported
                            // AlertDialog is the platform class used for the loading dialog.
                            new androidx.appcompat.app.AlertDialog.Builder(this)
                                    .setTitle("Profile")
                                    .setMessage(jsonObject.getString("message"))
                                    .setIcon(android.R.drawable.ic_dialog_alert)
                                    .setNegativeButton(getResources().getString(R.string.close), null)
                                    .show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        new androidx.appcompat.app.AlertDialog.Builder(this)
                                .setTitle("Profile")
                                .setMessage("Fatal error")
                                .setIcon(android.R.drawable.ic_dialog_alert)
                                .setNegativeButton(getResources().getString(R.string.close), null)
                                .show();
                    }
                    // The loading dialog is dismissed only after the result dialog, if there is
                    // one, has been shown.
                    alertDialog.dismiss();
                }, error -> {
            // Volley calls this on a network failure, on a timeout after the retry, or on a
            // non-2xx status.
            Log.e("Error", "Profile Error: " + error.getMessage());
            new androidx.appcompat.app.AlertDialog.Builder(this)
                    .setTitle("Profile")
                    .setMessage("Error in request")
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setNegativeButton(getResources().getString(R.string.close), null)
                    .show();
            alertDialog.dismiss();
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // Read when Volley builds the body, so the id is the session's id at send time.
                params.put("user_id", sessionManager.getKeyId());
                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                // The token stored at login goes into a Bearer Authorization header.
                headers.put("Authorization", "Bearer " + sessionManager.getSessionToken());
                headers.put("Accept", "application/json");
                return headers;
            }
        };
        // One retry: the first try waits 5000 ms and the second waits 5000 + 5000 × 1.0 = 10000
        // ms.
        profileRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));

        AppController.getInstance().addToRequestQueue(profileRequest, "get_profile");
        // Stored after queuing so that onDestroy can hand it, together with the dialog, to
        // AppController.release.
        pendingRequest = profileRequest;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.profile_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();

        // Same logout as on the home screen: end the session, restart the task at login and finish
        // this screen.
        if (id == R.id.action_logout) {
            sessionManager.logOut();
            Intent intent = new Intent(this, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
            Toast.makeText(getApplicationContext(), "Logged out!", Toast.LENGTH_LONG).show();
            return true;
        }

        if (id == R.id.action_settings) {
            startActivity(new Intent(this, MainSettingsActivity.class));
        }

        // Only logout returns true; the other items still reach the superclass after starting
        // their screen.
        if (id == R.id.action_password_update) {
            startActivity(new Intent(this, UpdatePasswordActivity.class));
        }

        return super.onOptionsItemSelected(item);
    }

    /** A reply that comes after the screen is gone would show its dialogs on a dead window. */
    @Override
    protected void onDestroy() {
        AppController.release(pendingRequest, loadingDialog);
        super.onDestroy();
    }
}
