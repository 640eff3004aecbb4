/*
 * Builds the JSON body for a transaction upload, with each field written by Gson under the key in
 * its SerializedName. A caller fills fields through the setters and attaches a list of Item
 * objects, which Gson nests as an array under "items". The object is then handed to serialization.
 * Under Gson's default settings null fields are left out of the output, so the key of any setter
 * that was not called is dropped. The exception is transamount, a primitive that is always
 * written.
 */
package io.mireno.zed.utils.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MpesaTxnRequest {

    @SerializedName("businessNo")
    @Expose
    private String businessNo;
    @SerializedName("serialNo")
    @Expose
    private String serialNo;
    /**
     * Transaction type, request type and payment channel are free strings; nothing here restricts
     * them to a fixed set of values.
     */
    @SerializedName("transactionType")
    @Expose
    private String transactionType;
    @SerializedName("transactionID")
    @Expose
    private String transactionID;
    /**
     * All time values, including transtime and uploadTime, are sent as preformatted strings, so
     * the caller picks the format.
     */
    @SerializedName("transtime")
    @Expose
    private String transtime;
    @SerializedName("businessShortCode")
    @Expose
    private String businessShortCode;
    @SerializedName("billRefNo")
    @Expose
    private String billRefNo;
    @SerializedName("customerPhone")
    @Expose
    private String customerPhone;
    @SerializedName("customerFirstName")
    @Expose
    private String customerFirstName;
    @SerializedName("customerMiddleName")
    @Expose
    private String customerMiddleName;
    @SerializedName("customerSecondName")
    @Expose
    private String customerSecondName;
    @SerializedName("paybillBalance")
    @Expose
    private String paybillBalance;
    @SerializedName("requestType")
    @Expose
    private String requestType;
    @SerializedName("uploadTime")
    @Expose
    private String uploadTime;
    @SerializedName("versionCode")
    @Expose
    private String versionCode;
    @SerializedName("versionName")
    @Expose
    private String versionName;
    @SerializedName("appBuildTime")
    @Expose
    private String appBuildTime;
    /**
     * appBuildType, accountName and batchNumber exist here but not in DateRange, so those values
     * are not kept when a record is read into that class.
     */
    @SerializedName("appBuildType")
    @Expose
    private String appBuildType;
    @SerializedName("businessName")
    @Expose
    private String businessName;
    /**
     * A primitive int, so it defaults to 0 and is sent as 0 when never set. It can't hold
     * fractions, so an amount of 99.50 must be rounded or scaled before setTransamount.
     */
    @SerializedName("transamount")
    @Expose
    private int transamount;
    @SerializedName("cashier")
    @Expose
    private String cashier;
    /**
     * The key "paymentChanel" must keep this spelling to match the same key in DateRange.
     */
    @SerializedName("paymentChanel")
    @Expose
    private String paymentChanel;
    /**
     * Starts null, so with no setItems call the "items" key is omitted under Gson's default
     * settings rather than sent as an empty array.
     */
    @SerializedName("items")
    @Expose
    private List<Item> items = null;
    @SerializedName("accountName")
    @Expose
    private String accountName;
    @SerializedName("batchNumber")
    @Expose
    private String batchNumber;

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

    public String getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public String getTransactionID() {
        return transactionID;
    }

    public void setTransactionID(String transactionID) {
        this.transactionID = transactionID;
    }

    public String getTranstime() {
        return transtime;
    }

    public void setTranstime(String transtime) {
        this.transtime = transtime;
    }

    public String getBusinessShortCode() {
        return businessShortCode;
    }

    public void setBusinessShortCode(String businessShortCode) {
        this.businessShortCode = businessShortCode;
    }

    public String getBillRefNo() {
        return billRefNo;
    }

    public void setBillRefNo(String billRefNo) {
        this.billRefNo = billRefNo;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public String getCustomerFirstName() {
        return customerFirstName;
    }

    public void setCustomerFirstName(String customerFirstName) {
        this.customerFirstName = customerFirstName;
    }

    public String getCustomerMiddleName() {
        return customerMiddleName;
    }

    public void setCustomerMiddleName(String customerMiddleName) {
        this.customerMiddleName = customerMiddleName;
    }

    public String getCustomerSecondName() {
        return customerSecondName;
    }

    public void setCustomerSecondName(String customerSecondName) {
        this.customerSecondName = customerSecondName;
    }

    public String getPaybillBalance() {
        return paybillBalance;
    }

    public void setPaybillBalance(String paybillBalance) {
        this.paybillBalance = paybillBalance;
    }

    public String getRequestType() {
        return requestType;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public String getUploadTime() {
        return uploadTime;
    }

    public void setUploadTime(String uploadTime) {
        this.uploadTime = uploadTime;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getAppBuildTime() {
        return appBuildTime;
    }

    public void setAppBuildTime(String appBuildTime) {
        this.appBuildTime = appBuildTime;
    }

    public String getAppBuildType() {
        return appBuildType;
    }

    public void setAppBuildType(String appBuildType) {
        this.appBuildType = appBuildType;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    /**
     * Returns 0 rather than null when no amount was set, so a zero here can't tell an unset amount
     * from a real one.
     */
    public int getTransamount() {
        return transamount;
    }

    public void setTransamount(int transamount) {
        this.transamount = transamount;
    }

    public String getCashier() {
        return cashier;
    }

    public void setCashier(String cashier) {
        this.cashier = cashier;
    }

    public String getPaymentChanel() {
        return paymentChanel;
    }

    public void setPaymentChanel(String paymentChanel) {
        this.paymentChanel = paymentChanel;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getBatchNumber() {
        return batchNumber;
    }

    public void setBatchNumber(String batchNumber) {
        this.batchNumber = batchNumber;
    }

    public List<Item> getItems() {
        return items;
    }

    /**
     * Keeps the caller's list reference, so items added to that list before serialization still
     * appear in the JSON.
     */
    public void setItems(List<Item> items) {
        this.items = items;
    }

}
