/*
 * Shows the user's email, phone, role and name from Prefs and opens ResetPasswordActivity from the
 * reset button. The back button defers to onBackPressed.
 */
package io.mireno.zed.ui.activities.profile;

import android.content.Intent;
import android.os.Bundle;

import io.mireno.zed.BaseApplication;
import io.mireno.zed.databinding.ActivityProfileBinding;
import io.mireno.zed.ui.activities.auth.ResetPasswordActivity;
import io.mireno.zed.utils.Utils;
import io.mireno.zed.utils.prefs.Prefs;

public class ProfileActivity extends BaseApplication {

    ActivityProfileBinding activityProfileBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityProfileBinding = ActivityProfileBinding.inflate(getLayoutInflater());
        setContentView(activityProfileBinding.getRoot());

        //back button
        activityProfileBinding.buttonBack.setOnClickListener(view -> onBackPressed());


        //check connection
        Utils.getConnectionStatus(ProfileActivity.this);

        //set values
        String userEmail = Prefs.getInstance().getUserEmail();
        activityProfileBinding.textViewUserEmail.setText(userEmail);

        Utils.readSms(getApplicationContext(), this);

        // Like the email, these are read once in onCreate and are not refreshed while the screen
        // stays open.
        activityProfileBinding.textViewPhoneNumber.setText(Prefs.getInstance().getUserPhone());
        activityProfileBinding.textViewRole.setText(Prefs.getInstance().getUserRole());
        activityProfileBinding.textViewUserName.setText(Prefs.getInstance().getUserName());

        // The email read once above is captured by this listener and passed in the "userEmail"
        // extra, so the reset screen gets the value Prefs held when this screen was created.
        activityProfileBinding.buttonResetPin.setOnClickListener(view -> {
            Intent intent = new Intent(ProfileActivity.this, ResetPasswordActivity.class);
            intent.putExtra("userEmail", userEmail);
            startActivity(intent);
        });


    }


}
