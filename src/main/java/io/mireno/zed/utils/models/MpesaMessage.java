package io.mireno.zed.utils.models;

/**
 * The values a payment SMS filter (R.string.*_filter, equitel_*) pulls out of a message. Each
 * property is named after a named group of the filters, so the map from Utils.parseMpesaMessage
 * converts to this class with Jackson.
 */
public class MpesaMessage {

    private String transactionId;
    private String amount;
    private String accountName;
    private String phoneNumber;

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
