package io.mireno.zed.utils.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserListResponse {

    @SerializedName("data")
    @Expose
    private List<UsersDatum> data = null;

    public List<UsersDatum> getData() {
        return data;
    }

}
