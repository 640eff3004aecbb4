package io.mireno.zed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import io.mireno.zed.R;

public final class ActivityResetPasswordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final Button buttonResetPin;

  @NonNull
  public final TextInputEditText editTextEmail;

  @NonNull
  public final TextInputEditText editTextNewPin;

  @NonNull
  public final TextInputEditText editTextOldPin;

  @NonNull
  public final TextInputEditText editTextPinConfirm;

  @NonNull
  public final LinearLayout linearLayoutEmail;

  @NonNull
  public final TextView textViewConfirmPinError;

  @NonNull
  public final TextView textViewNewPinError;

  @NonNull
  public final TextView textViewOldPinError;

  @NonNull
  public final TextView textViewResetPassword;

  @NonNull
  public final TextView textViewTabTitle;

  private ActivityResetPasswordBinding(@NonNull FrameLayout rootView, @NonNull ImageView buttonBack,
      @NonNull Button buttonResetPin, @NonNull TextInputEditText editTextEmail,
      @NonNull TextInputEditText editTextNewPin, @NonNull TextInputEditText editTextOldPin,
      @NonNull TextInputEditText editTextPinConfirm, @NonNull LinearLayout linearLayoutEmail,
      @NonNull TextView textViewConfirmPinError, @NonNull TextView textViewNewPinError,
      @NonNull TextView textViewOldPinError, @NonNull TextView textViewResetPassword,
      @NonNull TextView textViewTabTitle) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonResetPin = buttonResetPin;
    this.editTextEmail = editTextEmail;
    this.editTextNewPin = editTextNewPin;
    this.editTextOldPin = editTextOldPin;
    this.editTextPinConfirm = editTextPinConfirm;
    this.linearLayoutEmail = linearLayoutEmail;
    this.textViewConfirmPinError = textViewConfirmPinError;
    this.textViewNewPinError = textViewNewPinError;
    this.textViewOldPinError = textViewOldPinError;
    this.textViewResetPassword = textViewResetPassword;
    this.textViewTabTitle = textViewTabTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonBack;
      ImageView buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.buttonResetPin;
      Button buttonResetPin = ViewBindings.findChildViewById(rootView, id);
      if (buttonResetPin == null) {
        break missingId;
      }

      id = R.id.editTextEmail;
      TextInputEditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.editTextNewPin;
      TextInputEditText editTextNewPin = ViewBindings.findChildViewById(rootView, id);
      if (editTextNewPin == null) {
        break missingId;
      }

      id = R.id.editTextOldPin;
      TextInputEditText editTextOldPin = ViewBindings.findChildViewById(rootView, id);
      if (editTextOldPin == null) {
        break missingId;
      }

      id = R.id.editTextPinConfirm;
      TextInputEditText editTextPinConfirm = ViewBindings.findChildViewById(rootView, id);
      if (editTextPinConfirm == null) {
        break missingId;
      }

      id = R.id.linearLayoutEmail;
      LinearLayout linearLayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutEmail == null) {
        break missingId;
      }

      id = R.id.textViewConfirmPinError;
      TextView textViewConfirmPinError = ViewBindings.findChildViewById(rootView, id);
      if (textViewConfirmPinError == null) {
        break missingId;
      }

      id = R.id.textViewNewPinError;
      TextView textViewNewPinError = ViewBindings.findChildViewById(rootView, id);
      if (textViewNewPinError == null) {
        break missingId;
      }

      id = R.id.textViewOldPinError;
      TextView textViewOldPinError = ViewBindings.findChildViewById(rootView, id);
      if (textViewOldPinError == null) {
        break missingId;
      }

      id = R.id.textViewResetPassword;
      TextView textViewResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (textViewResetPassword == null) {
        break missingId;
      }

      id = R.id.textViewTabTitle;
      TextView textViewTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTabTitle == null) {
        break missingId;
      }

      return new ActivityResetPasswordBinding((FrameLayout) rootView, buttonBack, buttonResetPin,
          editTextEmail, editTextNewPin, editTextOldPin, editTextPinConfirm, linearLayoutEmail,
          textViewConfirmPinError, textViewNewPinError, textViewOldPinError, textViewResetPassword,
          textViewTabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
