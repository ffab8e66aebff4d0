/*
 * Gives code that shows a ride quote typed, non-null handles to every button, text, image and
 * section of one quote card, so it never has to search by ID itself. Either inflate method builds
 * R.layout.layout_view_ride_quote into a view tree and hands it to bind. bind finds each required
 * child, casts the root to CardView and passes everything to the private constructor. Instances
 * come only from inflate or bind, and their fields never change afterwards.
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
 * Implements ViewBinding so code that handles bindings in general can reach the root through
 * getRoot; each public field is final and set once by the constructor.
 */
public final class LayoutViewRideQuoteBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Like every public field here, this is never null once an instance exists, because bind throws
   * before construction when any lookup fails.
   */
  @NonNull
  public final Button acceptQuoteBtn;

  /**
   * Found by accepted_layout; as a RelativeLayout it lets a caller change the whole section at
   * once, such as its visibility, rather than each child.
   */
  @NonNull
  public final RelativeLayout acceptedLayout;

  @NonNull
  public final TextView amountPaidHeading;

  @NonNull
  public final ImageView amountPaidImageView;

  @NonNull
  public final Button declineQuoteBtn;

  @NonNull
  public final RelativeLayout expiresLayout;

  @NonNull
  public final TextView myStatusHeading;

  @NonNull
  public final ImageView myStatusImageView;

  @NonNull
  public final ImageView paymentStatusImageView;

  @NonNull
  public final RelativeLayout profileNamesPanel;

  @NonNull
  public final ImageView quoteAcceptedImageView;

  @NonNull
  public final TextView quoteAcceptedView;

  @NonNull
  public final ImageView quoteRejectedImageView;

  @NonNull
  public final TextView quoteRejectedView;

  @NonNull
  public final RelativeLayout rejectedLayout;

  @NonNull
  public final ImageView rideQuoteNotesImageView;

  @NonNull
  public final TextView rideViewQuoteNotes;

  @NonNull
  public final TextView rideViewQuoteNotesHeading;

  @NonNull
  public final TextView rideViewQuotedAmountQuote;

  @NonNull
  public final TextView rideViewQuotedAyHeading;

  @NonNull
  public final TextView rideViewQuotedTime;

  /**
   * Same object as rootView: bind casts the root itself instead of looking up a child, so this
   * field and getRoot() always return one card.
   */
  @NonNull
  public final CardView viewRidePanel;

  @NonNull
  public final TextView viewRideQuoteAcceptedAt;

  @NonNull
  public final TextView viewRideQuoteExpiry;

  @NonNull
  public final TextView viewRideQuoteRejectedAt;

  /**
   * Private, so bind is the only caller, and bind has already checked every argument. Many
   * parameters share a type, such as the many TextViews, so a swapped argument would still
   * compile; the order here must match the call in bind exactly.
   */
  private LayoutViewRideQuoteBinding(@NonNull CardView rootView, @NonNull Button acceptQuoteBtn,
      @NonNull RelativeLayout acceptedLayout, @NonNull TextView amountPaidHeading,
      @NonNull ImageView amountPaidImageView, @NonNull Button declineQuoteBtn,
      @NonNull RelativeLayout expiresLayout, @NonNull TextView myStatusHeading,
      @NonNull ImageView myStatusImageView, @NonNull ImageView paymentStatusImageView,
      @NonNull RelativeLayout profileNamesPanel, @NonNull ImageView quoteAcceptedImageView,
      @NonNull TextView quoteAcceptedView, @NonNull ImageView quoteRejectedImageView,
      @NonNull TextView quoteRejectedView, @NonNull RelativeLayout rejectedLayout,
      @NonNull ImageView rideQuoteNotesImageView, @NonNull TextView rideViewQuoteNotes,
      @NonNull TextView rideViewQuoteNotesHeading, @NonNull TextView rideViewQuotedAmountQuote,
      @NonNull TextView rideViewQuotedAyHeading, @NonNull TextView rideViewQuotedTime,
      @NonNull CardView viewRidePanel, @NonNull TextView viewRideQuoteAcceptedAt,
      @NonNull TextView viewRideQuoteExpiry, @NonNull TextView viewRideQuoteRejectedAt) {
    this.rootView = rootView;
    this.acceptQuoteBtn = acceptQuoteBtn;
    this.acceptedLayout = acceptedLayout;
    this.amountPaidHeading = amountPaidHeading;
    this.amountPaidImageView = amountPaidImageView;
    this.declineQuoteBtn = declineQuoteBtn;
    this.expiresLayout = expiresLayout;
    this.myStatusHeading = myStatusHeading;
    this.myStatusImageView = myStatusImageView;
    this.paymentStatusImageView = paymentStatusImageView;
    this.profileNamesPanel = profileNamesPanel;
    this.quoteAcceptedImageView = quoteAcceptedImageView;
    this.quoteAcceptedView = quoteAcceptedView;
    this.quoteRejectedImageView = quoteRejectedImageView;
    this.quoteRejectedView = quoteRejectedView;
    this.rejectedLayout = rejectedLayout;
    this.rideQuoteNotesImageView = rideQuoteNotesImageView;
    this.rideViewQuoteNotes = rideViewQuoteNotes;
    this.rideViewQuoteNotesHeading = rideViewQuoteNotesHeading;
    this.rideViewQuotedAmountQuote = rideViewQuotedAmountQuote;
    this.rideViewQuotedAyHeading = rideViewQuotedAyHeading;
    this.rideViewQuotedTime = rideViewQuotedTime;
    this.viewRidePanel = viewRidePanel;
    this.viewRideQuoteAcceptedAt = viewRideQuoteAcceptedAt;
    this.viewRideQuoteExpiry = viewRideQuoteExpiry;
    this.viewRideQuoteRejectedAt = viewRideQuoteRejectedAt;
  }

  /**
   * Returns the card that a caller adds to a parent or passes to setContentView when inflate did
   * not attach it.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root gets no LayoutParams from its XML and the caller
   * must place getRoot() itself.
   */
  @NonNull
  public static LayoutViewRideQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it only supplies the root's LayoutParams during inflation; it must be
   * non-null when attachToParent is true, since addView is then called on it.
   */
  @NonNull
  public static LayoutViewRideQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflater returns the card rather than parent; when
    // an attach is asked for, addView below does it.
    View root = inflater.inflate(R.layout.layout_view_ride_quote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding right after inflation means a layout missing a required ID fails here, not at the
    // first use of a field.
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere from this layout; rootView must be a CardView, and all
   * 24 lookups must succeed or a NullPointerException is thrown.
   */
  @NonNull
  public static LayoutViewRideQuoteBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Labeled block: each failed lookup breaks out to the error path after it, and full success
    // returns from inside, so the code after the block runs only on failure.
    missingId: {
      // id is reassigned before every lookup so the shared error path can name the exact view.
      // Example: if accept_quote_btn is found but accepted_layout is not, the break at that check
      // leaves id equal to R.id.accepted_layout.
      id = R.id.accept_quote_btn;
      Button acceptQuoteBtn = ViewBindings.findChildViewById(rootView, id);
      if (acceptQuoteBtn == null) {
        break missingId;
      }

      id = R.id.accepted_layout;
      RelativeLayout acceptedLayout = ViewBindings.findChildViewById(rootView, id);
      if (acceptedLayout == null) {
        break missingId;
      }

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

      id = R.id.decline_quote_btn;
      Button declineQuoteBtn = ViewBindings.findChildViewById(rootView, id);
      if (declineQuoteBtn == null) {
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

      id = R.id.payment_status_imageView;
      ImageView paymentStatusImageView = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatusImageView == null) {
        break missingId;
      }

      id = R.id.profile_names_panel;
      RelativeLayout profileNamesPanel = ViewBindings.findChildViewById(rootView, id);
      if (profileNamesPanel == null) {
        break missingId;
      }

      id = R.id.quote_acceptedImageView;
      ImageView quoteAcceptedImageView = ViewBindings.findChildViewById(rootView, id);
      if (quoteAcceptedImageView == null) {
        break missingId;
      }

      id = R.id.quote_accepted_view;
      TextView quoteAcceptedView = ViewBindings.findChildViewById(rootView, id);
      if (quoteAcceptedView == null) {
        break missingId;
      }

      id = R.id.quote_rejectedImageView;
      ImageView quoteRejectedImageView = ViewBindings.findChildViewById(rootView, id);
      if (quoteRejectedImageView == null) {
        break missingId;
      }

      id = R.id.quote_rejected_view;
      TextView quoteRejectedView = ViewBindings.findChildViewById(rootView, id);
      if (quoteRejectedView == null) {
        break missingId;
      }

      // The checks run in a fixed order and stop at the first miss, so if decline_quote_btn and
      // rejected_layout are both absent, the message names only decline_quote_btn.
      id = R.id.rejected_layout;
      RelativeLayout rejectedLayout = ViewBindings.findChildViewById(rootView, id);
      if (rejectedLayout == null) {
        break missingId;
      }

      id = R.id.ride_quote_notes_imageView;
      ImageView rideQuoteNotesImageView = ViewBindings.findChildViewById(rootView, id);
      if (rideQuoteNotesImageView == null) {
        break missingId;
      }

      id = R.id.ride_view_quote_notes;
      TextView rideViewQuoteNotes = ViewBindings.findChildViewById(rootView, id);
      if (rideViewQuoteNotes == null) {
        break missingId;
      }

      id = R.id.ride_view_quote_notes_heading;
      TextView rideViewQuoteNotesHeading = ViewBindings.findChildViewById(rootView, id);
      if (rideViewQuoteNotesHeading == null) {
        break missingId;
      }

      id = R.id.ride_view_quoted_amount_quote;
      TextView rideViewQuotedAmountQuote = ViewBindings.findChildViewById(rootView, id);
      if (rideViewQuotedAmountQuote == null) {
        break missingId;
      }

      id = R.id.ride_view_quoted_ay_heading;
      TextView rideViewQuotedAyHeading = ViewBindings.findChildViewById(rootView, id);
      if (rideViewQuotedAyHeading == null) {
        break missingId;
      }

      id = R.id.ride_view_quoted_time;
      TextView rideViewQuotedTime = ViewBindings.findChildViewById(rootView, id);
      if (rideViewQuotedTime == null) {
        break missingId;
      }

      // The panel is the root, not a child, so it needs no lookup or null check; the cast throws
      // ClassCastException for a non-CardView root, and only after the lookups above have passed.
      CardView viewRidePanel = (CardView) rootView;

      id = R.id.view_ride_quote_accepted_at;
      TextView viewRideQuoteAcceptedAt = ViewBindings.findChildViewById(rootView, id);
      if (viewRideQuoteAcceptedAt == null) {
        break missingId;
      }

      id = R.id.view_ride_quote_expiry;
      TextView viewRideQuoteExpiry = ViewBindings.findChildViewById(rootView, id);
      if (viewRideQuoteExpiry == null) {
        break missingId;
      }

      id = R.id.view_ride_quote_rejected_at;
      TextView viewRideQuoteRejectedAt = ViewBindings.findChildViewById(rootView, id);
      if (viewRideQuoteRejectedAt == null) {
        break missingId;
      }

      // Reached only when all 24 lookups found their views; the root goes in twice, as rootView
      // and as viewRidePanel.
      return new LayoutViewRideQuoteBinding((CardView) rootView, acceptQuoteBtn, acceptedLayout,
          amountPaidHeading, amountPaidImageView, declineQuoteBtn, expiresLayout, myStatusHeading,
          myStatusImageView, paymentStatusImageView, profileNamesPanel, quoteAcceptedImageView,
          quoteAcceptedView, quoteRejectedImageView, quoteRejectedView, rejectedLayout,
          rideQuoteNotesImageView, rideViewQuoteNotes, rideViewQuoteNotesHeading,
          rideViewQuotedAmountQuote, rideViewQuotedAyHeading, rideViewQuotedTime, viewRidePanel,
          viewRideQuoteAcceptedAt, viewRideQuoteExpiry, viewRideQuoteRejectedAt);
    }
    // Turns the failed numeric ID into its resource name, of the form package:id/entry, so a
    // missing accepted_layout gives a message ending in id/accepted_layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly bound object; the error surfaces at bind
    // time instead of when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
