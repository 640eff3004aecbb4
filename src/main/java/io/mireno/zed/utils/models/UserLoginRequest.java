package io.mireno.zed.utils.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserLoginRequest {

    @SerializedName("userPhone")
    @Expose
    private String userPhone;
    @SerializedName("userPin")
    @Expose
    private String userPin;

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public void setUserPin(String userPin) {
        this.userPin = userPin;
    }

}
