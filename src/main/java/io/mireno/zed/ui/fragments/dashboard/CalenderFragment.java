package io.mireno.zed.ui.fragments.dashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import io.mireno.zed.databinding.FragmentCalenderBinding;

/**
 * Third dashboard tab (AdminViewPagerAdapter); it has no content of its own yet.
 */
public class CalenderFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return FragmentCalenderBinding.inflate(inflater, container, false).getRoot();
    }
}
