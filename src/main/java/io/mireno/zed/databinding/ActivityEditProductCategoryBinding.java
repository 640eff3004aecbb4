/*
 * Gives typed access to the nine child views of the activity_edit_product_category layout and its
 * ConstraintLayout root. Either inflate method inflates the layout and hands the root to bind.
 * bind looks up each child ID in order, throws with the resource name of the first one missing,
 * and otherwise builds the instance through the private constructor. Fields are final and never
 * null once built, and getRoot returns the root the lookups used.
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

public final class ActivityEditProductCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final Button buttonSaveProductCategory;

  @NonNull
  public final TextInputEditText editTextDialogAmount;

  @NonNull
  public final TextInputEditText editTextProductCategoryDescription;

  @NonNull
  public final TextInputLayout textFieldAmount;

  @NonNull
  public final TextInputLayout textFieldNewPin;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textViewTabTitle;

  @NonNull
  public final LinearLayout toolbarContainer;

  /**
   * Private so that only bind, after every lookup succeeded, can create an instance.
   */
  private ActivityEditProductCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonBack, @NonNull Button buttonSaveProductCategory,
      @NonNull TextInputEditText editTextDialogAmount,
      @NonNull TextInputEditText editTextProductCategoryDescription,
      @NonNull TextInputLayout textFieldAmount, @NonNull TextInputLayout textFieldNewPin,
      @NonNull TextView textView30, @NonNull TextView textViewTabTitle,
      @NonNull LinearLayout toolbarContainer) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonSaveProductCategory = buttonSaveProductCategory;
    this.editTextDialogAmount = editTextDialogAmount;
    this.editTextProductCategoryDescription = editTextProductCategoryDescription;
    this.textFieldAmount = textFieldAmount;
    this.textFieldNewPin = textFieldNewPin;
    this.textView30 = textView30;
    this.textViewTabTitle = textViewTabTitle;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProductCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProductCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params from it. Attaching is left to
    // the addView below, so that bind gets the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_edit_product_category, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout; views are only found, never created.
   */
  @NonNull
  public static ActivityEditProductCategoryBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its ID kept in id for the error.
    int id;
    // The order of lookups decides which ID is named: if editTextDialogAmount and textFieldNewPin
    // are both absent, the message names editTextDialogAmount.
    missingId: {
      id = R.id.buttonBack;
      ImageView buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.buttonSaveProductCategory;
      Button buttonSaveProductCategory = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaveProductCategory == null) {
        break missingId;
      }

      id = R.id.editTextDialogAmount;
      TextInputEditText editTextDialogAmount = ViewBindings.findChildViewById(rootView, id);
      if (editTextDialogAmount == null) {
        break missingId;
      }

      id = R.id.editTextProductCategoryDescription;
      // A view found under this ID but of another type than TextInputEditText makes this
      // assignment throw ClassCastException instead of reaching the null check.
      TextInputEditText editTextProductCategoryDescription = ViewBindings.findChildViewById(rootView, id);
      if (editTextProductCategoryDescription == null) {
        break missingId;
      }

      id = R.id.textFieldAmount;
      TextInputLayout textFieldAmount = ViewBindings.findChildViewById(rootView, id);
      if (textFieldAmount == null) {
        break missingId;
      }

      id = R.id.textFieldNewPin;
      TextInputLayout textFieldNewPin = ViewBindings.findChildViewById(rootView, id);
      if (textFieldNewPin == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.textViewTabTitle;
      TextView textViewTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTabTitle == null) {
        break missingId;
      }

      // Uses the ID toolbar_container, spelled unlike the field toolbarContainer; renaming either
      // must keep them matched.
      id = R.id.toolbar_container;
      LinearLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      // Only reached with all nine views found; rootView must also be a ConstraintLayout for the
      // cast.
      return new ActivityEditProductCategoryBinding((ConstraintLayout) rootView, buttonBack,
          buttonSaveProductCategory, editTextDialogAmount, editTextProductCategoryDescription,
          textFieldAmount, textFieldNewPin, textView30, textViewTabTitle, toolbarContainer);
    }
    // Converts the numeric id into its package:type/name form so the NullPointerException below
    // names the missing view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
