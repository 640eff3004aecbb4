/*
 * Gives typed access to twelve views of the stk_fragment layout, which mixes buttons, image views,
 * text views and Material input fields. inflate loads the layout, optionally attaches it, and
 * calls bind. bind looks each view up in a fixed order and calls the private constructor only when
 * all twelve are found. The constructor just stores the references, so each public field is
 * non-null for as long as the binding lives.
 */
package io.mireno.zed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.mireno.zed.R;

public final class StkFragmentBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    /**
     * Declared as an ImageView, not a Button, so it exposes ImageView methods only.
     */
    public final ImageView buttonBack;

    public final MaterialButton buttonDialogCancel;

    /**
     * A plain Button, while buttonDialogCancel is a MaterialButton; the two accept different
     * method sets.
     */
    public final Button buttonDialogNext;

    public final TextView dialogTitle;

    /**
     * A platform EditText, whereas the phone field beside it is a TextInputEditText.
     */
    public final EditText editTextDialogAmount;

    public final TextInputEditText editTextDialogPhone;

    public final ImageView imageView;

    /**
     * TextInputLayout is the Material container that wraps an input field; this field holds the
     * container, not an EditText.
     */
    public final TextInputLayout textFieldNewPin;

    public final TextView textViewItemAmount;

    public final TextView textViewItemName;

    public final TextView textViewSubTotal;

    public final TextView textViewSubTotalAmount;

    private StkFragmentBinding(ConstraintLayout rootView, ImageView buttonBack,
            MaterialButton buttonDialogCancel, Button buttonDialogNext, TextView dialogTitle,
            EditText editTextDialogAmount, TextInputEditText editTextDialogPhone,
            ImageView imageView, TextInputLayout textFieldNewPin, TextView textViewItemAmount,
            TextView textViewItemName, TextView textViewSubTotal, TextView textViewSubTotalAmount) {
        this.rootView = rootView;
        this.buttonBack = buttonBack;
        this.buttonDialogCancel = buttonDialogCancel;
        this.buttonDialogNext = buttonDialogNext;
        this.dialogTitle = dialogTitle;
        this.editTextDialogAmount = editTextDialogAmount;
        this.editTextDialogPhone = editTextDialogPhone;
        this.imageView = imageView;
        this.textFieldNewPin = textFieldNewPin;
        this.textViewItemAmount = textViewItemAmount;
        this.textViewItemName = textViewItemName;
        this.textViewSubTotal = textViewSubTotal;
        this.textViewSubTotalAmount = textViewSubTotalAmount;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static StkFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is false so the inflater returns the layout's root, not parent, and bind
     * receives the right view. addView then does the attaching, which needs a non-null parent.
     */
    public static StkFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.stk_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findChildViewById is generic, so each result is cast to the declared type on assignment. If
     * the layout gives an id a view of an incompatible class, a ClassCastException escapes instead
     * of the missing-view error.
     */
    public static StkFragmentBinding bind(View rootView) {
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

            id = R.id.buttonDialogNext;
            Button buttonDialogNext = ViewBindings.findChildViewById(rootView, id);
            if (buttonDialogNext == null) {
                break missingId;
            }

            id = R.id.dialogTitle;
            TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (dialogTitle == null) {
                break missingId;
            }

            id = R.id.editTextDialogAmount;
            EditText editTextDialogAmount = ViewBindings.findChildViewById(rootView, id);
            if (editTextDialogAmount == null) {
                break missingId;
            }

            id = R.id.editTextDialogPhone;
            // TextInputEditText here and TextInputLayout below come from the Material library, so
            // the layout must use those classes for the casts on assignment to succeed.
            TextInputEditText editTextDialogPhone = ViewBindings.findChildViewById(rootView, id);
            if (editTextDialogPhone == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.textFieldNewPin;
            TextInputLayout textFieldNewPin = ViewBindings.findChildViewById(rootView, id);
            if (textFieldNewPin == null) {
                break missingId;
            }

            id = R.id.textViewItemAmount;
            TextView textViewItemAmount = ViewBindings.findChildViewById(rootView, id);
            if (textViewItemAmount == null) {
                break missingId;
            }

            id = R.id.textViewItemName;
            TextView textViewItemName = ViewBindings.findChildViewById(rootView, id);
            if (textViewItemName == null) {
                break missingId;
            }

            id = R.id.textViewSubTotal;
            TextView textViewSubTotal = ViewBindings.findChildViewById(rootView, id);
            if (textViewSubTotal == null) {
                break missingId;
            }

            id = R.id.textViewSubTotalAmount;
            TextView textViewSubTotalAmount = ViewBindings.findChildViewById(rootView, id);
            if (textViewSubTotalAmount == null) {
                break missingId;
            }

            // Reached only when all twelve lookups returned non-null. The ConstraintLayout cast is
            // the last check and can still fail if the layout's root is another type.
            return new StkFragmentBinding((ConstraintLayout) rootView, buttonBack, buttonDialogCancel,
                    buttonDialogNext, dialogTitle, editTextDialogAmount, editTextDialogPhone,
                    imageView, textFieldNewPin, textViewItemAmount, textViewItemName, textViewSubTotal,
                    textViewSubTotalAmount);
        }
        // id still holds the value set before the failing lookup. For example, if
        // editTextDialogAmount is missing, the four earlier views were found and the message names
        // editTextDialogAmount.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
