/*
 * Records a cash payment that has no itemised goods: the user types an amount and an optional
 * description, and a valid entry becomes a PDF receipt, a local database row and a remote
 * transaction upload. onCreateView inflates the binding kept in a field, and onViewCreated wires
 * the listeners that read it, so the view must exist before any click is handled. One click drives
 * the whole path. It validates the input, starts PDFCreator, stores the row with
 * saveCashPaymentToDb, and builds a payload with getCashTxnRequest that saveCashPaymentToRemoteDb
 * sends asynchronously. The same millisecond-based transaction id ties the receipt, the local row
 * and the remote record together.
 */
package io.mireno.zed.ui.fragments.cash;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import io.mireno.zed.BuildConfig;
import io.mireno.zed.R;
import io.mireno.zed.databinding.FragmentCashNoItemsBinding;
import io.mireno.zed.store.ZedDB;
import io.mireno.zed.store.entities.CashEntity;
import io.mireno.zed.ui.activities.pdfs.PDFCreator;
import io.mireno.zed.ui.snackbar.SnackbarUtils;
import io.mireno.zed.utils.Utils;
import io.mireno.zed.utils.models.MpesaTxnRequest;
import io.mireno.zed.utils.models.MpesaTxnResponse;
import io.mireno.zed.utils.network.RetrofitClient;
import io.mireno.zed.utils.prefs.Prefs;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CashNoItemsFragment extends Fragment {

    /**
     * Set in onCreateView and read by every listener and helper that touches the form, so none of
     * them work until the view has been inflated.
     */
    FragmentCashNoItemsBinding fragmentCashNoItemsBinding;
    public static String TAG = "CashNoItemsFragment";

    public CashNoItemsFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        fragmentCashNoItemsBinding = FragmentCashNoItemsBinding.inflate(inflater, container, false);
        return fragmentCashNoItemsBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Log.d("WithoutItemsFragment", "onViewCreated");
        // The button starts gray. Its colour is only a hint and the button is never disabled here,
        // so every click is handled and validated.
        fragmentCashNoItemsBinding.buttonDialogNext.setBackgroundColor(getResources().getColor(R.color.gray_500));
        fragmentCashNoItemsBinding.buttonDialogNext.setText(getString(R.string.no_items_button_text));

        // Focus on the description field tints the button purple, and losing focus restores gray.
        // The colour says nothing about whether the input is valid.
        fragmentCashNoItemsBinding.editTextDialogDescription.setOnFocusChangeListener((view1, b) -> {
            if (b) {
                fragmentCashNoItemsBinding.buttonDialogNext.setBackgroundColor(getResources().getColor(R.color.purple_500));
            } else {
                fragmentCashNoItemsBinding.buttonDialogNext.setBackgroundColor(getResources().getColor(R.color.gray_500));
            }
        });
        fragmentCashNoItemsBinding.buttonDialogNext.setOnClickListener(view12 -> {
                // An empty amount, an amount equal to zero, or an amount that is not a whole number
                // fitting in an int shows an error and turns the button gray. Nothing is recorded.
                if (fragmentCashNoItemsBinding.editTextDialogAmount.getText().toString().isEmpty()) {
                    fragmentCashNoItemsBinding.editTextDialogAmount.setError(getString(R.string.field_required));
                    fragmentCashNoItemsBinding.buttonDialogNext.setBackgroundColor(getResources().getColor(R.color.gray_500));
                } else if (isZeroAmount(fragmentCashNoItemsBinding.editTextDialogAmount.getText().toString())){
                    fragmentCashNoItemsBinding.editTextDialogAmount.setError(getString(R.string.amount_cant_be_zero));
                    fragmentCashNoItemsBinding.buttonDialogNext.setBackgroundColor(getResources().getColor(R.color.gray_500));
                } else if (!isWholeIntAmount(fragmentCashNoItemsBinding.editTextDialogAmount.getText().toString())){
                    fragmentCashNoItemsBinding.editTextDialogAmount.setError("Enter a whole amount");
                    fragmentCashNoItemsBinding.buttonDialogNext.setBackgroundColor(getResources().getColor(R.color.gray_500));
                } else {
                    // Only devices above API level 22 go on to record the payment. Older ones get
                    // a snackbar asking to update, and nothing is saved. In both cases the two
                    // fields are cleared afterwards.
                    if (Build.VERSION.SDK_INT > 22) {
                        fragmentCashNoItemsBinding.buttonDialogNext.setEnabled(true);
                        fragmentCashNoItemsBinding.buttonDialogNext.setBackgroundColor(getResources().getColor(R.color.dark_blue));
                        final String amount = fragmentCashNoItemsBinding.editTextDialogAmount.getText().toString();
                        final String description = fragmentCashNoItemsBinding.editTextDialogDescription.getText().toString();

                        String date = Utils.getCurrentDateNow();
                        Log.d(TAG, "date: " + date);
                        String receiptNumber = date;
                        Log.d(TAG, "receiptNumber: " + receiptNumber);
                        // The millisecond clock value, a 13-digit string for current times, is
                        // used in several places. It becomes the receipt's transaction id, the
                        // local row's receipt number, and the remote transaction id and bill
                        // reference, so all three records can be matched.
                        String transactionId = String.valueOf(System.currentTimeMillis());
                        String cashDate = Utils.getCurrentDateNow();

                        // The receipt activity is started before either save runs, and it gets
                        // only the values passed in the extras, not any database id.
                        startActivity(new Intent(getContext(), PDFCreator.class)
                                .putExtra("cashDate", cashDate)
                                .putExtra("title", "Cash Payment")
                                .putExtra("amountReceived", amount)
                                .putExtra("transactionId", transactionId)
                                .putExtra("description", description)

                        );

                     // The local insert and the remote upload are independent. The row is kept
                     // whatever the server later answers, and the upload is sent even if the
                     // insert reports no row.
                     saveCashPaymentToDb(amount, description, date, transactionId);
                        MpesaTxnRequest mpesaTxnRequest = getCashTxnRequest(amount, description, date, transactionId);
                        saveCashPaymentToRemoteDb(mpesaTxnRequest);

                    //set the text to blank

                    fragmentCashNoItemsBinding.editTextDialogAmount.getText().clear();
                    fragmentCashNoItemsBinding.editTextDialogDescription.getText().clear();
                } else {
                     SnackbarUtils.ShowSimpleSnackbarWithIcon(getActivity(), getString(R.string.update_device), R.drawable.ic_baseline_report_24, 0).show();
                    }
                    // Clearing here also covers the older-device branch, so a refused entry is
                    // discarded rather than kept for another try.
                    fragmentCashNoItemsBinding.editTextDialogAmount.getText().clear();
                    fragmentCashNoItemsBinding.editTextDialogDescription.getText().clear();
                }
        });
    }

    /**
     * Fills a transaction request with the cash amount, description and time. It adds business,
     * device, cashier and build details from Prefs and BuildConfig. Customer and balance fields
     * carry "N/A", and the short code is a fixed value. The amount must already be a valid int
     * string, because Integer.parseInt throws on anything else; the click handler only calls this
     * after isWholeIntAmount has passed.
     */
    public MpesaTxnRequest getCashTxnRequest(String amount, String description, String date, String transactionId) {


        String businessNumber = Prefs.getInstance().getBusinessNumber();
        String transactionJsonObjectTime = Utils.getCurrentDateNow();
        String transactionJsonObjectType = "Cash Payment";

        //create mpesaTxnRequest object
        io.mireno.zed.utils.models.MpesaTxnRequest mpesaTxnRequest = new io.mireno.zed.utils.models.MpesaTxnRequest();
        mpesaTxnRequest.setBusinessNo(businessNumber);
        // When no device serial is stored, a fixed fallback string is sent instead, so this field
        // is never null.
        mpesaTxnRequest.setSerialNo(Prefs.getInstance().getDeviceSerialNumber() != null ? Prefs.getInstance().getDeviceSerialNumber() : "Custom12398572000Test");

        mpesaTxnRequest.setTransactionType(transactionJsonObjectType);

        mpesaTxnRequest.setTransactionID(transactionId);
        // The transaction time is derived from the date captured at click time. The upload time is
        // read from the clock again in this method, so the two can differ slightly.
        mpesaTxnRequest.setTranstime(Utils.getCurrentDateTimeUTC(date));
        mpesaTxnRequest.setTransamount(Integer.parseInt(amount));


        mpesaTxnRequest.setBusinessShortCode("00000");
        mpesaTxnRequest.setBillRefNo(transactionId);
        mpesaTxnRequest.setCustomerPhone("N/A");

        mpesaTxnRequest.setCustomerFirstName("N/A");
        mpesaTxnRequest.setCustomerMiddleName("N/A");
        mpesaTxnRequest.setCustomerSecondName("N/A");

        mpesaTxnRequest.setPaybillBalance("N/A");
        // The free-text description is sent in the request-type field.
        mpesaTxnRequest.setRequestType(description);

        mpesaTxnRequest.setUploadTime(transactionJsonObjectTime);
        // Version name, version code, build type and build time come from BuildConfig.
        mpesaTxnRequest.setVersionName(BuildConfig.VERSION_NAME);
        mpesaTxnRequest.setAppBuildType(BuildConfig.BUILD_TYPE);
        mpesaTxnRequest.setVersionCode(String.valueOf(BuildConfig.VERSION_CODE));
        mpesaTxnRequest.setAppBuildTime(String.valueOf(BuildConfig.BUILD_TIME));
        mpesaTxnRequest.setBusinessName(Prefs.getInstance().getBusinessName());
        mpesaTxnRequest.setCashier(Prefs.getInstance().getUserName());


        mpesaTxnRequest.setPaymentChanel("Mobile");
        mpesaTxnRequest.setCashier(Prefs.getInstance().getUserName());


        Log.d(TAG, "Business Name: " + businessNumber);
        Log.d(TAG, "Serial Number: " + Prefs.getInstance().getDeviceSerialNumber());
        Log.d(TAG, "Transaction Type: " + transactionJsonObjectType);
        Log.d(TAG, "Transaction ID: " + transactionId);
        Log.d(TAG, "Time Uploaded: " + Utils.getCurrentDateTimeUTC(date));
        Log.d(TAG, "Amount: " + amount);
        Log.d(TAG, "ShortCode: " + "00000");
        Log.d(TAG, "Bill Ref: " + transactionId);
        Log.d(TAG, "Phone: " + "NA");
        Log.d(TAG, "First Name: " + "NA");
        Log.d(TAG, "MiddleName: " + "NA");
        Log.d(TAG, "Second Name: " + "NA");
        Log.d(TAG, "Balance: " + "NA");
        Log.d(TAG, "Description: " + description);
        Log.d(TAG, "Upload Time: " + transactionJsonObjectTime);
        Log.d(TAG, "VersionName: " + "1.2.6");
        Log.d(TAG, "Version Code: " + String.valueOf(27));
        Log.d(TAG, "Build Time: " + BuildConfig.BUILD_TIME);
        Log.d(TAG, "Build Type: " + "release");
        Log.d(TAG, "Business Name: " + Prefs.getInstance().getBusinessName());

        return mpesaTxnRequest;

        }



    /**
     * Sends the request with Retrofit's enqueue, so the call does not block and the callback fires
     * later. Every outcome is only logged: a SUCCESS status, another status, an HTTP error or a
     * network failure. Nothing is retried and nothing is shown to the user.
     */
    @SuppressWarnings("NullableProblems")
    private void saveCashPaymentToRemoteDb(MpesaTxnRequest mpesaTxnRequest) {
        Call<MpesaTxnResponse> call = RetrofitClient
                .getInstance()
                .getApi()
                .saveTransaction(mpesaTxnRequest);

        call.enqueue(new Callback<MpesaTxnResponse>() {
            @Override
            public void onResponse(Call<MpesaTxnResponse> call, Response<MpesaTxnResponse> response) {
                if (response.isSuccessful()) {
                    MpesaTxnResponse mpesaTxnResponse = response.body();
                    Log.d(TAG, "onResponse: " + mpesaTxnResponse.getStatus());
                    // A successful HTTP reply can still carry a non-SUCCESS status in its body. In
                    // that case the body's message is logged together with the HTTP message and
                    // code.
                    if (mpesaTxnResponse.getStatus().equals("SUCCESS")){
                        Log.d(TAG, "onResponse: " + mpesaTxnResponse.getStatus());
                    } else{
                        Log.d(TAG, "not SUCCESS onResponse: " + mpesaTxnResponse.getMessage());
                        Log.d(TAG, "not SUCCESS onResponse message: " + response.message());
                        Log.d(TAG, "not SUCCESS onResponse code: " + response.code());
                }
                } else{
                    Log.d(TAG, "onResponse: " + response.message());
            }
            }
            @Override
            public void onFailure(Call<MpesaTxnResponse> call, Throwable t) {
                Log.d(TAG, "onFailure: " + t.getMessage());
            }
        });

        }


    /**
     * Stores one CashEntity with the amount and description as entered, the click-time date, and
     * the transaction id as the receipt number. The insert runs synchronously on the calling
     * thread, which here is the click handler.
     */
    private void saveCashPaymentToDb( String amount, String description, String date, String receiptNumber) {


        final CashEntity cashEntity = new CashEntity();

        cashEntity.setAmount(amount);
        cashEntity.setDescription(description);
        cashEntity.setDateRecorded(date);
        cashEntity.setDescription(description);
        cashEntity.setReceiptNumber(receiptNumber);

        final ZedDB appDatabase = ZedDB.getInstance(getContext());
        final long insert = appDatabase.cashDao().insert(cashEntity);


        // The insert returns the new row id. A value of zero or below is only logged as not saved,
        // and nothing else happens.
        if (insert > 0) {
            Log.d(TAG, "saveCashPaymentToDb: cash payment saved to db" + cashEntity.getDateRecorded());
        } else {
            Log.d(TAG, "saveCashPaymentToDb: cash payment not saved to db");
        }


    }

    /**
     * Treats any numeric spelling of zero as zero: "0", "00" and "0.00" all give signum 0 and
     * return true. Surrounding spaces are trimmed first. Text such as "abc" throws and returns
     * false, so the whole-number check can reject it.
     */
    private static boolean isZeroAmount(String text) {
        try {
            return new java.math.BigDecimal(text.trim()).signum() == 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Accepts only text that Integer.parseInt can read, with no trimming. "250" passes, while
     * "250.50", " 250" and "3000000000" (beyond the int range) fail. Passing this check is what
     * lets getCashTxnRequest parse the amount without throwing.
     */
    private static boolean isWholeIntAmount(String text) {
        try {
            Integer.parseInt(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }


}
