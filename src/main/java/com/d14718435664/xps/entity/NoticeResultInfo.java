package com.d14718435664.xps.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The notice lists: ordinary ones run in the home marquee and the notice list, important ones
 * open a popup. Either list may be null.
 */
public class NoticeResultInfo implements Serializable {

    private List<NoticeInfo> ordinary;
    private List<NoticeInfo> important;

    public List<NoticeInfo> getOrdinary() {
        return ordinary;
    }

    public List<NoticeInfo> getImportant() {
        return important;
    }
}
