/*
 * Binds the views of the activity_cart layout to typed final fields, so callers can reach them
 * without looking each one up. Callers get an instance from inflate, which inflates the layout and
 * then hands it to bind, or from bind on a view that is already inflated. bind searches for each
 * ID in a fixed order and stops at the first one that is absent, throwing with that ID's resource
 * name. A binding is therefore only returned when every field holds a view. getRoot exposes the
 * layout's top-level ConstraintLayout.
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

import com.google.android.material.button.MaterialButton;

import io.mireno.zed.R;

public final class ActivityCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonAddItem;

  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final MaterialButton buttonPayNow;

  @NonNull
  public final RecyclerView cartProductRecyclerview;

  @NonNull
  public final ImageView imageViewFavoriteNoItems;

  /**
   * Looked up by the resource ID items_empty_view rather than by the field name, so renaming that
   * ID in the layout also changes the lookup in bind.
   */
  @NonNull
  public final LinearLayout itemsEmptyView;

  @NonNull
  public final LinearLayout subTotalLayout;

  @NonNull
  public final LinearLayout subTotalLayoutLinearLayout;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textViewSubTotal;

  @NonNull
  public final TextView textViewSubTotalAmount;

  @NonNull
  public final TextView textViewTabTitle;

  @NonNull
  public final LinearLayout toolbarContainer;

  /**
   * Only bind calls this, and only after all thirteen child lookups have returned a view, so no
   * field starts out null.
   */
  private ActivityCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonAddItem, @NonNull ImageView buttonBack,
      @NonNull MaterialButton buttonPayNow, @NonNull RecyclerView cartProductRecyclerview,
      @NonNull ImageView imageViewFavoriteNoItems, @NonNull LinearLayout itemsEmptyView,
      @NonNull LinearLayout subTotalLayout, @NonNull LinearLayout subTotalLayoutLinearLayout,
      @NonNull TextView textView2, @NonNull TextView textViewSubTotal,
      @NonNull TextView textViewSubTotalAmount, @NonNull TextView textViewTabTitle,
      @NonNull LinearLayout toolbarContainer) {
    this.rootView = rootView;
    this.buttonAddItem = buttonAddItem;
    this.buttonBack = buttonBack;
    this.buttonPayNow = buttonPayNow;
    this.cartProductRecyclerview = cartProductRecyclerview;
    this.imageViewFavoriteNoItems = imageViewFavoriteNoItems;
    this.itemsEmptyView = itemsEmptyView;
    this.subTotalLayout = subTotalLayout;
    this.subTotalLayoutLinearLayout = subTotalLayoutLinearLayout;
    this.textView2 = textView2;
    this.textViewSubTotal = textViewSubTotal;
    this.textViewSubTotalAmount = textViewSubTotalAmount;
    this.textViewTabTitle = textViewTabTitle;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the addView below is the only way the root gets attached.
    // Passing parent still lets LayoutInflater build layout params for the root from the parent's
    // type.
    View root = inflater.inflate(R.layout.activity_cart, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing child view throws after the root may
    // already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCartBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in the order written. For example, if buttonPayNow is absent, buttonAddItem
      // and buttonBack are found first. The block then breaks with id set to R.id.buttonPayNow,
      // and the later views are never searched.
      id = R.id.buttonAddItem;
      MaterialButton buttonAddItem = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddItem == null) {
        break missingId;
      }

      id = R.id.buttonBack;
      ImageView buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.buttonPayNow;
      MaterialButton buttonPayNow = ViewBindings.findChildViewById(rootView, id);
      if (buttonPayNow == null) {
        break missingId;
      }

      id = R.id.cartProductRecyclerview;
      RecyclerView cartProductRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (cartProductRecyclerview == null) {
        break missingId;
      }

      id = R.id.imageViewFavoriteNoItems;
      ImageView imageViewFavoriteNoItems = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFavoriteNoItems == null) {
        break missingId;
      }

      id = R.id.items_empty_view;
      LinearLayout itemsEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (itemsEmptyView == null) {
        break missingId;
      }

      id = R.id.subTotalLayout;
      LinearLayout subTotalLayout = ViewBindings.findChildViewById(rootView, id);
      if (subTotalLayout == null) {
        break missingId;
      }

      id = R.id.subTotalLayoutLinearLayout;
      LinearLayout subTotalLayoutLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (subTotalLayoutLinearLayout == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textViewSubTotal;
      TextView textViewSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubTotal == null) {
        break missingId;
      }

      id = R.id.textViewSubTotalAmount;
      TextView textViewSubTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubTotalAmount == null) {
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

      // The cast requires the layout's top-level view to be a ConstraintLayout. Any other root
      // type fails here with ClassCastException instead of the missing-view exception.
      return new ActivityCartBinding((ConstraintLayout) rootView, buttonAddItem, buttonBack,
          buttonPayNow, cartProductRecyclerview, imageViewFavoriteNoItems, itemsEmptyView,
          subTotalLayout, subTotalLayoutLinearLayout, textView2, textViewSubTotal,
          textViewSubTotalAmount, textViewTabTitle, toolbarContainer);
    }
    // This is reached only through a break, so id holds the first ID whose lookup returned null.
    // getResourceName turns it into a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
