/*
 * Gives typed access to the two buttons in the mpesa_floating_fragments layout. Both inflate
 * overloads load the layout and pass its root to bind. bind looks up each button by id and calls
 * the private constructor only after both are found, so a binding it returns holds no null button.
 */
package io.mireno.zed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.mireno.zed.R;

public final class MpesaFloatingFragmentsBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final MaterialButton buttonMpesaMessage;

    public final MaterialButton buttonSTKPush;

    private MpesaFloatingFragmentsBinding(ConstraintLayout rootView, MaterialButton buttonMpesaMessage, MaterialButton buttonSTKPush) {
        this.rootView = rootView;
        this.buttonMpesaMessage = buttonMpesaMessage;
        this.buttonSTKPush = buttonSTKPush;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static MpesaFloatingFragmentsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is called with attachToRoot false, so it returns the layout's own root rather
     * than the parent. Attaching is then done by addView, and calling with attachToParent true and
     * a null parent makes that call throw.
     */
    public static MpesaFloatingFragmentsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.mpesa_floating_fragments, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The first button not found among the root's children stops the search. The cast of the root
     * to ConstraintLayout sits outside the missing-id path, so a layout whose root is another type
     * throws ClassCastException instead.
     */
    public static MpesaFloatingFragmentsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.buttonMpesaMessage;
            MaterialButton buttonMpesaMessage = ViewBindings.findChildViewById(rootView, id);
            if (buttonMpesaMessage == null) {
                break missingId;
            }

            id = R.id.buttonSTKPush;
            MaterialButton buttonSTKPush = ViewBindings.findChildViewById(rootView, id);
            if (buttonSTKPush == null) {
                break missingId;
            }

            return new MpesaFloatingFragmentsBinding((ConstraintLayout) rootView, buttonMpesaMessage,
                    buttonSTKPush);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
