/*
 * Shows the users from BackendUsersNewViewModel in a RecyclerView and logs each step under the tag
 * NewCategoryFragment. onCreateView must run first, because onViewCreated uses its binding to
 * attach a linear layout manager and an adapter over usersData before it observes the view model's
 * LiveData. A non-empty emission refills usersData and notifies the adapter. Null and empty
 * emissions take separate branches that differ only in what they log; both hide the progress image
 * and show the no-data panel.
 */
package io.mireno.zed.ui.fragments.users;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import io.mireno.zed.databinding.FragmentNewBinding;
import io.mireno.zed.store.viewmodel.BackendUsersNewViewModel;
import io.mireno.zed.utils.adapters.UserAdapter;
import io.mireno.zed.utils.models.UsersDatum;

import java.util.ArrayList;

public class NewFragment extends Fragment {


    FragmentNewBinding fragmentNewBinding;
    BackendUsersNewViewModel backendUsersViewModel;
    UserAdapter userAdapter;
    /**
     * The adapter is built around this list, and the observer changes it in place before calling
     * notifyDataSetChanged, without handing it to the adapter again.
     */
    ArrayList<UsersDatum> usersData = new ArrayList<>();

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        fragmentNewBinding = FragmentNewBinding.inflate(inflater, container, false);

        return fragmentNewBinding.getRoot();
    }

    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        fragmentNewBinding.usersNewRecyclerView.setLayoutManager(linearLayoutManager);
        userAdapter = new UserAdapter(getContext(), usersData);
        fragmentNewBinding.usersNewRecyclerView.setAdapter(userAdapter);
        Log.d("NewCategoryFragment", "onViewCreated: ");


        // Shared with any fragment in the same activity. The host must implement
        // ViewModelStoreOwner for this cast.
        backendUsersViewModel = new ViewModelProvider((ViewModelStoreOwner) getContext()).get(
            BackendUsersNewViewModel.class);

        backendUsersViewModel.getAllUsers().observe(getViewLifecycleOwner(), response -> {


            // Because && short-circuits, getData() is never called on a null response.
            if (response != null && response.getData().size() > 0) {
                fragmentNewBinding.imageViewProgress.setVisibility(View.GONE);
                fragmentNewBinding.noDtaLinearLayout.setVisibility(View.GONE);
                Log.d("NewCategoryFragment", "onViewCreated if: " + response.getData().size());
                // The list is cleared first, so each non-empty emission replaces the rows
                // already shown.
                usersData.clear();
                usersData.addAll(response.getData());
                // notifyDataSetChanged redraws every row, since the whole list was swapped and no
                // finer-grained change events are worked out.
                userAdapter.notifyDataSetChanged();


            } else {
                // Null and empty responses are split only so the log line can differ: the null
                // case logs the response itself, and the empty case logs a size of zero.
                if (response == null) {
                    fragmentNewBinding.imageViewProgress.setVisibility(View.GONE);
                    fragmentNewBinding.noDtaLinearLayout.setVisibility(View.VISIBLE);
                    Log.d("NewCategoryFragment",
                        "onViewCreated if else: " + response);
                } else {
                    Log.d("NewCategoryFragment",
                        "onViewCreated else: " + response.getData().size());
                    fragmentNewBinding.imageViewProgress.setVisibility(View.GONE);
                    fragmentNewBinding.noDtaLinearLayout.setVisibility(View.VISIBLE);
                }

            }
        });

    }

}
