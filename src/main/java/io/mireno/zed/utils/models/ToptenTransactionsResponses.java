package io.mireno.zed.utils.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ToptenTransactionsResponses {

    @SerializedName("topTenData")
    @Expose
    private List<TopTenData> topTenData = null;

    public List<TopTenData> getTopTenData() {
        return topTenData;
    }

}
