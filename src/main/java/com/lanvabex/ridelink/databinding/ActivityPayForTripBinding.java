/*
 * Binds the activity_pay_for_trip layout, whose views use the same book_trip_* ids and field names
 * as the booking binding, though the two classes share no type. inflate produces a detached view
 * tree, optionally adds it to a parent and hands it to bind. bind resolves the eight TextViews in
 * declaration order and casts the root to ConstraintLayout for both rootView and main. It throws
 * on the first missing id, so every field of a returned object is non-null.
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

public final class ActivityPayForTripBinding implements ViewBinding {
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
   * Same instance as the private rootView that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * Only bind calls this, after confirming each view exists.
   */
  private ActivityPayForTripBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityPayForTripBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no container layout params and nothing
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayForTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done by hand below, so root is
    // always the inflated layout itself and never the parent.
    View root = inflater.inflate(R.layout.activity_pay_for_trip, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayForTripBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Order matters for diagnosis: if book_trip_destination_view and book_trip_origin_view are
    // both missing, id still holds the destination id at the break, and that is what the exception
    // reports.
    missingId: {
      id = R.id.book_trip_available_seats_view;
      // findChildViewById returns null for an absent id instead of throwing, which is why a null
      // test follows each lookup.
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

      // Unchecked cast, done after all lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityPayForTripBinding((ConstraintLayout) rootView, bookTripAvailableSeatsView,
          bookTripDepartureDateView, bookTripDestinationView, bookTripFareView,
          bookTripMyStatusView, bookTripNameView, bookTripOriginView, bookTripReturnDateView,
          main);
    }
    // getResourceName converts the integer id into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
