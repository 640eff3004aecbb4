/*
 * Lists the top transactions on the dashboard and offers a link to the full report. The adapter is
 * given usersData once. Each update from ToptenTranasctionsViewModel clears and refills that same
 * list before handing it over and refreshing, so the adapter and this fragment share one list. The
 * view model comes from the activity scope, so its data outlives this view and is shared with
 * other fragments in the activity.
 */
package io.mireno.zed.ui.fragments.dashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import io.mireno.zed.R;
import io.mireno.zed.databinding.FragmentTopTransactionsBinding;
import io.mireno.zed.store.viewmodel.ToptenTranasctionsViewModel;
import io.mireno.zed.utils.adapters.TopTranasctionsAdapter;
import io.mireno.zed.utils.models.TopTenData;
import io.mireno.zed.utils.models.ToptenTransactionsResponses;

import java.util.ArrayList;

public class TopTransactionsFragment extends Fragment {


    FragmentTopTransactionsBinding fragmentTopTransactionsBinding;
    ToptenTranasctionsViewModel toptenTranasctionsViewModel;

    //Adapter
    ArrayList<TopTenData> usersData = new ArrayList<>();
    TopTranasctionsAdapter topTranasctionsAdapter;

    //Bottom nav
    BottomNavigationView bottomNavigationView;


    public TopTransactionsFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        fragmentTopTransactionsBinding = FragmentTopTransactionsBinding.inflate(inflater, container, false);
        return fragmentTopTransactionsBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        fragmentTopTransactionsBinding.recyclerViewTopTransactions.setLayoutManager(layoutManager);
        topTranasctionsAdapter = new TopTranasctionsAdapter(getContext(), usersData);
        fragmentTopTransactionsBinding.recyclerViewTopTransactions.setAdapter(topTranasctionsAdapter);

        bottomNavigationView = view.findViewById(R.id.activity_main_bottom_navigation_view);
        // Found in the host activity's layout, not this fragment's. "View all" hides it before
        // navigating to the report screen, and nothing here shows it again.
        final View bottomNavTopBarLayout = getActivity().findViewById(R.id.topBarLayoutLayoutMain);

        fragmentTopTransactionsBinding.textViewViewAll.setOnClickListener(view12 -> {
            bottomNavTopBarLayout.setVisibility(View.GONE);
            NavHostFragment.findNavController(this).navigate(R.id.action_adminFragment_to_reportMainFragment);
        });

        toptenTranasctionsViewModel = new ViewModelProvider(requireActivity()).get(ToptenTranasctionsViewModel.class);
        toptenTranasctionsViewModel.getToptenTranasctions().observe(getViewLifecycleOwner(), new Observer<ToptenTransactionsResponses>() {
            @Override
            public void onChanged(ToptenTransactionsResponses toptenTransactionsResponses) {
                //add data to adapter
                if (toptenTransactionsResponses != null) {
                    fragmentTopTransactionsBinding.imageViewProgress.setVisibility(View.GONE);
                    usersData.clear();
                    usersData.addAll(toptenTransactionsResponses.getTopTenData());

                    topTranasctionsAdapter.setTopTenTransactions(usersData);

                    // notifyDataSetChanged redraws every row, since the whole list was replaced.
                    topTranasctionsAdapter.notifyDataSetChanged();

                }

            }
        });

    }
}
