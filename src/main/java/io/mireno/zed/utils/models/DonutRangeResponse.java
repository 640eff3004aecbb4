package io.mireno.zed.utils.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DonutRangeResponse {

    @SerializedName("totals")
    @Expose
    private List<Total> totals = null;

    public List<Total> getTotals() {
        return totals;
    }

}
