/*
 * Exposes the fourteen views of R.layout.filter_transactions_fragment, rooted in a
 * ConstraintLayout, as typed final fields. inflate builds the tree and forwards it to bind, and
 * bind can also be called on a tree that already exists. Both paths reach the private constructor,
 * the only writer of the fields. bind checks every id before it constructs anything, so a binding
 * never holds a null view. A missing id, or a root of another type, stops binding with an
 * exception.
 */
package io.mireno.zed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.mireno.zed.R;

public final class FilterTransactionsFragmentBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three autoComplete fields are typed AutoCompleteTextView, so adapters and item listeners
   * can be set on them without a cast.
   */
  @NonNull
  public final AutoCompleteTextView autoCompleteDevice;

  @NonNull
  public final AutoCompleteTextView autoCompletePaymentChannel;

  @NonNull
  public final AutoCompleteTextView autoCompleteTransactionType;

  /**
   * Typed TextInputEditText, unlike the four textField fields, which are the TextInputLayout
   * views.
   */
  @NonNull
  public final TextInputEditText editTextCalenderPicker;

  /**
   * Found by id lookup like the other fields, whereas the root comes from the view passed to bind.
   */
  @NonNull
  public final FrameLayout filterTransactionBottomSheet;

  @NonNull
  public final TextInputLayout textFieldCalenderPick;

  @NonNull
  public final TextInputLayout textFieldDevice;

  @NonNull
  public final TextInputLayout textFieldPaymentChanel;

  @NonNull
  public final TextInputLayout textFieldTransactionType;

  /**
   * textView through textView4 are bound by id alone; bind fails if any one of the five is absent.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  /**
   * Called only from bind, once all fourteen lookups have returned non-null.
   */
  private FilterTransactionsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView autoCompleteDevice,
      @NonNull AutoCompleteTextView autoCompletePaymentChannel,
      @NonNull AutoCompleteTextView autoCompleteTransactionType,
      @NonNull TextInputEditText editTextCalenderPicker,
      @NonNull FrameLayout filterTransactionBottomSheet,
      @NonNull TextInputLayout textFieldCalenderPick, @NonNull TextInputLayout textFieldDevice,
      @NonNull TextInputLayout textFieldPaymentChanel,
      @NonNull TextInputLayout textFieldTransactionType, @NonNull TextView textView,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView4) {
    this.rootView = rootView;
    this.autoCompleteDevice = autoCompleteDevice;
    this.autoCompletePaymentChannel = autoCompletePaymentChannel;
    this.autoCompleteTransactionType = autoCompleteTransactionType;
    this.editTextCalenderPicker = editTextCalenderPicker;
    this.filterTransactionBottomSheet = filterTransactionBottomSheet;
    this.textFieldCalenderPick = textFieldCalenderPick;
    this.textFieldDevice = textFieldDevice;
    this.textFieldPaymentChanel = textFieldPaymentChanel;
    this.textFieldTransactionType = textFieldTransactionType;
    this.textView = textView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  /**
   * Returns the same object that bind cast from rootView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no parent LayoutParams and stays unattached.
   */
  @NonNull
  public static FilterTransactionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterTransactionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams for the root, while attach is forced false so the inflated
    // root itself is returned. The optional addView below does the attaching.
    View root = inflater.inflate(R.layout.filter_transactions_fragment, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs the fourteen lookups in field order. The first null stops the block, and the views
   * found before it are dropped.
   */
  @NonNull
  public static FilterTransactionsFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported in the exception.
    int id;
    missingId: {
      // id always holds the id of the current lookup. If textView2 is absent, the twelfth lookup
      // fails, the first eleven views are discarded, and id is R.id.textView2 when the block
      // exits.
      id = R.id.autoCompleteDevice;
      AutoCompleteTextView autoCompleteDevice = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteDevice == null) {
        break missingId;
      }

      id = R.id.autoCompletePaymentChannel;
      AutoCompleteTextView autoCompletePaymentChannel = ViewBindings.findChildViewById(rootView, id);
      if (autoCompletePaymentChannel == null) {
        break missingId;
      }

      id = R.id.autoCompleteTransactionType;
      AutoCompleteTextView autoCompleteTransactionType = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteTransactionType == null) {
        break missingId;
      }

      id = R.id.editTextCalenderPicker;
      TextInputEditText editTextCalenderPicker = ViewBindings.findChildViewById(rootView, id);
      if (editTextCalenderPicker == null) {
        break missingId;
      }

      id = R.id.filterTransactionBottomSheet;
      FrameLayout filterTransactionBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (filterTransactionBottomSheet == null) {
        break missingId;
      }

      id = R.id.textFieldCalenderPick;
      TextInputLayout textFieldCalenderPick = ViewBindings.findChildViewById(rootView, id);
      if (textFieldCalenderPick == null) {
        break missingId;
      }

      id = R.id.textFieldDevice;
      TextInputLayout textFieldDevice = ViewBindings.findChildViewById(rootView, id);
      if (textFieldDevice == null) {
        break missingId;
      }

      id = R.id.textFieldPaymentChanel;
      TextInputLayout textFieldPaymentChanel = ViewBindings.findChildViewById(rootView, id);
      if (textFieldPaymentChanel == null) {
        break missingId;
      }

      id = R.id.textFieldTransactionType;
      TextInputLayout textFieldTransactionType = ViewBindings.findChildViewById(rootView, id);
      if (textFieldTransactionType == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // The root cast happens only here, after every lookup; a root that is not a ConstraintLayout
      // throws ClassCastException.
      return new FilterTransactionsFragmentBinding((ConstraintLayout) rootView,
          autoCompleteDevice, autoCompletePaymentChannel, autoCompleteTransactionType,
          editTextCalenderPicker, filterTransactionBottomSheet, textFieldCalenderPick,
          textFieldDevice, textFieldPaymentChanel, textFieldTransactionType, textView, textView1,
          textView2, textView3, textView4);
    }
    // Maps the integer id to its package:id/name form, so the message names the view as written in
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown without any null dereference; code that catches by
    // exception type has to expect it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
