package io.mireno.zed.utils.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("group")
    @Expose
    private String group;
    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("attempts")
    @Expose
    private String attempts;
    @SerializedName("timeRemaining")
    @Expose
    private String timeRemaining;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getState() {
        return state;
    }

    public String getGroup() {
        return group;
    }

    public String getToken() {
        return token;
    }

    public String getAttempts() {
        return attempts;
    }

    public String getTimeRemaining() {
        return timeRemaining;
    }

}
