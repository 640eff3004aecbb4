/*
 * Describes one line item with name, category, count, unit amount, total and receipt number, built
 * through a single all-field constructor and mapped to JSON by Gson. It is the element type of the
 * items list in MpesaTxnRequest. It also implements Serializable, which works because every field
 * is a String or Integer.
 */
package io.mireno.zed.utils.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape, and any field
 * change makes instances serialized earlier unreadable.
 */
public class Item implements Serializable {

    @SerializedName("itemName")
    @Expose
    private String itemName;
    @SerializedName("itemCategory")
    @Expose
    private String itemCategory;
    /**
     * Count is a string while the amounts are Integers, so any arithmetic with it needs parsing
     * first.
     */
    @SerializedName("itemCount")
    @Expose
    private String itemCount;
    @SerializedName("itemAmount")
    @Expose
    private Integer itemAmount;
    @SerializedName("totalAmount")
    @Expose
    private Integer totalAmount;
    @SerializedName("reciptNumber")
    @Expose
    private String reciptNumber;

    /**
     * Stores the six arguments as given. totalAmount comes from the caller and is not computed
     * from count and unit amount, so keeping them consistent is the caller's job.
     */
    public Item(String itemName, String itemCategory, String itemCount, Integer itemAmount, Integer totalAmount, String reciptNumber) {
        this.itemName = itemName;
        this.itemCategory = itemCategory;
        this.itemCount = itemCount;
        this.itemAmount = itemAmount;
        this.totalAmount = totalAmount;
        this.reciptNumber = reciptNumber;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemCategory() {
        return itemCategory;
    }

    public void setItemCategory(String itemCategory) {
        this.itemCategory = itemCategory;
    }

    public String getItemCount() {
        return itemCount;
    }

    public void setItemCount(String itemCount) {
        this.itemCount = itemCount;
    }

    public Integer getItemAmount() {
        return itemAmount;
    }

    public void setItemAmount(Integer itemAmount) {
        this.itemAmount = itemAmount;
    }

    public Integer getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(Integer totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getReciptNumber() {
        return reciptNumber;
    }

    public void setReciptNumber(String reciptNumber) {
        this.reciptNumber = reciptNumber;
    }
}
