/*
 * Supplies the three pages of a products ViewPager2: position 0 is ActiveProductsFragment, 1 is
 * NewProductsFragment and 2 is InactiveProdFragment. Each call builds a new fragment, and default
 * shares case 0, so an unexpected position shows the active products page.
 */
package io.mireno.zed.utils.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import io.mireno.zed.ui.fragments.products.ActiveProductsFragment;
import io.mireno.zed.ui.fragments.products.InactiveProdFragment;
import io.mireno.zed.ui.fragments.products.NewProductsFragment;

public class ProductViewPagerAdapter extends FragmentStateAdapter {
    public ProductViewPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }
    @NonNull
    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            default:
            case 0:
                return new ActiveProductsFragment();
            case 1:
                return new NewProductsFragment();
            case 2:
                return new InactiveProdFragment();
        }
    }

    @Override
    public int getItemCount() {
        // Page count tied to the three switch cases; a larger value would repeat
        // ActiveProductsFragment for the extra pages.
        return 3;
    }
}
