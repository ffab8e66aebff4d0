/*
 * Loads one retainer ride by id from the server, fills the screen with its details and client
 * rows, and lets the user accept it, or reject it with a required note. onCreate reads ride_id and
 * ride_status from the launching intent, wires the views and click handlers, and calls getRide.
 * With no extras it goes back to RetainerRidesActivity instead. getRide and respondRide each build
 * a fresh loading dialog from the shared builder and send an authenticated Volley POST. Every
 * failure, and every reply to respondRide, ends in a dialog whose Close button opens
 * RetainerRidesActivity and finishes this screen. Both methods store their request and dialog in
 * fields that onDestroy hands to AppController.release.
 */
package com.lanvabex.ridelink;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.lanvabex.ridelink.app.AppConfig;
import com.lanvabex.ridelink.app.AppController;
import com.lanvabex.ridelink.helpers.SessionManager;
import com.lanvabex.ridelink.model.Client;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen state lives in fields: the ride id from the intent, the status in use, and the parsed
 * ride values, which getRide's success branch rewrites.
 */
public class ViewRetainerRideActivity extends AppCompatActivity {
    /**
     * Shared template for the loading dialog. Each create() call gives a new non-cancelable dialog
     * with the loading_dialog layout, so getRide and respondRide never share one dialog instance.
     */
    AlertDialog.Builder builder;
    // The request in flight and its loading dialog, let go of when the screen is destroyed
    private AlertDialog loadingDialog;
    /**
     * Holds only the latest request. Each call of getRide or respondRide overwrites this field and
     * loadingDialog, so an earlier pair is no longer reachable from here.
     */
    private Request<?> pendingRequest;
    /**
     * Both endpoint URLs are built once per activity instance by appending a path to
     * AppConfig.getMainUrl(), and both receive form-encoded POSTs.
     */
    String getRideUrl = AppConfig.getMainUrl() + "view-retainer-ride";
    String respondRetainerRideUrl = AppConfig.getMainUrl() + "respond-to-retainer-ride";
    private TextView txtPassengers, txtPickUpLocation, txtDropOffLocation, txtTimeRequested, txtRideNotes, txtQuoteAmount, txtRideStatus;
    TextView rideMsg;
    private Button rejectRideBtn, acceptRideBtn, withdrawRideBtn;
    SessionManager sessionManager;
    /**
     * rideStatus starts from the intent and is replaced by the server value in getRide.
     * respondRide has a parameter of the same name that hides this field inside it.
     */
    private String rideID, passengers, pickUpLocation, dropOffLocation, timeRequested, rideNotes, quoteAmount, rideStatus;
    private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_view_retainer_ride);
        // Pads the root view by the system bar insets, so that with edge-to-edge drawing the
        // content stays clear of the status and navigation bars. The insets are returned
        // unconsumed so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        toolbar = findViewById(R.id.toolbar);
        // The toolbar becomes the action bar, so the getSupportActionBar calls below act on it.
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("View Subscription Ride");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true); // Show back arrow
            // The back arrow is tinted white before it is set. If the drawable can't be loaded,
            // the default up indicator stays.
            Drawable backArrow = ContextCompat.getDrawable(this, R.drawable.ic_back_white);
            if (backArrow != null) {
                DrawableCompat.setTint(backArrow, ContextCompat.getColor(this, android.R.color.white));
                getSupportActionBar().setHomeAsUpIndicator(backArrow);
            }
        }

        builder = new AlertDialog.Builder(this);
        builder.setView(R.layout.loading_dialog);
        // Non-cancelable, so the back key and outside taps can't close the loading dialog while a
        // request is running. Only the response and error handlers dismiss it.
        builder.setCancelable(false);
        sessionManager = new SessionManager(this);
        txtPickUpLocation = findViewById(R.id.ride_view_pickup_location);
        txtDropOffLocation = findViewById(R.id.ride_view_drop_off_location);
        txtRideStatus = findViewById(R.id.ride_view_status);
        txtTimeRequested = findViewById(R.id.ride_view_pickup_time);
        txtPassengers = findViewById(R.id.ride_view_passenger_count);
        txtRideNotes = findViewById(R.id.ride_view_notes);
        txtQuoteAmount = findViewById(R.id.ride_view_amount);
        rejectRideBtn = findViewById(R.id.reject_ride_btn);
        acceptRideBtn = findViewById(R.id.accept_ride_btn);
        withdrawRideBtn = findViewById(R.id.withdraw_ride_btn);
        // Any extras bundle is enough to enter this branch. If it lacks ride_id, rideID is left
        // null.
        if (getIntent().getExtras() != null) {
            rideID = getIntent().getStringExtra("ride_id");
            // A missing ride_status defaults to accepted. For example, launching with only ride_id
            // gives accepted, so both action buttons start hidden until getRide learns the real
            // status.
            rideStatus = Objects.requireNonNullElse(getIntent().getStringExtra("ride_status"),
                    "accepted");
            // matches tests the whole string as a regex, and these plain words hold no special
            // characters, so each test is an exact comparison. Only these four values hide the
            // buttons here; initiated or any other value leaves them as laid out.
            if (rideStatus.matches("accepted") || rideStatus.matches("rejected") || rideStatus.matches("completed") || rideStatus.matches("withdrawn")) {
                rejectRideBtn.setVisibility(View.GONE);
                acceptRideBtn.setVisibility(View.GONE);
            }
            // The buttons are hidden here from the intent status first. getRide() hides or shows
            // them again once the server status is known.
            getRide();
        } else  {
            // Without extras there is no ride to load, so the screen returns to the ride list.
            Intent intent = new Intent(this, RetainerRidesActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // CLEAR_TASK together with NEW_TASK wipes the current task and starts the list as its
            // new root, so the back key can't return here.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK); // Clear the existing task
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);   // Launch as a new task
            startActivity(intent);
            // finish() ends this screen, but onCreate still runs to its end and attaches the
            // button listeners below.
            finish();
        }

        // A new confirm dialog with its own note field is built on every tap. Its positive button
        // is coloured only after show() returns, because the dialog's buttons exist only once it
        // is shown.
        acceptRideBtn.setOnClickListener(ev -> {
            // Create input field for dialog
            LayoutInflater inflater = LayoutInflater.from(this);
            // Inflated with a null parent because the dialog supplies its own container through
            // setView.
            View dialogView = inflater.inflate(R.layout.dialog_input_note, null);
            EditText input = dialogView.findViewById(R.id.input_note);

            // Build dialog
            new androidx.appcompat.app.AlertDialog.Builder(this)
                    .setTitle("Accept Ride")
                    .setMessage("Clicking Accept means you agree to have the ride scheduled")
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setView(dialogView)
                    .setNegativeButton(getResources().getString(R.string.cancel), (dialogInterface, which) -> {
                        dialogInterface.dismiss();
                    })
                    .setPositiveButton(getResources().getString(R.string.accept_ride), (dialogInterface, which) -> {
                        dialogInterface.dismiss();
                        // The trimmed note may be empty. Accepting sends whatever was typed,
                        // including an empty string, without the check the reject path makes.
                        String note = input.getText().toString().trim();
                        dialogInterface.dismiss();
                        respondRide("accepted", note);
                    })
                    .show()
                    .getButton(AlertDialog.BUTTON_POSITIVE)
                    .setTextColor(ContextCompat.getColor(this, android.R.color.holo_green_dark));
        });
        // Same dialog pattern as accept, but with a red positive button and a note that must not
        // be blank.
        rejectRideBtn.setOnClickListener(ev -> {
            // Create input field for dialog
            LayoutInflater inflater = LayoutInflater.from(this);
            View dialogView = inflater.inflate(R.layout.dialog_input_note, null);
            EditText input = dialogView.findViewById(R.id.input_note);

            // Build dialog
            new androidx.appcompat.app.AlertDialog.Builder(this)
                    .setTitle("Reject Ride")
                    .setMessage("Clicking reject means you do not want to continue with the scheduled ride")
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setView(dialogView)
                    .setNegativeButton(getResources().getString(R.string.cancel), (dialogInterface, which) -> {
                        dialogInterface.dismiss();
                    })
                    .setPositiveButton(getResources().getString(R.string.reject_ride), (dialogInterface, which) -> {
                        dialogInterface.dismiss();
                        // Trimming means a note made only of spaces counts as empty and is
                        // refused.
                        String note = input.getText().toString().trim();
                        // The dialog has already been dismissed at this point, so the error is
                        // shown as a toast and nothing is sent.
                        if (note.isEmpty()) {
                            Toast.makeText(this, "Please enter a note", Toast.LENGTH_LONG).show();
                            return;
                        }
                        // Only a non-blank note reaches the server, with the status rejected.
                        respondRide("rejected", note);
                    })
                    .show()
                    .getButton(AlertDialog.BUTTON_POSITIVE)
                    .setTextColor(ContextCompat.getColor(this, android.R.color.holo_red_dark));
        });
    }
    /**
     * Fetches the ride and its clients and fills the screen. Volley delivers the response and
     * error callbacks on the main thread, which is why they can touch views directly.
     */
    private void getRide() {
        final AlertDialog dialog = builder.create();
        loadingDialog = dialog;
        // Showing a dialog for a finishing or destroyed activity can fail with a bad window token.
        // In that case the dialog is created but not shown.
        if (!isFinishing() && !isDestroyed()) {
            // show it
            dialog.show();
        }
        // Request a string response
        StringRequest stringRequest = new StringRequest(Request.Method.POST, getRideUrl, response -> {
            try {
                // A malformed body or any missing key throws JSONException, which jumps to the
                // catch below, even after some fields have already been shown.
                JSONObject jsonObject = new JSONObject(response);
                String status = jsonObject.getString("status");

                // Any status other than success or validationerror falls to the last branch, which
                // shows the reply's message.
                if (status.matches("success")) {
                    // The ride value is a nested object. getString returns its JSON text, which is
                    // parsed again, and the inner ride key holds the retainer record itself.
                    JSONObject rideResponse = new JSONObject(jsonObject.getString("ride"));
                    rideStatus = rideResponse.getString("status").trim();
                    //Retainer Ride data
                    JSONObject retainerResponse = new JSONObject(rideResponse.getString("ride").trim());
                    passengers = retainerResponse.getString("passengers_count");
                    pickUpLocation = retainerResponse.getString("pickup").trim();
                    dropOffLocation = retainerResponse.getString("dropoff").trim();
                    timeRequested = AppConfig.formatToAfricaTime(retainerResponse.getString("pickup_time"));
                    // The final fare gets an M prefix; for example, a fare_final of 250 shows as
                    // M250.
                    quoteAmount = "M"+retainerResponse.getString("fare_final").trim();
                    rideNotes = retainerResponse.getString("notes");
                    // A JSON null read with getString comes back as the text null. That exact text
                    // is shown as -- instead.
                    if(rideNotes.matches("null")) rideNotes = "--";
                    // Get and display data
                    txtPickUpLocation.setText(pickUpLocation);
                    txtDropOffLocation.setText(dropOffLocation);
                    // Underscores become spaces for display only; for example, in_progress shows
                    // as in progress. rideStatus keeps the raw value for the check below.
                    txtRideStatus.setText(rideStatus.replace("_", " "));
                    txtTimeRequested.setText(timeRequested);
                    txtPassengers.setText(passengers);
                    txtRideNotes.setText(rideNotes);
                    txtQuoteAmount.setText(quoteAmount);
                    // Only initiated leaves the ride open to a response. This overrides the
                    // visibility chosen from the intent status in onCreate.
                    if (!rideStatus.matches("initiated")) {
                        acceptRideBtn.setVisibility(View.GONE);
                        rejectRideBtn.setVisibility(View.GONE);
                    } else {
                        acceptRideBtn.setVisibility(View.VISIBLE);
                        rejectRideBtn.setVisibility(View.VISIBLE);
                    }

                    List<Client> clients = new ArrayList<>();
                    // rideClients is read as text and parsed as an array. Each element wraps its
                    // client record under a client key.
                    String dataSet = jsonObject.getString("rideClients");
                    JSONArray jsonArray = new JSONArray(dataSet);
                    Log.d("Data Exception", jsonObject.getString("rideClients"));
                    for(int i = 0; i < jsonArray.length(); i++){
                        JSONObject object = jsonArray.getJSONObject(i);
                        // Customer Data
                        JSONObject clientData = new JSONObject(object.getString("client").trim());
                        // Name and surname are joined with one space; for example, X and Y give X
                        // Y. A missing address or phone key aborts the whole loop through
                        // JSONException.
                        Client client = new Client(clientData.getString("name")+" "+clientData.getString("surname"),
                                clientData.getString("address"),
                                clientData.getString("phone"));
                        clients.add(client);
                    }
                    // Rows are appended to whatever clients_list_view already holds. An empty
                    // array adds none.
                    LinearLayout clientListView = findViewById(R.id.clients_list_view);
                    // Layout inflater from context
                    LayoutInflater inflater = LayoutInflater.from(this);
                    // Each row is inflated against clientListView only to get its layout params
                    // (attachToRoot is false), then attached explicitly with addView.
                    for (Client customer : clients) {
                        // Inflate the layout for each list item
                        View customerView = inflater.inflate(R.layout.client_list_row, clientListView, false);

                        // Find views and set data
                        TextView passengerNames = customerView.findViewById(R.id.passenger_names);
                        TextView passengerAddress = customerView.findViewById(R.id.passenger_address);
                        TextView passengerPhone = customerView.findViewById(R.id.passenger_phone);
                        passengerNames.setText(customer.getNames());
                        passengerAddress.setText(customer.getAddress());
                        passengerPhone.setText(customer.getPhone());
                        // Add the inflated view to the LinearLayout
                        clientListView.addView(customerView);
                    }
                } else if (status.matches("validationerror")) {
                    // For validationerror, message is a JSON object that maps each field to an
                    // array of strings. Every string becomes one line; for example,
                    // {"ride_id":["required"]} gives "- required" followed by a newline.
                    String form_errors = jsonObject.getString("message");
                    StringBuilder errorMsg = new StringBuilder();
                    JSONObject formData = new JSONObject(form_errors);
                    Iterator<String> fields = formData.keys();
                    while (fields.hasNext()) {
                        String key = fields.next();
                        JSONArray errors = formData.getJSONArray(key);

                        for (int i = 0; i < errors.length(); i++) {
                            String message = errors.getString(i);
                            errorMsg.append("- ").append(message).append("\n");
                        }
                    }
                    // Closing this dialog starts the ride list without flags and finishes this
                    // screen. The other failure dialogs below behave the same way.
                    new androidx.appcompat.app.AlertDialog.Builder(this)
                            .setTitle("View Ride")
                            .setMessage(errorMsg.toString())
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .setNegativeButton(getResources().getString(R.string.close), (dialogInterface, which) -> {
                                dialogInterface.dismiss();
                                startActivity(new Intent(this, RetainerRidesActivity.class));
                                finish();
                            })
                            .show();
                } else {
                    String errorMsg = jsonObject.getString("message");
                    new androidx.appcompat.app.AlertDialog.Builder(this)
                            .setTitle("View Ride")
                            .setMessage(errorMsg)
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .setNegativeButton(getResources().getString(R.string.close), (dialogInterface, which) -> {
                                dialogInterface.dismiss();
                                startActivity(new Intent(this, RetainerRidesActivity.class));
                                finish();
                            })
                            .show();
                }
            } catch (JSONException e) {
                // Reached on any parse failure, including a missing key in the success branch, so
                // the screen may already be partly filled behind the dialog.
                e.printStackTrace();
                new androidx.appcompat.app.AlertDialog.Builder(this)
                        .setTitle("View Ride")
                        .setMessage("Error loading ride")
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .setNegativeButton(getResources().getString(R.string.close), (dialogInterface, which) -> {
                            dialogInterface.dismiss();
                            startActivity(new Intent(this, RetainerRidesActivity.class));
                            finish();
                        })
                        .show();
            }
            // The catch does not return, so the loading dialog is dismissed after every branch,
            // once any result dialog has been shown.
            dialog.dismiss();
        }, error -> {
            // error
            Log.e("Error", "Load Data Error: " + error.getMessage());
            // Network errors, timeouts after the retry and non-2xx replies land here.
            // error.getMessage() can be null, which is logged as the text null.
            new androidx.appcompat.app.AlertDialog.Builder(this)
                    .setTitle("View Ride")
                    .setMessage("Error in request")
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setNegativeButton(getResources().getString(R.string.close), (dialogInterface, i) -> {
                        dialogInterface.dismiss();
                        startActivity(new Intent(this, RetainerRidesActivity.class));
                        finish();
                    })
                    .show();
            dialog.dismiss();
        })
        {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // Volley calls getParams when it builds the body, so the session id and rideID are
                // read at send time.
                params.put("user_id", sessionManager.getKeyId());
                params.put("ride_id", rideID);
                return params;
            }
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                // Every request carries the session token as a bearer header and asks for a JSON
                // reply.
                headers.put("Authorization", "Bearer " + sessionManager.getSessionToken());
                headers.put("Accept", "application/json");
                return headers;
            }
        };
        // control the timeout thresholds
        stringRequest.setRetryPolicy(new DefaultRetryPolicy( 5000, 1, 1.0f));
        // Access the RequestQueue through your singleton class.
        AppController.getInstance().addToRequestQueue(stringRequest, "get_retainer_ride");
        // DefaultRetryPolicy(5000, 1, 1.0f) waits 5000 ms on the first try and 5000 + 5000 × 1.0 =
        // 10000 ms on its single retry before the error handler runs. The request is stored only
        // after it has been queued.
        pendingRequest = stringRequest;
    }
    /**
     * Sends the user's answer with a note. The rideStatus parameter, not the field, is sent as
     * status, and rideID is the field set in onCreate. Every outcome, success included, ends in a
     * dialog whose Close button returns to the ride list.
     */
    private void respondRide(final String rideStatus, final String notes) {
        final AlertDialog dialog = builder.create();
        loadingDialog = dialog;
        if (!isFinishing() && !isDestroyed()) {
            // show it
            dialog.show();
        }
        // Request a string response
        StringRequest stringRequest = new StringRequest(Request.Method.POST, respondRetainerRideUrl, response -> {
            try {
                JSONObject jsonObject = new JSONObject(response);
                String status = jsonObject.getString("status");

                // Even on success the screen is left through this dialog, so the updated ride is
                // not reloaded here.
                if (status.matches("success")) {
                    String message = jsonObject.getString("message");
                    new androidx.appcompat.app.AlertDialog.Builder(this)
                            .setTitle("View Ride")
                            .setMessage(message)
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .setNegativeButton(getResources().getString(R.string.close), (dialogInterface, which) -> {
                                dialogInterface.dismiss();
                                startActivity(new Intent(this, RetainerRidesActivity.class));
                                finish();
                            })
                            .show();
                } else if (status.matches("validationerror")) {
                    // Unlike getRide, each line is prefixed with its field name; for example,
                    // {"notes":["required"]} gives "notes: required". Each pair is also logged.
                    String form_errors = jsonObject.getString("message");
                    StringBuilder errorMsg = new StringBuilder();
                    JSONObject formData = new JSONObject(form_errors);
                    Iterator<String> fields = formData.keys();
                    while (fields.hasNext()) {
                        String field = fields.next();
                        JSONArray errors = formData.getJSONArray(field);

                        for (int i = 0; i < errors.length(); i++) {
                            String error = errors.getString(i);
                            errorMsg.append(field).append(": ").append(error).append("\n");
                            Log.d("VALIDATION_ERROR", field + ": " + error);
                        }
                    }
                    new androidx.appcompat.app.AlertDialog.Builder(this)
                            .setTitle("View Ride")
                            .setMessage(errorMsg.toString())
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .setNegativeButton(getResources().getString(R.string.close), (dialogInterface, which) -> {
                                dialogInterface.dismiss();
                                startActivity(new Intent(this, RetainerRidesActivity.class));
                                finish();
                            })
                            .show();
                } else {
                    String errorMsg = jsonObject.getString("message");
                    new androidx.appcompat.app.AlertDialog.Builder(this)
                            .setTitle("View Ride")
                            .setMessage(errorMsg)
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .setNegativeButton(getResources().getString(R.string.close), (dialogInterface, which) -> {
                                dialogInterface.dismiss();
                                startActivity(new Intent(this, RetainerRidesActivity.class));
                                finish();
                            })
                            .show();
                }
            } catch (JSONException e) {
                // Reached when the reply isn't valid JSON or lacks status or message, or when a
                // validationerror message isn't an object of arrays.
                e.printStackTrace();
                new androidx.appcompat.app.AlertDialog.Builder(this)
                        .setTitle("View Ride")
                        .setMessage("Error loading ride")
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .setNegativeButton(getResources().getString(R.string.close), (dialogInterface, which) -> {
                            dialogInterface.dismiss();
                            startActivity(new Intent(this, RetainerRidesActivity.class));
                            finish();
                        })
                        .show();
            }
            // Dismissed after whichever dialog the branches above showed.
            dialog.dismiss();
        }, error -> {
            // error
            Log.e("Error", "Load Data Error: " + error.getMessage());
            // On a network failure the user is also sent back to the list, and the answer is not
            // resent from here.
            new androidx.appcompat.app.AlertDialog.Builder(this)
                    .setTitle("View Ride")
                    .setMessage("Error in request")
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setNegativeButton(getResources().getString(R.string.close), (dialogInterface, i) -> {
                        dialogInterface.dismiss();
                        startActivity(new Intent(this, RetainerRidesActivity.class));
                        finish();
                    })
                    .show();
            dialog.dismiss();
        })
        {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("user_id", sessionManager.getKeyId());
                params.put("ride_id", rideID);
                // status carries the value passed by the click handler, accepted or rejected.
                // notes may be empty for accept.
                params.put("status", rideStatus);
                params.put("notes", notes);
                return params;
            }
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("Authorization", "Bearer " + sessionManager.getSessionToken());
                headers.put("Accept", "application/json");
                return headers;
            }
        };
        // control the timeout thresholds
        stringRequest.setRetryPolicy(new DefaultRetryPolicy( 5000, 1, 1.0f));
        // Access the RequestQueue through your singleton class.
        AppController.getInstance().addToRequestQueue(stringRequest, "respond_to_retainer_ride");
        // Replaces the getRide request held in pendingRequest, so onDestroy passes only this one.
        pendingRequest = stringRequest;
    }

    /** A reply that comes after the screen is gone would show its dialogs on a dead window. */
    @Override
    protected void onDestroy() {
        // Hands the latest request and loading dialog to AppController.release before the
        // superclass teardown. If no request was made, as when onCreate went back to the list,
        // both are null.
        AppController.release(pendingRequest, loadingDialog);
        super.onDestroy();
    }
}
