/*
 * Home screen that routes button taps to payment channel activities. Cash buttons open the cash
 * main screen on tap and the cash list on long press, the Mpesa, Equitel and Vooma buttons open
 * their channel and then call Utils.readSms, and the card and crypto buttons only show a
 * coming-soon snackbar.
 */
package io.mireno.zed.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import io.mireno.zed.R;
import io.mireno.zed.databinding.FragmentHomeBinding;
import io.mireno.zed.ui.activities.cash.CashListActivity;
import io.mireno.zed.ui.activities.cash.CashMainActivity;
import io.mireno.zed.ui.activities.equitel.EquitelMainActivity;
import io.mireno.zed.ui.activities.mpesa.MpesaMainActivity;
import io.mireno.zed.ui.activities.vooma.VoomaMainActivity;
import io.mireno.zed.ui.snackbar.SnackbarUtils;
import io.mireno.zed.utils.Utils;

public class HomeFragment extends Fragment {

    /**
     * Set in onCreateView; onViewCreated relies on it being non-null when it wires the buttons.
     */
    FragmentHomeBinding fragmentHomeBinding;

    public HomeFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentHomeBinding = FragmentHomeBinding.inflate(inflater, container, false);
        return fragmentHomeBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fragmentHomeBinding.textViewVersionName.setText("v1.2.6");
        // The card button starts nothing and only shows the coming-soon message.
        fragmentHomeBinding.buttonCard.setOnClickListener(v -> {
            SnackbarUtils.ShowSimpleSnackbar(getActivity(), getString(R.string.card_coming_soon), 0).show();
        });

        // A normal tap on either cash button opens the main cash screen.
        fragmentHomeBinding.buttonCash.setOnClickListener(v ->
                startActivity(new Intent(getActivity(), CashMainActivity.class)));

        fragmentHomeBinding.buttonCashFrequent.setOnClickListener(v ->
                startActivity(new Intent(getActivity(), CashMainActivity.class)));

        // Returning true consumes the long press, so the normal click listener does not also fire
        // and open the main cash screen.
        fragmentHomeBinding.buttonCash.setOnLongClickListener(v -> {
            startActivity(new Intent(getActivity(), CashListActivity.class));
            return true;
        });

        fragmentHomeBinding.buttonCashFrequent.setOnLongClickListener(v -> {
            startActivity(new Intent(getActivity(), CashListActivity.class));
            return true;
        });

        // startActivity returns immediately, so readSms runs while this fragment is still attached
        // and getContext and getActivity are still available.
        fragmentHomeBinding.buttonMpesa.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), MpesaMainActivity.class));
            Utils.readSms(getContext(), getActivity());
        });

        fragmentHomeBinding.buttonMpesaFrequent.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), MpesaMainActivity.class));
            Utils.readSms(getContext(), getActivity());

        });

        fragmentHomeBinding.buttonCrypto.setOnClickListener(v -> {
            SnackbarUtils.ShowSimpleSnackbar(getActivity(), getString(R.string.mireno_coming_soon), 0).show();
        });

        // Equitel has a single entry point, while the other channels each have a second "Frequent"
        // button with the same action.
        fragmentHomeBinding.buttonEquitel.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), EquitelMainActivity.class));
            Utils.readSms(getContext(), getActivity());
        });

        fragmentHomeBinding.buttonVooma.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), VoomaMainActivity.class));
            Utils.readSms(getContext(), getActivity());
        });

        fragmentHomeBinding.buttonVoomaFrequent.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), VoomaMainActivity.class));
            Utils.readSms(getContext(), getActivity());
        });

    }
}
