/*
 * Checks the account flows in Robolectric against the test server that AppTestBase starts for each
 * test. It covers where the splash leads, login success and failure, the home screen's links,
 * profile viewing and updating, password change, logging out from a menu, and screens closed
 * mid-request. Most tests first write a session through the base class's login helper, without
 * using the login screen, then start one activity and drive its views. Replies arrive on Volley's
 * threads, so results are awaited with waitFor or replyDialog, and each screen a click opens is
 * read back through next.
 */
package com.lanvabex.ridelink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.lanvabex.ridelink.helpers.SessionManager;

import org.junit.Test;
import org.robolectric.fakes.RoboMenuItem;

import java.time.Duration;

/** The start, login, home, profile, password, settings and log out. */
public class AccountTest extends AppTestBase {

    /**
     * The splash posts its navigation 1500 ms after onCreate, so the main looper is advanced two
     * seconds to run it before the started intent is read.
     */
    private Intent afterSplash() {
        SplashActivity splash = start(SplashActivity.class, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return next(splash);
    }

    @Test
    public void splashOpensLoginWhenLoggedOutAndHomeWhenLoggedIn() throws Exception {
        // With no session the splash must choose the login screen; after logging in, the same
        // check must choose MainActivity, so one test covers both branches of isLoggedIn.
        assertEquals(LoginActivity.class.getName(), afterSplash().getComponent().getClassName());
        loginAsThabo();
        assertEquals(MainActivity.class.getName(), afterSplash().getComponent().getClassName());
    }

    @Test
    public void loginStartsTheSessionAndOpensHome() {
        LoginActivity login = start(LoginActivity.class, null);
        ((TextView) login.findViewById(R.id.login_email)).setText("thabo@example.com");
        ((TextView) login.findViewById(R.id.login_password)).setText("secret123");
        login.findViewById(R.id.login_btn).performClick();
        // The login reply comes back asynchronously, so the main looper is run until the activity
        // has started another screen.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), next(login).getComponent().getClassName());
        // A fresh SessionManager reads the stored values, which proves the login wrote them to
        // storage and not only into the activity.
        SessionManager session = new SessionManager(context);
        assertTrue(session.isLoggedIn());
        assertEquals("Thabo", session.getSessionName());
        assertEquals("1", session.getKeyId());
    }

    @Test
    public void loginShowsEmptyFieldsAndServerErrors() {
        LoginActivity login = start(LoginActivity.class, null);
        // Clicking with both fields empty must stop at the first check and show the email message.
        login.findViewById(R.id.login_btn).performClick();
        assertEquals("Enter your email", text(login, R.id.login_msg));
        ((TextView) login.findViewById(R.id.login_email)).setText("thabo@example.com");
        ((TextView) login.findViewById(R.id.login_password)).setText("wrong-password");
        login.findViewById(R.id.login_btn).performClick();
        // The reply is awaited by the message field becoming non-empty, and only then compared.
        waitFor(() -> !text(login, R.id.login_msg).isEmpty());
        assertEquals("Invalid email or password", text(login, R.id.login_msg));
        // A rejected login must not start a session.
        assertFalse(new SessionManager(context).isLoggedIn());
    }

    @Test
    public void homeShowsTheNameAndOpensPreFilteredLists() throws Exception {
        loginAsThabo();
        MainActivity home = start(MainActivity.class, null);
        assertEquals("Thabo Mokoena", text(home, R.id.homeNames));
        home.findViewById(R.id.listed_trips_link).performClick();
        // Each home link is checked by the extra it puts on the next intent; the trips link asks
        // for the scheduled filter.
        assertEquals("scheduled", next(home).getStringExtra("tripsFilter"));
        home.findViewById(R.id.quoted_rides).performClick();
        Intent rides = next(home);
        assertEquals(RidesActivity.class.getName(), rides.getComponent().getClassName());
        assertEquals("quoted", rides.getStringExtra("ridesFilter"));
        home.findViewById(R.id.retainer_accepted_rides).performClick();
        // Both the quoted-rides link and the retainer-accepted link are expected to send "quoted"
        // as ridesFilter.
        assertEquals("quoted", next(home).getStringExtra("ridesFilter"));
        home.findViewById(R.id.home_settings).performClick();
        assertEquals(MainSettingsActivity.class.getName(), next(home).getComponent().getClassName());
        // isShown is true only when the view and all its parents are visible and attached, so this
        // checks that the settings screen opens with its about panel on display.
        assertTrue(start(MainSettingsActivity.class, null).findViewById(R.id.about_app_panel).isShown());
    }

    @Test
    public void profileShowsTheServerProfileAndOpensTheUpdateScreen() throws Exception {
        loginAsThabo();
        ProfileActivity profile = start(ProfileActivity.class, null);
        // The profile is loaded after start, so the test waits for the phone field to fill before
        // it reads the other fields.
        waitFor(() -> !text(profile, R.id.profile_phone_view).isEmpty());
        assertEquals("58123456", text(profile, R.id.profile_phone_view));
        assertEquals("Ha Abia", text(profile, R.id.profile_village_view));
        profile.findViewById(R.id.profile_update_link).performClick();
        Intent update = next(profile);
        assertEquals(UpdateProfileActivity.class.getName(), update.getComponent().getClassName());
        // The update link passes the loaded profile values on as intent extras.
        assertEquals("12 Kingsway", update.getStringExtra("address"));
        assertEquals("Mokoena", update.getStringExtra("surname"));
    }

    @Test
    public void profileUpdateSavesAndChangesTheSessionNames() throws Exception {
        loginAsThabo();
        // The update screen is started with the same extras the profile link sends, so it can be
        // tested without opening the profile screen first.
        Intent intent = new Intent(context, UpdateProfileActivity.class).putExtra("name", "Thabo")
                .putExtra("surname", "Mokoena").putExtra("village", "Ha Abia").putExtra("address", "12 Kingsway");
        UpdateProfileActivity update = start(UpdateProfileActivity.class, intent);
        ((TextView) update.findViewById(R.id.update_profile_name)).setText("Thabang");
        update.findViewById(R.id.profile_update_btn).performClick();
        // Waits for the AppCompat reply dialog that follows the update request; the session is
        // checked only after it appears.
        replyDialog();
        // The changed first name must reach the stored session as well as the server.
        assertEquals("Thabang", new SessionManager(context).getSessionName());
        ProfileActivity profile = start(ProfileActivity.class, null);
        // A newly opened profile must show the changed first name joined with the unchanged
        // surname.
        waitFor(() -> text(profile, R.id.profile_name_view).equals("Thabang Mokoena"));
    }

    @Test
    public void accountScreensClosedWhileWaitingLeaveNoDialog() throws Exception {
        loginAsThabo();
        // dialogAfterClosing opens the screen against a server that never answers, closes it while
        // the request waits, then lets the request fail; false means no loading or failure dialog
        // is left on the closed screen. The profile screen sends its request on start, so its
        // action does nothing.
        assertFalse(dialogAfterClosing(ProfileActivity.class, null, profile -> { }));
        Intent intent = new Intent(context, UpdateProfileActivity.class).putExtra("name", "Thabo")
                .putExtra("surname", "Mokoena").putExtra("village", "Ha Abia").putExtra("address", "12 Kingsway");
        assertFalse(dialogAfterClosing(UpdateProfileActivity.class, intent,
                update -> update.findViewById(R.id.profile_update_btn).performClick()));
        // dialogAfterClosing waits for a request to finish, so the action must make the screen
        // send one; all three password fields are filled before the click.
        assertFalse(dialogAfterClosing(UpdatePasswordActivity.class, null, update -> {
            ((TextView) update.findViewById(R.id.current_password)).setText("secret123");
            ((TextView) update.findViewById(R.id.update_password)).setText("newsecret1");
            ((TextView) update.findViewById(R.id.confirm_update_password)).setText("newsecret1");
            update.findViewById(R.id.update_password_btn).performClick();
        }));
    }

    @Test
    public void passwordUpdateShowsErrorsThenLogsOut() throws Exception {
        loginAsThabo();
        UpdatePasswordActivity update = start(UpdatePasswordActivity.class, null);
        ((TextView) update.findViewById(R.id.current_password)).setText("not-mine");
        ((TextView) update.findViewById(R.id.update_password)).setText("newsecret1");
        ((TextView) update.findViewById(R.id.confirm_update_password)).setText("newsecret1");
        update.findViewById(R.id.update_password_btn).performClick();
        // A wrong current password must be reported in the reply dialog; its negative button
        // closes it and the test goes on with the same screen.
        assertTrue(message(replyDialog()).contains("The current password is incorrect."));
        press(replyDialog(), DialogInterface.BUTTON_NEGATIVE);

        ((TextView) update.findViewById(R.id.current_password)).setText("secret123");
        // Only the current password is changed; the new and confirmed values typed earlier are
        // still in their fields.
        update.findViewById(R.id.update_password_btn).performClick();
        // After a successful change, the positive button must lead to the login screen with the
        // session ended.
        press(replyDialog(), DialogInterface.BUTTON_POSITIVE);
        Intent login = next(update);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertFalse(new SessionManager(context).isLoggedIn());
    }

    @Test
    public void logoutFromAMenuClearsTheSession() throws Exception {
        loginAsThabo();
        TripsActivity trips = start(TripsActivity.class, null);
        // The menu item is passed straight to onOptionsItemSelected, so no menu has to be inflated
        // or opened.
        trips.onOptionsItemSelected(new RoboMenuItem(R.id.action_logout));
        assertEquals(LoginActivity.class.getName(), next(trips).getComponent().getClassName());
        assertFalse(new SessionManager(context).isLoggedIn());
        // Logging out must clear the stored token too, and not only the logged-in flag.
        assertEquals("", new SessionManager(context).getSessionToken());
    }
}
