/*
 * Builds an AlertDialog from a custom two-button layout that is inflated once in the constructor,
 * with setters that fill in its icon, title, subtitle and button labels. Both buttons share one
 * click handler, which passes the clicked View to a single DialogActionListener. The caller tells
 * the positive button from the negative one by the view's id.
 */
package io.mireno.zed.ui.dialogs.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import io.mireno.zed.R;

public class CustomDialogTwoButtons extends AlertDialog {
    ImageView icon;
    TextView textTitle, textSubTitle;
    Button buttonNegative, buttonPositive;

    public CustomDialogTwoButtons(Context context) {
        super(context);

        initialize();
    }

    private DialogActionListener dialogActionListener;

    /**
     * setOnActionListener must be called before either button can be clicked, because this handler
     * calls the listener without a null check.
     */
    private final View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dialogActionListener.onAction(v);
        }
    };

    private void initialize() {
        View root = LayoutInflater.from(getContext()).inflate(R.layout.alert_dialog_two_button, null);
        // A transparent window background lets only the inflated layout's own background show
        // around the dialog content.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        icon = root.findViewById(R.id.dialogIcon);
        textTitle = root.findViewById(R.id.textViewTitleTwoButton);
        textSubTitle = root.findViewById(R.id.textViewSubTitleTwoButton);
        buttonNegative = root.findViewById(R.id.buttonNegative);
        buttonPositive = root.findViewById(R.id.buttonPositive);

        setClickListener(buttonNegative);
        setClickListener(buttonPositive);
        setView(root);
    }

    private void setClickListener(View v) {
        v.setOnClickListener(mOnClickListener);
    }

    public void setOnActionListener(DialogActionListener dialogActionListener) {
        this.dialogActionListener = dialogActionListener;
    }

    /**
     * A null title is ignored and leaves the view's visibility and text as they were. Any non-null
     * value, even an empty one, makes the view visible.
     */
    public void setAlertTitle(String title) {
        if (title != null) {
            textTitle.setVisibility(View.VISIBLE);
            textTitle.setText(title);
        }
    }

    public void setAlertSubTitle(String title) {
        if (title != null) {
            textSubTitle.setVisibility(View.VISIBLE);
            textSubTitle.setText(title);
        }
    }


    public void setButtonPositiveText(String title) {
        buttonPositive.setText(title);

    }

    public void setButtonNegativeText(String title) {
        buttonNegative.setText(title);

    }

    public void setAlertIcon(int icon) {
        this.icon.setBackground(getContext().getDrawable(icon));
    }

    public interface DialogActionListener {
        void onAction(View view);
    }
}
