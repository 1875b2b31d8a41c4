/*
 * Serializable version description: an int code, a remark that reads as "" when null, and apklink
 * and version strings returned exactly as stored, so they can be null.
 */
package com.d14718435664.xps.entity;

import java.io.Serializable;

public class VersionInfo implements Serializable {

    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    private String remark;

    public String getRemark() {
        if (remark==null){
            return "";
        }
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    private String apklink;

    /**
     * Unlike getRemark, this has no null default, so callers must handle a null link themselves.
     */
    public String getApklink() {
        return apklink;
    }

    public void setApklink(String apklink) {
        this.apklink = apklink;
    }

    private String version;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
