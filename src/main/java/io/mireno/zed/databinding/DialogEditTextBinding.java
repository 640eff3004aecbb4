/*
 * Exposes the eleven views of R.layout.dialog_edit_text, whose root is a CardView, as typed final
 * fields so callers need no lookups of their own. A caller either calls inflate, which builds the
 * view tree and passes it to bind, or calls bind on a tree it already holds. Both paths end in the
 * private constructor, the only place the fields are set. Because bind requires every listed id, a
 * layout that lacks one fails when binding rather than on the first use of a field.
 */
package io.mireno.zed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.mireno.zed.R;

public final class DialogEditTextBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it as a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final MaterialButton buttonDialogCancel;

  @NonNull
  public final Button buttonDialogNext;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextInputEditText editTextDialogAmount;

  @NonNull
  public final EditText editTextDialogPhone;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView itemRecyclerview;

  @NonNull
  public final TextInputLayout textFieldNewPin;

  @NonNull
  public final TextView textViewSubTotal;

  @NonNull
  public final TextView textViewSubTotalAmount;

  /**
   * Called only from bind, after every lookup has returned non-null, so no field of a built
   * instance is null.
   */
  private DialogEditTextBinding(@NonNull CardView rootView, @NonNull ImageView buttonBack,
      @NonNull MaterialButton buttonDialogCancel, @NonNull Button buttonDialogNext,
      @NonNull TextView dialogTitle, @NonNull TextInputEditText editTextDialogAmount,
      @NonNull EditText editTextDialogPhone, @NonNull ImageView imageView,
      @NonNull RecyclerView itemRecyclerview, @NonNull TextInputLayout textFieldNewPin,
      @NonNull TextView textViewSubTotal, @NonNull TextView textViewSubTotalAmount) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonDialogCancel = buttonDialogCancel;
    this.buttonDialogNext = buttonDialogNext;
    this.dialogTitle = dialogTitle;
    this.editTextDialogAmount = editTextDialogAmount;
    this.editTextDialogPhone = editTextDialogPhone;
    this.imageView = imageView;
    this.itemRecyclerview = itemRecyclerview;
    this.textFieldNewPin = textFieldNewPin;
    this.textViewSubTotal = textViewSubTotal;
    this.textViewSubTotalAmount = textViewSubTotalAmount;
  }

  /**
   * Narrows the ViewBinding return type to CardView, so callers need no cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the inflater has no parent LayoutParams to give the root, and the view is
   * left unattached for the caller to place.
   */
  @NonNull
  public static DialogEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams for the root from it. Attaching
    // is kept false so that the call returns the inflated root, not the parent; the addView below
    // does the attaching instead.
    View root = inflater.inflate(R.layout.dialog_edit_text, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the eleven views in field order, then passes them, with rootView cast to CardView, to
   * the constructor.
   */
  @NonNull
  public static DialogEditTextBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported in the exception.
    int id;
    missingId: {
      // id is reassigned before each lookup so that after a break it names the view that was not
      // found. If buttonDialogNext is absent, buttonBack and buttonDialogCancel have already been
      // found but are dropped, and id holds R.id.buttonDialogNext.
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
      TextInputEditText editTextDialogAmount = ViewBindings.findChildViewById(rootView, id);
      if (editTextDialogAmount == null) {
        break missingId;
      }

      id = R.id.editTextDialogPhone;
      EditText editTextDialogPhone = ViewBindings.findChildViewById(rootView, id);
      if (editTextDialogPhone == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.itemRecyclerview;
      RecyclerView itemRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerview == null) {
        break missingId;
      }

      id = R.id.textFieldNewPin;
      TextInputLayout textFieldNewPin = ViewBindings.findChildViewById(rootView, id);
      if (textFieldNewPin == null) {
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

      // The cast runs only after all eleven lookups succeed; a root that is not a CardView throws
      // ClassCastException here.
      return new DialogEditTextBinding((CardView) rootView, buttonBack, buttonDialogCancel,
          buttonDialogNext, dialogTitle, editTextDialogAmount, editTextDialogPhone, imageView,
          itemRecyclerview, textFieldNewPin, textViewSubTotal, textViewSubTotalAmount);
    }
    // getResourceName turns the integer id into its package:id/name form, for example ending in
    // id/buttonDialogNext, which is easier to match to the layout than the number.
    String missingId = rootView.getResources().getResourceName(id);
    // The type thrown is NullPointerException even though nothing was dereferenced, so callers
    // that catch by type must catch this one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
