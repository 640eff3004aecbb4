/*
 * Lists recorded cash payments, showing date, formatted amount, a fixed title and receipt number
 * per row. Tapping a row opens an AlertDialog with the amount and either the payment description
 * or the product map, one "key : value" line per entry. The dialog's next button starts PDFCreator
 * with extras chosen by which of description and product map is set. It then dismisses the dialog
 * after a 300 ms delay.
 */
package io.mireno.zed.utils.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import io.mireno.zed.R;
import io.mireno.zed.store.entities.CashEntity;
import io.mireno.zed.ui.activities.pdfs.PDFCreator;
import io.mireno.zed.utils.Utils;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class CashAdapter extends RecyclerView.Adapter<CashAdapter.CashViewHolder> {

    /**
     * Null until setCashList is called; getItemCount returns 0 until then.
     */
    List<CashEntity> cashList;
    Context context;
    public static final String TAG = "CashAdapter";


    public CashAdapter(Context context, CashDiff cashDiff) {
        this.context = context;
    }

    public void setCashList(List<CashEntity> cashList) {
        this.cashList = cashList;
        // Refreshes all rows at once.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CashAdapter.CashViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.sms_list_item, parent, false);
        return new CashAdapter.CashViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CashAdapter.CashViewHolder holder, int position) {

        final CashEntity cash = cashList.get(position);

        holder.texViewDate.setText(cash.getDateRecorded());
        // Amount is prefixed with the currency string resource and a space.
        holder.textViewAmount.setText(context.getString(R.string.currency) + " " + Utils.numberToCurrency(cash.getAmount()));
        holder.textViewTitle.setText(R.string.cash_payment);
        holder.textViewDescription.setText(context.getString(R.string.receipt_number) + "\n" + cash.getReceiptNumber());
        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is built fresh on each tap from the row's context.
                AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());
                ViewGroup viewGroup = v.findViewById(android.R.id.content);
                View dialogView = LayoutInflater.from(v.getContext()).inflate(R.layout.alert_dialog_with_more_text_views, viewGroup, false);
                builder.setView(dialogView);
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
                // Window background is made transparent after show, so only the inflated layout's
                // own background is drawn.
                alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                View back = dialogView.findViewById(R.id.buttonBack);
                back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                    }
                });
                TextView amount = dialogView.findViewById(R.id.textViewDialogAmount);
                amount.setText(Utils.numberToCurrency(cash.getAmount()));

                // Runs only when there is no description. Each entry is appended after the current
                // text on a new line. For example, a map with one entry Soap to 2 turns existing
                // text T into "T\nSoap : 2".
                if (cash.getDescription() == null && cash.getProductMap() != null) {
                    for (Map.Entry<String, String> entry : cash.getProductMap().entrySet()) {
                        Log.d(TAG, "onBindViewHolder: " + entry.getKey() + " : " + entry.getValue());
                        TextView textView = dialogView.findViewById(R.id.textViewDescription);
                        textView.setText(textView.getText() + "\n" + entry.getKey() + " : " + entry.getValue());
                    }
                }

                // With no product map the description is shown as is, even if it is also null.
                if (cash.getProductMap() == null) {
                    TextView textView = dialogView.findViewById(R.id.textViewDescription);
                    textView.setText(cash.getDescription());
                }

                View generate = dialogView.findViewById(R.id.buttonDialogNext);
                generate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FragmentActivity fragmentActivity = (FragmentActivity) v.getContext();
                        String title = context.getString(R.string.cash_payment);

                        // Description receipts send amountReceived and description extras.
                        if(cash.getDescription() != null) {
                            context.startActivity(new Intent(context, PDFCreator.class)
                                    .putExtra("cashDate", cash.getDateRecorded())
                                    .putExtra("title", title)
                                    .putExtra("amountReceived", cash.getAmount())
                                    .putExtra("transactionId", cash.getReceiptNumber())
                                    .putExtra("description", cash.getDescription()
                                    ));
                            Log.d(TAG, "onClickGetProductMap: " + cash.getDescription());
                        }
                        // Product receipts send totalAmount and the map under productDescription.
                        // The cast needs the stored map to be Serializable. If both description
                        // and map are set, both intents start one after the other.
                        if(cash.getProductMap() != null) {
                            context.startActivity(new Intent(context, PDFCreator.class)
                                    .putExtra("cashDate", cash.getDateRecorded())
                                    .putExtra("title", title)
                                    .putExtra("totalAmount", cash.getAmount())
                                    .putExtra("transactionId", cash.getReceiptNumber())
                                    .putExtra("productDescription", (Serializable) cash.getProductMap()));
                            Log.d(TAG, "onClickGetDescription: " + cash.getProductMap() );
                        }

                        // Handler() with no looper argument posts to the current thread's looper.
                        // The dialog closes 300 ms after the activity start is requested.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                alertDialog.dismiss();
                            }
                        }, 300);
                    }
                });
            }
        });
    }

    @Override
    public int getItemCount() {
        return cashList != null ? cashList.size() : 0;
    }

    public class CashViewHolder extends RecyclerView.ViewHolder {

        TextView texViewDate, textViewAmount, textViewTitle, textViewDescription;
        LinearLayout linearLayout;

        public CashViewHolder(@NonNull View itemView) {
            super(itemView);
            texViewDate = itemView.findViewById(R.id.textViewReceivedTime);
            textViewAmount = itemView.findViewById(R.id.textViewReceivedAmount);
            textViewTitle = itemView.findViewById(R.id.textViewItemName);
            textViewDescription = itemView.findViewById(R.id.textViewDescription);
            linearLayout = itemView.findViewById(R.id.linearLayoutItemCard);
        }
    }

    /**
     * Matches items by id, but contents are always reported as changed, so any matched item counts
     * as updated.
     */
    public static class CashDiff extends DiffUtil.ItemCallback<CashEntity>{

        @Override
        public boolean areItemsTheSame(@NonNull CashEntity oldItem, @NonNull CashEntity newItem) {
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull CashEntity oldItem, @NonNull CashEntity newItem) {
            return false;
        }
    }
}
