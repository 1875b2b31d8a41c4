package com.belratro.common.utils;

public class FormatUtils {
    /**
     * 时间格式化 传入秒数输出小时分钟秒
     *
     * @param time 当前计时秒数
     * @return 格式化后的时间字符串
     */
    public static String formatTimeSpan(long time) {
        // Days appear only when nonzero and hours only when nonzero or after a day, while minutes
        // and seconds always take two digits, e.g. 3725 -> "01:02:05", 65 -> "01:05" and
        // 86700 -> "1:00:05:00".
        StringBuilder sb = new StringBuilder();
        int day = (int) (time / (24 * 3600));

        if (day > 0) {
            sb.append(day + ":");
        }
        int hour = (int) (time % (24 * 3600) / 3600);

        if (day > 0 || hour > 0) {
            sb.append((hour > 9 ? new StringBuilder().append(hour) : new StringBuilder().append("0").append(hour)).append(":"));
        }

        int minute = (int) (time % 3600 / 60);
        sb.append(minute > 9 ? new StringBuilder().append(minute) : new StringBuilder().append("0").append(minute)).append(":");
        int second = (int) (time % 60);

        sb.append(second > 9 ? new StringBuilder().append(second).append("") : new StringBuilder("0").append(second));
        return sb.toString();
    }
}
