/*
 * Holds the views of an inflated content_nok_update layout as typed final fields. These are a
 * LinearLayout panel, a progress bar, six text input fields, a button, a CountryCodePicker, a
 * message text view and the root CardView. Both inflate overloads create the tree and pass it to
 * bind. bind finds each of the eleven children under the root in a fixed order before calling the
 * private constructor. A binding therefore exists only when every view is present, and a missing
 * one is reported by resource name. The instance keeps no state beyond these references.
 */
package com.lanvabex.ridelink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.hbb20.CountryCodePicker;
import com.lanvabex.ridelink.R;

public final class ContentNokUpdateBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout clientRegistrationPanel;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputEditText updateNokAddress;

  @NonNull
  public final Button updateNokBtn;

  @NonNull
  public final CountryCodePicker updateNokCcp;

  @NonNull
  public final TextInputEditText updateNokEmail;

  @NonNull
  public final TextView updateNokMsg;

  @NonNull
  public final TextInputEditText updateNokName;

  @NonNull
  public final TextInputEditText updateNokPhone;

  @NonNull
  public final TextInputEditText updateNokSurname;

  @NonNull
  public final TextInputEditText updateNokVillage;

  private ContentNokUpdateBinding(@NonNull CardView rootView,
      @NonNull LinearLayout clientRegistrationPanel, @NonNull ProgressBar progressBar,
      @NonNull TextInputEditText updateNokAddress, @NonNull Button updateNokBtn,
      @NonNull CountryCodePicker updateNokCcp, @NonNull TextInputEditText updateNokEmail,
      @NonNull TextView updateNokMsg, @NonNull TextInputEditText updateNokName,
      @NonNull TextInputEditText updateNokPhone, @NonNull TextInputEditText updateNokSurname,
      @NonNull TextInputEditText updateNokVillage) {
    this.rootView = rootView;
    this.clientRegistrationPanel = clientRegistrationPanel;
    this.progressBar = progressBar;
    this.updateNokAddress = updateNokAddress;
    this.updateNokBtn = updateNokBtn;
    this.updateNokCcp = updateNokCcp;
    this.updateNokEmail = updateNokEmail;
    this.updateNokMsg = updateNokMsg;
    this.updateNokName = updateNokName;
    this.updateNokPhone = updateNokPhone;
    this.updateNokSurname = updateNokSurname;
    this.updateNokVillage = updateNokVillage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView without the caller needing a cast.
    return rootView;
  }

  @NonNull
  public static ContentNokUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the card is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentNokUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the card root rather than the parent.
    // Attaching, if asked for, follows below.
    View root = inflater.inflate(R.layout.content_nok_update, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentNokUpdateBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Eleven lookups run in field order, starting with the panel and progress bar and ending with
    // the village field. Any null stops the block at once, and later views are not checked.
    missingId: {
      id = R.id.client_registration_panel;
      LinearLayout clientRegistrationPanel = ViewBindings.findChildViewById(rootView, id);
      if (clientRegistrationPanel == null) {
        break missingId;
      }

      // R.id.progressBar is shared with other layouts. Only a descendant of this card root can
      // satisfy it.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.update_nok_address;
      TextInputEditText updateNokAddress = ViewBindings.findChildViewById(rootView, id);
      if (updateNokAddress == null) {
        break missingId;
      }

      id = R.id.update_nok_btn;
      Button updateNokBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateNokBtn == null) {
        break missingId;
      }

      // For example, if the layout lacks update_nok_ccp, the panel, progress bar, address and
      // button checks pass. Then id becomes R.id.update_nok_ccp, the block breaks, and the message
      // names that resource.
      id = R.id.update_nok_ccp;
      CountryCodePicker updateNokCcp = ViewBindings.findChildViewById(rootView, id);
      if (updateNokCcp == null) {
        break missingId;
      }

      id = R.id.update_nok_email;
      TextInputEditText updateNokEmail = ViewBindings.findChildViewById(rootView, id);
      if (updateNokEmail == null) {
        break missingId;
      }

      id = R.id.update_nok_msg;
      TextView updateNokMsg = ViewBindings.findChildViewById(rootView, id);
      if (updateNokMsg == null) {
        break missingId;
      }

      id = R.id.update_nok_name;
      TextInputEditText updateNokName = ViewBindings.findChildViewById(rootView, id);
      if (updateNokName == null) {
        break missingId;
      }

      id = R.id.update_nok_phone;
      TextInputEditText updateNokPhone = ViewBindings.findChildViewById(rootView, id);
      if (updateNokPhone == null) {
        break missingId;
      }

      id = R.id.update_nok_surname;
      TextInputEditText updateNokSurname = ViewBindings.findChildViewById(rootView, id);
      if (updateNokSurname == null) {
        break missingId;
      }

      id = R.id.update_nok_village;
      TextInputEditText updateNokVillage = ViewBindings.findChildViewById(rootView, id);
      if (updateNokVillage == null) {
        break missingId;
      }

      // Reached only when all eleven views were found. A root that is not a CardView throws
      // ClassCastException here, not the missing-view exception.
      return new ContentNokUpdateBinding((CardView) rootView, clientRegistrationPanel, progressBar,
          updateNokAddress, updateNokBtn, updateNokCcp, updateNokEmail, updateNokMsg, updateNokName,
          updateNokPhone, updateNokSurname, updateNokVillage);
    }
    // The name comes from the id of the last lookup attempted, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
