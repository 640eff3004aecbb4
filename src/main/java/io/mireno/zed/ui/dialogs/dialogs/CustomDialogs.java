/*
 * Builds an AlertDialog from a single-button layout holding an icon, one text view, an action
 * button and a SpinKitView progress indicator, all looked up once in the constructor. Callers
 * choose the dialog's look by setting the visibility of the button, icon and spinner one by one.
 * Hiding the button and icon while showing the spinner gives a progress-only dialog.
 */
package io.mireno.zed.ui.dialogs.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.ybq.android.spinkit.SpinKitView;

import io.mireno.zed.R;

public class CustomDialogs extends AlertDialog {
    ImageView icon;
    Button button;
    SpinKitView spinKitView;
    TextView text;

    public CustomDialogs(Context context) {
        super(context);

        initialize();
    }

    private DialogActionListener dialogActionListener;

    /**
     * The single button passes its View to the listener set through setOnActionListener. That
     * listener must be set before the button is clicked, because it is called without a null
     * check.
     */
    private final View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dialogActionListener.onAction(v);
        }
    };

    private void initialize() {
        View root = LayoutInflater.from(getContext()).inflate(R.layout.alert_dialog_single_button, null);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        icon = root.findViewById(R.id.dialogIcon);
        text = root.findViewById(R.id.dialogSubTitle);
        button = root.findViewById(R.id.buttonAction);
        spinKitView = root.findViewById(R.id.imageViewProgress);

        setClickListener(button);
        setView(root);
    }

    private void setClickListener(View v) {
        v.setOnClickListener(mOnClickListener);
    }

    public void setOnActionListener(DialogActionListener dialogActionListener) {
        this.dialogActionListener = dialogActionListener;
    }

    /**
     * A null title is ignored and leaves the text view as it was. A non-null one makes the view
     * visible and replaces its text.
     */
    public void setAlertTitle(String title) {
        if (title != null) {
            text.setVisibility(View.VISIBLE);
            text.setText(title);
        }
    }

    /**
     * Takes a View visibility constant: View.VISIBLE, View.INVISIBLE or View.GONE. The same
     * applies to the icon and spinner setters below.
     */
    public void setButtonVisibility(int visibility) {
        button.setVisibility(visibility);
    }

    public void setImageVisibility(int visibility) {
        icon.setVisibility(visibility);
    }

    public void setSpinKitViewVisibility(int visibility) {
        spinKitView.setVisibility(visibility);
    }

    @Override
    public void setCancelable(boolean b) {
        super.setCancelable(b);
    }

    @Override
    public void setCanceledOnTouchOutside(boolean b) {
        super.setCanceledOnTouchOutside(b);
    }

    public void setAlertSubTitle(String title) {
        if (title != null) {
            text.setVisibility(View.VISIBLE);
            text.setText(title);
        }
    }

    public void setButtonText(String title) {
        button.setText(title);

    }

    /**
     * The drawable is set as the ImageView's background, not its image source, so it is stretched
     * to fill the view's bounds.
     */
    public void setAlertIcon(int icon) {
        this.icon.setBackground(getContext().getDrawable(icon));
    }

    public interface DialogActionListener {
        void onAction(View view);
    }
}
