/*
 * Checks the ride and retainer-ride screens against the test server, with the test user logged in
 * before every test. Lists are driven through their RecyclerViews: the test waits for item counts,
 * scrolls to load more, taps rows with real touch events and reads the intent each tap starts.
 * Detail screens are opened with a ride id and status in the intent; their buttons are clicked,
 * the confirm or note dialog pressed and the reply dialog closed, and the screen is opened again
 * to see the status the server now holds. SilentServer is used to check that a slow request is
 * sent once and that closed screens leave no dialog behind.
 */
package com.lanvabex.ridelink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

/** Rides and retainer rides: lists, a ride and its quote, requests, cancelling, answers. */
public class RidesTest extends AppTestBase {

    @Before
    public void login() throws Exception {
        loginAsThabo();
    }

    /**
     * Each detail screen loads its ride after start; a filled pickup field marks the load as done.
     */
    private ViewRideActivity viewRide(String id, String status) {
        ViewRideActivity ride = start(ViewRideActivity.class, new Intent(context, ViewRideActivity.class)
                .putExtra("ride_id", id).putExtra("ride_status", status));
        waitFor(() -> !text(ride, R.id.ride_view_pickup_location).isEmpty());
        return ride;
    }

    private ViewRetainerRideActivity viewRetainerRide(String id, String status) {
        ViewRetainerRideActivity ride = start(ViewRetainerRideActivity.class, new Intent(context, ViewRetainerRideActivity.class)
                .putExtra("ride_id", id).putExtra("ride_status", status));
        waitFor(() -> !text(ride, R.id.ride_view_pickup_location).isEmpty());
        return ride;
    }

    /**
     * Clicks an action, confirms it with the positive button of the dialog it opens, then waits
     * for the server's reply dialog and closes it with the negative button.
     */
    private void confirmAndClose(android.app.Activity screen, int button) {
        screen.findViewById(button).performClick();
        // The confirmation is expected to be showing as soon as the click returns, so it is read
        // without waiting.
        press(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        press(replyDialog(), DialogInterface.BUTTON_NEGATIVE);
    }

    /** Answers a retainer ride with a note; returns the note dialog. */
    private Dialog answer(ViewRetainerRideActivity ride, int button, String note) {
        ride.findViewById(button).performClick();
        // Right after the click the note dialog is the latest dialog; the note goes into its
        // input_note field.
        Dialog noteDialog = ShadowDialog.getLatestDialog();
        ((TextView) noteDialog.findViewById(R.id.input_note)).setText(note);
        press(noteDialog, DialogInterface.BUTTON_POSITIVE);
        return noteDialog;
    }

    @Test
    public void ridesListFiltersPagesAndOpensARide() {
        RidesActivity rides = start(RidesActivity.class, null);
        RecyclerView list = rides.findViewById(R.id.rides_recycle_view);
        // The first page is expected to hold 10 rides; scrolling to the last row, position 9,
        // should load two more for 12.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        list.scrollToPosition(9);
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        // A refresh must drop the extra page: once the loading dialog has closed, the list is back
        // to its first 10 rides.
        rides.onOptionsItemSelected(new RoboMenuItem(R.id.action_refresh));
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(10, list.getAdapter().getItemCount());

        rides.findViewById(R.id.quoted_rides_filter_btn).performClick();
        // The count can change before the rows are redrawn, so the test also waits until the first
        // row is laid out and shows the expected pickup.
        waitFor(() -> list.getAdapter().getItemCount() == 3 && list.getLayoutManager().findViewByPosition(0) != null
                && ((TextView) list.getLayoutManager().findViewByPosition(0).findViewById(R.id.ride_pickup_row)).getText().toString().equals("Pioneer Mall"));
        // tapRow sends a down and an up on the row's centre, which RecyclerTouchListener turns
        // into onClick for position 0.
        tapRow(list, 0);
        Intent view = next(rides);
        assertEquals(ViewRideActivity.class.getName(), view.getComponent().getClassName());
        // The tapped ride's id and status travel to the detail screen as string extras.
        assertEquals("2", view.getStringExtra("ride_id"));
        assertEquals("quoted", view.getStringExtra("ride_status"));

        rides.findViewById(R.id.request_ride).performClick();
        assertEquals(RequestRideActivity.class.getName(), next(rides).getComponent().getClassName());
    }

    @Test
    public void aQuoteIsShownAndAcceptedOrDeclined() {
        ViewRideActivity quoted = viewRide("2", "quoted");
        assertTrue(shown(quoted, R.id.view_ride_panel));
        // A quoted ride shows its panel with the quoted amount.
        assertEquals("M350", text(quoted, R.id.ride_view_quoted_amount_quote));
        confirmAndClose(quoted, R.id.accept_quote_btn);
        // After acceptance, the reopened ride must show the accepted status and hide both the
        // accept and cancel buttons.
        ViewRideActivity accepted = viewRide("2", "accepted");
        assertEquals("accepted", text(accepted, R.id.ride_view_status));
        assertTrue(shown(accepted, R.id.accepted_layout));
        assertFalse(shown(accepted, R.id.accept_quote_btn) || shown(accepted, R.id.cancel_ride_btn));

        // Ride 12 is declined the same way and must then show as rejected.
        confirmAndClose(viewRide("12", "quoted"), R.id.decline_quote_btn);
        ViewRideActivity rejected = viewRide("12", "rejected");
        assertEquals("rejected", text(rejected, R.id.ride_view_status));
        assertTrue(shown(rejected, R.id.rejected_layout));
    }

    @Test
    public void anExpiredQuoteShowsTheServersMessage() {
        viewRide("3", "quoted");
        // Opening ride 3 must end in a reply dialog carrying the server's expired-quote message.
        assertEquals("The quote for this ride has expired", message(replyDialog()));
    }

    @Test
    public void aRequestedRideCanBeCancelled() {
        ViewRideActivity requested = viewRide("1", "requested");
        // A requested ride has no quote panel; it can only be cancelled.
        assertFalse(shown(requested, R.id.view_ride_panel));
        confirmAndClose(requested, R.id.cancel_ride_btn);
        assertEquals("cancelled", text(viewRide("1", "cancelled"), R.id.ride_view_status));
    }

    @Test
    public void aRideRequestNeedsEveryFieldAndThenIsListedAsRequested() {
        RequestRideActivity request = start(RequestRideActivity.class, null);
        ((TextView) request.findViewById(R.id.pickup_location)).setText("Maseru Club");
        request.findViewById(R.id.request_ride_btn).performClick();
        // With only the pickup filled, the drop-off message appears and no dialog has been opened
        // at all.
        assertEquals("Enter drop-off location", text(request, R.id.request_ride_msg));
        assertEquals(null, ShadowDialog.getLatestDialog());

        sendRideRequest(request);
        // Closing the reply dialog after a successful request leads to the rides list.
        press(replyDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertEquals(RidesActivity.class.getName(), next(request).getComponent().getClassName());

        RidesActivity rides = start(RidesActivity.class, new Intent(context, RidesActivity.class).putExtra("ridesFilter", "requested"));
        RecyclerView list = rides.findViewById(R.id.rides_recycle_view);
        // The requested filter is expected to list five rides with the new one last, at position
        // 4, which is scrolled into view before its row is read.
        waitFor(() -> list.getAdapter().getItemCount() == 5);
        list.scrollToPosition(4);
        waitFor(() -> list.getLayoutManager().findViewByPosition(4) != null);
        assertEquals("Maseru Club", ((TextView) list.getLayoutManager().findViewByPosition(4)
                .findViewById(R.id.ride_pickup_row)).getText().toString());
    }

    @Test
    public void retainerRidesFilterAndOpenARide() {
        RetainerRidesActivity rides = start(RetainerRidesActivity.class, new Intent(context, RetainerRidesActivity.class).putExtra("ridesFilter", "initiated"));
        RecyclerView list = rides.findViewById(R.id.retainer_rides_recycle_view);
        // The initiated filter holds two retainer rides, and a refresh must keep that count.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        rides.onOptionsItemSelected(new RoboMenuItem(R.id.action_refresh));
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(2, list.getAdapter().getItemCount());
        rides.findViewById(R.id.accepted_retainer_rides_filter_btn).performClick();
        // The accepted filter is expected to leave a single row with an amount of M400; tapping it
        // opens ride 3.
        waitFor(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1
                && ((TextView) list.getChildAt(0).findViewById(R.id.ride_row_amount)).getText().toString().equals("M400"));
        tapRow(list, 0);
        Intent view = next(rides);
        assertEquals(ViewRetainerRideActivity.class.getName(), view.getComponent().getClassName());
        assertEquals("3", view.getStringExtra("ride_id"));
    }

    @Test
    public void aRetainerRideListsItsClientsAndIsAcceptedWithAnEmptyNote() {
        // Opened with a null status, the ride still shows both the accept and the reject buttons.
        ViewRetainerRideActivity ride = viewRetainerRide("1", null);
        assertTrue(shown(ride, R.id.accept_ride_btn) && shown(ride, R.id.reject_ride_btn));
        LinearLayout clients = ride.findViewById(R.id.clients_list_view);
        // Each client of the ride becomes one child view of clients_list_view; this ride has two.
        assertEquals(2, clients.getChildCount());
        assertEquals("Palesa Nthako", ((TextView) clients.getChildAt(0).findViewById(R.id.passenger_names)).getText().toString());
        // Acceptance goes through with an empty note, and its reply dialog is closed.
        answer(ride, R.id.accept_ride_btn, "");
        press(replyDialog(), DialogInterface.BUTTON_NEGATIVE);
        // The screen is reopened with the old status in the intent yet must show accepted, so the
        // status shown comes from the loaded ride.
        ViewRetainerRideActivity accepted = viewRetainerRide("1", "initiated");
        assertEquals("accepted", text(accepted, R.id.ride_view_status));
        assertFalse(shown(accepted, R.id.accept_ride_btn));
    }

    @Test
    public void rejectingARetainerRideNeedsANote() {
        ViewRetainerRideActivity ride = viewRetainerRide("2", "initiated");
        Dialog noteDialog = answer(ride, R.id.reject_ride_btn, "");
        // An empty note must keep the rejection from going ahead: no new dialog opens, so the note
        // dialog is still the latest one.
        assertSame(noteDialog, ShadowDialog.getLatestDialog());
        // A non-empty note lets the rejection through, after which the ride must show as rejected.
        answer(ride, R.id.reject_ride_btn, "Car in for service");
        press(replyDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertEquals("rejected", text(viewRetainerRide("2", "initiated"), R.id.ride_view_status));
    }

    /** Fills a ride request from Maseru Club to Roma Campus and sends it. */
    private static void sendRideRequest(RequestRideActivity request) {
        ((TextView) request.findViewById(R.id.pickup_location)).setText("Maseru Club");
        ((TextView) request.findViewById(R.id.drop_off_location)).setText("Roma Campus");
        ((TextView) request.findViewById(R.id.pickup_time)).setText("2026-12-24 07:30");
        ((TextView) request.findViewById(R.id.total_passengers)).setText("2");
        // The same helper serves as the action in the closed-screen test, where it makes the
        // request screen send its request.
        request.findViewById(R.id.request_ride_btn).performClick();
    }

    @Test
    public void aSlowServerGetsARideRequestOnce() throws Exception {
        // SilentServer takes each connection and never answers, so any resend by the queue would
        // show up as a further connection.
        try (SilentServer slow = new SilentServer()) {
            sendRideRequest(start(RequestRideActivity.class, null));
            // The wait leaves the request time to time out and be resent; exactly one connection
            // must have been seen.
            Thread.sleep(7000);
            assertEquals(1, slow.connections());
        }
    }

    @Test
    public void rideScreensClosedWhileWaitingLeaveNoDialog() throws Exception {
        // Every ride screen is closed mid-request; the list and detail screens send on start,
        // while the request screen must have its form sent first.
        assertFalse(dialogAfterClosing(RidesActivity.class, null, rides -> { }));
        assertFalse(dialogAfterClosing(ViewRideActivity.class, new Intent(context, ViewRideActivity.class)
                .putExtra("ride_id", "2").putExtra("ride_status", "quoted"), ride -> { }));
        assertFalse(dialogAfterClosing(RequestRideActivity.class, null, RidesTest::sendRideRequest));
        assertFalse(dialogAfterClosing(RetainerRidesActivity.class, null, rides -> { }));
        assertFalse(dialogAfterClosing(ViewRetainerRideActivity.class, new Intent(context, ViewRetainerRideActivity.class)
                .putExtra("ride_id", "1"), ride -> { }));
    }
}
