/*
 * Wraps a JSON string as a UTF-8 JSON request body, returning null rather than throwing when
 * creation fails.
 */
package com.prisator.esign.auth.net.compose

import okhttp3.MediaType
import okhttp3.RequestBody

object RequestFactory {

    private val TYPE_JSON = MediaType.parse("application/json;charset=UTF-8")


    fun createJsonBody(json: String?): RequestBody? {
        return try {
            RequestBody.create(TYPE_JSON, json)
        } catch (e: Exception) {
            null
        }
    }
}
