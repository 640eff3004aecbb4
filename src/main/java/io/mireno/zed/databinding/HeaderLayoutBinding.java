/*
 * Binds the header_layout tree, whose root is a LinearLayout, along with an ImageView and a
 * TextView inside it. inflate builds the tree and calls bind. bind looks up the two child views by
 * id and throws, naming the first one that is missing.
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

public final class HeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView buttonColapseDrawer;

  /**
   * Refers to the same object as rootView, so both fields point at the layout root.
   */
  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView textView;

  private HeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView buttonColapseDrawer, @NonNull LinearLayout headerLayout,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.buttonColapseDrawer = buttonColapseDrawer;
    this.headerLayout = headerLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonColapseDrawer;
      ImageView buttonColapseDrawer = ViewBindings.findChildViewById(rootView, id);
      if (buttonColapseDrawer == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so the root's own view is taken by
      // casting rootView. No null check or id update is needed for this step.
      LinearLayout headerLayout = (LinearLayout) rootView;

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new HeaderLayoutBinding((LinearLayout) rootView, buttonColapseDrawer, headerLayout,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
