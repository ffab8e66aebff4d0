/*
 * Binds the dialog_input_note layout: a LinearLayout root with one EditText for note text. inflate
 * hands the new root to bind, which either returns a binding whose inputNote is non-null or
 * throws, naming input_note.
 */
package com.lanvabex.ridelink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvabex.ridelink.R;

public final class DialogInputNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only bound child; callers read and set the note text through it.
   */
  @NonNull
  public final EditText inputNote;

  private DialogInputNoteBinding(@NonNull LinearLayout rootView, @NonNull EditText inputNote) {
    this.rootView = rootView;
    this.inputNote = inputNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so bind gets the layout root rather than the parent.
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_input_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputNoteBinding bind(@NonNull View rootView) {
    // The lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.input_note;
      EditText inputNote = ViewBindings.findChildViewById(rootView, id);
      if (inputNote == null) {
        break missingId;
      }

      // The LinearLayout cast comes after the lookup, so a root of another type fails with a
      // ClassCastException only once input_note has been found.
      return new DialogInputNoteBinding((LinearLayout) rootView, inputNote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
