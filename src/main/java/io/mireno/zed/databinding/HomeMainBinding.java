/*
 * Binds the home_main layout: a ConstraintLayout root holding a BottomNavigationView and a nested
 * view that gets its own AdminToolBarBinding. bind finds both by id, hands the nested view to
 * AdminToolBarBinding.bind and stores the returned binding. The top bar's views are therefore
 * reached through topBarLayoutLayoutMain rather than through fields of this class.
 */
package io.mireno.zed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import io.mireno.zed.R;

public final class HomeMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView activityMainBottomNavigationView;

  /**
   * Holds a binding, not a view. The top bar's root view is reached through its getRoot.
   */
  @NonNull
  public final AdminToolBarBinding topBarLayoutLayoutMain;

  private HomeMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView activityMainBottomNavigationView,
      @NonNull AdminToolBarBinding topBarLayoutLayoutMain) {
    this.rootView = rootView;
    this.activityMainBottomNavigationView = activityMainBottomNavigationView;
    this.topBarLayoutLayoutMain = topBarLayoutLayoutMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.activity_main_bottom_navigation_view;
      BottomNavigationView activityMainBottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (activityMainBottomNavigationView == null) {
        break missingId;
      }

      id = R.id.topBarLayoutLayoutMain;
      // Looked up as a plain View, since only its id is needed here. Its inner views are resolved
      // by AdminToolBarBinding.bind on the next lines.
      View topBarLayoutLayoutMain = ViewBindings.findChildViewById(rootView, id);
      if (topBarLayoutLayoutMain == null) {
        break missingId;
      }
      // Runs only after the null check, so AdminToolBarBinding.bind always receives the found
      // view. Any exception it throws propagates out of this method unchanged.
      AdminToolBarBinding binding_topBarLayoutLayoutMain = AdminToolBarBinding.bind(topBarLayoutLayoutMain);

      return new HomeMainBinding((ConstraintLayout) rootView, activityMainBottomNavigationView,
          binding_topBarLayoutLayoutMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
