/*
 * Builds a summary report PDF from transaction counts and amounts held as strings in Prefs, then
 * lets the user print, share, view or open the saved file. The PDF library's base activity calls
 * the overridden getHeaderView, getBodyViews and getFooterView to lay the document out, and
 * onCreate starts that generation through createPDF. Every figure is read once, when the activity
 * object is constructed, so the report reflects Prefs at that moment. Each of printPDF, sharePDF
 * and downloadPDF checks the saved file and refreshes the shared static bitmap list before acting.
 * onBackPressed returns to MainActivity and then runs the Utils report refresh calls.
 */
package io.mireno.zed.ui.activities.pdfs;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.print.PrintAttributes;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.core.content.FileProvider;

import com.google.android.material.snackbar.Snackbar;
import com.tejpratapsingh.pdfcreator.activity.PDFCreatorActivity;
import com.tejpratapsingh.pdfcreator.utils.PDFUtil;
import com.tejpratapsingh.pdfcreator.views.PDFBody;
import com.tejpratapsingh.pdfcreator.views.PDFFooterView;
import com.tejpratapsingh.pdfcreator.views.PDFHeaderView;
import com.tejpratapsingh.pdfcreator.views.PDFTableView;
import com.tejpratapsingh.pdfcreator.views.basic.PDFTextView;

import io.mireno.zed.R;
import io.mireno.zed.store.ZedDB;
import io.mireno.zed.ui.activities.main.MainActivity;
import io.mireno.zed.ui.snackbar.SnackbarUtils;
import io.mireno.zed.utils.Utils;
import io.mireno.zed.utils.prefs.Prefs;

import java.io.File;
import java.net.URLConnection;
import java.util.LinkedList;
import java.util.Locale;

/**
 * All figures come from instance fields set during construction, so a new activity instance is the
 * only way the printed numbers change; the drawing and file hooks below override the PDF library's
 * base activity.
 */
public class CreateReportActivity extends PDFCreatorActivity {
    public static final String TAG = "CreateReportActivity";

    /**
     * Static, so one list is shared by every instance of this activity; printPDF, sharePDF and
     * downloadPDF each replace it with the page bitmaps of the file they handle, and a failed
     * conversion leaves the previous list in place.
     */
    private static LinkedList<Bitmap> pdfBitmapList = new LinkedList<>();

    /**
     * These initializers run while the activity object is constructed, before onCreate.
     * Integer.parseInt throws NumberFormatException for a null, empty or non-integer string such
     * as "12.50", so every stored count and amount must be a whole-number string or the activity
     * cannot be created.
     */
    int dailyListSize = Integer.parseInt(Prefs.getInstance().getMpesaListString());
    int voomaDailyListSize = Integer.parseInt(Prefs.getInstance().getVoomaListString());
    int equitelDailyListSize = Integer.parseInt(Prefs.getInstance().getEquitelListString());
    int cashListSize = Integer.parseInt(Prefs.getInstance().getCashListString());
    /**
     * Amounts are whole units held in int; a fractional amount string is rejected by parseInt
     * rather than rounded.
     */
    int cashTotal = Integer.parseInt(Prefs.getInstance().getCashAmountString());
    int mpesaTotal = Integer.parseInt(Prefs.getInstance().getMpesaAmountString());
    int voomaTotal = Integer.parseInt(Prefs.getInstance().getVoomaAmountString());
    int equitelTotal = Integer.parseInt(Prefs.getInstance().getEquitelAmountString());

    /**
     * Sum of the four channel totals in int arithmetic, which wraps past Integer.MAX_VALUE; totals
     * 100, 250, 0 and 50 give 400. The combined figure appears in the summary even when a
     * channel's own section is skipped because its count is zero.
     */
    int totalAmount = cashTotal + mpesaTotal + voomaTotal + equitelTotal;
    /**
     * Date and time are fixed when the object is built, so the report shows when the screen
     * opened, not when the PDF was written.
     */
    String date = Utils.getCurrentDateReport();
    String time = Utils.getCurrentTimeNow();

    @Override
    protected PDFHeaderView getHeaderView(int forPage) {
        // Returning null supplies no per-page header; the title area is instead drawn once at the
        // top of the body by PDFCreator.createBodyHeader.
        return null;
    }

    @Override
    protected PDFBody getBodyViews() {
        // Views are appended in order, so the PDF reads top to bottom: body header, summary block,
        // then one section for each channel with a positive count, in the order of the four
        // if-blocks below, with cash last.
        PDFBody pdfBody = new PDFBody();
        PDFCreator.createBodyHeader(pdfBody, getApplicationContext());
        // The combined total is passed as a plain digit string; any formatting of it is left to
        // ReportActivity.createSummaryBody.
        ReportActivity.createSummaryBody(pdfBody, getApplicationContext(), date, String.valueOf(totalAmount),
                "Summary Report", time);

        // A count of zero or below drops the whole section, heading included; a positive count
        // with a zero total still prints a section showing the formatted zero amount.
        if (dailyListSize > 0) {
            // values()[2] picks the third PDF_TEXT_SIZE constant by ordinal position, so
            // reordering that enum changes every size chosen this way.
            PDFTextView companyNameTextView = new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.values()[2]);
            companyNameTextView.setText("Mpesa Transactions");
            // createFromAsset loads the font from the app's assets on each call, so the same font
            // file is read again for every text view built in this method.
            companyNameTextView.setTextColor(getResources().getColor(R.color.dark_blue))
                    .setTextTypeface(Typeface.createFromAsset(getAssets(), "fonts/poppins_semi_bold.ttf"));
            companyNameTextView.setPadding(30, 20, 0, 0);
            pdfBody.addView(companyNameTextView);
            // Gravity is set on the underlying Android view from getView, left-aligning the
            // heading while the rows below are centered horizontally.
            companyNameTextView.getView().setGravity(Gravity.START);


            // no of transactions
            PDFTableView.PDFTableRowView pdfTableRowView = new PDFTableView.PDFTableRowView(getApplicationContext());
            // Each row pairs a grey label cell with a dark-blue value cell, placed left to right
            // in the order of the addToRow calls.
            pdfTableRowView.addToRow(new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.values()[2])
                    .setText("No. of Transactions")
                    .setTextColor(getResources().getColor(R.color.gray_light))
                    .setTextTypeface(Typeface.createFromAsset(getAssets(), "fonts/poppins_regular.ttf")));

            pdfTableRowView.addToRow(new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.values()[2])
                    .setText(String.valueOf(dailyListSize))
                    .setTextColor(getResources().getColor(R.color.dark_blue))
                    .setTextTypeface(Typeface.createFromAsset(getAssets(), "fonts/poppins_regular.ttf")));

            // The left padding of 30 matches the heading's, so the row sits under the heading
            // text.
            pdfTableRowView.setPadding(30, 5, 0, 0);
            pdfTableRowView.getView().setGravity(Gravity.CENTER_HORIZONTAL);
            pdfBody.addView(pdfTableRowView);

            PDFTableView.PDFTableRowView pdfTableRowView2 = new PDFTableView.PDFTableRowView(getApplicationContext());
            pdfTableRowView2.addToRow(new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.values()[2])
                    .setText("Total")
                    .setTextColor(getResources().getColor(R.color.gray_light))
                    .setTextTypeface(Typeface.createFromAsset(getAssets(), "fonts/poppins_regular.ttf")));

            // numberToCurrency receives the total as a decimal string; the "KES: " prefix is added
            // here, in front of whatever the formatter returns.
            pdfTableRowView2.addToRow(new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.values()[2])
                    .setText("KES: " + Utils.numberToCurrency(String.valueOf(mpesaTotal)))
                    .setTextColor(getResources().getColor(R.color.dark_blue))
                    .setTextTypeface(Typeface.createFromAsset(getAssets(), "fonts/poppins_semi_bold.ttf")));

            pdfTableRowView2.setPadding(30, 5, 0, 0);
            pdfTableRowView2.getView().setGravity(Gravity.CENTER_HORIZONTAL);
            pdfBody.addView(pdfTableRowView2);
        }

        // Same three-part layout as the block above, driven by the second count and total fields;
        // a styling change has to be repeated in each of the four blocks.
        if (voomaDailyListSize > 0) {
            PDFTextView companyNameTextView = new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.values()[2]);
            companyNameTextView.setText("Vooma Transactions");
            companyNameTextView.setTextColor(getResources().getColor(R.color.dark_blue))
                    .setTextTypeface(Typeface.createFromAsset(getAssets(), "fonts/poppins_semi_bold.ttf"));
            companyNameTextView.setPadding(30, 20, 0, 0);
            pdfBody.addView(companyNameTextView);
            companyNameTextView.getView().setGravity(Gravity.START);


            // no of transactions
            PDFTableView.PDFTableRowView pdfTableRowView = new PDFTableView.PDFTableRowView(getApplicationContext());
            pdfTableRowView.addToRow(new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.values()[2])
                    .setText("No. of Transactions")
                    .setTextColor(getResources().getColor(R.color.gray_light))
                    .setTextTypeface(Typeface.createFromAsset(getAssets(), "fonts/poppins_regular.ttf")));

            pdfTableRowView.addToRow(new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.values()[2])
                    .setText(String.valueOf(voomaDailyListSize))
                    .setTextColor(getResources().getColor(R.color.dark_blue))
                    .setTextTypeface(Typeface.createFromAsset(getAssets(), "fonts/poppins_regular.ttf")));

            pdfTableRowView.setPadding(30, 5, 0, 0);
            pdfTableRowView.getView().setGravity(Gravity.CENTER_HORIZONTAL);
            pdfBody.addView(pdfTableRowView);

            PDFTableView.PDFTableRowView pdfTableRowView2 = new PDFTableView.PDFTableRowView(getApplicationContext());
            pdfTableRowView2.addToRow(new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.values()[2])
                    .setText("Total")
                    .setTextColor(getResources().getColor(R.color.gray_light))
                    .setTextTypeface(Typeface.createFromAsset(getAssets(), "fonts/poppins_regular.ttf")));

            pdfTableRowView2.addToRow(new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.values()[2])
                    .setText("KES: " + Utils.numberToCurrency(String.valueOf(voomaTotal)))
                    .setTextColor(getResources().getColor(R.color.dark_blue))
                    .setTextTypeface(Typeface.createFromAsset(getAssets(), "fonts/poppins_semi_bold.ttf")));

            pdfTableRowView2.setPadding(30, 5, 0, 0);
            pdfTableRowView2.getView().setGravity(Gravity.CENTER_HORIZONTAL);
            pdfBody.addView(pdfTableRowView2);
        }

        // Same layout again for the third count and total fields.
        if (equitelDailyListSize > 0) {
            PDFTextView companyNameTextView = new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.values()[2]);
            companyNameTextView.setText("Equitel Transactions");
            companyNameTextView.setTextColor(getResources().getColor(R.color.dark_blue))
                    .setTextTypeface(Typeface.createFromAsset(getAssets(), "fonts/poppins_semi_bold.ttf"));
            companyNameTextView.setPadding(30, 20, 0, 0);
            pdfBody.addView(companyNameTextView);
            companyNameTextView.getView().setGravity(Gravity.START);


            // no of transactions
            PDFTableView.PDFTableRowView pdfTableRowView = new PDFTableView.PDFTableRowView(getApplicationContext());
            pdfTableRowView.addToRow(new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.values()[2])
                    .setText("No. of Transactions")
                    .setTextColor(getResources().getColor(R.color.gray_light))
                    .setTextTypeface(Typeface.createFromAsset(getAssets(), "fonts/poppins_regular.ttf")));

            pdfTableRowView.addToRow(new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.values()[2])
                    .setText(String.valueOf(equitelDailyListSize))
                    .setTextColor(getResources().getColor(R.color.dark_blue))
                    .setTextTypeface(Typeface.createFromAsset(getAssets(), "fonts/poppins_regular.ttf")));

            pdfTableRowView.setPadding(30, 5, 0, 0);
            pdfTableRowView.getView().setGravity(Gravity.CENTER_HORIZONTAL);
            pdfBody.addView(pdfTableRowView);

            PDFTableView.PDFTableRowView pdfTableRowView2 = new PDFTableView.PDFTableRowView(getApplicationContext());
            pdfTableRowView2.addToRow(new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.values()[2])
                    .setText("Total")
                    .setTextColor(getResources().getColor(R.color.gray_light))
                    .setTextTypeface(Typeface.createFromAsset(getAssets(), "fonts/poppins_regular.ttf")));

            pdfTableRowView2.addToRow(new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.values()[2])
                    .setText("KES: " + Utils.numberToCurrency(String.valueOf(equitelTotal)))
                    .setTextColor(getResources().getColor(R.color.dark_blue))
                    .setTextTypeface(Typeface.createFromAsset(getAssets(), "fonts/poppins_semi_bold.ttf")));

            pdfTableRowView2.setPadding(30, 5, 0, 0);
            pdfTableRowView2.getView().setGravity(Gravity.CENTER_HORIZONTAL);
            pdfBody.addView(pdfTableRowView2);
        }

        // The cash section holds a count row and a total row.
        if (cashListSize > 0) {
            PDFTextView companyNameTextView = new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.values()[2]);
            companyNameTextView.setText("Cash Transactions");
            companyNameTextView.setTextColor(getResources().getColor(R.color.dark_blue))
                    .setTextTypeface(Typeface.createFromAsset(getAssets(), "fonts/poppins_semi_bold.ttf"));
            // The cash heading uses a top padding of 5 rather than the 20 used by the other three
            // headings, so it sits closer to the section before it.
            companyNameTextView.setPadding(30, 5, 0, 0);
            pdfBody.addView(companyNameTextView);
            companyNameTextView.getView().setGravity(Gravity.START);

            // CASH
            // no of transactions
            PDFTableView.PDFTableRowView pdfTableRowView3 = new PDFTableView.PDFTableRowView(getApplicationContext());
            pdfTableRowView3.addToRow(new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.values()[2])
                    .setText("No. of Transactions")
                    .setTextColor(getResources().getColor(R.color.gray_light))
                    .setTextTypeface(Typeface.createFromAsset(getAssets(), "fonts/poppins_regular.ttf")));

            pdfTableRowView3.addToRow(new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.values()[2])
                    .setText(String.valueOf(cashListSize))
                    .setTextColor(getResources().getColor(R.color.dark_blue))
                    .setTextTypeface(Typeface.createFromAsset(getAssets(), "fonts/poppins_regular.ttf")));

            pdfTableRowView3.setPadding(30, 5, 0, 0);
            pdfTableRowView3.getView().setGravity(Gravity.CENTER_HORIZONTAL);
            pdfBody.addView(pdfTableRowView3);

        // The cash total row is printed only together with the cash heading and count.
        PDFTableView.PDFTableRowView pdfTableRowView4 = new PDFTableView.PDFTableRowView(getApplicationContext());
        pdfTableRowView4.addToRow(new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.values()[2])
                .setText("Total")
                .setTextColor(getResources().getColor(R.color.gray_light))
                .setTextTypeface(Typeface.createFromAsset(getAssets(), "fonts/poppins_regular.ttf")));

        pdfTableRowView4.addToRow(new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.values()[2])
                .setText("KES: " + Utils.numberToCurrency(String.valueOf(cashTotal)))
                .setTextColor(getResources().getColor(R.color.dark_blue))
                .setTextTypeface(Typeface.createFromAsset(getAssets(), "fonts/poppins_semi_bold.ttf")));

        pdfTableRowView4.setPadding(30, 5, 0, 0);
        pdfTableRowView4.getView().setGravity(Gravity.CENTER_HORIZONTAL);
        pdfBody.addView(pdfTableRowView4);
        }

        return pdfBody;
    }

    @Override
    protected PDFFooterView getFooterView(int forPage) {
        // The footer stacks its text views in the order they are added: the credit line, the
        // contact address, the fixed version text, then the optional page number.
        PDFFooterView footerView = new PDFFooterView(getApplicationContext());

        // Footer lines use the SMALL size constant by name, unlike the body, which selects its
        // size by ordinal.
        PDFTextView pdfTextView = new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.SMALL);
        pdfTextView.setText("ZED. Powered by Acme Software.")
                .setTextColor(getResources().getColor(R.color.dark_blue))
                .setTextTypeface(Typeface.createFromAsset(getAssets(), "fonts/poppins_light.ttf"));

        pdfTextView.getView().setGravity(Gravity.CENTER_HORIZONTAL);
        footerView.addView(pdfTextView);

        PDFTextView pdfEmail = new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.SMALL);
        pdfEmail.setText("info@acme.example")
                .setTextColor(getResources().getColor(R.color.dark_blue))
                .setTextTypeface(Typeface.createFromAsset(getAssets(), "fonts/poppins_light.ttf"));

        pdfEmail.getView().setGravity(Gravity.CENTER_HORIZONTAL);
        footerView.addView(pdfEmail);

        PDFTextView pdfVersion = new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.SMALL);
        // The version text is a fixed literal, not read from the build configuration.
        pdfVersion.setText("1.2.6")
                .setTextColor(getResources().getColor(R.color.dark_blue))
                .setTextTypeface(Typeface.createFromAsset(getAssets(), "fonts/poppins_light.ttf"));

        pdfVersion.getView().setGravity(Gravity.CENTER_HORIZONTAL);
        footerView.addView(pdfVersion);

        // The footer shows forPage plus one, so forPage 2 prints "Page: 3". For forPage 0,
        // no page line is added.
        if (forPage > 0) {
            PDFTextView pdfPageView = new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.SMALL);
            pdfPageView.setText(String.format(Locale.getDefault(), "Page: %d", forPage + 1));
            // MATCH_PARENT width with weight 0 makes the page line span the footer, so horizontal
            // centering is measured across the full width.
            pdfPageView.setLayout(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    0f
            ));
            pdfPageView.getView().setGravity(Gravity.CENTER_HORIZONTAL);
            footerView.addView(pdfPageView);
        }

        return footerView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate has to run first so the base activity is set up before its action bar is
        // hidden and generation starts.
        super.onCreate(savedInstanceState);

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        // The business name from Prefs is the file name prefix; a name "Shop" yields
        // "Shop_Report.pdf", the same name on every run for that business.
        String fileName = Prefs.getInstance().getBusinessName();
        String file = fileName + "_Report.pdf";

        String uniqueID = String.valueOf(System.currentTimeMillis());

        // createPDF takes the file name and reports the outcome through the listener callbacks
        // below.
        createPDF(file, new PDFUtil.PDFUtilListener() {
            @Override
            public void pdfGenerationSuccess(File savedPDFFile) {

                SnackbarUtils.ShowSimpleSnackbarWithIcon(CreateReportActivity.this,"PDF Created",
                        R.drawable.ic_baseline_check_circle_24, Snackbar.LENGTH_LONG).show();

                // Daily records are cleared only after a successful save, so a failed generation
                // keeps the data and a later attempt can include it again.
                ZedDB db = ZedDB.getInstance(getApplicationContext());
                db.ClearDailyAllDao();

            }

            @Override
            public void pdfGenerationFailure(Exception exception) {
                // Failure shows a message and leaves the activity open with the daily data
                // untouched; the exception itself is not logged.
                SnackbarUtils.ShowSimpleSnackbarWithIcon(CreateReportActivity.this, "PDF Not Created",
                        R.drawable.ic_baseline_report_24, Snackbar.LENGTH_LONG).show();

            }
        });
    }

    @Override
    protected void printPDF(File savedPDFFile) {

        // The file is turned into a file Uri and back into a path; a missing path or missing file
        // logs a stack trace and closes the activity.
        Uri pdfFileUri = Uri.fromFile(savedPDFFile);
        if (pdfFileUri == null || pdfFileUri.getPath() == null) {
            new IllegalStateException("PDF file Uri is null").printStackTrace();
            finish();
            return;
        }

        String fileName = pdfFileUri.getPath();
        File pdfFile = new File(fileName);
        if (!pdfFile.exists()) {
            new IllegalStateException("PDF file does not exist").printStackTrace();
            finish();
            return;
        }

        try {
            // Conversion errors are only printed; printing continues, and pdfBitmapList keeps
            // whatever the last successful conversion stored.
            pdfBitmapList = PDFUtil.pdfToBitmap(pdfFile);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        // This check repeats the one above, so it fails only if the file vanished during
        // conversion, and then a snackbar is shown instead of closing.
        if (!pdfFile.exists()) {
            SnackbarUtils.ShowSimpleSnackbar(this, "PDF File is null or does not exist", Snackbar.LENGTH_LONG).show();
            return;
        }

        // A4 paper with no minimum margins is requested for the system print job that
        // PDFUtil.printPdf starts.
        PrintAttributes.Builder printBuilder = new PrintAttributes.Builder();
        printBuilder.setMediaSize(PrintAttributes.MediaSize.ISO_A4);
        printBuilder.setMinMargins(PrintAttributes.Margins.NO_MARGINS);

        PDFUtil.printPdf(this, pdfFile, printBuilder.build());

    }

    @Override
    protected void sharePDF(File savedPDFFile) {
        Uri pdfFileUri = Uri.fromFile(savedPDFFile);
        if (pdfFileUri == null || pdfFileUri.getPath() == null) {
            new IllegalStateException("PDF file Uri is null").printStackTrace();
            finish();
            return;
        }

        String fileName = pdfFileUri.getPath();
        File pdfFile = new File(fileName);
        if (!pdfFile.exists()) {
            new IllegalStateException("PDF file does not exist").printStackTrace();
            finish();
            return;
        }

        try {
            pdfBitmapList = PDFUtil.pdfToBitmap(pdfFile);
        } catch (Exception exception) {
            new IllegalStateException("PDF file does not exist").printStackTrace();
        }

        if (!pdfFile.exists()) {
            SnackbarUtils.ShowSimpleSnackbar(this, "PDF File is null or does not exist", Snackbar.LENGTH_LONG).show();
            return;
        }

        // ACTION_SEND wrapped in a chooser lets the user pick the receiving app each time.
        Intent target = new Intent(Intent.ACTION_SEND);

        // The authority is the package name plus ".provider"; it must match a FileProvider
        // declared in the manifest, and the file must lie in one of its configured paths,
        // otherwise getUriForFile throws IllegalArgumentException.
        Uri cUri = FileProvider.getUriForFile(
                this,
                getApplicationContext().getPackageName() + ".provider",
                pdfFile);
        // The MIME type is guessed from the file extension, so the ".pdf" suffix set in onCreate
        // is what lets receivers recognise the file.
        target.setDataAndType(cUri, URLConnection.guessContentTypeFromName(pdfFile.getName()));
        // The read grant lets the receiving app open the content Uri without any storage
        // permission of its own.
        target.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        target.putExtra(Intent.EXTRA_STREAM, cUri);
        startActivity(Intent.createChooser(target, "Share PDF"));
    }

    @Override
    protected void downloadPDF(File savedPDFFile) {
        Uri pdfFileUri = Uri.fromFile(savedPDFFile);
        if (pdfFileUri == null || pdfFileUri.getPath() == null) {
            new IllegalStateException("PDF file Uri is null").printStackTrace();
            finish();
            return;
        }

        String fileName = pdfFileUri.getPath();
        File pdfFile = new File(fileName);

        if (!pdfFile.exists()) {
            new IllegalStateException("PDF file does not exist").printStackTrace();
            finish();
            return;
        }

        try {
            pdfBitmapList = PDFUtil.pdfToBitmap(pdfFile);
        } catch (Exception exception) {
            new IllegalStateException("PDF file does not exist").printStackTrace();
        }

        if (!pdfFile.exists()) {
            SnackbarUtils.ShowSimpleSnackbar(this, "PDF File is null or does not exist", Snackbar.LENGTH_LONG).show();
            return;
        }

        // ACTION_VIEW is started directly, without a chooser, so if no installed app handles the
        // type, startActivity throws ActivityNotFoundException.
        Intent target = new Intent(Intent.ACTION_VIEW);

        Uri cUri = FileProvider.getUriForFile(
                this,
                getApplicationContext().getPackageName() + ".provider",
                pdfFile);

        target.setDataAndType(cUri, URLConnection.guessContentTypeFromName(pdfFile.getName()));
        target.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        target.putExtra(Intent.EXTRA_STREAM, cUri);
        startActivity(target);


    }

    @Override
    protected void onNextClicked(File savedPDFFile) {
        // This hook passes the file Uri straight on, without the checks the other hooks make, as a
        // Parcelable extra under the key "pdfFileUri", which PDFViewer has to read with the same
        // key.
        Uri pdfFileUri = Uri.fromFile(savedPDFFile);
        Intent intent = new Intent(getApplicationContext(), PDFViewer.class);
        intent.putExtra("pdfFileUri", pdfFileUri);
        startActivity(intent);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // MainActivity is launched explicitly, and finish removes this screen so going back from
        // MainActivity does not return to the report.
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
        finish();
        // The refresh calls run only after MainActivity has been launched, and each is handed this
        // activity even though it is already finishing.
        Utils.readSms(getApplicationContext(), this);
        Utils.fetchSmsReport(this);
        Utils.fetchCashReport(this);
        Utils.fetchVoomaSmsReport(this);
        Utils.fetchEquitelSmsReport(this);

    }

}
