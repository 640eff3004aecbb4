/*
 * Binds the deactivated-product fragment layout, resolving a LinearLayout and a RecyclerView by id
 * and keeping them with the ConstraintLayout root. It reuses the linearLayoutDeactivated id found
 * in the deactivated layout's binding; because findChildViewById searches only under the root it
 * is given, each layout resolves its own view with that id without clashing. A missing id stops
 * bind with a NullPointerException naming it.
 */
package io.mireno.zed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.mireno.zed.R;

public final class FragmentDeactivatedProdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutDeactivated;

  @NonNull
  public final RecyclerView recyclerViewDeactivatedProduct;

  /**
   * Reached only from bind once both views are found, so both public fields are non-null.
   */
  private FragmentDeactivatedProdBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayoutDeactivated,
      @NonNull RecyclerView recyclerViewDeactivatedProduct) {
    this.rootView = rootView;
    this.linearLayoutDeactivated = linearLayoutDeactivated;
    this.recyclerViewDeactivatedProduct = recyclerViewDeactivatedProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeactivatedProdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeactivatedProdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root, which bind then
    // searches and casts.
    View root = inflater.inflate(R.layout.fragment_deactivated_prod, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeactivatedProdBinding bind(@NonNull View rootView) {
    int id;
    // The LinearLayout is looked up first, so if both views are missing only its id is reported.
    missingId: {
      id = R.id.linearLayoutDeactivated;
      LinearLayout linearLayoutDeactivated = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDeactivated == null) {
        break missingId;
      }

      id = R.id.recyclerViewDeactivatedProduct;
      RecyclerView recyclerViewDeactivatedProduct = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDeactivatedProduct == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new FragmentDeactivatedProdBinding((ConstraintLayout) rootView,
          linearLayoutDeactivated, recyclerViewDeactivatedProduct);
    }
    // The message carries the full resource name of the id that failed, taken from id as it stood
    // at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
