/*
 * Gives typed access to the views of the activity_list_users layout. These include an add-user and
 * a back ImageView, a search EditText, a TabLayout and a ViewPager2. inflate creates the tree and
 * passes its root to bind. bind finds eight child views by ID and builds an instance through the
 * private constructor only if all are present; otherwise it throws a NullPointerException naming
 * the first missing ID.
 */
package io.mireno.zed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import io.mireno.zed.R;

public final class ActivityListUsersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageView, so the layout element under R.id.buttonAddUser must be an ImageView or
   * subclass for bind's cast to pass.
   */
  @NonNull
  public final ImageView buttonAddUser;

  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final EditText editTextSearch;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textViewTabTitle;

  /**
   * Comes from R.id.toolbar_container, while tabLayout and viewPager come from tab_layout and
   * view_pager; these IDs do not match their field names.
   */
  @NonNull
  public final LinearLayout toolbarContainer;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private; bind calls it once every lookup has returned a view.
   */
  private ActivityListUsersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonAddUser, @NonNull ImageView buttonBack,
      @NonNull EditText editTextSearch, @NonNull LinearLayout linearLayout4,
      @NonNull TabLayout tabLayout, @NonNull TextView textViewTabTitle,
      @NonNull LinearLayout toolbarContainer, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.buttonAddUser = buttonAddUser;
    this.buttonBack = buttonBack;
    this.editTextSearch = editTextSearch;
    this.linearLayout4 = linearLayout4;
    this.tabLayout = tabLayout;
    this.textViewTabTitle = textViewTabTitle;
    this.toolbarContainer = toolbarContainer;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout's root, not parent, is returned and passed to bind.
    View root = inflater.inflate(R.layout.activity_list_users, parent, false);
    // With attachToParent true, parent must be non-null since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListUsersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID being searched, so after a break it names the missing view. The
    // lookups stop at the first miss: a missing linearLayout4 ends the block at the fourth check,
    // and the later views are never searched.
    missingId: {
      id = R.id.buttonAddUser;
      ImageView buttonAddUser = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddUser == null) {
        break missingId;
      }

      id = R.id.buttonBack;
      ImageView buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.editTextSearch;
      EditText editTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearch == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textViewTabTitle;
      TextView textViewTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTabTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      LinearLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens last and throws ClassCastException if the root
      // has another type.
      return new ActivityListUsersBinding((ConstraintLayout) rootView, buttonAddUser, buttonBack,
          editTextSearch, linearLayout4, tabLayout, textViewTabTitle, toolbarContainer, viewPager);
    }
    // Turns the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
