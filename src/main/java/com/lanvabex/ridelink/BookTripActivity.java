/*
 * Shows one trip's details in a dialog-sized screen, takes a payment method, account number and
 * amount, and posts a booking to the server. The trip arrives as intent extras in onCreate; the
 * book button checks the inputs, copies them into fields, and only then calls bookTrip, whose
 * getParams reads those same fields when the request is sent. Every server reply, parse failure or
 * network error ends in a dialog whose close button reopens ViewTripActivity with the trip id and
 * finishes this screen. The request in flight and its loading dialog are kept so onDestroy can
 * pass them to AppController.release.
 */
package com.lanvabex.ridelink;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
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

public class BookTripActivity extends AppCompatActivity {

    /**
     * Last account number parsed from whichever payment input was used, sent as account_number; 0
     * when the entry could not be parsed.
     */
    private int accountNumber;
    /**
     * Stays "none" until a payment image is tapped, then "mpesa" or "eco_cash"; the book button
     * checks it against these three strings and sends it as payment_method.
     */
    private String payMethod = "none";
    private double fare;
    /**
     * Minimum amount the book button accepts; comes from the booking_fee extra and is 0 when that
     * extra is absent.
     */
    private double bookingAmount;
    /**
     * Set from the amount input on each book press before validation, so getParams sends the
     * figure the user last submitted.
     */
    private double paidAmount;
    /**
     * Reused for every booking: each bookTrip call creates a fresh loading dialog from it.
     */
    AlertDialog.Builder builder;
    // The request in flight and its loading dialog, let go of when the screen is destroyed
    private AlertDialog loadingDialog;
    private Request<?> pendingRequest;
    SessionManager sessionManager;
    /**
     * Read from the trip_id extra and sent back to ViewTripActivity on every exit path so that
     * screen can show the same trip.
     */
    private int tripId;
    private String tripName;
    private String origin;
    private String destination;
    private String departingDate;
    private String returnDate;
    private int availableSeats;
    private String tripStatus;

    private TextView txtTripName;
    private TextView txtOrigin;
    private TextView txtDestination;
    private TextView txtDepartureDate;
    private TextView txtReturnDate;
    private TextView txtAvailableSeats;
    private TextView txtTripStatus;
    private TextView txtFare;
    private TextView bookTripMsg;

    private ImageView mpesaImageView;
    private ImageView ecoCashImageView;
    private LinearLayout mpesaInputLayout;
    private LinearLayout ecoCashInputLayout;
    private TextInputEditText mpesaNumberInput;
    private TextInputEditText ecoCashNumberInput;
    private TextInputEditText amountInput;

    /**
     * Built once when the activity object is created, by appending the endpoint name to
     * AppConfig's base URL.
     */
    String bookTripUrl = AppConfig.getMainUrl() + "book-a-trip";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_book_trip);
        // The screen is sized like a dialog, so a tap outside it must not finish the activity and
        // lose the form.
        setFinishOnTouchOutside(false);

        // Resize the dialog
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // For a 1080 by 2400 pixel display the layout below becomes 972 by 1920 pixels, since the
        // casts truncate the scaled doubles.
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;
        // Set dialog size to 90% of screen width and 80% of screen height
        getWindow().setLayout((int) (width * 0.9), (int) (height * 0.8));

        // Loading dialog
        builder = new AlertDialog.Builder(this);
        // Not cancelable, so the back button cannot dismiss the spinner while the booking request
        // is still running.
        builder.setView(R.layout.loading_dialog);
        builder.setCancelable(false);

        // SessionManager instance
        sessionManager = new SessionManager(BookTripActivity.this);

        // trip views
        txtTripName = findViewById(R.id.book_trip_name_view);
        txtOrigin = findViewById(R.id.book_trip_origin_view);
        txtDestination = findViewById(R.id.book_trip_destination_view);
        txtDepartureDate = findViewById(R.id.book_trip_departure_date_view);
        txtReturnDate = findViewById(R.id.book_trip_return_date_view);
        txtAvailableSeats = findViewById(R.id.book_trip_available_seats_view);
        txtTripStatus = findViewById(R.id.book_trip_my_status_view);
        txtFare = findViewById(R.id.book_trip_fare_view);

        // Booking message
        bookTripMsg = findViewById(R.id.booking_msg);

        // ImageView
        mpesaImageView = findViewById(R.id.mpesa_image_view);
        ecoCashImageView = findViewById(R.id.eco_cash_image_view);

        // Buttons
        Button bookTripButton = findViewById(R.id.book_trip_button);
        Button bookTripGoBackBtn = findViewById(R.id.trip_go_back_btn);

        // Linear layouts
        mpesaInputLayout = findViewById(R.id.mpesa_field_view);
        ecoCashInputLayout = findViewById(R.id.eco_cash_field_view);

        // Text inputs
        mpesaNumberInput = findViewById(R.id.mpesa_number_input);
        ecoCashNumberInput = findViewById(R.id.eco_cash_number_input);
        amountInput = findViewById(R.id.amount_to_pay);


        // Mpesa on click
        mpesaImageView.setOnClickListener(v -> {
            // Only the chosen method's input is shown, and the book button later reads the account
            // number only from that method's field.
            payMethod = "mpesa";
            mpesaInputLayout.setVisibility(LinearLayout.VISIBLE);
            ecoCashInputLayout.setVisibility(LinearLayout.GONE);
        });

        // Eco Cash on click
        ecoCashImageView.setOnClickListener(v -> {
            payMethod = "eco_cash";
            ecoCashInputLayout.setVisibility(LinearLayout.VISIBLE);
            mpesaInputLayout.setVisibility(LinearLayout.GONE);
        });


        // Book Button on click
        bookTripButton.setOnClickListener(v -> {

            // Stays "0" only if getText returns null; otherwise the trimmed text is used, which
            // may be empty.
            String amountValueStr = "0";
            if (amountInput.getText() != null){
                amountValueStr = amountInput.getText().toString().trim();
            }
            // An empty field counts as 0; text that is not a number is reported and nothing is sent.
            double amountValueFl;
            try {
                amountValueFl = amountValueStr.isEmpty() ? 0 : Double.parseDouble(amountValueStr);
            } catch (NumberFormatException e) {
                bookTripMsg.setText("Invalid amount");
                return;
            }
            paidAmount = amountValueFl;

            // With no method chosen only the message is shown; paidAmount was already updated but
            // nothing is sent.
            if (payMethod.matches("none")){
                bookTripMsg.setText("Select payment method");
            }else if (payMethod.matches("mpesa")){
                String mpesaNumberValueStr = "0";
                if (mpesaNumberInput.getText() != null){
                    mpesaNumberValueStr = mpesaNumberInput.getText().toString().trim();
                }
                // Account numbers are parsed as int; an empty field, a non-numeric entry or one
                // beyond 2147483647 becomes 0, which then fails the number check.
                int mpesaNumberValueInt = 0;
                try {
                    mpesaNumberValueInt = Integer.parseInt(mpesaNumberValueStr);
                } catch (NumberFormatException ignored) {
                }
                // Stored in the field even when validation fails; it is sent only with a booking
                // that passed the check.
                accountNumber = mpesaNumberValueInt;

                if (isMpesaNumber(mpesaNumberValueInt)){
                    // Example: with a booking fee of 150.0, an entry of 100 shows the fee message
                    // and sends nothing, while 150 or more books.
                    if (amountValueFl >= bookingAmount){
                        bookTrip();
                    }else {
                        bookTripMsg.setText("Amount you paying is less than booking fee of "+ bookingAmount);
                    }
                }else {
                    bookTripMsg.setText("Invalid Mpesa Number");
                }

            }else if (payMethod.matches("eco_cash")){
                String cashNumberValueStr = "0";
                if (ecoCashNumberInput.getText() != null){
                    cashNumberValueStr = ecoCashNumberInput.getText().toString().trim();
                }
                // Same parsing as the M-Pesa branch: any unparsable entry becomes 0, whose text
                // "0" fails the Eco Cash pattern.
                int cashNumberValueInt = 0;
                try {
                    cashNumberValueInt = Integer.parseInt(cashNumberValueStr);
                } catch (NumberFormatException ignored) {
                }
                accountNumber = cashNumberValueInt;

                if (isEcoCashNumber(cashNumberValueInt)){
                    if (amountValueFl >= bookingAmount){
                        bookTrip();
                    }else {
                        bookTripMsg.setText("Amount you paying is less than booking fee of "+ bookingAmount);
                    }
                }else {
                    bookTripMsg.setText("Invalid Eco Cash Number");
                }
            }

        });

        // Go back to view trip
        bookTripGoBackBtn.setOnClickListener(v -> {

            // Passing trip_id lets ViewTripActivity reopen the trip this screen was showing.
            Intent intent = new Intent(BookTripActivity.this, ViewTripActivity.class);
            intent.putExtra("trip_id", tripId);
            startActivity(intent);
            finish();
        });

        // Trip details from intent
        if (getIntent().getExtras() != null){

            // Each getter falls back to 0 or null when its extra is missing even though the bundle
            // exists; null strings simply leave the views empty.
            tripId = getIntent().getIntExtra("trip_id", 0);
            fare = getIntent().getDoubleExtra("trip_fare", 0);
            bookingAmount = getIntent().getDoubleExtra("booking_fee", 0);
            tripName = getIntent().getStringExtra("trip_name");
            origin = getIntent().getStringExtra("trip_origin");
            destination = getIntent().getStringExtra("trip_destination");
            departingDate = getIntent().getStringExtra("trip_departure_date");
            returnDate = getIntent().getStringExtra("trip_return_date");
            availableSeats = getIntent().getIntExtra("trip_seats_available", 0);
            tripStatus = getIntent().getStringExtra("trip_status");

            // Update trip view dialog values
            txtTripName.setText(tripName);
            txtOrigin.setText(origin);
            txtDestination.setText(destination);
            txtDepartureDate.setText(departingDate);
            txtReturnDate.setText(returnDate);
            txtAvailableSeats.setText("Available seats: "+ availableSeats);
            txtTripStatus.setText(tripStatus);
            txtFare.setText("M"+ fare);
            // Prefills the amount with the booking fee, e.g. 150.0 becomes "150.0", so leaving it
            // untouched passes the minimum-amount check.
            amountInput.setText(String.valueOf(bookingAmount));

        }else {

            // Without any extras there is no trip to show, so this returns to ViewTripActivity
            // without a trip_id.
            Intent intent = new Intent(BookTripActivity.this, ViewTripActivity.class);
            startActivity(intent);
            finish();
        }

    }

    /**
     * Shows a loading dialog, queues a POST carrying the booking fields, and handles the reply on
     * the main thread; every outcome shows a result dialog and then dismisses the loading dialog.
     */
    private void bookTrip(){

        //show loading dialog
        AlertDialog alertDialog = builder.create();
        loadingDialog = alertDialog;
        // Showing a dialog on an activity that is finishing or destroyed would fail, so in that
        // case the dialog is created but never shown.
        if (!this.isFinishing() && !this.isDestroyed()) {
            alertDialog.show();
        }

        // Book trip request
        StringRequest bookTripRequest = new StringRequest(Request.Method.POST, bookTripUrl,
                response -> {
                    try {
                        JSONObject jsonObj = new JSONObject(response);
                        String status = jsonObj.getString("status");

                        // The status field picks one of three dialogs: "success" and any
                        // unrecognised status show the server message as-is, while
                        // "validationerror" shows a list built from it.
                        if (status.matches("success")){

                            String msg = jsonObj.getString("message");
                            new androidx.appcompat.app.AlertDialog.Builder(BookTripActivity.this)
                                    .setTitle("Book Trip")
                                    .setMessage(msg)
                                    .setIcon(android.R.drawable.ic_dialog_alert)
                                    .setNegativeButton(getResources().getString(R.string.close), (dialog, which) -> {
                                        dialog.dismiss();

                                        Intent intent = new Intent(BookTripActivity.this, ViewTripActivity.class);
                                        intent.putExtra("trip_id", tripId);
                                        startActivity(intent);
                                        finish();
                                    })
                                    .show();

                        }else if (status.matches("validationerror")){

                            String msg = jsonObj.getString("message");

                            // Parse the validation errors
                            StringBuilder errorBuilder = new StringBuilder();
                            // The message string is itself JSON mapping each field to an array of
                            // messages; for {"paid_amount":["too low"]} the dialog text is "- too
                            // low" followed by a newline. Text that is not such an object throws
                            // and lands in the catch below.
                            JSONObject errorsObject = new JSONObject(msg);
                            Iterator<String> keys = errorsObject.keys();

                            while (keys.hasNext()) {
                                String key = keys.next();
                                JSONArray errorsArray = errorsObject.getJSONArray(key);

                                for (int i = 0; i < errorsArray.length(); i++) {
                                    String errorMessage = errorsArray.getString(i);
                                    errorBuilder.append("- ").append(errorMessage).append("\n");
                                }
                            }
                            // Display the errors in a dialog
                            new androidx.appcompat.app.AlertDialog.Builder(BookTripActivity.this)
                                    .setTitle("Book Trip")
                                    .setMessage(errorBuilder.toString())
                                    .setIcon(android.R.drawable.ic_dialog_alert)
                                    .setNegativeButton(getResources().getString(R.string.close), (dialog, which) -> {
                                        dialog.dismiss();

                                        Intent intent = new Intent(BookTripActivity.this, ViewTripActivity.class);
                                        intent.putExtra("trip_id", tripId);
                                        startActivity(intent);
                                        finish();
                                    })
                                    .show();

                        }else {

                            String msg = jsonObj.getString("message");
                            new androidx.appcompat.app.AlertDialog.Builder(BookTripActivity.this)
                                    .setTitle("Book Trip")
                                    .setMessage(msg)
                                    .setIcon(android.R.drawable.ic_dialog_alert)
                                    .setNegativeButton(getResources().getString(R.string.close), (dialog, which) -> {
                                        dialog.dismiss();

                                        Intent intent = new Intent(BookTripActivity.this, ViewTripActivity.class);
                                        intent.putExtra("trip_id", tripId);
                                        startActivity(intent);
                                        finish();
                                    })
                                    .show();
                        }

                    } catch (JSONException e) {
                        // Also reached when status or message is missing, since getString throws
                        // for absent keys, so the user still gets a closing dialog.
                        e.printStackTrace();
                        new androidx.appcompat.app.AlertDialog.Builder(BookTripActivity.this)
                                .setTitle("Book Trip")
                                .setMessage("Error loading response")
                                .setIcon(android.R.drawable.ic_dialog_alert)
                                .setNegativeButton(getResources().getString(R.string.close), (dialog, which) -> {
                                    dialog.dismiss();

                                    Intent intent = new Intent(BookTripActivity.this, ViewTripActivity.class);
                                    intent.putExtra("trip_id", tripId);
                                    startActivity(intent);
                                    finish();
                                })
                                .show();
                    }

                    // Dismiss loading dialog
                    alertDialog.dismiss();
                },
                error -> {
                    // Covers timeouts and HTTP error statuses as well as no connection; the
                    // loading dialog is dismissed after the error dialog is shown.
                    Log.e("Error", "Load Data Error: " + error.getMessage());
                    new androidx.appcompat.app.AlertDialog.Builder(BookTripActivity.this)
                            .setTitle("Book Trip")
                            .setMessage("Error in request")
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .setNegativeButton(getResources().getString(R.string.close), (dialog, which) -> {
                                dialog.dismiss();

                                Intent intent = new Intent(BookTripActivity.this, ViewTripActivity.class);
                                intent.putExtra("trip_id", tripId);
                                startActivity(intent);
                                finish();
                            })
                            .show();

                    // Dismiss loading dialog
                    alertDialog.dismiss();
                })
        {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // Volley calls this when it builds the POST body, so the values are those in the
                // fields at send time, all sent as strings.
                params.put("user_id", sessionManager.getKeyId());
                params.put("trip_id", String.valueOf(tripId));
                params.put("payment_method", payMethod);
                params.put("paid_amount", String.valueOf(paidAmount));
                // An int rendered without leading zeros, matching the form the number checks
                // validated.
                params.put("account_number", String.valueOf(accountNumber));
                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                // The session token is read fresh for each request; the server is asked for a JSON
                // reply, which the response handler parses.
                headers.put("Authorization", "Bearer "+sessionManager.getSessionToken());
                headers.put("Accept", "application/json");
                return headers;
            }
        };
        // Five second timeout and no retry: a booking that reached the server but timed out must
        // not be sent, and paid for, a second time.
        bookTripRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 0, 1.0f));
        // Queued under the tag "book_trip"; the reply arrives through the two listeners above.
        AppController.getInstance().addToRequestQueue(bookTripRequest, "book_trip");
        // Kept so onDestroy can hand it to AppController.release; it stays null if no booking was
        // started.
        pendingRequest = bookTripRequest;
    }

    /**
     * Accepts exactly eight digits starting with 59, 58, 50, 56 or 57, for example 58123456.
     * Because the value passes through int first, leading zeros and a leading "+" are lost before
     * matching.
     */
    private Boolean isMpesaNumber(int mpesaNumber){
        // Matching is done on the decimal form of the int, so 58123456 becomes "58123456" and the
        // pattern must match that whole string.
        String number = String.valueOf(mpesaNumber);
        String regex = "^(59|58|50|56|57)\\d{6}$";
        return number.matches(regex);
    }

    /**
     * Same approach as isMpesaNumber with different prefixes: exactly eight digits beginning 62,
     * 63, 64, 67 or 60, for example 62123456.
     */
    private Boolean isEcoCashNumber(int cashNumber){
        String number = String.valueOf(cashNumber);
        String regex = "^(62|63|64|67|60)\\d{6}$";
        return number.matches(regex);
    }

    /** A reply that comes after the screen is gone would show its dialogs on a dead window. */
    @Override
    protected void onDestroy() {
        // Either argument may be null when no booking was made, so release receives them as they
        // stand before the activity is torn down.
        AppController.release(pendingRequest, loadingDialog);
        super.onDestroy();
    }
}
