/*
 * Gives typed access to the fragment_inactive2 layout: inflate builds the view tree and passes its
 * root to bind, which finds a LinearLayout and a RecyclerView by id and then either returns a
 * holder for them or throws. The holder keeps no other state, and callers reach the tree through
 * getRoot and the two public fields.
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

public final class FragmentInactive2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutInactive;

  @NonNull
  public final RecyclerView recyclerViewInactive;

  /**
   * Private, so each instance comes out of bind only after both lookups have succeeded and no
   * field can hold null.
   */
  private FragmentInactive2Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayoutInactive, @NonNull RecyclerView recyclerViewInactive) {
    this.rootView = rootView;
    this.linearLayoutInactive = linearLayoutInactive;
    this.recyclerViewInactive = recyclerViewInactive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInactive2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInactive2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root matching layout params;
    // attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.fragment_inactive2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInactive2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    // A failed lookup leaves this block early with id still set to the view that was not found, so
    // the lines after it run only on failure.
    missingId: {
      id = R.id.linearLayoutInactive;
      LinearLayout linearLayoutInactive = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutInactive == null) {
        break missingId;
      }

      id = R.id.recyclerViewInactive;
      RecyclerView recyclerViewInactive = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewInactive == null) {
        break missingId;
      }

      return new FragmentInactive2Binding((ConstraintLayout) rootView, linearLayoutInactive,
          recyclerViewInactive);
    }
    // getResourceName returns the package:id/name form, so the message names the layout id rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
