/*
 * Shows one trip's details, passed in as intent extras, in a window sized to part of the screen,
 * and lets the user pay the remaining balance by M-Pesa or EcoCash. Tapping a payment logo sets
 * payMethod and reveals that method's number field. The pay button parses the amount and account
 * number into fields, checks them, and only then calls payForTrip. payForTrip POSTs those fields
 * with Volley and shows the server's reply in a dialog whose close button returns to
 * ViewTripActivity. It also records the request and loading dialog so onDestroy can pass them to
 * AppController.release.
 */
package com.lanvabex.ridelink;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;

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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PayForTripActivity extends AppCompatActivity {
    SessionManager sessionManager;
    /**
     * Holds the loading-dialog setup made in onCreate. payForTrip builds a fresh dialog from it on
     * each submit, so payForTrip depends on onCreate having run.
     */
    AlertDialog.Builder builder;
    // The request in flight and its loading dialog, let go of when the screen is destroyed
    private AlertDialog loadingDialog;
    private Request<?> pendingRequest;
    /**
     * accountNumber keeps the last parsed phone number, or 0 when the text was blank or not an
     * int; getParams sends it as text.
     */
    private int tripId, accountNumber, availableSeats;
    private String tripName, origin, destination, departingDate, returnDate;
    /**
     * Stays "none" until a logo is tapped, then holds "mpesa" or "eco_cash". The same value is
     * sent to the server as payment_method.
     */
    private String payMethod = "none";
    private String tripStatus;
    /**
     * fare, bookingAmount and remainingBalance come from extras and default to 0. paidAmount is
     * set on every pay tap and read later by getParams.
     */
    private double fare, bookingAmount, paidAmount, remainingBalance;
    private TextView txtTripName, txtOrigin, txtDestination, txtDepartureDate, txtReturnDate, txtAvailableSeats,txtTripStatus, txtFare, bookTripMsg;
    private ImageView mpesaImageView, ecoCashImageView;
    private LinearLayout mpesaInputLayout, ecoCashInputLayout;
    private TextInputEditText mpesaNumberInput, ecoCashNumberInput, amountInput;
    String payForTripUrl = AppConfig.getMainUrl() + "pay-for-trip";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_pay_for_trip);

        setFinishOnTouchOutside(false); // prevents closing when touching outside

        // Get device screen width and height
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;

        // The window takes 90% of the screen width and 80% of its height, cut down to whole
        // pixels; a 1080 by 2400 screen gives 972 by 1920.
        getWindow().setLayout((int) (width * 0.9), (int) (height * 0.8));

        builder = new AlertDialog.Builder(this);
        builder.setView(R.layout.loading_dialog);
        builder.setCancelable(false);

        sessionManager = new SessionManager(PayForTripActivity.this);

        // Initialize views
        txtTripName = findViewById(R.id.book_trip_name_view);
        txtOrigin = findViewById(R.id.book_trip_origin_view);
        txtDestination = findViewById(R.id.book_trip_destination_view);
        txtDepartureDate = findViewById(R.id.book_trip_departure_date_view);
        txtReturnDate = findViewById(R.id.book_trip_return_date_view);
        txtAvailableSeats = findViewById(R.id.book_trip_available_seats_view);
        txtTripStatus = findViewById(R.id.book_trip_my_status_view);
        txtFare = findViewById(R.id.book_trip_fare_view);
        bookTripMsg = findViewById(R.id.booking_msg);

        mpesaImageView = findViewById(R.id.mpesa_image_view);
        ecoCashImageView = findViewById(R.id.eco_cash_image_view);

        Button payButton = findViewById(R.id.book_trip_button);
        Button backButton = findViewById(R.id.trip_go_back_btn);

        mpesaInputLayout = findViewById(R.id.mpesa_field_view);
        ecoCashInputLayout = findViewById(R.id.eco_cash_field_view);

        mpesaNumberInput = findViewById(R.id.mpesa_number_input);
        ecoCashNumberInput = findViewById(R.id.eco_cash_number_input);
        amountInput = findViewById(R.id.amount_to_pay);

        // Each logo selects its method and shows only its own number field; the hidden field keeps
        // any text already typed into it.
        mpesaImageView.setOnClickListener(v -> {
            payMethod = "mpesa";
            mpesaInputLayout.setVisibility(View.VISIBLE);
            ecoCashInputLayout.setVisibility(View.GONE);
        });

        ecoCashImageView.setOnClickListener(v -> {
            payMethod = "eco_cash";
            ecoCashInputLayout.setVisibility(View.VISIBLE);
            mpesaInputLayout.setVisibility(View.GONE);
        });

        // Book Trip
        payButton.setOnClickListener(v -> {
            // Starts as "0" in case getText returns null; a field that is empty after trimming is
            // handled below.
            String amount = "0";

            if (amountInput.getText() != null) {
                amount = amountInput.getText().toString().trim();
            }

            // Blank input counts as 0, which only passes the balance check below when
            // remainingBalance is also 0. Text that is not a number is reported and nothing is sent.
            try {
                paidAmount = amount.isEmpty() ? 0 : Double.parseDouble(amount);
            } catch (NumberFormatException e) {
                bookTripMsg.setText("Invalid amount");
                return;
            }


            // These matches calls use patterns with no special characters, so they test plain
            // equality with the literal.
            if (payMethod.matches("none")) {
                bookTripMsg.setText("Select payment method");
                return;
            }

            if (payMethod.matches("mpesa")) {
                String number = "0";
                if (mpesaNumberInput.getText() != null) {
                    number = mpesaNumberInput.getText().toString().trim();
                }
                // Valid numbers have 8 digits, which fit in an int. Blank input, or input that is
                // not an int, becomes 0, and the pattern check then rejects it.
                accountNumber = 0;
                try {
                    accountNumber = Integer.parseInt(number);
                } catch (NumberFormatException ignored) {
                }
                if (this.isMpesaNumber(accountNumber)) {
                    // Exact double comparison. The field is prefilled with
                    // String.valueOf(remainingBalance), which parses back to the same double, so
                    // an untouched 150.0 passes while 149.99 or 150.5 is rejected.
                    if(paidAmount == remainingBalance){
                        payForTrip();
                    }else{
                        bookTripMsg.setText("Amount you paying is not equal to remaining balance "+remainingBalance);
                    }
                }else{
                    bookTripMsg.setText("Invalid Mpesa Number");
                }
            } else if (payMethod.matches("eco_cash")) {
                String number = "0";
                if (ecoCashNumberInput.getText() != null) {
                    number = ecoCashNumberInput.getText().toString().trim();
                }
                accountNumber = 0;
                try {
                    accountNumber = Integer.parseInt(number);
                } catch (NumberFormatException ignored) {
                }
                if (this.isEcoCashNumber(accountNumber)) {
                    if(paidAmount == remainingBalance){
                        payForTrip();
                    }else{
                        bookTripMsg.setText("Amount you paying is not equal to remaining balance "+remainingBalance);
                    }
                }else{
                    bookTripMsg.setText("Invalid Eco Cash Number");
                }
            }
        });

        backButton.setOnClickListener(v -> {
            // Opens the trip screen for tripId and finishes this one.
            Intent intent = new Intent(PayForTripActivity.this, ViewTripActivity.class);
            intent.putExtra("trip_id",tripId);
            startActivity(intent);
            finish();
        });

        // Taking Intent values
        if (getIntent().getExtras()!= null){
            tripId = getIntent().getIntExtra("trip_id",0);
            fare = getIntent().getDoubleExtra("trip_fare", 0);
            bookingAmount = getIntent().getDoubleExtra("booking_fee", 0);
            remainingBalance = getIntent().getDoubleExtra("remaining_balance", 0);
            tripName = getIntent().getStringExtra("trip_name");
            origin = getIntent().getStringExtra("trip_origin");
            destination = getIntent().getStringExtra("trip_destination");
            departingDate = getIntent().getStringExtra("trip_departure_date");
            returnDate = getIntent().getStringExtra("trip_return_date");
            availableSeats = getIntent().getIntExtra("trip_seats_available",0);
            tripStatus = getIntent().getStringExtra("trip_status");

            txtTripName.setText(tripName);
            txtOrigin.setText(origin);
            txtDestination.setText(destination);
            txtDepartureDate.setText(departingDate);
            txtReturnDate.setText(returnDate);
            txtAvailableSeats.setText("Available seats: "+availableSeats);
            txtTripStatus.setText(tripStatus);

            // Fare is shown with an M prefix and Java's default double text, so a fare of 250
            // becomes "M250.0".
            String fareValue = "M"+fare;
            txtFare.setText(fareValue);

            // Prefilling with the remaining balance lets an unedited field pass the equality check
            // in the pay handler.
            amountInput.setText(String.valueOf(remainingBalance));
        }else{
            // Without extras there is no trip to pay for, so the trip screen opens with no trip_id
            // and this screen closes.
            startActivity(new Intent(PayForTripActivity.this, ViewTripActivity.class));
            finish();
        }
    }

    private void payForTrip() {
        // A new loading dialog is built for each submit; the field copy is what onDestroy passes
        // to AppController.release.
        final AlertDialog dialog = builder.create();
        loadingDialog = dialog;
        // Showing a dialog on a finishing or destroyed activity would fail, so the dialog is
        // skipped then; the request is still sent.
        if (!isFinishing() && !isDestroyed()) {
            dialog.show();
        }
        // Sending submit request to server
        StringRequest request = new StringRequest(Request.Method.POST, payForTripUrl, response -> {
            try {
                JSONObject jsonObject = new JSONObject(response);

                // getString throws JSONException when status is missing, which sends the reply to
                // the catch below.
                String status = jsonObject.getString("status");

                // Every outcome ends in the same kind of dialog, whose close button reopens the
                // trip screen for tripId and finishes this one.
                if (status.matches("success")) {
                    String message = jsonObject.getString("message");
                    new androidx.appcompat.app.AlertDialog.Builder(PayForTripActivity.this)
                            .setTitle("Pay For Trip")
                            .setMessage(message)
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .setNegativeButton(getResources().getString(R.string.close), (dialog1, which) -> {
                                dialog1.dismiss();
                                Intent intent = new Intent(PayForTripActivity.this, ViewTripActivity.class);
                                intent.putExtra("trip_id", tripId);
                                startActivity(intent);
                                finish();
                            }).show();
                }else if(status.matches("validationerror")){
                    // For validation errors, message holds a JSON object that maps each field name
                    // to an array of strings. getString yields its JSON text, which is parsed
                    // again and flattened to one bullet line per string. For example,
                    // {"paid_amount":["Too low"]} becomes "- Too low".
                    String errorMessage = jsonObject.getString("message");
                    StringBuilder stringBuilder = new StringBuilder();

                    JSONObject object = new JSONObject(errorMessage);
                    Iterator<String> keys = object.keys();

                    // Build pretty text in a StringBuilder
                    while (keys.hasNext()) {
                        String key = keys.next();
                        JSONArray messages = object.getJSONArray(key);
                        for (int i = 0; i < messages.length(); i++) {
                            String msg = messages.getString(i);
                            stringBuilder.append("- ").append(msg).append("\n");
                        }
                    }

                    new androidx.appcompat.app.AlertDialog.Builder(PayForTripActivity.this)
                            .setTitle("Pay For Trip")
                            .setMessage(stringBuilder.toString())
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .setNegativeButton(getResources().getString(R.string.close), (dialog1, which) -> {
                                dialog1.dismiss();
                                Intent intent = new Intent(PayForTripActivity.this, ViewTripActivity.class);
                                intent.putExtra("trip_id", tripId);
                                startActivity(intent);
                                finish();
                            }).show();
                }else{
                    String message = jsonObject.getString("message");
                    new androidx.appcompat.app.AlertDialog.Builder(PayForTripActivity.this)
                            .setTitle("Pay For Trip")
                            .setMessage(message)
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .setNegativeButton(getResources().getString(R.string.close), (dialog1, which) -> {
                                dialog1.dismiss();
                                Intent intent = new Intent(PayForTripActivity.this, ViewTripActivity.class);
                                intent.putExtra("trip_id", tripId);
                                startActivity(intent);
                                finish();
                            }).show();
                }
            } catch (JSONException e) {
                // Reached when the reply is not JSON, lacks status or message, or has a validation
                // message that is not an object of arrays.
                e.printStackTrace();
                new androidx.appcompat.app.AlertDialog.Builder(PayForTripActivity.this)
                        .setTitle("Pay For Trip")
                        .setMessage("Error loading response")
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .setNegativeButton(getResources().getString(R.string.close), (dialog1, which) -> {
                            dialog1.dismiss();
                            Intent intent = new Intent(PayForTripActivity.this, ViewTripActivity.class);
                            intent.putExtra("trip_id", tripId);
                            startActivity(intent);
                            finish();
                        }).show();
            }
            // The loading dialog is dismissed only after the result dialog is shown, here and in
            // the error listener.
            dialog.dismiss();
        }, error -> {
            // Covers network failures, replies outside the 2xx range and the 5-second timeout;
            // with no retries, a timeout arrives here once.
            Log.e("Error", "Load Data Error: " + error.getMessage());
            new androidx.appcompat.app.AlertDialog.Builder(PayForTripActivity.this)
                    .setTitle("Pay For Trip")
                    .setMessage("Error in request")
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setNegativeButton(getResources().getString(R.string.close), (dialog1, which) -> {
                        dialog1.dismiss();
                        Intent intent = new Intent(PayForTripActivity.this, ViewTripActivity.class);
                        intent.putExtra("trip_id", tripId);
                        startActivity(intent);
                        finish();
                    }).show();
            dialog.dismiss();
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("user_id", sessionManager.getKeyId());
                params.put("trip_id", String.valueOf(tripId));
                params.put("payment_method", payMethod);
                params.put("paid_amount", String.valueOf(paidAmount));
                params.put("account_number", String.valueOf(accountNumber));
                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                // The session token goes as a bearer token, and Accept asks the server for a JSON
                // reply.
                headers.put("Authorization", "Bearer " + sessionManager.getSessionToken());
                headers.put("Accept", "application/json");
                return headers;
            }
        };

        // The attempt times out after 5 seconds and is not retried, so a payment that reached the
        // server is never sent a second time.
        request.setRetryPolicy(new DefaultRetryPolicy(
                5000, // 5 seconds
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        ));

        // Adding request to queue
        AppController.getInstance().addToRequestQueue(request, "pay_for_trip");
        // Only the most recent submit is remembered here; an earlier request still in flight is no
        // longer referenced.
        pendingRequest = request;
    }

    private Boolean isMpesaNumber(int number) {
        String numberString = String.valueOf(number);
        // Accepts exactly 8 digits starting with 59, 58, 50, 56 or 57. The number arrives as an
        // int, so leading zeros are already gone: "058123456" parses to 58123456 and passes. The 0
        // used for bad input gives "0" and fails.
        return numberString.matches("^(59|58|50|56|57)\\d{6}$");
    }

    private Boolean isEcoCashNumber(int number) {
        String numberString = String.valueOf(number);
        // Same 8-digit rule as isMpesaNumber, with the 62, 63, 64, 67 and 60 prefixes; 62123456
        // passes and 61123456 fails.
        return numberString.matches("^(62|63|64|67|60)\\d{6}$");
    }

    /** A reply that comes after the screen is gone would show its dialogs on a dead window. */
    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy with the request and dialog from the latest payForTrip call;
        // both are null if the user never submitted.
        AppController.release(pendingRequest, loadingDialog);
        super.onDestroy();
    }
}
