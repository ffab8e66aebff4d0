/*
 * Wraps a row inflated from rides_list_row with typed references to five text views. It uses the
 * same ids as the retainer row, except that ride_row_requested takes the place of
 * ride_total_clients. inflate builds the view tree and bind resolves each child by id, failing
 * with the first missing id's resource name. The result cannot change once built.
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

public final class RidesListRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView rideDropoffRow;

  @NonNull
  public final TextView ridePickupRow;

  @NonNull
  public final TextView rideRowAmount;

  @NonNull
  public final TextView rideRowRequested;

  @NonNull
  public final TextView rideRowStatus;

  private RidesListRowBinding(@NonNull RelativeLayout rootView, @NonNull TextView rideDropoffRow,
      @NonNull TextView ridePickupRow, @NonNull TextView rideRowAmount,
      @NonNull TextView rideRowRequested, @NonNull TextView rideRowStatus) {
    this.rootView = rootView;
    this.rideDropoffRow = rideDropoffRow;
    this.ridePickupRow = ridePickupRow;
    this.rideRowAmount = rideRowAmount;
    this.rideRowRequested = rideRowRequested;
    this.rideRowStatus = rideRowStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RidesListRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached and carries no
    // container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RidesListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the parent build LayoutParams from the root's
    // layout_ attributes, yet still returns the row view that bind needs as its root.
    View root = inflater.inflate(R.layout.rides_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RidesListRowBinding bind(@NonNull View rootView) {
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
      if (ridePickupRow == null) {
        break missingId;
      }

      id = R.id.ride_row_amount;
      TextView rideRowAmount = ViewBindings.findChildViewById(rootView, id);
      if (rideRowAmount == null) {
        break missingId;
      }

      id = R.id.ride_row_requested;
      TextView rideRowRequested = ViewBindings.findChildViewById(rootView, id);
      if (rideRowRequested == null) {
        break missingId;
      }

      id = R.id.ride_row_status;
      TextView rideRowStatus = ViewBindings.findChildViewById(rootView, id);
      if (rideRowStatus == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type fails here
      // with ClassCastException rather than with the missing-view message.
      return new RidesListRowBinding((RelativeLayout) rootView, rideDropoffRow, ridePickupRow,
          rideRowAmount, rideRowRequested, rideRowStatus);
    }
    // getResourceName expands the int id to its full package:id/entry name, so the message names
    // the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
