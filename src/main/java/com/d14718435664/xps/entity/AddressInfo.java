/*
 * Carries one shipping address between JSON and the screens that show or edit it. Being
 * Serializable lets it be put into a Bundle or Intent extra.
 */
package com.d14718435664.xps.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Shipping address. String getters return "" for null. The JSON key of the default flag is
 * "default", a Java keyword, so the field is named defaultState; 1 marks the default address.
 */
public class AddressInfo implements Serializable {

    /**
     * There is no setter, so an instance created with new keeps 0 unless reflection such as Gson's
     * fills it.
     */
    private long id;
    private String name;
    private String phone;
    private String province;
    private String city;
    private String area;
    private String street;
    private String postalcode;
    /**
     * Kept apart from province, city, area and street, and nothing here combines them.
     */
    private String address;
    @SerializedName("default")
    private int defaultState;

    public long getId() {
        return id;
    }

    public String getName() {
        // Returning "" lets callers set text or concatenate without null checks. setName(null)
        // stores null but still reads back as "".
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getProvince() {
        return province == null ? "" : province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city == null ? "" : city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area == null ? "" : area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getStreet() {
        return street == null ? "" : street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getPostalcode() {
        return postalcode == null ? "" : postalcode;
    }

    public void setPostalcode(String postalcode) {
        this.postalcode = postalcode;
    }

    public String getAddress() {
        return address == null ? "" : address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getDefaultState() {
        // Reads 0 when the JSON leaves out the key, so such an address counts as not default.
        return defaultState;
    }

    public void setDefaultState(int defaultState) {
        this.defaultState = defaultState;
    }
}
