/*
 * Lists the users from BackendInactiveNewViewModel in a RecyclerView, in the same pattern as the
 * active list. onViewCreated uses the binding that onCreateView inflated to attach a vertical
 * adapter over usersData and then observe the view model. A non-empty response replaces the list
 * contents and refreshes the adapter. A null or empty one hides the progress image and shows the
 * no-data panel.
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

import io.mireno.zed.databinding.FragmentInactiveBinding;
import io.mireno.zed.store.viewmodel.BackendInactiveNewViewModel;
import io.mireno.zed.utils.adapters.UserAdapter;
import io.mireno.zed.utils.models.UsersDatum;

import java.util.ArrayList;

public class InactiveFragment extends Fragment {
    FragmentInactiveBinding fragmentInactiveBinding;
    BackendInactiveNewViewModel backendUsersViewModel;
    UserAdapter userAdapter;
    /**
     * This is the same list object the adapter is constructed with, and later updates clear and
     * refill it instead of assigning a new list.
     */
    ArrayList<UsersDatum> usersData = new ArrayList<>();

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        fragmentInactiveBinding = FragmentInactiveBinding.inflate(inflater, container, false);

        return fragmentInactiveBinding.getRoot();
    }

    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        fragmentInactiveBinding.usersInactiveRecyclerView.setLayoutManager(linearLayoutManager);
        userAdapter = new UserAdapter(getContext(), usersData);
        fragmentInactiveBinding.usersInactiveRecyclerView.setAdapter(userAdapter);

        // Going through the activity's ViewModelProvider shares one instance with sibling
        // fragments and keeps it alive across recreation of this view; the cast needs a host that
        // implements ViewModelStoreOwner.
        backendUsersViewModel = new ViewModelProvider((ViewModelStoreOwner) getContext()).get(
            BackendInactiveNewViewModel.class);

        // Observed with the fragment's view as lifecycle owner, so updates keep arriving for as
        // long as this view lives.
        backendUsersViewModel.getAllUsers().observe(getViewLifecycleOwner(), response -> {
            if (response != null && response.getData().size() > 0) {

                fragmentInactiveBinding.imageViewProgress.setVisibility(View.GONE);
                fragmentInactiveBinding.noDtaLinearLayout.setVisibility(View.GONE);
                usersData.clear();
                usersData.addAll(response.getData());
                userAdapter.setUserList(usersData);
                userAdapter.notifyDataSetChanged();


            } else {
                // Reached for a null response or for a data list of size zero; usersData is left
                // untouched here, and only the panels change.
                fragmentInactiveBinding.imageViewProgress.setVisibility(View.GONE);
                fragmentInactiveBinding.noDtaLinearLayout.setVisibility(View.VISIBLE);
            }
        });
    }

}
