package com.d14718435664.xps.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The my-partner reply: the user's referrer and subordinates. Either may be null.
 */
public class TeamHomeInfo implements Serializable {

    private AffiliateInfo affiliate;
    private List<SubordinateInfo> subordinates;

    public AffiliateInfo getAffiliate() {
        return affiliate;
    }

    public List<SubordinateInfo> getSubordinates() {
        return subordinates;
    }
}
