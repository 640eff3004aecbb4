package io.mireno.zed.utils.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddProduct {

    @SerializedName("businessID")
    @Expose
    private String businessID;
    @SerializedName("productName")
    @Expose
    private String productName;
    @SerializedName("productDescription")
    @Expose
    private String productDescription;
    @SerializedName("productCategory")
    @Expose
    private String productCategory;
    @SerializedName("productPrice")
    @Expose
    private Integer productPrice;
    @SerializedName("productState")
    @Expose
    private String productState;

    public void setBusinessID(String businessID) {
        this.businessID = businessID;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    public void setProductCategory(String productCategory) {
        this.productCategory = productCategory;
    }

    public void setProductPrice(Integer productPrice) {
        this.productPrice = productPrice;
    }

    public void setProductState(String productState) {
        this.productState = productState;
    }

}
