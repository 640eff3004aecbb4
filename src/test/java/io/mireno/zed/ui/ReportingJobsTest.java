package io.mireno.zed.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import io.mireno.zed.Harness;
import io.mireno.zed.R;
import io.mireno.zed.ui.activities.main.MainActivity;
import io.mireno.zed.ui.fragments.dashboard.TransactionsFragment;
import io.mireno.zed.ui.fragments.report.AllTransactionsFragment;
import io.mireno.zed.ui.fragments.report.ReportMainFragment;
import io.mireno.zed.utils.models.LogoutModel;
import io.mireno.zed.utils.models.MpesaTxnRequest;
import io.mireno.zed.utils.network.RetrofitClient;
import io.mireno.zed.utils.prefs.Prefs;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** The dashboard, and browsing and filtering transactions. */
@RunWith(RobolectricTestRunner.class)
public class ReportingJobsTest {
    private static final String[] TYPES = {"Cash Payment", "Till Payment", "Vooma Payment"};

    private MainActivity main;

    /**
     * Signs a Merchant in and saves 11 sales through the app's API: amounts 100..1100, types in
     * turn Cash/Till/Vooma, devices SN-A/SN-B in turn, the first four on POS, the rest Mobile.
     */
    @Before
    public void setUp() throws Exception {
        Harness.signIn();
        Prefs prefs = Prefs.getInstance();
        for (int i = 0; i < 11; i++) {
            MpesaTxnRequest sale = new MpesaTxnRequest();
            sale.setBusinessNo(prefs.getBusinessNumber());
            sale.setSerialNo(i % 2 == 0 ? "SN-A" : "SN-B");
            sale.setTransactionType(TYPES[i % 3]);
            sale.setTransactionID("T" + i);
            sale.setUploadTime("2026-01-01 10:00");
            sale.setTransamount(100 * (i + 1));
            sale.setPaymentChanel(i < 4 ? "POS" : "Mobile");
            assertEquals("SUCCESS", RetrofitClient.getInstance().getApi().saveTransaction(sale).execute().body().getStatus());
        }
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /** A page of the screen shown now (dashboard or reports), by its pager tag. */
    private Fragment page(String tag) {
        Fragment screen = main.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getPrimaryNavigationFragment();
        return screen == null ? null : screen.getChildFragmentManager().findFragmentByTag(tag);
    }

    /** How many fragments of type are resumed, in manager and the fragments within. */
    private static int resumed(FragmentManager manager, Class<?> type) {
        int count = 0;
        for (Fragment fragment : manager.getFragments()) {
            count += (type.isInstance(fragment) && fragment.isResumed() ? 1 : 0) + resumed(fragment.getChildFragmentManager(), type);
        }
        return count;
    }

    /** Picks an entry of an exposed dropdown as its list would, by label. */
    private static void choose(AutoCompleteTextView field, String label) {
        ListView list = new ListView(field.getContext());
        list.setAdapter(field.getAdapter());
        for (int i = 0; i < field.getAdapter().getCount(); i++) {
            if (label.equals(field.getAdapter().getItem(i))) {
                field.getOnItemClickListener().onItemClick(list, null, i, i);
                return;
            }
        }
        throw new AssertionError(label + " not offered");
    }

    /** Draws the donut and returns its slice colours, then every text drawn on it. */
    private static List<Object> drawn(View chart) {
        List<Object> colours = new ArrayList<>(), texts = new ArrayList<>();
        chart.draw(new Canvas(Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawArc(RectF oval, float start, float sweep, boolean useCenter, Paint paint) {
                colours.add(paint.getColor());
            }

            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                texts.add(text);
            }
        });
        colours.addAll(texts);
        return colours;
    }

    /** Each row of the transaction list as "mode amount", bound by the screen's adapter. */
    @SuppressWarnings("unchecked")
    private static List<String> rows(RecyclerView list) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(row, i);
            rows.add(((TextView) row.itemView.findViewById(R.id.textViewTransactionMode)).getText() + " "
                    + ((TextView) row.itemView.findViewById(R.id.transactionAmount)).getText());
        }
        return rows;
    }

    /** Opens the filter sheet and returns it once its dropdowns are filled. */
    private Dialog filterSheet(View screen) {
        screen.findViewById(R.id.buttonFilter).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        Harness.await(() -> ((AutoCompleteTextView) sheet.findViewById(R.id.autoCompleteDevice)).getAdapter().getCount() > 0);
        return sheet;
    }

    /** Clicks the given day (UTC midnight) in the date picker's month grids. */
    private static boolean clickDay(View view, long day) {
        if (view instanceof AdapterView) {
            AdapterView<?> grid = (AdapterView<?>) view;
            for (int i = 0; i < grid.getCount(); i++) {
                if (Long.valueOf(day).equals(grid.getItemAtPosition(i))) {
                    return grid.performItemClick(grid.getChildAt(i - grid.getFirstVisiblePosition()), i, i);
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickDay(((ViewGroup) view).getChildAt(i), day)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void dashboardShowsTotalsDonutAndTopTen() {
        main.findViewById(R.id.fragment).performClick();
        Harness.await(() -> text(R.id.textViewSales).equals("KES 6,600.00"));
        assertEquals("KES 6,600.00", text(R.id.textViewNetSale));
        assertEquals("KES 0.00", text(R.id.textViewExpenditure));

        // Summary tab: the six ranges; every sale is today's, so only Yesterday and Last Week have none.
        View summary = page("f0").requireView();
        View chart = summary.findViewById(R.id.chart), overlay = summary.findViewById(R.id.progressOverlayContainer);
        TextView total = summary.findViewById(R.id.textViewTotalAmount);
        // the first load, total and donut
        Harness.await(() -> total.getText().toString().equals("KES 6,600.00") && chart.isShown() && drawn(chart).contains("Transactions"));
        for (String range : new String[]{"Yesterday", "Today", "This Week", "Last Week", "This Month", "This Year"}) {
            choose(summary.findViewById(R.id.spinnerFilterDate), range);
            boolean none = range.equals("Yesterday") || range.equals("Last Week");
            String expected = none ? "KES 0.00" : "KES 6,600.00";
            Harness.await(() -> overlay.getVisibility() == View.GONE && chart.isShown() != none && total.getText().toString().equals(expected));
        }
        assertEquals(Arrays.asList(ContextCompat.getColor(main, R.color.dark_blue), Color.RED, Color.MAGENTA,
                "33.3 %", "39.4 %", "27.3 %", "Transactions", "Cash Payment", "Till Payment", "Vooma Payment"), drawn(chart));

        // Top tab: the ten largest sales, largest first.
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(1).select();
        Harness.await(() -> page("f1") != null && page("f1").getView() != null);
        RecyclerView top = page("f1").requireView().findViewById(R.id.recyclerViewTopTransactions);
        Harness.await(() -> top.getAdapter().getItemCount() == 10);
        Harness.idleFor(100);
        assertEquals("1,100.00", ((TextView) top.getChildAt(0).findViewById(R.id.textViewTransactionAmount)).getText().toString());
        assertEquals("Till Payment", ((TextView) top.getChildAt(0).findViewById(R.id.textViewTransactionType)).getText().toString());

        // Calendar tab, then "View all" opens the reports.
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(2).select();
        Harness.await(() -> page("f2") != null && page("f2").getView() != null);
        page("f1").requireView().findViewById(R.id.textViewViewAll).performClick();
        Harness.await(() -> main.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager()
                .getPrimaryNavigationFragment() instanceof ReportMainFragment);
        // the dashboard's pages stop with it
        assertEquals(0, resumed(main.getSupportFragmentManager(), TransactionsFragment.class));
    }

    @Test
    public void transactionsListAndFilters() {
        main.findViewById(R.id.fragment2).performClick();
        Harness.await(() -> page("f0") instanceof AllTransactionsFragment && page("f0").getView() != null);
        // Home, then Reports again: the first visit's page stopped with its screen.
        main.findViewById(R.id.fragment1).performClick();
        main.findViewById(R.id.fragment2).performClick();
        Harness.await(() -> page("f0") instanceof AllTransactionsFragment && page("f0").getView() != null);
        assertEquals(1, resumed(main.getSupportFragmentManager(), AllTransactionsFragment.class));
        View screen = page("f0").requireView();
        RecyclerView list = screen.findViewById(R.id.recyclerViewTransaction);
        TextView title = screen.findViewById(R.id.textViewFilterdTitle);
        Harness.await(() -> list.getAdapter().getItemCount() == 11);
        assertEquals(Arrays.asList("Cash KES 100.00", "Till KES 200.00", "Vooma KES 300.00"), rows(list).subList(0, 3));

        Dialog typeSheet = filterSheet(screen);
        AutoCompleteTextView types = typeSheet.findViewById(R.id.autoCompleteTransactionType);
        assertEquals(4, types.getAdapter().getCount());
        assertEquals("All Transaction", types.getAdapter().getItem(3));
        choose(types, "Till Payment");
        Harness.await(() -> !typeSheet.isShowing());
        assertEquals(Arrays.asList("Till KES 200.00", "Till KES 500.00", "Till KES 800.00", "Till KES 1,100.00"), rows(list));
        assertEquals("Till Transactions", title.getText().toString());

        AutoCompleteTextView devices = filterSheet(screen).findViewById(R.id.autoCompleteDevice);
        assertEquals(2, devices.getAdapter().getCount());
        choose(devices, "SN-B");
        Harness.await(() -> title.getText().toString().equals("Device Transactions"));
        assertEquals(Arrays.asList("Till KES 200.00", "Cash KES 400.00", "Vooma KES 600.00", "Till KES 800.00", "Cash KES 1,000.00"), rows(list));

        choose(filterSheet(screen).findViewById(R.id.autoCompletePaymentChannel), "POS");
        Harness.await(() -> title.getText().toString().equals("POS Transactions"));
        assertEquals(Arrays.asList("Cash KES 100.00", "Till KES 200.00", "Vooma KES 300.00", "Cash KES 400.00"), rows(list));

        // Date range: today to today (all eleven sales).
        filterSheet(screen).findViewById(R.id.editTextCalenderPicker).performClick();
        Harness.idleFor(100);
        DialogFragment picker = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("Material_Range");
        long today = MaterialDatePicker.todayInUtcMilliseconds();
        assertTrue(clickDay(picker.requireDialog().getWindow().getDecorView(), today));
        assertTrue(clickDay(picker.requireDialog().getWindow().getDecorView(), today));
        picker.requireDialog().findViewById(com.google.android.material.R.id.confirm_button).performClick();
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        Harness.await(() -> title.getText().toString().equals(day + " to " + day));
        assertEquals(11, rows(list).size());
    }

    /** A filter the server refuses (the session was ended elsewhere) reads as no transactions. */
    @Test
    public void refusedFilterShowsNoTransactions() throws Exception {
        main.findViewById(R.id.fragment2).performClick();
        Harness.await(() -> page("f0") instanceof AllTransactionsFragment && page("f0").getView() != null);
        View screen = page("f0").requireView();
        RecyclerView list = screen.findViewById(R.id.recyclerViewTransaction);
        Harness.await(() -> list.getAdapter().getItemCount() == 11);
        RetrofitClient.getInstance().getApi().logout(Prefs.getInstance().getUserToken(), new LogoutModel()).execute();

        screen.findViewById(R.id.buttonFilter).performClick();
        choose(ShadowDialog.getLatestDialog().findViewById(R.id.autoCompletePaymentChannel), "Mobile");
        TextView title = screen.findViewById(R.id.textViewFilterdTitle);
        Harness.await(() -> title.getText().toString().equals("No Transactions"));
        assertTrue(screen.findViewById(R.id.layoutNoTransaction).isShown());
        assertEquals(0, rows(list).size());
    }
}
