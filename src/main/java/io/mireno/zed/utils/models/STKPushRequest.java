/*
 * Holds a payment request body with amount, account, two reference strings, a paybill number and a
 * callback address, all mapped to JSON by Gson.
 */
package io.mireno.zed.utils.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class STKPushRequest {

    /**
     * Boxed Integer, so an unset amount stays null and, under Gson's default settings, is left out
     * of the JSON instead of being sent as 0.
     */
    @SerializedName("amount")
    @Expose
    private Integer amount;
    @SerializedName("account")
    @Expose
    private String account;
    @SerializedName("referenceId")
    @Expose
    private String referenceId;
    @SerializedName("userPromptReference")
    @Expose
    private String userPromptReference;
    /**
     * The paybill number is kept as a string, so leading zeros survive.
     */
    @SerializedName("paybillNo")
    @Expose
    private String paybillNo;
    /**
     * Only this annotation bridges the snake-case key "callback_url" to the camelCase field.
     */
    @SerializedName("callback_url")
    @Expose
    private String callbackUrl;

    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    public String getUserPromptReference() {
        return userPromptReference;
    }

    public void setUserPromptReference(String userPromptReference) {
        this.userPromptReference = userPromptReference;
    }

    public String getPaybillNo() {
        return paybillNo;
    }

    public void setPaybillNo(String paybillNo) {
        this.paybillNo = paybillNo;
    }

    public String getCallbackUrl() {
        return callbackUrl;
    }

    public void setCallbackUrl(String callbackUrl) {
        this.callbackUrl = callbackUrl;
    }

}
