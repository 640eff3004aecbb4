/*
 * Binds the layout_progress tree: a FrameLayout root with a SpinKitView inside it. inflate builds
 * the tree and calls bind. bind finds the SpinKitView by id, throwing with its resource name if it
 * is absent, and exposes the root both through getRoot and as progressOverlayContainer.
 */
package io.mireno.zed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;

import io.mireno.zed.R;

public final class LayoutProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SpinKitView imageViewProgress;

  @NonNull
  public final FrameLayout progressOverlayContainer;

  private LayoutProgressBinding(@NonNull FrameLayout rootView,
      @NonNull SpinKitView imageViewProgress,
      @NonNull FrameLayout progressOverlayContainer) {
    this.rootView = rootView;
    this.imageViewProgress = imageViewProgress;
    this.progressOverlayContainer = progressOverlayContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the returned view is the FrameLayout root bind expects. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageViewProgress;
      SpinKitView imageViewProgress = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProgress == null) {
        break missingId;
      }

      // The root is reused rather than searched for, since findChildViewById looks only below it.
      // A root that is not a FrameLayout throws ClassCastException here.
      FrameLayout progressOverlayContainer = (FrameLayout) rootView;

      return new LayoutProgressBinding((FrameLayout) rootView, imageViewProgress,
          progressOverlayContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
