package com.belratro.common.base;

/**
 * A failure with a message for the user; ApiCallback passes its code and message to onFailure.
 */
public class BaseException extends Exception {
    public int code;

    public BaseException(String msg) {
        super(msg);
    }
}
