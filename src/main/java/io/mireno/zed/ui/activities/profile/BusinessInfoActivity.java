/*
 * Shows the business profile and its four payment numbers from Prefs. The row and divider of any
 * empty number are hidden, and every edit button leads to BusinessNumbersEditActivity. A "with
 * items" switch keeps its stored flag as the inverse of the switch state: the switch is set from
 * Prefs before its listener is attached, and the listener writes the inverted value back on each
 * change. All values are read once, in onCreate.
 */
package io.mireno.zed.ui.activities.profile;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import io.mireno.zed.BaseApplication;
import io.mireno.zed.R;
import io.mireno.zed.databinding.ActivityBusinessInfoBinding;
import io.mireno.zed.ui.snackbar.SnackbarUtils;
import io.mireno.zed.utils.Utils;
import io.mireno.zed.utils.prefs.Prefs;

public class BusinessInfoActivity extends BaseApplication {

    ActivityBusinessInfoBinding activityBusinessInfoBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityBusinessInfoBinding = ActivityBusinessInfoBinding.inflate(getLayoutInflater());
        setContentView(activityBusinessInfoBinding.getRoot());

        Utils.getConnectionStatus(BusinessInfoActivity.this);
        Utils.readSms(getApplicationContext(), this);

        activityBusinessInfoBinding.buttonBack.setOnClickListener(view -> onBackPressed());

        // These texts are set once, during onCreate, so they show the Prefs values as they stood
        // when this screen was created.
        activityBusinessInfoBinding.textViewBusinessName.setText(Prefs.getInstance().getBusinessName());
        activityBusinessInfoBinding.textViewLocation.setText(Prefs.getInstance().getBusinessLocation());
        activityBusinessInfoBinding.textViewPhoneNumber.setText(Prefs.getInstance().getBusinessPhone());
        activityBusinessInfoBinding.textViewBusinessID.setText(Prefs.getInstance().getBusinessNumber());

        activityBusinessInfoBinding.textViewPaybillNumber.setText(Prefs.getInstance().getPaybillNumber());
        activityBusinessInfoBinding.textViewTillNumber.setText(Prefs.getInstance().getTillNumber());
        activityBusinessInfoBinding.textViewVoomaNumber.setText(Prefs.getInstance().getVoomaNumber());
        activityBusinessInfoBinding.textViewEquitelNumber.setText(Prefs.getInstance().getEquitelNumber());

        //set visibility
        if (Prefs.getInstance().getPaybillNumber().isEmpty()) {
            activityBusinessInfoBinding.linearLayoutPaybill.setVisibility(View.GONE);
            activityBusinessInfoBinding.viewPaybill.setVisibility(View.GONE);
        } else {
            activityBusinessInfoBinding.linearLayoutPaybill.setVisibility(View.VISIBLE);
            activityBusinessInfoBinding.viewPaybill.setVisibility(View.VISIBLE);
        }

        if (Prefs.getInstance().getTillNumber().isEmpty()) {
            activityBusinessInfoBinding.linearLayoutTill.setVisibility(View.GONE);
            activityBusinessInfoBinding.viewTill.setVisibility(View.GONE);
        } else {
            activityBusinessInfoBinding.linearLayoutTill.setVisibility(View.VISIBLE);
            activityBusinessInfoBinding.viewTill.setVisibility(View.VISIBLE);
        }

        if (Prefs.getInstance().getVoomaNumber().isEmpty()) {
            activityBusinessInfoBinding.linearLayoutVooma.setVisibility(View.GONE);
            activityBusinessInfoBinding.viewVooma.setVisibility(View.GONE);
        } else {
            activityBusinessInfoBinding.linearLayoutVooma.setVisibility(View.VISIBLE);
            activityBusinessInfoBinding.viewVooma.setVisibility(View.VISIBLE);
        }

        if (Prefs.getInstance().getEquitelNumber().isEmpty()) {
            activityBusinessInfoBinding.linearLayoutEquitel.setVisibility(View.GONE);
            activityBusinessInfoBinding.viewEquitel.setVisibility(View.GONE);
        } else {
            activityBusinessInfoBinding.linearLayoutEquitel.setVisibility(View.VISIBLE);
            activityBusinessInfoBinding.viewEquitel.setVisibility(View.VISIBLE);
        }

        // All four edit buttons open the same screen, which edits the four numbers together.
        activityBusinessInfoBinding.buttonEditEquitelNumber.setOnClickListener(view -> startActivityForEdit());

        activityBusinessInfoBinding.buttonEditPaybillNumber.setOnClickListener(view -> startActivityForEdit());

        activityBusinessInfoBinding.buttonEditTillNumber.setOnClickListener(view -> startActivityForEdit());

        activityBusinessInfoBinding.buttonEditVoomaNumber.setOnClickListener(view -> startActivityForEdit());

        //switch; the stored flag is true when "with items" is disabled
        boolean isChecked = Prefs.getInstance().getIsBusinessInfoChecked();
        Log.d("BusinessInfoActivity", "isChecked: " + isChecked);

        // A stored false means "with items" is enabled, so the switch starts checked with the
        // disable label. A stored true starts it unchecked with the enable label.
        if (!isChecked) {
            activityBusinessInfoBinding.switchConfig.setActivated(true);
            activityBusinessInfoBinding.switchConfig.setChecked(true);
            activityBusinessInfoBinding.textViewSwitch.setText(R.string.disable_conf);
        } else {
            activityBusinessInfoBinding.switchConfig.setActivated(false);
            activityBusinessInfoBinding.switchConfig.setChecked(false);
            activityBusinessInfoBinding.textViewSwitch.setText(R.string.enable_with_items);
        }

        // The listener is attached only after the initial setChecked call, so setting the starting
        // state above writes nothing back to Prefs.
        activityBusinessInfoBinding.switchConfig.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                Log.d("BusinessInfoActivity", "isChecked: " + checked);
                // Both branches below overwrite this write straight away, so the value that stays
                // is !checked.
                Prefs.getInstance().setIsBusinessInfoChecked(checked);
                if (checked) {
                    // Example: the user turns the switch on, checked is true, and the flag saved
                    // is false, which is the meaning read back at start-up.
                    Prefs.getInstance().setIsBusinessInfoChecked(false);
                    activityBusinessInfoBinding.switchConfig.setActivated(true);
                    // Calling setChecked with the value the switch already has does not fire this
                    // listener again, because CompoundButton only notifies on a change, so this
                    // cannot recurse.
                    activityBusinessInfoBinding.switchConfig.setChecked(true);
                    activityBusinessInfoBinding.textViewSwitch.setText(R.string.disable_conf);
                    SnackbarUtils.ShowSimpleSnackbarWithIcon(BusinessInfoActivity.this, "With items Enabled", R.drawable.ic_baseline_check_circle_24, 0).show();
                } else {
                    // Turning the switch off stores true, so the next visit starts unchecked.
                    Prefs.getInstance().setIsBusinessInfoChecked(true);
                    //disable
                    activityBusinessInfoBinding.switchConfig.setActivated(false);
                    activityBusinessInfoBinding.switchConfig.setChecked(false);
                    activityBusinessInfoBinding.textViewSwitch.setText(R.string.enable_with_items);
                    SnackbarUtils.ShowSimpleSnackbarWithIcon(BusinessInfoActivity.this, "With items Disabled", R.drawable.ic_baseline_check_circle_24, 0).show();
                }
            }
        });

    }

    /**
     * The intent carries no extras, so the edit screen is not told which number's button was
     * tapped.
     */
    private void startActivityForEdit() {
        Intent intent = new Intent(BusinessInfoActivity.this, BusinessNumbersEditActivity.class);
        startActivity(intent);
    }
}
