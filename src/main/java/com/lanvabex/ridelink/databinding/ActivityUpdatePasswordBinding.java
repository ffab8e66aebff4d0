/*
 * Maps the password update layout onto typed view fields. inflate creates the tree from
 * R.layout.activity_update_password, then bind looks up seven child ids one after another. Only
 * when all of them are found does bind call the private constructor; the first missing id ends the
 * process with a NullPointerException naming it. The root must be a CoordinatorLayout, and it is
 * exposed twice: through getRoot and through main.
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

public final class ActivityUpdatePasswordBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Looked up under back_to_profile_link; a view of a class other than RelativeLayout there causes
   * ClassCastException in bind.
   */
  @NonNull
  public final RelativeLayout backToProfileLink;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Assigned the root view in bind, so it and rootView are the same CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout main;

  @NonNull
  public final TextView passwordUpdateEmail;

  @NonNull
  public final TextView passwordUpdateNames;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as CardView and found under toolbar_layout; it is separate from the toolbar field.
   */
  @NonNull
  public final CardView toolbarLayout;

  /**
   * Reachable only through bind, which guarantees no argument is null.
   */
  private ActivityUpdatePasswordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RelativeLayout backToProfileLink,
      @NonNull LinearLayout linearLayout, @NonNull CoordinatorLayout main,
      @NonNull TextView passwordUpdateEmail, @NonNull TextView passwordUpdateNames,
      @NonNull Toolbar toolbar, @NonNull CardView toolbarLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backToProfileLink = backToProfileLink;
    this.linearLayout = linearLayout;
    this.main = main;
    this.passwordUpdateEmail = passwordUpdateEmail;
    this.passwordUpdateNames = passwordUpdateNames;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Returns the root that bind received, cast to CoordinatorLayout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so no container supplies layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout root rather than the parent,
    // which is the view bind expects.
    View root = inflater.inflate(R.layout.activity_update_password, parent, false);
    // A true flag with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePasswordBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id for the error message.
    int id;
    // Because id is set before each search, a break leaves the id of the first failing view for
    // the message built below.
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

      // Uses the root directly, so id keeps the last looked-up value; a non-CoordinatorLayout root
      // throws ClassCastException here.
      CoordinatorLayout main = (CoordinatorLayout) rootView;

      id = R.id.password_update_email;
      TextView passwordUpdateEmail = ViewBindings.findChildViewById(rootView, id);
      if (passwordUpdateEmail == null) {
        break missingId;
      }

      id = R.id.password_update_names;
      TextView passwordUpdateNames = ViewBindings.findChildViewById(rootView, id);
      if (passwordUpdateNames == null) {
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

      return new ActivityUpdatePasswordBinding((CoordinatorLayout) rootView, appBarLayout,
          backToProfileLink, linearLayout, main, passwordUpdateEmail, passwordUpdateNames, toolbar,
          toolbarLayout);
    }
    // Example: if password_update_names is absent but the earlier views exist, id holds
    // R.id.password_update_names, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
