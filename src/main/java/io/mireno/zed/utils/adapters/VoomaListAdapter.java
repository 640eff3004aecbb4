/*
 * Lists Vooma or Equitel SMS payments in a RecyclerView and, when a row is tapped, ties the
 * pending sale to that payment. The constructor fixes the sale data (product map, totals, item
 * list, reference) and an activity name. That name decides, in both onBindViewHolder and
 * getItemCount, which of the two lists is read, so the caller must fill the matching list through
 * its setter. A tap on an untied row writes the sale into the source SMS table and the shared SMS
 * table, opens DetailSMSActivity with the payment and sale as extras, then clears the cash
 * products. A row that is already tied only shows a warning dialog.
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
import io.mireno.zed.store.entities.EquitelSMSEntity;
import io.mireno.zed.store.entities.VoomaSMSEntity;
import io.mireno.zed.ui.activities.mpesa.DetailSMSActivity;
import io.mireno.zed.ui.dialogs.dialogs.CustomDialogs;
import io.mireno.zed.utils.models.Item;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class VoomaListAdapter extends RecyclerView.Adapter<VoomaListAdapter.SmsListViewHolder> {

    /**
     * Vooma rows; null until setSmsEntities is called, which getItemCount reports as zero rows.
     */
    List<VoomaSMSEntity> smsEntities;
    Context context;
    String activityName;
    /**
     * Product description written to the tapped payment's records and passed to the detail screen
     * as the productDescription extra.
     */
    Map<String, String> mpesaMap;
    /**
     * Equitel rows; null until setEquitelSmsEntities is called, which getItemCount reports as zero
     * rows when the Equitel list is selected.
     */
    List<EquitelSMSEntity> equitelSmsEntities;
    /**
     * Sale total stored with updateTotalAmount and sent as the finalAmount extra when
     * finalAmountReceived1 is null.
     */
    String finalAmount;
    /**
     * When non-null, the click takes the path that rewrites the amount and transaction ID, passing
     * mpesaReference to each DAO call.
     */
    String finalAmountReceived1;
    List<Item> itemslIST;

    /**
     * On the finalAmountReceived1 path this is joined to the tapped SMS's transaction ID as
     * mpesaReference-ID.
     */
    String mpesaReference;

    /**
     * Takes the sale state once; the SMS lists arrive later through the setters.
     */
    public VoomaListAdapter(Context context, Map<String, String> mpesaMap, String finalAmount, String activityName, List<Item> itemsList, String finalAmountReceived, String mpesaReference) {
        this.context = context;
        this.mpesaMap = mpesaMap;
        this.finalAmount = finalAmount;
        this.activityName = activityName;
        this.itemslIST = itemsList;
        this.finalAmountReceived1 = finalAmountReceived;
        this.mpesaReference = mpesaReference;
    }

    public void setSmsEntities(List<VoomaSMSEntity> smsEntities) {
        this.smsEntities = smsEntities;
        // Redraws every row, since no per-item change information is computed.
        notifyDataSetChanged();
    }

    public void setEquitelSmsEntities(List<EquitelSMSEntity> equitelSmsEntities) {
        this.equitelSmsEntities = equitelSmsEntities;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SmsListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against the parent for layout params with attachToRoot false, because
        // RecyclerView attaches the row itself.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.sms_list_item, parent, false);
        return new SmsListViewHolder(itemView);
    }

    @SuppressLint({"ResourceAsColor", "SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull SmsListViewHolder holder, int position) {
        // The substring test matches any activity name containing VoomaActivity, and every other
        // name selects the Equitel list. getItemCount uses the same test, so position stays within
        // the list read here.
        if (activityName.contains("VoomaActivity")) {
            VoomaSMSEntity sms = smsEntities.get(position);
            holder.textViewSender.setText(sms.getSender());
            holder.textViewDescription.setText(sms.getCustomerName());
            holder.textViewReceivedAmount.setText(sms.getTransamount());
            holder.textViewDate.setText(sms.getDateReceived());

            //if sms.getUploadedManually() == 1 then make the text bold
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

            //on Click Intent to Detail Activity
            holder.linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.d("VoomaListAdapter", "getTransactionID: " + sms.getTransactionID());
                    Log.d("VoomaListAdapter", "mpesaMap: " + mpesaMap);


                    //get the received amount without ".00" and ","
                    String receivedAmount = sms.getTransamount();
                    if (receivedAmount.contains(".00")) {
                        receivedAmount = receivedAmount.replace(".00", "");
                    }
                    if (receivedAmount.contains(",")) {
                        receivedAmount = receivedAmount.replace(",", "");
                    }

                    //check if the sms already has a product description
                    if (sms.getProductDescription() != null) {
                        //show a warning dialog
                        CustomDialogs customDialogs = new CustomDialogs(view.getContext());
                        // Reached only when the payment already carries a description: this branch
                        // writes nothing to the database and opens no screen, and the OK button
                        // just dismisses the dialog.
                        customDialogs.setButtonText("OK");
                        customDialogs.setAlertIcon(R.drawable.warning_icon);
                        customDialogs.setAlertTitle("Transaction Already Tied, Please try again");


                        customDialogs.setOnActionListener(new CustomDialogs.DialogActionListener() {
                            @Override
                            public void onAction(View v) {
                                customDialogs.dismiss();
                            }
                        });
                        customDialogs.show();
                    } else {
                        //else add product description to the sms table
                        ZedDB.getInstance(context).voomaSMSDao().updateProductDescription(sms.getTransactionID(), mpesaMap);
                        // The description goes to both voomaSMSDao and smsDao, keyed by this SMS's
                        // transaction ID. The total and the manual-upload mark go only to the
                        // Vooma record. After either startActivity call, deleteAllProducts runs in
                        // the same click.
                        ZedDB.getInstance(context).smsDao().updateProductDescription(sms.getTransactionID(), mpesaMap);
                        ZedDB.getInstance(context).voomaSMSDao().updateTotalAmount(sms.getTransactionID(), String.valueOf(finalAmount));

                        Log.d("VoomaListAdapter", "finalAmountReceived1" + finalAmountReceived1);
                        Log.d("VoomaListAdapter", "mpesaReference" + mpesaReference);

                        // Runs before the finalAmountReceived1 check, so both navigation paths
                        // mark the record.
                        ZedDB.getInstance(context).voomaSMSDao().updateUploadedManualy(sms.getTransactionID());

                        // Example: mpesaReference "R1" and a tapped ID "T9" give the new
                        // transaction ID "R1-T9", the same value sent as the mpesaReference extra.
                        if (finalAmountReceived1 != null) {
                            //update trans amount and append the transaction ID to the reference


                            ZedDB.getInstance(context).voomaSMSDao().updateTransamount(finalAmountReceived1, mpesaReference);
                            // In each DAO pair the amount call runs before the ID call, and both
                            // take mpesaReference as their second argument; smsDao then receives
                            // the same pair.
                            ZedDB.getInstance(context).voomaSMSDao().updateTransactionID(mpesaReference+"-"+sms.getTransactionID(), mpesaReference);

                            ZedDB.getInstance(context).smsDao().updateTransamount(String.valueOf(finalAmountReceived1), mpesaReference);
                            ZedDB.getInstance(context).smsDao().updateTransactionID(mpesaReference+"-"+sms.getTransactionID(), mpesaReference);

                            // On this path amountReceived and finalAmount both carry
                            // finalAmountReceived1 instead of the SMS's own amount.
                            Intent intent = new Intent(context, DetailSMSActivity.class);
                            intent.putExtra("smsBody", sms.getSmsBody());
                            intent.putExtra("amountReceived", finalAmountReceived1);
                            intent.putExtra("mpesaReference", mpesaReference+"-"+sms.getTransactionID());
                            intent.putExtra("mpesaDate", sms.getDateReceived());
                            intent.putExtra("customerName", sms.getCustomerName());
                            intent.putExtra("customerPhoneNumber", sms.getCustomerPhone());
                            intent.putExtra("mpesaType", sms.getType());
                            intent.putExtra("mpesaUploadedManualy", sms.getUploadedManually());
                            intent.putExtra("mpesaSender", sms.getSender());
                            intent.putExtra("dbId", sms.getId());
                            // The cast selects the Serializable overload of putExtra, so the map
                            // and the item list travel as serialized extras.
                            intent.putExtra("productDescription", (Serializable) mpesaMap);
                            intent.putExtra("itemsList", (Serializable) itemslIST);
                            intent.putExtra("finalAmount", finalAmountReceived1);

                            // Both Vooma paths add fromVooma with the value Vooma.
                            intent.putExtra("fromVooma", "Vooma");
                            view.getContext().startActivity(intent);

                        } else {
                            // Without finalAmountReceived1, the SMS's own amount and transaction
                            // ID are sent unchanged, and finalAmount carries the constructor's
                            // total.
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
                            intent.putExtra("productDescription", (Serializable) mpesaMap);
                            intent.putExtra("finalAmount", finalAmount);
                            intent.putExtra("itemsList", (Serializable) itemslIST);
                            intent.putExtra("fromVooma", "Vooma");

                            view.getContext().startActivity(intent);
                        }

                        //delete all products in the cash table
                        ZedDB.getInstance(context).cashDao().deleteAllProducts();
                    }
                }
            });

        } else {
            // Mirrors the Vooma branch field for field, reading equitelSmsEntities and writing
            // through equitelSMSDao instead.
            EquitelSMSEntity sms = equitelSmsEntities.get(position);
            holder.textViewSender.setText(sms.getSender());
            holder.textViewDescription.setText(sms.getCustomerName());
            holder.textViewReceivedAmount.setText(sms.getTransamount());
            holder.textViewDate.setText(sms.getDateReceived());

            //if sms.getUploadedManually() == 1 then make the text bold
            if (sms.getUploadedManually() == 1) {
                // Set explicitly for the same recycling reason as the Vooma rows.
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

            //on Click Intent to Detail Activity
            holder.linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.d("VoomaListAdapter", "getTransactionID: " + sms.getTransactionID());
                    Log.d("VoomaListAdapter", "mpesaMap: " + mpesaMap);


                    //get the received amount without ".00" and ","
                    String receivedAmount = sms.getTransamount();
                    if (receivedAmount.contains(".00")) {
                        receivedAmount = receivedAmount.replace(".00", "");
                    }
                    if (receivedAmount.contains(",")) {
                        receivedAmount = receivedAmount.replace(",", "");
                    }

                    //check if the sms already has a product description
                    if (sms.getProductDescription() != null) {
                        //show a warning dialog
                        CustomDialogs customDialogs = new CustomDialogs(view.getContext());
                        // As on the Vooma side, a payment that is already tied only gets the
                        // dismissible warning.
                        customDialogs.setButtonText("OK");
                        customDialogs.setAlertIcon(R.drawable.warning_icon);
                        customDialogs.setAlertTitle("Transaction Already Tied, Please try again");


                        customDialogs.setOnActionListener(new CustomDialogs.DialogActionListener() {
                            @Override
                            public void onAction(View v) {
                                customDialogs.dismiss();
                            }
                        });
                        customDialogs.show();
                    } else {
                        //else add product description to the sms table
                        ZedDB.getInstance(context).equitelSMSDao().updateProductDescription(sms.getTransactionID(), mpesaMap);
                        // Description and total are written through equitelSMSDao and smsDao with
                        // this Equitel transaction ID.
                        ZedDB.getInstance(context).smsDao().updateProductDescription(sms.getTransactionID(), mpesaMap);
                        ZedDB.getInstance(context).equitelSMSDao().updateTotalAmount(sms.getTransactionID(), String.valueOf(finalAmount));

                        // The mark is set on the Equitel record only; smsDao receives the
                        // description but neither the total nor this mark.
                        ZedDB.getInstance(context).equitelSMSDao().updateUploadedManualy(sms.getTransactionID());

                        // Same joined-reference path as for Vooma, with equitelSMSDao in place of
                        // voomaSMSDao; the same example gives "R1-T9".
                        if (finalAmountReceived1 != null) {
                            //update trans amount and append the transaction ID to the reference


                            ZedDB.getInstance(context).equitelSMSDao().updateTransamount(finalAmountReceived1, mpesaReference);
                            ZedDB.getInstance(context).equitelSMSDao().updateTransactionID(mpesaReference+"-"+sms.getTransactionID(), mpesaReference);

                            ZedDB.getInstance(context).smsDao().updateTransamount(String.valueOf(finalAmountReceived1), mpesaReference);
                            ZedDB.getInstance(context).smsDao().updateTransactionID(mpesaReference+"-"+sms.getTransactionID(), mpesaReference);

                            Intent intent = new Intent(context, DetailSMSActivity.class);
                            intent.putExtra("smsBody", sms.getSmsBody());
                            intent.putExtra("amountReceived", finalAmountReceived1);
                            intent.putExtra("mpesaReference", mpesaReference+"-"+sms.getTransactionID());
                            intent.putExtra("mpesaDate", sms.getDateReceived());
                            intent.putExtra("customerName", sms.getCustomerName());
                            intent.putExtra("customerPhoneNumber", sms.getCustomerPhone());
                            intent.putExtra("mpesaType", sms.getType());
                            intent.putExtra("mpesaUploadedManualy", sms.getUploadedManually());
                            intent.putExtra("mpesaSender", sms.getSender());
                            intent.putExtra("dbId", sms.getId());
                            intent.putExtra("productDescription", (Serializable) mpesaMap);
                            intent.putExtra("itemsList", (Serializable) itemslIST);
                            intent.putExtra("finalAmount", finalAmountReceived1);

                            // Both paths mark the source with the key "fromEquitel", which the
                            // detail screen reads.
                            intent.putExtra("fromEquitel", "Equitel");
                            view.getContext().startActivity(intent);

                        } else {
                            // Here the finalAmount extra carries the constructor total, as in the
                            // Vooma fallback.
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
                            intent.putExtra("productDescription", (Serializable) mpesaMap);
                            intent.putExtra("itemsList", (Serializable) itemslIST);

                            intent.putExtra("finalAmount", finalAmount);
                            intent.putExtra("fromEquitel", "Equitel");
                            view.getContext().startActivity(intent);
                        }

                        //delete all products in the cash table
                        ZedDB.getInstance(context).cashDao().deleteAllProducts();
                    }
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // Returns zero while the selected list is unset, so onBindViewHolder is never asked to
        // read a null list.
        if (activityName.contains("VoomaActivity")) {
            return smsEntities != null ? smsEntities.size() : 0;
        } else {
            return equitelSmsEntities != null ? equitelSmsEntities.size() : 0;
        }
    }

    /**
     * Looks up the row's views once per inflated layout, so binding avoids repeated findViewById
     * calls; the sender text goes into the view with id textViewItemName.
     */
    public class SmsListViewHolder extends RecyclerView.ViewHolder {
        TextView textViewDate, textViewDescription, textViewReceivedAmount, textViewSender;
        LinearLayout linearLayout;


        public SmsListViewHolder(@NonNull View itemView) {
            super(itemView);
            textViewSender = itemView.findViewById(R.id.textViewItemName);
            textViewDate = itemView.findViewById(R.id.textViewReceivedTime);
            textViewDescription = itemView.findViewById(R.id.textViewDescription);
            textViewReceivedAmount = itemView.findViewById(R.id.textViewReceivedAmount);
            linearLayout = itemView.findViewById(R.id.linearLayoutItemCard);

        }
    }
}
