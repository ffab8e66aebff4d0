/*
 * Gives typed access to a registration card holding two sets of inputs, one named client and one
 * named nok. Each set has name, surname, email, phone, address and village fields, a country code
 * picker, a login link and its own panel. The client set also has a password field and a next
 * button, and the nok set has a back button. Shared views are the register button, terms and
 * privacy links, two message views and a progress bar. bind resolves each view by id under the
 * root and either returns a binding with all fields set or throws, and both inflate overloads end
 * in bind. Both sets live in one inflated tree, and the binding holds no state beyond these
 * references.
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

public final class LayoutRegisterBinding implements ViewBinding {
  /**
   * The card returned by getRoot; bind casts the inflated root to this type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextInputEditText clientAddress;

  /**
   * A picker from the com.hbb20 library; bind resolves it by id like the text fields, with no
   * special handling.
   */
  @NonNull
  public final CountryCodePicker clientCcp;

  @NonNull
  public final TextInputEditText clientEmail;

  @NonNull
  public final TextInputEditText clientName;

  /**
   * Only the client set has a password view; the nok fields include none, so code reading the nok
   * set must not expect one.
   */
  @NonNull
  public final TextInputEditText clientPassword;

  @NonNull
  public final TextInputEditText clientPhone;

  @NonNull
  public final TextView clientRegisterLoginLink;

  @NonNull
  public final Button clientRegisterNextBtn;

  /**
   * Container for the client inputs. Those inputs are searched for from the root rather than from
   * this panel, so each of them binds wherever it sits in the tree.
   */
  @NonNull
  public final LinearLayout clientRegistrationPanel;

  @NonNull
  public final TextInputEditText clientSurname;

  @NonNull
  public final TextInputEditText clientVillage;

  @NonNull
  public final TextInputEditText nokAddress;

  @NonNull
  public final Button nokBackBtn;

  @NonNull
  public final CountryCodePicker nokCcp;

  @NonNull
  public final TextInputEditText nokEmail;

  @NonNull
  public final TextInputEditText nokName;

  @NonNull
  public final TextInputEditText nokPhone;

  @NonNull
  public final TextView nokRegisterLoginLink;

  /**
   * Container for the nok inputs; both panels are always resolved, whichever one is on screen.
   */
  @NonNull
  public final LinearLayout nokRegistrationPanel;

  @NonNull
  public final TextInputEditText nokSurname;

  @NonNull
  public final TextInputEditText nokVillage;

  @NonNull
  public final TextView privacyLink;

  /**
   * Its id is the camel-case progressBar, a name also used in the other layouts. The lookup is
   * confined to this root, so that shared name cannot pick up a view from another layout.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button registerBtn;

  @NonNull
  public final TextView registerMsg;

  @NonNull
  public final TextView registerNokMsg;

  @NonNull
  public final TextView termsLink;

  /**
   * Private and called only from bind after every lookup has succeeded, so each public field stays
   * non-null for the binding's lifetime.
   */
  private LayoutRegisterBinding(@NonNull CardView rootView,
      @NonNull TextInputEditText clientAddress, @NonNull CountryCodePicker clientCcp,
      @NonNull TextInputEditText clientEmail, @NonNull TextInputEditText clientName,
      @NonNull TextInputEditText clientPassword, @NonNull TextInputEditText clientPhone,
      @NonNull TextView clientRegisterLoginLink, @NonNull Button clientRegisterNextBtn,
      @NonNull LinearLayout clientRegistrationPanel, @NonNull TextInputEditText clientSurname,
      @NonNull TextInputEditText clientVillage, @NonNull TextInputEditText nokAddress,
      @NonNull Button nokBackBtn, @NonNull CountryCodePicker nokCcp,
      @NonNull TextInputEditText nokEmail, @NonNull TextInputEditText nokName,
      @NonNull TextInputEditText nokPhone, @NonNull TextView nokRegisterLoginLink,
      @NonNull LinearLayout nokRegistrationPanel, @NonNull TextInputEditText nokSurname,
      @NonNull TextInputEditText nokVillage, @NonNull TextView privacyLink,
      @NonNull ProgressBar progressBar, @NonNull Button registerBtn, @NonNull TextView registerMsg,
      @NonNull TextView registerNokMsg, @NonNull TextView termsLink) {
    this.rootView = rootView;
    this.clientAddress = clientAddress;
    this.clientCcp = clientCcp;
    this.clientEmail = clientEmail;
    this.clientName = clientName;
    this.clientPassword = clientPassword;
    this.clientPhone = clientPhone;
    this.clientRegisterLoginLink = clientRegisterLoginLink;
    this.clientRegisterNextBtn = clientRegisterNextBtn;
    this.clientRegistrationPanel = clientRegistrationPanel;
    this.clientSurname = clientSurname;
    this.clientVillage = clientVillage;
    this.nokAddress = nokAddress;
    this.nokBackBtn = nokBackBtn;
    this.nokCcp = nokCcp;
    this.nokEmail = nokEmail;
    this.nokName = nokName;
    this.nokPhone = nokPhone;
    this.nokRegisterLoginLink = nokRegisterLoginLink;
    this.nokRegistrationPanel = nokRegistrationPanel;
    this.nokSurname = nokSurname;
    this.nokVillage = nokVillage;
    this.privacyLink = privacyLink;
    this.progressBar = progressBar;
    this.registerBtn = registerBtn;
    this.registerMsg = registerMsg;
    this.registerNokMsg = registerNokMsg;
    this.termsLink = termsLink;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied, so the caller supplies
    // layout params when attaching the card.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params, while attach
    // stays false so that the card, not the parent, comes back for bind. A true attachToParent
    // needs a non-null parent, which is dereferenced next.
    View root = inflater.inflate(R.layout.layout_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRegisterBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception below.
    int id;
    // Lookups run from client_address through terms_link in a fixed order, and any null breaks
    // straight to the throw. If both nok_email and terms_link were absent, nok_email would be
    // reported, because it is looked up earlier.
    missingId: {
      id = R.id.client_address;
      TextInputEditText clientAddress = ViewBindings.findChildViewById(rootView, id);
      if (clientAddress == null) {
        break missingId;
      }

      id = R.id.client_ccp;
      // findChildViewById is generic, so the checked type is the local's declared type. A view
      // with this id but of another class would fail here with ClassCastException instead of
      // taking the missing-view path.
      CountryCodePicker clientCcp = ViewBindings.findChildViewById(rootView, id);
      if (clientCcp == null) {
        break missingId;
      }

      id = R.id.client_email;
      TextInputEditText clientEmail = ViewBindings.findChildViewById(rootView, id);
      if (clientEmail == null) {
        break missingId;
      }

      id = R.id.client_name;
      TextInputEditText clientName = ViewBindings.findChildViewById(rootView, id);
      if (clientName == null) {
        break missingId;
      }

      id = R.id.client_password;
      TextInputEditText clientPassword = ViewBindings.findChildViewById(rootView, id);
      if (clientPassword == null) {
        break missingId;
      }

      id = R.id.client_phone;
      TextInputEditText clientPhone = ViewBindings.findChildViewById(rootView, id);
      if (clientPhone == null) {
        break missingId;
      }

      id = R.id.client_register_login_link;
      TextView clientRegisterLoginLink = ViewBindings.findChildViewById(rootView, id);
      if (clientRegisterLoginLink == null) {
        break missingId;
      }

      id = R.id.client_register_next_btn;
      Button clientRegisterNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (clientRegisterNextBtn == null) {
        break missingId;
      }

      id = R.id.client_registration_panel;
      // Panels are looked up like any other view. Their children are found from the root too, not
      // from within the panel.
      LinearLayout clientRegistrationPanel = ViewBindings.findChildViewById(rootView, id);
      if (clientRegistrationPanel == null) {
        break missingId;
      }

      id = R.id.client_surname;
      TextInputEditText clientSurname = ViewBindings.findChildViewById(rootView, id);
      if (clientSurname == null) {
        break missingId;
      }

      id = R.id.client_village;
      TextInputEditText clientVillage = ViewBindings.findChildViewById(rootView, id);
      if (clientVillage == null) {
        break missingId;
      }

      id = R.id.nok_address;
      TextInputEditText nokAddress = ViewBindings.findChildViewById(rootView, id);
      if (nokAddress == null) {
        break missingId;
      }

      id = R.id.nok_back_btn;
      Button nokBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (nokBackBtn == null) {
        break missingId;
      }

      id = R.id.nok_ccp;
      CountryCodePicker nokCcp = ViewBindings.findChildViewById(rootView, id);
      if (nokCcp == null) {
        break missingId;
      }

      id = R.id.nok_email;
      TextInputEditText nokEmail = ViewBindings.findChildViewById(rootView, id);
      if (nokEmail == null) {
        break missingId;
      }

      id = R.id.nok_name;
      TextInputEditText nokName = ViewBindings.findChildViewById(rootView, id);
      if (nokName == null) {
        break missingId;
      }

      id = R.id.nok_phone;
      TextInputEditText nokPhone = ViewBindings.findChildViewById(rootView, id);
      if (nokPhone == null) {
        break missingId;
      }

      id = R.id.nok_register_login_link;
      TextView nokRegisterLoginLink = ViewBindings.findChildViewById(rootView, id);
      if (nokRegisterLoginLink == null) {
        break missingId;
      }

      id = R.id.nok_registration_panel;
      LinearLayout nokRegistrationPanel = ViewBindings.findChildViewById(rootView, id);
      if (nokRegistrationPanel == null) {
        break missingId;
      }

      id = R.id.nok_surname;
      TextInputEditText nokSurname = ViewBindings.findChildViewById(rootView, id);
      if (nokSurname == null) {
        break missingId;
      }

      id = R.id.nok_village;
      TextInputEditText nokVillage = ViewBindings.findChildViewById(rootView, id);
      if (nokVillage == null) {
        break missingId;
      }

      id = R.id.privacy_link;
      TextView privacyLink = ViewBindings.findChildViewById(rootView, id);
      if (privacyLink == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.register_btn;
      Button registerBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerBtn == null) {
        break missingId;
      }

      id = R.id.register_msg;
      TextView registerMsg = ViewBindings.findChildViewById(rootView, id);
      if (registerMsg == null) {
        break missingId;
      }

      id = R.id.register_nok_msg;
      TextView registerNokMsg = ViewBindings.findChildViewById(rootView, id);
      if (registerNokMsg == null) {
        break missingId;
      }

      id = R.id.terms_link;
      TextView termsLink = ViewBindings.findChildViewById(rootView, id);
      if (termsLink == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many are TextInputEditText, so
      // swapping two of them would still compile but would bind the wrong fields.
      return new LayoutRegisterBinding((CardView) rootView, clientAddress, clientCcp, clientEmail,
          clientName, clientPassword, clientPhone, clientRegisterLoginLink, clientRegisterNextBtn,
          clientRegistrationPanel, clientSurname, clientVillage, nokAddress, nokBackBtn, nokCcp,
          nokEmail, nokName, nokPhone, nokRegisterLoginLink, nokRegistrationPanel, nokSurname,
          nokVillage, privacyLink, progressBar, registerBtn, registerMsg, registerNokMsg,
          termsLink);
    }
    // If nok_village were absent, id would still hold R.id.nok_village here, and the message would
    // end with id/nok_village.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
