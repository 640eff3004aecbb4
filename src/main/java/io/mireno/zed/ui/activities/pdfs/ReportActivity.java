/*
 * Builds a transaction report as a PDF from data passed in the launching Intent, then lets the
 * user view, print, share or open the saved file. On creation the activity asks its PDF base class
 * to build a file named after the stored business name. The base class then gets the page layout
 * from these overrides: no header, a footer of centered text lines, and a body made of a summary
 * block followed by one table row per transaction. The print, share and download handlers all
 * check that the saved file exists before handing it to another component.
 */
package io.mireno.zed.ui.activities.pdfs;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.print.PrintAttributes;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.FileProvider;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.tejpratapsingh.pdfcreator.activity.PDFCreatorActivity;
import com.tejpratapsingh.pdfcreator.utils.PDFUtil;
import com.tejpratapsingh.pdfcreator.views.PDFBody;
import com.tejpratapsingh.pdfcreator.views.PDFFooterView;
import com.tejpratapsingh.pdfcreator.views.PDFHeaderView;
import com.tejpratapsingh.pdfcreator.views.PDFTableView;
import com.tejpratapsingh.pdfcreator.views.basic.PDFTextView;
import com.tejpratapsingh.pdfcreator.views.basic.PDFTextView.PDF_TEXT_SIZE;

import io.mireno.zed.R;
import io.mireno.zed.ui.snackbar.SnackbarUtils;
import io.mireno.zed.utils.Utils;
import io.mireno.zed.utils.models.TransactionResponse;
import io.mireno.zed.utils.models.TransactionsData;
import io.mireno.zed.utils.prefs.Prefs;

import java.io.File;
import java.net.URLConnection;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

/**
 * Page content comes only from the overridden getters, and the button callbacks receive the file
 * the base class saved.
 */
public class ReportActivity extends PDFCreatorActivity {

    public static final String TAG = "ReportActivity";
    /**
     * Static, so every instance shares it, and each print, share or download call replaces it with
     * bitmaps made from the current PDF.
     */
    private static LinkedList<Bitmap> pdfBitmapList = new LinkedList<>();

    /**
     * Both values are captured once, when the activity instance is created, and passed unchanged
     * to createSummaryBody for every generated body.
     */
    String date = Utils.getCurrentDateReport();
    String time = Utils.getCurrentTimeNow();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        final String storeName = Prefs.getInstance().getBusinessName();
        final String generatedName = String.valueOf(System.currentTimeMillis());
        // The name ends in "_Report.pdf", so a business named "Shop" produces "Shop_Report.pdf",
        // and repeat runs for the same business reuse that name.
        String newFileName = storeName + "_Report.pdf";

        // Generation runs after the action bar is hidden, and the result is reported to the user
        // only through a long snackbar with a check or warning icon.
        createPDF(
                newFileName,
                new PDFUtil.PDFUtilListener() {
                    @Override
                    public void pdfGenerationSuccess(File savedPDFFile) {
                        SnackbarUtils.ShowSimpleSnackbarWithIcon(ReportActivity.this, "PDF Created", R.drawable.ic_baseline_check_circle_24, Snackbar.LENGTH_LONG).show();
                    }

                    @Override
                    public void pdfGenerationFailure(Exception exception) {
                        SnackbarUtils.ShowSimpleSnackbarWithIcon(ReportActivity.this, "PDF Not Created", R.drawable.ic_baseline_report_24, Snackbar.LENGTH_LONG).show();
                    }
                });
    }

    /**
     * No header view is supplied for any page, so page content starts with the body.
     */
    @Override
    protected PDFHeaderView getHeaderView(int forPage) {
        return null;
    }

    /**
     * Each text line is built with the same small size, dark blue color and light asset font, and
     * is centered horizontally before being appended, so the lines stack in the order added.
     */
    @Override
    protected PDFFooterView getFooterView(int forPage) {
        PDFFooterView footerView = new PDFFooterView(getApplicationContext());

        PDFTextView companyData = new PDFTextView(getApplicationContext(), PDF_TEXT_SIZE.SMALL);
        companyData.setText("ZED. Powered by Example Software.").setTextColor(getResources().getColor(R.color.dark_blue)).setTextTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/poppins_light.ttf"));
        companyData.getView().setGravity(Gravity.CENTER_HORIZONTAL);
        footerView.addView(companyData);

        PDFTextView companyEmail = new PDFTextView(getApplicationContext(), PDF_TEXT_SIZE.SMALL);
        companyEmail.setText("info@company.example").setTextColor(getResources().getColor(R.color.dark_blue)).setTextTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/poppins_light.ttf"));
        companyEmail.getView().setGravity(Gravity.CENTER_HORIZONTAL);
        footerView.addView(companyEmail);

        PDFTextView appVersion = new PDFTextView(getApplicationContext(), PDF_TEXT_SIZE.SMALL);
        appVersion.setText("1.2.6").setTextColor(getResources().getColor(R.color.dark_blue)).setTextTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/poppins_light.ttf"));
        appVersion.getView().setGravity(Gravity.CENTER_HORIZONTAL);
        footerView.addView(appVersion);

        // Every page after the first gets a label, and the label shows forPage + 1. For
        // example, forPage 2 prints "Page: 3".
        if (forPage > 0) {
            PDFTextView pageData = new PDFTextView(getApplicationContext(), PDF_TEXT_SIZE.SMALL);
            pageData.setText(String.format(Locale.getDefault(), "Page: %d", forPage + 1));
            pageData.setLayout(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 0));
            pageData.getView().setGravity(Gravity.CENTER_HORIZONTAL);
            footerView.addView(pageData);
        }

        return footerView;
    }

    /**
     * Reads the title, the total and a JSON transaction list from the launching Intent. It adds
     * the shared header and summary, then a heading row and one three-column row per transaction.
     */
    @Override
    protected PDFBody getBodyViews() {
        PDFBody reportBody = new PDFBody();

        // These extras are passed straight to createSummaryBody, with no fallback values.
        String grandTotal = getIntent().getStringExtra("total");
        String headerTitle = getIntent().getStringExtra("title");

        Gson gson = new Gson();
        // The caller must put a JSON form of TransactionResponse in the "transactions" extra,
        // because the parsed object is used directly on the next line and again for its data list.
        TransactionResponse transactionResponses = gson.fromJson(getIntent().getStringExtra("transactions"), TransactionResponse.class);
        Log.d("transaction", transactionResponses.toString());

        List<TransactionsData> data = transactionResponses.getData();

        // Called before the summary, so whatever it adds comes first in the body.
        PDFCreator.createBodyHeader(reportBody, getApplicationContext());

        createSummaryBody(reportBody, getApplicationContext(), date, grandTotal, headerTitle, time);

        // Column headings of the transactions table
        PDFTableView.PDFTableRowView headerRowView = new PDFTableView.PDFTableRowView(getApplicationContext());

        // The size is chosen by its position among the enum constants rather than by name, so
        // reordering the library's enum would change these sizes. The heading columns use a
        // semi-bold font and the data rows a regular one.
        headerRowView.addToRow(new PDFTextView(getApplicationContext(), PDF_TEXT_SIZE.values()[2]).setText("Date and Time").setTextColor(getResources().getColor(R.color.dark_blue)).setTextTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/poppins_semi_bold.ttf")));
        headerRowView.addToRow(new PDFTextView(getApplicationContext(), PDF_TEXT_SIZE.values()[2]).setText("Payment Mode").setTextColor(getResources().getColor(R.color.dark_blue)).setTextTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/poppins_semi_bold.ttf")));
        headerRowView.addToRow(new PDFTextView(getApplicationContext(), PDF_TEXT_SIZE.values()[2]).setText("Amount").setTextColor(getResources().getColor(R.color.dark_blue)).setTextTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/poppins_semi_bold.ttf")));
        headerRowView.setPadding(30, 5, 0, 0);
        headerRowView.getView().setGravity(Gravity.CENTER_HORIZONTAL);
        reportBody.addView(headerRowView);

        // With a null or empty list, the body ends after the heading row and no data rows are
        // added.
        if (data != null && data.size() > 0) {
            for (TransactionsData transactions : data) {
                PDFTableView.PDFTableRowView pdfSalesRowView = new PDFTableView.PDFTableRowView(getApplicationContext());

                // Columns line up with the heading row: upload time, transaction type, then
                // amount.
                pdfSalesRowView.addToRow(new PDFTextView(getApplicationContext(), PDF_TEXT_SIZE.values()[3]).setText(transactions.getUploadTime()).setTextColor(getResources().getColor(R.color.dark_blue)).setTextTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/poppins_regular.ttf")));

                pdfSalesRowView.addToRow(new PDFTextView(getApplicationContext(), PDF_TEXT_SIZE.values()[3]).setText(transactions.getTransactionType()).setTextColor(getResources().getColor(R.color.dark_blue)).setTextTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/poppins_regular.ttf")));

                // The amount is turned into a string first, so a value of 1500 reaches
                // numberToCurrency as "1500", and the formatted result gets a "KES: " prefix.
                pdfSalesRowView.addToRow(new PDFTextView(getApplicationContext(), PDF_TEXT_SIZE.values()[3]).setText("KES: " + Utils.numberToCurrency(String.valueOf(transactions.getTransamount()))).setTextColor(getResources().getColor(R.color.dark_blue)).setTextTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/poppins_regular.ttf")));

                pdfSalesRowView.setPadding(30, 5, 0, 0);
                pdfSalesRowView.getView().setGravity(Gravity.CENTER_HORIZONTAL);
                reportBody.addView(pdfSalesRowView);
            }

        }
        return reportBody;
    }

    /**
     * Static and given its own context so other report builders can add the same summary block. It
     * appends a centered red title, a grand-total row, a date row and a time row, in that order.
     */
    public static void createSummaryBody(PDFBody reportBody, Context applicationContext,
                                         String date,
                                         String grandTotal, String headerTitle, String time) {
        PDFTextView headerView = new PDFTextView(applicationContext, PDF_TEXT_SIZE.HEADER);
        headerView.setText(headerTitle);
        headerView.setTextColor(applicationContext.getResources().getColor(R.color.red)).setTextTypeface(Typeface.createFromAsset(applicationContext.getAssets(), "fonts/poppins_semi_bold.ttf"));
        headerView.setPadding(30, 5, 0, 0);
        reportBody.addView(headerView);
        // Gravity is set after the view is added, which still works because it changes the same
        // view object that is already in the body.
        headerView.getView().setGravity(Gravity.CENTER);

        PDFTableView.PDFTableRowView totalSalesView = new PDFTableView.PDFTableRowView(applicationContext);

        totalSalesView.addToRow(new PDFTextView(applicationContext, PDF_TEXT_SIZE.values()[1]).setText("Your Grand Total:").setTextColor(applicationContext.getResources().getColor(R.color.dark_blue)).setTextTypeface(Typeface.createFromAsset(applicationContext.getAssets(), "fonts/poppins_semi_bold.ttf")));
        // The total string goes through String.valueOf before formatting, so whatever the caller
        // passed, including a missing extra, reaches numberToCurrency as a string.
        totalSalesView.addToRow(new PDFTextView(applicationContext, PDF_TEXT_SIZE.H1).setText("KES: " + Utils.numberToCurrency(String.valueOf(grandTotal))).setTextColor(applicationContext.getResources().getColor(R.color.red)).setTextTypeface(Typeface.createFromAsset(applicationContext.getAssets(), "fonts/poppins_semi_bold.ttf")));
        totalSalesView.setPadding(30, 5, 0, 0);
        totalSalesView.getView().setGravity(Gravity.START);
        reportBody.addView(totalSalesView);

        // The date and time rows use top padding 2 instead of 5, which keeps them close under the
        // total.
        PDFTableView.PDFTableRowView dateView = new PDFTableView.PDFTableRowView(applicationContext);

        dateView.addToRow(new PDFTextView(applicationContext, PDF_TEXT_SIZE.values()[2]).setText("Date of transaction ").setTextColor(applicationContext.getResources().getColor(R.color.dark_blue)).setTextTypeface(Typeface.createFromAsset(applicationContext.getAssets(), "fonts/poppins_semi_bold.ttf")));
        dateView.addToRow(new PDFTextView(applicationContext, PDF_TEXT_SIZE.H1).setText(date).setTextColor(applicationContext.getResources().getColor(R.color.dark_blue)).setTextTypeface(Typeface.createFromAsset(applicationContext.getAssets(), "fonts/poppins_semi_bold.ttf")));
        dateView.setPadding(30, 2, 0, 0);
        dateView.getView().setGravity(Gravity.START);
        reportBody.addView(dateView);

        PDFTableView.PDFTableRowView timeView = new PDFTableView.PDFTableRowView(applicationContext);

        timeView.addToRow(new PDFTextView(applicationContext, PDF_TEXT_SIZE.values()[2]).setText("Time of transaction ").setTextColor(applicationContext.getResources().getColor(R.color.dark_blue)).setTextTypeface(Typeface.createFromAsset(applicationContext.getAssets(), "fonts/poppins_semi_bold.ttf")));
        timeView.addToRow(new PDFTextView(applicationContext, PDF_TEXT_SIZE.H1).setText(time).setTextColor(applicationContext.getResources().getColor(R.color.dark_blue)).setTextTypeface(Typeface.createFromAsset(applicationContext.getAssets(), "fonts/poppins_semi_bold.ttf")));
        // The extra bottom padding of 10 on the last summary row separates the summary from the
        // transactions table that follows.
        timeView.setPadding(30, 2, 0, 10);
        timeView.getView().setGravity(Gravity.START);
        reportBody.addView(timeView);
    }

    /**
     * The saved file is passed to PDFViewer as a file-scheme Uri under the "pdfFileUri" key, which
     * the viewer must read back by the same name.
     */
    @Override
    protected void onNextClicked(File savedPDFFile) {
        Uri pdfUri = Uri.fromFile(savedPDFFile);

        Intent i = new Intent(getApplicationContext(), PDFViewer.class);
        i.putExtra("pdfFileUri", pdfUri);
        startActivity(i);
    }

    /**
     * The file path is recovered from a Uri built from the file. If the file is missing, the
     * activity closes. Otherwise the PDF is converted to bitmaps and sent to the system print
     * flow.
     */
    @Override
    protected void printPDF(File savedPdfFile) {
        Uri uri = Uri.fromFile(savedPdfFile);
        // If the Uri or its path is null, the stack trace is logged and the activity finishes
        // without printing.
        if (uri != null && uri.getPath() != null) {
            final File file = new File(uri.getPath());
            if (!file.exists()) {
                new IllegalStateException("PDF file does not exist").printStackTrace();
                finish();
                return;
            }

            try {
                // A conversion failure is only logged, and the method still goes on to print the
                // file.
                pdfBitmapList = PDFUtil.pdfToBitmap(file);
            } catch (Exception e) {
                new IllegalStateException("PDF file does not exist").printStackTrace();
            }

            // The file is checked again after conversion, and the user sees a snackbar instead of
            // a print job if it is gone.
            if (!file.exists()) {
                SnackbarUtils.ShowSimpleSnackbar(this, "PDF File is null or does not exist", Snackbar.LENGTH_LONG).show();
            } else {
                // The print job is fixed to ISO A4 paper with no minimum margins.
                PrintAttributes.Builder builder = new PrintAttributes.Builder();
                builder.setMediaSize(PrintAttributes.MediaSize.ISO_A4);
                builder.setMinMargins(PrintAttributes.Margins.NO_MARGINS);

                PDFUtil.printPdf(ReportActivity.this, file, builder.build());
            }
        } else {
            new IllegalStateException("PDF file Uri is null").printStackTrace();
            finish();
        }
    }

    /**
     * Follows the same checks as printPDF, then offers the file to other apps through a share
     * chooser.
     */
    @Override
    protected void sharePDF(File savedPdfFile) {
        Uri uri = Uri.fromFile(savedPdfFile);
        if (uri != null && uri.getPath() != null) {
            final File file = new File(uri.getPath());
            if (!file.exists()) {
                new IllegalStateException("PDF file does not exist").printStackTrace();
                finish();
                return;
            }

            try {
                pdfBitmapList = PDFUtil.pdfToBitmap(file);
            } catch (Exception e) {
                new IllegalStateException("PDF file does not exist").printStackTrace();
            }

            if (!file.exists()) {
                SnackbarUtils.ShowSimpleSnackbar(this, "PDF File is null or does not exist", Snackbar.LENGTH_LONG).show();
            } else {
                // Creating intent
                Intent intent = new Intent(Intent.ACTION_SEND);
                // Other apps cannot open a raw file Uri, so a content Uri is created instead. Its
                // authority is the package name plus ".provider", which must match a FileProvider
                // declared by the app whose paths cover this file.
                final Uri uriToFile = FileProvider.getUriForFile(
                        ReportActivity.this,
                        getApplicationContext().getPackageName() + ".provider", file);
                // The MIME type is guessed from the file name's extension, so the ".pdf" suffix
                // set in onCreate decides it.
                intent.setDataAndType(uriToFile, URLConnection.guessContentTypeFromName(file.getName()));
                // Without the read grant, the receiving app could not open the content Uri.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.putExtra(Intent.EXTRA_STREAM, uriToFile);
                // Wrapping the intent in a chooser makes the user pick a target app each time,
                // titled "Share PDF".
                startActivity(Intent.createChooser(intent, "Share PDF"));
            }
        } else {
            new IllegalStateException("PDF file Uri is null").printStackTrace();
            finish();
        }
    }

    /**
     * Uses the same existence checks and conversion as the other handlers, but hands the file to a
     * viewing app instead of a share target.
     */
    @Override
    protected void downloadPDF(File savedPdfFile) {
        Uri uri = Uri.fromFile(savedPdfFile);
        if (uri != null && uri.getPath() != null) {
            final File file = new File(uri.getPath());
            if (!file.exists()) {
                new IllegalStateException("PDF file does not exist").printStackTrace();
                finish();
                return;
            }

            try {
                pdfBitmapList = PDFUtil.pdfToBitmap(file);
            } catch (Exception e) {
                new IllegalStateException("PDF file does not exist").printStackTrace();
            }

            if (!file.exists()) {
                SnackbarUtils.ShowSimpleSnackbar(this, "PDF File is null or does not exist", Snackbar.LENGTH_LONG).show();
            } else {
                // ACTION_VIEW with the content Uri and a guessed type lets the system choose an
                // app that opens PDFs.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                final Uri uriToFile = FileProvider.getUriForFile(
                        ReportActivity.this,
                        getApplicationContext().getPackageName() + ".provider", file);
                intent.setDataAndType(uriToFile, URLConnection.guessContentTypeFromName(file.getName()));
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.putExtra(Intent.EXTRA_STREAM, uriToFile);
                // Started directly without a chooser, so the system's default or pick-once
                // handling applies, and an unhandled type leads to the platform's usual
                // startActivity failure.
                startActivity(intent);
            }
        } else {
            new IllegalStateException("PDF file Uri is null").printStackTrace();
            finish();
        }
    }
}
