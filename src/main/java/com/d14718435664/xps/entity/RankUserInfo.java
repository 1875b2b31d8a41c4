/*
 * Serializable entry for one ranking row: name and image strings that read as "" when null, plus
 * an int ranking and a double number that default to 0 when never set.
 */
package com.d14718435664.xps.entity;

import java.io.Serializable;

public class RankUserInfo implements Serializable {

    private String user_name;

    public String getUser_name() {
        if (user_name==null){
            return "";
        }
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    private String user_img;

    public String getUser_img() {
        if (user_img==null){
            return "";
        }
        return user_img;
    }

    public void setUser_img(String user_img) {
        this.user_img = user_img;
    }

    private int ranking;

    public int getRanking() {
        return ranking;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    /**
     * Held as a double, unlike the BigDecimal amounts in the other entities, so fractional values
     * are subject to binary floating-point rounding.
     */
    private double number;

    public double getNumber() {
        return number;
    }

    public void setNumber(double number) {
        this.number = number;
    }
}
