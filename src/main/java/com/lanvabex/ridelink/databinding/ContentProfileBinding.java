/*
 * Wraps the inflated content_profile layout, whose root is a CardView, and exposes sixteen of its
 * child views as typed public fields, so callers can fill in profile text, headings and status
 * images without doing their own id lookups. Both inflate overloads end in bind, and bind is the
 * only caller of the private constructor, so every instance holds non-null references to all
 * sixteen views. bind resolves the ids one at a time, stops at the first one that is absent and
 * throws with that id's resource name.
 */
package com.lanvabex.ridelink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvabex.ridelink.R;

public final class ContentProfileBinding implements ViewBinding {
  /**
   * Kept private and typed as CardView, so getRoot can hand it back without a cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView amountPaidHeading;

  @NonNull
  public final ImageView dobImageView;

  @NonNull
  public final ImageView emailImageView;

  @NonNull
  public final TextView myStatusHeading;

  @NonNull
  public final ImageView myStatusImageView;

  @NonNull
  public final TextView paymentStatusHeading;

  @NonNull
  public final ImageView paymentStatusImageView;

  /**
   * Bound from payments_status_imageView, which is a different id from payment_status_imageView
   * above; the two field names differ only by one letter, so check the layout before choosing
   * between them.
   */
  @NonNull
  public final ImageView paymentsStatusImageView;

  @NonNull
  public final TextView profileAddressView;

  @NonNull
  public final TextView profileEmailView;

  @NonNull
  public final TextView profileNameView;

  /**
   * The only ViewGroup among the bound children; every other field is a TextView or an ImageView.
   */
  @NonNull
  public final RelativeLayout profileNamesPanel;

  @NonNull
  public final TextView profilePhoneView;

  @NonNull
  public final TextView profileVillageHeading;

  @NonNull
  public final TextView profileVillageView;

  @NonNull
  public final TextView tripPaidAmountHeading;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. Many parameters
   * share a type, so swapping two of them here or in the call at the end of bind would still
   * compile and would silently bind the wrong views.
   */
  private ContentProfileBinding(@NonNull CardView rootView, @NonNull TextView amountPaidHeading,
      @NonNull ImageView dobImageView, @NonNull ImageView emailImageView,
      @NonNull TextView myStatusHeading, @NonNull ImageView myStatusImageView,
      @NonNull TextView paymentStatusHeading, @NonNull ImageView paymentStatusImageView,
      @NonNull ImageView paymentsStatusImageView, @NonNull TextView profileAddressView,
      @NonNull TextView profileEmailView, @NonNull TextView profileNameView,
      @NonNull RelativeLayout profileNamesPanel, @NonNull TextView profilePhoneView,
      @NonNull TextView profileVillageHeading, @NonNull TextView profileVillageView,
      @NonNull TextView tripPaidAmountHeading) {
    this.rootView = rootView;
    this.amountPaidHeading = amountPaidHeading;
    this.dobImageView = dobImageView;
    this.emailImageView = emailImageView;
    this.myStatusHeading = myStatusHeading;
    this.myStatusImageView = myStatusImageView;
    this.paymentStatusHeading = paymentStatusHeading;
    this.paymentStatusImageView = paymentStatusImageView;
    this.paymentsStatusImageView = paymentsStatusImageView;
    this.profileAddressView = profileAddressView;
    this.profileEmailView = profileEmailView;
    this.profileNameView = profileNameView;
    this.profileNamesPanel = profileNamesPanel;
    this.profilePhoneView = profilePhoneView;
    this.profileVillageHeading = profileVillageHeading;
    this.profileVillageView = profileVillageView;
    this.tripPaidAmountHeading = tripPaidAmountHeading;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is created detached and gets no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the root's XML layout params are built for it. Attachment is
    // left to addView because an attaching inflate would return the parent instead of the layout
    // root, and bind needs the root. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.content_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if an id is missing, the exception is thrown while the root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static ContentProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break from any check below skips the return and lands after the block, where id still
    // holds the id that failed.
    missingId: {
      id = R.id.amount_paid_heading;
      TextView amountPaidHeading = ViewBindings.findChildViewById(rootView, id);
      if (amountPaidHeading == null) {
        break missingId;
      }

      id = R.id.dobImageView;
      ImageView dobImageView = ViewBindings.findChildViewById(rootView, id);
      if (dobImageView == null) {
        break missingId;
      }

      id = R.id.emailImageView;
      ImageView emailImageView = ViewBindings.findChildViewById(rootView, id);
      if (emailImageView == null) {
        break missingId;
      }

      id = R.id.my_status_heading;
      TextView myStatusHeading = ViewBindings.findChildViewById(rootView, id);
      if (myStatusHeading == null) {
        break missingId;
      }

      id = R.id.myStatusImageView;
      ImageView myStatusImageView = ViewBindings.findChildViewById(rootView, id);
      if (myStatusImageView == null) {
        break missingId;
      }

      id = R.id.payment_status_heading;
      TextView paymentStatusHeading = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatusHeading == null) {
        break missingId;
      }

      id = R.id.payment_status_imageView;
      ImageView paymentStatusImageView = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatusImageView == null) {
        break missingId;
      }

      id = R.id.payments_status_imageView;
      ImageView paymentsStatusImageView = ViewBindings.findChildViewById(rootView, id);
      if (paymentsStatusImageView == null) {
        break missingId;
      }

      id = R.id.profile_address_view;
      TextView profileAddressView = ViewBindings.findChildViewById(rootView, id);
      if (profileAddressView == null) {
        break missingId;
      }

      id = R.id.profile_email_view;
      TextView profileEmailView = ViewBindings.findChildViewById(rootView, id);
      if (profileEmailView == null) {
        break missingId;
      }

      id = R.id.profile_name_view;
      TextView profileNameView = ViewBindings.findChildViewById(rootView, id);
      if (profileNameView == null) {
        break missingId;
      }

      id = R.id.profile_names_panel;
      RelativeLayout profileNamesPanel = ViewBindings.findChildViewById(rootView, id);
      if (profileNamesPanel == null) {
        break missingId;
      }

      id = R.id.profile_phone_view;
      TextView profilePhoneView = ViewBindings.findChildViewById(rootView, id);
      if (profilePhoneView == null) {
        break missingId;
      }

      id = R.id.profile_village_heading;
      TextView profileVillageHeading = ViewBindings.findChildViewById(rootView, id);
      if (profileVillageHeading == null) {
        break missingId;
      }

      id = R.id.profile_village_view;
      TextView profileVillageView = ViewBindings.findChildViewById(rootView, id);
      if (profileVillageView == null) {
        break missingId;
      }

      id = R.id.trip_paid_amount_heading;
      TextView tripPaidAmountHeading = ViewBindings.findChildViewById(rootView, id);
      if (tripPaidAmountHeading == null) {
        break missingId;
      }

      // The cast runs only after all sixteen lookups have succeeded. A root that is not a CardView
      // therefore fails with a ClassCastException, not with the missing-view message.
      return new ContentProfileBinding((CardView) rootView, amountPaidHeading, dobImageView,
          emailImageView, myStatusHeading, myStatusImageView, paymentStatusHeading,
          paymentStatusImageView, paymentsStatusImageView, profileAddressView, profileEmailView,
          profileNameView, profileNamesPanel, profilePhoneView, profileVillageHeading,
          profileVillageView, tripPaidAmountHeading);
    }
    // getResourceName turns the int into the package:type/entry form; for example, a missing
    // profile_email_view is named as the package followed by :id/profile_email_view.
    String missingId = rootView.getResources().getResourceName(id);
    // No later check runs once one fails, so only the first missing id in lookup order is named,
    // and no binding with a null field is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
