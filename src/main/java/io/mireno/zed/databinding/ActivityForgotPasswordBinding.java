/*
 * Binds the views of the activity_forgot_password layout to final fields. inflate creates the tree
 * and passes its root to bind. bind looks up nine child views by ID, in field order, and builds an
 * instance through the private constructor only when all are present. Otherwise it throws a
 * NullPointerException naming the first missing ID. The root itself must be a ConstraintLayout
 * because bind casts it.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.mireno.zed.R;

/**
 * Fields are set once in the constructor and never reassigned.
 */
public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonForgotPassword;

  /**
   * Filled from R.id.editTextPhoneNumber as a TextInputEditText; a view with that ID of another
   * class would fail the cast in bind.
   */
  @NonNull
  public final TextInputEditText editTextPhoneNumber;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final LinearLayout linearLayoutResetEmail;

  @NonNull
  public final TextInputLayout textFieldEmail;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textViewAppVersion;

  /**
   * Stores the arguments without checking them; only bind calls it, after each lookup has returned
   * non-null.
   */
  private ActivityForgotPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonForgotPassword, @NonNull TextInputEditText editTextPhoneNumber,
      @NonNull ImageView imageView, @NonNull ImageView imageView8,
      @NonNull LinearLayout linearLayoutResetEmail, @NonNull TextInputLayout textFieldEmail,
      @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView textViewAppVersion) {
    this.rootView = rootView;
    this.buttonForgotPassword = buttonForgotPassword;
    this.editTextPhoneNumber = editTextPhoneNumber;
    this.imageView = imageView;
    this.imageView8 = imageView8;
    this.linearLayoutResetEmail = linearLayoutResetEmail;
    this.textFieldEmail = textFieldEmail;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textViewAppVersion = textViewAppVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach; the root then gets no layout params from a parent
   * at inflation time.
   */
  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false here so that inflate returns the layout's root and not parent.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    // Adds the root by hand when asked; parent must be non-null in that case or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step records its ID in id before searching, so the break leaves the failing ID for the
    // message below, and reaching the return skips that code. For example, if only textView2 is
    // absent, the first seven lookups pass, the eighth breaks, and the message names textView2.
    missingId: {
      id = R.id.buttonForgotPassword;
      Button buttonForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (buttonForgotPassword == null) {
        break missingId;
      }

      id = R.id.editTextPhoneNumber;
      TextInputEditText editTextPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextPhoneNumber == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.linearLayoutResetEmail;
      LinearLayout linearLayoutResetEmail = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutResetEmail == null) {
        break missingId;
      }

      id = R.id.textFieldEmail;
      TextInputLayout textFieldEmail = ViewBindings.findChildViewById(rootView, id);
      if (textFieldEmail == null) {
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

      id = R.id.textViewAppVersion;
      TextView textViewAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (textViewAppVersion == null) {
        break missingId;
      }

      // Built only after all nine views are found; the ConstraintLayout cast can still throw
      // ClassCastException for a root of another type.
      return new ActivityForgotPasswordBinding((ConstraintLayout) rootView, buttonForgotPassword,
          editTextPhoneNumber, imageView, imageView8, linearLayoutResetEmail, textFieldEmail,
          textView1, textView2, textViewAppVersion);
    }
    // Resolves the numeric ID to its resource name so the exception text identifies the layout
    // element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
