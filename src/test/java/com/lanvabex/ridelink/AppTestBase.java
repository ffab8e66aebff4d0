package com.lanvabex.ridelink;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.lanvabex.ridelink.app.AppController;
import com.lanvabex.ridelink.helpers.SessionManager;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import org.json.JSONObject;

import standin.ApiStandIn;

/**
 * Starts the API stand-in on a free port for each test and points the app at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected ApiStandIn api;
    protected Context context;
    /** The requests the app's queue has finished, answered or cancelled. */
    protected final List<Request<?>> finished = new CopyOnWriteArrayList<>();

    @Before
    public void startApi() throws Exception {
        // Port 0 lets the system choose a free port, so tests never clash over a fixed one.
        api = new ApiStandIn(0);
        // Set before any screen is built, because screens send their requests to the URL in effect
        // when they are made.
        System.setProperty("ridelink.api.url", api.url());
        context = RuntimeEnvironment.getApplication();
        // Records every request the shared queue ends, whether answered, failed or cancelled.
        // dialogAfterClosing counts these.
        AppController.getInstance().getRequestQueue().addRequestFinishedListener(finished::add);
    }

    /** The form body that a finished request sent. */
    protected static String body(Request<?> request) {
        try {
            // getBody is the encoded form the request sent. AuthFailureError becomes a test
            // failure, so callers need not declare it.
            return new String(request.getBody(), StandardCharsets.UTF_8);
        } catch (AuthFailureError e) {
            throw new AssertionError(e);
        }
    }

    /**
     * A server on this machine that takes every connection and never answers. Screens made while
     * it is open send their requests to it; closing it points the app at the stand-in again.
     */
    protected class SilentServer implements AutoCloseable {
        /**
         * Bound to loopback only, with room for 50 connections waiting to be accepted.
         */
        private final ServerSocket socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        private final List<Socket> taken = new CopyOnWriteArrayList<>();

        protected SilentServer() throws IOException {
            // Accepts forever and holds every socket open without reading or writing, so each
            // client waits until its own timeout.
            Thread acceptor = new Thread(() -> {
                try {
                    while (true) {
                        taken.add(socket.accept());
                    }
                } catch (IOException closed) {
                    // closed
                }
            });
            // A daemon thread cannot keep the JVM alive if close is never reached.
            acceptor.setDaemon(true);
            acceptor.start();
            System.setProperty("ridelink.api.url", "http://127.0.0.1:" + socket.getLocalPort() + "/");
        }

        /**
         * Counts accepted sockets, so a client that resends its request shows up as more than one.
         */
        protected int connections() {
            return taken.size();
        }

        @Override
        public void close() throws IOException {
            // Closing the server socket makes accept throw, which ends the acceptor. Closing the
            // taken sockets makes the waiting requests fail.
            socket.close();
            for (Socket connection : taken) {
                connection.close();
            }
            // Points later screens in the same test back at the ApiStandIn instance.
            System.setProperty("ridelink.api.url", api.url());
        }
    }

    /**
     * Opens a screen against a silent server, runs the action that sends its request, closes the
     * screen while the request waits, and then lets the request fail. Says whether a dialog is
     * left showing on the closed screen, either the loading one or the failure's.
     */
    protected <T extends Activity> boolean dialogAfterClosing(Class<T> type, Intent intent, Consumer<T> action) throws Exception {
        // Snapshot of the count, so the wait below is for a request that finishes after this
        // point.
        int done = finished.size();
        try (SilentServer silent = new SilentServer()) {
            ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
            action.accept(controller.get());
            // The screen is destroyed while its request still waits. A dialog showing at this
            // point is the loading one left behind.
            controller.pause().stop().destroy();
            if (dialogShowing()) {
                return true;
            }
        }
        // Leaving the try block closed the silent server, so the request fails. Wait for the queue
        // to report it, then check that no error dialog opened.
        waitFor(() -> finished.size() > done);
        return dialogShowing();
    }

    private static boolean dialogShowing() {
        // Only the latest dialog is checked. An older dialog still showing beneath a newer one
        // would go unseen.
        return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
    }

    @After
    public void stopApi() {
        api.stop();
    }

    /** Runs the main looper, frames included, until the condition holds, for at most ten seconds. */
    protected static void waitFor(BooleanSupplier condition) {
        // The 10 000 ms is wall-clock time. Each round advances the looper 20 ms and sleeps 20 ms
        // so network threads can answer.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // The interrupt flag is restored, and polling goes on until the deadline.
                Thread.currentThread().interrupt();
            }
        }
        throw new AssertionError("timed out");
    }

    /** Logs in at the stand-in as the user would and starts the session with its answer. */
    protected void loginAs(String email, String password) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(api.url() + "login").openConnection();
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            // Values are sent without URL encoding, so they must not contain &, = or spaces.
            out.write(("email=" + email + "&password=" + password).getBytes(StandardCharsets.UTF_8));
        }
        JSONObject reply = new JSONObject(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        JSONObject user = reply.getJSONObject("user");
        // Starts the session straight from the server's reply, so tests skip the login screen but
        // still hold a token the server issued.
        new SessionManager(context).startSession(user.getString("id"), user.getString("name"),
                user.getString("surname"), user.getString("email"), reply.getString("token"));
    }

    protected void loginAsThabo() throws Exception {
        loginAs("thabo@example.com", "secret123");
    }

    /** Waits for the reply dialog (an AppCompat one; the loading dialog is a platform one). */
    protected static androidx.appcompat.app.AlertDialog replyDialog() {
        // The loading dialog is not an AppCompat AlertDialog, so this check passes it over and
        // waits for the reply dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        return (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
    }

    protected static String message(android.app.Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    protected static void press(android.app.Dialog dialog, int which) {
        ((androidx.appcompat.app.AlertDialog) dialog).getButton(which).performClick();
        // Idling lets whatever the button posted, such as a dismissal or a screen start, run
        // before the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a list row the way a finger does: down and up on its centre. */
    protected static void tapRow(androidx.recyclerview.widget.RecyclerView list, int position) {
        View row = list.getLayoutManager().findViewByPosition(position);
        // getX and getY are relative to the list, which is what the list's dispatchTouchEvent
        // expects.
        float x = row.getX() + row.getWidth() / 2f;
        float y = row.getY() + row.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // The up comes 50 ms after the down, well inside the long-press timeout, so the detector
        // reads a single tap.
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        // setup takes the screen through create, start and resume, and makes it visible.
        return controller.setup().get();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    protected static Intent next(Activity activity) {
        // Returns null once every started intent has been consumed.
        return shadowOf(activity).getNextStartedActivity();
    }
}
