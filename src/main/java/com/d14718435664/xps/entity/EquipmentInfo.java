package com.d14718435664.xps.entity;

import com.blankj.utilcode.util.TimeUtils;
import com.d14718435664.xps.utils.TimeFormat;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * A POS machine. time is its activation time. check is a list selection flag of the screen only;
 * it is transient, so it is neither read from nor written to JSON.
 */
public class EquipmentInfo implements Serializable {

    private long id;
    private long posmachine_id;
    private String equipment_number;
    private int is_active;
    private String time;
    private BigDecimal transaction_amount;
    private String user_name;
    private transient boolean check;

    public long getId() {
        return id;
    }

    public long getPosmachine_id() {
        return posmachine_id;
    }

    public String getEquipment_number() {
        return equipment_number == null ? "" : equipment_number;
    }

    /**
     * 1 marks an activated machine.
     */
    public int getIs_active() {
        return is_active;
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

    public BigDecimal getTransaction_amount() {
        return transaction_amount == null ? BigDecimal.ZERO : transaction_amount;
    }

    public String getUser_name() {
        return user_name == null ? "" : user_name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
