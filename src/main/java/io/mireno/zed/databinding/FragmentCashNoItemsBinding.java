/*
 * Binds the cash no-items fragment layout, resolving a next Button, two TextInputEditText inputs,
 * two TextInputLayouts and two TextViews by id and keeping them with the ConstraintLayout root.
 * Each inflate overload leads to bind, bind leads to the private constructor, and the first id
 * that cannot be found ends the chain with a NullPointerException that names it.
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

public final class FragmentCashNoItemsBinding implements ViewBinding {
  /**
   * Private; callers get it through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonDialogNext;

  @NonNull
  public final TextInputEditText editTextDialogAmount;

  @NonNull
  public final TextInputEditText editTextDialogDescription;

  @NonNull
  public final TextInputLayout textFieldAmount;

  @NonNull
  public final TextInputLayout textFieldNewPin;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textViewCurrency;

  /**
   * Called only by bind after all seven lookups have returned views, so none of the stored fields
   * is null.
   */
  private FragmentCashNoItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonDialogNext, @NonNull TextInputEditText editTextDialogAmount,
      @NonNull TextInputEditText editTextDialogDescription,
      @NonNull TextInputLayout textFieldAmount, @NonNull TextInputLayout textFieldNewPin,
      @NonNull TextView textView30, @NonNull TextView textViewCurrency) {
    this.rootView = rootView;
    this.buttonDialogNext = buttonDialogNext;
    this.editTextDialogAmount = editTextDialogAmount;
    this.editTextDialogDescription = editTextDialogDescription;
    this.textFieldAmount = textFieldAmount;
    this.textFieldNewPin = textFieldNewPin;
    this.textView30 = textView30;
    this.textViewCurrency = textViewCurrency;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and no attachment.
   */
  @NonNull
  public static FragmentCashNoItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashNoItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot keeps the return value the inflated root rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_cash_no_items, parent, false);
    // parent must be non-null when this flag is true; it receives the root as a child after
    // inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashNoItemsBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that after a failed lookup it still names the view that was
    // not found.
    int id;
    // Any break jumps past the return straight to the throw; since lookups follow field order, a
    // layout missing both buttonDialogNext and textViewCurrency reports only buttonDialogNext.
    missingId: {
      id = R.id.buttonDialogNext;
      Button buttonDialogNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonDialogNext == null) {
        break missingId;
      }

      id = R.id.editTextDialogAmount;
      TextInputEditText editTextDialogAmount = ViewBindings.findChildViewById(rootView, id);
      if (editTextDialogAmount == null) {
        break missingId;
      }

      id = R.id.editTextDialogDescription;
      TextInputEditText editTextDialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (editTextDialogDescription == null) {
        break missingId;
      }

      id = R.id.textFieldAmount;
      TextInputLayout textFieldAmount = ViewBindings.findChildViewById(rootView, id);
      if (textFieldAmount == null) {
        break missingId;
      }

      id = R.id.textFieldNewPin;
      TextInputLayout textFieldNewPin = ViewBindings.findChildViewById(rootView, id);
      if (textFieldNewPin == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.textViewCurrency;
      TextView textViewCurrency = ViewBindings.findChildViewById(rootView, id);
      if (textViewCurrency == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentCashNoItemsBinding((ConstraintLayout) rootView, buttonDialogNext,
          editTextDialogAmount, editTextDialogDescription, textFieldAmount, textFieldNewPin,
          textView30, textViewCurrency);
    }
    // getResourceName converts the int id into its package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
