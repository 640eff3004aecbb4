/*
 * Lists received payment SMS records in a RecyclerView from one of three sources, chosen once by
 * the activityName string passed in. "MpesaNoItemsFragment" uses the DailySMSEntity list,
 * "EquitelSMSFragment" the Equitel list, and any other value the Vooma list. getItemCount and
 * onBindViewHolder both branch on that same string, so only the list matching it is read and the
 * other two may stay null. Each list arrives through its own setter, which triggers a full redraw.
 * Tapping a row opens DetailSMSActivity with the record's fields as intent extras.
 */
package io.mireno.zed.utils.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import io.mireno.zed.R;
import io.mireno.zed.store.entities.DailySMSEntity;
import io.mireno.zed.store.entities.EquitelSMSEntity;
import io.mireno.zed.store.entities.SMSEntity;
import io.mireno.zed.store.entities.VoomaSMSEntity;
import io.mireno.zed.ui.activities.mpesa.DetailSMSActivity;

import java.io.Serializable;
import java.util.List;

/**
 * Adapter class for handling DailySMSEntity, EquitelSMSEntity and VoomaSMSEntity items in RecyclerView.
 */
public class SMSAdapter extends RecyclerView.Adapter<SMSAdapter.SMSViewHolder> {

    // Tag for logging
    private static final String TAG = "SMSAdapter";

    // Reference to the context
    Context context;

    // The type of SMS being displayed (MpesaNoItemsFragment, EquitelSMSFragment, or any other name for Vooma)
    String activityName;

    // List of SMS entities to display
    List<DailySMSEntity> smsList;

    // List of Equitel SMS entities to display
    List<EquitelSMSEntity> equitelSMSList;

    // List of VOOMA SMS entities to display
    List<VoomaSMSEntity> voomaSMSList;

    public SMSAdapter(Context context, String activityName) {
        // Constructor to set the context and type of SMS being displayed
        this.context = context;
        // No setter changes activityName later, so the mode is fixed here. The lists start null
        // and show as zero rows until one is set.
        this.activityName = activityName;
    }

    public void setSmsList(List<DailySMSEntity> smsList) {
        // Setter to update the SMS list and notify the adapter of changes
        this.smsList = smsList;
        // This redraws every row even when the adapter is in another mode and this list is not the
        // one shown.
        notifyDataSetChanged();
    }

    // Setter for VOOMA SMS list
    public void setVoomaSMSList(List<VoomaSMSEntity> voomaSMSList) {
        // Only read when activityName matches neither of the two named modes.
        this.voomaSMSList = voomaSMSList;
        notifyDataSetChanged();
    }

    // Setter for Equitel SMS list
    public void setEquitelSMSList(List<EquitelSMSEntity> equitelSMSList) {
        // Only read in EquitelSMSFragment mode.
        this.equitelSMSList = equitelSMSList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SMSViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Create and return a new SMSViewHolder instance
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sms_list_item, parent, false);
        // All three sources share the sms_list_item layout and this one holder type.
        return new SMSViewHolder(view);
    }

    /**
     * The branch taken has to match the one in getItemCount, since the position is only valid for
     * the list whose size was reported. Each branch sets the same four texts, the same bold rule
     * and the same click target.
     */
    @Override
    public void onBindViewHolder(@NonNull SMSViewHolder holder, int position) {
        // Bind a new SMS item to the ViewHolder
        if (activityName.equals("MpesaNoItemsFragment")) {
            // Get the SMS entity at the specified position
            final DailySMSEntity sms = smsList.get(position);

            // Set the text for each ViewHolder field
            holder.textViewSender.setText(sms.getSender());
            // The description view shows the customer name, and the amount view shows the
            // transamount string as stored, without formatting.
            holder.textViewDescription.setText(sms.getCustomerName());
            holder.textViewReceivedAmount.setText(sms.getTransamount());
            holder.textViewDate.setText(sms.getDateReceived());

            // Bold is applied for manually uploaded items and reset otherwise, so a recycled
            // holder does not keep bold text for later rows.
            if (sms.getUploadedManually() == 1) {
                // Bold applies only when getUploadedManually returns exactly 1; any other value
                // gives normal text.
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

            // A new listener replaces the previous one on each bind, so a click always refers to
            // the sms captured for this position.
            holder.linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The intent is built with the adapter's context but started from the clicked
                    // view's context.
                    Intent i = new Intent(context, DetailSMSActivity.class);
                    i.putExtra("smsBody", sms.getSmsBody());
                    i.putExtra("amountReceived", sms.getTransamount());
                    i.putExtra("mpesaReference", sms.getTransactionID());
                    i.putExtra("mpesaDate", sms.getDateReceived());
                    i.putExtra("customerName", sms.getCustomerName());
                    i.putExtra("customerPhoneNumber", sms.getCustomerPhone());
                    i.putExtra("mpesaType", sms.getType());
                    i.putExtra("mpesaUploadedManualy", sms.getUploadedManually());
                    i.putExtra("mpesaSender", sms.getSender());
                    i.putExtra("dbId", sms.getId());
                    // The cast selects the Serializable overload of putExtra. A non-null value
                    // must be Serializable at run time or the cast throws ClassCastException,
                    // while null passes through.
                    i.putExtra("productDescription", (Serializable) sms.getProductDescription());
                    i.putExtra("finalAmount", sms.getTotalAmount());
                    // Only this last boolean differs between the three branches. The other keys
                    // are identical, including the mpesa-prefixed ones that the Equitel and Vooma
                    // branches also send.
                    i.putExtra("isMpesa", true);
                    v.getContext().startActivity(i);
                }
            });
        } else if (activityName.equals("EquitelSMSFragment")) {
            // Handle EquitelSMSEntity items
            final EquitelSMSEntity sms = equitelSMSList.get(position);

            // This uses the same field mapping as the first branch, read from the Equitel entity.
            holder.textViewSender.setText(sms.getSender());
            holder.textViewDescription.setText(sms.getCustomerName());
            holder.textViewReceivedAmount.setText(sms.getTransamount());
            holder.textViewDate.setText(sms.getDateReceived());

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

            holder.linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(context, DetailSMSActivity.class);
                    i.putExtra("smsBody", sms.getSmsBody());
                    i.putExtra("amountReceived", sms.getTransamount());
                    i.putExtra("mpesaReference", sms.getTransactionID());
                    i.putExtra("mpesaDate", sms.getDateReceived());
                    i.putExtra("customerName", sms.getCustomerName());
                    i.putExtra("customerPhoneNumber", sms.getCustomerPhone());
                    i.putExtra("mpesaType", sms.getType());
                    i.putExtra("mpesaUploadedManualy", sms.getUploadedManually());
                    i.putExtra("mpesaSender", sms.getSender());
                    i.putExtra("dbId", sms.getId());
                    i.putExtra("productDescription", (Serializable) sms.getProductDescription());
                    i.putExtra("finalAmount", sms.getTotalAmount());
                    // isEquitel takes the place of isMpesa for this source.
                    i.putExtra("isEquitel", true);
                    v.getContext().startActivity(i);
                }
            });
        } else {
            // Handle VoomaSMSEntity items
            final VoomaSMSEntity sms = voomaSMSList.get(position);

            // Any activityName other than the two known strings lands here, so an unexpected name
            // shows the Vooma list.
            holder.textViewSender.setText(sms.getSender());
            holder.textViewDescription.setText(sms.getCustomerName());
            holder.textViewReceivedAmount.setText(sms.getTransamount());
            holder.textViewDate.setText(sms.getDateReceived());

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

            holder.linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(context, DetailSMSActivity.class);
                    i.putExtra("smsBody", sms.getSmsBody());
                    i.putExtra("amountReceived", sms.getTransamount());
                    i.putExtra("mpesaReference", sms.getTransactionID());
                    i.putExtra("mpesaDate", sms.getDateReceived());
                    i.putExtra("customerName", sms.getCustomerName());
                    i.putExtra("customerPhoneNumber", sms.getCustomerPhone());
                    i.putExtra("mpesaType", sms.getType());
                    i.putExtra("mpesaUploadedManualy", sms.getUploadedManually());
                    i.putExtra("mpesaSender", sms.getSender());
                    i.putExtra("dbId", sms.getId());
                    i.putExtra("productDescription", (Serializable) sms.getProductDescription());
                    i.putExtra("finalAmount", sms.getTotalAmount());
                    // isVooma takes the place of isMpesa for this source.
                    i.putExtra("isVooma", true);
                    v.getContext().startActivity(i);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Return the size of the appropriate SMS list
        if (activityName.equals("MpesaNoItemsFragment")) {
            // Each branch returns 0 while its list is unset, so onBindViewHolder is not asked for
            // rows of a null list.
            return smsList != null ? smsList.size() : 0;
        } else if(activityName.equals("EquitelSMSFragment")){
            return equitelSMSList != null ? equitelSMSList.size() : 0;
        }else{
            return voomaSMSList != null ? voomaSMSList.size() : 0;

        }
    }

    /**
     * Judges both identity and content by id alone, so an item whose other fields change under the
     * same id is reported as unchanged.
     */
    public static class SMSDiff extends DiffUtil.ItemCallback<SMSEntity> {

        @Override
        public boolean areItemsTheSame(@NonNull SMSEntity oldItem, @NonNull SMSEntity newItem) {
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull SMSEntity oldItem, @NonNull SMSEntity newItem) {
            // Example: two items with id 5 but different amounts compare as having the same
            // contents.
            return oldItem.getId() == newItem.getId();
        }
    }

    public class SMSViewHolder extends RecyclerView.ViewHolder {
        // The ViewHolder for the SMS items in the RecyclerView

        TextView textViewSender;
        TextView textViewDescription;
        TextView textViewReceivedAmount;
        TextView textViewDate;
        /**
         * This is the row container that receives the click listener.
         */
        LinearLayout linearLayout;

        /**
         * Views are looked up once here. The parent parameter is the inflated row view itself.
         */
        public SMSViewHolder(@NonNull View parent) {
            super(parent);
            // Field names differ from their view ids: the sender goes into textViewItemName and
            // the date into textViewReceivedTime.
            textViewSender = parent.findViewById(R.id.textViewItemName);
            textViewDate = parent.findViewById(R.id.textViewReceivedTime);
            textViewDescription = parent.findViewById(R.id.textViewDescription);
            textViewReceivedAmount = parent.findViewById(R.id.textViewReceivedAmount);
            linearLayout = parent.findViewById(R.id.linearLayoutItemCard);
        }
    }

    /**
     * Replaces only smsList, so filtering changes the display only in MpesaNoItemsFragment mode.
     * The caller passes the list already filtered.
     */
    public void filterList(List<DailySMSEntity> filteredList) {
        smsList = filteredList;
        notifyDataSetChanged();
    }

}
