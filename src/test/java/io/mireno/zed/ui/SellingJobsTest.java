package io.mireno.zed.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.nex3z.notificationbadge.NotificationBadge;

import io.mireno.zed.Harness;
import io.mireno.zed.R;
import io.mireno.zed.store.ZedDB;
import io.mireno.zed.ui.activities.cart.CartActivity;
import io.mireno.zed.ui.activities.cash.CashListActivity;
import io.mireno.zed.ui.activities.cash.CashMainActivity;
import io.mireno.zed.ui.activities.equitel.EquitelMainActivity;
import io.mireno.zed.ui.activities.main.MainActivity;
import io.mireno.zed.ui.activities.mpesa.MpesaMainActivity;
import io.mireno.zed.ui.activities.pdfs.PDFCreator;
import io.mireno.zed.ui.activities.vooma.VoomaMainActivity;
import io.mireno.zed.ui.fragments.FavoriteItemsFragment;
import io.mireno.zed.ui.fragments.WithItemsFragment;
import io.mireno.zed.ui.fragments.cash.CashNoItemsFragment;
import io.mireno.zed.ui.fragments.equitel.EquitelSMSFragment;
import io.mireno.zed.ui.fragments.mpesa.MpesaNoItemsFragment;
import io.mireno.zed.ui.fragments.vooma.VoomaSMSFragment;
import io.mireno.zed.utils.models.AddProduct;
import io.mireno.zed.utils.models.Product;
import io.mireno.zed.utils.models.TransactionsData;
import io.mireno.zed.utils.network.RetrofitClient;
import io.mireno.zed.utils.network.rest.ApiInterface;
import io.mireno.zed.utils.prefs.Prefs;

import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The selling jobs driven through the screens, logged in as the owner,
 * with Tea (KES 50) and Bread (KES 60) as the business's active products; then the cart rules.
 */
@RunWith(RobolectricTestRunner.class)
public class SellingJobsTest {

    private ZedDB db;
    private ApiInterface api;
    private String token;

    @Before
    public void setUp() throws IOException {
        Harness.signIn();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        db = ZedDB.getInstance(RuntimeEnvironment.getApplication());
        api = RetrofitClient.getInstance().getApi();
        token = Prefs.getInstance().getUserToken();
        for (String name : new String[]{"Tea", "Bread"}) {
            AddProduct p = new AddProduct();
            p.setProductName(name);
            p.setProductDescription(name + " description");
            p.setProductPrice(name.equals("Tea") ? 50 : 60);
            api.createProduct(token, p).execute();
        }
        for (Product p : api.getAllProducts(token, "New").execute().body().getData()) {
            AddProduct active = new AddProduct();
            active.setProductState("Active");
            api.updateProduct(token, active, p.getId()).execute();
        }
    }

    @Test
    public void homeOpensEachChannelWithItsPages() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] buttons = {R.id.buttonCash, R.id.buttonMpesa, R.id.buttonVooma, R.id.buttonEquitel};
        Class<? extends FragmentActivity>[] hosts = new Class[]{CashMainActivity.class, MpesaMainActivity.class, VoomaMainActivity.class, EquitelMainActivity.class};
        Class<?>[] middle = {CashNoItemsFragment.class, MpesaNoItemsFragment.class, VoomaSMSFragment.class, EquitelSMSFragment.class};
        for (int i = 0; i < 4; i++) {
            main.findViewById(buttons[i]).performClick();
            FragmentActivity host = next(hosts[i]);
            FragmentStateAdapter pages = (FragmentStateAdapter) ((ViewPager2) host.findViewById(R.id.view_pager)).getAdapter();
            assertEquals(3, pages.getItemCount());
            assertTrue(pages.createFragment(0) instanceof WithItemsFragment);
            assertEquals(middle[i], pages.createFragment(1).getClass());
            assertTrue(pages.createFragment(2) instanceof FavoriteItemsFragment);
            tab(host, 1);
            assertTrue(page(host, middle[i]).isShown());
        }
        main.findViewById(R.id.buttonCard).performClick();
        Harness.await(() -> snackbar(main).equals(main.getString(R.string.card_coming_soon)));
    }

    @Test
    public void productsListedAndAddTwiceCountsTwo() {
        CashMainActivity cash = host(CashMainActivity.class);
        assertEquals("KES 50.00", text(row(cash, "Tea"), R.id.textViewItemCost));
        add(row(cash, "Tea"), 2);
        assertEquals("2", text(row(cash, "Tea"), R.id.textViewItemCount));
        Harness.await(() -> badge(cash).equals("2"));
        Harness.await(() -> text(page(cash, WithItemsFragment.class), R.id.textViewTotalAmount).equals("KES: 100.00"));
        assertEquals("2 100", query("SELECT product_count_sell || ' ' || amount FROM cash_table"));
    }

    @Test
    public void favouritesSellFromThemClearAndRemove() {
        MpesaMainActivity mpesa = host(MpesaMainActivity.class);
        row(mpesa, "Tea").findViewById(R.id.buttonFavorite).performClick();
        add(row(mpesa, "Tea"), 1);
        tab(mpesa, 2);
        View favourites = page(mpesa, FavoriteItemsFragment.class);
        Harness.await(() -> row(favourites, "Tea") != null && text(row(favourites, "Tea"), R.id.textViewItemCount).equals("1"));
        row(favourites, "Tea").findViewById(R.id.buttonAddItem).performClick();
        Harness.await(() -> text(favourites, R.id.textViewTotalAmount).equals("KES: 100.00"));
        favourites.findViewById(R.id.buttonClearItems).performClick();
        MpesaMainActivity again = next(MpesaMainActivity.class);
        assertEquals("0", query("SELECT COUNT(*) FROM cash_table"));
        Harness.await(() -> row(again, "Tea") != null);
        assertEquals("0", text(row(again, "Tea"), R.id.textViewItemCount));
        tab(again, 2);
        View list = page(again, FavoriteItemsFragment.class);
        Harness.await(() -> row(list, "Tea") != null);
        row(list, "Tea").findViewById(R.id.buttonFavorite).performClick();
        Harness.await(() -> snackbar(again).equals("Success, Product removed from favorites"));
        Harness.await(() -> list.findViewById(R.id.favorite_items_empty_view).isShown());
    }

    @Test
    public void cartReviewedChangedAndPaidByStkPush() {
        MpesaMainActivity mpesa = host(MpesaMainActivity.class);
        add(row(mpesa, "Tea"), 2);
        add(row(mpesa, "Bread"), 1);
        Harness.await(() -> badge(mpesa).equals("3"));
        mpesa.findViewById(R.id.badge).performClick();
        CartActivity cart = next(CartActivity.class);
        Harness.await(() -> text(cart.getWindow().getDecorView(), R.id.textViewSubTotalAmount).equals("160/="));
        Harness.await(() -> row(cart, "Bread") != null && text(row(cart, "Bread"), R.id.textViewItemCount).equals("1"));
        row(cart, "Bread").findViewById(R.id.buttonRemoveItem).performClick();
        Harness.await(() -> text(cart.getWindow().getDecorView(), R.id.textViewSubTotalAmount).equals("100/=") && row(cart, "Bread") == null);
        cart.findViewById(R.id.buttonPayNow).performClick();
        stkPush(cart, "KES: 100.00");
        cart.findViewById(R.id.buttonBack).performClick();
        next(MpesaMainActivity.class);
    }

    @Test
    public void stkPushFromTheSaleScreen() {
        MpesaMainActivity mpesa = host(MpesaMainActivity.class);
        add(row(mpesa, "Tea"), 1);
        View sale = page(mpesa, WithItemsFragment.class);
        Harness.await(() -> text(sale, R.id.textViewTotalAmount).equals("KES: 50.00"));
        sale.findViewById(R.id.buttonPayItems).performClick();
        stkPush(mpesa, "KES: 50.00");
    }

    @Test
    public void cashCheckoutStoresUploadsAndPrintsTheSale() throws IOException {
        CashMainActivity cash = host(CashMainActivity.class);
        add(row(cash, "Tea"), 2);
        View sale = page(cash, WithItemsFragment.class);
        Harness.await(() -> text(sale, R.id.textViewTotalAmount).equals("KES: 100.00"));
        sale.findViewById(R.id.buttonPayItems).performClick();
        Dialog amount = ShadowDialog.getLatestDialog();
        assertEquals("KES 100.00", ((TextView) amount.findViewById(R.id.textViewSubTotalAmount)).getText().toString());
        ((EditText) amount.findViewById(R.id.editTextDialogAmount)).setText("80");
        amount.findViewById(R.id.buttonDialogNext).performClick();
        Dialog tooLittle = ShadowDialog.getLatestDialog();
        TextView error = tooLittle.findViewById(R.id.textViewBalanceError);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals("The amount received is less than the amount due", error.getText().toString());
        assertFalse(tooLittle.findViewById(R.id.buttonDialogPrint).isEnabled());
        tooLittle.findViewById(R.id.buttonDialogCancel).performClick();
        sale.findViewById(R.id.buttonPayItems).performClick();
        amount = ShadowDialog.getLatestDialog();
        ((EditText) amount.findViewById(R.id.editTextDialogAmount)).setText("150");
        amount.findViewById(R.id.buttonDialogNext).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("KES 50.00", ((TextView) confirm.findViewById(R.id.textViewBalanceAmount)).getText().toString());
        confirm.findViewById(R.id.buttonDialogPrint).performClick();
        PDFCreator receipt = next(PDFCreator.class);
        assertEquals("150", receipt.getIntent().getStringExtra("amountReceived"));
        RecyclerView payments = Robolectric.buildActivity(CashListActivity.class).setup().get().findViewById(R.id.cashRecyclerView);
        Harness.await(() -> payments.getChildCount() == 1);
        assertEquals("KES 100.00", text(payments.getChildAt(0), R.id.textViewReceivedAmount));
        Harness.await(() -> uploaded("Cash Payment", 100));
        receipt.onBackPressed();
        next(CashMainActivity.class);
        assertEquals("1", query("SELECT COUNT(*) FROM cash_table"));
    }

    @Test
    public void cashWithoutItemsChecksAmountThenStoresUploadsAndPrints() throws IOException {
        CashMainActivity cash = host(CashMainActivity.class);
        tab(cash, 1);
        View form = page(cash, CashNoItemsFragment.class);
        EditText amount = form.findViewById(R.id.editTextDialogAmount);
        View next = form.findViewById(R.id.buttonDialogNext);
        next.performClick();
        assertEquals(cash.getString(R.string.field_required), amount.getError().toString());
        amount.setText("0");
        next.performClick();
        assertEquals(cash.getString(R.string.amount_cant_be_zero), amount.getError().toString());
        amount.setText("0.0");
        next.performClick();
        assertEquals(cash.getString(R.string.amount_cant_be_zero), amount.getError().toString());
        amount.setText("250.50");
        next.performClick();
        assertEquals("Enter a whole amount", amount.getError().toString());
        amount.setText("250");
        ((EditText) form.findViewById(R.id.editTextDialogDescription)).setText("Water");
        assertTrue(next.isEnabled());
        next.performClick();
        Intent receipt = shadowOf(cash).getNextStartedActivity();
        assertEquals(PDFCreator.class.getName(), receipt.getComponent().getClassName());
        assertEquals("250 Water", receipt.getStringExtra("amountReceived") + " " + receipt.getStringExtra("description"));
        assertEquals("250 Water", query("SELECT amount || ' ' || description FROM cash_table"));
        Harness.await(() -> uploaded("Cash Payment", 250));
    }

    // --- the cart rules

    @Test
    public void removeToZeroEmptiesTheLineAndHidesTheBar() {
        CashMainActivity cash = host(CashMainActivity.class);
        add(row(cash, "Tea"), 1);
        View sale = page(cash, WithItemsFragment.class);
        Harness.await(() -> sale.findViewById(R.id.items_on_cart_view).isShown());
        row(cash, "Tea").findViewById(R.id.buttonRemoveItem).performClick();
        row(cash, "Tea").findViewById(R.id.buttonRemoveItem).performClick();
        assertEquals("0", text(row(cash, "Tea"), R.id.textViewItemCount));
        Harness.await(() -> badge(cash).equals("0") && !sale.findViewById(R.id.items_on_cart_view).isShown());
        assertEquals("0 0", query("SELECT product_count_sell || ' ' || amount FROM cash_table"));
    }

    @Test
    public void totalOfSeveralLines() {
        CashMainActivity cash = host(CashMainActivity.class);
        add(row(cash, "Tea"), 2);
        add(row(cash, "Bread"), 1);
        Harness.await(() -> badge(cash).equals("3"));
        Harness.await(() -> text(page(cash, WithItemsFragment.class), R.id.textViewTotalAmount).equals("KES: 160.00"));
    }

    @Test
    public void clearEmptiesTheCart() {
        CashMainActivity cash = host(CashMainActivity.class);
        add(row(cash, "Tea"), 1);
        View sale = page(cash, WithItemsFragment.class);
        // the bar shows at once; its buttons are wired when the cart's total arrives
        Harness.await(() -> text(sale, R.id.textViewTotalAmount).equals("KES: 50.00"));
        sale.findViewById(R.id.buttonClearItems).performClick();
        CashMainActivity again = next(CashMainActivity.class);
        assertEquals("0", query("SELECT COUNT(*) FROM cash_table"));
        Harness.await(() -> row(again, "Tea") != null);
        assertEquals("0", text(row(again, "Tea"), R.id.textViewItemCount));
        assertEquals("0", badge(again));
    }

    // --- helpers: screens, rows, dialogs, stored and uploaded data

    /** Opens a sale screen and waits for its product list. */
    private static <T extends FragmentActivity> T host(Class<T> cls) {
        T host = Robolectric.buildActivity(cls).setup().get();
        Harness.await(() -> row(host, "Tea") != null && row(host, "Bread") != null);
        return host;
    }

    /** The next screen started (permission requests skipped), created. */
    private static <T extends Activity> T next(Class<T> cls) {
        Intent intent;
        do intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); while (intent.getComponent() == null);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static void tab(Activity a, int position) {
        ((TabLayout) a.findViewById(R.id.tab_layout)).getTabAt(position).select();
        Harness.idleFor(500);
    }

    private static View page(FragmentActivity a, Class<?> cls) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f) && f.getView() != null) return f.getView();
        }
        throw new AssertionError("no page " + cls.getSimpleName());
    }

    private static void add(View row, int times) {
        for (int i = 0; i < times; i++) row.findViewById(R.id.buttonAddItem).performClick();
    }

    /** Chooser, then the STK sheet: an empty phone is refused, a phone sends the request. */
    private static void stkPush(Activity a, String total) {
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonSTKPush).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals(total, ((TextView) sheet.findViewById(R.id.textViewSubTotalAmount)).getText().toString());
        EditText phone = sheet.findViewById(R.id.editTextDialogPhone);
        sheet.findViewById(R.id.buttonDialogNext).performClick();
        assertEquals("Enter phone number", phone.getError().toString());
        phone.setText("0712345678");
        sheet.findViewById(R.id.buttonDialogNext).performClick();
        Harness.await(() -> snackbar(a).equals("Request Successfully Sent"));
    }

    private static String badge(Activity a) {
        return ((NotificationBadge) a.findViewById(R.id.badge)).getTextView().getText().toString();
    }

    private static String snackbar(Activity a) {
        TextView v = a.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        return v == null ? "" : v.getText().toString();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The shown list row whose name starts with name, or null. */
    private static View row(Activity a, String name) {
        return row(a.getWindow().getDecorView(), name);
    }

    private static View row(View v, String name) {
        if (v.getId() == R.id.textViewItemName && v.isShown() && ((TextView) v).getText().toString().startsWith(name + " ")) {
            while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = row(((ViewGroup) v).getChildAt(i), name);
                if (found != null) return found;
            }
        }
        return null;
    }

    private String query(String sql) {
        try (Cursor c = db.query(sql, null)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    private boolean uploaded(String type, int amount) {
        try {
            for (TransactionsData t : api.getAllTransactions(token).execute().body().getData()) {
                if (type.equals(t.getTransactionType()) && t.getTransamount() == amount) return true;
            }
            return false;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
