/*
 * Carries a cash transaction as seven string fields that Gson writes under the keys given in each
 * SerializedName. Nothing here checks or converts values; the caller fills each field through its
 * setter before the object is serialized.
 */
package io.mireno.zed.utils.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CashTxnRequest {

    @SerializedName("businessNo")
    @Expose
    private String businessNo;
    @SerializedName("serialNo")
    @Expose
    private String serialNo;
    @SerializedName("transID")
    @Expose
    private String transID;
    /**
     * The keys "transdate" and "transamount" are all lower case, and Gson matches keys
     * case-sensitively, so they must stay spelled this way.
     */
    @SerializedName("transdate")
    @Expose
    private String transdate;
    /**
     * The amount travels as a string, while MpesaTxnRequest uses an int and STKPushRequest an
     * Integer, so any number formatting is done by whoever calls setTransamount.
     */
    @SerializedName("transamount")
    @Expose
    private String transamount;
    @SerializedName("operatorID")
    @Expose
    private String operatorID;
    @SerializedName("description")
    @Expose
    private String description;

    public String getBusinessNo() {
        return businessNo;
    }

    public void setBusinessNo(String businessNo) {
        this.businessNo = businessNo;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getTransID() {
        return transID;
    }

    public void setTransID(String transID) {
        this.transID = transID;
    }

    public String getTransdate() {
        return transdate;
    }

    public void setTransdate(String transdate) {
        this.transdate = transdate;
    }

    public String getTransamount() {
        return transamount;
    }

    public void setTransamount(String transamount) {
        this.transamount = transamount;
    }

    public String getOperatorID() {
        return operatorID;
    }

    public void setOperatorID(String operatorID) {
        this.operatorID = operatorID;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

}
