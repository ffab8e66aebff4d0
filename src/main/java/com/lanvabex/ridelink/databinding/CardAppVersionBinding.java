/*
 * Binds the app-version card, R.layout.card_app_version, exposing its image, header text and panel
 * as fields under a LinearLayout root. inflate builds the tree, and bind resolves the three
 * children by id in order, throwing on the first one absent.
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

public final class CardAppVersionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView myStatusImageView;

  @NonNull
  public final TextView versionHeader;

  @NonNull
  public final RelativeLayout versionPanel;

  private CardAppVersionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView myStatusImageView, @NonNull TextView versionHeader,
      @NonNull RelativeLayout versionPanel) {
    this.rootView = rootView;
    this.myStatusImageView = myStatusImageView;
    this.versionHeader = versionHeader;
    this.versionPanel = versionPanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardAppVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The tree is always inflated detached so that bind gets the layout root; it is added to parent
   * afterwards only when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static CardAppVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_app_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardAppVersionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is assigned ahead of each lookup, breaking out of this block leaves it on the
    // view that was not found.
    missingId: {
      id = R.id.myStatusImageView;
      ImageView myStatusImageView = ViewBindings.findChildViewById(rootView, id);
      if (myStatusImageView == null) {
        break missingId;
      }

      id = R.id.version_header;
      TextView versionHeader = ViewBindings.findChildViewById(rootView, id);
      if (versionHeader == null) {
        break missingId;
      }

      id = R.id.version_panel;
      RelativeLayout versionPanel = ViewBindings.findChildViewById(rootView, id);
      if (versionPanel == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a LinearLayout only fails after the three
      // children are found.
      return new CardAppVersionBinding((LinearLayout) rootView, myStatusImageView, versionHeader,
          versionPanel);
    }
    // If version_panel were missing, the message would end with its resource name, for example
    // com.lanvabex.ridelink:id/version_panel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
