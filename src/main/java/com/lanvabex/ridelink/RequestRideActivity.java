/*
 * Ride request form. The button handler reads four inputs, stops at the first empty one with a
 * message, and otherwise calls requestRide, which posts them with the session's user id and bearer
 * token. The pickup time is not typed but set by a date picker followed by a time picker. While
 * the post runs, a non-cancelable loading dialog covers the form. A success dialog leads back to
 * the rides list, validation errors are listed in the form's message view, and other outcomes show
 * an alert.
 */
package com.lanvabex.ridelink;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.TextView;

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

import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Requests a ride: pickup, drop-off, pickup time and passengers; the server answers with a quote
 * later.
 */
public class RequestRideActivity extends AppCompatActivity {

    /**
     * Loading-dialog setup; requestRide creates a new dialog from it on every submit.
     */
    AlertDialog.Builder builder;
    // The request in flight and its loading dialog, let go of when the screen is destroyed
    private AlertDialog loadingDialog;
    private Request<?> pendingRequest;
    SessionManager sessionManager;
    TextView requestRideMsg, txtPickupTime;
    private TextInputEditText txtPickup, txtDropoff, txtPassengers;
    /**
     * Filled by the submit handler and read later by getParams when Volley builds the body.
     */
    private String pickup, dropoff, pickupTime, passengers;

    String requestRideUrl = AppConfig.getMainUrl() + "request-ride";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_request_ride);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Request Ride");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            Drawable upArrow = ContextCompat.getDrawable(this, R.drawable.ic_back_white);
            if (upArrow != null) {
                DrawableCompat.setTint(upArrow, ContextCompat.getColor(this, android.R.color.white));
                getSupportActionBar().setHomeAsUpIndicator(upArrow);
            }
        }

        // The dialog is not cancelable and is modal while shown, so the form cannot be submitted
        // again until a listener dismisses it.
        builder = new AlertDialog.Builder(this);
        builder.setView(R.layout.loading_dialog);
        builder.setCancelable(false);

        sessionManager = new SessionManager(this);

        txtPickup = findViewById(R.id.pickup_location);
        txtDropoff = findViewById(R.id.drop_off_location);
        txtPickupTime = findViewById(R.id.pickup_time);
        txtPassengers = findViewById(R.id.total_passengers);
        requestRideMsg = findViewById(R.id.request_ride_msg);
        Button requestRideBtn = findViewById(R.id.request_ride_btn);
        Button cancelBtn = findViewById(R.id.request_ride_cancel_btn);

        // The pickup time is picked, date then time, and shown as "yyyy-MM-dd HH:mm".
        txtPickupTime.setOnClickListener(v -> {
            // Both pickers start at the current date and time. The chosen date is held by the
            // inner lambda and written only once a time is picked, so cancelling either picker
            // leaves the old text in place.
            Calendar now = Calendar.getInstance();
            // The month arrives zero-based, hence month + 1; for example, month 2, day 5, hour 9
            // and minute 7 are written as 03, 05 and 09:07 after the four-digit year. Locale.US
            // keeps the digits ASCII, and the time picker uses a 24-hour view.
            new DatePickerDialog(this, (datePicker, year, month, day) ->
                    new TimePickerDialog(this, (timePicker, hour, minute) ->
                            txtPickupTime.setText(String.format(Locale.US, "%04d-%02d-%02d %02d:%02d", year, month + 1, day, hour, minute)),
                            now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true).show(),
                    now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
        });

        // Cancel just closes the form without sending anything.
        cancelBtn.setOnClickListener(v -> finish());

        requestRideBtn.setOnClickListener(v -> {
            // requireNonNull throws if a field has no editable text; the pickup time is a plain
            // TextView and is read directly.
            pickup = Objects.requireNonNull(txtPickup.getText()).toString().trim();
            dropoff = Objects.requireNonNull(txtDropoff.getText()).toString().trim();
            pickupTime = txtPickupTime.getText().toString().trim();
            passengers = Objects.requireNonNull(txtPassengers.getText()).toString().trim();

            // Checked in field order, stopping at the first empty field; the passenger count is
            // only checked for presence here.
            if (pickup.isEmpty()) {
                requestRideMsg.setText("Enter pickup location");
            } else if (dropoff.isEmpty()) {
                requestRideMsg.setText("Enter drop-off location");
            } else if (pickupTime.isEmpty()) {
                requestRideMsg.setText("Select pickup time");
            } else if (passengers.isEmpty()) {
                requestRideMsg.setText("Enter total passengers");
            } else {
                requestRide();
            }
        });
    }

    /**
     * Posts the ride; success and every error end in a dialog, and success returns to the rides
     * list.
     */
    private void requestRide() {
        // Clears any earlier validation text before the new attempt.
        requestRideMsg.setText("");
        final AlertDialog alertDialog = builder.create();
        loadingDialog = alertDialog;
        // Showing is skipped on a finishing or destroyed activity, where a dialog cannot be shown;
        // the post still goes out.
        if (!isFinishing() && !isDestroyed()) {
            alertDialog.show();
        }

        StringRequest rideRequest = new StringRequest(Request.Method.POST, requestRideUrl,
                response -> {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        String status = jsonObject.getString("status");
                        // Read before branching, so a reply without "message" throws even on
                        // success and ends in "Fatal error" with no success dialog.
                        String message = jsonObject.getString("message");

                        if (status.matches("success")) {
                            new androidx.appcompat.app.AlertDialog.Builder(this)
                                    .setTitle("Request Ride")
                                    .setMessage(message)
                                    .setIcon(android.R.drawable.ic_dialog_info)
                                    .setNegativeButton(getResources().getString(R.string.close), (dialog, which) -> {
                                        // Only the close button goes back to the list; dismissing
                                        // the dialog with Back skips this listener and leaves the
                                        // form open.
                                        dialog.dismiss();
                                        Intent intent = new Intent(RequestRideActivity.this, RidesActivity.class);
                                        // If a RidesActivity is already in the task, the screens
                                        // above it, including this form, are closed; no
                                        // ridesFilter extra is sent.
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        startActivity(intent);
                                        finish();
                                    })
                                    .show();
                        } else if (status.matches("validationerror")) {
                            StringBuilder errorText = new StringBuilder();
                            // For validation errors, "message" is itself JSON text mapping each
                            // field to an array of texts; {"pickup":["a"],"dropoff":["b"]} gives
                            // one line per text, "- a" and "- b", in the key order that the object
                            // returns.
                            JSONObject errorsObject = new JSONObject(message);
                            Iterator<String> errorIterator = errorsObject.keys();
                            while (errorIterator.hasNext()) {
                                JSONArray errorsArray = errorsObject.getJSONArray(errorIterator.next());
                                for (int k = 0; k < errorsArray.length(); k++) {
                                    errorText.append("- ").append(errorsArray.getString(k)).append("\n");
                                }
                            }
                            // These texts go into the form's message view next to the inputs, not
                            // into a dialog.
                            requestRideMsg.setText(errorText.toString());
                        } else {
                            new androidx.appcompat.app.AlertDialog.Builder(this)
                                    .setTitle("Request Ride")
                                    .setMessage(message)
                                    .setIcon(android.R.drawable.ic_dialog_alert)
                                    .setNegativeButton(getResources().getString(R.string.close), null)
                                    .show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        new androidx.appcompat.app.AlertDialog.Builder(this)
                                .setTitle("Request Ride")
                                .setMessage("Fatal error")
                                .setIcon(android.R.drawable.ic_dialog_alert)
                                .setNegativeButton(getResources().getString(R.string.close), null)
                                .show();
                    }
                    // Runs after whichever branch ran, so the loading dialog closes behind the
                    // result dialog.
                    alertDialog.dismiss();
                }, error -> {
            // A network failure, a timeout or a non-2xx status lands here; with no retry, the wait
            // is a single 5000 ms.
            Log.e("Error", "Request Ride Error: " + error.getMessage());
            new androidx.appcompat.app.AlertDialog.Builder(this)
                    .setTitle("Request Ride")
                    .setMessage("Error in request")
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setNegativeButton(getResources().getString(R.string.close), null)
                    .show();
            alertDialog.dismiss();
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // The user id and the token come from the session when Volley builds the request.
                params.put("user_id", sessionManager.getKeyId());
                params.put("pickup", pickup);
                params.put("dropoff", dropoff);
                params.put("pickup_time", pickupTime);
                params.put("passengers_count", passengers);
                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                // The token saved at login goes into a Bearer Authorization header.
                headers.put("Authorization", "Bearer " + sessionManager.getSessionToken());
                headers.put("Accept", "application/json");
                return headers;
            }
        };
        // Not retried: a request that reached the server but timed out would add the ride twice.
        rideRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 0, 1.0f));

        AppController.getInstance().addToRequestQueue(rideRequest, "request_ride");
        // Overwrites any earlier request, so onDestroy releases only the most recent one together
        // with its loading dialog.
        pendingRequest = rideRequest;
    }

    /** A reply that comes after the screen is gone would show its dialogs on a dead window. */
    @Override
    protected void onDestroy() {
        AppController.release(pendingRequest, loadingDialog);
        super.onDestroy();
    }
}
