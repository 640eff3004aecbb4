package io.mireno.zed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import io.mireno.zed.R;

public final class ActivityAddProductCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final Button buttonSaveProductCategory;

  @NonNull
  public final TextInputEditText editTextCategoryName;

  @NonNull
  public final TextInputEditText editTextProductCategoryDescription;

  private ActivityAddProductCategoryBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView buttonBack, @NonNull Button buttonSaveProductCategory,
      @NonNull TextInputEditText editTextCategoryName,
      @NonNull TextInputEditText editTextProductCategoryDescription) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonSaveProductCategory = buttonSaveProductCategory;
    this.editTextCategoryName = editTextCategoryName;
    this.editTextProductCategoryDescription = editTextProductCategoryDescription;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddProductCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddProductCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_product_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddProductCategoryBinding bind(@NonNull View rootView) {
    int id;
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

      id = R.id.editTextCategoryName;
      TextInputEditText editTextCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (editTextCategoryName == null) {
        break missingId;
      }

      id = R.id.editTextProductCategoryDescription;
      TextInputEditText editTextProductCategoryDescription = ViewBindings.findChildViewById(rootView, id);
      if (editTextProductCategoryDescription == null) {
        break missingId;
      }

      return new ActivityAddProductCategoryBinding((FrameLayout) rootView, buttonBack,
          buttonSaveProductCategory, editTextCategoryName, editTextProductCategoryDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
