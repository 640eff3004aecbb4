package io.mireno.zed.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import io.mireno.zed.Harness;
import io.mireno.zed.R;
import io.mireno.zed.store.ZedDB;
import io.mireno.zed.store.entities.CashEntity;
import io.mireno.zed.store.entities.DailySMSEntity;
import io.mireno.zed.store.entities.EquitelSMSEntity;
import io.mireno.zed.store.entities.VoomaSMSEntity;
import io.mireno.zed.ui.activities.cart.CartActivity;
import io.mireno.zed.ui.activities.cash.CashMainActivity;
import io.mireno.zed.ui.activities.main.MainActivity;
import io.mireno.zed.ui.activities.mpesa.DetailSMSActivity;
import io.mireno.zed.ui.activities.pdfs.PDFViewer;
import io.mireno.zed.utils.Utils;
import io.mireno.zed.utils.models.MpesaTxnRequest;
import io.mireno.zed.utils.network.RetrofitClient;
import io.mireno.zed.utils.prefs.Prefs;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

/**
 * The PDF jobs through their screens: each reads the PDF the job writes (pdftotext) and checks
 * the figures it holds.
 */
@RunWith(RobolectricTestRunner.class)
public class PdfJobsTest {

    /** A cash sale (the cash dialog as the cart's Pay opens it → print) gives the receipt; print, share, open, back. */
    @Test
    public void cashSaleReceipt() throws Exception {
        Harness.signIn();
        Harness.inbox();
        CartActivity cart = Robolectric.buildActivity(CartActivity.class).setup().get();
        Map<String, String> items = new HashMap<>();
        items.put("Sugar", "2xKES 150.00");
        Utils.openCashDialog(cart, "300", items, null, null, null, null, null, null, null, null, null, null,
                null, null, false, false, false);
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.editTextDialogAmount)).setText("500");
        sheet.findViewById(R.id.buttonDialogNext).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonDialogPrint).performClick();
        Activity receipt = next(cart);

        String pdf = pdfText(receipt);
        for (String figure : new String[]{"Duka Test", "PayBill Number : 654321", "Till Number : 123456",
                "Equitel : 333444", "Vooma : 111222", "Cash Payment", "Receipt Number", "Cashier",
                "Sugar 2 KES 150.00 KES 300.00", "Total Amount: KES 300.00", "Amount Paid: KES 500.00",
                "Balance : KES 200.00"}) {
            assertTrue(figure + " in\n" + pdf, pdf.contains(figure));
        }
        click(receipt, "Print");
        click(receipt, "Share");
        Intent share = shadowOf(receipt).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("io.mireno.zed.provider", ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());
        click(receipt, "Download");
        Intent open = shadowOf(receipt).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("application/pdf", open.getType());
        receipt.onBackPressed();
        started(receipt, CashMainActivity.class);
    }

    /** The receipt of an SMS sale (DetailSMSActivity print): M-Pesa reference, the payer on the account row. */
    @Test
    public void smsSaleReceipt() throws Exception {
        Harness.signIn();
        Harness.inbox();
        HashMap<String, String> items = new HashMap<>();
        items.put("Rice", "3xKES 400.00");
        Intent tied = new Intent(RuntimeEnvironment.getApplication(), DetailSMSActivity.class)
                .putExtra("smsBody", "QWE1234567 Confirmed. on 1/5/24 at 10:00 AM Ksh1,500.00 received from JOHN DOE "
                        + "0712345678. Account Number 100 New Utility balance is Ksh5,000.00")
                .putExtra("amountReceived", "1,500.00").putExtra("mpesaReference", "QWE1234567")
                .putExtra("mpesaDate", "1/5/24 10:00 AM").putExtra("customerName", "JOHN DOE")
                .putExtra("customerPhoneNumber", "712345678").putExtra("mpesaUploadedManualy", 0)
                .putExtra("productDescription", items).putExtra("finalAmount", "1200").putExtra("isMpesa", true);
        Activity detail = Robolectric.buildActivity(DetailSMSActivity.class, tied).setup().get();
        detail.findViewById(R.id.buttonPrintNew).performClick();

        String pdf = pdfText(next(detail));
        for (String figure : new String[]{"Mpesa Transaction", "Mpesa Ref QWE1234567", "Account Number JOHN DOE",
                "Phone Number 712345678", "Date 1/5/24 10:00 AM", "Rice 3 KES 400.00 KES 1,200.00",
                "Total Amount: KES 1,200.00", "Amount Paid: KES 1,500.00", "Balance : KES 300.00"}) {
            assertTrue(figure + " in\n" + pdf, pdf.contains(figure));
        }
    }

    /** Reports → export lists the backend's transactions in the report PDF. */
    @Test
    public void exportTransactions() throws Exception {
        Harness.signIn();
        Harness.inbox();
        save("QWE1234567", "Pay Bill Transaction", 1200);
        save("1700000000000", "Cash Payment", 250);
        MainActivity main = reports();
        main.findViewById(R.id.fabExport).performClick();
        Harness.await(() -> main.findViewById(R.id.extendedFabExportToPDF).hasOnClickListeners());
        main.findViewById(R.id.extendedFabExportToPDF).performClick();

        String pdf = pdfText(next(main));
        for (String figure : new String[]{"Duka Test", "All Transactions", "Your Grand Total: KES: 1,450.00",
                "Pay Bill Transaction KES: 1,200.00", "Cash Payment KES: 250.00"}) {
            assertTrue(figure + " in\n" + pdf, pdf.contains(figure));
        }
    }

    /** Reports → Z report tab → generate: counts and totals per channel; the day's tables are cleared. */
    @Test
    public void zReport() throws Exception {
        Harness.signIn();
        Harness.inbox();
        ZedDB db = ZedDB.getInstance(RuntimeEnvironment.getApplication());
        DailySMSEntity mpesa = new DailySMSEntity();
        mpesa.setTransamount("1,000.00");
        db.dailySMSDao().insert(mpesa);
        mpesa.setTransamount("500.00");
        db.dailySMSDao().insert(mpesa);
        VoomaSMSEntity vooma = new VoomaSMSEntity();
        vooma.setTransamount("700.00");
        db.voomaSMSDao().insert(vooma);
        EquitelSMSEntity equitel = new EquitelSMSEntity();
        equitel.setTransamount("300");
        db.equitelSMSDao().insert(equitel);
        CashEntity cash = new CashEntity();
        cash.setAmount("250");
        db.cashDao().insert(cash);
        MainActivity main = reports();
        Prefs prefs = Prefs.getInstance();
        Harness.await(() -> (prefs.getMpesaListString() + prefs.getVoomaListString() + prefs.getEquitelListString()
                + prefs.getCashListString()).equals("2111"));
        ((ViewPager2) main.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        Harness.await(() -> main.findViewById(R.id.buttonGenearteZReport) != null);
        main.findViewById(R.id.buttonGenearteZReport).performClick();

        String pdf = pdfText(next(main));
        for (String figure : new String[]{"Summary Report", "Your Grand Total: KES: 2,750.00",
                "Mpesa Transactions No. of Transactions 2 Total KES: 1,500.00",
                "Vooma Transactions No. of Transactions 1 Total KES: 700.00",
                "Equitel Transactions No. of Transactions 1 Total KES: 300.00",
                "Cash Transactions No. of Transactions 1 Total KES: 250.00"}) {
            assertTrue(figure + " in\n" + pdf, pdf.contains(figure));
        }
        Harness.await(() -> count(db, "daily_sms_table") + count(db, "v_sms_table") + count(db, "e_sms_table")
                + count(db, "cash_table") == 0);
    }

    /** S30: a day of Vooma and Equitel sales only still offers the Z report. */
    @Test
    public void zReportOfferedForEveryChannel() {
        Harness.signIn();
        Harness.inbox();
        EquitelSMSEntity equitel = new EquitelSMSEntity();
        equitel.setTransamount("300");
        ZedDB.getInstance(RuntimeEnvironment.getApplication()).equitelSMSDao().insert(equitel);
        MainActivity main = reports();
        Harness.await(() -> Prefs.getInstance().getEquitelAmountString().equals("300"));
        ((ViewPager2) main.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        Harness.await(() -> main.findViewById(R.id.layoutTransaction) != null);
        assertEquals(View.VISIBLE, main.findViewById(R.id.layoutTransaction).getVisibility());
    }

    private static int count(ZedDB db, String table) {
        try (android.database.Cursor c = db.query("SELECT count(*) FROM " + table, null)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    private static void save(String id, String type, int amount) throws Exception {
        MpesaTxnRequest request = new MpesaTxnRequest();
        request.setBusinessNo(Prefs.getInstance().getBusinessNumber());
        request.setTransactionID(id);
        request.setTransactionType(type);
        request.setTransamount(amount);
        request.setUploadTime("2024-05-01 10:00:00");
        RetrofitClient.getInstance().getApi().saveTransaction(request).execute();
    }

    /** MainActivity with the Reports tab chosen, once the transactions list is loaded. */
    private static MainActivity reports() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.activity_main_bottom_navigation_view)).setSelectedItemId(R.id.fragment2);
        Harness.await(() -> main.findViewById(R.id.recyclerViewTransaction) != null);
        return main;
    }

    /** Starts the activity the given one started. */
    @SuppressWarnings("unchecked")
    private static Activity next(Activity from) throws Exception {
        Intent intent = started(from, null);
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The latest activity started by from, of class cls (any class when null); permission requests skipped. */
    private static Intent started(Activity from, Class<?> cls) {
        for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && (cls == null || cls.getName().equals(i.getComponent().getClassName()))) {
                return i;
            }
        }
        throw new AssertionError("not started: " + cls);
    }

    /** Presses the PDF screen's Next, which opens PDFViewer with the saved file, and reads that file's text. */
    private static String pdfText(Activity pdfScreen) throws Exception {
        click(pdfScreen, "Next");
        Intent viewer = started(pdfScreen, PDFViewer.class);
        File file = new File(((Uri) viewer.getParcelableExtra("pdfFileUri")).getPath());
        Process p = new ProcessBuilder("pdftotext", "-layout", file.getPath(), "-").start();
        try (Scanner s = new Scanner(p.getInputStream(), "UTF-8").useDelimiter("\\A")) {
            return s.hasNext() ? s.next().replaceAll("\\s+", " ") : "";
        }
    }

    private static void click(Activity activity, String text) {
        assertTrue(text, click(activity.getWindow().getDecorView(), text));
    }

    private static boolean click(View view, String text) {
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            return view.performClick();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (click(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}
