package com.d14718435664.xps.entity;

import java.io.Serializable;

/**
 * A credit card or loan offer. link is the page opened to apply, introduction HTML, img the
 * thumbnail URL. String getters return "" for null.
 */
public class FinanceInfo implements Serializable {

    private String title;
    private String link;
    private String introduction;
    private String img;
    private String tag;

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getLink() {
        return link == null ? "" : link;
    }

    public String getIntroduction() {
        return introduction == null ? "" : introduction;
    }

    public String getImg() {
        return img == null ? "" : img;
    }

    public String getTag() {
        return tag == null ? "" : tag;
    }
}
