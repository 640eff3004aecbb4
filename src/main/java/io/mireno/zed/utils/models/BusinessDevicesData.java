/*
 * Holds one device record as Gson maps it to and from JSON, with one private field per key and a
 * plain getter and setter for each. The SerializedName values decide the JSON keys, not the Java
 * field names. Renaming a field is therefore harmless, but editing an annotation string changes
 * the wire format. Every field is a String or an Integer, so a key missing from the JSON leaves
 * its field null rather than a default.
 */
package io.mireno.zed.utils.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BusinessDevicesData {

    /**
     * Maps the underscored "_id" key onto id; the annotation string must keep the underscore or
     * the value is not read.
     */
    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("terminalSerialNumber")
    @Expose
    private String terminalSerialNumber;
    /**
     * The key "till_paybill" is snake case, unlike its neighbours, so only this annotation bridges
     * it to the camelCase field.
     */
    @SerializedName("till_paybill")
    @Expose
    private String tillPaybill;
    @SerializedName("businessID")
    @Expose
    private String businessID;
    @SerializedName("deviceModel")
    @Expose
    private String deviceModel;
    @SerializedName("terminalStatus")
    @Expose
    private String terminalStatus;
    @SerializedName("createdBy")
    @Expose
    private String createdBy;
    /**
     * The three date fields stay raw strings and nothing here parses them, so any format
     * conversion is up to the caller.
     */
    @SerializedName("dateCreated")
    @Expose
    private String dateCreated;
    @SerializedName("dateModified")
    @Expose
    private String dateModified;
    @SerializedName("dateDeactivated")
    @Expose
    private String dateDeactivated;
    /**
     * Boxed Integer for the "__v" key, so an absent key reads back as null instead of 0.
     */
    @SerializedName("__v")
    @Expose
    private Integer v;
    @SerializedName("approvedBy")
    @Expose
    private String approvedBy;
    @SerializedName("requestedBy")
    @Expose
    private String requestedBy;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTerminalSerialNumber() {
        return terminalSerialNumber;
    }

    public void setTerminalSerialNumber(String terminalSerialNumber) {
        this.terminalSerialNumber = terminalSerialNumber;
    }

    public String getTillPaybill() {
        return tillPaybill;
    }

    public void setTillPaybill(String tillPaybill) {
        this.tillPaybill = tillPaybill;
    }

    public String getBusinessID() {
        return businessID;
    }

    public void setBusinessID(String businessID) {
        this.businessID = businessID;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public String getTerminalStatus() {
        return terminalStatus;
    }

    public void setTerminalStatus(String terminalStatus) {
        this.terminalStatus = terminalStatus;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public String getDateModified() {
        return dateModified;
    }

    public void setDateModified(String dateModified) {
        this.dateModified = dateModified;
    }

    public String getDateDeactivated() {
        return dateDeactivated;
    }

    public void setDateDeactivated(String dateDeactivated) {
        this.dateDeactivated = dateDeactivated;
    }

    public Integer getV() {
        return v;
    }

    public void setV(Integer v) {
        this.v = v;
    }

    public String getApprovedBy() {
        return approvedBy;
    }

    public void setApprovedBy(String approvedBy) {
        this.approvedBy = approvedBy;
    }

    public String getRequestedBy() {
        return requestedBy;
    }

    public void setRequestedBy(String requestedBy) {
        this.requestedBy = requestedBy;
    }
}
