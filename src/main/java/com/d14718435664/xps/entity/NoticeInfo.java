package com.d14718435664.xps.entity;

import com.blankj.utilcode.util.TimeUtils;
import com.d14718435664.xps.utils.TimeFormat;

import java.io.Serializable;
import java.util.Date;

/**
 * A notice: its text and publishing time.
 */
public class NoticeInfo implements Serializable {

    private String content;
    private String created_at;

    public String getContent() {
        return content == null ? "" : content;
    }

    /**
     * Null or unparsable text yields "", anything else year年month月day日.
     */
    public String getCreated_atFormat() {
        Date date = TimeFormat.parseUTCText(created_at);
        if (date == null) {
            return "";
        }
        return TimeUtils.date2String(date, "yyyy年MM月dd日");
    }
}
