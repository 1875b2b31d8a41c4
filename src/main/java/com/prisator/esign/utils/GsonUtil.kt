package com.prisator.esign.utils

import com.google.gson.Gson
import com.google.gson.JsonParseException

object GsonUtil {

    private val gson = Gson()

    /**
     * Null for null input and for text that is not JSON of the given class.
     */
    fun <T> from(json: String?, clazz: Class<T>): T? {
        return try {
            gson.fromJson(json, clazz)
        } catch (e: JsonParseException) {
            null
        }
    }
}
