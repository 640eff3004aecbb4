package io.mireno.zed.utils.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TopTenData {

    @SerializedName("businessName")
    @Expose
    private String businessName;
    @SerializedName("transactionType")
    @Expose
    private String transactionType;
    @SerializedName("transamount")
    @Expose
    private Integer transamount;

    public String getBusinessName() {
        return businessName;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public Integer getTransamount() {
        return transamount;
    }

}
