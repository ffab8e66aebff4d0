/*
 * Binds the next-of-kin update layout to typed fields. inflate builds the tree from
 * R.layout.activity_update_next_of_kin and passes its root to bind. bind resolves seven child ids
 * in order and builds the instance through the private constructor. A missing id stops bind with a
 * NullPointerException carrying that id's resource name, so a partly filled binding is never
 * returned. The main field and getRoot both refer to the root CoordinatorLayout.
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

public final class ActivityUpdateNextOfKinBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Typed as RelativeLayout, so the view with this id must be that class or a subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout backToNextOfKinLink;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Set by bind to the root itself, not found by id.
   */
  @NonNull
  public final CoordinatorLayout main;

  @NonNull
  public final TextView nextOfKinEmail;

  @NonNull
  public final TextView nextOfKinNames;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A CardView found under toolbar_layout, distinct from the Toolbar held in toolbar.
   */
  @NonNull
  public final CardView toolbarLayout;

  /**
   * Only bind calls this, after confirming that all references are non-null.
   */
  private ActivityUpdateNextOfKinBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RelativeLayout backToNextOfKinLink,
      @NonNull LinearLayout linearLayout, @NonNull CoordinatorLayout main,
      @NonNull TextView nextOfKinEmail, @NonNull TextView nextOfKinNames, @NonNull Toolbar toolbar,
      @NonNull CardView toolbarLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backToNextOfKinLink = backToNextOfKinLink;
    this.linearLayout = linearLayout;
    this.main = main;
    this.nextOfKinEmail = nextOfKinEmail;
    this.nextOfKinNames = nextOfKinNames;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateNextOfKinBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateNextOfKinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that the returned view is the layout root; the optional attach
    // happens by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_update_next_of_kin, parent, false);
    // Requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateNextOfKinBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id for the error message.
    int id;
    // A lookup that returns null breaks out with id still set to that lookup's id; the lookups
    // after it are skipped.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.back_to_next_of_kin_link;
      RelativeLayout backToNextOfKinLink = ViewBindings.findChildViewById(rootView, id);
      if (backToNextOfKinLink == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // No id assignment here; if the root is not a CoordinatorLayout, this cast throws
      // ClassCastException rather than the missing-view error.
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

      return new ActivityUpdateNextOfKinBinding((CoordinatorLayout) rootView, appBarLayout,
          backToNextOfKinLink, linearLayout, main, nextOfKinEmail, nextOfKinNames, toolbar,
          toolbarLayout);
    }
    // Turns the failing numeric id into its resource name, so the message reads like "Missing
    // required view with ID: " followed by a name in package:id/next_of_kin_email form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
