package io.mireno.zed.utils.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResetPasswordRequest {

    @SerializedName("userEmail")
    @Expose
    private String userEmail;
    @SerializedName("userPin")
    @Expose
    private String userPin;

    public String getUserEmail() {
        return userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public void setUserPin(String userPin) {
        this.userPin = userPin;
    }

}
