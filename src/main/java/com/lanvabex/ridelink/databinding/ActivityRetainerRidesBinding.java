/*
 * Gives typed access to the retainer-rides screen: a CoordinatorLayout root with an app bar, a
 * toolbar, several text filter buttons, a filter container, a RecyclerView, a message text and a
 * floating request button. Callers get an instance from inflate, which inflates the layout and
 * delegates to bind, or from bind on a tree they already hold. bind resolves every required view
 * in turn and throws on the first one missing, so a returned binding has no null fields. All
 * fields are final and set once by the private constructor.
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

public final class ActivityRetainerRidesBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; main points to the same view.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView acceptedRetainerRidesFilterBtn;

  @NonNull
  public final TextView allRetainerRidesFilterBtn;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView completedRetainerRidesFilterBtn;

  /**
   * Looked up by its own ID like the buttons; bind searches the buttons from the root, not through
   * this container.
   */
  @NonNull
  public final LinearLayout filterContainer;

  @NonNull
  public final TextView initiatedRetainerRidesFilterBtn;

  @NonNull
  public final CoordinatorLayout main;

  @NonNull
  public final TextView rejectedRetainerRidesFilterBtn;

  @NonNull
  public final FloatingActionButton requestRide;

  @NonNull
  public final RecyclerView retainerRidesRecycleView;

  @NonNull
  public final TextView rideMsg;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView withdrawnRetainerRidesFilterBtn;

  /**
   * Only bind calls this, after every lookup succeeds; arguments follow field order, so adding a
   * view means changing the field list, this signature and the final call in bind together.
   */
  private ActivityRetainerRidesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView acceptedRetainerRidesFilterBtn,
      @NonNull TextView allRetainerRidesFilterBtn, @NonNull AppBarLayout appBarLayout,
      @NonNull TextView completedRetainerRidesFilterBtn, @NonNull LinearLayout filterContainer,
      @NonNull TextView initiatedRetainerRidesFilterBtn, @NonNull CoordinatorLayout main,
      @NonNull TextView rejectedRetainerRidesFilterBtn,
      @NonNull FloatingActionButton requestRide, @NonNull RecyclerView retainerRidesRecycleView,
      @NonNull TextView rideMsg, @NonNull Toolbar toolbar,
      @NonNull TextView withdrawnRetainerRidesFilterBtn) {
    this.rootView = rootView;
    this.acceptedRetainerRidesFilterBtn = acceptedRetainerRidesFilterBtn;
    this.allRetainerRidesFilterBtn = allRetainerRidesFilterBtn;
    this.appBarLayout = appBarLayout;
    this.completedRetainerRidesFilterBtn = completedRetainerRidesFilterBtn;
    this.filterContainer = filterContainer;
    this.initiatedRetainerRidesFilterBtn = initiatedRetainerRidesFilterBtn;
    this.main = main;
    this.rejectedRetainerRidesFilterBtn = rejectedRetainerRidesFilterBtn;
    this.requestRide = requestRide;
    this.retainerRidesRecycleView = retainerRidesRecycleView;
    this.rideMsg = rideMsg;
    this.toolbar = toolbar;
    this.withdrawnRetainerRidesFilterBtn = withdrawnRetainerRidesFilterBtn;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRetainerRidesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRetainerRidesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same pattern as the other inflate methods: the parent supplies layout parameters only, and
    // attaching happens explicitly, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_retainer_rides, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRetainerRidesBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives a break and reaches the throw.
    int id;
    // Lookups run in field order, and the first absent view ends the block, so later views are not
    // searched; e.g. with the accepted and all buttons found but appBarLayout absent, id stays at
    // R.id.appBarLayout and that name is reported.
    missingId: {
      id = R.id.accepted_retainer_rides_filter_btn;
      TextView acceptedRetainerRidesFilterBtn = ViewBindings.findChildViewById(rootView, id);
      if (acceptedRetainerRidesFilterBtn == null) {
        break missingId;
      }

      id = R.id.all_retainer_rides_filter_btn;
      TextView allRetainerRidesFilterBtn = ViewBindings.findChildViewById(rootView, id);
      if (allRetainerRidesFilterBtn == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.completed_retainer_rides_filter_btn;
      TextView completedRetainerRidesFilterBtn = ViewBindings.findChildViewById(rootView, id);
      if (completedRetainerRidesFilterBtn == null) {
        break missingId;
      }

      id = R.id.filter_container;
      LinearLayout filterContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterContainer == null) {
        break missingId;
      }

      id = R.id.initiated_retainer_rides_filter_btn;
      TextView initiatedRetainerRidesFilterBtn = ViewBindings.findChildViewById(rootView, id);
      if (initiatedRetainerRidesFilterBtn == null) {
        break missingId;
      }

      // The root serves as main, so this step cannot break out; a root that is not a
      // CoordinatorLayout fails with ClassCastException instead.
      CoordinatorLayout main = (CoordinatorLayout) rootView;

      id = R.id.rejected_retainer_rides_filter_btn;
      TextView rejectedRetainerRidesFilterBtn = ViewBindings.findChildViewById(rootView, id);
      if (rejectedRetainerRidesFilterBtn == null) {
        break missingId;
      }

      id = R.id.request_ride;
      // The generic lookup casts to the declared type, so a view with this ID but another class
      // fails with ClassCastException rather than returning null.
      FloatingActionButton requestRide = ViewBindings.findChildViewById(rootView, id);
      if (requestRide == null) {
        break missingId;
      }

      id = R.id.retainer_rides_recycle_view;
      RecyclerView retainerRidesRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (retainerRidesRecycleView == null) {
        break missingId;
      }

      id = R.id.rideMsg;
      TextView rideMsg = ViewBindings.findChildViewById(rootView, id);
      if (rideMsg == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.withdrawn_retainer_rides_filter_btn;
      TextView withdrawnRetainerRidesFilterBtn = ViewBindings.findChildViewById(rootView, id);
      if (withdrawnRetainerRidesFilterBtn == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; rootView is cast again for the private root
      // field, giving the same object as main.
      return new ActivityRetainerRidesBinding((CoordinatorLayout) rootView,
          acceptedRetainerRidesFilterBtn, allRetainerRidesFilterBtn, appBarLayout,
          completedRetainerRidesFilterBtn, filterContainer, initiatedRetainerRidesFilterBtn, main,
          rejectedRetainerRidesFilterBtn, requestRide, retainerRidesRecycleView, rideMsg, toolbar,
          withdrawnRetainerRidesFilterBtn);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message,
    // thrown as NullPointerException to match a required view that resolved to null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
