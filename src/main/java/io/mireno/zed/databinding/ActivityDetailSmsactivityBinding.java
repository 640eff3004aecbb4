/*
 * Gives typed access to the twenty-five child views of the activity_detail_smsactivity layout,
 * plus its ConstraintLayout root, through one immutable object. Both inflate methods inflate that
 * layout and end in bind, and bind can also be called alone on a view inflated elsewhere. bind
 * resolves every child ID in a fixed order, stops at the first one that is absent and throws with
 * its resource name. Only when all are found does it call the private constructor, so a built
 * instance never holds a null field, and getRoot returns the same view the lookups were made
 * under.
 */
package io.mireno.zed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.mireno.zed.R;

/**
 * Holds views only: it sets no text, listeners or state, so every behaviour on these views comes
 * from the code that owns the instance.
 */
public final class ActivityDetailSmsactivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and assigned once in the constructor from the matching lookup in
   * bind, so it points at the same view for the life of the binding.
   */
  @NonNull
  public final ImageView buttonBack;

  /**
   * Typed as MaterialButton, unlike the plain Button fields; if the layout puts a different widget
   * type at this ID, the assignment in bind fails with a ClassCastException rather than yielding
   * null.
   */
  @NonNull
  public final MaterialButton buttonCashSettle;

  @NonNull
  public final Button buttonPayItems;

  @NonNull
  public final Button buttonPrintCashBalance;

  @NonNull
  public final Button buttonPrintNew;

  @NonNull
  public final LinearLayout linearLayoutAmount;

  @NonNull
  public final LinearLayout linearLayoutBalanceAmount;

  @NonNull
  public final LinearLayout linearLayoutItems;

  @NonNull
  public final LinearLayout linearLayoutSettleBalance;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textViewBalanceAmount;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewItemName1;

  @NonNull
  public final TextView textViewItemName2;

  @NonNull
  public final TextView textViewReferenceNumber;

  @NonNull
  public final TextView textViewTabTitle;

  @NonNull
  public final TextView textViewTotalAmount;

  @NonNull
  public final TextView textViewTransactionAnount;

  @NonNull
  public final TextView textViewTransactionBody;

  @NonNull
  public final TextView textViewTransactionDate;

  @NonNull
  public final TextView textViewTransactionType;

  /**
   * Filled from the ID toolbar_container, the one ID in this class whose resource name is not
   * spelled the same as its field.
   */
  @NonNull
  public final LinearLayout toolbarContainer;

  /**
   * Private so instances come only from bind, which has already checked every argument; values are
   * stored unchanged, with no copying or further checks.
   */
  private ActivityDetailSmsactivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonBack, @NonNull MaterialButton buttonCashSettle,
      @NonNull Button buttonPayItems, @NonNull Button buttonPrintCashBalance,
      @NonNull Button buttonPrintNew, @NonNull LinearLayout linearLayoutAmount,
      @NonNull LinearLayout linearLayoutBalanceAmount, @NonNull LinearLayout linearLayoutItems,
      @NonNull LinearLayout linearLayoutSettleBalance, @NonNull TextView textView25,
      @NonNull TextView textView27, @NonNull TextView textView28, @NonNull TextView textView29,
      @NonNull TextView textViewBalanceAmount, @NonNull TextView textViewDescription,
      @NonNull TextView textViewItemName1, @NonNull TextView textViewItemName2,
      @NonNull TextView textViewReferenceNumber, @NonNull TextView textViewTabTitle,
      @NonNull TextView textViewTotalAmount, @NonNull TextView textViewTransactionAnount,
      @NonNull TextView textViewTransactionBody, @NonNull TextView textViewTransactionDate,
      @NonNull TextView textViewTransactionType, @NonNull LinearLayout toolbarContainer) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonCashSettle = buttonCashSettle;
    this.buttonPayItems = buttonPayItems;
    this.buttonPrintCashBalance = buttonPrintCashBalance;
    this.buttonPrintNew = buttonPrintNew;
    this.linearLayoutAmount = linearLayoutAmount;
    this.linearLayoutBalanceAmount = linearLayoutBalanceAmount;
    this.linearLayoutItems = linearLayoutItems;
    this.linearLayoutSettleBalance = linearLayoutSettleBalance;
    this.textView25 = textView25;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.textViewBalanceAmount = textViewBalanceAmount;
    this.textViewDescription = textViewDescription;
    this.textViewItemName1 = textViewItemName1;
    this.textViewItemName2 = textViewItemName2;
    this.textViewReferenceNumber = textViewReferenceNumber;
    this.textViewTabTitle = textViewTabTitle;
    this.textViewTotalAmount = textViewTotalAmount;
    this.textViewTransactionAnount = textViewTransactionAnount;
    this.textViewTransactionBody = textViewTransactionBody;
    this.textViewTransactionDate = textViewTransactionDate;
    this.textViewTransactionType = textViewTransactionType;
    this.toolbarContainer = toolbarContainer;
  }

  /**
   * Returns the narrowed ConstraintLayout type instead of plain View, so callers can use it as a
   * ConstraintLayout without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root receives no layout params from any
   * parent.
   */
  @NonNull
  public static ActivityDetailSmsactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, goes to the inflater only so it can build suitable layout params for
   * the root. Attaching is then done by addView, because inflating with attach set would return
   * the parent instead of the layout root that bind needs.
   */
  @NonNull
  public static ActivityDetailSmsactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_detail_smsactivity, parent, false);
    // Passing true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception is thrown with root already
    // added to parent.
    return bind(root);
  }

  /**
   * rootView must be the layout's ConstraintLayout root; any other view type makes the cast in the
   * return fail with a ClassCastException even when every child is found.
   */
  @NonNull
  public static ActivityDetailSmsactivityBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its ID kept in id for the error.
    int id;
    // The lookup order fixes which ID is reported: if buttonBack and textView25 are both absent,
    // the error names buttonBack and no later lookup runs.
    missingId: {
      id = R.id.buttonBack;
      // findChildViewById returns null instead of throwing when no child has the ID, which is what
      // each null check in this block relies on.
      ImageView buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.buttonCashSettle;
      MaterialButton buttonCashSettle = ViewBindings.findChildViewById(rootView, id);
      if (buttonCashSettle == null) {
        break missingId;
      }

      id = R.id.buttonPayItems;
      Button buttonPayItems = ViewBindings.findChildViewById(rootView, id);
      if (buttonPayItems == null) {
        break missingId;
      }

      id = R.id.buttonPrintCashBalance;
      Button buttonPrintCashBalance = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrintCashBalance == null) {
        break missingId;
      }

      id = R.id.buttonPrintNew;
      Button buttonPrintNew = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrintNew == null) {
        break missingId;
      }

      id = R.id.linearLayoutAmount;
      LinearLayout linearLayoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAmount == null) {
        break missingId;
      }

      id = R.id.linearLayoutBalanceAmount;
      LinearLayout linearLayoutBalanceAmount = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBalanceAmount == null) {
        break missingId;
      }

      id = R.id.linearLayoutItems;
      LinearLayout linearLayoutItems = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutItems == null) {
        break missingId;
      }

      id = R.id.linearLayoutSettleBalance;
      LinearLayout linearLayoutSettleBalance = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSettleBalance == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textViewBalanceAmount;
      TextView textViewBalanceAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewBalanceAmount == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewItemName1;
      TextView textViewItemName1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewItemName1 == null) {
        break missingId;
      }

      id = R.id.textViewItemName2;
      TextView textViewItemName2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewItemName2 == null) {
        break missingId;
      }

      id = R.id.textViewReferenceNumber;
      TextView textViewReferenceNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewReferenceNumber == null) {
        break missingId;
      }

      id = R.id.textViewTabTitle;
      TextView textViewTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTabTitle == null) {
        break missingId;
      }

      id = R.id.textViewTotalAmount;
      TextView textViewTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalAmount == null) {
        break missingId;
      }

      id = R.id.textViewTransactionAnount;
      TextView textViewTransactionAnount = ViewBindings.findChildViewById(rootView, id);
      if (textViewTransactionAnount == null) {
        break missingId;
      }

      id = R.id.textViewTransactionBody;
      TextView textViewTransactionBody = ViewBindings.findChildViewById(rootView, id);
      if (textViewTransactionBody == null) {
        break missingId;
      }

      id = R.id.textViewTransactionDate;
      TextView textViewTransactionDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewTransactionDate == null) {
        break missingId;
      }

      id = R.id.textViewTransactionType;
      TextView textViewTransactionType = ViewBindings.findChildViewById(rootView, id);
      if (textViewTransactionType == null) {
        break missingId;
      }

      // The layout ID is toolbar_container while the field is toolbarContainer, so a rename on
      // either side must keep this lookup matching the layout.
      id = R.id.toolbar_container;
      LinearLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups returned a view, so none of the arguments is
      // null.
      return new ActivityDetailSmsactivityBinding((ConstraintLayout) rootView, buttonBack,
          buttonCashSettle, buttonPayItems, buttonPrintCashBalance, buttonPrintNew,
          linearLayoutAmount, linearLayoutBalanceAmount, linearLayoutItems,
          linearLayoutSettleBalance, textView25, textView27, textView28, textView29,
          textViewBalanceAmount, textViewDescription, textViewItemName1, textViewItemName2,
          textViewReferenceNumber, textViewTabTitle, textViewTotalAmount, textViewTransactionAnount,
          textViewTransactionBody, textViewTransactionDate, textViewTransactionType,
          toolbarContainer);
    }
    // getResourceName turns the numeric id into its package:type/name form, ending for example in
    // :id/buttonPayItems, so the message names the view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned: the caller gets a NullPointerException whose message is the
    // fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
