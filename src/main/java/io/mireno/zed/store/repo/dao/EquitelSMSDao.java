/*
 * Reads and edits rows of e_sms_table, matched by the transcationId column. New messages arrive
 * through insert; pending ones are listed where has_been_uploaded is 0, and the UPDATE methods
 * change amount, total balance, description, id or the uploadedManualy flag on every row with the
 * given id. getUploadedManualyLiveData lets a screen follow that flag for one id as it changes.
 */
package io.mireno.zed.store.repo.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import io.mireno.zed.store.entities.EquitelSMSEntity;

import java.util.List;
import java.util.Map;

/**
 * LiveData results re-query when the table changes; the other methods block the calling thread.
 */
@Dao
public interface EquitelSMSDao {

    /**
     * Returns the new rowid; a conflict throws under the default ABORT strategy.
     */
    @Insert
    long insert(EquitelSMSEntity data);

    @Query("delete from e_sms_table")
    void deleteAll();


    @Query("SELECT * FROM e_sms_table ORDER BY id DESC")
    LiveData<List<EquitelSMSEntity>> getAllData();

    @Query("SELECT * FROM e_sms_table WHERE has_been_uploaded =0")
    LiveData<List<EquitelSMSEntity>> getAllUnuploaded();

    //get transactions based on transactionId
    @Query("SELECT * FROM e_sms_table WHERE transcationId LIKE :input")
    LiveData<List<EquitelSMSEntity>> getTransactionsByPhone(String input);


    /**
     * One exact transcationId match, or null when there is none.
     */
    @Query("SELECT * FROM e_sms_table WHERE transcationId = :input LIMIT 1")
    EquitelSMSEntity getTransactionsByPhoneNumber(String input);

    /**
     * Same query as getTransactionsByPhoneNumber.
     */
    @Query("SELECT * FROM e_sms_table WHERE transcationId = :input LIMIT 1")
    EquitelSMSEntity getSMSByTransactionID(String input);

    /**
     * New id first, old id second; all rows with the old id are renamed.
     */
    @Query("UPDATE e_sms_table SET transcationId = :newTransactionId WHERE transcationId = :oldTransactionId")
    void updateTransactionID(String newTransactionId, String oldTransactionId);

    //update product description
    @Query("UPDATE e_sms_table SET product_description = :description WHERE transcationId = :transactionId")
    void updateProductDescription(String transactionId, Map<String, String> description);

    /**
     * Only account_total_balance is written; the id comes first.
     */
    @Query("UPDATE e_sms_table SET account_total_balance = :balance WHERE transcationId = :transactionId")
    void updateTotalAmount(String transactionId, String balance);

    /**
     * The amount comes first and the id second, the reverse of updateTotalAmount.
     */
    @Query("UPDATE e_sms_table SET amount = :amount WHERE transcationId = :transactionId")
    void updateTransAmount(String amount, String transactionId);

    //delete transaction by transactionId
    @Query("DELETE FROM e_sms_table WHERE transcationId = :transactionId")
    void deleteTransactionByTransactionID(String transactionId);

    /**
     * Same statement and argument order as updateTransAmount.
     */
    @Query("UPDATE e_sms_table SET amount = :transamount WHERE transcationId = :transactionId")
    void updateTransamount(String transamount, String transactionId);

    //update and set uploaded manualy to 1 (the flag that shows the row in bold)

    @Query("UPDATE e_sms_table SET uploadedManualy = 1 WHERE transcationId = :transactionId")
    void updateUploadedManualy(String transactionId);

    /**
     * Emits the flag value for the first matching row, and null while no row has this id.
     */
    @Query("SELECT uploadedManualy FROM e_sms_table WHERE transcationId = :transactionId LIMIT 1")
    LiveData<Integer> getUploadedManualyLiveData(String transactionId);
}
