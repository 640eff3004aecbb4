/*
 * Hosts the user list as tabbed pages in a ViewPager2 and offers buttons to go back and to open
 * the add-user form. Two listeners keep the tab layout and the pager in step: choosing a tab moves
 * the pager, and swiping to a page selects its tab.
 */
package io.mireno.zed.ui.activities.users;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import io.mireno.zed.BaseApplication;
import io.mireno.zed.databinding.ActivityListUsersBinding;
import io.mireno.zed.store.viewmodel.BackendUsersViewModel;
import io.mireno.zed.utils.Utils;
import io.mireno.zed.utils.adapters.UserAdapter;
import io.mireno.zed.utils.adapters.UsersViewPagerAdapter;
import io.mireno.zed.utils.models.UsersDatum;

import java.util.ArrayList;

public class ListUsersActivity extends BaseApplication {
    ActivityListUsersBinding activityListUsersBinding;
    UserAdapter userAdapter;
    BackendUsersViewModel backendUsersViewModel;
    ArrayList<UsersDatum> usersData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityListUsersBinding = ActivityListUsersBinding.inflate(getLayoutInflater());
        setContentView(activityListUsersBinding.getRoot());

        // Runs Utils.readSms with both the application context and this activity each time the
        // screen is created.
        Utils.readSms(getApplicationContext(), this);

        activityListUsersBinding.buttonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        activityListUsersBinding.buttonAddUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This list screen stays on the back stack under the add form, which on success
                // opens a fresh list screen and finishes itself.
                Intent intent = new Intent(ListUsersActivity.this, AddUserActivity.class);
                startActivity(intent);
            }
        });
        // Pages come from UsersViewPagerAdapter, which is given this activity.
        activityListUsersBinding.viewPager.setAdapter(new UsersViewPagerAdapter(this));
        activityListUsersBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Moves the pager to the tab's index, and the pager's callback then selects the
                // same tab. Because that tab is already selected, onTabReselected runs instead and
                // the two listeners stop there rather than looping.
                activityListUsersBinding.viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        activityListUsersBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Relies on the tab layout having a tab at every page index, since getTabAt
                // returns null otherwise.
                activityListUsersBinding.tabLayout.getTabAt(position).select();
            }
        });
    }
}
