/*
 * Binds the views of the activity_app_info layout to typed fields so callers can reach each one
 * without their own lookups. A caller either inflates the layout through one of the two inflate
 * methods or hands an already inflated tree to bind. Both routes end in bind, which looks up each
 * expected child by id in a fixed order and then calls the private constructor. The result holds
 * the root ConstraintLayout and every child it found, all in final fields, so the object is a
 * fixed snapshot of one view tree. If any child is absent, bind throws instead of returning a
 * partly filled object.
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

import io.mireno.zed.R;

/**
 * Holds references into one inflated view tree and owns no views itself; the tree stays wherever
 * the inflater or caller put it. Instances come only from bind, since the constructor is private.
 */
public final class ActivityAppInfoBinding implements ViewBinding {
  /**
   * The tree's top view is kept private and exposed through getRoot, so the ViewBinding contract
   * returns the layout's own root type rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The 43 public view fields below are set once in the constructor and never reassigned. Bind
   * passes a reference only after its null check, so the NonNull marks hold for every instance it
   * returns.
   */
  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageViewEmail;

  @NonNull
  public final ImageView imageViewFAQ;

  @NonNull
  public final ImageView imageViewFacebook;

  @NonNull
  public final ImageView imageViewInstagram;

  @NonNull
  public final ImageView imageViewLinkedIn;

  @NonNull
  public final ImageView imageViewPhone;

  @NonNull
  public final ImageView imageViewPrivacyPolicy;

  @NonNull
  public final ImageView imageViewRateUs;

  @NonNull
  public final ImageView imageViewTnTS;

  @NonNull
  public final ImageView imageViewTwitter;

  @NonNull
  public final ImageView imageViewWeb;

  /**
   * Bind relies on the generic findChildViewById to yield this type. If a view's id matches but
   * its class in the layout differs, the cast at assignment fails with a ClassCastException
   * instead of producing a null.
   */
  @NonNull
  public final LinearLayout linearLayoutAboutZed;

  @NonNull
  public final LinearLayout linearLayoutCallSupport;

  @NonNull
  public final LinearLayout linearLayoutFAQ;

  @NonNull
  public final LinearLayout linearLayoutFacebook;

  @NonNull
  public final LinearLayout linearLayoutInstagram;

  @NonNull
  public final LinearLayout linearLayoutLinkedIn;

  @NonNull
  public final LinearLayout linearLayoutMakeRequest;

  @NonNull
  public final LinearLayout linearLayoutPrivacy;

  @NonNull
  public final LinearLayout linearLayoutRate;

  @NonNull
  public final LinearLayout linearLayoutTerms;

  @NonNull
  public final LinearLayout linearLayoutTwitter;

  @NonNull
  public final LinearLayout linearLayoutWebsite;

  /**
   * These fields point at the live widgets in the tree, so text set through them changes what is
   * on screen. A second inflate builds a fresh tree and a fresh binding that share none of these
   * objects.
   */
  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textViewAboutUs;

  @NonNull
  public final TextView textViewEmail;

  @NonNull
  public final TextView textViewFAQ;

  @NonNull
  public final TextView textViewFacebook;

  @NonNull
  public final TextView textViewInstagram;

  @NonNull
  public final TextView textViewLinkedIn;

  @NonNull
  public final TextView textViewPhone;

  @NonNull
  public final TextView textViewPrivacyPolicy;

  @NonNull
  public final TextView textViewRateUs;

  @NonNull
  public final TextView textViewSocial;

  @NonNull
  public final TextView textViewTabTitle;

  @NonNull
  public final TextView textViewTermsAndConditions;

  @NonNull
  public final TextView textViewTwitter;

  @NonNull
  public final TextView textViewWeb;

  /**
   * Filled from the id toolbar_container, whose resource name is spelled differently from this
   * field. A rename of that id in the layout must be matched in bind, where R.id.toolbar_container
   * is referenced.
   */
  @NonNull
  public final LinearLayout toolbarContainer;

  /**
   * Only bind calls this, and it passes views it has already checked, so no argument is null here.
   * The argument order must match the order bind uses: many parameters share a type, so a swap
   * would still compile but wire the wrong view to a field.
   */
  private ActivityAppInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView buttonBack,
      @NonNull ImageView imageView10, @NonNull ImageView imageViewEmail,
      @NonNull ImageView imageViewFAQ, @NonNull ImageView imageViewFacebook,
      @NonNull ImageView imageViewInstagram, @NonNull ImageView imageViewLinkedIn,
      @NonNull ImageView imageViewPhone, @NonNull ImageView imageViewPrivacyPolicy,
      @NonNull ImageView imageViewRateUs, @NonNull ImageView imageViewTnTS,
      @NonNull ImageView imageViewTwitter, @NonNull ImageView imageViewWeb,
      @NonNull LinearLayout linearLayoutAboutZed, @NonNull LinearLayout linearLayoutCallSupport,
      @NonNull LinearLayout linearLayoutFAQ, @NonNull LinearLayout linearLayoutFacebook,
      @NonNull LinearLayout linearLayoutInstagram, @NonNull LinearLayout linearLayoutLinkedIn,
      @NonNull LinearLayout linearLayoutMakeRequest, @NonNull LinearLayout linearLayoutPrivacy,
      @NonNull LinearLayout linearLayoutRate, @NonNull LinearLayout linearLayoutTerms,
      @NonNull LinearLayout linearLayoutTwitter, @NonNull LinearLayout linearLayoutWebsite,
      @NonNull TextView textView10, @NonNull TextView textView12, @NonNull TextView textView9,
      @NonNull TextView textViewAboutUs, @NonNull TextView textViewEmail,
      @NonNull TextView textViewFAQ, @NonNull TextView textViewFacebook,
      @NonNull TextView textViewInstagram, @NonNull TextView textViewLinkedIn,
      @NonNull TextView textViewPhone, @NonNull TextView textViewPrivacyPolicy,
      @NonNull TextView textViewRateUs, @NonNull TextView textViewSocial,
      @NonNull TextView textViewTabTitle, @NonNull TextView textViewTermsAndConditions,
      @NonNull TextView textViewTwitter, @NonNull TextView textViewWeb,
      @NonNull LinearLayout toolbarContainer) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.imageView10 = imageView10;
    this.imageViewEmail = imageViewEmail;
    this.imageViewFAQ = imageViewFAQ;
    this.imageViewFacebook = imageViewFacebook;
    this.imageViewInstagram = imageViewInstagram;
    this.imageViewLinkedIn = imageViewLinkedIn;
    this.imageViewPhone = imageViewPhone;
    this.imageViewPrivacyPolicy = imageViewPrivacyPolicy;
    this.imageViewRateUs = imageViewRateUs;
    this.imageViewTnTS = imageViewTnTS;
    this.imageViewTwitter = imageViewTwitter;
    this.imageViewWeb = imageViewWeb;
    this.linearLayoutAboutZed = linearLayoutAboutZed;
    this.linearLayoutCallSupport = linearLayoutCallSupport;
    this.linearLayoutFAQ = linearLayoutFAQ;
    this.linearLayoutFacebook = linearLayoutFacebook;
    this.linearLayoutInstagram = linearLayoutInstagram;
    this.linearLayoutLinkedIn = linearLayoutLinkedIn;
    this.linearLayoutMakeRequest = linearLayoutMakeRequest;
    this.linearLayoutPrivacy = linearLayoutPrivacy;
    this.linearLayoutRate = linearLayoutRate;
    this.linearLayoutTerms = linearLayoutTerms;
    this.linearLayoutTwitter = linearLayoutTwitter;
    this.linearLayoutWebsite = linearLayoutWebsite;
    this.textView10 = textView10;
    this.textView12 = textView12;
    this.textView9 = textView9;
    this.textViewAboutUs = textViewAboutUs;
    this.textViewEmail = textViewEmail;
    this.textViewFAQ = textViewFAQ;
    this.textViewFacebook = textViewFacebook;
    this.textViewInstagram = textViewInstagram;
    this.textViewLinkedIn = textViewLinkedIn;
    this.textViewPhone = textViewPhone;
    this.textViewPrivacyPolicy = textViewPrivacyPolicy;
    this.textViewRateUs = textViewRateUs;
    this.textViewSocial = textViewSocial;
    this.textViewTabTitle = textViewTabTitle;
    this.textViewTermsAndConditions = textViewTermsAndConditions;
    this.textViewTwitter = textViewTwitter;
    this.textViewWeb = textViewWeb;
    this.toolbarContainer = toolbarContainer;
  }

  /**
   * Returns the view passed to bind, narrowed to ConstraintLayout by the cast done there. Repeated
   * calls return the same object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with parent null and attachToParent false. The inflated root
   * therefore gets no layout params from any container and stays detached until the caller places
   * it.
   */
  @NonNull
  public static ActivityAppInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null. The code calls addView on
   * parent directly, so a null parent throws NullPointerException there.
   */
  @NonNull
  public static ActivityAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off in this call, even when the caller asked for it. A given parent
    // still lets the inflater build layout params for the root. Attaching as a separate step means
    // the returned value is the layout's own root rather than the parent, which LayoutInflater
    // would return if attachToRoot were true.
    View root = inflater.inflate(R.layout.activity_app_info, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, with the layout params it received at
      // inflation.
      parent.addView(root);
    }
    // Bind runs after any attach, so if a child is missing the exception is thrown while the root
    // is already inside parent.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a ConstraintLayout and whose descendants hold every
   * expected id, whether it came from inflate or elsewhere. Each lookup searches below rootView,
   * not rootView itself.
   */
  @NonNull
  public static ActivityAppInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Each check jumps to the error path below, skipping the constructor call entirely. Example:
    // if only textViewEmail is absent, the 29 lookups before it succeed, its check breaks, and the
    // message names textViewEmail.
    missingId: {
      // Id is assigned before each lookup, not after, so after a break it names the view just
      // tried.
      id = R.id.buttonBack;
      // The lookup returns null rather than throwing when no descendant has this id; the null
      // check below turns that into the break.
      ImageView buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageViewEmail;
      ImageView imageViewEmail = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEmail == null) {
        break missingId;
      }

      id = R.id.imageViewFAQ;
      ImageView imageViewFAQ = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFAQ == null) {
        break missingId;
      }

      id = R.id.imageViewFacebook;
      ImageView imageViewFacebook = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFacebook == null) {
        break missingId;
      }

      id = R.id.imageViewInstagram;
      ImageView imageViewInstagram = ViewBindings.findChildViewById(rootView, id);
      if (imageViewInstagram == null) {
        break missingId;
      }

      id = R.id.imageViewLinkedIn;
      ImageView imageViewLinkedIn = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLinkedIn == null) {
        break missingId;
      }

      id = R.id.imageViewPhone;
      ImageView imageViewPhone = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPhone == null) {
        break missingId;
      }

      id = R.id.imageViewPrivacyPolicy;
      ImageView imageViewPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.imageViewRateUs;
      ImageView imageViewRateUs = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRateUs == null) {
        break missingId;
      }

      id = R.id.imageViewTnTS;
      ImageView imageViewTnTS = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTnTS == null) {
        break missingId;
      }

      id = R.id.imageViewTwitter;
      ImageView imageViewTwitter = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTwitter == null) {
        break missingId;
      }

      id = R.id.imageViewWeb;
      ImageView imageViewWeb = ViewBindings.findChildViewById(rootView, id);
      if (imageViewWeb == null) {
        break missingId;
      }

      id = R.id.linearLayoutAboutZed;
      LinearLayout linearLayoutAboutZed = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAboutZed == null) {
        break missingId;
      }

      id = R.id.linearLayoutCallSupport;
      LinearLayout linearLayoutCallSupport = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCallSupport == null) {
        break missingId;
      }

      id = R.id.linearLayoutFAQ;
      LinearLayout linearLayoutFAQ = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFAQ == null) {
        break missingId;
      }

      id = R.id.linearLayoutFacebook;
      LinearLayout linearLayoutFacebook = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFacebook == null) {
        break missingId;
      }

      id = R.id.linearLayoutInstagram;
      LinearLayout linearLayoutInstagram = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutInstagram == null) {
        break missingId;
      }

      id = R.id.linearLayoutLinkedIn;
      LinearLayout linearLayoutLinkedIn = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutLinkedIn == null) {
        break missingId;
      }

      id = R.id.linearLayoutMakeRequest;
      LinearLayout linearLayoutMakeRequest = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMakeRequest == null) {
        break missingId;
      }

      id = R.id.linearLayoutPrivacy;
      LinearLayout linearLayoutPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPrivacy == null) {
        break missingId;
      }

      id = R.id.linearLayoutRate;
      LinearLayout linearLayoutRate = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutRate == null) {
        break missingId;
      }

      id = R.id.linearLayoutTerms;
      LinearLayout linearLayoutTerms = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTerms == null) {
        break missingId;
      }

      id = R.id.linearLayoutTwitter;
      LinearLayout linearLayoutTwitter = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTwitter == null) {
        break missingId;
      }

      id = R.id.linearLayoutWebsite;
      LinearLayout linearLayoutWebsite = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutWebsite == null) {
        break missingId;
      }

      // The views textView10, textView12 and textView9 are looked up in this order, not in numeric
      // order. Only the order here decides which id gets reported when several views are absent.
      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.textViewAboutUs;
      TextView textViewAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (textViewAboutUs == null) {
        break missingId;
      }

      id = R.id.textViewEmail;
      TextView textViewEmail = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmail == null) {
        break missingId;
      }

      id = R.id.textViewFAQ;
      TextView textViewFAQ = ViewBindings.findChildViewById(rootView, id);
      if (textViewFAQ == null) {
        break missingId;
      }

      id = R.id.textViewFacebook;
      TextView textViewFacebook = ViewBindings.findChildViewById(rootView, id);
      if (textViewFacebook == null) {
        break missingId;
      }

      id = R.id.textViewInstagram;
      TextView textViewInstagram = ViewBindings.findChildViewById(rootView, id);
      if (textViewInstagram == null) {
        break missingId;
      }

      id = R.id.textViewLinkedIn;
      TextView textViewLinkedIn = ViewBindings.findChildViewById(rootView, id);
      if (textViewLinkedIn == null) {
        break missingId;
      }

      id = R.id.textViewPhone;
      TextView textViewPhone = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhone == null) {
        break missingId;
      }

      id = R.id.textViewPrivacyPolicy;
      TextView textViewPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.textViewRateUs;
      TextView textViewRateUs = ViewBindings.findChildViewById(rootView, id);
      if (textViewRateUs == null) {
        break missingId;
      }

      id = R.id.textViewSocial;
      TextView textViewSocial = ViewBindings.findChildViewById(rootView, id);
      if (textViewSocial == null) {
        break missingId;
      }

      id = R.id.textViewTabTitle;
      TextView textViewTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTabTitle == null) {
        break missingId;
      }

      id = R.id.textViewTermsAndConditions;
      TextView textViewTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (textViewTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.textViewTwitter;
      TextView textViewTwitter = ViewBindings.findChildViewById(rootView, id);
      if (textViewTwitter == null) {
        break missingId;
      }

      id = R.id.textViewWeb;
      TextView textViewWeb = ViewBindings.findChildViewById(rootView, id);
      if (textViewWeb == null) {
        break missingId;
      }

      // This is the last lookup; getting past its check means every expected view was found.
      id = R.id.toolbar_container;
      LinearLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout happens only here, after all lookups. A tree with
      // a different root type that holds every id passes each check and then throws
      // ClassCastException instead of the missing-view error.
      return new ActivityAppInfoBinding((ConstraintLayout) rootView, buttonBack, imageView10,
          imageViewEmail, imageViewFAQ, imageViewFacebook, imageViewInstagram, imageViewLinkedIn,
          imageViewPhone, imageViewPrivacyPolicy, imageViewRateUs, imageViewTnTS, imageViewTwitter,
          imageViewWeb, linearLayoutAboutZed, linearLayoutCallSupport, linearLayoutFAQ,
          linearLayoutFacebook, linearLayoutInstagram, linearLayoutLinkedIn, linearLayoutMakeRequest,
          linearLayoutPrivacy, linearLayoutRate, linearLayoutTerms, linearLayoutTwitter,
          linearLayoutWebsite, textView10, textView12, textView9, textViewAboutUs, textViewEmail,
          textViewFAQ, textViewFacebook, textViewInstagram, textViewLinkedIn, textViewPhone,
          textViewPrivacyPolicy, textViewRateUs, textViewSocial, textViewTabTitle,
          textViewTermsAndConditions, textViewTwitter, textViewWeb, toolbarContainer);
    }
    // The name has the form package:type/entry, such as io.mireno.zed:id/textViewWeb. This names
    // the missing view, where the raw int would not.
    String missingId = rootView.getResources().getResourceName(id);
    // Only one id is reported per call: the first missing one in lookup order. Further missing
    // views show up one at a time as each earlier one is restored.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
