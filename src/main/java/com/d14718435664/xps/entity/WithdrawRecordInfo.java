/*
 * Serializable record for one withdrawal. The money, tax and charge amounts read as
 * BigDecimal.ZERO when null. The int status drives two parallel lookups: a Chinese label from
 * getStatusStr and an Android color resource id from getStatusColor. Both switches key on the same
 * codes 0, 1 and 2, so a new status code needs a case in each. created_at is kept as raw text and
 * formatted only on demand.
 */
package com.d14718435664.xps.entity;

import com.blankj.utilcode.util.TimeUtils;
import com.d14718435664.xps.R;
import com.d14718435664.xps.utils.TimeFormat;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class WithdrawRecordInfo implements Serializable {

    private BigDecimal money;

    public BigDecimal getMoney() {
        if (money==null){
            return BigDecimal.ZERO;
        }
        return money;
    }

    public void setMoney(BigDecimal money) {
        this.money = money;
    }
    


    private BigDecimal tax;

    public BigDecimal getTax() {
        if (tax==null){
            return BigDecimal.ZERO;
        }
        return tax;
    }

    public void setTax(BigDecimal tax) {
        this.tax = tax;
    }

    private BigDecimal charge;

    public BigDecimal getCharge() {
        if (charge==null){
            return BigDecimal.ZERO;
        }
        return charge;
    }

    public void setCharge(BigDecimal charge) {
        this.charge = charge;
    }

    private int status;

    public int getStatus() {
        return status;
    }

    public String getStatusStr(){
        // The empty string is the result for any code other than 0, 1 or 2, because those codes
        // match no case and leave this initial value unchanged.
        String statusStr = "";
        switch (this.status){
            case 0:
                statusStr = "待审核";
                break;
            case 1:
                statusStr = "已提现";
                break;
            case 2:
                statusStr = "已拒绝";
                break;
        }
        return statusStr;
    }

    /**
     * Returns an R.color resource id, not a color value, so callers must resolve it. An unknown
     * code keeps the initial color333333, the same as status 1; for example, status 5 yields
     * R.color.color333333.
     */
    public int getStatusColor(){
        int statusColor = R.color.color333333;
        switch (this.status){
            case 0:
                statusColor = R.color.colorFF7E00;
                break;
            case 1:
                statusColor = R.color.color333333;
                break;
            case 2:
                statusColor = R.color.colorF51F1F;
                break;
        }
        return statusColor;
    }

    public void setStatus(int status) {
        this.status = status;
    }


    private String created_at;

    /**
     * Returns the stored text unchanged, so it can be null, unlike getCreated_atFormat.
     */
    public String getCreated_at() {
        return created_at;
    }

    /**
     * Null or unparsable text yields "". This uses TimeUtils.date2String's default pattern, not
     * the yyyy年MM月dd日 pattern of the other entities.
     */
    public String getCreated_atFormat(){
        if (created_at==null){
            return "";
        }
        // The null check above keeps null out of parseUTCText, but empty or whitespace text still
        // reaches it.
        Date date = TimeFormat.parseUTCText(created_at);
        if (date==null){
            return "";
        }
        return TimeUtils.date2String(date);
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }
}
