package io.mireno.zed.ui.activities.equitel;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import io.mireno.zed.BaseApplication;
import io.mireno.zed.R;
import io.mireno.zed.databinding.ActivityEquitelMainBinding;
import io.mireno.zed.utils.Utils;
import io.mireno.zed.utils.adapters.EquitelViewPagerAdapter;
import io.mireno.zed.utils.prefs.Prefs;

public class EquitelMainActivity extends BaseApplication {
    ActivityEquitelMainBinding  activityVoomaMainBinding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityVoomaMainBinding = ActivityEquitelMainBinding.inflate(getLayoutInflater());
        setContentView(activityVoomaMainBinding.getRoot());

        Utils.readSms(getApplicationContext(), this);
        Utils.getConnectionStatus(this);
        activityVoomaMainBinding.buttonBack.setOnClickListener(v -> onBackPressed());

        activityVoomaMainBinding.viewPager.setAdapter(new EquitelViewPagerAdapter(this));

        activityVoomaMainBinding.textViewTabTitle.setText(R.string.equitel_payment);

        if (Prefs.getInstance().getIsBusinessInfoChecked()) {
            Log.d("TAG", "onTabSelected: " + Prefs.getInstance().getIsBusinessInfoChecked());
            activityVoomaMainBinding.tabLayout.getTabAt(0).view.setVisibility(View.GONE);
            activityVoomaMainBinding.tabLayout.getTabAt(2).view.setVisibility(View.GONE);
            activityVoomaMainBinding.tabLayout.getTabAt(1).select();
            activityVoomaMainBinding.viewPager.setCurrentItem(1, false);
            activityVoomaMainBinding.viewPager.setUserInputEnabled(false);
            activityVoomaMainBinding.linearLayout2.setVisibility(View.GONE);
        } else {
            Log.d("TAG", "onTabSelected: " + Prefs.getInstance().getIsBusinessInfoChecked());
            activityVoomaMainBinding.tabLayout.getTabAt(0).view.setVisibility(View.VISIBLE);
            activityVoomaMainBinding.tabLayout.getTabAt(2).view.setVisibility(View.VISIBLE);
        }

        activityVoomaMainBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                activityVoomaMainBinding.viewPager.setCurrentItem(tab.getPosition());
                int position = tab.getPosition();
                switch (position) {

                    case 0:
                        activityVoomaMainBinding.editTextSearch.setVisibility(View.VISIBLE);
                        Utils.readSms(getApplicationContext(), EquitelMainActivity.this);
                        break;
                    case 1:
                        activityVoomaMainBinding.editTextSearch.setVisibility(View.INVISIBLE);
                        Utils.readSms(getApplicationContext(), EquitelMainActivity.this);
                        break;
                    case 2:
                        activityVoomaMainBinding.editTextSearch.setVisibility(View.VISIBLE);
                        Utils.readSms(getApplicationContext(), EquitelMainActivity.this);
                        break;
                    default:
                        activityVoomaMainBinding.editTextSearch.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        activityVoomaMainBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                activityVoomaMainBinding.tabLayout.getTabAt(position).select();
            }
        });
    }
}
