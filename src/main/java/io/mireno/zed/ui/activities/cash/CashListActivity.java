package io.mireno.zed.ui.activities.cash;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import io.mireno.zed.BaseApplication;
import io.mireno.zed.databinding.ActivityCashListBinding;
import io.mireno.zed.store.entities.CashEntity;
import io.mireno.zed.store.viewmodel.CashViewModel;
import io.mireno.zed.utils.adapters.CashAdapter;

import java.util.ArrayList;
import java.util.List;

public class CashListActivity extends BaseApplication {
    CashAdapter cashAdapter;
    ActivityCashListBinding activityCashListBinding;
    CashViewModel cashViewModel;

    List<CashEntity> cashList;
    public final static String TAG = "CashListActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityCashListBinding = ActivityCashListBinding.inflate(getLayoutInflater());
        setContentView(activityCashListBinding.getRoot());

        activityCashListBinding.buttonBack.setOnClickListener(v -> onBackPressed());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        activityCashListBinding.cashRecyclerView.setLayoutManager(linearLayoutManager);
        cashList = new ArrayList<>();
        cashViewModel = new ViewModelProvider(this).get(CashViewModel.class);
        this.cashAdapter = new CashAdapter(this, new CashAdapter.CashDiff());
        activityCashListBinding.cashRecyclerView.setAdapter(cashAdapter);
        Log.w(TAG, "onCreate: Cash List Size" + cashList.size());

        cashViewModel.getCashEntityByAmountLiveData().observe(this, new Observer<List<CashEntity>>() {
            @Override
            public void onChanged(List<CashEntity> cashEntities) {
                cashAdapter.setCashList(cashEntities);

                if (cashEntities.size() == 0) {
                    activityCashListBinding.noDtaLinearLayout.setVisibility(View.VISIBLE);
                    activityCashListBinding.cashRecyclerView.setVisibility(View.GONE);
                } else {
                    activityCashListBinding.noDtaLinearLayout.setVisibility(View.GONE);
                    activityCashListBinding.cashRecyclerView.setVisibility(View.VISIBLE);
                }

                Log.w(TAG, "onChanged: Cash List Size on Observe" + cashEntities.size());

                int count = 0;
                for (CashEntity cash : cashEntities
                ) {
                    count += Integer.parseInt(cash.getAmount());
                }

                Log.w(TAG, "onChanged: Cash Total " + count);

            }
        });
    }
}
