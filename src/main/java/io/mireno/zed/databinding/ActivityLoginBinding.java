package io.mireno.zed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.hbb20.CountryCodePicker;

import io.mireno.zed.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonLogin;

  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final TextInputEditText editTextPhoneNumber;

  @NonNull
  public final TextInputEditText editTextPin;

  @NonNull
  public final TextView textViewAppVersion;

  @NonNull
  public final TextView textViewForgotPassword;

  @NonNull
  public final TextView textViewLoginAttempts;

  @NonNull
  public final TextView textViewLoginTimeRemaining;

  @NonNull
  public final TextView textViewSignUp;

  private ActivityLoginBinding(@NonNull FrameLayout rootView, @NonNull Button buttonLogin,
      @NonNull CountryCodePicker countryCodePicker, @NonNull TextInputEditText editTextPhoneNumber,
      @NonNull TextInputEditText editTextPin, @NonNull TextView textViewAppVersion,
      @NonNull TextView textViewForgotPassword, @NonNull TextView textViewLoginAttempts,
      @NonNull TextView textViewLoginTimeRemaining, @NonNull TextView textViewSignUp) {
    this.rootView = rootView;
    this.buttonLogin = buttonLogin;
    this.countryCodePicker = countryCodePicker;
    this.editTextPhoneNumber = editTextPhoneNumber;
    this.editTextPin = editTextPin;
    this.textViewAppVersion = textViewAppVersion;
    this.textViewForgotPassword = textViewForgotPassword;
    this.textViewLoginAttempts = textViewLoginAttempts;
    this.textViewLoginTimeRemaining = textViewLoginTimeRemaining;
    this.textViewSignUp = textViewSignUp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonLogin;
      Button buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.countryCodePicker;
      CountryCodePicker countryCodePicker = ViewBindings.findChildViewById(rootView, id);
      if (countryCodePicker == null) {
        break missingId;
      }

      id = R.id.editTextPhoneNumber;
      TextInputEditText editTextPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextPhoneNumber == null) {
        break missingId;
      }

      id = R.id.editTextPin;
      TextInputEditText editTextPin = ViewBindings.findChildViewById(rootView, id);
      if (editTextPin == null) {
        break missingId;
      }

      id = R.id.textViewAppVersion;
      TextView textViewAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (textViewAppVersion == null) {
        break missingId;
      }

      id = R.id.textViewForgotPassword;
      TextView textViewForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (textViewForgotPassword == null) {
        break missingId;
      }

      id = R.id.textViewLoginAttempts;
      TextView textViewLoginAttempts = ViewBindings.findChildViewById(rootView, id);
      if (textViewLoginAttempts == null) {
        break missingId;
      }

      id = R.id.textViewLoginTimeRemaining;
      TextView textViewLoginTimeRemaining = ViewBindings.findChildViewById(rootView, id);
      if (textViewLoginTimeRemaining == null) {
        break missingId;
      }

      id = R.id.textViewSignUp;
      TextView textViewSignUp = ViewBindings.findChildViewById(rootView, id);
      if (textViewSignUp == null) {
        break missingId;
      }

      return new ActivityLoginBinding((FrameLayout) rootView, buttonLogin, countryCodePicker,
          editTextPhoneNumber, editTextPin, textViewAppVersion, textViewForgotPassword,
          textViewLoginAttempts, textViewLoginTimeRemaining, textViewSignUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
