/*
 * Gives typed access to the fragment_new2 layout: inflate creates the tree and bind finds a
 * LinearLayout and a RecyclerView by id under its ConstraintLayout root. It returns a holder only
 * when both are present and otherwise throws, naming the missing id.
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

public final class FragmentNew2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutNew;

  @NonNull
  public final RecyclerView recyclerViewNew;

  /**
   * Private so that only bind can create instances, and only after both lookups succeed.
   */
  private FragmentNew2Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayoutNew, @NonNull RecyclerView recyclerViewNew) {
    this.rootView = rootView;
    this.linearLayoutNew = linearLayoutNew;
    this.recyclerViewNew = recyclerViewNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNew2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNew2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root, but attaching is done separately below, so bind
    // always receives the inflated root.
    View root = inflater.inflate(R.layout.fragment_new2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNew2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    // Either failed check breaks out of this block with id set to the view that was not found.
    missingId: {
      id = R.id.linearLayoutNew;
      LinearLayout linearLayoutNew = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutNew == null) {
        break missingId;
      }

      // If linearLayoutNew is missing, this lookup never runs and the exception names
      // linearLayoutNew instead.
      id = R.id.recyclerViewNew;
      RecyclerView recyclerViewNew = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewNew == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new FragmentNew2Binding((ConstraintLayout) rootView, linearLayoutNew, recyclerViewNew);
    }
    // Runs only after a break, so getResourceName always describes the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
