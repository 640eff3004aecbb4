/*
 * Lets the user edit the four business payment numbers, prefilled from Prefs. Saving reads all
 * four fields, raises a progress overlay and hands the values to checkIfNumbersHasChanged. That
 * method either reports no change, stops when offline, or writes all four back to Prefs. The
 * no-change and saved paths finish the screen after a second.
 */
package io.mireno.zed.ui.activities.profile;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import io.mireno.zed.R;
import io.mireno.zed.databinding.ActivityBusinessNumbersEditBinding;
import io.mireno.zed.ui.snackbar.SnackbarUtils;
import io.mireno.zed.utils.Utils;
import io.mireno.zed.utils.prefs.Prefs;

public class BusinessNumbersEditActivity extends AppCompatActivity {

    ActivityBusinessNumbersEditBinding activityBusinessNumbersEditBinding;
    FrameLayout frameLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityBusinessNumbersEditBinding = ActivityBusinessNumbersEditBinding.inflate(getLayoutInflater());
        setContentView(activityBusinessNumbersEditBinding.getRoot());

        // The overlay is looked up by id in the inflated content, so this must follow
        // setContentView or it returns null.
        frameLayout = findViewById(R.id.progressOverlayContainer);

        //set values
        activityBusinessNumbersEditBinding.editTextBusinessEquitelNumber.setText(Prefs.getInstance().getEquitelNumber());

        activityBusinessNumbersEditBinding.editTextBusinessTillNumber.setText(Prefs.getInstance().getTillNumber());

        activityBusinessNumbersEditBinding.editTextBusinessPaybillNumber.setText(Prefs.getInstance().getPaybillNumber());

        activityBusinessNumbersEditBinding.editTextVoomaNumber.setText(Prefs.getInstance().getVoomaNumber());

        //back button
        activityBusinessNumbersEditBinding.buttonBack.setOnClickListener(view -> onBackPressed());

        //save changes
        activityBusinessNumbersEditBinding.buttonSaveChanges.setOnClickListener(view -> {
            // A blank field gives an empty string here, so clearing a field saves an empty number,
            // which the info screen then hides.
            String equitelNumber = activityBusinessNumbersEditBinding.editTextBusinessEquitelNumber.getText().toString();

            String tillNumber = activityBusinessNumbersEditBinding.editTextBusinessTillNumber.getText().toString();

            String paybillNumber = activityBusinessNumbersEditBinding.editTextBusinessPaybillNumber.getText().toString();

            String voomaNumber = activityBusinessNumbersEditBinding.editTextVoomaNumber.getText().toString();

            // The overlay goes up before the check. The no-change, offline and save paths take it down
            // again.
            frameLayout.setVisibility(View.VISIBLE);

            checkIfNumbersHasChanged(equitelNumber, tillNumber, paybillNumber, voomaNumber);

        });
    }


    /**
     * Only an exact match on all four fields counts as no change. equals compares the strings as
     * typed, so "123 " differs from "123", and one differing field saves all four.
     */
    private void checkIfNumbersHasChanged(String equitelNumber, String tillNumber, String paybillNumber, String voomaNumber) {
        if (equitelNumber.equals(Prefs.getInstance().getEquitelNumber())
                && tillNumber.equals(Prefs.getInstance().getTillNumber())
                && paybillNumber.equals(Prefs.getInstance().getPaybillNumber())
                && voomaNumber.equals(Prefs.getInstance().getVoomaNumber())) {
            frameLayout.setVisibility(View.GONE);
            SnackbarUtils.ShowSimpleSnackbarWithIcon(BusinessNumbersEditActivity.this, "No changes made", R.drawable.ic_baseline_report_24, 0).show();
            // The one-second delay lets the snackbar be seen before finish closes the screen. The
            // no-argument Handler posts to the looper of the calling thread, here the main thread.
            new Handler().postDelayed(this::finish, 1000);
        } else {
            // When offline nothing is saved and the screen stays open with the fields as edited,
            // so the user can try again.
            if (!Utils.isNetworkConnected(this)) {
                frameLayout.setVisibility(View.GONE);
                SnackbarUtils.ShowSimpleSnackbarWithIcon(BusinessNumbersEditActivity.this, "No internet connection", R.drawable.ic_baseline_report_24, 0).show();
            } else {
                // No endpoint saves the numbers; they are kept in Prefs, where every screen reads them.
                Prefs.getInstance().setEquitelNumber(equitelNumber);
                Prefs.getInstance().setTillNumber(tillNumber);
                Prefs.getInstance().setPaybillNumber(paybillNumber);
                Prefs.getInstance().setVoomaNumber(voomaNumber);
                frameLayout.setVisibility(View.GONE);
                SnackbarUtils.ShowSimpleSnackbarWithIcon(BusinessNumbersEditActivity.this, "Changes saved", R.drawable.ic_baseline_check_circle_24, 0).show();
                new Handler().postDelayed(this::finish, 1000);
            }
        }
    }
}
