// Stand-in for JPush (cn.jpush.android, not served): no push service here; the alias the app binds to the device is
// kept in the app's SharedPreferences "jpush_stand_in" (key "alias", with the sequence of the last call).
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;

public class JPushInterface {

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("jpush_stand_in", Context.MODE_PRIVATE);
    }

    /** Marks the push client started. */
    public static void init(Context context) {
        prefs(context).edit().putBoolean("initialized", true).apply();
    }

    public static void setAlias(Context context, int sequence, String alias) {
        prefs(context).edit().putString("alias", alias).putInt("sequence", sequence).apply();
    }

    public static void deleteAlias(Context context, int sequence) {
        prefs(context).edit().remove("alias").putInt("sequence", sequence).apply();
    }
}
