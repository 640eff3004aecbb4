/*
 * Binds the seven child views of the activity_cash_list layout, plus its root, to final fields.
 * inflate inflates the layout, optionally adds it to a parent, and passes it to bind. bind finds
 * each child by ID in a fixed order. It then either builds the binding through the private
 * constructor or throws, naming the first missing ID.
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

public final class ActivityCashListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final RecyclerView cashRecyclerView;

  @NonNull
  public final ImageView imageView;

  /**
   * bind refers to R.id.noDtaLinearLayout, so renaming that ID in the layout means this lookup
   * must change with it.
   */
  @NonNull
  public final LinearLayout noDtaLinearLayout;

  @NonNull
  public final TextView textViewNoData;

  @NonNull
  public final TextView textViewTabTitle;

  @NonNull
  public final LinearLayout toolbarContainer;

  /**
   * Reached only from bind after all seven lookups succeed, so no field is ever null.
   */
  private ActivityCashListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView buttonBack,
      @NonNull RecyclerView cashRecyclerView, @NonNull ImageView imageView,
      @NonNull LinearLayout noDtaLinearLayout, @NonNull TextView textViewNoData,
      @NonNull TextView textViewTabTitle, @NonNull LinearLayout toolbarContainer) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.cashRecyclerView = cashRecyclerView;
    this.imageView = imageView;
    this.noDtaLinearLayout = noDtaLinearLayout;
    this.textViewNoData = textViewNoData;
    this.textViewTabTitle = textViewTabTitle;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and does not attach. The returned root has no container layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that attaching only happens through the explicit addView
    // below. The parent argument still lets the inflater derive layout params for the root.
    View root = inflater.inflate(R.layout.activity_cash_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The first missing view decides the outcome. For example, if cashRecyclerView is absent,
      // the block breaks with id set to R.id.cashRecyclerView, and the five later lookups are
      // skipped.
      id = R.id.buttonBack;
      ImageView buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.cashRecyclerView;
      RecyclerView cashRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cashRecyclerView == null) {
        break missingId;
      }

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

      id = R.id.textViewTabTitle;
      TextView textViewTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTabTitle == null) {
        break missingId;
      }

      // The snake_case resource ID toolbar_container backs the camelCase field toolbarContainer.
      id = R.id.toolbar_container;
      LinearLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a ConstraintLayout; any other type
      // fails here with ClassCastException.
      return new ActivityCashListBinding((ConstraintLayout) rootView, buttonBack, cashRecyclerView,
          imageView, noDtaLinearLayout, textViewNoData, textViewTabTitle, toolbarContainer);
    }
    // id still holds the ID that broke out of the block, so the message names exactly the view
    // that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
