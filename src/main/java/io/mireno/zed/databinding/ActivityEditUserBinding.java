/*
 * Holds typed references to the views of the user-editing layout. inflate builds the view tree
 * from R.layout.activity_edit_user and passes its root to bind. bind looks up 22 child views by ID
 * and hands them, with the root, to the private constructor, which stores them in final fields.
 * bind can also be called on a tree inflated elsewhere. If any looked-up view is absent, bind
 * throws a NullPointerException naming the first missing ID, so a returned instance has every
 * field set.
 */
package io.mireno.zed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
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
 * Instances cannot change: every reference is assigned once in the constructor, and the only way
 * to get one is through inflate or bind.
 */
public final class ActivityEditUserBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the root it receives to ConstraintLayout,
   * so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final Button buttonEdit;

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
  public final Spinner spinnerUserRole;

  @NonNull
  public final TextInputLayout textField;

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

  /**
   * Filled from R.id.toolbar_container, the only ID in this layout whose spelling differs from its
   * field name, so renaming that ID means editing the lookup in bind.
   */
  @NonNull
  public final LinearLayout toolbarContainer;

  /**
   * Private so only bind can construct an instance; it copies the arguments without checks and
   * relies on bind having already rejected every null lookup.
   */
  private ActivityEditUserBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView buttonBack,
      @NonNull Button buttonEdit, @NonNull TextInputEditText editTextUserEmail,
      @NonNull TextInputEditText editTextUserPhone,
      @NonNull TextInputEditText editTextUserUserFName,
      @NonNull TextInputEditText editTextUserUserLName,
      @NonNull TextInputEditText editTextUserUserName, @NonNull Spinner spinnerUserRole,
      @NonNull TextInputLayout textField, @NonNull TextInputLayout textFieldLastName,
      @NonNull TextInputLayout textFieldUserEmail, @NonNull TextInputLayout textFieldUserNameName,
      @NonNull TextInputLayout textFieldUserPhone, @NonNull TextView textView33,
      @NonNull TextView textViewEmailNameError, @NonNull TextView textViewPhoneError,
      @NonNull TextView textViewRole, @NonNull TextView textViewTabTitle,
      @NonNull TextView textViewUserNameError, @NonNull TextView textViewUserfName,
      @NonNull TextView textViewUserlName, @NonNull LinearLayout toolbarContainer) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonEdit = buttonEdit;
    this.editTextUserEmail = editTextUserEmail;
    this.editTextUserPhone = editTextUserPhone;
    this.editTextUserUserFName = editTextUserUserFName;
    this.editTextUserUserLName = editTextUserUserLName;
    this.editTextUserUserName = editTextUserUserName;
    this.spinnerUserRole = spinnerUserRole;
    this.textField = textField;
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
   * Returns the same object bind received, typed as ConstraintLayout, to fulfil the ViewBinding
   * contract.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: with a null parent the inflater has nothing to build layout params
   * from, so the root's layout_ attributes are dropped until it is added somewhere.
   */
  @NonNull
  public static ActivityEditUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the call returns the layout's own root rather
    // than parent, which is what bind needs; parent, when given, still supplies layout params for
    // that root.
    View root = inflater.inflate(R.layout.activity_edit_user, parent, false);
    // Attaches by hand after inflation; a true flag with a null parent fails here with a
    // NullPointerException, so callers must pass a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree contains the required IDs and whose own type is ConstraintLayout;
   * it neither inflates nor attaches anything, only searches and wraps.
   */
  @NonNull
  public static ActivityEditUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes the ID into id before the lookup, so breaking out leaves id naming the view
    // that failed. When all 22 are found, the return inside the block runs and the code after it
    // is skipped. Only the first missing view is reported: if buttonBack and textViewRole were
    // both absent, the message would name buttonBack because checking stops there.
    missingId: {
      id = R.id.buttonBack;
      // findChildViewById returns a type inferred from the variable it is assigned to, so a view
      // with this ID but of another class raises ClassCastException rather than taking the
      // missing-ID path.
      ImageView buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.buttonEdit;
      Button buttonEdit = ViewBindings.findChildViewById(rootView, id);
      if (buttonEdit == null) {
        break missingId;
      }

      id = R.id.editTextUserEmail;
      TextInputEditText editTextUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextUserEmail == null) {
        break missingId;
      }

      id = R.id.editTextUserPhone;
      TextInputEditText editTextUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (editTextUserPhone == null) {
        break missingId;
      }

      id = R.id.editTextUserUserFName;
      TextInputEditText editTextUserUserFName = ViewBindings.findChildViewById(rootView, id);
      if (editTextUserUserFName == null) {
        break missingId;
      }

      id = R.id.editTextUserUserLName;
      TextInputEditText editTextUserUserLName = ViewBindings.findChildViewById(rootView, id);
      if (editTextUserUserLName == null) {
        break missingId;
      }

      id = R.id.editTextUserUserName;
      TextInputEditText editTextUserUserName = ViewBindings.findChildViewById(rootView, id);
      if (editTextUserUserName == null) {
        break missingId;
      }

      id = R.id.spinnerUserRole;
      Spinner spinnerUserRole = ViewBindings.findChildViewById(rootView, id);
      if (spinnerUserRole == null) {
        break missingId;
      }

      id = R.id.textField;
      TextInputLayout textField = ViewBindings.findChildViewById(rootView, id);
      if (textField == null) {
        break missingId;
      }

      id = R.id.textFieldLastName;
      TextInputLayout textFieldLastName = ViewBindings.findChildViewById(rootView, id);
      if (textFieldLastName == null) {
        break missingId;
      }

      id = R.id.textFieldUserEmail;
      TextInputLayout textFieldUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (textFieldUserEmail == null) {
        break missingId;
      }

      id = R.id.textFieldUserNameName;
      TextInputLayout textFieldUserNameName = ViewBindings.findChildViewById(rootView, id);
      if (textFieldUserNameName == null) {
        break missingId;
      }

      id = R.id.textFieldUserPhone;
      TextInputLayout textFieldUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (textFieldUserPhone == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textViewEmailNameError;
      TextView textViewEmailNameError = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmailNameError == null) {
        break missingId;
      }

      id = R.id.textViewPhoneError;
      TextView textViewPhoneError = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhoneError == null) {
        break missingId;
      }

      id = R.id.textViewRole;
      TextView textViewRole = ViewBindings.findChildViewById(rootView, id);
      if (textViewRole == null) {
        break missingId;
      }

      id = R.id.textViewTabTitle;
      TextView textViewTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTabTitle == null) {
        break missingId;
      }

      id = R.id.textViewUserNameError;
      TextView textViewUserNameError = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserNameError == null) {
        break missingId;
      }

      id = R.id.textViewUserfName;
      TextView textViewUserfName = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserfName == null) {
        break missingId;
      }

      id = R.id.textViewUserlName;
      TextView textViewUserlName = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserlName == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      LinearLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      // The cast happens only after every child is found, so a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new ActivityEditUserBinding((ConstraintLayout) rootView, buttonBack, buttonEdit,
          editTextUserEmail, editTextUserPhone, editTextUserUserFName, editTextUserUserLName,
          editTextUserUserName, spinnerUserRole, textField, textFieldLastName, textFieldUserEmail,
          textFieldUserNameName, textFieldUserPhone, textView33, textViewEmailNameError,
          textViewPhoneError, textViewRole, textViewTabTitle, textViewUserNameError,
          textViewUserfName, textViewUserlName, toolbarContainer);
    }
    // Turns the numeric ID left by the failed step into a readable resource name, of the form
    // package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
