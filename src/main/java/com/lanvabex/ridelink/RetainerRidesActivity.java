/*
 * Shows the signed-in user's subscription rides as a paged, filterable list. Filter buttons, the
 * refresh item and the launching intent all reset paging and call getRetainerRides, which POSTs
 * the page number, filter and user id through Volley and appends each parsed ride to the list the
 * adapter shares. A scroll listener asks for the next page once the last row is visible. The
 * paging fields and the loading flag are the shared state, and only one page should be in flight
 * at a time. Tapping a row opens that ride's detail screen.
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
import com.lanvabex.ridelink.adapters.RetainerRideAdapter;
import com.lanvabex.ridelink.app.AppConfig;
import com.lanvabex.ridelink.app.AppController;
import com.lanvabex.ridelink.app.RecyclerTouchListener;
import com.lanvabex.ridelink.helpers.SessionManager;
import com.lanvabex.ridelink.model.RetainerRide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RetainerRidesActivity extends AppCompatActivity {

    private Toolbar toolbar;
    /**
     * The adapter is built on this same list object, so clearing it and adding to it changes what
     * is shown; it is final so that link is never broken.
     */
    private final List<RetainerRide> retainerRideList = new ArrayList<>();
    private RetainerRideAdapter retainerRideAdapter;
    TextView ridesMsg;
    SessionManager sessionManager;
    String getRidesUrl = AppConfig.getMainUrl() + "get-retainer-rides";
    AlertDialog.Builder builder;
    // The request in flight and its loading dialog, let go of when the screen is destroyed
    private AlertDialog loadingDialog;
    /**
     * Holds only the newest request; each new call to getRetainerRides overwrites it.
     */
    private Request<?> pendingRequest;
    /**
     * True from the start of a request until its reply or error is handled; the scroll listener
     * checks it so it cannot ask for a second page while one is loading.
     */
    private boolean isLoading = false;
    /**
     * Pages count from 1. Both numbers are overwritten by the server's current_page and last_page
     * after each successful reply, so the scroll listener sees the server's totals.
     */
    private int currentPage = 1;
    private int lastPage = 1;
    /**
     * The filter in use. Scrolling passes it back to getRetainerRides so later pages keep the same
     * filter.
     */
    private String filter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_retainer_rides);
        // With edge-to-edge enabled, the root view is padded by the system bar insets so content
        // does not sit under the status or navigation bar.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });


        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("Subscription Rides");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            Drawable upArrow = ContextCompat.getDrawable(this, R.drawable.ic_back_white);
            if (upArrow != null) {
                DrawableCompat.setTint(upArrow, ContextCompat.getColor(this, android.R.color.white));
                getSupportActionBar().setHomeAsUpIndicator(upArrow);
            }
        }

        // Holds the loading-dialog setup; getRetainerRides calls create() on it for each request,
        // so every page gets its own non-cancelable dialog.
        builder = new AlertDialog.Builder(this);
        builder.setView(R.layout.loading_dialog);
        builder.setCancelable(false);

        sessionManager = new SessionManager(this);

        TextView allRidesFilterBtn = findViewById(R.id.all_retainer_rides_filter_btn);
        TextView initiatedRidesFilterBtn = findViewById(R.id.initiated_retainer_rides_filter_btn);
        TextView acceptedRidesFilterBtn = findViewById(R.id.accepted_retainer_rides_filter_btn);
        TextView completedRidesFilterBtn = findViewById(R.id.completed_retainer_rides_filter_btn);
        TextView withdrawnRidesFilterBtn = findViewById(R.id.withdrawn_retainer_rides_filter_btn);
        TextView rejectedRidesFilterBtn = findViewById(R.id.rejected_retainer_rides_filter_btn);
        ridesMsg = findViewById(R.id.rideMsg);
        RecyclerView recyclerView = findViewById(R.id.retainer_rides_recycle_view);


        // Each filter button does the same steps: go back to page 1, empty the list, then fetch.
        // getRetainerRides sends its own argument, so setting the field afterwards only matters
        // for later scroll pages. The label is set after the call because getRetainerRides blanks
        // it.
        allRidesFilterBtn.setOnClickListener(v -> {
            currentPage=1;lastPage=1;
            retainerRideList.clear();
            getRetainerRides("all");
            filter = "all";
            ridesMsg.setText("All rides");
        });
        initiatedRidesFilterBtn.setOnClickListener(v -> {
            currentPage=1;lastPage=1;
            retainerRideList.clear();
            getRetainerRides("initiated");
            filter = "initiated";
            ridesMsg.setText("Inittiated rides");
        });
        acceptedRidesFilterBtn.setOnClickListener(v -> {
            currentPage=1;lastPage=1;
            retainerRideList.clear();
            getRetainerRides("accepted");
            filter = "accepted";
            ridesMsg.setText("accepted rides");
        });
        completedRidesFilterBtn.setOnClickListener(v -> {
            currentPage=1;lastPage=1;
            retainerRideList.clear();
            getRetainerRides("completed");
            filter = "completed";
            ridesMsg.setText("Completed rides");
        });
        withdrawnRidesFilterBtn.setOnClickListener(v -> {
            currentPage=1;lastPage=1;
            retainerRideList.clear();
            getRetainerRides("withdrawn");
            filter = "withdrawn";
            ridesMsg.setText("Wthdrawn rides");
        });
        rejectedRidesFilterBtn.setOnClickListener(v -> {
            currentPage=1;lastPage=1;
            retainerRideList.clear();
            getRetainerRides("rejected");
            filter = "rejected";
            ridesMsg.setText("Rejected rides");
        });
        retainerRideAdapter = new RetainerRideAdapter(this,retainerRideList);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(),LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(getApplicationContext(), DividerItemDecoration.VERTICAL));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // This one-column grid replaces the linear manager set just above. GridLayoutManager
        // extends LinearLayoutManager, so the cast in the scroll listener still works.
        recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(),1));
        recyclerView.setAdapter(retainerRideAdapter);

        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(), recyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                // The position maps straight to retainerRideList, because the adapter shows that
                // list in order.
                RetainerRide ride = retainerRideList.get(position);
                // Start the next activity
                Intent intent = new Intent(RetainerRidesActivity.this, ViewRetainerRideActivity.class);
                // The ride id is sent as a String extra, and the status is sent as well.
                intent.putExtra("ride_id", String.valueOf(ride.getRideID()));
                intent.putExtra("ride_status", ride.getStatus());
                startActivity(intent);
            }

            @Override
            public void onLongClick(View view, int position) {


            }
        }));

        // Worked case: the server reports lastPage 3. With 5 rows visible, the first visible row
        // at 15 and 20 rows loaded, 5 + 15 >= 20, so currentPage goes from 1 to 2 and page 2 is
        // requested and appended. Nothing happens while a load runs or once currentPage equals
        // lastPage.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int visibleItemCount = manager.getChildCount();
                int totalItemCount = manager.getItemCount();
                int pastVisibleItems = manager.findFirstVisibleItemPosition();

                // Load the next page once the end of the list is reached
                if (!isLoading && currentPage < lastPage) {
                    if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                        currentPage++;
                        getRetainerRides(filter);
                    }
                }
            }
        });
        // An extra named ridesFilter chooses the first filter. "initiated" is used as given,
        // "quoted" is mapped to the accepted filter, and any other value falls back to all. With
        // no extras at all, all rides are loaded.
        Bundle bData = getIntent().getExtras();
        if(bData!=null){
            String ridesFilter = getIntent().getStringExtra("ridesFilter");
            if(ridesFilter.matches("initiated")){
                getRetainerRides("initiated");
                filter = "initiated";
                ridesMsg.setText("Inittiated rides");
            }else if(ridesFilter.matches("quoted")){
                getRetainerRides("accepted");
                filter = "accepted";
                ridesMsg.setText("accepted rides");
            }else {
                getRetainerRides("all");
                filter = "all";
                ridesMsg.setText("All rides");
            }
        }else {
            //if none, then just get all
            getRetainerRides("all");
            filter = "all";
            ridesMsg.setText("All rides");
        }
    }
    /**
     * Fetches page currentPage for the given filter and appends its rides. It does not clear the
     * list, so callers that start over must reset the paging fields and clear the list first.
     */
    private void getRetainerRides(String filter) {
        isLoading = true;
        ridesMsg.setText("");
        // The page goes in the query string, while user_id and filter go in the POST body built by
        // getParams below.
        String pageUrl = getRidesUrl+"?page="+currentPage;
        // Only the newest dialog is stored for onDestroy. It is not shown if the activity is
        // already finishing or destroyed, because showing a dialog on a dead window fails.
        final AlertDialog dialog = builder.create();
        loadingDialog = dialog;
        if (!isFinishing() && !isDestroyed()) {
            dialog.show();
        }
        // A reply is expected to hold status and message. On success it also holds rides: an
        // object with a data array plus current_page and last_page.
        StringRequest strReq = new StringRequest(Request.Method.POST, pageUrl, response -> {
            try {
                JSONObject jObj = new JSONObject(response);
                String status = jObj.getString("status");
                String message = jObj.getString("message");
                // String.matches tests the whole string as a regex, so the status must be exactly
                // success. A bad or missing field in the outer object jumps to the outer catch and
                // shows Fatal error.
                if(status.matches("success")){
                    retainerRideAdapter.notifyDataSetChanged();
                    String rides = jObj.getString("rides");
                    JSONObject jsonObject = new JSONObject(rides);
                    String data = jsonObject.getString("data");
                    JSONArray jArray = new JSONArray(data);
                    // These are read before the loop, so the paging numbers are updated even if
                    // some rides fail to parse.
                    currentPage = jsonObject.getInt("current_page");
                    lastPage = jsonObject.getInt("last_page");
                    for(int i=0;i < jArray.length();i++) {
                        JSONObject jsonRide = jArray.getJSONObject(i);
                        // Each ride is parsed in its own try block. A bad ride is logged and
                        // skipped, and the error text is shown, while the rest of the page is
                        // still added.
                        try {
                            int rideId = jsonRide.getInt("id");
                            String rideStatus = jsonRide.getString("status").trim();
                            // The ride field is read as a string and parsed again, so it works
                            // whether the server sends a nested object or a JSON string.
                            String ride = jsonRide.getString("ride").trim();
                            JSONObject rideObject = new JSONObject(ride);
                            int passengersCount = rideObject.getInt("passengers_count");
                            String pickup = rideObject.getString("pickup").trim();
                            String dropoff = rideObject.getString("dropoff").trim();
                            String fare = "M"+rideObject.getString("fare_final").trim();

                            RetainerRide retainerRide = new RetainerRide(rideId, pickup, dropoff, rideStatus, fare, passengersCount);
                            retainerRideList.add(retainerRide);
                        } catch (JSONException e) {
                            Log.d("Data Exception",e.getMessage());
                            ridesMsg.setText("Error in Data: Could not read data click to try again");
                        }
                    }



                    isLoading = false;

                }else {
                    // In a validationerror reply, message is itself a JSON object that maps each
                    // field to an array of strings. For example, {"filter":["bad value"]} becomes
                    // one line, "- bad value", in the dialog.
                    if(status.matches("validationerror")){
                        StringBuilder errorMsg = new StringBuilder();
                        JSONObject errorMsgObj = new JSONObject(message);
                        for (Iterator<String> it = errorMsgObj.keys(); it.hasNext(); ) {
                            String key = it.next();
                            JSONArray msgs = errorMsgObj.getJSONArray(key);
                            for (int i = 0; i < msgs.length(); i++) {
                                String m = msgs.getString(i);
                                errorMsg.append("- ").append(m).append("\n");
                            }
                        }
                        new androidx.appcompat.app.AlertDialog.Builder(this)
                                .setTitle("Ride List")
                                .setMessage(errorMsg.toString())
                                .setIcon(android.R.drawable.ic_dialog_alert)
                                .setNegativeButton(getResources().getString(R.string.close), null)
                                .show();
                    }
                    else {
                        new androidx.appcompat.app.AlertDialog.Builder(this)
                                .setTitle("Ride List")
                                .setMessage(message)
                                .setIcon(android.R.drawable.ic_dialog_alert)
                                .setNegativeButton(getResources().getString(R.string.close), null)
                                .show();
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
                new androidx.appcompat.app.AlertDialog.Builder(this)
                        .setTitle("Ride List")
                        .setMessage("Fatal error")
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .setNegativeButton(getResources().getString(R.string.close), null)
                        .show();
            }
            // A failed page ends the loading too, so scrolling can ask again.
            isLoading = false;
            // The loading dialog is closed on every path through the success listener, including
            // the parse-failure path.
            dialog.dismiss();
        }, error -> {
            // Network errors, timeouts and server error codes end up here after the retry policy
            // gives up. The loading flag is cleared so that scrolling can try the page again.
            new androidx.appcompat.app.AlertDialog.Builder(this)
                    .setTitle("Ride List")
                    .setMessage("Fatal error")
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setNegativeButton(getResources().getString(R.string.close), null)
                    .show();
            isLoading = false;
            dialog.dismiss();
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // The parameter named filter hides the field here, so the body carries the value
                // this call was given, not whatever the field holds when Volley builds the
                // request.
                params.put("user_id", sessionManager.getKeyId());
                params.put("filter", filter);
                return params;

            }
            //This is for Headers If You Needed
            @Override
            public Map<String, String> getHeaders() {
                Map<String,String> headers = new HashMap<>();
                // A bearer token from the stored session authorises the call, and Accept asks for
                // a JSON reply.
                headers.put("Authorization", "Bearer " + sessionManager.getSessionToken());
                headers.put("Accept","application/json");
                return headers;
            }
        };
        // Under Volley's DefaultRetryPolicy, the first attempt waits 5000 ms, then one retry is
        // made with the timeout grown by the multiplier, to 10000 ms.
        strReq.setRetryPolicy(new DefaultRetryPolicy(
                5000, // 5 seconds timeout
                1,    // Number of retries
                1.0f  // Backoff multiplier
        ));
        // The tag labels the request in the shared queue, and pendingRequest keeps the object so
        // onDestroy can pass it to AppController.release.
        AppController.getInstance().addToRequestQueue(strReq,"get_retainer_rides");
        pendingRequest = strReq;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        // Logout clears the session and starts login as a new task with the old stack cleared, so
        // Back cannot return to this screen. Only this branch returns true; the other items fall
        // through to the superclass.
        if (id == R.id.action_logout) {
            sessionManager.logOut();
            Intent i = new Intent(this, LoginActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);
            finish();
            Toast.makeText(getApplicationContext(), "Logged out!", Toast.LENGTH_LONG).show();

            return true;
        }
        else if (id == R.id.action_settings) {
            Intent intent =new Intent(this, MainSettingsActivity.class);
            startActivity(intent);
        }
        else if (id == R.id.action_profile) {
            Intent intent =new Intent(this, ProfileActivity.class);
            startActivity(intent);
        }
        else if (id == R.id.action_refresh) {
            // Refresh starts the current filter again from page 1 on an empty list, like the
            // filter buttons.
            currentPage=1;lastPage=1;
            retainerRideList.clear();
            getRetainerRides(filter);
        }

        return super.onOptionsItemSelected(item);
    }

    /** A reply that comes after the screen is gone would show its dialogs on a dead window. */
    @Override
    protected void onDestroy() {
        // Passes the newest request and its dialog; requests and dialogs from earlier pages are
        // not kept here.
        AppController.release(pendingRequest, loadingDialog);
        super.onDestroy();
    }
}
