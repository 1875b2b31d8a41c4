package com.d14718435664.xps.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Bank card. String getters return "" for null. The JSON key of the default flag is "default", a
 * Java keyword, so the field is named defaultState; 1 marks the default card.
 */
public class BankCardInfo implements Serializable {

    private long id;
    private String name;
    private String card_num;
    private String bank_of_deposit;
    @SerializedName("default")
    private int defaultState;

    public long getId() {
        return id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCard_num() {
        return card_num == null ? "" : card_num;
    }

    /**
     * Numbers shorter than 9 characters come back unchanged. Longer ones keep the first 4 and
     * last 4 with four stars between, e.g. "6222021234567890123" -> "6222****0123".
     */
    public String getCard_numSimple() {
        return mask(card_num);
    }

    static String mask(String number) {
        if (number == null) {
            return "";
        }
        if (number.length() < 9) {
            return number;
        }
        return number.substring(0, 4) + "****" + number.substring(number.length() - 4);
    }

    public void setCard_num(String card_num) {
        this.card_num = card_num;
    }

    public String getBank_of_deposit() {
        return bank_of_deposit == null ? "" : bank_of_deposit;
    }

    public void setBank_of_deposit(String bank_of_deposit) {
        this.bank_of_deposit = bank_of_deposit;
    }

    public int getDefaultState() {
        return defaultState;
    }

    public void setDefaultState(int defaultState) {
        this.defaultState = defaultState;
    }
}
