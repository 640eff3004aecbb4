/*
 * Wraps the fragment_z_report layout: a ConstraintLayout root with a button, two ImageViews, two
 * LinearLayouts and two TextViews. Instances come only from bind, which inflate calls after
 * building the tree. bind finds the seven views by id in declaration order and throws on the first
 * one that is absent.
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

import io.mireno.zed.R;

public final class FragmentZReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonGenearteZReport;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView3;

  /**
   * layoutNoTransaction and layoutTransaction are found by separate ids and kept as separate
   * references. This class sets no visibility on either one, which leaves that to the caller.
   */
  @NonNull
  public final LinearLayout layoutNoTransaction;

  @NonNull
  public final LinearLayout layoutTransaction;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView5;

  private FragmentZReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonGenearteZReport, @NonNull ImageView imageView,
      @NonNull ImageView imageView3, @NonNull LinearLayout layoutNoTransaction,
      @NonNull LinearLayout layoutTransaction, @NonNull TextView textView,
      @NonNull TextView textView5) {
    this.rootView = rootView;
    this.buttonGenearteZReport = buttonGenearteZReport;
    this.imageView = imageView;
    this.imageView3 = imageView3;
    this.layoutNoTransaction = layoutNoTransaction;
    this.layoutTransaction = layoutTransaction;
    this.textView = textView;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root its layout parameters while the
    // inflater still returns the root itself, which bind needs.
    View root = inflater.inflate(R.layout.fragment_z_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZReportBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which id is reported when several are missing. With both imageView3
    // and textView5 absent, only R.id.imageView3 appears in the message.
    missingId: {
      id = R.id.buttonGenearteZReport;
      Button buttonGenearteZReport = ViewBindings.findChildViewById(rootView, id);
      if (buttonGenearteZReport == null) {
        break missingId;
      }

      // R.id.imageView is also looked up by FragmentVoomaSMSBinding. Lookups search only below the
      // given root, so the shared id does not mix up the two layouts.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.layoutNoTransaction;
      LinearLayout layoutNoTransaction = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoTransaction == null) {
        break missingId;
      }

      id = R.id.layoutTransaction;
      LinearLayout layoutTransaction = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransaction == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. Any other root type throws
      // ClassCastException here instead of the NullPointerException used for missing ids.
      return new FragmentZReportBinding((ConstraintLayout) rootView, buttonGenearteZReport,
          imageView, imageView3, layoutNoTransaction, layoutTransaction, textView, textView5);
    }
    // id still holds the id whose lookup returned null, and getResourceName turns it into a
    // readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
