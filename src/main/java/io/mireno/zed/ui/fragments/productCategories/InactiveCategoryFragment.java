/*
 * Lists inactive product categories. It binds an adapter to a list the fragment keeps, shows the
 * activity-wide progress overlay, then observes the category view model's inactive-category
 * stream. Each response with data replaces the list contents and notifies the adapter, and every
 * response, empty or not, hides the overlay.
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
import io.mireno.zed.databinding.FragmentInactive2Binding;
import io.mireno.zed.store.viewmodel.CategoryViewModel;
import io.mireno.zed.utils.adapters.CategoryManageAdapter;
import io.mireno.zed.utils.models.Categories;

import java.util.ArrayList;
import java.util.List;

public class InactiveCategoryFragment extends Fragment {
    FragmentInactive2Binding fragmentInactive2Binding;
    CategoryManageAdapter categoryManageAdapter;
    /**
     * Handed to the adapter once and later cleared and refilled in place, so the adapter never
     * needs to be recreated when data arrives.
     */
    private ArrayList<Categories> categoriesArrayList = new ArrayList<>();
    /**
     * Looked up in the activity rather than in this fragment's layout, so it is shared with the
     * other tabs hosted there.
     */
    FrameLayout frameLayout;
    public InactiveCategoryFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment


        fragmentInactive2Binding = FragmentInactive2Binding.inflate(inflater, container, false);
        return fragmentInactive2Binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        fragmentInactive2Binding.recyclerViewInactive.setLayoutManager(layoutManager);
        // The RecyclerView's own dimensions do not change as rows are added or removed.
        fragmentInactive2Binding.recyclerViewInactive.setHasFixedSize(true);
        // "Inactive" is the only argument here that differs from the active and new category tabs.
        categoryManageAdapter = new CategoryManageAdapter(getContext(), categoriesArrayList, "Inactive", getActivity());
        fragmentInactive2Binding.recyclerViewInactive.setAdapter(categoryManageAdapter);


        frameLayout = getActivity().findViewById(R.id.progressOverlayContainer);

        frameLayout.setVisibility(View.VISIBLE);
        // The provider is scoped to this fragment, so this tab holds its own view model instance.
        ViewModelProvider provider = new ViewModelProvider(this);
        CategoryViewModel categoryViewModel = provider.get(CategoryViewModel.class);
        // Bound to the view lifecycle, so the callback stops when the view is destroyed and is
        // re-registered on the next onViewCreated.
        categoryViewModel.getAllInactiveProductCategory().observe(getViewLifecycleOwner(), response -> {
            // The null check guards getData; for example, 2 inactive categories replace whatever
            // rows were shown before.
            if (response != null && response.getData().size() > 0) {
                frameLayout.setVisibility(View.GONE);
                List<Categories> categoriesList = response.getData();
                categoriesArrayList.clear();
                categoriesArrayList.addAll(categoriesList);
                categoryManageAdapter.notifyDataSetChanged();

            }else{
                // An empty or null result only removes the overlay and keeps any rows from an
                // earlier response.
                frameLayout.setVisibility(View.GONE);
            }
        });
    }
}
