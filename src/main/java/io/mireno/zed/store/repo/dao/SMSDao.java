package io.mireno.zed.store.repo.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import io.mireno.zed.store.entities.SMSEntity;

import java.util.List;
import java.util.Map;

/**
 * Room DAO for sms_table, the log of every payment SMS. Rows are found by transcationId.
 */
@Dao
public interface SMSDao {

    @Insert
    long insert(SMSEntity data);

    @Query("delete from sms_table")
    void deleteAll();

    @Query("SELECT * FROM sms_table ORDER BY id DESC")
    LiveData<List<SMSEntity>> getAllData();

    @Query("UPDATE sms_table SET amount = :transamount WHERE transcationId = :transactionId")
    void updateTransamount(String transamount, String transactionId);

    @Query("UPDATE sms_table SET product_description = :description WHERE transcationId = :transactionId")
    void updateProductDescription(String transactionId, Map<String, String> description);

    @Query("UPDATE sms_table SET transcationId = :newTransactionId WHERE transcationId = :oldTransactionId")
    void updateTransactionID(String newTransactionId, String oldTransactionId);
}
