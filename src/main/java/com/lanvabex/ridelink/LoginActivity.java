/*
 * Signs a user in. The button handler checks that both fields are filled, then login() posts the
 * email, password and a device token and branches on the reply's status string. On success the
 * user object and token go into SessionManager, and the home screen replaces this task. A
 * validation error lists every server text, one per line, and any other status, unparsable reply
 * or network failure shows a short text in the message view.
 */
package com.lanvabex.ridelink;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.android.material.textfield.TextInputEditText;
import com.lanvabex.ridelink.app.AppConfig;
import com.lanvabex.ridelink.app.AppController;
import com.lanvabex.ridelink.helpers.SessionManager;
import com.lanvabex.ridelink.helpers.TokenGenerator;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Signs the user in with email and password; the server's user and token start the session.
 */
public class LoginActivity extends AppCompatActivity {

    SessionManager sessionManager;
    TextView loginMsg;
    ProgressBar progressBar;
    private TextInputEditText txtEmail, txtPassword;
    /**
     * Set on each button press and read again when Volley builds the body in getParams, so the
     * body carries the input of the latest press.
     */
    private String email, password;

    String loginUrl = AppConfig.getMainUrl() + "login";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_login);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.login), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        sessionManager = new SessionManager(this);

        txtEmail = findViewById(R.id.login_email);
        txtPassword = findViewById(R.id.login_password);
        loginMsg = findViewById(R.id.login_msg);
        progressBar = findViewById(R.id.progressBar);
        Button loginBtn = findViewById(R.id.login_btn);

        loginBtn.setOnClickListener(v -> {
            // requireNonNull throws if the field has no editable text, and trim makes input of
            // only spaces count as empty.
            email = Objects.requireNonNull(txtEmail.getText()).toString().trim();
            password = Objects.requireNonNull(txtPassword.getText()).toString().trim();

            // Checks run in order and stop at the first empty field, so with both fields empty
            // only the email message shows.
            if (email.isEmpty()) {
                loginMsg.setText("Enter your email");
            } else if (password.isEmpty()) {
                loginMsg.setText("Enter your password");
            } else {
                login();
            }
        });
    }

    /**
     * Posts the credentials and the stored device token; success starts the session and opens
     * the home screen, anything else is shown in the login message.
     */
    private void login() {
        // Clears any earlier message before the new attempt; both listeners hide the progress bar
        // again.
        loginMsg.setText("");
        progressBar.setVisibility(View.VISIBLE);

        StringRequest loginRequest = new StringRequest(Request.Method.POST, loginUrl,
                response -> {
                    progressBar.setVisibility(View.GONE);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        String status = jsonObject.getString("status");

                        // matches takes a regular expression, but with no special characters it
                        // needs the whole status to equal "success".
                        if (status.matches("success")) {
                            // getString returns the JSON text whether "user" is a nested object or
                            // a string holding JSON, so parsing it again works for both; a missing
                            // key throws into the catch below.
                            JSONObject user = new JSONObject(jsonObject.getString("user"));

                            sessionManager.startSession(user.getString("id"),
                                    user.getString("name"),
                                    user.getString("surname"),
                                    user.getString("email"),
                                    jsonObject.getString("token"));

                            Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                            // CLEAR_TASK together with NEW_TASK empties the current task before
                            // the home screen starts, so Back cannot return to this login screen.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            finish();
                        } else if (status.matches("validationerror")) {
                            StringBuilder errorText = new StringBuilder();
                            // Here "message" is JSON text mapping field names to arrays of texts;
                            // for example {"email":["a","b"]} becomes two lines, "- a" and "- b".
                            JSONObject errorsObject = new JSONObject(jsonObject.getString("message"));
                            Iterator<String> errorIterator = errorsObject.keys();
                            while (errorIterator.hasNext()) {
                                JSONArray errorsArray = errorsObject.getJSONArray(errorIterator.next());
                                for (int k = 0; k < errorsArray.length(); k++) {
                                    errorText.append("- ").append(errorsArray.getString(k)).append("\n");
                                }
                            }
                            loginMsg.setText(errorText.toString());
                        } else {
                            loginMsg.setText(jsonObject.getString("message"));
                        }
                    } catch (JSONException e) {
                        // Any missing key or malformed reply ends here, including a missing
                        // "token", which throws before startSession runs.
                        e.printStackTrace();
                        loginMsg.setText("Fatal error");
                    }
                }, error -> {
            // Reached on a network failure, on a timeout after the retry, or on a non-2xx HTTP
            // status, which Volley reports as an error.
            Log.e("Error", "Login Error: " + error.getMessage());
            progressBar.setVisibility(View.GONE);
            loginMsg.setText("Error in request");
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("email", email);
                params.put("password", password);
                params.put("device_token", new TokenGenerator(LoginActivity.this).getToken());
                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("Accept", "application/json");
                return headers;
            }
        };
        // The first timeout is 5000 ms, with one retry; Volley adds timeout × multiplier when it
        // retries, so the second try waits 5000 + 5000 × 1.0 = 10000 ms.
        loginRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));

        AppController.getInstance().addToRequestQueue(loginRequest, "login");
    }
}
