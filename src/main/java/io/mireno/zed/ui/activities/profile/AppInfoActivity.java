/*
 * Shows an about screen whose rows each launch another screen or app: three rows open
 * WebviewActivity with a page address in the "url" extra, one opens the dialer and one offers
 * email apps. The back button finishes the activity.
 */
package io.mireno.zed.ui.activities.profile;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import io.mireno.zed.databinding.ActivityAppInfoBinding;
import io.mireno.zed.ui.activities.webview.WebviewActivity;

public class AppInfoActivity extends AppCompatActivity {

    ActivityAppInfoBinding activityAppInfoBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated before setContentView, and every listener below reaches its
        // views through this field.
        activityAppInfoBinding = ActivityAppInfoBinding.inflate(getLayoutInflater());
        setContentView(activityAppInfoBinding.getRoot());

        //back button
        activityAppInfoBinding.buttonBack.setOnClickListener(view -> finish());

        //website
        activityAppInfoBinding.linearLayoutWebsite.setOnClickListener(view -> {
            // The page address reaches WebviewActivity only through the "url" extra key.
            Intent intent = new Intent(getApplicationContext(), WebviewActivity.class);
            intent.putExtra("url", "https://company.example/app/");
            startActivity(intent);
        });


        //privacy
        activityAppInfoBinding.linearLayoutPrivacy.setOnClickListener(view -> {
            Intent intent = new Intent(getApplicationContext(), WebviewActivity.class);
            intent.putExtra("url", "https://company.example/app/terms_and_conditions.html");
            startActivity(intent);
        });

        //terms and conditions
        activityAppInfoBinding.linearLayoutTerms.setOnClickListener(view -> {
            Intent intent = new Intent(getApplicationContext(), WebviewActivity.class);
            intent.putExtra("url", "https://company.example/app/terms_and_conditions.html");
            startActivity(intent);
        });

        //call support
        activityAppInfoBinding.linearLayoutCallSupport.setOnClickListener(view -> {
            // ACTION_DIAL fills the number into the dialer and leaves placing the call to the
            // user, so no call permission is needed. Uri.fromParts builds the tel: URI from the
            // number.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", "+000-000-000-000", null)));
        });

        //email support
        activityAppInfoBinding.linearLayoutMakeRequest.setOnClickListener(view -> {
            // ACTION_SENDTO with a mailto: URI limits matches to email apps. createChooser asks
            // the user to pick one each time, under the given title.
            startActivity(Intent.createChooser(new Intent(Intent.ACTION_SENDTO,
                    Uri.fromParts("mailto", "info@company.example", null)), "Choose an Email client :"));
        });

    }
}
