/*
 * Pairs a business number with a time string for Gson to map.
 */
package io.mireno.zed.utils.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Id {

    @SerializedName("businessNo")
    @Expose
    private String businessNo;
    /**
     * The key "Time" starts with a capital letter, and Gson matches keys case-sensitively, so a
     * lower-case "time" in the JSON would not fill this field.
     */
    @SerializedName("Time")
    @Expose
    private String time;

    public String getBusinessNo() {
        return businessNo;
    }

    public void setBusinessNo(String businessNo) {
        this.businessNo = businessNo;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

}
