/*
 * Gives typed access to the views of the ride view layout, which shows ride details and a reject
 * button. inflate builds the tree from R.layout.activity_view_retainer_ride and passes the root to
 * bind. bind looks up eleven child ids in order and builds an instance through the private
 * constructor only if all are present. A missing id makes bind throw a NullPointerException naming
 * that id. bind fills no text, so the calling code must populate the TextView fields after
 * binding. The root CoordinatorLayout is returned by getRoot and also held in main.
 */
package com.lanvabex.ridelink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.lanvabex.ridelink.R;

public final class ActivityViewRetainerRideBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Set by bind to the root view itself rather than found by id, so it is the same object as
   * rootView.
   */
  @NonNull
  public final CoordinatorLayout main;

  /**
   * Declared as Button, so the view under reject_ride_btn must be a Button or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Button rejectRideBtn;

  /**
   * This and the other rideView fields are plain TextViews found by id; nothing in this class sets
   * their content.
   */
  @NonNull
  public final TextView rideViewAmount;

  @NonNull
  public final TextView rideViewDropOffLocation;

  @NonNull
  public final TextView rideViewNotes;

  @NonNull
  public final TextView rideViewPassengerCount;

  @NonNull
  public final TextView rideViewPickupLocation;

  @NonNull
  public final TextView rideViewPickupTime;

  @NonNull
  public final TextView rideViewStatus;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so the only way to obtain an instance is bind, which has already checked that each
   * argument is non-null.
   */
  private ActivityViewRetainerRideBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout linearLayout,
      @NonNull CoordinatorLayout main, @NonNull Button rejectRideBtn,
      @NonNull TextView rideViewAmount, @NonNull TextView rideViewDropOffLocation,
      @NonNull TextView rideViewNotes, @NonNull TextView rideViewPassengerCount,
      @NonNull TextView rideViewPickupLocation, @NonNull TextView rideViewPickupTime,
      @NonNull TextView rideViewStatus, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.linearLayout = linearLayout;
    this.main = main;
    this.rejectRideBtn = rejectRideBtn;
    this.rideViewAmount = rideViewAmount;
    this.rideViewDropOffLocation = rideViewDropOffLocation;
    this.rideViewNotes = rideViewNotes;
    this.rideViewPassengerCount = rideViewPassengerCount;
    this.rideViewPickupLocation = rideViewPickupLocation;
    this.rideViewPickupTime = rideViewPickupTime;
    this.rideViewStatus = rideViewStatus;
    this.toolbar = toolbar;
  }

  /**
   * Returns the root passed to bind, which is also main.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewRetainerRideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root gets no container layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewRetainerRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root rather than the parent, so bind searches
    // the right tree; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_view_retainer_ride, parent, false);
    // Requires a non-null parent; with a null parent, this branch throws NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewRetainerRideBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id for the error message.
    int id;
    // id is assigned before every search, so a break carries the failing id out of the block, and
    // the later searches are skipped.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The root is cast instead of looked up, so id keeps R.id.linearLayout; a root that is not a
      // CoordinatorLayout throws ClassCastException here.
      CoordinatorLayout main = (CoordinatorLayout) rootView;

      id = R.id.reject_ride_btn;
      // The generic lookup result is cast to Button on assignment, so a view of the wrong class
      // fails with ClassCastException rather than the missing-view error.
      Button rejectRideBtn = ViewBindings.findChildViewById(rootView, id);
      if (rejectRideBtn == null) {
        break missingId;
      }

      id = R.id.ride_view_amount;
      TextView rideViewAmount = ViewBindings.findChildViewById(rootView, id);
      if (rideViewAmount == null) {
        break missingId;
      }

      id = R.id.ride_view_drop_off_location;
      TextView rideViewDropOffLocation = ViewBindings.findChildViewById(rootView, id);
      if (rideViewDropOffLocation == null) {
        break missingId;
      }

      id = R.id.ride_view_notes;
      TextView rideViewNotes = ViewBindings.findChildViewById(rootView, id);
      if (rideViewNotes == null) {
        break missingId;
      }

      id = R.id.ride_view_passenger_count;
      TextView rideViewPassengerCount = ViewBindings.findChildViewById(rootView, id);
      if (rideViewPassengerCount == null) {
        break missingId;
      }

      id = R.id.ride_view_pickup_location;
      TextView rideViewPickupLocation = ViewBindings.findChildViewById(rootView, id);
      if (rideViewPickupLocation == null) {
        break missingId;
      }

      id = R.id.ride_view_pickup_time;
      TextView rideViewPickupTime = ViewBindings.findChildViewById(rootView, id);
      if (rideViewPickupTime == null) {
        break missingId;
      }

      id = R.id.ride_view_status;
      TextView rideViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (rideViewStatus == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all eleven lookups return non-null; the root is cast again for the
      // private rootView field.
      return new ActivityViewRetainerRideBinding((CoordinatorLayout) rootView, appBarLayout,
          linearLayout, main, rejectRideBtn, rideViewAmount, rideViewDropOffLocation, rideViewNotes,
          rideViewPassengerCount, rideViewPickupLocation, rideViewPickupTime, rideViewStatus,
          toolbar);
    }
    // Example: if ride_view_notes is the first absent id, the three lookups after the root cast
    // succeed, id holds R.id.ride_view_notes, and getResourceName supplies the name appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
