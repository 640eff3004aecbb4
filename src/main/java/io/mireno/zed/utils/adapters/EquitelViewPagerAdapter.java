/*
 * Supplies three pages to a ViewPager2: WithItemsFragment, EquitelSMSFragment and
 * FavoriteItemsFragment at positions 0, 1 and 2, each created new when the pager asks for it.
 */
package io.mireno.zed.utils.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import io.mireno.zed.ui.fragments.FavoriteItemsFragment;
import io.mireno.zed.ui.fragments.WithItemsFragment;
import io.mireno.zed.ui.fragments.equitel.EquitelSMSFragment;

public class EquitelViewPagerAdapter extends FragmentStateAdapter {

    public EquitelViewPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Any position outside 0 to 2 falls back to WithItemsFragment; getItemCount returns 3, so
        // the pager asks only for 0 to 2.
        switch (position) {
            case 0:
                return new WithItemsFragment();
            case 1:
                return new EquitelSMSFragment();
            case 2:
                return new FavoriteItemsFragment();
            default:
                return new WithItemsFragment();
        }
    }

    @Override
    public int getItemCount() {
        return 3;
    }
}
