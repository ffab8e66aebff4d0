/*
 * Binds the ride-request card: pickup and drop-off location inputs, a passenger count input, a
 * pickup time text view, request and cancel buttons, a message view and a progress bar. The two
 * inflate overloads inflate the layout and hand the root to bind. bind looks up each view by id
 * and either returns a fully populated binding or throws naming the first missing view. The
 * container reuses the client_registration_panel id from the registration layout, so this
 * clientRegistrationPanel is this card's own container and is tied to the registration binding
 * only by that shared id.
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

public final class LayoutRequestRideBinding implements ViewBinding {
  /**
   * The card returned by getRoot; bind requires the inflated root to be a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout clientRegistrationPanel;

  @NonNull
  public final TextInputEditText dropOffLocation;

  @NonNull
  public final TextInputEditText pickupLocation;

  /**
   * Declared as TextView, so the lookup succeeds for a TextView or any subclass placed at
   * pickup_time.
   */
  @NonNull
  public final TextView pickupTime;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button requestRideBtn;

  @NonNull
  public final Button requestRideCancelBtn;

  @NonNull
  public final TextView requestRideMsg;

  /**
   * A text input; the binding does no parsing, so converting its text to a number and handling
   * empty text are left to the caller.
   */
  @NonNull
  public final TextInputEditText totalPassengers;

  /**
   * Private, so bind is the only way to obtain an instance, and only after all views are found.
   */
  private LayoutRequestRideBinding(@NonNull CardView rootView,
      @NonNull LinearLayout clientRegistrationPanel, @NonNull TextInputEditText dropOffLocation,
      @NonNull TextInputEditText pickupLocation, @NonNull TextView pickupTime,
      @NonNull ProgressBar progressBar, @NonNull Button requestRideBtn,
      @NonNull Button requestRideCancelBtn, @NonNull TextView requestRideMsg,
      @NonNull TextInputEditText totalPassengers) {
    this.rootView = rootView;
    this.clientRegistrationPanel = clientRegistrationPanel;
    this.dropOffLocation = dropOffLocation;
    this.pickupLocation = pickupLocation;
    this.pickupTime = pickupTime;
    this.progressBar = progressBar;
    this.requestRideBtn = requestRideBtn;
    this.requestRideCancelBtn = requestRideCancelBtn;
    this.requestRideMsg = requestRideMsg;
    this.totalPassengers = totalPassengers;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRequestRideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied until the caller gives it
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRequestRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the card itself is returned for bind, with the parent used only to
    // shape its layout params. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_request_ride, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRequestRideBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception below.
    int id;
    // The first null lookup breaks to the throw after this block. Lookups run from
    // client_registration_panel through total_passengers in a fixed order.
    missingId: {
      id = R.id.client_registration_panel;
      LinearLayout clientRegistrationPanel = ViewBindings.findChildViewById(rootView, id);
      if (clientRegistrationPanel == null) {
        break missingId;
      }

      id = R.id.drop_off_location;
      TextInputEditText dropOffLocation = ViewBindings.findChildViewById(rootView, id);
      if (dropOffLocation == null) {
        break missingId;
      }

      id = R.id.pickup_location;
      TextInputEditText pickupLocation = ViewBindings.findChildViewById(rootView, id);
      if (pickupLocation == null) {
        break missingId;
      }

      id = R.id.pickup_time;
      TextView pickupTime = ViewBindings.findChildViewById(rootView, id);
      if (pickupTime == null) {
        break missingId;
      }

      // The progressBar id is shared with the other layouts, but the search covers only this
      // root's subtree.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.request_ride_btn;
      Button requestRideBtn = ViewBindings.findChildViewById(rootView, id);
      if (requestRideBtn == null) {
        break missingId;
      }

      id = R.id.request_ride_cancel_btn;
      Button requestRideCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (requestRideCancelBtn == null) {
        break missingId;
      }

      id = R.id.request_ride_msg;
      TextView requestRideMsg = ViewBindings.findChildViewById(rootView, id);
      if (requestRideMsg == null) {
        break missingId;
      }

      id = R.id.total_passengers;
      TextInputEditText totalPassengers = ViewBindings.findChildViewById(rootView, id);
      if (totalPassengers == null) {
        break missingId;
      }

      // A root that is not a CardView makes this cast throw ClassCastException instead of the
      // NullPointerException below.
      return new LayoutRequestRideBinding((CardView) rootView, clientRegistrationPanel,
          dropOffLocation, pickupLocation, pickupTime, progressBar, requestRideBtn,
          requestRideCancelBtn, requestRideMsg, totalPassengers);
    }
    // For a missing total_passengers, the resource name ends in id/total_passengers and is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
