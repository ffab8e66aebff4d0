/*
 * Wraps the profile update layout in typed fields. inflate builds the tree from
 * R.layout.activity_update_profile and hands its root to bind. bind searches for seven child ids
 * in sequence and passes the results, with the root cast to CoordinatorLayout, to the private
 * constructor. If any id is absent, bind throws a NullPointerException naming that id instead of
 * returning a binding. The root is reachable both through getRoot and through main.
 */
package com.lanvabex.ridelink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityUpdateProfileBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Found under back_to_profile_link and cast to RelativeLayout; another class under that id
   * throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout backToProfileLink;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Not searched for: bind sets it to the root, so it equals rootView.
   */
  @NonNull
  public final CoordinatorLayout main;

  @NonNull
  public final TextView profileEmail;

  @NonNull
  public final TextView profileNames;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A CardView under toolbar_layout, separate from the Toolbar field.
   */
  @NonNull
  public final CardView toolbarLayout;

  /**
   * Called only from bind, once all lookups have succeeded.
   */
  private ActivityUpdateProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RelativeLayout backToProfileLink,
      @NonNull LinearLayout linearLayout, @NonNull CoordinatorLayout main,
      @NonNull TextView profileEmail, @NonNull TextView profileNames, @NonNull Toolbar toolbar,
      @NonNull CardView toolbarLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backToProfileLink = backToProfileLink;
    this.linearLayout = linearLayout;
    this.main = main;
    this.profileEmail = profileEmail;
    this.profileNames = profileNames;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Same object as main; callers use it as the content view.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout root for bind to search;
    // attaching is done on the next lines.
    View root = inflater.inflate(R.layout.activity_update_profile, parent, false);
    // parent must not be null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateProfileBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id for the error message.
    int id;
    // The first null lookup breaks out with its id in id; the lookups after it do not run.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.back_to_profile_link;
      RelativeLayout backToProfileLink = ViewBindings.findChildViewById(rootView, id);
      if (backToProfileLink == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // A cast of the root, not a lookup, so id is untouched; a root of another class throws
      // ClassCastException here.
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

      return new ActivityUpdateProfileBinding((CoordinatorLayout) rootView, appBarLayout,
          backToProfileLink, linearLayout, main, profileEmail, profileNames, toolbar, toolbarLayout);
    }
    // Example: with profile_email absent, the lookups before it succeed, id is R.id.profile_email,
    // and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
