/*
 * Binds the ride-details card, which has accept and withdraw buttons and a linear container for
 * clients. bind looks up three children by id and uses the root card itself as viewRidePanel, so
 * rootView and viewRidePanel refer to the same object. The inflate overloads delegate to bind, as
 * in the other layout bindings.
 */
package com.lanvabex.ridelink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvabex.ridelink.R;

public final class LayoutViewRetainerRideDetailsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button acceptRideBtn;

  @NonNull
  public final LinearLayout clientsListView;

  /**
   * The same object as rootView, set by casting the root rather than by a lookup.
   */
  @NonNull
  public final CardView viewRidePanel;

  @NonNull
  public final Button withdrawRideBtn;

  private LayoutViewRetainerRideDetailsBinding(@NonNull CardView rootView,
      @NonNull Button acceptRideBtn, @NonNull LinearLayout clientsListView,
      @NonNull CardView viewRidePanel, @NonNull Button withdrawRideBtn) {
    this.rootView = rootView;
    this.acceptRideBtn = acceptRideBtn;
    this.clientsListView = clientsListView;
    this.viewRidePanel = viewRidePanel;
    this.withdrawRideBtn = withdrawRideBtn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewRetainerRideDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the card's layout_ attributes are not applied until it is given layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewRetainerRideDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the card, not the parent, is returned for bind. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_view_retainer_ride_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewRetainerRideDetailsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception below.
    int id;
    // Only three ids are searched; any null breaks to the throw below.
    missingId: {
      id = R.id.accept_ride_btn;
      Button acceptRideBtn = ViewBindings.findChildViewById(rootView, id);
      if (acceptRideBtn == null) {
        break missingId;
      }

      id = R.id.clients_list_view;
      LinearLayout clientsListView = ViewBindings.findChildViewById(rootView, id);
      if (clientsListView == null) {
        break missingId;
      }

      // findChildViewById searches only descendants, so it could not return the root, and the
      // panel is taken by casting instead. id still holds clients_list_view at this point, but
      // that does not matter because this step cannot break.
      CardView viewRidePanel = (CardView) rootView;

      id = R.id.withdraw_ride_btn;
      Button withdrawRideBtn = ViewBindings.findChildViewById(rootView, id);
      if (withdrawRideBtn == null) {
        break missingId;
      }

      // The root is passed twice, once as the card and once as the panel.
      return new LayoutViewRetainerRideDetailsBinding((CardView) rootView, acceptRideBtn,
          clientsListView, viewRidePanel, withdrawRideBtn);
    }
    // A missing withdraw_ride_btn is reported with a name ending in id/withdraw_ride_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
