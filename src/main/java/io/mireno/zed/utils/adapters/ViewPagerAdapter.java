package io.mireno.zed.utils.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import io.mireno.zed.ui.fragments.FavoriteItemsFragment;
import io.mireno.zed.ui.fragments.WithItemsFragment;
import io.mireno.zed.ui.fragments.cash.CashNoItemsFragment;

/**
 * The cash pages: WithItemsFragment, CashNoItemsFragment, FavoriteItemsFragment.
 */
public class ViewPagerAdapter extends FragmentStateAdapter {
    public ViewPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            default:
            case 0:
                return new WithItemsFragment();
            case 1:
                return new CashNoItemsFragment();
            case 2:
                return new FavoriteItemsFragment();
        }
    }

    @Override
    public int getItemCount() {
        return 3;
    }
}
