/*
 * Gives typed access to the thirteen child views of the activity_edit_product layout: three
 * TextInputEditText fields, four TextInputLayout fields, an AutoCompleteTextView, a Button, an
 * ImageView, two TextViews and a LinearLayout. Inflating through either inflate method ends in
 * bind, which looks up each ID in a fixed order and throws with the resource name of the first
 * missing one. Only a complete set reaches the private constructor, so no field of a built
 * instance is null, and getRoot returns the ConstraintLayout the views were found under.
 */
package io.mireno.zed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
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
 * Each public field is final and set once from bind's lookups; the class adds no behaviour to the
 * views.
 */
public final class ActivityEditProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonAddProduct;

  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final TextInputEditText editTextDescription;

  @NonNull
  public final TextInputEditText editTextProductName;

  @NonNull
  public final TextInputEditText editTextProductPrice;

  @NonNull
  public final AutoCompleteTextView spinnerUserRole;

  @NonNull
  public final TextInputLayout textField;

  @NonNull
  public final TextInputLayout textFieldDescription;

  @NonNull
  public final TextInputLayout textFieldDevice;

  @NonNull
  public final TextInputLayout textFieldPrice;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textViewTabTitle;

  @NonNull
  public final LinearLayout toolbarContainer;

  private ActivityEditProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonAddProduct, @NonNull ImageView buttonBack,
      @NonNull TextInputEditText editTextDescription, @NonNull TextInputEditText editTextProductName,
      @NonNull TextInputEditText editTextProductPrice,
      @NonNull AutoCompleteTextView spinnerUserRole, @NonNull TextInputLayout textField,
      @NonNull TextInputLayout textFieldDescription, @NonNull TextInputLayout textFieldDevice,
      @NonNull TextInputLayout textFieldPrice, @NonNull TextView textView33,
      @NonNull TextView textViewTabTitle, @NonNull LinearLayout toolbarContainer) {
    this.rootView = rootView;
    this.buttonAddProduct = buttonAddProduct;
    this.buttonBack = buttonBack;
    this.editTextDescription = editTextDescription;
    this.editTextProductName = editTextProductName;
    this.editTextProductPrice = editTextProductPrice;
    this.spinnerUserRole = spinnerUserRole;
    this.textField = textField;
    this.textFieldDescription = textFieldDescription;
    this.textFieldDevice = textFieldDevice;
    this.textFieldPrice = textFieldPrice;
    this.textView33 = textView33;
    this.textViewTabTitle = textViewTabTitle;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching happens through addView,
    // so bind receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_edit_product, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be called on a view inflated elsewhere, as long as it is this layout's root; no views are
   * created here, only found.
   */
  @NonNull
  public static ActivityEditProductBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its ID kept in id for the error.
    int id;
    // Lookups run in field order, so with both editTextProductPrice and textView33 missing the
    // error names editTextProductPrice and the rest are skipped.
    missingId: {
      id = R.id.buttonAddProduct;
      Button buttonAddProduct = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddProduct == null) {
        break missingId;
      }

      id = R.id.buttonBack;
      ImageView buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.editTextDescription;
      TextInputEditText editTextDescription = ViewBindings.findChildViewById(rootView, id);
      if (editTextDescription == null) {
        break missingId;
      }

      id = R.id.editTextProductName;
      TextInputEditText editTextProductName = ViewBindings.findChildViewById(rootView, id);
      if (editTextProductName == null) {
        break missingId;
      }

      id = R.id.editTextProductPrice;
      TextInputEditText editTextProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (editTextProductPrice == null) {
        break missingId;
      }

      id = R.id.spinnerUserRole;
      // The type comes from the local variable: findChildViewById returns null for a missing ID,
      // but a view of another type than AutoCompleteTextView fails here with a ClassCastException.
      AutoCompleteTextView spinnerUserRole = ViewBindings.findChildViewById(rootView, id);
      if (spinnerUserRole == null) {
        break missingId;
      }

      id = R.id.textField;
      TextInputLayout textField = ViewBindings.findChildViewById(rootView, id);
      if (textField == null) {
        break missingId;
      }

      id = R.id.textFieldDescription;
      TextInputLayout textFieldDescription = ViewBindings.findChildViewById(rootView, id);
      if (textFieldDescription == null) {
        break missingId;
      }

      id = R.id.textFieldDevice;
      TextInputLayout textFieldDevice = ViewBindings.findChildViewById(rootView, id);
      if (textFieldDevice == null) {
        break missingId;
      }

      id = R.id.textFieldPrice;
      TextInputLayout textFieldPrice = ViewBindings.findChildViewById(rootView, id);
      if (textFieldPrice == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textViewTabTitle;
      TextView textViewTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTabTitle == null) {
        break missingId;
      }

      // The only lookup whose ID, toolbar_container, is spelled differently from its field name,
      // toolbarContainer.
      id = R.id.toolbar_container;
      LinearLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; rootView must also be a ConstraintLayout
      // for this cast to pass.
      return new ActivityEditProductBinding((ConstraintLayout) rootView, buttonAddProduct,
          buttonBack, editTextDescription, editTextProductName, editTextProductPrice,
          spinnerUserRole, textField, textFieldDescription, textFieldDevice, textFieldPrice,
          textView33, textViewTabTitle, toolbarContainer);
    }
    // getResourceName gives the package:type/name form of the missing ID, such as one ending in
    // :id/textFieldPrice. The NullPointerException below carries it after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
