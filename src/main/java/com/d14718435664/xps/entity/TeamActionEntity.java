package com.d14718435664.xps.entity;

import java.io.Serializable;

/**
 * One count tile of the team page, e.g. ("我的商户", 12).
 */
public class TeamActionEntity implements Serializable {

    private String name;
    private int count;

    public TeamActionEntity(String name, int count) {
        this.name = name;
        this.count = count;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public int getCount() {
        return count;
    }
}
