package com.d14718435664.xps.entity;

import com.belratro.common.entity.UserInfo;

import java.io.Serializable;

/**
 * The register reply: the login token and the new user.
 */
public class RegisterResultInfo implements Serializable {

    private String jwt_token;
    private UserInfo user_info;

    public String getJwt_token() {
        return jwt_token == null ? "" : jwt_token;
    }

    public UserInfo getUser_info() {
        return user_info;
    }
}
