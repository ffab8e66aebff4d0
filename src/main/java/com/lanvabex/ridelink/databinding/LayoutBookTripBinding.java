/*
 * Binds the layout_book_trip layout, whose root is a CardView. It holds an amount field, book and
 * back buttons, a booking message, a progress bar, a panel, and two payment groups; each group has
 * a LinearLayout field view, an image and a number input. Callers inflate or bind once and then
 * work through the twelve public fields. bind is the only way to build an instance and throws on
 * the first of its twelve ids that it cannot find.
 */
package com.lanvabex.ridelink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.lanvabex.ridelink.R;

public final class LayoutBookTripBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextInputEditText amountToPay;

  @NonNull
  public final Button bookTripButton;

  @NonNull
  public final TextView bookingMsg;

  @NonNull
  public final LinearLayout clientRegistrationPanel;

  /**
   * ecoCashFieldView and mpesaFieldView are LinearLayout containers bound apart from the inputs,
   * so callers get a handle on each group that is separate from its text field.
   */
  @NonNull
  public final LinearLayout ecoCashFieldView;

  @NonNull
  public final ImageView ecoCashImageView;

  /**
   * Both number inputs are bound no matter which payment group a caller uses, and each must exist
   * in the layout or bind throws.
   */
  @NonNull
  public final TextInputEditText ecoCashNumberInput;

  @NonNull
  public final LinearLayout mpesaFieldView;

  @NonNull
  public final ImageView mpesaImageView;

  @NonNull
  public final TextInputEditText mpesaNumberInput;

  /**
   * The progressBar id is also used by the login and profile-update layouts, but each binding
   * resolves it only inside its own root.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button tripGoBackBtn;

  /**
   * Three TextInputEditText, three LinearLayout, two ImageView and two Button parameters: a
   * reordering that keeps types aligned compiles and binds the wrong views, so this order must
   * match the call at the end of bind.
   */
  private LayoutBookTripBinding(@NonNull CardView rootView,
      @NonNull TextInputEditText amountToPay, @NonNull Button bookTripButton,
      @NonNull TextView bookingMsg, @NonNull LinearLayout clientRegistrationPanel,
      @NonNull LinearLayout ecoCashFieldView, @NonNull ImageView ecoCashImageView,
      @NonNull TextInputEditText ecoCashNumberInput, @NonNull LinearLayout mpesaFieldView,
      @NonNull ImageView mpesaImageView, @NonNull TextInputEditText mpesaNumberInput,
      @NonNull ProgressBar progressBar, @NonNull Button tripGoBackBtn) {
    this.rootView = rootView;
    this.amountToPay = amountToPay;
    this.bookTripButton = bookTripButton;
    this.bookingMsg = bookingMsg;
    this.clientRegistrationPanel = clientRegistrationPanel;
    this.ecoCashFieldView = ecoCashFieldView;
    this.ecoCashImageView = ecoCashImageView;
    this.ecoCashNumberInput = ecoCashNumberInput;
    this.mpesaFieldView = mpesaFieldView;
    this.mpesaImageView = mpesaImageView;
    this.mpesaNumberInput = mpesaNumberInput;
    this.progressBar = progressBar;
    this.tripGoBackBtn = tripGoBackBtn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBookTripBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload: the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBookTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView does the attaching so that bind always receives the inflated root. Passing
    // attachToParent true with a null parent is not allowed.
    View root = inflater.inflate(R.layout.layout_book_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBookTripBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // For example, if eco_cash_image_view were missing, the first five lookups would succeed, the
    // sixth would break out, and the remaining six ids would never be checked.
    missingId: {
      id = R.id.amount_to_pay;
      TextInputEditText amountToPay = ViewBindings.findChildViewById(rootView, id);
      if (amountToPay == null) {
        break missingId;
      }

      id = R.id.book_trip_button;
      Button bookTripButton = ViewBindings.findChildViewById(rootView, id);
      if (bookTripButton == null) {
        break missingId;
      }

      id = R.id.booking_msg;
      TextView bookingMsg = ViewBindings.findChildViewById(rootView, id);
      if (bookingMsg == null) {
        break missingId;
      }

      id = R.id.client_registration_panel;
      LinearLayout clientRegistrationPanel = ViewBindings.findChildViewById(rootView, id);
      if (clientRegistrationPanel == null) {
        break missingId;
      }

      id = R.id.eco_cash_field_view;
      LinearLayout ecoCashFieldView = ViewBindings.findChildViewById(rootView, id);
      if (ecoCashFieldView == null) {
        break missingId;
      }

      id = R.id.eco_cash_image_view;
      ImageView ecoCashImageView = ViewBindings.findChildViewById(rootView, id);
      if (ecoCashImageView == null) {
        break missingId;
      }

      id = R.id.eco_cash_number_input;
      TextInputEditText ecoCashNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (ecoCashNumberInput == null) {
        break missingId;
      }

      id = R.id.mpesa_field_view;
      LinearLayout mpesaFieldView = ViewBindings.findChildViewById(rootView, id);
      if (mpesaFieldView == null) {
        break missingId;
      }

      id = R.id.mpesa_image_view;
      ImageView mpesaImageView = ViewBindings.findChildViewById(rootView, id);
      if (mpesaImageView == null) {
        break missingId;
      }

      id = R.id.mpesa_number_input;
      TextInputEditText mpesaNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (mpesaNumberInput == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.trip_go_back_btn;
      Button tripGoBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (tripGoBackBtn == null) {
        break missingId;
      }

      // The CardView cast runs only after all twelve lookups succeed, so a root of another type
      // surfaces as a ClassCastException.
      return new LayoutBookTripBinding((CardView) rootView, amountToPay, bookTripButton, bookingMsg,
          clientRegistrationPanel, ecoCashFieldView, ecoCashImageView, ecoCashNumberInput,
          mpesaFieldView, mpesaImageView, mpesaNumberInput, progressBar, tripGoBackBtn);
    }
    // Resolves the failed id to its package:id/name form so the exception names the view missing
    // from layout_book_trip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
