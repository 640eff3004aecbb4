/*
 * Builds a receipt PDF for one sale from values passed in the launching Intent and from stored
 * business preferences, then lets the user view, print, share or open the saved file. onCreate
 * reads the source flags and the reference, then calls createPDF with a listener. The base
 * activity's layout hooks supply the pages: getHeaderView returns nothing, getBodyViews builds the
 * whole receipt with the static createBodyHeader at its top, and getFooterView adds small credit
 * lines and a page number. On success the listener marks the record matching the reference in the
 * database table chosen by the flags. onBackPressed reads the same flags to pick the screen it
 * returns to, and resets the sale data held in the database.
 */
package io.mireno.zed.ui.activities.pdfs;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.print.PrintAttributes;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.FileProvider;

import com.google.android.material.snackbar.Snackbar;
import com.tejpratapsingh.pdfcreator.activity.PDFCreatorActivity;
import com.tejpratapsingh.pdfcreator.utils.PDFUtil;
import com.tejpratapsingh.pdfcreator.views.PDFBody;
import com.tejpratapsingh.pdfcreator.views.PDFFooterView;
import com.tejpratapsingh.pdfcreator.views.PDFHeaderView;
import com.tejpratapsingh.pdfcreator.views.PDFTableView;
import com.tejpratapsingh.pdfcreator.views.basic.PDFHorizontalView;
import com.tejpratapsingh.pdfcreator.views.basic.PDFImageView;
import com.tejpratapsingh.pdfcreator.views.basic.PDFLineSeparatorView;
import com.tejpratapsingh.pdfcreator.views.basic.PDFTextView;
import com.tejpratapsingh.pdfcreator.views.basic.PDFVerticalView;

import io.mireno.zed.R;
import io.mireno.zed.store.ZedDB;
import io.mireno.zed.ui.activities.cash.CashMainActivity;
import io.mireno.zed.ui.activities.equitel.EquitelMainActivity;
import io.mireno.zed.ui.activities.mpesa.MpesaMainActivity;
import io.mireno.zed.ui.activities.vooma.VoomaMainActivity;
import io.mireno.zed.ui.snackbar.SnackbarUtils;
import io.mireno.zed.utils.Utils;
import io.mireno.zed.utils.models.MpesaMessage;
import io.mireno.zed.utils.models.ProductMapper;
import io.mireno.zed.utils.prefs.Prefs;

import java.io.File;
import java.math.BigDecimal;
import java.net.URLConnection;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Map;

import me.pushy.sdk.lib.jackson.databind.ObjectMapper;

/**
 * The four boolean flags are set once in onCreate from Intent extras. The success listener and
 * onBackPressed read them again. If several flags are true, each of those two places applies its
 * own fixed priority order, and the orders differ: the listener checks isMpesa, isVooma, then
 * isEquitel, while onBackPressed checks isCash, isEquitel, isVooma, then isMpesa.
 */
public class PDFCreator extends PDFCreatorActivity {
    public static final String TAG = "PDFCreator";
    boolean isMpesa, isCash, isVooma, isEquitel;


    /**
     * Static, so a single list is shared by every instance of this activity. printPDF, sharePDF
     * and downloadPDF each replace it with bitmaps rendered from the saved file, and keep the
     * previous list when rendering throws.
     */
    private static LinkedList<Bitmap> pdfBitmapList = new LinkedList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getSupportActionBar returns null when the activity's theme has no action bar, so the
        // hide call is guarded.
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        // The file name is the business name, an underscore, the current epoch milliseconds and
        // ".pdf". For example, "Shop" and 123456 give "Shop_123456.pdf". A null business name is
        // concatenated as the text "null".
        String pdfFileName = Prefs.getInstance().getBusinessName() + "_" + System.currentTimeMillis() + ".pdf";

        // This is null when the extra is absent. It is captured by the success listener, which
        // passes it to the database update calls below.
        String mpesaReference = this.getIntent().getStringExtra("mpesaReference");

        // Each flag defaults to false when its extra is missing. With no flag set, the success
        // listener takes the logging branch and onBackPressed starts no screen.
        isMpesa = this.getIntent().getBooleanExtra("mpesaActivity", false);
        isCash = this.getIntent().getBooleanExtra("cashActivity", false);
        isVooma = this.getIntent().getBooleanExtra("voomaActivity", false);
        isEquitel = this.getIntent().getBooleanExtra("equitelActivity", false);

        Log.d(TAG, "pdfGenerationSuccess: " + isMpesa + " " + isCash + " " + isVooma + " " + isEquitel + " " + mpesaReference);


        // createPDF receives the file name and a listener. Each outcome shows a snackbar, and only
        // the success path touches the database.
        this.createPDF(pdfFileName, new PDFUtil.PDFUtilListener() {
            @Override
            public void pdfGenerationSuccess(File savedPDFFile) {
                SnackbarUtils.ShowSimpleSnackbarWithIcon(PDFCreator.this, "PDF Created", R.drawable.ic_baseline_check_circle_24, Snackbar.LENGTH_LONG).show();

                // The record matching the reference is updated in the table for the active source,
                // through two calls each: a ZedDB helper and the matching DAO's
                // updateUploadedManualy. The checks run in the order isMpesa, isVooma, isEquitel,
                // so only the first true flag's table is written.
                if (isMpesa) {
                    ZedDB.getInstance(getApplicationContext()).updatedailySms(mpesaReference);
                    ZedDB.getInstance(getApplicationContext()).dailySMSDao().updateUploadedManualy(mpesaReference);
                } else if (isVooma) {
                    ZedDB.getInstance(getApplicationContext()).updateVoomaSms(mpesaReference);
                    ZedDB.getInstance(getApplicationContext()).voomaSMSDao().updateUploadedManualy(mpesaReference);

                } else if (isEquitel) {
                    ZedDB.getInstance(getApplicationContext()).updateEquitelSms(mpesaReference);
                    ZedDB.getInstance(getApplicationContext()).equitelSMSDao().updateUploadedManualy(mpesaReference);

                } else {
                    // This branch is reached for isCash and also when no flag is set. No database
                    // row is changed on either path.
                    Log.d(TAG, "pdfGenerationSuccess: cash");
                }


            }

            @Override
            public void pdfGenerationFailure(Exception exception) {
                // Only a snackbar is shown. The exception is not rethrown, so the activity stays
                // open.
                SnackbarUtils.ShowSimpleSnackbarWithIcon(PDFCreator.this, "PDF Not Created", R.drawable.ic_baseline_report_24, Snackbar.LENGTH_LONG).show();

            }
        });
    }


    /**
     * No page header is drawn. The business block is placed at the top of the body instead,
     * through createBodyHeader.
     */
    @Override
    protected PDFHeaderView getHeaderView(int pageIndex) {
        return null;
    }

    /**
     * The body is assembled in this order: the business block, the title, a reference or
     * receipt-number row, an account row, the cashier, the phone, the date, the product table, the
     * description, the totals and the thank-you text. Each optional block is included only when
     * its Intent extra is non-null. Rows are added in call order, so moving a block here moves it
     * on the page.
     */
    @Override
    protected PDFBody getBodyViews() {
        PDFBody pdfBody = new PDFBody();

        String title = getIntent().getStringExtra("title");
        String mpesaReference = getIntent().getStringExtra("mpesaReference");
        String mpesaDate = getIntent().getStringExtra("mpesaDate");
        String mpesaType = getIntent().getStringExtra("mpesaType");
        String customerName = getIntent().getStringExtra("customerName");
        String customerPhoneNumber = getIntent().getStringExtra("customerPhoneNumber");
        String mpesaUplodaedManualy = getIntent().getStringExtra("mpesaUploadedManualy");
        // This is an unchecked cast, so the extra must be a serializable Map with String keys and
        // values. The product rows follow this map's iteration order.
        Map<String, String> productDescription = (Map<String, String>) getIntent().getSerializableExtra("productDescription");
        String totalAmount = getIntent().getStringExtra("totalAmount");
        String amountReceived = getIntent().getStringExtra("amountReceived");
        String balance = getIntent().getStringExtra("balance");
        String businessName = Prefs.getInstance().getBusinessName();
        String businessLocation = Prefs.getInstance().getBusinessLocation();
        String businessPhone = Prefs.getInstance().getBusinessPhone();
        String receiptNumber = getIntent().getStringExtra("transactionId");
        String cashDate = getIntent().getStringExtra("cashDate");
        String smsBody = getIntent().getStringExtra("smsBody");
        String description = getIntent().getStringExtra("description");


        // The SMS body is run through nine filters in a fixed order. Each later filter runs only
        // while every earlier one has produced an empty map, so the first non-empty result wins.
        // For example, if the till filter matches, none of the other eight are tried.
        // parseMpesaMessage must return a non-null map, because size() is called on it.
        Map<String, Object> map = Utils.parseMpesaMessage(this, smsBody, R.string.mpesa_till_filter);
        if (map.size() == 0) {
            map = Utils.parseMpesaMessage(this, smsBody, R.string.mpesa_paybill_filter);
        }
        if (map.size() == 0) {
            map = Utils.parseMpesaMessage(this, smsBody, R.string.kcb_vooma_filter);
        }
        if (map.size() == 0) {
            map = Utils.parseMpesaMessage(this, smsBody, R.string.vooma_filter);
        }
        if (map.size() == 0) {
            map = Utils.parseMpesaMessage(this, smsBody, R.string.kcb_app_vooma_filter);
        }
        if (map.size() == 0) {
            map = Utils.parseMpesaMessage(this, smsBody, R.string.equitel_equitel);
        }
        if (map.size() == 0) {
            map = Utils.parseMpesaMessage(this, smsBody, R.string.equitel_mpesa);
        }
        if (map.size() == 0) {
            map = Utils.parseMpesaMessage(this, smsBody, R.string.equitel_loop);
        }
        if (map.size() == 0) {
            map = Utils.parseMpesaMessage(this, smsBody, R.string.equitel_type_2);
        }
        //if the message was parsed then extract customer name
        if (map.size() > 0) {
            // Jackson's convertValue copies the parsed keys onto a MpesaMessage. When it throws,
            // the error is logged and customerName keeps the value from the Intent.
            try {
                // name of the customer
                ObjectMapper objectMapper = new ObjectMapper();
                MpesaMessage msg = objectMapper.convertValue(map, MpesaMessage.class);
                // Whenever the conversion succeeds, the parsed account name replaces the
                // customerName extra, even if the parsed value is null.
                customerName = msg.getAccountName();

            } catch (Exception e) {
                Log.e(TAG, "Error parsing mpesa message", e);
            }
        }


        // This must run before any other view is added, because the body has no separate header
        // and the business block belongs at the top.
        createBodyHeader(pdfBody, this.getApplicationContext());

        // The title is drawn in red bold type and centred. It is also read below with contains(),
        // so it must be non-null whenever a reference is present.
        PDFTextView receiptTitle = new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.HEADER);
        receiptTitle.setText(title);
        receiptTitle.setTextColor(getResources().getColor(R.color.red)).setTextTypeface(Typeface.createFromAsset(getAssets(), "fonts/poppins_bold.ttf"));
        receiptTitle.setPadding(0, 10, 0, 10);
        receiptTitle.getView().setGravity(Gravity.CENTER_HORIZONTAL);
        pdfBody.addView(receiptTitle);

        // When a reference is present, its label comes from a substring test on the title. "Vooma"
        // is tested before "Equitel", and any other title gets "Mpesa Ref". For example, the title
        // "Vooma Receipt" gives "Vooma Ref". When no reference is present, the row shows the
        // transactionId extra under "Receipt Number" instead.
        if (mpesaReference != null) {

            if (title.contains("Vooma")) {
                PDFTableView.PDFTableRowView headerRow1 = new PDFTableView.PDFTableRowView(getApplicationContext());

                // values()[2] picks the enum constant by declaration position. The same index is
                // used for almost every row in this class, so reordering that enum changes all of
                // them.
                headerRow1.addToRow(new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.values()[2]).setText("Vooma Ref")
                        .setTextColor(getResources().getColor(R.color.gray_light))
                        .setTextTypeface(Typeface.createFromAsset(getAssets(), "fonts/poppins_regular.ttf")));

                headerRow1.addToRow(new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.values()[2]).setText(mpesaReference)
                        .setTextColor(getResources().getColor(R.color.dark_blue))
                        .setTextTypeface(Typeface.createFromAsset(getAssets(), "fonts/poppins_regular.ttf")));

                // A left padding of 30 lines this row up with the other label and value rows, and
                // a top padding of 5 keeps the rows tight.
                headerRow1.setPadding(30, 5, 0, 0);
                headerRow1.getView().setGravity(Gravity.CENTER_HORIZONTAL);
                pdfBody.addView(headerRow1);


            } else if (title.contains("Equitel")) {
                PDFTableView.PDFTableRowView headerRow1 = new PDFTableView.PDFTableRowView(getApplicationContext());

                headerRow1.addToRow(new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.values()[2]).setText("Equitel Ref")
                        .setTextColor(getResources().getColor(R.color.gray_light))
                        .setTextTypeface(Typeface.createFromAsset(getAssets(), "fonts/poppins_regular.ttf")));

                headerRow1.addToRow(new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.values()[2]).setText(mpesaReference)
                        .setTextColor(getResources().getColor(R.color.dark_blue))
                        .setTextTypeface(Typeface.createFromAsset(getAssets(), "fonts/poppins_regular.ttf")));

                headerRow1.setPadding(30, 5, 0, 0);
                headerRow1.getView().setGravity(Gravity.CENTER_HORIZONTAL);
                pdfBody.addView(headerRow1);
            } else {

                // This fallback label covers every title that contains neither source name.
                PDFTableView.PDFTableRowView headerRow1 = new PDFTableView.PDFTableRowView(getApplicationContext());

                headerRow1.addToRow(new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.values()[2]).setText("Mpesa Ref")
                        .setTextColor(getResources().getColor(R.color.gray_light))
                        .setTextTypeface(Typeface.createFromAsset(getAssets(), "fonts/poppins_regular.ttf")));

                headerRow1.addToRow(new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.values()[2]).setText(mpesaReference)
                        .setTextColor(getResources().getColor(R.color.dark_blue))
                        .setTextTypeface(Typeface.createFromAsset(getAssets(), "fonts/poppins_regular.ttf")));

                headerRow1.setPadding(30, 5, 0, 0);
                headerRow1.getView().setGravity(Gravity.CENTER_HORIZONTAL);
                pdfBody.addView(headerRow1);
            }


        } else {
            // receipt number
            PDFTableView.PDFTableRowView headerRow1 = new PDFTableView.PDFTableRowView(getApplicationContext());

            // The receipt row appears only for sales without a reference. It uses a top padding of
            // 20, not 5, so it sits further below the title than the reference rows do.
            headerRow1.addToRow(new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.values()[2]).setText("Receipt Number")
                    .setTextColor(getResources().getColor(R.color.gray_light))
                    .setTextTypeface(Typeface.createFromAsset(getAssets(), "fonts/poppins_regular.ttf")));

            headerRow1.addToRow(new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.values()[2]).setText(receiptNumber)
                    .setTextColor(getResources().getColor(R.color.dark_blue))
                    .setTextTypeface(Typeface.createFromAsset(getAssets(), "fonts/poppins_regular.ttf")));

            headerRow1.setPadding(30, 20, 0, 0);
            headerRow1.getView().setGravity(Gravity.CENTER_HORIZONTAL);
            pdfBody.addView(headerRow1);
        }

        //mpesa record
        if (mpesaReference != null) {

            // This row exists only for sales with a reference. It shows customerName, which holds
            // the parsed SMS account name when parsing succeeded and the Intent value otherwise.
            PDFTableView.PDFTableRowView headerRow2 = new PDFTableView.PDFTableRowView(getApplicationContext());
            headerRow2.addToRow(new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.values()[2]).setText("Account Number")
                    .setTextColor(this.getResources().getColor(R.color.gray_light))
                    .setTextTypeface(Typeface.createFromAsset(getAssets(), "fonts/poppins_regular.ttf")));
            headerRow2.addToRow(new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.values()[2]).setText(customerName)
                    .setTextColor(getResources().getColor(R.color.dark_blue))
                    .setTextTypeface(Typeface.createFromAsset(getAssets(), "fonts/poppins_regular.ttf")));

            headerRow2.setPadding(30, 5, 0, 0);
            headerRow2.getView().setGravity(Gravity.CENTER_HORIZONTAL);
            pdfBody.addView(headerRow2);

        }


        //cashiers name
        PDFTableView.PDFTableRowView headerRow3 = new PDFTableView.PDFTableRowView(getApplicationContext());

        headerRow3.addToRow(new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.values()[2]).setText("Cashier")
                .setTextColor(getResources().getColor(R.color.gray_light))
                .setTextTypeface(Typeface.createFromAsset(getAssets(), "fonts/poppins_regular.ttf")));


        // The cashier name is read from preferences and not from the Intent, so it reflects
        // whoever is signed in when the PDF is built.
        String userNameSplit = Prefs.getInstance().getUserName();
        headerRow3.addToRow(new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.values()[2]).setText(userNameSplit)
                .setTextColor(getResources().getColor(R.color.dark_blue))
                .setTextTypeface(Typeface.createFromAsset(getAssets(), "fonts/poppins_regular.ttf")));

        headerRow3.setPadding(30, 5, 0, 0);
        headerRow3.getView().setGravity(Gravity.CENTER_HORIZONTAL);
        pdfBody.addView(headerRow3);


        // The phone row is added only when the customerPhoneNumber extra is present.
        if (customerPhoneNumber != null) {
            //customerPhoneNumber
            PDFTableView.PDFTableRowView headerRow = new PDFTableView.PDFTableRowView(getApplicationContext());

            headerRow.addToRow(new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.values()[2]).setText("Phone Number")
                    .setTextColor(getResources().getColor(R.color.gray_light))
                    .setTextTypeface(Typeface.createFromAsset(getAssets(), "fonts/poppins_regular.ttf")));

            headerRow.addToRow(new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.values()[2]).setText(customerPhoneNumber)
                    .setTextColor(getResources().getColor(R.color.dark_blue))
                    .setTextTypeface(Typeface.createFromAsset(getAssets(), "fonts/poppins_regular.ttf")));
            headerRow.setPadding(30, 5, 0, 0);
            headerRow.getView().setGravity(Gravity.CENTER_HORIZONTAL);
            pdfBody.addView(headerRow);

        }


        // Exactly one Date row is always added. mpesaDate is used when present; otherwise the row
        // shows cashDate, whether or not that extra was supplied.
        if (mpesaDate != null) {
            PDFTableView.PDFTableRowView headerRow4 = new PDFTableView.PDFTableRowView(getApplicationContext());
            headerRow4.addToRow(new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.values()[2]).setText("Date")
                    .setTextColor(this.getResources().getColor(R.color.gray_light))
                    .setTextTypeface(Typeface.createFromAsset(getAssets(), "fonts/poppins_regular.ttf")));
            headerRow4.addToRow(new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.values()[2]).setText(mpesaDate)
                    .setTextColor(getResources().getColor(R.color.dark_blue))
                    .setTextTypeface(Typeface.createFromAsset(getAssets(), "fonts/poppins_regular.ttf")));

            headerRow4.setPadding(30, 5, 0, 0);
            headerRow4.getView().setGravity(Gravity.CENTER_HORIZONTAL);
            pdfBody.addView(headerRow4);
        } else {
            PDFTableView.PDFTableRowView headerRow = new PDFTableView.PDFTableRowView(getApplicationContext());

            headerRow.addToRow(new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.values()[2]).setText("Date")
                    .setTextColor(getResources().getColor(R.color.gray_light))
                    .setTextTypeface(Typeface.createFromAsset(getAssets(), "fonts/poppins_regular.ttf")));

            headerRow.addToRow(new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.values()[2]).setText(cashDate)
                    .setTextColor(getResources().getColor(R.color.dark_blue))
                    .setTextTypeface(Typeface.createFromAsset(getAssets(), "fonts/poppins_regular.ttf")));
            headerRow.setPadding(30, 5, 0, 0);
            headerRow.getView().setGravity(Gravity.CENTER_HORIZONTAL);
            pdfBody.addView(headerRow);

        }

        // The product table has a four-column heading row followed by one data row per map entry.
        // The first heading column is given width 140, while the data rows give their first column
        // 150.
        if (productDescription != null) {
            //product description
            PDFTableView.PDFTableRowView headerRow6 = new PDFTableView.PDFTableRowView(getApplicationContext());

            // The headings are drawn in a lighter grey than the data rows, so they stand apart
            // from the values beneath them.
            PDFTextView mTableHeadOne = new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.values()[2]);
            mTableHeadOne.setText("Products").setTextColor(getResources().getColor(R.color.gray_500))
                    .setTextTypeface(Typeface.createFromAsset(getAssets(), "fonts/poppins_regular.ttf"))
            ;
            headerRow6.addToRow(mTableHeadOne).setColumnWidth(140).getView().setGravity(Gravity.START);




            PDFTextView mTableHeadTwo = new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.values()[2]);
            mTableHeadTwo.setText("QTY").setTextColor(getResources().getColor(R.color.gray_500)).setTextTypeface(Typeface.createFromAsset(getAssets(), "fonts/poppins_regular.ttf"));
            headerRow6.addToRow(mTableHeadTwo).getView().setGravity(Gravity.END);

            PDFTextView mTableHeadThree = new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.values()[2]);
            mTableHeadThree.setText("Unit Price").setTextColor(getResources().getColor(R.color.gray_500)).setTextTypeface(Typeface.createFromAsset(getAssets(), "fonts/poppins_regular.ttf"));
            headerRow6.addToRow(mTableHeadThree).getView().setGravity(Gravity.END);


            PDFTextView mTableHeadFour = new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.values()[2]);
            mTableHeadFour.setText("Amount").setTextColor(getResources().getColor(R.color.gray_500)).setTextTypeface(Typeface.createFromAsset(getAssets(), "fonts/poppins_regular.ttf"));
            headerRow6.addToRow(mTableHeadFour).getView().setGravity(Gravity.END);

            headerRow6.setPadding(30, 8, 0, 8);
            headerRow6.getView().setGravity(Gravity.END);
            pdfBody.addView(headerRow6);

            // The key is shown as the product name. The value is text that is parsed with the
            // map_filter resource into a ProductMapper. amountPaidVal receives the product amount
            // and is shown as the unit price, and balanceVal receives the product count and is
            // shown in the QTY column.
            for (Map.Entry<String, String> entry : productDescription.entrySet()) {
                String productName = entry.getKey();
                String productDescriptionVal = entry.getValue();
                // These start empty, so when the value text does not parse, the row is still added
                // with blank quantity and empty strings passed to numberToCurrency.
                String totalAmountVal = "";
                String amountPaidVal = "";
                String balanceVal = "";

                Map<String, Object> map1 = Utils.parseMpesaMessage(this, productDescriptionVal, R.string.map_filter);

                // Unlike the customer-name parsing above, this conversion and the BigDecimal
                // arithmetic are not wrapped in a try, so an exception from either leaves
                // getBodyViews.
                if (map1.size() > 0) {
                    ObjectMapper objectMapper = new ObjectMapper();
                    ProductMapper msg = objectMapper.convertValue(map1, ProductMapper.class);
                    amountPaidVal = msg.getProductAmount();
                    balanceVal = msg.getProductCount();

                    // The trailing ".00" and thousands commas are stripped from the unit price.
                    // For example, "1,200.00" becomes "1200". Any other fractional part, such as
                    // ".50", is left in place.
                    if (amountPaidVal.contains(".00")) {
                        amountPaidVal = amountPaidVal.replace(".00", "");
                    }
                    if (amountPaidVal.contains(",")) {
                        amountPaidVal = amountPaidVal.replace(",", "");
                    }


                    // Line total is quantity times unit price. For example, a count of "3" and a
                    // price of "1200" give 3600. Both strings must parse as decimal numbers.
                    totalAmountVal = new BigDecimal(balanceVal).multiply(new BigDecimal(amountPaidVal)).toPlainString();
                }

                // The data row has four columns: the name left-aligned at width 150, the quantity
                // centred, and then the unit price and line total, both right-aligned with a "KES
                // " prefix.
                PDFTableView.PDFTableRowView dataRow = new PDFTableView.PDFTableRowView(getApplicationContext());

                dataRow.addToRow(new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.values()[2]).setText(productName)
                        .setTextColor(getResources().getColor(R.color.dark_blue))
                        .setTextTypeface(Typeface.createFromAsset(getAssets(), "fonts/poppins_regular.ttf")))
                        .setColumnWidth(150).getView().setGravity(Gravity.START);

                dataRow.addToRow(new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.values()[2]).setText(balanceVal)
                        .setTextColor(getResources().getColor(R.color.dark_blue)).setTextTypeface(Typeface.createFromAsset(getAssets(), "fonts/poppins_regular.ttf")))
                        .getView().setGravity(Gravity.CENTER);

                // numberToCurrency receives the price after ".00" and the commas were removed, so
                // its formatting decides how the unit price is printed.
                dataRow.addToRow(new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.values()[2]).setText("KES " + Utils.numberToCurrency(amountPaidVal))
                        .setTextColor(getResources().getColor(R.color.dark_blue))
                        .setTextTypeface(Typeface.createFromAsset(getAssets(), "fonts/poppins_regular.ttf")))
                        .getView().setGravity(Gravity.END);

                dataRow.addToRow(new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.values()[2]).setText("KES " + Utils.numberToCurrency(totalAmountVal))
                        .setTextColor(getResources().getColor(R.color.dark_blue)).setTextTypeface(Typeface.createFromAsset(getAssets(), "fonts/poppins_regular.ttf")))
                        .getView().setGravity(Gravity.END);
                dataRow.setPadding(30, 0, 0, 0);
                dataRow.getView().setGravity(Gravity.END);
                pdfBody.addView(dataRow);

            }
        }


        // The description block adds a "Description" heading at header size, the text itself at
        // the enum's second size, and a spacer line. Each view's gravity and padding are set after
        // it has been added to the body.
        if (description != null) {
            PDFTextView headerRow5 = new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.HEADER);
            headerRow5.setText("Description").setTextColor(getResources().getColor(R.color.gray_light)).setTextTypeface(Typeface.createFromAsset(getAssets(), "fonts/poppins_regular.ttf"));
            pdfBody.addView(headerRow5);
            headerRow5.getView().setGravity(Gravity.START);
            headerRow5.setPadding(30, 5, 0, 0);

            PDFTextView PDFTextViewHeader = new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.values()[1]);
            PDFTextViewHeader.setText(description).setTextColor(getResources().getColor(R.color.dark_blue)).setTextTypeface(Typeface.createFromAsset(getAssets(), "fonts/poppins_regular.ttf"));
            pdfBody.addView(PDFTextViewHeader);
            PDFTextViewHeader.getView().setGravity(Gravity.START);
            PDFTextViewHeader.setPadding(30, 5, 0, 0);

            PDFLineSeparatorView lineSeparatorView = new PDFLineSeparatorView(getApplicationContext());
            // The separator is coloured white and serves as vertical space between blocks. The
            // same pattern is used throughout this class.
            lineSeparatorView.setBackgroundColor(Color.WHITE);
            pdfBody.addView(lineSeparatorView);
        }


        PDFLineSeparatorView lineSeparatorView = new PDFLineSeparatorView(getApplicationContext());
        lineSeparatorView.setBackgroundColor(Color.WHITE);
        pdfBody.addView(lineSeparatorView);


        // The totals use one of three layouts. With totalAmount present, the total (in red), an
        // optional paid amount and an optional balance are right-aligned, with spacers between
        // them. Without totalAmount, only a centred "Amount Paid" line is shown at header size:
        // its top padding is 0 when there are products and 50 when there are none, so a short
        // receipt gets more space above it.
        if (totalAmount != null) {
            if (totalAmount != null) {
                PDFTextView totalAmountView = new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.values()[2]);
                totalAmountView.setText("Total Amount: KES " + Utils.numberToCurrency(totalAmount))
                        .setTextColor(getResources().getColor(R.color.red))
                        .setTextTypeface(Typeface.createFromAsset(getAssets(), "fonts/poppins_semi_bold.ttf"));
                pdfBody.addView(totalAmountView);
                totalAmountView.getView().setGravity(Gravity.END);
            }

            PDFLineSeparatorView lineSeparatorView1 = new PDFLineSeparatorView(getApplicationContext());
            lineSeparatorView1.setBackgroundColor(Color.WHITE);
            pdfBody.addView(lineSeparatorView1);


            // Inside this branch, amount paid is optional. In the two branches below,
            // amountReceived is passed to numberToCurrency unchecked.
            if (amountReceived != null) {
                PDFTextView amountPaidView = new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.values()[2]);
                amountPaidView.setText("Amount Paid: KES " + Utils.numberToCurrency(amountReceived))
                        .setTextColor(getResources().getColor(R.color.dark_blue))
                        .setTextTypeface(Typeface.createFromAsset(getAssets(), "fonts/poppins_semi_bold.ttf"));
                pdfBody.addView(amountPaidView);
                amountPaidView.getView().setGravity(Gravity.END);
            }


            PDFLineSeparatorView lineSeparatorView2 = new PDFLineSeparatorView(getApplicationContext());
            lineSeparatorView2.setBackgroundColor(Color.WHITE);
            pdfBody.addView(lineSeparatorView2);

            if (balance != null) {
                PDFTextView balanceView = new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.values()[2]);
                // Integer.parseInt needs a whole-number string: "-150" parses, while "150.50" or
                // "1,500" throw NumberFormatException. Math.abs then drops the sign, so "-150"
                // prints as 150.
                balanceView.setText("Balance : KES " + Utils.numberToCurrency(String.valueOf(Math.abs(Integer.parseInt(balance)))))
                        .setTextColor(getResources().getColor(R.color.dark_blue))
                        .setTextTypeface(Typeface.createFromAsset(getAssets(), "fonts/poppins_semi_bold.ttf"));
                pdfBody.addView(balanceView);
                balanceView.getView().setGravity(Gravity.END);
            }
            PDFLineSeparatorView lineSeparatorView3 = new PDFLineSeparatorView(getApplicationContext());
            lineSeparatorView3.setBackgroundColor(Color.WHITE);
            pdfBody.addView(lineSeparatorView3);

        } else if (productDescription != null) {
            //amount paid
            PDFTextView amountPaidView = new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.HEADER);
            // This layout applies when there is no totalAmount extra but there are products. Its
            // top padding is 0, because the product table already sits above it.
            amountPaidView.setText("Amount Paid: KES " + Utils.numberToCurrency(amountReceived))
                    .setTextColor(getResources().getColor(R.color.dark_blue))
                    .setTextTypeface(Typeface.createFromAsset(getAssets(), "fonts/poppins_semi_bold.ttf"));
            pdfBody.addView(amountPaidView);
            amountPaidView.getView().setGravity(Gravity.CENTER_HORIZONTAL);
            amountPaidView.setPadding(0, 0, 0, 8);


            PDFLineSeparatorView lineSeparatorView2 = new PDFLineSeparatorView(getApplicationContext());
            lineSeparatorView2.setBackgroundColor(Color.WHITE);
            pdfBody.addView(lineSeparatorView2);


        } else {
            //amount paid
            PDFTextView amountPaidView = new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.HEADER);
            // This layout applies when there is neither a totalAmount extra nor a product map. A
            // top padding of 50 opens space on an otherwise short receipt.
            amountPaidView.setText("Amount Paid: KES " + Utils.numberToCurrency(amountReceived))
                    .setTextColor(getResources().getColor(R.color.dark_blue))
                    .setTextTypeface(Typeface.createFromAsset(getAssets(), "fonts/poppins_semi_bold.ttf"));
            pdfBody.addView(amountPaidView);
            amountPaidView.getView().setGravity(Gravity.CENTER_HORIZONTAL);
            amountPaidView.setPadding(0, 50, 0, 8);


            PDFLineSeparatorView lineSeparatorView2 = new PDFLineSeparatorView(getApplicationContext());
            lineSeparatorView2.setBackgroundColor(Color.WHITE);
            pdfBody.addView(lineSeparatorView2);

        }

        //footer
        if (productDescription != null) {
            PDFTextView footerView = new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.values()[2]);
            footerView.setText("Thanks for visiting " + Prefs.getInstance().getBusinessName() + ", Please come\nagain for a better service!")
                    .setTextColor(getResources().getColor(R.color.dark_blue))
                    .setTextTypeface(Typeface.createFromAsset(getAssets(), "fonts/poppins_light.ttf"));
            footerView.getView().setVisibility(View.VISIBLE);
            pdfBody.addView(footerView);
            footerView.getView().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            footerView.setPadding(0, 0, 0, 8);


            PDFLineSeparatorView lineSeparatorView2 = new PDFLineSeparatorView(getApplicationContext());
            lineSeparatorView2.setBackgroundColor(Color.WHITE);
            pdfBody.addView(lineSeparatorView2);
        } else {
            PDFTextView footerView = new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.values()[3]);
            footerView.setText("Thanks for visiting " + Prefs.getInstance().getBusinessName() + ", Please come\nagain for a better service!")
                    .setTextColor(getResources().getColor(R.color.dark_blue))
                    .setTextTypeface(Typeface.createFromAsset(getAssets(), "fonts/poppins_light.ttf"));
            pdfBody.addView(footerView);
            footerView.getView().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            footerView.setPadding(0, 70, 0, 8);


            PDFLineSeparatorView lineSeparatorView2 = new PDFLineSeparatorView(getApplicationContext());
            lineSeparatorView2.setBackgroundColor(Color.WHITE);
            pdfBody.addView(lineSeparatorView2);

        }


        return pdfBody;
    }

    /**
     * This method is static and takes a Context so that it can add the business block to any
     * PDFBody, not only this activity's. It reads every value from preferences itself. It appends,
     * in order: a spacer, a row holding a three-line text column beside the logo, a spacer, a row
     * with the paybill and till numbers, and a row with the Equitel and Vooma numbers. Any
     * preference that is null is printed as "null" through string concatenation.
     */
    public static void createBodyHeader(PDFBody pdfBody, Context context) {

        String businessName = Prefs.getInstance().getBusinessName();
        String businessLocation = Prefs.getInstance().getBusinessLocation();
        String businessPhone = Prefs.getInstance().getBusinessPhone();
        String paybillNumber = Prefs.getInstance().getPaybillNumber();
        String tillNumber = Prefs.getInstance().getTillNumber();
        String voomaNumber = Prefs.getInstance().getVoomaNumber();
        String equitelNumber = Prefs.getInstance().getEquitelNumber();

        // These debug logs record the four payment numbers that are printed below, which helps
        // when checking what the header will show.
        Log.d("PaymentNumber", "paybillNumber: " + paybillNumber);
        Log.d("PaymentNumber", "tillNumber: " + tillNumber);
        Log.d("PaymentNumber", "voomaNumber: " + voomaNumber);
        Log.d("PaymentNumber", "equitelNumber: " + equitelNumber);


        PDFLineSeparatorView lineSeparatorView = new PDFLineSeparatorView(context);
        lineSeparatorView.setBackgroundColor(Color.WHITE);
        pdfBody.addView(lineSeparatorView);


        PDFHorizontalView rowOne = new PDFHorizontalView(context);

        rowOne.setPadding(0, 0, 0, 10);
        PDFVerticalView col = new PDFVerticalView(context);
        // A weight of 1 lets the text column take the row's space that the fixed-width logo leaves
        // free.
        col.setLayout(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, 1));


        //business name
        PDFTextView mHeader = new PDFTextView(context, PDFTextView.PDF_TEXT_SIZE.HEADER);
        mHeader.setText(businessName);
        mHeader.getView().setGravity(Gravity.START);
        mHeader.setTextColor(context.getResources().getColor(R.color.dark_blue)).setTextTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/poppins_medium.ttf"));
        // Every header line gets a left padding of 30, matching the receipt rows below.
        mHeader.setPadding(30, 0, 0, 0);
        col.addView(mHeader);

        //business location
        PDFTextView mTextView = new PDFTextView(context, PDFTextView.PDF_TEXT_SIZE.values()[1]);
        mTextView.setText(businessLocation);
        mTextView.setTextColor(context.getResources().getColor(R.color.dark_blue)).setTextTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/poppins_medium.ttf"));

        mTextView.getView().setGravity(Gravity.START);
        mTextView.setPadding(30, 0, 0, 8);
        col.addView(mTextView);


        //business phone number
        PDFTextView mTextViewPhone = new PDFTextView(context, PDFTextView.PDF_TEXT_SIZE.values()[2]);
        mTextViewPhone.setText("Tel " + businessPhone);
        mTextViewPhone.setTextColor(context.getResources().getColor(R.color.dark_blue)).setTextTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/poppins_medium.ttf"));
        mTextViewPhone.getView().setGravity(Gravity.START);
        mTextViewPhone.setPadding(30, 0, 0, 8);
        col.addView(mTextViewPhone);

        rowOne.addView(col);


        //business logo
        PDFImageView mLogo = new PDFImageView(context);
        // The width of 200 is in pixels, as in any LayoutParams. CENTER_INSIDE scales the logo
        // down to fit without cropping, and the right and bottom margins of 10 keep it off the
        // page edge.
        LinearLayout.LayoutParams mLogoLayout = new LinearLayout.LayoutParams(200,
                ViewGroup.LayoutParams.MATCH_PARENT);
        mLogo.setImageScale(ImageView.ScaleType.CENTER_INSIDE);
        mLogo.setImageResource(R.drawable.zed_logo);
        mLogoLayout.setMargins(0, 0, 10, 10);
        mLogo.setLayout(mLogoLayout);
        rowOne.addView(mLogo);


        pdfBody.addView(rowOne);

        PDFLineSeparatorView lineSeparatorView7 = new PDFLineSeparatorView(context);
        lineSeparatorView7.setBackgroundColor(Color.WHITE);
        pdfBody.addView(lineSeparatorView7);


        PDFTableView.PDFTableRowView headerRow = new PDFTableView.PDFTableRowView(context);

        // Both labels are built by concatenation, so an unset number still produces a cell,
        // showing "null" after the label.
        headerRow.addToRow(new PDFTextView(context, PDFTextView.PDF_TEXT_SIZE.values()[2]).setText("PayBill Number : " + paybillNumber)
                .setTextColor(context.getResources().getColor(R.color.dark_blue))
                .setTextTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/poppins_regular.ttf")));

        headerRow.addToRow(new PDFTextView(context, PDFTextView.PDF_TEXT_SIZE.values()[2]).setText("Till Number : " + tillNumber)
                .setTextColor(context.getResources().getColor(R.color.dark_blue))
                .setTextTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/poppins_regular.ttf")));

        headerRow.setPadding(30, 5, 0, 0);
        headerRow.getView().setGravity(Gravity.CENTER_HORIZONTAL);
        pdfBody.addView(headerRow);

        PDFTableView.PDFTableRowView headerRow1 = new PDFTableView.PDFTableRowView(context);

        //Equitel Number
        headerRow1.addToRow(new PDFTextView(context, PDFTextView.PDF_TEXT_SIZE.values()[2]).setText("Equitel : " + equitelNumber)
                .setTextColor(context.getResources().getColor(R.color.dark_blue))
                .setTextTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/poppins_regular.ttf")));


        //Vooma Number
        headerRow1.addToRow(new PDFTextView(context, PDFTextView.PDF_TEXT_SIZE.values()[2]).setText("Vooma : " + voomaNumber)
                .setTextColor(context.getResources().getColor(R.color.dark_blue))
                .setTextTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/poppins_regular.ttf")));


        headerRow1.setPadding(30, 5, 0, 0);

        headerRow1.getView().setGravity(Gravity.CENTER_HORIZONTAL);
        pdfBody.addView(headerRow1);

    }

    /**
     * A footer is built for every page, and it holds three small centred lines of credit, contact
     * and build text. A page number is added only from the second page onward: pageIndex 0 shows
     * none, and pageIndex 1 shows "Page: 2".
     */
    @Override
    protected PDFFooterView getFooterView(int pageIndex) {
        PDFFooterView footerView = new PDFFooterView(getApplicationContext());

        //create by zed
        PDFTextView mTextViewCreatedBy = new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.SMALL);
        mTextViewCreatedBy.setText("ZED. Powered by Acme Labs.").setTextColor(getResources().getColor(R.color.dark_blue)).setTextTypeface(Typeface.createFromAsset(getAssets(), "fonts/poppins_light.ttf"));
        mTextViewCreatedBy.getView().setGravity(Gravity.CENTER_HORIZONTAL);
        footerView.addView(mTextViewCreatedBy);


        //contact email
        PDFTextView mTextViewCreatedByPhone = new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.SMALL);
        mTextViewCreatedByPhone.setText("info@acme.example").setTextColor(getResources().getColor(R.color.dark_blue)).setTextTypeface(Typeface.createFromAsset(getAssets(), "fonts/poppins_light.ttf"));
        mTextViewCreatedByPhone.getView().setGravity(Gravity.CENTER_HORIZONTAL);
        footerView.addView(mTextViewCreatedByPhone);

        //zed version

        PDFTextView mTextViewCreatedByVersion = new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.SMALL);
        mTextViewCreatedByVersion.setText("1.2.6").setTextColor(getResources().getColor(R.color.dark_blue)).setTextTypeface(Typeface.createFromAsset(getAssets(), "fonts/poppins_light.ttf"));
        mTextViewCreatedByVersion.getView().setGravity(Gravity.CENTER_HORIZONTAL);
        footerView.addView(mTextViewCreatedByVersion);


        //Page counting
        if (pageIndex > 0) {
            PDFTextView mTextViewPage = new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.SMALL);
            // The default locale formats the digits, so the page number follows the device's
            // number format.
            mTextViewPage.setText(String.format(Locale.getDefault(), "Page: %d", pageIndex + 1));
            // A weight of 0 means this line takes no extra share of leftover space in the footer.
            mTextViewPage.setLayout(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, 0));
            mTextViewPage.getView().setGravity(Gravity.CENTER_HORIZONTAL);
            footerView.addView(mTextViewPage);

        }


        return footerView;
    }

    /**
     * The saved file's file-scheme Uri is passed to PDFViewer as a Parcelable extra under the key
     * "pdfFileUri", which the viewer must read with the same key.
     */
    @Override
    protected void onNextClicked(File savedPDFFile) {
        Uri pdfFileUri = Uri.fromFile(savedPDFFile);
        Intent nextAct;
        nextAct = new Intent(getApplicationContext(), PDFViewer.class);
        nextAct.putExtra("pdfFileUri", pdfFileUri);
        startActivity(nextAct);
    }

    /**
     * The Uri path and the file are checked first, and any failure prints a stack trace and closes
     * the activity. Page bitmaps are then rendered into the static list, and a rendering error is
     * only printed, so printing still goes ahead. The file is checked again before printing.
     */
    @Override
    protected void printPDF(File savedPDFFile) {

        Uri pdfFileUri = Uri.fromFile(savedPDFFile);

        // Creating the IllegalStateException and printing its stack trace only writes a log entry.
        // Nothing is thrown, and finish() followed by return ends the action.
        if (pdfFileUri == null || pdfFileUri.getPath() == null) {
            new IllegalStateException("PDF file Uri is null").printStackTrace();
            finish();
            return;
        }

        // Get File.
        File file = new File(pdfFileUri.getPath());

        // Check if file doesn't not exists.
        if (!file.exists()) {
            new IllegalStateException("PDF file does not exist").printStackTrace();
            finish();
            return;
        }

        try {
            // Generate Bitmap list from the pdf file.
            PDFCreator.pdfBitmapList = PDFUtil.pdfToBitmap(file);
        } catch (Exception ex) {
            new IllegalStateException("PDF file does not exist").printStackTrace();
        }


        // Check if file is available or not
        if (!file.exists()) {
            // At this point the activity is still open, so a snackbar is shown instead of closing.
            SnackbarUtils.ShowSimpleSnackbar(this, "PDF File is null or does not exist", Snackbar.LENGTH_LONG).show();
            return;
        }
        // The print job requests ISO A4 paper with no minimum margins. These attributes are handed
        // to PDFUtil.printPdf together with the file.
        PrintAttributes.Builder builder = new PrintAttributes.Builder();
        builder.setMediaSize(PrintAttributes.MediaSize.ISO_A4);
        builder.setMinMargins(PrintAttributes.Margins.NO_MARGINS);

        PDFUtil.printPdf(this, file, builder.build());
    }

    /**
     * This runs the same path and file checks as printPDF. It then exposes the file through
     * FileProvider and offers it to other apps through a share chooser.
     */
    @Override
    protected void sharePDF(File savedPDFFile) {

        Uri pdfFileUri = Uri.fromFile(savedPDFFile);
        if (pdfFileUri == null || pdfFileUri.getPath() == null) {
            new IllegalStateException("PDF file Uri is null").printStackTrace();
            finish();
            return;
        }

        // Get File.
        File file = new File(pdfFileUri.getPath());

        // Check if File doesn't exist
        if (!file.exists()) {
            new IllegalStateException("PDF file does not exist").printStackTrace();
            finish();
            return;
        }

        try {
            // Get List of Bitmap from the PDF file.
            PDFCreator.pdfBitmapList = PDFUtil.pdfToBitmap(file);
        } catch (Exception ex) {
            new IllegalStateException("PDF file does not exist").printStackTrace();
        }


        // Check if file is ready and available.
        if (!file.exists()) {
            SnackbarUtils.ShowSimpleSnackbar(this, "PDF File is null or does not exist", Snackbar.LENGTH_LONG).show();
            return;
        }

        Intent intent = new Intent(Intent.ACTION_SEND);
        // The authority is the package name plus ".provider", and it must match a FileProvider
        // declared with that authority. getUriForFile throws IllegalArgumentException when the
        // file lies outside the provider's configured paths.
        Uri uri = FileProvider.getUriForFile(this,
                this.getApplicationContext().getPackageName() + ".provider", file);
        // The MIME type is guessed from the file name's extension.
        intent.setDataAndType(uri, URLConnection.guessContentTypeFromName(file.getName()));
        // The read grant lets the receiving app open the content Uri, which it could not otherwise
        // read.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(intent, "Share PDF"));
    }

    /**
     * This runs the same checks as sharePDF. It then sends ACTION_VIEW straight to a viewer app
     * without a chooser. If no installed app handles the type, startActivity throws
     * ActivityNotFoundException.
     */
    @Override
    protected void downloadPDF(File savedPDFFile) {

        Uri pdfFileUri = Uri.fromFile(savedPDFFile);
        if (pdfFileUri == null || pdfFileUri.getPath() == null) {
            new IllegalStateException("PDF file Uri is null").printStackTrace();
            finish();
            return;
        }

        // Get PDF File.
        File file = new File(pdfFileUri.getPath());

        // Check if File doesn't exist
        if (!file.exists()) {
            new IllegalStateException("PDF file does not exist").printStackTrace();
            finish();
            return;
        }

        try {
            // Get List of Bitmap from PDf file.
            PDFCreator.pdfBitmapList = PDFUtil.pdfToBitmap(file);
        } catch (Exception ex) {
            new IllegalStateException("PDF file does not exist").printStackTrace();
        }

        if (!file.exists()) {
            SnackbarUtils.ShowSimpleSnackbar(this, "PDF File is null or does not exist", Snackbar.LENGTH_LONG).show();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri = FileProvider.getUriForFile(this,
                this.getApplicationContext().getPackageName() + ".provider", file);
        intent.setDataAndType(uri, URLConnection.guessContentTypeFromName(file.getName()));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(intent);
    }

    /**
     * The default back handling runs first. A return screen is then chosen with the priority
     * isCash, isEquitel, isVooma, isMpesa, and no screen is started when all four flags are false.
     * After that, SMS messages are read again and the sale data in the database is reset before
     * the activity finishes.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();


        if (isCash) {

            this.startActivity(new Intent(this, CashMainActivity.class));
        } else if (isEquitel) {

            this.startActivity(new Intent(this, EquitelMainActivity.class));
        } else if (isVooma) {

            this.startActivity(new Intent(this, VoomaMainActivity.class));
        } else if (isMpesa) {

            this.startActivity(new Intent(this, MpesaMainActivity.class));
        }


        // This runs on every back press, whichever screen was started above.
        Utils.readSms(getApplicationContext(), this);

        // The cashDao call deletes all products and the productsDao call sets the product sell
        // counts to zero. Both run before finish(), on every back press, whether or not the PDF
        // was created.
        ZedDB.getInstance(getApplicationContext()).cashDao().deleteAllProducts();
        ZedDB.getInstance(getApplicationContext()).productsDao().updateProductCountSellToZero();
        finish();


    }
}
