/*
 * Binds the business short-code fragment layout: bind resolves a sign-up Button and, by their
 * names, four sets of entry views, each set being a TextInputLayout, a TextInputEditText and an
 * error TextView, then keeps all thirteen beside the ConstraintLayout root. Both inflate overloads
 * end in bind, and bind is the only caller of the private constructor. If any of the thirteen ids
 * is absent, bind throws a NullPointerException naming the first absent one, so a binding that is
 * returned has every field set.
 */
package io.mireno.zed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.mireno.zed.R;

public final class FragmentBsnsShrtCodeBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; the thirteen child views below are public because
   * callers read them directly.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonSignUp;

  /**
   * The edit texts and the TextInputLayouts are looked up under separate ids, so the layout must
   * give each its own id; removing either one breaks bind for the whole screen.
   */
  @NonNull
  public final TextInputEditText editTextBusinessEquitelNumber;

  @NonNull
  public final TextInputEditText editTextBusinessPaybillNumber;

  @NonNull
  public final TextInputEditText editTextBusinessTillNumber;

  @NonNull
  public final TextInputEditText editTextVoomaNumber;

  @NonNull
  public final TextInputLayout textFieldBusinessEquitelNumber;

  @NonNull
  public final TextInputLayout textFieldBusinessPaybillNumber;

  @NonNull
  public final TextInputLayout textFieldBusinessTillNumber;

  @NonNull
  public final TextInputLayout textFieldBusinessVoomaNumber;

  /**
   * The error TextViews are only exposed here; this class sets no text or visibility on them, and
   * the views stay in whatever state the layout gives them.
   */
  @NonNull
  public final TextView textViewBusinessEquitelNumberError;

  @NonNull
  public final TextView textViewBusinessPaybillNumberError;

  @NonNull
  public final TextView textViewBusinessTillNumberError;

  @NonNull
  public final TextView textViewVoomaNumberError;

  /**
   * Reached only from bind once all thirteen lookups have succeeded; adding a view means adding a
   * parameter here, a field, a lookup in bind and an argument in the same position in bind's
   * constructor call.
   */
  private FragmentBsnsShrtCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonSignUp, @NonNull TextInputEditText editTextBusinessEquitelNumber,
      @NonNull TextInputEditText editTextBusinessPaybillNumber,
      @NonNull TextInputEditText editTextBusinessTillNumber,
      @NonNull TextInputEditText editTextVoomaNumber,
      @NonNull TextInputLayout textFieldBusinessEquitelNumber,
      @NonNull TextInputLayout textFieldBusinessPaybillNumber,
      @NonNull TextInputLayout textFieldBusinessTillNumber,
      @NonNull TextInputLayout textFieldBusinessVoomaNumber,
      @NonNull TextView textViewBusinessEquitelNumberError,
      @NonNull TextView textViewBusinessPaybillNumberError,
      @NonNull TextView textViewBusinessTillNumberError,
      @NonNull TextView textViewVoomaNumberError) {
    this.rootView = rootView;
    this.buttonSignUp = buttonSignUp;
    this.editTextBusinessEquitelNumber = editTextBusinessEquitelNumber;
    this.editTextBusinessPaybillNumber = editTextBusinessPaybillNumber;
    this.editTextBusinessTillNumber = editTextBusinessTillNumber;
    this.editTextVoomaNumber = editTextVoomaNumber;
    this.textFieldBusinessEquitelNumber = textFieldBusinessEquitelNumber;
    this.textFieldBusinessPaybillNumber = textFieldBusinessPaybillNumber;
    this.textFieldBusinessTillNumber = textFieldBusinessTillNumber;
    this.textFieldBusinessVoomaNumber = textFieldBusinessVoomaNumber;
    this.textViewBusinessEquitelNumberError = textViewBusinessEquitelNumberError;
    this.textViewBusinessPaybillNumberError = textViewBusinessPaybillNumberError;
    this.textViewBusinessTillNumberError = textViewBusinessTillNumberError;
    this.textViewVoomaNumberError = textViewVoomaNumberError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; the caller decides later where the
   * root goes.
   */
  @NonNull
  public static FragmentBsnsShrtCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBsnsShrtCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false here so that the inflater returns the layout's own root, which is
    // what bind expects to cast and search.
    View root = inflater.inflate(R.layout.fragment_bsns_shrt_code, parent, false);
    // A true flag with a null parent fails at addView, so callers attaching must supply the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBsnsShrtCodeBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; it is set before each findChildViewById call so the
    // failure path can report it.
    int id;
    // Each break leaves this block early and lands on the throw below; falling off its end never
    // happens because the block closes with the return.
    missingId: {
      id = R.id.buttonSignUp;
      Button buttonSignUp = ViewBindings.findChildViewById(rootView, id);
      if (buttonSignUp == null) {
        break missingId;
      }

      // The order of lookups fixes which id is reported when several are missing: with both the
      // sign-up button and a later error TextView absent, only the button's id appears in the
      // message.
      id = R.id.editTextBusinessEquitelNumber;
      TextInputEditText editTextBusinessEquitelNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextBusinessEquitelNumber == null) {
        break missingId;
      }

      id = R.id.editTextBusinessPaybillNumber;
      TextInputEditText editTextBusinessPaybillNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextBusinessPaybillNumber == null) {
        break missingId;
      }

      id = R.id.editTextBusinessTillNumber;
      TextInputEditText editTextBusinessTillNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextBusinessTillNumber == null) {
        break missingId;
      }

      id = R.id.editTextVoomaNumber;
      TextInputEditText editTextVoomaNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextVoomaNumber == null) {
        break missingId;
      }

      id = R.id.textFieldBusinessEquitelNumber;
      TextInputLayout textFieldBusinessEquitelNumber = ViewBindings.findChildViewById(rootView, id);
      if (textFieldBusinessEquitelNumber == null) {
        break missingId;
      }

      id = R.id.textFieldBusinessPaybillNumber;
      TextInputLayout textFieldBusinessPaybillNumber = ViewBindings.findChildViewById(rootView, id);
      if (textFieldBusinessPaybillNumber == null) {
        break missingId;
      }

      id = R.id.textFieldBusinessTillNumber;
      TextInputLayout textFieldBusinessTillNumber = ViewBindings.findChildViewById(rootView, id);
      if (textFieldBusinessTillNumber == null) {
        break missingId;
      }

      id = R.id.textFieldBusinessVoomaNumber;
      TextInputLayout textFieldBusinessVoomaNumber = ViewBindings.findChildViewById(rootView, id);
      if (textFieldBusinessVoomaNumber == null) {
        break missingId;
      }

      id = R.id.textViewBusinessEquitelNumberError;
      TextView textViewBusinessEquitelNumberError = ViewBindings.findChildViewById(rootView, id);
      if (textViewBusinessEquitelNumberError == null) {
        break missingId;
      }

      id = R.id.textViewBusinessPaybillNumberError;
      TextView textViewBusinessPaybillNumberError = ViewBindings.findChildViewById(rootView, id);
      if (textViewBusinessPaybillNumberError == null) {
        break missingId;
      }

      id = R.id.textViewBusinessTillNumberError;
      TextView textViewBusinessTillNumberError = ViewBindings.findChildViewById(rootView, id);
      if (textViewBusinessTillNumberError == null) {
        break missingId;
      }

      id = R.id.textViewVoomaNumberError;
      TextView textViewVoomaNumberError = ViewBindings.findChildViewById(rootView, id);
      if (textViewVoomaNumberError == null) {
        break missingId;
      }

      // The cast to ConstraintLayout assumes the layout's root element is one; any other root type
      // throws ClassCastException here.
      return new FragmentBsnsShrtCodeBinding((ConstraintLayout) rootView, buttonSignUp,
          editTextBusinessEquitelNumber, editTextBusinessPaybillNumber,
          editTextBusinessTillNumber, editTextVoomaNumber, textFieldBusinessEquitelNumber,
          textFieldBusinessPaybillNumber, textFieldBusinessTillNumber,
          textFieldBusinessVoomaNumber, textViewBusinessEquitelNumberError,
          textViewBusinessPaybillNumberError, textViewBusinessTillNumberError,
          textViewVoomaNumberError);
    }
    // getResourceName gives the full package:type/entry name for the id, making the message name
    // the layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
