/*
 * Builds the app's custom-layout dialogs and runs the settings sheet and logout flow. Each show
 * method inflates a layout, creates and shows an AlertDialog, makes its window background
 * transparent, then finds views on the dialog and wires click listeners. A null listener falls
 * back to a plain dismiss. The settings sheet gates two entries on the role string in Prefs and
 * opens other screens. Its logout entry chains a confirmation dialog, a non-cancelable progress
 * dialog and an asynchronous logout request built from the stored email and sent with the stored
 * token.
 */
package io.mireno.zed.ui.dialogs.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import io.mireno.zed.R;
import io.mireno.zed.ui.activities.auth.LoginActivity;
import io.mireno.zed.ui.activities.main.MainActivity;
import io.mireno.zed.ui.activities.profile.AppInfoActivity;
import io.mireno.zed.ui.activities.profile.BusinessInfoActivity;
import io.mireno.zed.ui.activities.profile.ProfileActivity;
import io.mireno.zed.ui.activities.users.ListUsersActivity;
import io.mireno.zed.ui.snackbar.SnackbarUtils;
import io.mireno.zed.utils.models.LogoutModel;
import io.mireno.zed.utils.models.LogoutResponse;
import io.mireno.zed.utils.network.RetrofitClient;
import io.mireno.zed.utils.prefs.Prefs;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Static helpers only, with no fields; each call builds and shows a fresh dialog and shares
 * nothing with other calls.
 */
@SuppressWarnings("all")
public class DialogUtils {

    //Interface for custom callback for dialog buttons
    public interface DialogListener {
        /**
         * Pairs a click listener with the dialog it acts on, so an implementer can both react to
         * the click and close that dialog.
         */
        void onClick(View.OnClickListener listener, AlertDialog alertDialog);
    }

    /**
     * Dialog with two buttons
     *
     * @param context               View
     * @param icon                  Icon
     * @param title                 Text
     * @param subTitle              Text
     * @param positiveBtnText       Text
     * @param negativeBtnText       Text
     * @param positiveClickListener Listener
     * @param negativeClickListener Listener
     * @return AlertDialog
     */
    public static AlertDialog ShowDialogWithTwoButtons(
            @NonNull View context,
            @DrawableRes int icon,
            @Nullable String title,
            @Nullable String subTitle,
            @Nullable String positiveBtnText,
            @Nullable String negativeBtnText,
            @Nullable View.OnClickListener positiveClickListener,
            @Nullable View.OnClickListener negativeClickListener) {

        // The method receives a View rather than an Activity, so the builder, inflater and
        // drawable lookup all take their Context from that view.
        AlertDialog.Builder builder = new AlertDialog.Builder(context.getContext());
        // Searches the given view's descendants for the content frame. The result is used only as
        // the parent that supplies layout params during inflation; with attachToRoot false the
        // inflated view is not added to it.
        ViewGroup viewGroup = context.findViewById(android.R.id.content);
        View itemView = LayoutInflater.from(context.getContext()).inflate(R.layout.alert_dialog_two_button, viewGroup, false);
        builder.setView(itemView);
        AlertDialog alertDialog = builder.create();
        // The dialog must be shown before the findViewById calls below, because its content view
        // is installed on creation. The transparent window background leaves only the inflated
        // layout's own background visible.
        alertDialog.show();
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        ImageView imageViewAction = alertDialog.findViewById(R.id.dialogIcon);
        // Assertions are normally disabled on the Android runtime, so a missing view id surfaces
        // as a NullPointerException on the next line rather than here.
        assert imageViewAction != null;
        imageViewAction.setBackground(context.getContext().getDrawable(icon));

        TextView textView = alertDialog.findViewById(R.id.textViewTitleTwoButton);
        // TextView treats a null text as empty, so a null title or subtitle leaves the text view
        // blank.
        textView.setText(title);

        TextView textView1 = alertDialog.findViewById(R.id.textViewSubTitleTwoButton);
        textView1.setText(subTitle);

        // With no listener the button only dismisses. A supplied listener replaces that behaviour,
        // so the caller must dismiss the returned dialog itself, for example from inside its
        // listener.
        if (negativeClickListener == null) {
            Button btnNegative = alertDialog.findViewById(R.id.buttonNegative);
            assert btnNegative != null;
            btnNegative.setOnClickListener(p -> alertDialog.dismiss());
        } else {
            Button btnNegative = alertDialog.findViewById(R.id.buttonNegative);
            assert btnNegative != null;
            btnNegative.setOnClickListener(negativeClickListener);
        }

        if (positiveClickListener == null) {
            Button btnPositive = alertDialog.findViewById(R.id.buttonPositive);
            assert btnPositive != null;
            btnPositive.setOnClickListener(p -> alertDialog.dismiss());
        } else {
            Button btnPositive = alertDialog.findViewById(R.id.buttonPositive);
            assert btnPositive != null;
            btnPositive.setOnClickListener(positiveClickListener);
        }

        // Returned already showing, so callers keep the reference to dismiss it later.
        return alertDialog;
    }


    /**
     * Dialog with one button
     *
     * @param context   Context
     * @param icon      Icon
     * @param subTitle  Text
     * @param callback  Listener
     * @return AlertDialog
     */
    public static AlertDialog ShowSuccessWithCallback(
            @NonNull Activity context,
            @DrawableRes int icon,
            @Nullable String subTitle,
            @Nullable View.OnClickListener callback) {

        // An Activity is itself a Context, so it is passed straight to the builder, the inflater
        // and getDrawable.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        ViewGroup viewGroup = context.findViewById(android.R.id.content);
        View itemView = LayoutInflater.from(context).inflate(R.layout.alert_dialog_single_button, viewGroup, false);
        builder.setView(itemView);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        ImageView imageViewAction = alertDialog.findViewById(R.id.dialogIcon);
        assert imageViewAction != null;
        imageViewAction.setBackground(context.getDrawable(icon));

        TextView textView1 = alertDialog.findViewById(R.id.dialogSubTitle);
        assert textView1 != null;
        textView1.setText(subTitle);

        // Same fallback as the two-button dialog: without a callback the single action button just
        // closes the dialog.
        if (callback == null) {
            Button button = alertDialog.findViewById(R.id.buttonAction);
            assert button != null;
            button.setOnClickListener(p -> alertDialog.dismiss());
        } else {
            Button btnPositive = alertDialog.findViewById(R.id.buttonAction);
            assert btnPositive != null;
            btnPositive.setOnClickListener(callback);
        }
        return alertDialog;
    }

    /**
     * @param context Context
     * @param callback    Listener
     * @return AlertDialog
     */
    public static AlertDialog ShowDialogWithEditText(
            @NonNull Activity context,
            @Nullable View.OnClickListener callback) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        ViewGroup viewGroup = context.findViewById(android.R.id.content);
        View itemView = LayoutInflater.from(context).inflate(R.layout.dialog_edit_text, viewGroup, false);
        builder.setView(itemView);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // The callback receives only the clicked view. A listener that needs the entered amount
        // has to look up editTextDialogAmount on the returned dialog when the click happens.
        EditText editTextDialogAmount = alertDialog.findViewById(R.id.editTextDialogAmount);
        assert editTextDialogAmount != null;
        String amount = editTextDialogAmount.getText().toString();

        // One listener serves both the back icon and the next button. A caller tells them apart by
        // the clicked view's id, buttonBack or buttonDialogNext.
        if (callback == null) {
            ImageView imageView = alertDialog.findViewById(R.id.buttonBack);
            assert imageView != null;
            imageView.setOnClickListener(p -> alertDialog.dismiss());

            Button button = alertDialog.findViewById(R.id.buttonDialogNext);
            assert button != null;
            button.setOnClickListener(p -> alertDialog.dismiss());
        } else {
            ImageView imageView = alertDialog.findViewById(R.id.buttonBack);
            assert imageView != null;
            imageView.setOnClickListener(callback);

            Button button = alertDialog.findViewById(R.id.buttonDialogNext);
            assert button != null;
            button.setOnClickListener(callback);
        }

        return alertDialog;
    }


    /**
     * Shows the settings sheet. The MainActivity hosts the dialogs, snackbars and screen launches,
     * while the second activity is the one the logout flow finishes.
     */
    public static void openSettingsDialog(MainActivity context, Activity mainActivity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        ViewGroup viewGroup = context.findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.user_settings, viewGroup, false);

        builder.setView(dialogView);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        // Bottom gravity anchors the sheet's window to the bottom edge of the screen.
        alertDialog.getWindow().setGravity(Gravity.BOTTOM);
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        String role = Prefs.getInstance().getUserRole();
        View layoutCompanyInfo = alertDialog.findViewById(R.id.layoutBusinessInfo);
        layoutCompanyInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The role is re-read from Prefs on each click and compared case-sensitively.
                // Business info opens for Manager, Supervisor, SuperUser or Merchant; a role of
                // "Admin" fails all four checks and gets the snackbar. If the stored role were
                // null, equals would throw.
                if (!Prefs.getInstance().getUserRole().equals("Manager") &&
                    !Prefs.getInstance().getUserRole().equals("Supervisor") &&
                    !Prefs.getInstance().getUserRole().equals("SuperUser") &&
                    !Prefs.getInstance().getUserRole().equals("Merchant")
                ) {
                    SnackbarUtils.ShowSimpleSnackbar(context, context.getString(R.string.no_admin), 0).show();
                    alertDialog.dismiss();

                } else {
                    alertDialog.dismiss();
                    context.startActivity(new Intent(context, BusinessInfoActivity.class));
                }
            }
        });

        View layoutUsers = alertDialog.findViewById(R.id.layoutUsers);
        layoutUsers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The users list uses a different set: Admin, SuperUser or Merchant. So a Manager
                // can open business info but not users, and an Admin can open users but not
                // business info.
                if ( !Prefs.getInstance().getUserRole().equals("Admin") &&
                    !Prefs.getInstance().getUserRole().equals("SuperUser") &&
                    !Prefs.getInstance().getUserRole().equals("Merchant")
                ) {
                    SnackbarUtils.ShowSimpleSnackbar(context, context.getString(R.string.no_admin), 0).show();
                    alertDialog.dismiss();

                } else {

                    alertDialog.dismiss();
                    context.startActivity(new Intent(context, ListUsersActivity.class));
                }
                alertDialog.dismiss();
            }
        });

        View layoutProfile = alertDialog.findViewById(R.id.layoutProfile);
        layoutProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, ProfileActivity.class));
                alertDialog.dismiss();
            }
        });

        View layoutAbout = alertDialog.findViewById(R.id.layoutAbout);
        layoutAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, AppInfoActivity.class));
                alertDialog.dismiss();
            }
        });

        View layoutLogout = alertDialog.findViewById(R.id.layoutLogout);
        layoutLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The confirmation is built on the sheet's own context and shown on top of it. The
                // sheet stays open until the user answers; either answer dismisses both dialogs.
                CustomDialogTwoButtons customDialogTwoButtons = new CustomDialogTwoButtons(view.getContext());
                customDialogTwoButtons.setAlertTitle(view.getContext().getString(R.string.logout));
                customDialogTwoButtons.setAlertSubTitle(view.getContext().getString(R.string.logout_message));
                customDialogTwoButtons.setButtonPositiveText(view.getContext().getString(R.string.yes));
                customDialogTwoButtons.setButtonNegativeText(view.getContext().getString(R.string.no));

                customDialogTwoButtons.setOnActionListener(new CustomDialogTwoButtons.DialogActionListener() {
                    @Override
                    public void onAction(View view) {
                        // Buttons are told apart by id. Only the positive id starts logout, and
                        // any other id leaves both dialogs open.
                        if (view.getId() == R.id.buttonPositive) {
                            customDialogTwoButtons.dismiss();
                            alertDialog.dismiss();
                            CustomDialogs customDialogs = new CustomDialogs(context);
                            // Hiding the button and image leaves only the spinner and text, making
                            // this a progress indicator.
                            customDialogs.setButtonVisibility(View.GONE);
                            customDialogs.setImageVisibility(View.GONE);
                            customDialogs.setSpinKitViewVisibility(View.VISIBLE);
                            // With both cancel paths off, back presses and outside taps cannot
                            // close the progress dialog while the request runs; the logout
                            // callback dismisses it.
                            customDialogs.setCancelable(false);
                            customDialogs.setCanceledOnTouchOutside(false);
                            customDialogs.setMessage("Logging out, Please wait...");
                            customDialogs.setAlertTitle("Logging out, Please wait...");
                            customDialogs.setOnActionListener(new CustomDialogs.DialogActionListener() {
                                @Override
                                public void onAction(View view) {
                                    customDialogs.dismiss();
                                }
                            });
                            customDialogs.show();
                            // The request body is built fresh from the stored email. The
                            // MainActivity is passed as the Context used for starting the login
                            // screen and reading strings, and the other activity as the one to
                            // finish and to host error snackbars.
                            logoutUser(getLogoutRequest(), context, mainActivity, customDialogs);
                        }
                        if (view.getId() == R.id.buttonNegative) {
                            customDialogTwoButtons.dismiss();
                            alertDialog.dismiss();
                        }
                    }
                });
                customDialogTwoButtons.show();

            }
        });
    }

    /**
     * Sends the logout request asynchronously with the stored token. Retrofit on Android delivers
     * the callback on the main thread, so the UI work inside it runs there.
     */
    public static void logoutUser(LogoutModel logoutRequest, Context mainActivity, Activity activity, CustomDialogs customDialogs) {
        String token = Prefs.getInstance().getUserToken();
        String userId = Prefs.getInstance().getUserName();
        // The email logged here comes from the request body built in getLogoutRequest, not read
        // again from Prefs.
        String userEmail = logoutRequest.getUserEmail();
        Log.d("Logout userId", userId);
        Log.d("Logout request", logoutRequest.toString());
        Log.d("Logout userEmail", userEmail);
        Call<LogoutResponse> call = RetrofitClient.getInstance().getApi().logout(token, logoutRequest);
        call.enqueue(new Callback<LogoutResponse>() {
            @Override
            public void onResponse(Call<LogoutResponse> call, Response<LogoutResponse> response) {
                // isSuccessful covers any 2xx status. The stored session is then cleared, and the
                // login screen starts in a new task with the back stack cleared.
                if (response.isSuccessful()) {
                    Log.d("Logout", "onResponse: " + response.body().toString());
                    Prefs.getInstance().clear();
                    // start the login activity and clear the back stack
                    mainActivity.startActivity(new Intent(mainActivity, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    // Finishes the activity passed in and closes the progress dialog after the
                    // login screen has been launched.
                    activity.finish();
                    customDialogs.dismiss();
                } else {
                    // A 403 is also treated as logged out: Prefs are cleared and login is started,
                    // but without the new-task and clear-task flags, so only the given activity is
                    // finished.
                    if (response.code() == 403) {
                        Prefs.getInstance().clear();
                        mainActivity.startActivity(new Intent(mainActivity, LoginActivity.class));
                        activity.finish();
                        customDialogs.dismiss();
                    } else {
                        // Any other status keeps the stored session and logs the response and
                        // request details for debugging. The user then sees the error snackbar and
                        // stays on the current screen.
                        Log.d("Logout", "onResponse: " + response.errorBody().toString());
                        Log.d("Logout", "onResponse: " + response.code());
                        Log.d("Logout", "onResponse: " + response.message());
                        Log.d("Logout", "onResponse: " + response.headers());
                        Log.d("Logout", "onResponse: " + response.raw());
                        Log.d("Logout", "onResponse: " + response.isSuccessful());
                        Log.d("Logout", "onResponse: " + call.isExecuted());
                        Log.d("Logout", "onResponse: " + call.isCanceled());
                        Log.d("Logout", "onResponse: " + call.clone());
                        Log.d("Logout", "onResponse: " + call.request().url());
                        Log.d("Logout", "onResponse: " + call.request().method());
                        Log.d("Logout", "onResponse: " + call.request().tag());
                        // The snackbar is hosted on the Activity, while the message string is read
                        // through the Context.
                        SnackbarUtils.ShowSimpleSnackbar(activity, mainActivity.getString(R.string.error_logout), 0).show();
                        customDialogs.dismiss();
                    }
                }
            }

            @Override
            public void onFailure(Call<LogoutResponse> call, Throwable t) {
                // Reached when no HTTP response arrives or the response cannot be handled. The
                // session is kept, and the user gets the same error snackbar as for an unexpected
                // status.
                SnackbarUtils.ShowSimpleSnackbar(activity, mainActivity.getString(R.string.error_logout), 0).show();
                customDialogs.dismiss();
            }
        });

    }


    /**
     * Builds the logout body from the email stored in Prefs; no other field of the model is set
     * here.
     */
    public static LogoutModel getLogoutRequest() {
        String email = Prefs.getInstance().getUserEmail();
        Log.d("Logout  Model", email);
        LogoutModel model = new LogoutModel();
        model.setUserEmail(email);
        return model;
    }
}
