/*
 * Exposes five views of R.layout.fragment_active_users, under a ConstraintLayout root, as typed
 * final fields. inflate builds the tree and passes it to bind. bind finds each view by id in field
 * order and then builds the binding through the private constructor, the only place the fields are
 * set. A missing id or a non-ConstraintLayout root stops binding with an exception, so a built
 * instance holds all five views.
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

public final class FragmentActiveUsersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Typed as the SpinKitView from the spinkit library rather than an ImageView, despite its name,
   * so its library methods are available without a cast.
   */
  @NonNull
  public final SpinKitView imageViewProgress;

  @NonNull
  public final LinearLayout noDtaLinearLayout;

  @NonNull
  public final TextView textViewNoData;

  @NonNull
  public final RecyclerView usersRecyclerView;

  /**
   * Called only from bind, after all five lookups have returned non-null.
   */
  private FragmentActiveUsersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull SpinKitView imageViewProgress,
      @NonNull LinearLayout noDtaLinearLayout, @NonNull TextView textViewNoData,
      @NonNull RecyclerView usersRecyclerView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageViewProgress = imageViewProgress;
    this.noDtaLinearLayout = noDtaLinearLayout;
    this.textViewNoData = textViewNoData;
    this.usersRecyclerView = usersRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActiveUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActiveUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's LayoutParams, and the addView below attaches the
    // root. Calling with attachToParent true and a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_active_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the five ids in field order, stopping at the first absent one.
   */
  @NonNull
  public static FragmentActiveUsersBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported in the exception.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // If this view is absent, imageView has already been found but is dropped, and id is
      // R.id.imageViewProgress when the block exits.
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

      // Last lookup; an absent usersRecyclerView discards the four views found before it.
      id = R.id.usersRecyclerView;
      RecyclerView usersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (usersRecyclerView == null) {
        break missingId;
      }

      // The root cast happens here, after every lookup, and throws ClassCastException for any
      // other root type.
      return new FragmentActiveUsersBinding((ConstraintLayout) rootView, imageView,
          imageViewProgress, noDtaLinearLayout, textViewNoData, usersRecyclerView);
    }
    // getResourceName gives the package:id/name form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
