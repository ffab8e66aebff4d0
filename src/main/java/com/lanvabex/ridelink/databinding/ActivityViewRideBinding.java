/*
 * Wraps the inflated ride-details screen layout and exposes each of its required views as a typed
 * final field. The inflate overloads build the view tree from R.layout.activity_view_ride and hand
 * it to bind. bind looks up every required child by id, stops at the first one that is absent and
 * throws, and otherwise passes all the views it found to the private constructor. Callers then use
 * getRoot() as the screen's view and read or wire the fields directly.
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

/**
 * Instances exist only through bind, so every public field refers to a view found in the same tree
 * as the root.
 */
public final class ActivityViewRideBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button cancelRideBtn;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Same object as rootView: bind casts the root rather than searching for it, so main and
   * getRoot() return one view.
   */
  @NonNull
  public final CoordinatorLayout main;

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
  public final TextView rideViewRequestedTime;

  @NonNull
  public final TextView rideViewStatus;

  @NonNull
  public final Toolbar toolbar;

  private ActivityViewRideBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button cancelRideBtn,
      @NonNull LinearLayout linearLayout, @NonNull CoordinatorLayout main,
      @NonNull TextView rideViewAmount, @NonNull TextView rideViewDropOffLocation,
      @NonNull TextView rideViewNotes, @NonNull TextView rideViewPassengerCount,
      @NonNull TextView rideViewPickupLocation, @NonNull TextView rideViewRequestedTime,
      @NonNull TextView rideViewStatus, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cancelRideBtn = cancelRideBtn;
    this.linearLayout = linearLayout;
    this.main = main;
    this.rideViewAmount = rideViewAmount;
    this.rideViewDropOffLocation = rideViewDropOffLocation;
    this.rideViewNotes = rideViewNotes;
    this.rideViewPassengerCount = rideViewPassengerCount;
    this.rideViewPickupLocation = rideViewPickupLocation;
    this.rideViewRequestedTime = rideViewRequestedTime;
    this.rideViewStatus = rideViewStatus;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false), so the root is returned detached and gets no
   * layout params from a parent.
   */
  @NonNull
  public static ActivityViewRideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so bind sees the layout's own root;
   * parent is still passed so the root's layout params are built for that parent. With
   * attachToParent true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ActivityViewRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_view_ride, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewRideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so breaking out of this block leaves id holding
    // the first view that was not found, and later views are not searched.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cancel_ride_btn;
      Button cancelRideBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelRideBtn == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root that is not a CoordinatorLayout throws
      // ClassCastException here, but only after the three lookups above succeed.
      CoordinatorLayout main = (CoordinatorLayout) rootView;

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

      id = R.id.ride_view_requested_time;
      TextView rideViewRequestedTime = ViewBindings.findChildViewById(rootView, id);
      if (rideViewRequestedTime == null) {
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

      return new ActivityViewRideBinding((CoordinatorLayout) rootView, appBarLayout, cancelRideBtn,
          linearLayout, main, rideViewAmount, rideViewDropOffLocation, rideViewNotes,
          rideViewPassengerCount, rideViewPickupLocation, rideViewRequestedTime, rideViewStatus,
          toolbar);
    }
    // Example: if ride_view_notes is absent, id still holds R.id.ride_view_notes, and
    // getResourceName yields a name such as com.lanvabex.ridelink:id/ride_view_notes, which ends
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
