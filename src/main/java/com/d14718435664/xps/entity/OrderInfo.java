package com.d14718435664.xps.entity;

import com.blankj.utilcode.util.TimeUtils;
import com.d14718435664.xps.utils.TimeFormat;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * An order. status "unpaid" marks an order still to pay; channel is the payment channel
 * ("wechat" or "alipay"). Prices come as text and are read as numbers by the *Decimal getters.
 * address_json and content are nested objects; their getters never return null.
 */
public class OrderInfo implements Serializable {

    private long id;
    private String status;
    private AddressInfo address_json;
    private Content content;
    private String product_name;
    private String product_price;
    private int quantity;
    private String total_price;
    private String order_sn;
    private String comment;
    private String created_at;
    private String channel;
    private String third_order_sn;
    private String pay_time;
    private String remark;
    private String delivery_company;
    private String delivery_sn;

    /**
     * The product snapshot stored with the order; images are the product's pictures.
     */
    public static class Content implements Serializable {

        private List<FileInfo> images;

        /**
         * May be null.
         */
        public List<FileInfo> getImages() {
            return images;
        }
    }

    public long getId() {
        return id;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public AddressInfo getAddress_json() {
        return address_json == null ? new AddressInfo() : address_json;
    }

    public Content getContent() {
        return content == null ? new Content() : content;
    }

    public String getProduct_name() {
        return product_name == null ? "" : product_name;
    }

    /**
     * Null, blank or non-numeric text gives BigDecimal.ZERO.
     */
    public BigDecimal getProductPriceDecimal() {
        return GoodsInfo.toDecimal(product_price);
    }

    public int getQuantity() {
        return quantity;
    }

    /**
     * Null, blank or non-numeric text gives BigDecimal.ZERO.
     */
    public BigDecimal getTotalPriceDecimal() {
        return GoodsInfo.toDecimal(total_price);
    }

    public String getOrder_sn() {
        return order_sn == null ? "" : order_sn;
    }

    public String getComment() {
        return comment == null ? "" : comment;
    }

    /**
     * Null or unparsable text yields "", anything else year年month月day日.
     */
    public String getCreated_atFormat() {
        return format(created_at);
    }

    public String getChannel() {
        return channel == null ? "" : channel;
    }

    public String getThird_order_sn() {
        return third_order_sn == null ? "" : third_order_sn;
    }

    /**
     * Null or unparsable text yields "", anything else year年month月day日.
     */
    public String getPayTimeFormat() {
        return format(pay_time);
    }

    private static String format(String text) {
        Date date = TimeFormat.parseUTCText(text);
        if (date == null) {
            return "";
        }
        return TimeUtils.date2String(date, "yyyy年MM月dd日");
    }

    public String getRemark() {
        return remark == null ? "" : remark;
    }

    public String getDelivery_company() {
        return delivery_company == null ? "" : delivery_company;
    }

    public String getDelivery_sn() {
        return delivery_sn == null ? "" : delivery_sn;
    }
}
