/*
 * Holds the views of an inflated card_rides layout: three ride-count text views and the root
 * RelativeLayout. Both inflate overloads funnel into bind, which looks up each child under the
 * root and then calls the private constructor. A layout that lacks one of the three children fails
 * at bind time with the missing resource named, so a constructed binding never has a null field.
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

public final class CardRidesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView acceptedRides;

  @NonNull
  public final TextView quotedRides;

  @NonNull
  public final TextView requestedRides;

  /**
   * References the same view as rootView, since bind casts the root rather than looking it up.
   */
  @NonNull
  public final RelativeLayout ridesLayout;

  private CardRidesBinding(@NonNull RelativeLayout rootView, @NonNull TextView acceptedRides,
      @NonNull TextView quotedRides, @NonNull TextView requestedRides,
      @NonNull RelativeLayout ridesLayout) {
    this.rootView = rootView;
    this.acceptedRides = acceptedRides;
    this.quotedRides = quotedRides;
    this.requestedRides = requestedRides;
    this.ridesLayout = ridesLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returned as RelativeLayout so callers can use it without a cast.
    return rootView;
  }

  @NonNull
  public static CardRidesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardRidesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false on purpose so the inflater returns this layout's root and not the
    // parent. The parent only shapes the layout params.
    View root = inflater.inflate(R.layout.card_rides, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardRidesBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Lookups run in a fixed order: accepted, quoted, then requested. The first absent view stops
    // the rest, so at most one missing id is reported even if several are gone.
    missingId: {
      id = R.id.accepted_rides;
      TextView acceptedRides = ViewBindings.findChildViewById(rootView, id);
      if (acceptedRides == null) {
        break missingId;
      }

      id = R.id.quoted_rides;
      TextView quotedRides = ViewBindings.findChildViewById(rootView, id);
      if (quotedRides == null) {
        break missingId;
      }

      id = R.id.requested_rides;
      TextView requestedRides = ViewBindings.findChildViewById(rootView, id);
      if (requestedRides == null) {
        break missingId;
      }

      // Reached only after every child is found. The root must be a RelativeLayout, or this cast
      // throws ClassCastException.
      RelativeLayout ridesLayout = (RelativeLayout) rootView;

      return new CardRidesBinding((RelativeLayout) rootView, acceptedRides, quotedRides,
          requestedRides, ridesLayout);
    }
    // getResourceName gives the package:type/entry form. For example, a missing quoted view yields
    // a message ending in "id/quoted_rides".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
