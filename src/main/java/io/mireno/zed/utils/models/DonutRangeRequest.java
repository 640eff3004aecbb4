package io.mireno.zed.utils.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DonutRangeRequest {

    @SerializedName("dateList")
    @Expose
    private List<String> dateList = null;

    public void setDateList(List<String> dateList) {
        this.dateList = dateList;
    }

}
