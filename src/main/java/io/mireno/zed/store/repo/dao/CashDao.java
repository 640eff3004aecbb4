/*
 * Declares the SQL run against cash_table, whose rows are split by product_code: rows with a code
 * are reached by the code-based lookups, updates and deleteAllProducts, and rows without one by
 * getCashEntityByAmountLiveData. Upload state is tracked by has_been_uploaded: getAllUnuploaded
 * lists rows still at 0, and updateHasBeenUploaded sets them to 1 by transactionId. The LiveData
 * queries emit again whenever cash_table changes; the other methods block the calling thread.
 */
package io.mireno.zed.store.repo.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import io.mireno.zed.store.entities.CashEntity;

import java.util.List;

/**
 * Room DAO for cash_table: cash payments, and cart lines (the rows with a product code).
 */
@Dao
public interface CashDao {

    /**
     * Returns the SQLite rowid of the new row; with Room's default ABORT strategy a key conflict
     * throws instead of replacing.
     */
    @Insert
    long insert(CashEntity data);

    @Query("delete from cash_table")
    void deleteAll();

    /**
     * Clears only cart lines; rows whose product_code is NULL stay.
     */
    @Query("delete from cash_table WHERE product_code IS NOT NULL")
    void deleteAllProducts();

    @Query("SELECT * FROM cash_table ORDER BY id DESC")
    LiveData<List<CashEntity>> getAllData();

    @Query("SELECT * FROM cash_table WHERE has_been_uploaded =0")
    LiveData<List<CashEntity>> getAllUnuploaded();

    /**
     * Flags every row that shares this transactionId, not just one.
     */
    @Query("UPDATE cash_table SET has_been_uploaded = 1 WHERE transactionId = :transactionId")
    void updateHasBeenUploaded(String transactionId);

    @Query("SELECT * FROM cash_table WHERE product_name =1")
    LiveData<List<CashEntity>> getCashEntityByProductNameLiveData();

    @Query("SELECT * FROM cash_table WHERE product_code =:productCode")
    LiveData<List<CashEntity>> getCashEntityByProductCodeLive(String productCode);

    /**
     * Room fills the entity from the first matching row, or returns null when no row has this
     * code.
     */
    @Query("SELECT * FROM cash_table WHERE product_code =:productCode")
    CashEntity getCashEntityByProductCode(String productCode);
    /**
     * The second argument is written to amount on every row with this product code.
     */
    @Query("UPDATE cash_table SET amount = :priceBuy WHERE product_code = :productCode")
    void updateProductPrice( String productCode,  String priceBuy);
    /**
     * The second argument is written to product_count_sell, not to a price column.
     */
    @Query("UPDATE cash_table SET product_count_sell = :priceBuy WHERE product_code = :productCode")
    void updateProductCountSell( String productCode,  String priceBuy);

    /**
     * Returns null when no row has this code.
     */
    @Query("SELECT product_count_sell FROM cash_table WHERE product_code = :productCode")
    String getProductCountSell( String productCode);

    @Query("SELECT * FROM cash_table WHERE product_code IS NOT NULL")
    LiveData<List<CashEntity>> getCashEntityByProductCodeLiveData();



    /**
     * Complement of the query above: rows with no product_code, so together the two cover the
     * whole table.
     */
    @Query("SELECT * FROM cash_table WHERE product_code IS NULL")
    LiveData<List<CashEntity>> getCashEntityByAmountLiveData();

    @Query("SELECT * FROM cash_table WHERE product_count_sell > 0")
        LiveData<List<CashEntity>> getCashEntityByProductCountSellLiveData();

    /**
     * Both conditions must hold, so uploaded rows and rows with is_product other than 1 are
     * excluded.
     */
    @Query("SELECT * FROM cash_table WHERE has_been_uploaded = 0  AND is_product = 1")
    LiveData<List<CashEntity>> getAllUnuploadedCashProducts();


}
