/*
 * Holds one row of the items_item_list layout: a LinearLayout root with three ImageView controls
 * and four TextViews. inflate builds a row and passes it to bind, and bind can also wrap a row
 * that is already inflated. bind looks up the seven child views by id and throws on the first one
 * missing. The root is also exposed as linearLayoutItemCard.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.mireno.zed.R;

public final class ItemsItemListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView buttonAddItem;

  @NonNull
  public final ImageView buttonFavorite;

  @NonNull
  public final ImageView buttonRemoveItem;

  /**
   * The same object as rootView: the card is the row's root itself.
   */
  @NonNull
  public final LinearLayout linearLayoutItemCard;

  @NonNull
  public final TextView textViewCode;

  @NonNull
  public final TextView textViewItemCost;

  @NonNull
  public final TextView textViewItemCount;

  @NonNull
  public final TextView textViewItemName;

  private ItemsItemListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView buttonAddItem, @NonNull ImageView buttonFavorite,
      @NonNull ImageView buttonRemoveItem, @NonNull LinearLayout linearLayoutItemCard,
      @NonNull TextView textViewCode, @NonNull TextView textViewItemCost,
      @NonNull TextView textViewItemCount, @NonNull TextView textViewItemName) {
    this.rootView = rootView;
    this.buttonAddItem = buttonAddItem;
    this.buttonFavorite = buttonFavorite;
    this.buttonRemoveItem = buttonRemoveItem;
    this.linearLayoutItemCard = linearLayoutItemCard;
    this.textViewCode = textViewCode;
    this.textViewItemCost = textViewItemCost;
    this.textViewItemCount = textViewItemCount;
    this.textViewItemName = textViewItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the inflater returns the row root. bind needs that root, because it
    // casts it to LinearLayout and searches below it.
    View root = inflater.inflate(R.layout.items_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsItemListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The later lookups run only if every earlier one succeeded. The first null ends the block
      // with id still set to the id just tried.
      id = R.id.buttonAddItem;
      ImageView buttonAddItem = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddItem == null) {
        break missingId;
      }

      id = R.id.buttonFavorite;
      ImageView buttonFavorite = ViewBindings.findChildViewById(rootView, id);
      if (buttonFavorite == null) {
        break missingId;
      }

      id = R.id.buttonRemoveItem;
      ImageView buttonRemoveItem = ViewBindings.findChildViewById(rootView, id);
      if (buttonRemoveItem == null) {
        break missingId;
      }

      // findChildViewById skips the root, so the card is taken by casting rootView. This step
      // leaves id unchanged, so a later failure reports the next lookup's id.
      LinearLayout linearLayoutItemCard = (LinearLayout) rootView;

      id = R.id.textViewCode;
      TextView textViewCode = ViewBindings.findChildViewById(rootView, id);
      if (textViewCode == null) {
        break missingId;
      }

      id = R.id.textViewItemCost;
      TextView textViewItemCost = ViewBindings.findChildViewById(rootView, id);
      if (textViewItemCost == null) {
        break missingId;
      }

      id = R.id.textViewItemCount;
      TextView textViewItemCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewItemCount == null) {
        break missingId;
      }

      id = R.id.textViewItemName;
      TextView textViewItemName = ViewBindings.findChildViewById(rootView, id);
      if (textViewItemName == null) {
        break missingId;
      }

      // rootView is passed in two positions, as the root and as linearLayoutItemCard, matching the
      // constructor's separate parameters.
      return new ItemsItemListBinding((LinearLayout) rootView, buttonAddItem, buttonFavorite,
          buttonRemoveItem, linearLayoutItemCard, textViewCode, textViewItemCost, textViewItemCount,
          textViewItemName);
    }
    // getResourceName maps the missing id, for example R.id.textViewItemCost, to its full resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
