/*
 * Holds typed references to the views of the activity_business_info layout, so callers reach them
 * without calling findViewById themselves. inflate builds the layout from
 * R.layout.activity_business_info, can add it to a parent, and passes the root to bind. bind looks
 * up each of the 26 child views by id in a fixed order and calls the private constructor only
 * after all of them are found, so every instance has all its fields set. The first absent id ends
 * the lookups with a NullPointerException that names that id, and bind casts the root, so the root
 * must be a ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import io.mireno.zed.R;

/**
 * Its whole ViewBinding contract is getRoot; every other field is final and public, and is set
 * once by the private constructor.
 */
public final class ActivityBusinessInfoBinding implements ViewBinding {
  /**
   * The layout's top-level view as bind received it; it is private and exposed only through
   * getRoot, which returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final ImageView buttonEditEquitelNumber;

  @NonNull
  public final ImageView buttonEditPaybillNumber;

  @NonNull
  public final ImageView buttonEditTillNumber;

  @NonNull
  public final ImageView buttonEditVoomaNumber;

  @NonNull
  public final LinearLayout linearLayoutEquitel;

  @NonNull
  public final LinearLayout linearLayoutPaybill;

  @NonNull
  public final LinearLayout linearLayoutTill;

  @NonNull
  public final LinearLayout linearLayoutVooma;

  /**
   * Typed as SwitchMaterial, so callers get that class's API without a cast; bind assigns it
   * through findChildViewById's generic return type.
   */
  @NonNull
  public final SwitchMaterial switchConfig;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textViewBusinessID;

  @NonNull
  public final TextView textViewBusinessName;

  @NonNull
  public final TextView textViewEquitelNumber;

  @NonNull
  public final TextView textViewLocation;

  @NonNull
  public final TextView textViewPaybillNumber;

  @NonNull
  public final TextView textViewPhoneNumber;

  @NonNull
  public final TextView textViewSwitch;

  @NonNull
  public final TextView textViewTabTitle;

  @NonNull
  public final TextView textViewTillNumber;

  @NonNull
  public final TextView textViewVoomaNumber;

  @NonNull
  public final LinearLayout toolbarContainer;

  /**
   * These four are declared as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View viewEquitel;

  @NonNull
  public final View viewPaybill;

  @NonNull
  public final View viewTill;

  @NonNull
  public final View viewVooma;

  /**
   * Private, so the only way to get an instance is bind, either directly or through inflate, and
   * bind checks each argument first.
   */
  private ActivityBusinessInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonBack, @NonNull ImageView buttonEditEquitelNumber,
      @NonNull ImageView buttonEditPaybillNumber, @NonNull ImageView buttonEditTillNumber,
      @NonNull ImageView buttonEditVoomaNumber, @NonNull LinearLayout linearLayoutEquitel,
      @NonNull LinearLayout linearLayoutPaybill, @NonNull LinearLayout linearLayoutTill,
      @NonNull LinearLayout linearLayoutVooma, @NonNull SwitchMaterial switchConfig,
      @NonNull TextView textView31, @NonNull TextView textViewBusinessID,
      @NonNull TextView textViewBusinessName, @NonNull TextView textViewEquitelNumber,
      @NonNull TextView textViewLocation, @NonNull TextView textViewPaybillNumber,
      @NonNull TextView textViewPhoneNumber, @NonNull TextView textViewSwitch,
      @NonNull TextView textViewTabTitle, @NonNull TextView textViewTillNumber,
      @NonNull TextView textViewVoomaNumber, @NonNull LinearLayout toolbarContainer,
      @NonNull View viewEquitel, @NonNull View viewPaybill, @NonNull View viewTill,
      @NonNull View viewVooma) {
    // No null checks here: bind has already stopped on any missing view before calling, and that
    // is what backs the @NonNull on every field.
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonEditEquitelNumber = buttonEditEquitelNumber;
    this.buttonEditPaybillNumber = buttonEditPaybillNumber;
    this.buttonEditTillNumber = buttonEditTillNumber;
    this.buttonEditVoomaNumber = buttonEditVoomaNumber;
    this.linearLayoutEquitel = linearLayoutEquitel;
    this.linearLayoutPaybill = linearLayoutPaybill;
    this.linearLayoutTill = linearLayoutTill;
    this.linearLayoutVooma = linearLayoutVooma;
    this.switchConfig = switchConfig;
    this.textView31 = textView31;
    this.textViewBusinessID = textViewBusinessID;
    this.textViewBusinessName = textViewBusinessName;
    this.textViewEquitelNumber = textViewEquitelNumber;
    this.textViewLocation = textViewLocation;
    this.textViewPaybillNumber = textViewPaybillNumber;
    this.textViewPhoneNumber = textViewPhoneNumber;
    this.textViewSwitch = textViewSwitch;
    this.textViewTabTitle = textViewTabTitle;
    this.textViewTillNumber = textViewTillNumber;
    this.textViewVoomaNumber = textViewVoomaNumber;
    this.toolbarContainer = toolbarContainer;
    this.viewEquitel = viewEquitel;
    this.viewPaybill = viewPaybill;
    this.viewTill = viewTill;
    this.viewVooma = viewVooma;
  }

  /**
   * Returns the same object bind received, narrowed to ConstraintLayout; after inflate this is the
   * newly inflated layout root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attachment; with a null parent the inflater has no container to
   * build layout params from, so whoever later adds the root supplies them.
   */
  @NonNull
  public static ActivityBusinessInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach (false), and attaching is done here by hand with
   * addView; passing parent still lets the inflater make layout params that suit it. When
   * attachToParent is true, parent must be non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityBusinessInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_business_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing the exception is thrown after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any already-inflated view, not only one from inflate; rootView must be a
   * ConstraintLayout holding all 26 ids, or a ClassCastException or NullPointerException results.
   */
  @NonNull
  public static ActivityBusinessInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the labelled block on the first missing view,
    // leaving its id in "id" for the error message.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several views are absent only the first one in this
      // order is reported. For example, if both switchConfig and viewVooma are missing, the nine
      // lookups before switchConfig succeed and the error names switchConfig.
      id = R.id.buttonBack;
      // findChildViewById is generic in its return type, so this assignment carries a cast: a view
      // with this id but of another class throws ClassCastException here rather than the
      // missing-view error.
      ImageView buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.buttonEditEquitelNumber;
      ImageView buttonEditEquitelNumber = ViewBindings.findChildViewById(rootView, id);
      if (buttonEditEquitelNumber == null) {
        break missingId;
      }

      id = R.id.buttonEditPaybillNumber;
      ImageView buttonEditPaybillNumber = ViewBindings.findChildViewById(rootView, id);
      if (buttonEditPaybillNumber == null) {
        break missingId;
      }

      id = R.id.buttonEditTillNumber;
      ImageView buttonEditTillNumber = ViewBindings.findChildViewById(rootView, id);
      if (buttonEditTillNumber == null) {
        break missingId;
      }

      id = R.id.buttonEditVoomaNumber;
      ImageView buttonEditVoomaNumber = ViewBindings.findChildViewById(rootView, id);
      if (buttonEditVoomaNumber == null) {
        break missingId;
      }

      id = R.id.linearLayoutEquitel;
      LinearLayout linearLayoutEquitel = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutEquitel == null) {
        break missingId;
      }

      id = R.id.linearLayoutPaybill;
      LinearLayout linearLayoutPaybill = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPaybill == null) {
        break missingId;
      }

      id = R.id.linearLayoutTill;
      LinearLayout linearLayoutTill = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTill == null) {
        break missingId;
      }

      id = R.id.linearLayoutVooma;
      LinearLayout linearLayoutVooma = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutVooma == null) {
        break missingId;
      }

      id = R.id.switchConfig;
      // Same implied cast: a widget under this id that is not a SwitchMaterial fails here with
      // ClassCastException.
      SwitchMaterial switchConfig = ViewBindings.findChildViewById(rootView, id);
      if (switchConfig == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.textViewBusinessID;
      TextView textViewBusinessID = ViewBindings.findChildViewById(rootView, id);
      if (textViewBusinessID == null) {
        break missingId;
      }

      id = R.id.textViewBusinessName;
      TextView textViewBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (textViewBusinessName == null) {
        break missingId;
      }

      id = R.id.textViewEquitelNumber;
      TextView textViewEquitelNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewEquitelNumber == null) {
        break missingId;
      }

      id = R.id.textViewLocation;
      TextView textViewLocation = ViewBindings.findChildViewById(rootView, id);
      if (textViewLocation == null) {
        break missingId;
      }

      id = R.id.textViewPaybillNumber;
      TextView textViewPaybillNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewPaybillNumber == null) {
        break missingId;
      }

      id = R.id.textViewPhoneNumber;
      TextView textViewPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhoneNumber == null) {
        break missingId;
      }

      id = R.id.textViewSwitch;
      TextView textViewSwitch = ViewBindings.findChildViewById(rootView, id);
      if (textViewSwitch == null) {
        break missingId;
      }

      id = R.id.textViewTabTitle;
      TextView textViewTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTabTitle == null) {
        break missingId;
      }

      id = R.id.textViewTillNumber;
      TextView textViewTillNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewTillNumber == null) {
        break missingId;
      }

      id = R.id.textViewVoomaNumber;
      TextView textViewVoomaNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewVoomaNumber == null) {
        break missingId;
      }

      // The id is toolbar_container, unlike the camel-case field it fills, so a missing-view error
      // reports this underscored name.
      id = R.id.toolbar_container;
      LinearLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.viewEquitel;
      View viewEquitel = ViewBindings.findChildViewById(rootView, id);
      if (viewEquitel == null) {
        break missingId;
      }

      id = R.id.viewPaybill;
      View viewPaybill = ViewBindings.findChildViewById(rootView, id);
      if (viewPaybill == null) {
        break missingId;
      }

      id = R.id.viewTill;
      View viewTill = ViewBindings.findChildViewById(rootView, id);
      if (viewTill == null) {
        break missingId;
      }

      id = R.id.viewVooma;
      View viewVooma = ViewBindings.findChildViewById(rootView, id);
      if (viewVooma == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded; the cast to ConstraintLayout is the last check
      // and throws ClassCastException if the layout root is some other type.
      return new ActivityBusinessInfoBinding((ConstraintLayout) rootView, buttonBack,
          buttonEditEquitelNumber, buttonEditPaybillNumber, buttonEditTillNumber,
          buttonEditVoomaNumber, linearLayoutEquitel, linearLayoutPaybill, linearLayoutTill,
          linearLayoutVooma, switchConfig, textView31, textViewBusinessID, textViewBusinessName,
          textViewEquitelNumber, textViewLocation, textViewPaybillNumber, textViewPhoneNumber,
          textViewSwitch, textViewTabTitle, textViewTillNumber, textViewVoomaNumber,
          toolbarContainer, viewEquitel, viewPaybill, viewTill, viewVooma);
    }
    // Reached only through a break, so id holds the first missing view's id; getResourceName turns
    // it into the package:type/entry form, for example a name ending in :id/switchConfig.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers can rely on bind never returning null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
