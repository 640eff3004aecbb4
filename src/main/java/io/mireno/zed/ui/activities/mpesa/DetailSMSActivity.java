/*
 * Shows one received payment SMS that arrives through intent extras. When a bill total comes with
 * it, the screen computes the gap between the amount paid and the amount billed and stores it. A
 * surplus is recorded as a separate "Bal_" transaction, while a shortfall reveals controls to
 * settle it by a further wallet payment or by cash. The print button opens PDFCreator, marks the
 * reference in the daily, Vooma and Equitel tables, and sends the transaction to the server
 * through Utils. The channel is chosen two ways: the origin strings and the
 * isVooma/isMpesa/isEquitel flags pick navigation and settle dialogs, while marker substrings in
 * the SMS body pick tables and labels. All state is read from the intent in onCreate, and
 * listeners capture local copies of it.
 */
package io.mireno.zed.ui.activities.mpesa;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import io.mireno.zed.BaseApplication;
import io.mireno.zed.R;
import io.mireno.zed.databinding.ActivityDetailSmsactivityBinding;
import io.mireno.zed.store.ZedDB;
import io.mireno.zed.store.entities.DailySMSEntity;
import io.mireno.zed.store.entities.EquitelSMSEntity;
import io.mireno.zed.store.entities.SMSEntity;
import io.mireno.zed.store.entities.VoomaSMSEntity;
import io.mireno.zed.ui.activities.equitel.EquitelMainActivity;
import io.mireno.zed.ui.activities.pdfs.PDFCreator;
import io.mireno.zed.ui.activities.vooma.VoomaMainActivity;
import io.mireno.zed.ui.fragments.WithItemsFragment;
import io.mireno.zed.ui.snackbar.SnackbarUtils;
import io.mireno.zed.utils.Utils;
import io.mireno.zed.utils.models.Item;
import io.mireno.zed.utils.prefs.Prefs;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Screen for a single payment message, built on BaseApplication and driven entirely by the extras
 * of the intent that starts it.
 */
public class DetailSMSActivity extends BaseApplication {
    public static final String TAG = "DetailSMSActivity";

    /**
     * Channel flags read from the intent, each defaulting to false. They are consulted only after
     * fromVooma and fromEquitel, in the order Vooma, Mpesa, Equitel, with Mpesa as the fallback.
     */
    boolean isMpesa, isVooma, isEquitel;
    /**
     * Only whether these are non-null matters; a non-null value overrides the boolean flags when
     * routing back and when choosing a settle dialog.
     */
    String fromVooma, fromEquitel;
    ActivityDetailSmsactivityBinding activityDetailSmsactivityBinding;
    boolean isDuplicate = false;
    int mpesaUploadedManualyLiveData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityDetailSmsactivityBinding = ActivityDetailSmsactivityBinding.inflate(getLayoutInflater());
        View view = activityDetailSmsactivityBinding.getRoot();
        setContentView(view);
        Utils.readSms(getApplicationContext(), DetailSMSActivity.this);
        Utils.getConnectionStatus(this);
        activityDetailSmsactivityBinding.buttonBack.setOnClickListener(view1 -> {
            onBackPressedCustom();
        });


        // Each extra may be absent and then reads as null. The total arrives under the key
        // "finalAmount" and is forwarded to PDFCreator as "totalAmount".
        String smsBody = getIntent().getStringExtra("smsBody");
        String dateSent = getIntent().getStringExtra("dateSent");
        fromVooma = getIntent().getStringExtra("fromVooma");
        fromEquitel = getIntent().getStringExtra("fromEquitel");
        isVooma = getIntent().getBooleanExtra("isVooma", false);
        isMpesa = getIntent().getBooleanExtra("isMpesa", false);
        isEquitel = getIntent().getBooleanExtra("isEquitel", false);
        String amountReceived = getIntent().getStringExtra("amountReceived");
        String mpesaReference = getIntent().getStringExtra("mpesaReference");
        String mpesaDate = getIntent().getStringExtra("mpesaDate");
        String mpesaType = getIntent().getStringExtra("mpesaType");
        String customerName = getIntent().getStringExtra("customerName");
        String customerPhoneNumber = getIntent().getStringExtra("customerPhoneNumber");
        int mpesaUploadedManualy = getIntent().getIntExtra("mpesaUploadedManualy", 0);
        String mpesaSender = getIntent().getStringExtra("mpesaSender");
        String dbId = getIntent().getStringExtra("dbId");
        // The casts are unchecked, so an extra of another type fails with ClassCastException here.
        // A missing extra gives null, which selects the plain-message layout below.
        HashMap<String, String> productDescription = (HashMap<String, String>) getIntent().getSerializableExtra("productDescription");
        Log.d(TAG, "onCreate productDescription: " + productDescription);
        List<Item> itemsList = (List<Item>) getIntent().getSerializableExtra("itemsList");
        String totalAmount = getIntent().getStringExtra("finalAmount");
        Log.d(TAG, "onCreate totalAmount: " + totalAmount);


        // With items present, the raw message body is hidden and the item, amount and balance
        // sections are shown instead. Without items, the reverse applies.
        if (productDescription != null) {
            activityDetailSmsactivityBinding.textViewTransactionBody.setVisibility(View.GONE);
            activityDetailSmsactivityBinding.textViewBalanceAmount.setVisibility(View.VISIBLE);
            activityDetailSmsactivityBinding.textViewDescription.setVisibility(View.VISIBLE);
            activityDetailSmsactivityBinding.linearLayoutItems.setVisibility(View.VISIBLE);
            activityDetailSmsactivityBinding.linearLayoutAmount.setVisibility(View.VISIBLE);
            activityDetailSmsactivityBinding.linearLayoutBalanceAmount.setVisibility(View.VISIBLE);
            // Keys go into one column and values into the other, each prefixed with a newline so
            // that rows line up. HashMap iteration order is unspecified, so rows need not follow
            // the order in which items were added.
            for (Map.Entry<String, String> entry : productDescription.entrySet()) {
                Log.d(TAG, "onCreate productDescription: " + entry.getKey() + " : " + entry.getValue());
                activityDetailSmsactivityBinding.textViewItemName1.setText(activityDetailSmsactivityBinding.textViewItemName1.getText() + "\n" + entry.getKey());
                activityDetailSmsactivityBinding.textViewItemName2.setText(activityDetailSmsactivityBinding.textViewItemName2.getText() + "\n" + entry.getValue());
            }
        } else {
            activityDetailSmsactivityBinding.textViewBalanceAmount.setVisibility(View.GONE);
            activityDetailSmsactivityBinding.textViewDescription.setVisibility(View.GONE);
            activityDetailSmsactivityBinding.linearLayoutItems.setVisibility(View.GONE);
            activityDetailSmsactivityBinding.linearLayoutAmount.setVisibility(View.GONE);
            activityDetailSmsactivityBinding.linearLayoutBalanceAmount.setVisibility(View.GONE);
            activityDetailSmsactivityBinding.textViewTransactionBody.setVisibility(View.VISIBLE);
        }

        String newBalance = "";
        // The balance logic runs only when a total was supplied, and amountReceived must then be
        // non-null because endsWith is called on it. An amount such as "1500.50" keeps its
        // decimals; 1500.50 minus 1200 gives 300.50, which HALF_UP rounds to "301".
        if (totalAmount != null) {
            activityDetailSmsactivityBinding.textViewTotalAmount.setText("KES " + totalAmount);
            // String.replace removes every occurrence, not only the suffix. With one decimal point
            // per amount, only the trailing ".00" matches.
            if (amountReceived.endsWith(".00")) {
                amountReceived = amountReceived.replace(".00", "");
            } else if (amountReceived.endsWith(".0")) {
                // Equitel amounts may carry one decimal, e.g. "1,250.0".
                amountReceived = amountReceived.replace(".0", "");
            }
            if (amountReceived.contains(",")) {
                amountReceived = amountReceived.replace(",", "");
            }


            // Worked example: amountReceived "1,500.00" becomes "1500" after the two replacements,
            // and with totalAmount "1200" the balance is "300". Both strings must parse as plain
            // decimal numbers at this point, and the balance is rounded to whole shillings. A
            // negative result means the customer still owes money; a positive one is change owed
            // back.
            newBalance = new BigDecimal(amountReceived).subtract(new BigDecimal(totalAmount)).setScale(0, RoundingMode.HALF_UP).toPlainString();
            // The balance is written against the reference in the daily table before any branch
            // runs, so a zero balance is stored as well.
            ZedDB.getInstance(this).dailySMSDao().updateBalance(mpesaReference, newBalance);
            // The sign is dropped for display; "-300" shows as "KES 300". The scale-0 plain string
            // has no decimal point, which lets Integer.parseInt read it.
            activityDetailSmsactivityBinding.textViewBalanceAmount.setText("KES " + String.valueOf(Math.abs(Integer.parseInt(newBalance))));
            // A shortfall swaps the print button for the cash-balance button. A zero balance
            // matches neither branch, so the print button stays as laid out and no "Bal_" record
            // is made.
            if (Integer.parseInt(newBalance) < 0) {
                activityDetailSmsactivityBinding.buttonPrintCashBalance.setVisibility(View.VISIBLE);
                activityDetailSmsactivityBinding.buttonPrintNew.setVisibility(View.GONE);
                String finalNewBalance = newBalance;
                // Clicking opens the settle controls and then marks the reference as manually
                // uploaded in all three channel tables.
                activityDetailSmsactivityBinding.buttonPrintCashBalance.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Utils.readSms(DetailSMSActivity.this, DetailSMSActivity.this);
                        // totalAmount is passed in the slot openSettleDialog names
                        // finalAmountReceived1, and mpesaReference fills both of its reference
                        // parameters.
                        openSettleDialog(finalNewBalance, productDescription, mpesaReference, itemsList, totalAmount, smsBody, mpesaReference, mpesaDate, customerName, customerPhoneNumber, mpesaType, mpesaUploadedManualy, mpesaSender, dbId);
                        activityDetailSmsactivityBinding.linearLayoutSettleBalance.setVisibility(View.VISIBLE);
                        Log.d(TAG, "printMpesa: mpesaUploadedManualy: " + mpesaUploadedManualy);
                        ZedDB.getInstance(getApplicationContext()).dailySMSDao().updateUploadedManualy(mpesaReference);
                        ZedDB.getInstance(getApplicationContext()).voomaSMSDao().updateUploadedManualy(mpesaReference);
                        ZedDB.getInstance(getApplicationContext()).equitelSMSDao().updateUploadedManualy(mpesaReference);


                    }
                });
            } else {
                if (Integer.parseInt(newBalance) > 0) {
                    // For a surplus, the original row in each table is set to the bill total, and
                    // the surplus goes into a new "Bal_" row. For example, 1500 received against
                    // 1200 leaves 1200 on the original row and 300 on the "Bal_" row.
                    ZedDB.getInstance(getApplicationContext()).dailySMSDao().updateTransAmount(totalAmount, mpesaReference);
                    ZedDB.getInstance(getApplicationContext()).voomaSMSDao().updateTransAmount(totalAmount, mpesaReference);
                    ZedDB.getInstance(getApplicationContext()).equitelSMSDao().updateTransAmount(totalAmount, mpesaReference);
                    activityDetailSmsactivityBinding.buttonPrintCashBalance.setVisibility(View.GONE);
                    activityDetailSmsactivityBinding.linearLayoutSettleBalance.setVisibility(View.GONE);
                    boolean isBusinessInfoChecked = Prefs.getInstance().getIsBusinessInfoChecked();
                    // The table is chosen from body markers in this order: "Account Number" goes
                    // to Mpesa, "KCB Go Ahead" to Vooma, any of the three Equitel markers to
                    // Equitel, and anything else to Mpesa.
                    if (smsBody.contains("Account Number")) {
                        createMpesaTransaction(customerName, customerPhoneNumber, mpesaReference, smsBody, mpesaType, mpesaSender, isBusinessInfoChecked, newBalance);
                    } else if (smsBody.contains("KCB Go Ahead")) {
                        createVoomaTransaction(customerName, customerPhoneNumber, mpesaReference, smsBody, mpesaType, mpesaSender, isBusinessInfoChecked, newBalance);
                    } else {
                        if (smsBody.contains("received via M-Pesa Ref") || smsBody.contains("Transaction ID") || smsBody.contains("Payment of Kshs")) {
                            createEquitelTransaction(customerName, customerPhoneNumber, mpesaReference, smsBody, mpesaType, mpesaSender, isBusinessInfoChecked, newBalance);
                        } else {
                            createMpesaTransaction(customerName, customerPhoneNumber, mpesaReference, smsBody, mpesaType, mpesaSender, isBusinessInfoChecked, newBalance);
                        }
                    }


                }
            }
        }


        // The label uses a different order from the table choice above. "New Account balance"
        // means a till payment, and any body with no known marker is labelled Vooma rather than
        // Mpesa.
        String smsType = "";
        if (smsBody.contains("Account Number")) {
            // Mpesa transaction
            smsType = "Pay Bill Transaction";
        } else if (smsBody.contains("New Account balance")) {
            smsType = "Till Transaction";
        } else if (smsBody.contains("received via M-Pesa Ref") || smsBody.contains("Transaction ID") || smsBody.contains("Payment of Kshs")) {
            // Equitel transaction
            smsType = "Equitel Transaction";
        } else {
            // Vooma transaction
            smsType = "Vooma Transaction";
        }

        // amountReceived and newBalance are reassigned above, so the anonymous listener needs
        // effectively final copies to capture them.
        String finalMpesaReference = mpesaReference;
        String finalAmountReceived = amountReceived;
        String finalBalance = newBalance;
        activityDetailSmsactivityBinding.buttonPrintNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Greater than LOLLIPOP_MR1 means API 23 or later, which matches the Android 6.0
                // requirement in the snackbar message.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                    Log.d("Print", "Printing");
                    String subtitle = "";

                    // Mpesa transaction
                    if (smsBody.contains("Account Number") || smsBody.contains("New Account balance")) {
                        subtitle = "Mpesa Transaction";
                    }


                    //Equitel transaction
                    else if (smsBody.contains("received via M-Pesa Ref") || smsBody.contains("Transaction ID") || smsBody.contains("Payment of Kshs")) {
                        subtitle = "Equitel Transaction";
                    }
                    // Vooma transaction
                    else {
                        subtitle = "Vooma Transaction";
                    }

                    // The stripped amount and the computed balance are forwarded. The balance is
                    // an empty string when no total was supplied.
                    startActivity(new Intent(getApplicationContext(), PDFCreator.class)
                            .putExtra("title", subtitle)
                            .putExtra("mpesaReference", mpesaReference)
                            .putExtra("mpesaDate", mpesaDate)
                            .putExtra("mpesaType", mpesaType)
                            .putExtra("customerName", customerName)
                            .putExtra("customerPhoneNumber", customerPhoneNumber)
                            .putExtra("mpesaUploadedManualy", mpesaUploadedManualy)
                            .putExtra("mpesaSender", mpesaSender)
                            .putExtra("dbId", dbId)
                            .putExtra("productDescription", (Serializable) productDescription)
                            .putExtra("totalAmount", totalAmount)
                            .putExtra("amountReceived", finalAmountReceived)
                            .putExtra("balance", finalBalance)
                            .putExtra("smsBody", smsBody));

                    // A plain SMS (no total, so no balance) or a zero or negative balance marks
                    // the reference in all three tables when printing. A positive balance already
                    // produced its own "Bal_" record when the screen was created.
                    if (finalBalance.isEmpty() || Integer.parseInt(finalBalance) <= 0) {
                        ZedDB.getInstance(getApplicationContext()).updatedailySms(finalMpesaReference);
                        ZedDB.getInstance(getApplicationContext()).updateVoomaSms(finalMpesaReference);
                        ZedDB.getInstance(getApplicationContext()).updateEquitelSms(finalMpesaReference);
                    }

                    // A customer name is extracted only for Equitel bodies; for every other body
                    // it stays empty and is sent as an empty string after trim.
                    String newName = "";
                    if (smsBody.contains("received via M-Pesa Ref") || smsBody.contains("Transaction ID") || smsBody.contains("Payment of Kshs")) {
                        Log.d("SmsReceiver", "Equitel Equity Bank body: ");
                        // The name runs from five characters past the first "from" (the word plus
                        // one space) up to "Phone No.". For example, "from X Y Phone No." yields
                        // "X Y ", which is trimmed when sent. If the end index lies before the
                        // start, substring throws StringIndexOutOfBoundsException.
                        if (smsBody.contains("received via M-Pesa Ref")) {
                            // Extract substring using indexOf
                            String extractedSubstring = smsBody.substring(smsBody.indexOf("from") + 5, smsBody.indexOf("Phone No."));

                            newName = extractedSubstring;
                            Log.d("SmsReceiver", "Equitel Equity Bank  Mpesa Ref userName: " + newName);
                        } else if (smsBody.contains("Transaction ID")) {
                            // Extract substring using indexOf
                            String extractedSubstring = smsBody.substring(smsBody.indexOf("from") + 5, smsBody.indexOf("Transaction ID"));


                            newName = extractedSubstring;

                            Log.d("SmsReceiver", "Equitel Equity Bank  Transaction ID Ref userName: " + newName);
                        } else {
                            Log.d("SmsReceiver", "Not a Equitel Transaction SMS");


                        }
                    }


                    // A reference containing "-" joins two transaction IDs. Their rows are deleted
                    // from all three tables before the request is sent. Both branches build and
                    // send the same request.
                    if (finalMpesaReference.contains("-")) {
                        String newMpesaReference = finalMpesaReference;
                        String newSmsBody = smsBody;
                        Log.d(TAG, "buttonPrintNew: newMpesaReference: " + newMpesaReference);
                        Log.d(TAG, "buttonPrintNew: newSmsBody: " + newSmsBody);
                        deleteTransaction(newMpesaReference);
                        Utils.sendToServer(Utils.getMpesaTxnRequest(DetailSMSActivity.this, smsBody, newName.trim(), null, itemsList, totalAmount, finalMpesaReference));
                    } else {
                        Utils.sendToServer(Utils.getMpesaTxnRequest(DetailSMSActivity.this, smsBody, newName.trim(), null, itemsList, totalAmount, finalMpesaReference));
                    }


                } else {
                    SnackbarUtils.ShowSimpleSnackbarWithIcon(DetailSMSActivity.this, "Please update your device to Android version 6.0 or higher", R.drawable.ic_baseline_report_24, Snackbar.LENGTH_LONG).show();
                }
            }
        });

        // The phone stays empty when none was supplied. Otherwise it is masked and given the
        // "+254" prefix.
        String newCustomerPhoneNumber = "";
        if (customerPhoneNumber != null) {
            // The pattern keeps the first three and last three digits and stars every digit
            // between them. For example, "712345678" splits into "712", "345" and "678" and
            // becomes "712***678"; non-digit characters in the middle are kept.
            Pattern pattern = Pattern.compile("^(\\d{3})(.*)(\\d{3})$");
            String output = "";
            Matcher matcher = pattern.matcher(customerPhoneNumber);

            if (matcher.find()) {
                output = matcher.group(1) + matcher.group(2).replaceAll("\\d", "*") + matcher.group(3);
                System.out.println(output);
            }
            newCustomerPhoneNumber = "+254" + output;
            Log.d(TAG, "newCustomerPhoneNumber: " + newCustomerPhoneNumber);
            Log.d(TAG, "customerPhoneNumber: " + customerPhoneNumber);
            Log.d(TAG, "output: " + output);

            // No match occurs when the number does not both start and end with three digits, for
            // example when it is shorter than six. The unmasked number is then shown after "+254".
            if (output.equals("")) {
                newCustomerPhoneNumber = "+254" + customerPhoneNumber;
            }
        }

        // When a total was supplied, this shows the amount with commas and a trailing ".00" or
        // ".0" removed. Otherwise the raw extra is shown.
        activityDetailSmsactivityBinding.textViewTransactionAnount.setText(String.format("%s %s", getText(R.string.currency), amountReceived));
        activityDetailSmsactivityBinding.textViewReferenceNumber.setText(mpesaReference);
        activityDetailSmsactivityBinding.textViewTransactionType.setText(smsType);
        activityDetailSmsactivityBinding.textViewTransactionDate.setText(mpesaDate);
        // This sentence is rebuilt from the separate fields, with null parts shown as empty. It is
        // visible only in the layout used when no items were passed.
        activityDetailSmsactivityBinding.textViewTransactionBody.setText(String.format("%s Confirmed. on %s Ksh %s received from %s %s.", mpesaReference != null ? mpesaReference : "", mpesaDate != null ? mpesaDate : "", amountReceived == null ? "" : amountReceived, customerName == null ? "" : customerName, newCustomerPhoneNumber == null ? "" : newCustomerPhoneNumber));

    }

    /**
     * Leaves for the main screen of the channel the user came from, choosing by the origin strings
     * first and then the flags, with the Mpesa screen as the default. finish() removes this
     * screen, so going back does not return to it.
     */
    private void onBackPressedCustom() {
        if (fromVooma != null) {
            startActivity(new Intent(this, VoomaMainActivity.class));
            finish();
            Log.d(TAG, "onBackPressedCustom: fromVooma");
        } else if (fromEquitel != null) {
            startActivity(new Intent(this, EquitelMainActivity.class));
            finish();
            Log.d(TAG, "onBackPressedCustom: fromEquitel");
        } else {
            if (isVooma) {
                startActivity(new Intent(this, VoomaMainActivity.class));
                Log.d(TAG, "onBackPressedCustom: isVooma");
                finish();
            } else if (isMpesa) {
                startActivity(new Intent(this, MpesaMainActivity.class));
                Log.d(TAG, "onBackPressedCustom: isMpesa");
                finish();
            } else if (isEquitel) {
                startActivity(new Intent(this, EquitelMainActivity.class));
                Log.d(TAG, "onBackPressedCustom: isEquitel");
                finish();
            } else {
                startActivity(new Intent(this, MpesaMainActivity.class));
                Log.d(TAG, "onBackPressedCustom: isMpesa");
                finish();
            }
        }
    }

    /**
     * Runs the platform back handling first, then opens the same destination that
     * onBackPressedCustom would choose.
     */
    @Override
    public void onBackPressed() {

        super.onBackPressed();
        if (fromVooma != null) {
            startActivity(new Intent(this, VoomaMainActivity.class));
            finish();
        } else if (fromEquitel != null) {
            startActivity(new Intent(this, EquitelMainActivity.class));
            finish();
        } else {
            if (isVooma) {
                startActivity(new Intent(this, VoomaMainActivity.class));
                finish();
            } else if (isMpesa) {
                startActivity(new Intent(this, MpesaMainActivity.class));
                finish();
            } else if (isEquitel) {
                startActivity(new Intent(this, EquitelMainActivity.class));
                finish();
            } else {
                startActivity(new Intent(this, MpesaMainActivity.class));
                finish();
            }
        }
    }

    /**
     * Splits a combined reference on "-" and deletes rows matching either trimmed part from the
     * Equitel, daily and Vooma tables. For example, "AB1 - CD2" gives "AB1" and "CD2". There must
     * be text after the first "-", or parts[1] throws; any parts beyond the second are ignored.
     */
    private void deleteTransaction(String newMpesaReference) {
        String[] parts = newMpesaReference.split("-");
        String transID1 = parts[0];
        String transID2 = parts[1];

        Log.d("buttonPrintNew", "buttonPrintNew: transID1: " + transID1);
        Log.d("buttonPrintNew", "buttonPrintNew: transID2: " + transID2);


        ZedDB.getInstance(getApplicationContext()).equitelSMSDao().deleteTransactionByTransactionID(transID1.trim());
        ZedDB.getInstance(getApplicationContext()).equitelSMSDao().deleteTransactionByTransactionID(transID2.trim());
        ZedDB.getInstance(getApplicationContext()).dailySMSDao().deleteTransactionByTransactionID(transID1.trim());
        ZedDB.getInstance(getApplicationContext()).dailySMSDao().deleteTransactionByTransactionID(transID2.trim());
        ZedDB.getInstance(getApplicationContext()).voomaSMSDao().deleteTransactionByTransactionID(transID1.trim());
        ZedDB.getInstance(getApplicationContext()).voomaSMSDao().deleteTransactionByTransactionID(transID2.trim());
    }

    /**
     * Records a surplus as its own transaction: a row with ID "Bal_" plus the reference and the
     * balance as its amount, dated now and flagged as manually uploaded. The row goes into the
     * Vooma table and into the general SMS table, where hasBeenUploaded starts at 0. For example,
     * reference "R1" with balance "300" gives "Bal_R1" for 300.
     */
    private void createVoomaTransaction(String customerName, String customerPhoneNumber, String mpesaReference, String smsBody, String mpesaType, String mpesaSender, boolean isBusinessInfoChecked, String balance) {
        VoomaSMSEntity voomaSMSEntity = new VoomaSMSEntity();
        voomaSMSEntity.setCustomerName(customerName);
        voomaSMSEntity.setCustomerPhone(customerPhoneNumber);
        voomaSMSEntity.setTransamount(balance);
        voomaSMSEntity.setDateReceived(Utils.getCurrentDate());
        voomaSMSEntity.setTransactionID("Bal_" + mpesaReference);
        voomaSMSEntity.setSmsBody(smsBody);
        voomaSMSEntity.setType(mpesaType);
        voomaSMSEntity.setSender(mpesaSender);
        voomaSMSEntity.setUploadedManually(1);
        ZedDB.getInstance(getApplicationContext()).voomaSMSDao().insert(voomaSMSEntity);

        SMSEntity smsEntity = new SMSEntity();
        smsEntity.setCustomerName(customerName);
        smsEntity.setCustomerPhone(customerPhoneNumber);
        smsEntity.setTransamount(balance);
        smsEntity.setDateReceived(Utils.getCurrentDate());
        smsEntity.setTransactionID("Bal_" + mpesaReference);
        smsEntity.setSmsBody(smsBody);
        smsEntity.setType(mpesaType);
        smsEntity.setSender(mpesaSender);
        smsEntity.setUploadedManually(1);
        smsEntity.setHasBeenUploaded(0);
        ZedDB.getInstance(getApplicationContext()).smsDao().insert(smsEntity);
    }

    /**
     * Same surplus record as the Vooma version, but written to the daily table plus the general
     * SMS table.
     */
    private void createMpesaTransaction(String customerName, String customerPhoneNumber, String mpesaReference, String smsBody, String mpesaType, String mpesaSender, boolean isBusinessInfoChecked, String balance) {
        DailySMSEntity dailySMSEntity = new DailySMSEntity();
        dailySMSEntity.setCustomerName(customerName);
        dailySMSEntity.setCustomerPhone(customerPhoneNumber);
        dailySMSEntity.setTransamount(balance);
        dailySMSEntity.setDateReceived(Utils.getCurrentDate());
        dailySMSEntity.setTransactionID("Bal_" + mpesaReference);
        dailySMSEntity.setSmsBody(smsBody);
        dailySMSEntity.setType(mpesaType);
        dailySMSEntity.setSender(mpesaSender);
        dailySMSEntity.setUploadedManually(1);
        ZedDB.getInstance(getApplicationContext()).dailySMSDao().insert(dailySMSEntity);

        SMSEntity smsEntity = new SMSEntity();
        smsEntity.setCustomerName(customerName);
        smsEntity.setCustomerPhone(customerPhoneNumber);
        smsEntity.setTransamount(balance);
        smsEntity.setDateReceived(Utils.getCurrentDate());
        smsEntity.setTransactionID("Bal_" + mpesaReference);
        smsEntity.setSmsBody(smsBody);
        smsEntity.setType(mpesaType);
        smsEntity.setSender(mpesaSender);
        smsEntity.setUploadedManually(1);
        smsEntity.setHasBeenUploaded(0);
        ZedDB.getInstance(getApplicationContext()).smsDao().insert(smsEntity);
    }

    /**
     * Same surplus record as the Vooma version, but written to the Equitel table plus the general
     * SMS table.
     */
    private void createEquitelTransaction(String customerName, String customerPhoneNumber, String mpesaReference, String smsBody, String mpesaType, String mpesaSender, boolean isBusinessInfoChecked, String balance) {
        EquitelSMSEntity equitelSMSEntity = new EquitelSMSEntity();
        equitelSMSEntity.setCustomerName(customerName);
        equitelSMSEntity.setCustomerPhone(customerPhoneNumber);
        equitelSMSEntity.setTransamount(balance);
        equitelSMSEntity.setDateReceived(Utils.getCurrentDate());
        equitelSMSEntity.setTransactionID("Bal_" + mpesaReference);
        equitelSMSEntity.setSmsBody(smsBody);
        equitelSMSEntity.setType(mpesaType);
        equitelSMSEntity.setSender(mpesaSender);
        equitelSMSEntity.setUploadedManually(1);
        ZedDB.getInstance(getApplicationContext()).equitelSMSDao().insert(equitelSMSEntity);

        SMSEntity smsEntity = new SMSEntity();
        smsEntity.setCustomerName(customerName);
        smsEntity.setCustomerPhone(customerPhoneNumber);
        smsEntity.setTransamount(balance);
        smsEntity.setDateReceived(Utils.getCurrentDate());
        smsEntity.setTransactionID("Bal_" + mpesaReference);
        smsEntity.setSmsBody(smsBody);
        smsEntity.setType(mpesaType);
        smsEntity.setSender(mpesaSender);
        smsEntity.setUploadedManually(1);
        smsEntity.setHasBeenUploaded(0);
        ZedDB.getInstance(getApplicationContext()).smsDao().insert(smsEntity);
    }


    /**
     * Prepares the shortfall controls. It labels the pay button by channel using the same
     * precedence as back navigation, marks the reference manually uploaded in all three tables,
     * reveals the settle section, and wires the pay and cash buttons. finalBalance1 is the signed
     * balance string, negative here.
     */
    private void openSettleDialog(String finalBalance1,
                                  Map<String, String> finalProductDescription1,
                                  String mpesaReference,
                                  List<Item> itemsList,
                                  String finalAmountReceived1,
                                  String smsBody,
                                  String referenceNumber,
                                  String date,
                                  String customerName,
                                  String customerPhoneNumber,
                                  String mpesaType,
                                  int mpesaUploadedManualy,
                                  String mpesaSender, String dbId) {
        if (fromVooma != null) {
            activityDetailSmsactivityBinding.buttonPayItems.setText("Vooma");

        } else if (fromEquitel != null) {
            activityDetailSmsactivityBinding.buttonPayItems.setText("Equitel");
        } else {
            if (isVooma) {
                activityDetailSmsactivityBinding.buttonPayItems.setText("Vooma");
            } else if (isMpesa) {
                activityDetailSmsactivityBinding.buttonPayItems.setText("Mpesa");
            } else if (isEquitel) {
                activityDetailSmsactivityBinding.buttonPayItems.setText("Equitel");
            } else {
                activityDetailSmsactivityBinding.buttonPayItems.setText("Mpesa");
            }
        }

        ZedDB.getInstance(getApplicationContext()).dailySMSDao().updateUploadedManualy(mpesaReference);
        ZedDB.getInstance(getApplicationContext()).voomaSMSDao().updateUploadedManualy(mpesaReference);
        ZedDB.getInstance(getApplicationContext()).equitelSMSDao().updateUploadedManualy(mpesaReference);
        activityDetailSmsactivityBinding.linearLayoutSettleBalance.setVisibility(View.VISIBLE);

        activityDetailSmsactivityBinding.buttonPayItems.setOnClickListener(view -> {
            Utils.readSms(DetailSMSActivity.this, DetailSMSActivity.this);
            handleTransactionPicker(finalBalance1, finalProductDescription1, mpesaReference, itemsList, finalAmountReceived1);
        });

        activityDetailSmsactivityBinding.buttonCashSettle.setOnClickListener(view -> {
            // The cash dialog receives the shortfall as a positive number, so "-300" becomes
            // "300". It also receives every field and channel flag, so it can rebuild the
            // transaction itself.
            Utils.openCashDialog(this, String.valueOf(Math.abs(Integer.parseInt(finalBalance1))), finalProductDescription1, itemsList, finalAmountReceived1, smsBody, referenceNumber, date, customerName, customerPhoneNumber, mpesaType, String.valueOf(mpesaUploadedManualy), mpesaSender, fromVooma, fromEquitel, isVooma, isMpesa, isEquitel);
            Log.d("openSettleDialog", "fromVooma: " + fromVooma);
            Log.d("openSettleDialog", "fromEquitelActivity: " + fromEquitel);
            Log.d("openSettleDialog", "isVooma: " + isVooma);
            Log.d("openSettleDialog", "isMpesa: " + isMpesa);
            Log.d("openSettleDialog", "isEquitel: " + isEquitel);
        });


    }

    /**
     * Opens a list dialog so another payment can cover the shortfall: Vooma and Equitel use
     * WithItemsFragment, and Mpesa, including the fallback, uses Utils. Unlike the cash path, the
     * balance is passed as a signed int, so "-300" arrives as -300. Utils.readSms is called before
     * each dialog opens.
     */
    private void handleTransactionPicker(String balance, Map<String, String> description, String mpesaReference, List<Item> itemsList, String amountReceived) {

        if (fromVooma != null) {
            activityDetailSmsactivityBinding.buttonPayItems.setText("Vooma");

            Utils.readSms(DetailSMSActivity.this, DetailSMSActivity.this);
            WithItemsFragment.openVoomaListDialog(this, description, Integer.parseInt(balance), DetailSMSActivity.this, itemsList, amountReceived, mpesaReference);

        } else if (fromEquitel != null) {
            activityDetailSmsactivityBinding.buttonPayItems.setText("Equitel");

            Utils.readSms(DetailSMSActivity.this, DetailSMSActivity.this);
            WithItemsFragment.openEquitelListDialog(this, description, Integer.parseInt(balance), DetailSMSActivity.this, itemsList, amountReceived, mpesaReference);
        } else {
            if (isVooma) {
                activityDetailSmsactivityBinding.buttonPayItems.setText("Vooma");

                Utils.readSms(DetailSMSActivity.this, DetailSMSActivity.this);
                WithItemsFragment.openVoomaListDialog(this, description, Integer.parseInt(balance), DetailSMSActivity.this, itemsList, amountReceived, mpesaReference);
            } else if (isMpesa) {
                activityDetailSmsactivityBinding.buttonPayItems.setText("Mpesa");

                Utils.readSms(DetailSMSActivity.this, DetailSMSActivity.this);
                Log.d("openSmsListDialog", "finalAmountReceived1 handleTransactionPicker : " + amountReceived);
                Log.d("openSmsListDialog", "mpesaReference handleTransactionPicker : " + mpesaReference);
                Utils.openSmsListDialog(this, description, Integer.parseInt(balance), DetailSMSActivity.this, itemsList, amountReceived, mpesaReference);
            } else if (isEquitel) {
                activityDetailSmsactivityBinding.buttonPayItems.setText("Equitel");
                activityDetailSmsactivityBinding.buttonPayItems.setText("Equitel");

                Utils.readSms(DetailSMSActivity.this, DetailSMSActivity.this);
                WithItemsFragment.openEquitelListDialog(this, description, Integer.parseInt(balance), DetailSMSActivity.this, itemsList, amountReceived, mpesaReference);
            } else {
                activityDetailSmsactivityBinding.buttonPayItems.setText("Mpesa");

                Utils.readSms(DetailSMSActivity.this, DetailSMSActivity.this);
                Log.d("openSmsListDialog", "finalAmountReceived1 handleTransactionPicker : " + amountReceived);
                Log.d("openSmsListDialog", "mpesaReference handleTransactionPicker : " + mpesaReference);
                Utils.openSmsListDialog(this, description, Integer.parseInt(balance), DetailSMSActivity.this, itemsList, amountReceived, mpesaReference);
            }
        }


    }

}
