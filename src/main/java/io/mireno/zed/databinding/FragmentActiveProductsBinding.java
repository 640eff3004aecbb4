/*
 * Exposes R.layout.fragment_active_products, a ConstraintLayout root with a LinearLayout and a
 * RecyclerView, as final fields. inflate builds the tree and hands it to bind. bind finds both
 * views by id, casts the root and calls the private constructor. The first absent id is named in a
 * NullPointerException.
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

public final class FragmentActiveProductsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses the same R.id.linearLayoutActive constant as FragmentActiveBinding; each binding searches
   * only the tree passed to it, so the two layouts do not interfere.
   */
  @NonNull
  public final LinearLayout linearLayoutActive;

  @NonNull
  public final RecyclerView recyclerViewActiveProducts;

  private FragmentActiveProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayoutActive,
      @NonNull RecyclerView recyclerViewActiveProducts) {
    this.rootView = rootView;
    this.linearLayoutActive = linearLayoutActive;
    this.recyclerViewActiveProducts = recyclerViewActiveProducts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActiveProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActiveProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater size the root from it, and attach stays false so the
    // root is returned. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_active_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActiveProductsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported in the exception.
    int id;
    missingId: {
      id = R.id.linearLayoutActive;
      LinearLayout linearLayoutActive = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutActive == null) {
        break missingId;
      }

      // Checked only after linearLayoutActive has been found, so when both views are absent the
      // exception reports linearLayoutActive.
      id = R.id.recyclerViewActiveProducts;
      RecyclerView recyclerViewActiveProducts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewActiveProducts == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after both lookups; any other root type throws
      // ClassCastException.
      return new FragmentActiveProductsBinding((ConstraintLayout) rootView, linearLayoutActive,
          recyclerViewActiveProducts);
    }
    // Converts the failing id to package:id/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
