/*
 * Supplies the three pages of a ViewPager2: position 0 is WithItemsFragment, 1 is
 * MpesaNoItemsFragment and 2 is FavoriteItemsFragment. A new fragment is built for each request,
 * and default shares case 0, so any other position also yields WithItemsFragment.
 */
package io.mireno.zed.utils.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import io.mireno.zed.ui.fragments.FavoriteItemsFragment;
import io.mireno.zed.ui.fragments.WithItemsFragment;
import io.mireno.zed.ui.fragments.mpesa.MpesaNoItemsFragment;

public class MpesaViewPagerAdapter extends FragmentStateAdapter {
    public MpesaViewPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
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
                return new MpesaNoItemsFragment();
            case 2:
                return new FavoriteItemsFragment();

        }
    }

    @Override
    public int getItemCount() {
        // Must match the switch; raising it without a new case makes extra pages fall to default
        // and repeat the first fragment.
        return 3;
    }
}
