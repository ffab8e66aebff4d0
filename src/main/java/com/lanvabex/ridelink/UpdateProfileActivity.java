/*
 * Lets a signed-in user edit name, surname, address and village, and sends the changes to the
 * server. The launching screen passes the current values as intent extras, and these fill the
 * form. Without extras, the screen sends the user back to the profile and closes. Pressing update
 * trims and checks the four fields, then updateProfile posts them with the session's user id and
 * bearer token while a non-cancelable loading dialog is shown. The reply leads to a success dialog
 * that returns to the profile, a list of validation errors, or a plain message, and onDestroy
 * hands the last request and dialog to AppController.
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RetryPolicy;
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

public class UpdateProfileActivity extends AppCompatActivity {

    private Toolbar toolbar;

    /**
     * Built once in onCreate with the loading layout and made non-cancelable; each update call
     * creates a fresh dialog from it.
     */
    AlertDialog.Builder builder;
    // The request in flight and its loading dialog, let go of when the screen is destroyed
    private AlertDialog loadingDialog;
    private Request<?> pendingRequest;

    TextView txtProfileNames, txtProfileEmail, updateMsg;

    private TextInputEditText txtName, txtSurname, txtAddress, txtVillage;

    /**
     * Fixed when the activity is constructed, so it uses whatever base URL AppConfig returns at
     * that moment.
     */
    String updateProfileUrl = AppConfig.getMainUrl() + "update-profile";

    //Session Manager Class
    SessionManager sessionManager;

    /**
     * Shared by three parts: the click handler fills them from the form, getParams sends them, and
     * the success branch overwrites them with the values the server returns.
     */
    String name, surname, email, village, address;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_update_profile);
        // With edge-to-edge drawing enabled, the root view is padded by the status and navigation
        // bar insets so the form does not sit under them; the insets are returned unconsumed so
        // children still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        //toolbar customization
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar can return null, in which case the title and up arrow are simply
        // skipped.
        if(actionBar != null) {
            actionBar.setTitle("Update Profile");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // The back arrow is tinted white before use; if the drawable cannot be loaded, the
            // default up indicator stays.
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.ic_back_white);
            if(drawable != null) {
                DrawableCompat.setTint(drawable, ContextCompat.getColor(this, android.R.color.white));
                getSupportActionBar().setHomeAsUpIndicator(drawable);
            }
        }
        //end toolbar


        //loading dialog
        builder  = new AlertDialog.Builder(this);
        builder.setView(R.layout.loading_dialog);
        builder.setCancelable(false);


        //Initialize Session class
        sessionManager = new SessionManager(this);


        //initialize views
        txtProfileNames = findViewById(R.id.profile_names);
        txtProfileEmail = findViewById(R.id.profile_email);
        updateMsg = findViewById(R.id.update_profile_msg);
        txtName = findViewById(R.id.update_profile_name);
        txtSurname = findViewById(R.id.update_profile_surname);
        txtAddress = findViewById(R.id.update_profile_address);
        txtVillage = findViewById(R.id.update_profile_village);



        // Only the presence of extras is checked; any single key that is absent comes back as null
        // from getStringExtra. The email is not taken from the intent but from the session.
        if(getIntent().getExtras() != null) {
            name = getIntent().getStringExtra("name");
            surname = getIntent().getStringExtra("surname");
            village = getIntent().getStringExtra("village");
            address = getIntent().getStringExtra("address");

            String names = name + " " + surname;

            txtProfileNames.setText(names);
            txtProfileEmail.setText(sessionManager.getSessionEmail());
            txtName.setText(name);
            txtSurname.setText(surname);
            txtAddress.setText(address);
            txtVillage.setText(village);


        } else {
            // These three flags together clear the current task so the profile screen starts alone
            // in a new one; finish then closes this screen.
            Intent intent = new Intent(getApplicationContext(), ProfileActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            startActivity(intent);
            finish();

            Toast.makeText(getApplicationContext(), "Invalid request", Toast.LENGTH_LONG).show();
        }

        //Back To Profile page attributes
        RelativeLayout backToProfileLayout = findViewById(R.id.back_to_profile_link);
        Button updateButton = findViewById(R.id.profile_update_btn);


        //on back to profile page click
        backToProfileLayout.setOnClickListener(view -> {
            Intent intent = new Intent(UpdateProfileActivity.this,  ProfileActivity.class);
            startActivity(intent);
            finish();
        });

        //on update button clicked
        updateButton.setOnClickListener(view -> {
            // requireNonNull throws if a field's text is null, and trim makes input of only spaces
            // count as empty; for example "  Ann " is stored as "Ann".
            name = Objects.requireNonNull(txtName.getText()).toString().trim();
            surname = Objects.requireNonNull(txtSurname.getText()).toString().trim();
            address = Objects.requireNonNull(txtAddress.getText()).toString().trim();
            village = Objects.requireNonNull(txtVillage.getText()).toString().trim();

            // Fields are checked in form order and only the first empty one is reported; the
            // request is sent only when all four have text.
            if(name.isEmpty()) {
                updateMsg.setText("Enter your name");
            } else if(surname.isEmpty()) {
                updateMsg.setText("Enter your surname");
            } else if(address.isEmpty()) {
                updateMsg.setText("Enter your address");
            } else if(village.isEmpty()) {
                updateMsg.setText("Enter your village");
            } else {
                updateProfile();
            }
        });
    }

    //update user profile request
    private void updateProfile() {
        // Clears any earlier validation message before the new attempt.
        updateMsg.setText("");
        final  AlertDialog dialog = builder.create();
        // Kept in a field so onDestroy can hand over the most recent dialog; the dialog is shown
        // only while the activity is neither finishing nor destroyed.
        loadingDialog = dialog;
        if(!this.isFinishing() && !isDestroyed()) {
            dialog.show();
        }

        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                updateProfileUrl,
                response -> {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // A missing status or message key throws JSONException and lands in the
                        // catch, which shows a generic error.
                        String resStatus = jsonObject.getString("status");

                        //display success message
                        if(resStatus.matches("success")) {
                            String message = jsonObject.getString("message");
                            // The user value is read as a string and parsed again, so it works
                            // both when the server nests an object and when it sends JSON text.
                            // Only name and surname go to the session; the other returned values
                            // only update the fields.
                            JSONObject dataObj = new JSONObject(jsonObject.getString("user"));
                            name = dataObj.getString("name");
                            surname = dataObj.getString("surname");
                            email = dataObj.getString("email");
                            village = dataObj.getString("village");
                            address = dataObj.getString("address");

                            // update session data
                            sessionManager.updateSessionData(name, surname);




                            // The success dialog leaves the screen only through its Close button,
                            // which starts ProfileActivity and finishes this one. The positive
                            // button's text is coloured after show because the button exists only
                            // then.
                            new androidx.appcompat.app.AlertDialog.Builder(this)
                                    .setTitle("Profile update")
                                    .setMessage(message)
                                    .setIcon(android.R.drawable.ic_dialog_alert)
                                    .setPositiveButton(getResources().getString(R.string.close), (dialog1, which) -> {
                                        dialog1.dismiss();
                                        //go back to the profile activity
                                        Intent goProfile = new Intent(UpdateProfileActivity.this, ProfileActivity.class);
                                        startActivity(goProfile);
                                        finish();

                                    }).show().getButton(androidx.appcompat.app.AlertDialog.BUTTON_POSITIVE)
                                    .setTextColor(ContextCompat.getColor(UpdateProfileActivity.this, android.R.color.holo_green_dark));
                        }




                        //display validation errors
                        else if(resStatus.matches("validationerror")) {
                            String message = jsonObject.getString("message");

                            // Here message is itself JSON text that maps each field to an array of
                            // messages. For example, {"name":["Name is required."],"village":["Too
                            // long."]} becomes "- Name is required.\n- Too long.\n", one line per
                            // message in the iteration order of the keys.
                            StringBuilder errorMessages = new StringBuilder();

                            JSONObject errorJson = new JSONObject(message);

                            Iterator<String> keys = errorJson.keys();

                            while (keys.hasNext()) {
                                String key = keys.next();
                                JSONArray errorsArray = errorJson.getJSONArray(key); // Get array of errors

                                // Loop through the array of error messages
                                for (int i = 0; i < errorsArray.length(); i++) {
                                    String errorMessage = errorsArray.getString(i);
                                    errorMessages.append("- ").append(errorMessage).append("\n"); // Add error message
                                }
                            }



                            new androidx.appcompat.app.AlertDialog.Builder(this)
                                    .setTitle("Profile update")
                                    .setMessage(errorMessages.toString())
                                    .setIcon(android.R.drawable.ic_dialog_alert)
                                    .setNegativeButton(getResources().getString(R.string.close), null).show();

                        }

                        //any other message
                        else {
                            String message = jsonObject.getString("message");
                            new androidx.appcompat.app.AlertDialog.Builder(this)
                                    .setTitle("Profile update")
                                    .setMessage(message)
                                    .setIcon(android.R.drawable.ic_dialog_alert)
                                    .setNegativeButton(getResources().getString(R.string.close), null).show();
                        }

                    } catch (JSONException e) {

                        //error loading data
                        e.printStackTrace();
                        new androidx.appcompat.app.AlertDialog.Builder(this)
                                .setTitle("Profile update")
                                .setMessage("Error loading request")
                                .setIcon(android.R.drawable.ic_dialog_alert)
                                .setNegativeButton(getResources().getString(R.string.close), null).show();
                    }
                    // Reached whatever the outcome of parsing, so the loading dialog is closed
                    // once the reply has been handled.
                    dialog.dismiss();
                }, error -> {
            // Network failures, timeouts after the retries and non-2xx responses arrive here; each
            // shows a generic error dialog and closes the loading dialog.
            Log.e("Error", "Load Data Error: " + error.getMessage());
            //error in making request
            new androidx.appcompat.app.AlertDialog.Builder(this)
                    .setTitle("Profile update")
                    .setMessage("Error in request")
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setNegativeButton(getResources().getString(R.string.close), null).show();
            dialog.dismiss();
        }) {

            //passing Post parameters
            @Override
            protected Map<String, String> getParams() {
                // Called by Volley when it builds the form-encoded body, so it reads the fields as
                // they are at that time, normally the trimmed values from the click.
                Map<String, String> params = new HashMap<>();
                params.put("user_id", sessionManager.getKeyId());
                params.put("name", name);
                params.put("surname", surname);
                params.put("village", village);
                params.put("address", address);


                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                // The token from the session is sent as a bearer credential, and Accept asks the
                // server for JSON so its replies fit the parsing above.
                headers.put("Authorization", "Bearer " + sessionManager.getSessionToken());
                headers.put("Accept", "application/json");
                return headers;
            }

        };
        // Each attempt waits up to 5000 ms; Volley's default retry count and backoff multiplier
        // decide how many more tries follow and how the timeout grows between them.
        int socketTimeOut = 5000;
        RetryPolicy retryPolicy = new DefaultRetryPolicy(socketTimeOut,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);

        stringRequest.setRetryPolicy(retryPolicy);

        // Tagged "profile_update" in the shared queue; the request is remembered only after being
        // queued, so onDestroy can pass it on.
        AppController.getInstance().addToRequestQueue(stringRequest, "profile_update");
        pendingRequest = stringRequest;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.profile_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();

        // Logout ends the session, starts the login screen in a fresh task so no signed-in screen
        // stays behind, and consumes the event.
        if(id == R.id.action_logout) {
            //user logout event fires on menu item click
            sessionManager.logOut();


            //Redirect User to Login Page
            Intent intent = new Intent(UpdateProfileActivity.this, LoginActivity.class);

            //close all other activities
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            startActivity(intent);
            finish();

            Toast.makeText(getApplicationContext(), "Logged out!", Toast.LENGTH_LONG).show();
            return true;
        }

        // Settings and password update open their screens on top of this one without finishing it,
        // then fall through to the superclass, which decides the return value.
        if(id == R.id.action_settings) {
            // go to settings
            Intent goSettings = new Intent(UpdateProfileActivity.this, MainSettingsActivity.class);
            startActivity(goSettings);
        }

        if(id == R.id.action_password_update) {
            // go to update password
            Intent updatePassword = new Intent(UpdateProfileActivity.this, UpdatePasswordActivity.class);
            startActivity(updatePassword);
        }

       return super.onOptionsItemSelected(item);
    }

    /** A reply that comes after the screen is gone would show its dialogs on a dead window. */
    @Override
    protected void onDestroy() {
        // Both values are null if no update was started; the hand-off happens before the
        // superclass tears the activity down.
        AppController.release(pendingRequest, loadingDialog);
        super.onDestroy();
    }
}
