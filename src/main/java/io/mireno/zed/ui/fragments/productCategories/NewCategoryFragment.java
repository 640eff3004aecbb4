/*
 * Lists newly added product categories. After inflating its binding, it attaches an adapter to a
 * list the fragment owns, shows the activity-level progress overlay, and observes the category
 * view model's new-category stream. A response with data replaces the list contents and notifies
 * the adapter, and the overlay is hidden whatever the response holds.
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
import io.mireno.zed.databinding.FragmentNew2Binding;
import io.mireno.zed.store.viewmodel.CategoryViewModel;
import io.mireno.zed.utils.adapters.CategoryManageAdapter;
import io.mireno.zed.utils.models.Categories;

import java.util.ArrayList;
import java.util.List;

public class NewCategoryFragment extends Fragment {

    FragmentNew2Binding fragmentNew2Binding;
    CategoryManageAdapter categoryManageAdapter;
    /**
     * The adapter receives this exact list, which is later cleared and refilled instead of
     * reassigned.
     */
    private ArrayList<Categories> categoriesArrayList = new ArrayList<>();
    /**
     * Resolved from the activity's layout, so every fragment in that activity shows and hides the
     * same overlay.
     */
    FrameLayout frameLayout;
    public NewCategoryFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        fragmentNew2Binding = FragmentNew2Binding.inflate(inflater, container, false);
        return fragmentNew2Binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        fragmentNew2Binding.recyclerViewNew.setLayoutManager(layoutManager);
        // The RecyclerView's size is independent of its item count.
        fragmentNew2Binding.recyclerViewNew.setHasFixedSize(true);
        // The "New" label is what separates this adapter from the ones built by the active and
        // inactive tabs.
        categoryManageAdapter = new CategoryManageAdapter(getContext(), categoriesArrayList, "New", getActivity());
        fragmentNew2Binding.recyclerViewNew.setAdapter(categoryManageAdapter);


        frameLayout = getActivity().findViewById(R.id.progressOverlayContainer);

        frameLayout.setVisibility(View.VISIBLE);
        // A fragment-scoped provider gives this tab a view model separate from the other tabs'.
        ViewModelProvider provider = new ViewModelProvider(this);
        CategoryViewModel categoryViewModel = provider.get(CategoryViewModel.class);
        // Tied to the view lifecycle, so the observer ends with the view and a new one is added
        // when the view is rebuilt.
        categoryViewModel.getAllNewProductCategory().observe(getViewLifecycleOwner(), response -> {
            // With 4 new categories, the list is emptied, refilled with those 4, and the adapter
            // redraws.
            if (response != null && response.getData().size() > 0) {
                frameLayout.setVisibility(View.GONE);
                List<Categories> categoriesList = response.getData();
                categoriesArrayList.clear();
                categoriesArrayList.addAll(categoriesList);
                categoryManageAdapter.notifyDataSetChanged();

            }else{
                // With no data, only the overlay is hidden; earlier rows stay on screen.
                frameLayout.setVisibility(View.GONE);
            }
        });
    }
}
