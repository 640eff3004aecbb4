/*
 * Supplies the two pages of a ViewPager2 report screen hosted in a fragment: page 0 is
 * AllTransactionsFragment and page 1 is ZReportFragment. A new instance is created whenever the
 * pager asks for a page.
 */
package io.mireno.zed.utils.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import io.mireno.zed.ui.fragments.report.AllTransactionsFragment;
import io.mireno.zed.ui.fragments.report.ZReportFragment;

public class ReportViewPagerAdapter extends FragmentStateAdapter {
    public ReportViewPagerAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }
    @NonNull
    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                AllTransactionsFragment allTransactionsFragment = new AllTransactionsFragment();
                return allTransactionsFragment;
            case 1:
                ZReportFragment zReportFragment = new ZReportFragment();
                return zReportFragment;

        }
        // This is the fallback for positions other than 0 and 1, which the pager does not request
        // while getItemCount returns 2.
        return new AllTransactionsFragment();
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
