/*
 * Holds typed references to the views of the activity_book_trip layout, so callers can read the
 * trip fields without repeated lookups. Both inflate overloads build a view tree and pass it to
 * bind. bind looks up eight TextViews by id under the root and casts the root to ConstraintLayout.
 * It then passes all of them to the private constructor. Because bind throws as soon as a required
 * id is absent, a successful return means every final field is non-null.
 */
package com.lanvabex.ridelink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvabex.ridelink.R;

public final class ActivityBookTripBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bookTripAvailableSeatsView;

  @NonNull
  public final TextView bookTripDepartureDateView;

  @NonNull
  public final TextView bookTripDestinationView;

  @NonNull
  public final TextView bookTripFareView;

  @NonNull
  public final TextView bookTripMyStatusView;

  @NonNull
  public final TextView bookTripNameView;

  @NonNull
  public final TextView bookTripOriginView;

  @NonNull
  public final TextView bookTripReturnDateView;

  /**
   * Same instance as rootView, because bind passes the one cast root for both fields.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * Private, so instances come only from bind, which has already null-checked each view before
   * calling this.
   */
  private ActivityBookTripBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bookTripAvailableSeatsView, @NonNull TextView bookTripDepartureDateView,
      @NonNull TextView bookTripDestinationView, @NonNull TextView bookTripFareView,
      @NonNull TextView bookTripMyStatusView, @NonNull TextView bookTripNameView,
      @NonNull TextView bookTripOriginView, @NonNull TextView bookTripReturnDateView,
      @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.bookTripAvailableSeatsView = bookTripAvailableSeatsView;
    this.bookTripDepartureDateView = bookTripDepartureDateView;
    this.bookTripDestinationView = bookTripDestinationView;
    this.bookTripFareView = bookTripFareView;
    this.bookTripMyStatusView = bookTripMyStatusView;
    this.bookTripNameView = bookTripNameView;
    this.bookTripOriginView = bookTripOriginView;
    this.bookTripReturnDateView = bookTripReturnDateView;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookTripBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached
    // anywhere, so the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // always false here and is done by hand below, so root is the layout's own root view and never
    // the parent.
    View root = inflater.inflate(R.layout.activity_book_trip, parent, false);
    // attachToParent true requires a non-null parent; with null, addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookTripBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run top to bottom, so if both the fare and name views are absent the exception names
    // book_trip_fare_view, the earlier one.
    missingId: {
      id = R.id.book_trip_available_seats_view;
      // findChildViewById returns null rather than throwing when nothing under rootView has this
      // id, which is why a null test follows each lookup.
      TextView bookTripAvailableSeatsView = ViewBindings.findChildViewById(rootView, id);
      if (bookTripAvailableSeatsView == null) {
        break missingId;
      }

      id = R.id.book_trip_departure_date_view;
      TextView bookTripDepartureDateView = ViewBindings.findChildViewById(rootView, id);
      if (bookTripDepartureDateView == null) {
        break missingId;
      }

      id = R.id.book_trip_destination_view;
      TextView bookTripDestinationView = ViewBindings.findChildViewById(rootView, id);
      if (bookTripDestinationView == null) {
        break missingId;
      }

      id = R.id.book_trip_fare_view;
      TextView bookTripFareView = ViewBindings.findChildViewById(rootView, id);
      if (bookTripFareView == null) {
        break missingId;
      }

      id = R.id.book_trip_my_status_view;
      TextView bookTripMyStatusView = ViewBindings.findChildViewById(rootView, id);
      if (bookTripMyStatusView == null) {
        break missingId;
      }

      id = R.id.book_trip_name_view;
      TextView bookTripNameView = ViewBindings.findChildViewById(rootView, id);
      if (bookTripNameView == null) {
        break missingId;
      }

      id = R.id.book_trip_origin_view;
      TextView bookTripOriginView = ViewBindings.findChildViewById(rootView, id);
      if (bookTripOriginView == null) {
        break missingId;
      }

      id = R.id.book_trip_return_date_view;
      TextView bookTripReturnDateView = ViewBindings.findChildViewById(rootView, id);
      if (bookTripReturnDateView == null) {
        break missingId;
      }

      // Unchecked cast after all eight lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityBookTripBinding((ConstraintLayout) rootView, bookTripAvailableSeatsView,
          bookTripDepartureDateView, bookTripDestinationView, bookTripFareView,
          bookTripMyStatusView, bookTripNameView, bookTripOriginView, bookTripReturnDateView,
          main);
    }
    // Reached only through a break; getResourceName turns the integer id into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
