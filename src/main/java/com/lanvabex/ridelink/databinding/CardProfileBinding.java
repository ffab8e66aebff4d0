/*
 * Binds the profile card, R.layout.card_profile, whose root is a RelativeLayout, exposing a names
 * text, three text links and the root again as profileLayout. inflate builds the tree, and bind
 * resolves the four text views by id before constructing the binding.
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

/**
 * Instances are made only inside bind, after every lookup succeeds, so all fields are non-null
 * views of one tree.
 */
public final class CardProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView homeNames;

  @NonNull
  public final TextView homeNextOfKinLink;

  @NonNull
  public final TextView homeUpdatePassword;

  @NonNull
  public final TextView homeUpdateProfile;

  /**
   * Same object as rootView and getRoot(), because bind casts the root instead of searching for
   * it.
   */
  @NonNull
  public final RelativeLayout profileLayout;

  private CardProfileBinding(@NonNull RelativeLayout rootView, @NonNull TextView homeNames,
      @NonNull TextView homeNextOfKinLink, @NonNull TextView homeUpdatePassword,
      @NonNull TextView homeUpdateProfile, @NonNull RelativeLayout profileLayout) {
    this.rootView = rootView;
    this.homeNames = homeNames;
    this.homeNextOfKinLink = homeNextOfKinLink;
    this.homeUpdatePassword = homeUpdatePassword;
    this.homeUpdateProfile = homeUpdateProfile;
    this.profileLayout = profileLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is never attached during inflation, so bind receives the card root; if attachToParent
   * is true it is added to parent afterwards, and parent must then be non-null.
   */
  @NonNull
  public static CardProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it identifies the first missing text view,
    // for example home_update_password when that one is absent and the earlier two exist.
    missingId: {
      id = R.id.homeNames;
      TextView homeNames = ViewBindings.findChildViewById(rootView, id);
      if (homeNames == null) {
        break missingId;
      }

      id = R.id.home_next_of_kin_link;
      TextView homeNextOfKinLink = ViewBindings.findChildViewById(rootView, id);
      if (homeNextOfKinLink == null) {
        break missingId;
      }

      id = R.id.home_update_password;
      TextView homeUpdatePassword = ViewBindings.findChildViewById(rootView, id);
      if (homeUpdatePassword == null) {
        break missingId;
      }

      id = R.id.home_update_profile;
      TextView homeUpdateProfile = ViewBindings.findChildViewById(rootView, id);
      if (homeUpdateProfile == null) {
        break missingId;
      }

      // Reached only once all four lookups pass; a root that is not a RelativeLayout throws
      // ClassCastException here instead of the missing-view exception.
      RelativeLayout profileLayout = (RelativeLayout) rootView;

      return new CardProfileBinding((RelativeLayout) rootView, homeNames, homeNextOfKinLink,
          homeUpdatePassword, homeUpdateProfile, profileLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
