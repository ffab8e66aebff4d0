/*
 * Robolectric tests of the trip screens. Each test starts logged in, opens an activity from an
 * intent carrying a trip id or payment extras, and waits until the screen shows what it loaded. It
 * then clicks buttons and answers the confirmation and reply dialogs. To check a change, it opens
 * a fresh trip screen and reads what the server now reports. The assertions expect fixed seed
 * trips: 1 with no booking and a booking fee of 100, 2 booked with M600.0 still owed, 5 cancelled,
 * and 6 open for interest. Book and pay screens either refuse input on the screen itself or send
 * one request per press.
 */
package com.lanvabex.ridelink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

/** The trips list, a trip, interest, cancelling, booking and paying the balance. */
public class TripsTest extends AppTestBase {

    @Before
    public void login() throws Exception {
        // Runs before every test, so each one starts with the same logged-in user whose bookings
        // the assertions below expect.
        loginAsThabo();
    }

    private ViewTripActivity viewTrip(int tripId) {
        ViewTripActivity trip = start(ViewTripActivity.class, new Intent(context, ViewTripActivity.class).putExtra("trip_id", tripId));
        // Trip details arrive asynchronously. Waiting for the name view to fill means later reads
        // of status, balance and button visibility see the loaded trip, not the empty layout.
        waitFor(() -> !text(trip, R.id.trip_name_view).isEmpty());
        return trip;
    }

    /** Presses a button of the trip screen, confirms, and closes the server's answer. */
    private String confirmAndClose(ViewTripActivity trip, int button) {
        trip.findViewById(button).performClick();
        // The trip button only opens a confirmation dialog. Its positive button sends the request,
        // and replyDialog() then gives the dialog holding the server's answer.
        press(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        androidx.appcompat.app.AlertDialog reply = replyDialog();
        // The message is read before the negative button dismisses the reply.
        String message = message(reply);
        press(reply, DialogInterface.BUTTON_NEGATIVE);
        return message;
    }

    /** Presses "Book trip", confirms, and opens the booking screen it leads to. */
    private BookTripActivity openBooking(ViewTripActivity trip) {
        trip.findViewById(R.id.book_trip_btn).performClick();
        press(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        // Robolectric records the intent for the booking screen instead of launching it, so the
        // screen is built by hand from the intent that next(trip) returns.
        BookTripActivity book = start(BookTripActivity.class, next(trip));
        // Clearing the dialog record leaves ShadowDialog.getLatestDialog() null until the booking
        // screen shows a dialog. The assertNull checks after a refused amount rely on this.
        ShadowDialog.reset();
        return book;
    }

    /** Types the value into the field, presses the book or pay button and returns the message. */
    private static String submitWith(android.app.Activity screen, int field, String value) {
        ((TextView) screen.findViewById(field)).setText(value);
        screen.findViewById(R.id.book_trip_button).performClick();
        // Read at once with no waiting, so only checks the screen makes before sending anything
        // can fill this message.
        return text(screen, R.id.booking_msg);
    }

    @Test
    public void filterListsMatchingTripsAndScrollingBringsThePageAfter() {
        TripsActivity trips = start(TripsActivity.class, new Intent(context, TripsActivity.class).putExtra("tripsFilter", "booked"));
        RecyclerView list = trips.findViewById(R.id.trips_recycle_view);
        // The booked filter gives one row. The scheduled button then reloads the same list.
        waitFor(() -> list.getAdapter().getItemCount() == 1);

        trips.findViewById(R.id.scheduled_trips_filter_btn).performClick();
        // Ten rows are one full first page of scheduled trips.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        assertEquals("Scheduled trips", text(trips, R.id.tripsMsg));
        list.scrollToPosition(9);
        // Scrolling to row 9, the last one loaded, fetches the next page, which adds two rows for
        // 12 in all.
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        // Refresh reloads from page one, so once its progress dialog closes the list is back to 10
        // rows.
        trips.onOptionsItemSelected(new RoboMenuItem(R.id.action_refresh));
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(10, list.getAdapter().getItemCount());

        list.scrollToPosition(0);
        waitFor(() -> list.getChildCount() > 0);
        assertEquals("Maseru to Durban", ((TextView) list.getLayoutManager().findViewByPosition(0)
                .findViewById(R.id.trip_row_name_view)).getText().toString());
        tapRow(list, 0);
        Intent view = next(trips);
        assertEquals(ViewTripActivity.class.getName(), view.getComponent().getClassName());
        // getIntExtra falls back to 0, so a missing trip_id extra fails here rather than passing.
        assertEquals(1, view.getIntExtra("trip_id", 0));
    }

    @Test
    public void bookingPanelFollowsTheBookingStatus() {
        // Trip 1 has no booking, so only showing interest and booking are offered.
        ViewTripActivity notBooked = viewTrip(1);
        assertTrue(shown(notBooked, R.id.show_trip_interest_btn) && shown(notBooked, R.id.book_trip_btn));
        assertFalse(shown(notBooked, R.id.cancel_trip_btn) || shown(notBooked, R.id.complete_trip_payment_btn));

        // Trip 2 is booked but not fully paid. Cancelling and paying the balance take the place of
        // interest and booking.
        ViewTripActivity partlyPaid = viewTrip(2);
        assertFalse(shown(partlyPaid, R.id.show_trip_interest_btn) || shown(partlyPaid, R.id.book_trip_btn));
        assertTrue(shown(partlyPaid, R.id.cancel_trip_btn) && shown(partlyPaid, R.id.complete_trip_payment_btn));
        assertEquals("M600.0", text(partlyPaid, R.id.trip_remaining_balance_view));

        ViewTripActivity cancelled = viewTrip(5);
        // A cancelled booking offers neither cancelling nor paying.
        assertEquals("cancelled", text(cancelled, R.id.my_trip_status_view));
        assertFalse(shown(cancelled, R.id.cancel_trip_btn) || shown(cancelled, R.id.complete_trip_payment_btn));
    }

    @Test
    public void showingInterestThenBookingThenCancellingChangeTheTrip() {
        // Each step reopens trip 6 on a fresh screen, so every status read comes back from the
        // server rather than from the screen that made the change.
        confirmAndClose(viewTrip(6), R.id.show_trip_interest_btn);
        ViewTripActivity interested = viewTrip(6);
        assertEquals("interested", text(interested, R.id.my_trip_status_view));
        // Showing interest keeps booking open and also allows cancelling.
        assertTrue(shown(interested, R.id.book_trip_btn) && shown(interested, R.id.cancel_trip_btn));
        assertFalse(shown(interested, R.id.show_trip_interest_btn));

        BookTripActivity book = openBooking(interested);
        // Choosing M-Pesa first makes its number field the one that is read and sent.
        book.findViewById(R.id.mpesa_image_view).performClick();
        ((TextView) book.findViewById(R.id.mpesa_number_input)).setText("58123456");
        ((TextView) book.findViewById(R.id.amount_to_pay)).setText("100");
        book.findViewById(R.id.book_trip_button).performClick();
        press(replyDialog(), DialogInterface.BUTTON_NEGATIVE);
        ViewTripActivity booked = viewTrip(6);
        assertEquals("booked", text(booked, R.id.my_trip_status_view));
        assertFalse(shown(booked, R.id.book_trip_btn));

        // Cancelling a booked trip leaves it cancelled.
        confirmAndClose(booked, R.id.cancel_trip_btn);
        assertEquals("cancelled", text(viewTrip(6), R.id.my_trip_status_view));
    }

    @Test
    public void bookingRefusesBadNumbersAndSmallAmountsThenTakesASeat() {
        BookTripActivity book = openBooking(viewTrip(1));

        book.findViewById(R.id.mpesa_image_view).performClick();
        // These numbers are refused on the screen. The method chosen decides which field is
        // checked and which message appears.
        assertEquals("Invalid Mpesa Number", submitWith(book, R.id.mpesa_number_input, "62123456"));
        assertEquals("Invalid Mpesa Number", submitWith(book, R.id.mpesa_number_input, "+266 58123456"));
        book.findViewById(R.id.eco_cash_image_view).performClick();
        assertEquals("Invalid Eco Cash Number", submitWith(book, R.id.eco_cash_number_input, "26662123456"));
        // A lone dot does not parse as an amount.
        assertEquals("Invalid amount", submitWith(book, R.id.amount_to_pay, "."));

        book.findViewById(R.id.mpesa_image_view).performClick();
        ((TextView) book.findViewById(R.id.mpesa_number_input)).setText("58123456");
        // 99 is below the 100.0 fee, so the screen refuses it itself. No dialog follows, which
        // shows nothing was sent.
        assertEquals("Amount you paying is less than booking fee of 100.0", submitWith(book, R.id.amount_to_pay, "99"));
        assertNull(ShadowDialog.getLatestDialog());

        ((TextView) book.findViewById(R.id.amount_to_pay)).setText("200");
        book.findViewById(R.id.book_trip_button).performClick();
        press(replyDialog(), DialogInterface.BUTTON_NEGATIVE);
        // The last entry of finished is taken as the booking request, and its body must carry the
        // typed M-Pesa number.
        assertTrue(body(finished.get(finished.size() - 1)).contains("account_number=58123456"));
        ViewTripActivity booked = viewTrip(1);
        assertEquals("booked", text(booked, R.id.my_trip_status_view));
        // 200 clears the fee, yet the status is partial, so the booking counts as not fully paid.
        assertEquals("partial", text(booked, R.id.trip_payment_status));
        assertEquals("9 Seats available", text(booked, R.id.trip_available_seats_view));
    }

    @Test
    public void payingTheBalanceMakesTheTripPaid() {
        ViewTripActivity trip = viewTrip(2);
        trip.findViewById(R.id.complete_trip_payment_btn).performClick();
        press(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        PayForTripActivity pay = start(PayForTripActivity.class, next(trip));
        ShadowDialog.reset();

        pay.findViewById(R.id.eco_cash_image_view).performClick();
        // The pay screen checks the Eco Cash number the same way the booking screen does.
        assertEquals("Invalid Eco Cash Number", submitWith(pay, R.id.eco_cash_number_input, "26662123456"));
        ((TextView) pay.findViewById(R.id.eco_cash_number_input)).setText("62123456");
        assertEquals("Invalid amount", submitWith(pay, R.id.amount_to_pay, "."));
        // Paying the balance needs exactly the remaining 600.0. Unlike the booking fee, which is a
        // minimum, a smaller amount is refused here.
        assertEquals("Amount you paying is not equal to remaining balance 600.0", submitWith(pay, R.id.amount_to_pay, "100"));
        assertNull(ShadowDialog.getLatestDialog());

        ((TextView) pay.findViewById(R.id.amount_to_pay)).setText("600");
        pay.findViewById(R.id.book_trip_button).performClick();
        press(replyDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertTrue(body(finished.get(finished.size() - 1)).contains("account_number=62123456"));
        ViewTripActivity paid = viewTrip(2);
        // Paying the full balance marks the trip paid and hides the pay button.
        assertEquals("paid", text(paid, R.id.trip_payment_status));
        assertFalse(shown(paid, R.id.complete_trip_payment_btn));
    }

    private Intent booking() {
        // The booking fee travels in the intent, so the booking screen can be started directly
        // without going through a trip screen.
        return new Intent(context, BookTripActivity.class)
                .putExtra("trip_id", 1).putExtra("booking_fee", 100.0);
    }

    /**
     * The remaining balance travels in the intent, and payWithMpesa sends it as the prefilled
     * amount.
     */
    private Intent payment() {
        return new Intent(context, PayForTripActivity.class)
                .putExtra("trip_id", 2).putExtra("remaining_balance", 600.0);
    }

    /** Chooses M-Pesa, enters a good number and sends the prefilled amount. */
    private static void payWithMpesa(android.app.Activity screen) {
        screen.findViewById(R.id.mpesa_image_view).performClick();
        ((TextView) screen.findViewById(R.id.mpesa_number_input)).setText("58123456");
        screen.findViewById(R.id.book_trip_button).performClick();
    }

    @Test
    public void aSlowServerGetsEachPaymentOnce() throws Exception {
        // The try block closes the server at the end even when the assertion fails.
        try (SilentServer slow = new SilentServer()) {
            payWithMpesa(start(BookTripActivity.class, booking()));
            payWithMpesa(start(PayForTripActivity.class, payment()));
            Thread.sleep(7000);
            // After 7 seconds of waiting the server must have seen exactly two connections, one
            // per screen. A slow answer must not make either screen send its payment again.
            assertEquals(2, slow.connections());
        }
    }

    @Test
    public void tripScreensClosedWhileWaitingLeaveNoDialog() throws Exception {
        // Each screen is started, given an action that puts a request in flight, and closed. The
        // list and trip screens need no action because their loading already sends one.
        // dialogAfterClosing must then find no dialog shown.
        assertFalse(dialogAfterClosing(TripsActivity.class, null, trips -> { }));
        assertFalse(dialogAfterClosing(ViewTripActivity.class,
                new Intent(context, ViewTripActivity.class).putExtra("trip_id", 1), trip -> { }));
        assertFalse(dialogAfterClosing(BookTripActivity.class, booking(), TripsTest::payWithMpesa));
        assertFalse(dialogAfterClosing(PayForTripActivity.class, payment(), TripsTest::payWithMpesa));
    }
}
