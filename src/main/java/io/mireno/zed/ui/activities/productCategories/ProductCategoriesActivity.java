/*
 * Hosts the category list screen. The back button finishes it, the add button opens
 * AddProductCategoryActivity, and a ViewPager2 fed by ProductCategoryViewPagerAdapter is kept in
 * step with a TabLayout. Each of the two widgets forwards its selection to the other through its
 * own listener.
 */
package io.mireno.zed.ui.activities.productCategories;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import io.mireno.zed.databinding.ActivityProductCategoriesBinding;
import io.mireno.zed.utils.adapters.ProductCategoryViewPagerAdapter;

public class ProductCategoriesActivity extends AppCompatActivity {

    ActivityProductCategoriesBinding activityProductCategoriesBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityProductCategoriesBinding = ActivityProductCategoriesBinding.inflate(getLayoutInflater());
        setContentView(activityProductCategoriesBinding.getRoot());

        activityProductCategoriesBinding.buttonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        activityProductCategoriesBinding.buttonAddUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), AddProductCategoryActivity.class);
                startActivity(intent);
            }
        });

        // The adapter is created in onCreate, so every new instance of this screen, such as the
        // ones the add and edit screens start after saving, builds its pages afresh.
        activityProductCategoriesBinding.viewPager.setAdapter(new ProductCategoryViewPagerAdapter(this));
        // Tapping a tab moves the pager to the same index.
        activityProductCategoriesBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                activityProductCategoriesBinding.viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Swiping selects the tab at the same index, which assumes there is a tab for every page
        // position, since getTabAt returns null otherwise. Selecting a tab that is already
        // selected reaches only onTabReselected, which does nothing, so the two listeners settle
        // after one round.
        activityProductCategoriesBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                activityProductCategoriesBinding.tabLayout.getTabAt(position).select();
            }
        });
    }
}
