package io.mireno.zed.store.entities;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

/**
 * A payment SMS of the Vooma channel.
 * The amount is text; the lists show a row with uploadedManually 1 in bold.
 */
@Entity(tableName = "v_sms_table")
public class VoomaSMSEntity extends SMSEntity {

    @ColumnInfo(name = "account_total_balance")
    private String totalAmount;

    @ColumnInfo(name = "items_disabled")
    private int itemsDisabled;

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
