package io.mireno.zed.ui.activities.pdfs;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;

import com.tejpratapsingh.pdfcreator.utils.PDFUtil;

import java.io.File;

/**
 * Shows the pages of the saved PDF given in the "pdfFileUri" extra.
 */
public class PDFViewer extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout pages = new LinearLayout(this);
        pages.setOrientation(LinearLayout.VERTICAL);
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(pages);
        setContentView(scrollView);

        Uri pdfFileUri = getIntent().getParcelableExtra("pdfFileUri");
        try {
            for (Bitmap page : PDFUtil.pdfToBitmap(new File(pdfFileUri.getPath()))) {
                ImageView imageView = new ImageView(this);
                imageView.setAdjustViewBounds(true);
                imageView.setImageBitmap(page);
                pages.addView(imageView);
            }
        } catch (Exception e) {
            Log.e("PDFViewer", "Could not show " + pdfFileUri, e);
        }
    }
}
