package io.mireno.zed.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import io.mireno.zed.Harness;
import io.mireno.zed.R;
import io.mireno.zed.store.ZedDB;
import io.mireno.zed.store.entities.CashEntity;
import io.mireno.zed.store.entities.DailySMSEntity;
import io.mireno.zed.stubs.sms.SmsInboxStandIn;
import io.mireno.zed.ui.activities.cash.CashListActivity;
import io.mireno.zed.ui.activities.equitel.EquitelMainActivity;
import io.mireno.zed.ui.activities.mpesa.DetailSMSActivity;
import io.mireno.zed.ui.activities.mpesa.MpesaMainActivity;
import io.mireno.zed.ui.activities.pdfs.PDFCreator;
import io.mireno.zed.ui.activities.vooma.VoomaMainActivity;
import io.mireno.zed.ui.fragments.WithItemsFragment;
import io.mireno.zed.utils.models.Item;
import io.mireno.zed.utils.models.TransactionsData;
import io.mireno.zed.utils.network.RetrofitClient;
import io.mireno.zed.utils.prefs.Prefs;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Payment SMS jobs, driven through the screens with payment messages in the
 * inbox stand-in and the sale's upload checked on the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentSmsJobsTest {
    private static final String VOOMA = "You have received KES 1,500.00 from MARY AKINYI 0722333444 on 17/07/2022 at 10:35. Ref. VMA1B2C3D4. KCB Go Ahead.";

    /** The screens a test opened; closed after it, so their observers don't see later tests' rows. */
    private static final List<ActivityController<?>> SCREENS = new ArrayList<>();
    private SmsInboxStandIn inbox;
    private ZedDB db;
    private long now = System.currentTimeMillis();

    @Before
    public void setUp() {
        Harness.signIn();
        inbox = Harness.inbox();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_SMS);
        Harness.idleFor(1000);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        db = ZedDB.getInstance(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        for (ActivityController<?> screen : SCREENS) {
            screen.pause().stop().destroy();
        }
        SCREENS.clear();
    }

    @Test
    public void listsEachChannelsPaymentSms() {
        mpesa("QGH7ABCD12", "2,500.00");
        inbox.addMessage("KCB", VOOMA, now++);
        equitel("QGH7ABCD15", "1,500.00");
        assertEquals("MPESA JOHN DOE 2,500.00", line(row(smsTab(MpesaMainActivity.class), R.id.smsRecyclerView, "2,500.00")));
        assertEquals("KCB MARY AKINYI 1,500.00", line(row(smsTab(VoomaMainActivity.class), R.id.voomaRecyclerView, "1,500.00")));
        assertEquals("EQUITY PETER OTIENO 1,500.00", line(row(smsTab(EquitelMainActivity.class), R.id.voomaRecyclerView, "1,500.00")));
    }

    @Test
    public void cashHistoryReprintsReceipt() {
        CashEntity cash = new CashEntity();
        cash.setAmount("1500");
        cash.setProductMap(cart());
        cash.setDateRecorded("2024-05-02 10:00:00");
        cash.setReceiptNumber("1714633200000");
        db.cashDao().insert(cash);
        CashListActivity list = build(CashListActivity.class);
        View row = row(list, R.id.cashRecyclerView, "KES 1,500.00");
        assertEquals("Cash Payment Receipt Number\n1714633200000", text(row, R.id.textViewItemName) + " " + text(row, R.id.textViewDescription));
        row.performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("\nTea : 3 x KES 500.00", text(dialog, R.id.textViewDescription));
        dialog.findViewById(R.id.buttonDialogNext).performClick();
        assertEquals("1500", started(list, PDFCreator.class).getStringExtra("totalAmount"));
    }

    @Test
    public void tiesReceivedMpesaSmsToCart() {
        mpesa("QGH7ABCD12", "1,500.00");
        DetailSMSActivity detail = tie(build(MpesaMainActivity.class), 1500, "1,500.00");
        assertEquals("\nTea \n3 x KES 500.00 KES 1500 KES 0", text(detail, R.id.textViewItemName1) + " " + text(detail, R.id.textViewItemName2)
                + " " + text(detail, R.id.textViewTotalAmount) + " " + text(detail, R.id.textViewBalanceAmount));
        DailySMSEntity sms = db.dailySMSDao().getSMSByTransactionID("QGH7ABCD12");
        assertEquals(Arrays.asList(cart(), "1500", 1), Arrays.asList(sms.getProductDescription(), sms.getTotalAmount(), sms.getUploadedManually()));
    }

    @Test
    public void tiesVoomaOrEquitelSmsToCart() {
        inbox.addMessage("KCB", VOOMA, now++);
        equitel("QGH7ABCD15", "1,500.0");
        DetailSMSActivity vooma = tie(build(VoomaMainActivity.class), 1500, "1,500.00");
        DetailSMSActivity equitel = tie(build(EquitelMainActivity.class), 1500, "1,500.0");
        assertEquals("Vooma Transaction KES 0 Equitel Transaction KES 0", text(vooma, R.id.textViewTransactionType) + " " + text(vooma, R.id.textViewBalanceAmount)
                + " " + text(equitel, R.id.textViewTransactionType) + " " + text(equitel, R.id.textViewBalanceAmount));
        assertEquals(cart(), db.voomaSMSDao().getSMSByTransactionID("VMA1B2C3D4").getProductDescription());
        assertEquals(cart(), db.equitelSMSDao().getSMSByTransactionID("QGH7ABCD15").getProductDescription());
    }

    @Test
    public void confirmsPrintsAndUploadsPaymentSms() {
        mpesa("QGH7ABCD12", "2,500.00");
        MpesaMainActivity main = smsTab(MpesaMainActivity.class);
        row(main, R.id.smsRecyclerView, "2,500.00").performClick();
        DetailSMSActivity detail = next(main, DetailSMSActivity.class);
        assertEquals("QGH7ABCD12 Confirmed. on " + text(detail, R.id.textViewTransactionDate) + " Ksh 2,500.00 received from JOHN DOE +254712***678.",
                text(detail, R.id.textViewTransactionBody));
        detail.findViewById(R.id.buttonPrintNew).performClick();
        started(detail, PDFCreator.class);
        TransactionsData sale = uploaded("QGH7ABCD12");
        assertEquals(Arrays.asList("Till Payment", 2500), Arrays.asList(sale.getTransactionType(), sale.getTransamount()));
        Harness.await(() -> db.dailySMSDao().getSMSByTransactionID("QGH7ABCD12").getUploadedManually() == 1);
    }

    @Test
    public void settlesUnderpaymentWithAnotherSms() {
        mpesa("QGH7ABCD21", "1,000.00");
        mpesa("QGH7ABCD22", "500.00");
        equitel("QGH7ABCD23", "1,000.00");
        equitel("QGH7ABCD24", "500.00");
        for (Activity host : Arrays.asList(build(MpesaMainActivity.class), build(EquitelMainActivity.class))) {
            DetailSMSActivity first = tie(host, 1500, "1,000.00");
            first.findViewById(R.id.buttonPrintCashBalance).performClick();
            first.findViewById(R.id.buttonPayItems).performClick();
            row(ShadowDialog.getLatestDialog().getWindow().getDecorView(), listId(host), "500.00").performClick();
            DetailSMSActivity settled = next(first, DetailSMSActivity.class);
            assertEquals("KES 0", text(settled, R.id.textViewBalanceAmount));
            settled.findViewById(R.id.buttonPrintNew).performClick();
            started(settled, PDFCreator.class);
            assertEquals(1500, (int) uploaded(text(settled, R.id.textViewReferenceNumber)).getTransamount());
            settled.findViewById(R.id.buttonBack).performClick();
            started(settled, host.getClass());
        }
        assertEquals("1500", db.dailySMSDao().getSMSByTransactionID("QGH7ABCD21-QGH7ABCD22").getTransamount());
        assertEquals("1500", db.equitelSMSDao().getSMSByTransactionID("QGH7ABCD23-QGH7ABCD24").getTransamount());
        assertNull(db.dailySMSDao().getSMSByTransactionID("QGH7ABCD22"));
    }

    @Test
    public void tiedSmsCannotBeTiedTwice() {
        mpesa("QGH7ABCD12", "1,500.00");
        equitel("QGH7ABCD15", "1,500.00");
        for (Activity host : Arrays.asList(build(MpesaMainActivity.class), build(EquitelMainActivity.class))) {
            tie(host, 1500, "1,500.00");
            View again = pay(host, 1200, "1,500.00");
            Harness.await(() -> ((TextView) again.findViewById(R.id.textViewItemName)).getTypeface().getStyle() == Typeface.BOLD);
            again.performClick();
            assertEquals("Transaction Already Tied, Please try again", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.dialogSubTitle));
            assertNull(shadowOf(host).getNextStartedActivity());
        }
    }

    @Test
    public void balanceOfUnderAndOverPayment() {
        mpesa("QGH7ABCD31", "1,500.00");
        equitel("QGH7ABCD41", "1,500.00");
        mpesa("QGH7ABCD32", "1,000.00");
        mpesa("QGH7ABCD33", "1,250.05");
        assertEquals("KES 300", text(tie(build(EquitelMainActivity.class), 1200, "1,500.00"), R.id.textViewBalanceAmount));
        assertEquals("1200 300", db.equitelSMSDao().getSMSByTransactionID("QGH7ABCD41").getTransamount() + " "
                + db.equitelSMSDao().getSMSByTransactionID("Bal_QGH7ABCD41").getTransamount());
        MpesaMainActivity main = build(MpesaMainActivity.class);
        assertEquals("KES 300", text(tie(main, 1200, "1,500.00"), R.id.textViewBalanceAmount));
        assertEquals("1200 300", db.dailySMSDao().getSMSByTransactionID("QGH7ABCD31").getTransamount() + " "
                + db.dailySMSDao().getSMSByTransactionID("Bal_QGH7ABCD31").getTransamount());
        assertEquals("KES 50", text(tie(main, 1200, "1,250.05"), R.id.textViewBalanceAmount));

        DetailSMSActivity under = tie(main, 1500, "1,000.00");
        assertEquals("KES 500", text(under, R.id.textViewBalanceAmount));
        under.findViewById(R.id.buttonPrintCashBalance).performClick();
        under.findViewById(R.id.buttonCashSettle).performClick();
        View cash = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("KES 500.00", text(cash, R.id.textViewSubTotalAmount));
        ((EditText) cash.findViewById(R.id.editTextDialogAmount)).setText("500");
        cash.findViewById(R.id.buttonDialogNext).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonDialogPrint).performClick();
        assertEquals("500", started(under, PDFCreator.class).getStringExtra("totalAmount"));
        assertEquals(1000, (int) uploaded("QGH7ABCD32").getTransamount());
    }

    private void mpesa(String id, String amount) {
        inbox.addMessage("MPESA", id + " Confirmed. on 17/7/22 at 10:15 AM Ksh" + amount
                + " received from JOHN DOE 0712345678. New Account balance is Ksh12,500.00. Transaction cost, Ksh0.00.", now++);
    }

    private void equitel(String id, String amount) {
        inbox.addMessage("EQUITY", "Confirmed KES. " + amount + " received via M-Pesa Ref " + id
                + " from PETER OTIENO Phone No. 254733444555 on 17-07-2022 10:45.", now++);
    }

    private static HashMap<String, String> cart() {
        HashMap<String, String> cart = new HashMap<>();
        cart.put("Tea", "3 x KES 500.00");
        return cart;
    }

    /** The cart's Pay on a channel screen: the channel's SMS list (for M-Pesa through the chooser); returns the row. */
    private static View pay(Activity host, int total, String amount) {
        List<Item> items = new ArrayList<>(Arrays.asList(new Item("Tea", "Drinks", "3", 500, 1500, "1")));
        WithItemsFragment.getPaymentOptions(total, cart(), false, host instanceof MpesaMainActivity, host instanceof VoomaMainActivity,
                host instanceof EquitelMainActivity, host, host, items);
        if (host instanceof MpesaMainActivity) {
            ShadowDialog.getLatestDialog().findViewById(R.id.buttonMpesaMessage).performClick();
        }
        return row(ShadowDialog.getLatestDialog().getWindow().getDecorView(), listId(host), amount);
    }

    private static int listId(Activity host) {
        return host instanceof MpesaMainActivity ? R.id.smsRecyclerView : R.id.voomaRecyclerView;
    }

    private static DetailSMSActivity tie(Activity host, int total, String amount) {
        pay(host, total, amount).performClick();
        return next(host, DetailSMSActivity.class);
    }

    private static <T extends Activity> T build(Class<T> type) {
        return open(Robolectric.buildActivity(type));
    }

    private static <T extends Activity> T open(ActivityController<T> screen) {
        SCREENS.add(screen);
        return screen.setup().get();
    }

    private static <T extends Activity> T smsTab(Class<T> type) {
        T main = build(type);
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(1).select();
        return main;
    }

    private static View row(Activity activity, int listId, String amount) {
        return row(activity.getWindow().getDecorView(), listId, amount);
    }

    /** The list's row showing amount, once it is there. */
    private static View row(View root, int listId, String amount) {
        View[] found = new View[1];
        Harness.await(() -> {
            RecyclerView list = root.findViewById(listId);
            for (int i = 0; list != null && i < list.getChildCount(); i++) {
                if (text(list.getChildAt(i), R.id.textViewReceivedAmount).equals(amount)) {
                    found[0] = list.getChildAt(i);
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static String line(View row) {
        return text(row, R.id.textViewItemName) + " " + text(row, R.id.textViewDescription) + " " + text(row, R.id.textViewReceivedAmount);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The screen from started last, checked to be of type. */
    private static Intent started(Activity from, Class<?> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        return open(Robolectric.buildActivity(type, started(from, type)));
    }

    /** The sale the backend stand-in holds for this business under transactionId, once uploaded. */
    private static TransactionsData uploaded(String transactionId) {
        TransactionsData[] found = new TransactionsData[1];
        Harness.await(() -> {
            try {
                for (TransactionsData sale : RetrofitClient.getInstance().getApi().getAllTransactions(Prefs.getInstance().getUserToken()).execute().body().getData()) {
                    found[0] = transactionId.equals(sale.getTransactionID()) ? sale : found[0];
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return found[0] != null;
        });
        return found[0];
    }
}
