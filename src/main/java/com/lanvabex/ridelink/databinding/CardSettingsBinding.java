/*
 * Holds the views of an inflated card_settings layout: one LinearLayout child and the root
 * RelativeLayout. The inflate overloads build the view and pass it to bind. bind checks for the
 * child, casts the root and calls the private constructor, so a returned binding has both views
 * set.
 */
package com.lanvabex.ridelink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvabex.ridelink.R;

public final class CardSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout homeSettings;

  /**
   * Same object as rootView, taken by casting the root in bind.
   */
  @NonNull
  public final RelativeLayout settingsLayout;

  private CardSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout homeSettings, @NonNull RelativeLayout settingsLayout) {
    this.rootView = rootView;
    this.homeSettings = homeSettings;
    this.settingsLayout = settingsLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the return value is the layout root and not the parent.
    // Attaching happens below when requested.
    View root = inflater.inflate(R.layout.card_settings, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSettingsBinding bind(@NonNull View rootView) {
    // findChildViewById searches under the root, so home_settings must be a descendant of the root
    // and not the root itself.
    LinearLayout homeSettings = ViewBindings.findChildViewById(rootView, R.id.home_settings);
    if (homeSettings == null) {
      // There is only one required child, so the id is named directly instead of using a labeled
      // block.
      String missingId =
          rootView.getResources().getResourceName(R.id.home_settings);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a RelativeLayout throws ClassCastException here, after the child check
    // has passed.
    RelativeLayout settingsLayout = (RelativeLayout) rootView;

    return new CardSettingsBinding((RelativeLayout) rootView, homeSettings, settingsLayout);
  }
}
