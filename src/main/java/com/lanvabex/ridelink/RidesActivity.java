/*
 * Shows the signed-in user's rides as a paged, filterable list and opens a ride's details on tap.
 * onCreate sets up the toolbar, eight status filter buttons, the list and its scroll listener. It
 * then loads the first page, using the filter from the launching intent or "all". getRides is the
 * one path to the server: it posts the filter and page, appends the parsed rides to rideList
 * (which the adapter shares), and copies currentPage and lastPage from the reply. Filter buttons
 * and the refresh item reset paging and clear the list before calling it, while scrolling to the
 * end asks for the next page whenever isLoading is false.
 */
package com.lanvabex.ridelink;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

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
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanvabex.ridelink.adapters.RideAdapter;
import com.lanvabex.ridelink.app.AppConfig;
import com.lanvabex.ridelink.app.AppController;
import com.lanvabex.ridelink.app.RecyclerTouchListener;
import com.lanvabex.ridelink.helpers.SessionManager;
import com.lanvabex.ridelink.model.Ride;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RidesActivity extends AppCompatActivity {
    String getRidesUrl = AppConfig.getMainUrl() + "get-rides";
    /**
     * The same list instance is handed to RideAdapter, so rows are added or cleared here and then
     * shown with notifyDataSetChanged; it is cleared on each filter change and grows by one page
     * per reply.
     */
    private final List<Ride> rideList = new ArrayList<>();
    /**
     * Set true when a request starts and false when its reply or error is handled, so the scroll
     * listener cannot ask for another page while one is on its way.
     */
    private boolean isLoading = false;
    /**
     * Both page counters are overwritten from the server's current_page and last_page after each
     * successful reply; with the starting values of 1 and 1, no extra page is fetched until a
     * reply reports a higher last page.
     */
    private int currentPage = 1;
    private int lastPage = 1;
    /**
     * Remembered so that scrolling and refresh repeat the last chosen filter; it is set after
     * getRides starts, which is harmless because the request captures its own filter argument.
     */
    private String filter;
    private Toolbar toolbar;
    private RideAdapter rideAdapter;
    TextView ridesMsg;
    AlertDialog.Builder builder;
    // The request in flight and its loading dialog, let go of when the screen is destroyed
    private AlertDialog loadingDialog;
    private Request<?> pendingRequest;
    SessionManager sessionManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_rides);
        // With edge-to-edge drawing, the root view is padded by the system bar insets so the
        // toolbar and list are not hidden under the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("Rides");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            Drawable backIcon = ContextCompat.getDrawable(this, R.drawable.ic_back_white);
            if (backIcon != null) {
                DrawableCompat.setTint(backIcon, ContextCompat.getColor(this, android.R.color.white));
                getSupportActionBar().setHomeAsUpIndicator(backIcon);
            }
        }
        // One builder serves every load: each getRides call creates a fresh non-cancelable loading
        // dialog from it.
        builder = new AlertDialog.Builder(RidesActivity.this);
        builder.setView(R.layout.loading_dialog);
        builder.setCancelable(false);
        sessionManager = new SessionManager(this);
        FloatingActionButton requestRideButton = findViewById(R.id.request_ride);
        requestRideButton.setOnClickListener(v -> {
            Intent ridesIntent = new Intent(this, RequestRideActivity.class);
            startActivity(ridesIntent);
        });
        TextView allRidesFilterButton = findViewById(R.id.all_rides_filter_btn);
        TextView newRidesFilterButton = findViewById(R.id.requested_rides_filter_btn);
        TextView quotedRidesFilterButton = findViewById(R.id.quoted_rides_filter_btn);
        TextView acceptedRidesFilterButton = findViewById(R.id.accepted_rides_filter_btn);
        TextView driverAssignedRidesFilterButton = findViewById(R.id.driver_assigned_rides_filter_btn);
        TextView completedRidesFilterButton = findViewById(R.id.completed_rides_filter_btn);
        TextView cancelledRidesFilterButton = findViewById(R.id.cancelled_rides_filter_btn);
        TextView rejectedRidesFilterButton = findViewById(R.id.rejected_rides_filter_btn);
        ridesMsg = findViewById(R.id.rideMsg);
        RecyclerView rideRecyclerView = findViewById(R.id.rides_recycle_view);
        // Each filter button resets both page counters and empties the list before fetching, so
        // the new filter's results start at page 1 rather than being appended to the old rows.
        allRidesFilterButton.setOnClickListener(v -> {
            currentPage = 1;
            lastPage = 1;
            rideList.clear();
            getRides("all");
            filter = "all";
            ridesMsg.setText("All rides");
        });
        newRidesFilterButton.setOnClickListener(v -> {
            currentPage = 1;
            lastPage = 1;
            rideList.clear();
            getRides("requested");
            filter = "requested";
            ridesMsg.setText("Requested rides");
        });
        quotedRidesFilterButton.setOnClickListener(v -> {
            currentPage = 1;
            lastPage = 1;
            rideList.clear();
            getRides("quoted");
            filter = "quoted";
            ridesMsg.setText("Quoted rides");
        });
        acceptedRidesFilterButton.setOnClickListener(v -> {
            currentPage = 1;
            lastPage = 1;
            rideList.clear();
            getRides("accepted");
            filter = "accepted";
            ridesMsg.setText("Accepted rides");
        });
        driverAssignedRidesFilterButton.setOnClickListener(v -> {
            currentPage = 1;
            lastPage = 1;
            rideList.clear();
            getRides("driver_assigned");
            filter = "driver_assigned";
            ridesMsg.setText("Driver assigned rides");
        });
        completedRidesFilterButton.setOnClickListener(v -> {
            currentPage = 1;
            lastPage = 1;
            rideList.clear();
            getRides("completed");
            filter = "completed";
            ridesMsg.setText("Completed rides");
        });
        cancelledRidesFilterButton.setOnClickListener(v -> {
            currentPage = 1;
            lastPage = 1;
            rideList.clear();
            getRides("cancelled");
            filter = "cancelled";
            ridesMsg.setText("Cancelled rides");
        });
        rejectedRidesFilterButton.setOnClickListener(v -> {
            currentPage = 1;
            lastPage = 1;
            rideList.clear();
            getRides("rejected");
            filter = "rejected";
            ridesMsg.setText("Rejected rides");
        });
        rideAdapter = new RideAdapter(RidesActivity.this, rideList);
        RecyclerView.LayoutManager rideListMgr = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        rideRecyclerView.setLayoutManager(rideListMgr);
        rideRecyclerView.addItemDecoration(new DividerItemDecoration(getApplicationContext(), LinearLayoutManager.VERTICAL));
        rideRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // This one-column grid replaces the linear manager set just above and is the manager in
        // use; GridLayoutManager extends LinearLayoutManager, which is why the cast in onScrolled
        // holds.
        rideRecyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 1));
        rideRecyclerView.setAdapter(rideAdapter);
        rideRecyclerView.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(), rideRecyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                // Positions index rideList directly, which works because the adapter shows that
                // same list in the same order.
                Ride ride = rideList.get(position);
                Intent rideIntent = new Intent(RidesActivity.this, ViewRideActivity.class);
                // The ride id is passed as a string extra along with its status for the details
                // screen.
                rideIntent.putExtra("ride_id", String.valueOf(ride.getRideID()));
                rideIntent.putExtra("ride_status", ride.getStatus());
                startActivity(rideIntent);
            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));
        // Load the next page once the end of the list is reached
        rideRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Example: with 5 rows on screen, the first visible at position 15 and 20 rows in
                // total, 5 + 15 >= 20 means the last row is visible, so the next page is asked
                // for.
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int visibleItemCount = manager.getChildCount();
                int totalItemCount = manager.getItemCount();
                int firstVisibleItemPosition = manager.findFirstVisibleItemPosition();
                if (!isLoading && currentPage < lastPage) {
                    if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount) {
                        // The page number is raised before the request because getRides builds its
                        // URL from currentPage; the reply then sets it to whatever page the server
                        // returned.
                        currentPage++;
                        getRides(filter);
                    }
                }
            }
        });
        // Only the requested, quoted and accepted values are recognised from the intent; any other
        // value falls through to all rides. matches compares against the whole string, so these
        // plain words need an exact match.
        if (getIntent().getExtras() != null) {
            String filterKey = getIntent().getStringExtra("ridesFilter");
            if (filterKey.matches("requested")) {
                getRides("requested");
                filter = "requested";
                ridesMsg.setText("Requested rides");
            } else if (filterKey.matches("quoted")) {
                getRides("quoted");
                filter = "quoted";
                ridesMsg.setText("Quoted rides");
            } else if (filterKey.matches("accepted")) {
                getRides("accepted");
                filter = "accepted";
                ridesMsg.setText("Accepted rides");
            } else {
                getRides("all");
                filter = "all";
                ridesMsg.setText("All rides");
            }
        } else {
            rideList.clear();
            getRides("all");
            filter = "all";
            ridesMsg.setText("All rides");
        }
    }

    private void getRides(String filter) {
        isLoading = true;
        // The page travels in the query string, while user_id and filter go in the POST body
        // through getParams.
        String url = getRidesUrl + "?page=" + currentPage;
        ridesMsg.setText("");
        AlertDialog alertDialog = builder.create();
        loadingDialog = alertDialog;
        // The loading dialog is shown only while the activity is alive, since showing it on a
        // finishing or destroyed window would fail.
        if (!isFinishing() && !isDestroyed()) {
            alertDialog.show();
        }
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, response -> {
            String jsonStatus;
            String jsonMessage;
            try {
                JSONObject jsonObject = new JSONObject(response);
                jsonStatus = jsonObject.getString("status");
                jsonMessage = jsonObject.getString("message");
                // The reply's status picks one of three branches: success fills the list,
                // validationerror lists field errors, and anything else shows the message as sent.
                if (jsonStatus.matches("success")) {
                    // The rides value is itself a paginated object whose data array holds the rows
                    // and whose current_page and last_page drive the scroll paging.
                    String ridesList = jsonObject.getString("rides");
                    JSONObject rides = new JSONObject(ridesList);
                    JSONArray ridesArray = new JSONArray(rides.getString("data"));
                    currentPage = rides.getInt("current_page");
                    lastPage = rides.getInt("last_page");
                    for (int i = 0; i < ridesArray.length(); i++) {
                        JSONObject ridesJsonObject = ridesArray.getJSONObject(i);
                        // Each row is parsed on its own, so one bad row only sets the error text
                        // and is skipped, while the rows before and after it are still added.
                        try {
                            int rideID = ridesJsonObject.getInt("id");
                            String pickup = ridesJsonObject.getString("pickup").trim();
                            String dropoff = ridesJsonObject.getString("dropoff").trim();
                            String status = ridesJsonObject.getString("status").trim();
                            String createdAt = ridesJsonObject.getString("created_at").trim();
                            String createdAtFormat = AppConfig.formatToAfricaTime(createdAt);
                            String amt = ridesJsonObject.getString("amount").trim();
                            // A JSON null amount is read as the text "null" and shown as "No
                            // quote"; any other value gets an M prefix, so 150 becomes "M150".
                            String amount = amt.matches("null") ? "No quote" : "M" + amt;
                            Ride ride = new Ride(rideID, pickup, dropoff, status,amount,createdAtFormat);
                            rideList.add(ride);
                        } catch (JSONException e) {
                            ridesMsg.setText("Error in Data: Could not read data click to try again");
                        }
                    }
                    rideAdapter.notifyDataSetChanged();
                    isLoading = false;
                } else if (jsonStatus.matches("validationerror")) {
                    StringBuilder errorsBuilder = new StringBuilder();
                    // Here the message is a JSON object mapping each field to an array of
                    // messages; for example {"filter":["Invalid filter"]} builds the line "-
                    // Invalid filter" followed by a newline.
                    JSONObject errorsObject = new JSONObject(jsonMessage);
                    Iterator<String> fieldNames = errorsObject.keys();
                    while (fieldNames.hasNext()) {
                        String fieldName = fieldNames.next();
                        JSONArray errorList = errorsObject.getJSONArray(fieldName);
                        for (int i = 0; i < errorList.length(); i++) {
                            String error = errorList.getString(i);
                            errorsBuilder.append("- ").append(error).append("\n");
                        }
                    }
                    new androidx.appcompat.app.AlertDialog.Builder(RidesActivity.this)
                            .setTitle("Ride List")
                            .setMessage(errorsBuilder.toString())
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .setNegativeButton(getResources().getString(R.string.close), null)
                            .show();
                } else {
                    new androidx.appcompat.app.AlertDialog.Builder(RidesActivity.this)
                            .setTitle("Ride List")
                            .setMessage(jsonMessage)
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .setNegativeButton(getResources().getString(R.string.close), null)
                            .show();
                }
            } catch (JSONException e) {
                // Any parse failure of the reply as a whole, including a missing status or message
                // key, ends up here with a generic dialog.
                e.printStackTrace();
                new androidx.appcompat.app.AlertDialog.Builder(RidesActivity.this)
                        .setTitle("Ride List")
                        .setMessage("Fatal error")
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .setNegativeButton(getResources().getString(R.string.close), null)
                        .show();
            }
            // Loading ends and the loading dialog is closed after every handled response, including
            // parse failures, so scrolling can ask again.
            isLoading = false;
            alertDialog.dismiss();
        }, error -> {
            // Network errors and timeouts, after the retry, reach this branch; loading ends so
            // scrolling can try again.
            new androidx.appcompat.app.AlertDialog.Builder(RidesActivity.this)
                    .setTitle("Ride List")
                    .setMessage("Fatal error")
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setNegativeButton(getResources().getString(R.string.close), null)
                    .show();
            isLoading = false;
            alertDialog.dismiss();
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("user_id", sessionManager.getKeyId());
                params.put("filter", filter);
                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                // The session token is sent as a bearer token, and Accept asks the server for
                // JSON.
                headers.put("Authorization", "Bearer " + sessionManager.getSessionToken());
                headers.put("Accept", "application/json");
                return headers;
            }
        };
        // Each attempt waits 5000 ms; the request gets one retry, and the backoff multiplier of 1
        // keeps the second attempt at the same timeout.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(5000,1,1));
        AppController.getInstance().addToRequestQueue(stringRequest,"get_rides");
        // Only the latest request and loading dialog are kept, since every call overwrites both
        // fields; these are what onDestroy hands to AppController.release.
        pendingRequest = stringRequest;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_rides, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The menu's request item opens the same screen as the floating button.
        if (id == R.id.action_request_ride) {
            Intent ridesIntent = new Intent(this, RequestRideActivity.class);
            startActivity(ridesIntent);
            return true;
        }
        // After refresh starts, the call still falls through to the superclass, which handles the
        // item in addition to this code.
        if (id == R.id.action_refresh) {
            // Refresh starts the current filter again from page 1 on an empty list.
            currentPage = 1;
            lastPage = 1;
            rideList.clear();
            getRides(filter);
        }
        return super.onOptionsItemSelected(item);
    }

    /** A reply that comes after the screen is gone would show its dialogs on a dead window. */
    @Override
    protected void onDestroy() {
        // The request and dialog are released before the superclass tears the activity down.
        AppController.release(pendingRequest, loadingDialog);
        super.onDestroy();
    }
}
