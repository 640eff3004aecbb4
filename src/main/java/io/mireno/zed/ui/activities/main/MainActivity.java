package io.mireno.zed.ui.activities.main;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.snackbar.Snackbar;

import io.mireno.zed.BaseApplication;
import io.mireno.zed.R;
import io.mireno.zed.databinding.ActivityMainBinding;
import io.mireno.zed.ui.activities.pdfs.CreateReportActivity;
import io.mireno.zed.ui.activities.productCategories.ProductCategoriesActivity;
import io.mireno.zed.ui.activities.products.ProductsActivity;
import io.mireno.zed.ui.dialogs.dialogs.CustomDialogs;
import io.mireno.zed.ui.dialogs.dialogs.DialogUtils;
import io.mireno.zed.ui.snackbar.SnackbarUtils;
import io.mireno.zed.utils.Utils;
import io.mireno.zed.utils.prefs.Prefs;

public class MainActivity extends BaseApplication {


    ActivityMainBinding activityMainBinding;
    public static final String TAG = "MainActivity";
    ImageView buttonOpenDrawer, buttonColapseDrawer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityMainBinding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(activityMainBinding.getRoot());
        buttonOpenDrawer = findViewById(R.id.buttonOpenDrawer);
        buttonColapseDrawer = findViewById(R.id.buttonColapseDrawer);

        buttonOpenDrawer.setOnClickListener(view -> handleNavigationDrawer());

            activityMainBinding.navigationView.setNavigationItemSelectedListener(item -> {

                switch (item.getItemId()) {
                    case R.id.productCategories:
                        startActivity(new Intent(getApplicationContext(), ProductCategoriesActivity.class));
                        break;
                    case R.id.products:
                        startActivity(new Intent(getApplicationContext(), ProductsActivity.class));
                        break;
                    default:
                        break;
                }

                activityMainBinding.drawerLayout.closeDrawers();
                return true;
            });




        //check network connectivity
        Utils.getConnectionStatus(this);
        Utils.readSms(getApplicationContext(), this);


        buttonOpenDrawer = findViewById(R.id.buttonOpenDrawer);
        buttonColapseDrawer = findViewById(R.id.buttonColapseDrawer);
        NavController navController = ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.activity_main_nav_host_fragment)).getNavController();


        checkUsersPermission(navController);
        activityMainBinding.activityMainBottomNavigationView.setOnNavigationItemSelectedListener(item -> {

            navigaTionToFragments(item, navController);
            return true;
        });

    }

    private void handleNavigationDrawer() {

        if (activityMainBinding.drawerLayout.isDrawerOpen(activityMainBinding.navigationView)) {
            activityMainBinding.drawerLayout.closeDrawer(activityMainBinding.navigationView);
        } else {
            activityMainBinding.drawerLayout.openDrawer(activityMainBinding.navigationView);
        }

    }

    private void navigaTionToFragments(MenuItem item, NavController navController) {
        switch (item.getItemId()) {
            case R.id.fragment:
                activityMainBinding.topBarLayoutLayoutMain.getRoot().setVisibility(View.VISIBLE);
                navController.navigate(R.id.adminFragment);
                break;
            case R.id.fragment1:
                activityMainBinding.topBarLayoutLayoutMain.getRoot().setVisibility(View.GONE);
                navController.navigate(R.id.homeFragment);
                break;
            case R.id.fragment2:
                activityMainBinding.topBarLayoutLayoutMain.getRoot().setVisibility(View.GONE);
                Utils.fetchSmsReport(this);
                Log.d(TAG, String.valueOf(Prefs.getInstance().getMpesaListSize()));
                Log.d(TAG, String.valueOf(Prefs.getInstance().getMpesaTotalAmount()));
                Utils.fetchCashReport(this);
                Log.d(TAG, String.valueOf(Prefs.getInstance().getCashListSize()));
                Log.d(TAG, String.valueOf(Prefs.getInstance().getCashTotalAmount()));
                Utils.fetchVoomaSmsReport(this);
                Utils.fetchEquitelSmsReport(this);
                navController.navigate(R.id.reportMainFragment);
                break;
            case R.id.fragment3:
                activityMainBinding.topBarLayoutLayoutMain.getRoot().setVisibility(View.GONE);
                DialogUtils.openSettingsDialog(this, this);
                break;
            default:
                activityMainBinding.topBarLayoutLayoutMain.getRoot().setVisibility(View.GONE);
                navController.navigate(R.id.homeFragment);
                break;
        }
    }

    private void checkUsersPermission(NavController navController) {

        activityMainBinding.activityMainBottomNavigationView.setSelectedItemId(R.id.fragment1);
        Menu menu = activityMainBinding.activityMainBottomNavigationView.getMenu();
        if (!Prefs.getInstance().getUserRole().equals("Manager") && !Prefs.getInstance().getUserRole().equals("Supervisor") && !Prefs.getInstance().getUserRole().equals("SuperUser") && !Prefs.getInstance().getUserRole().equals("Merchant")) {
            menu.findItem(R.id.fragment).setVisible(false);
            menu.findItem(R.id.fragment2).setVisible(false);

        } else {
            menu.findItem(R.id.fragment).setVisible(true);
            if (!Prefs.getInstance().getUserRole().equals("SuperUser") && !Prefs.getInstance().getUserRole().equals("Merchant")) {
                menu.findItem(R.id.fragment).setVisible(false);
                menu.findItem(R.id.fragment2).setVisible(false);

            } else {
                menu.findItem(R.id.fragment).setVisible(true);

            }

        }
    }

    private void openReportDialog() {
        int total = Integer.parseInt(Prefs.getInstance().getMpesaAmountString()) + Integer.parseInt(Prefs.getInstance().getCashAmountString());
        Log.d(TAG + " total", String.valueOf(total));
        if (total == 0) {
            final CustomDialogs customDialogs = new CustomDialogs(this);
            customDialogs.setButtonText("OK");
            customDialogs.setAlertIcon(R.drawable.warning_icon);
            customDialogs.setAlertTitle("Sorry, No reports available");
            customDialogs.setOnActionListener(new CustomDialogs.DialogActionListener() {
                @Override
                public void onAction(View viewId) {
                    customDialogs.dismiss();
                }
            });
            customDialogs.show();
        } else {
            final CustomDialogs customDialogs = new CustomDialogs(this);
            customDialogs.setButtonText("Generate Report");
            customDialogs.setAlertIcon(R.drawable.report_icon);
            customDialogs.setAlertTitle("Generate Z-Report");
            customDialogs.setOnActionListener(new CustomDialogs.DialogActionListener() {
                @Override
                public void onAction(View viewId) {
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                        startActivity(new Intent(getApplicationContext(), CreateReportActivity.class));

                    } else {
                        SnackbarUtils.ShowSimpleSnackbarWithIcon(MainActivity.this, "Sorry, your device is not supported", R.drawable.ic_baseline_report_24, Snackbar.LENGTH_LONG).show();
                    }
                    customDialogs.dismiss();
                }
            });
            customDialogs.show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Utils.readSms(getApplicationContext(), this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Utils.readSms(getApplicationContext(), this);
    }
}
