/*
 * Holds the views of an inflated content_password_update layout: a LinearLayout panel, three text
 * input fields, a progress bar, a button, a message text view and the root CardView. Either
 * inflate overload creates the view tree and delegates to bind. bind resolves each of the seven
 * children under the root in a fixed order and only then calls the private constructor. A
 * successful bind therefore yields a binding with every field set, and any missing view fails with
 * its resource name.
 */
package com.lanvabex.ridelink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.lanvabex.ridelink.R;

public final class ContentPasswordUpdateBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout clientRegistrationPanel;

  @NonNull
  public final TextInputEditText confirmUpdatePassword;

  @NonNull
  public final TextInputEditText currentPassword;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputEditText updatePassword;

  @NonNull
  public final Button updatePasswordBtn;

  @NonNull
  public final TextView updatePasswordMsg;

  private ContentPasswordUpdateBinding(@NonNull CardView rootView,
      @NonNull LinearLayout clientRegistrationPanel,
      @NonNull TextInputEditText confirmUpdatePassword,
      @NonNull TextInputEditText currentPassword, @NonNull ProgressBar progressBar,
      @NonNull TextInputEditText updatePassword, @NonNull Button updatePasswordBtn,
      @NonNull TextView updatePasswordMsg) {
    this.rootView = rootView;
    this.clientRegistrationPanel = clientRegistrationPanel;
    this.confirmUpdatePassword = confirmUpdatePassword;
    this.currentPassword = currentPassword;
    this.progressBar = progressBar;
    this.updatePassword = updatePassword;
    this.updatePasswordBtn = updatePasswordBtn;
    this.updatePasswordMsg = updatePasswordMsg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the concrete CardView so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ContentPasswordUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the card is created detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPasswordUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the return value the card root, not the parent. The parent
    // still shapes the layout params.
    View root = inflater.inflate(R.layout.content_password_update, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPasswordUpdateBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Seven lookups run in field order: panel, confirm field, current field, progress bar,
    // new-password field, button, then message. The first null ends the block and skips the rest.
    missingId: {
      id = R.id.client_registration_panel;
      LinearLayout clientRegistrationPanel = ViewBindings.findChildViewById(rootView, id);
      if (clientRegistrationPanel == null) {
        break missingId;
      }

      id = R.id.confirm_update_password;
      TextInputEditText confirmUpdatePassword = ViewBindings.findChildViewById(rootView, id);
      if (confirmUpdatePassword == null) {
        break missingId;
      }

      id = R.id.current_password;
      TextInputEditText currentPassword = ViewBindings.findChildViewById(rootView, id);
      if (currentPassword == null) {
        break missingId;
      }

      // R.id.progressBar appears in other layouts too. Only the one under this root is picked up.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.update_password;
      TextInputEditText updatePassword = ViewBindings.findChildViewById(rootView, id);
      if (updatePassword == null) {
        break missingId;
      }

      id = R.id.update_password_btn;
      Button updatePasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (updatePasswordBtn == null) {
        break missingId;
      }

      // This is the last check. If only the message view is missing, the six earlier lookups
      // succeed and id is R.id.update_password_msg when the block breaks.
      id = R.id.update_password_msg;
      TextView updatePasswordMsg = ViewBindings.findChildViewById(rootView, id);
      if (updatePasswordMsg == null) {
        break missingId;
      }

      // Runs after all seven views are found. A non-CardView root throws ClassCastException here.
      return new ContentPasswordUpdateBinding((CardView) rootView, clientRegistrationPanel,
          confirmUpdatePassword, currentPassword, progressBar, updatePassword, updatePasswordBtn,
          updatePasswordMsg);
    }
    // The resource name comes from the id that failed, in package:type/entry form, and is appended
    // to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
