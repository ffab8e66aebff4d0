/*
 * Gives typed access to the activity_password_reset layout. Its RelativeLayout root is exposed
 * both by getRoot and as passwordReset, alongside the spaceLink TextView. Inflation feeds bind,
 * which casts the root, looks up spaceLink and throws if it is absent, so a returned binding
 * always has both views.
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

public final class ActivityPasswordResetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same view as rootView.
   */
  @NonNull
  public final RelativeLayout passwordReset;

  @NonNull
  public final TextView spaceLink;

  private ActivityPasswordResetBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout passwordReset, @NonNull TextView spaceLink) {
    this.rootView = rootView;
    this.passwordReset = passwordReset;
    this.spaceLink = spaceLink;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the returned View is the layout's root; attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_password_reset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordResetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // No id is set before this cast, yet id is still definitely assigned at the throw, since the
      // only break comes after id = R.id.spaceLink.
      RelativeLayout passwordReset = (RelativeLayout) rootView;

      id = R.id.spaceLink;
      TextView spaceLink = ViewBindings.findChildViewById(rootView, id);
      if (spaceLink == null) {
        break missingId;
      }

      return new ActivityPasswordResetBinding((RelativeLayout) rootView, passwordReset, spaceLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
