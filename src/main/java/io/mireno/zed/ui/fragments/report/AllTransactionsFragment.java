/*
 * Shows transactions in a RecyclerView, fetched through TransactionsViewModel, and lets the user
 * narrow them by transaction type, device serial number, payment channel or date range from a
 * bottom sheet. The shown result can then be exported to ReportActivity. Every load, initial or
 * filtered, takes one path: replace transactionsDataList with a fresh list, wrap it in a new
 * TransactionsAdapter, observe a LiveData from the ViewModel, and on a non-empty response append
 * the data, hide the empty-state layout and rebind the export button to that response's totals and
 * Gson JSON. The identity of transactionsDataList is the state shared by these paths: each
 * observer keeps the list it was created with and ignores responses once a newer load has replaced
 * it. Loading and filter setup run only when both network checks pass.
 */
package io.mireno.zed.ui.fragments.report;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateValidatorPointBackward;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.google.gson.Gson;

import io.mireno.zed.R;
import io.mireno.zed.databinding.FragmentAllTransactionsBinding;
import io.mireno.zed.store.viewmodel.BusinessDevicesViewModel;
import io.mireno.zed.store.viewmodel.TransactionsViewModel;
import io.mireno.zed.ui.activities.pdfs.ReportActivity;
import io.mireno.zed.ui.snackbar.SnackbarUtils;
import io.mireno.zed.utils.Utils;
import io.mireno.zed.utils.adapters.TransactionsAdapter;
import io.mireno.zed.utils.models.DateRange;
import io.mireno.zed.utils.models.DateRangeRequest;
import io.mireno.zed.utils.models.TransactionsData;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/**
 * Fragment views live between onCreateView and onDestroyView, so every LiveData here is observed
 * with getViewLifecycleOwner() rather than the fragment itself; the observers are then removed
 * when the view goes away.
 */
public class AllTransactionsFragment extends Fragment {
    static final String TAG = "AllTransactionsFragment";

    /**
     * Assigned in onCreateView; onViewCreated and every method it reaches read it, so none of them
     * may run before onCreateView.
     */
    FragmentAllTransactionsBinding fragmentAllTransactionsBinding;

    private List<DateRange> dateRangeList;
    /**
     * Replaced by a brand-new list at the start of each load rather than cleared, because the
     * reference itself is the marker that tells an observer whether its load is still the current
     * one.
     */
    private List<TransactionsData> transactionsDataList, filteredList;
    /**
     * Rebuilt for every load around the newly created list, since the adapter holds the list it
     * was constructed with and would otherwise keep showing the old one.
     */
    TransactionsAdapter transactionsAdapter;
    TransactionsViewModel transactionsViewModel;

    /**
     * Mirrors whether extendedFabExportToPDF is shown by the fabExport toggle; it starts false to
     * match the GONE state set in onViewCreated.
     */
    boolean isFabButtonsVisible = false;
    boolean isProgressVisible = false;
    /**
     * Full-screen overlay shown while the first load is pending; only the initial load and the
     * offline branches hide it, while filter loads never show or hide it.
     */
    FrameLayout frameLayoutProgressBar;

    public AllTransactionsFragment() {
        // Required empty public constructor
    }

    /**
     * attachToParent is false because the fragment manager adds the returned root to the container
     * itself; passing true would add it twice.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        fragmentAllTransactionsBinding=FragmentAllTransactionsBinding.inflate(inflater, container, false);
        return fragmentAllTransactionsBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The bottom sheet is rebuilt from scratch on every tap, so its dropdown lists and
        // listeners are set up anew each time.
        fragmentAllTransactionsBinding.buttonFilter.setOnClickListener(click -> {
            openFilterDialog();
        });

        // Hidden before the toggle is installed so that the first tap on fabExport, with
        // isFabButtonsVisible still false, takes the show branch and matches what the user sees.
        fragmentAllTransactionsBinding.extendedFabExportToPDF.setVisibility(View.GONE);
        changeFabStatus();

        frameLayoutProgressBar = view.findViewById(R.id.progressOverlayContainer);
        // Made visible before the network check; each branch below either hands it to the load,
        // which hides it on response, or hides it straight away.
        frameLayoutProgressBar.setVisibility(View.VISIBLE);

        // Both checks must pass to load; failing either one hides the overlay and shows the same
        // no-connection snackbar, leaving the list empty with no adapter set.
        if (Utils.isNetworkConnected(getContext())) {
            if (Utils.checkNetworkConnectivity(getActivity())) {
                getAllTranasctions();
            } else {
                frameLayoutProgressBar.setVisibility(View.GONE);
                isProgressVisible=false;
                SnackbarUtils.ShowSimpleSnackbarWithIcon(getActivity(), getString(R.string.no_internet_connection), R.drawable.ic_baseline_report_24, 0).show();
            }
        } else {
            frameLayoutProgressBar.setVisibility(View.GONE);
            isProgressVisible=false;
            SnackbarUtils.ShowSimpleSnackbarWithIcon(getActivity(), getString(R.string.no_internet_connection), R.drawable.ic_baseline_report_24, 0).show();
        }
    }

    /**
     * Get all transactions from the server
     */
    private void getAllTranasctions(){
        // A fresh list per load; requestList captures this exact reference so the observer can
        // tell later whether a filter has since started a newer load.
        transactionsDataList= new ArrayList<>();
        List<TransactionsData> requestList = transactionsDataList;
        // A new LinearLayoutManager each time because a layout manager can belong to only one
        // RecyclerView at once, and this call replaces whatever the last load set.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        fragmentAllTransactionsBinding.recyclerViewTransaction.setLayoutManager(layoutManager);
        transactionsAdapter = new TransactionsAdapter(getActivity(), transactionsDataList, null);
        fragmentAllTransactionsBinding.recyclerViewTransaction.setAdapter(transactionsAdapter);

        //Get data from api on TransactionsViewModel
        transactionsViewModel = new ViewModelProvider(AllTransactionsFragment.this).get(TransactionsViewModel.class);

        // Observed against the view lifecycle, so the callback stops when the view is destroyed;
        // the call order above matters because the adapter must exist before the first response
        // arrives.
        transactionsViewModel.getAllTransactions().observe(getViewLifecycleOwner(), response -> {
            // Drops a late response after a filter has swapped in a new list; without it, old data
            // would be appended to the newer load's list and shown under the wrong filter.
            if (requestList != transactionsDataList) return;
            // A null response or an empty data list are handled alike: overlay hidden, export
            // button hidden and the empty-state layout shown, with no export listener bound.
            if (response==null || response.getData().size()<=0){
                Log.d(TAG, "null");

                frameLayoutProgressBar.setVisibility(View.GONE);
                isProgressVisible=false;
                fragmentAllTransactionsBinding.extendedFabExportToPDF.setVisibility(View.GONE);
                fragmentAllTransactionsBinding.layoutNoTransaction.setVisibility(View.VISIBLE);
            } else {

                frameLayoutProgressBar.setVisibility(View.GONE);
                isProgressVisible=false;
                Log.d(TAG, "transactionsData: "+response.getData().size());
                fragmentAllTransactionsBinding.layoutNoTransaction.setVisibility(View.GONE);
                List<TransactionsData> transactionsData = response.getData();
                // Appends into the same list the adapter was given, so notifyDataSetChanged on the
                // next line is enough for the RecyclerView to redraw it.
                transactionsDataList.addAll(transactionsData);
                transactionsAdapter.notifyDataSetChanged();

                String totals= response.getTotals();
                // The whole response, not just the data list, is serialised to JSON so
                // ReportActivity receives totals, status and message along with the rows.
                String data=new Gson().toJson(response);

                //On extendedFabExportToPDF click open activity with total and data to generate pdf
                fragmentAllTransactionsBinding.extendedFabExportToPDF.setOnClickListener(v->{
                    // Extras are keyed total, transactions and title; the title is fixed here,
                    // while the filter paths pass the chosen item or date range instead.
                    startActivity(new Intent(getContext(), ReportActivity.class)
                            .putExtra("total",totals)
                            .putExtra("transactions",data)
                            .putExtra("title","All Transactions")
                    );
                });
            }
        });
    }

    /**
     * Installs a click handler on fabExport that flips between showing extendedFabExportToPDF with
     * the down icon and hiding it with the up icon, flipping isFabButtonsVisible each time so the
     * next tap takes the other branch.
     */
    public void  changeFabStatus(){
        fragmentAllTransactionsBinding.fabExport.setOnClickListener(view -> {
            if (!isFabButtonsVisible) {
                fragmentAllTransactionsBinding.extendedFabExportToPDF.setVisibility(View.VISIBLE);
                fragmentAllTransactionsBinding.fabExport.setImageDrawable(getResources().getDrawable(R.drawable.floating_fab_icon_down));
                isFabButtonsVisible = true;
            } else {
                fragmentAllTransactionsBinding.extendedFabExportToPDF.setVisibility(View.GONE);
                fragmentAllTransactionsBinding.fabExport.setImageDrawable(getResources().getDrawable(R.drawable.floating_fab_icon_up));

                isFabButtonsVisible = false;
            }

        });
    }

    /**
     * Builds the filter bottom sheet and, when online, wires all four filters into the same
     * inflated view, so each filter method finds its own widget by id inside that view.
     */
    private void openFilterDialog(){
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getContext());
        // Inflated with a null parent because the dialog supplies its own container through
        // setContentView.
        View bottomSheetView = getActivity().getLayoutInflater().inflate(R.layout.filter_transactions_fragment, null);
        bottomSheetDialog.setContentView(bottomSheetView);

        //set background and transparent
        bottomSheetDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // Offline, the filter wiring is skipped but the sheet is still shown below, so its
        // dropdowns stay empty and picking from them does nothing.
        if (Utils.isNetworkConnected(getContext())) {
            if (Utils.checkNetworkConnectivity(getActivity())) {
                filterByTransactionTypeLiveData(bottomSheetView,bottomSheetDialog);
                filterByDeviceLiveData(bottomSheetView,bottomSheetDialog);
                filterByPaymentChannelLiveData(bottomSheetView,bottomSheetDialog);
                filterByDate(bottomSheetView,bottomSheetDialog);
            } else {
                frameLayoutProgressBar.setVisibility(View.GONE);
                isProgressVisible=false;
                SnackbarUtils.ShowSimpleSnackbarWithIcon(getActivity(), getString(R.string.no_internet_connection), R.drawable.ic_baseline_report_24, 0).show();
            }
        } else {
            frameLayoutProgressBar.setVisibility(View.GONE);
            isProgressVisible=false;
            SnackbarUtils.ShowSimpleSnackbarWithIcon(getActivity(), getString(R.string.no_internet_connection), R.drawable.ic_baseline_report_24, 0).show();
        }

        // Shown in both network branches, after any wiring, so listeners are in place before the
        // user can interact.
        bottomSheetDialog.show();
    }

    /**
     * filter by transaction type live data
     */
    private void filterByTransactionTypeLiveData(View bottomSheetView,BottomSheetDialog bottomSheetDialog){
        // Backing list of the ArrayAdapter; entries are added to it later, when the LiveData
        // responds, not when the adapter is built.
        List<String> items = new ArrayList<>();

        AutoCompleteTextView editTextDSW=bottomSheetView.findViewById(R.id.autoCompleteTransactionType);

        ArrayAdapter<String> adapter= new ArrayAdapter<>(getContext(), R.layout.list_item, items);
        editTextDSW.setAdapter(adapter);

        // ViewModelProvider(this) scopes the ViewModel to the fragment, so this call and the one
        // in the device filter get the same BusinessDevicesViewModel instance for this fragment.
        BusinessDevicesViewModel businessDevicesViewModel= new ViewModelProvider(this).get(BusinessDevicesViewModel.class);
        businessDevicesViewModel.getAllProducts().observe(getViewLifecycleOwner(), response -> {
            if (response!=null && response.getData().size()>0){
                Log.d(TAG, "businessDevicesData: "+response.getData().size());
                // Collects each distinct transaction type in first-seen order; for records of
                // types A, B, A the list becomes A, B and then the All Transaction entry added
                // after the loop.
                for (int i=0;i<response.getData().size();i++){
                    if (!items.contains(response.getData().get(i).getTransactionType())) {
                        items.add(response.getData().get(i).getTransactionType());
                    }
                }
                // Sentinel entry that must match the equals check in the click listener below
                // character for character, or picking it would be sent to the server as a type
                // filter.
                items.add("All Transaction");

            } else {
                Log.d(TAG, "null");
            }
        });

        editTextDSW.setOnItemClickListener((parent, view1, position, id) -> {
            String selectedItem = parent.getItemAtPosition(position).toString();
            Log.d(TAG, "selectedItem: "+selectedItem);
            // The sentinel reruns the initial load instead of a filtered one; that load replaces
            // transactionsDataList, so any pending filter observer is silenced by its own guard.
            if (selectedItem.equals("All Transaction")){
                getAllTranasctions();
                fragmentAllTransactionsBinding.textViewFilterdTitle.setText("All Transactions");
                bottomSheetDialog.dismiss();
            } else {
                // Starts a new load the same way as the initial one: a fresh list as the
                // current-load marker, plus a new layout manager and adapter around it.
                transactionsDataList= new ArrayList<>();
                List<TransactionsData> requestList = transactionsDataList;
                final LinearLayoutManager layoutManager2 = new LinearLayoutManager(getContext());
                fragmentAllTransactionsBinding.recyclerViewTransaction.setLayoutManager(layoutManager2);
                transactionsAdapter = new TransactionsAdapter(getActivity(), transactionsDataList, null);
                fragmentAllTransactionsBinding.recyclerViewTransaction.setAdapter(transactionsAdapter);
                //Get data from api on TransactionsViewModel
                transactionsViewModel = new ViewModelProvider(this).get(TransactionsViewModel.class);
                // The chosen type string is passed unchanged to getTransactionsByPaymentType, so
                // the dropdown text itself is the request value.
                transactionsViewModel.getTransactionsByPaymentType(selectedItem).observe(getViewLifecycleOwner(), response -> {
                    // Same guard as the initial load: a response for a type that has since been
                    // replaced by another filter is ignored.
                    if (requestList != transactionsDataList) return;
                    // Empty result: the export button and list are hidden, the empty layout and
                    // no-transaction title are shown, and the sheet closes.
                    if (response==null || response.getData().size()<=0){
                        Log.d(TAG, "null");
                        fragmentAllTransactionsBinding.extendedFabExportToPDF.setVisibility(View.GONE);
                        fragmentAllTransactionsBinding.textViewFilterdTitle.setText(R.string.no_transaction);
                        fragmentAllTransactionsBinding.layoutNoTransaction.setVisibility(View.VISIBLE);
                        bottomSheetDialog.dismiss();
                    } else {
                        //Log transactions data size
                        Log.d(TAG, "transactionsData: "+response.getData().size());
                        Log.d(TAG, "transactionsData: "+response.getMessage());
                        Log.d(TAG, "transactionsData: "+response.getStatus());

                        // Totals and JSON are read once here and captured by the click listener,
                        // so the export always reflects this response, even if the button is
                        // tapped later.
                        String totals= response.getTotals();
                        String data=new Gson().toJson(response);

                        //On extendedFabExportToPDF click open activity with total and data to generate pdf
                        fragmentAllTransactionsBinding.extendedFabExportToPDF.setOnClickListener(v->{
                            startActivity(new Intent(getContext(), ReportActivity.class)
                                    .putExtra("total",totals)
                                    .putExtra("transactions",data)
                                    .putExtra("title",selectedItem)
                            );
                        });

                        // Maps the five known type strings to their own title resources and closes
                        // the sheet for each.
                        switch (selectedItem){
                            case "Cash Payment":
                                bottomSheetDialog.dismiss();
                                fragmentAllTransactionsBinding.textViewFilterdTitle.setText(R.string.cash_transaction);
                                break;
                            case "Vooma Payment":
                                bottomSheetDialog.dismiss();
                                fragmentAllTransactionsBinding.textViewFilterdTitle.setText(R.string.vooma_transaction);
                                break;

                            case "Equitel Payment":
                                bottomSheetDialog.dismiss();
                                fragmentAllTransactionsBinding.textViewFilterdTitle.setText(R.string.equitel_transaction);
                                break;

                            case "Paybill Payment":
                                bottomSheetDialog.dismiss();
                                fragmentAllTransactionsBinding.textViewFilterdTitle.setText(R.string.paybill_transactions);
                                break;

                            case "Till Payment":
                                bottomSheetDialog.dismiss();
                                fragmentAllTransactionsBinding.textViewFilterdTitle.setText(R.string.till_transactions);
                                break;
                            // An unlisted type gets the generic title, and the sheet stays open
                            // because no dismiss is called on this path.
                            default:
                                fragmentAllTransactionsBinding.textViewFilterdTitle.setText(R.string.transaction);
                                break;
                        }

                        // Rows are appended after the title and listener are set;
                        // notifyDataSetChanged then redraws from the list the adapter holds.
                        fragmentAllTransactionsBinding.layoutNoTransaction.setVisibility(View.GONE);
                        List<TransactionsData> transactionsData = response.getData();
                        transactionsDataList.addAll(transactionsData);
                        transactionsAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
    }

    /**
     * filter by device live data
     */
    private void filterByDeviceLiveData(View bottomSheetView,BottomSheetDialog bottomSheetDialog){
        // Backing list for the device dropdown, filled with distinct serial numbers when
        // getAllProducts responds.
        List<String> items = new ArrayList<>();

        AutoCompleteTextView editTextDSW=bottomSheetView.findViewById(R.id.autoCompleteDevice);

        ArrayAdapter<String> adapter= new ArrayAdapter<>(getContext(), R.layout.list_item, items);
        editTextDSW.setAdapter(adapter);

        BusinessDevicesViewModel businessDevicesViewModel= new ViewModelProvider(this).get(BusinessDevicesViewModel.class);
        businessDevicesViewModel.getAllProducts().observe(getViewLifecycleOwner(), response -> {
            if (response!=null && response.getData().size()>0){
                Log.d(TAG, "businessDevicesData: "+response.getData().size());
                for (int i=0;i<response.getData().size();i++){
                    // Same first-seen deduplication as the type list, keyed on serial number; no
                    // all-devices entry is appended, so this dropdown offers no way back to the
                    // full list.
                    if (!items.contains(response.getData().get(i).getSerialNo())) {
                        items.add(response.getData().get(i).getSerialNo());
                    }
                }

            } else {
                Log.d(TAG, "null");
            }
        });

        editTextDSW.setOnItemClickListener((parent, view1, position, id) -> {
            String selectedItem = parent.getItemAtPosition(position).toString();
            Log.d(TAG, "selectedItem: "+selectedItem);

            // Each device pick starts a new load that replaces the list, which makes any earlier
            // observer's guard fail.
            transactionsDataList= new ArrayList<>();
            List<TransactionsData> requestList = transactionsDataList;
            final LinearLayoutManager layoutManager3 = new LinearLayoutManager(getContext());
            fragmentAllTransactionsBinding.recyclerViewTransaction.setLayoutManager(layoutManager3);
            transactionsAdapter = new TransactionsAdapter(getActivity(), transactionsDataList, null);
            fragmentAllTransactionsBinding.recyclerViewTransaction.setAdapter(transactionsAdapter);

            //Get data from api on TransactionsViewModel
            transactionsViewModel = new ViewModelProvider(this).get(TransactionsViewModel.class);
            // The selected serial number is sent as-is to getTransactionsByDevice.
            transactionsViewModel.getTransactionsByDevice(selectedItem).observe(getViewLifecycleOwner(), response -> {
                // Ignores a response after a newer load has replaced the list.
                if (requestList != transactionsDataList) return;
                // Empty or null result hides the export button and shows the empty layout; the
                // sheet is closed after the branch either way.
                if (response==null || response.getData().size()<=0){
                    Log.d(TAG, "null");
                    fragmentAllTransactionsBinding.extendedFabExportToPDF.setVisibility(View.GONE);
                    fragmentAllTransactionsBinding.textViewFilterdTitle.setText(R.string.no_transaction);
                    fragmentAllTransactionsBinding.layoutNoTransaction.setVisibility(View.VISIBLE);
                } else {
                    //Log transactions data size
                    Log.d(TAG, "transactionsData: "+response.getData().size());
                    Log.d(TAG, "transactionsData: "+response.getMessage());
                    Log.d(TAG, "transactionsData: "+response.getStatus());

                    String totals= response.getTotals();
                    String data=new Gson().toJson(response);

                    //On extendedFabExportToPDF click open activity with total and data to generate pdf
                    fragmentAllTransactionsBinding.extendedFabExportToPDF.setOnClickListener(v->{
                        startActivity(new Intent(getContext(), ReportActivity.class)
                                .putExtra("total",totals)
                                .putExtra("transactions",data)
                                .putExtra("title",selectedItem)
                        );
                    });

                    // Every device result uses one fixed title, whatever serial number was chosen;
                    // the serial number itself is passed as the report title.
                    fragmentAllTransactionsBinding.textViewFilterdTitle.setText(R.string.device_transaction);
                    fragmentAllTransactionsBinding.layoutNoTransaction.setVisibility(View.GONE);
                    List<TransactionsData> transactionsData = response.getData();
                    transactionsDataList.addAll(transactionsData);
                    transactionsAdapter.notifyDataSetChanged();
                }
                // Outside both branches, so the sheet closes on empty and non-empty results alike.
                bottomSheetDialog.dismiss();
            });
        });
    }

    /**
     * filter by Payment Channel live data
     */
    private void filterByPaymentChannelLiveData(View bottomSheetView,BottomSheetDialog bottomSheetDialog){
        // Unlike the other two dropdowns, this list is fixed and filled immediately rather than
        // from a server response.
        List<String> items = new ArrayList<>();

        AutoCompleteTextView editTextDSW=bottomSheetView.findViewById(R.id.autoCompletePaymentChannel);

        ArrayAdapter<String> adapter= new ArrayAdapter<>(getContext(), R.layout.list_item, items);
        editTextDSW.setAdapter(adapter);

        // These two strings are both the request values for getTransactionsByChannelMode and the
        // case labels of the title switch below, so they must stay identical.
        items.add("POS");
        items.add("Mobile");

        editTextDSW.setOnItemClickListener((parent, view1, position, id) -> {
            String selectedItem = parent.getItemAtPosition(position).toString();
            Log.d(TAG, "selectedItem: "+selectedItem);

            // New load for the chosen channel: fresh list, layout manager and adapter, as in the
            // other filters.
            transactionsDataList= new ArrayList<>();
            List<TransactionsData> requestList = transactionsDataList;
            final LinearLayoutManager layoutManager4 = new LinearLayoutManager(getContext());
            fragmentAllTransactionsBinding.recyclerViewTransaction.setLayoutManager(layoutManager4);
            transactionsAdapter = new TransactionsAdapter(getActivity(), transactionsDataList, null);
            fragmentAllTransactionsBinding.recyclerViewTransaction.setAdapter(transactionsAdapter);

            //Get data from api on TransactionsViewModel
            transactionsViewModel = new ViewModelProvider(this).get(TransactionsViewModel.class);
            // The dropdown text POS or Mobile is passed directly as the channel value.
            transactionsViewModel.getTransactionsByChannelMode(selectedItem).observe(getViewLifecycleOwner(), response -> {
                // Stale responses from a superseded load are dropped here.
                if (requestList != transactionsDataList) return;
                if (response==null || response.getData().size()<=0){
                    Log.d(TAG, "null");
                    fragmentAllTransactionsBinding.extendedFabExportToPDF.setVisibility(View.GONE);
                    fragmentAllTransactionsBinding.textViewFilterdTitle.setText(R.string.no_transaction);
                    fragmentAllTransactionsBinding.layoutNoTransaction.setVisibility(View.VISIBLE);
                    bottomSheetDialog.dismiss();
                } else {
                    //Log transactions data size
                    Log.d(TAG, "transactionsData: "+response.getData().size());
                    Log.d(TAG, "transactionsData: "+response.getMessage());
                    Log.d(TAG, "transactionsData: "+response.getStatus());

                    String totals= response.getTotals();
                    String data=new Gson().toJson(response);

                    //On extendedFabExportToPDF click open activity with total and data to generate pdf
                    fragmentAllTransactionsBinding.extendedFabExportToPDF.setOnClickListener(v->{
                        startActivity(new Intent(getContext(), ReportActivity.class)
                                .putExtra("total",totals)
                                .putExtra("transactions",data)
                                .putExtra("title",selectedItem)
                        );
                    });

                    // Each fixed option has its own title and closes the sheet.
                    switch (selectedItem){
                        case "POS":
                            bottomSheetDialog.dismiss();
                            fragmentAllTransactionsBinding.textViewFilterdTitle.setText(R.string.pos_tranactions);
                            break;
                        case "Mobile":
                            bottomSheetDialog.dismiss();
                            fragmentAllTransactionsBinding.textViewFilterdTitle.setText(R.string.mobile_app_transactions);
                            break;
                        // Reached only if the options above change without this switch; the
                        // generic title is set and the sheet stays open.
                        default:
                            fragmentAllTransactionsBinding.textViewFilterdTitle.setText(R.string.transaction);
                            break;
                    }

                    // Rows are appended to the list captured by the current adapter, then redrawn.
                    fragmentAllTransactionsBinding.layoutNoTransaction.setVisibility(View.GONE);
                    List<TransactionsData> transactionsData = response.getData();
                    transactionsDataList.addAll(transactionsData);
                    transactionsAdapter.notifyDataSetChanged();
                }

            });
        });
    }

    /**
     * filter by Date live data
     */
    private void filterByDate(View bottomSheetView,BottomSheetDialog bottomSheetDialog){
        // Clicking the field opens a fresh range picker each time; the field only displays the
        // chosen range.
        EditText dateFrom = bottomSheetView.findViewById(R.id.editTextCalenderPicker);
        dateFrom.setOnClickListener(click -> {
            CalendarConstraints.Builder constraintsBuilder = new CalendarConstraints.Builder();
            // Only today and earlier days can be picked.
            constraintsBuilder.setValidator(DateValidatorPointBackward.now());

            List<Pair<Long, Long>> selectedDates = new ArrayList<>();
            MaterialDatePicker.Builder<Pair<Long, Long>> materialDatePickerBuilder = MaterialDatePicker.Builder.dateRangePicker();
            materialDatePickerBuilder.setTitleText("Select From-Date to To-Date");
            materialDatePickerBuilder.setCalendarConstraints(constraintsBuilder.build());

            MaterialDatePicker<Pair<Long, Long>> materialDatePicker = materialDatePickerBuilder.build();
            // The listener is added after show, which still works because the positive button can
            // only be pressed later, through user interaction.
            materialDatePicker.show(requireActivity().getSupportFragmentManager(), "Material_Range");

            materialDatePicker.addOnPositiveButtonClickListener(new MaterialPickerOnPositiveButtonClickListener<Pair<Long, Long>>() {
                @Override
                public void onPositiveButtonClick(Pair<Long, Long> selection) {
                    // Guards both ends of the range, since the handler needs a start and an end
                    // day before it can build a request.
                    if (selection.first != null && selection.second != null) {
                        // The picker reports each chosen day as UTC midnight in milliseconds, so
                        // reading it in UTC keeps the same calendar day in every device time zone.
                        Calendar calendarStart = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                        calendarStart.setTimeInMillis(selection.first);

                        Calendar calendarEnd = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                        calendarEnd.setTimeInMillis(selection.second);

                        // These medium-style strings are only logged; the request and the title
                        // use the yyyy-MM-dd strings built below.
                        String startDate= DateFormat.getDateInstance(DateFormat.MEDIUM).format(calendarStart.getTime());
                        String endDate= DateFormat.getDateInstance(DateFormat.MEDIUM).format(calendarEnd.getTime());

                        Log.d(TAG, "onPositiveButtonClick: startDate "+startDate);
                        Log.d(TAG, "onPositiveButtonClick: endDate "+endDate);

                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        // Formatting in UTC as well keeps the day the user picked; in a zone west
                        // of UTC the local date would be the day before.
                        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                        String formattedStartDate = sdf.format(calendarStart.getTime());
                        String formattedEndDate = sdf.format(calendarEnd.getTime());

                        // Taken before the end date is moved forward, so the title and field show
                        // the inclusive range the user chose.
                        String formattedEndDateForTitle = sdf.format(calendarEnd.getTime());
                        Log.d(TAG, "formattedStartDate: "+formattedStartDate);
                        Log.d(TAG, "formattedEndDate: "+formattedEndDate);
                        dateFrom.setText(String.format("%s to %s", formattedStartDate, formattedEndDateForTitle));
                        // This title is captured for the export intent; the same text is shown in
                        // the field and, on success, as the list heading.
                        String title=String.format("%s to %s", formattedStartDate, formattedEndDateForTitle);
                        // The request's end date is exclusive, so move it one day forward
                        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                        try {
                            // Parses the string this same formatter just produced; if parsing
                            // still failed, the calendar would keep the current time and the end
                            // would fall one day after now.
                            calendar.setTime(sdf.parse(formattedEndDate));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        // Calendar.add carries over month and year boundaries, so the last day of
                        // a month moves to the first day of the next.
                        calendar.add(Calendar.DATE, 1);
                        formattedEndDate = sdf.format(calendar.getTime());

                        // New load for the range, replacing the list so any older observer stops
                        // applying its results.
                        transactionsDataList= new ArrayList<>();
                        List<TransactionsData> requestList = transactionsDataList;
                        final LinearLayoutManager layoutManager5 = new LinearLayoutManager(getContext());
                        fragmentAllTransactionsBinding.recyclerViewTransaction.setLayoutManager(layoutManager5);
                        transactionsAdapter = new TransactionsAdapter(getActivity(), transactionsDataList, null);
                        fragmentAllTransactionsBinding.recyclerViewTransaction.setAdapter(transactionsAdapter);

                        //Get data from api on TransactionsViewModel
                        transactionsViewModel = new ViewModelProvider(getActivity()).get(TransactionsViewModel.class);
                        // This TransactionsViewModel is taken from the activity's
                        // ViewModelProvider, unlike the fragment-scoped ones in the other loads,
                        // so it is a separate instance that outlives this fragment.
                        transactionsViewModel.getTransactionsByDateRange(getDataRequest(formattedStartDate,formattedEndDate)).observe(getViewLifecycleOwner(), response -> {
                            // Guard against a response arriving after another load has replaced
                            // the list.
                            if (requestList != transactionsDataList) return;
                            // Empty result: same empty-state handling as the other filters, and
                            // the sheet closes.
                            if (response==null || response.getData().size()<=0){
                                Log.d(TAG, "null");
                                fragmentAllTransactionsBinding.extendedFabExportToPDF.setVisibility(View.GONE);
                                fragmentAllTransactionsBinding.textViewFilterdTitle.setText(R.string.no_transaction);
                                fragmentAllTransactionsBinding.layoutNoTransaction.setVisibility(View.VISIBLE);
                                bottomSheetDialog.dismiss();
                            } else {
                                //Log transactions data size
                                Log.d(TAG, "transactionsData: "+response.getData().size());
                                Log.d(TAG, "transactionsData: "+response.getMessage());
                                Log.d(TAG, "transactionsData: "+response.getStatus());
                                // Here a null total becomes the text "null" through
                                // String.valueOf, whereas the other loads pass the raw value,
                                // which may be null.
                                String totals= String.valueOf(response.getTotals());
                                String data=new Gson().toJson(response);
                                //On extendedFabExportToPDF click open activity with total and data to generate pdf
                                fragmentAllTransactionsBinding.extendedFabExportToPDF.setOnClickListener(v->{
                                    startActivity(new Intent(getContext(), ReportActivity.class)
                                            .putExtra("total",totals)
                                            .putExtra("transactions",data)
                                            .putExtra("title",title)
                                    );
                                });
                                bottomSheetDialog.dismiss();
                                // Shows the inclusive range, built from the end date before it was
                                // moved forward.
                                fragmentAllTransactionsBinding.textViewFilterdTitle.setText(String.format("%s to %s", formattedStartDate, formattedEndDateForTitle));
                                fragmentAllTransactionsBinding.layoutNoTransaction.setVisibility(View.GONE);
                                List<TransactionsData> transactionsData = response.getData();
                                transactionsDataList.addAll(transactionsData);
                                // Rows go into the list the current adapter was created with, then
                                // the view is redrawn.
                                transactionsAdapter.notifyDataSetChanged();
                            }
                        });
                    }
                }
            });
        });
    }

    /**
     * return dateRangeRequest
     */
    public static DateRangeRequest getDataRequest(String formattedStartDate,String formattedEndDate) {
        // Builds the request body from two yyyy-MM-dd strings; it stores them as given, so the
        // caller must already have moved the end date forward one day.
        DateRangeRequest DateRangeRequest = new DateRangeRequest();
        DateRangeRequest.setDateTo(formattedEndDate);
        DateRangeRequest.setDateFrom(formattedStartDate);
        return DateRangeRequest;
    }
}
