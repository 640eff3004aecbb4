package io.mireno.zed.ui;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import io.mireno.zed.Harness;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every activity of the manifest opens, signed in, with the extras its callers put. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void everyManifestActivityOpens() throws Exception {
        Harness.signIn();
        Context app = RuntimeEnvironment.getApplication();
        ActivityInfo[] activities = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        List<String> failed = new ArrayList<>();
        for (ActivityInfo info : activities) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(info.name);
            Intent intent = callerExtras(new Intent(app, cls), info.name.substring(info.name.lastIndexOf('.') + 1), app);
            try {
                Robolectric.buildActivity(cls, intent).setup();
                Harness.idleFor(100);
            } catch (Throwable t) {
                failed.add(info.name + ": " + t);
            }
        }
        assertTrue(String.join("\n", failed), failed.isEmpty());
    }

    /** The extras the screens that start each activity put (SMSAdapter, WithItemsFragment, ...). */
    private static Intent callerExtras(Intent intent, String name, Context app) {
        switch (name) {
            case "DetailSMSActivity":
                return intent.putExtra("smsBody", "QGH7ABCD12 Confirmed. on 17/7/22 at 10:15 AM Ksh2,500.00 received from JOHN DOE 0712345678.")
                        .putExtra("amountReceived", "2500").putExtra("mpesaReference", "QGH7ABCD12")
                        .putExtra("mpesaDate", "17/7/22").putExtra("customerName", "JOHN DOE")
                        .putExtra("customerPhoneNumber", "0712345678").putExtra("mpesaType", "Till")
                        .putExtra("mpesaUploadedManualy", 0).putExtra("mpesaSender", "MPESA")
                        .putExtra("dbId", "1").putExtra("productDescription", new HashMap<String, String>())
                        .putExtra("isMpesa", true);
            case "CartActivity":
                return intent.putExtra("cartCount", "0");
            case "ReportActivity":
                return intent.putExtra("total", "0").putExtra("transactions", "{\"data\":[]}")
                        .putExtra("title", "All Transactions");
            case "PDFCreator":
                return intent.putExtra("cashDate", "17/07/2022").putExtra("title", "Cash Payment")
                        .putExtra("amountReceived", "100").putExtra("transactionId", "1658041200000")
                        .putExtra("description", "Sugar");
            case "PDFViewer":
                return intent.putExtra("pdfFileUri", Uri.fromFile(new File(app.getCacheDir(), "none.pdf")));
            case "WebviewActivity":
                return intent.putExtra("url", "https://company.example/app/");
            default:
                return intent;
        }
    }
}
