/*
 * Exposes R.layout.fragment_active, a ConstraintLayout root with a LinearLayout and a RecyclerView
 * found by id, as final fields. inflate builds the tree and passes it to bind. bind looks up both
 * ids, casts the root and constructs the binding. A missing id ends in a NullPointerException that
 * names it.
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

public final class FragmentActiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutActive;

  @NonNull
  public final RecyclerView recyclerViewActive;

  /**
   * Called only from bind, after both views have been found.
   */
  private FragmentActiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayoutActive, @NonNull RecyclerView recyclerViewActive) {
    this.rootView = rootView;
    this.linearLayoutActive = linearLayoutActive;
    this.recyclerViewActive = recyclerViewActive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams, and attach stays false so that the root is returned. If
    // attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActiveBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported in the exception.
    int id;
    missingId: {
      id = R.id.linearLayoutActive;
      LinearLayout linearLayoutActive = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutActive == null) {
        break missingId;
      }

      // Reached only when linearLayoutActive was found; if both views are absent, the exception
      // names linearLayoutActive, the first one checked.
      id = R.id.recyclerViewActive;
      RecyclerView recyclerViewActive = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewActive == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after both lookups.
      return new FragmentActiveBinding((ConstraintLayout) rootView, linearLayoutActive,
          recyclerViewActive);
    }
    // getResourceName gives the package:id/name form of whichever id failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
