package io.mireno.zed.ui.fragments.onBoarding;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import io.mireno.zed.R;
import io.mireno.zed.ui.activities.auth.LoginActivity;

/**
 * Last onboarding page. Finishing it records "ViewedOnboarding", which SplashActivity reads, and
 * goes on to the login screen.
 */
public class OnboadingCFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_onboading_c, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.buttonNextPage).setOnClickListener(v -> {
            PreferenceManager.getDefaultSharedPreferences(requireContext().getApplicationContext())
                    .edit().putBoolean("ViewedOnboarding", true).apply();
            startActivity(new Intent(requireActivity(), LoginActivity.class));
            requireActivity().finish();
        });
    }
}
