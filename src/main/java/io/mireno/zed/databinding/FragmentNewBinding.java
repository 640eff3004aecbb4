/*
 * Wraps the fragment_new layout and its five children: an ImageView, a SpinKitView, a
 * LinearLayout, a TextView and a RecyclerView. Either inflate overload builds the view tree and
 * calls bind, which finds each child by id in a fixed order. bind throws at the first absent view
 * instead of returning a partial object, so callers can read every public field without null
 * checks and can reach the tree through getRoot.
 */
package io.mireno.zed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;

import io.mireno.zed.R;

public final class FragmentNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final SpinKitView imageViewProgress;

  @NonNull
  public final LinearLayout noDtaLinearLayout;

  @NonNull
  public final TextView textViewNoData;

  @NonNull
  public final RecyclerView usersNewRecyclerView;

  /**
   * Parameter order matches the lookup order in bind, and both must change together if the layout
   * gains or loses a view.
   */
  private FragmentNewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull SpinKitView imageViewProgress, @NonNull LinearLayout noDtaLinearLayout,
      @NonNull TextView textViewNoData, @NonNull RecyclerView usersNewRecyclerView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageViewProgress = imageViewProgress;
    this.noDtaLinearLayout = noDtaLinearLayout;
    this.textViewNoData = textViewNoData;
    this.usersNewRecyclerView = usersNewRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; the addView below attaches it when
    // attachToParent is true, and either way bind gets the root itself.
    View root = inflater.inflate(R.layout.fragment_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    // Five lookups share one exit; a break leaves id holding the first id whose view was not
    // found.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // A view under this id must be a SpinKitView, or the assignment of the generic
      // findChildViewById result throws ClassCastException.
      id = R.id.imageViewProgress;
      SpinKitView imageViewProgress = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProgress == null) {
        break missingId;
      }

      id = R.id.noDtaLinearLayout;
      LinearLayout noDtaLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDtaLinearLayout == null) {
        break missingId;
      }

      id = R.id.textViewNoData;
      TextView textViewNoData = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoData == null) {
        break missingId;
      }

      // For example, if the first four views are found and only this one is absent, the exception
      // message names usersNewRecyclerView.
      id = R.id.usersNewRecyclerView;
      RecyclerView usersNewRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (usersNewRecyclerView == null) {
        break missingId;
      }

      // Reached only when all five views exist; the cast requires the layout's root element to be
      // a ConstraintLayout.
      return new FragmentNewBinding((ConstraintLayout) rootView, imageView, imageViewProgress,
          noDtaLinearLayout, textViewNoData, usersNewRecyclerView);
    }
    // getResourceName gives the missing view's package:id/name form, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
