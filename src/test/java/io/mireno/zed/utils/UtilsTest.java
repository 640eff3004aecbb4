package io.mireno.zed.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.database.Cursor;

import io.mireno.zed.Harness;
import io.mireno.zed.store.ZedDB;
import io.mireno.zed.store.entities.CashEntity;
import io.mireno.zed.store.entities.DailySMSEntity;
import io.mireno.zed.store.entities.EquitelSMSEntity;
import io.mireno.zed.store.entities.VoomaSMSEntity;
import io.mireno.zed.stubs.sms.SmsInboxStandIn;
import io.mireno.zed.ui.activities.main.SplashActivity;
import io.mireno.zed.utils.prefs.Prefs;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    private static final String TILL = "QGH7ABCD12 Confirmed. on 17/7/22 at 10:15 AM Ksh2,500.00 received from JOHN DOE 0712345678. New Account balance is Ksh12,500.00. Transaction cost, Ksh0.00.";
    private static final String PAYBILL = "QGH7ABCD13 Confirmed. on 17/7/22 at 10:20 AM Ksh1,000.00 received from JANE WANJIKU 254722000111. Account Number 1234 New Utility balance is Ksh50,000.00";
    private static final String VOOMA = "You have received KES 2,000.00 from MARY AKINYI 0722333444 on 17/07/2022 at 10:35. Ref. VMA1B2C3D4. KCB Go Ahead.";
    private static final String EQUITEL = "Confirmed KES. 1,250.0 received via M-Pesa Ref QGH7ABCD15 from PETER OTIENO Phone No. 254733444555 on 17-07-2022 10:45.";

    private Application context;
    private ZedDB db;
    private SmsInboxStandIn inbox;
    private Activity activity;

    @Before
    public void setUp() {
        context = (Application) Harness.start();
        db = ZedDB.getInstance(context);
        inbox = Harness.inbox();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(context).grantPermissions(Manifest.permission.READ_SMS);
    }

    private int count(String table) {
        try (Cursor cursor = db.query("SELECT COUNT(*) FROM " + table, null)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    // --- readSms: which messages are stored, where, with which fields, and only once ---

    @Test
    public void readSmsStoresEachPaymentInItsChannelAndSkipsOtherMessages() {
        long now = System.currentTimeMillis();
        inbox.addMessage("MPESA", TILL, now);
        inbox.addMessage("KCB", VOOMA, now + 1);
        inbox.addMessage("EQUITY", EQUITEL, now + 2);
        inbox.addMessage("Safaricom", "Your data bundle balance is 200MB. Buy more with *544#.", now + 3);

        Utils.readSms(context, activity);

        DailySMSEntity till = db.dailySMSDao().getSMSByTransactionID("QGH7ABCD12");
        assertEquals(Arrays.asList("2,500.00", "JOHN DOE", "712345678", "MPESA", TILL, "Till Payment"),
                Arrays.asList(till.getTransamount(), till.getCustomerName(), till.getCustomerPhone(), till.getSender(), till.getSmsBody(), till.getType()));
        VoomaSMSEntity vooma = db.voomaSMSDao().getSMSByTransactionID("VMA1B2C3D4");
        assertEquals(Arrays.asList("2,000.00", "MARY AKINYI", "722333444", "Vooma Payment"),
                Arrays.asList(vooma.getTransamount(), vooma.getCustomerName(), vooma.getCustomerPhone(), vooma.getType()));
        EquitelSMSEntity equitel = db.equitelSMSDao().getSMSByTransactionID("QGH7ABCD15");
        assertEquals(Arrays.asList("1,250.0", "PETER OTIENO", "733444555", "Equitel Payment"),
                Arrays.asList(equitel.getTransamount(), equitel.getCustomerName(), equitel.getCustomerPhone(), equitel.getType()));
        assertEquals(3, count("sms_table"));
    }

    @Test
    public void readSmsStoresAMessageOnceAndBringsNoneBackAfterTheZReport() {
        inbox.addMessage("MPESA", TILL, System.currentTimeMillis());
        Utils.readSms(context, activity);
        // Logging out clears Prefs, and with it the date of the last message read.
        Prefs.getInstance().clear();
        Utils.readSms(context, activity);
        assertEquals(1, count("daily_sms_table"));
        assertEquals(1, count("sms_table"));

        // The Z report empties the daily tables.
        db.dailySMSDao().deleteAll();
        Utils.readSms(context, activity);
        assertEquals(0, count("daily_sms_table"));
    }

    @Test
    public void readSmsWithoutPermissionAsksForItAndReadsNothing() {
        shadowOf(context).denyPermissions(Manifest.permission.READ_SMS);
        inbox.addMessage("MPESA", TILL, System.currentTimeMillis());

        Utils.readSms(context, activity);

        assertEquals(Manifest.permission.READ_SMS, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(0, count("sms_table"));
    }

    // --- figures ---

    @Test
    public void numberToCurrencyGroupsThousands() {
        assertEquals("1,234,567.50", Utils.numberToCurrency("1234567.5"));
    }

    @Test
    public void startFillsTheReportFiguresOfEachChannel() {
        long now = System.currentTimeMillis();
        inbox.addMessage("MPESA", TILL, now);
        inbox.addMessage("MPESA", PAYBILL, now + 1);
        inbox.addMessage("KCB", VOOMA, now + 2);
        inbox.addMessage("EQUITY", EQUITEL, now + 3);
        Utils.readSms(context, activity);
        CashEntity payment = new CashEntity();
        payment.setAmount("300");
        db.cashDao().insert(payment);
        // A cart line shares cash_table but is no payment.
        CashEntity cartLine = new CashEntity();
        cartLine.setAmount("450");
        cartLine.setProductCode("P1");
        cartLine.setProductCountSell("3");
        db.cashDao().insert(cartLine);

        Robolectric.buildActivity(SplashActivity.class).setup();

        List<String> expected = Arrays.asList("2", "3500", "1", "2000", "1", "1250", "1", "300");
        Harness.await(() -> expected.equals(reportFigures()));
    }

    private static List<String> reportFigures() {
        Prefs prefs = Prefs.getInstance();
        return Arrays.asList(prefs.getMpesaListString(), prefs.getMpesaAmountString(), prefs.getVoomaListString(), prefs.getVoomaAmountString(),
                prefs.getEquitelListString(), prefs.getEquitelAmountString(), prefs.getCashListString(), prefs.getCashAmountString());
    }
}
