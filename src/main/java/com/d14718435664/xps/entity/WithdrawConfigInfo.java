/*
 * Serializable set of three withdrawal figures, tax, charge and limit. Each one reads back as
 * BigDecimal.ZERO when unset, so a missing value acts as zero in any calculation.
 */
package com.d14718435664.xps.entity;

import java.io.Serializable;
import java.math.BigDecimal;

public class WithdrawConfigInfo implements Serializable {

    private BigDecimal tax;

    public BigDecimal getTax() {
        if (tax==null){
            return BigDecimal.ZERO;
        }
        return tax;
    }

    public void setTax(BigDecimal tax) {
        this.tax = tax;
    }

    private BigDecimal charge;

    public BigDecimal getCharge() {
        if (charge==null){
            return BigDecimal.ZERO;
        }
        return charge;
    }

    public void setCharge(BigDecimal charge) {
        this.charge = charge;
    }

    private BigDecimal limit;

    public BigDecimal getLimit() {
        // Because null reads as ZERO, a caller using this getter cannot tell an unset limit from
        // an explicit zero.
        if (limit==null){
            return BigDecimal.ZERO;
        }
        return limit;
    }

    public void setLimit(BigDecimal limit) {
        this.limit = limit;
    }
}
