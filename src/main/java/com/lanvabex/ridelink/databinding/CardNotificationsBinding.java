/*
 * Maps the notifications card, R.layout.card_notifications, onto typed fields for its image,
 * header and panel, with a LinearLayout root. inflate builds the tree, and bind finds each child
 * by id, then either throws on the first absent one or hands all the views to the private
 * constructor.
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

/**
 * The myStatusImageView id is also looked up by the other card bindings; each binding searches
 * only its own root, so the shared id does not mix views between cards.
 */
public final class CardNotificationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView myStatusImageView;

  @NonNull
  public final TextView notificationsHeader;

  @NonNull
  public final RelativeLayout notificationsPanel;

  private CardNotificationsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView myStatusImageView, @NonNull TextView notificationsHeader,
      @NonNull RelativeLayout notificationsPanel) {
    this.rootView = rootView;
    this.myStatusImageView = myStatusImageView;
    this.notificationsHeader = notificationsHeader;
    this.notificationsPanel = notificationsPanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root comes back detached, with no parent for its
   * layout params.
   */
  @NonNull
  public static CardNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardNotificationsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Assigning id before each search keeps the failing id available after a break out of this
    // block.
    missingId: {
      id = R.id.myStatusImageView;
      ImageView myStatusImageView = ViewBindings.findChildViewById(rootView, id);
      if (myStatusImageView == null) {
        break missingId;
      }

      id = R.id.notifications_header;
      TextView notificationsHeader = ViewBindings.findChildViewById(rootView, id);
      if (notificationsHeader == null) {
        break missingId;
      }

      id = R.id.notifications_panel;
      RelativeLayout notificationsPanel = ViewBindings.findChildViewById(rootView, id);
      if (notificationsPanel == null) {
        break missingId;
      }

      // The root is cast to LinearLayout after the lookups; a different root type throws
      // ClassCastException here.
      return new CardNotificationsBinding((LinearLayout) rootView, myStatusImageView,
          notificationsHeader, notificationsPanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
