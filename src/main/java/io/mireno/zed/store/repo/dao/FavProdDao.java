/*
 * Stores favourite products keyed by product_code, which insert, delete and getItem all use for
 * lookups.
 */
package io.mireno.zed.store.repo.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.mireno.zed.store.entities.FavProdEntity;

import java.util.List;

@Dao
public interface FavProdDao {

    /**
     * An insert that hits an existing key replaces that row rather than failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(FavProdEntity favProdEntity);

    @Query("DELETE FROM fav_prod_table WHERE product_code = :productCode")
    void delete(String productCode);

    @Query("delete from fav_prod_table")
    void deleteAll();

    @Query("SELECT * FROM fav_prod_table ORDER BY id DESC")
    LiveData<List<FavProdEntity>> getAllData();


    /**
     * Returns null when no favourite has this code.
     */
    @Query("SELECT * FROM fav_prod_table WHERE product_code = :productCode")
    FavProdEntity getItem(String productCode);

}
