package com.d14718435664.xps.entity;

import java.io.Serializable;

/**
 * College course category; the category text is both the chip label and the filter sent back.
 */
public class CourseCategoryInfo implements Serializable {

    private String category;

    public String getCategory() {
        return category == null ? "" : category;
    }
}
