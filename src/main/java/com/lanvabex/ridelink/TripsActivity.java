/*
 * Shows the signed-in user's trips as a paged, filterable list and opens a trip's detail screen
 * when a row is tapped. Each filter button, the refresh menu item and the launch intent reset the
 * paging state, empty tripList and call getTrips. getTrips posts the filter and page number and
 * appends the parsed trips to the list handed to the adapter. The scroll listener asks for the
 * next page while currentPage is below lastPage and isLoading is clear, and filter remembers which
 * type later pages and refreshes must request. The newest request and its loading dialog are kept
 * so onDestroy can hand them to AppController.release.
 */
package com.lanvabex.ridelink;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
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
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.lanvabex.ridelink.adapters.TripAdapter;
import com.lanvabex.ridelink.app.AppConfig;
import com.lanvabex.ridelink.app.AppController;
import com.lanvabex.ridelink.app.RecyclerTouchListener;
import com.lanvabex.ridelink.helpers.SessionManager;
import com.lanvabex.ridelink.model.Trip;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TripsActivity extends AppCompatActivity {

    private Toolbar toolbar;

    /**
     * Every getTrips call uses this to create a fresh non-cancellable loading dialog, so the user
     * cannot dismiss it while a request is pending.
     */
    AlertDialog.Builder builder;
    // The request in flight and its loading dialog, let go of when the screen is destroyed
    private AlertDialog loadingDialog;
    private Request<?> pendingRequest;
    SessionManager sessionManager;
    TextView tripsMsg;

    /**
     * Passed to TripAdapter. getTrips appends to it, filter changes clear it, and row clicks look
     * trips up in it by the clicked position.
     */
    private final List<Trip> tripList = new ArrayList<>();
    private TripAdapter tripAdapter;
    /**
     * Base endpoint; getTrips appends the page query on each call.
     */
    String getTripsUrl = AppConfig.getMainUrl() + "get-trips";

    /**
     * Guards the scroll listener against queuing a second page request while one is in flight; it
     * is set before each request and cleared when its response or error has been handled.
     */
    private boolean isLoading = false;
    /**
     * Page last asked for, starting at 1. The scroll listener bumps it before a request, and a
     * successful response overwrites it with the server's current_page.
     */
    private int currentPage = 1;
    /**
     * Highest page the server reports. It stays at 1 until a response arrives, so no further page
     * is requested before the first reply.
     */
    private int lastPage = 1;
    /**
     * Filter type in use, reused by the scroll listener and refresh. It must be set whenever a new
     * type is chosen, or later pages would ask for the old one.
     */
    private String filter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_trips);
        // EdgeToEdge lets content draw under the status and navigation bars, so the root view is
        // padded by their insets to keep controls visible.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Trips");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            // Tint the back arrow white
            Drawable upArrow = ContextCompat.getDrawable(this, R.drawable.ic_back_white);
            if (upArrow != null) {
                DrawableCompat.setTint(upArrow, ContextCompat.getColor(this, android.R.color.white));
                getSupportActionBar().setHomeAsUpIndicator(upArrow);
            }
        }

        // Built once here; getTrips creates a new dialog from it for each request.
        builder = new AlertDialog.Builder(this);
        builder.setView(R.layout.loading_dialog);
        builder.setCancelable(false);

        sessionManager = new SessionManager(this);

        TextView allTripsBtn = findViewById(R.id.all_trips_filter_btn);
        TextView scheduledTripsBtn = findViewById(R.id.scheduled_trips_filter_btn);
        TextView interestedTripsBtn = findViewById(R.id.interested_trips_filter_btn);
        TextView bookedTripsBtn = findViewById(R.id.booked_trips_filter_btn);
        TextView activeTripsBtn = findViewById(R.id.active_trips_filter_btn);
        TextView completedTripsBtn = findViewById(R.id.completed_trips_filter_btn);
        TextView cancelledTripsBtn = findViewById(R.id.cancelled_trips_filter_btn);
        tripsMsg = findViewById(R.id.tripsMsg);

        RecyclerView tripsRecycleView = findViewById(R.id.trips_recycle_view);

        // Each filter button restarts paging at page 1 on an empty list before requesting, so the
        // new type's trips do not follow the old type's rows. The label is set after getTrips
        // because getTrips blanks tripsMsg first.
        allTripsBtn.setOnClickListener(v -> {
            currentPage = 1;
            lastPage = 1;
            tripList.clear();
            getTrips("all");
            filter = "all";
            tripsMsg.setText("All Trips");
        });

        scheduledTripsBtn.setOnClickListener(v -> {
            currentPage = 1;
            lastPage = 1;
            tripList.clear();
            getTrips("scheduled");
            filter = "scheduled";
            tripsMsg.setText("Scheduled trips");
        });

        interestedTripsBtn.setOnClickListener(v -> {
            currentPage = 1;
            lastPage = 1;
            tripList.clear();
            getTrips("interested");
            filter = "interested";
            tripsMsg.setText("Interested trips");

        });

        bookedTripsBtn.setOnClickListener(v -> {
            currentPage = 1;
            lastPage = 1;
            tripList.clear();
            getTrips("booked");
            filter = "booked";
            tripsMsg.setText("Booked trips");
        });

        activeTripsBtn.setOnClickListener(v -> {
            currentPage = 1;
            lastPage = 1;
            tripList.clear();
            getTrips("active");
            filter = "active";
            tripsMsg.setText("Active trips");
            tripList.clear();
        });

        completedTripsBtn.setOnClickListener(v -> {
            currentPage = 1;
            lastPage = 1;
            tripList.clear();
            getTrips("completed");
            filter = "completed";
            tripsMsg.setText("Completed trips");
        });

        cancelledTripsBtn.setOnClickListener(v -> {
            currentPage = 1;
            lastPage = 1;
            tripList.clear();
            getTrips("cancelled");
            filter = "cancelled";
            tripsMsg.setText("Cancelled trips");
        });


        tripAdapter = new TripAdapter(TripsActivity.this, tripList);

        RecyclerView.LayoutManager layoutManager;

        //vertical layout
        layoutManager = new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false);
        tripsRecycleView.setLayoutManager(layoutManager);

        // divider between items
        RecyclerView.ItemDecoration dividerItemDecoration = new DividerItemDecoration(getApplicationContext(), DividerItemDecoration.VERTICAL);
        tripsRecycleView.addItemDecoration(dividerItemDecoration);

        // to change the animation for the view when it gets added
        tripsRecycleView.setItemAnimator(new DefaultItemAnimator());

        // row layout manager
        tripsRecycleView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 1));
        tripsRecycleView.setAdapter(tripAdapter);

        //set up the click listener
        tripsRecycleView.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(), tripsRecycleView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                // Looks the trip up by the clicked row's position and passes its id and its status
                // text to ViewTripActivity. That text is either "My status: ..." or "--", as built
                // in getTrips.
                Trip trip = tripList.get(position);
                Intent intent = new Intent(TripsActivity.this, ViewTripActivity.class);
                intent.putExtra("trip_id", trip.getTripID());
                intent.putExtra("my_trip_status", trip.getMyStatus());
                startActivity(intent);
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));

        // Pagination: Detect when user scrolls to the bottom
        tripsRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The RecyclerView's final layout manager is a GridLayoutManager, which extends
                // LinearLayoutManager, so this cast succeeds.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                // Example: 20 trips are loaded and rows 14 to 19 are on screen, so 6 + 14 = 20 ≥
                // 20. If page 1 of 3 is loaded, currentPage becomes 2 and the next page is
                // requested. isLoading then blocks further scroll events until that reply is
                // handled.
                if (!isLoading && currentPage < lastPage) {
                    if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount) {
                        currentPage++;
                        getTrips(filter);
                    }
                }

            }

        });

        // The launching screen may pass a tripsFilter extra. "scheduled" is sent as the
        // "requested" filter with a "Requested Trips" label, "interested" and "booked" pass
        // through, and any other value falls back to all trips.
        if (getIntent().getExtras() != null) {
            String tripsType = getIntent().getStringExtra("tripsFilter");
            if (tripsType.matches("scheduled")) {
                getTrips("requested");
                filter = "requested";
                tripsMsg.setText("Requested Trips");
            } else if (tripsType.matches("interested")) {
                getTrips("interested");
                filter = "interested";
                tripsMsg.setText("Interested Trips");
            } else if (tripsType.matches("booked")) {
                getTrips("booked");
                filter = "booked";
                tripsMsg.setText("Booked Trips");
            } else {
                getTrips("all");
                filter = "all";
                tripsMsg.setText("All Trips");
            }
        } else {
            getTrips("all");
            filter = "all";
            tripsMsg.setText("All Trips");
        }
    }

    /**
     * Posts user_id and the given type for currentPage and shows a loading dialog. On success it
     * appends that page's trips to tripList; validation errors, other statuses, malformed JSON and
     * network failures each end in an alert dialog instead. getParams reads type, not the filter
     * field, so the body carries the type this call was given.
     */
    private void getTrips(String type) {
        // Set first so that a scroll event arriving while this request is queued cannot start
        // another.
        isLoading = true;
        // Example: on page 2 the URL ends in "get-trips?page=2"; the filter travels in the POST
        // body, not the query.
        String fullGetTripsUrl = getTripsUrl + "?page=" + currentPage;
        // Blanks the status line; callers set their label after this call so it is not wiped.
        tripsMsg.setText("");

        // A new dialog per call. loadingDialog keeps only the latest one for onDestroy.
        final AlertDialog alertDialog = builder.create();
        loadingDialog = alertDialog;

        // Show the AlertDialog
        if (!isFinishing() && !isDestroyed()) {
            alertDialog.show();
        }

        // Request a string response from the provided URL.
        StringRequest tripsRequest = new StringRequest(Request.Method.POST, fullGetTripsUrl,
                response -> {

                    try {
                        Log.d("Trips:", response);
                        JSONObject jsonObject = new JSONObject(response);
                        // Both status and message are read up front, so a reply missing either key
                        // goes to the "Fatal error" dialog in the catch block.
                        String status = jsonObject.getString("status");
                        String message = jsonObject.getString("message");

                        // matches takes a regular expression, but for a plain word like "success"
                        // it acts as an exact whole-string comparison.
                        if (status.matches("success")) {

                            tripAdapter.notifyDataSetChanged();

                            // "trips" holds a paginator object: its "data" array has the rows,
                            // while "current_page" and "last_page" drive the scroll listener.
                            String tripsResult = jsonObject.getString("trips");
                            JSONObject tripsObject = new JSONObject(tripsResult);
                            JSONArray allTripsArray = new JSONArray(tripsObject.getString("data"));

                            Log.d("Trips:", allTripsArray.toString());

                            // Taking the server's page numbers keeps paging in step; once
                            // current_page equals last_page the scroll listener stops asking.
                            currentPage = tripsObject.getInt("current_page");
                            lastPage = tripsObject.getInt("last_page");

                            // looping through All Trips
                            for (int i = 0; i < allTripsArray.length(); i++) {
                                JSONObject tripObject = allTripsArray.getJSONObject(i);

                                // A row that lacks a field or has a wrong type is left out with an
                                // error message, and the loop goes on with the next row.
                                try {
                                    int id = tripObject.getInt("id");
                                    String name = tripObject.getString("name").trim();
                                    String origin = tripObject.getString("origin").trim();
                                    String destination = tripObject.getString("destination").trim();
                                    // Both dates go through AppConfig.formatToAfricaTime before
                                    // being stored for display.
                                    String dateGoing = AppConfig.formatToAfricaTime(tripObject.getString("date_going").trim());
                                    String dateReturn = AppConfig.formatToAfricaTime(tripObject.getString("date_return").trim());
                                    String status_text = "Trip status: " + tripObject.getString("status").trim();
                                    String booking_status = tripObject.getString("booking_status").trim();

                                    // fare is read as a double; a missing or non-numeric value
                                    // throws and the row is left out.
                                    double totalPrice = tripObject.getDouble("fare");

                                    String my_status;
                                    // Android's org.json returns a JSON null from getString as the
                                    // text "null", so a null booking_status shows as "--" instead
                                    // of "My status: null".
                                    if (!booking_status.matches("null")) {
                                        my_status = "My status: " + tripObject.getString("booking_status").trim();
                                    } else {
                                        my_status = "--";
                                    }

                                    Trip trip = new Trip(id, name, origin, destination, dateGoing, dateReturn, status_text, my_status, totalPrice);

                                    tripList.add(trip);

                                } catch (JSONException e) {
                                    tripsMsg.setText("Error in Data: Could not read data click to try again");
                                }
                            }

                            isLoading = false;

                        } else if (status.matches("validationerror")) {

                            // message is itself a JSON object keyed by field, each holding an
                            // array of texts. For example, {"filter":["Invalid filter"]} becomes
                            // the line "- Invalid filter".
                            StringBuilder errorText = new StringBuilder();

                            JSONObject errorsObject = new JSONObject(message);
                            Iterator<String> errorIterator = errorsObject.keys();
                            while (errorIterator.hasNext()) {
                                String errorKey = errorIterator.next();
                                JSONArray errorsArray = errorsObject.getJSONArray(errorKey);
                                for (int k = 0; k < errorsArray.length(); k++) {
                                    String errorItem = errorsArray.getString(k);

                                    errorText.append("- ").append(errorItem).append("\n");
                                }
                            }

                            // This appcompat AlertDialog is separate from the android.app loading
                            // dialog and stays open until the user presses close.
                            new androidx.appcompat.app.AlertDialog.Builder(this)
                                    .setTitle("Trips List")
                                    .setMessage(errorText.toString())
                                    .setIcon(android.R.drawable.ic_dialog_alert)
                                    .setNegativeButton(getResources().getString(R.string.close), null)
                                    .show();

                        } else {
                            new androidx.appcompat.app.AlertDialog.Builder(this)
                                    .setTitle("Trips List")
                                    .setMessage(message)
                                    .setIcon(android.R.drawable.ic_dialog_alert)
                                    .setNegativeButton(getResources().getString(R.string.close), null)
                                    .show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        new androidx.appcompat.app.AlertDialog.Builder(this)
                                .setTitle("Trips List")
                                .setMessage("Fatal error")
                                .setIcon(android.R.drawable.ic_dialog_alert)
                                .setNegativeButton(getResources().getString(R.string.close), null)
                                .show();
                    }
                    // Validation errors, other statuses and parse failures end the loading too,
                    // so scrolling can ask again.
                    isLoading = false;
                    // Dismisses the dialog this call captured, not loadingDialog, which a later
                    // call may have replaced.
                    alertDialog.dismiss();

                }, error -> {
            // Reached when Volley gives up after the timeout and the one retry set below, or on an
            // error response. Loading is cleared so scrolling can try again.
            new androidx.appcompat.app.AlertDialog.Builder(this)
                    .setTitle("Trips List")
                    .setMessage("Fatal error")
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setNegativeButton(getResources().getString(R.string.close), null)
                    .show();
            isLoading = false;
            alertDialog.dismiss();
        }) {
            @Override
            protected Map<String, String> getParams() {
                // Posting params to get data
                Map<String, String> params = new HashMap<>();
                // Volley calls getParams and getHeaders when it sends the request, so the user id
                // and token are read from SessionManager at send time.
                params.put("user_id", sessionManager.getKeyId());
                params.put("filter", type);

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
        // Initial timeout is 5000 ms with one retry. Multiplier 1.0 grows the retry's timeout to
        // 5000 + 5000 × 1.0 = 10000 ms.
        tripsRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));

        // Add the request to the RequestQueue.
        AppController.getInstance().addToRequestQueue(tripsRequest, "get_trips");
        // Kept for onDestroy; a later call overwrites it, so only the newest request is passed on.
        pendingRequest = tripsRequest;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Logout clears the session, then starts LoginActivity in a new task with the old task
        // cleared, so Back cannot return to this signed-in screen. finish ends this activity as
        // well.
        if (id == R.id.action_logout) {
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
            return true;
        }

        // Settings, profile and refresh fall through to the super call rather than returning true.
        if (id == R.id.action_settings) {
            //Open main settings
            startActivity(new Intent(this, MainSettingsActivity.class));
        }

        if (id == R.id.action_profile) {
            //Open profile activity
            startActivity(new Intent(this, ProfileActivity.class));
        }

        // Refresh uses the remembered filter rather than a fixed type, so it reloads whichever
        // list is on screen.
        if (id == R.id.action_refresh) {
            //Reload the trips with the current filter, from page 1 on an empty list
            currentPage = 1;
            lastPage = 1;
            tripList.clear();
            getTrips(filter);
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
