/*
 * Gives typed access to the three text views of the tranasction_item layout. inflate loads the
 * layout and passes its root to bind, which looks up the three text views in order and builds the
 * binding only when all are present.
 */
package io.mireno.zed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.mireno.zed.R;

public final class TranasctionItemBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final TextView textViewBusinessName;

    public final TextView textViewTransactionAmount;

    public final TextView textViewTransactionType;

    private TranasctionItemBinding(LinearLayout rootView, TextView textViewBusinessName,
            TextView textViewTransactionAmount, TextView textViewTransactionType) {
        this.rootView = rootView;
        this.textViewBusinessName = textViewBusinessName;
        this.textViewTransactionAmount = textViewTransactionAmount;
        this.textViewTransactionType = textViewTransactionType;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static TranasctionItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, so the returned root is the item itself. attachToParent true
     * adds it to parent, which must not be null.
     */
    public static TranasctionItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.tranasction_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TranasctionItemBinding bind(View rootView) {
        // On a missing view, break out with its id so it can be reported.
        int id;
        missingId: {
            // Lookups run in this order, so a layout missing both the business name and the amount
            // reports only the business name.
            id = R.id.textViewBusinessName;
            TextView textViewBusinessName = ViewBindings.findChildViewById(rootView, id);
            if (textViewBusinessName == null) {
                break missingId;
            }

            id = R.id.textViewTransactionAmount;
            TextView textViewTransactionAmount = ViewBindings.findChildViewById(rootView, id);
            if (textViewTransactionAmount == null) {
                break missingId;
            }

            id = R.id.textViewTransactionType;
            TextView textViewTransactionType = ViewBindings.findChildViewById(rootView, id);
            if (textViewTransactionType == null) {
                break missingId;
            }

            // The LinearLayout cast runs after the three lookups, so a root of another type throws
            // ClassCastException, not the missing-view exception.
            return new TranasctionItemBinding((LinearLayout) rootView, textViewBusinessName,
                    textViewTransactionAmount, textViewTransactionType);
        }
        // Reached only by break, with id set to the failing lookup, e.g. textViewTransactionType
        // when the first two were found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
