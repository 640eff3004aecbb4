/*
 * Holds typed, non-null references to the nine id-bearing views of the fragment_favorite_items
 * layout, among them a MaterialButton, a SpinKitView from the spinkit library and a RecyclerView.
 * Control runs from inflate to bind to the private constructor. bind resolves every id before
 * anything is built, so a caller either gets an object with all fields set or an exception. The
 * fields are final and assigned once in the constructor.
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

public final class FragmentFavoriteItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonClearItems;

  @NonNull
  public final Button buttonPayItems;

  @NonNull
  public final LinearLayout favoriteItemsEmptyView;

  @NonNull
  public final RecyclerView favoriteItemsRecyclerView;

  @NonNull
  public final ImageView imageViewFavoriteNoItems;

  @NonNull
  public final SpinKitView imageViewProgress;

  @NonNull
  public final LinearLayout itemsOnCartView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textViewTotalAmount;

  private FragmentFavoriteItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonClearItems, @NonNull Button buttonPayItems,
      @NonNull LinearLayout favoriteItemsEmptyView,
      @NonNull RecyclerView favoriteItemsRecyclerView,
      @NonNull ImageView imageViewFavoriteNoItems, @NonNull SpinKitView imageViewProgress,
      @NonNull LinearLayout itemsOnCartView, @NonNull TextView textView2,
      @NonNull TextView textViewTotalAmount) {
    this.rootView = rootView;
    this.buttonClearItems = buttonClearItems;
    this.buttonPayItems = buttonPayItems;
    this.favoriteItemsEmptyView = favoriteItemsEmptyView;
    this.favoriteItemsRecyclerView = favoriteItemsRecyclerView;
    this.imageViewFavoriteNoItems = imageViewFavoriteNoItems;
    this.imageViewProgress = imageViewProgress;
    this.itemsOnCartView = itemsOnCartView;
    this.textView2 = textView2;
    this.textViewTotalAmount = textViewTotalAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoriteItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoriteItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params from parent. The
    // addView below then attaches it only on request, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_favorite_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoriteItemsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path.
    // The jump leaves id set to the view that was missing.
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

      // These two ids are snake_case in the layout while their fields are camelCase. The lookup
      // uses R.id.favorite_items_empty_view, so renaming the id in the layout means changing this
      // line and the next pair as well.
      id = R.id.favorite_items_empty_view;
      LinearLayout favoriteItemsEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteItemsEmptyView == null) {
        break missingId;
      }

      id = R.id.favorite_items_recycler_view;
      RecyclerView favoriteItemsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteItemsRecyclerView == null) {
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

      // Reached only when all nine lookups found a view. The cast assumes the layout root is a
      // ConstraintLayout.
      return new FragmentFavoriteItemsBinding((ConstraintLayout) rootView, buttonClearItems,
          buttonPayItems, favoriteItemsEmptyView, favoriteItemsRecyclerView,
          imageViewFavoriteNoItems, imageViewProgress, itemsOnCartView, textView2,
          textViewTotalAmount);
    }
    // Turns the numeric id into its full resource name for the message. For example, a missing
    // textViewTotalAmount gives "Missing required view with ID: <package>:id/textViewTotalAmount".
    // Lookups run in field order, so when several views are missing only the earliest is reported.
    // If buttonClearItems is among them, it is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
