/*
 * First sign-up step: reads five business details from the form, checks that none is empty, stores
 * them in default SharedPreferences and moves to the next step. The button listener collects the
 * text and passes it to checkFields. checkFields either marks the first empty field or saves all
 * five values under keys that BsnsShrtCodeFragment reads back when it builds the registration
 * request.
 */
package io.mireno.zed.ui.fragments.signup;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import io.mireno.zed.R;
import io.mireno.zed.databinding.FragmentMainBinding;

public class MainFragment extends Fragment {

    /**
     * Assigned in onCreateView and used by the listener and checkFields, both of which run only
     * after the view exists.
     */
    FragmentMainBinding fragmentMainBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        fragmentMainBinding = FragmentMainBinding.inflate(inflater, container, false);
        // Inflate the layout for this fragment
        return fragmentMainBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull  View view, @Nullable  Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Text is taken exactly as typed, without trimming, so a value of only spaces passes the
        // empty checks.
        fragmentMainBinding.buttonNextPage.setOnClickListener(v -> {
            String businessName = fragmentMainBinding.editTextBusinessName.getText().toString();
            String businessOwnerName = fragmentMainBinding.editTextBusinessOwnerName.getText().toString();
            String businessPhoneNumber = fragmentMainBinding.editTextBusinessPhoneNumber.getText().toString();
            String businessLocation = fragmentMainBinding.editTextBusinessLocation.getText().toString();
            String businessEmail = fragmentMainBinding.editTextBusinessEmail.getText().toString();
            Log.d("onViewCreated ", "businessName "+businessName);
            Log.d("onViewCreated ", "businessOwnerName "+businessOwnerName);
            Log.d("onViewCreated ", "businessPhoneNumber "+businessPhoneNumber);
            Log.d("onViewCreated ", "businessLocation "+businessLocation);
            Log.d("onViewCreated ", "businessEmail "+businessEmail);

            checkFields(businessName,
                    businessOwnerName,
                    businessPhoneNumber,
                    businessLocation,
                    businessEmail);
        });
    }

    /**
     * All five error labels are cleared first so a message from an earlier attempt does not
     * remain. Checks run in form order and stop at the first empty field. With the name filled and
     * both owner and phone blank, only the owner error shows and focus moves there.
     */
    private void checkFields(String businessName, String businessOwnerName, String businessPhoneNumber, String businessLocation, String businessEmail) {
        fragmentMainBinding.textViewBusinessNameError.setText("");
        fragmentMainBinding.textViewBusinessOwnerNameError.setText("");
        fragmentMainBinding.textViewBusinessPhoneNumberError.setText("");
        fragmentMainBinding.textViewLocationError.setText("");
        fragmentMainBinding.textViewEmailError.setText("");
        if (businessName.isEmpty()) {
            fragmentMainBinding.textViewBusinessNameError.setText("Please enter your business name");
            fragmentMainBinding.editTextBusinessName.requestFocus();
            return;
        } else if (businessOwnerName.isEmpty()) {
            fragmentMainBinding.textViewBusinessOwnerNameError.setText("Please enter your business owner name");
            fragmentMainBinding.editTextBusinessOwnerName.requestFocus();
            return;
        } else if (businessPhoneNumber.isEmpty()) {
            fragmentMainBinding.textViewBusinessPhoneNumberError.setText("Please enter your business phone number");
            fragmentMainBinding.editTextBusinessPhoneNumber.requestFocus();
            return;
        } else if (businessLocation.isEmpty()) {
            fragmentMainBinding.textViewLocationError.setText("Please enter your business location");
            fragmentMainBinding.editTextBusinessLocation.requestFocus();
            return;
        } else if (businessEmail.isEmpty()) {
            fragmentMainBinding.textViewEmailError.setText("Please enter your business email");
            fragmentMainBinding.editTextBusinessEmail.requestFocus();
            return;
        }else {
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so the next fragment sees these values as soon as it reads them.
            SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(
                    getContext());
            SharedPreferences.Editor editor = settings.edit();
            editor.putString("businessName", businessName);
            editor.putString("businessOwnerName", businessOwnerName);
            editor.putString("businessPhoneNumber", businessPhoneNumber);
            editor.putString("businessLocation", businessLocation);
            editor.putString("businessEmail", businessEmail);
            editor.apply();

            // The nav host is found by id in the hosting activity, so this fragment must sit
            // inside that activity's navigation graph for the cast and the navigate call to
            // succeed.
            NavHostFragment navHostFragment = (NavHostFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.activity_registration_nav_host_fragment);
            NavController navController = navHostFragment.getNavController();
            navController.navigate(R.id.action_mainFragment_to_bsnsShrtCodeFragment);
        }
    }
}
