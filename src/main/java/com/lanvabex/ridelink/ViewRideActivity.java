/*
 * Shows one ride's details and its price quote, lets the rider cancel the ride or accept or
 * decline the quote, and sends each of those actions to the server. onCreate reads the ride id and
 * status from the launching intent, sets first-pass visibility of the cancel button and quote
 * card, wires the three buttons to confirmation dialogs, and calls getRide. getRide, cancelRide
 * and processQuote each show a loading dialog from the shared builder and post a form request
 * carrying the session's user id and bearer token. On reply they fill or adjust the screen, or
 * show a message whose Close button goes back to RidesActivity. Each of the three overwrites the
 * request and dialog fields that onDestroy hands to AppController.
 */
package com.lanvabex.ridelink;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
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
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ViewRideActivity extends AppCompatActivity {
    /**
     * Endpoint URLs are built once, when the instance is constructed, by appending the endpoint
     * name to AppConfig.getMainUrl(), so they are fixed for this screen's lifetime.
     */
    String getRideUrl = AppConfig.getMainUrl() + "get-ride";
    String cancelRideUrl = AppConfig.getMainUrl() + "cancel-ride";
    String replayRideQuoteUrl = AppConfig.getMainUrl() + "replay-ride-quote";
    /**
     * Template for the loading dialog; each create() call in the three request methods makes a new
     * dialog with the loading_dialog layout and cancelable set to false, so back or an outside
     * touch cannot close it and only the request's own response or error handler dismisses it.
     */
    AlertDialog.Builder builder;
    // The request in flight and its loading dialog, let go of when the screen is destroyed
    private AlertDialog loadingDialog;
    /**
     * Holds only the latest request; each of the three request methods replaces it, together with
     * loadingDialog, when it queues a new one.
     */
    private Request<?> pendingRequest;
    private Toolbar toolbar;
    /**
     * rideStatus starts as the intent's value and is replaced by the server's status in getRide;
     * quoteAccepted and quoteRejected hold formatted timestamps, not flags.
     */
    private String rideID, rideStatus, quoteAccepted, quoteRejected;
    private String pickUpLocation, dropOffLocation, timeRequested, passengers, rideNotes;
    private String quoteTime, quoteExpiry, quoteAmount, quoteNotes;
    private TextView txtPickUpLocation, txtDropOffLocation, txtRideStatus, txtTimeRequested, txtPassengers, txtRideNotes;
    private TextView txtQuoteTime, txtQuoteViewAmount, txtQuoteExpiry, txtQuoteNotes, txtAcceptedAt, txtRejectedAt, txtQuoteAmount;
    /**
     * Rows under the quote: getRide hides the expiry row and shows the accepted or rejected row
     * once it learns the quote's outcome.
     */
    RelativeLayout expiresLayout, acceptedLayout, rejectedLayout;
    private CardView quoteCardView;
    private Button quoteAcceptBtn, quoteRejectBtn, rideCancelBtn;
    SessionManager sessionManager;
    TextView rideMsg;

    /**
     * Order matters here: views are looked up before the intent branch uses rideCancelBtn and
     * quoteCardView, and getRide, whose reply writes to all of them, is only queued after they are
     * assigned.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_view_ride);
        // With edge-to-edge drawing the root view would sit under the status and navigation bars;
        // padding it by their insets keeps the content clear of them, and returning the insets
        // unchanged lets child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("View Ride");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            Drawable backArrow = ContextCompat.getDrawable(this, R.drawable.ic_back_white);
            // ContextCompat.getDrawable can return null, hence the check; in that case the toolbar
            // keeps its default up arrow.
            if (backArrow != null) {
                // Tint the drawable to white
                DrawableCompat.setTint(backArrow, ContextCompat.getColor(this, android.R.color.white));
                getSupportActionBar().setHomeAsUpIndicator(backArrow);
            }
        }
        builder = new AlertDialog.Builder(this);
        builder.setView(R.layout.loading_dialog);
        builder.setCancelable(false);
        // SessionManager supplies the user id and bearer token that each request below sends.
        sessionManager = new SessionManager(this);


        txtPickUpLocation= findViewById(R.id.ride_view_pickup_location);
        txtDropOffLocation = findViewById(R.id.ride_view_drop_off_location);
        txtRideStatus = findViewById(R.id.ride_view_status);
        txtTimeRequested = findViewById(R.id.ride_view_requested_time);
        txtPassengers = findViewById(R.id.ride_view_passenger_count);
        txtRideNotes = findViewById(R.id.ride_view_notes);


        txtQuoteAmount = findViewById(R.id.ride_view_amount);
        txtQuoteViewAmount = findViewById(R.id.ride_view_quoted_amount_quote);
        txtQuoteTime = findViewById(R.id.ride_view_quoted_time);
        txtQuoteExpiry = findViewById(R.id.view_ride_quote_expiry);
        txtAcceptedAt = findViewById(R.id.view_ride_quote_accepted_at);
        txtRejectedAt = findViewById(R.id.view_ride_quote_rejected_at);
        txtQuoteNotes = findViewById(R.id.ride_view_quote_notes);

        quoteAcceptBtn = findViewById(R.id.accept_quote_btn);
        quoteRejectBtn = findViewById(R.id.decline_quote_btn);
        rideCancelBtn = findViewById(R.id.cancel_ride_btn);

        quoteCardView = findViewById(R.id.view_ride_panel);

        expiresLayout = findViewById(R.id.expires_layout);
        acceptedLayout = findViewById(R.id.accepted_layout);
        rejectedLayout = findViewById(R.id.rejected_layout);


        // The ride id and status come only from the launching intent's extras; with no extras the
        // screen has no ride to show, so it sends the user back to RidesActivity instead.
        if (getIntent().getExtras() != null) {
            // Access the extra data by key
            rideID = getIntent().getStringExtra("ride_id");
            rideStatus = getIntent().getStringExtra("ride_status");
            // String.matches tests the whole string against a regex; these literals have no
            // special characters, so each test is an exact, case-sensitive comparison. The cancel
            // button is hidden up front for these five statuses and left visible for any other,
            // before the server reply arrives.
            if(rideStatus.matches("quoted") || rideStatus.matches("in_progress") ||rideStatus.matches("completed") ||
                    rideStatus.matches("cancelled") ||  rideStatus.matches("rejected")){
                rideCancelBtn.setVisibility(View.GONE);
            }
            // First-pass quote card visibility from the intent's status; getRide later shows or
            // hides the card again based on whether the reply carries an amount.
            if(rideStatus.matches("quoted") || rideStatus.matches("in_progress") ||rideStatus.matches("completed") ){
                quoteCardView.setVisibility(View.VISIBLE);
            }
            // Only reached when extras are present, so rideID has been read before getParams sends
            // it.
            getRide();
        } else {
            Intent intent = new Intent(ViewRideActivity.this, RidesActivity.class); // New activity
            // Together these flags clear the current task and start RidesActivity as its new root,
            // so back does not return here.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            // finish() does not end onCreate, so the click listeners below are still attached
            // while the activity closes.
            finish();
        }

        // Each of the three buttons opens a confirmation dialog, and only its positive button
        // starts a request; the negative button just dismisses.
        rideCancelBtn.setOnClickListener(view -> {
            androidx.appcompat.app.AlertDialog cancelRideDialog = new androidx.appcompat.app.AlertDialog.Builder(ViewRideActivity.this)
                    .setTitle("Cancel Ride")
                    .setMessage("Do you want to cancel ride?")
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setNegativeButton(getResources().getString(R.string.no), (dialog, which) -> {
                        dialog.dismiss();
                    })
                    .setPositiveButton(getResources().getString(R.string.cancel), (dialog, which) -> {
                        dialog.dismiss();
                        cancelRide();

                    })
                    .show();
            // getButton returns the button only after show() has built the dialog, which is why
            // the colour is set after the builder chain. BUTTON_POSITIVE is inherited from
            // DialogInterface, so the android.app constant also fits this androidx dialog.
            Button positiveButton = cancelRideDialog.getButton(AlertDialog.BUTTON_POSITIVE);
            positiveButton.setTextColor(ContextCompat.getColor(ViewRideActivity.this, android.R.color.holo_red_dark));

        });

        quoteAcceptBtn.setOnClickListener(view -> {
            androidx.appcompat.app.AlertDialog acceptQuoteDialog = new androidx.appcompat.app.AlertDialog.Builder(ViewRideActivity.this)
                    .setTitle("Accept Quote")
                    .setMessage("Accepting this quote mean you agree to the amount, should you cancel after you will be liable to pay cancellation fee")
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setNegativeButton(getResources().getString(R.string.cancel), (dialog, which) -> {
                        dialog.dismiss();
                    })
                    .setPositiveButton(getResources().getString(R.string.accept_quote), (dialog, which) -> {
                        dialog.dismiss();
                        // Sends "accept" as the replay value; the decline dialog below sends
                        // "reject" through the same method.
                        processQuote("accept");
                    })
                    .show();
            Button positiveButton = acceptQuoteDialog.getButton(AlertDialog.BUTTON_POSITIVE);
            positiveButton.setTextColor(ContextCompat.getColor(ViewRideActivity.this, android.R.color.holo_red_dark));
        });

        quoteRejectBtn.setOnClickListener(view -> {
            androidx.appcompat.app.AlertDialog declineQuoteDialog = new androidx.appcompat.app.AlertDialog.Builder(ViewRideActivity.this)
                    .setTitle("Decline Quote")
                    .setMessage("Declining this quote mean you don't accept the amount, and this ride will be cancelled")
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setNegativeButton(getResources().getString(R.string.cancel), (dialog, which) -> {
                        dialog.dismiss();
                    })
                    .setPositiveButton(getResources().getString(R.string.decline_quote), (dialog, which) -> {
                        dialog.dismiss();
                        processQuote("reject");
                    })
                    .show();
            Button positiveButton = declineQuoteDialog.getButton(AlertDialog.BUTTON_POSITIVE);
            positiveButton.setTextColor(ContextCompat.getColor(ViewRideActivity.this, android.R.color.holo_red_dark));
        });


    }
    /**
     * Fetches the ride by id, fills the detail and quote views, and settles which buttons and rows
     * are visible from the returned status. The expired-quote dialog calls it again, so it can run
     * more than once in the screen's life.
     */
    private void getRide() {

        AlertDialog dialog = builder.create();
        loadingDialog = dialog;
        // Showing a window for an activity that is finishing or destroyed fails, so the dialog is
        // only shown while the activity is live; it is stored in loadingDialog either way.
        if (!isFinishing() && !isDestroyed()) {
            dialog.show();
        }

        StringRequest stringRequest = new StringRequest(Request.Method.POST, getRideUrl,
                response -> {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        String status = jsonObject.getString("status");
                        // Three outcomes by the reply's status field: "success" fills the screen,
                        // "validationerror" lists field errors, and anything else shows the
                        // reply's message; the last two send the user back to RidesActivity on
                        // Close.
                        if(status.matches("success")){
                            // The ride may arrive as a nested object or as a JSON-encoded string;
                            // getString returns its text in both cases and it is parsed again
                            // here.
                            JSONObject ride = new JSONObject(jsonObject.getString("ride"));
                            pickUpLocation = ride.getString("pickup");
                            dropOffLocation = ride.getString("dropoff");
                            // From here on rideStatus holds the server's value, so every
                            // visibility check below uses it rather than the intent's.
                            rideStatus = ride.getString("status");
                            timeRequested = AppConfig.formatToAfricaTime(ride.getString("created_at"));
                            passengers = ride.getString("passengers_count");
                            rideNotes = ride.getString("notes");
                            // org.json's getString turns a JSON null into the text "null", so that
                            // text marks an empty field and is shown as "--".
                            if(rideNotes.matches("null")){
                                rideNotes = "--";
                            }

                            txtPickUpLocation.setText(pickUpLocation);
                            txtDropOffLocation.setText(dropOffLocation);
                            // Underscores become spaces for display, for example "in_progress"
                            // shows as "in progress".
                            txtRideStatus.setText(rideStatus.replace("_", " "));
                            txtTimeRequested.setText(timeRequested);
                            txtPassengers.setText(passengers);
                            txtRideNotes.setText(rideNotes);


                            // Whether a quote exists is read from amount alone: a null amount
                            // hides the quote card and fills the quote fields with placeholders,
                            // even if the intent's status had shown the card.
                            quoteAmount = ride.getString("amount");
                            if(quoteAmount.matches("null")){
                                quoteAmount = "No quote";
                                quoteTime = "--";
                                quoteExpiry = "--";
                                quoteNotes = "--";
                                quoteCardView.setVisibility(View.GONE);
                            }else{
                                // The amount gets an "M" prefix, for example "150" displays as
                                // "M150"; this prefixed text is what the rejected check below
                                // compares against "No quote".
                                quoteAmount = "M"+quoteAmount;
                                quoteTime = AppConfig.formatToAfricaTime(ride.getString("created_at"));
                                quoteExpiry = AppConfig.formatToAfricaTime(ride.getString("expires_at"));
                                quoteNotes = ride.getString("quote_notes");
                                if(quoteNotes.matches("null")){
                                    quoteNotes = "--";
                                }
                                quoteCardView.setVisibility(View.VISIBLE);
                                // A cancelled ride that has a quote still shows the card, but
                                // without the accept and decline buttons.
                                if(rideStatus.matches("cancelled")){
                                    quoteAcceptBtn.setVisibility(View.GONE);
                                    quoteRejectBtn.setVisibility(View.GONE);
                                }
                            }

                            // The same amount text goes to both amount views, so the detail panel
                            // and quote panel match.
                            txtQuoteAmount.setText(quoteAmount);
                            txtQuoteViewAmount.setText(quoteAmount);
                            txtQuoteTime.setText(quoteTime);
                            txtQuoteExpiry.setText(quoteExpiry);
                            txtQuoteNotes.setText(quoteNotes);

                            // These four statuses mean the quote was accepted: the accepted_at
                            // time replaces the expiry row and all three action buttons are
                            // hidden. Because this runs after the quote block, it overrides button
                            // visibility set there.
                            if(rideStatus.matches("accepted") || rideStatus.matches("driver_assigned") ||  rideStatus.matches("in_progress") || rideStatus.matches("completed")){
                                quoteAccepted = AppConfig.formatToAfricaTime(ride.getString("accepted_at"));
                                txtAcceptedAt.setText(quoteAccepted);
                                quoteAcceptBtn.setVisibility(View.GONE);
                                quoteRejectBtn.setVisibility(View.GONE);
                                rideCancelBtn.setVisibility(View.GONE);
                                expiresLayout.setVisibility(View.GONE);
                                acceptedLayout.setVisibility(View.VISIBLE);
                            }

                            // A rejected ride hides all three buttons whether or not it had a
                            // quote; only with a quote does the rejection time replace the expiry
                            // row.
                            if(rideStatus.matches("rejected")){
                                // quoteAmount was already replaced by "No quote" when the ride has no quote
                                if(!quoteAmount.matches("No quote")){
                                    // quote_updated_at is read as the time the quote was rejected.
                                    quoteRejected = AppConfig.formatToAfricaTime(ride.getString("quote_updated_at"));
                                    txtRejectedAt.setText(quoteRejected);
                                    expiresLayout.setVisibility(View.GONE);
                                    rejectedLayout.setVisibility(View.VISIBLE);
                                }
                                quoteAcceptBtn.setVisibility(View.GONE);
                                quoteRejectBtn.setVisibility(View.GONE);
                                rideCancelBtn.setVisibility(View.GONE);
                            }
                            // Repeats the cancel-button rule from onCreate with the server's
                            // status, which may differ from the intent's.
                            if(rideStatus.matches("cancelled")){
                                rideCancelBtn.setVisibility(View.GONE);
                            }
                            // getBoolean throws JSONException when hasExpired is missing, which
                            // lands in the catch below after the views have already been filled.
                            // When true, the server's message is shown and Close calls getRide
                            // again to load the ride's new state, with a new loading dialog and
                            // request.
                            if(jsonObject.getBoolean("hasExpired")){
                                new androidx.appcompat.app.AlertDialog.Builder(ViewRideActivity.this)
                                        .setTitle("View Ride")
                                        .setMessage(jsonObject.getString("message"))
                                        .setIcon(android.R.drawable.ic_dialog_alert)
                                        .setNegativeButton(getResources().getString(R.string.close), (dialog2, which) -> {
                                            dialog2.dismiss();

                                            getRide();
                                        })
                                        .show();
                            }

                        }else if(status.matches("validationerror")) {
                            // The message field holds a JSON object encoded as a string, mapping
                            // each field name to an array of error texts; they are flattened into
                            // one bullet line each, for example {"ride_id":["x","y"]} becomes "-
                            // x\n- y\n". Key order follows the object's iterator.
                            String message = jsonObject.getString("message");
                            StringBuilder formattedError = new StringBuilder();
                            JSONObject errors = new JSONObject(message);
                            for (Iterator<String> iter = errors.keys(); iter.hasNext(); ) {
                                String key = iter.next();
                                JSONArray messages = errors.getJSONArray(key);
                                for (int i = 0; i < messages.length(); i++) {
                                    String errorMsg = messages.getString(i);
                                    formattedError.append("- ").append(errorMsg).append("\n");
                                }
                            }
                            new androidx.appcompat.app.AlertDialog.Builder(ViewRideActivity.this)
                                    .setTitle("View Ride")
                                    .setMessage(formattedError.toString())
                                    .setIcon(android.R.drawable.ic_dialog_alert)
                                    .setNegativeButton(getResources().getString(R.string.close), (dialog2, which) -> {
                                        dialog2.dismiss();
                                        Intent intent = new Intent(ViewRideActivity.this, RidesActivity.class);
                                        startActivity(intent);
                                        finish();
                                    })
                                    .show();
                        }else{
                            // Any other status, unknown ones included, shows the reply's own
                            // message; a reply without a message field throws and reaches the
                            // catch instead.
                            String msg = jsonObject.getString("message");
                            new androidx.appcompat.app.AlertDialog.Builder(ViewRideActivity.this)
                                    .setTitle("View Ride")
                                    .setMessage(msg)
                                    .setIcon(android.R.drawable.ic_dialog_alert)
                                    .setNegativeButton(getResources().getString(R.string.close), (dialog2, which) -> {
                                        dialog2.dismiss();
                                        Intent intent = new Intent(ViewRideActivity.this, RidesActivity.class);
                                        startActivity(intent);
                                        finish();
                                    })
                                    .show();
                        }

                    } catch (JSONException e) {
                        // Covers a body that is not JSON, a missing required key, or a malformed
                        // nested object; the user sees only a generic message and is sent back on
                        // Close.
                        e.printStackTrace();
                        new androidx.appcompat.app.AlertDialog.Builder(ViewRideActivity.this)
                                .setTitle("View Ride")
                                .setMessage("Error loading ride")
                                .setIcon(android.R.drawable.ic_dialog_alert)
                                .setNegativeButton(getResources().getString(R.string.close), (dialog2, which) -> {
                                    dialog2.dismiss();
                                    Intent intent = new Intent(ViewRideActivity.this, RidesActivity.class);
                                    startActivity(intent);
                                    finish();
                                })
                                .show();
                    }
                    // Runs after whichever branch of the try ran, the catch included, so the
                    // loading dialog is dismissed on each reply.
                    dialog.dismiss();
                },
                error -> {
                    // Volley calls this on network failure, on a timeout after the retry, or on a
                    // response status outside 200 to 299; getMessage may be null, which
                    // concatenates as "null".
                    Log.e("Error", "Load Data Error: " + error.getMessage());
                    new androidx.appcompat.app.AlertDialog.Builder(ViewRideActivity.this)
                            .setTitle("View Ride")
                            .setMessage("Error in request")
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .setNegativeButton(getResources().getString(R.string.close), (dialog2, which) -> {
                                dialog2.dismiss();
                                Intent intent = new Intent(ViewRideActivity.this, RidesActivity.class);
                                startActivity(intent);
                                finish();
                            })
                            .show();
                    dialog.dismiss();
                }) {

            @Override
            protected Map<String, String> getParams() {
                // Volley form-encodes this map as the POST body; rideID is the intent's value read
                // in onCreate.
                Map<String, String> param = new HashMap<>();
                param.put("user_id", sessionManager.getKeyId());
                param.put("ride_id", rideID);
                return param;
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                // The session token goes in the Authorization header; Accept asks the server for
                // JSON, which the handlers above require to parse the reply.
                headers.put("Authorization", "Bearer " + sessionManager.getSessionToken());
                headers.put("Accept", "application/json");
                return headers;
            }

        };

        // A 5000 ms timeout with one retry and multiplier 1: Volley grows the timeout by itself
        // times the multiplier before retrying, so the retry waits 10000 ms and a stalled request
        // reaches the error handler after about 15 seconds.
        int DEFAULT_TIMEOUT = 5000;
        int DEFAULT_MAX_RETRIES = 1;
        float DEFAULT_BACKOFF_MULTIPLIER = 1f;

        stringRequest.setRetryPolicy(new DefaultRetryPolicy(DEFAULT_TIMEOUT, DEFAULT_MAX_RETRIES, DEFAULT_BACKOFF_MULTIPLIER));
        // The tag string is passed to AppController along with the request.
        AppController.getInstance().addToRequestQueue(stringRequest, "get_ride");
        // Stored after queueing so onDestroy can hand this request to AppController; a later call
        // to any of the three request methods replaces it.
        pendingRequest = stringRequest;
    }

    /**
     * Asks the server to cancel this ride. Unlike getRide it never updates the views: every
     * outcome, success included, ends in a dialog whose Close starts RidesActivity and finishes
     * this screen.
     */
    private void cancelRide(){
        AlertDialog dialog = builder.create();
        loadingDialog = dialog;
        if (!isFinishing() && !isDestroyed()) {
            dialog.show();
        }

        StringRequest stringRequest = new StringRequest(Request.Method.POST, cancelRideUrl,
                response -> {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        String status = jsonObject.getString("status");
                        // On success the server's message is shown as it is; the list screen is
                        // where the cancelled ride is next seen.
                        if(status.matches("success")){
                            String message = jsonObject.getString("message");
                            new androidx.appcompat.app.AlertDialog.Builder(ViewRideActivity.this)
                                    .setTitle("View Ride")
                                    .setMessage(message)
                                    .setIcon(android.R.drawable.ic_dialog_alert)
                                    .setNegativeButton(getResources().getString(R.string.close), (dialog2, which) -> {
                                        dialog2.dismiss();
                                        // Started without the task-clearing flags used in
                                        // onCreate; this screen then finishes.
                                        Intent intent = new Intent(ViewRideActivity.this, RidesActivity.class);
                                        startActivity(intent);
                                        finish();
                                    })
                                    .show();
                        }else if(status.matches("validationerror")) {
                            // Same flattening as in getRide: one "- " line per error text under
                            // each field key.
                            String message = jsonObject.getString("message");
                            StringBuilder formattedError = new StringBuilder();
                            JSONObject errors = new JSONObject(message);
                            for (Iterator<String> iter = errors.keys(); iter.hasNext(); ) {
                                String key = iter.next();
                                JSONArray messages = errors.getJSONArray(key);
                                for (int i = 0; i < messages.length(); i++) {
                                    String errorMsg = messages.getString(i);
                                    formattedError.append("- ").append(errorMsg).append("\n");
                                }
                            }
                            new androidx.appcompat.app.AlertDialog.Builder(ViewRideActivity.this)
                                    .setTitle("View Ride")
                                    .setMessage(formattedError.toString())
                                    .setIcon(android.R.drawable.ic_dialog_alert)
                                    .setNegativeButton(getResources().getString(R.string.close), (dialog2, which) -> {
                                        dialog2.dismiss();
                                        Intent intent = new Intent(ViewRideActivity.this, RidesActivity.class);
                                        startActivity(intent);
                                        finish();
                                    })
                                    .show();
                        }else{
                            String msg = jsonObject.getString("message");
                            new androidx.appcompat.app.AlertDialog.Builder(ViewRideActivity.this)
                                    .setTitle("View Ride")
                                    .setMessage(msg)
                                    .setIcon(android.R.drawable.ic_dialog_alert)
                                    .setNegativeButton(getResources().getString(R.string.close), (dialog2, which) -> {
                                        dialog2.dismiss();
                                        Intent intent = new Intent(ViewRideActivity.this, RidesActivity.class);
                                        startActivity(intent);
                                        finish();
                                    })
                                    .show();
                        }

                    } catch (JSONException e) {
                        // A reply that is not JSON, or lacks status or message, lands here.
                        e.printStackTrace();
                        new androidx.appcompat.app.AlertDialog.Builder(ViewRideActivity.this)
                                .setTitle("View Ride")
                                .setMessage("Error loading ride")
                                .setIcon(android.R.drawable.ic_dialog_alert)
                                .setNegativeButton(getResources().getString(R.string.close), (dialog2, which) -> {
                                    dialog2.dismiss();
                                    Intent intent = new Intent(ViewRideActivity.this, RidesActivity.class);
                                    startActivity(intent);
                                    finish();
                                })
                                .show();
                    }
                    // Dismissed after the result dialog has been shown, on each reply whether it
                    // parsed or not.
                    dialog.dismiss();
                },
                error -> {
                    Log.e("Error", "Load Data Error: " + error.getMessage());
                    new androidx.appcompat.app.AlertDialog.Builder(ViewRideActivity.this)
                            .setTitle("View Ride")
                            .setMessage("Error in request")
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .setNegativeButton(getResources().getString(R.string.close), (dialog2, which) -> {
                                dialog2.dismiss();
                                Intent intent = new Intent(ViewRideActivity.this, RidesActivity.class);
                                startActivity(intent);
                                finish();
                            })
                            .show();
                    dialog.dismiss();
                }) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> param = new HashMap<>();
                // Same body as getRide: the session user id and the ride id read from the intent.
                param.put("user_id", sessionManager.getKeyId());
                param.put("ride_id", rideID);
                return param;
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("Authorization", "Bearer " + sessionManager.getSessionToken());
                headers.put("Accept", "application/json");
                return headers;
            }

        };

        // Same policy as getRide: 5000 ms, then one retry at 10000 ms.
        int DEFAULT_TIMEOUT = 5000;
        int DEFAULT_MAX_RETRIES = 1;
        float DEFAULT_BACKOFF_MULTIPLIER = 1f;

        stringRequest.setRetryPolicy(new DefaultRetryPolicy(DEFAULT_TIMEOUT, DEFAULT_MAX_RETRIES, DEFAULT_BACKOFF_MULTIPLIER));
        AppController.getInstance().addToRequestQueue(stringRequest, "cancel_ride");
        pendingRequest = stringRequest;
    }
    /**
     * Posts the rider's answer to the quote; replay is "accept" or "reject" from the two
     * confirmation dialogs and is sent unchanged. Like cancelRide, it does not refresh the views;
     * every outcome returns to RidesActivity on Close.
     */
    private void processQuote(String replay){
        AlertDialog dialog = builder.create();
        loadingDialog = dialog;
        if (!isFinishing() && !isDestroyed()) {
            dialog.show();
        }

        StringRequest stringRequest = new StringRequest(Request.Method.POST, replayRideQuoteUrl,
                response -> {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        String status = jsonObject.getString("status");
                        // Dialog titles here read "Ride Quote" rather than "View Ride"; otherwise
                        // the branches mirror cancelRide.
                        if(status.matches("success")){
                            String message = jsonObject.getString("message");
                            new androidx.appcompat.app.AlertDialog.Builder(ViewRideActivity.this)
                                    .setTitle("Ride Quote")
                                    .setMessage(message)
                                    .setIcon(android.R.drawable.ic_dialog_alert)
                                    .setNegativeButton(getResources().getString(R.string.close), (dialog2, which) -> {
                                        dialog2.dismiss();
                                        Intent intent = new Intent(ViewRideActivity.this, RidesActivity.class);
                                        startActivity(intent);
                                        finish();
                                    })
                                    .show();
                        }else if(status.matches("validationerror")) {
                            String message = jsonObject.getString("message");
                            StringBuilder formattedError = new StringBuilder();
                            // Same flattening as in getRide: one "- " line per error text under
                            // each field key.
                            JSONObject errors = new JSONObject(message);
                            for (Iterator<String> iter = errors.keys(); iter.hasNext(); ) {
                                String key = iter.next();
                                JSONArray messages = errors.getJSONArray(key);
                                for (int i = 0; i < messages.length(); i++) {
                                    String errorMsg = messages.getString(i);
                                    formattedError.append("- ").append(errorMsg).append("\n");
                                }
                            }
                            new androidx.appcompat.app.AlertDialog.Builder(ViewRideActivity.this)
                                    .setTitle("Ride Quote")
                                    .setMessage(formattedError.toString())
                                    .setIcon(android.R.drawable.ic_dialog_alert)
                                    .setNegativeButton(getResources().getString(R.string.close), (dialog2, which) -> {
                                        dialog2.dismiss();
                                        Intent intent = new Intent(ViewRideActivity.this, RidesActivity.class);
                                        startActivity(intent);
                                        finish();
                                    })
                                    .show();
                        }else{
                            String msg = jsonObject.getString("message");
                            new androidx.appcompat.app.AlertDialog.Builder(ViewRideActivity.this)
                                    .setTitle("Ride Quote")
                                    .setMessage(msg)
                                    .setIcon(android.R.drawable.ic_dialog_alert)
                                    .setNegativeButton(getResources().getString(R.string.close), (dialog2, which) -> {
                                        dialog2.dismiss();
                                        Intent intent = new Intent(ViewRideActivity.this, RidesActivity.class);
                                        startActivity(intent);
                                        finish();
                                    })
                                    .show();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        new androidx.appcompat.app.AlertDialog.Builder(ViewRideActivity.this)
                                .setTitle("Ride Quote")
                                .setMessage("Error loading ride")
                                .setIcon(android.R.drawable.ic_dialog_alert)
                                .setNegativeButton(getResources().getString(R.string.close), (dialog2, which) -> {
                                    dialog2.dismiss();
                                    Intent intent = new Intent(ViewRideActivity.this, RidesActivity.class);
                                    startActivity(intent);
                                    finish();
                                })
                                .show();
                    }
                    // Dismisses the loading dialog after whichever branch ran, the catch included.
                    dialog.dismiss();
                },
                error -> {
                    // Network failure, timeout after the one retry, or an error status all show
                    // the same generic text.
                    Log.e("Error", "Load Data Error: " + error.getMessage());
                    new androidx.appcompat.app.AlertDialog.Builder(ViewRideActivity.this)
                            .setTitle("Ride Quote")
                            .setMessage("Error in request")
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .setNegativeButton(getResources().getString(R.string.close), (dialog2, which) -> {
                                dialog2.dismiss();
                                Intent intent = new Intent(ViewRideActivity.this, RidesActivity.class);
                                startActivity(intent);
                                finish();
                            })
                            .show();
                    dialog.dismiss();
                }) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> param = new HashMap<>();
                param.put("user_id", sessionManager.getKeyId());
                param.put("ride_id", rideID);
                // Only this request adds the replay field; user_id and ride_id match the other two
                // calls.
                param.put("replay", replay);
                return param;
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("Authorization", "Bearer " + sessionManager.getSessionToken());
                headers.put("Accept", "application/json");
                return headers;
            }

        };

        int DEFAULT_TIMEOUT = 5000;
        int DEFAULT_MAX_RETRIES = 1;
        float DEFAULT_BACKOFF_MULTIPLIER = 1f;

        stringRequest.setRetryPolicy(new DefaultRetryPolicy(DEFAULT_TIMEOUT, DEFAULT_MAX_RETRIES, DEFAULT_BACKOFF_MULTIPLIER));
        // The tag "replay_ride_quote" is passed to AppController along with the request.
        AppController.getInstance().addToRequestQueue(stringRequest, "replay_ride_quote");
        pendingRequest = stringRequest;
    }

    /** A reply that comes after the screen is gone would show its dialogs on a dead window. */
    @Override
    protected void onDestroy() {
        // Only the request and dialog stored by the most recent of the three request methods are
        // passed, and this happens before super.onDestroy.
        AppController.release(pendingRequest, loadingDialog);
        super.onDestroy();
    }
}
