/*
 * Binds the fragment_inactive3 layout to a typed holder: either inflate overload produces the view
 * tree, and bind checks that a LinearLayout and a RecyclerView exist under the root before
 * wrapping them. A failed check throws instead of returning a partly filled object, so every field
 * of a returned holder is set.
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

public final class FragmentInactive3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutInactive;

  @NonNull
  public final RecyclerView recyclerViewInactiveProducts;

  /**
   * Arguments arrive in the same order as the lookups in bind; the root is stored so getRoot can
   * hand the whole tree back.
   */
  private FragmentInactive3Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayoutInactive,
      @NonNull RecyclerView recyclerViewInactiveProducts) {
    this.rootView = rootView;
    this.linearLayoutInactive = linearLayoutInactive;
    this.recyclerViewInactiveProducts = recyclerViewInactiveProducts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInactive3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInactive3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added by hand below, and parent
    // still supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_inactive3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInactive3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    // Lookups run in a fixed order and the first one that fails ends the block, leaving id set to
    // that view.
    missingId: {
      id = R.id.linearLayoutInactive;
      LinearLayout linearLayoutInactive = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutInactive == null) {
        break missingId;
      }

      // If linearLayoutInactive was found but this one is absent, the exception names
      // recyclerViewInactiveProducts, not the earlier view.
      id = R.id.recyclerViewInactiveProducts;
      RecyclerView recyclerViewInactiveProducts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewInactiveProducts == null) {
        break missingId;
      }

      // The cast holds only when the layout's root element is a ConstraintLayout; otherwise this
      // throws ClassCastException.
      return new FragmentInactive3Binding((ConstraintLayout) rootView, linearLayoutInactive,
          recyclerViewInactiveProducts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
