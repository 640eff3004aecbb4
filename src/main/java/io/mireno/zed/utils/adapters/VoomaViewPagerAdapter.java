/*
 * Supplies three pager pages: position 0 shows WithItemsFragment, 1 shows VoomaSMSFragment and 2
 * shows FavoriteItemsFragment. Any other position also falls back to WithItemsFragment.
 */
package io.mireno.zed.utils.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import io.mireno.zed.ui.fragments.FavoriteItemsFragment;
import io.mireno.zed.ui.fragments.WithItemsFragment;
import io.mireno.zed.ui.fragments.vooma.VoomaSMSFragment;

public class VoomaViewPagerAdapter extends FragmentStateAdapter {


    public VoomaViewPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 1:
                return new VoomaSMSFragment();
            case 2:
                return new FavoriteItemsFragment();
            case 0:
                return new WithItemsFragment();

            default:
                return new WithItemsFragment();
        }
    }

    @Override
    public int getItemCount() {
        // Fixed at three, so the pager only requests positions 0 to 2.
        return 3;
    }
}
