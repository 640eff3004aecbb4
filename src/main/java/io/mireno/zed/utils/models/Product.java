package io.mireno.zed.utils.models;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A product as api/listProducts returns it, and a row of products_table. The table keys rows by
 * its own integer id; the server's "_id" is kept in the _id column. In the table, v ("__v" in
 * the JSON) is the product's sell count, column product_count_sell.
 */
@Entity(tableName = "products_table")
public class Product {

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private int localId;
    @SerializedName("_id")
    @Expose
    @ColumnInfo(name = "_id")
    private String id;
    @SerializedName("businessID")
    @Expose
    @ColumnInfo(name = "business_id")
    private String businessID;
    @SerializedName("productCode")
    @Expose
    @ColumnInfo(name = "product_code")
    private String productCode;
    @SerializedName("productName")
    @Expose
    @ColumnInfo(name = "product_name")
    private String productName;
    @SerializedName("productCategory")
    @Expose
    @ColumnInfo(name = "product_category")
    private String productCategory;
    @SerializedName("productDescription")
    @Expose
    @ColumnInfo(name = "product_description")
    private String productDescription;
    @SerializedName("productPrice")
    @Expose
    @ColumnInfo(name = "product_price")
    private Integer productPrice;
    @SerializedName("createdBy")
    @Expose
    @ColumnInfo(name = "created_by")
    private String createdBy;
    @SerializedName("dateCreated")
    @Expose
    @ColumnInfo(name = "date_created")
    private String dateCreated;
    @SerializedName("dateUpdated")
    @Expose
    @ColumnInfo(name = "date_updated")
    private String dateUpdated;
    @SerializedName("__v")
    @Expose
    @ColumnInfo(name = "product_count_sell")
    private Integer v;

    public int getLocalId() {
        return localId;
    }

    public void setLocalId(int localId) {
        this.localId = localId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBusinessID() {
        return businessID;
    }

    public void setBusinessID(String businessID) {
        this.businessID = businessID;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductCategory() {
        return productCategory;
    }

    public void setProductCategory(String productCategory) {
        this.productCategory = productCategory;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    public Integer getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(Integer productPrice) {
        this.productPrice = productPrice;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public String getDateUpdated() {
        return dateUpdated;
    }

    public void setDateUpdated(String dateUpdated) {
        this.dateUpdated = dateUpdated;
    }

    public Integer getV() {
        return v;
    }

    public void setV(Integer v) {
        this.v = v;
    }
}
