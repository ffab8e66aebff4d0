/*
 * Wraps a row inflated from retainer_list_row and holds typed references to its five text views,
 * so a row can be filled without repeated id searches. Both inflate overloads inflate the layout
 * and pass the root to bind, which looks up each child by id in a fixed order and throws on the
 * first one absent. The private constructor assigns every field once, so a returned binding never
 * holds a null view.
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

public final class RetainerListRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView rideDropoffRow;

  @NonNull
  public final TextView ridePickupRow;

  @NonNull
  public final TextView rideRowAmount;

  @NonNull
  public final TextView rideRowStatus;

  @NonNull
  public final TextView rideTotalClients;

  private RetainerListRowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView rideDropoffRow, @NonNull TextView ridePickupRow,
      @NonNull TextView rideRowAmount, @NonNull TextView rideRowStatus,
      @NonNull TextView rideTotalClients) {
    this.rootView = rootView;
    this.rideDropoffRow = rideDropoffRow;
    this.ridePickupRow = ridePickupRow;
    this.rideRowAmount = rideRowAmount;
    this.rideRowStatus = rideRowStatus;
    this.rideTotalClients = rideTotalClients;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RetainerListRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into LayoutParams, so
    // whoever adds the row to a container later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RetainerListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the row itself instead of the parent, and bind
    // needs the row as its root; a given parent still supplies matching LayoutParams.
    View root = inflater.inflate(R.layout.retainer_list_row, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, and addView is called on parent directly, so
      // parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RetainerListRowBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ride_dropoff_row;
      TextView rideDropoffRow = ViewBindings.findChildViewById(rootView, id);
      if (rideDropoffRow == null) {
        break missingId;
      }

      id = R.id.ride_pickup_row;
      TextView ridePickupRow = ViewBindings.findChildViewById(rootView, id);
      // Lookups stop at the first null, so if ride_pickup_row and ride_row_status are both absent,
      // the message names only ride_pickup_row.
      if (ridePickupRow == null) {
        break missingId;
      }

      id = R.id.ride_row_amount;
      TextView rideRowAmount = ViewBindings.findChildViewById(rootView, id);
      if (rideRowAmount == null) {
        break missingId;
      }

      id = R.id.ride_row_status;
      TextView rideRowStatus = ViewBindings.findChildViewById(rootView, id);
      if (rideRowStatus == null) {
        break missingId;
      }

      id = R.id.ride_total_clients;
      TextView rideTotalClients = ViewBindings.findChildViewById(rootView, id);
      if (rideTotalClients == null) {
        break missingId;
      }

      return new RetainerListRowBinding((RelativeLayout) rootView, rideDropoffRow, ridePickupRow,
          rideRowAmount, rideRowStatus, rideTotalClients);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
