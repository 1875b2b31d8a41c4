/*
 * Serializable summary of team statistics that sets group_ figures beside my_ counterparts: group,
 * merchant and machine counts, active machine counts and transaction amounts. The counts are
 * primitive ints that default to 0. The two BigDecimal amounts read as BigDecimal.ZERO when null,
 * so no getter here ever returns null.
 */
package com.d14718435664.xps.entity;

import java.io.Serializable;
import java.math.BigDecimal;

public class TeamStatisticInfo implements Serializable {

    private int group_count;

    public int getGroup_count() {
        return group_count;
    }

    public void setGroup_count(int group_count) {
        this.group_count = group_count;
    }

    private int merchant_count;

    public int getMerchant_count() {
        return merchant_count;
    }

    public void setMerchant_count(int merchant_count) {
        this.merchant_count = merchant_count;
    }

    private int posmachine_count;

    public int getPosmachine_count() {
        return posmachine_count;
    }

    public void setPosmachine_count(int posmachine_count) {
        this.posmachine_count = posmachine_count;
    }

    private BigDecimal group_transaction_amount;

    public BigDecimal getGroup_transaction_amount() {
        // Returning ZERO instead of null lets callers compare or combine the group and own
        // amounts, for example subtracting one from the other, without guarding either side.
        if (this.group_transaction_amount==null){
            return BigDecimal.ZERO;
        }
        return group_transaction_amount;
    }

    public void setGroup_transaction_amount(BigDecimal group_transaction_amount) {
        this.group_transaction_amount = group_transaction_amount;
    }

    private BigDecimal my_transaction_amount;

    public BigDecimal getMy_transaction_amount() {
        if (this.my_transaction_amount==null){
            return BigDecimal.ZERO;
        }
        return my_transaction_amount;
    }

    public void setMy_transaction_amount(BigDecimal my_transaction_amount) {
        this.my_transaction_amount = my_transaction_amount;
    }

    /**
     * The group and own active counts are independent fields. Nothing here checks that the own
     * count stays within the group count or within posmachine_count.
     */
    private int group_active_posmachine_count;

    public int getGroup_active_posmachine_count() {
        return group_active_posmachine_count;
    }

    public void setGroup_active_posmachine_count(int group_active_posmachine_count) {
        this.group_active_posmachine_count = group_active_posmachine_count;
    }

    private int my_active_posmachine_count;

    public int getMy_active_posmachine_count() {
        return my_active_posmachine_count;
    }

    public void setMy_active_posmachine_count(int my_active_posmachine_count) {
        this.my_active_posmachine_count = my_active_posmachine_count;
    }
}
