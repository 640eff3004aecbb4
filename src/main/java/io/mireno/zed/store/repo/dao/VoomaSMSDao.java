package io.mireno.zed.store.repo.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import io.mireno.zed.store.entities.VoomaSMSEntity;

import java.util.List;
import java.util.Map;

/**
 * Room DAO for v_sms_table, the Vooma counterpart of EquitelSMSDao. Rows are found by
 * transcationId. Parameters are declared in the order the callers pass them.
 */
@Dao
public interface VoomaSMSDao {

    @Insert
    long insert(VoomaSMSEntity data);

    @Query("delete from v_sms_table")
    void deleteAll();

    @Query("SELECT * FROM v_sms_table ORDER BY id DESC")
    LiveData<List<VoomaSMSEntity>> getAllData();

    @Query("SELECT * FROM v_sms_table WHERE has_been_uploaded =0")
    LiveData<List<VoomaSMSEntity>> getAllUnuploaded();

    @Query("SELECT * FROM v_sms_table WHERE items_disabled = 1")
    LiveData<List<VoomaSMSEntity>> getAllWithItemsDisabled();

    //get transactions based on transactionId
    @Query("SELECT * FROM v_sms_table WHERE transcationId LIKE :input")
    LiveData<List<VoomaSMSEntity>> getTransactionsByPhone(String input);

    /**
     * Returns null when the id is absent.
     */
    @Query("SELECT * FROM v_sms_table WHERE transcationId = :input LIMIT 1")
    VoomaSMSEntity getSMSByTransactionID(String input);

    @Query("UPDATE v_sms_table SET transcationId = :newTransactionId WHERE transcationId = :oldTransactionId")
    void updateTransactionID(String newTransactionId, String oldTransactionId);

    @Query("UPDATE v_sms_table SET product_description = :description WHERE transcationId = :transactionId")
    void updateProductDescription(String transactionId, Map<String, String> description);

    @Query("UPDATE v_sms_table SET account_total_balance = :balance WHERE transcationId = :transactionId")
    void updateTotalAmount(String transactionId, String balance);

    @Query("UPDATE v_sms_table SET amount = :amount WHERE transcationId = :transactionId")
    void updateTransAmount(String amount, String transactionId);

    @Query("DELETE FROM v_sms_table WHERE transcationId = :transactionId")
    void deleteTransactionByTransactionID(String transactionId);

    @Query("UPDATE v_sms_table SET amount = :transamount WHERE transcationId = :transactionId")
    void updateTransamount(String transamount, String transactionId);

    /**
     * Sets the flag that shows the row in bold.
     */
    @Query("UPDATE v_sms_table SET uploadedManualy = 1 WHERE transcationId = :transactionId")
    void updateUploadedManualy(String transactionId);

    @Query("SELECT uploadedManualy FROM v_sms_table WHERE transcationId = :transactionId LIMIT 1")
    LiveData<Integer> getUploadedManualyLiveData(String transactionId);
}
