/*
 * Displays a list of LocalSMS messages in a RecyclerView using the sms_list_item layout, binding
 * each message's body, date, sender address and read value to four text views in its row. The list
 * is fixed at construction and never replaced here; a null list simply gives zero rows.
 */
package io.mireno.zed.utils.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.mireno.zed.R;
import io.mireno.zed.utils.models.LocalSMS;

import java.util.List;

public class LocalAdapterSMS extends RecyclerView.Adapter<LocalAdapterSMS.ViewHolder> {

    Context context;
    List<LocalSMS> localSMSList;

    public LocalAdapterSMS(List<LocalSMS> localSMSList, Context context) {
        this.localSMSList = localSMSList;
        this.context = context;
    }
    @NonNull
    @Override
    public LocalAdapterSMS.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sms_list_item, parent, false);
        return new LocalAdapterSMS.ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull LocalAdapterSMS.ViewHolder holder, int position) {
        // Position comes from RecyclerView and is always below getItemCount, so the get stays in
        // range for the list passed in.
        LocalSMS sms = localSMSList.get(position);
        holder.smsText.setText(sms.getBody());
        holder.smsTime.setText(sms.getDate());
        holder.smsNumber.setText(sms.getAddress());
        holder.smsStatus.setText(sms.getRead());
        holder.linearLayoutManager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });


    }

    @Override
    public int getItemCount() {
        // Null-safe count: with no list, RecyclerView asks for no rows and onBindViewHolder is
        // never reached.
        return localSMSList != null ? localSMSList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView smsText, smsTime, smsNumber, smsStatus;
        LinearLayout linearLayoutManager;


        /**
         * Field names and view ids differ (body into textViewDescription, address into
         * textViewItemName, read value into textViewReceivedAmount), so when editing the layout
         * follow the ids here, not the field names.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            smsText = itemView.findViewById(R.id.textViewDescription);
            smsTime = itemView.findViewById(R.id.textViewReceivedTime);
            smsNumber = itemView.findViewById(R.id.textViewItemName);
            smsStatus = itemView.findViewById(R.id.textViewReceivedAmount);
            linearLayoutManager = itemView.findViewById(R.id.linearLayoutItemCard);

        }
    }


}
