// Stand-in for the ad, payment and exit-dialog SDK (not served by any registry): a payment order.
package com.lt.sdk.base.model;

public class PayParams {
    private int price;
    private int buyNum;
    private String productName;
    private String productDesc;
    private String productId;

    public void setPrice(int price) {
        this.price = price;
    }

    public void setBuyNum(int buyNum) {
        this.buyNum = buyNum;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductId() {
        return productId;
    }

    @Override
    public String toString() {
        return productId + " (" + productName + ", " + productDesc + ") x" + buyNum + " at " + price;
    }
}
