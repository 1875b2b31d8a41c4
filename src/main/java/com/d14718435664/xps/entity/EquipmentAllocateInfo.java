package com.d14718435664.xps.entity;

import com.belratro.common.entity.UserInfo;
import com.blankj.utilcode.util.TimeUtils;
import com.d14718435664.xps.utils.TimeFormat;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * One allocation (or return) of machines to a partner. device_sns holds the machines' serial
 * numbers as one comma-separated text.
 */
public class EquipmentAllocateInfo implements Serializable {

    private long id;
    private UserInfo user;
    private int quantity;
    private int is_return;
    private String updated_at;
    private String device_sns;

    public long getId() {
        return id;
    }

    /**
     * Never null, so callers can read the partner's name directly.
     */
    public UserInfo getUser() {
        return user == null ? new UserInfo() : user;
    }

    public int getQuantity() {
        return quantity;
    }

    /**
     * 1 marks a return, anything else an allocation.
     */
    public int getIs_return() {
        return is_return;
    }

    /**
     * Null or unparsable text yields "", anything else year年month月day日.
     */
    public String getUpdated_atFormat() {
        Date date = TimeFormat.parseUTCText(updated_at);
        if (date == null) {
            return "";
        }
        return TimeUtils.date2String(date, "yyyy年MM月dd日");
    }

    /**
     * Splits device_sns at the commas, trims each part and drops empty ones, e.g. "A1, B2,,C3" ->
     * [A1, B2, C3]. Null or blank text gives an empty list.
     */
    public List<String> getDevice_snsList() {
        List<String> list = new ArrayList<>();
        if (device_sns == null) {
            return list;
        }
        for (String sn : device_sns.split(",")) {
            if (!sn.trim().isEmpty()) {
                list.add(sn.trim());
            }
        }
        return list;
    }
}
