package io.mireno.zed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;

import io.mireno.zed.R;

public final class FragmentTransactionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PieChart chart;

  @NonNull
  public final LinearLayout linearLayoutChartNoTransactions;

  @NonNull
  public final AutoCompleteTextView spinnerFilterDate;

  @NonNull
  public final TextView textViewTotalAmount;

  @NonNull
  public final TextView textViewViewAll;

  private FragmentTransactionsBinding(@NonNull FrameLayout rootView, @NonNull PieChart chart,
      @NonNull LinearLayout linearLayoutChartNoTransactions,
      @NonNull AutoCompleteTextView spinnerFilterDate, @NonNull TextView textViewTotalAmount,
      @NonNull TextView textViewViewAll) {
    this.rootView = rootView;
    this.chart = chart;
    this.linearLayoutChartNoTransactions = linearLayoutChartNoTransactions;
    this.spinnerFilterDate = spinnerFilterDate;
    this.textViewTotalAmount = textViewTotalAmount;
    this.textViewViewAll = textViewViewAll;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chart;
      PieChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.linearLayoutChartNoTransactions;
      LinearLayout linearLayoutChartNoTransactions = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutChartNoTransactions == null) {
        break missingId;
      }

      id = R.id.spinnerFilterDate;
      AutoCompleteTextView spinnerFilterDate = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFilterDate == null) {
        break missingId;
      }

      id = R.id.textViewTotalAmount;
      TextView textViewTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalAmount == null) {
        break missingId;
      }

      id = R.id.textViewViewAll;
      TextView textViewViewAll = ViewBindings.findChildViewById(rootView, id);
      if (textViewViewAll == null) {
        break missingId;
      }

      return new FragmentTransactionsBinding((FrameLayout) rootView, chart,
          linearLayoutChartNoTransactions, spinnerFilterDate, textViewTotalAmount, textViewViewAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
