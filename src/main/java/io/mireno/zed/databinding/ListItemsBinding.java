/*
 * Holds the two TextViews of the list_items layout under a LinearLayout root. inflate builds the
 * tree and passes it to bind, which can also wrap a tree built elsewhere. bind looks up
 * textViewItemAmount and then textViewItemName, and an instance exists only when both are found.
 */
package io.mireno.zed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.mireno.zed.R;

public final class ListItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewItemAmount;

  @NonNull
  public final TextView textViewItemName;

  private ListItemsBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewItemAmount,
      @NonNull TextView textViewItemName) {
    this.rootView = rootView;
    this.textViewItemAmount = textViewItemAmount;
    this.textViewItemName = textViewItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemsBinding bind(@NonNull View rootView) {
    int id;
    // If both views are absent, the message names only R.id.textViewItemAmount, because it is
    // checked first and the block is left at the first null.
    missingId: {
      id = R.id.textViewItemAmount;
      TextView textViewItemAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewItemAmount == null) {
        break missingId;
      }

      id = R.id.textViewItemName;
      TextView textViewItemName = ViewBindings.findChildViewById(rootView, id);
      if (textViewItemName == null) {
        break missingId;
      }

      // The null checks above do not cover the root's type. A root that is not a LinearLayout
      // throws ClassCastException at this cast.
      return new ListItemsBinding((LinearLayout) rootView, textViewItemAmount, textViewItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
