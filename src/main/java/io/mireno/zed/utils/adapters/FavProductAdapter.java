/*
 * Shows the favourite products in a RecyclerView, each with its price, category and a sell count
 * that follows the cash table live. Each bind gets the host's CashViewModel, looks up the cash
 * rows for the product code and observes them with the host as lifecycle owner, after detaching
 * the observer left by that holder's previous bind. The star button deletes the product from the
 * favourites table and confirms with a snackbar. The plus button passes the row to
 * Utils.addItemToCart, and the minus button lowers the count and writes the new count and line
 * total to the cash table. The context given to the constructor must be an Activity that is also a
 * ViewModelStoreOwner and a LifecycleOwner, because the casts below need all three.
 */
package io.mireno.zed.utils.adapters;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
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

import com.google.android.material.snackbar.Snackbar;

import io.mireno.zed.R;
import io.mireno.zed.store.ZedDB;
import io.mireno.zed.store.entities.CashEntity;
import io.mireno.zed.store.entities.FavProdEntity;
import io.mireno.zed.store.viewmodel.CashViewModel;
import io.mireno.zed.store.viewmodel.FavViewModel;
import io.mireno.zed.utils.Utils;

import java.util.List;

public class FavProductAdapter extends RecyclerView.Adapter<FavProductAdapter.ViewHolder> {
    /**
     * Null until setFavProdList is first called; getItemCount treats null as empty.
     */
    List<FavProdEntity> favProdList;
    Context context;


    public FavProductAdapter(Context context) {
        this.context = context;
    }


    /**
     * Replaces the list and redraws every row, with no diffing.
     */
    public void setFavProdList(List<FavProdEntity> favProdList) {
        this.favProdList = favProdList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.items_item_list, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final FavProdEntity productResponses = favProdList.get(position);
        // The name line repeats the price after the name, for example "Tea KES " followed by the
        // formatted price 50 for a product named Tea priced 50.
        holder.textViewItemName.setText(productResponses.getProductName() + " KES " + Utils.numberToCurrency(String.valueOf(productResponses.getProductPrice())));
        holder.textViewItemCost.setText("KES " + Utils.numberToCurrency(String.valueOf(productResponses.getProductPrice())));
        // The code view is filled with the product category, not the product code.
        holder.textViewCode.setText(productResponses.getProductCategory());

        // Debug logging only.
        Log.d("FavProductAdapter", "onBindViewHolder: " + productResponses.getProductName());
        Log.d("FavProductAdapter", "onBindViewHolder: " + productResponses.getProductPrice());
        Log.d("FavProductAdapter", "onBindViewHolder: " + productResponses.getProductCode());
        Log.d("FavProductAdapter", "onBindViewHolder: " + productResponses.getProductCategory());
        Log.d("FavProductAdapter", "onBindViewHolder: " + productResponses.getProductDescription());


        // The ViewModel is scoped to the host context, so every row gets the same CashViewModel
        // instance.
        CashViewModel cashViewModel = new ViewModelProvider((ViewModelStoreOwner) context).get(CashViewModel.class);
        // A recycled holder still observes the LiveData of the product it showed before; removing
        // that observer stops the old product's updates from overwriting this row's count.
        if (holder.countLiveData != null) {
            holder.countLiveData.removeObserver(holder.countObserver);
        }
        holder.countLiveData = cashViewModel.getCashEntityByProductCode(productResponses.getProductCode());
        holder.countObserver = new Observer<List<CashEntity>>() {
            @Override
            public void onChanged(List<CashEntity> cashEntities) {
                // Each cash row sets the count text and colour, so with several matching rows the
                // last one decides, and an empty list leaves the view unchanged.
                for (CashEntity cashEntity : cashEntities) {
                    Log.d("ProductsAdapter", "onClick: cashEntityByProductCode " + cashEntity.getProductCountSell());
                    // productCountSell is stored as text and must parse as an integer; counts
                    // above zero are shown in purple_500, and zero or less in gray_text.
                    if (Integer.parseInt(cashEntity.getProductCountSell()) > 0) {
                        holder.textViewItemCount.setTextColor(context.getResources().getColor(R.color.purple_500));
                    } else {
                        holder.textViewItemCount.setTextColor(context.getResources().getColor(R.color.gray_text));

                    }
                    holder.textViewItemCount.setText(String.valueOf(cashEntity.getProductCountSell()));

                }
            }
        };
        // With the host as LifecycleOwner, updates reach the observer only while the host is
        // active, and the observer is removed when the host is destroyed.
        holder.countLiveData.observe((LifecycleOwner) context, holder.countObserver);
        holder.buttonFavorite.setImageResource(R.drawable.ic_baseline_star_24);
        holder.buttonFavorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This local name hides the field; the Activity is needed for
                // findViewById(android.R.id.content), which anchors the snackbar.
                Activity context = (Activity) FavProductAdapter.this.context;

                FavViewModel productViewModel = new ViewModelProvider((ViewModelStoreOwner) view.getContext()).get(FavViewModel.class);
                // Deletes by product code through the DAO; from this adapter's side the row
                // disappears only when a new list is passed to setFavProdList.
                ZedDB.getInstance(view.getContext()).favProdDao().delete(productResponses.getProductCode());
                Log.d("ProductsAdapter", "onClick: deleted");
                Snackbar make = Snackbar.make(context.findViewById(android.R.id.content), "Success, Product removed from favorites", Snackbar.LENGTH_LONG);
                make.setBackgroundTint(FavProductAdapter.this.context.getResources().getColor(R.color.purple_500));
                View snackbarView = make.getView();
                // The snackbar's text view is looked up by its id so that its colour, leading
                // check icon and centring can be set.
                TextView tv = snackbarView.findViewById(androidx.navigation.ui.R.id.snackbar_text);
                tv.setTextColor(FavProductAdapter.this.context.getResources().getColor(R.color.white));
                tv.setCompoundDrawablesWithIntrinsicBounds(FavProductAdapter.this.context.getResources().getDrawable(R.drawable.ic_baseline_check_circle_24), null, null, null);
                // From API 23 (M) the text is centred with setTextAlignment; older versions centre
                // it with gravity.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    tv.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                } else {
                    tv.setGravity(Gravity.CENTER);
                }
                make.show();

            }
        });
        holder.buttonAddItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes this row's count view, the click context and the favourite entity to
                // Utils.addItemToCart.
                Utils.addItemToCart(null, holder.textViewItemCount, v.getContext(), productResponses, null);
            }
        });
        holder.buttonRemoveItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count is read back from the view, so its text must be a plain integer; at a
                // count of 0 the click does nothing.
                int count = Integer.parseInt(holder.textViewItemCount.getText().toString());
                if (count > 0) {
                    count--;
                    holder.textViewItemCount.setText(String.valueOf(count));
                    // The stored amount is the line total for the new count. For example, a count
                    // of 3 becomes 2, and a unit price of "150" then stores "300". The unit price
                    // must parse as an integer.
                    int price = Integer.parseInt(holder.textViewItemCount.getText().toString()) * Integer.parseInt(productResponses.getProductPrice());
                    // The new count and the line total are written as text in two separate DAO
                    // updates, both keyed by the product code.
                    ZedDB.getInstance(v.getContext()).cashDao().updateProductCountSell(productResponses.getProductCode(), String.valueOf(count));
                    ZedDB.getInstance(v.getContext()).cashDao().updateProductPrice(productResponses.getProductCode(), String.valueOf(price));

                }

            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return favProdList != null ? favProdList.size() : 0;

    }

    /**
     * Besides the views, it keeps the LiveData and observer of its current bind so that the next
     * bind can detach them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView textViewItemName, textViewItemCost, textViewCode, textViewItemCount;
        ImageView buttonAddItem, buttonFavorite, buttonRemoveItem;
        LiveData<List<CashEntity>> countLiveData;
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
