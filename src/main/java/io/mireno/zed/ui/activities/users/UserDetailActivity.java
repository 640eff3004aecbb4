/*
 * Shows a read-only detail screen for one user, built from six string extras carried by the
 * launching intent. Nothing is fetched or edited, and the back button only triggers the normal
 * back navigation.
 */
package io.mireno.zed.ui.activities.users;

import android.os.Bundle;

import io.mireno.zed.BaseApplication;
import io.mireno.zed.databinding.ActivityUserDetailBinding;

public class UserDetailActivity extends BaseApplication {

    ActivityUserDetailBinding activityUserDetailBinding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityUserDetailBinding = ActivityUserDetailBinding.inflate(getLayoutInflater());
        setContentView(activityUserDetailBinding.getRoot());
        // A missing extra comes back as null. String.format prints null as the word null, so first
        // name Ann with no last name shows "Ann null" and a tab title of "Ann Details". Calling
        // setText with null leaves that field empty.
        String firstName = getIntent().getStringExtra("userFirstName");
        String lastName = getIntent().getStringExtra("userLastName");
        String email = getIntent().getStringExtra("userEmail");
        String phoneNumber = getIntent().getStringExtra("userPhone");
        String userName = getIntent().getStringExtra("userName");
        String role = getIntent().getStringExtra("userRole");

        activityUserDetailBinding.buttonBack.setOnClickListener(view -> onBackPressed());
        activityUserDetailBinding.textViewName.setText(String.format("%s %s", firstName, lastName));
        activityUserDetailBinding.textViewUserName.setText(userName);
        activityUserDetailBinding.textViewPhoneNumber.setText(phoneNumber);
        activityUserDetailBinding.textViewEmail.setText(email);
        activityUserDetailBinding.textViewRole.setText(role);
        activityUserDetailBinding.textViewTabTitle.setText(String.format("%s Details", firstName));

    }
}
