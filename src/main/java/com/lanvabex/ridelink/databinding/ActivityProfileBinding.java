/*
 * Keeps typed references to the views of the activity_profile layout: a CoordinatorLayout root, an
 * app bar with its toolbar and CardView, a LinearLayout, TextViews for names and email, a
 * RelativeLayout and a Button. It mirrors the next-of-kin binding view for view, differing only in
 * its layout resource and its profile_* ids. Every path to an instance runs through bind. bind
 * finds eight children by id, casts the root once for both rootView and main, and throws on the
 * first missing id, so no field is ever null.
 */
package com.lanvabex.ridelink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.lanvabex.ridelink.R;

public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Shares its object with rootView; either name reaches the same view.
   */
  @NonNull
  public final CoordinatorLayout main;

  @NonNull
  public final TextView profileEmail;

  @NonNull
  public final TextView profileNames;

  @NonNull
  public final RelativeLayout profileNextOfKinLink;

  @NonNull
  public final Button profileUpdateLink;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CardView toolbarLayout;

  /**
   * Private, so field values always come from bind's checked lookups.
   */
  private ActivityProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout linearLayout,
      @NonNull CoordinatorLayout main, @NonNull TextView profileEmail,
      @NonNull TextView profileNames, @NonNull RelativeLayout profileNextOfKinLink,
      @NonNull Button profileUpdateLink, @NonNull Toolbar toolbar, @NonNull CardView toolbarLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.linearLayout = linearLayout;
    this.main = main;
    this.profileEmail = profileEmail;
    this.profileNames = profileNames;
    this.profileNextOfKinLink = profileNextOfKinLink;
    this.profileUpdateLink = profileUpdateLink;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the layout root, which is the View bind casts to
    // CoordinatorLayout; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The cast lands between lookups: a wrong root type throws ClassCastException after
      // appBarLayout and linearLayout are found and before profile_email is searched.
      CoordinatorLayout main = (CoordinatorLayout) rootView;

      id = R.id.profile_email;
      TextView profileEmail = ViewBindings.findChildViewById(rootView, id);
      if (profileEmail == null) {
        break missingId;
      }

      id = R.id.profile_names;
      TextView profileNames = ViewBindings.findChildViewById(rootView, id);
      if (profileNames == null) {
        break missingId;
      }

      id = R.id.profile_next_of_kin_link;
      RelativeLayout profileNextOfKinLink = ViewBindings.findChildViewById(rootView, id);
      if (profileNextOfKinLink == null) {
        break missingId;
      }

      id = R.id.profile_update_link;
      // The generic lookup result is assigned to Button, so a view with this id of an incompatible
      // class throws ClassCastException here.
      Button profileUpdateLink = ViewBindings.findChildViewById(rootView, id);
      if (profileUpdateLink == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CardView toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      return new ActivityProfileBinding((CoordinatorLayout) rootView, appBarLayout, linearLayout,
          main, profileEmail, profileNames, profileNextOfKinLink, profileUpdateLink, toolbar,
          toolbarLayout);
    }
    // For example, if profile_update_link is the first absent id, the message ends with its
    // resolved name, of the form package:id/profile_update_link.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
