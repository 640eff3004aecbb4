/*
 * Builds Snackbars over an activity's content view with the app's dark blue background and white,
 * centred text; the second variant also adds a leading icon. Neither method calls show(), so the
 * caller must show the returned Snackbar.
 */
package io.mireno.zed.ui.snackbar;

import android.app.Activity;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;

import io.mireno.zed.R;

public class SnackbarUtils {

    public static Snackbar ShowSimpleSnackbar(Activity context, String text, int duration) {

        Snackbar snackbar = Snackbar.make(context.findViewById(android.R.id.content), text, duration);
        snackbar.setBackgroundTint(context.getResources().getColor(R.color.dark_blue));
        snackbar.setTextColor(context.getResources().getColor(R.color.white));

        // This looks up the message TextView inside the bar's view so its text and alignment can
        // be set directly.
        TextView textView = snackbar.getView().findViewById(androidx.navigation.ui.R.id.snackbar_text);
        textView.setText(text);
        // On API 23 and above the text is centred through text alignment, and older versions fall
        // back to gravity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        } else {
            textView.setGravity(Gravity.CENTER);
        }

        return snackbar;
    }

    public static Snackbar ShowSimpleSnackbarWithIcon(Activity context, String text, int iconins, int duration) {

        Snackbar snackbar = Snackbar.make(context.findViewById(android.R.id.content), text, duration);
        snackbar.setTextColor(context.getResources().getColor(R.color.white));
        snackbar.setBackgroundTint(context.getResources().getColor(R.color.dark_blue));
        TextView textView = snackbar.getView().findViewById(androidx.navigation.ui.R.id.snackbar_text);
        textView.setText(text);
        // iconins must be a drawable resource id; the icon is drawn to the left of the text at its
        // intrinsic size.
        textView.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(iconins), null, null, null);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        } else {
            textView.setGravity(Gravity.CENTER);
        }

        return snackbar;
    }
}
