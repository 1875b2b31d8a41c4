package com.d14718435664.xps.entity;

import com.blankj.utilcode.util.TimeUtils;
import com.d14718435664.xps.utils.TimeFormat;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * A merchant of the user. time is when the merchant joined. String getters return "" for null.
 */
public class MerchantInfo implements Serializable {

    private String user_img;
    private String user_name;
    private String time;
    private String phone;
    private String equipment_number;
    private String card_no;
    private BigDecimal transaction_amount;

    public String getUser_img() {
        return user_img == null ? "" : user_img;
    }

    public String getUser_name() {
        return user_name == null ? "" : user_name;
    }

    /**
     * Null or unparsable text yields "", anything else year年month月day日.
     */
    public String getTimeFormat() {
        Date date = TimeFormat.parseUTCText(time);
        if (date == null) {
            return "";
        }
        return TimeUtils.date2String(date, "yyyy年MM月dd日");
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public String getEquipment_number() {
        return equipment_number == null ? "" : equipment_number;
    }

    /**
     * The card number masked as BankCardInfo.getCard_numSimple does.
     */
    public String getCard_noFormat() {
        return BankCardInfo.mask(card_no);
    }

    public BigDecimal getTransaction_amount() {
        return transaction_amount == null ? BigDecimal.ZERO : transaction_amount;
    }
}
