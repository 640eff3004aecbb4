/*
 * Shows the product catalogue from ProductViewModel in a RecyclerView and keeps a cart bar and
 * badge in step with the cart rows (CashEntity) held by CashViewModel. When cart quantities sum
 * above zero, a second observer totals the rows, builds line-item text and Item objects, and wires
 * the pay and clear buttons. Pay hands off to getPaymentOptions, which picks a flow from the host
 * activity's type: an STK push sheet, an SMS list sheet or a cash dialog. The STK flow runs
 * openStkPush, then openStkPushFragment, getSTKRequest and stkPushRequest, with getErrorCode
 * logging error responses. The cart observers write the fields cartCount and cartItems, and the
 * click listeners read them later.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.nex3z.notificationbadge.NotificationBadge;

import io.mireno.zed.R;
import io.mireno.zed.databinding.FragmentWithItemsBinding;
import io.mireno.zed.store.ZedDB;
import io.mireno.zed.store.entities.CashEntity;
import io.mireno.zed.store.viewmodel.CashViewModel;
import io.mireno.zed.store.viewmodel.EquitelSMSViewModel;
import io.mireno.zed.store.viewmodel.ProductViewModel;
import io.mireno.zed.store.viewmodel.VoomaSMSViewModel;
import io.mireno.zed.ui.activities.cart.CartActivity;
import io.mireno.zed.ui.activities.cash.CashMainActivity;
import io.mireno.zed.ui.activities.equitel.EquitelMainActivity;
import io.mireno.zed.ui.activities.mpesa.MpesaMainActivity;
import io.mireno.zed.ui.activities.vooma.VoomaMainActivity;
import io.mireno.zed.ui.dialogs.dialogs.CustomDialogs;
import io.mireno.zed.ui.snackbar.SnackbarUtils;
import io.mireno.zed.utils.Utils;
import io.mireno.zed.utils.adapters.ProductsAdapter;
import io.mireno.zed.utils.adapters.VoomaListAdapter;
import io.mireno.zed.utils.models.Item;
import io.mireno.zed.utils.models.Product;
import io.mireno.zed.utils.models.ProductResponses;
import io.mireno.zed.utils.models.STKPushRequest;
import io.mireno.zed.utils.models.STKPushResponse;
import io.mireno.zed.utils.network.RetrofitClient;
import io.mireno.zed.utils.prefs.Prefs;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WithItemsFragment extends Fragment {

    /**
     * The adapter is built over this same list instance, so it is refilled in place rather than
     * replaced; assigning a new list would leave the adapter showing the old one.
     */
    private ArrayList<Product> productArrayList = new ArrayList<>();
    private LinearLayoutManager linearLayoutManager;
    private ProductsAdapter productAdapter;
    private ProductViewModel productViewModel;
    FragmentWithItemsBinding fragmentWithItems2Binding;
    NotificationBadge notificationBadge;
    /**
     * Number of cart rows, not the summed quantity: rows with sell counts 2 and 3 give cartCount
     * 2, while the badge shows 5. The badge click listeners send this value as a string extra.
     */
    int cartCount;
    EditText searchEditText;
    /**
     * Looked up in the host activity's layout, not this fragment's binding.
     */
    EditText editTextSearch;
    /**
     * Rebuilt on every emission of the cart-total observer; the pay listener reads this field when
     * clicked, so it sees the latest rebuild.
     */
    List<Item> cartItems = new ArrayList<>();
    CashViewModel cashViewModel;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        fragmentWithItems2Binding = FragmentWithItemsBinding.inflate(inflater, container, false);
        return fragmentWithItems2Binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        linearLayoutManager = new LinearLayoutManager(getContext());
        fragmentWithItems2Binding.withItemsRecyclerView.setLayoutManager(linearLayoutManager);
        // Fixed size tells the RecyclerView that item changes don't alter its own dimensions, so
        // it skips re-measuring itself when the adapter changes.
        fragmentWithItems2Binding.withItemsRecyclerView.setHasFixedSize(true);
        // The host layout must contain views with ids badge and editTextSearch; the badge is
        // dereferenced below without a null check.
        notificationBadge = getActivity().findViewById(R.id.badge);
        editTextSearch = getActivity().findViewById(R.id.editTextSearch);

        // Exactly one branch below can set a badge listener; a host of none of these four types
        // leaves the badge without a click action. Each branch differs only in the extra's key,
        // which tells CartActivity which flow opened it.
        boolean isMpesaActivity = getActivity() instanceof MpesaMainActivity;
        boolean isVoomaActivity = getActivity() instanceof VoomaMainActivity;
        boolean isEquitelActivity = getActivity() instanceof EquitelMainActivity;
        boolean isCashActivity = getActivity() instanceof CashMainActivity;

        if (isMpesaActivity) {
            notificationBadge.setOnClickListener(v -> {
                Intent intent = new Intent(getContext(), CartActivity.class);
                // The lambda reads cartCount when clicked, not when the listener is set, so the
                // extra carries the latest row count.
                intent.putExtra("cartCount", String.valueOf(cartCount));
                startActivity(intent);
            });
        } else if (isVoomaActivity) {
            notificationBadge.setOnClickListener(v -> {
                Intent intent = new Intent(getContext(), CartActivity.class);
                intent.putExtra("cartCountVooma", String.valueOf(cartCount));
                startActivity(intent);
            });

        } else if (isEquitelActivity) {
            notificationBadge.setOnClickListener(v -> {
                Intent intent = new Intent(getContext(), CartActivity.class);
                intent.putExtra("cartCountEquitel", String.valueOf(cartCount));
                startActivity(intent);
            });

        } else if (isCashActivity) {
            notificationBadge.setOnClickListener(v -> {
                Intent intent = new Intent(getContext(), CartActivity.class);
                intent.putExtra("cartCountCash", String.valueOf(cartCount));
                startActivity(intent);
            });
        }

        // Shows the field's current value until the cart observer replaces it with the summed
        // quantity.
        notificationBadge.setText(String.valueOf(cartCount));

        // Scoped to this fragment, so the view model outlives view recreation but isn't shared
        // with the host activity.
        cashViewModel = new ViewModelProvider(this).get(CashViewModel.class);
        cashViewModel.getCashEntityByProductCodeLiveData().observe(getViewLifecycleOwner(), new Observer<List<CashEntity>>() {
            @Override
            public void onChanged(List<CashEntity> cashEntities) {
                // A null emission changes nothing, leaving the badge and cart bar as they were.
                if (cashEntities != null) {
                    cartCount = cashEntities.size();
                    Log.d("cartCount", String.valueOf(cartCount));
                    int totalCount = 0;
                    for (CashEntity cashEntity : cashEntities) {
                        // Quantities are stored as strings and parsed here; a non-numeric value
                        // throws NumberFormatException. Rows with counts "2" and "3" give
                        // totalCount 5.
                        totalCount += Integer.parseInt(cashEntity.getProductCountSell());
                    }
                    // An empty list gives a total of zero, which hides itemsOnCartView.
                    showButtomNavigation(totalCount);
                    notificationBadge.setText(String.valueOf(totalCount));
                    Log.d("totalCount", String.valueOf(totalCount));
                }
            }
        });

        // Starts empty; the products observer fills it.
        productAdapter = new ProductsAdapter(getContext(), productArrayList);
        fragmentWithItems2Binding.withItemsRecyclerView.setAdapter(productAdapter);

        productViewModel = new ViewModelProvider(this).get(ProductViewModel.class);
        productViewModel.getAllProducts().observe(getViewLifecycleOwner(), productResponses -> {
            // Null, or data with no products, hides the progress image and shows the empty view; a
            // non-null response is expected to return a non-null data list.
            if (productResponses != null && productResponses.getData().size() > 0) {
                fragmentWithItems2Binding.imageViewProgress.setVisibility(View.GONE);
                List<Product> data = productResponses.getData();
                // Cleared first, so each emission replaces the products already listed.
                productArrayList.clear();
                productArrayList.addAll(data);
                // Rebinds the whole list, since contents are replaced wholesale rather than
                // changed item by item.
                productAdapter.notifyDataSetChanged();
                implementSearch(editTextSearch, productResponses);
            } else {
                fragmentWithItems2Binding.imageViewProgress.setVisibility(View.GONE);
                fragmentWithItems2Binding.itemsEmptyView.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Shows the cart bar only for a positive quantity total, then registers an observer on the
     * per-row amounts. Every call with a positive total registers another observer, and each one
     * rewrites the same total text and click listeners, so the views hold whatever the last
     * observer to run computed.
     */
    private void showButtomNavigation(int totalCount) {
        // Computed once per call and captured by the listeners below, which use them to route
        // payment and pick which activity to restart.
        boolean isCurrentActivity = getActivity() instanceof MpesaMainActivity;
        boolean isVoomaActivity = getActivity() instanceof VoomaMainActivity;
        boolean isCashListActivity = getActivity() instanceof CashMainActivity;
        boolean isEquitelActivity = getActivity() instanceof EquitelMainActivity;

        if (totalCount > 0) {
            fragmentWithItems2Binding.itemsOnCartView.setVisibility(View.VISIBLE);
            cashViewModel.getCashEntityByProductCountSellLiveData().observe(getViewLifecycleOwner(), new Observer<List<CashEntity>>() {
                @Override
                public void onChanged(List<CashEntity> cashEntities) {
                    int total = 0;
                    String amount = "";
                    String itemName = "";
                    String itemAmount = "";
                    String quantity = "";
                    // total sums every row's amount; the other locals keep only the last row's
                    // values and feed only the log below.
                    for (CashEntity cashEntity : cashEntities) {
                        Log.d("CashListActivity", "cashEntity1: " + cashEntity.toString());
                        // Amounts are integer strings: rows of "300" and "150" give total 450,
                        // displayed as "KES: " followed by numberToCurrency("450").
                        total += Integer.parseInt(cashEntity.getAmount());
                        amount = cashEntity.getAmount();
                        itemName = cashEntity.getProductName();
                        itemAmount = cashEntity.getProductPrice();
                        quantity = cashEntity.getProductCountSell();
                        Log.d("CashListActivity", "total: " + total);
                    }
                    Log.d("723732619", "total: " + total);

                    Log.d("AmountEach", "total: " + amount + " itemName: " + itemName + " amount: " + itemAmount + " quantity: " + quantity);

                    fragmentWithItems2Binding.textViewTotalAmount.setText("KES: " + Utils.numberToCurrency(String.valueOf(total)));
                    // Starts empty, so it is still empty when the SDK check below fails.
                    Map<String, String> productAmountAndName = new HashMap<>();

                    // Below this API level the map stays empty, so the payment dialogs receive no
                    // line items. Above it, rows with the same product name share one entry, their
                    // values joined by a comma. Each value reads like "2 x KES " followed by the
                    // formatted unit price.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1){
                        productAmountAndName = cashEntities.stream().collect(Collectors.toMap(CashEntity::getProductName, cashEntity -> cashEntity.getProductCountSell() + " x KES " + Utils.numberToCurrency(cashEntity.getProductPrice()), (first, second) -> first + ", " + second));
                    }
                    // map cash entity to Item
                    cartItems = cashEntities.stream().map(cashEntity -> new Item(cashEntity.getProductName(), cashEntity.getProductCategory(), cashEntity.getProductCountSell(), Integer.parseInt(cashEntity.getProductPrice()), Integer.parseInt(cashEntity.getAmount()), String.valueOf(System.currentTimeMillis()))).collect(Collectors.toList());


                    Log.d("CashListActivity", "productAmountAndName: " + productAmountAndName);
                    // Copies into final locals because the anonymous listener can capture only
                    // effectively final variables, and productAmountAndName is reassigned above.
                    int finalTotal = total;
                    Map<String, String> finalProductAmountAndName = productAmountAndName;
                    // Replaced on each emission, so a click uses the total and line items from the
                    // latest one.
                    fragmentWithItems2Binding.buttonPayItems.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Context and activity are read when clicked, from the fragment's
                            // current host.
                            getPaymentOptions(finalTotal, finalProductAmountAndName, isCashListActivity, isCurrentActivity, isVoomaActivity, isEquitelActivity, getContext(),getActivity(),cartItems);
                        }
                    });
                    fragmentWithItems2Binding.buttonClearItems.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Empties the cart's cash rows and resets every product's sell count to
                            // zero. The host activity is then restarted so its screens reload from
                            // the emptied store.
                            ZedDB.getInstance(getContext()).cashDao().deleteAllProducts();
                            ZedDB.getInstance(getContext()).productsDao().updateProductCountSellToZero();
                            // Hidden at once, before the restart below replaces the screen.
                            fragmentWithItems2Binding.itemsOnCartView.setVisibility(View.GONE);
                            // Restarts the matching host; any host not matched by the first three
                            // branches is restarted as CashMainActivity.
                            if (isCurrentActivity) {
                                startActivity(new Intent(getContext(), MpesaMainActivity.class));
                                requireActivity().finish();
                            } else if (isVoomaActivity) {
                                startActivity(new Intent(getContext(), VoomaMainActivity.class));
                                requireActivity().finish();
                            } else if (isEquitelActivity) {
                                startActivity(new Intent(getContext(), EquitelMainActivity.class));
                                requireActivity().finish();
                            } else {
                                startActivity(new Intent(getContext(), CashMainActivity.class));
                                requireActivity().finish();
                            }
                        }
                    });
                }
            });
        } else {
            // A total of zero hides the bar but leaves any observer already registered in place.
            fragmentWithItems2Binding.itemsOnCartView.setVisibility(View.GONE);
        }
    }

    /**
     * Routes payment by the first true flag, checked in the order shown; when none is true, the
     * cash dialog opens as for the cash host. For the isCurrentActivity host, an empty stored
     * paybill number goes straight to the SMS list, and a non-empty one opens the STK push choice
     * sheet. getPaybillNumber must not return null, since isEmpty is called on it.
     */
    public static void getPaymentOptions(int finalTotal, Map<String, String> productAmountAndName, boolean isCashListActivity, boolean isCurrentActivity, boolean isVoomaActivity, boolean isEquitelActivity, Context context, Activity activity, List<Item> cartItems) {
        String paybillNumber = Prefs.getInstance().getPaybillNumber();
        Prefs.getInstance().getBusinessShortCode();
        Log.d("paybillNumber ", "CashListActivity paybillNumber: " + paybillNumber);

        if (isCurrentActivity) {
            if (Prefs.getInstance().getPaybillNumber().isEmpty()) {
                // readSms runs before each SMS list dialog opens, on each branch that shows one.
                Utils.readSms(context, activity);
                Utils.openSmsListDialog(context, productAmountAndName,finalTotal,activity, cartItems,null,null);
            } else {
                openStkPush(context, finalTotal, productAmountAndName, activity, cartItems);
            }
        } else if (isVoomaActivity) {
            Log.d("CurrentActivity", "isVoomaActivity");
            Utils.readSms(context, activity);
            openVoomaListDialog(context, productAmountAndName, finalTotal,activity, cartItems,null,null);
        } else if (isCashListActivity) {
            Log.d("CurrentActivity", "isCashListActivity");
            // Passes the total as a string, with null and false for all the remaining arguments.
            Utils.openCashDialog(context,String.valueOf(finalTotal), productAmountAndName,cartItems,null,null,null,null,null,null,null,null,null,null,null,false,false,false);
        } else if (isEquitelActivity) {
            Log.d("CurrentActivity", "isCashListActivity");
            Utils.readSms(context, activity);
            openEquitelListDialog(context, productAmountAndName, finalTotal,activity, cartItems,null,null);
        } else {
            Log.d("CurrentActivity", "isCashListActivity");
            Utils.openCashDialog(context,String.valueOf(finalTotal), productAmountAndName,cartItems,null,null,null,null,null,null,null,null,null,null,null,false,false,false);
        }


    }

    /**
     * Bottom sheet with two choices. STK push leads to the phone-number sheet, and the message
     * button opens the same SMS list used when no paybill number is stored. cartItems reaches only
     * the SMS path; the STK path receives no items.
     */
    public static void openStkPush(Context context, int finalTotal, Map<String, String> productAmountAndName, Activity activity, List<Item> cartItems) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context);
        // Inflated with a null parent, so the layout's root layout parameters are ignored; the
        // dialog supplies its own container.
        View view = activity.getLayoutInflater().inflate(R.layout.mpesa_floating_fragments, null);
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.show();

        Button stkPushButton = view.findViewById(R.id.buttonSTKPush);
        Button mpesaMessageButton = view.findViewById(R.id.buttonMpesaMessage);
        stkPushButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each choice dismisses this sheet before opening the next dialog, so the two
                // sheets never stack.
                bottomSheetDialog.dismiss();
                openStkPushFragment(context,finalTotal,productAmountAndName, activity);
            }
        });
        mpesaMessageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
                Utils.readSms(context,activity);
                Utils.openSmsListDialog(context, productAmountAndName,finalTotal,activity, cartItems,null,null);
            }
        });
    }

    private void implementSearch(EditText editTextSearch, ProductResponses productResponses) {
    }

    /**
     * Reuses the layout and VoomaListAdapter of the other SMS list, tagged "EquitelActivity" and
     * given its own empty-state text. The context must be an activity that is both a
     * ViewModelStoreOwner and a LifecycleOwner, or the casts below throw ClassCastException.
     */
    public static void openEquitelListDialog(Context context, Map<String, String> productAmountAndName, int finalTotal, Activity activity, List<Item> cartItems, String finalAmountReceived1, String mpesaReference) {
        Log.d("CartActivity", "openSmsListDialog: " + productAmountAndName);
        BottomSheetDialog dialog = new BottomSheetDialog(context);
        View view = activity.getLayoutInflater().inflate(R.layout.fragment_vooma_s_m_s, null);
        dialog.setContentView(view);
        RecyclerView recyclerView = view.findViewById(R.id.voomaRecyclerView);
        LinearLayout linearLayout = view.findViewById(R.id.noDtaLinearLayout);
        TextView textViewNoData = view.findViewById(R.id.textViewNoData);
        textViewNoData.setText(R.string.no_messages_to_display_at_the_moment_equitel);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter gets the total as a string, plus the two trailing values passed through
        // unchanged, which may be null.
        VoomaListAdapter voomaListAdapter = new VoomaListAdapter(context, productAmountAndName, String.valueOf(finalTotal), "EquitelActivity", cartItems, finalAmountReceived1, mpesaReference);
        recyclerView.setAdapter(voomaListAdapter);
        // update ui
        Utils.observeWhileShown(new ViewModelProvider((ViewModelStoreOwner) context).get(EquitelSMSViewModel.class).getAllUnuploaded(), (LifecycleOwner) context, smsEntities -> {
            // An empty list swaps the RecyclerView for the no-data layout; the callback expects a
            // non-null list.
            if (smsEntities.size() == 0) {
                linearLayout.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else {
                linearLayout.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                voomaListAdapter.setEquitelSmsEntities(smsEntities);
            }
        }, dialog);
        dialog.show();
    }

    /**
     * Same flow as openEquitelListDialog, but tagged "VoomaActivity", backed by VoomaSMSViewModel
     * and filled through setSmsEntities; the no-data text stays as the layout defines it.
     */
    public static void openVoomaListDialog(Context context, Map<String, String> productAmountAndName, int finalTotal, Activity activity, List<Item> cartItems, String finalAmountReceived1, String mpesaReference) {
        Log.d("CartActivity", "openSmsListDialog: " + productAmountAndName);
        BottomSheetDialog dialog = new BottomSheetDialog(context);
        View view = activity.getLayoutInflater().inflate(R.layout.fragment_vooma_s_m_s, null);
        dialog.setContentView(view);
        RecyclerView recyclerView = view.findViewById(R.id.voomaRecyclerView);
        LinearLayout linearLayout = view.findViewById(R.id.noDtaLinearLayout);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        VoomaListAdapter voomaListAdapter = new VoomaListAdapter(context, productAmountAndName, String.valueOf(finalTotal), "VoomaActivity", cartItems, finalAmountReceived1, mpesaReference);
        recyclerView.setAdapter(voomaListAdapter);
        // update ui
        Utils.observeWhileShown(new ViewModelProvider((ViewModelStoreOwner) context).get(VoomaSMSViewModel.class).getAllUnuploaded(), (LifecycleOwner) context, smsEntities -> {
            if (smsEntities.size() == 0) {
                linearLayout.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else {
                linearLayout.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                voomaListAdapter.setSmsEntities(smsEntities);
            }
        }, dialog);
        dialog.show();

    }

    /**
     * Sheet that shows the subtotal and line items, collects a phone number and sends the STK push
     * request. The context is cast to Activity for inflation, so it must be an activity even
     * though activity is passed separately.
     */
    public static void openStkPushFragment(Context context, int finalTotal, Map<String, String> productDescription, Activity activity) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context);
        View view = ((Activity) context).getLayoutInflater().inflate(R.layout.stk_fragment, null);
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.show();

        EditText editTextPhoneNumber = view.findViewById(R.id.editTextDialogPhone);
        TextView subTotalAmountView = view.findViewById(R.id.textViewSubTotalAmount);
        TextView itemNameView = view.findViewById(R.id.textViewItemName);
        TextView itemAmountView = view.findViewById(R.id.textViewItemAmount);
        Button cancelButton = view.findViewById(R.id.buttonDialogCancel);
        Button nextButton = view.findViewById(R.id.buttonDialogNext);


        // finalTotal is an integer amount, formatted the same way as the cart bar's total.
        subTotalAmountView.setText("KES: " + Utils.numberToCurrency(String.valueOf(finalTotal)));


        // Each entry adds one line to the name view and one to the amount view, so names and
        // values line up row by row. The order follows the map's iteration order, which for a
        // HashMap is unspecified.
        for (Map.Entry<String, String> entry : productDescription.entrySet()) {
            Log.d("FragmentWithItems", "onCreate productDescription: " + entry.getKey() + " : " + entry.getValue());
            itemNameView.setText(itemNameView.getText() + "\n" + entry.getKey());
            itemAmountView.setText(itemAmountView.getText() + "\n" + entry.getValue());
        }
        cancelButton.setOnClickListener(view1 -> {
            bottomSheetDialog.dismiss();
        });
        nextButton.setOnClickListener(view1 -> {
            // An empty field shows an error and keeps the sheet open; any non-empty text is sent
            // as entered.
            if (editTextPhoneNumber.getText().toString().isEmpty()) {
                editTextPhoneNumber.setError("Enter phone number");
            } else {
                bottomSheetDialog.dismiss();
                String phoneNumber = editTextPhoneNumber.getText().toString();
                Log.d("FragmentWithItems", "onCreate phoneNumber: " + phoneNumber);
                // A non-cancelable progress dialog; the stkPushRequest callbacks dismiss it, and
                // the offline branch below dismisses it at once.
                CustomDialogs customDialogs = new CustomDialogs(context);
                customDialogs.setButtonVisibility(View.GONE);
                customDialogs.setImageVisibility(View.GONE);
                customDialogs.setSpinKitViewVisibility(View.VISIBLE);
                customDialogs.setCancelable(false);
                customDialogs.setCanceledOnTouchOutside(false);
                customDialogs.setMessage("Please wait while we process your request...");
                customDialogs.setAlertTitle("Please wait while we process your request...");
                customDialogs.setOnActionListener(view2 -> customDialogs.dismiss());
                customDialogs.show();
                // Offline, no request is sent: both dialogs close and a snackbar reports it.
                if (Utils.isNetworkConnected(context)) {
                    // call stkPushRequest


                    STKPushRequest stkPushRequest = getSTKRequest(phoneNumber, finalTotal);
                    stkPushRequest(stkPushRequest, customDialogs, activity);

                    bottomSheetDialog.dismiss();
                } else {
                    bottomSheetDialog.dismiss();
                    customDialogs.dismiss();
                    SnackbarUtils.ShowSimpleSnackbarWithIcon(activity, "No Internet Connection", R.drawable.ic_baseline_report_24, Snackbar.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Fills a request with the amount, the phone number as account, fixed reference and prompt
     * strings, the stored paybill number and a fixed callback URL.
     */
    public static STKPushRequest getSTKRequest(String phoneNumber, int amount) {

        Log.d("FragmentWithItems", "getSTKRequest: " + " : " + phoneNumber + " : " + amount);
        String paybillNumber = Prefs.getInstance().getPaybillNumber();
        Log.d("FragmentWithItems", "getSTKRequest: " + paybillNumber);
        Log.d("FragmentWithItems", "getSTKRequest: " + phoneNumber);
        Log.d("FragmentWithItems", "getSTKRequest: " + amount);
        Log.d("FragmentWithItems", "getSTKRequest: " + "sweeton");

        STKPushRequest stkPushRequest = new STKPushRequest();
        stkPushRequest.setAmount(amount);
        stkPushRequest.setAccount(phoneNumber);
        stkPushRequest.setReferenceId("sweeton");
        stkPushRequest.setUserPromptReference("-------");
        stkPushRequest.setPaybillNo(paybillNumber);
        stkPushRequest.setCallbackUrl("https://callback.com");

        return stkPushRequest;
    }

    /**
     * Sends the request asynchronously; on Android, Retrofit runs these callbacks on the main
     * thread, so they may touch views. Every path ends by dismissing customDialogs.
     */
    public static void stkPushRequest(STKPushRequest stkRequest, CustomDialogs customDialogs, Activity activity) {

        RetrofitClient.getInstance().getApi().getSTKPushRequest(stkRequest).enqueue(new Callback<STKPushResponse>() {
            @Override
            public void onResponse(@NonNull Call<STKPushResponse> call, @NonNull Response<STKPushResponse> response) {
                STKPushResponse stkPushResponse = response.body();
                // Only 201 counts as delivered. Within it, a body status of exactly "SUCCESS"
                // shows success, and any other status shows failure.
                if (response.code() == 201) {
                    Log.d("FragmentWithItems", "onResponse: " + stkPushResponse.toString());
                    if (stkPushResponse.getStatus().equals("SUCCESS")) {
                        customDialogs.dismiss();
                        SnackbarUtils.ShowSimpleSnackbarWithIcon(activity, "Request Successfully Sent", R.drawable.ic_baseline_check_circle_24, Snackbar.LENGTH_LONG).show();
                    } else {
                        customDialogs.dismiss();
                        SnackbarUtils.ShowSimpleSnackbarWithIcon(activity, "STK Push failed", R.drawable.ic_baseline_report_24, Snackbar.LENGTH_LONG).show();
                    }
                } else {
                    // If the error body isn't JSON, the JSONObject constructor throws before the
                    // snackbar, so the catch below only dismisses the progress dialog.
                    try {
                        Log.d("FragmentWithItems", "onResponse: " + new JSONObject(response.errorBody().string()).toString());
                        SnackbarUtils.ShowSimpleSnackbarWithIcon(activity, "Failed to Request Funds", R.drawable.ic_baseline_report_24, Snackbar.LENGTH_LONG).show();

                        // Runs after errorBody().string() has consumed the body; getErrorCode only
                        // logs the ResponseBody object itself, not its text.
                        getErrorCode(response.code(), response);
                        customDialogs.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                        customDialogs.dismiss();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<STKPushResponse> call, @NonNull Throwable t) {
                // Timeouts and other failures differ only in what they log; both reach the same
                // snackbar and dismissal below.
                if (t instanceof SocketTimeoutException) {
                    // this is an actual network failure ( socket timeout)
                    Log.d("FragmentWithItems", "onFailure: this is an actual network failure : " + t.getMessage());
                } else {
                    Log.d("FragmentWithItems", "onFailure: conversion issue! big problems : " + t.getMessage());

                }

                Log.d("FragmentWithItems", "onFailure: " + t.getMessage());
                Log.d("FragmentWithItems", "onFailure: " + t.getMessage());
                // The failure message is parsed as JSON only for logging; a JSONException is
                // caught so the method still reaches the snackbar.
                try {
                    Log.d("FragmentWithItems", "onFailure: " + new JSONObject(t.getLocalizedMessage()).toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Log.d("FragmentWithItems", "onFailure: " + t.getCause());
                Log.d("FragmentWithItems", "onFailure: " + t.getStackTrace());
                Log.d("FragmentWithItems", "onFailure: " + call.request().toString());
                Log.d("FragmentWithItems", "onFailure: " + call.request().headers().toString());
                Log.d("FragmentWithItems", "onFailure: " + call.request().body().toString());
                Log.d("FragmentWithItems", "onFailure: " + call.request().url().toString());
                Log.d("FragmentWithItems", "onFailure: " + call.request().method());


                // The same fixed message is shown for every failure, whatever its cause.
                SnackbarUtils.ShowSimpleSnackbarWithIcon(activity, "Business Shortcode provided is not a Playbill Number", R.drawable.ic_baseline_report_24, Snackbar.LENGTH_LONG).show();
                customDialogs.dismiss();
            }
        });
    }


    /**
     * Logs the response's parts and, for the listed status codes, the code itself. It returns
     * nothing, changes no state, and any other code hits default and logs nothing further.
     */
    public static void getErrorCode(int code, Response<STKPushResponse> response) {
        Log.d("FragmentWithItems", "onResponse stkPushRequest errorBody: " + response.errorBody());
        Log.d("FragmentWithItems", "onResponse stkPushRequest errorBody toString: " + response.errorBody().toString());
        Log.d("FragmentWithItems", "onResponse stkPushRequest code: " + response.code());
        Log.d("FragmentWithItems", "onResponse stkPushRequest message: " + response.message());
        Log.d("FragmentWithItems", "onResponse stkPushRequest isSuccessful: " + response.isSuccessful());
        Log.d("FragmentWithItems", "onResponse stkPushRequest raw: " + response.raw());
        Log.d("FragmentWithItems", "onResponse stkPushRequest headers: " + response.headers());
        Log.d("FragmentWithItems", "onResponse stkPushRequest body: " + response.body());
        final int statusCode = code;
        switch (statusCode) {
            case 400:
                Log.d("FragmentWithItems", "onResponse: " + 400);
                break;
            case 401:
                Log.d("FragmentWithItems", "onResponse: " + 401);
                break;
            case 404:
                Log.d("FragmentWithItems", "onResponse: " + 404);
                break;
            case 500:
                Log.d("FragmentWithItems", "onResponse: " + 500);
                break;
            case 502:
                Log.d("FragmentWithItems", "onResponse: " + 502);
                break;
            case 503:
                Log.d("FragmentWithItems", "onResponse: " + 503);
                break;
            case 504:
                Log.d("FragmentWithItems", "onResponse: " + 504);
                break;
            case 505:
                Log.d("FragmentWithItems", "onResponse: " + 505);
                break;
            default:
                break;
        }
    }
}
