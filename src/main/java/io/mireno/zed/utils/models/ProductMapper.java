package io.mireno.zed.utils.models;

/**
 * A cart line such as "2 x KES 1,200.00" parsed with R.string.map_filter: the count and the unit
 * price text.
 */
public class ProductMapper {

    private String productCount;
    private String productAmount;

    public String getProductCount() {
        return productCount;
    }

    public void setProductCount(String productCount) {
        this.productCount = productCount;
    }

    public String getProductAmount() {
        return productAmount;
    }

    public void setProductAmount(String productAmount) {
        this.productAmount = productAmount;
    }
}
