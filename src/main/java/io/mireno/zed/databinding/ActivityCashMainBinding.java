/*
 * Binds the fourteen child views of the activity_cash_main layout to final fields, among them a
 * search field, a badge, a tab layout and a pager, together with the root ConstraintLayout.
 * inflate inflates the layout, optionally adds it to the given parent, and then calls bind, which
 * finds each view by ID in a fixed order. When every lookup succeeds, bind passes the views to the
 * private constructor. At the first missing view it throws NullPointerException carrying that ID's
 * resource name. A caller therefore either holds a fully populated binding or gets none at all.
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

public final class ActivityCashMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with ID badge must be a NotificationBadge. findChildViewById returns it through an
   * unchecked generic type, so a different widget class there fails at the assignment in bind with
   * ClassCastException.
   */
  @NonNull
  public final NotificationBadge badge;

  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final ImageView buttonBackOld;

  @NonNull
  public final EditText editTextSearch;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imageviewIcon;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * Bound from the resource ID tab_layout, just as viewPager is bound from view_pager; the fields
   * use camelCase names.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textViewTabTitle;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewVersionName;

  @NonNull
  public final LinearLayout toolbarContainer;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only bind invokes this, after all fourteen lookups have returned non-null views, so every
   * field is populated.
   */
  private ActivityCashMainBinding(@NonNull ConstraintLayout rootView, @NonNull NotificationBadge badge,
      @NonNull ImageView buttonBack, @NonNull ImageView buttonBackOld,
      @NonNull EditText editTextSearch, @NonNull ImageView imageView11,
      @NonNull ImageView imageView16, @NonNull ImageView imageviewIcon,
      @NonNull LinearLayout linearLayout2, @NonNull TabLayout tabLayout,
      @NonNull TextView textViewTabTitle, @NonNull TextView textViewTitle,
      @NonNull TextView textViewVersionName, @NonNull LinearLayout toolbarContainer,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.badge = badge;
    this.buttonBack = buttonBack;
    this.buttonBackOld = buttonBackOld;
    this.editTextSearch = editTextSearch;
    this.imageView11 = imageView11;
    this.imageView16 = imageView16;
    this.imageviewIcon = imageviewIcon;
    this.linearLayout2 = linearLayout2;
    this.tabLayout = tabLayout;
    this.textViewTabTitle = textViewTabTitle;
    this.textViewTitle = textViewTitle;
    this.textViewVersionName = textViewVersionName;
    this.toolbarContainer = toolbarContainer;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the explicit addView below is the only way the root gets
    // attached. Passing parent still lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.activity_cash_main, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    // Binding happens after the optional attach, so a missing view throws after the root may
    // already be inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCashMainBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookup order decides which ID the error names. If both editTextSearch and tabLayout are
      // missing, the block breaks at editTextSearch with id set to R.id.editTextSearch, and
      // tab_layout is never searched.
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

      id = R.id.buttonBackOld;
      ImageView buttonBackOld = ViewBindings.findChildViewById(rootView, id);
      if (buttonBackOld == null) {
        break missingId;
      }

      id = R.id.editTextSearch;
      EditText editTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearch == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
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

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textViewVersionName;
      TextView textViewVersionName = ViewBindings.findChildViewById(rootView, id);
      if (textViewVersionName == null) {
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

      // Requires the layout's top-level view to be a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new ActivityCashMainBinding((ConstraintLayout) rootView, badge, buttonBack, buttonBackOld,
          editTextSearch, imageView11, imageView16, imageviewIcon, linearLayout2, tabLayout,
          textViewTabTitle, textViewTitle, textViewVersionName, toolbarContainer, viewPager);
    }
    // id is the first ID whose lookup came back null. getResourceName renders it as
    // package:id/name, so the exception text points to the layout element that must be restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
