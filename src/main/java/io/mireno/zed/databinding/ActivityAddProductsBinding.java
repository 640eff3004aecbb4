package io.mireno.zed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import io.mireno.zed.R;

public final class ActivityAddProductsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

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

  private ActivityAddProductsBinding(@NonNull FrameLayout rootView,
      @NonNull Button buttonAddProduct, @NonNull ImageView buttonBack,
      @NonNull TextInputEditText editTextDescription,
      @NonNull TextInputEditText editTextProductName,
      @NonNull TextInputEditText editTextProductPrice,
      @NonNull AutoCompleteTextView spinnerUserRole) {
    this.rootView = rootView;
    this.buttonAddProduct = buttonAddProduct;
    this.buttonBack = buttonBack;
    this.editTextDescription = editTextDescription;
    this.editTextProductName = editTextProductName;
    this.editTextProductPrice = editTextProductPrice;
    this.spinnerUserRole = spinnerUserRole;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddProductsBinding bind(@NonNull View rootView) {
    int id;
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
      AutoCompleteTextView spinnerUserRole = ViewBindings.findChildViewById(rootView, id);
      if (spinnerUserRole == null) {
        break missingId;
      }

      return new ActivityAddProductsBinding((FrameLayout) rootView, buttonAddProduct, buttonBack,
          editTextDescription, editTextProductName, editTextProductPrice, spinnerUserRole);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
