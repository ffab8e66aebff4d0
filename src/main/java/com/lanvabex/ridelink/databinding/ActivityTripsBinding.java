/*
 * Holds typed references to the views of the trips screen layout, so callers can reach them
 * without repeated id lookups. Either inflate builds the view tree and passes its root to bind, or
 * a caller passes an existing tree straight to bind. bind looks up twelve child ids in a fixed
 * order and hands every reference to the private constructor. Any absent id ends binding with a
 * NullPointerException naming that id, so an instance exists only when every lookup succeeded. The
 * root must be a CoordinatorLayout, and getRoot and the main field return that same object.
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
import com.lanvabex.ridelink.R;

public final class ActivityTripsBinding implements ViewBinding {
  /**
   * The inflated or passed-in root; main holds the same object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView activeTripsFilterBtn;

  @NonNull
  public final TextView allTripsFilterBtn;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView bookedTripsFilterBtn;

  @NonNull
  public final TextView cancelledTripsFilterBtn;

  @NonNull
  public final TextView completedTripsFilterBtn;

  @NonNull
  public final LinearLayout filterContainer;

  @NonNull
  public final TextView interestedTripsFilterBtn;

  /**
   * Not looked up by id: bind assigns the root view itself, so this is identical to rootView.
   */
  @NonNull
  public final CoordinatorLayout main;

  @NonNull
  public final TextView scheduledTripsFilterBtn;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tripsMsg;

  @NonNull
  public final RecyclerView tripsRecycleView;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private ActivityTripsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView activeTripsFilterBtn, @NonNull TextView allTripsFilterBtn,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView bookedTripsFilterBtn,
      @NonNull TextView cancelledTripsFilterBtn, @NonNull TextView completedTripsFilterBtn,
      @NonNull LinearLayout filterContainer, @NonNull TextView interestedTripsFilterBtn,
      @NonNull CoordinatorLayout main, @NonNull TextView scheduledTripsFilterBtn,
      @NonNull Toolbar toolbar, @NonNull TextView tripsMsg,
      @NonNull RecyclerView tripsRecycleView) {
    this.rootView = rootView;
    this.activeTripsFilterBtn = activeTripsFilterBtn;
    this.allTripsFilterBtn = allTripsFilterBtn;
    this.appBarLayout = appBarLayout;
    this.bookedTripsFilterBtn = bookedTripsFilterBtn;
    this.cancelledTripsFilterBtn = cancelledTripsFilterBtn;
    this.completedTripsFilterBtn = completedTripsFilterBtn;
    this.filterContainer = filterContainer;
    this.interestedTripsFilterBtn = interestedTripsFilterBtn;
    this.main = main;
    this.scheduledTripsFilterBtn = scheduledTripsFilterBtn;
    this.toolbar = toolbar;
    this.tripsMsg = tripsMsg;
    this.tripsRecycleView = tripsRecycleView;
  }

  /**
   * Returns the root for setContentView or for adding to a container; it is the same object as
   * main.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityTripsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so parent only supplies layout params. Passing true would
    // make inflate return the parent, and bind would then search the wrong root.
    View root = inflater.inflate(R.layout.activity_trips, parent, false);
    // parent must be non-null here; with a null parent and attachToParent true, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a CoordinatorLayout containing these ids, whether it came
   * from inflate or elsewhere.
   */
  @NonNull
  public static ActivityTripsBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id for the error message.
    int id;
    // Each lookup stores its id before searching, so after a break id holds the id that failed,
    // and the later lookups never run.
    missingId: {
      id = R.id.active_trips_filter_btn;
      // The generic result is cast to TextView on assignment, so a view of another class under
      // this id throws ClassCastException instead of breaking out.
      TextView activeTripsFilterBtn = ViewBindings.findChildViewById(rootView, id);
      if (activeTripsFilterBtn == null) {
        break missingId;
      }

      id = R.id.all_trips_filter_btn;
      TextView allTripsFilterBtn = ViewBindings.findChildViewById(rootView, id);
      if (allTripsFilterBtn == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.booked_trips_filter_btn;
      TextView bookedTripsFilterBtn = ViewBindings.findChildViewById(rootView, id);
      if (bookedTripsFilterBtn == null) {
        break missingId;
      }

      id = R.id.cancelled_trips_filter_btn;
      TextView cancelledTripsFilterBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelledTripsFilterBtn == null) {
        break missingId;
      }

      id = R.id.completed_trips_filter_btn;
      TextView completedTripsFilterBtn = ViewBindings.findChildViewById(rootView, id);
      if (completedTripsFilterBtn == null) {
        break missingId;
      }

      id = R.id.filter_container;
      LinearLayout filterContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterContainer == null) {
        break missingId;
      }

      id = R.id.interested_trips_filter_btn;
      TextView interestedTripsFilterBtn = ViewBindings.findChildViewById(rootView, id);
      if (interestedTripsFilterBtn == null) {
        break missingId;
      }

      // Cast rather than looked up, so id is left as it was; a root that is not a
      // CoordinatorLayout throws ClassCastException before the remaining lookups run.
      CoordinatorLayout main = (CoordinatorLayout) rootView;

      id = R.id.scheduled_trips_filter_btn;
      TextView scheduledTripsFilterBtn = ViewBindings.findChildViewById(rootView, id);
      if (scheduledTripsFilterBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tripsMsg;
      TextView tripsMsg = ViewBindings.findChildViewById(rootView, id);
      if (tripsMsg == null) {
        break missingId;
      }

      id = R.id.trips_recycle_view;
      RecyclerView tripsRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (tripsRecycleView == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the root is cast again for the private
      // rootView field.
      return new ActivityTripsBinding((CoordinatorLayout) rootView, activeTripsFilterBtn,
          allTripsFilterBtn, appBarLayout, bookedTripsFilterBtn, cancelledTripsFilterBtn,
          completedTripsFilterBtn, filterContainer, interestedTripsFilterBtn, main,
          scheduledTripsFilterBtn, toolbar, tripsMsg, tripsRecycleView);
    }
    // Example: if only the toolbar is absent, every earlier lookup succeeds and id equals
    // R.id.toolbar. getResourceName then gives a name in package:id/toolbar form, and that name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
