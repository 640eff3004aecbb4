/*
 * Holds the ten views of the fragment_with_items layout under its ConstraintLayout root: three
 * buttons, two LinearLayout containers, a SpinKitView, an ImageView, two TextViews and a
 * RecyclerView. inflate builds the tree and defers to bind, and bind can also wrap a tree built
 * elsewhere. bind checks the ten ids in a fixed order and stops at the first one not found, so an
 * instance exists only when every view is present.
 */
package io.mireno.zed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.google.android.material.button.MaterialButton;

import io.mireno.zed.R;

public final class FragmentWithItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as MaterialButton, unlike the two plain Button fields below. bind assigns the lookup
   * result to this type, so the view with this id must be a MaterialButton, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final MaterialButton buttonClearItems;

  @NonNull
  public final Button buttonPayItems;

  @NonNull
  public final Button buttonViewItems;

  @NonNull
  public final ImageView imageViewFavoriteNoItems;

  /**
   * Held as a SpinKitView. LayoutProgressBinding looks up the same R.id.imageViewProgress with the
   * same type.
   */
  @NonNull
  public final SpinKitView imageViewProgress;

  @NonNull
  public final LinearLayout itemsEmptyView;

  @NonNull
  public final LinearLayout itemsOnCartView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textViewTotalAmount;

  @NonNull
  public final RecyclerView withItemsRecyclerView;

  private FragmentWithItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonClearItems, @NonNull Button buttonPayItems,
      @NonNull Button buttonViewItems, @NonNull ImageView imageViewFavoriteNoItems,
      @NonNull SpinKitView imageViewProgress, @NonNull LinearLayout itemsEmptyView,
      @NonNull LinearLayout itemsOnCartView, @NonNull TextView textView2,
      @NonNull TextView textViewTotalAmount, @NonNull RecyclerView withItemsRecyclerView) {
    this.rootView = rootView;
    this.buttonClearItems = buttonClearItems;
    this.buttonPayItems = buttonPayItems;
    this.buttonViewItems = buttonViewItems;
    this.imageViewFavoriteNoItems = imageViewFavoriteNoItems;
    this.imageViewProgress = imageViewProgress;
    this.itemsEmptyView = itemsEmptyView;
    this.itemsOnCartView = itemsOnCartView;
    this.textView2 = textView2;
    this.textViewTotalAmount = textViewTotalAmount;
    this.withItemsRecyclerView = withItemsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching here rather than through the inflater means the value handed to bind is always the
    // layout root. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_with_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithItemsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any of the ten null checks jump straight to the error path below.
    // Because id is reassigned before each lookup, the message names the first missing view, even
    // when later ones are missing too.
    missingId: {
      id = R.id.buttonClearItems;
      MaterialButton buttonClearItems = ViewBindings.findChildViewById(rootView, id);
      if (buttonClearItems == null) {
        break missingId;
      }

      id = R.id.buttonPayItems;
      Button buttonPayItems = ViewBindings.findChildViewById(rootView, id);
      if (buttonPayItems == null) {
        break missingId;
      }

      id = R.id.buttonViewItems;
      Button buttonViewItems = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewItems == null) {
        break missingId;
      }

      id = R.id.imageViewFavoriteNoItems;
      ImageView imageViewFavoriteNoItems = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFavoriteNoItems == null) {
        break missingId;
      }

      id = R.id.imageViewProgress;
      SpinKitView imageViewProgress = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProgress == null) {
        break missingId;
      }

      // Layout ids written with underscores, such as items_empty_view, are stored in camel-case
      // fields like itemsEmptyView. Search the layout for the underscored form.
      id = R.id.items_empty_view;
      LinearLayout itemsEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (itemsEmptyView == null) {
        break missingId;
      }

      id = R.id.items_on_cart_view;
      LinearLayout itemsOnCartView = ViewBindings.findChildViewById(rootView, id);
      if (itemsOnCartView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textViewTotalAmount;
      TextView textViewTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalAmount == null) {
        break missingId;
      }

      id = R.id.with_items_recycler_view;
      RecyclerView withItemsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (withItemsRecyclerView == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several share a type, so swapping
      // two of them would still compile.
      return new FragmentWithItemsBinding((ConstraintLayout) rootView, buttonClearItems,
          buttonPayItems, buttonViewItems, imageViewFavoriteNoItems, imageViewProgress,
          itemsEmptyView, itemsOnCartView, textView2, textViewTotalAmount, withItemsRecyclerView);
    }
    // Reached only through a break, since the block ends in a return. getResourceName turns the
    // numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
