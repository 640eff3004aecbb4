/*
 * Holds one transaction record as Gson reads it from JSON. Each field is bound to a JSON key by
 * @SerializedName, and @Expose keeps that field when the Gson instance is built to include only
 * exposed fields. Values are stored exactly as received, with no parsing or checks, and plain
 * getters and setters read and replace them. Implementing Serializable lets the whole record be
 * written out with Java object serialization.
 */
package io.mireno.zed.utils.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Every field is a String or an Integer, so any key missing from the JSON, or sent as null, leaves
 * that field null after parsing; callers must check before unboxing or formatting.
 */
public class TransactionsData implements Serializable {
    @SerializedName("serialNo")
    @Expose
    private String serialNo;
    @SerializedName("businessNo")
    @Expose
    private String businessNo;
    @SerializedName("transactionType")
    @Expose
    private String transactionType;
    @SerializedName("transactionID")
    @Expose
    private String transactionID;
    /**
     * Time values (transtime, uploadTime, transactionCreated) are kept as the raw JSON strings; no
     * format is imposed or parsed here.
     */
    @SerializedName("transtime")
    @Expose
    private String transtime;
    /**
     * Integer rather than int, so a missing amount stays null, and unboxing it in arithmetic would
     * throw NullPointerException. A fractional JSON number such as 10.5 makes Gson's Integer
     * parsing fail rather than round.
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
     * Kept as a String, unlike transamount, so any arithmetic on the balance needs the caller to
     * parse it first.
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
    @SerializedName("transactionCreated")
    @Expose
    private String transactionCreated;
    @SerializedName("_id")
    @Expose
    private String id;
    /**
     * The __v key lands in version, which is reached through getV and setV rather than getVersion,
     * so code looking for a version property by bean naming will not find it.
     */
    @SerializedName("__v")
    @Expose
    private Integer version;

    /**
     * The key string must match the payload spelling exactly, including the single n in
     * paymentChanel; on any mismatch Gson leaves the field null without an error.
     */
    @SerializedName("paymentChanel")
    @Expose
    private String paymentChanel;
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

    public String getTransactionCreated() {
        return transactionCreated;
    }

    public void setTransactionCreated(String transactionCreated) {
        this.transactionCreated = transactionCreated;
    }

    public Integer getV() {
        return version;
    }

    public void setV(Integer version) {
        this.version = version;
    }

    public String getPaymentChanel() {
        return paymentChanel;
    }

    public void setPaymentChanel(String paymentChanel) {
        this.paymentChanel = paymentChanel;
    }
}
