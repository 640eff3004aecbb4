/*
 * Inflates the all-transactions fragment layout, looks up eleven child views by id and keeps them
 * as public final fields next to the private ConstraintLayout root. Callers either go through one
 * of the two inflate overloads or pass an already inflated view straight to bind; both routes end
 * in bind, which is the only caller of the private constructor. bind stops at the first required
 * id it cannot find and throws a NullPointerException naming it, so a returned binding never holds
 * a null field.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.mireno.zed.R;

public final class FragmentAllTransactionsBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot, which returns it typed as
   * ConstraintLayout rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonFilter;

  @NonNull
  public final FloatingActionButton extendedFabExportToPDF;

  @NonNull
  public final FloatingActionButton fabExport;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout layoutNoTransaction;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayoutContainer;

  @NonNull
  public final LinearLayout linearLayoutReportItem;

  @NonNull
  public final RecyclerView recyclerViewTransaction;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textViewFilterdTitle;

  private FragmentAllTransactionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonFilter, @NonNull FloatingActionButton extendedFabExportToPDF,
      @NonNull FloatingActionButton fabExport, @NonNull ImageView imageView,
      @NonNull LinearLayout layoutNoTransaction, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayoutContainer, @NonNull LinearLayout linearLayoutReportItem,
      @NonNull RecyclerView recyclerViewTransaction, @NonNull TextView textView,
      @NonNull TextView textViewFilterdTitle) {
    this.rootView = rootView;
    this.buttonFilter = buttonFilter;
    this.extendedFabExportToPDF = extendedFabExportToPDF;
    this.fabExport = fabExport;
    this.imageView = imageView;
    this.layoutNoTransaction = layoutNoTransaction;
    this.linearLayout2 = linearLayout2;
    this.linearLayoutContainer = linearLayoutContainer;
    this.linearLayoutReportItem = linearLayoutReportItem;
    this.recyclerViewTransaction = recyclerViewTransaction;
    this.textView = textView;
    this.textViewFilterdTitle = textViewFilterdTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root has no parent and no layout params taken from
   * one.
   */
  @NonNull
  public static FragmentAllTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, because with true LayoutInflater
    // returns the parent instead of the inflated view, and bind would then be handed the parent
    // and cast it.
    View root = inflater.inflate(R.layout.fragment_all_transactions, parent, false);
    // When attachToParent is true, parent must be non-null; the root is added only after inflation
    // finishes, and bind still runs on the root itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllTransactionsBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, id still holds the id that was not found
    // and can be named in the exception.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw. Lookups
    // run in field order, so only the first absent id is reported: if both buttonFilter and
    // fabExport are missing, the message names buttonFilter.
    missingId: {
      id = R.id.buttonFilter;
      ImageView buttonFilter = ViewBindings.findChildViewById(rootView, id);
      if (buttonFilter == null) {
        break missingId;
      }

      id = R.id.extendedFabExportToPDF;
      FloatingActionButton extendedFabExportToPDF = ViewBindings.findChildViewById(rootView, id);
      if (extendedFabExportToPDF == null) {
        break missingId;
      }

      id = R.id.fabExport;
      FloatingActionButton fabExport = ViewBindings.findChildViewById(rootView, id);
      if (fabExport == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layoutNoTransaction;
      LinearLayout layoutNoTransaction = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoTransaction == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout_container;
      LinearLayout linearLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutContainer == null) {
        break missingId;
      }

      id = R.id.linearLayoutReportItem;
      LinearLayout linearLayoutReportItem = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutReportItem == null) {
        break missingId;
      }

      id = R.id.recyclerViewTransaction;
      RecyclerView recyclerViewTransaction = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTransaction == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textViewFilterdTitle;
      TextView textViewFilterdTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewFilterdTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view passed to bind is not a ConstraintLayout,
      // even if every child lookup succeeded.
      return new FragmentAllTransactionsBinding((ConstraintLayout) rootView, buttonFilter,
          extendedFabExportToPDF, fabExport, imageView, layoutNoTransaction, linearLayout2,
          linearLayoutContainer, linearLayoutReportItem, recyclerViewTransaction, textView,
          textViewFilterdTitle);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message
    // points at the layout entry to check rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
