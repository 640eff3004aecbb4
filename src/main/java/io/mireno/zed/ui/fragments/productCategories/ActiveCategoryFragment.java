/*
 * Shows the active product categories in a vertical list. On view creation it attaches an adapter
 * to a list the fragment owns, shows the activity's shared progress overlay, then observes a
 * category view model; each delivered response refills that list in place and notifies the
 * adapter. The overlay is hidden on every response, with data or without.
 */
package io.mireno.zed.ui.fragments.productCategories;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import io.mireno.zed.R;
import io.mireno.zed.databinding.FragmentActiveBinding;
import io.mireno.zed.store.viewmodel.CategoryViewModel;
import io.mireno.zed.utils.adapters.CategoryManageAdapter;
import io.mireno.zed.utils.models.Categories;

import java.util.ArrayList;
import java.util.List;

public class ActiveCategoryFragment extends Fragment {
   FragmentActiveBinding fragmentActiveBinding;
   CategoryManageAdapter categoryManageAdapter;
    /**
     * The same list instance is handed to the adapter and later refilled, never replaced, so the
     * adapter is only notified and not rebuilt.
     */
    private ArrayList<Categories> categoriesArrayList = new ArrayList<>();
   /**
    * The overlay lives in the host activity's layout, so any fragment in that activity can show or
    * hide the same view.
    */
   FrameLayout frameLayout;
    public ActiveCategoryFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        fragmentActiveBinding = FragmentActiveBinding.inflate(inflater,container,false);

        return fragmentActiveBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        fragmentActiveBinding.recyclerViewActive.setLayoutManager(layoutManager);
        // The RecyclerView's own size does not depend on how many rows the adapter holds.
        fragmentActiveBinding.recyclerViewActive.setHasFixedSize(true);
        // Among the three category tabs, only the label passed here differs: "Active", "Inactive"
        // or "New".
        categoryManageAdapter = new CategoryManageAdapter(getContext(), categoriesArrayList, "Active", getActivity());
        fragmentActiveBinding.recyclerViewActive.setAdapter(categoryManageAdapter);


        frameLayout = getActivity().findViewById(R.id.progressOverlayContainer);

        frameLayout.setVisibility(View.VISIBLE);
        // Scoped to this fragment, so each tab gets its own view model instance.
        ViewModelProvider provider = new ViewModelProvider(this);
        CategoryViewModel categoryViewModel = provider.get(CategoryViewModel.class);
        // Observing with the view's lifecycle drops the callback when the view is destroyed, and a
        // recreated view registers a fresh one.
        categoryViewModel.getAllProducts().observe(getViewLifecycleOwner(), response -> {
            // Null is checked before getData is read; a response of 3 categories replaces the
            // shown rows with those 3.
            if (response != null && response.getData().size() > 0) {
                frameLayout.setVisibility(View.GONE);
                List<Categories> categoriesList = response.getData();
                categoriesArrayList.clear();
                categoriesArrayList.addAll(categoriesList);
                categoryManageAdapter.notifyDataSetChanged();

            }else{
                // A null or empty response only hides the overlay and leaves the rows already
                // shown unchanged.
                frameLayout.setVisibility(View.GONE);
            }
        });

    }
}
