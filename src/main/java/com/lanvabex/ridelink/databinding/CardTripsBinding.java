/*
 * Holds the views of an inflated card_trips layout: three link text views and the root
 * RelativeLayout. Either inflate overload creates the view tree and hands it to bind. bind
 * resolves each child under the root in a set order and only then builds the instance through the
 * private constructor. A layout missing any of the three links throws instead of producing a
 * partly filled binding.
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

public final class CardTripsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bookedTripsLink;

  @NonNull
  public final TextView interestedTripsLink;

  @NonNull
  public final TextView listedTripsLink;

  /**
   * Refers to the same view as rootView, because bind casts the root instead of searching for it.
   */
  @NonNull
  public final RelativeLayout tripsLayout;

  private CardTripsBinding(@NonNull RelativeLayout rootView, @NonNull TextView bookedTripsLink,
      @NonNull TextView interestedTripsLink, @NonNull TextView listedTripsLink,
      @NonNull RelativeLayout tripsLayout) {
    this.rootView = rootView;
    this.bookedTripsLink = bookedTripsLink;
    this.interestedTripsLink = interestedTripsLink;
    this.listedTripsLink = listedTripsLink;
    this.tripsLayout = tripsLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Covariant return, so callers receive the RelativeLayout directly.
    return rootView;
  }

  @NonNull
  public static CardTripsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent. The parent, if non-null, only
    // provides layout params for the root.
    View root = inflater.inflate(R.layout.card_trips, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardTripsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // The links are checked booked, interested, then listed. Whichever is absent first is the one
    // reported, and later links are not checked.
    missingId: {
      id = R.id.booked_trips_link;
      TextView bookedTripsLink = ViewBindings.findChildViewById(rootView, id);
      if (bookedTripsLink == null) {
        break missingId;
      }

      id = R.id.interested_trips_link;
      TextView interestedTripsLink = ViewBindings.findChildViewById(rootView, id);
      if (interestedTripsLink == null) {
        break missingId;
      }

      id = R.id.listed_trips_link;
      TextView listedTripsLink = ViewBindings.findChildViewById(rootView, id);
      if (listedTripsLink == null) {
        break missingId;
      }

      // All three links were found before this cast. A root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout tripsLayout = (RelativeLayout) rootView;

      return new CardTripsBinding((RelativeLayout) rootView, bookedTripsLink, interestedTripsLink,
          listedTripsLink, tripsLayout);
    }
    // For example, if only listed_trips_link is absent, id is R.id.listed_trips_link, and that
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
