/*
 * Supplies three dashboard pages to a ViewPager2: transactions, top transactions and calendar.
 * Each page is created new whenever the pager asks for that position.
 */
package io.mireno.zed.utils.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import io.mireno.zed.ui.fragments.dashboard.CalenderFragment;
import io.mireno.zed.ui.fragments.dashboard.TopTransactionsFragment;
import io.mireno.zed.ui.fragments.dashboard.TransactionsFragment;

public class AdminViewPagerAdapter extends FragmentStateAdapter {

    public AdminViewPagerAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {

        // Positions 0 to 2 each map to one tab. Any other value falls back to the transactions
        // page instead of failing.
        switch (position){
            case 0:
                return new TransactionsFragment();
            case 1:
                return new TopTransactionsFragment();
            case 2:
                return new CalenderFragment();
            default:
                return new TransactionsFragment();
        }
    }

    /**
     * Must stay equal to the number of switch cases, or the pager will ask for positions that hit
     * the default branch.
     */
    @Override
    public int getItemCount() {
        // Return the number of tabs
        return 3;
    }
}
