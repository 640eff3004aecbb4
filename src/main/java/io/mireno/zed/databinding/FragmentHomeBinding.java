/*
 * Wraps the fragment_home layout in forty typed, non-null view references plus its
 * ConstraintLayout root. The references are eleven NotificationBadge views from the
 * notificationbadge library, eleven ImageViews named as buttons, two further ImageViews, four
 * LinearLayouts and twelve TextViews. inflate builds the view tree and hands its root to bind.
 * bind resolves the ids one by one, in the same order the fields are declared, and calls the
 * private constructor only after every lookup succeeds. A failed lookup ends bind with an
 * exception that names the missing id, so a returned object never has a null field. The object
 * keeps no other state and links no badge to any button or text; it only holds the views.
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

import com.nex3z.notificationbadge.NotificationBadge;

import io.mireno.zed.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NotificationBadge badge;

  @NonNull
  public final NotificationBadge badgeCard;

  @NonNull
  public final NotificationBadge badgeCash;

  @NonNull
  public final NotificationBadge badgeCashFrequent;

  @NonNull
  public final NotificationBadge badgeCrypto;

  @NonNull
  public final NotificationBadge badgeEquitel;

  @NonNull
  public final NotificationBadge badgeEquitelold;

  @NonNull
  public final NotificationBadge badgeFrequent;

  @NonNull
  public final NotificationBadge badgeVooma;

  @NonNull
  public final NotificationBadge badgeVoomaFrequent;

  @NonNull
  public final NotificationBadge badgeVoomaOld;

  @NonNull
  public final ImageView buttonCard;

  @NonNull
  public final ImageView buttonCash;

  @NonNull
  public final ImageView buttonCashFrequent;

  @NonNull
  public final ImageView buttonCrypto;

  @NonNull
  public final ImageView buttonEquitel;

  @NonNull
  public final ImageView buttonEquitelold;

  @NonNull
  public final ImageView buttonMpesa;

  @NonNull
  public final ImageView buttonMpesaFrequent;

  @NonNull
  public final ImageView buttonVooma;

  @NonNull
  public final ImageView buttonVoomaFrequent;

  @NonNull
  public final ImageView buttonVoomaOld;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final LinearLayout layoutFrequent;

  @NonNull
  public final LinearLayout layoutTransactionA;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayoutVooma;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView11Frequent;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView18Frequent;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView19Frequent;

  @NonNull
  public final TextView textView19Old;

  @NonNull
  public final TextView textViewEquitel;

  @NonNull
  public final TextView textViewEquitelold;

  @NonNull
  public final TextView textViewVersionName;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull NotificationBadge badge, @NonNull NotificationBadge badgeCard,
      @NonNull NotificationBadge badgeCash, @NonNull NotificationBadge badgeCashFrequent,
      @NonNull NotificationBadge badgeCrypto, @NonNull NotificationBadge badgeEquitel,
      @NonNull NotificationBadge badgeEquitelold, @NonNull NotificationBadge badgeFrequent,
      @NonNull NotificationBadge badgeVooma, @NonNull NotificationBadge badgeVoomaFrequent,
      @NonNull NotificationBadge badgeVoomaOld, @NonNull ImageView buttonCard,
      @NonNull ImageView buttonCash, @NonNull ImageView buttonCashFrequent,
      @NonNull ImageView buttonCrypto, @NonNull ImageView buttonEquitel,
      @NonNull ImageView buttonEquitelold, @NonNull ImageView buttonMpesa,
      @NonNull ImageView buttonMpesaFrequent, @NonNull ImageView buttonVooma,
      @NonNull ImageView buttonVoomaFrequent, @NonNull ImageView buttonVoomaOld,
      @NonNull ImageView imageView11, @NonNull ImageView imageView16,
      @NonNull LinearLayout layoutFrequent, @NonNull LinearLayout layoutTransactionA,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayoutVooma,
      @NonNull TextView textView, @NonNull TextView textView1, @NonNull TextView textView11,
      @NonNull TextView textView11Frequent, @NonNull TextView textView18,
      @NonNull TextView textView18Frequent, @NonNull TextView textView19,
      @NonNull TextView textView19Frequent, @NonNull TextView textView19Old,
      @NonNull TextView textViewEquitel, @NonNull TextView textViewEquitelold,
      @NonNull TextView textViewVersionName) {
    // Plain assignments with no checks, because bind has already rejected any null before calling
    // here.
    this.rootView = rootView;
    this.badge = badge;
    this.badgeCard = badgeCard;
    this.badgeCash = badgeCash;
    this.badgeCashFrequent = badgeCashFrequent;
    this.badgeCrypto = badgeCrypto;
    this.badgeEquitel = badgeEquitel;
    this.badgeEquitelold = badgeEquitelold;
    this.badgeFrequent = badgeFrequent;
    this.badgeVooma = badgeVooma;
    this.badgeVoomaFrequent = badgeVoomaFrequent;
    this.badgeVoomaOld = badgeVoomaOld;
    this.buttonCard = buttonCard;
    this.buttonCash = buttonCash;
    this.buttonCashFrequent = buttonCashFrequent;
    this.buttonCrypto = buttonCrypto;
    this.buttonEquitel = buttonEquitel;
    this.buttonEquitelold = buttonEquitelold;
    this.buttonMpesa = buttonMpesa;
    this.buttonMpesaFrequent = buttonMpesaFrequent;
    this.buttonVooma = buttonVooma;
    this.buttonVoomaFrequent = buttonVoomaFrequent;
    this.buttonVoomaOld = buttonVoomaOld;
    this.imageView11 = imageView11;
    this.imageView16 = imageView16;
    this.layoutFrequent = layoutFrequent;
    this.layoutTransactionA = layoutTransactionA;
    this.linearLayout = linearLayout;
    this.linearLayoutVooma = linearLayoutVooma;
    this.textView = textView;
    this.textView1 = textView1;
    this.textView11 = textView11;
    this.textView11Frequent = textView11Frequent;
    this.textView18 = textView18;
    this.textView18Frequent = textView18Frequent;
    this.textView19 = textView19;
    this.textView19Frequent = textView19Frequent;
    this.textView19Old = textView19Old;
    this.textViewEquitel = textViewEquitel;
    this.textViewEquitelold = textViewEquitelold;
    this.textViewVersionName = textViewVersionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind, already narrowed to ConstraintLayout by the covariant
    // return type, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root has no container layout params and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can derive layout params. Attachment is done
    // separately below, so this call returns the layout root and not the parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // parent must be non-null here; a null parent with attachToParent true throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so the result is the same either
    // way.
    return bind(root);
  }

  /**
   * Resolves all forty ids in turn, each with its own search under rootView. A missing view is
   * only discovered at its turn, after the earlier lookups have already run.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break out of this block skips the constructor call and lands on the error path. At that
    // point id still holds the lookup that failed.
    missingId: {
      // Lookups follow the field order: badges, button images, the two other image views, layouts,
      // then text views. The first one that fails decides the reported id.
      id = R.id.badge;
      NotificationBadge badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.badgeCard;
      NotificationBadge badgeCard = ViewBindings.findChildViewById(rootView, id);
      if (badgeCard == null) {
        break missingId;
      }

      id = R.id.badgeCash;
      NotificationBadge badgeCash = ViewBindings.findChildViewById(rootView, id);
      if (badgeCash == null) {
        break missingId;
      }

      id = R.id.badgeCashFrequent;
      NotificationBadge badgeCashFrequent = ViewBindings.findChildViewById(rootView, id);
      if (badgeCashFrequent == null) {
        break missingId;
      }

      id = R.id.badgeCrypto;
      NotificationBadge badgeCrypto = ViewBindings.findChildViewById(rootView, id);
      if (badgeCrypto == null) {
        break missingId;
      }

      id = R.id.badgeEquitel;
      NotificationBadge badgeEquitel = ViewBindings.findChildViewById(rootView, id);
      if (badgeEquitel == null) {
        break missingId;
      }

      id = R.id.badgeEquitelold;
      NotificationBadge badgeEquitelold = ViewBindings.findChildViewById(rootView, id);
      if (badgeEquitelold == null) {
        break missingId;
      }

      id = R.id.badgeFrequent;
      NotificationBadge badgeFrequent = ViewBindings.findChildViewById(rootView, id);
      if (badgeFrequent == null) {
        break missingId;
      }

      id = R.id.badgeVooma;
      NotificationBadge badgeVooma = ViewBindings.findChildViewById(rootView, id);
      if (badgeVooma == null) {
        break missingId;
      }

      id = R.id.badgeVoomaFrequent;
      NotificationBadge badgeVoomaFrequent = ViewBindings.findChildViewById(rootView, id);
      if (badgeVoomaFrequent == null) {
        break missingId;
      }

      id = R.id.badgeVoomaOld;
      NotificationBadge badgeVoomaOld = ViewBindings.findChildViewById(rootView, id);
      if (badgeVoomaOld == null) {
        break missingId;
      }

      id = R.id.buttonCard;
      ImageView buttonCard = ViewBindings.findChildViewById(rootView, id);
      if (buttonCard == null) {
        break missingId;
      }

      id = R.id.buttonCash;
      ImageView buttonCash = ViewBindings.findChildViewById(rootView, id);
      if (buttonCash == null) {
        break missingId;
      }

      id = R.id.buttonCashFrequent;
      ImageView buttonCashFrequent = ViewBindings.findChildViewById(rootView, id);
      if (buttonCashFrequent == null) {
        break missingId;
      }

      id = R.id.buttonCrypto;
      ImageView buttonCrypto = ViewBindings.findChildViewById(rootView, id);
      if (buttonCrypto == null) {
        break missingId;
      }

      id = R.id.buttonEquitel;
      ImageView buttonEquitel = ViewBindings.findChildViewById(rootView, id);
      if (buttonEquitel == null) {
        break missingId;
      }

      id = R.id.buttonEquitelold;
      ImageView buttonEquitelold = ViewBindings.findChildViewById(rootView, id);
      if (buttonEquitelold == null) {
        break missingId;
      }

      id = R.id.buttonMpesa;
      ImageView buttonMpesa = ViewBindings.findChildViewById(rootView, id);
      if (buttonMpesa == null) {
        break missingId;
      }

      id = R.id.buttonMpesaFrequent;
      ImageView buttonMpesaFrequent = ViewBindings.findChildViewById(rootView, id);
      if (buttonMpesaFrequent == null) {
        break missingId;
      }

      id = R.id.buttonVooma;
      ImageView buttonVooma = ViewBindings.findChildViewById(rootView, id);
      if (buttonVooma == null) {
        break missingId;
      }

      id = R.id.buttonVoomaFrequent;
      ImageView buttonVoomaFrequent = ViewBindings.findChildViewById(rootView, id);
      if (buttonVoomaFrequent == null) {
        break missingId;
      }

      id = R.id.buttonVoomaOld;
      ImageView buttonVoomaOld = ViewBindings.findChildViewById(rootView, id);
      if (buttonVoomaOld == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.layoutFrequent;
      LinearLayout layoutFrequent = ViewBindings.findChildViewById(rootView, id);
      if (layoutFrequent == null) {
        break missingId;
      }

      id = R.id.layoutTransactionA;
      LinearLayout layoutTransactionA = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransactionA == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayoutVooma;
      LinearLayout linearLayoutVooma = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutVooma == null) {
        break missingId;
      }

      // From here the twelve TextViews are checked. If textView18 is absent, textView through
      // textView11Frequent have already been found, but they are discarded because the exception
      // leaves no binding.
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

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView11Frequent;
      TextView textView11Frequent = ViewBindings.findChildViewById(rootView, id);
      if (textView11Frequent == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView18Frequent;
      TextView textView18Frequent = ViewBindings.findChildViewById(rootView, id);
      if (textView18Frequent == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView19Frequent;
      TextView textView19Frequent = ViewBindings.findChildViewById(rootView, id);
      if (textView19Frequent == null) {
        break missingId;
      }

      id = R.id.textView19Old;
      TextView textView19Old = ViewBindings.findChildViewById(rootView, id);
      if (textView19Old == null) {
        break missingId;
      }

      id = R.id.textViewEquitel;
      TextView textViewEquitel = ViewBindings.findChildViewById(rootView, id);
      if (textViewEquitel == null) {
        break missingId;
      }

      id = R.id.textViewEquitelold;
      TextView textViewEquitelold = ViewBindings.findChildViewById(rootView, id);
      if (textViewEquitelold == null) {
        break missingId;
      }

      id = R.id.textViewVersionName;
      TextView textViewVersionName = ViewBindings.findChildViewById(rootView, id);
      if (textViewVersionName == null) {
        break missingId;
      }

      // Reached only when all forty lookups succeed. The cast of rootView throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentHomeBinding((ConstraintLayout) rootView, badge, badgeCard, badgeCash,
          badgeCashFrequent, badgeCrypto, badgeEquitel, badgeEquitelold, badgeFrequent, badgeVooma,
          badgeVoomaFrequent, badgeVoomaOld, buttonCard, buttonCash, buttonCashFrequent,
          buttonCrypto, buttonEquitel, buttonEquitelold, buttonMpesa, buttonMpesaFrequent,
          buttonVooma, buttonVoomaFrequent, buttonVoomaOld, imageView11, imageView16, layoutFrequent,
          layoutTransactionA, linearLayout, linearLayoutVooma, textView, textView1, textView11,
          textView11Frequent, textView18, textView18Frequent, textView19, textView19Frequent,
          textView19Old, textViewEquitel, textViewEquitelold, textViewVersionName);
    }
    // Turns the id into its resource name for the message. If textViewVersionName alone is
    // missing, every other check passes, the block is left at the last check with id still
    // R.id.textViewVersionName, and the message reads "Missing required view with ID:
    // <package>:id/textViewVersionName".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, which is why no field of a returned object is
    // ever null. Callers that must tolerate a missing view have to catch this
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
