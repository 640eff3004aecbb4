/*
 * Wraps the list of device records that Gson reads from the "data" key of a response.
 */
package io.mireno.zed.utils.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BusinessDevicesResponse {

    @SerializedName("data")
    @Expose
    private List<BusinessDevicesData> data = null;

    public List<BusinessDevicesData> getData() {
        return data;
    }

    public void setData(List<BusinessDevicesData> data) {
        this.data = data;
    }

}
