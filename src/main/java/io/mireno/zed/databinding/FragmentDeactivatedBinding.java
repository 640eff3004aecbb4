/*
 * Binds the deactivated fragment layout, looking up a LinearLayout and a RecyclerView by id and
 * keeping them with the ConstraintLayout root. inflate and bind form the only path to the private
 * constructor, and either missing id makes bind throw a NullPointerException naming it.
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

public final class FragmentDeactivatedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutDeactivated;

  @NonNull
  public final RecyclerView recyclerViewDeactivated;

  /**
   * Called only from bind, after both lookups have returned non-null views.
   */
  private FragmentDeactivatedBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayoutDeactivated,
      @NonNull RecyclerView recyclerViewDeactivated) {
    this.rootView = rootView;
    this.linearLayoutDeactivated = linearLayoutDeactivated;
    this.recyclerViewDeactivated = recyclerViewDeactivated;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeactivatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeactivatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root; attaching, when
    // asked, happens separately with addView.
    View root = inflater.inflate(R.layout.fragment_deactivated, parent, false);
    // A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeactivatedBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order, so when both views are absent the message names the
    // LinearLayout's id first and the RecyclerView is never looked up.
    missingId: {
      id = R.id.linearLayoutDeactivated;
      LinearLayout linearLayoutDeactivated = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDeactivated == null) {
        break missingId;
      }

      id = R.id.recyclerViewDeactivated;
      RecyclerView recyclerViewDeactivated = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDeactivated == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view is not a ConstraintLayout.
      return new FragmentDeactivatedBinding((ConstraintLayout) rootView, linearLayoutDeactivated,
          recyclerViewDeactivated);
    }
    // Builds the message from the full resource name of whichever id was being looked up when the
    // break happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
