/*
 * Holds the views of an inflated client_list_row layout as typed fields: an image view, three text
 * views, a RelativeLayout panel and the root LinearLayout. The inflate overloads pass the created
 * root to bind. bind looks up all five children under the root in order and only then runs the
 * private constructor. Unlike the card bindings, the RelativeLayout panel is a separate child
 * found by id, not the root itself. Each instance therefore holds six distinct non-null views.
 */
package com.lanvabex.ridelink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvabex.ridelink.R;

public final class ClientListRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView myStatusImageView;

  @NonNull
  public final TextView passengerAddress;

  @NonNull
  public final TextView passengerNames;

  @NonNull
  public final TextView passengerPhone;

  @NonNull
  public final RelativeLayout profileNamesPanel;

  private ClientListRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView myStatusImageView,
      @NonNull TextView passengerAddress, @NonNull TextView passengerNames,
      @NonNull TextView passengerPhone, @NonNull RelativeLayout profileNamesPanel) {
    this.rootView = rootView;
    this.myStatusImageView = myStatusImageView;
    this.passengerAddress = passengerAddress;
    this.passengerNames = passengerNames;
    this.passengerPhone = passengerPhone;
    this.profileNamesPanel = profileNamesPanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the concrete LinearLayout so no cast is needed at the call site.
    return rootView;
  }

  @NonNull
  public static ClientListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the row's own root. A non-null parent only supplies
    // its layout params.
    View root = inflater.inflate(R.layout.client_list_row, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientListRowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Children are checked in field order: the status image, address, names, phone, then the names
    // panel. The first missing one ends the search, so only its id is reported.
    missingId: {
      // This resource id is written in camelCase while the others use underscores. The binding
      // keeps whatever id the layout declares.
      id = R.id.myStatusImageView;
      ImageView myStatusImageView = ViewBindings.findChildViewById(rootView, id);
      if (myStatusImageView == null) {
        break missingId;
      }

      id = R.id.passenger_address;
      TextView passengerAddress = ViewBindings.findChildViewById(rootView, id);
      if (passengerAddress == null) {
        break missingId;
      }

      id = R.id.passenger_names;
      TextView passengerNames = ViewBindings.findChildViewById(rootView, id);
      if (passengerNames == null) {
        break missingId;
      }

      id = R.id.passenger_phone;
      TextView passengerPhone = ViewBindings.findChildViewById(rootView, id);
      if (passengerPhone == null) {
        break missingId;
      }

      id = R.id.profile_names_panel;
      RelativeLayout profileNamesPanel = ViewBindings.findChildViewById(rootView, id);
      if (profileNamesPanel == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ClientListRowBinding((LinearLayout) rootView, myStatusImageView, passengerAddress,
          passengerNames, passengerPhone, profileNamesPanel);
    }
    // For example, a row without profile_names_panel passes the four earlier checks and then
    // reports "id/profile_names_panel" as the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
