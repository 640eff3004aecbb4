/*
 * Shows the day's M-Pesa SMS records in a list and logs the sum of their amounts as a whole
 * number. A view model scoped to this fragment supplies the list as LiveData. On each change the
 * no-data layout is toggled and the entities go to the shared SMSAdapter through setSmsList. Every
 * amount is then cleaned of separators and added to an int total.
 */
package io.mireno.zed.ui.fragments.mpesa;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import io.mireno.zed.databinding.FragmentMpesaNoItemsBinding;
import io.mireno.zed.store.entities.DailySMSEntity;
import io.mireno.zed.store.viewmodel.DailySMSViewModel;
import io.mireno.zed.utils.adapters.SMSAdapter;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MpesaNoItemsFragment extends Fragment {
    public static final String TAG = "MpesaNoItemsFragment";

    DailySMSViewModel dailySMSViewModel;

    FragmentMpesaNoItemsBinding fragmentMpesaNoItemsBinding;

    SMSAdapter smsAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(TAG, "onCreateView MPESA SMS: ");
        fragmentMpesaNoItemsBinding = FragmentMpesaNoItemsBinding.inflate(inflater, container, false);
        return fragmentMpesaNoItemsBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Mpesa Sms RecyclerView
        LinearLayoutManager mpesaSMSRecyclerView = new LinearLayoutManager(getContext());
        fragmentMpesaNoItemsBinding.smsRecyclerView.setLayoutManager(mpesaSMSRecyclerView);

        // Call the Adapter for MPESA SMS List Recycler View
        smsAdapter = new SMSAdapter(getContext(), "MpesaNoItemsFragment");
        fragmentMpesaNoItemsBinding.smsRecyclerView.setAdapter(smsAdapter);

        // Get the daily Mpesa SMS list
        dailySMSViewModel = new ViewModelProvider(this).get(DailySMSViewModel.class);

        dailySMSViewModel.getDailySMSList().observe(getViewLifecycleOwner(), dailySMSEntities -> {
            // Only the no-data layout is toggled; the RecyclerView keeps its visibility in both
            // cases.
            if (dailySMSEntities.size() == 0){
                fragmentMpesaNoItemsBinding.noDtaLinearLayout.setVisibility(View.VISIBLE);
            }else {
                fragmentMpesaNoItemsBinding.noDtaLinearLayout.setVisibility(View.GONE);
            }

            smsAdapter.setSmsList(dailySMSEntities);
            Log.d(TAG, "onChanged: Daily SMS List Size" + dailySMSEntities.size());

            // The sum is an int, so a total above Integer.MAX_VALUE wraps around to a negative
            // value.
            int totalMpesaAmount = 0;
            for (DailySMSEntity mpesaSmsEntity: dailySMSEntities){
                // Deletes commas between two digits, so "1,500.00" becomes "1500.00" and then
                // "1500" below.
                Pattern pat = Pattern.compile("(?<=[\\d])(,)(?=[\\d])");
                Matcher m = pat.matcher(mpesaSmsEntity.getTransamount());
                String strAmount = m.replaceAll("").trim();
                // Only ".00" is removed, so a value such as "2500.5" is parsed as a decimal
                // and its cents are dropped from the whole-number total.
                if (strAmount.contains(".00")){
                    strAmount = strAmount.replace(".00", "").trim();
                }
                Log.d("strAmount", strAmount);
                // A cleaned amount that is not a number makes parseDouble throw, ending this
                // callback before the total is logged.
                totalMpesaAmount = totalMpesaAmount + (int) Double.parseDouble(String.valueOf(strAmount));
            }

            Log.d(TAG, "onChanged: Mpesa Amount" + totalMpesaAmount);

        });


    }


}
