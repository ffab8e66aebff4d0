package com.lanvabex.ridelink.helpers;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

/**
 * Holds the signed-in user's details in one private preferences file; every instance opens the
 * same file, so writes from one are seen by all.
 */
public class SessionManager {
    // Shared Preferences
    SharedPreferences pref;

    // Editor for Shared preferences
    SharedPreferences.Editor editor;

    // Context
    Context _context;

    // Shared pref mode
    private int PRIVATE_MODE = Context.MODE_PRIVATE;

    // Sharedpref file name
    private static final String PREF_NAME = "main_rlnk_tkn";

    private static String TAG = SessionManager.class.getSimpleName();

    // All Shared Preferences Keys
    private static final String KEY_IS_LOGGED_IN = "isLoggedIn";

    // User id
    private static final String KEY_ID = "user_id";

    // Device notification token
    private static final String DEVICE_TOKEN = "mpstrn_device_token";



    // Email address
    private static final String SESSION_EMAIL = "main_rlnk_email";

    private static final String SESSION_TOKEN = "main_rlnk_token";

    private static final String SESSION_NAME = "main_rlnk_name";
    private static final String SESSION_SURNAME = "main_rlnk_surname";

    // Constructor
    public SessionManager(Context context){
        this._context = context;
        // Private mode: only this app can read the file.
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // One editor is kept and reused; each public setter commits before returning.
        editor = pref.edit();
    }

    /**
     * Create login session
     * */
    public void startSession(String id, String name, String surname, String email, String token){

        // Storing user id in pref
        editor.putString(KEY_ID, id);

        // Storing name in pref
        editor.putString(SESSION_NAME, name);

        // Storing surname in pref
        editor.putString(SESSION_SURNAME, surname);

        // Storing email in pref
        editor.putString(SESSION_EMAIL, email);

        editor.putString(SESSION_TOKEN, token);

        // Storing login value as TRUE
        editor.putBoolean(KEY_IS_LOGGED_IN, true);

        // commit changes
        editor.commit();

        Log.d(TAG, "User login session modified!");

    }

    /**
     * Only name and surname change; id, email, token and login flag keep their values.
     */
    public void updateSessionData(String name, String surname){

        // Storing name in pref
        editor.putString(SESSION_NAME, name);

        // Storing surname in pref
        editor.putString(SESSION_SURNAME, surname);

        // commit changes
        editor.commit();

        Log.d(TAG, "User login session modified!");

    }


       /**
     * Clear session details
     * */
    public void logOut(){

        // Clearing all user data from Shared Preferences
        editor.putString(KEY_ID, null);

        editor.putString(SESSION_NAME, null);

        editor.putString(SESSION_SURNAME, null);

        editor.putString(SESSION_TOKEN, null);

        editor.putString(SESSION_EMAIL, null);

        // Storing login value as FALSE
        editor.putBoolean(KEY_IS_LOGGED_IN, false);

        // commit changes
        editor.commit();

    }

    public String getKeyId(){
        // With no stored id the key name itself is returned, so callers get a non-empty string
        // even after logout or before any login.
        return pref.getString(KEY_ID, KEY_ID);
    }

    public String getSessionName(){
        return pref.getString(SESSION_NAME, "");
    }
    public String getSessionSurname(){
        return pref.getString(SESSION_SURNAME, "");
    }

    public String getSessionEmail(){
        return pref.getString(SESSION_EMAIL, "");
    }

    /**
     * Empty string when no session has been started or after logout.
     */
    public String getSessionToken(){
        return pref.getString(SESSION_TOKEN, "");
    }

    public String getDeviceToken(){
        return pref.getString(DEVICE_TOKEN, "");
    }

    public void setDeviceToken(String token){
        editor.putString(DEVICE_TOKEN, token);
        // store changes
        editor.commit();
    }

    /**
     * Quick check for login
     * **/
    // Get Login State
    public boolean isLoggedIn(){
        // False when the flag was never written, so a fresh install counts as logged out.
        return pref.getBoolean(KEY_IS_LOGGED_IN, false);
    }

}
