/*
 * Binds the fragment_mpesa_no_items layout: inflate produces the tree and bind looks up an
 * ImageView, a LinearLayout, a RecyclerView and a TextView by id under the ConstraintLayout root.
 * Any absent view stops binding with an exception that names it, so a returned holder always has
 * all four children set and exposes them through public final fields next to getRoot.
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

import io.mireno.zed.R;

public final class FragmentMpesaNoItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout noDtaLinearLayout;

  @NonNull
  public final RecyclerView smsRecyclerView;

  @NonNull
  public final TextView textViewNoData;

  /**
   * Private, so instances come only from bind, after all four lookups have returned non-null
   * views.
   */
  private FragmentMpesaNoItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull LinearLayout noDtaLinearLayout,
      @NonNull RecyclerView smsRecyclerView, @NonNull TextView textViewNoData) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.noDtaLinearLayout = noDtaLinearLayout;
    this.smsRecyclerView = smsRecyclerView;
    this.textViewNoData = textViewNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMpesaNoItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is inflated detached and is never added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMpesaNoItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to build layout params for the root; attaching
    // happens through addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mpesa_no_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMpesaNoItemsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    // A failed lookup leaves this block early and skips the lookups after it; id then still holds
    // the id of the view that was not found.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.noDtaLinearLayout;
      LinearLayout noDtaLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDtaLinearLayout == null) {
        break missingId;
      }

      // For example, if imageView and noDtaLinearLayout are found but smsRecyclerView is absent,
      // textViewNoData is never searched and the message names smsRecyclerView.
      id = R.id.smsRecyclerView;
      RecyclerView smsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (smsRecyclerView == null) {
        break missingId;
      }

      id = R.id.textViewNoData;
      TextView textViewNoData = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoData == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new FragmentMpesaNoItemsBinding((ConstraintLayout) rootView, imageView,
          noDtaLinearLayout, smsRecyclerView, textViewNoData);
    }
    // getResourceName turns the failing id into its package:id/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
