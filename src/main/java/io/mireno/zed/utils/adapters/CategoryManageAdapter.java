/*
 * Lists product categories in a RecyclerView and wires each row's two icons to actions chosen by
 * the state string given at construction. Edit opens another activity. Every other action first
 * asks for confirmation in a two-button dialog, then shows a progress dialog that cannot be
 * cancelled and passes it to approveProductRequest. That method sends the new category state
 * through the shared Retrofit client with the saved user token. The result closes the progress
 * dialog and is reported in a snackbar on the host activity; on success, after one second, the
 * category list activity is started and the host activity finished.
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

import com.google.android.material.snackbar.Snackbar;

import io.mireno.zed.R;
import io.mireno.zed.ui.activities.productCategories.EditProductCategoryActivity;
import io.mireno.zed.ui.activities.productCategories.ProductCategoriesActivity;
import io.mireno.zed.ui.dialogs.dialogs.CustomDialogTwoButtons;
import io.mireno.zed.ui.dialogs.dialogs.CustomDialogs;
import io.mireno.zed.ui.snackbar.SnackbarUtils;
import io.mireno.zed.utils.models.Categories;
import io.mireno.zed.utils.models.CreateCategoryResponse;
import io.mireno.zed.utils.models.UpdateCategoryRequest;
import io.mireno.zed.utils.network.RetrofitClient;
import io.mireno.zed.utils.prefs.Prefs;

import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One state string is shared by every row, so a single adapter instance shows the actions for one
 * category state only.
 */
public class CategoryManageAdapter extends RecyclerView.Adapter<CategoryManageAdapter.ViewHolder> {
    private Context context;
    private List<Categories> productArrayList;
    /**
     * Tested by substring in onBindViewHolder; it decides which icons and click actions every row
     * gets.
     */
    private String state;
    /**
     * Used for snackbars and finished after a successful update, while context is used for
     * dialogs, resources and starting the list activity.
     */
    private Activity activity;

    public CategoryManageAdapter(Context context, List<Categories> productArrayList, String state, Activity activity) {
        this.context = context;
        this.productArrayList = productArrayList;
        this.state = state;
        this.activity = activity;
    }

    /**
     * Only swaps the reference and does not notify the adapter, so the caller must refresh the
     * RecyclerView for the new list to show.
     */
    public void setProductArrayList(List<Categories> productArrayList) {
        this.productArrayList = productArrayList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows reuse the products_item layout; attachToRoot is false because RecyclerView attaches
        // the row view itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.products_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Captured as final so the click listeners created below act on this row's category.
        final Categories productResponses = productArrayList.get(position);
        holder.textViewProductName.setText(productResponses.getCategoryName());
        holder.textViewProductDescription.setText(productResponses.getCategoryDescription());
        // These are case-sensitive substring tests tried in order, and the first match wins. For
        // example, "Inactive" does not contain "Active" because its a is lower case, so it passes
        // the "New" and "Suspended" tests and reaches the last branch. A state matching none of
        // the four sets no icon listeners in this call.
        if (state.contains("Active")) {

            holder.imageViewProductCategoriEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Editing happens in EditProductCategoryActivity; the name, description and id
                    // travel as string extras, with the id passed through String.valueOf.
                    v.getContext().startActivity(new Intent(v.getContext(), EditProductCategoryActivity.class)
                            .putExtra("categoryName", productResponses.getCategoryName())
                            .putExtra("categoryDescription", productResponses.getCategoryDescription())
                            .putExtra("categoryID", String.valueOf(productResponses.getId())));
                }
            });
            // In the active state the second icon suspends, which sends the state "Inactive".
            holder.imageViewProductCategorySuspend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    suspendProduct(productResponses.getId());
                }
            });
        } else if (state.contains("New")) {
            // New, Suspended and Inactive rows get the same pair: the first icon becomes a check
            // that approves to "Active", and the second becomes a red delete icon that sends
            // "Deleted".
            holder.imageViewProductCategoriEdit.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_baseline_check_circle_24));
            holder.imageViewProductCategorySuspend.setImageDrawable(context.getResources().getDrawable(R.drawable.delete_user_red_icon));
            holder.imageViewProductCategoriEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    approveProduct(productResponses.getId());
                }
            });
            holder.imageViewProductCategorySuspend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rejectProduct(productResponses.getId());
                }
            });
        } else if (state.contains("Suspended")) {
            // Same icons and actions as the New branch.
            holder.imageViewProductCategoriEdit.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_baseline_check_circle_24));
            holder.imageViewProductCategorySuspend.setImageDrawable(context.getResources().getDrawable(R.drawable.delete_user_red_icon));
            holder.imageViewProductCategoriEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    approveProduct(productResponses.getId());
                }
            });
            holder.imageViewProductCategorySuspend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rejectProduct(productResponses.getId());
                }
            });
        } else if (state.contains("Inactive")) {

            // suspendProduct sends the state "Inactive", which is the state this branch matches.
            holder.imageViewProductCategoriEdit.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_baseline_check_circle_24));
            holder.imageViewProductCategorySuspend.setImageDrawable(context.getResources().getDrawable(R.drawable.delete_user_red_icon));
            holder.imageViewProductCategoriEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    approveProduct(productResponses.getId());
                }
            });
            holder.imageViewProductCategorySuspend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rejectProduct(productResponses.getId());
                }
            });
        }


        holder.linearLayoutProducts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    /**
     * Asks for confirmation, then sets the category state to "Deleted"; choosing No sends nothing.
     */
    private void rejectProduct(String id) {
        CustomDialogTwoButtons customDialogTwoButtons = new CustomDialogTwoButtons(context);
        customDialogTwoButtons.setAlertTitle(context.getString(R.string.delete));
        customDialogTwoButtons.setAlertSubTitle(context.getString(R.string.delete_product_category_message));
        customDialogTwoButtons.setButtonPositiveText(context.getString(R.string.yes));
        customDialogTwoButtons.setButtonNegativeText(context.getString(R.string.no));
        customDialogTwoButtons.setOnActionListener(new CustomDialogTwoButtons.DialogActionListener() {
            @Override
            public void onAction(View viewId) {
                // The two button checks are separate ifs, but a click has one view id, so at most
                // one of them runs.
                if (viewId.getId() == R.id.buttonPositive) {
                    // The confirmation dialog is closed before the progress dialog opens, so the
                    // two are not shown together.
                    customDialogTwoButtons.dismiss();
                    CustomDialogs customDialogs = new CustomDialogs(context);
                    customDialogs.setButtonVisibility(View.GONE);
                    customDialogs.setImageVisibility(View.GONE);
                    // Only the spinner is shown, and back presses and outside touches cannot close
                    // it, so it stays up until approveProductRequest dismisses it on a response or
                    // a failure.
                    customDialogs.setSpinKitViewVisibility(View.VISIBLE);
                    customDialogs.setCancelable(false);
                    customDialogs.setCanceledOnTouchOutside(false);
                    customDialogs.setMessage("Deleting Product Category, Please wait...");
                    customDialogs.setAlertTitle("Deleting Product Category, Please wait...");
                    customDialogs.setOnActionListener(new CustomDialogs.DialogActionListener() {
                        @Override
                        public void onAction(View viewId) {
                            customDialogs.dismiss();
                        }
                    });
                    customDialogs.show();
                    // The progress dialog is passed on so the network callback can close it.
                    approveProductRequest(getApprovePruductCategoryRequest("Deleted"), id, customDialogs);
                }
                if (viewId.getId() == R.id.buttonNegative) {
                    customDialogTwoButtons.dismiss();
                }
            }
        });
        customDialogTwoButtons.show();
    }

    /**
     * Same flow as rejectProduct, but it uses the suspend texts and sends the state "Inactive".
     */
    private void suspendProduct(String id) {
        CustomDialogTwoButtons customDialogTwoButtons = new CustomDialogTwoButtons(context);
        customDialogTwoButtons.setAlertTitle(context.getString(R.string.suspend));
        customDialogTwoButtons.setAlertSubTitle(context.getString(R.string.suspend_product_message));
        customDialogTwoButtons.setButtonPositiveText(context.getString(R.string.yes));
        customDialogTwoButtons.setButtonNegativeText(context.getString(R.string.no));
        customDialogTwoButtons.setOnActionListener(new CustomDialogTwoButtons.DialogActionListener() {
            @Override
            public void onAction(View viewId) {
                if (viewId.getId() == R.id.buttonPositive) {
                    customDialogTwoButtons.dismiss();
                    CustomDialogs customDialogs = new CustomDialogs(context);
                    customDialogs.setButtonVisibility(View.GONE);
                    customDialogs.setImageVisibility(View.GONE);
                    customDialogs.setSpinKitViewVisibility(View.VISIBLE);
                    customDialogs.setCancelable(false);
                    customDialogs.setCanceledOnTouchOutside(false);
                    customDialogs.setMessage("Suspending Product, Please wait...");
                    customDialogs.setAlertTitle("Suspending Product, Please wait...");
                    customDialogs.setOnActionListener(new CustomDialogs.DialogActionListener() {
                        @Override
                        public void onAction(View viewId) {
                            customDialogs.dismiss();
                        }
                    });
                    customDialogs.show();
                    approveProductRequest(getApprovePruductCategoryRequest("Inactive"), id, customDialogs);
                }
                if (viewId.getId() == R.id.buttonNegative) {
                    customDialogTwoButtons.dismiss();
                }
            }
        });
        customDialogTwoButtons.show();
    }

    /**
     * Same flow again, sending the state "Active"; the New, Suspended and Inactive rows use it.
     */
    private void approveProduct(String id) {
        CustomDialogTwoButtons customDialogTwoButtons = new CustomDialogTwoButtons(context);
        customDialogTwoButtons.setAlertTitle(context.getString(R.string.approve));
        customDialogTwoButtons.setAlertSubTitle(context.getString(R.string.approve_product_message));
        customDialogTwoButtons.setButtonPositiveText(context.getString(R.string.yes));
        customDialogTwoButtons.setButtonNegativeText(context.getString(R.string.no));
        customDialogTwoButtons.setOnActionListener(new CustomDialogTwoButtons.DialogActionListener() {
            @Override
            public void onAction(View viewId) {
                if (viewId.getId() == R.id.buttonPositive) {
                    customDialogTwoButtons.dismiss();
                    CustomDialogs customDialogs = new CustomDialogs(context);
                    customDialogs.setButtonVisibility(View.GONE);
                    customDialogs.setImageVisibility(View.GONE);
                    customDialogs.setSpinKitViewVisibility(View.VISIBLE);
                    customDialogs.setCancelable(false);
                    customDialogs.setCanceledOnTouchOutside(false);
                    customDialogs.setMessage("Approving Product, Please wait...");
                    customDialogs.setAlertTitle("Approving Product, Please wait...");
                    customDialogs.setOnActionListener(new CustomDialogs.DialogActionListener() {
                        @Override
                        public void onAction(View viewId) {
                            customDialogs.dismiss();
                        }
                    });
                    customDialogs.show();
                    approveProductRequest(getApprovePruductCategoryRequest("Active"), id, customDialogs);

                }
                if (viewId.getId() == R.id.buttonNegative) {
                    customDialogTwoButtons.dismiss();
                }

            }
        });
        customDialogTwoButtons.show();
    }

    /**
     * Shared by all three actions: the state inside the request decides whether the category is
     * approved, suspended or deleted, and id is passed to updateCategory with it.
     */
    private void approveProductRequest(UpdateCategoryRequest approvePruductRequest, String id, CustomDialogs customDialogs) {

        Log.d("AddUserActivity", "Adding user");
        // The token is read from Prefs on every call and passed as the first argument of
        // updateCategory.
        String token = Prefs.getInstance().getUserToken();
        // enqueue runs the call asynchronously, and Retrofit on Android delivers onResponse and
        // onFailure on the main thread, which the dialog and snackbar calls below rely on.
        RetrofitClient.getInstance().getApi().updateCategory(token, approvePruductRequest, id).enqueue(new Callback<CreateCategoryResponse>() {
            @Override
            public void onResponse(Call<CreateCategoryResponse> call, Response<CreateCategoryResponse> response) {
                // isSuccessful holds only for HTTP codes 200 to 299; any other code, even one with
                // a body, takes the error-snackbar branch.
                if (response.isSuccessful()) {
                    Log.d("EditCategoryActivity", "Category added successfully");
                    customDialogs.dismiss();
                    SnackbarUtils.ShowSimpleSnackbarWithIcon(activity, "Product Category Updated Successfully", R.drawable.ic_baseline_check_circle_24, Snackbar.LENGTH_LONG).show();
                    // Reopen the category list once the snackbar has been shown
                    Handler handler = new Handler();
                    // new Handler() binds to the Looper of the thread running this callback, and
                    // the runnable fires after 1000 ms.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            context.startActivity(new Intent(context, ProductCategoriesActivity.class));
                            activity.finish();
                        }
                    }, 1000);

                } else {
                    Log.d("AddUserActivity", "User not added");
                    customDialogs.dismiss();
                    SnackbarUtils.ShowSimpleSnackbarWithIcon(activity, "Failed to update Product Category", R.drawable.ic_baseline_report_24, Snackbar.LENGTH_LONG).show();

                }
            }

            @Override
            public void onFailure(Call<CreateCategoryResponse> call, Throwable t) {
                // onFailure covers network errors and exceptions while the call is built or its
                // response is parsed; the dialog is closed first so the user is not left behind a
                // spinner that cannot be cancelled.
                customDialogs.dismiss();
                Log.d("AddUserActivity", "User not added");
                SnackbarUtils.ShowSimpleSnackbarWithIcon(activity, "Failed, please try again!", R.drawable.ic_baseline_report_24, Snackbar.LENGTH_LONG).show();

                // The lines below only log the throwable and the request's method, URL, body and
                // tag; they change no state.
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
     * Builds a request with only the category state set; no other setter of UpdateCategoryRequest
     * is called.
     */
    private UpdateCategoryRequest getApprovePruductCategoryRequest(String state) {
        UpdateCategoryRequest approvePruductRequest = new UpdateCategoryRequest();
        approvePruductRequest.setCategoryState(state);
        return approvePruductRequest;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any data is set.
        return productArrayList != null ? productArrayList.size() : 0;

    }

    /**
     * Inner class that looks up the row's views once, so binding does not repeat findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout linearLayoutProducts;
        ImageView imageViewProductCategoriEdit;
        ImageView imageViewProductCategorySuspend;
        TextView textViewProductName, textViewProductDescription;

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
