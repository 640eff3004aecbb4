/*
 * Lists top transactions, showing for each one the business name, a currency-formatted amount and
 * the transaction type. The list comes from the constructor or from setTopTenTransactions, and the
 * adapter reads it on every bind and count. A nested DiffUtil callback compares user entities by
 * id.
 */
package io.mireno.zed.utils.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import io.mireno.zed.R;
import io.mireno.zed.store.entities.UserEntity;
import io.mireno.zed.utils.Utils;
import io.mireno.zed.utils.models.TopTenData;

import java.util.List;

public class TopTranasctionsAdapter extends RecyclerView.Adapter<TopTranasctionsAdapter.UserViewHolder> {

    Context context;
    /**
     * Read directly by getItemCount and onBindViewHolder, so it must be non-null before the
     * adapter is attached.
     */
    List<TopTenData> userList;

    public TopTranasctionsAdapter(Context context, List<TopTenData> userEntities) {
        this.context = context;
        this.userList =  userEntities;
    }

    /**
     * Swaps the list reference only; rows change once the caller notifies the adapter or
     * RecyclerView rebinds.
     */
    public void setTopTenTransactions(List<TopTenData> userList) {
        this.userList = userList;
    }
    @NonNull
    @Override
    public UserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        @SuppressLint("InflateParams") View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tranasction_item, parent, false);
        return new UserViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull UserViewHolder holder, int position) {

        TopTenData userEntity = userList.get(position);

        holder.textViewBusinessName.setText(userEntity.getBusinessName());
        // The amount is converted to a String before Utils.numberToCurrency formats it.
        holder.textViewAmount.setText(Utils.numberToCurrency(String.valueOf(userEntity.getTransamount())));
        holder.textViewType.setText(userEntity.getTransactionType());

    }

    @Override
    public int getItemCount() {
        return userList.size();
    }


    public static class UserDiff extends DiffUtil.ItemCallback<UserEntity> {

        @Override
        public boolean areItemsTheSame(@NonNull UserEntity oldItem, @NonNull UserEntity newItem) {
            // Treats two users as the same entry when their ids are equal.
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull UserEntity oldItem, @NonNull UserEntity newItem) {
            // Uses the same id comparison, so an entry whose id is unchanged is reported as having
            // unchanged contents.
            return oldItem.getId() == newItem.getId();
        }
    }

    public class UserViewHolder extends RecyclerView.ViewHolder
    {

        TextView textViewBusinessName, textViewAmount, textViewType;
        LinearLayout linearLayoutUserItem;
        ImageView buttonDeleteUser, buttonEditUser, buttonSuspendUser;

        /**
         * Looks up only the three text views; the layout and image view fields stay null.
         */
        public UserViewHolder(@NonNull View itemView) {
            super(itemView);
            textViewBusinessName = itemView.findViewById(R.id.textViewBusinessName);
            textViewAmount = itemView.findViewById(R.id.textViewTransactionAmount);
            textViewType = itemView.findViewById(R.id.textViewTransactionType);
        }
    }
}
