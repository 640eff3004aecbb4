/*
 * Builds a dashboard panel that shows the total transacted amount and a donut chart for one chosen
 * date range. When the view is created it fills a range picker with six labels and loads Today.
 * Each pick maps its label to a start and end date taken from fields set when the fragment is
 * made. getTransactionSummary then starts two LiveData requests through view models scoped to the
 * activity. Both answers are checked against rangeShown, so only the latest range updates the
 * screen. A donut answer with totals is turned into pie entries by dataValues, coloured in
 * getDonatData, then styled and animated by chartValues.
 */
package io.mireno.zed.ui.fragments.dashboard;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import io.mireno.zed.R;
import io.mireno.zed.databinding.FragmentTransactionsBinding;
import io.mireno.zed.store.viewmodel.DonutRangeViewModel;
import io.mireno.zed.store.viewmodel.TransactionsViewModel;
import io.mireno.zed.ui.fragments.report.AllTransactionsFragment;
import io.mireno.zed.utils.Utils;
import io.mireno.zed.utils.models.DonutRangeResponse;

import java.util.ArrayList;

public class TransactionsFragment extends Fragment {

    FragmentTransactionsBinding fragmentTransactionsBinding;
    TransactionsViewModel transactionsViewModel;
    DonutRangeViewModel donutRangeViewModel;
    FrameLayout frameLayoutProgressBar;

    private ArrayAdapter<String> adapter ;
    ArrayList<String> paymentChannel = new ArrayList<>();
    // The range asked for last; late answers for an earlier choice are dropped.
    String rangeShown;


    /**
     * Slice colours are used in entry order, and MPAndroidChart reuses them in turn when there are
     * more than five slices.
     */
    int[] colorClassArray = new int[]{R.color.dark_blue, Color.RED, Color.MAGENTA, Color.GREEN, Color.BLUE};

    /**
     * These range bounds are computed once, when the fragment instance is created, and are not
     * refreshed while it lives.
     */
    String dateToday = Utils.getCurrentForDahboardDate();
    String datePlusOne = Utils.getCurrentDatePlusOne();
    String dateYesterDay = Utils.getYesterdayDate();
    String dateThisWeek = Utils.getPreviousWeekDate();
    String dateLastWeek = Utils.getPrevious2WeeksDate();
    String dateThisMonth = Utils.getDate1();
    String dateThisYear = Utils.getThisYear();


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        fragmentTransactionsBinding = FragmentTransactionsBinding.inflate(inflater, container, false);
        return fragmentTransactionsBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Shows a zero total until the first transactions answer arrives.
        fragmentTransactionsBinding.textViewTotalAmount.setText(String.format("KES %s", Utils.numberToCurrency("0")));

        frameLayoutProgressBar = view.findViewById(R.id.progressOverlayContainer);

        // The top bar belongs to the host activity, so it is looked up there and hidden just
        // before moving to the report screen.
        View topBarLayoutLayout = getActivity().findViewById(R.id.topBarLayoutLayoutMain);

        fragmentTransactionsBinding.textViewViewAll.setOnClickListener(view1 -> {
           topBarLayoutLayout.setVisibility(View.GONE);
            NavHostFragment.findNavController(TransactionsFragment.this)
                    .navigate(R.id.action_adminFragment_to_reportMainFragment);
        });


        // Both view models come from the activity's store, so the same instances are shared with
        // other fragments of that activity and outlive this view.
        transactionsViewModel = new ViewModelProvider(requireActivity()).get(TransactionsViewModel.class);
        donutRangeViewModel = new ViewModelProvider(requireActivity()).get(DonutRangeViewModel.class);


        // ArrayAdapter keeps the very list it is given, so the labels added after setAdapter still
        // appear in the picker.
        adapter = new ArrayAdapter<>(getContext(),R.layout.list_item, paymentChannel);
        fragmentTransactionsBinding.spinnerFilterDate.setAdapter(adapter);

        paymentChannel.add("Today");
        paymentChannel.add("Yesterday");
        paymentChannel.add("This Week");
        paymentChannel.add("Last Week");
        paymentChannel.add("This Month");
        paymentChannel.add("This Year");

        // The first load does not set the progress overlay visible; only picks from the list do
        // that before loading.
        getTransactionSummary(dateToday, datePlusOne, donutRangeViewModel, transactionsViewModel);

        fragmentTransactionsBinding.spinnerFilterDate.setOnItemClickListener((adapterView, view12, position, id) -> {
            frameLayoutProgressBar.setVisibility(View.VISIBLE);

            String filterString = adapterView.getItemAtPosition(position).toString();

            // No label contains another, so the order of these checks does not change which branch
            // runs. Every range except Yesterday and Last Week ends at datePlusOne; Yesterday ends at
            // dateToday and Last Week ends at dateThisWeek.
            if (filterString.contains("Today")){
                getTransactionSummary(dateToday, datePlusOne, donutRangeViewModel, transactionsViewModel);
            } else if (filterString.contains("Yesterday")){
                getTransactionSummary(dateYesterDay, dateToday, donutRangeViewModel, transactionsViewModel);
            } else if (filterString.contains("This Week")){
                getTransactionSummary(dateThisWeek, datePlusOne, donutRangeViewModel, transactionsViewModel);
            } else if (filterString.contains("Last Week")){
                getTransactionSummary(dateLastWeek, dateThisWeek, donutRangeViewModel, transactionsViewModel);
            } else if (filterString.contains("This Month")){
                getTransactionSummary(dateThisMonth, datePlusOne, donutRangeViewModel, transactionsViewModel);
            } else if (filterString.contains("This Year")){
                getTransactionSummary(dateThisYear, datePlusOne, donutRangeViewModel, transactionsViewModel);
            }

        });
    }

    /**
     * Each call stores its range key in rangeShown and attaches two new observers. Observers from
     * earlier calls stay attached to the view lifecycle but return early, because their captured
     * key no longer matches. For example, picking This Week then Today sets the key to
     * dateToday+datePlusOne, so a late This Week answer is ignored. Picking the same range twice
     * leaves both sets of observers matching, so each answer is applied twice.
     */
    private void getTransactionSummary(String dateFrom, String dateTo, DonutRangeViewModel donutRangeViewModel, TransactionsViewModel transactionsViewModel) {
        String range = rangeShown = dateFrom + dateTo;
        transactionsViewModel.getTransactionsByDateRange(AllTransactionsFragment.getDataRequest(dateFrom, dateTo))
                .observe(getViewLifecycleOwner(), transactionResponse -> {
                    if (!range.equals(rangeShown)) return;
                    frameLayoutProgressBar.setVisibility(View.GONE);
                    // A null answer still hides the overlay but leaves the previous total on
                    // screen.
                    if (transactionResponse == null) return;
                    fragmentTransactionsBinding.textViewTotalAmount.setText(
                            String.format("KES %s", Utils.numberToCurrency(transactionResponse.getTotals())));
                });
        donutRangeViewModel.getDonutRangeResponseLiveData(DonutRangeViewModel
                .getDate(dateFrom, dateTo)).observe(getViewLifecycleOwner(),
                donutRangeResponse -> {
                    if (!range.equals(rangeShown)) return;
                    // The overlay is hidden here only when there are slices; for an empty answer
                    // only the transactions observer hides it.
                    if (donutRangeResponse.getTotals().size() > 0){
                        frameLayoutProgressBar.setVisibility(View.GONE);
                        fragmentTransactionsBinding.linearLayoutChartNoTransactions.setVisibility(View.GONE);
                        fragmentTransactionsBinding.chart.setVisibility(View.VISIBLE);
                        getDonatData(donutRangeResponse);
                    }else {
                        fragmentTransactionsBinding.linearLayoutChartNoTransactions.setVisibility(View.VISIBLE);
                        fragmentTransactionsBinding.chart.setVisibility(View.GONE);
                    }
                });
    }

    private void getDonatData(DonutRangeResponse donutRangeData) {
        PieDataSet pieDataSet = new PieDataSet(dataValues(donutRangeData), "");
        // The first entry is a colour resource id; setColors takes colour values.
        colorClassArray[0] = ContextCompat.getColor(requireContext(), R.color.dark_blue);
        pieDataSet.setColors(colorClassArray);
        PieData pieData = new PieData(pieDataSet);

        // invalidate redraws with the new data, and chartValues then applies the display settings
        // and starts the animation.
        fragmentTransactionsBinding.chart.setData(pieData);
        fragmentTransactionsBinding.chart.invalidate();

        chartValues();
    }

    /**
     * Builds one slice per totals item, in order, with the item's id as the slice label. The
     * amount is truncated by intValue, so 1250.75 becomes a slice of 1250.
     */
    private ArrayList<PieEntry> dataValues(DonutRangeResponse donutRangeData) {
        ArrayList<PieEntry> dataVals = new ArrayList<>();

        for (int i = 0; i < donutRangeData.getTotals().size(); i++) {
            dataVals.add(new PieEntry(
                    donutRangeData.getTotals().get(i).getAmount().intValue(),
                    donutRangeData.getTotals().get(i).getId()));
        }
        return dataVals;
    }

    /**
     * Runs after every data update. Slices show as percentages of the total rather than raw
     * amounts, with no labels on them. The legend below names each slice, wrapping onto more lines
     * when needed. The chart draws a white hole at 40% radius inside a translucent ring at 50%,
     * with a fixed centre caption.
     */
    public void chartValues() {

        fragmentTransactionsBinding.chart.setDrawEntryLabels(false);
        fragmentTransactionsBinding.chart.setUsePercentValues(true);

        // The description is disabled, so the size, position and offsets set after this have no
        // visible effect.
        fragmentTransactionsBinding.chart.getDescription().setEnabled(false);
        fragmentTransactionsBinding.chart.getDescription().setTextSize(15f);
        fragmentTransactionsBinding.chart.getDescription().setPosition(0f, 0f);
        fragmentTransactionsBinding.chart.getDescription().setXOffset(0f);
        fragmentTransactionsBinding.chart.getDescription().setYOffset(0f);

        fragmentTransactionsBinding.chart.setDrawHoleEnabled(true);
        fragmentTransactionsBinding.chart.setHoleRadius(40f);

        fragmentTransactionsBinding.chart.setTransparentCircleRadius(50f);

        fragmentTransactionsBinding.chart.setHoleColor(Color.WHITE);
        fragmentTransactionsBinding.chart.setTransparentCircleColor(Color.WHITE);
        fragmentTransactionsBinding.chart.setTransparentCircleAlpha(110);

        fragmentTransactionsBinding.chart.setDrawCenterText(true);
        fragmentTransactionsBinding.chart.setCenterText("Transactions");
        Legend chartLegend = fragmentTransactionsBinding.chart.getLegend();
        chartLegend.setWordWrapEnabled(true);
        chartLegend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        chartLegend.setDrawInside(false);
        chartLegend.setEnabled(true);
        // The slices grow along the Y axis over 1400 ms each time new data is shown.
        fragmentTransactionsBinding.chart.animateY(1400, Easing.EaseInOutQuad);

    }


}
