/*
 * Wraps the view tree of the fragment_equitel_s_m_s layout in typed, non-null references to its
 * four id-bearing views, so callers need not repeat findViewById. Both inflate overloads inflate
 * the layout and pass its root to bind. bind looks up each view in a fixed order. It either builds
 * the object or throws, naming the first id it could not find. The constructor is private, so bind
 * is the only way an instance is made.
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

public final class FragmentEquitelSMSBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout noDtaLinearLayout;

  @NonNull
  public final TextView textViewNoData;

  @NonNull
  public final RecyclerView voomaRecyclerView;

  private FragmentEquitelSMSBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull LinearLayout noDtaLinearLayout, @NonNull TextView textViewNoData,
      @NonNull RecyclerView voomaRecyclerView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.noDtaLinearLayout = noDtaLinearLayout;
    this.textViewNoData = textViewNoData;
    this.voomaRecyclerView = voomaRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEquitelSMSBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEquitelSMSBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left false here and done by hand below, so inflate returns the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_equitel_s_m_s, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true. The one-argument overload never
      // gets here, because it passes false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEquitelSMSBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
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

      id = R.id.textViewNoData;
      TextView textViewNoData = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoData == null) {
        break missingId;
      }

      id = R.id.voomaRecyclerView;
      RecyclerView voomaRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (voomaRecyclerView == null) {
        break missingId;
      }

      return new FragmentEquitelSMSBinding((ConstraintLayout) rootView, imageView,
          noDtaLinearLayout, textViewNoData, voomaRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
