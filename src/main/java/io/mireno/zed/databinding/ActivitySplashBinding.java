package io.mireno.zed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;

import io.mireno.zed.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonRetryConnecting;

  @NonNull
  public final SpinKitView imageViewProgress;

  @NonNull
  public final LinearLayout linearLayoutNoConnections;

  private ActivitySplashBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonRetryConnecting, @NonNull SpinKitView imageViewProgress,
      @NonNull LinearLayout linearLayoutNoConnections) {
    this.rootView = rootView;
    this.buttonRetryConnecting = buttonRetryConnecting;
    this.imageViewProgress = imageViewProgress;
    this.linearLayoutNoConnections = linearLayoutNoConnections;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonRetryConnecting;
      Button buttonRetryConnecting = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetryConnecting == null) {
        break missingId;
      }

      id = R.id.imageViewProgress;
      SpinKitView imageViewProgress = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProgress == null) {
        break missingId;
      }

      id = R.id.linearLayoutNoConnections;
      LinearLayout linearLayoutNoConnections = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutNoConnections == null) {
        break missingId;
      }

      return new ActivitySplashBinding((LinearLayout) rootView, buttonRetryConnecting,
          imageViewProgress, linearLayoutNoConnections);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
