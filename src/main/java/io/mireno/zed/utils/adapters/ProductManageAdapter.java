/*
 * Lists products in a RecyclerView and lets the user change a product's state from each row. The
 * state string given at construction picks what the row's two icon buttons do: in an Active list
 * they open EditProductActivity or suspend the product, in the other lists they approve or delete
 * it. Every state change follows one path: a yes/no dialog, then a non-cancelable progress dialog,
 * then approveProductRequest sends an AddProduct carrying only the new state to updateProduct with
 * the stored user token. On success it shows a snackbar and a second later opens ProductsActivity
 * and finishes the host activity; on error it shows a failure snackbar.
 */
package io.mireno.zed.utils.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.mireno.zed.R;
import io.mireno.zed.ui.activities.products.EditProductActivity;
import io.mireno.zed.ui.activities.products.ProductsActivity;
import io.mireno.zed.ui.dialogs.dialogs.CustomDialogTwoButtons;
import io.mireno.zed.ui.dialogs.dialogs.CustomDialogs;
import io.mireno.zed.ui.snackbar.SnackbarUtils;
import io.mireno.zed.utils.Utils;
import io.mireno.zed.utils.models.AddProduct;
import io.mireno.zed.utils.models.CreateCategoryResponse;
import io.mireno.zed.utils.models.Product;
import io.mireno.zed.utils.network.RetrofitClient;
import io.mireno.zed.utils.prefs.Prefs;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProductManageAdapter extends RecyclerView.Adapter<ProductManageAdapter.ViewHolder> {
    /**
     * Used to build the dialogs, load drawables and strings, and start ProductsActivity after a
     * successful update.
     */
    private Context context;
    private List<Product> productArrayList;
    /**
     * Selects the row behaviour for all rows of this adapter, since one instance holds one state.
     */
    private String state;
    /**
     * Host screen for the snackbars and the one finished after a successful update.
     */
    private Activity activity;

    public ProductManageAdapter(Context context, List<Product> productArrayList, String state, Activity activity) {
        this.context = context;
        this.productArrayList = productArrayList;
        this.state = state;
        this.activity = activity;
    }

    /**
     * Only swaps the list reference; no change notification is sent here, so rows refresh when the
     * caller notifies the adapter.
     */
    public void setProductArrayList(List<Product> productArrayList) {
        this.productArrayList = productArrayList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.products_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final Product productResponses = productArrayList.get(position);
        holder.textViewProductName.setText(productResponses.getProductName());
        // The numeric price is turned into text with String.valueOf, formatted by
        // Utils.numberToCurrency and placed at {0} after "KES ".
        holder.textViewProductDescription.setText(MessageFormat.format("KES {0}", Utils.numberToCurrency(String.valueOf(productResponses.getProductPrice()))));

        // Matching uses case-sensitive contains and the first hit wins; for example "Inactive"
        // holds "active" in lower case, not "Active", so it skips this branch and reaches the last
        // one.
        if (state.contains("Active")) {
            // Hands the product's name, description, price as text and id to EditProductActivity
            // as intent extras.
            holder.imageViewProductCategoriEdit.setOnClickListener(v -> v.getContext().startActivity(new Intent(v.getContext(), EditProductActivity.class)
                    .putExtra("productName", productResponses.getProductName())
                    .putExtra("productDescription", productResponses.getProductDescription())
                    .putExtra("productPrice", String.valueOf(productResponses.getProductPrice()))
                    .putExtra("productId", productResponses.getId())));
            // Suspending asks the server to set the product state to "Inactive".
            holder.imageViewProductCategorySuspend.setOnClickListener(v -> suspendProduct(productResponses.getId()));
        } else if (state.contains("New")) {
            // Icons are replaced only outside the Active branch; the Active list keeps the
            // layout's own icons, which stays consistent because all rows of one adapter share one
            // state.
            holder.imageViewProductCategoriEdit.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_baseline_check_circle_24));
            holder.imageViewProductCategorySuspend.setImageDrawable(context.getResources().getDrawable(R.drawable.delete_user_red_icon));
            // Left button approves (state "Active"), right button deletes (state "Deleted").
            holder.imageViewProductCategoriEdit.setOnClickListener(v -> approveProduct(productResponses.getId()));
            holder.imageViewProductCategorySuspend.setOnClickListener(v -> rejectProduct(productResponses.getId()));
        } else if (state.contains("Suspended")) {
            holder.imageViewProductCategoriEdit.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_baseline_check_circle_24));
            holder.imageViewProductCategorySuspend.setImageDrawable(context.getResources().getDrawable(R.drawable.delete_user_red_icon));
            holder.imageViewProductCategoriEdit.setOnClickListener(v -> approveProduct(productResponses.getId()));
            holder.imageViewProductCategorySuspend.setOnClickListener(v -> rejectProduct(productResponses.getId()));
        } else if (state.contains("Inactive")) {
            holder.imageViewProductCategoriEdit.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_baseline_check_circle_24));
            holder.imageViewProductCategorySuspend.setImageDrawable(context.getResources().getDrawable(R.drawable.delete_user_red_icon));
            holder.imageViewProductCategoriEdit.setOnClickListener(v -> approveProduct(productResponses.getId()));
            holder.imageViewProductCategorySuspend.setOnClickListener(v -> rejectProduct(productResponses.getId()));
        }
        holder.linearLayoutProducts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


            }
        });


    }

    /**
     * Confirms with a yes/no dialog and on yes requests state "Deleted" for the given product id.
     */
    private void rejectProduct(String id) {
        CustomDialogTwoButtons customDialogTwoButtons = new CustomDialogTwoButtons(context);
        customDialogTwoButtons.setAlertTitle(context.getString(R.string.delete));
        customDialogTwoButtons.setAlertSubTitle(context.getString(R.string.delete_product_message));
        customDialogTwoButtons.setButtonPositiveText(context.getString(R.string.yes));
        customDialogTwoButtons.setButtonNegativeText(context.getString(R.string.no));

        customDialogTwoButtons.setOnActionListener(new CustomDialogTwoButtons.DialogActionListener() {
            @Override
            public void onAction(View view) {
                // Buttons are told apart by view id; any other id reaching the listener does
                // nothing.
                if (view.getId() == R.id.buttonPositive) {
                    // The confirm dialog is closed before the progress dialog opens so only one is
                    // on screen.
                    customDialogTwoButtons.dismiss();
                    //show the progress dialog
                    CustomDialogs customDialogs = new CustomDialogs(context);
                    customDialogs.setButtonVisibility(View.GONE);
                    customDialogs.setImageVisibility(View.GONE);
                    customDialogs.setSpinKitViewVisibility(View.VISIBLE);
                    // Back and outside taps cannot close the progress dialog; it stays until
                    // approveProductRequest dismisses it, which each of its three outcomes does.
                    customDialogs.setCancelable(false);
                    customDialogs.setCanceledOnTouchOutside(false);
                    customDialogs.setMessage("Deleting Product, Please wait...");
                    customDialogs.setAlertTitle("Deleting Product, Please wait...");

                    //set and use the custom dialog
                    customDialogs.setOnActionListener(new CustomDialogs.DialogActionListener() {
                        @Override
                        public void onAction(View view) {
                            customDialogs.dismiss();
                        }
                    });

                    customDialogs.show();
                    // The progress dialog is passed along so the network callback can close it
                    // when the call ends.
                    approveProductRequest(getApprovePruductRequest("Deleted"), id, customDialogs);
                }
                if (view.getId() == R.id.buttonNegative) {
                    customDialogTwoButtons.dismiss();
                }
            }
        });
        customDialogTwoButtons.show();
    }

    /**
     * Same confirm-then-progress flow as rejectProduct, but the requested state is "Inactive".
     */
    private void suspendProduct(String id) {
        CustomDialogTwoButtons customDialogTwoButtons = new CustomDialogTwoButtons(context);
        customDialogTwoButtons.setAlertTitle(context.getString(R.string.suspend));
        customDialogTwoButtons.setAlertSubTitle(context.getString(R.string.suspend_product_message));
        customDialogTwoButtons.setButtonPositiveText(context.getString(R.string.yes));
        customDialogTwoButtons.setButtonNegativeText(context.getString(R.string.no));

        customDialogTwoButtons.setOnActionListener(new CustomDialogTwoButtons.DialogActionListener() {
            @Override
            public void onAction(View view) {
                if (view.getId() == R.id.buttonPositive) {
                    customDialogTwoButtons.dismiss();
                    //show the progress dialog
                    CustomDialogs customDialogs = new CustomDialogs(context);
                    customDialogs.setButtonVisibility(View.GONE);
                    customDialogs.setImageVisibility(View.GONE);
                    customDialogs.setSpinKitViewVisibility(View.VISIBLE);
                    customDialogs.setCancelable(false);
                    customDialogs.setCanceledOnTouchOutside(false);
                    customDialogs.setMessage("Suspending Product, Please wait...");
                    customDialogs.setAlertTitle("Suspending Product, Please wait...");

                    //set and use the custom dialog
                    customDialogs.setOnActionListener(new CustomDialogs.DialogActionListener() {
                        @Override
                        public void onAction(View view) {
                            customDialogs.dismiss();
                        }
                    });

                    customDialogs.show();
                    approveProductRequest(getApprovePruductRequest("Inactive"), id, customDialogs);
                }
                if (view.getId() == R.id.buttonNegative) {
                    customDialogTwoButtons.dismiss();
                }
            }
        });
        customDialogTwoButtons.show();
    }

    /**
     * Same flow again with state "Active"; reached from the New, Suspended and Inactive lists.
     */
    private void approveProduct(String id) {
        //show the dialog to confirm the action
        CustomDialogTwoButtons customDialogTwoButtons = new CustomDialogTwoButtons(context);
        customDialogTwoButtons.setAlertTitle(context.getString(R.string.approve));
        customDialogTwoButtons.setAlertSubTitle(context.getString(R.string.approve_product_message));
        customDialogTwoButtons.setButtonPositiveText(context.getString(R.string.yes));
        customDialogTwoButtons.setButtonNegativeText(context.getString(R.string.no));

        customDialogTwoButtons.setOnActionListener(new CustomDialogTwoButtons.DialogActionListener() {
            @Override
            public void onAction(View view) {
                if (view.getId() == R.id.buttonPositive) {
                    customDialogTwoButtons.dismiss();
                    //show the progress dialog
                    CustomDialogs customDialogs = new CustomDialogs(context);
                    customDialogs.setButtonVisibility(View.GONE);
                    customDialogs.setImageVisibility(View.GONE);
                    customDialogs.setSpinKitViewVisibility(View.VISIBLE);
                    customDialogs.setCancelable(false);
                    customDialogs.setCanceledOnTouchOutside(false);
                    customDialogs.setMessage("Approving Product, Please wait...");
                    customDialogs.setAlertTitle("Approving Product, Please wait...");

                    //set and use the custom dialog
                    customDialogs.setOnActionListener(new CustomDialogs.DialogActionListener() {
                        @Override
                        public void onAction(View view) {
                            customDialogs.dismiss();
                        }
                    });

                    customDialogs.show();
                    approveProductRequest(getApprovePruductRequest("Active"), id, customDialogs);
                }
                if (view.getId() == R.id.buttonNegative) {
                    customDialogTwoButtons.dismiss();
                }
            }
        });
        customDialogTwoButtons.show();

    }

    /**
     * Shared by approve, suspend and delete: sends the partial AddProduct for the product id with
     * the token read from Prefs at call time. Retrofit's enqueue runs the request in the
     * background and delivers callbacks on Android's main thread, so the dialogs and snackbars can
     * be touched directly.
     */
    private void approveProductRequest(AddProduct approvePruductRequest, String id, CustomDialogs customDialogs) {
        Log.d("AddUserActivity", "Adding user");
        String token = Prefs.getInstance().getUserToken();

        RetrofitClient.getInstance().getApi().updateProduct(token, approvePruductRequest, id).enqueue(new Callback<CreateCategoryResponse>() {
            @Override
            public void onResponse(Call<CreateCategoryResponse> call, Response<CreateCategoryResponse> response) {
                // isSuccessful means an HTTP 2xx status; the response body is not read, so any 2xx
                // counts as an update.
                if (response.isSuccessful()) {
                    Log.d("EditCategoryActivity", "Category added successfully");
                    customDialogs.dismiss();
                    SnackbarUtils.ShowSimpleSnackbarWithIcon(activity, "Product Updated Successfully", R.drawable.ic_baseline_check_circle_24, 0).show();
                    // After 1000 ms, long enough for the success snackbar to be seen,
                    // ProductsActivity is started and the host activity finished, replacing the
                    // current screen.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            context.startActivity(new Intent(context, ProductsActivity.class));
                            activity.finish();
                        }
                    }, 1000);
                } else {
                    // A non-2xx reply closes the progress dialog and shows a failure snackbar
                    // without leaving the screen.
                    Log.d("AddUserActivity", "User not added");
                    customDialogs.dismiss();
                    SnackbarUtils.ShowSimpleSnackbarWithIcon(activity, "Failed to update Product", R.drawable.ic_baseline_report_24, 0).show();
                }
            }

            @Override
            public void onFailure(Call<CreateCategoryResponse> call, Throwable t) {
                // Network or conversion errors land here; the dialog is closed first so the screen
                // is usable again before the details are logged.
                customDialogs.dismiss();
                Log.d("AddUserActivity", "User not added");
                SnackbarUtils.ShowSimpleSnackbarWithIcon(activity, "Failed, please try again!", R.drawable.ic_baseline_report_24, 0).show();
                Log.d("AddUserActivity", "onFailure:getMessage: " + t.getMessage());
                Log.d("AddUserActivity", "onFailure:getCause: " + t.getCause());
                Log.d("AddUserActivity", "onFailure:getLocalizedMessage: " + t.getLocalizedMessage());
                Log.d("AddUserActivity", "onFailure:getStackTrace: " + Arrays.toString(t.getStackTrace()));
                Log.d("AddUserActivity", "onFailure:getLineNumber: " + t.getStackTrace()[0].getLineNumber());
                Log.d("AddUserActivity", "onFailure:getFileName: " + t.getStackTrace()[0].getFileName());
                Log.d("AddUserActivity", "onFailure:getClassName: " + t.getStackTrace()[0].getClassName());
                Log.d("AddUserActivity", "onFailure:getMethodName: " + t.getStackTrace()[0].getMethodName());
                Log.d("AddUserActivity", "onFailure: " + call.request().toString());
                Log.d("AddUserActivity", "onFailure:body " + call.request().body());
                Log.d("AddUserActivity", "onFailure:method " + call.request().method());
                Log.d("AddUserActivity", "onFailure:url " + call.request().url());
                Log.d("AddUserActivity", "onFailure:tag " + call.request().tag());
            }
        });
    }


    /**
     * Builds an AddProduct with only productState set; the callers pass "Active", "Inactive" or
     * "Deleted".
     */
    private AddProduct getApprovePruductRequest(String state) {
        AddProduct product = new AddProduct();
        product.setProductState(state);
        return product;
    }

    @Override
    public int getItemCount() {
        // Null-safe count: a null list shows no rows instead of failing.
        return productArrayList != null ? productArrayList.size() : 0;
    }

    /**
     * Caches the row's views; the Edit and Suspend image fields serve as the left and right action
     * buttons whatever the state.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout linearLayoutProducts;
        TextView textViewProductName, textViewProductDescription;
        ImageView imageViewProductCategoriEdit, imageViewProductCategorySuspend;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            linearLayoutProducts = itemView.findViewById(R.id.linearLayoutProducts);
            imageViewProductCategoriEdit = itemView.findViewById(R.id.imageViewProductCategoriEdit);
            imageViewProductCategorySuspend = itemView.findViewById(R.id.imageViewProductCategorySuspend);
            textViewProductName = itemView.findViewById(R.id.textViewProductName);
            textViewProductDescription = itemView.findViewById(R.id.textViewProductDescription);
        }
    }
}
