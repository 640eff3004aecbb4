/*
 * Shows a list of Product items in a RecyclerView where each row works as a cart control: the add
 * button raises the item's count and the remove button lowers it. Each change is written by
 * product code to two stores reached through ZedDB, the cash table via cashDao and the product
 * table via productsDao, with the new count and count times unit price. When a row is bound, its
 * count is read from the stored product. The remove button instead works from the count currently
 * shown on the row. The list is only read here; it is replaced through the setter and sized in
 * getItemCount.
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
import androidx.recyclerview.widget.RecyclerView;

import io.mireno.zed.R;
import io.mireno.zed.store.ZedDB;
import io.mireno.zed.store.entities.CashEntity;
import io.mireno.zed.utils.models.Product;

import java.util.List;

/**
 * Holds the list and context for the adapter's lifetime. The context is used for database access
 * and color lookups, while the click handlers also use the clicked view's context.
 */
public class ProductsAdapter extends RecyclerView.Adapter<ProductsAdapter.ViewHolder> {
    /**
     * May be null, in which case getItemCount reports zero rows.
     */
    private List<Product> productArrayList;
    private Context context;

    public ProductsAdapter(Context context, List<Product> productArrayList) {
        // The list is kept as given rather than copied, so changes the caller makes to it are seen
        // on later binds.
        this.context = context;
        this.productArrayList = productArrayList;
    }

    /**
     * Swaps the backing list without notifying RecyclerView, so the caller has to call a notify
     * method afterwards for the rows to change.
     */
    public void setProductArrayList(List<Product> productArrayList) {
        this.productArrayList = productArrayList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.items_item_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // Every field on the holder is rewritten on each bind, because holders are reused for
        // other positions.
        final Product productResponses = productArrayList.get(position);
        // The name line puts the price after the product name, passed through
        // Utils.numberToCurrency as a string.
        holder.textViewItemName.setText(productResponses.getProductName() + " KES " +
                io.mireno.zed.utils.Utils.numberToCurrency(
                        String.valueOf(productResponses.getProductPrice()))
        );
        holder.textViewItemCost.setText("KES " + io.mireno.zed.utils.Utils.numberToCurrency(
                String.valueOf(productResponses.getProductPrice())));
        // The view with id textViewCode shows the category, not the product code.
        holder.textViewCode.setText(productResponses.getProductCategory());
        // The count starts at 0 and is replaced below only when a stored product with this code
        // exists.
        holder.textViewItemCount.setText(String.valueOf(0));
        Log.d("ProductsAdapter", "onBindViewHolder: " + productResponses.getProductName());
        Log.d("ProductsAdapter", "onBindViewHolder: " + productResponses.getProductPrice());
        Log.d("ProductsAdapter", "onBindViewHolder: " + productResponses.getProductCode());
        Log.d("ProductsAdapter", "onBindViewHolder: " + productResponses.getProductCategory());
        Log.d("ProductsAdapter", "onBindViewHolder: " + productResponses.getProductDescription());
        Log.d("ProductsAdapter", "onBindViewHolder: " + productResponses.getDateCreated());
        Log.d("ProductsAdapter", "onBindViewHolder: " + productResponses.getDateUpdated());
        Log.d("ProductsAdapter", "onBindViewHolder: " + productResponses.getCreatedBy());
        // Show the stored sell count for this product, if any
        Product product = ZedDB.getInstance(context).productsDao().getProductByProductCode(productResponses.getProductCode());
        if (product != null) {
            // A positive value from getV, which the add path stores as the count through setV, is
            // shown in purple_500; zero or below is shown in gray_text.
            if (product.getV().intValue() > 0) {
                holder.textViewItemCount.setTextColor(context.getResources().getColor(R.color.purple_500));
            } else {
                holder.textViewItemCount.setTextColor(context.getResources().getColor(R.color.gray_text));
            }
            holder.textViewItemCount.setText(String.valueOf(product.getV()));
        }
        // A one-element array lets the flag be shared by reference with the listener and the call
        // it makes while the local itself stays final. It is recreated on each bind, so it starts
        // false every time.
        final boolean[] isLiked = {false};
        holder.buttonFavorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                io.mireno.zed.utils.Utils.addItemTOFavorite(context, productResponses, holder.buttonFavorite, isLiked, null);
            }
        });
        // Add reads the count stored in the cash table, adds one, shows it, and writes the new
        // count and line total to both tables. Example: a stored count of "2" and a price of 150
        // give itemCount 3 and finalAmount 450.
        holder.buttonAddItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String productCountSell = ZedDB
                        .getInstance(v.getContext()).cashDao().getProductCountSell(productResponses.getProductCode());
                Log.d("ProductsAdapter", "onClick: " + productCountSell);
                int itemCount = 0;
                // The count is stored as text. A null result leaves the count at 0, and so does
                // text that is not an integer, after its stack trace is printed.
                if (productCountSell != null) {
                    try {
                        itemCount = Integer.parseInt(productCountSell);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                // Always one more than the stored count, so the first tap on a product with no
                // cart row shows 1.
                itemCount++;
                holder.textViewItemCount.setText(String.valueOf(itemCount));
                // intValue drops any fraction of the price before multiplying, so a price of 99.5
                // counts as 99 per item.
                int finalAmount = itemCount * productResponses.getProductPrice().intValue();
                String dateRecorded = io.mireno.zed.utils.Utils.getCurrentDateNow();
                // The current time in milliseconds becomes the receipt number. It is only stored
                // when a new cash row is inserted.
                String receiptNumber = String.valueOf(System.currentTimeMillis());
                // Without a product code nothing is stored, although the new count is already on
                // screen.
                if (productResponses.getProductCode() != null) {
                    CashEntity cashEntityByProductCode = ZedDB.getInstance(v.getContext())
                            .cashDao()
                            .getCashEntityByProductCode(productResponses.getProductCode());
                    try {
                        Log.d("ProductsAdapter",
                                "onClick: cashEntity ProductCode  " + cashEntityByProductCode.getProductCountSell());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // With no cart row for this code, a new one is built from the listed product
                    // with this count and total. Otherwise only the count and total columns of the
                    // existing row are changed.
                    if (cashEntityByProductCode == null) {
                        CashEntity cashEntity = new CashEntity();
                        cashEntity.setAmount(String.valueOf(finalAmount));
                        cashEntity.setDescription(productResponses.getProductDescription());
                        cashEntity.setDateRecorded(dateRecorded);
                        cashEntity.setReceiptNumber(receiptNumber);
                        cashEntity.setProductCategory(productResponses.getProductCategory());
                        cashEntity.setProductCode(productResponses.getProductCode());
                        cashEntity.setProductName(productResponses.getProductName());
                        cashEntity.setProductPrice(String.valueOf(productResponses.getProductPrice()));
                        cashEntity.setProductDescription(productResponses.getProductDescription());
                        cashEntity.setProductCountSell(String.valueOf(itemCount));
                        // The returned row id is only logged, whichever branch runs.
                        long cashItemUpload = ZedDB.getInstance(context).cashDao().insert(cashEntity);
                        if (cashItemUpload > 0) {
                            Log.d("ProductsAdapter", "onClick: cashItemUpload " + cashItemUpload);

                        } else {
                            Log.d("ProductsAdapter", "onClick: cashItemUpload " + cashItemUpload);

                        }

                    } else {
                        //update
                        Log.d("ProductsAdapter", "onBindViewHolder: Updating cash Item");
                        // The cart line's amount receives the line total (count times unit
                        // price).
                        ZedDB.getInstance(context).cashDao()
                                .updateProductCountSell(productResponses.getProductCode(), String.valueOf(itemCount));
                        ZedDB.getInstance(context).cashDao()
                                .updateProductPrice(productResponses.getProductCode(), String.valueOf(finalAmount));

                    }
                    // A new product row is inserted only when no stored product has this code.
                    // Otherwise the row for this code is updated with the same count and total.
                    if (ZedDB.getInstance(context).productsDao().getProductByProductCode(productResponses.getProductCode()) == null) {
                        Log.d("ProductsAdapter", "onClick: product is null");
                        // The copy keeps the listed product's id, business id, creator and dates,
                        // with setV holding the new count.
                        Product product = new Product();
                        product.setId(productResponses.getId());
                        product.setBusinessID(productResponses.getBusinessID());
                        product.setProductCode(productResponses.getProductCode());
                        product.setProductName(productResponses.getProductName());
                        product.setProductCategory(productResponses.getProductCategory());
                        product.setProductDescription(productResponses.getProductDescription());
                        product.setProductPrice(productResponses.getProductPrice());
                        product.setCreatedBy(productResponses.getCreatedBy());
                        product.setDateCreated(productResponses.getDateCreated());
                        product.setDateUpdated(productResponses.getDateUpdated());
                        product.setV(itemCount);
                        // As with the cart insert, the returned id is only logged.
                        long productUpload = ZedDB.getInstance(context).productsDao().insert(product);
                        if (productUpload > 0) {
                            Log.d("ProductsAdapter", "onClick: productUpload " + productUpload);

                        } else {
                            Log.d("ProductsAdapter", "onClick: productUpload " + productUpload);

                        }
                    } else {
                        //update
                        Log.d("ProductsAdapter", "onBindViewHolder: Updating product Item");
                        // This is the same pair of updates as on the cash table: the count, then
                        // count times unit price, under this product code.
                        ZedDB.getInstance(context).productsDao()
                                .updateProductCountSell(productResponses.getProductCode(), String.valueOf(itemCount));
                        ZedDB.getInstance(context).productsDao()
                                .updateProductPrice(productResponses.getProductCode(), String.valueOf(finalAmount));

                    }

                }


            }
        });
        // Remove works from the count shown on screen rather than the database, so the values it
        // writes depend on what the row currently displays.
        holder.buttonRemoveItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String itemCount = holder.textViewItemCount.getText().toString();
                int count = Integer.parseInt(itemCount);
                // At 0 nothing happens, so this button never takes a count below zero. Example: a
                // shown count of 3 and a price of 150 give a count of 2 and a total of 300 in both
                // tables.
                if (count > 0) {
                    count--;
                    holder.textViewItemCount.setText(String.valueOf(count));
                    // This re-reads the text just set, which equals count, to compute the new
                    // total.
                    int itemCountReduced = Integer.parseInt(holder.textViewItemCount.getText().toString());
                    int finalAmount = itemCountReduced * productResponses.getProductPrice().intValue();

                    ZedDB.getInstance(v.getContext()).cashDao()
                            .updateProductCountSell(productResponses.getProductCode(), String.valueOf(count));
                    ZedDB.getInstance(v.getContext()).cashDao()
                            .updateProductPrice(productResponses.getProductCode(), String.valueOf(finalAmount));
                    ZedDB.getInstance(context).productsDao()
                            .updateProductCountSell(productResponses.getProductCode(), String.valueOf(count));
                    ZedDB.getInstance(context).productsDao()
                            .updateProductPrice(productResponses.getProductCode(), String.valueOf(finalAmount));
                }


            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list yields an empty RecyclerView instead of an exception.
        if (productArrayList != null) {
            return productArrayList.size();
        } else return 0;
    }

    /**
     * Looks up the row's views once per inflated row, so each bind reuses them instead of
     * searching the layout again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView textViewItemName, textViewItemCost, textViewCode, textViewItemCount;
        /**
         * These image views act as buttons, and their click listeners are replaced on every bind.
         */
        ImageView buttonAddItem, buttonFavorite, buttonRemoveItem;

        public ViewHolder(View itemView) {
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
