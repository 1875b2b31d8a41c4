package com.d14718435664.xps.event;

/**
 * Posted when an address is deleted, so a screen showing it can drop it.
 */
public class AddressDeleteEvent {

    public long addressId;

    public AddressDeleteEvent(long addressId) {
        this.addressId = addressId;
    }
}
