/*
 * Gives the app its reads and writes on daily_sms_table, where one row is one message and rows are
 * matched by the transcationId column. Rows come in through insert; getAllUnuploaded and
 * getAllWithItemsDisabled select by flag columns, and the UPDATE methods change amount, balances,
 * description or transcationId in place. Each update and the delete match on transcationId, so
 * every row sharing that id changes together.
 */
package io.mireno.zed.store.repo.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import io.mireno.zed.store.entities.DailySMSEntity;

import java.util.List;
import java.util.Map;

/**
 * The LiveData methods emit again on each change to the table; the others run once on the calling
 * thread.
 */
@Dao
public interface DailySMSDao {

    /**
     * Returns the new rowid; a key conflict throws under Room's default ABORT strategy.
     */
    @Insert
    long insert(DailySMSEntity data);

    @Query("delete from daily_sms_table")
    void deleteAll();


    @Query("SELECT * FROM daily_sms_table ORDER BY id DESC")
    LiveData<List<DailySMSEntity>> getAllData();

    /**
     * Lists rows still awaiting upload, where has_been_uploaded is 0.
     */
    @Query("SELECT * FROM daily_sms_table WHERE has_been_uploaded =0")
    LiveData<List<DailySMSEntity>> getAllUnuploaded();

    /**
     * Only rows whose items_disabled is exactly 1 are listed.
     */
    @Query("SELECT * FROM daily_sms_table WHERE items_disabled = 1")
    LiveData<List<DailySMSEntity>> getAllWithItemsDisabled();

    //get transactions based on transcationId
    @Query("SELECT * FROM daily_sms_table WHERE transcationId LIKE :input")
    LiveData<List<DailySMSEntity>> getTransactionsByPhone(String input);


    /**
     * Exact match on transcationId; LIMIT 1 yields one row or null when none match.
     */
    @Query("SELECT * FROM daily_sms_table WHERE transcationId = :input LIMIT 1")
    DailySMSEntity getTransactionsByPhoneNumber(String input);

    /**
     * Runs the same query as getTransactionsByPhoneNumber.
     */
    @Query("SELECT * FROM daily_sms_table WHERE transcationId = :input LIMIT 1")
    DailySMSEntity getSMSByTransactionID(String input);

    /**
     * The new id comes first and the old id second; every row with the old id is renamed.
     */
    @Query("UPDATE daily_sms_table SET transcationId = :newTransactionId WHERE transcationId = :oldTransactionId")
    void updateTransactionID(String newTransactionId, String oldTransactionId);

    //update product description
    @Query("UPDATE daily_sms_table SET product_description = :description WHERE transcationId = :transactionId")
    void updateProductDescription(String transactionId, Map<String, String> description);

    /**
     * transactionId comes first here, unlike updateTransAmount, where the amount comes first.
     */
    @Query("UPDATE daily_sms_table SET account_balance = :balance WHERE transcationId = :transactionId")
    void updateBalance(String transactionId, String balance);

    /**
     * Writes account_total_balance, a separate column from the account_balance set by
     * updateBalance.
     */
    @Query("UPDATE daily_sms_table SET account_total_balance = :balance WHERE transcationId = :transactionId")
    void updateTotalAmount(String transactionId, String balance);

    /**
     * Argument order is amount first and id second; swapping them would write the id into amount.
     */
    @Query("UPDATE daily_sms_table SET amount = :amount WHERE transcationId = :transactionId")
    void updateTransAmount(String amount, String transactionId);

    //delete transaction by transcationId
    @Query("DELETE FROM daily_sms_table WHERE transcationId = :transactionId")
    void deleteTransactionByTransactionID(String transactionId);

    /**
     * Runs the same statement as updateTransAmount, with the same argument order.
     */
    @Query("UPDATE daily_sms_table SET amount = :transamount WHERE transcationId = :transactionId")
    void updateTransamount(String transamount, String transactionId);

    //update and set uploaded manualy to 1 (the flag that shows the row in bold)

    @Query("UPDATE daily_sms_table SET uploadedManualy = 1 WHERE transcationId = :transactionId")
    void updateUploadedManualy(String transactionId);
}
