/*
 * Shows users in a RecyclerView, one row per UsersDatum, with the first and second name in the
 * row's text view. Tapping a row opens a detail screen and the edit icon opens an edit screen;
 * both pass the user's fields as intent extras. The delete icon opens a two-button confirmation
 * dialog. Confirming sends a delete request with the stored token, and when the reply's status is
 * "success" the adapter removes the entry from its list and redraws. The list is the caller's own
 * object, so that removal also changes the caller's list.
 */
package io.mireno.zed.utils.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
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
import io.mireno.zed.ui.activities.users.EditUserActivity;
import io.mireno.zed.ui.activities.users.UserDetailActivity;
import io.mireno.zed.ui.dialogs.dialogs.CustomDialogTwoButtons;
import io.mireno.zed.ui.snackbar.SnackbarUtils;
import io.mireno.zed.utils.models.DeleteUserResponse;
import io.mireno.zed.utils.models.UsersDatum;
import io.mireno.zed.utils.network.RetrofitClient;
import io.mireno.zed.utils.prefs.Prefs;

import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserAdapter extends RecyclerView.Adapter<UserAdapter.UserViewHolder> {

    /**
     * Read by position in onBindViewHolder and getItemCount, and changed in place by deleteUser.
     */
    List<UsersDatum> userList;
    /**
     * Used to start the detail and edit activities and to read the deleted-user string; the dialog
     * and snackbars use the clicked view's context instead.
     */
    Context context;

    public UserAdapter(@NonNull Context context, List<UsersDatum> userEntities) {
        this.context = context;
        this.userList = userEntities;
    }

    /**
     * Only swaps the reference and makes no notify call, so the caller has to trigger a refresh
     * before the new rows appear.
     */
    public void setUserList(List<UsersDatum> userList) {
        this.userList = userList;
    }

    @NonNull
    @Override
    public UserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.user_list_item, parent, false);

        return new UserViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull UserViewHolder holder, int position) {
        // Every listener below captures this entry, so a click acts on the user bound here;
        // rebinding the holder replaces the listeners.
        UsersDatum user = userList.get(position);
        holder.textViewUserPhone.setText(user.getFirstName() + " " + user.getSecondName());

        holder.linearLayoutUserItem.setOnClickListener(view -> {
            Intent intent = new Intent(context, UserDetailActivity.class);
            // getSecondName is sent under the key userLastName and getUserGroup under userRole, so
            // receivers must read those keys.
            intent.putExtra("userFirstName", user.getFirstName());
            intent.putExtra("userLastName", user.getSecondName());
            intent.putExtra("userEmail", user.getUserEmail());
            intent.putExtra("userPhone", user.getUserPhone());
            intent.putExtra("userName", user.getUserName());
            intent.putExtra("userRole", user.getUserGroup());
            context.startActivity(intent);
        });

        holder.buttonEditUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, EditUserActivity.class);
                // Unlike the detail intent, the edit intent also carries userId.
                intent.putExtra("userId", user.getId());
                intent.putExtra("userFirstName", user.getFirstName());
                intent.putExtra("userLastName", user.getSecondName());
                intent.putExtra("userEmail", user.getUserEmail());
                intent.putExtra("userPhone", user.getUserPhone());
                intent.putExtra("userName", user.getUserName());
                intent.putExtra("userRole", user.getUserGroup());
                context.startActivity(intent);
            }
        });

        holder.buttonDeleteUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // show confirmation dialog
                CustomDialogTwoButtons customDialogTwoButtons = new CustomDialogTwoButtons(v.getContext());
                // The dialog is built on the clicked view's context, not the adapter's stored
                // context.
                customDialogTwoButtons.setAlertTitle(v.getContext().getString(R.string.delete_user));
                customDialogTwoButtons.setAlertSubTitle("Are you sure you want to delete " + user.getFirstName() + " " + user.getSecondName() + "?\nThis action cannot be undone.");
                customDialogTwoButtons.setButtonPositiveText(v.getContext().getString(R.string.yes));
                customDialogTwoButtons.setButtonNegativeText(v.getContext().getString(R.string.no));
                customDialogTwoButtons.setOnActionListener(new CustomDialogTwoButtons.DialogActionListener() {
                    @Override
                    public void onAction(@NonNull View viewId) {
                        // One listener serves both buttons and tells them apart by view id; the
                        // positive branch leaves the dialog open, and deleteUser dismisses it only
                        // after a successful delete.
                        if (viewId.getId() == R.id.buttonPositive) {
                            // This local shadows the context field; the cast needs the view's
                            // context to be an Activity, or it throws ClassCastException.
                            Activity context = (Activity) v.getContext();
                            deleteUser(user.getId(), context, customDialogTwoButtons);
                        }
                        if (viewId.getId() == R.id.buttonNegative){
                            customDialogTwoButtons.dismiss();
                        }
                    }
                });
                customDialogTwoButtons.show();
            }
        });

        holder.buttonSuspendUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }

    /**
     * Sends the delete request asynchronously with the saved token. On Android, Retrofit runs
     * these callbacks on the main thread, so editing the list and notifying the adapter here is
     * allowed.
     */
    private void deleteUser(String userId, Activity context, CustomDialogTwoButtons customDialogTwoButtons) {
        String token = Prefs.getInstance().getUserToken();
        RetrofitClient.getInstance().getApi().deleteUser(userId, token).enqueue(new Callback<DeleteUserResponse>() {
            @Override
            public void onResponse(@NonNull Call<DeleteUserResponse> call, @NonNull Response<DeleteUserResponse> response) {
                if (response.isSuccessful()) {
                    DeleteUserResponse responseBody = response.body();
                    // An HTTP success is not enough: the body's status must equal "success". Any
                    // other status shows the server's message and keeps the dialog open.
                    if (responseBody.getStatus().equals("success")) {
                        SnackbarUtils.ShowSimpleSnackbarWithIcon(context, UserAdapter.this.context.getResources().getString(R.string.user_deleted), R.drawable.ic_baseline_check_circle_24, 0).show();
                        customDialogTwoButtons.dismiss();
                        // removeIf drops every entry with that id. For example, [a, b, c] with b
                        // deleted becomes [a, c] and getItemCount falls from 3 to 2.
                        // notifyDataSetChanged then rebinds every row, since no position is
                        // tracked.
                        userList.removeIf(user -> user.getId().equals(userId));
                        notifyDataSetChanged();
                    } else {
                        SnackbarUtils.ShowSimpleSnackbarWithIcon(context, responseBody.getMessage(), R.drawable.ic_baseline_report_24, 0).show();
                    }
                } else {
                    // Non-2xx responses show a fixed message and leave the dialog open.
                    SnackbarUtils.ShowSimpleSnackbarWithIcon(context, "Error deleting user", R.drawable.ic_baseline_report_24, 0).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<DeleteUserResponse> call, @NonNull Throwable t) {
                // Reached when no response arrives at all. A snackbar is shown, then the throwable
                // and request details are written to the debug log.
                SnackbarUtils.ShowSimpleSnackbarWithIcon(context, "Failed to delete user", R.drawable.ic_baseline_report_24, 0).show();
                Log.d("User Adapter", "onFailure:getMessage: " + t.getMessage());
                Log.d("User Adapter", "onFailure:getCause: " + t.getCause());
                Log.d("User Adapter", "onFailure:getLocalizedMessage: " + t.getLocalizedMessage());
                Log.d("User Adapter", "onFailure:getStackTrace: " + Arrays.toString(t.getStackTrace()));
                Log.d("User Adapter", "onFailure:getLineNumber: " + t.getStackTrace()[0].getLineNumber());
                Log.d("User Adapter", "onFailure:getFileName: " + t.getStackTrace()[0].getFileName());
                Log.d("User Adapter", "onFailure:getClassName: " + t.getStackTrace()[0].getClassName());
                Log.d("User Adapter", "onFailure:getMethodName: " + t.getStackTrace()[0].getMethodName());
                Log.d("User Adapter", "onFailure: " + call.request().toString());
                Log.d("User Adapter", "onFailure:body " + call.request().body());
                Log.d("User Adapter", "onFailure:method " + call.request().method());
                Log.d("User Adapter", "onFailure:url " + call.request().url());
                Log.d("User Adapter", "onFailure:tag " + call.request().tag());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Follows the live list size, so removals made by deleteUser show up in the count.
        return userList.size();
    }

    /**
     * Works on UserEntity, not the UsersDatum rows this adapter binds. Both checks compare getId()
     * with ==, so entries with equal ids count as the same item.
     */
    public static class UserDiff extends DiffUtil.ItemCallback<UserEntity> {

        @Override
        public boolean areItemsTheSame(@NonNull UserEntity oldItem, @NonNull UserEntity newItem) {
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull UserEntity oldItem, @NonNull UserEntity newItem) {
            return oldItem.getId() == newItem.getId();
        }
    }

    /**
     * Looks up each row's child views once, when the row is inflated, so binding reuses them
     * instead of searching again.
     */
    public class UserViewHolder extends RecyclerView.ViewHolder {

        TextView textViewUserPhone;
        ImageView buttonDeleteUser, buttonEditUser, buttonSuspendUser;
        LinearLayout linearLayoutUserItem;

        public UserViewHolder(@NonNull View itemView) {
            super(itemView);
            textViewUserPhone = itemView.findViewById(R.id.textViewUserPhone);
            buttonDeleteUser = itemView.findViewById(R.id.imageViewUserDelete);
            buttonEditUser = itemView.findViewById(R.id.imageViewUserEdit);
            buttonSuspendUser = itemView.findViewById(R.id.imageViewUserSuspend);
            linearLayoutUserItem = itemView.findViewById(R.id.linearLayoutUserItem);
        }
    }
}
