/*
 * Gives typed access to the user_settings layout, a CardView whose children include five
 * ImageView, five LinearLayout and five TextView references held as public final fields. Either
 * inflate overload feeds the root to bind, which finds each child by ID in a fixed order and fails
 * on the first one that is absent. bind may also be used on a view inflated elsewhere, as long as
 * it has this layout's IDs under a CardView root.
 */
package io.mireno.zed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.mireno.zed.R;

public final class UserSettingsBinding implements ViewBinding {
  /**
   * The CardView that getRoot returns; it is private, so callers reach it only through that
   * method, and it is not among the children found by ID.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final ImageView imageViewLogout;

  @NonNull
  public final LinearLayout layoutAbout;

  @NonNull
  public final LinearLayout layoutBusinessInfo;

  @NonNull
  public final LinearLayout layoutLogout;

  @NonNull
  public final LinearLayout layoutProfile;

  @NonNull
  public final LinearLayout layoutUsers;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textViewLogout;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so no field is
   * ever null.
   */
  private UserSettingsBinding(@NonNull CardView rootView, @NonNull ImageView imageView20,
      @NonNull ImageView imageView21, @NonNull ImageView imageView22,
      @NonNull ImageView imageView24, @NonNull ImageView imageViewLogout,
      @NonNull LinearLayout layoutAbout, @NonNull LinearLayout layoutBusinessInfo,
      @NonNull LinearLayout layoutLogout, @NonNull LinearLayout layoutProfile,
      @NonNull LinearLayout layoutUsers, @NonNull TextView textView20, @NonNull TextView textView21,
      @NonNull TextView textView22, @NonNull TextView textView24,
      @NonNull TextView textViewLogout) {
    this.rootView = rootView;
    this.imageView20 = imageView20;
    this.imageView21 = imageView21;
    this.imageView22 = imageView22;
    this.imageView24 = imageView24;
    this.imageViewLogout = imageViewLogout;
    this.layoutAbout = layoutAbout;
    this.layoutBusinessInfo = layoutBusinessInfo;
    this.layoutLogout = layoutLogout;
    this.layoutProfile = layoutProfile;
    this.layoutUsers = layoutUsers;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView24 = textView24;
    this.textViewLogout = textViewLogout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot build LayoutParams for the root, so the root's
    // layout_width and layout_height attributes go unused until something attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its LayoutParams can be applied; attaching is left to the
    // explicit addView step, which runs just when attachToParent is true.
    View root = inflater.inflate(R.layout.user_settings, parent, false);
    // A true attachToParent with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path after it; id is
    // assigned before each search, so it still holds the failing ID after the break.
    missingId: {
      id = R.id.imageView20;
      ImageView imageView20 = ViewBindings.findChildViewById(rootView, id);
      if (imageView20 == null) {
        break missingId;
      }

      id = R.id.imageView21;
      ImageView imageView21 = ViewBindings.findChildViewById(rootView, id);
      if (imageView21 == null) {
        break missingId;
      }

      id = R.id.imageView22;
      ImageView imageView22 = ViewBindings.findChildViewById(rootView, id);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.id.imageView24;
      ImageView imageView24 = ViewBindings.findChildViewById(rootView, id);
      if (imageView24 == null) {
        break missingId;
      }

      id = R.id.imageViewLogout;
      ImageView imageViewLogout = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogout == null) {
        break missingId;
      }

      id = R.id.layoutAbout;
      LinearLayout layoutAbout = ViewBindings.findChildViewById(rootView, id);
      if (layoutAbout == null) {
        break missingId;
      }

      id = R.id.layoutBusinessInfo;
      LinearLayout layoutBusinessInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutBusinessInfo == null) {
        break missingId;
      }

      id = R.id.layoutLogout;
      LinearLayout layoutLogout = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogout == null) {
        break missingId;
      }

      id = R.id.layoutProfile;
      LinearLayout layoutProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfile == null) {
        break missingId;
      }

      id = R.id.layoutUsers;
      LinearLayout layoutUsers = ViewBindings.findChildViewById(rootView, id);
      if (layoutUsers == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textViewLogout;
      TextView textViewLogout = ViewBindings.findChildViewById(rootView, id);
      if (textViewLogout == null) {
        break missingId;
      }

      // Unlike the children, the root is not searched for but cast, so a root that is not a
      // CardView throws ClassCastException here rather than the NullPointerException below.
      return new UserSettingsBinding((CardView) rootView, imageView20, imageView21, imageView22,
          imageView24, imageViewLogout, layoutAbout, layoutBusinessInfo, layoutLogout, layoutProfile,
          layoutUsers, textView20, textView21, textView22, textView24, textViewLogout);
    }
    // Reaching here means one of the fifteen lookups returned null; the message carries its
    // resource name, for example one ending in ":id/layoutUsers" when that row is absent from the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
