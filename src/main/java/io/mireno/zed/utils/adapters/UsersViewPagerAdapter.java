/*
 * Supplies three user-list pages to a ViewPager2, creating a new fragment whenever the pager asks
 * for a position.
 */
package io.mireno.zed.utils.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import io.mireno.zed.ui.fragments.users.ActiveUsersFragment;
import io.mireno.zed.ui.fragments.users.InactiveFragment;
import io.mireno.zed.ui.fragments.users.NewFragment;

public class UsersViewPagerAdapter extends FragmentStateAdapter {

    public UsersViewPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Positions 0, 1 and 2 map to active, inactive and new; any other value falls back to the
        // active page.
        switch (position) {
            case 0:
                return new ActiveUsersFragment();
            case 1:
                return new InactiveFragment();
            case 2:
                return new NewFragment();
            default:
                return new ActiveUsersFragment();
        }
    }

    @Override
    public int getItemCount() {
        // Fixed page count that matches the three cases above, so pages are requested only for
        // positions 0 to 2.
        return 3;
    }

}
