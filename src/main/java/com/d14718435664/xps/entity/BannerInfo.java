package com.d14718435664.xps.entity;

import java.io.Serializable;

/**
 * Home banner: image is the picture URL, link the page it opens. Both return "" for null.
 */
public class BannerInfo implements Serializable {

    private String image;
    private String link;

    public String getImage() {
        return image == null ? "" : image;
    }

    public String getLink() {
        return link == null ? "" : link;
    }
}
