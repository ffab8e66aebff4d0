/*
 * Binds the about-app card layout, R.layout.card_about_app, whose root is a LinearLayout, to typed
 * fields for its panel, header, image and three text links. inflate creates the tree, and bind
 * fetches each child by id, throwing for the first absent one or else building the binding.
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
 * Every field is assigned once by the private constructor, which only bind calls, so a returned
 * binding holds non-null views from a single tree.
 */
public final class CardAboutAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout aboutAppPanel;

  @NonNull
  public final TextView contactUsLink;

  @NonNull
  public final TextView infoHeader;

  @NonNull
  public final ImageView myStatusImageView;

  @NonNull
  public final TextView privacyPolicyLink;

  @NonNull
  public final TextView termConditionsLink;

  private CardAboutAppBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout aboutAppPanel, @NonNull TextView contactUsLink,
      @NonNull TextView infoHeader, @NonNull ImageView myStatusImageView,
      @NonNull TextView privacyPolicyLink, @NonNull TextView termConditionsLink) {
    this.rootView = rootView;
    this.aboutAppPanel = aboutAppPanel;
    this.contactUsLink = contactUsLink;
    this.infoHeader = infoHeader;
    this.myStatusImageView = myStatusImageView;
    this.privacyPolicyLink = privacyPolicyLink;
    this.termConditionsLink = termConditionsLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated without being attached, so bind receives it rather than the parent; when
   * attachToParent is true it is added afterwards, and parent must not be null.
   */
  @NonNull
  public static CardAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_about_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardAboutAppBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so on a break it names the first missing view, and the views
    // after it are never searched.
    missingId: {
      id = R.id.about_app_panel;
      RelativeLayout aboutAppPanel = ViewBindings.findChildViewById(rootView, id);
      if (aboutAppPanel == null) {
        break missingId;
      }

      id = R.id.contact_us_link;
      TextView contactUsLink = ViewBindings.findChildViewById(rootView, id);
      if (contactUsLink == null) {
        break missingId;
      }

      id = R.id.info_header;
      TextView infoHeader = ViewBindings.findChildViewById(rootView, id);
      if (infoHeader == null) {
        break missingId;
      }

      id = R.id.myStatusImageView;
      ImageView myStatusImageView = ViewBindings.findChildViewById(rootView, id);
      if (myStatusImageView == null) {
        break missingId;
      }

      id = R.id.privacy_policy_link;
      TextView privacyPolicyLink = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyLink == null) {
        break missingId;
      }

      id = R.id.term_conditions_link;
      TextView termConditionsLink = ViewBindings.findChildViewById(rootView, id);
      if (termConditionsLink == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all six lookups; a layout with a
      // different root type throws ClassCastException at this point.
      return new CardAboutAppBinding((LinearLayout) rootView, aboutAppPanel, contactUsLink,
          infoHeader, myStatusImageView, privacyPolicyLink, termConditionsLink);
    }
    // For example, a layout lacking privacy_policy_link produces an exception whose message ends
    // with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
