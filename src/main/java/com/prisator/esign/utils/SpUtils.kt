/*
 * Reads and writes strings in the app's default SharedPreferences. KEY_APP_ID is the only key
 * defined here.
 */
package com.prisator.esign.utils

import android.content.Context
import android.preference.PreferenceManager

object SpUtils {
    const val KEY_APP_ID = "KEY_APP_ID"

    fun getPrefString(context: Context?, key: String?, defValue: String?): String? {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        return preferences.getString(key, defValue)
    }

    //存储字符串到默认SharedPreferences
    fun setPrefString(context: Context?, key: String?, value: String?): Boolean {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        // commit writes synchronously and returns whether the write succeeded.
        return preferences.edit().putString(key, value).commit()
    }
}
