/*
 * Holds the method names that send() compares against the JavaScript request.
 */
package com.prisator.esign.webview.jsbridge

object CommondType {

    val METHOD_AUTH = "getAuthInfo"
    val METHOD_LOCATION = "getLocation"
    val METHOD_SCAN = "scanQRCode"
    val METHOD_PERMISSION = "checkPermisssion"

}
