/*
 * Gives typed access to the views of the register layout so callers skip repeated ID lookups. Both
 * inflate overloads build the view tree and pass it to bind. bind checks for the single required
 * child and creates the instance through the private constructor. getRoot then returns the top
 * view for placing on screen.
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

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView: bind fills it by casting the root, not by searching for a
   * child.
   */
  @NonNull
  public final RelativeLayout register;

  @NonNull
  public final TextView spaceLink;

  private ActivityRegisterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout register, @NonNull TextView spaceLink) {
    this.rootView = rootView;
    this.register = register;
    this.spaceLink = spaceLink;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout parameters, and the
    // explicit addView below keeps the returned root as the inflated view rather than the parent;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // A root that is not a RelativeLayout fails here with ClassCastException before any child is
    // checked.
    RelativeLayout register = (RelativeLayout) rootView;

    int id = R.id.spaceLink;
    TextView spaceLink = ViewBindings.findChildViewById(rootView, id);
    // Failing here keeps a required view from surfacing later as a null field; the message carries
    // the resource name of the missing ID.
    if (spaceLink == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ActivityRegisterBinding((RelativeLayout) rootView, register, spaceLink);
  }
}
