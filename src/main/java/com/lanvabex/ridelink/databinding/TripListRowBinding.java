/*
 * Wraps a row inflated from trip_list_row and holds typed references to its eight text views:
 * origin, destination, two dates, fare, name and two status fields. inflate builds the tree, and
 * bind resolves each view by id in a fixed order and throws on the first one missing. A binding is
 * therefore returned only when all eight views are present. The private constructor sets each
 * final field once.
 */
package com.lanvabex.ridelink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvabex.ridelink.R;

public final class TripListRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tripDestinationRowView;

  @NonNull
  public final TextView tripOriginRowView;

  @NonNull
  public final TextView tripRowDepartureDateView;

  @NonNull
  public final TextView tripRowFareView;

  @NonNull
  public final TextView tripRowMyStatusView;

  @NonNull
  public final TextView tripRowNameView;

  @NonNull
  public final TextView tripRowReturnDateView;

  @NonNull
  public final TextView tripRowTripStatusView;

  private TripListRowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tripDestinationRowView, @NonNull TextView tripOriginRowView,
      @NonNull TextView tripRowDepartureDateView, @NonNull TextView tripRowFareView,
      @NonNull TextView tripRowMyStatusView, @NonNull TextView tripRowNameView,
      @NonNull TextView tripRowReturnDateView, @NonNull TextView tripRowTripStatusView) {
    this.rootView = rootView;
    this.tripDestinationRowView = tripDestinationRowView;
    this.tripOriginRowView = tripOriginRowView;
    this.tripRowDepartureDateView = tripRowDepartureDateView;
    this.tripRowFareView = tripRowFareView;
    this.tripRowMyStatusView = tripRowMyStatusView;
    this.tripRowNameView = tripRowNameView;
    this.tripRowReturnDateView = tripRowReturnDateView;
    this.tripRowTripStatusView = tripRowTripStatusView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripListRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the row's layout_ attributes yield no LayoutParams, and the caller
    // must set them when adding the row to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the row view rather than the parent, so bind
    // always receives the layout root; attaching is a separate, optional step.
    View root = inflater.inflate(R.layout.trip_list_row, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true; parent must then be non-null, because addView
      // is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripListRowBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.trip_destination_row_view;
      // findChildViewById searches the subtrees of rootView's children, not rootView itself, so
      // these ids must belong to views below the root.
      TextView tripDestinationRowView = ViewBindings.findChildViewById(rootView, id);
      if (tripDestinationRowView == null) {
        break missingId;
      }

      id = R.id.trip_origin_row_view;
      TextView tripOriginRowView = ViewBindings.findChildViewById(rootView, id);
      if (tripOriginRowView == null) {
        break missingId;
      }

      id = R.id.trip_row_departure_date_view;
      TextView tripRowDepartureDateView = ViewBindings.findChildViewById(rootView, id);
      if (tripRowDepartureDateView == null) {
        break missingId;
      }

      // Lookups follow field order, so if trip_row_fare_view and trip_row_return_date_view are
      // both absent, the exception names only trip_row_fare_view.
      id = R.id.trip_row_fare_view;
      TextView tripRowFareView = ViewBindings.findChildViewById(rootView, id);
      if (tripRowFareView == null) {
        break missingId;
      }

      id = R.id.trip_row_my_status_view;
      TextView tripRowMyStatusView = ViewBindings.findChildViewById(rootView, id);
      if (tripRowMyStatusView == null) {
        break missingId;
      }

      id = R.id.trip_row_name_view;
      TextView tripRowNameView = ViewBindings.findChildViewById(rootView, id);
      if (tripRowNameView == null) {
        break missingId;
      }

      id = R.id.trip_row_return_date_view;
      TextView tripRowReturnDateView = ViewBindings.findChildViewById(rootView, id);
      if (tripRowReturnDateView == null) {
        break missingId;
      }

      id = R.id.trip_row_trip_status_view;
      TextView tripRowTripStatusView = ViewBindings.findChildViewById(rootView, id);
      if (tripRowTripStatusView == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; any other root type throws ClassCastException
      // here, even after all eight lookups have succeeded.
      return new TripListRowBinding((RelativeLayout) rootView, tripDestinationRowView,
          tripOriginRowView, tripRowDepartureDateView, tripRowFareView, tripRowMyStatusView,
          tripRowNameView, tripRowReturnDateView, tripRowTripStatusView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
