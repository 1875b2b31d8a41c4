package com.d14718435664.xps.event;

/**
 * The outcome of a WeChat payment: state 0 is success, anything else failure or cancel; message
 * is the text to show.
 */
public class WexinPayEvent {

    private int state;
    private String message;

    public WexinPayEvent(int state, String message) {
        this.state = state;
        this.message = message;
    }

    public int getState() {
        return state;
    }

    public String getMessage() {
        return message == null ? "" : message;
    }
}
