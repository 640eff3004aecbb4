/*
 * Gives typed access to the sms_list_item layout: the root card row plus four text views. Either
 * inflate overload loads the layout and delegates to bind, which treats the root as the card and
 * looks up the four text views in order. Construction happens only when every lookup succeeds, so
 * all public fields are non-null.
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

public final class SmsListItemBinding implements ViewBinding {

    private final LinearLayout rootView;

    /**
     * Same object as rootView, since bind assigns the root to it rather than searching by id.
     */
    public final LinearLayout linearLayoutItemCard;

    public final TextView textViewDescription;

    public final TextView textViewItemName;

    public final TextView textViewReceivedAmount;

    public final TextView textViewReceivedTime;

    private SmsListItemBinding(LinearLayout rootView, LinearLayout linearLayoutItemCard,
            TextView textViewDescription, TextView textViewItemName,
            TextView textViewReceivedAmount, TextView textViewReceivedTime) {
        this.rootView = rootView;
        this.linearLayoutItemCard = linearLayoutItemCard;
        this.textViewDescription = textViewDescription;
        this.textViewItemName = textViewItemName;
        this.textViewReceivedAmount = textViewReceivedAmount;
        this.textViewReceivedTime = textViewReceivedTime;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SmsListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated unattached and returned from bind either way. With attachToParent true
     * it is also added to parent, which must then be non-null.
     */
    public static SmsListItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.sms_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SmsListItemBinding bind(View rootView) {
        // On a missing view, break out with its id so it can be reported.
        int id;
        missingId: {
            // This cast runs first, so a root of any other type fails with ClassCastException
            // before any child is checked.
            LinearLayout linearLayoutItemCard = (LinearLayout) rootView;

            id = R.id.textViewDescription;
            TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
            if (textViewDescription == null) {
                break missingId;
            }

            id = R.id.textViewItemName;
            TextView textViewItemName = ViewBindings.findChildViewById(rootView, id);
            if (textViewItemName == null) {
                break missingId;
            }

            id = R.id.textViewReceivedAmount;
            TextView textViewReceivedAmount = ViewBindings.findChildViewById(rootView, id);
            if (textViewReceivedAmount == null) {
                break missingId;
            }

            // Last of four checks; it runs only if the description, item name and received amount
            // views were all found.
            id = R.id.textViewReceivedTime;
            TextView textViewReceivedTime = ViewBindings.findChildViewById(rootView, id);
            if (textViewReceivedTime == null) {
                break missingId;
            }

            return new SmsListItemBinding((LinearLayout) rootView, linearLayoutItemCard,
                    textViewDescription, textViewItemName, textViewReceivedAmount, textViewReceivedTime);
        }
        // Because every lookup set id just before it ran, this names the missing view. If
        // textViewItemName were absent, the message would end with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
