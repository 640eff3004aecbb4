/*
 * Decides which of two layouts the Z report screen shows and starts report creation. onViewCreated
 * parses four stored amount strings from Prefs and adds them up. It shows the no-transaction
 * layout when the sum is zero and the transaction layout otherwise. The generate button opens
 * CreateReportActivity on API 23 and above and shows a snackbar on older devices.
 */
package io.mireno.zed.ui.fragments.report;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import io.mireno.zed.R;
import io.mireno.zed.databinding.FragmentZReportBinding;
import io.mireno.zed.ui.activities.pdfs.CreateReportActivity;
import io.mireno.zed.ui.snackbar.SnackbarUtils;
import io.mireno.zed.utils.prefs.Prefs;

/**
 * Shows either the no-transaction layout or the transaction layout, based on the stored amounts of
 * the four channels, and opens report creation.
 */
public class ZReportFragment extends Fragment {
    /**
     * Set in onCreateView, which runs before onViewCreated, so the binding is ready when the
     * layouts and button are used.
     */
    FragmentZReportBinding fragmentZReportBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        fragmentZReportBinding = FragmentZReportBinding.inflate(inflater, container, false);
        // Inflate the layout for this fragment
        return  fragmentZReportBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull  View view, @Nullable  Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // total of the four channels the report sums (M-Pesa, cash, Vooma, Equitel)
        int total = Integer.parseInt(Prefs.getInstance().getMpesaAmountString()) + Integer.parseInt(Prefs.getInstance().getCashAmountString())
                + Integer.parseInt(Prefs.getInstance().getVoomaAmountString()) + Integer.parseInt(Prefs.getInstance().getEquitelAmountString());
        Log.d("MainActivity total", String.valueOf(total));
        // Each stored string must parse as a decimal int, or parseInt throws
        // NumberFormatException. Example: amounts 100, 0, 50 and 0 sum to 150, so the transaction
        // layout is shown; all four at 0 give the no-transaction layout.
        if (total == 0) {
            fragmentZReportBinding.layoutNoTransaction.setVisibility(View.VISIBLE);
            fragmentZReportBinding.layoutTransaction.setVisibility(View.GONE);
        }
        else {
            fragmentZReportBinding.layoutNoTransaction.setVisibility(View.GONE);
            fragmentZReportBinding.layoutTransaction.setVisibility(View.VISIBLE);
        }
        fragmentZReportBinding.buttonGenearteZReport.setOnClickListener(v -> {
            // SDK_INT above 22 means API level 23 or newer; older devices get the snackbar instead
            // of the report activity.
            if (Build.VERSION.SDK_INT > 22) {
                startActivity(new Intent(getContext(), CreateReportActivity.class));
            }else {
                SnackbarUtils.ShowSimpleSnackbarWithIcon(getActivity(), "Sorry, your device is not supported",
                        R.drawable.ic_baseline_report_24, 0).show();
            }
        });
    }
}
