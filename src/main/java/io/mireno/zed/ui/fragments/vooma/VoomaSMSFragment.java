/*
 * Displays the SMS records held by a VoomaSMSViewModel in a RecyclerView and totals their
 * transaction amounts. onViewCreated attaches a linear layout manager and an SMSAdapter, then
 * observes getDailySMSList. Each emitted list goes to the adapter and decides whether the list or
 * the no-data panel is visible. Its amount strings are then normalised and summed, and the total
 * is only written to the log.
 */
package io.mireno.zed.ui.fragments.vooma;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import io.mireno.zed.databinding.FragmentVoomaSMSBinding;
import io.mireno.zed.store.entities.VoomaSMSEntity;
import io.mireno.zed.store.viewmodel.VoomaSMSViewModel;
import io.mireno.zed.utils.adapters.SMSAdapter;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VoomaSMSFragment extends Fragment {


    public static final String TAG = "VoomaSMSFragment";
    SMSAdapter smsAdapter;
    VoomaSMSViewModel voomaSMSViewModel;
    FragmentVoomaSMSBinding fragmentVoomaSMSBinding;

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        fragmentVoomaSMSBinding = FragmentVoomaSMSBinding.inflate(inflater, container, false);

        return fragmentVoomaSMSBinding.getRoot();
    }

    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        fragmentVoomaSMSBinding.voomaRecyclerView.setLayoutManager(linearLayoutManager);

        // Passing this scopes the view model to the fragment, unlike the user lists, which take an
        // activity-scoped instance.
        voomaSMSViewModel = new ViewModelProvider(this).get(VoomaSMSViewModel.class);
        // The adapter gets a string label along with the context, and its data arrives later
        // through setVoomaSMSList.
        smsAdapter = new SMSAdapter(getContext(), "VoomaSMSFragment");
        fragmentVoomaSMSBinding.voomaRecyclerView.setAdapter(smsAdapter);

        voomaSMSViewModel.getDailySMSList().observe(getViewLifecycleOwner(), new Observer<List<VoomaSMSEntity>>() {
            @Override
            public void onChanged(List<VoomaSMSEntity> voomaSMSEntities) {
                smsAdapter.setVoomaSMSList(voomaSMSEntities);

                // The RecyclerView and the no-data panel are set to opposite visibility, so
                // exactly one of them shows after each emission.
                if (voomaSMSEntities.size() == 0) {
                    fragmentVoomaSMSBinding.noDtaLinearLayout.setVisibility(View.VISIBLE);
                    fragmentVoomaSMSBinding.voomaRecyclerView.setVisibility(View.GONE);
                } else {
                    fragmentVoomaSMSBinding.noDtaLinearLayout.setVisibility(View.GONE);
                    fragmentVoomaSMSBinding.voomaRecyclerView.setVisibility(View.VISIBLE);
                }

                Log.d(TAG, "onChanged: Daily SMS List Size" + voomaSMSEntities.size());

                // The total is reset on every emission, so the logged figure covers only the
                // latest list.
                double mpesaAmount = 0;


                for (VoomaSMSEntity voomaSMSEntity :
                    voomaSMSEntities) {
                    // strip thousands separators between digits
                    Pattern p = Pattern.compile("(?<=[\\d])(,)(?=[\\d])");
                    Matcher m = p.matcher(voomaSMSEntity.getTransamount());
                    // For example, "1,234,500.00" loses both digit-flanked commas here and becomes
                    // "1234500.00".
                    String strAmount = m.replaceAll("").trim();

                    // This removes ".00" wherever it occurs, so "1234500.00" becomes "1234500",
                    // while other fractions pass through unchanged.
                    if (strAmount.contains(".00")) {
                        strAmount = strAmount.replace(".00", "").trim();
                    }

                    Log.d("strAmount", strAmount);

                    // Amounts may carry any other fraction, such as "12.50", so they are
                    // summed as decimals.
                    mpesaAmount += Double.parseDouble(String.valueOf(strAmount));
                }

                Log.d(TAG, "onChanged: Mpesa Amount" + mpesaAmount);

            }
        });

    }
}
