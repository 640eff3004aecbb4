/*
 * Lists the day's Equitel SMS records and logs the sum of their amounts. A view model scoped to
 * this fragment supplies the list as LiveData. Each change hands the list to the shared SMSAdapter
 * and switches between the no-data layout and the list. It then cleans every amount string and
 * adds it to a running double total.
 */
package io.mireno.zed.ui.fragments.equitel;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import io.mireno.zed.databinding.FragmentEquitelSMSBinding;
import io.mireno.zed.store.entities.EquitelSMSEntity;
import io.mireno.zed.store.viewmodel.EquitelSMSViewModel;
import io.mireno.zed.utils.adapters.SMSAdapter;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EquitelSMSFragment extends Fragment {
    public static final String TAG = "EquitelSMSFragment";

    FragmentEquitelSMSBinding fragmentVoomaSMSBinding;

    EquitelSMSViewModel equitelSMSViewModel;

    SMSAdapter smsAdapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        fragmentVoomaSMSBinding = FragmentEquitelSMSBinding.inflate(inflater, container, false);
        return fragmentVoomaSMSBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Equitel Sms RecyclerView
        LinearLayoutManager mpesaSMSRecyclerView = new LinearLayoutManager(getContext());
        fragmentVoomaSMSBinding.voomaRecyclerView.setLayoutManager(mpesaSMSRecyclerView);

        // Scoped to this fragment rather than the activity, so its data is dropped with the
        // fragment.
        equitelSMSViewModel = new ViewModelProvider(this).get(EquitelSMSViewModel.class);

        // Call the Adapter for Equitel SMS List Recycler View
        smsAdapter = new SMSAdapter(getContext(), "EquitelSMSFragment");
        fragmentVoomaSMSBinding.voomaRecyclerView.setAdapter(smsAdapter);

        // The observer follows this fragment's view lifecycle, so it is removed when the view is
        // destroyed.
        equitelSMSViewModel.getDailySMSList().observe(getViewLifecycleOwner(), new Observer<List<EquitelSMSEntity>>() {
            @Override
            public void onChanged(List<EquitelSMSEntity> equitelSMSEntities) {
                // The adapter gets the new list before the visibility switch, including when the
                // list is empty.
                smsAdapter.setEquitelSMSList(equitelSMSEntities);
                if (equitelSMSEntities.size() == 0){
                    fragmentVoomaSMSBinding.noDtaLinearLayout.setVisibility(View.VISIBLE);
                    fragmentVoomaSMSBinding.voomaRecyclerView.setVisibility(View.GONE);
                }else{
                    fragmentVoomaSMSBinding.noDtaLinearLayout.setVisibility(View.GONE);
                    fragmentVoomaSMSBinding.voomaRecyclerView.setVisibility(View.VISIBLE);
                }
                Log.d(TAG, "onChanged: Daily SMS List Size" + equitelSMSEntities.size());

                // A cleaned amount that is still not a number makes Double.parseDouble throw
                // inside this observer, which stops the loop.
                double totalMpesaAmount = 0;
                for (EquitelSMSEntity mpesaSmsEntity: equitelSMSEntities){
                    // Removes only commas with a digit on each side. "12,500.00" becomes
                    // "12500.00", and the suffix step then leaves "12500"; a comma followed by a
                    // space is kept.
                    Pattern pat = Pattern.compile("(?<=[\\d])(,)(?=[\\d])");
                    Matcher m = pat.matcher(mpesaSmsEntity.getTransamount());
                    String strAmount = m.replaceAll("").trim();
                    // Only a trailing ".00" or ".0" is removed. A value of "1,250.0" ends as "1250".
                    if (strAmount.endsWith(".00")){
                        strAmount = strAmount.replace(".00", "").trim();
                    }else if (strAmount.endsWith(".0")){
                        strAmount = strAmount.replace(".0", "").trim();
                    }
                    Log.d("strAmount", strAmount);
                    // Double.parseDouble keeps any remaining cents. The total is only logged.
                    totalMpesaAmount = totalMpesaAmount + Double.parseDouble(String.valueOf(strAmount));
                }

                Log.d(TAG, "onChanged: Mpesa Amount" + totalMpesaAmount);
            }
        });
    }
}
