/*
 * Gives typed access to the report_item layout: the root row and three text views. inflate loads
 * the layout and passes its root to bind, which checks the three text views and returns a binding
 * only when all are present.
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

public final class ReportItemBinding implements ViewBinding {

    private final LinearLayout rootView;

    /**
     * Not looked up by id: bind assigns the root itself, so this field and getRoot return the same
     * LinearLayout.
     */
    public final LinearLayout linearLayoutReportItem;

    public final TextView textViewDate;

    public final TextView textViewTransactionMode;

    public final TextView transactionAmount;

    private ReportItemBinding(LinearLayout rootView, LinearLayout linearLayoutReportItem,
            TextView textViewDate, TextView textViewTransactionMode, TextView transactionAmount) {
        this.rootView = rootView;
        this.linearLayoutReportItem = linearLayoutReportItem;
        this.textViewDate = textViewDate;
        this.textViewTransactionMode = textViewTransactionMode;
        this.transactionAmount = transactionAmount;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ReportItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ReportItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.report_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ReportItemBinding bind(View rootView) {
        // On a missing view, break out with its id so it can be reported.
        int id;
        missingId: {
            // The root is cast before any lookup, so a root that is not a LinearLayout throws
            // ClassCastException at once instead of reaching the missing-view report.
            LinearLayout linearLayoutReportItem = (LinearLayout) rootView;

            id = R.id.textViewDate;
            TextView textViewDate = ViewBindings.findChildViewById(rootView, id);
            if (textViewDate == null) {
                break missingId;
            }

            id = R.id.textViewTransactionMode;
            TextView textViewTransactionMode = ViewBindings.findChildViewById(rootView, id);
            if (textViewTransactionMode == null) {
                break missingId;
            }

            id = R.id.transactionAmount;
            TextView transactionAmount = ViewBindings.findChildViewById(rootView, id);
            if (transactionAmount == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as linearLayoutReportItem.
            return new ReportItemBinding((LinearLayout) rootView, linearLayoutReportItem, textViewDate,
                    textViewTransactionMode, transactionAmount);
        }
        // Reached only through break. id then holds the last id assigned, which is the one whose
        // lookup returned null, e.g. transactionAmount when the first two text views were found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
