/*
 * Shows a list of stored daily SMS payment records and, when one is tapped, ties the current
 * cart's product map and totals to that record before opening the SMS detail screen. The
 * constructor captures the cart state once: product map, total, item list, received amount and
 * reference. setSmsEntities supplies the rows and redraws them, and onBindViewHolder fills each
 * row and bolds the records marked as uploaded manually. The click handler refuses a record that
 * already has a product description. Otherwise it writes the tie to both the daily SMS and SMS
 * tables, starts the detail activity and then empties the cart table.
 */
package io.mireno.zed.utils.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.mireno.zed.R;
import io.mireno.zed.store.ZedDB;
import io.mireno.zed.store.entities.DailySMSEntity;
import io.mireno.zed.ui.activities.mpesa.DetailSMSActivity;
import io.mireno.zed.ui.dialogs.dialogs.CustomDialogs;
import io.mireno.zed.utils.models.Item;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class SmsListAdapter extends RecyclerView.Adapter<SmsListAdapter.SmsListViewHolder> {
    /**
     * Rows to display; null until setSmsEntities is called, and while null getItemCount reports
     * zero.
     */
    List<DailySMSEntity> smsEntities;

    Context context;
    /**
     * Product description map written to the tapped record and passed to the detail screen; the
     * constructor stores the caller's map reference as given.
     */
    Map<String, String> mpesaMap;

    /**
     * finalAmountReceived1 decides which click branch runs: when non-null it replaces the stored
     * amount and the reference is joined to the tapped record's transaction id.
     */
    String finalAmount, finalAmountReceived1, mpesaReference;
    List<Item> itemslIST;
    public SmsListAdapter(Context context, Map<String, String> productDescription, String finalAmount, List<Item> itemsList, String finalAmountReceived, String mpesaReference) {
        this.context = context;
        this.mpesaMap = productDescription;
        this.finalAmount= finalAmount;
        this.itemslIST = itemsList;
        this.finalAmountReceived1 = finalAmountReceived;
        this.mpesaReference = mpesaReference;
    }

    /**
     * Replaces the whole list and redraws every row, so callers pass the full set rather than
     * changes.
     */
    public void setSmsEntities(List<DailySMSEntity> smsEntities) {
        this.smsEntities = smsEntities;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SmsListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against the parent without attaching, leaving RecyclerView to add the row
        // itself.
        @SuppressLint("InflateParams") View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sms_list_item, parent, false);
        return new SmsListViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull SmsListViewHolder holder, int position) {
        DailySMSEntity sms = smsEntities.get(position);

        holder.textViewSender.setText(sms.getSender());
        holder.textViewDescription.setText(sms.getCustomerName());
        holder.textViewReceivedAmount.setText(sms.getTransamount());
        holder.textViewDate.setText(sms.getDateReceived());

        // A value of 1 marks a record already tied by a tap; the else branch resets the style
        // because recycled holders keep the previous row's typeface.
        if (sms.getUploadedManually() == 1) {
            holder.textViewSender.setTypeface(null, Typeface.BOLD);
            holder.textViewDescription.setTypeface(null, Typeface.BOLD);
            holder.textViewReceivedAmount.setTypeface(null, Typeface.BOLD);
            holder.textViewDate.setTypeface(null, Typeface.BOLD);

        } else {
            holder.textViewSender.setTypeface(null, Typeface.NORMAL);
            holder.textViewDescription.setTypeface(null, Typeface.NORMAL);
            holder.textViewReceivedAmount.setTypeface(null, Typeface.NORMAL);
            holder.textViewDate.setTypeface(null, Typeface.NORMAL);
        }

        // The lambda captures this row's sms, so the handler acts on the record bound at this
        // position.
        holder.linearLayout.setOnClickListener(v -> {
            Log.d("SmsListAdapter", "getTransactionID: " + sms.getTransactionID());
            Log.d("SmsListAdapter", "mpesaMap: " + mpesaMap);
            Log.d("SmsListAdapter", "finalAmount: " + finalAmount);
            Log.d("SmsListAdapter", "sms.getTransamount(): " + sms.getTransamount());

            String data = sms.getTransamount();

            // Strips ".00" and then thousands separators, e.g. "1,500.00" becomes "1,500" and then
            // "1500".
            if(data.contains(".00")) {
                data = data.replace(".00", "");
            }

            if(data.contains(",")) {
                // Remove comma from the string

                data = data.replace(",", "");
            }


            // A non-null product description means the record is already tied to a sale, so only a
            // warning dialog is shown and nothing is written.
            if(sms.getProductDescription() != null) {
                CustomDialogs customDialogs = new CustomDialogs(v.getContext());
                customDialogs.setButtonText("OK");
                customDialogs.setAlertIcon(R.drawable.warning_icon);
                customDialogs.setAlertTitle("Transaction Already Tied, Please try again");

                customDialogs.setOnActionListener(view -> customDialogs.dismiss());
                customDialogs.show();
            } else {

                // when user clicks on the item, go to DetailSMSActivity
                ZedDB.getInstance(context).dailySMSDao().updateProductDescription(sms.getTransactionID(), mpesaMap);
                // Stores the cart total as the record's total amount, keyed by the tapped record's
                // transaction id.
                ZedDB.getInstance(context).dailySMSDao().updateTotalAmount(sms.getTransactionID(), String.valueOf(finalAmount));


                // Mirrors the same product description into the SMS table so both tables agree for
                // this transaction.
                ZedDB.getInstance(context).smsDao().updateProductDescription(sms.getTransactionID(), mpesaMap);

                // change the uploaded manually to 1
                ZedDB.getInstance(context).dailySMSDao().updateUploadedManualy(sms.getTransactionID());

                Log.d("SmsListAdapter", "finalAmountReceived1: " + finalAmountReceived1);
                Log.d("SmsListAdapter", "mpesaReference: " + mpesaReference);


                // The received amount and new id are written to rows keyed by mpesaReference, not
                // by the tapped id. The new id is the reference, a hyphen and the tapped id, e.g.
                // reference "R1" and id "T9" give "R1-T9".
                if (finalAmountReceived1 != null) {
                    ZedDB.getInstance(context).dailySMSDao().updateTransamount(finalAmountReceived1, mpesaReference);
                    ZedDB.getInstance(context).dailySMSDao().updateTransactionID(mpesaReference + "-" + sms.getTransactionID(), mpesaReference);

                    ZedDB.getInstance(context).smsDao().updateTransamount(String.valueOf(finalAmountReceived1), mpesaReference);
                    ZedDB.getInstance(context).smsDao().updateTransactionID(mpesaReference + "-" + sms.getTransactionID(), mpesaReference);

                    // Passes the combined id and the received amount, so the detail screen gets
                    // the values just written.
                    Intent intent = new Intent(context, DetailSMSActivity.class);
                    intent.putExtra("smsBody", sms.getSmsBody());
                    intent.putExtra("amountReceived", finalAmountReceived1);
                    intent.putExtra("mpesaReference", mpesaReference + "-" + sms.getTransactionID());
                    intent.putExtra("mpesaDate", sms.getDateReceived());
                    intent.putExtra("customerName", sms.getCustomerName());
                    intent.putExtra("customerPhoneNumber", sms.getCustomerPhone());
                    intent.putExtra("mpesaType", sms.getType());
                    intent.putExtra("mpesaUploadedManualy", sms.getUploadedManually());
                    intent.putExtra("mpesaSender", sms.getSender());
                    intent.putExtra("dbId", sms.getId());
                    intent.putExtra("productDescription", (Serializable) mpesaMap);
                    intent.putExtra("itemsList", (Serializable) itemslIST);
                    // Here the finalAmount extra carries the received amount, whereas the else
                    // branch sends the cart total.
                    intent.putExtra("finalAmount", finalAmountReceived1);
                    intent.putExtra("fromMpesa", "fromMpesa");
                    v.getContext().startActivity(intent);
                } else {
                    // Without a received amount, the record's own amount and transaction id are
                    // passed unchanged.
                    Intent intent = new Intent(context, DetailSMSActivity.class);
                    intent.putExtra("smsBody", sms.getSmsBody());
                    intent.putExtra("amountReceived", sms.getTransamount());
                    intent.putExtra("mpesaReference", sms.getTransactionID());
                    intent.putExtra("mpesaDate", sms.getDateReceived());
                    intent.putExtra("customerName", sms.getCustomerName());
                    intent.putExtra("customerPhoneNumber", sms.getCustomerPhone());
                    intent.putExtra("mpesaType", sms.getType());
                    intent.putExtra("mpesaUploadedManualy", sms.getUploadedManually());
                    intent.putExtra("mpesaSender", sms.getSender());
                    intent.putExtra("dbId", sms.getId());
                    intent.putExtra("itemsList", (Serializable) itemslIST);
                    intent.putExtra("productDescription", (Serializable) mpesaMap);
                    intent.putExtra("finalAmount", finalAmount);
                    v.getContext().startActivity(intent);
                }
                // delete all data from the cart db table
                ZedDB.getInstance(context).cashDao().deleteAllProducts();
            }
        });
    }

    @Override
    public int getItemCount() {
        return smsEntities != null ? smsEntities.size() : 0;
    }

    /**
     * Caches the row's views once per inflated row so binding does not repeat findViewById.
     */
    public class SmsListViewHolder extends RecyclerView.ViewHolder {
        TextView textViewSender;
        TextView textViewDate;
        TextView textViewBalance;
        TextView textViewDescription;
        TextView textViewReceivedAmount;
        LinearLayout linearLayout;

        public SmsListViewHolder(@NonNull View itemView) {
            super(itemView);
            textViewSender = itemView.findViewById(R.id.textViewItemName);
            textViewDate = itemView.findViewById(R.id.textViewReceivedTime);
            textViewBalance = itemView.findViewById(R.id.textViewBalance);
            textViewDescription = itemView.findViewById(R.id.textViewDescription);
            textViewReceivedAmount = itemView.findViewById(R.id.textViewReceivedAmount);
            linearLayout = itemView.findViewById(R.id.linearLayoutItemCard);
        }
    }
}
