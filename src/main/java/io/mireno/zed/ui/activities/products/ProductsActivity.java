/*
 * Hosts the product list as pages of a ViewPager2 filled by ProductViewPagerAdapter, with a
 * TabLayout kept in step in both directions. Picking a tab moves the pager, and swiping the pager
 * selects the matching tab. The add button opens AddProductsActivity, and back simply finishes
 * this screen.
 */
package io.mireno.zed.ui.activities.products;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import io.mireno.zed.databinding.ActivityProductsBinding;
import io.mireno.zed.utils.adapters.ProductViewPagerAdapter;

public class ProductsActivity extends AppCompatActivity {

    ActivityProductsBinding activityProductsBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityProductsBinding = ActivityProductsBinding.inflate(getLayoutInflater());
        setContentView(activityProductsBinding.getRoot());

        activityProductsBinding.buttonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        activityProductsBinding.buttonAddUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), AddProductsActivity.class);
                startActivity(intent);
            }
        });

        ProductViewPagerAdapter adapter = new ProductViewPagerAdapter(this);
        activityProductsBinding.viewPager.setAdapter(adapter);

        // The two listeners do not keep calling each other. Selecting an already selected tab goes
        // to onTabReselected, which does nothing, and setting the pager to its current page fires
        // no onPageSelected.
        activityProductsBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                activityProductsBinding.viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        activityProductsBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Page index and tab index are taken to match one to one, so there must be a tab
                // for each page the adapter provides.
                activityProductsBinding.tabLayout.getTabAt(position).select();
            }
        });


    }
}
