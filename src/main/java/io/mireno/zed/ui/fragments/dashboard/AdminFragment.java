/*
 * Shows the admin dashboard: today's sales totals at the top and a tab strip over a swipeable
 * pager. The totals come from TransactionsViewModel, taken from the activity's scope so other
 * fragments in the same activity share one instance. They are requested for the range from the
 * current dashboard date to the next day. The tab listener and the pager callback mirror each
 * other, so tapping a tab and swiping keep the two in step.
 */
package io.mireno.zed.ui.fragments.dashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import io.mireno.zed.R;
import io.mireno.zed.databinding.FragmentAdminBinding;
import io.mireno.zed.store.viewmodel.TransactionsViewModel;
import io.mireno.zed.ui.fragments.report.AllTransactionsFragment;
import io.mireno.zed.utils.Utils;
import io.mireno.zed.utils.adapters.AdminViewPagerAdapter;

import java.util.Objects;

public class AdminFragment extends Fragment {


    FragmentAdminBinding fragmentAdminBinding;
    FrameLayout frameLayoutProgressBar;
    ImageView buttonOpenDrawer;
    ImageView buttonColapseDrawer;

    /**
     * Obtained from the activity scope in onViewCreated, so it outlives this fragment's view and
     * is shared with sibling fragments.
     */
    TransactionsViewModel transactionsViewModel;


    public AdminFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        fragmentAdminBinding = FragmentAdminBinding.inflate(inflater, container, false);
        return fragmentAdminBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Expenditure is set once to zero, and nothing in this fragment updates it.
        fragmentAdminBinding.textViewExpenditure.setText("KES " + Utils.numberToCurrency("0"));


        frameLayoutProgressBar = view.findViewById(R.id.progressOverlayContainer);
        buttonOpenDrawer = view.findViewById(R.id.buttonOpenDrawer);
        buttonColapseDrawer = view.findViewById(R.id.buttonColapseDrawer);
        NavigationView navigationView = view.findViewById(R.id.navigationView);

        transactionsViewModel = new ViewModelProvider(requireActivity()).get(TransactionsViewModel.class);
        // Start and end are one day apart, so the request covers a single day's transactions.
        String dateStart = Utils.getCurrentForDahboardDate();
        //add one day to the current date
        String dateEnd = Utils.getCurrentDatePlusOne();

        //get the transactions for today
        transactionsViewModel.getTransactionsByDateRange( AllTransactionsFragment.getDataRequest(dateStart, dateEnd)).observe(getViewLifecycleOwner(), transactionsResponse -> {
                     // Sales and net sale both show the same totals value. Observing with the view
                     // lifecycle stops updates once this view is destroyed.
                     // A failed request is emitted as null and leaves both totals as they are.
                     if (transactionsResponse == null) return;
                     fragmentAdminBinding.textViewSales.setText("KES " + Utils.numberToCurrency(transactionsResponse.getTotals()));
                    fragmentAdminBinding.textViewNetSale.setText("KES " + Utils.numberToCurrency(transactionsResponse.getTotals()));
                }
        );

        // Tab positions and page positions are used interchangeably, so the tab layout's tabs must
        // be in the same order as the adapter's pages.
        fragmentAdminBinding.viewPager.setAdapter(new AdminViewPagerAdapter(this));
        fragmentAdminBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                fragmentAdminBinding.viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        fragmentAdminBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                TabLayout.Tab tab = fragmentAdminBinding.tabLayout.getTabAt(position);
                // requireNonNull throws if the pager reaches a position with no matching tab, so
                // there must be at least as many tabs as pages.
                Objects.requireNonNull(tab).select();

            }
        });

    }
}
