/*
 * Holds the views of the trip-details screen built from R.layout.activity_view_trip, one public
 * final field per required view. Inflation goes through inflate, which produces the tree and
 * passes it to bind. bind searches the tree for each id in a fixed order and either throws for the
 * first missing one or constructs the binding with every view found. The same root object backs
 * both getRoot() and the main field.
 */
package com.lanvabex.ridelink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * The constructor is private and called only from bind after all lookups succeed, so no field of a
 * returned binding is null.
 */
public final class ActivityViewTripBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button cancelTripBtn;

  @NonNull
  public final CoordinatorLayout main;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tripAvailableSeatsView;

  @NonNull
  public final TextView tripDepartureDateView;

  @NonNull
  public final TextView tripDestinationView;

  @NonNull
  public final TextView tripFareView;

  @NonNull
  public final TextView tripMyStatusView;

  @NonNull
  public final TextView tripNameView;

  @NonNull
  public final TextView tripOriginView;

  @NonNull
  public final TextView tripReturnDateView;

  private ActivityViewTripBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button cancelTripBtn,
      @NonNull CoordinatorLayout main, @NonNull Toolbar toolbar,
      @NonNull TextView tripAvailableSeatsView, @NonNull TextView tripDepartureDateView,
      @NonNull TextView tripDestinationView, @NonNull TextView tripFareView,
      @NonNull TextView tripMyStatusView, @NonNull TextView tripNameView,
      @NonNull TextView tripOriginView, @NonNull TextView tripReturnDateView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cancelTripBtn = cancelTripBtn;
    this.main = main;
    this.toolbar = toolbar;
    this.tripAvailableSeatsView = tripAvailableSeatsView;
    this.tripDepartureDateView = tripDepartureDateView;
    this.tripDestinationView = tripDestinationView;
    this.tripFareView = tripFareView;
    this.tripMyStatusView = tripMyStatusView;
    this.tripNameView = tripNameView;
    this.tripOriginView = tripOriginView;
    this.tripReturnDateView = tripReturnDateView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root is returned detached and
   * its layout params are not resolved against any parent.
   */
  @NonNull
  public static ActivityViewTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is done by the addView below instead, so the
    // value passed to bind is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_view_trip, parent, false);
    // Requires a non-null parent when true, because addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewTripBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable is updated before each lookup, so a break leaves the failing id in it; the
    // lookup order decides which missing view is reported when several are absent.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cancel_trip_btn;
      Button cancelTripBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelTripBtn == null) {
        break missingId;
      }

      // The root itself serves as main instead of a child lookup, so this cast throws
      // ClassCastException if the layout root is not a CoordinatorLayout, once the appBarLayout
      // and cancel_trip_btn checks have passed.
      CoordinatorLayout main = (CoordinatorLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.trip_available_seats_view;
      TextView tripAvailableSeatsView = ViewBindings.findChildViewById(rootView, id);
      if (tripAvailableSeatsView == null) {
        break missingId;
      }

      id = R.id.trip_departure_date_view;
      TextView tripDepartureDateView = ViewBindings.findChildViewById(rootView, id);
      if (tripDepartureDateView == null) {
        break missingId;
      }

      id = R.id.trip_destination_view;
      TextView tripDestinationView = ViewBindings.findChildViewById(rootView, id);
      if (tripDestinationView == null) {
        break missingId;
      }

      id = R.id.trip_fare_view;
      TextView tripFareView = ViewBindings.findChildViewById(rootView, id);
      if (tripFareView == null) {
        break missingId;
      }

      id = R.id.trip_my_status_view;
      TextView tripMyStatusView = ViewBindings.findChildViewById(rootView, id);
      if (tripMyStatusView == null) {
        break missingId;
      }

      id = R.id.trip_name_view;
      TextView tripNameView = ViewBindings.findChildViewById(rootView, id);
      if (tripNameView == null) {
        break missingId;
      }

      id = R.id.trip_origin_view;
      TextView tripOriginView = ViewBindings.findChildViewById(rootView, id);
      if (tripOriginView == null) {
        break missingId;
      }

      id = R.id.trip_return_date_view;
      TextView tripReturnDateView = ViewBindings.findChildViewById(rootView, id);
      if (tripReturnDateView == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, so it and main end up as the same
      // object.
      return new ActivityViewTripBinding((CoordinatorLayout) rootView, appBarLayout, cancelTripBtn,
          main, toolbar, tripAvailableSeatsView, tripDepartureDateView, tripDestinationView,
          tripFareView, tripMyStatusView, tripNameView, tripOriginView, tripReturnDateView);
    }
    // For example, with trip_fare_view absent the message names that id's resource entry, such as
    // com.lanvabex.ridelink:id/trip_fare_view, and no binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
