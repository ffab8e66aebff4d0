/*
 * Binds the layout_login layout, whose CardView root holds email and password TextInputEditText
 * fields, two TextInputLayout views, a login Button, a message TextView, forgot-password and
 * sign-up TextViews and a ProgressBar. Callers get an instance through inflate or bind. bind
 * checks nine ids in turn before building the instance and throws with the name of the first one
 * that is absent.
 */
package com.lanvabex.ridelink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanvabex.ridelink.R;

public final class LayoutLoginBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button loginBtn;

  /**
   * loginEmail holds the entered text, while the TextInputLayout bound under textInputEmail is a
   * separate view with its own id; reading text and changing layout-level state go through
   * different fields.
   */
  @NonNull
  public final TextInputEditText loginEmail;

  /**
   * A plain TextView, like loginSignupLink; this class attaches no click handling to either, so
   * any behaviour has to be added by callers.
   */
  @NonNull
  public final TextView loginForgotPasswordLink;

  @NonNull
  public final TextView loginMsg;

  @NonNull
  public final TextInputEditText loginPassword;

  @NonNull
  public final TextView loginSignupLink;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputLayout textInputEmail;

  @NonNull
  public final TextInputLayout textInputPassword;

  /**
   * Nine children plus the root. Same-typed neighbours, such as the two TextInputLayout
   * parameters, would compile if swapped, so this order must match the call at the end of bind.
   */
  private LayoutLoginBinding(@NonNull CardView rootView, @NonNull Button loginBtn,
      @NonNull TextInputEditText loginEmail, @NonNull TextView loginForgotPasswordLink,
      @NonNull TextView loginMsg, @NonNull TextInputEditText loginPassword,
      @NonNull TextView loginSignupLink, @NonNull ProgressBar progressBar,
      @NonNull TextInputLayout textInputEmail, @NonNull TextInputLayout textInputPassword) {
    this.rootView = rootView;
    this.loginBtn = loginBtn;
    this.loginEmail = loginEmail;
    this.loginForgotPasswordLink = loginForgotPasswordLink;
    this.loginMsg = loginMsg;
    this.loginPassword = loginPassword;
    this.loginSignupLink = loginSignupLink;
    this.progressBar = progressBar;
    this.textInputEmail = textInputEmail;
    this.textInputPassword = textInputPassword;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is detached and not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through the inflater would return the parent, so addView does it instead and bind
    // always sees the login root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The first null among the nine lookups breaks out, and every id after it goes unchecked.
    missingId: {
      id = R.id.login_btn;
      Button loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.login_email;
      TextInputEditText loginEmail = ViewBindings.findChildViewById(rootView, id);
      if (loginEmail == null) {
        break missingId;
      }

      id = R.id.login_forgot_password_link;
      TextView loginForgotPasswordLink = ViewBindings.findChildViewById(rootView, id);
      if (loginForgotPasswordLink == null) {
        break missingId;
      }

      id = R.id.login_msg;
      TextView loginMsg = ViewBindings.findChildViewById(rootView, id);
      if (loginMsg == null) {
        break missingId;
      }

      id = R.id.login_password;
      TextInputEditText loginPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginPassword == null) {
        break missingId;
      }

      id = R.id.login_signup_link;
      TextView loginSignupLink = ViewBindings.findChildViewById(rootView, id);
      if (loginSignupLink == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textInputEmail;
      TextInputLayout textInputEmail = ViewBindings.findChildViewById(rootView, id);
      if (textInputEmail == null) {
        break missingId;
      }

      id = R.id.textInputPassword;
      TextInputLayout textInputPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputPassword == null) {
        break missingId;
      }

      // Runs only when all nine views were found; a root that is not a CardView then fails here
      // with a ClassCastException.
      return new LayoutLoginBinding((CardView) rootView, loginBtn, loginEmail,
          loginForgotPasswordLink, loginMsg, loginPassword, loginSignupLink, progressBar,
          textInputEmail, textInputPassword);
    }
    // getResourceName turns the failed id into package:id/name, for example ending in
    // :id/login_password if that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
