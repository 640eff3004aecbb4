package io.mireno.zed.utils.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TransactionResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("totals")
    @Expose
    private String totals;
    @SerializedName("data")
    @Expose
    private List<TransactionsData> data = null;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getTotals() {
        return totals;
    }

    public List<TransactionsData> getData() {
        return data;
    }

}
