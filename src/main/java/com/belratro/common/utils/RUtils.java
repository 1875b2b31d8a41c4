/*
 * Converts identifiers between underscore and camel case with regex scans, and looks up Android
 * resources by name at run time. Every lookup goes through getIdFromR, which asks the app's
 * Resources for an identifier of a given type in the app's own package; the string helpers load
 * the text only when that id is positive.
 */
package com.belratro.common.utils;

import android.content.Context;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RUtils {
    /**
     * 下划线转驼峰
     *
     * @param smallCamel 是否是小驼峰模式,true为是,false为否
     * @return 转换后的字符串
     */
    public static String underlineToCamel(String str, boolean smallCamel) {
        if (str == null || "".equals(str)) {
            return str;
        }
        StringBuffer sb = new StringBuffer();
        // Each match is one alphanumeric run plus at most one trailing underscore. Any other
        // character, extra underscores included, is skipped between matches, so "a__b" gives "aB"
        // in small camel mode.
        Pattern pattern = Pattern.compile("([A-Za-z\\d]+)(_)?");
        Matcher matcher = pattern.matcher(str);
        while (matcher.find()) {
            String word = matcher.group();
            //当是true 并且是第一个单词
            sb.append(smallCamel && matcher.start() == 0 ? Character.toLowerCase(word.charAt(0)) : Character.toUpperCase(word.charAt(0)));

            // Only each word's first letter gets the chosen case and the rest is lowercased, so
            // "user_ID" gives "userId". A leading underscore moves the first match off index 0, so
            // "_id" gives "Id" even in small camel mode.
            int index = word.lastIndexOf("_");
            if (index > 0) {
                sb.append(word.substring(1, index).toLowerCase());
            } else {
                sb.append(word.substring(1).toLowerCase());
            }
        }
        return sb.toString();
    }

    /**
     * 驼峰转下划线
     *
     * @return 转换后的字符串
     */
    public static String camelToUnderline(String str) {
        if (str == null || "".equals(str)) {
            return str;
        }
        // Upper-casing the first character lets the pattern, which starts every word at a capital,
        // match the first word too: "userNameId" becomes "UserNameId", then "user_name_id". Each
        // capital opens a new word, so "userID" gives "user_i_d".
        String tempStr = String.valueOf(str.charAt(0)).toUpperCase().concat(str.substring(1));
        StringBuffer sb = new StringBuffer();
        Pattern pattern = Pattern.compile("[A-Z]([a-z\\d]+)?");
        Matcher matcher = pattern.matcher(tempStr);
        while (matcher.find()) {
            String word = matcher.group();
            sb.append(word.toLowerCase());
            sb.append(matcher.end() == tempStr.length() ? "" : "_");
        }
        return sb.toString();
    }

    public static int getIdFromR(Context context, String sourceName, String subClassName) {
        // Resources.getIdentifier returns 0 when no resource of that name and type exists, which
        // is why callers test for a positive id.
        return context.getResources().getIdentifier(sourceName, subClassName, context.getPackageName());
    }

    /**
     * 通过R.layout,获取layoutId,参数是layout里的文件名
     */
    public static int getLayoutId(Context context, String sourceName) {
        return getIdFromR(context, sourceName, "layout");
    }


    /**
     * 通过R.string.xxx,获取stringId,参数是string里的属性名字
     */
    public static int getStringId(Context context, String sourceName) {
        return getIdFromR(context, sourceName, "string");
    }

    /**
     * 通过R.drawable.xxx,获取drawableId,参数是drawable文件夹下的对应图片名字
     */
    public static int getDrawableId(Context context, String sourceName) {
        return getIdFromR(context, sourceName, "drawable");
    }

    /**
     * 通过R.mipmap.xxx,获取mipmapId,参数是mipmap文件夹下的对应图片名字
     */
    public static int getMipmapId(Context context, String sourceName) {
        return getIdFromR(context, sourceName, "mipmap");
    }

    /**
     * 通过R.string.xxx,获取xxx里面的值,参数是xxx/axx等字串属性名
     */
    public static String getStringSourceValueBySourceName(Context context, String sourceName) {
        int sourceId = getIdFromR(context, sourceName, "string");
        if (sourceId > 0) {
            return context.getString(sourceId);
        }
        return "";
    }

    public static String getXyErrorString(Context context, String errorCode) {
        if (errorCode == null || errorCode.equals("")) return "";
        // A code such as "E:01" maps to the string resource name "xy_error_e_01". Empty or unknown
        // codes give "".
        String errorString = "xy_error_" + errorCode.toLowerCase().replace(":", "_");
        int stringId = getIdFromR(context, errorString, "string");
        if (stringId > 0) return context.getString(stringId);
        return "";
    }
}
