/*
 * Holds direct references to the views of the activity_next_of_kin layout: a CoordinatorLayout
 * root with an app bar, a toolbar and a CardView, a LinearLayout, TextViews for names and email, a
 * RelativeLayout and a Button. Both inflate overloads end in bind. bind looks up eight children by
 * id in a fixed order, casts the root once for both rootView and main, and only then calls the
 * private constructor. A single missing id stops bind with a NullPointerException, so a returned
 * binding never holds a null field.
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

public final class ActivityNextOfKinBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final CoordinatorLayout main;

  @NonNull
  public final TextView nextOfKinEmail;

  @NonNull
  public final TextView nextOfKinNames;

  @NonNull
  public final RelativeLayout nextOfKinProfileLink;

  @NonNull
  public final Button nokUpdateLink;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CardView toolbarLayout;

  /**
   * Private; the arguments can be treated as non-null because bind checks every lookup before
   * calling it.
   */
  private ActivityNextOfKinBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout linearLayout,
      @NonNull CoordinatorLayout main, @NonNull TextView nextOfKinEmail,
      @NonNull TextView nextOfKinNames, @NonNull RelativeLayout nextOfKinProfileLink,
      @NonNull Button nokUpdateLink, @NonNull Toolbar toolbar, @NonNull CardView toolbarLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.linearLayout = linearLayout;
    this.main = main;
    this.nextOfKinEmail = nextOfKinEmail;
    this.nextOfKinNames = nextOfKinNames;
    this.nextOfKinProfileLink = nextOfKinProfileLink;
    this.nokUpdateLink = nokUpdateLink;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNextOfKinBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built without container layout params and left detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNextOfKinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the parent shape the layout params while the
    // returned View stays the layout's root, which bind needs for its cast.
    View root = inflater.inflate(R.layout.activity_next_of_kin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNextOfKinBinding bind(@NonNull View rootView) {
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

      // The cast comes after two lookups; a root that is not a CoordinatorLayout fails here with
      // ClassCastException, not with the missing-view exception.
      CoordinatorLayout main = (CoordinatorLayout) rootView;

      id = R.id.next_of_kin_email;
      TextView nextOfKinEmail = ViewBindings.findChildViewById(rootView, id);
      if (nextOfKinEmail == null) {
        break missingId;
      }

      id = R.id.next_of_kin_names;
      TextView nextOfKinNames = ViewBindings.findChildViewById(rootView, id);
      if (nextOfKinNames == null) {
        break missingId;
      }

      id = R.id.next_of_kin_profile_link;
      // findChildViewById is generic, so this assignment casts the result; a view with this id of
      // another class would throw ClassCastException here.
      RelativeLayout nextOfKinProfileLink = ViewBindings.findChildViewById(rootView, id);
      if (nextOfKinProfileLink == null) {
        break missingId;
      }

      id = R.id.nok_update_link;
      Button nokUpdateLink = ViewBindings.findChildViewById(rootView, id);
      if (nokUpdateLink == null) {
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

      return new ActivityNextOfKinBinding((CoordinatorLayout) rootView, appBarLayout, linearLayout,
          main, nextOfKinEmail, nextOfKinNames, nextOfKinProfileLink, nokUpdateLink, toolbar,
          toolbarLayout);
    }
    // The first absent id wins: if next_of_kin_email and toolbar are both missing, the message
    // names next_of_kin_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
