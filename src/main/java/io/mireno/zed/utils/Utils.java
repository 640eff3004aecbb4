package io.mireno.zed.utils;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;

import io.mireno.zed.BuildConfig;
import io.mireno.zed.R;
import io.mireno.zed.databinding.DialogEditTextBinding;
import io.mireno.zed.databinding.FragmentMpesaNoItemsBinding;
import io.mireno.zed.databinding.ThreeTextviewDialogBinding;
import io.mireno.zed.store.ZedDB;
import io.mireno.zed.store.entities.CashEntity;
import io.mireno.zed.store.entities.DailySMSEntity;
import io.mireno.zed.store.entities.EquitelSMSEntity;
import io.mireno.zed.store.entities.FavProdEntity;
import io.mireno.zed.store.entities.SMSEntity;
import io.mireno.zed.store.entities.VoomaSMSEntity;
import io.mireno.zed.store.viewmodel.CashViewModel;
import io.mireno.zed.store.viewmodel.DailySMSViewModel;
import io.mireno.zed.store.viewmodel.EquitelSMSViewModel;
import io.mireno.zed.store.viewmodel.VoomaSMSViewModel;
import io.mireno.zed.ui.activities.pdfs.PDFCreator;
import io.mireno.zed.ui.snackbar.SnackbarUtils;
import io.mireno.zed.utils.adapters.ItemAdapter;
import io.mireno.zed.utils.adapters.SmsListAdapter;
import io.mireno.zed.utils.models.Item;
import io.mireno.zed.utils.models.LocalSMS;
import io.mireno.zed.utils.models.MpesaMessage;
import io.mireno.zed.utils.models.MpesaTxnRequest;
import io.mireno.zed.utils.models.MpesaTxnResponse;
import io.mireno.zed.utils.models.Product;
import io.mireno.zed.utils.network.RetrofitClient;
import io.mireno.zed.utils.prefs.Prefs;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.pushy.sdk.lib.jackson.databind.ObjectMapper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The app's shared helpers: the payment SMS import, the report figures, the sale dialogs, the
 * upload of a sale, number and date formats, device ids and the network checks.
 */
public class Utils {
    public static final String TAG = "Utils";

    /**
     * The payment SMS filters in the order PDFCreator tries them. Index 0-1 are M-Pesa (daily
     * table), 2-4 KCB Vooma, 5-8 Equitel; SMS_TYPES gives the server's transaction type of each.
     */
    private static final int[] SMS_FILTERS = {R.string.mpesa_till_filter, R.string.mpesa_paybill_filter,
            R.string.kcb_vooma_filter, R.string.vooma_filter, R.string.kcb_app_vooma_filter,
            R.string.equitel_equitel, R.string.equitel_mpesa, R.string.equitel_loop, R.string.equitel_type_2};
    private static final String[] SMS_TYPES = {"Till Payment", "Paybill Payment",
            "Vooma Payment", "Vooma Payment", "Vooma Payment",
            "Equitel Payment", "Equitel Payment", "Equitel Payment", "Equitel Payment"};
    /**
     * Prefs key of the inbox date (epoch millis) of the newest message already read. The daily
     * tables are emptied after a Z report, so older messages must not be read again.
     */
    private static final String LAST_SMS_DATE = "LAST_SMS_DATE";
    private static final String SMS_DATE_FORMAT = "dd/MM/yyyy hh:mm a";
    private static final String LOCAL_DATE_TIME = "yyyy-MM-dd HH:mm:ss";

    /**
     * Reads the payment messages that arrived in the SMS inbox since the last read (on the first
     * read, since midnight) and stores each once: in its channel's table (daily_sms_table for
     * M-Pesa, the Vooma table, e_sms_table for Equitel) and in sms_table. Messages no filter
     * matches are no payments and are skipped. Without the READ_SMS permission it asks for it and
     * reads nothing now.
     */
    public static void readSms(Context context, Activity activity) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_SMS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_SMS}, 1);
            return;
        }
        long since = Long.parseLong(Prefs.getInstance().get(LAST_SMS_DATE, String.valueOf(dayFromToday(0).getTimeInMillis())));
        Cursor cursor = context.getContentResolver().query(Uri.parse("content://sms/inbox"),
                new String[]{"address", "body", "date", "read"}, "date > ?", new String[]{String.valueOf(since)}, "date ASC");
        ObjectMapper objectMapper = new ObjectMapper();
        while (cursor.moveToNext()) {
            LocalSMS sms = new LocalSMS(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3));
            since = Math.max(since, Long.parseLong(sms.getDate()));
            int filter = findSmsFilter(context, sms.getBody());
            if (filter >= 0) {
                MpesaMessage message = objectMapper.convertValue(parseMpesaMessage(context, sms.getBody(), SMS_FILTERS[filter]), MpesaMessage.class);
                storeSms(ZedDB.getInstance(context), sms, message, filter);
            }
        }
        cursor.close();
        Prefs.getInstance().set(LAST_SMS_DATE, String.valueOf(since));
    }

    /**
     * Index in SMS_FILTERS of the first filter that matches the body, or -1.
     */
    private static int findSmsFilter(Context context, String body) {
        for (int i = 0; i < SMS_FILTERS.length; i++) {
            if (parseMpesaMessage(context, body, SMS_FILTERS[i]).size() > 0) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Stores the message unless its transaction id is already in its channel's table.
     */
    private static void storeSms(ZedDB db, LocalSMS sms, MpesaMessage message, int filter) {
        String id = message.getTransactionId();
        SMSEntity channelRow = filter < 2 ? new DailySMSEntity() : filter < 5 ? new VoomaSMSEntity() : new EquitelSMSEntity();
        SMSEntity smsEntity = new SMSEntity();
        for (SMSEntity row : new SMSEntity[]{channelRow, smsEntity}) {
            row.setTransactionID(id);
            row.setTransamount(message.getAmount());
            row.setCustomerName(message.getAccountName());
            row.setCustomerPhone(message.getPhoneNumber());
            row.setDateReceived(new SimpleDateFormat(SMS_DATE_FORMAT, Locale.getDefault()).format(new Date(Long.parseLong(sms.getDate()))));
            row.setSender(sms.getAddress());
            row.setSmsBody(sms.getBody());
            row.setType(SMS_TYPES[filter]);
        }
        if (filter < 2) {
            if (db.dailySMSDao().getSMSByTransactionID(id) != null) {
                return;
            }
            db.dailySMSDao().insert((DailySMSEntity) channelRow);
        } else if (filter < 5) {
            if (db.voomaSMSDao().getSMSByTransactionID(id) != null) {
                return;
            }
            db.voomaSMSDao().insert((VoomaSMSEntity) channelRow);
        } else {
            if (db.equitelSMSDao().getSMSByTransactionID(id) != null) {
                return;
            }
            db.equitelSMSDao().insert((EquitelSMSEntity) channelRow);
        }
        smsEntity.setHasBeenUploaded(0);
        db.smsDao().insert(smsEntity);
    }

    /**
     * Matches text against the regex in the string resource filterRes and returns the value of
     * each of its named groups by name, or an empty map when text is null or does not match.
     */
    public static Map<String, Object> parseMpesaMessage(Context context, String text, @StringRes int filterRes) {
        Map<String, Object> values = new HashMap<>();
        if (text == null) {
            return values;
        }
        String filter = context.getString(filterRes);
        Matcher matcher = Pattern.compile(filter).matcher(text);
        if (matcher.find()) {
            Matcher groupNames = Pattern.compile("\\(\\?<([a-zA-Z][a-zA-Z0-9]*)>").matcher(filter);
            while (groupNames.find()) {
                values.put(groupNames.group(1), matcher.group(groupNames.group(1)));
            }
        }
        return values;
    }

    /**
     * Formats an amount such as "1200" or "1,200.5" as "1,200.00". Missing totals reach here as
     * null or "null" and show as "0.00".
     */
    public static String numberToCurrency(String amount) {
        try {
            return new DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(Double.parseDouble(String.valueOf(amount).replace(",", "")));
        } catch (NumberFormatException e) {
            return "0.00";
        }
    }

    /**
     * Whole shillings of an amount text such as "2,500.00" or "1,250.0".
     */
    private static int toInt(String amount) {
        return (int) Double.parseDouble(amount.replace(",", ""));
    }

    private static int smsTotal(List<? extends SMSEntity> list) {
        int total = 0;
        for (SMSEntity sms : list) {
            total += toInt(sms.getTransamount());
        }
        return total;
    }

    /**
     * Count and sum of daily_sms_table (M-Pesa) into the Prefs strings the Z report reads.
     */
    public static void fetchSmsReport(AppCompatActivity activity) {
        new ViewModelProvider(activity).get(DailySMSViewModel.class).getDailySMSList().observe(activity, list -> {
            Prefs.getInstance().setMpesaListString(String.valueOf(list.size()));
            Prefs.getInstance().setMpesaAmountString(String.valueOf(smsTotal(list)));
        });
    }

    /**
     * Count and sum of the cash payments in cash_table. Cart lines share that table and carry a
     * product code; they are not payments and are left out.
     */
    public static void fetchCashReport(AppCompatActivity activity) {
        new ViewModelProvider(activity).get(CashViewModel.class).getCashList().observe(activity, list -> {
            int count = 0;
            int total = 0;
            for (CashEntity cash : list) {
                if (cash.getProductCode() == null) {
                    count++;
                    total += toInt(cash.getAmount());
                }
            }
            Prefs.getInstance().setCashListString(String.valueOf(count));
            Prefs.getInstance().setCashAmountString(String.valueOf(total));
        });
    }

    public static void fetchVoomaSmsReport(AppCompatActivity activity) {
        new ViewModelProvider(activity).get(VoomaSMSViewModel.class).getDailySMSList().observe(activity, list -> {
            Prefs.getInstance().setVoomaListString(String.valueOf(list.size()));
            Prefs.getInstance().setVoomaAmountString(String.valueOf(smsTotal(list)));
        });
    }

    public static void fetchEquitelSmsReport(AppCompatActivity activity) {
        new ViewModelProvider(activity).get(EquitelSMSViewModel.class).getDailySMSList().observe(activity, list -> {
            Prefs.getInstance().setEquitelListString(String.valueOf(list.size()));
            Prefs.getInstance().setEquitelAmountString(String.valueOf(smsTotal(list)));
        });
    }

    /**
     * Adds one to a cart line's count from a favourite (fav) or a cart row (cash), as the add
     * button of ProductsAdapter does. Callers pass null for product. A cart row exists for every
     * cart line, so only a favourite can need a new row.
     */
    public static void addItemToCart(Product product, TextView countView, Context context, FavProdEntity fav, CashEntity cash) {
        ZedDB db = ZedDB.getInstance(context);
        String code = fav != null ? fav.getProductCode() : cash.getProductCode();
        String price = fav != null ? fav.getProductPrice() : cash.getProductPrice();
        String countSell = db.cashDao().getProductCountSell(code);
        int count = (countSell == null ? 0 : Integer.parseInt(countSell)) + 1;
        countView.setText(String.valueOf(count));
        String amount = String.valueOf(count * Integer.parseInt(price));
        if (db.cashDao().getCashEntityByProductCode(code) == null) {
            CashEntity entity = new CashEntity();
            entity.setAmount(amount);
            entity.setDescription(fav.getProductDescription());
            entity.setDateRecorded(getCurrentDateNow());
            entity.setReceiptNumber(String.valueOf(System.currentTimeMillis()));
            entity.setProductCategory(fav.getProductCategory());
            entity.setProductCode(code);
            entity.setProductName(fav.getProductName());
            entity.setProductPrice(price);
            entity.setProductDescription(fav.getProductDescription());
            entity.setProductCountSell(String.valueOf(count));
            db.cashDao().insert(entity);
        } else {
            db.cashDao().updateProductCountSell(code, String.valueOf(count));
            db.cashDao().updateProductPrice(code, amount);
        }
    }

    /**
     * Toggles a product (or a cart row's product) in the favourites and the star with it.
     */
    public static void addItemTOFavorite(Context context, Product product, ImageView star, boolean[] isLiked, CashEntity cash) {
        String code = product != null ? product.getProductCode() : cash.getProductCode();
        isLiked[0] = !isLiked[0];
        if (isLiked[0]) {
            if (ZedDB.getInstance(context).favProdDao().getItem(code) == null) {
                FavProdEntity fav = new FavProdEntity();
                fav.setProductName(product != null ? product.getProductName() : cash.getProductName());
                fav.setProductDescription(product != null ? product.getProductDescription() : cash.getProductDescription());
                fav.setProductPrice(product != null ? String.valueOf(product.getProductPrice().intValue()) : cash.getProductPrice());
                fav.setProductCategory(product != null ? product.getProductCategory() : cash.getProductCategory());
                fav.setProductCode(code);
                ZedDB.getInstance(context).favProdDao().insert(fav);
            }
            star.setImageResource(R.drawable.ic_baseline_star_24);
        } else {
            ZedDB.getInstance(context).favProdDao().delete(code);
            star.setImageResource(R.drawable.ic_baseline_star_outline_24);
        }
    }

    /**
     * Lists the received M-Pesa messages to tie the sale to; SmsListAdapter does the tying. The
     * last two arguments are set when settling an underpaid sale. context must be the activity.
     */
    public static void openSmsListDialog(Context context, Map<String, String> productAmountAndName, int finalTotal, Activity activity, List<Item> cartItems, String finalAmountReceived, String mpesaReference) {
        BottomSheetDialog dialog = new BottomSheetDialog(context);
        FragmentMpesaNoItemsBinding binding = FragmentMpesaNoItemsBinding.inflate(activity.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        binding.textViewNoData.setText(R.string.no_messages_to_display_at_the_moment);
        binding.smsRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        SmsListAdapter smsListAdapter = new SmsListAdapter(context, productAmountAndName, String.valueOf(finalTotal), cartItems, finalAmountReceived, mpesaReference);
        binding.smsRecyclerView.setAdapter(smsListAdapter);
        observeWhileShown(new ViewModelProvider((ViewModelStoreOwner) context).get(DailySMSViewModel.class).getAllUnuploaded(), (LifecycleOwner) context, smsEntities -> {
            binding.noDtaLinearLayout.setVisibility(smsEntities.size() == 0 ? View.VISIBLE : View.GONE);
            binding.smsRecyclerView.setVisibility(smsEntities.size() == 0 ? View.GONE : View.VISIBLE);
            smsListAdapter.setSmsEntities(smsEntities);
        }, dialog);
        dialog.show();
    }

    /**
     * Observes liveData for owner until the dialog is dismissed.
     */
    public static <T> void observeWhileShown(LiveData<T> liveData, LifecycleOwner owner, Observer<T> observer, Dialog dialog) {
        liveData.observe(owner, observer);
        dialog.setOnDismissListener(d -> liveData.removeObserver(observer));
    }

    /**
     * Asks for the cash at hand for total (a sale, or the part of an underpaid SMS sale being
     * settled; the 11 strings and 3 flags describe that SMS and are null/false for a sale).
     */
    public static void openCashDialog(Context context, String total, Map<String, String> productMap, List<Item> cartItems,
                                      String amountReceived, String smsBody, String reference, String date, String customerName,
                                      String customerPhone, String mpesaType, String uploadedManually, String sender,
                                      String fromVooma, String fromEquitel, boolean isVooma, boolean isMpesa, boolean isEquitel) {
        BottomSheetDialog dialog = new BottomSheetDialog(context);
        DialogEditTextBinding binding = DialogEditTextBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());
        binding.textViewSubTotalAmount.setText("KES " + numberToCurrency(total));
        binding.itemRecyclerview.setLayoutManager(new LinearLayoutManager(context));
        ItemAdapter itemAdapter = new ItemAdapter(context);
        binding.itemRecyclerview.setAdapter(itemAdapter);
        if (cartItems != null) {
            List<CashEntity> lines = new ArrayList<>();
            for (Item item : cartItems) {
                CashEntity line = new CashEntity();
                line.setProductName(item.getItemCount() + " x " + item.getItemName());
                line.setAmount(String.valueOf(item.getTotalAmount()));
                lines.add(line);
            }
            itemAdapter.setCashList(lines);
        }
        binding.buttonDialogCancel.setOnClickListener(view -> dialog.dismiss());
        binding.buttonDialogNext.setOnClickListener(new CashDialogClickListener(binding.editTextDialogAmount, context, total, productMap, dialog, cartItems,
                amountReceived, smsBody, reference, date, customerName, customerPhone, mpesaType, uploadedManually, sender, fromVooma, fromEquitel,
                isVooma, isMpesa, isEquitel));
        dialog.show();
    }

    /**
     * Next in the cash dialog: shows what is charged, received and the change. Less cash than the
     * total shows the balance error and cannot be printed.
     */
    public static void onCashDialogClick(EditText editText, Context context, String total, Map<String, String> productMap, BottomSheetDialog dialog, List<Item> items,
                                         String amountReceived, String smsBody, String reference, String date, String customerName,
                                         String customerPhone, String mpesaType, String uploadedManually, String sender,
                                         String fromVooma, String fromEquitel, boolean isVooma, boolean isMpesa, boolean isEquitel, View view) {
        String cash = editText.getText().toString();
        if (cash.isEmpty()) {
            editText.setError(context.getString(R.string.field_required));
            return;
        }
        dialog.dismiss();
        int balance = toInt(cash) - toInt(total);
        ThreeTextviewDialogBinding binding = ThreeTextviewDialogBinding.inflate(LayoutInflater.from(context));
        AlertDialog alertDialog = new AlertDialog.Builder(context).setView(binding.getRoot()).create();
        binding.textViewChargedAmount.setText("KES " + numberToCurrency(total));
        binding.textViewAmountReceived.setText("KES " + numberToCurrency(cash));
        binding.textViewBalanceAmount.setText("KES " + numberToCurrency(String.valueOf(balance)));
        binding.textViewBalanceError.setVisibility(balance < 0 ? View.VISIBLE : View.GONE);
        binding.buttonDialogPrint.setEnabled(balance >= 0);
        binding.buttonDialogPrint.setOnClickListener(new ConfirmDialogClickListener(total, context, items, cash, smsBody, reference, date,
                customerName, customerPhone, mpesaType, sender, fromVooma, fromEquitel, isVooma, isMpesa, isEquitel, productMap, alertDialog));
        binding.buttonDialogCancel.setOnClickListener(v -> alertDialog.dismiss());
        binding.buttonBack.setOnClickListener(v -> alertDialog.dismiss());
        alertDialog.show();
    }

    /**
     * Print in the cash confirmation: records the cash sale (cash_table row with the item map),
     * uploads it as a "Cash Payment" and opens its receipt. When settling an SMS sale, the SMS
     * reference is also marked as handled and the SMS part (its own amount) is uploaded too.
     */
    public static void onConfirmDialogClick(String total, Context context, List<Item> items, String cash, String smsBody, String reference,
                                            String date, String customerName, String customerPhone, String mpesaType, String sender,
                                            String fromVooma, String fromEquitel, boolean isVooma, boolean isMpesa, boolean isEquitel,
                                            Map<String, String> productMap, AlertDialog alertDialog, View view) {
        String receiptNumber = String.valueOf(System.currentTimeMillis());
        String cashDate = getCurrentDateNow();
        CashEntity entity = new CashEntity();
        entity.setAmount(total);
        entity.setProductMap(productMap);
        entity.setDateRecorded(cashDate);
        entity.setReceiptNumber(receiptNumber);
        ZedDB.getInstance(context).cashDao().insert(entity);
        if (reference != null) {
            ZedDB.getInstance(context).updateManualTransactions(reference);
            sendToServer(getMpesaTxnRequest(context, smsBody, "", null, items, null, reference));
        }
        sendToServer(txnRequest("Cash Payment", receiptNumber, toInt(total), "00000", "N/A", "N/A", items));
        context.startActivity(new Intent(context, PDFCreator.class)
                .putExtra("cashDate", cashDate)
                .putExtra("title", context.getString(R.string.cash_payment))
                .putExtra("totalAmount", total)
                .putExtra("amountReceived", cash)
                .putExtra("balance", String.valueOf(toInt(cash) - toInt(total)))
                .putExtra("transactionId", receiptNumber)
                .putExtra("productDescription", (Serializable) productMap)
                .putExtra("cashActivity", true));
        alertDialog.dismiss();
    }

    /**
     * The upload of a sale paid by SMS. The channel and the customer come from the SMS body; an
     * Equitel name cut out by the caller (customerName) is preferred. The callers pass null for
     * customerPhone, so the phone in the body is sent. totalAmount is null for an SMS not tied
     * to items, and the SMS amount is sent.
     */
    public static MpesaTxnRequest getMpesaTxnRequest(Context context, String smsBody, String customerName, String customerPhone, List<Item> items, String totalAmount, String reference) {
        int filter = findSmsFilter(context, smsBody);
        MpesaMessage message = new ObjectMapper().convertValue(parseMpesaMessage(context, smsBody, SMS_FILTERS[filter]), MpesaMessage.class);
        Prefs prefs = Prefs.getInstance();
        String shortCode = filter == 0 ? prefs.getTillNumber() : filter == 1 ? prefs.getPaybillNumber() : filter < 5 ? prefs.getVoomaNumber() : prefs.getEquitelNumber();
        return txnRequest(SMS_TYPES[filter], reference, toInt(totalAmount != null ? totalAmount : message.getAmount()), shortCode,
                customerPhone != null ? customerPhone : message.getPhoneNumber(),
                customerName.isEmpty() ? message.getAccountName() : customerName, items);
    }

    private static MpesaTxnRequest txnRequest(String type, String transactionId, int amount, String shortCode, String phone, String name, List<Item> items) {
        Prefs prefs = Prefs.getInstance();
        String now = getCurrentDateNow();
        MpesaTxnRequest request = new MpesaTxnRequest();
        request.setBusinessNo(prefs.getBusinessNumber());
        request.setSerialNo(prefs.getDeviceSerialNumber());
        request.setTransactionType(type);
        request.setTransactionID(transactionId);
        request.setBillRefNo(transactionId);
        request.setTranstime(getCurrentDateTimeUTC(now));
        request.setUploadTime(now);
        request.setTransamount(amount);
        request.setBusinessShortCode(shortCode);
        request.setCustomerPhone(phone);
        request.setCustomerFirstName(name);
        request.setAccountName(name);
        request.setItems(items);
        request.setVersionName(BuildConfig.VERSION_NAME);
        request.setVersionCode(String.valueOf(BuildConfig.VERSION_CODE));
        request.setAppBuildType(BuildConfig.BUILD_TYPE);
        request.setAppBuildTime(String.valueOf(BuildConfig.BUILD_TIME));
        request.setBusinessName(prefs.getBusinessName());
        request.setCashier(prefs.getUserName());
        request.setPaymentChanel("Mobile");
        return request;
    }

    /**
     * Uploads a sale; the reply is only logged, as for the cash payments without items.
     */
    public static void sendToServer(MpesaTxnRequest request) {
        RetrofitClient.getInstance().getApi().saveTransaction(request).enqueue(new Callback<MpesaTxnResponse>() {
            @Override
            public void onResponse(@NonNull Call<MpesaTxnResponse> call, @NonNull Response<MpesaTxnResponse> response) {
                Log.d(TAG, "sendToServer: " + (response.isSuccessful() ? response.body().getStatus() : response.message()));
            }

            @Override
            public void onFailure(@NonNull Call<MpesaTxnResponse> call, @NonNull Throwable t) {
                Log.d(TAG, "sendToServer onFailure: " + t.getMessage());
            }
        });
    }

    /**
     * Binds Prefs (this is the first call of the app's start) and stores the device ids: the
     * Android id as serial number, and IMEI and IMSI once READ_PHONE_STATE is granted and the
     * system lets the app read them.
     */
    public static void getDeviceID(Context context, Activity activity) {
        Prefs.getInstance().init(context);
        Prefs.getInstance().setDeviceSerialNumber(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_SMS}, 2);
            return;
        }
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            Prefs.getInstance().setDeviceImeiNumber(telephonyManager.getDeviceId());
            Prefs.getInstance().setDeviceImsiNumber(telephonyManager.getSubscriberId());
        } catch (SecurityException e) {
            // From Android 10 on only privileged apps may read these ids.
            Log.d(TAG, "getDeviceID: " + e.getMessage());
        }
    }

    public static boolean isNetworkConnected(Context context) {
        NetworkInfo networkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Whether the system has found the active network to really reach the internet.
     */
    public static boolean checkNetworkConnectivity(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
    }

    /**
     * Warns with a snackbar when the screen opens without a network.
     */
    public static void getConnectionStatus(Activity activity) {
        if (!isNetworkConnected(activity)) {
            SnackbarUtils.ShowSimpleSnackbarWithIcon(activity, activity.getString(R.string.no_internet_connection), R.drawable.ic_baseline_report_24, Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * Now, in the format of the stored SMS dates.
     */
    public static String getCurrentDate() {
        return new SimpleDateFormat(SMS_DATE_FORMAT, Locale.getDefault()).format(new Date());
    }

    /**
     * Local date and time, as getCurrentDateTimeUTC reads it.
     */
    public static String getCurrentDateNow() {
        return new SimpleDateFormat(LOCAL_DATE_TIME, Locale.US).format(new Date());
    }

    public static String getCurrentDateTimeUTC(String localDateTime) {
        SimpleDateFormat utc = new SimpleDateFormat(LOCAL_DATE_TIME, Locale.US);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return utc.format(new SimpleDateFormat(LOCAL_DATE_TIME, Locale.US).parse(localDateTime));
        } catch (ParseException e) {
            return localDateTime;
        }
    }

    public static String getCurrentDateReport() {
        return new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(new Date());
    }

    public static String getCurrentTimeNow() {
        return new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(new Date());
    }

    /**
     * The dashboard's date-range bounds, "yyyy-MM-dd"; a range ends before its end date.
     */
    public static String getCurrentForDahboardDate() {
        return rangeDate(dayFromToday(0));
    }

    public static String getCurrentDatePlusOne() {
        return rangeDate(dayFromToday(1));
    }

    public static String getYesterdayDate() {
        return rangeDate(dayFromToday(-1));
    }

    public static String getPreviousWeekDate() {
        return rangeDate(dayFromToday(-7));
    }

    public static String getPrevious2WeeksDate() {
        return rangeDate(dayFromToday(-14));
    }

    /**
     * The first day of this month.
     */
    public static String getDate1() {
        Calendar calendar = dayFromToday(0);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return rangeDate(calendar);
    }

    /**
     * The first day of this year.
     */
    public static String getThisYear() {
        Calendar calendar = dayFromToday(0);
        calendar.set(Calendar.DAY_OF_YEAR, 1);
        return rangeDate(calendar);
    }

    private static String rangeDate(Calendar calendar) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.getTime());
    }

    /**
     * Midnight of today plus days.
     */
    private static Calendar dayFromToday(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar;
    }
}
