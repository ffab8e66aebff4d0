/*
 * Holds the API base URL and turns server date-time strings into display text. formatDateTime
 * rewrites "yyyy-MM-dd HH:mm:ss" text as "MMM dd, yyyy HH:mm", and formatToAfricaTime shows ISO
 * offset strings in Johannesburg time. formatToAfricaTime falls back to formatDateTime when
 * parsing fails, and both return the input unchanged when they cannot convert it.
 */
package com.lanvabex.ridelink.app;

import android.os.Build;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

public class AppConfig {

    // Base URL of the server API; the JVM system property ridelink.api.url points a run or a test
    // at another server
    private static String MAIN_URL = "https://api.example/public/api/";


    public static String getMainUrl() {
        // A set system property wins; otherwise the built-in URL is returned.
        return System.getProperty("ridelink.api.url", MAIN_URL);
    }

    public static String formatDateTime(String _sDateTime) {
        try {
            // Both formats use the device locale, so month names follow the device language, and
            // seconds are dropped.
            SimpleDateFormat _sdfPrev = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            SimpleDateFormat _sdfCurrent = new SimpleDateFormat("MMM dd, yyyy HH:mm", Locale.getDefault());
            return _sdfCurrent.format(_sdfPrev.parse(_sDateTime));
        } catch (Exception e) {
            Log.d("Time Error", e.getMessage());
        }
        return _sDateTime;
    }

    public static String formatToAfricaTime(String _sDateTime) {
        OffsetDateTime _odt = null;
        // java.time needs API 26; on older devices each check below fails and the input comes back
        // as given.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                _odt = OffsetDateTime.parse(_sDateTime);
            } catch (Exception e) {
                // Text without an ISO offset, such as "yyyy-MM-dd HH:mm:ss" text, goes to the
                // older formatter instead.
                return AppConfig.formatDateTime(_sDateTime);
            }
        }
        ZoneId _zone = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            _zone = ZoneId.of("Africa/Johannesburg");
        }
        DateTimeFormatter _outputFormatter = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            _outputFormatter = DateTimeFormatter.ofPattern("MMM dd, yyyy HH:mm", Locale.getDefault());
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Moves to the same instant in the Johannesburg zone, so a time given at +00:00 reads
            // two hours later.
            return _odt.atZoneSameInstant(_zone).format(_outputFormatter);
        }
        return _sDateTime;
    }

}
