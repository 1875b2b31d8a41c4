package com.d14718435664.xps.event;

/**
 * Posted when a bank card is deleted, so a screen showing it can drop it.
 */
public class BankCardDeleteEvent {

    public long bankCardId;

    public BankCardDeleteEvent(long bankCardId) {
        this.bankCardId = bankCardId;
    }
}
