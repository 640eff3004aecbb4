/*
 * Gives typed access to seven views of the products_item layout. inflate loads the layout without
 * attaching it, optionally adds it to the parent, then hands the root to bind. bind checks every
 * child in a fixed order and builds the binding only when all seven are present, so callers can
 * use each public field without null checks.
 */
package io.mireno.zed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.mireno.zed.R;

public final class ProductsItemBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final ImageView imageViewProductCategoriEdit;

    public final ImageView imageViewProductCategorySuspend;

    public final ImageView imageViewTest;

    public final LinearLayout linearLayoutProducts;

    public final TextView textViewProductDescription;

    public final TextView textViewProductName;

    /**
     * Typed only as View, so callers get no widget-specific methods from it without a cast.
     */
    public final View view;

    private ProductsItemBinding(LinearLayout rootView,
            ImageView imageViewProductCategoriEdit,
            ImageView imageViewProductCategorySuspend,
            ImageView imageViewTest,
            LinearLayout linearLayoutProducts,
            TextView textViewProductDescription,
            TextView textViewProductName,
            View view) {
        this.rootView = rootView;
        this.imageViewProductCategoriEdit = imageViewProductCategoriEdit;
        this.imageViewProductCategorySuspend = imageViewProductCategorySuspend;
        this.imageViewTest = imageViewTest;
        this.linearLayoutProducts = linearLayoutProducts;
        this.textViewProductDescription = textViewProductDescription;
        this.textViewProductName = textViewProductName;
        this.view = view;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ProductsItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing the parent to the inflater while keeping attachToRoot false lets the parent's layout
     * parameters apply to the root without adding it. The root is added here only on request, and
     * that step needs a non-null parent.
     */
    public static ProductsItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.products_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in declaration order, and each one first stores its id, so when a view is absent
     * id names exactly that view. For example, if textViewProductName and view are both missing,
     * the search stops at textViewProductName and only that name is reported.
     */
    public static ProductsItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.imageViewProductCategoriEdit;
            ImageView imageViewProductCategoriEdit = ViewBindings.findChildViewById(rootView, id);
            if (imageViewProductCategoriEdit == null) {
                break missingId;
            }

            id = R.id.imageViewProductCategorySuspend;
            ImageView imageViewProductCategorySuspend = ViewBindings.findChildViewById(rootView, id);
            if (imageViewProductCategorySuspend == null) {
                break missingId;
            }

            id = R.id.imageViewTest;
            ImageView imageViewTest = ViewBindings.findChildViewById(rootView, id);
            if (imageViewTest == null) {
                break missingId;
            }

            id = R.id.linearLayoutProducts;
            LinearLayout linearLayoutProducts = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutProducts == null) {
                break missingId;
            }

            id = R.id.textViewProductDescription;
            TextView textViewProductDescription = ViewBindings.findChildViewById(rootView, id);
            if (textViewProductDescription == null) {
                break missingId;
            }

            id = R.id.textViewProductName;
            TextView textViewProductName = ViewBindings.findChildViewById(rootView, id);
            if (textViewProductName == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // The root cast happens only after all lookups succeed, so a root that is not a
            // LinearLayout throws ClassCastException rather than the missing-view error.
            return new ProductsItemBinding((LinearLayout) rootView, imageViewProductCategoriEdit,
                    imageViewProductCategorySuspend, imageViewTest, linearLayoutProducts,
                    textViewProductDescription, textViewProductName, view);
        }
        // getResourceName turns the numeric id into a readable name of the form package:id/entry
        // for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
