/*
 * Home screen shown after login. It greets the user with the name and surname stored in the
 * session, and each card or link starts another screen. The trip and ride links all go through
 * openList, which passes one filter string under a key that the target list reads. The options
 * menu handles logout, which ends the session and restarts the task at the login screen, and also
 * offers shortcuts to settings and profile.
 */
package com.lanvabex.ridelink;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.lanvabex.ridelink.helpers.SessionManager;

/**
 * Home: greets the user and opens the lists, pre-filtered, the profile screens and settings.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Created in onCreate and used both for the greeting and for logout.
     */
    SessionManager sessionManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_main);
        // Pads the root view by the system bar insets, because edge-to-edge drawing lets content
        // run under the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar can return null, so the title is set only when the toolbar was
        // installed.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.app_name);
        }

        sessionManager = new SessionManager(this);

        TextView homeMsg = findViewById(R.id.homeMsg);
        TextView homeNames = findViewById(R.id.homeNames);
        homeMsg.setText("Welcome back");
        // The names come from the stored session, not from the server, so they are the ones saved
        // at login.
        homeNames.setText(sessionManager.getSessionName() + " " + sessionManager.getSessionSurname());

        // The profile card and the update-profile link both open the same ProfileActivity.
        findViewById(R.id.profile_layout).setOnClickListener(v -> startActivity(new Intent(this, ProfileActivity.class)));
        findViewById(R.id.home_update_profile).setOnClickListener(v -> startActivity(new Intent(this, ProfileActivity.class)));
        findViewById(R.id.home_update_password).setOnClickListener(v -> startActivity(new Intent(this, UpdatePasswordActivity.class)));
        findViewById(R.id.home_settings).setOnClickListener(v -> startActivity(new Intent(this, MainSettingsActivity.class)));

        // The lists read the extra and open on the matching server filter.
        findViewById(R.id.listed_trips_link).setOnClickListener(v -> openList(TripsActivity.class, "tripsFilter", "scheduled"));
        findViewById(R.id.interested_trips_link).setOnClickListener(v -> openList(TripsActivity.class, "tripsFilter", "interested"));
        findViewById(R.id.booked_trips_link).setOnClickListener(v -> openList(TripsActivity.class, "tripsFilter", "booked"));
        findViewById(R.id.requested_rides).setOnClickListener(v -> openList(RidesActivity.class, "ridesFilter", "requested"));
        findViewById(R.id.quoted_rides).setOnClickListener(v -> openList(RidesActivity.class, "ridesFilter", "quoted"));
        findViewById(R.id.accepted_rides).setOnClickListener(v -> openList(RidesActivity.class, "ridesFilter", "accepted"));
        findViewById(R.id.retainer_initiated_rides).setOnClickListener(v -> openList(RetainerRidesActivity.class, "ridesFilter", "initiated"));
        // RetainerRidesActivity opens its accepted filter for "quoted".
        findViewById(R.id.retainer_accepted_rides).setOnClickListener(v -> openList(RetainerRidesActivity.class, "ridesFilter", "quoted"));
    }

    /**
     * Starts the given list screen with one string extra; for example, the booked link sends the
     * key "tripsFilter" with the value "booked" to TripsActivity.
     */
    private void openList(Class<?> list, String key, String filter) {
        Intent intent = new Intent(this, list);
        intent.putExtra(key, filter);
        startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Logout returns true to mark the item as handled; the other items fall through to the
        // superclass call.
        if (id == R.id.action_logout) {
            // The session is ended before the login screen starts, and the flags clear the task so
            // that Back cannot reach this screen.
            sessionManager.logOut();
            Intent intent = new Intent(this, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
            // Uses the application context because this activity has just been finished.
            Toast.makeText(getApplicationContext(), "Logged out!", Toast.LENGTH_LONG).show();
            return true;
        }

        if (id == R.id.action_settings) {
            startActivity(new Intent(this, MainSettingsActivity.class));
        }

        if (id == R.id.action_profile) {
            startActivity(new Intent(this, ProfileActivity.class));
        }

        return super.onOptionsItemSelected(item);
    }
}
