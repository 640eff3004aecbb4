package io.mireno.zed.store.entities;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

/**
 * A payment SMS of the M-Pesa channel, kept until the day's tables are cleared.
 * The amount is text; the lists show a row with uploadedManually 1 in bold.
 */
@Entity(tableName = "daily_sms_table")
public class DailySMSEntity extends SMSEntity {

    @ColumnInfo(name = "account_balance")
    private String balance;

    @ColumnInfo(name = "account_total_balance")
    private String totalAmount;

    @ColumnInfo(name = "items_disabled")
    private int itemsDisabled;

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public int getItemsDisabled() {
        return itemsDisabled;
    }

    public void setItemsDisabled(int itemsDisabled) {
        this.itemsDisabled = itemsDisabled;
    }
}
