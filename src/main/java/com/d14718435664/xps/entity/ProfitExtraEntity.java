package com.d14718435664.xps.entity;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * One kind of profit on the profit page. name picks its label and icon
 * ("string_profit_extras_" + name, "ic_profit_" + name); alias is its key in the my-bonus reply
 * (e.g. "reward1"). money is ZERO until set.
 */
public class ProfitExtraEntity implements Serializable {

    private String name;
    private String alias;
    private BigDecimal money;

    public ProfitExtraEntity(String name, String alias) {
        this.name = name;
        this.alias = alias;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getAlias() {
        return alias == null ? "" : alias;
    }

    public BigDecimal getMoney() {
        return money == null ? BigDecimal.ZERO : money;
    }

    public void setMoney(BigDecimal money) {
        this.money = money;
    }
}
