/*
 * Exposes R.layout.fragment_admin, a ConstraintLayout root with images, texts, a TabLayout, a
 * ViewPager2 and a toolbar section, as final fields. inflate builds the tree and passes it to
 * bind, which checks each id in order and constructs the binding. Two fields are not plain
 * lookups. parentLayout is the root itself, and topBarLayoutLayout wraps a found view in its own
 * AdminToolBarBinding, so the toolbar's views are reached through that nested binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import io.mireno.zed.R;

public final class FragmentAdminBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewExpenditure;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * This is the root view itself, not a separate lookup, so it and getRoot return the same object.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textViewExpenditure;

  @NonNull
  public final TextView textViewNetSale;

  @NonNull
  public final TextView textViewSales;

  /**
   * Typed as the nested AdminToolBarBinding rather than a View; the views inside the toolbar are
   * reached through it.
   */
  @NonNull
  public final AdminToolBarBinding topBarLayoutLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Called only from bind, once every lookup and the nested toolbar bind have succeeded.
   */
  private FragmentAdminBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull ImageView imageViewExpenditure, @NonNull LinearLayout linearLayout,
      @NonNull ConstraintLayout parentLayout, @NonNull TabLayout tabLayout,
      @NonNull TextView textViewExpenditure, @NonNull TextView textViewNetSale,
      @NonNull TextView textViewSales, @NonNull AdminToolBarBinding topBarLayoutLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageViewExpenditure = imageViewExpenditure;
    this.linearLayout = linearLayout;
    this.parentLayout = parentLayout;
    this.tabLayout = tabLayout;
    this.textViewExpenditure = textViewExpenditure;
    this.textViewNetSale = textViewNetSale;
    this.textViewSales = textViewSales;
    this.topBarLayoutLayout = topBarLayoutLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies the root's LayoutParams, while attach stays false so the inflated root
    // is returned. A true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each view in field order, building the nested toolbar binding as it goes, and then
   * constructs the binding.
   */
  @NonNull
  public static FragmentAdminBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported in the exception.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageViewExpenditure;
      ImageView imageViewExpenditure = ViewBindings.findChildViewById(rootView, id);
      if (imageViewExpenditure == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // Not a lookup: the root is cast here, before the later lookups, so a non-ConstraintLayout
      // root throws ClassCastException before tab_layout is checked.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      // The id is tab_layout while the field is tabLayout; renaming the id in the layout requires
      // changing this constant.
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textViewExpenditure;
      TextView textViewExpenditure = ViewBindings.findChildViewById(rootView, id);
      if (textViewExpenditure == null) {
        break missingId;
      }

      id = R.id.textViewNetSale;
      TextView textViewNetSale = ViewBindings.findChildViewById(rootView, id);
      if (textViewNetSale == null) {
        break missingId;
      }

      id = R.id.textViewSales;
      TextView textViewSales = ViewBindings.findChildViewById(rootView, id);
      if (textViewSales == null) {
        break missingId;
      }

      id = R.id.topBarLayoutLayout;
      // Found as a plain View, because its typed children are resolved by AdminToolBarBinding.bind
      // rather than here.
      View topBarLayoutLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBarLayoutLayout == null) {
        break missingId;
      }
      // An exception thrown inside AdminToolBarBinding.bind propagates straight out of this
      // method; it does not break out of the block, so id plays no part in it.
      AdminToolBarBinding binding_topBarLayoutLayout = AdminToolBarBinding.bind(topBarLayoutLayout);

      // Last lookup. If view_pager is absent, the toolbar binding just built is discarded along
      // with the other views, and id is R.id.view_pager.
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is cast again here; this cast and the one stored in parentLayout refer to the
      // same object.
      return new FragmentAdminBinding((ConstraintLayout) rootView, imageView, imageViewExpenditure,
          linearLayout, parentLayout, tabLayout, textViewExpenditure, textViewNetSale,
          textViewSales, binding_topBarLayoutLayout, viewPager);
    }
    // getResourceName turns the failing id into package:id/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
