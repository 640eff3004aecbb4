package io.mireno.zed.store.entities;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Map;

/**
 * A cash sale, or a cart line when it carries a product code. Money and counts are text.
 */
@Entity(tableName = "cash_table")
public class CashEntity {

    @PrimaryKey(autoGenerate = true)
    private int id;
    @ColumnInfo(name = "amount")
    private String amount;
    @ColumnInfo(name = "description")
    private String description;
    @ColumnInfo(name = "date_recorded")
    private String dateRecorded;
    @ColumnInfo(name = "receipt_number")
    private String receiptNumber;
    @ColumnInfo(name = "product_name")
    private String productName;
    @ColumnInfo(name = "product_code")
    private String productCode;
    @ColumnInfo(name = "product_category")
    private String productCategory;
    @ColumnInfo(name = "product_price")
    private String productPrice;
    @ColumnInfo(name = "product_description")
    private String productDescription;
    @ColumnInfo(name = "product_count_sell")
    private String productCountSell;
    @ColumnInfo(name = "product_map")
    private Map<String, String> productMap;
    @ColumnInfo(name = "transactionId")
    private String transactionId;
    @ColumnInfo(name = "has_been_uploaded")
    private int hasBeenUploaded;
    @ColumnInfo(name = "is_product")
    private int isProduct;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDateRecorded() {
        return dateRecorded;
    }

    public void setDateRecorded(String dateRecorded) {
        this.dateRecorded = dateRecorded;
    }

    public String getReceiptNumber() {
        return receiptNumber;
    }

    public void setReceiptNumber(String receiptNumber) {
        this.receiptNumber = receiptNumber;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductCategory() {
        return productCategory;
    }

    public void setProductCategory(String productCategory) {
        this.productCategory = productCategory;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    public String getProductCountSell() {
        return productCountSell;
    }

    public void setProductCountSell(String productCountSell) {
        this.productCountSell = productCountSell;
    }

    public Map<String, String> getProductMap() {
        return productMap;
    }

    public void setProductMap(Map<String, String> productMap) {
        this.productMap = productMap;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public int getHasBeenUploaded() {
        return hasBeenUploaded;
    }

    public void setHasBeenUploaded(int hasBeenUploaded) {
        this.hasBeenUploaded = hasBeenUploaded;
    }

    public int getIsProduct() {
        return isProduct;
    }

    public void setIsProduct(int isProduct) {
        this.isProduct = isProduct;
    }
}
