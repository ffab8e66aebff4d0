/*
 * Wraps the activity_login layout, whose RelativeLayout root is exposed twice, through getRoot and
 * as login, along with one TextView, spaceLink. inflate builds the tree and hands it to bind. bind
 * casts the root, looks up spaceLink and throws if it is absent.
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

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout login;

  @NonNull
  public final TextView spaceLink;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout login,
      @NonNull TextView spaceLink) {
    this.rootView = rootView;
    this.login = login;
    this.spaceLink = spaceLink;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own RelativeLayout; attaching, when
    // requested, needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any id is set, so a root of another type throws ClassCastException
      // before the lookup is tried.
      RelativeLayout login = (RelativeLayout) rootView;

      id = R.id.spaceLink;
      TextView spaceLink = ViewBindings.findChildViewById(rootView, id);
      if (spaceLink == null) {
        break missingId;
      }

      return new ActivityLoginBinding((RelativeLayout) rootView, login, spaceLink);
    }
    // spaceLink is the only lookup, so this message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
