package io.mireno.zed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.mireno.zed.R;

public final class FragmentNewProductsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewNewProducts;

  private FragmentNewProductsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewNewProducts) {
    this.rootView = rootView;
    this.recyclerViewNewProducts = recyclerViewNewProducts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewProductsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerViewNewProducts;
      RecyclerView recyclerViewNewProducts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewNewProducts == null) {
        break missingId;
      }

      return new FragmentNewProductsBinding((LinearLayout) rootView, recyclerViewNewProducts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
