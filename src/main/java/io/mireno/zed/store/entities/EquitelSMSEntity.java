package io.mireno.zed.store.entities;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

/**
 * A payment SMS of the Equitel channel.
 * The amount is text; the lists show a row with uploadedManually 1 in bold.
 */
@Entity(tableName = "e_sms_table")
public class EquitelSMSEntity extends SMSEntity {

    @ColumnInfo(name = "account_total_balance")
    private String totalAmount;

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }
}
