/*
 * Hosts a ViewPager2 of Vooma payment pages next to a TabLayout and keeps the two in step: picking
 * a tab moves the pager, and swiping the pager selects the matching tab. A stored preference sets
 * the starting state, and when it is on, only the middle page can be reached. Utils.readSms runs
 * on creation and again each time tab 0, 1 or 2 is selected. The search field is hidden only on
 * the middle page.
 */
package io.mireno.zed.ui.activities.vooma;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import io.mireno.zed.BaseApplication;
import io.mireno.zed.R;
import io.mireno.zed.databinding.ActivityVoomaMainBinding;
import io.mireno.zed.utils.Utils;
import io.mireno.zed.utils.adapters.VoomaViewPagerAdapter;
import io.mireno.zed.utils.prefs.Prefs;

public class VoomaMainActivity extends BaseApplication {

    ActivityVoomaMainBinding activityVoomaMainBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityVoomaMainBinding = ActivityVoomaMainBinding.inflate(getLayoutInflater());
        setContentView(activityVoomaMainBinding.getRoot());
        Utils.readSms(getApplicationContext(), this);
        Utils.getConnectionStatus(this);
        activityVoomaMainBinding.buttonBack.setOnClickListener(view -> onBackPressed());
        activityVoomaMainBinding.viewPager.setAdapter(new VoomaViewPagerAdapter(this));
        activityVoomaMainBinding.textViewTabTitle.setText(R.string.vooma_payment);

        // The start page is set here, before the listeners below are attached, so this first
        // select does not reach the readSms call in onTabSelected. Passing false to setCurrentItem
        // jumps straight to page 1 with no scroll animation.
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
                // INVISIBLE on page 1 hides the search field but, unlike GONE, keeps the space it
                // takes in the layout.
                switch (tab.getPosition()) {
                    case 0:
                        activityVoomaMainBinding.editTextSearch.setVisibility(View.VISIBLE);
                        Utils.readSms(getApplicationContext(), VoomaMainActivity.this);
                        break;
                    case 1:
                        activityVoomaMainBinding.editTextSearch.setVisibility(View.INVISIBLE);
                        Utils.readSms(getApplicationContext(), VoomaMainActivity.this);

                        break;
                    case 2:
                        activityVoomaMainBinding.editTextSearch.setVisibility(View.VISIBLE);
                        Utils.readSms(getApplicationContext(), VoomaMainActivity.this);
                        break;
                    default:
                        activityVoomaMainBinding.editTextSearch.setVisibility(View.VISIBLE);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Each direction calls the other, but the loop ends after one round. Selecting a tab that
        // is already selected fires onTabReselected, which is empty, and setCurrentItem to the
        // page already shown fires no onPageSelected.
        activityVoomaMainBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                activityVoomaMainBinding.tabLayout.getTabAt(position).select();
            }
        });
    }
}
