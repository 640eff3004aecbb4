package io.mireno.zed.store.entities;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * A favourite product. The unique product_code lets FavProdDao's REPLACE insert swap the row of a
 * product that is already a favourite.
 */
@Entity(tableName = "fav_prod_table", indices = {@Index(value = "product_code", unique = true)})
public class FavProdEntity {

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private int productId;
    @ColumnInfo(name = "product_name")
    private String productName;
    @ColumnInfo(name = "product_description")
    private String productDescription;
    @ColumnInfo(name = "product_price")
    private String productPrice;
    @ColumnInfo(name = "product_category")
    private String productCategory;
    @ColumnInfo(name = "product_code")
    private String productCode;

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public String getProductCategory() {
        return productCategory;
    }

    public void setProductCategory(String productCategory) {
        this.productCategory = productCategory;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }
}
