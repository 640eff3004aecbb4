/*
 * Lists newly added products. After inflating its binding, it wires a product adapter to a
 * fragment-owned list, shows the activity-level progress overlay, then observes the product view
 * model's new-product stream. Each response with data swaps the list contents in place and
 * refreshes the adapter, and the overlay is hidden on every response, including empty or null
 * ones.
 */
package io.mireno.zed.ui.fragments.products;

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
import io.mireno.zed.databinding.FragmentNewProductsBinding;
import io.mireno.zed.store.viewmodel.ProductViewModel;
import io.mireno.zed.utils.adapters.ProductManageAdapter;
import io.mireno.zed.utils.models.Product;

import java.util.ArrayList;
import java.util.List;

public class NewProductsFragment extends Fragment {
    FragmentNewProductsBinding fragmentNewProductsBinding;
    ProductManageAdapter productManageAdapter;
    /**
     * The same list object stays with the adapter for the fragment's lifetime and is only cleared
     * and refilled.
     */
    private ArrayList<Product> productArrayList = new ArrayList<>();
    /**
     * The overlay belongs to the activity, so showing it here also covers the other tabs that
     * share the same ID.
     */
    FrameLayout frameLayout;

    public NewProductsFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        fragmentNewProductsBinding = FragmentNewProductsBinding.inflate(inflater, container, false);

       return fragmentNewProductsBinding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        fragmentNewProductsBinding.recyclerViewNewProducts.setLayoutManager(layoutManager);
        // The RecyclerView's size stays constant as products are added or removed.
        fragmentNewProductsBinding.recyclerViewNewProducts.setHasFixedSize(true);
        // The "New" label is the only adapter argument that varies across the three product tabs.
        productManageAdapter = new ProductManageAdapter(getContext(), productArrayList, "New", getActivity());
        fragmentNewProductsBinding.recyclerViewNewProducts.setAdapter(productManageAdapter);


        frameLayout = getActivity().findViewById(R.id.progressOverlayContainer);

        frameLayout.setVisibility(View.VISIBLE);
        // A fragment-scoped provider keeps this tab's view model separate from the others'.
        ViewModelProvider provider = new ViewModelProvider(this);
        ProductViewModel productViewModel = provider.get(ProductViewModel.class);
        // Observing through the view lifecycle stops updates once the view is gone and restarts
        // them with a new observer on the next view.
        productViewModel.getAllNewProducts().observe(getViewLifecycleOwner(), response -> {
            // Null is checked before getData; for example, 2 new products replace all earlier
            // rows.
            if (response != null && response.getData().size() > 0) {
                frameLayout.setVisibility(View.GONE);
                List<Product> productList = response.getData();
                productArrayList.clear();
                productArrayList.addAll(productList);
                productManageAdapter.notifyDataSetChanged();

            }else{
                // A null or empty response hides only the overlay, so previously shown products
                // stay listed.
                frameLayout.setVisibility(View.GONE);
            }
        });
    }
}
