/*
 * Shows the users delivered by BackendUsersViewModel in a vertical RecyclerView, with a progress
 * image and a no-data panel that each emission toggles. onCreateView inflates the view binding,
 * and onViewCreated then uses that binding to wire an adapter over usersData and observe the view
 * model's LiveData. A non-empty emission replaces the contents of usersData and refreshes the
 * adapter. A null or empty emission shows the no-data panel instead.
 */
package io.mireno.zed.ui.fragments.users;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import io.mireno.zed.databinding.FragmentActiveUsersBinding;
import io.mireno.zed.store.viewmodel.BackendUsersViewModel;
import io.mireno.zed.utils.adapters.UserAdapter;
import io.mireno.zed.utils.models.UsersDatum;

import java.util.ArrayList;

public class ActiveUsersFragment extends Fragment {

    FragmentActiveUsersBinding fragmentActiveUsersBinding;
    BackendUsersViewModel backendUsersViewModel;
    UserAdapter userAdapter;
    /**
     * The adapter is built around this list, and each non-empty emission refills it in place
     * rather than replacing it.
     */
    ArrayList<UsersDatum> usersData = new ArrayList<>();

    public View onCreateView(
        @NonNull LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState
    ) {

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        fragmentActiveUsersBinding = FragmentActiveUsersBinding.inflate(inflater, container, false);
        return fragmentActiveUsersBinding.getRoot();
    }

    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        fragmentActiveUsersBinding.usersRecyclerView.setLayoutManager(linearLayoutManager);
        userAdapter = new UserAdapter(getContext(), usersData);
        fragmentActiveUsersBinding.usersRecyclerView.setAdapter(userAdapter);


        // Asking the host activity for the provider makes the instance activity-scoped, so it is
        // shared with other fragments there and outlives this view; the cast throws
        // ClassCastException unless the host implements ViewModelStoreOwner.
        backendUsersViewModel = new ViewModelProvider((ViewModelStoreOwner) getContext()).get(
            BackendUsersViewModel.class);

        backendUsersViewModel.getAllUsers().observe(getViewLifecycleOwner(), response -> {
            // Both branches hide the progress image, so it stays hidden after any emission, even
            // an empty one.
            if (response != null && response.getData().size() > 0) {

                fragmentActiveUsersBinding.imageViewProgress.setVisibility(View.GONE);
                fragmentActiveUsersBinding.noDtaLinearLayout.setVisibility(View.GONE);
                usersData.clear();
                usersData.addAll(response.getData());
                userAdapter.setUserList(usersData);
                userAdapter.notifyDataSetChanged();


            } else {
                fragmentActiveUsersBinding.imageViewProgress.setVisibility(View.GONE);
                fragmentActiveUsersBinding.noDtaLinearLayout.setVisibility(View.VISIBLE);

            }
        });

    }

}
