/*
 * Shows a list of CashEntity records in a RecyclerView, one list_items row per entity with its
 * product name and a formatted amount. The list starts null, so the adapter reports zero rows
 * until setCashList supplies one, and each new list triggers a full redraw.
 */
package io.mireno.zed.utils.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.mireno.zed.R;
import io.mireno.zed.store.entities.CashEntity;
import io.mireno.zed.utils.Utils;

import java.util.List;

public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ItemViewHolder> {
    Context context;
    List<CashEntity> cashList;


    public ItemAdapter(Context context) {
        this.context = context;
        notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list by reference rather than copying it, then redraws all rows; passing
     * null empties the view because getItemCount treats null as zero.
     */
    public void setCashList(List<CashEntity> cashList) {
        this.cashList = cashList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemAdapter.ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_items, parent, false);
        return new ItemViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ItemAdapter.ItemViewHolder holder, int position) {
        CashEntity entity = cashList.get(position);
        holder.textViewItemName.setText(entity.getProductName());
        // The raw amount goes through Utils.numberToCurrency and is shown after a fixed "KES "
        // prefix on every row.
        holder.textViewItemAmount.setText("KES " + Utils.numberToCurrency(entity.getAmount()));



    }

    @Override
    public int getItemCount() {
        // Null-safe count, so binding is never asked for a row while no list has been set.
        return cashList == null ? 0 : cashList.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView textViewItemName, textViewItemAmount;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            textViewItemName = itemView.findViewById(R.id.textViewItemName);
            textViewItemAmount = itemView.findViewById(R.id.textViewItemAmount);
        }

    }
}
