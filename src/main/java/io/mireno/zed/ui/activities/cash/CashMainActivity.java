package io.mireno.zed.ui.activities.cash;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import io.mireno.zed.BaseApplication;
import io.mireno.zed.databinding.ActivityCashMainBinding;
import io.mireno.zed.utils.Utils;
import io.mireno.zed.utils.adapters.ViewPagerAdapter;
import io.mireno.zed.utils.prefs.Prefs;

public class CashMainActivity extends BaseApplication {

    ActivityCashMainBinding activityCashMainBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityCashMainBinding = ActivityCashMainBinding.inflate(getLayoutInflater());
        setContentView(activityCashMainBinding.getRoot());
        Utils.readSms(this, this);
        activityCashMainBinding.buttonBack.setOnClickListener(v -> onBackPressed());

        activityCashMainBinding.viewPager.setAdapter(new ViewPagerAdapter(this));
        if (Prefs.getInstance().getIsBusinessInfoChecked()) {
            Log.d("TAG", "onTabSelected: " + Prefs.getInstance().getIsBusinessInfoChecked());
            activityCashMainBinding.tabLayout.getTabAt(0).view.setVisibility(View.GONE);
            activityCashMainBinding.tabLayout.getTabAt(2).view.setVisibility(View.GONE);
            activityCashMainBinding.tabLayout.getTabAt(1).select();
            activityCashMainBinding.viewPager.setCurrentItem(1, false);
            activityCashMainBinding.viewPager.setUserInputEnabled(false);
            activityCashMainBinding.linearLayout2.setVisibility(View.GONE);
        } else {
            Log.d("TAG", "onTabSelected: " + Prefs.getInstance().getIsBusinessInfoChecked());
            activityCashMainBinding.tabLayout.getTabAt(0).view.setVisibility(View.VISIBLE);
            activityCashMainBinding.tabLayout.getTabAt(2).view.setVisibility(View.VISIBLE);
        }

        activityCashMainBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                activityCashMainBinding.viewPager.setCurrentItem(tab.getPosition());
                int position = tab.getPosition();
                switch (position) {

                    case 0:
                        activityCashMainBinding.editTextSearch.setVisibility(View.VISIBLE);
                        Utils.readSms(getApplicationContext(), CashMainActivity.this);
                        break;
                    case 1:
                        activityCashMainBinding.editTextSearch.setVisibility(View.INVISIBLE);
                        Utils.readSms(getApplicationContext(), CashMainActivity.this);
                        break;
                    case 2:
                        activityCashMainBinding.editTextSearch.setVisibility(View.VISIBLE);
                        Utils.readSms(getApplicationContext(), CashMainActivity.this);
                        break;
                    default:
                        activityCashMainBinding.editTextSearch.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        activityCashMainBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                activityCashMainBinding.tabLayout.getTabAt(position).select();
            }
        });

    }
}
