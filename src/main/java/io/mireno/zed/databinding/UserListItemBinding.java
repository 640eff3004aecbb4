/*
 * Wraps the user_list_item layout so callers get typed references to its row views without
 * repeated lookups. Either inflate overload creates the view tree and hands its root to bind,
 * which resolves each required child by ID and builds the holder; bind can also be called directly
 * on a row that was inflated elsewhere. The root must be a LinearLayout, and the holder exposes
 * that same object both through getRoot and as linearLayoutUserItem.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.mireno.zed.R;

public final class UserListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewUserDelete;

  @NonNull
  public final ImageView imageViewUserEdit;

  @NonNull
  public final ImageView imageViewUserSuspend;

  @NonNull
  public final LinearLayout linearLayoutUserItem;

  @NonNull
  public final TextView textViewUserPhone;

  @NonNull
  public final View view;

  private UserListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewUserDelete, @NonNull ImageView imageViewUserEdit,
      @NonNull ImageView imageViewUserSuspend, @NonNull LinearLayout linearLayoutUserItem,
      @NonNull TextView textViewUserPhone, @NonNull View view) {
    this.rootView = rootView;
    this.imageViewUserDelete = imageViewUserDelete;
    this.imageViewUserEdit = imageViewUserEdit;
    this.imageViewUserSuspend = imageViewUserSuspend;
    this.linearLayoutUserItem = linearLayoutUserItem;
    this.textViewUserPhone = textViewUserPhone;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater take layout parameters from the
    // parent without adding the view, so the attach step below stays under this method's control.
    View root = inflater.inflate(R.layout.user_list_item, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first
    // missing view; lookups run in this order and only that first missing one is reported.
    missingId: {
      id = R.id.imageViewUserDelete;
      ImageView imageViewUserDelete = ViewBindings.findChildViewById(rootView, id);
      if (imageViewUserDelete == null) {
        break missingId;
      }

      id = R.id.imageViewUserEdit;
      ImageView imageViewUserEdit = ViewBindings.findChildViewById(rootView, id);
      if (imageViewUserEdit == null) {
        break missingId;
      }

      id = R.id.imageViewUserSuspend;
      ImageView imageViewUserSuspend = ViewBindings.findChildViewById(rootView, id);
      if (imageViewUserSuspend == null) {
        break missingId;
      }

      // Not a lookup: this is the root itself cast, so it is the same object getRoot returns, and
      // a root that is not a LinearLayout fails here with a ClassCastException.
      LinearLayout linearLayoutUserItem = (LinearLayout) rootView;

      id = R.id.textViewUserPhone;
      TextView textViewUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserPhone == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new UserListItemBinding((LinearLayout) rootView, imageViewUserDelete,
          imageViewUserEdit, imageViewUserSuspend, linearLayoutUserItem, textViewUserPhone, view);
    }
    // getResourceName turns the numeric ID into its resource name, for example one ending in
    // ":id/textViewUserPhone", so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
