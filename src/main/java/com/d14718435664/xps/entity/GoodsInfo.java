package com.d14718435664.xps.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * A product of the mall ("shoping_mall") or of the agent shop ("posmachine"). price is the price
 * text as the server sends it; getPriceDecimal gives it as a number.
 */
public class GoodsInfo implements Serializable {

    private long id;
    private String name;
    private String price;
    private List<FileInfo> product_images;
    private String introduction;
    private String introduction2;
    private String category;
    private int min_quantity;
    private String delivery;

    public long getId() {
        return id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }

    /**
     * Null, blank or non-numeric text gives BigDecimal.ZERO, e.g. " 12.50 " -> 12.50.
     */
    public BigDecimal getPriceDecimal() {
        return toDecimal(price);
    }

    static BigDecimal toDecimal(String text) {
        if (text == null || text.trim().isEmpty()) {
            return BigDecimal.ZERO;
        }
        try {
            return new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /**
     * May be null.
     */
    public List<FileInfo> getProduct_images() {
        return product_images;
    }

    public String getIntroduction() {
        return introduction == null ? "" : introduction;
    }

    public String getIntroduction2() {
        return introduction2 == null ? "" : introduction2;
    }

    public String getCategory() {
        return category == null ? "" : category;
    }

    /**
     * The smallest quantity a mall order takes; 0 means no minimum.
     */
    public int getMin_quantity() {
        return min_quantity;
    }

    public String getDelivery() {
        return delivery == null ? "" : delivery;
    }
}
