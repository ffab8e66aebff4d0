/*
 * Binds the content_profile_update layout: a CardView root holding four TextInputEditText fields
 * for name, surname, address and village, a message TextView, a Button, a ProgressBar and a
 * LinearLayout panel. Callers get an instance through inflate or bind and then read and write
 * these public fields. bind is the only way to reach the private constructor, so every field is
 * non-null; otherwise bind throws, naming the first id it could not find.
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
import com.lanvabex.ridelink.R;

public final class ContentProfileUpdateBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout clientRegistrationPanel;

  @NonNull
  public final Button profileUpdateBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputEditText updateProfileAddress;

  @NonNull
  public final TextView updateProfileMsg;

  @NonNull
  public final TextInputEditText updateProfileName;

  @NonNull
  public final TextInputEditText updateProfileSurname;

  @NonNull
  public final TextInputEditText updateProfileVillage;

  /**
   * Eight children plus the root. The four TextInputEditText parameters sit side by side, so
   * reordering them here or in bind would compile and silently swap name, surname, address and
   * village.
   */
  private ContentProfileUpdateBinding(@NonNull CardView rootView,
      @NonNull LinearLayout clientRegistrationPanel, @NonNull Button profileUpdateBtn,
      @NonNull ProgressBar progressBar, @NonNull TextInputEditText updateProfileAddress,
      @NonNull TextView updateProfileMsg, @NonNull TextInputEditText updateProfileName,
      @NonNull TextInputEditText updateProfileSurname,
      @NonNull TextInputEditText updateProfileVillage) {
    this.rootView = rootView;
    this.clientRegistrationPanel = clientRegistrationPanel;
    this.profileUpdateBtn = profileUpdateBtn;
    this.progressBar = progressBar;
    this.updateProfileAddress = updateProfileAddress;
    this.updateProfileMsg = updateProfileMsg;
    this.updateProfileName = updateProfileName;
    this.updateProfileSurname = updateProfileSurname;
    this.updateProfileVillage = updateProfileVillage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentProfileUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is created detached and its XML layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentProfileUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is forced off here and done by addView, so bind receives the layout's own root
    // and not the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.content_profile_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentProfileUpdateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order. If both update_profile_name and update_profile_village were
    // missing, only update_profile_name would be reported, because the first null breaks out.
    missingId: {
      id = R.id.client_registration_panel;
      LinearLayout clientRegistrationPanel = ViewBindings.findChildViewById(rootView, id);
      if (clientRegistrationPanel == null) {
        break missingId;
      }

      id = R.id.profile_update_btn;
      Button profileUpdateBtn = ViewBindings.findChildViewById(rootView, id);
      if (profileUpdateBtn == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.update_profile_address;
      TextInputEditText updateProfileAddress = ViewBindings.findChildViewById(rootView, id);
      if (updateProfileAddress == null) {
        break missingId;
      }

      id = R.id.update_profile_msg;
      TextView updateProfileMsg = ViewBindings.findChildViewById(rootView, id);
      if (updateProfileMsg == null) {
        break missingId;
      }

      id = R.id.update_profile_name;
      TextInputEditText updateProfileName = ViewBindings.findChildViewById(rootView, id);
      if (updateProfileName == null) {
        break missingId;
      }

      id = R.id.update_profile_surname;
      TextInputEditText updateProfileSurname = ViewBindings.findChildViewById(rootView, id);
      if (updateProfileSurname == null) {
        break missingId;
      }

      id = R.id.update_profile_village;
      TextInputEditText updateProfileVillage = ViewBindings.findChildViewById(rootView, id);
      if (updateProfileVillage == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views. A root of another type then fails on
      // the CardView cast with a ClassCastException.
      return new ContentProfileUpdateBinding((CardView) rootView, clientRegistrationPanel,
          profileUpdateBtn, progressBar, updateProfileAddress, updateProfileMsg, updateProfileName,
          updateProfileSurname, updateProfileVillage);
    }
    // id still holds the id of the lookup that returned null, and getResourceName renders it as
    // package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
