/*
 * Lists inactive products. It attaches a product adapter to a list the fragment keeps, shows the
 * host activity's progress overlay, and observes the product view model's inactive-product stream.
 * A response carrying data replaces the list contents and triggers a full adapter refresh, and all
 * responses hide the overlay, so it does not stay up after an empty result.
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
import io.mireno.zed.databinding.FragmentInactive3Binding;
import io.mireno.zed.store.viewmodel.ProductViewModel;
import io.mireno.zed.utils.adapters.ProductManageAdapter;
import io.mireno.zed.utils.models.Product;

import java.util.ArrayList;
import java.util.List;

public class InactiveProdFragment extends Fragment {

    FragmentInactive3Binding fragmentInactive3Binding;
    ProductManageAdapter productManageAdapter;
    /**
     * The adapter holds this instance, which is refilled in place on every response that carries
     * data.
     */
    private ArrayList<Product> productArrayList = new ArrayList<>();
    /**
     * Found in the activity's layout, so this tab shares the overlay with every sibling tab in
     * that activity.
     */
    FrameLayout frameLayout;

    public InactiveProdFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        fragmentInactive3Binding = FragmentInactive3Binding.inflate(inflater, container, false);

        return fragmentInactive3Binding.getRoot();
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        fragmentInactive3Binding.recyclerViewInactiveProducts.setLayoutManager(layoutManager);
        // The RecyclerView's bounds stay the same as its content changes.
        fragmentInactive3Binding.recyclerViewInactiveProducts.setHasFixedSize(true);
        // Only the "Inactive" label sets this adapter apart from the active and new product tabs.
        productManageAdapter = new ProductManageAdapter(getContext(), productArrayList, "Inactive", getActivity());
        fragmentInactive3Binding.recyclerViewInactiveProducts.setAdapter(productManageAdapter);


        frameLayout = getActivity().findViewById(R.id.progressOverlayContainer);

        frameLayout.setVisibility(View.VISIBLE);
        // The provider is scoped to this fragment instance, giving the tab its own view model.
        ViewModelProvider provider = new ViewModelProvider(this);
        ProductViewModel productViewModel = provider.get(ProductViewModel.class);
        // The view lifecycle owner ends the subscription with the view, and the next onViewCreated
        // subscribes again.
        productViewModel.getAllInactiveProducts().observe(getViewLifecycleOwner(), response -> {
            // The null check runs first; 3 inactive products replace the previous contents
            // entirely.
            if (response != null && response.getData().size() > 0) {
                frameLayout.setVisibility(View.GONE);
                List<Product> productList = response.getData();
                productArrayList.clear();
                productArrayList.addAll(productList);
                productManageAdapter.notifyDataSetChanged();

            }else{
                // Without data, only the overlay is hidden and any earlier rows remain.
                frameLayout.setVisibility(View.GONE);
            }
        });
    }
}
