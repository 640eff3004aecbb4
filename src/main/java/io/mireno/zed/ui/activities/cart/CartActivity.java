/*
 * Shows the cart rows from the cash view model and lets the user pay for them through one of four
 * payment flows. The flow comes from the first non-null intent extra among cartCount,
 * cartCountVooma and cartCountEquitel; if all three are null, the cash flow is used. The pay
 * button and onBackPressed check them in that same order. Each live-data emission recomputes the
 * subtotal, the product description map and the Item list, then rebinds the pay button, so a click
 * works on the cart as last observed. The M-Pesa path with a saved paybill number runs
 * openStkPush, then openStkPushFragment, getSTKRequest and stkPushRequest; that last call is an
 * asynchronous Retrofit call whose outcome is shown in a snackbar.
 */
package io.mireno.zed.ui.activities.cart;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import io.mireno.zed.BaseApplication;
import io.mireno.zed.R;
import io.mireno.zed.databinding.ActivityCartBinding;
import io.mireno.zed.store.entities.CashEntity;
import io.mireno.zed.store.viewmodel.CashViewModel;
import io.mireno.zed.ui.activities.cash.CashMainActivity;
import io.mireno.zed.ui.activities.equitel.EquitelMainActivity;
import io.mireno.zed.ui.activities.mpesa.MpesaMainActivity;
import io.mireno.zed.ui.activities.vooma.VoomaMainActivity;
import io.mireno.zed.ui.fragments.WithItemsFragment;
import io.mireno.zed.ui.snackbar.SnackbarUtils;
import io.mireno.zed.utils.Utils;
import io.mireno.zed.utils.adapters.CartAdapter;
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

public class CartActivity extends BaseApplication {
    public static final String TAG = "CartActivity";
    /**
     * Intent extras read in onCreate; only whether each one is null is used to pick the payment
     * path and the screen that back navigation returns to.
     */
    String cartCount;
    String cartCountVooma;
    String cartCountEquitel;
    /**
     * Read and logged only; the cash path is taken whenever the other three extras are null,
     * whatever this value holds.
     */
    String cartCountCash;
    ActivityCartBinding activityCartBinding;
    CashViewModel cashViewModel;
    CartAdapter cartAdapter;
    /**
     * Replaced on every live-data emission; the pay button lambda reads this field when clicked,
     * so it sees the latest list.
     */
    List<Item> cartItems = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityCartBinding = ActivityCartBinding.inflate(getLayoutInflater());
        setContentView(activityCartBinding.getRoot());
        Utils.readSms(this, this);
        activityCartBinding.buttonBack.setOnClickListener(v -> onBackPressed());

        cartCount = getIntent().getStringExtra("cartCount");
        cartCountVooma = getIntent().getStringExtra("cartCountVooma");
        cartCountEquitel = getIntent().getStringExtra("cartCountEquitel");
        cartCountCash = getIntent().getStringExtra("cartCountCash");
        Log.d(TAG, "cartCount cartCount: " + cartCount);
        Log.d(TAG, "cartCount cartCountVooma: " + cartCountVooma);
        Log.d(TAG, "cartCount cartCountEquitel: " + cartCountEquitel);
        Log.d(TAG, "cartCount cartCountCash: " + cartCountCash);
        // Adding an item goes through the back handler, which reopens the main screen of the
        // current payment flow.
        activityCartBinding.buttonAddItem.setOnClickListener(v -> onBackPressed());



        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        activityCartBinding.cartProductRecyclerview.setLayoutManager(linearLayoutManager);
        // Scoped to this activity, so the view model and its live data live as long as the
        // activity.
        cashViewModel = new ViewModelProvider(this).get(CashViewModel.class);
        cartAdapter = new CartAdapter(this);
        activityCartBinding.cartProductRecyclerview.setAdapter(cartAdapter);
        // Tied to the activity lifecycle; each emission replaces the adapter list, toggles
        // visibility, recomputes totals and re-registers the pay button listener.
        cashViewModel.getCashEntityByProductCountSellLiveData().observe(this, cashEntities -> {
            cartAdapter.setCashList(cashEntities);
            // An empty list hides both the recycler and the pay button and shows the empty view,
            // so payment cannot start with no rows.
            if (cashEntities.size() > 0) {
                activityCartBinding.cartProductRecyclerview.setVisibility(View.VISIBLE);
                activityCartBinding.itemsEmptyView.setVisibility(View.GONE);
                activityCartBinding.buttonPayNow.setVisibility(View.VISIBLE);
            } else {
                activityCartBinding.cartProductRecyclerview.setVisibility(View.GONE);
                activityCartBinding.itemsEmptyView.setVisibility(View.VISIBLE);
                activityCartBinding.buttonPayNow.setVisibility(View.GONE);
            }
            // The subtotal sums each row's amount string parsed as an int. For example, amounts
            // "300" and "150" give 450, shown as "450/=". An amount that is not a plain integer
            // string makes parseInt throw inside the observer.
            int total = 0;
            for (CashEntity cashEntity1 : cashEntities) {
                Log.d("CashListActivity", "cashEntity1: " + cashEntity1.toString());
                total += Integer.parseInt(cashEntity1.getAmount());
                cashEntity1.getProductPrice();
                cashEntity1.getProductCountSell();
                Log.d("CashListActivity", "total: " + total);
            }
            Log.d("CashListActivity", "total: " + total);
            activityCartBinding.textViewSubTotalAmount.setText(String.valueOf(total) + "/=");

            // This map is keyed by product name and stays empty on API 22 and below. Values of
            // cart rows sharing a name are joined with ", ". For example, count 2 and price "150"
            // give the value "2xKES " followed by the formatted price.
            Map<String, String> productAmountAndName = new HashMap<>();
            // The stream collection runs only above LOLLIPOP_MR1. Otherwise the map stays as the
            // empty HashMap created above.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                productAmountAndName = cashEntities.stream().collect(Collectors.toMap(CashEntity::getProductName, v ->
                        v.getProductCountSell() + "x" + "KES " + Utils.numberToCurrency(
                                v.getProductPrice()
                        ), (first, second) -> first + ", " + second));
            }
            // Builds one Item per row, parsing price and amount to int. The last argument is the
            // current time in milliseconds as a string, read separately for each row.
            cartItems = cashEntities.stream().map(cashEntity1 ->
                    new Item(
                            cashEntity1.getProductName(),
                            cashEntity1.getProductCategory(),
                            cashEntity1.getProductCountSell(),
                            Integer.parseInt(cashEntity1.getProductPrice()),
                            Integer.parseInt(cashEntity1.getAmount()),
                            String.valueOf(System.currentTimeMillis())
                    )).collect(Collectors.toList());
            Log.d("CashListActivity", "productAmountAndName: " + productAmountAndName);
            // The lambda below needs effectively final values. productAmountAndName may be
            // reassigned and total changes in the loop, so both are copied first.
            Map<String, String> finalProductMap = productAmountAndName;
            int finalTotal = total;
            activityCartBinding.buttonPayNow.setOnClickListener(v -> {
                Log.d("CashListActivity", "buttonPayNow: " + finalProductMap);
                // The M-Pesa extra wins over Vooma and Equitel when several are set, matching the
                // order used in onBackPressed.
                if (cartCount != null) {
                    // With no stored paybill number there is no STK push option, so the SMS list
                    // dialog opens directly.
                    if (Prefs.getInstance().getPaybillNumber().isEmpty()) {
                        Utils.readSms(getApplicationContext(), CartActivity.this);
                        Utils.openSmsListDialog(CartActivity.this, finalProductMap,
                                finalTotal, this, cartItems, null, null);
                    } else {
                        openStkPush(CartActivity.this, finalTotal,
                                finalProductMap, this, cartItems);
                    }
                } else if (cartCountVooma != null) {
                    Log.d("CurrentActivity", "isVoomaActivity");
                    Utils.readSms(getApplicationContext(), CartActivity.this);
                    // Passes the same map, total and items as the M-Pesa SMS path; the trailing
                    // nulls fill optional arguments of the dialog helper.
                    WithItemsFragment.openVoomaListDialog(CartActivity.this, finalProductMap,
                            finalTotal, this, cartItems, null, null);
                } else if (cartCountEquitel != null) {
                    Log.d("CurrentActivity", "isCashListActivity");
                    Utils.readSms(this, this);
                    WithItemsFragment.openEquitelListDialog(CartActivity.this, finalProductMap,
                            finalTotal, this, cartItems, null, null);
                } else {
                    // Fallback when no mobile-money extra is present; the total goes as a String
                    // here, unlike the other dialogs, which take an int.
                    Utils.openCashDialog(CartActivity.this, String.valueOf(finalTotal),
                            finalProductMap, cartItems, null, null,
                            null,null,null,null,null,null,null,
                            null,null,false,false,false);
                }
            });

        });


    }


    @Override
    public void onBackPressed() {
        // super.onBackPressed runs first; the flow's main activity is then started explicitly, and
        // finish ensures this screen does not stay on the stack.
        super.onBackPressed();
        if (cartCount !=null) {
            startActivity(new Intent(this, MpesaMainActivity.class));
        } else if (cartCountVooma !=null){
            startActivity(new Intent(this, VoomaMainActivity.class));
        } else if (cartCountEquitel !=null){
            startActivity(new Intent(this, EquitelMainActivity.class));
        } else {
            startActivity(new Intent(this, CashMainActivity.class));
        }
        finish();
    }

    /**
     * Shows a bottom sheet with two choices, each of which dismisses the sheet first. STK push
     * leads to the phone entry sheet; the message button opens the SMS list dialog with the same
     * map, total and items.
     */
    private void openStkPush(Context context, int finalTotal,
                             Map<String, String> productAmountAndName,
                             Activity activity, List<Item> cartItems) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context);
        View voomaView;
        // The layout is inflated with a null parent because the bottom sheet becomes its container
        // through setContentView.
        voomaView = activity.getLayoutInflater().inflate(R.layout.mpesa_floating_fragments, null);
        bottomSheetDialog.setContentView(voomaView);

        bottomSheetDialog.show();
        Button buttonSTKPush = voomaView.findViewById(R.id.buttonSTKPush);
        Button buttonMpesaMessage = voomaView.findViewById(R.id.buttonMpesaMessage);
        buttonSTKPush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
                openStkPushFragment(context, finalTotal, productAmountAndName);
            }
        });
        buttonMpesaMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
                Utils.openSmsListDialog(context, productAmountAndName, finalTotal,
                        CartActivity.this, cartItems, null, null);
            }
        });


    }

    /**
     * Requires context to be an Activity because of the cast below; it is called with this
     * activity. The sheet lists the products and subtotal, collects a phone number and starts the
     * request.
     */
    private void openStkPushFragment(Context context, int finalTotal, Map<String, String> productDescription) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context);
        View stkFragmentView;
        stkFragmentView = ((Activity) context).getLayoutInflater().inflate(R.layout.stk_fragment, null);
        bottomSheetDialog.setContentView(stkFragmentView);
        bottomSheetDialog.show();
        EditText editTextDialogPhone = stkFragmentView.findViewById(R.id.editTextDialogPhone);
        TextView textViewSubTotalAmount = stkFragmentView.findViewById(R.id.textViewSubTotalAmount);
        TextView textViewItemName = stkFragmentView.findViewById(R.id.textViewItemName);
        TextView textViewItemAmount = stkFragmentView.findViewById(R.id.textViewItemAmount);
        Button buttonDialogCancel = stkFragmentView.findViewById(R.id.buttonDialogCancel);
        Button buttonDialogNext = stkFragmentView.findViewById(R.id.buttonDialogNext);

        textViewSubTotalAmount.setText("KES: " + Utils.numberToCurrency(String.valueOf(finalTotal)));
        // Each entry appends "\n" plus the key to the name column and "\n" plus the value to the
        // amount column, so lines pair up by position. For example, entries A→"2xKES …" and
        // B→"1xKES …" give name text "\nA\nB" and amount text with the values in the same order.
        // HashMap order is unspecified but the same for both columns within one loop.
        for (Map.Entry<String, String> entry : productDescription.entrySet()) {
            Log.d("FavoriteFragment", "onCreate productDescription: " + entry.getKey() + " : " + entry.getValue());
            textViewItemName.setText(textViewItemName.getText() + "\n" + entry.getKey());

            textViewItemAmount.setText(textViewItemAmount.getText() + "\n" + entry.getValue());

        }
        buttonDialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });
        buttonDialogNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only emptiness is checked; any non-empty text is sent as the account. On empty
                // input the sheet stays open with an error on the field.
                if (editTextDialogPhone.getText().toString().isEmpty()) {
                    editTextDialogPhone.setError("Enter phone number");
                } else {
                    bottomSheetDialog.dismiss();
                    String phoneNumber = editTextDialogPhone.getText().toString();


                    // Without a connection no request is made and only a snackbar is shown; the
                    // sheet was already dismissed in both branches.
                    if (Utils.isNetworkConnected(context)) {
                        stkPushRequest(getSTKRequest(phoneNumber, finalTotal));
                        bottomSheetDialog.dismiss();
                    } else {
                        bottomSheetDialog.dismiss();
                        SnackbarUtils.ShowSimpleSnackbarWithIcon(CartActivity.this, "No Internet Connection", R.drawable.ic_baseline_report_24, 0).show();
                    }
                }
            }
        });
    }

    /**
     * The phone number goes into the account field and the business name into the reference. The
     * paybill number is the one checked before opening this flow.
     */
    STKPushRequest getSTKRequest(String phoneNumber, int finalTotal) {
        // Builds the request from stored preferences at call time, so a paybill number or business
        // name changed in Prefs after the dialog opened is still picked up.
        Log.d("FragmentWithItems", "getSTKRequest:  : " + phoneNumber + " : " + finalTotal);
        String paybillNumber = Prefs.getInstance().getPaybillNumber();
        String businessName = Prefs.getInstance().getBusinessName();
        Log.d("FragmentWithItems", "getSTKRequest: " + paybillNumber);
        Log.d("FragmentWithItems", "getSTKRequest: " + phoneNumber);
        Log.d("FragmentWithItems", "getSTKRequest: " + finalTotal);
        Log.d("FragmentWithItems", "getSTKRequest: " + businessName);
        STKPushRequest stkPushRequest = new STKPushRequest();
        // The amount is the integer cart total, in the same units as the subtotal text shown to
        // the user.
        stkPushRequest.setAmount(finalTotal);
        stkPushRequest.setAccount(phoneNumber);
        stkPushRequest.setReferenceId(businessName);
        // The prompt reference and callback URL are fixed strings, the same for every request.
        stkPushRequest.setUserPromptReference("-------");
        stkPushRequest.setPaybillNo(paybillNumber);
        stkPushRequest.setCallbackUrl("https://callback.com");
        return stkPushRequest;
    }

    private void stkPushRequest(STKPushRequest stkPushRequest) {
        // The call is queued asynchronously and returns at once; results arrive in the callbacks
        // below, which show snackbars on this activity.
        RetrofitClient.getInstance().getApi().getSTKPushRequest(stkPushRequest).enqueue(new Callback<STKPushResponse>() {
            @Override
            public void onResponse(Call<STKPushResponse> call, Response<STKPushResponse> response) {

                STKPushResponse stkPushResponse = response.body();

                // body is null for unsuccessful responses
                Log.d("FavoriteFragment", "onResponse: " + String.valueOf(stkPushResponse) + " " + response.code());
                // isSuccessful covers 2xx codes. Within those, only a status exactly equal to
                // "SUCCESS" (case-sensitive) counts as sent; any other status shows the failure
                // snackbar.
                if (response.isSuccessful()) {
                    Log.d("FavoriteFragment", "onResponse: " + stkPushResponse.toString());
                    if (stkPushResponse.getStatus().equals("SUCCESS")) {
                        SnackbarUtils.ShowSimpleSnackbarWithIcon(CartActivity.this, "Request Successfully Sent", R.drawable.ic_baseline_check_circle_24, 0).show();
                    } else {
                        SnackbarUtils.ShowSimpleSnackbarWithIcon(CartActivity.this, "STK Push failed", R.drawable.ic_baseline_report_24, 0).show();
                    }
                } else {
                    // For non-2xx codes the response details are logged through getErrorCode
                    // before the generic failure message is shown.
                    getErrorCode(response.code(), response);
                    SnackbarUtils.ShowSimpleSnackbarWithIcon(CartActivity.this, "failed to Request Funds", R.drawable.ic_baseline_report_24, 0).show();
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
                // The body text is parsed as JSON only for logging, so a text that is not JSON
                // logs the exception message instead of stopping the handler.
                try {
                    Log.d("FavoriteFragment", "onFailure: " + new JSONObject(call.request().body().toString()).toString());
                } catch (Exception e) {
                    Log.d("FavoriteFragment", "onFailure: " + e.getMessage());

                }
                // Whatever the cause, the user sees the same retry message.
                SnackbarUtils.ShowSimpleSnackbarWithIcon(CartActivity.this, "Encountered an problem, Please try again later", R.drawable.ic_baseline_report_24, 0).show();
            }
        });
    }

    /**
     * Static so it needs no activity. It logs the error body, status, headers and raw response,
     * then logs the code if it is one of the listed 4xx and 5xx values. Other codes get no extra
     * log line, and nothing is returned.
     */
    public static void getErrorCode(int responseCode, Response<STKPushResponse> response) {
        Log.d("FavoriteFragment", "onResponse stkPushRequest errorBody: " + response.errorBody());
        Log.d("FavoriteFragment", "onResponse stkPushRequest errorBody toString: " + response.errorBody().toString());
        Log.d("FavoriteFragment", "onResponse stkPushRequest code: " + response.code());
        Log.d("FavoriteFragment", "onResponse stkPushRequest message: " + response.message());
        Log.d("FavoriteFragment", "onResponse stkPushRequest isSuccessful: " + response.isSuccessful());
        Log.d("FavoriteFragment", "onResponse stkPushRequest raw: " + response.raw());
        Log.d("FavoriteFragment", "onResponse stkPushRequest headers: " + response.headers());
        Log.d("FavoriteFragment", "onResponse stkPushRequest body: " + response.body());
        // The switch uses the responseCode argument, not response.code(); the only caller passes
        // response.code(), so they match there.
        switch (responseCode) {
            case 400:
                Log.d("FavoriteFragment", "onResponse: 400");
                break;
            case 401:
                Log.d("FavoriteFragment", "onResponse: 401");
                break;
            case 404:
                Log.d("FavoriteFragment", "onResponse: 404");
                break;
            case 500:
                Log.d("FavoriteFragment", "onResponse: 500");
                break;
            case 502:
                Log.d("FavoriteFragment", "onResponse: 502");
                break;
            case 503:
                Log.d("FavoriteFragment", "onResponse: 503");
                break;
            case 504:
                Log.d("FavoriteFragment", "onResponse: 504");
                break;
            case 505:
                Log.d("FavoriteFragment", "onResponse: 505");
                break;
        }

    }
}
