/*
 * Server base URL, overridable by the esign.server.url system property, and the auth endpoint
 * built from it.
 */
package com.prisator.esign.auth.net

object Config {

    //签章


    @JvmField
    var APP_URL: String = System.getProperty("esign.server.url", "https://setting-api.vendor.example")

    @JvmField
    var APP_AUTH_INFO_URL = "$APP_URL/anonymity/downCypher"


}
