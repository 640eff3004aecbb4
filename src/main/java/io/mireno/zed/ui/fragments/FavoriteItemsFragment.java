/*
 * Shows the saved favourite products in a list, with a cart summary bar under it that is built
 * from cart rows read through a cash view model. onViewCreated sets up two LiveData observers. One
 * passes favourite products to the adapter and toggles the empty view. The other sums the units
 * sold across cart rows and calls showButtomNavigation, which totals row amounts, builds the
 * name-to-description map and the Item list, and binds the pay and clear buttons. Pay hands
 * everything to WithItemsFragment.getPaymentOptions, while openStkPush and openStkPushFragment
 * chain two bottom sheets that end in getSTKRequest and stkPushRequest, which send a push request
 * through Retrofit and report the outcome in a snackbar.
 */
package io.mireno.zed.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import io.mireno.zed.R;
import io.mireno.zed.databinding.FragmentFavoriteItemsBinding;
import io.mireno.zed.store.ZedDB;
import io.mireno.zed.store.entities.CashEntity;
import io.mireno.zed.store.entities.FavProdEntity;
import io.mireno.zed.store.viewmodel.CashViewModel;
import io.mireno.zed.store.viewmodel.FavViewModel;
import io.mireno.zed.ui.activities.cash.CashMainActivity;
import io.mireno.zed.ui.activities.equitel.EquitelMainActivity;
import io.mireno.zed.ui.activities.mpesa.MpesaMainActivity;
import io.mireno.zed.ui.activities.vooma.VoomaMainActivity;
import io.mireno.zed.ui.snackbar.SnackbarUtils;
import io.mireno.zed.utils.Utils;
import io.mireno.zed.utils.adapters.FavProductAdapter;
import io.mireno.zed.utils.models.Item;
import io.mireno.zed.utils.models.STKPushRequest;
import io.mireno.zed.utils.models.STKPushResponse;
import io.mireno.zed.utils.network.RetrofitClient;
import io.mireno.zed.utils.prefs.Prefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FavoriteItemsFragment extends Fragment {

    /**
     * Log tag used by the lifecycle and favourites logs; the cart, payment and error logs use
     * their own literal tags.
     */
    public static String TAG = "FavoriteItemsFragment";
    /**
     * Set in onCreateView, and every later method reads views through it, so none of them may run
     * before the view exists.
     */
    FragmentFavoriteItemsBinding fragmentFavoriteItemsBinding;

    /**
     * Overwritten with the number of cart rows whenever the cart observer in onViewCreated
     * receives a non-null list.
     */
    int cartCount = 7;
    CashViewModel cashViewModel;
    /**
     * Replaced with a fresh list on every totals emission; the pay button and the SMS route read
     * this field at click time, so they get the most recent cart.
     */
    List<Item> cartItems = new ArrayList<>();
    FavProductAdapter favProductAdapter;
    FavViewModel favoriteViewModel;


    public FavoriteItemsFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {
        Log.d(TAG, "onCreateView: ");
        fragmentFavoriteItemsBinding = FragmentFavoriteItemsBinding.inflate(inflater, container, false);
        return fragmentFavoriteItemsBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // ViewModelProvider(this) scopes the view model to this fragment, so the repeated get
        // further down returns the same cached instance.
        favoriteViewModel = new ViewModelProvider(this).get(FavViewModel.class);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        fragmentFavoriteItemsBinding.favoriteItemsRecyclerView.setLayoutManager(linearLayoutManager);

        favProductAdapter = new FavProductAdapter(getContext());
        fragmentFavoriteItemsBinding.favoriteItemsRecyclerView.setAdapter(favProductAdapter);

        cashViewModel = new ViewModelProvider(this).get(CashViewModel.class);
        // Also fragment-scoped; this query drives only whether the cart bar appears, and the money
        // totals come from a second query in showButtomNavigation.
        LiveData<List<CashEntity>> cashEntityByProductCountSellLiveData = cashViewModel.getCashEntityByProductCodeLiveData();
        // Tied to the view lifecycle, so emissions stop once the view is destroyed and the binding
        // is not touched afterwards.
        cashEntityByProductCountSellLiveData.observe(getViewLifecycleOwner(), cashEntities -> {
            if (cashEntities != null) {
                cartCount = cashEntities.size();
                Log.d("cartCount", String.valueOf(cartCount));
                int total = 0;
                for (CashEntity cashEntity : cashEntities) {
                    // Sell counts are strings parsed here, and a non-numeric value throws
                    // NumberFormatException; for example, rows with counts "2" and "3" give
                    // cartCount 2 and total 5, so the bar is shown.
                    total = total + Integer.parseInt(cashEntity.getProductCountSell());
                }
                // Passes units, not rows; a total of zero hides the cart bar.
                showButtomNavigation(total);
                Log.d("totalCount", String.valueOf(total));
            }
        });

        favoriteViewModel = new ViewModelProvider(this).get(FavViewModel.class);
        favoriteViewModel.getFavProdList().observe(getViewLifecycleOwner(), new Observer<List<FavProdEntity>>() {
                    @Override
                    public void onChanged(List<FavProdEntity> favProdList) {
                        // Assumes the favourites list is non-null, because size() is called on it
                        // directly.
                        Log.d(TAG, "onChanged: List Size " + favProdList.size());
                        fragmentFavoriteItemsBinding.imageViewProgress.setVisibility(View.GONE);
                        favProductAdapter.setFavProdList(favProdList);
                        // An empty favourites list shows the empty view and hides the cart bar,
                        // but a later cart emission with a positive total makes the bar visible
                        // again.
                        if (favProdList.size() == 0) {
                            fragmentFavoriteItemsBinding.imageViewProgress.setVisibility(View.GONE);
                            fragmentFavoriteItemsBinding.favoriteItemsEmptyView.setVisibility(View.VISIBLE);
                            fragmentFavoriteItemsBinding.itemsOnCartView.setVisibility(View.GONE);
                        } else {
                            fragmentFavoriteItemsBinding.imageViewProgress.setVisibility(View.GONE);
                            fragmentFavoriteItemsBinding.favoriteItemsEmptyView.setVisibility(View.GONE);
                        }
                    }
                }
        );

    }

    /**
     * The four instanceof flags record which host activity this fragment sits in and are passed
     * unchanged to the payment options. Only a positive unit count shows the bar and wires its
     * buttons.
     */
    private void showButtomNavigation(int productCount) {
        boolean isCurrentActivity = getActivity() instanceof MpesaMainActivity;
        boolean isVoomaActivity = getActivity() instanceof VoomaMainActivity;
        boolean isCashListActivity = getActivity() instanceof CashMainActivity;
        boolean isEquitelActivity = getActivity() instanceof EquitelMainActivity;
        if (productCount > 0) {
            fragmentFavoriteItemsBinding.itemsOnCartView.setVisibility(View.VISIBLE);
            // Each emission of this second cart query rebuilds the money total, the description
            // map, the item list and both click listeners from the same rows.
            cashViewModel.getCashEntityByProductCountSellLiveData().observe(getViewLifecycleOwner(), cashEntities -> {
                int total = 0;
                for (CashEntity cashEntity : cashEntities) {
                    Log.d("CashListActivity", "cashEntity1: " + cashEntity.toString());
                    // Amounts are parsed from strings; for example, amounts "200" and "150" give
                    // 350, shown as "KES: " followed by the formatted 350.
                    total = total + Integer.parseInt(cashEntity.getAmount());
                    cashEntity.getProductPrice();
                    cashEntity.getProductCountSell();
                    Log.d("CashListActivity", "total: " + total);
                }
                Log.d("CashListActivity", "total: " + total);
                fragmentFavoriteItemsBinding.textViewTotalAmount.setText("KES: " + Utils.numberToCurrency(String.valueOf(total)));


                // On API level 22 and below the map stays empty, so the payment options receive no
                // item descriptions.
                Map<String, String> productPriceAndName = new HashMap<>();
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                    // Keys are product names; values of cart rows sharing a name are joined with
                    // ", ". A value reads as the sell count, then "xKES ",
                    // then the formatted price.
                    productPriceAndName = cashEntities.stream().collect(Collectors.toMap(CashEntity::getProductName, cashEntity -> cashEntity.getProductCountSell() + "x" + "KES " + Utils.numberToCurrency(cashEntity.getProductPrice()), (first, second) -> first + ", " + second));
                }
                // One Item per cart row: name, category, the sell count as text, the parsed price,
                // the parsed amount and a millisecond timestamp string taken as that row is
                // mapped.
                cartItems = cashEntities.stream().map(cashEntity -> new Item(
                                cashEntity.getProductName(), cashEntity.getProductCategory(),
                                cashEntity.getProductCountSell(), Integer.parseInt(cashEntity.getProductPrice()),
                                Integer.parseInt(cashEntity.getAmount()),
                                String.valueOf(System.currentTimeMillis())
                        )
                ).collect(Collectors.toList());
                Log.d("CashListActivity", "productAmountAndName: " + productPriceAndName);
                // Copied into effectively final locals because the anonymous click listener below
                // can only capture those; the raw Map type drops the String generics.
                Map finalProductAmountAndName = productPriceAndName;
                int finalTotal = total;
                // Setting a new listener replaces the old one, so a click always uses the totals
                // from the latest emission.
                fragmentFavoriteItemsBinding.buttonPayItems.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // cartItems is read from the field at click time rather than captured, so
                        // it matches the list built just above.
                        WithItemsFragment.getPaymentOptions(finalTotal, finalProductAmountAndName, isCashListActivity, isCurrentActivity, isVoomaActivity,
                                isEquitelActivity, getContext(), getActivity(), cartItems);
                    }
                });
                fragmentFavoriteItemsBinding.buttonClearItems.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Empties the cart and resets the sold counts, starts a fresh host of the
                        // same channel, then finishes this one so the new screen opens empty.
                        ZedDB.getInstance(getContext()).cashDao().deleteAllProducts();
                        // Runs after the cart rows are deleted so product sell counts are reset
                        // along with the cart.
                        ZedDB.getInstance(getContext()).productsDao().updateProductCountSellToZero();
                        // Builds the intent from the host's own class, so whichever channel
                        // activity is hosting this fragment is reopened.
                        startActivity(new Intent(getContext(), requireActivity().getClass()));
                        fragmentFavoriteItemsBinding.itemsOnCartView.setVisibility(View.GONE);
                        // Finishing after the restart removes the old screen that still showed the
                        // cleared cart.
                        requireActivity().finish();
                    }
                });
            });

        } else {
            // Zero units, or no cart rows at all, keeps the bar hidden.
            fragmentFavoriteItemsBinding.itemsOnCartView.setVisibility(View.GONE);
        }
    }

    /**
     * First sheet, offering two routes for the same total and description map: a push request or a
     * payment message. context must be an Activity because it is cast directly, otherwise a
     * ClassCastException is thrown.
     */
    private void openStkPush(Context context, int finalTotal, Map<String, String> productPriceAndName) {
        Activity activity = (Activity) context;
        BottomSheetDialog stkPushDialog = new BottomSheetDialog(context);
        View sheetView = activity.getLayoutInflater().inflate(R.layout.mpesa_floating_fragments, null);
        stkPushDialog.setContentView(sheetView);
        stkPushDialog.show();

        Button buttonSTKPush = sheetView.findViewById(R.id.buttonSTKPush);
        Button buttonMpesaMessage = sheetView.findViewById(R.id.buttonMpesaMessage);
        buttonSTKPush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed before the next sheet opens so only one sheet is on screen.
                stkPushDialog.dismiss();
                openStkPushFragment(context, finalTotal, productPriceAndName);
            }
        });
        buttonMpesaMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stkPushDialog.dismiss();
                // The message route gets the map, the total, the current cart items and two nulls.
                Utils.openSmsListDialog(context, productPriceAndName, finalTotal, getActivity(), cartItems, null, null);
            }
        });


    }

    /**
     * Second sheet: shows the total and one line per cart entry, collects a phone number, and on
     * confirm sends the push request if the device is online.
     */
    private void openStkPushFragment(Context context, int finalTotal, Map<String, String> productPriceAndName) {

        BottomSheetDialog stkPushSheetDialog = new BottomSheetDialog(context);
        Activity activity = (Activity) context;
        View sheetView = activity.getLayoutInflater().inflate(R.layout.stk_fragment, null);
        stkPushSheetDialog.setContentView(sheetView);
        stkPushSheetDialog.show();

        EditText editTextPhoneNumber = sheetView.findViewById(R.id.editTextDialogPhone);
        TextView textViewTotalAmount = sheetView.findViewById(R.id.textViewSubTotalAmount);
        TextView textViewItemName = sheetView.findViewById(R.id.textViewItemName);
        TextView textViewItemAmount = sheetView.findViewById(R.id.textViewItemAmount);
        Button buttonDialogCancel = sheetView.findViewById(R.id.buttonDialogCancel);
        Button buttonDialogConfirm = sheetView.findViewById(R.id.buttonDialogNext);

        textViewTotalAmount.setText("KES: " + Utils.numberToCurrency(String.valueOf(finalTotal)));
        // Each entry appends a newline plus the key to the names column and a newline plus the
        // value to the amounts column, so the two columns line up row by row. HashMap order is
        // arbitrary, but it is the same for both columns; for example, an entry with key "Soap"
        // and value "2xKES " plus a formatted price adds one matching line to each.
        for (Map.Entry<String, String> entry : productPriceAndName.entrySet()) {
            Log.d("FavoriteFragment", "onCreate productDescription: " + entry.getKey() + " : " + entry.getValue());
            textViewItemName.setText(textViewItemName.getText() + "\n" + entry.getKey());
            textViewItemAmount.setText(textViewItemAmount.getText() + "\n" + entry.getValue());

        }

        buttonDialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stkPushSheetDialog.dismiss();
            }
        });


        buttonDialogConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An empty field keeps the sheet open with an inline error; no other format check
                // is made on the number.
                if (editTextPhoneNumber.getText().toString().isEmpty()) {
                    editTextPhoneNumber.setError("Enter phone number");
                } else {
                    stkPushSheetDialog.dismiss();
                    String phoneNumber = editTextPhoneNumber.getText().toString();
                    // Connectivity is checked before building the request, and when offline a
                    // snackbar is shown instead and nothing is sent.
                    if (Utils.isNetworkConnected(context)) {
                        // The typed phone number becomes the request account, and the cart total
                        // becomes the amount.
                        STKPushRequest stkPushRequest = getSTKRequest(phoneNumber, (finalTotal));
                        stkPushRequest(stkPushRequest);
                        stkPushSheetDialog.dismiss();
                    } else {
                        stkPushSheetDialog.dismiss();
                        SnackbarUtils.ShowSimpleSnackbarWithIcon(getActivity(), "No Internet Connection", R.drawable.ic_baseline_report_24, 0).show();
                    }
                }

            }
        });
    }

    /**
     * Builds the request from the two saved Prefs values: the paybill number, and the business
     * name used as reference id. The phone number is the account, and the prompt reference and
     * callback URL are fixed strings.
     */
    STKPushRequest getSTKRequest(String phoneNumber, int finalTotal) {
        Log.d("FragmentWithItems", "getSTKRequest:  : " + phoneNumber + " : " + finalTotal);
        Prefs prefs = Prefs.getInstance();
        String paybillNumber = prefs.getPaybillNumber();
        String businessName = prefs.getBusinessName();
        Log.d("FragmentWithItems", "getSTKRequest: " + paybillNumber);
        Log.d("FragmentWithItems", "getSTKRequest: " + phoneNumber);
        Log.d("FragmentWithItems", "getSTKRequest: " + finalTotal);
        Log.d("FragmentWithItems", "getSTKRequest: " + businessName);

        STKPushRequest stkPushRequest = new STKPushRequest();
        stkPushRequest.setAmount(finalTotal);
        stkPushRequest.setAccount(phoneNumber);
        stkPushRequest.setReferenceId(businessName);
        stkPushRequest.setUserPromptReference("-------");
        stkPushRequest.setPaybillNo(paybillNumber);
        stkPushRequest.setCallbackUrl("https://callback.com");
        return stkPushRequest;
    }

    private void stkPushRequest(STKPushRequest stkPushRequest) {
        // enqueue sends the call asynchronously, and the outcome arrives only through the two
        // callback methods below.
        Call<STKPushResponse> call = RetrofitClient.getInstance().getApi().getSTKPushRequest(stkPushRequest);
        call.enqueue(new Callback<STKPushResponse>() {
            @Override
            public void onResponse(Call<STKPushResponse> call, Response<STKPushResponse> response) {
                STKPushResponse stkPushResponse = response.body();
                // body is null for error responses
                Log.d("FavoriteFragment", "onResponse: " + stkPushResponse + " " + response.code());
                // A 2xx code alone does not count as success: the body status must also equal
                // "SUCCESS", and any other status shows the failure snackbar.
                if (response.isSuccessful()) {
                    Log.d("FavoriteFragment", "onResponse: " + stkPushResponse.toString());
                    if (stkPushResponse.getStatus().equals("SUCCESS")) {
                        SnackbarUtils.ShowSimpleSnackbarWithIcon(getActivity(), "Request Successfully Sent", R.drawable.ic_baseline_check_circle_24, 0).show();
                    } else {
                        SnackbarUtils.ShowSimpleSnackbarWithIcon(getActivity(), "STK Push failed", R.drawable.ic_baseline_report_24, 0).show();
                    }
                } else {
                    // Non-2xx responses log their details first, then show one generic failure
                    // snackbar whatever the code.
                    getErrorCode(response.code(), response);
                    SnackbarUtils.ShowSimpleSnackbarWithIcon(getActivity(), "failed to Request Funds", R.drawable.ic_baseline_report_24, 0).show();
                }
            }

            @Override
            public void onFailure(Call<STKPushResponse> call, Throwable t) {
                Log.d("FavoriteFragment", "onFailure: " + t.getMessage());
                Log.d("FavoriteFragment", "onFailure: " + t.getLocalizedMessage());
                Log.d("FavoriteFragment", "onFailure: " + t.getCause());
                Log.d("FavoriteFragment", "onFailure: " + t.getStackTrace());
                Log.d("FavoriteFragment", "onFailure: " + call.request().toString());
                Log.d("FavoriteFragment", "onFailure: " + call.request().headers().toString());
                Log.d("FavoriteFragment", "onFailure: " + call.request().body().toString());
                Log.d("FavoriteFragment", "onFailure: " + call.request().url().toString());
                Log.d("FavoriteFragment", "onFailure: " + call.request().method());
                // Parsing the body text as JSON can throw, so the error is caught and logged and
                // the snackbar below still shows.
                try {
                    Log.d("FavoriteFragment", "onFailure: " + new JSONObject(call.request().body().toString()).toString());
                } catch (Exception e) {
                    Log.d("FavoriteFragment", "onFailure: " + e.getMessage());
                }
                SnackbarUtils.ShowSimpleSnackbarWithIcon(getActivity(), "Encountered an problem, Please try again later", R.drawable.ic_baseline_report_24, 0).show();
            }
        });
    }

    /**
     * Logs the error response's body, headers, status and raw form, then the code again if it is
     * one of the listed values; any other code gets no extra line. It only logs and never touches
     * the UI.
     */
    public static void getErrorCode(int code, Response<STKPushResponse> response) {
        Log.d("FavoriteFragment", "onResponse stkPushRequest errorBody: " + response.errorBody());
        Log.d("FavoriteFragment", "onResponse stkPushRequest errorBody toString: " + response.errorBody().toString());
        Log.d("FavoriteFragment", "onResponse stkPushRequest code: " + response.code());
        Log.d("FavoriteFragment", "onResponse stkPushRequest message: " + response.message());
        Log.d("FavoriteFragment", "onResponse stkPushRequest isSuccessful: " + response.isSuccessful());
        Log.d("FavoriteFragment", "onResponse stkPushRequest raw: " + response.raw());
        Log.d("FavoriteFragment", "onResponse stkPushRequest headers: " + response.headers());
        Log.d("FavoriteFragment", "onResponse stkPushRequest body: " + response.body());

        switch (code) {
            case 400:
                Log.d("FavoriteFragment", "onResponse: " + "400");
                break;
            case 401:
                Log.d("FavoriteFragment", "onResponse: " + "401");
                break;
            case 404:
                Log.d("FavoriteFragment", "onResponse: " + "404");
                break;
            case 500:
                Log.d("FavoriteFragment", "onResponse: " + "500");
                break;
            case 502:
                Log.d("FavoriteFragment", "onResponse: " + "502");
                break;
            case 503:
                Log.d("FavoriteFragment", "onResponse: " + "503");
                break;
            case 504:
                Log.d("FavoriteFragment", "onResponse: " + "504");
                break;
            case 505:
                Log.d("FavoriteFragment", "onResponse: " + "505");
                break;
        }
    }
}
