/*
 * Supplies the three pages of a product-category ViewPager2: position 0 is ActiveCategoryFragment,
 * 1 is NewCategoryFragment and 2 is InactiveCategoryFragment. Each call builds a new fragment, and
 * because default falls into case 0, an unexpected position shows the active page.
 */
package io.mireno.zed.utils.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import io.mireno.zed.ui.fragments.productCategories.ActiveCategoryFragment;
import io.mireno.zed.ui.fragments.productCategories.InactiveCategoryFragment;
import io.mireno.zed.ui.fragments.productCategories.NewCategoryFragment;

public class ProductCategoryViewPagerAdapter extends FragmentStateAdapter {
    public ProductCategoryViewPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }
    @NonNull
    @Override
    public Fragment createFragment(int position) {
        switch (position){
            default:
            case 0:
                return new ActiveCategoryFragment();
            case 1:
                return new NewCategoryFragment();
            case 2:
                return new InactiveCategoryFragment();
        }
    }

    @Override
    public int getItemCount() {
        // Page count tied to the three switch cases; a larger value would repeat
        // ActiveCategoryFragment for the extra pages.
        return 3;
    }
}
