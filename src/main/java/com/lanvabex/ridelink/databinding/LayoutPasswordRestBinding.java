/*
 * Wraps the password-reset card so callers get typed references to its button, email input and
 * layout, two links, message text and progress bar. Every instance comes from bind, either called
 * on an already inflated view or reached through inflate, which inflates the layout and then
 * delegates to bind. bind either returns a binding with every reference set or throws, so no field
 * is null afterwards. The inflated root must be a CardView, because bind casts it.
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

public final class LayoutPasswordRestBinding implements ViewBinding {
  /**
   * The card at the top of the layout; getRoot returns it so a caller can place it in a window or
   * a parent.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button forgotPasswordBtn;

  @NonNull
  public final TextInputEditText forgotPasswordEmail;

  @NonNull
  public final TextView passwordResetLoginLink;

  @NonNull
  public final TextView passwordResetMsg;

  @NonNull
  public final TextView passwordResetRegisterLink;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputLayout resetPassEmail;

  /**
   * Private, so bind, which has already checked every view, is the only way to build one.
   */
  private LayoutPasswordRestBinding(@NonNull CardView rootView, @NonNull Button forgotPasswordBtn,
      @NonNull TextInputEditText forgotPasswordEmail, @NonNull TextView passwordResetLoginLink,
      @NonNull TextView passwordResetMsg, @NonNull TextView passwordResetRegisterLink,
      @NonNull ProgressBar progressBar, @NonNull TextInputLayout resetPassEmail) {
    this.rootView = rootView;
    this.forgotPasswordBtn = forgotPasswordBtn;
    this.forgotPasswordEmail = forgotPasswordEmail;
    this.passwordResetLoginLink = passwordResetLoginLink;
    this.passwordResetMsg = passwordResetMsg;
    this.passwordResetRegisterLink = passwordResetRegisterLink;
    this.progressBar = progressBar;
    this.resetPassEmail = resetPassEmail;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPasswordRestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against, so whoever
    // adds the root later must supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPasswordRestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params of the
    // parent's type while still returning the card itself, which bind needs. Inflating with attach
    // true would return the parent instead. When attachToParent is true the parent must be
    // non-null, because it is dereferenced next.
    View root = inflater.inflate(R.layout.layout_password_rest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPasswordRestBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception below.
    int id;
    // Any failed lookup breaks to the throw after this block, and only a complete pass reaches the
    // return inside it. Lookups run in a fixed order, so when several views are absent the
    // earliest in that order is the one reported.
    missingId: {
      id = R.id.forgot_password_btn;
      Button forgotPasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordBtn == null) {
        break missingId;
      }

      id = R.id.forgot_password_email;
      TextInputEditText forgotPasswordEmail = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordEmail == null) {
        break missingId;
      }

      id = R.id.password_reset_login_link;
      TextView passwordResetLoginLink = ViewBindings.findChildViewById(rootView, id);
      if (passwordResetLoginLink == null) {
        break missingId;
      }

      id = R.id.password_reset_msg;
      TextView passwordResetMsg = ViewBindings.findChildViewById(rootView, id);
      if (passwordResetMsg == null) {
        break missingId;
      }

      id = R.id.password_reset_register_link;
      TextView passwordResetRegisterLink = ViewBindings.findChildViewById(rootView, id);
      if (passwordResetRegisterLink == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.reset_pass_email;
      TextInputLayout resetPassEmail = ViewBindings.findChildViewById(rootView, id);
      if (resetPassEmail == null) {
        break missingId;
      }

      // If the layout's root is not a CardView, this cast fails with ClassCastException rather
      // than the NullPointerException below.
      return new LayoutPasswordRestBinding((CardView) rootView, forgotPasswordBtn,
          forgotPasswordEmail, passwordResetLoginLink, passwordResetMsg, passwordResetRegisterLink,
          progressBar, resetPassEmail);
    }
    // getResourceName gives the package:type/entry form, so a missing reset_pass_email is reported
    // with a name ending in id/reset_pass_email. The local may share the label's name because Java
    // keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
