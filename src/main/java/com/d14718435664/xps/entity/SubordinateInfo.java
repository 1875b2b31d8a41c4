/*
 * Serializable record for one subordinate entry whose getters return "" for null strings and
 * BigDecimal.ZERO for a null monthly transaction amount. The counts are primitive ints and so
 * default to 0 when absent. getAff_timeFormat derives a display date from the raw aff_time text by
 * parsing it with TimeFormat.parseUTCText and formatting it with TimeUtils.date2String, the same
 * path ProfitRecordInfo takes for created_at.
 */
package com.d14718435664.xps.entity;

import com.blankj.utilcode.util.TimeUtils;
import com.d14718435664.xps.utils.TimeFormat;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class SubordinateInfo implements Serializable {

    /**
     * A long, so id values beyond the int range are held without overflow.
     */
    private long user_id;

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    private String user_img;

    public String getUser_img() {
        if (user_img==null){
            return "";
        }
        return user_img;
    }

    public void setUser_img(String user_img) {
        this.user_img = user_img;
    }

    private String name;

    public String getName() {
        if (name==null){
            return "";
        }
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    private String phone;

    public String getPhone() {
        if (phone==null){
            return "";
        }
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    private String aff_time;

    public String getAff_time() {
        if (aff_time==null){
            return "";
        }
        return aff_time;
    }

    public void setAff_time(String aff_time) {
        this.aff_time = aff_time;
    }

    private int team_count;

    public int getTeam_count() {
        return team_count;
    }

    public void setTeam_count(int team_count) {
        this.team_count = team_count;
    }

    private int active_yesterday;

    public int getActive_yesterday() {
        return active_yesterday;
    }

    public void setActive_yesterday(int active_yesterday) {
        this.active_yesterday = active_yesterday;
    }

    private int active_current_month;

    public int getActive_current_month() {
        return active_current_month;
    }

    public void setActive_current_month(int active_current_month) {
        this.active_current_month = active_current_month;
    }

    private BigDecimal transaction_amount_current_month;

    public BigDecimal getTransaction_amount_current_month() {
        // Mapping null to ZERO lets callers sum or format the monthly total directly; the stored
        // field still stays null.
        if (this.transaction_amount_current_month==null){
            return BigDecimal.ZERO;
        }
        return transaction_amount_current_month;
    }

    public void setTransaction_amount_current_month(BigDecimal transaction_amount_current_month) {
        this.transaction_amount_current_month = transaction_amount_current_month;
    }

    private String agent_level;

    public String getAgent_level() {
        if (agent_level==null){
            return "";
        }
        return agent_level;
    }

    public void setAgent_level(String agent_level) {
        this.agent_level = agent_level;
    }

    /**
     * Only null is checked here, not blank text as in ProfitRecordInfo. An empty or whitespace
     * aff_time is passed to parseUTCText, and whatever that call returns decides the output.
     */
    public String getAff_timeFormat(){
        if (aff_time==null){
            return "";
        }
        // The raw field is read rather than getAff_time, so the null check above is what keeps
        // null out of the parser.
        Date date = TimeFormat.parseUTCText(aff_time);
        if (date==null){
            return "";
        }
        // The pattern writes a four-digit year, then a two-digit month and day, with 年, 月 and 日
        // after each part.
        return TimeUtils.date2String(date,"yyyy年MM月dd日");
    }
}
