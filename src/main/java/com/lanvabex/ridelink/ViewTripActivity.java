/*
 * Shows one trip fetched from the server and lets the signed-in user act on it: show interest,
 * start a booking, pay a remaining balance or cancel. onCreate binds the views and button dialogs,
 * reads trip_id from the intent and calls getTrip, whose reply fills the shared trip fields and
 * decides which action buttons stay visible. The booking and payment buttons pass those same
 * fields to BookTripActivity and PayForTripActivity, so they carry whatever the last successful
 * getTrip reply stored. getTrip, cancelTrip and showInterest each send a form POST with user_id,
 * trip_id and a bearer token, block the screen with a loading dialog until the reply, and record
 * the request and dialog for onDestroy. Every failure path, and every reply of cancelTrip and
 * showInterest, ends in a dialog whose close button opens TripsActivity and finishes this screen.
 */
package com.lanvabex.ridelink;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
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

/**
 * Holds the loaded trip in plain fields rather than a model object, so the button handlers read
 * the values getTrip last wrote.
 */
public class ViewTripActivity extends AppCompatActivity {

    /**
     * txtTripStatus shows the trip's own "status" and txtMyTripStatus shows the user's
     * "booking_status"; the payment views are filled only when the user has a booking.
     */
    private TextView txtTripName, txtOrigin, txtDestination, txtDepartureDate, txtReturnDate, txtFare, txtAvailableSeats,
            txtTripStatus, txtMyTripStatus, txtPaidAmount, txtRemainingBalance, txtPaymentStatus;
    /**
     * Visibility of these four buttons is decided in getTrip's success branch from booking_status
     * and booking_payment_status.
     */
    private Button tripShowInterestBtn, bookTripBtn, completeTripPaymentBtn, cancelTripBtn;
    private CardView bookingDetailsCardView;
    private Toolbar toolbar;
    /**
     * Starts as the trip_id intent extra, is replaced by the server's "id" on a successful
     * getTrip, and is sent as trip_id with every request.
     */
    private int tripId;
    /**
     * myTripStatus stays null until getTrip reads booking_status; paymentStatus starts as "" and
     * keeps that value when the user has no booking.
     */
    private String myTripStatus, paymentStatus = "";
    /**
     * fare and bookingAmount come from the server; paidAmount and remainingBalance stay 0 unless
     * the user has a booking, in which case remainingBalance is fare minus paidAmount.
     */
    private double bookingAmount, fare, paidAmount = 0, remainingBalance = 0;
    /**
     * Filled by getTrip and forwarded unchanged as intent extras by the book and pay buttons; the
     * dates hold the formatted text, not the raw server values.
     */
    private String tripName, origin, destination, departingDate, returnDate;
    private int availableSeats;
    private String tripStatus;

    /**
     * One shared builder; each request calls create() on it, so every request gets its own new
     * loading dialog instance.
     */
    AlertDialog.Builder builder;
    // The request in flight and its loading dialog, let go of when the screen is destroyed
    private AlertDialog loadingDialog;
    /**
     * Each request method overwrites this, so only the most recently started request is kept.
     */
    private Request<?> pendingRequest;

    /**
     * Supplies the user id for the request body and the session token for the Authorization
     * header.
     */
    SessionManager sessionManager;

    /**
     * All three endpoints are built once per instance by appending a path to
     * AppConfig.getMainUrl(), and all are called with POST.
     */
    String getTripUrl = AppConfig.getMainUrl() + "get-trip";
    String showInterestUrl = AppConfig.getMainUrl() + "show-trip-interest";
    String cancelTripUrl = AppConfig.getMainUrl() + "cancel-trip";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Edge-to-edge lets the layout draw under the system bars, which is why the insets
        // listener below is needed.
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_view_trip);
        // Pads the root view by the system bar insets so content is not hidden behind the status
        // and navigation bars; the insets are returned unconsumed so child views still receive
        // them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();

        // getSupportActionBar() can return null when no action bar is attached, so the title and
        // back arrow are set only when it exists.
        if (actionBar != null) {
            actionBar.setTitle("View Trip");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            Drawable backArrowDrawable = ContextCompat.getDrawable(this, R.drawable.ic_back_white);
            // getDrawable may return null, so the tint and custom up indicator are applied only
            // when the resource loads.
            if (backArrowDrawable != null) {
                // Tint the drawable with the desired color
                DrawableCompat.setTint(backArrowDrawable, ContextCompat.getColor(this, android.R.color.white));

                // Set the tinted drawable as the navigation icon
                getSupportActionBar().setHomeAsUpIndicator(backArrowDrawable);
            }
        }

        // The loading dialog cannot be cancelled by the user; only the request's response or error
        // listener dismisses it.
        builder = new AlertDialog.Builder(ViewTripActivity.this);
        builder.setView(R.layout.loading_dialog);
        builder.setCancelable(false);

        sessionManager = new SessionManager(this);

        txtTripName = findViewById(R.id.trip_name_view);
        txtOrigin = findViewById(R.id.trip_origin_view);
        txtDestination = findViewById(R.id.trip_destination_view);
        txtDepartureDate = findViewById(R.id.trip_departure_date_view);
        txtReturnDate = findViewById(R.id.trip_return_date_view);
        txtAvailableSeats = findViewById(R.id.trip_available_seats_view);
        // The view id here and the field name point at different statuses; this view receives the
        // trip's "status" value in getTrip.
        txtTripStatus = findViewById(R.id.trip_my_status_view);
        txtFare = findViewById(R.id.trip_fare_view);
        txtMyTripStatus = findViewById(R.id.my_trip_status_view);
        txtPaymentStatus = findViewById(R.id.trip_payment_status);
        txtPaidAmount = findViewById(R.id.trip_paid_amount);
        txtRemainingBalance = findViewById(R.id.trip_remaining_balance_view);

        bookTripBtn = findViewById(R.id.book_trip_btn);
        cancelTripBtn = findViewById(R.id.cancel_trip_btn);
        tripShowInterestBtn = findViewById(R.id.show_trip_interest_btn);
        completeTripPaymentBtn = findViewById(R.id.complete_trip_payment_btn);

        // Looked up here but not read anywhere else in this class.
        bookingDetailsCardView = findViewById(R.id.view_trip_booking_panel);

        // With extras present the trip is loaded; with none there is no trip to show, so the user
        // is sent to RidesActivity instead.
        if (getIntent().getExtras() != null){
            // If extras exist but hold no trip_id, tripId is 0 and that value is what getTrip
            // sends.
            tripId = getIntent().getIntExtra("trip_id", 0);
            getTrip();
        } else {
            // NEW_TASK together with CLEAR_TASK clears the current task so RidesActivity becomes
            // its root; finish() then ends this screen. onCreate still runs on past this block, so
            // the button listeners below are attached either way.
            Intent intent = new Intent(ViewTripActivity.this, RidesActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        }

        // Asks for confirmation before calling showInterest; saying no only closes the dialog.
        tripShowInterestBtn.setOnClickListener(mview -> {
            androidx.appcompat.app.AlertDialog dialog = new androidx.appcompat.app.AlertDialog.Builder(this)
                .setTitle("Show Trip Interest")
                .setMessage("showing interest to trip does not confirm booking it, do you want to proceed?")
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setNegativeButton(getResources().getString(R.string.no), (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                })
                .setPositiveButton(getResources().getString(R.string.confirm), (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                    showInterest();
                })
                .show();
            // AlertDialog.getButton returns the button only after show() has run, so the colours
            // are set after the chained show() call.
            dialog.getButton(androidx.appcompat.app.AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(this, android.R.color.holo_green_dark));
            dialog.getButton(androidx.appcompat.app.AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(this, android.R.color.holo_red_dark));
        });

        // Confirming opens BookTripActivity with the trip fields; nothing is sent to the server
        // from this screen for a booking.
        bookTripBtn.setOnClickListener(mview -> {
            androidx.appcompat.app.AlertDialog dialog = new androidx.appcompat.app.AlertDialog.Builder(this)
                .setTitle("Book Trip")
                .setMessage("you will need to proceed to payment screen to finalize booking, do you want to proceed?")
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setNegativeButton(getResources().getString(R.string.cancel), (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                })
                .setPositiveButton(getResources().getString(R.string.proceed), (dialogInterface, i) -> {
                    dialogInterface.dismiss();

                    // navigate to book activity with extra trip details for processing
                    Intent intent = new Intent(ViewTripActivity.this, BookTripActivity.class);
                    // All extras come from fields set by getTrip, so they hold nulls and zeros if
                    // the trip has not been loaded yet.
                    intent.putExtra("trip_id", tripId);
                    intent.putExtra("trip_name", tripName);
                    intent.putExtra("trip_fare", fare);
                    intent.putExtra("booking_fee", bookingAmount);
                    intent.putExtra("trip_origin", origin);
                    intent.putExtra("trip_destination", destination);
                    intent.putExtra("trip_departure_date", departingDate);
                    intent.putExtra("trip_return_date", returnDate);
                    intent.putExtra("trip_seats_available", availableSeats);
                    intent.putExtra("trip_status", tripStatus);
                    startActivity(intent);
                    // Finishing keeps this screen out of the back stack; returning to the trip
                    // needs a new launch with a trip_id.
                    finish();
                })
                .show();
            dialog.getButton(androidx.appcompat.app.AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(this, android.R.color.holo_green_dark));
            dialog.getButton(androidx.appcompat.app.AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(this, android.R.color.holo_red_dark));
        });

        // Confirming calls cancelTrip, which posts to the cancel endpoint; saying no only closes
        // the dialog.
        cancelTripBtn.setOnClickListener(mview -> {
            androidx.appcompat.app.AlertDialog dialog = new androidx.appcompat.app.AlertDialog.Builder(this)
                    .setTitle("Cancel Trip")
                    .setMessage("Please align yourself with our trip cancellation Terms and Conditions before proceeding! \ndo you wish to proceed with cancellation?")
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setNegativeButton(getResources().getString(R.string.no), (dialogInterface, i) -> {
                        dialogInterface.dismiss();
                    })
                    .setPositiveButton(getResources().getString(R.string.yes), (dialogInterface, i) -> {
                        dialogInterface.dismiss();
                        cancelTrip();
                    })
                    .show();
            dialog.getButton(androidx.appcompat.app.AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(this, android.R.color.holo_green_dark));
            dialog.getButton(androidx.appcompat.app.AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(this, android.R.color.holo_red_dark));
        });

        // Only reachable when getTrip left this button visible, which happens when the booking
        // payment status is "partial".
        completeTripPaymentBtn.setOnClickListener(mview -> {
            androidx.appcompat.app.AlertDialog dialog = new androidx.appcompat.app.AlertDialog.Builder(this)
                    .setTitle("Pay Trip Balance")
                    .setMessage("you will need to proceed to payment screen to finalize booking, do you want to proceed?")
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setNegativeButton(getResources().getString(R.string.cancel), (dialogInterface, i) -> {
                        dialogInterface.dismiss();
                    })
                    .setPositiveButton(getResources().getString(R.string.proceed), (dialogInterface, i) -> {
                        dialogInterface.dismiss();

                        // navigate to payment activity with extra trip details for processing
                        Intent intent = new Intent(ViewTripActivity.this, PayForTripActivity.class);
                        intent.putExtra("trip_id", tripId);
                        intent.putExtra("trip_name", tripName);
                        intent.putExtra("trip_fare", fare);
                        intent.putExtra("booking_fee", bookingAmount);
                        // remaining_balance is the extra this intent adds over the booking one:
                        // fare minus amount_paid as computed in getTrip.
                        intent.putExtra("remaining_balance", remainingBalance);
                        intent.putExtra("trip_origin", origin);
                        intent.putExtra("trip_destination", destination);
                        intent.putExtra("trip_departure_date", departingDate);
                        intent.putExtra("trip_return_date", returnDate);
                        intent.putExtra("trip_seats_available", availableSeats);
                        intent.putExtra("trip_status", tripStatus);
                        startActivity(intent);
                        finish();
                    })
                    .show();
            dialog.getButton(androidx.appcompat.app.AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(this, android.R.color.holo_green_dark));
            dialog.getButton(androidx.appcompat.app.AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(this, android.R.color.holo_red_dark));
        });
    }

    /**
     * Loads the trip for tripId and fills the screen. On success it stores the trip fields and
     * sets button visibility; on any other status, a JSON error or a network error it shows a
     * dialog whose close button leaves for TripsActivity.
     */
    private void getTrip(){
        // The dialog is stored in loadingDialog before showing so onDestroy can reach it even
        // while the request is still running.
        AlertDialog progressDialog = builder.create();
        loadingDialog = progressDialog;
        // Showing a dialog while the activity is finishing or destroyed would fail, so it is shown
        // only while the activity is alive; the listeners still call dismiss() on it.
        if (!ViewTripActivity.this.isFinishing() && !ViewTripActivity.this.isDestroyed()) {
            progressDialog.show();
        }
        StringRequest stringRequest = new StringRequest(Request.Method.POST, getTripUrl,
                response -> {
                    try {
                        // The whole body must be a JSON object with a "status" string; anything
                        // else throws JSONException and lands in the catch block.
                        JSONObject res = new JSONObject(response);
                        String status = res.getString("status");
                        // String.matches tests the whole string against a regex, so this behaves
                        // as an exact comparison with "success".
                        if (status.matches("success")) {
                            // Parsing the fetched json data to JSON Object
                            JSONObject trip = new JSONObject(res.getString("trip"));

                            // The server's id replaces the intent value, so later cancel and
                            // interest requests use the id the server returned.
                            tripId = trip.getInt("id");
                            tripName = trip.getString("name");
                            origin = trip.getString("origin");
                            destination = trip.getString("destination");
                            // Both dates go through AppConfig.formatToAfricaTime before they are
                            // stored and shown, so the extras passed on carry formatted text.
                            departingDate = AppConfig.formatToAfricaTime(trip.getString("date_going"));
                            returnDate = AppConfig.formatToAfricaTime(trip.getString("date_return"));
                            // getDouble and getInt throw JSONException for a missing or
                            // non-numeric value, which sends the reply to the catch dialog rather
                            // than a half-filled screen.
                            fare = trip.getDouble("fare");
                            bookingAmount = trip.getDouble("booking_fee");
                            availableSeats = trip.getInt("seats_available");
                            tripStatus = trip.getString("status");

                            // The amount is prefixed with "M" and printed with Java's double
                            // formatting; a fare of 250 displays as "M250.0", and 3 seats display
                            // as "3 Seats available".
                            String finalFareSt = "M" + fare;
                            String seats_available = availableSeats + " Seats available";

                            txtTripName.setText(tripName);
                            txtOrigin.setText(origin);
                            txtDestination.setText(destination);
                            txtDepartureDate.setText(departingDate);
                            txtReturnDate.setText(returnDate);
                            txtFare.setText(finalFareSt);
                            txtAvailableSeats.setText(seats_available);
                            txtTripStatus.setText(tripStatus);

                            // booking_status is required in every successful reply; its absence
                            // throws and ends in the error dialog even though the trip fields were
                            // already shown.
                            myTripStatus = trip.getString("booking_status");

                            // Any booking_status other than "notbooked" counts as having a
                            // booking. The payment fields are read and the booking panel is filled
                            // only in this branch, and both pre-booking buttons are hidden, except
                            // that an interested user can still book the trip.
                            if (!myTripStatus.matches("notbooked")) {
                                // These two keys are read only when the user has a booking, so a
                                // "notbooked" reply may leave them out.
                                paymentStatus = trip.getString("booking_payment_status");
                                paidAmount = trip.getDouble("amount_paid");

                                String finalPaidAmount = "M" + paidAmount;

                                // Balance is fare minus amount paid, with the booking fee not
                                // included; a fare of 500 and 200 paid gives 300.0, shown as
                                // "M300.0".
                                remainingBalance = fare - paidAmount;
                                String finalRemainingBalance = "M" + remainingBalance;

                                tripShowInterestBtn.setVisibility(View.GONE);
                                bookTripBtn.setVisibility(View.GONE);

                                txtMyTripStatus.setText(myTripStatus);
                                txtPaymentStatus.setText(paymentStatus);
                                txtPaidAmount.setText(finalPaidAmount);
                                txtRemainingBalance.setText(finalRemainingBalance);

                                // Cancel stays visible for any booked status except these three,
                                // which are treated as final.
                                if (myTripStatus.matches("cancelled")
                                    || myTripStatus.matches("attended")
                                    || myTripStatus.matches("no_show")) {
                                    cancelTripBtn.setVisibility(View.GONE);
                                }

                                // Re-shows the book button hidden a few lines above, so an
                                // "interested" user sees book and cancel but not show-interest.
                                if (myTripStatus.matches("interested")) {
                                    bookTripBtn.setVisibility(View.VISIBLE);
                                }

                                // The pay button survives only for "partial"; a status such as
                                // "paid" or "" hides it. Example: booking_status "booked" with
                                // payment "partial" leaves cancel and pay visible.
                                if (!paymentStatus.matches("partial")) {
                                    completeTripPaymentBtn.setVisibility(View.GONE);
                                }
                            } else {
                                // Hide booking actions
                                cancelTripBtn.setVisibility(View.GONE);
                                // With no booking, the interest and book buttons keep the
                                // visibility set by the layout.
                                completeTripPaymentBtn.setVisibility(View.GONE);
                            }
                        } else if (status.matches("validationerror")) {
                            // In a validation error "message" is itself JSON text: an object
                            // mapping each field to an array of strings. For {"trip_id":["is
                            // required"]} the dialog shows "- is required" followed by a newline.
                            String message = res.getString("message");

                            StringBuilder errorMessage = new StringBuilder();
                            JSONObject response_errors = new JSONObject(message);
                            Iterator<String> keys = response_errors.keys();

                            while (keys.hasNext()) {
                                String key = keys.next();
                                // getJSONArray throws if a field maps to something other than an
                                // array, which moves the reply to the catch dialog.
                                JSONArray messagesArray = response_errors.getJSONArray(key);

                                for (int i = 0; i < messagesArray.length(); i++) {
                                    String message_error = messagesArray.getString(i);
                                    errorMessage.append("- ").append(message_error).append("\n");
                                }
                            }

                            // The dialog only offers a close button, and closing it leaves this
                            // screen for TripsActivity because there is no trip to show.
                            new androidx.appcompat.app.AlertDialog.Builder(ViewTripActivity.this)
                                    .setTitle("View Trip")
                                    .setMessage(errorMessage.toString())
                                    .setIcon(android.R.drawable.ic_dialog_alert)
                                    .setNegativeButton(getResources().getString(R.string.close), (dialogInterface, i) -> {
                                        dialogInterface.dismiss();
                                        // navigate back
                                        Intent intent = new Intent(ViewTripActivity.this, TripsActivity.class);
                                        startActivity(intent);
                                        finish();
                                    })
                                    .show();
                        } else {
                            // Any status other than "success" or "validationerror" is shown as the
                            // server's plain message and also leaves for TripsActivity.
                            String message = res.getString("message");
                            new androidx.appcompat.app.AlertDialog.Builder(ViewTripActivity.this)
                                    .setTitle("View Trip")
                                    .setMessage(message)
                                    .setIcon(android.R.drawable.ic_dialog_alert)
                                    .setNegativeButton(getResources().getString(R.string.close), (dialogInterface, i) -> {
                                        dialogInterface.dismiss();
                                        // navigate back
                                        Intent intent = new Intent(ViewTripActivity.this, TripsActivity.class);
                                        startActivity(intent);
                                        finish();
                                    })
                                    .show();
                        }
                    } catch (JSONException e) {
                        // Reached when the body is not JSON or a required key is missing or
                        // mistyped; the user sees a fixed message instead of the server text.
                        e.printStackTrace();
                        new androidx.appcompat.app.AlertDialog.Builder(ViewTripActivity.this)
                                .setTitle("View Trip")
                                .setMessage("Error loading ride")
                                .setIcon(android.R.drawable.ic_dialog_alert)
                                .setNegativeButton(getResources().getString(R.string.close), (dialogInterface, i) -> {
                                    dialogInterface.dismiss();
                                    // navigate back
                                    Intent intent = new Intent(ViewTripActivity.this, TripsActivity.class);
                                    startActivity(intent);
                                    finish();
                                })
                                .show();
                    }

                    // Runs after the try/catch for every reply, because the catch does not
                    // rethrow, so the loading dialog closes whichever branch ran.
                    progressDialog.dismiss();
                }, error -> {
            // Volley calls this for failures such as timeouts, connection errors and non-2xx
            // replies; the reply body is not shown, only a fixed message.
            Log.e("Error", "Load Data Error: " + error.getMessage());
            new androidx.appcompat.app.AlertDialog.Builder(ViewTripActivity.this)
                    .setTitle("View Ride")
                    .setMessage("Error in request")
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setNegativeButton(getResources().getString(R.string.close), (dialogInterface, i) -> {
                        dialogInterface.dismiss();
                        // navigate back
                        Intent intent = new Intent(ViewTripActivity.this, TripsActivity.class);
                        startActivity(intent);
                        finish();
                    })
                    .show();
            progressDialog.dismiss();
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                //Adding parameters
                params.put("user_id", sessionManager.getKeyId());
                params.put("trip_id", String.valueOf(tripId));
                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                HashMap<String, String> headers = new HashMap<>();
                headers.put("Authorization", "Bearer " + sessionManager.getSessionToken());
                headers.put("Accept", "application/json");
                return headers;
            }
        };

        // A 5000 ms timeout with one retry and a backoff multiplier of 1.0, so the retry also
        // waits 5000 ms and a stalled call can take about ten seconds before the error listener
        // runs.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                5000,
                1,
                1.0f));

        //adding the string request to request queue
        AppController.getInstance().addToRequestQueue(stringRequest,"get_trip");
        // Recorded after queueing so onDestroy can pass the in-flight request to
        // AppController.release.
        pendingRequest = stringRequest;
    }

    /**
     * Posts a cancellation for tripId. Every outcome, including success, ends in a dialog whose
     * close button opens TripsActivity and finishes this screen, so the trip is not reloaded here
     * after cancelling.
     */
    private void cancelTrip(){
        // Same loading dialog handling as getTrip: a new dialog from the shared builder, stored
        // for onDestroy and shown only while the activity is alive.
        AlertDialog progressDialog = builder.create();
        loadingDialog = progressDialog;
        if (!ViewTripActivity.this.isFinishing() && !ViewTripActivity.this.isDestroyed()) {
            progressDialog.show();
        }
        StringRequest stringRequest = new StringRequest(Request.Method.POST, cancelTripUrl,
                response -> {
                    try {
                        JSONObject res = new JSONObject(response);
                        String status = res.getString("status");
                        // On success the server's message is shown as is; nothing on this screen
                        // is updated, because leaving is the only next step.
                        if (status.matches("success")) {
                            String message = res.getString("message");

                            new androidx.appcompat.app.AlertDialog.Builder(ViewTripActivity.this)
                                    .setTitle("Cancel Trip")
                                    .setMessage(message)
                                    .setIcon(android.R.drawable.ic_dialog_alert)
                                    .setNegativeButton(getResources().getString(R.string.close), (dialogInterface, i) -> {
                                        dialogInterface.dismiss();
                                        // navigate back
                                        Intent intent = new Intent(ViewTripActivity.this, TripsActivity.class);
                                        startActivity(intent);
                                        finish();
                                    })
                                    .show();
                        } else if (status.matches("validationerror")) {
                            // Validation errors use the same field-to-array JSON as in getTrip and
                            // are flattened into one "- message" line per entry.
                            String message = res.getString("message");

                            StringBuilder errorMessage = new StringBuilder();
                            JSONObject response_errors = new JSONObject(message);
                            Iterator<String> keys = response_errors.keys();

                            while (keys.hasNext()) {
                                String key = keys.next();
                                JSONArray messagesArray = response_errors.getJSONArray(key);

                                for (int i = 0; i < messagesArray.length(); i++) {
                                    String message_error = messagesArray.getString(i);
                                    errorMessage.append("- ").append(message_error).append("\n");
                                }
                            }

                            new androidx.appcompat.app.AlertDialog.Builder(ViewTripActivity.this)
                                    .setTitle("Cancel Trip")
                                    .setMessage(errorMessage.toString())
                                    .setIcon(android.R.drawable.ic_dialog_alert)
                                    .setNegativeButton(getResources().getString(R.string.close), (dialogInterface, i) -> {
                                        dialogInterface.dismiss();
                                        // navigate back
                                        Intent intent = new Intent(ViewTripActivity.this, TripsActivity.class);
                                        startActivity(intent);
                                        finish();
                                    })
                                    .show();
                        } else {
                            // Any other status shows the server's plain message under a different
                            // title from the other branches.
                            String message = res.getString("message");
                            new androidx.appcompat.app.AlertDialog.Builder(ViewTripActivity.this)
                                    .setTitle("Cancel Ride")
                                    .setMessage(message)
                                    .setIcon(android.R.drawable.ic_dialog_alert)
                                    .setNegativeButton(getResources().getString(R.string.close), (dialogInterface, i) -> {
                                        dialogInterface.dismiss();
                                        // navigate back
                                        Intent intent = new Intent(ViewTripActivity.this, TripsActivity.class);
                                        startActivity(intent);
                                        finish();
                                    })
                                    .show();
                        }
                    } catch (JSONException e) {
                        // A body that is not JSON or lacks "status" or "message" ends here with a
                        // fixed message.
                        e.printStackTrace();
                        new androidx.appcompat.app.AlertDialog.Builder(ViewTripActivity.this)
                                .setTitle("Cancel Trip")
                                .setMessage("Error loading trip")
                                .setIcon(android.R.drawable.ic_dialog_alert)
                                .setNegativeButton(getResources().getString(R.string.close), (dialogInterface, i) -> {
                                    dialogInterface.dismiss();
                                    // navigate back
                                    Intent intent = new Intent(ViewTripActivity.this, TripsActivity.class);
                                    startActivity(intent);
                                    finish();
                                })
                                .show();
                    }

                    // Closes the loading dialog after every reply branch, including the catch.
                    progressDialog.dismiss();
                }, error -> {
            // Network failures and non-2xx replies land here and end the same way as a failed
            // reply, with a move to TripsActivity.
            Log.e("Error", "Load Data Error: " + error.getMessage());
            new androidx.appcompat.app.AlertDialog.Builder(ViewTripActivity.this)
                    .setTitle("Cancel Trip")
                    .setMessage("Error in request")
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setNegativeButton(getResources().getString(R.string.close), (dialogInterface, i) -> {
                        dialogInterface.dismiss();
                        // navigate back
                        Intent intent = new Intent(ViewTripActivity.this, TripsActivity.class);
                        startActivity(intent);
                        finish();
                    })
                    .show();
            progressDialog.dismiss();
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                //Adding parameters
                params.put("user_id", sessionManager.getKeyId());
                params.put("trip_id", String.valueOf(tripId));
                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                HashMap<String, String> headers = new HashMap<>();
                headers.put("Authorization", "Bearer " + sessionManager.getSessionToken());
                headers.put("Accept", "application/json");
                return headers;
            }
        };

        // Same timeout and single retry as getTrip.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                5000,
                1,
                1.0f));

        //adding the string request to request queue
        AppController.getInstance().addToRequestQueue(stringRequest,"cancel_ride");
        // Overwrites any earlier request reference, so onDestroy receives only this latest one.
        pendingRequest = stringRequest;
    }

    /**
     * Posts the user's interest in tripId. The result is shown in a dialog and closing it always
     * moves to TripsActivity; the button visibility on this screen is not recomputed.
     */
    private void showInterest(){
        // Loading dialog handling matches the other two requests.
        AlertDialog progressDialog = builder.create();
        loadingDialog = progressDialog;
        if (!ViewTripActivity.this.isFinishing() && !ViewTripActivity.this.isDestroyed()) {
            progressDialog.show();
        }
        StringRequest stringRequest = new StringRequest(Request.Method.POST, showInterestUrl,
                response -> {
                    try {
                        JSONObject res = new JSONObject(response);
                        String status = res.getString("status");
                        // Success shows the server message; the dialog title here is the same for
                        // success and for errors.
                        if (status.matches("success")) {
                            String message = res.getString("message");

                            new androidx.appcompat.app.AlertDialog.Builder(ViewTripActivity.this)
                                    .setTitle("Ride Quote")
                                    .setMessage(message)
                                    .setIcon(android.R.drawable.ic_dialog_alert)
                                    .setNegativeButton(getResources().getString(R.string.close), (dialogInterface, i) -> {
                                        dialogInterface.dismiss();
                                        // navigate back
                                        Intent intent = new Intent(ViewTripActivity.this, TripsActivity.class);
                                        startActivity(intent);
                                        finish();
                                    })
                                    .show();
                        } else if (status.matches("validationerror")) {
                            // Same nested JSON error format as the other requests, turned into one
                            // dash-prefixed line per message.
                            String message = res.getString("message");

                            StringBuilder errorMessage = new StringBuilder();
                            JSONObject response_errors = new JSONObject(message);
                            Iterator<String> keys = response_errors.keys();

                            while (keys.hasNext()) {
                                String key = keys.next();
                                JSONArray messagesArray = response_errors.getJSONArray(key);

                                for (int i = 0; i < messagesArray.length(); i++) {
                                    String message_error = messagesArray.getString(i);
                                    errorMessage.append("- ").append(message_error).append("\n");
                                }
                            }

                            new androidx.appcompat.app.AlertDialog.Builder(ViewTripActivity.this)
                                    .setTitle("Ride Quote")
                                    .setMessage(errorMessage.toString())
                                    .setIcon(android.R.drawable.ic_dialog_alert)
                                    .setNegativeButton(getResources().getString(R.string.close), (dialogInterface, i) -> {
                                        dialogInterface.dismiss();
                                        // navigate back
                                        Intent intent = new Intent(ViewTripActivity.this, TripsActivity.class);
                                        startActivity(intent);
                                        finish();
                                    })
                                    .show();
                        } else {
                            // Statuses other than the two handled above show the server's message
                            // directly.
                            String message = res.getString("message");
                            new androidx.appcompat.app.AlertDialog.Builder(ViewTripActivity.this)
                                    .setTitle("Ride Quote")
                                    .setMessage(message)
                                    .setIcon(android.R.drawable.ic_dialog_alert)
                                    .setNegativeButton(getResources().getString(R.string.close), (dialogInterface, i) -> {
                                        dialogInterface.dismiss();
                                        // navigate back
                                        Intent intent = new Intent(ViewTripActivity.this, TripsActivity.class);
                                        startActivity(intent);
                                        finish();
                                    })
                                    .show();
                        }
                    } catch (JSONException e) {
                        // Parse failures and missing keys end here with a fixed message.
                        e.printStackTrace();
                        new androidx.appcompat.app.AlertDialog.Builder(ViewTripActivity.this)
                                .setTitle("Ride Quote")
                                .setMessage("Error loading ride")
                                .setIcon(android.R.drawable.ic_dialog_alert)
                                .setNegativeButton(getResources().getString(R.string.close), (dialogInterface, i) -> {
                                    dialogInterface.dismiss();
                                    // navigate back
                                    Intent intent = new Intent(ViewTripActivity.this, TripsActivity.class);
                                    startActivity(intent);
                                    finish();
                                })
                                .show();
                    }

                    // Runs for every reply branch, so the non-cancellable loading dialog never
                    // stays open after a reply.
                    progressDialog.dismiss();
                }, error -> {
            // Called for timeouts, connection failures and non-2xx replies after the single retry
            // allowed by the policy below.
            Log.e("Error", "Load Data Error: " + error.getMessage());
            new androidx.appcompat.app.AlertDialog.Builder(ViewTripActivity.this)
                    .setTitle("Ride Quote")
                    .setMessage("Error in request")
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setNegativeButton(getResources().getString(R.string.close), (dialogInterface, i) -> {
                        dialogInterface.dismiss();
                        // navigate back
                        Intent intent = new Intent(ViewTripActivity.this, TripsActivity.class);
                        startActivity(intent);
                        finish();
                    })
                    .show();
            progressDialog.dismiss();
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                //Adding parameters
                params.put("user_id", sessionManager.getKeyId());
                params.put("trip_id", String.valueOf(tripId));
                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                HashMap<String, String> headers = new HashMap<>();
                headers.put("Authorization", "Bearer " + sessionManager.getSessionToken());
                headers.put("Accept", "application/json");
                return headers;
            }
        };

        // Same 5000 ms timeout and one retry as the other requests.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                5000,
                1,
                1.0f));

        //adding the string request to request queue
        AppController.getInstance().addToRequestQueue(stringRequest,"show_interest");
        // Kept so onDestroy can pass this request, if it is still the latest, to
        // AppController.release.
        pendingRequest = stringRequest;
    }

    /** A reply that comes after the screen is gone would show its dialogs on a dead window. */
    @Override
    protected void onDestroy() {
        // Only the latest request and dialog are passed, because each request method overwrites
        // both fields; both are null if no request was ever started.
        AppController.release(pendingRequest, loadingDialog);
        super.onDestroy();
    }
}
