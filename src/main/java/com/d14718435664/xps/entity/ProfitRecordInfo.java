/*
 * Serializable holder for one profit record whose getters turn missing values into defaults: null
 * strings read as "" and a null amount reads as BigDecimal.ZERO, so callers can display or compute
 * without null checks. Setters store values as given, including null, so the defaults exist only
 * on the read side. getCreated_atFormat derives a display date from the raw created_at text by
 * parsing it with TimeFormat.parseUTCText and formatting the result with TimeUtils.date2String.
 */
package com.d14718435664.xps.entity;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.d14718435664.xps.utils.TimeFormat;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class ProfitRecordInfo implements Serializable {

    private String bonus_name;

    public String getBonus_name() {
        if (this.bonus_name==null){
            return "";
        }
        return bonus_name;
    }

    public void setBonus_name(String bonus_name) {
        this.bonus_name = bonus_name;
    }

    private int index;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    private BigDecimal amount;

    public BigDecimal getAmount() {
        // Only the returned value is defaulted; the field itself stays null, so code reading the
        // field directly must still handle null.
        if (this.amount==null) {
            return BigDecimal.ZERO;
        }
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    private String created_at;

    /**
     * Unlike the other string getters here, this returns the stored value unchanged, so it can be
     * null.
     */
    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    /**
     * Yields either the date in the yyyy年MM月dd日 pattern or "", never null. Null, empty or
     * whitespace-only text and text that parseUTCText maps to null all give "".
     */
    public String getCreated_atFormat(){
        // isTrimEmpty also treats null as empty, so this single check keeps both null and blank
        // text away from the parser.
        if (StringUtils.isTrimEmpty(created_at)){
            return "";
        }
        Date date = TimeFormat.parseUTCText(created_at);
        if (date==null){
            return "";
        }
        return TimeUtils.date2String(date,"yyyy年MM月dd日");
    }

    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    private String product_name;

    public String getProduct_name() {
        if (this.product_name==null){
            return "";
        }
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    private String bonus_type;

    public String getBonus_type() {
        if (bonus_type==null){
            return "";
        }
        return bonus_type;
    }

    public void setBonus_type(String bonus_type) {
        this.bonus_type = bonus_type;
    }

    private String bonus_type2;

    public String getBonus_type2() {
        if (bonus_type2==null){
            return "";
        }
        return bonus_type2;
    }

    public void setBonus_type2(String bonus_type2) {
        this.bonus_type2 = bonus_type2;
    }
}
