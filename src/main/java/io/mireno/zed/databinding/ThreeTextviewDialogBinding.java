/*
 * Gives typed access to twelve views of the three_textview_dialog layout, whose root is a
 * CardView. inflate loads the layout and hands the root to bind. bind looks up the two image
 * views, two Material buttons and eight text views in declaration order and builds the binding
 * only when every one is present. The fields are final and public, so after binding callers read
 * them directly without further lookups or null checks.
 */
package io.mireno.zed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.mireno.zed.R;

public final class ThreeTextviewDialogBinding implements ViewBinding {

    /**
     * Returned by getRoot as a CardView, so callers get card-specific methods without a cast.
     */
    private final CardView rootView;

    public final ImageView buttonBack;

    public final MaterialButton buttonDialogCancel;

    /**
     * A MaterialButton like buttonDialogCancel, while buttonBack is only an ImageView.
     */
    public final MaterialButton buttonDialogPrint;

    public final TextView dialogTitle;

    public final ImageView imageView;

    public final TextView textViewAmountReceived;

    public final TextView textViewBalance;

    public final TextView textViewBalanceAmount;

    public final TextView textViewBalanceError;

    public final TextView textViewCharged;

    public final TextView textViewChargedAmount;

    public final TextView textViewReceived;

    /**
     * Only bind calls this constructor, after every argument has been checked for null.
     */
    private ThreeTextviewDialogBinding(CardView rootView,
            ImageView buttonBack,
            MaterialButton buttonDialogCancel,
            MaterialButton buttonDialogPrint,
            TextView dialogTitle,
            ImageView imageView,
            TextView textViewAmountReceived,
            TextView textViewBalance,
            TextView textViewBalanceAmount,
            TextView textViewBalanceError,
            TextView textViewCharged,
            TextView textViewChargedAmount,
            TextView textViewReceived) {
        this.rootView = rootView;
        this.buttonBack = buttonBack;
        this.buttonDialogCancel = buttonDialogCancel;
        this.buttonDialogPrint = buttonDialogPrint;
        this.dialogTitle = dialogTitle;
        this.imageView = imageView;
        this.textViewAmountReceived = textViewAmountReceived;
        this.textViewBalance = textViewBalance;
        this.textViewBalanceAmount = textViewBalanceAmount;
        this.textViewBalanceError = textViewBalanceError;
        this.textViewCharged = textViewCharged;
        this.textViewChargedAmount = textViewChargedAmount;
        this.textViewReceived = textViewReceived;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    public static ThreeTextviewDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent false the root is left detached for the caller to add. With true, parent
     * must be non-null or addView throws.
     */
    public static ThreeTextviewDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.three_textview_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup is a separate step so the id of the first absent view survives the break; twelve
     * steps run when all views exist.
     */
    public static ThreeTextviewDialogBinding bind(View rootView) {
        // On a missing view, break out with its id so it can be reported.
        int id;
        missingId: {
            id = R.id.buttonBack;
            ImageView buttonBack = ViewBindings.findChildViewById(rootView, id);
            if (buttonBack == null) {
                break missingId;
            }

            id = R.id.buttonDialogCancel;
            MaterialButton buttonDialogCancel = ViewBindings.findChildViewById(rootView, id);
            if (buttonDialogCancel == null) {
                break missingId;
            }

            id = R.id.buttonDialogPrint;
            MaterialButton buttonDialogPrint = ViewBindings.findChildViewById(rootView, id);
            if (buttonDialogPrint == null) {
                break missingId;
            }

            id = R.id.dialogTitle;
            TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (dialogTitle == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.textViewAmountReceived;
            TextView textViewAmountReceived = ViewBindings.findChildViewById(rootView, id);
            if (textViewAmountReceived == null) {
                break missingId;
            }

            id = R.id.textViewBalance;
            TextView textViewBalance = ViewBindings.findChildViewById(rootView, id);
            if (textViewBalance == null) {
                break missingId;
            }

            id = R.id.textViewBalanceAmount;
            TextView textViewBalanceAmount = ViewBindings.findChildViewById(rootView, id);
            if (textViewBalanceAmount == null) {
                break missingId;
            }

            // textViewBalanceError is required like the others, so a layout that omits it makes
            // bind throw even though the other balance views exist.
            id = R.id.textViewBalanceError;
            TextView textViewBalanceError = ViewBindings.findChildViewById(rootView, id);
            if (textViewBalanceError == null) {
                break missingId;
            }

            id = R.id.textViewCharged;
            TextView textViewCharged = ViewBindings.findChildViewById(rootView, id);
            if (textViewCharged == null) {
                break missingId;
            }

            id = R.id.textViewChargedAmount;
            TextView textViewChargedAmount = ViewBindings.findChildViewById(rootView, id);
            if (textViewChargedAmount == null) {
                break missingId;
            }

            // Last lookup. If it fails, the message names textViewReceived; if it passes, the
            // constructor runs.
            id = R.id.textViewReceived;
            TextView textViewReceived = ViewBindings.findChildViewById(rootView, id);
            if (textViewReceived == null) {
                break missingId;
            }

            // The CardView cast comes after all lookups, so a root of another type throws
            // ClassCastException instead of the missing-view error.
            return new ThreeTextviewDialogBinding((CardView) rootView, buttonBack, buttonDialogCancel,
                    buttonDialogPrint, dialogTitle, imageView, textViewAmountReceived, textViewBalance,
                    textViewBalanceAmount, textViewBalanceError, textViewCharged, textViewChargedAmount,
                    textViewReceived);
        }
        // getResourceName converts the id to package:id/entry form. For example, a missing
        // buttonDialogPrint stops the search at the third lookup, and its name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception carries the view name in its message, so the failure names the absent
        // layout view rather than surfacing later as a null field access.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
