/*
 * Holds the views of an inflated card_retainer_rides layout as typed final fields: two text views
 * and the root RelativeLayout. Both inflate overloads end in bind, and callers may also call bind
 * on a view they already have. bind is the only caller of the private constructor, so every
 * instance holds all three views. Once built, the binding only hands out references and keeps no
 * other state.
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

public final class CardRetainerRidesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView retainerAcceptedRides;

  @NonNull
  public final RelativeLayout retainerCardLayout;

  @NonNull
  public final TextView retainerInitiatedRides;

  private CardRetainerRidesBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView retainerAcceptedRides, @NonNull RelativeLayout retainerCardLayout,
      @NonNull TextView retainerInitiatedRides) {
    this.rootView = rootView;
    this.retainerAcceptedRides = retainerAcceptedRides;
    this.retainerCardLayout = retainerCardLayout;
    this.retainerInitiatedRides = retainerInitiatedRides;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardRetainerRidesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardRetainerRidesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. The parent, when given, only supplies layout params; attaching is done below.
    View root = inflater.inflate(R.layout.card_retainer_rides, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardRetainerRidesBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.retainer_accepted_rides;
      TextView retainerAcceptedRides = ViewBindings.findChildViewById(rootView, id);
      if (retainerAcceptedRides == null) {
        break missingId;
      }

      // The cast runs before the second lookup. A root that is not a RelativeLayout therefore
      // fails with ClassCastException, even when the initiated-rides view is also missing.
      RelativeLayout retainerCardLayout = (RelativeLayout) rootView;

      id = R.id.retainer_initiated_rides;
      TextView retainerInitiatedRides = ViewBindings.findChildViewById(rootView, id);
      if (retainerInitiatedRides == null) {
        break missingId;
      }

      return new CardRetainerRidesBinding((RelativeLayout) rootView, retainerAcceptedRides,
          retainerCardLayout, retainerInitiatedRides);
    }
    // id holds the lookup that failed first. If only the initiated-rides view is absent, id is
    // R.id.retainer_initiated_rides and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
