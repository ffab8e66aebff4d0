/*
 * Lets a signed-in user change their password. It shows their name and email from SessionManager,
 * checks the three entered fields locally, then posts them to the update-password endpoint with
 * the session token. The button handler stores the trimmed inputs in fields that getParams reads
 * when Volley builds the body, so updatePassword must only run after they are set. A successful
 * reply ends in a dialog whose button logs the user out and opens the login screen. Validation
 * errors, other statuses, malformed replies and network failures each show an alert instead.
 */
package com.lanvabex.ridelink;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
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
import com.google.android.material.textfield.TextInputEditText;
import com.lanvabex.ridelink.app.AppConfig;
import com.lanvabex.ridelink.app.AppController;
import com.lanvabex.ridelink.helpers.SessionManager;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UpdatePasswordActivity extends AppCompatActivity {

    private Toolbar toolbar;

    /**
     * Template for the non-cancellable loading dialog; updatePassword creates a fresh one from it
     * per request.
     */
    AlertDialog.Builder builder;
    // The request in flight and its loading dialog, let go of when the screen is destroyed
    private AlertDialog loadingDialog;
    private Request<?> pendingRequest;
    SessionManager sessionManager;

    TextView txtPasswordUpdateNames, txtPasswordUpdateEmail, passwordUpdateMsg;

    private TextInputEditText txtCurrentPassword, txtPassword, txtConfirmPassword;
    /**
     * Written by the button handler just before updatePassword, and read later by getParams when
     * the request is sent.
     */
    String currentPassword, password, confirmPassword;
    String updatePasswordUrl = AppConfig.getMainUrl() + "update-password";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_update_password);
        // Pads the root view by the system bar insets, since EdgeToEdge lets content draw beneath
        // them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Update Password");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            // Tint the back arrow white
            Drawable upArrow = ContextCompat.getDrawable(this, R.drawable.ic_back_white);
            if (upArrow != null) {
                DrawableCompat.setTint(upArrow, ContextCompat.getColor(this, android.R.color.white));
                getSupportActionBar().setHomeAsUpIndicator(upArrow);
            }
        }

        builder = new AlertDialog.Builder(this);
        builder.setView(R.layout.loading_dialog);
        builder.setCancelable(false);

        sessionManager = new SessionManager(this);

        txtPasswordUpdateNames = findViewById(R.id.password_update_names);
        txtPasswordUpdateEmail = findViewById(R.id.password_update_email);
        // Name and surname are joined with one space; both labels are filled once, when the screen
        // is created.
        String names = sessionManager.getSessionName() + " " + sessionManager.getSessionSurname();
        txtPasswordUpdateNames.setText(names);
        txtPasswordUpdateEmail.setText(sessionManager.getSessionEmail());

        passwordUpdateMsg = findViewById(R.id.update_password_msg);
        txtCurrentPassword = findViewById(R.id.current_password);
        txtPassword = findViewById(R.id.update_password);
        txtConfirmPassword = findViewById(R.id.confirm_update_password);
        RelativeLayout backToProfileLink = findViewById(R.id.back_to_profile_link);
        Button updatePasswordBtn = findViewById(R.id.update_password_btn);

        // Starts the profile screen and finishes this one, so Back from the profile does not come
        // back here.
        backToProfileLink.setOnClickListener(v -> {
            startActivity(new Intent(this, ProfileActivity.class));
            finish();
        });

        updatePasswordBtn.setOnClickListener(v -> {

            // requireNonNull throws if a field returns no Editable. Each value is trimmed, so a
            // field holding only spaces counts as empty.
            currentPassword = Objects.requireNonNull(txtCurrentPassword.getText()).toString().trim();
            password = Objects.requireNonNull(txtPassword.getText()).toString().trim();
            confirmPassword = Objects.requireNonNull(txtConfirmPassword.getText()).toString().trim();

            // Checks run in this order and stop at the first failure: current password, then new
            // password, then confirmation. An empty confirmation with a filled new password fails
            // the equality test. For example, "abc" against "abd" shows the mismatch message and
            // nothing is sent.
            if (currentPassword.isEmpty()) {
                passwordUpdateMsg.setText("Enter your current password");
            } else if (password.isEmpty()) {
                passwordUpdateMsg.setText("Enter your new password");
            } else if (!password.equals(confirmPassword)) {
                passwordUpdateMsg.setText("Confirmation password is not the same as new password");
            } else {
                updatePassword();
            }

        });
    }

    /**
     * Shows the loading dialog, posts the stored passwords and turns the reply into one dialog.
     * The loading dialog is dismissed on every path, including parse and network failures.
     */
    private void updatePassword() {
        // Clears any earlier local check message before the request starts.
        passwordUpdateMsg.setText("");

        final AlertDialog alertDialog = builder.create();
        loadingDialog = alertDialog;
        // Show the AlertDialog
        if (!isFinishing() && !isDestroyed()) {
            alertDialog.show();
        }

        // Request a string response from the provided URL.
        StringRequest passwordRequest = new StringRequest(Request.Method.POST, updatePasswordUrl,
                response -> {

                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // Only status is read up front; each branch reads message itself, so a
                        // missing message in any branch lands in the catch block's dialog.
                        String status = jsonObject.getString("status");

                        // Logout waits for the success dialog's button, so the user reads the
                        // message before the session is cleared; Back or a tap outside cannot
                        // close the dialog without it.
                        if (status.matches("success")) {
                            String message = jsonObject.getString("message");

                            // The positive button is tinted green after show, because getButton
                            // only returns the button once the dialog has been shown.
                            new androidx.appcompat.app.AlertDialog.Builder(this)
                                    .setTitle("Password update")
                                    .setMessage(message)
                                    .setCancelable(false)
                                    .setIcon(android.R.drawable.ic_dialog_alert)
                                    .setPositiveButton(getResources().getString(R.string.close), (dialogInterface, i) -> {
                                        // The dialog is dismissed first. Then the session is
                                        // cleared and LoginActivity starts in a fresh task with
                                        // the old one cleared, so Back cannot reach this screen.
                                        dialogInterface.dismiss();
                                        //Logout user
                                        sessionManager.logOut();
                                        // Launch login activity
                                        Intent intent = new Intent(this, LoginActivity.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(intent);
                                        finish();
                                        Toast.makeText(getApplicationContext(), "Logged out!", Toast.LENGTH_LONG).show();
                                    })
                                    .show()
                                    .getButton(DialogInterface.BUTTON_POSITIVE)
                                    .setTextColor(ContextCompat.getColor(this, android.R.color.holo_green_dark));

                        } else if (status.matches("validationerror")) {
                            // message is a JSON object mapping each field to an array of texts.
                            // For example, {"new_password":["Too short","Needs a digit"]} becomes
                            // two lines, "- Too short" and "- Needs a digit".
                            StringBuilder errorText = new StringBuilder();

                            String errorResult = jsonObject.getString("message");
                            JSONObject errorsObject = new JSONObject(errorResult);
                            Iterator<String> errorIterator = errorsObject.keys();
                            while (errorIterator.hasNext()) {
                                String errorKey = errorIterator.next();
                                JSONArray errorsArray = errorsObject.getJSONArray(errorKey);
                                for (int k = 0; k < errorsArray.length(); k++) {
                                    String errorItem = errorsArray.getString(k);
                                    errorText.append("- ").append(errorItem).append("\n");
                                }
                            }

                            new androidx.appcompat.app.AlertDialog.Builder(this)
                                    .setTitle("Password update")
                                    .setMessage(errorText.toString())
                                    .setIcon(android.R.drawable.ic_dialog_alert)
                                    .setNegativeButton(getResources().getString(R.string.close), null)
                                    .show();

                        } else {
                            String message = jsonObject.getString("message");

                            new androidx.appcompat.app.AlertDialog.Builder(this)
                                    .setTitle("Password update")
                                    .setMessage(message)
                                    .setIcon(android.R.drawable.ic_dialog_alert)
                                    .setNegativeButton(getResources().getString(R.string.close), null)
                                    .show();
                        }
                    } catch (JSONException e) {
                        // Malformed JSON or a missing key ends here with a general message.
                        e.printStackTrace();
                        new androidx.appcompat.app.AlertDialog.Builder(this)
                                .setTitle("Password update")
                                .setMessage("Error loading request")
                                .setIcon(android.R.drawable.ic_dialog_alert)
                                .setNegativeButton(getResources().getString(R.string.close), null)
                                .show();
                    }
                    // Runs after whichever branch handled the reply, so the loading dialog closes
                    // on success, on errors and on parse failures alike.
                    alertDialog.dismiss();

                }, error -> {
            // Called after the timeout and the one retry are used up, or on an error response; the
            // message is logged before the alert is shown.
            Log.e("Error", "Load Data Error: " + error.getMessage());
            new androidx.appcompat.app.AlertDialog.Builder(this)
                    .setTitle("Password update")
                    .setMessage("Error in request")
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setNegativeButton(getResources().getString(R.string.close), null)
                    .show();
            alertDialog.dismiss();
        }) {
            @Override
            protected Map<String, String> getParams() {
                // Posting params to get data
                Map<String, String> params = new HashMap<>();
                // Sends the values stored when the button was tapped, including the confirmation,
                // plus the user id from the session.
                params.put("user_id", sessionManager.getKeyId());
                params.put("current_password", currentPassword);
                params.put("new_password", password);
                params.put("confirm_password", confirmPassword);

                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                // The bearer token from the session goes with the request, and Accept asks for a
                // JSON reply, which the response handler parses.
                headers.put("Authorization", "Bearer " + sessionManager.getSessionToken());
                headers.put("Accept", "application/json");
                return headers;
            }
        };
        // Initial timeout is 5000 ms with one retry. Multiplier 1.0 gives the retry a timeout of
        // 5000 + 5000 × 1.0 = 10000 ms.
        passwordRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));

        // Add the request to the RequestQueue.
        AppController.getInstance().addToRequestQueue(passwordRequest, "password_update");
        // Kept so that onDestroy can pass it, together with loadingDialog, to
        // AppController.release.
        pendingRequest = passwordRequest;

    }

    /** A reply that comes after the screen is gone would show its dialogs on a dead window. */
    @Override
    protected void onDestroy() {
        AppController.release(pendingRequest, loadingDialog);
        super.onDestroy();
    }
}
