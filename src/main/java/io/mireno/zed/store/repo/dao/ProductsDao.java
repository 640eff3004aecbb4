/*
 * Maps products_table through Room, with lookups and updates keyed by product_code and
 * updateProductCountSellToZero resetting product_count_sell on every row.
 */
package io.mireno.zed.store.repo.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import io.mireno.zed.utils.models.Product;

import java.util.List;

@Dao
public interface ProductsDao {

    /**
     * Returns the new rowid; a key conflict throws under the default ABORT strategy.
     */
    @Insert
    long insert(Product data);

    @Query("delete from products_table")
    void deleteAll();

    @Query("SELECT * FROM products_table ORDER BY id DESC")
    LiveData<List<Product>> getAllData();

    /**
     * Null when no product has this code.
     */
    @Query("SELECT * FROM products_table WHERE product_code = :productCode LIMIT 1")
    Product getProductByProductCode(String productCode);

    @Query("UPDATE products_table SET product_price = :priceBuy WHERE product_code = :productCode")
    void updateProductPrice( String productCode,  String priceBuy);
    /**
     * The second argument is stored in product_count_sell for every row with this code.
     */
    @Query("UPDATE products_table SET product_count_sell = :priceBuy WHERE product_code = :productCode")
    void updateProductCountSell( String productCode,  String priceBuy);

    /**
     * With no ORDER BY, the row returned is whichever SQLite yields first, or null on an empty
     * table.
     */
    @Query("SELECT * FROM products_table LIMIT 1")
    Product getAllProduct();

    /**
     * Writes the text '0' to every row, with no WHERE clause.
     */
    @Query("UPDATE products_table SET product_count_sell = '0'")
    void updateProductCountSellToZero();


}
