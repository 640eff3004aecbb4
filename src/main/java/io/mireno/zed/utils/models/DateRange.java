/*
 * Holds one transaction record read from JSON through Gson, with each key bound to a private field
 * that has a getter and setter. Its keys repeat most of those in MpesaTxnRequest and add three
 * more: "_id", "transactionCreated" and "__v". It has no appBuildType, items, accountName or
 * batchNumber. Times, balance and build data stay strings. The amount and "__v" are boxed Integers
 * that read back as null when missing.
 */
package io.mireno.zed.utils.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DateRange {

    /**
     * Bound to the underscored "_id" key; the annotation string must keep the underscore for the
     * value to be read.
     */
    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("businessNo")
    @Expose
    private String businessNo;
    @SerializedName("businessName")
    @Expose
    private String businessName;
    @SerializedName("serialNo")
    @Expose
    private String serialNo;
    @SerializedName("transactionType")
    @Expose
    private String transactionType;
    @SerializedName("transactionID")
    @Expose
    private String transactionID;
    /**
     * The time fields transtime, uploadTime, appBuildTime and transactionCreated are raw strings,
     * so sorting or comparing them by date needs parsing outside this class.
     */
    @SerializedName("transtime")
    @Expose
    private String transtime;
    /**
     * Integer here, whereas MpesaTxnRequest uses int and CashTxnRequest a string for the same
     * "transamount" key. For this type Gson fails on a fractional value such as 12.5 and leaves
     * the field null when the key is missing.
     */
    @SerializedName("transamount")
    @Expose
    private Integer transamount;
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
    /**
     * The balance is kept as a string, so its value passes through with no numeric parsing; a JSON
     * number such as 12.5 arrives as the text "12.5".
     */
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
    @SerializedName("cashier")
    @Expose
    private String cashier;
    /**
     * Renaming the Java field alone is harmless, but the annotation string must keep the spelling
     * "paymentChanel" that the JSON uses, or the value stops mapping.
     */
    @SerializedName("paymentChanel")
    @Expose
    private String paymentChanel;
    @SerializedName("transactionCreated")
    @Expose
    private String transactionCreated;
    /**
     * Boxed Integer for "__v"; it is null when the key is absent.
     */
    @SerializedName("__v")
    @Expose
    private Integer v;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBusinessNo() {
        return businessNo;
    }

    public void setBusinessNo(String businessNo) {
        this.businessNo = businessNo;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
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

    /**
     * Returns the boxed value, so unboxing it into an int throws NullPointerException when the
     * "transamount" key was missing.
     */
    public Integer getTransamount() {
        return transamount;
    }

    public void setTransamount(Integer transamount) {
        this.transamount = transamount;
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

    public String getTransactionCreated() {
        return transactionCreated;
    }

    public void setTransactionCreated(String transactionCreated) {
        this.transactionCreated = transactionCreated;
    }

    public Integer getV() {
        return v;
    }

    public void setV(Integer v) {
        this.v = v;
    }

}
