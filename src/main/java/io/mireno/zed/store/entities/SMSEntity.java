package io.mireno.zed.store.entities;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Map;

/**
 * Every payment SMS of any channel, as a log. The channel tables (daily, Vooma, Equitel) hold the
 * same columns and add their own.
 * The amount is text.
 */
@Entity(tableName = "sms_table")
public class SMSEntity {

    @PrimaryKey(autoGenerate = true)
    private int id;
    @ColumnInfo(name = "customer_name")
    private String customerName;
    @ColumnInfo(name = "customer_phone")
    private String customerPhone;
    @ColumnInfo(name = "date_received")
    private String dateReceived;
    @ColumnInfo(name = "sender")
    private String sender;
    @ColumnInfo(name = "sms_body")
    private String smsBody;
    @ColumnInfo(name = "transcationId")
    private String transactionID;
    @ColumnInfo(name = "amount")
    private String transamount;
    @ColumnInfo(name = "type")
    private String type;
    @ColumnInfo(name = "uploadedManualy")
    private int uploadedManually;
    @ColumnInfo(name = "has_been_uploaded")
    private int hasBeenUploaded;
    @ColumnInfo(name = "product_description")
    private Map<String, String> productDescription;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public String getDateReceived() {
        return dateReceived;
    }

    public void setDateReceived(String dateReceived) {
        this.dateReceived = dateReceived;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public String getSmsBody() {
        return smsBody;
    }

    public void setSmsBody(String smsBody) {
        this.smsBody = smsBody;
    }

    public String getTransactionID() {
        return transactionID;
    }

    public void setTransactionID(String transactionID) {
        this.transactionID = transactionID;
    }

    public String getTransamount() {
        return transamount;
    }

    public void setTransamount(String transamount) {
        this.transamount = transamount;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getUploadedManually() {
        return uploadedManually;
    }

    public void setUploadedManually(int uploadedManually) {
        this.uploadedManually = uploadedManually;
    }

    public int getHasBeenUploaded() {
        return hasBeenUploaded;
    }

    public void setHasBeenUploaded(int hasBeenUploaded) {
        this.hasBeenUploaded = hasBeenUploaded;
    }

    public Map<String, String> getProductDescription() {
        return productDescription;
    }

    public void setProductDescription(Map<String, String> productDescription) {
        this.productDescription = productDescription;
    }
}
