/*
 * Shows cart entries in a RecyclerView, with each row displaying name, unit price, category and a
 * sell count. The count updates live from a CashViewModel query by product code. Add and favorite
 * clicks are handed to Utils. Remove clicks lower the count and write the new count and total
 * price straight to ZedDB's cashDao. The context must be both a ViewModelStoreOwner and a
 * LifecycleOwner, because bind casts it to each.
 */
package io.mireno.zed.utils.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import io.mireno.zed.R;
import io.mireno.zed.store.ZedDB;
import io.mireno.zed.store.entities.CashEntity;
import io.mireno.zed.store.viewmodel.CashViewModel;
import io.mireno.zed.utils.Utils;

import java.util.List;

public class CartAdapter extends RecyclerView.Adapter<CartAdapter.ViewHolder>{

    /**
     * Null until setCashList is called; getItemCount reports 0 in that state so nothing is bound.
     */
    List<CashEntity> cashList;
    Context context;

    public CartAdapter(Context context) {
        this.context = context;
    }

    public void setCashList(List<CashEntity> cashList) {
        this.cashList = cashList;
        // Rebinds every visible row, since no per-item diff is computed.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CartAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.items_item_list, parent, false);
        return new CartAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CartAdapter.ViewHolder holder, int position) {
        final CashEntity cashEntity = cashList.get(position);
        // The name line and the cost line both use the same price value, formatted by
        // Utils.numberToCurrency.
        holder.textViewItemName.setText(cashEntity.getProductName() + " KES " + Utils.numberToCurrency(String.valueOf(cashEntity.getProductPrice())));
        holder.textViewItemCost.setText("KES " + Utils.numberToCurrency(String.valueOf(cashEntity.getProductPrice())));
        holder.textViewCode.setText(cashEntity.getProductCategory());


        // Throws ClassCastException if the adapter was built with a context that is not a
        // ViewModelStoreOwner. ViewModelProvider returns the same CashViewModel for the same owner
        // on each bind.
        CashViewModel cashViewModel = new ViewModelProvider((ViewModelStoreOwner) context).get(CashViewModel.class);

        // Holders are recycled, so the observer from the previous product is removed first.
        // Otherwise that old LiveData would keep overwriting this row's count.
        if (holder.countData != null) {
            holder.countData.removeObserver(holder.countObserver);
        }
        holder.countData = cashViewModel.getCashEntityByProductCode(cashEntity.getProductCode());
        // Colors the count purple when above zero and gray otherwise. If the query returns several
        // entities, the last one's count is what stays on screen. A non-numeric count makes
        // parseInt throw.
        holder.countObserver = cashEntityList -> {
            for (CashEntity cashEntity1 : cashEntityList) {
                Log.d("ProductsAdapter", "onClick: cashEntityByProductCode " + cashEntity1.getProductCountSell());
                if(Integer.parseInt(cashEntity1.getProductCountSell()) > 0) {
                    holder.textViewItemCount.setTextColor(context.getResources().getColor(R.color.purple_500));
                } else {
                    holder.textViewItemCount.setTextColor(context.getResources().getColor(R.color.gray_text));
                }
                holder.textViewItemCount.setText(String.valueOf(cashEntity1.getProductCountSell()));
            }
        };
        // Observation is tied to the context's lifecycle, so it stops when that owner is
        // destroyed.
        holder.countData.observe((LifecycleOwner) context, holder.countObserver);

        // One-element array so the anonymous listener can change the flag; it starts false on
        // every bind.
        final boolean[] isLiked = {false};
        holder.buttonFavorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.addItemTOFavorite(context, null, holder.buttonFavorite, isLiked, cashEntity);
            }
        });

        holder.buttonAddItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.addItemToCart(null, holder.textViewItemCount, context, null, cashEntity);

            }
        });


        holder.buttonRemoveItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the count from the displayed text rather than the entity. At zero the
                // click does nothing, so the stored count never goes negative.
                int currentCount = Integer.parseInt(holder.textViewItemCount.getText().toString());
                if (currentCount > 0) {
                    currentCount--;
                    holder.textViewItemCount.setText(String.valueOf(currentCount));
                    // New stored amount is the new count times the unit price. For example, 3
                    // going to 2 at price 150 stores 300.
                    int newPrice = Integer.parseInt(holder.textViewItemCount.getText().toString()) * Integer.parseInt(cashEntity.getProductPrice());
                    // Count and price are updated by two separate DAO calls keyed by product code.
                    ZedDB.getInstance(v.getContext()).cashDao().updateProductCountSell(cashEntity.getProductCode(), String.valueOf(currentCount));
                    ZedDB.getInstance(v.getContext()).cashDao().updateProductPrice(cashEntity.getProductCode(), String.valueOf(newPrice));

                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return cashList != null ? cashList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Views are looked up once per holder and reused across binds.
         */
        TextView textViewItemName, textViewItemCost, textViewCode, textViewItemCount;
        ImageView buttonAddItem, buttonFavorite, buttonRemoveItem;
        /**
         * Current LiveData and observer for this row, kept so the next bind can detach them.
         */
        LiveData<List<CashEntity>> countData;
        Observer<List<CashEntity>> countObserver;
            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                textViewItemName = itemView.findViewById(R.id.textViewItemName);
                textViewItemCost = itemView.findViewById(R.id.textViewItemCost);
                textViewCode = itemView.findViewById(R.id.textViewCode);
                textViewItemCount = itemView.findViewById(R.id.textViewItemCount);
                buttonAddItem = itemView.findViewById(R.id.buttonAddItem);
                buttonFavorite = itemView.findViewById(R.id.buttonFavorite);
                buttonRemoveItem = itemView.findViewById(R.id.buttonRemoveItem);
            }
    }

}
