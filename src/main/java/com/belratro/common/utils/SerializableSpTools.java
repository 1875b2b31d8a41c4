/*
 * Keeps the login session and a few app settings in SharedPreferences through SPUtils, split
 * across two named stores. LOGIN_SCOPE holds the UserInfo as a JSON string, the token, the uid,
 * the user id and the other per-user values, so clearLoginScope wipes all of them at once.
 * APP_SCOPE holds password visibility and the first-launch flag, which survive that clear. The
 * class holds no state of its own, so each getter reads the store again.
 */
package com.belratro.common.utils;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belratro.common.base.BaseConstants;
import com.belratro.common.entity.UserInfo;

public class SerializableSpTools {

    public static void putUserInfo(UserInfo userInfo) {
        // The TypeToken only names UserInfo as the type. Gson writes all of its fields into the
        // JSON string, jwt_token included.
        String userStr = new Gson().toJson(userInfo, new TypeToken<UserInfo>() {
        }.getType());
        SPUtils loginSp = SPUtils.getInstance(BaseConstants.LOGIN_SCOPE);
        loginSp.put(BaseConstants.USER_INFO, userStr);
    }

    public static void clearUserInfo() {
        SPUtils loginSp = SPUtils.getInstance(BaseConstants.LOGIN_SCOPE);
        // Removes only the stored UserInfo JSON; the token, the uid and the other login keys stay
        // until clearLoginScope. The true flag makes SPUtils commit the change synchronously
        // instead of applying it in the background.
        loginSp.remove(BaseConstants.USER_INFO, true);
    }

    /**
     * A missing or empty entry, or any exception while reading or parsing, yields a fresh UserInfo
     * whose getters give "", zero and id 0.
     */
    public static UserInfo getUserInfo() {
        try {
            SPUtils loginSp = SPUtils.getInstance(BaseConstants.LOGIN_SCOPE);
            String userStr = loginSp.getString(BaseConstants.USER_INFO);
            if (userStr == null || userStr.equals("")) return new UserInfo();
            return new Gson().fromJson(userStr, new TypeToken<UserInfo>() {
            }.getType());
        } catch (Exception e) {
            return new UserInfo();
        }
    }

    public static void clearLoginScope() {
        SPUtils loginSp = SPUtils.getInstance(BaseConstants.LOGIN_SCOPE);
        loginSp.clear(true);
    }

    public static void putToken(String token){
        SPUtils.getInstance(BaseConstants.LOGIN_SCOPE).put(BaseConstants.AUTH_TOKEN,token);
    }

    /**
     * Maps a null lookup to "", unlike getUserName and getName below, which return the lookup as
     * is.
     */
    public static String getToken(){
        String token = SPUtils.getInstance(BaseConstants.LOGIN_SCOPE).getString(BaseConstants.AUTH_TOKEN);
        return token == null ? "" : token;
    }

    public static void putUID(String uid){
        SPUtils.getInstance(BaseConstants.LOGIN_SCOPE).put(BaseConstants.AUTH_UID,uid);
    }

    public static String getUID(){
        String uid = SPUtils.getInstance(BaseConstants.LOGIN_SCOPE).getString(BaseConstants.AUTH_UID);
        return uid == null ? "" : uid;
    }

    public static void setUserId(long userId){
        SPUtils.getInstance(BaseConstants.LOGIN_SCOPE).put("userId",userId);
    }
    public static long getUserId(){
        return SPUtils.getInstance(BaseConstants.LOGIN_SCOPE).getLong("userId");
    }

    public static void setSequence(int sequence) {
        SPUtils.getInstance(BaseConstants.LOGIN_SCOPE).put("sequence", sequence);
    }
    public static int getSequence() {
        return SPUtils.getInstance(BaseConstants.LOGIN_SCOPE).getInt("sequence");
    }
    public static void setUserName(String userName){
        SPUtils.getInstance(BaseConstants.LOGIN_SCOPE).put("userName",userName);
    }
    public static String getUserName(){
        return SPUtils.getInstance(BaseConstants.LOGIN_SCOPE).getString("userName");
    }
    public static void setName(String name){
        SPUtils.getInstance(BaseConstants.LOGIN_SCOPE).put("name",name);
    }
    public static String getName(){
        return SPUtils.getInstance(BaseConstants.LOGIN_SCOPE).getString("name");
    }

    public static void setIsLogin(boolean islogin){
        SPUtils.getInstance(BaseConstants.LOGIN_SCOPE).put("islogin",islogin);
    }
    /**
     * Reads false when the flag was never written, for example after clearLoginScope.
     */
    public static boolean isLogin(){
        return SPUtils.getInstance(BaseConstants.LOGIN_SCOPE).getBoolean("islogin",false);
    }

    public static void setPasswordVisible(boolean pwdVisible){
        SPUtils.getInstance(BaseConstants.APP_SCOPE).put("isPasswordVisible",pwdVisible);
    }
    public static boolean isPasswordVisible(){
        return SPUtils.getInstance(BaseConstants.APP_SCOPE).getBoolean("isPasswordVisible",false);
    }


    public static void setIsUser(boolean isUser){
        SPUtils.getInstance(BaseConstants.LOGIN_SCOPE).put("isUser",isUser);
    }

    public static boolean isUser(){
        return SPUtils.getInstance(BaseConstants.LOGIN_SCOPE).getBoolean("isUser",false);
    }

    public static void setFirstIntoApp(boolean isFirst){
        SPUtils.getInstance(BaseConstants.APP_SCOPE).put("firstIntoApp",isFirst);
    }

    /**
     * Defaults to true, so a fresh install counts as a first launch until setFirstIntoApp(false)
     * is stored. Because it lives in APP_SCOPE, clearLoginScope does not reset it.
     */
    public static boolean isFirstIntoApp(){
        return SPUtils.getInstance(BaseConstants.APP_SCOPE).getBoolean("firstIntoApp",true);
    }

    public static void setLastImportNoticeId(long noticeId){
        SPUtils.getInstance(BaseConstants.LOGIN_SCOPE).put("LastImportNoticeId",noticeId);
    }
    public static long getLastImportNoticeId(){
        return SPUtils.getInstance(BaseConstants.LOGIN_SCOPE).getLong("LastImportNoticeId");
    }
}
