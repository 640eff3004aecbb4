/*
 * First onboarding page: it inflates its view-binding layout, then wires two buttons that drive
 * the host activity's navigation graph, sending the user to the second page or straight to the
 * third.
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
import io.mireno.zed.databinding.FragmentOnboadingABinding;

public class OnboadingAFragment extends Fragment {
    /**
     * Assigned in onCreateView and read in onViewCreated, which the fragment lifecycle calls
     * afterward with the root view returned here.
     */
    FragmentOnboadingABinding fragmentOnboadingABinding;
    public OnboadingAFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment



        fragmentOnboadingABinding = FragmentOnboadingABinding.inflate(inflater, container, false);

        return fragmentOnboadingABinding.getRoot() ;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The controller is looked up through the activity's nav host rather than this fragment,
        // and the cast holds only if the fragment under that ID is a NavHostFragment.
        NavHostFragment navHostFragment = (NavHostFragment) getActivity().getSupportFragmentManager()
                .findFragmentById(R.id.activity_on_boarding_nav_host_fragment);
        NavController navController = navHostFragment.getNavController();


        fragmentOnboadingABinding.buttonNextPage.setOnClickListener(v -> {
            navController.navigate(R.id.action_onboadingAFragment_to_onboadingBFragment);
        });

        // Skip bypasses the second page and jumps to the third.
        fragmentOnboadingABinding.buttonSkip.setOnClickListener(v -> {
            navController.navigate(R.id.action_onboadingAFragment_to_onboadingCFragment);
        });
    }
}
