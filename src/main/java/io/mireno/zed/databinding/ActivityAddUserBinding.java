/*
 * Gives typed references to the views of the add-user screen layout, so callers can use fields
 * instead of repeated lookups. Callers either inflate the layout with one of the inflate
 * overloads, which hands the new root to bind, or call bind directly on a tree that was inflated
 * elsewhere. bind finds twenty-three child views by id in a fixed order and passes them with the
 * root to the private constructor only when every lookup succeeds. The first view that cannot be
 * found stops the process with a NullPointerException that names its resource. No reference in a
 * binding changes after construction.
 */
package io.mireno.zed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.mireno.zed.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot, while screen code
 * reads the public fields directly.
 */
public final class ActivityAddUserBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; its ConstraintLayout type depends on the cast
     * in bind, so the layout's top-level element must be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field is assigned once from a view that bind has checked is not null, so no
     * field of a returned binding is null.
     */
    @NonNull
    public final Button buttonAddUser;

    @NonNull
    public final ImageView buttonBack;

    @NonNull
    public final TextInputEditText editTextUserEmail;

    @NonNull
    public final TextInputEditText editTextUserPhone;

    @NonNull
    public final TextInputEditText editTextUserUserFName;

    @NonNull
    public final TextInputEditText editTextUserUserLName;

    @NonNull
    public final TextInputEditText editTextUserUserName;

    @NonNull
    public final AutoCompleteTextView spinnerUserRole;

    @NonNull
    public final TextInputLayout textField;

    @NonNull
    public final TextInputLayout textFieldDevice;

    @NonNull
    public final TextInputLayout textFieldLastName;

    @NonNull
    public final TextInputLayout textFieldUserEmail;

    @NonNull
    public final TextInputLayout textFieldUserNameName;

    @NonNull
    public final TextInputLayout textFieldUserPhone;

    @NonNull
    public final TextView textView33;

    @NonNull
    public final TextView textViewEmailNameError;

    @NonNull
    public final TextView textViewPhoneError;

    @NonNull
    public final TextView textViewRole;

    @NonNull
    public final TextView textViewTabTitle;

    @NonNull
    public final TextView textViewUserNameError;

    @NonNull
    public final TextView textViewUserfName;

    @NonNull
    public final TextView textViewUserlName;

    @NonNull
    public final LinearLayout toolbarContainer;

    /**
     * Private so that bind is the only way to build an instance. Arguments are positional and many
     * share a type, such as the five TextInputEditText and eight TextView parameters, so swapping
     * two in the call from bind would still compile but would wire fields to the wrong views.
     */
    private ActivityAddUserBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final Button buttonAddUser, @NonNull final ImageView buttonBack,
            @NonNull final TextInputEditText editTextUserEmail,
            @NonNull final TextInputEditText editTextUserPhone,
            @NonNull final TextInputEditText editTextUserUserFName,
            @NonNull final TextInputEditText editTextUserUserLName,
            @NonNull final TextInputEditText editTextUserUserName,
            @NonNull final AutoCompleteTextView spinnerUserRole,
            @NonNull final TextInputLayout textField, @NonNull final TextInputLayout textFieldDevice,
            @NonNull final TextInputLayout textFieldLastName,
            @NonNull final TextInputLayout textFieldUserEmail,
            @NonNull final TextInputLayout textFieldUserNameName,
            @NonNull final TextInputLayout textFieldUserPhone, @NonNull final TextView textView33,
            @NonNull final TextView textViewEmailNameError,
            @NonNull final TextView textViewPhoneError, @NonNull final TextView textViewRole,
            @NonNull final TextView textViewTabTitle,
            @NonNull final TextView textViewUserNameError,
            @NonNull final TextView textViewUserfName, @NonNull final TextView textViewUserlName,
            @NonNull final LinearLayout toolbarContainer) {
        this.rootView = rootView;
        this.buttonAddUser = buttonAddUser;
        this.buttonBack = buttonBack;
        this.editTextUserEmail = editTextUserEmail;
        this.editTextUserPhone = editTextUserPhone;
        this.editTextUserUserFName = editTextUserUserFName;
        this.editTextUserUserLName = editTextUserUserLName;
        this.editTextUserUserName = editTextUserUserName;
        this.spinnerUserRole = spinnerUserRole;
        this.textField = textField;
        this.textFieldDevice = textFieldDevice;
        this.textFieldLastName = textFieldLastName;
        this.textFieldUserEmail = textFieldUserEmail;
        this.textFieldUserNameName = textFieldUserNameName;
        this.textFieldUserPhone = textFieldUserPhone;
        this.textView33 = textView33;
        this.textViewEmailNameError = textViewEmailNameError;
        this.textViewPhoneError = textViewPhoneError;
        this.textViewRole = textViewRole;
        this.textViewTabTitle = textViewTabTitle;
        this.textViewUserNameError = textViewUserNameError;
        this.textViewUserfName = textViewUserfName;
        this.textViewUserlName = textViewUserlName;
        this.toolbarContainer = toolbarContainer;
    }

    /**
     * Narrows the interface's View return type to ConstraintLayout, so callers get the concrete
     * root without a cast; it is the same object that was passed to bind.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload that passes a null parent and no attachment, so the caller decides
     * where the returned root goes.
     */
    @NonNull
    public static ActivityAddUserBinding inflate(@NonNull final LayoutInflater inflater) {
        return ActivityAddUserBinding.inflate(inflater, null, false);
    }

    /**
     * A parent, when given, lets LayoutInflater create layout parameters suited to that container
     * for the root. Inflation always uses false for attachToRoot, because with true LayoutInflater
     * returns the parent rather than the layout's own root, and bind needs that root.
     */
    @NonNull
    public static ActivityAddUserBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.activity_add_user, parent, false);
        // A caller passing true must also supply a parent, because addView is called on it here;
        // attaching in this separate step keeps root pointing at the inflated layout.
        if (attachToParent) {
            parent.addView(root);
        }
        // All view lookups and the failure case are handled in bind, so inflate adds only
        // inflation and optional attachment.
        return ActivityAddUserBinding.bind(root);
    }

    /**
     * The view must be the layout's root: children are searched below it, and it is cast to
     * ConstraintLayout at the end, so any other root type fails with ClassCastException even if
     * every child is found. When several views are missing, only the first in lookup order is
     * reported; for example, if both buttonBack and textViewRole are absent, the message names
     * buttonBack.
     */
    @NonNull
    public static ActivityAddUserBinding bind(@NonNull final View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // Labeled block: each break skips the return at the end and lands on the code after the
        // block with id still holding the failed lookup's id. Code after the block therefore runs
        // only on failure.
        missingId: {
            // Lookup order follows the constructor's parameter order, which decides which missing
            // view is reported first.
            id = R.id.buttonAddUser;
            final Button buttonAddUser = ViewBindings.findChildViewById(rootView, id);
            if (buttonAddUser == null) {
                break missingId;
            }

            id = R.id.buttonBack;
            final ImageView buttonBack = ViewBindings.findChildViewById(rootView, id);
            if (buttonBack == null) {
                break missingId;
            }

            id = R.id.editTextUserEmail;
            final TextInputEditText editTextUserEmail = ViewBindings.findChildViewById(rootView, id);
            if (editTextUserEmail == null) {
                break missingId;
            }

            id = R.id.editTextUserPhone;
            final TextInputEditText editTextUserPhone = ViewBindings.findChildViewById(rootView, id);
            if (editTextUserPhone == null) {
                break missingId;
            }

            id = R.id.editTextUserUserFName;
            final TextInputEditText editTextUserUserFName = ViewBindings.findChildViewById(rootView, id);
            if (editTextUserUserFName == null) {
                break missingId;
            }

            id = R.id.editTextUserUserLName;
            final TextInputEditText editTextUserUserLName = ViewBindings.findChildViewById(rootView, id);
            if (editTextUserUserLName == null) {
                break missingId;
            }

            id = R.id.editTextUserUserName;
            final TextInputEditText editTextUserUserName = ViewBindings.findChildViewById(rootView, id);
            if (editTextUserUserName == null) {
                break missingId;
            }

            // The id and field say spinner, but the lookup is typed AutoCompleteTextView;
            // findChildViewById casts to the declared type, so the layout element must be that
            // class or a subclass.
            id = R.id.spinnerUserRole;
            final AutoCompleteTextView spinnerUserRole = ViewBindings.findChildViewById(rootView, id);
            if (spinnerUserRole == null) {
                break missingId;
            }

            id = R.id.textField;
            final TextInputLayout textField = ViewBindings.findChildViewById(rootView, id);
            if (textField == null) {
                break missingId;
            }

            id = R.id.textFieldDevice;
            final TextInputLayout textFieldDevice = ViewBindings.findChildViewById(rootView, id);
            if (textFieldDevice == null) {
                break missingId;
            }

            id = R.id.textFieldLastName;
            final TextInputLayout textFieldLastName = ViewBindings.findChildViewById(rootView, id);
            if (textFieldLastName == null) {
                break missingId;
            }

            id = R.id.textFieldUserEmail;
            final TextInputLayout textFieldUserEmail = ViewBindings.findChildViewById(rootView, id);
            if (textFieldUserEmail == null) {
                break missingId;
            }

            id = R.id.textFieldUserNameName;
            final TextInputLayout textFieldUserNameName = ViewBindings.findChildViewById(rootView, id);
            if (textFieldUserNameName == null) {
                break missingId;
            }

            id = R.id.textFieldUserPhone;
            final TextInputLayout textFieldUserPhone = ViewBindings.findChildViewById(rootView, id);
            if (textFieldUserPhone == null) {
                break missingId;
            }

            // Looked up like every other view, so it is required; removing it from the layout
            // makes bind fail even if no caller reads the field.
            id = R.id.textView33;
            final TextView textView33 = ViewBindings.findChildViewById(rootView, id);
            if (textView33 == null) {
                break missingId;
            }

            id = R.id.textViewEmailNameError;
            final TextView textViewEmailNameError = ViewBindings.findChildViewById(rootView, id);
            if (textViewEmailNameError == null) {
                break missingId;
            }

            id = R.id.textViewPhoneError;
            final TextView textViewPhoneError = ViewBindings.findChildViewById(rootView, id);
            if (textViewPhoneError == null) {
                break missingId;
            }

            id = R.id.textViewRole;
            final TextView textViewRole = ViewBindings.findChildViewById(rootView, id);
            if (textViewRole == null) {
                break missingId;
            }

            id = R.id.textViewTabTitle;
            final TextView textViewTabTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTabTitle == null) {
                break missingId;
            }

            id = R.id.textViewUserNameError;
            final TextView textViewUserNameError = ViewBindings.findChildViewById(rootView, id);
            if (textViewUserNameError == null) {
                break missingId;
            }

            id = R.id.textViewUserfName;
            final TextView textViewUserfName = ViewBindings.findChildViewById(rootView, id);
            if (textViewUserfName == null) {
                break missingId;
            }

            id = R.id.textViewUserlName;
            final TextView textViewUserlName = ViewBindings.findChildViewById(rootView, id);
            if (textViewUserlName == null) {
                break missingId;
            }

            // The resource id is written toolbar_container while the field is toolbarContainer, so
            // a search for one spelling will not find the other.
            id = R.id.toolbar_container;
            final LinearLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
            if (toolbarContainer == null) {
                break missingId;
            }

            // Reached only when all twenty-three lookups returned non-null views. The argument
            // list must stay in step with the constructor's parameter order.
            return new ActivityAddUserBinding((ConstraintLayout) rootView, buttonAddUser,
                    buttonBack, editTextUserEmail, editTextUserPhone, editTextUserUserFName,
                    editTextUserUserLName, editTextUserUserName, spinnerUserRole, textField,
                    textFieldDevice, textFieldLastName, textFieldUserEmail, textFieldUserNameName,
                    textFieldUserPhone, textView33, textViewEmailNameError, textViewPhoneError,
                    textViewRole, textViewTabTitle, textViewUserNameError, textViewUserfName,
                    textViewUserlName, toolbarContainer);
        }
        // getResourceName turns the numeric id into its full resource name, which makes the error
        // readable. The id always comes from the R class here, so it refers to a defined resource.
        final String missingId = rootView.getResources().getResourceName(id);
        // Failure is all or nothing: no partial binding is returned, and the message is the fixed
        // prefix followed by the resource name of the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
