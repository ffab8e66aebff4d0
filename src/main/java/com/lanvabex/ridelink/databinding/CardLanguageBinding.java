/*
 * Gives typed access to the language card, R.layout.card_language: a header text, a panel and an
 * image under a LinearLayout root. Both inflate overloads end in bind, which constructs the
 * binding only once all three ids are found.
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

/**
 * The fields are public and final and set only by the private constructor, so they always point
 * into the tree returned by getRoot().
 */
public final class CardLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView languageHeader;

  @NonNull
  public final RelativeLayout languagePanel;

  @NonNull
  public final ImageView myStatusImageView;

  private CardLanguageBinding(@NonNull LinearLayout rootView, @NonNull TextView languageHeader,
      @NonNull RelativeLayout languagePanel, @NonNull ImageView myStatusImageView) {
    this.rootView = rootView;
    this.languageHeader = languageHeader;
    this.languagePanel = languagePanel;
    this.myStatusImageView = myStatusImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the returned view is the card's root, passing parent only
   * for layout params; attachToParent true needs a non-null parent.
   */
  @NonNull
  public static CardLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardLanguageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id being searched, so a break reports exactly the first missing view in
    // the order header, panel, image.
    missingId: {
      id = R.id.language_header;
      TextView languageHeader = ViewBindings.findChildViewById(rootView, id);
      if (languageHeader == null) {
        break missingId;
      }

      id = R.id.language_panel;
      RelativeLayout languagePanel = ViewBindings.findChildViewById(rootView, id);
      if (languagePanel == null) {
        break missingId;
      }

      id = R.id.myStatusImageView;
      ImageView myStatusImageView = ViewBindings.findChildViewById(rootView, id);
      if (myStatusImageView == null) {
        break missingId;
      }

      return new CardLanguageBinding((LinearLayout) rootView, languageHeader, languagePanel,
          myStatusImageView);
    }
    // getResourceName turns the numeric id into its readable resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
