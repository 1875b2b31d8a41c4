package com.d14718435664.xps.entity;

/**
 * 用户信息更改事件
 */
public class UserInfoChangeEvent {

    /**
     * Carries no data. The event type alone signals that user info changed.
     */
    public UserInfoChangeEvent() {
    }
}
