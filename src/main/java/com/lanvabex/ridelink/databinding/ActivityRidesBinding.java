/*
 * Gives typed access to the rides screen: a CoordinatorLayout root with an app bar, a toolbar, a
 * filter container, eight text filter buttons, a RecyclerView list, a message text and a floating
 * request button. inflate builds the tree from the layout resource and hands it to bind; bind can
 * also wrap a tree the caller already has. bind resolves the views one by one and throws naming
 * the first one it cannot find, so a returned binding has every field set. The private constructor
 * stores the results in final fields, and getRoot returns the top view.
 */
package com.lanvabex.ridelink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanvabex.ridelink.R;

public final class ActivityRidesBinding implements ViewBinding {
  /**
   * Returned by getRoot; main holds the same object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView acceptedRidesFilterBtn;

  @NonNull
  public final TextView allRidesFilterBtn;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView cancelledRidesFilterBtn;

  @NonNull
  public final TextView completedRidesFilterBtn;

  @NonNull
  public final TextView driverAssignedRidesFilterBtn;

  /**
   * Looked up directly from the root like the filter buttons, independent of whether they sit
   * inside it.
   */
  @NonNull
  public final LinearLayout filterContainer;

  @NonNull
  public final CoordinatorLayout main;

  @NonNull
  public final TextView quotedRidesFilterBtn;

  @NonNull
  public final TextView rejectedRidesFilterBtn;

  @NonNull
  public final FloatingActionButton requestRide;

  @NonNull
  public final TextView requestedRidesFilterBtn;

  @NonNull
  public final TextView rideMsg;

  @NonNull
  public final RecyclerView ridesRecycleView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, after every lookup has passed; parameter order matches field order, so a
   * new view needs a field, a parameter, a lookup in bind and an argument in the final call.
   */
  private ActivityRidesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView acceptedRidesFilterBtn, @NonNull TextView allRidesFilterBtn,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView cancelledRidesFilterBtn,
      @NonNull TextView completedRidesFilterBtn, @NonNull TextView driverAssignedRidesFilterBtn,
      @NonNull LinearLayout filterContainer, @NonNull CoordinatorLayout main,
      @NonNull TextView quotedRidesFilterBtn, @NonNull TextView rejectedRidesFilterBtn,
      @NonNull FloatingActionButton requestRide, @NonNull TextView requestedRidesFilterBtn,
      @NonNull TextView rideMsg, @NonNull RecyclerView ridesRecycleView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.acceptedRidesFilterBtn = acceptedRidesFilterBtn;
    this.allRidesFilterBtn = allRidesFilterBtn;
    this.appBarLayout = appBarLayout;
    this.cancelledRidesFilterBtn = cancelledRidesFilterBtn;
    this.completedRidesFilterBtn = completedRidesFilterBtn;
    this.driverAssignedRidesFilterBtn = driverAssignedRidesFilterBtn;
    this.filterContainer = filterContainer;
    this.main = main;
    this.quotedRidesFilterBtn = quotedRidesFilterBtn;
    this.rejectedRidesFilterBtn = rejectedRidesFilterBtn;
    this.requestRide = requestRide;
    this.requestedRidesFilterBtn = requestedRidesFilterBtn;
    this.rideMsg = rideMsg;
    this.ridesRecycleView = ridesRecycleView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRidesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRidesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout parameters only; the explicit addView needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_rides, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRidesBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the ID of the failed lookup is still held when control
    // reaches the throw.
    int id;
    // Fourteen lookups run in field order and stop at the first miss; e.g. if the filter buttons
    // and container are found but quoted_rides_filter_btn is absent, id is left at that ID and the
    // later views are never searched.
    missingId: {
      id = R.id.accepted_rides_filter_btn;
      TextView acceptedRidesFilterBtn = ViewBindings.findChildViewById(rootView, id);
      if (acceptedRidesFilterBtn == null) {
        break missingId;
      }

      id = R.id.all_rides_filter_btn;
      TextView allRidesFilterBtn = ViewBindings.findChildViewById(rootView, id);
      if (allRidesFilterBtn == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cancelled_rides_filter_btn;
      TextView cancelledRidesFilterBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelledRidesFilterBtn == null) {
        break missingId;
      }

      id = R.id.completed_rides_filter_btn;
      TextView completedRidesFilterBtn = ViewBindings.findChildViewById(rootView, id);
      if (completedRidesFilterBtn == null) {
        break missingId;
      }

      id = R.id.driver_assigned_rides_filter_btn;
      TextView driverAssignedRidesFilterBtn = ViewBindings.findChildViewById(rootView, id);
      if (driverAssignedRidesFilterBtn == null) {
        break missingId;
      }

      id = R.id.filter_container;
      LinearLayout filterContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterContainer == null) {
        break missingId;
      }

      // The root itself, so this step has no miss to break on; a root of another class fails here
      // with ClassCastException.
      CoordinatorLayout main = (CoordinatorLayout) rootView;

      id = R.id.quoted_rides_filter_btn;
      TextView quotedRidesFilterBtn = ViewBindings.findChildViewById(rootView, id);
      if (quotedRidesFilterBtn == null) {
        break missingId;
      }

      id = R.id.rejected_rides_filter_btn;
      TextView rejectedRidesFilterBtn = ViewBindings.findChildViewById(rootView, id);
      if (rejectedRidesFilterBtn == null) {
        break missingId;
      }

      id = R.id.request_ride;
      // The lookup casts to the declared type, so a view with this ID but the wrong class throws
      // ClassCastException instead of breaking out.
      FloatingActionButton requestRide = ViewBindings.findChildViewById(rootView, id);
      if (requestRide == null) {
        break missingId;
      }

      id = R.id.requested_rides_filter_btn;
      TextView requestedRidesFilterBtn = ViewBindings.findChildViewById(rootView, id);
      if (requestedRidesFilterBtn == null) {
        break missingId;
      }

      id = R.id.rideMsg;
      TextView rideMsg = ViewBindings.findChildViewById(rootView, id);
      if (rideMsg == null) {
        break missingId;
      }

      id = R.id.rides_recycle_view;
      // Found only; bind does not set an adapter or layout manager on the list.
      RecyclerView ridesRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (ridesRecycleView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the cast root fills both the private root
      // field and main.
      return new ActivityRidesBinding((CoordinatorLayout) rootView, acceptedRidesFilterBtn,
          allRidesFilterBtn, appBarLayout, cancelledRidesFilterBtn, completedRidesFilterBtn,
          driverAssignedRidesFilterBtn, filterContainer, main, quotedRidesFilterBtn,
          rejectedRidesFilterBtn, requestRide, requestedRidesFilterBtn, rideMsg, ridesRecycleView,
          toolbar);
    }
    // getResourceName converts the stored ID into its package:type/entry name so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
