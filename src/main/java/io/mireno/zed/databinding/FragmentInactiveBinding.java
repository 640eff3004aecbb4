/*
 * Wraps the fragment_inactive layout in an object holding its root and five children: an
 * ImageView, a SpinKitView, a LinearLayout, a TextView and a RecyclerView. inflate creates the
 * tree and calls bind, which finds each child by id in a fixed order and stops at the first one
 * that is absent, throwing an exception that names it. Callers then read the children through
 * public final fields and the tree itself through getRoot.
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

public final class FragmentInactiveBinding implements ViewBinding {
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
  public final RecyclerView usersInactiveRecyclerView;

  private FragmentInactiveBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull SpinKitView imageViewProgress, @NonNull LinearLayout noDtaLinearLayout,
      @NonNull TextView textViewNoData, @NonNull RecyclerView usersInactiveRecyclerView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageViewProgress = imageViewProgress;
    this.noDtaLinearLayout = noDtaLinearLayout;
    this.textViewNoData = textViewNoData;
    this.usersInactiveRecyclerView = usersInactiveRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInactiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInactiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the root afterwards means bind always
    // receives the inflated root itself, whether or not a parent is given.
    View root = inflater.inflate(R.layout.fragment_inactive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInactiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    // The labelled block turns five separate null checks into one exit; on that exit id is the id
    // of the view that was not found.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageViewProgress;
      SpinKitView imageViewProgress = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProgress == null) {
        break missingId;
      }

      // For example, if imageView and imageViewProgress are found but this id is absent,
      // textViewNoData and usersInactiveRecyclerView are never searched and the message names
      // noDtaLinearLayout.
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

      id = R.id.usersInactiveRecyclerView;
      RecyclerView usersInactiveRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (usersInactiveRecyclerView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast needs the layout's root element to be a
      // ConstraintLayout.
      return new FragmentInactiveBinding((ConstraintLayout) rootView, imageView, imageViewProgress,
          noDtaLinearLayout, textViewNoData, usersInactiveRecyclerView);
    }
    // Runs only after a break, so id here always refers to the missing view and getResourceName
    // turns it into a readable package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
