/*
 * Shared preference-style string keys, result codes and the server URL lookup for the base
 * package.
 */
package com.belratro.common.base;

public class BaseConstants {
    public static final String AUTH_INFO = "com.d10000000000.xps.auth_info";
    public static final String AUTH_TOKEN = "com.d10000000000.xps.auth_token";
    public static final String AUTH_UID = "com.d10000000000.xps.auth_uid";
    public static final String XY_LOGIN_INFO = "com.d10000000000.xps.xy_login_info";  //信易相关信息
    public static final String USER_INFO = "com.d10000000000.xps.user_info";
    public static final String APP_SCOPE = "com.d10000000000.xps.app_scope";
    public static final String LOGIN_SCOPE = "com.d10000000000.xps.login_scope";
    /**
     * ApiCallback passes this code to onFailure when the login has expired.
     */
    public static final int AUTH_FAILURE_CODE = -8;
    /**
     * A result code kept apart from the ApiCallback network codes in the 801–888 range.
     */
    public static final int PAGE_DATA_EMPTY = -800;     //空数据
    /**
     * Reads the system property "xps.server.url" on every call, so a value set at runtime takes
     * effect; when it is unset, the fixed default is returned.
     */
    public static String getAppServerUrl(){
        return System.getProperty("xps.server.url", "https://app.server.example");
    }
}
