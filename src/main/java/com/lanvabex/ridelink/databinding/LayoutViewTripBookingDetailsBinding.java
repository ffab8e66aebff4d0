/*
 * Gives code that shows trip booking details typed, non-null handles to the card's buttons,
 * payment and status texts, images and sections, so it never has to search by ID itself. Either
 * inflate method builds R.layout.layout_view_trip_booking_details and hands the tree to bind. bind
 * finds all 17 required children, casts the root to CardView and passes everything to the private
 * constructor. Instances come only from inflate or bind, and their fields never change afterwards.
 */
package com.lanvabex.ridelink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvabex.ridelink.R;

/**
 * Implements ViewBinding so generic code can reach the card through getRoot; each public field is
 * final and is non-null once an instance exists.
 */
public final class LayoutViewTripBookingDetailsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView amountPaidHeading;

  @NonNull
  public final ImageView amountPaidImageView;

  @NonNull
  public final Button bookTripBtn;

  @NonNull
  public final Button completeTripPaymentBtn;

  @NonNull
  public final RelativeLayout expiresLayout;

  @NonNull
  public final TextView myStatusHeading;

  @NonNull
  public final ImageView myStatusImageView;

  @NonNull
  public final TextView myTripStatusView;

  @NonNull
  public final TextView paymentStatusHeading;

  @NonNull
  public final ImageView paymentStatusImageView;

  /**
   * Distinct from paymentStatusImageView: this one is bound from payments_status_imageView, an ID
   * one letter away from payment_status_imageView, so mixing up the two would still compile and
   * bind.
   */
  @NonNull
  public final ImageView paymentsStatusImageView;

  @NonNull
  public final RelativeLayout profileNamesPanel;

  @NonNull
  public final Button showTripInterestBtn;

  @NonNull
  public final TextView tripPaidAmount;

  @NonNull
  public final TextView tripPaidAmountHeading;

  @NonNull
  public final TextView tripPaymentStatus;

  @NonNull
  public final TextView tripRemainingBalanceView;

  /**
   * Same object as rootView, since bind uses the root itself for this field rather than a child.
   */
  @NonNull
  public final CardView viewTripBookingPanel;

  /**
   * Private, so bind is the only caller, and bind has already checked every argument. With many
   * parameters of the same type, a swapped argument would still compile, so the order must match
   * the call in bind.
   */
  private LayoutViewTripBookingDetailsBinding(@NonNull CardView rootView,
      @NonNull TextView amountPaidHeading, @NonNull ImageView amountPaidImageView,
      @NonNull Button bookTripBtn, @NonNull Button completeTripPaymentBtn,
      @NonNull RelativeLayout expiresLayout, @NonNull TextView myStatusHeading,
      @NonNull ImageView myStatusImageView, @NonNull TextView myTripStatusView,
      @NonNull TextView paymentStatusHeading, @NonNull ImageView paymentStatusImageView,
      @NonNull ImageView paymentsStatusImageView, @NonNull RelativeLayout profileNamesPanel,
      @NonNull Button showTripInterestBtn, @NonNull TextView tripPaidAmount,
      @NonNull TextView tripPaidAmountHeading, @NonNull TextView tripPaymentStatus,
      @NonNull TextView tripRemainingBalanceView, @NonNull CardView viewTripBookingPanel) {
    this.rootView = rootView;
    this.amountPaidHeading = amountPaidHeading;
    this.amountPaidImageView = amountPaidImageView;
    this.bookTripBtn = bookTripBtn;
    this.completeTripPaymentBtn = completeTripPaymentBtn;
    this.expiresLayout = expiresLayout;
    this.myStatusHeading = myStatusHeading;
    this.myStatusImageView = myStatusImageView;
    this.myTripStatusView = myTripStatusView;
    this.paymentStatusHeading = paymentStatusHeading;
    this.paymentStatusImageView = paymentStatusImageView;
    this.paymentsStatusImageView = paymentsStatusImageView;
    this.profileNamesPanel = profileNamesPanel;
    this.showTripInterestBtn = showTripInterestBtn;
    this.tripPaidAmount = tripPaidAmount;
    this.tripPaidAmountHeading = tripPaidAmountHeading;
    this.tripPaymentStatus = tripPaymentStatus;
    this.tripRemainingBalanceView = tripRemainingBalanceView;
    this.viewTripBookingPanel = viewTripBookingPanel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * No parent and no attach: the root gets no LayoutParams from its XML, and the caller must place
   * getRoot() itself.
   */
  @NonNull
  public static LayoutViewTripBookingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it supplies the root's LayoutParams during inflation; it must be
   * non-null when attachToParent is true, since addView is then called on it.
   */
  @NonNull
  public static LayoutViewTripBookingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the card, not parent; any attach is done by
    // addView below.
    View root = inflater.inflate(R.layout.layout_view_trip_booking_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CardView, and all 17 lookups must succeed, or a NullPointerException naming
   * the first missing ID is thrown.
   */
  @NonNull
  public static LayoutViewTripBookingDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Labeled block: a failed lookup breaks to the error path with id still set to the ID that
    // failed; success returns from inside, so the code after the block runs only on failure.
    missingId: {
      // Checks run in this fixed order and stop at the first miss; for example, if book_trip_btn
      // and trip_paid_amount are both absent, only book_trip_btn is reported.
      id = R.id.amount_paid_heading;
      TextView amountPaidHeading = ViewBindings.findChildViewById(rootView, id);
      if (amountPaidHeading == null) {
        break missingId;
      }

      id = R.id.amount_paid_imageView;
      ImageView amountPaidImageView = ViewBindings.findChildViewById(rootView, id);
      if (amountPaidImageView == null) {
        break missingId;
      }

      id = R.id.book_trip_btn;
      Button bookTripBtn = ViewBindings.findChildViewById(rootView, id);
      if (bookTripBtn == null) {
        break missingId;
      }

      id = R.id.complete_trip_payment_btn;
      Button completeTripPaymentBtn = ViewBindings.findChildViewById(rootView, id);
      if (completeTripPaymentBtn == null) {
        break missingId;
      }

      id = R.id.expires_layout;
      RelativeLayout expiresLayout = ViewBindings.findChildViewById(rootView, id);
      if (expiresLayout == null) {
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

      id = R.id.my_trip_status_view;
      TextView myTripStatusView = ViewBindings.findChildViewById(rootView, id);
      if (myTripStatusView == null) {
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

      id = R.id.profile_names_panel;
      RelativeLayout profileNamesPanel = ViewBindings.findChildViewById(rootView, id);
      if (profileNamesPanel == null) {
        break missingId;
      }

      id = R.id.show_trip_interest_btn;
      Button showTripInterestBtn = ViewBindings.findChildViewById(rootView, id);
      if (showTripInterestBtn == null) {
        break missingId;
      }

      id = R.id.trip_paid_amount;
      TextView tripPaidAmount = ViewBindings.findChildViewById(rootView, id);
      if (tripPaidAmount == null) {
        break missingId;
      }

      id = R.id.trip_paid_amount_heading;
      TextView tripPaidAmountHeading = ViewBindings.findChildViewById(rootView, id);
      if (tripPaidAmountHeading == null) {
        break missingId;
      }

      id = R.id.trip_payment_status;
      TextView tripPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tripPaymentStatus == null) {
        break missingId;
      }

      id = R.id.trip_remaining_balance_view;
      TextView tripRemainingBalanceView = ViewBindings.findChildViewById(rootView, id);
      if (tripRemainingBalanceView == null) {
        break missingId;
      }

      // The panel is the root itself, so it needs no lookup or null check; this cast is the last
      // step and throws ClassCastException for a non-CardView root only after every lookup has
      // passed.
      CardView viewTripBookingPanel = (CardView) rootView;

      // The root is passed twice, as rootView and as viewTripBookingPanel.
      return new LayoutViewTripBookingDetailsBinding((CardView) rootView, amountPaidHeading,
          amountPaidImageView, bookTripBtn, completeTripPaymentBtn, expiresLayout, myStatusHeading,
          myStatusImageView, myTripStatusView, paymentStatusHeading, paymentStatusImageView,
          paymentsStatusImageView, profileNamesPanel, showTripInterestBtn, tripPaidAmount,
          tripPaidAmountHeading, tripPaymentStatus, tripRemainingBalanceView, viewTripBookingPanel);
    }
    // Converts the failed ID to its package:id/entry resource name, so a missing
    // trip_payment_status gives a message ending in id/trip_payment_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
