/*
 * Tab for deactivated categories that only inflates a static layout, with no data loading or
 * listeners.
 */
package io.mireno.zed.ui.fragments.productCategories;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import io.mireno.zed.R;

public class DeactivatedFragment extends Fragment {

    public DeactivatedFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.fragment_deactivated, container, false);

        return root;
    }


}
