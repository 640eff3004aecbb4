/*
 * Gives typed access to the views of the activity_equitel_main layout, which includes a TabLayout,
 * a ViewPager2 and a NotificationBadge. inflate creates the tree and passes its root to bind. bind
 * finds nine child views by ID and hands them, with the root, to the private constructor. If it
 * cannot find one, it throws a NullPointerException naming the first missing ID, so a returned
 * instance has every field set.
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
import com.nex3z.notificationbadge.NotificationBadge;

import io.mireno.zed.R;

public final class ActivityEquitelMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * NotificationBadge comes from an external library; the lookup treats it like any other View
   * subclass, so the layout element under this ID must be that class.
   */
  @NonNull
  public final NotificationBadge badge;

  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final EditText editTextSearch;

  @NonNull
  public final ImageView imageviewIcon;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * Read from R.id.tab_layout; this field, toolbarContainer and viewPager use snake_case IDs that
   * differ from their field names, so a layout rename must be mirrored in bind.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textViewTabTitle;

  @NonNull
  public final LinearLayout toolbarContainer;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, reached only from bind after all nine lookups succeed.
   */
  private ActivityEquitelMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull NotificationBadge badge, @NonNull ImageView buttonBack,
      @NonNull EditText editTextSearch, @NonNull ImageView imageviewIcon,
      @NonNull LinearLayout linearLayout2, @NonNull TabLayout tabLayout,
      @NonNull TextView textViewTabTitle, @NonNull LinearLayout toolbarContainer,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.badge = badge;
    this.buttonBack = buttonBack;
    this.editTextSearch = editTextSearch;
    this.imageviewIcon = imageviewIcon;
    this.linearLayout2 = linearLayout2;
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
  public static ActivityEquitelMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEquitelMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is this layout's root, which bind requires;
    // parent only lends layout params.
    View root = inflater.inflate(R.layout.activity_equitel_main, parent, false);
    // Manual attach; passing true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEquitelMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it holding the failing ID. Checks run in
    // field order and stop at the first miss, so with badge and viewPager both absent only badge
    // is reported.
    missingId: {
      id = R.id.badge;
      NotificationBadge badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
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

      id = R.id.imageviewIcon;
      ImageView imageviewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageviewIcon == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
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

      // Casting the root to ConstraintLayout comes last, so a wrongly typed root surfaces as
      // ClassCastException only after every child was found.
      return new ActivityEquitelMainBinding((ConstraintLayout) rootView, badge, buttonBack,
          editTextSearch, imageviewIcon, linearLayout2, tabLayout, textViewTabTitle, toolbarContainer,
          viewPager);
    }
    // Builds the message from the resource name of the ID that broke the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
