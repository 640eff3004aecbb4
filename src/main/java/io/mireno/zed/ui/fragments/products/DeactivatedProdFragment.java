/*
 * Tab for deactivated products that just inflates a static layout, with no data or interaction.
 */
package io.mireno.zed.ui.fragments.products;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import io.mireno.zed.R;

public class DeactivatedProdFragment extends Fragment {

    public DeactivatedProdFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.fragment_deactivated_prod, container, false);
        return root;
    }


}
