package io.mireno.zed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;

import io.mireno.zed.R;

public final class FragmentTopTransactionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SpinKitView imageViewProgress;

  @NonNull
  public final RecyclerView recyclerViewTopTransactions;

  @NonNull
  public final TextView textViewViewAll;

  private FragmentTopTransactionsBinding(@NonNull LinearLayout rootView,
      @NonNull SpinKitView imageViewProgress, @NonNull RecyclerView recyclerViewTopTransactions,
      @NonNull TextView textViewViewAll) {
    this.rootView = rootView;
    this.imageViewProgress = imageViewProgress;
    this.recyclerViewTopTransactions = recyclerViewTopTransactions;
    this.textViewViewAll = textViewViewAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_top_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopTransactionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageViewProgress;
      SpinKitView imageViewProgress = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProgress == null) {
        break missingId;
      }

      id = R.id.recyclerViewTopTransactions;
      RecyclerView recyclerViewTopTransactions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTopTransactions == null) {
        break missingId;
      }

      id = R.id.textViewViewAll;
      TextView textViewViewAll = ViewBindings.findChildViewById(rootView, id);
      if (textViewViewAll == null) {
        break missingId;
      }

      return new FragmentTopTransactionsBinding((LinearLayout) rootView, imageViewProgress,
          recyclerViewTopTransactions, textViewViewAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
