/*
 * Shows transaction report rows with the upload time, a shortened transaction type and a
 * KES-formatted amount, and filters them by a search text. Both filters clear the adapter's list
 * in place, refill it with the items that match by upload time, transaction type or serial number,
 * and then redraw everything. filterList filters a copy of the items currently shown.
 * filterListModern filters a list the caller supplies and lowercases the query first. Because the
 * list itself is changed, a caller that passed its own list to the constructor or setter sees the
 * same changes.
 */
package io.mireno.zed.utils.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.mireno.zed.R;
import io.mireno.zed.utils.Utils;
import io.mireno.zed.utils.models.DateRange;
import io.mireno.zed.utils.models.TransactionsData;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TransactionsAdapter extends RecyclerView.Adapter<TransactionsAdapter.ViewHolder>
{

    private Context context;
    /**
     * The list that is shown and filtered; it must support clear and add, otherwise the filters
     * throw UnsupportedOperationException.
     */
    private List<TransactionsData> productArrayList;
    private List<DateRange> dateRangeList;

    public TransactionsAdapter(Context context, List<TransactionsData> productArrayList, List<DateRange> dateRangeList) {
        this.context = context;
        this.productArrayList = productArrayList;
        this.dateRangeList = dateRangeList;
    }

    /**
     * Replaces the reference without notifying, so the caller must trigger the redraw.
     */
    public void setProductArrayList(List<TransactionsData> productArrayList) {
        this.productArrayList = productArrayList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.report_item, parent, false);
        return new ViewHolder(view);
    }
    
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position)
    {
        final TransactionsData productArrayList1 = productArrayList.get(position);
        holder.textViewDate.setText(productArrayList1.getUploadTime());
        String transactionType = productArrayList1.getTransactionType();
        //if it contains payment word in it, remove it
        if (transactionType.contains("Payment")) {
            // Removes every occurrence and is case-sensitive, e.g. "Mpesa Payment" becomes "Mpesa
            // ", which the trim below shows as "Mpesa".
            transactionType = transactionType.replace("Payment", "");
        }

        // Puts the currency code in front of the formatted amount.
        holder.transactionAmount.setText("KES " + Utils.numberToCurrency(String.valueOf(productArrayList1.getTransamount())));
        holder.textViewTransactionMode.setText(transactionType.trim());
        Log.d("transactionAdapter ", "getTransactionType " + productArrayList1.getTransactionType());
        Log.d("transactionAdapter", "getTransamount " + productArrayList1.getTransamount());
        Log.d("transactionAdapter", "getUploadTime " + productArrayList1.getUploadTime());
    }

    @Override
    public int getItemCount() {
        return productArrayList != null ? productArrayList.size() : 0;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void filterList(String charText)
    {
        Log.d("transactionAdapter", "charText " + charText);
        // keep a copy of the current items so they can be filtered after clearing
        List<TransactionsData> originalList = new ArrayList<>(productArrayList);
        // Clearing after the copy keeps the items to test. The copy holds only what is shown now,
        // so each new query searches just the items left by the previous one.
        productArrayList.clear();
        // An empty query restores the copied items, i.e. the rows shown before this call.
        if (charText.length() == 0) {
            productArrayList.addAll(originalList);
            Log.d("transactionAdapter", "productArrayList " + productArrayList.size());
            Log.d("transactionAdapter", "charText.length() == 0 " + charText.length());

        }
        else
        {
            Log.d("transactionAdapter", "charText.length() != 0 " + charText.length());

            // Each item needs a non-null upload time, type and serial number, up to the check that
            // matches, or the loop throws a NullPointerException.
            for (TransactionsData wp : originalList)
            {

                // Matches against the lowercased upload time, so the query is expected in
                // lowercase. The checks run in order and the first hit adds the item, so each item
                // is added at most once.
                if (wp.getUploadTime().toLowerCase(Locale.getDefault()).contains(charText)) {
                    productArrayList.add(wp);

                }
                else if (wp.getTransactionType().contains(charText)) {
                    // Reached when the type contains the query with its case kept, e.g. "Cash"
                    // matches "Cash Payment" but "cash" does not.
                    productArrayList.add(wp);

                    Log.d("transactionAdapter", "wp.getTransactionType() " + wp.getTransactionType());
                    Log.d("transactionAdapter", "wp.getTransactionType() " + productArrayList.size());

                }
                else if (wp.getSerialNo().toLowerCase(Locale.getDefault()).contains(charText)) {
                    // Serial numbers are lowercased before the test, like upload times.
                    productArrayList.add(wp);
                    Log.d("transactionAdapter", "wp.getSerialNo() " + wp.getSerialNo());

                } else {

                    Log.d("transactionAdapter", "FilteredList Does not match any");

                }
            }
        }
        // One full redraw after rebuilding, since the position of any row may have changed.
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void filterListModern (String charText, List<TransactionsData> filteredList) {

        // Lowercasing here lets upload time and serial number match regardless of case. The type
        // check still compares case as stored, so a query matches only lowercase parts of a type.
        charText = charText.toLowerCase(Locale.getDefault());

        Log.d("transactionAdapter", "charText " + charText);
        // Clears before reading filteredList, so filteredList must be a different object from the
        // adapter's list; if it were the same, it would be emptied first and nothing would show.
        productArrayList.clear();
        if (charText.length() == 0) {
            // An empty query shows every item of filteredList.
            productArrayList.addAll(filteredList);
            Log.d("transactionAdapter", "productArrayList " + productArrayList.size());
            Log.d("transactionAdapter", "charText.length() == 0 " + charText.length());

        }
        else
        {
            Log.d("transactionAdapter", "charText.length() != 0 " + charText.length());

            for (TransactionsData wp : filteredList)
            {

                if (wp.getUploadTime().toLowerCase(Locale.getDefault()).contains(charText)) {
                    productArrayList.add(wp);

                }
                else if (wp.getTransactionType().contains(charText)) {
                    productArrayList.add(wp);

                    Log.d("transactionAdapter", "wp.getTransactionType() " + wp.getTransactionType());
                    Log.d("transactionAdapter", "wp.getTransactionType() " + productArrayList.size());

                }
                else if (wp.getSerialNo().toLowerCase(Locale.getDefault()).contains(charText)) {
                    productArrayList.add(wp);
                    Log.d("transactionAdapter", "wp.getSerialNo() " + wp.getSerialNo());

                } else {

                    Log.d("transactionAdapter", "FilteredList Does not match any");

                }
            }
        }
        notifyDataSetChanged();

    }

    /**
     * Caches the three text views and the row layout once per inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder
    {

        TextView textViewDate, textViewTransactionMode, transactionAmount;
        LinearLayout linearLayoutReportItem;

        public ViewHolder(@NonNull View itemView)
        {
            super(itemView);
            textViewDate = itemView.findViewById(R.id.textViewDate);
            textViewTransactionMode = itemView.findViewById(R.id.textViewTransactionMode);
            transactionAmount = itemView.findViewById(R.id.transactionAmount);
            linearLayoutReportItem = itemView.findViewById(R.id.linearLayoutReportItem);
        }
    }
}
