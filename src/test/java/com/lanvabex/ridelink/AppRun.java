/*
 * Prints a text picture of the first two screens a user sees. It starts SplashActivity, lets its
 * delay run, starts whichever activity the splash chose with that same intent, and walks each
 * window's view tree printing every visible TextView. Nothing is asserted; the printed output is
 * the result.
 */
package com.lanvabex.ridelink;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;

import java.time.Duration;

/**
 * Starts the app in Robolectric against the API stand-in and prints what each screen shows:
 * the splash, then the screen it opens. Run with the README's start command.
 */
public class AppRun extends AppTestBase {

    @Test
    public void run() throws ClassNotFoundException {
        SplashActivity splash = start(SplashActivity.class, null);
        print(splash);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent intent = next(splash);
        // The target class is looked up by the name in the intent, so the run follows the splash's
        // own choice instead of naming a screen.
        print(start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent));
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // A view that is not VISIBLE hides its whole subtree, so the walk returns here without
        // visiting its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty field prints its hint in brackets; an empty field with no hint concatenates
            // to "[null]", which the next check skips.
            String shown = text.getText().length() > 0 ? text.getText().toString() : "[" + text.getHint() + "]";
            if (!shown.equals("[null]")) {
                System.out.println("  " + view.getClass().getSimpleName() + ": " + shown);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
