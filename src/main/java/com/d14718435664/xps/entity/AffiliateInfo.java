/*
 * Holds referrer details as read from JSON, and offers read-only access. The join time is turned
 * into a year年month月day日 string for display.
 */
package com.d14718435664.xps.entity;

import com.blankj.utilcode.util.TimeUtils;
import com.d14718435664.xps.utils.TimeFormat;

import java.io.Serializable;
import java.util.Date;

/**
 * The user's referrer, part of TeamHomeInfo. String getters return "" for null.
 */
public class AffiliateInfo implements Serializable {

    private String name;
    private String user_img;
    private String phone;
    private String aff_no;
    private String aff_time;

    public String getName() {
        return name == null ? "" : name;
    }

    public String getUser_img() {
        return user_img == null ? "" : user_img;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public String getAff_no() {
        return aff_no == null ? "" : aff_no;
    }

    /**
     * Null or unparsable text yields "", anything else year年month月day日.
     */
    public String getAff_timeFormat() {
        // parseUTCText decides what counts as unparsable. This method only maps its null to "" and
        // formats every other result.
        Date date = TimeFormat.parseUTCText(aff_time);
        if (date == null) {
            return "";
        }
        return TimeUtils.date2String(date, "yyyy年MM月dd日");
    }
}
