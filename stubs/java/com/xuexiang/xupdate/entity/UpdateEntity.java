// Stand-in for XUpdate's UpdateEntity: the version the server offers.
package com.xuexiang.xupdate.entity;

/**
 * The library's entity also has the hasUpdate flag that decides an update, and this one lacks it.
 */
public class UpdateEntity {

    private int versionCode;
    private String versionName = "";
    private String updateContent = "";
    private String downloadUrl = "";

    public int getVersionCode() {
        return versionCode;
    }

    public UpdateEntity setVersionCode(int versionCode) {
        this.versionCode = versionCode;
        return this;
    }

    public String getVersionName() {
        return versionName;
    }

    public UpdateEntity setVersionName(String versionName) {
        this.versionName = versionName;
        return this;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public UpdateEntity setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
        return this;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public UpdateEntity setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
        return this;
    }
}
