package com.belratro.common.base;

/**
 * The envelope of every server answer: statusCode 200 means success, 300/401 an expired login.
 */
public class BaseModel<T> {
    private int statusCode;
    private String msg;
    private T data;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
