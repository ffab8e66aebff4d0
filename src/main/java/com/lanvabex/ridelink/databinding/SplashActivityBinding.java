/*
 * Binds the splash_activity layout, a RelativeLayout root with a progress bar, to typed fields.
 * bind needs no labelled block because it looks up only one child. The root is reused as splash,
 * and a missing splashProgress throws at once with its resource name.
 */
package com.lanvabex.ridelink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvabex.ridelink.R;

public final class SplashActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout splash;

  @NonNull
  public final ProgressBar splashProgress;

  private SplashActivityBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout splash,
      @NonNull ProgressBar splashProgress) {
    this.rootView = rootView;
    this.splash = splash;
    this.splashProgress = splashProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no container LayoutParams, since no parent is passed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.splash_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashActivityBinding bind(@NonNull View rootView) {
    int id;

    // splash is the root cast directly, so a layout whose root is not a RelativeLayout fails here
    // with ClassCastException before any lookup.
    RelativeLayout splash = (RelativeLayout) rootView;

    id = R.id.splashProgress;
    ProgressBar splashProgress = ViewBindings.findChildViewById(rootView, id);
    if (splashProgress == null) {
      // getResourceName gives the full package:id/entry name, and that name is what the message
      // reports.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new SplashActivityBinding((RelativeLayout) rootView, splash, splashProgress);
  }
}
