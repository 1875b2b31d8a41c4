package com.d14718435664.xps.entity;

import java.io.Serializable;

/**
 * An uploaded image of a product or order; image_path is its URL or server path.
 */
public class FileInfo implements Serializable {

    private String image_path;

    public String getImage_path() {
        return image_path == null ? "" : image_path;
    }
}
