/*
 * Second onboarding page: it inflates its view-binding layout and wires its next and skip buttons
 * to the host activity's navigation controller, and both buttons lead to the third page.
 */
package io.mireno.zed.ui.fragments.onBoarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import io.mireno.zed.R;
import io.mireno.zed.databinding.FragmentOnboadingBBinding;

public class OnboadingBFragment extends Fragment {
    /**
     * Set in onCreateView and used in onViewCreated to reach the two buttons.
     */
    FragmentOnboadingBBinding fragmentOnboadingBBinding;
    public OnboadingBFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        fragmentOnboadingBBinding = FragmentOnboadingBBinding.inflate(inflater, container, false);

        return fragmentOnboadingBBinding.getRoot() ;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The controller belongs to the nav host in the activity's layout, found by ID, and the
        // cast requires that fragment to be a NavHostFragment.
        NavHostFragment navHostFragment = (NavHostFragment) getActivity().getSupportFragmentManager()
                .findFragmentById(R.id.activity_on_boarding_nav_host_fragment);
        NavController navController = navHostFragment.getNavController();


        fragmentOnboadingBBinding.buttonNextPage.setOnClickListener(v -> {
            navController.navigate(R.id.action_onboadingBFragment_to_onboadingCFragment);
        });

        // This uses the same action as the next button, so from this page skip and next land on
        // the same destination.
        fragmentOnboadingBBinding.buttonSkip.setOnClickListener(v -> {
            navController.navigate(R.id.action_onboadingBFragment_to_onboadingCFragment);
        });
    }
}
