package com.d14718435664.xps.entity;

import com.blankj.utilcode.util.TimeUtils;
import com.d14718435664.xps.utils.TimeFormat;

import java.io.Serializable;
import java.util.Date;

/**
 * College course. cover is an image URL and content HTML. String getters return "" for null.
 */
public class CourseInfo implements Serializable {

    private long id;
    private String name;
    private String category;
    private String cover;
    private String content;
    private String created_at;

    public long getId() {
        return id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getCategory() {
        return category == null ? "" : category;
    }

    public String getCover() {
        return cover == null ? "" : cover;
    }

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
