/*
 * Holds typed references to the sixteen child views of the fragment_main layout and its
 * ConstraintLayout root. The views are one Button, five TextInputEditText fields, five
 * TextInputLayout containers and five TextView labels. inflate builds the tree and passes the root
 * to bind, which finds the children one by one in alphabetical order of id name and throws, naming
 * the first missing id, rather than return an incomplete holder. Fields, constructor parameters
 * and lookups all follow that same order, and the three must stay aligned when a view is added or
 * removed.
 */
package io.mireno.zed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.mireno.zed.R;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonNextPage;

  /**
   * The first of five TextInputEditText fields; a view under this id that is not a
   * TextInputEditText fails with ClassCastException in bind, because the generic findChildViewById
   * result is cast on assignment.
   */
  @NonNull
  public final TextInputEditText editTextBusinessEmail;

  @NonNull
  public final TextInputEditText editTextBusinessLocation;

  @NonNull
  public final TextInputEditText editTextBusinessName;

  @NonNull
  public final TextInputEditText editTextBusinessOwnerName;

  @NonNull
  public final TextInputEditText editTextBusinessPhoneNumber;

  /**
   * The first of five TextInputLayout fields, grouped by type in the same order as their lookups
   * in bind.
   */
  @NonNull
  public final TextInputLayout textFieldBusinessLocation;

  @NonNull
  public final TextInputLayout textFieldBusinessName;

  @NonNull
  public final TextInputLayout textFieldBusinessOwnerName;

  @NonNull
  public final TextInputLayout textFieldBusinessPhoneNumber;

  @NonNull
  public final TextInputLayout textFieldEmail;

  /**
   * The first of five TextView fields, ending with textViewLocationError, the last view that bind
   * looks up.
   */
  @NonNull
  public final TextView textViewBusinessNameError;

  @NonNull
  public final TextView textViewBusinessOwnerNameError;

  @NonNull
  public final TextView textViewBusinessPhoneNumberError;

  @NonNull
  public final TextView textViewEmailError;

  @NonNull
  public final TextView textViewLocationError;

  /**
   * Many parameters share a type, for example five TextView labels in a row, so swapping two
   * arguments would still compile but would store views in the wrong fields.
   */
  private FragmentMainBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonNextPage,
      @NonNull TextInputEditText editTextBusinessEmail,
      @NonNull TextInputEditText editTextBusinessLocation,
      @NonNull TextInputEditText editTextBusinessName,
      @NonNull TextInputEditText editTextBusinessOwnerName,
      @NonNull TextInputEditText editTextBusinessPhoneNumber,
      @NonNull TextInputLayout textFieldBusinessLocation,
      @NonNull TextInputLayout textFieldBusinessName,
      @NonNull TextInputLayout textFieldBusinessOwnerName,
      @NonNull TextInputLayout textFieldBusinessPhoneNumber,
      @NonNull TextInputLayout textFieldEmail, @NonNull TextView textViewBusinessNameError,
      @NonNull TextView textViewBusinessOwnerNameError,
      @NonNull TextView textViewBusinessPhoneNumberError, @NonNull TextView textViewEmailError,
      @NonNull TextView textViewLocationError) {
    this.rootView = rootView;
    this.buttonNextPage = buttonNextPage;
    this.editTextBusinessEmail = editTextBusinessEmail;
    this.editTextBusinessLocation = editTextBusinessLocation;
    this.editTextBusinessName = editTextBusinessName;
    this.editTextBusinessOwnerName = editTextBusinessOwnerName;
    this.editTextBusinessPhoneNumber = editTextBusinessPhoneNumber;
    this.textFieldBusinessLocation = textFieldBusinessLocation;
    this.textFieldBusinessName = textFieldBusinessName;
    this.textFieldBusinessOwnerName = textFieldBusinessOwnerName;
    this.textFieldBusinessPhoneNumber = textFieldBusinessPhoneNumber;
    this.textFieldEmail = textFieldEmail;
    this.textViewBusinessNameError = textViewBusinessNameError;
    this.textViewBusinessOwnerNameError = textViewBusinessOwnerNameError;
    this.textViewBusinessPhoneNumberError = textViewBusinessPhoneNumberError;
    this.textViewEmailError = textViewEmailError;
    this.textViewLocationError = textViewLocationError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only supplies layout params, and the addView
    // below attaches the root when the caller asks.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    // Sixteen lookups share this block, and whichever fails first breaks out with id still holding
    // its own id.
    missingId: {
      // The lookup order matches the field order: the button first, then the edit texts, the
      // layouts and the error labels.
      id = R.id.buttonNextPage;
      Button buttonNextPage = ViewBindings.findChildViewById(rootView, id);
      if (buttonNextPage == null) {
        break missingId;
      }

      id = R.id.editTextBusinessEmail;
      TextInputEditText editTextBusinessEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextBusinessEmail == null) {
        break missingId;
      }

      id = R.id.editTextBusinessLocation;
      TextInputEditText editTextBusinessLocation = ViewBindings.findChildViewById(rootView, id);
      if (editTextBusinessLocation == null) {
        break missingId;
      }

      id = R.id.editTextBusinessName;
      TextInputEditText editTextBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (editTextBusinessName == null) {
        break missingId;
      }

      id = R.id.editTextBusinessOwnerName;
      TextInputEditText editTextBusinessOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (editTextBusinessOwnerName == null) {
        break missingId;
      }

      id = R.id.editTextBusinessPhoneNumber;
      TextInputEditText editTextBusinessPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextBusinessPhoneNumber == null) {
        break missingId;
      }

      id = R.id.textFieldBusinessLocation;
      TextInputLayout textFieldBusinessLocation = ViewBindings.findChildViewById(rootView, id);
      if (textFieldBusinessLocation == null) {
        break missingId;
      }

      id = R.id.textFieldBusinessName;
      TextInputLayout textFieldBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (textFieldBusinessName == null) {
        break missingId;
      }

      id = R.id.textFieldBusinessOwnerName;
      TextInputLayout textFieldBusinessOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (textFieldBusinessOwnerName == null) {
        break missingId;
      }

      id = R.id.textFieldBusinessPhoneNumber;
      TextInputLayout textFieldBusinessPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (textFieldBusinessPhoneNumber == null) {
        break missingId;
      }

      // For example, if only this view is absent, the ten lookups before it succeed, the five
      // TextView lookups after it never run, and the message names textFieldEmail.
      id = R.id.textFieldEmail;
      TextInputLayout textFieldEmail = ViewBindings.findChildViewById(rootView, id);
      if (textFieldEmail == null) {
        break missingId;
      }

      id = R.id.textViewBusinessNameError;
      TextView textViewBusinessNameError = ViewBindings.findChildViewById(rootView, id);
      if (textViewBusinessNameError == null) {
        break missingId;
      }

      id = R.id.textViewBusinessOwnerNameError;
      TextView textViewBusinessOwnerNameError = ViewBindings.findChildViewById(rootView, id);
      if (textViewBusinessOwnerNameError == null) {
        break missingId;
      }

      id = R.id.textViewBusinessPhoneNumberError;
      TextView textViewBusinessPhoneNumberError = ViewBindings.findChildViewById(rootView, id);
      if (textViewBusinessPhoneNumberError == null) {
        break missingId;
      }

      id = R.id.textViewEmailError;
      TextView textViewEmailError = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmailError == null) {
        break missingId;
      }

      // This is the last check, so reaching the return below means all sixteen views were found.
      id = R.id.textViewLocationError;
      TextView textViewLocationError = ViewBindings.findChildViewById(rootView, id);
      if (textViewLocationError == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; the arguments must
      // follow the constructor's parameter order exactly.
      return new FragmentMainBinding((ConstraintLayout) rootView, buttonNextPage,
          editTextBusinessEmail, editTextBusinessLocation, editTextBusinessName,
          editTextBusinessOwnerName, editTextBusinessPhoneNumber, textFieldBusinessLocation,
          textFieldBusinessName, textFieldBusinessOwnerName, textFieldBusinessPhoneNumber,
          textFieldEmail, textViewBusinessNameError, textViewBusinessOwnerNameError,
          textViewBusinessPhoneNumberError, textViewEmailError, textViewLocationError);
    }
    // Reached only through a break, so getResourceName always receives the id of a missing view
    // and gives its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
