/*
 * Builds a one-page PDF that shows the business name, location and phone from Prefs, plus a title
 * the caller passes in. If storage write permission is granted, it saves the PDF to external
 * storage; if not, it only asks for permission. The values come from the shared Prefs instance, so
 * Prefs.init must have run first or they come back empty. Outcomes are reported through toasts
 * rather than a return value. After asking for permission nothing is written, so the caller has to
 * call again once access is granted.
 */
package io.mireno.zed.utils.pdfs;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.pdf.PdfDocument;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import io.mireno.zed.utils.prefs.Prefs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CreatePDF {
    public static void generateNewPDF(Context context, String title) {

        // An unset key or a failed read gives an empty string here, which draws as a blank line on
        // the page.
        String businessName = Prefs.getInstance().getBusinessName();
        String businessLocation = Prefs.getInstance().getBusinessLocation();
        String businessPhone = Prefs.getInstance().getBusinessPhone();

        PdfDocument pdfDocument = new PdfDocument();
        Paint paint = new Paint();
        final Paint paints = new Paint();
        Paint paint1 = new Paint();
        Paint paint2 = new Paint();
        Paint paint3 = new Paint();

        int height = 100;
        // The page is 100 by 100 points and is numbered 1; all text below is placed inside that
        // square.
        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(
                100, height, 1).create();

        PdfDocument.Page page = pdfDocument.startPage(pageInfo);
        Canvas canvas = page.getCanvas();

        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(5f);
        // With CENTER alignment, x marks the middle of the text: a canvas width of 100 gives x =
        // 100 / 2 = 50 by integer division. The four lines use baselines 10, 20, 30 and 40. This
        // first line uses the default typeface, because the asset font is only set afterwards.
        canvas.drawText(businessName, canvas.getWidth() / 2, 10, paint);

        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(5f);
        // If the font asset is missing, createFromAsset throws a RuntimeException, and nothing
        // here catches it.
        paint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/poppins_semi_bold.ttf"));
        canvas.drawText(businessLocation, canvas.getWidth() / 2, 20, paint);

        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(5f);
        paint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/poppins_semi_bold.ttf"));
        canvas.drawText(businessPhone, canvas.getWidth() / 2, 30, paint);

        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(5f);
        paint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/poppins_semi_bold.ttf"));
        canvas.drawText(title, canvas.getWidth() / 2, 40, paint);

        // The page must be finished before the document can be written. All drawing happens before
        // the permission check, so on the request branch that work is thrown away.
        pdfDocument.finishPage(page);

        if (ContextCompat.checkSelfPermission(
                context, Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) != PackageManager.PERMISSION_GRANTED) {
            // On this branch context must be an Activity, or the cast throws ClassCastException.
            // When a rationale is due, a message says why before the request. Request code 1 is
            // the code onRequestPermissionsResult receives.
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    (Activity) context,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Toast.makeText(context.getApplicationContext(), "Storage access is needed to save the PDF", Toast.LENGTH_LONG).show();
            }
            ActivityCompat.requestPermissions((Activity) context,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    1);
        } else {
            // The folder sits at the root of shared external storage, not in app-private storage.
            String folderPath = Environment.getExternalStorageDirectory().getPath() + "/myPdf/";
            File folder = new File(folderPath);
            if (!folder.exists()) {
                // A failed mkdirs only shows a toast; the write below still runs, and its
                // IOException is caught instead.
                if (folder.mkdirs()) {
                    Toast.makeText(context.getApplicationContext(), "Folder Created", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context.getApplicationContext(), "Folder Not Created", Toast.LENGTH_SHORT).show();
                }
            }

            // The file name is fixed, so each saved run overwrites the previous file.
            String filePath = folderPath + "test.pdf";

            File file = new File(filePath);

            // try-with-resources closes the stream even when writeTo throws.
            try (FileOutputStream outputStream = new FileOutputStream(file)) {
                pdfDocument.writeTo(outputStream);
                Toast.makeText(context.getApplicationContext(), "Done", Toast.LENGTH_LONG).show();
            } catch (IOException e) {
                Log.e("main", "error " + e.toString());
                Toast.makeText(context.getApplicationContext(), "Something wrong: " + e.toString(), Toast.LENGTH_LONG).show();
            }
        }
        // Runs on both branches, so the document is released whether or not it was saved.
        pdfDocument.close();
    }
}
