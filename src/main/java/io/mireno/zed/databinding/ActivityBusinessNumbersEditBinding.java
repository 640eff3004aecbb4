/*
 * Holds typed references to the 16 child views of the activity_business_numbers_edit layout and to
 * its ConstraintLayout root. inflate builds the layout, can add it to a parent, and passes the
 * root to bind. bind finds every view by id in a fixed order and calls the private constructor
 * only when all of them are present. A missing id stops the search with a NullPointerException
 * carrying that id's resource name, and a root that is not a ConstraintLayout fails the cast in
 * bind.
 */
package io.mireno.zed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.mireno.zed.R;

/**
 * Every field is final and set once, so an instance keeps the view objects found at bind time and
 * does not follow views added or replaced later.
 */
public final class ActivityBusinessNumbersEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final Button buttonSaveChanges;

  /**
   * bind looks up each input on its own; nothing in this class ties an edit text to its
   * TextInputLayout or to its error TextView.
   */
  @NonNull
  public final TextInputEditText editTextBusinessEquitelNumber;

  @NonNull
  public final TextInputEditText editTextBusinessPaybillNumber;

  @NonNull
  public final TextInputEditText editTextBusinessTillNumber;

  /**
   * Named without the Business prefix that the other three inputs carry; the matching error
   * TextView field drops it too, while its TextInputLayout keeps it.
   */
  @NonNull
  public final TextInputEditText editTextVoomaNumber;

  @NonNull
  public final TextInputLayout textFieldBusinessEquitelNumber;

  @NonNull
  public final TextInputLayout textFieldBusinessPaybillNumber;

  @NonNull
  public final TextInputLayout textFieldBusinessTillNumber;

  @NonNull
  public final TextInputLayout textFieldBusinessVoomaNumber;

  /**
   * Separate TextViews rather than the TextInputLayout error slot; nothing here shows, hides or
   * fills them.
   */
  @NonNull
  public final TextView textViewBusinessEquitelNumberError;

  @NonNull
  public final TextView textViewBusinessPaybillNumberError;

  @NonNull
  public final TextView textViewBusinessTillNumberError;

  @NonNull
  public final TextView textViewTabTitle;

  @NonNull
  public final TextView textViewVoomaNumberError;

  /**
   * Bound from the id toolbar_container, so the field name differs from the layout id.
   */
  @NonNull
  public final LinearLayout toolbarContainer;

  /**
   * Private, so instances come only from bind, which has checked each of the 16 views before
   * calling.
   */
  private ActivityBusinessNumbersEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonBack, @NonNull Button buttonSaveChanges,
      @NonNull TextInputEditText editTextBusinessEquitelNumber,
      @NonNull TextInputEditText editTextBusinessPaybillNumber,
      @NonNull TextInputEditText editTextBusinessTillNumber,
      @NonNull TextInputEditText editTextVoomaNumber,
      @NonNull TextInputLayout textFieldBusinessEquitelNumber,
      @NonNull TextInputLayout textFieldBusinessPaybillNumber,
      @NonNull TextInputLayout textFieldBusinessTillNumber,
      @NonNull TextInputLayout textFieldBusinessVoomaNumber,
      @NonNull TextView textViewBusinessEquitelNumberError,
      @NonNull TextView textViewBusinessPaybillNumberError,
      @NonNull TextView textViewBusinessTillNumberError, @NonNull TextView textViewTabTitle,
      @NonNull TextView textViewVoomaNumberError, @NonNull LinearLayout toolbarContainer) {
    // No checks here; the @NonNull on each field holds only because bind never passes a null.
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonSaveChanges = buttonSaveChanges;
    this.editTextBusinessEquitelNumber = editTextBusinessEquitelNumber;
    this.editTextBusinessPaybillNumber = editTextBusinessPaybillNumber;
    this.editTextBusinessTillNumber = editTextBusinessTillNumber;
    this.editTextVoomaNumber = editTextVoomaNumber;
    this.textFieldBusinessEquitelNumber = textFieldBusinessEquitelNumber;
    this.textFieldBusinessPaybillNumber = textFieldBusinessPaybillNumber;
    this.textFieldBusinessTillNumber = textFieldBusinessTillNumber;
    this.textFieldBusinessVoomaNumber = textFieldBusinessVoomaNumber;
    this.textViewBusinessEquitelNumberError = textViewBusinessEquitelNumberError;
    this.textViewBusinessPaybillNumberError = textViewBusinessPaybillNumberError;
    this.textViewBusinessTillNumberError = textViewBusinessTillNumberError;
    this.textViewTabTitle = textViewTabTitle;
    this.textViewVoomaNumberError = textViewVoomaNumberError;
    this.toolbarContainer = toolbarContainer;
  }

  /**
   * Returns the exact view passed to bind, typed as ConstraintLayout because bind cast it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller supplies layout params when adding the
   * root somewhere.
   */
  @NonNull
  public static ActivityBusinessNumbersEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is never delegated to the inflater (false is passed); parent only shapes layout
   * params until addView is called. When attachToParent is true, parent must not be null, or
   * addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityBusinessNumbersEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_business_numbers_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws only after the root is already in parent.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, as long as it is a ConstraintLayout containing all
   * 16 ids.
   */
  @NonNull
  public static ActivityBusinessNumbersEditBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the labelled block on the first missing view,
    // leaving its id in "id" for the error message.
    int id;
    missingId: {
      // Order decides which id is reported: if both buttonSaveChanges and toolbar_container are
      // absent, buttonBack succeeds, then buttonSaveChanges fails and is the one named.
      id = R.id.buttonBack;
      // The generic return of findChildViewById hides a cast: a view of the wrong class under this
      // id throws ClassCastException here instead of the missing-view error.
      ImageView buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.buttonSaveChanges;
      // Declared as android.widget.Button, so any Button subclass under this id passes the implied
      // cast.
      Button buttonSaveChanges = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaveChanges == null) {
        break missingId;
      }

      id = R.id.editTextBusinessEquitelNumber;
      TextInputEditText editTextBusinessEquitelNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextBusinessEquitelNumber == null) {
        break missingId;
      }

      id = R.id.editTextBusinessPaybillNumber;
      TextInputEditText editTextBusinessPaybillNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextBusinessPaybillNumber == null) {
        break missingId;
      }

      id = R.id.editTextBusinessTillNumber;
      TextInputEditText editTextBusinessTillNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextBusinessTillNumber == null) {
        break missingId;
      }

      id = R.id.editTextVoomaNumber;
      TextInputEditText editTextVoomaNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextVoomaNumber == null) {
        break missingId;
      }

      id = R.id.textFieldBusinessEquitelNumber;
      TextInputLayout textFieldBusinessEquitelNumber = ViewBindings.findChildViewById(rootView, id);
      if (textFieldBusinessEquitelNumber == null) {
        break missingId;
      }

      id = R.id.textFieldBusinessPaybillNumber;
      TextInputLayout textFieldBusinessPaybillNumber = ViewBindings.findChildViewById(rootView, id);
      if (textFieldBusinessPaybillNumber == null) {
        break missingId;
      }

      id = R.id.textFieldBusinessTillNumber;
      TextInputLayout textFieldBusinessTillNumber = ViewBindings.findChildViewById(rootView, id);
      if (textFieldBusinessTillNumber == null) {
        break missingId;
      }

      id = R.id.textFieldBusinessVoomaNumber;
      TextInputLayout textFieldBusinessVoomaNumber = ViewBindings.findChildViewById(rootView, id);
      if (textFieldBusinessVoomaNumber == null) {
        break missingId;
      }

      id = R.id.textViewBusinessEquitelNumberError;
      TextView textViewBusinessEquitelNumberError = ViewBindings.findChildViewById(rootView, id);
      if (textViewBusinessEquitelNumberError == null) {
        break missingId;
      }

      id = R.id.textViewBusinessPaybillNumberError;
      TextView textViewBusinessPaybillNumberError = ViewBindings.findChildViewById(rootView, id);
      if (textViewBusinessPaybillNumberError == null) {
        break missingId;
      }

      id = R.id.textViewBusinessTillNumberError;
      TextView textViewBusinessTillNumberError = ViewBindings.findChildViewById(rootView, id);
      if (textViewBusinessTillNumberError == null) {
        break missingId;
      }

      id = R.id.textViewTabTitle;
      TextView textViewTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTabTitle == null) {
        break missingId;
      }

      id = R.id.textViewVoomaNumberError;
      TextView textViewVoomaNumberError = ViewBindings.findChildViewById(rootView, id);
      if (textViewVoomaNumberError == null) {
        break missingId;
      }

      // The layout id is toolbar_container, so that underscored name appears in any error for this
      // view.
      id = R.id.toolbar_container;
      LinearLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      // Reached only when all 16 lookups succeeded; the ConstraintLayout cast is the final check
      // and throws ClassCastException for any other root type.
      return new ActivityBusinessNumbersEditBinding((ConstraintLayout) rootView, buttonBack,
          buttonSaveChanges, editTextBusinessEquitelNumber, editTextBusinessPaybillNumber,
          editTextBusinessTillNumber, editTextVoomaNumber, textFieldBusinessEquitelNumber,
          textFieldBusinessPaybillNumber, textFieldBusinessTillNumber, textFieldBusinessVoomaNumber,
          textViewBusinessEquitelNumberError, textViewBusinessPaybillNumberError,
          textViewBusinessTillNumberError, textViewTabTitle, textViewVoomaNumberError,
          toolbarContainer);
    }
    // id still holds the id of the lookup that broke out, which getResourceName turns into a
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException rather than a null return, so a successful call to bind always yields
    // a complete binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
