/*
 * Maps a permission type name sent from JavaScript to an Android permission string, or to empty
 * when the type is unsupported.
 */
package com.prisator.esign.webview.jsbridge

import android.Manifest

object PermissionRouter {

    const val record = "record"

    fun getPermissionId(permission: String?): String {
        return when (permission) {
            record -> {
                Manifest.permission.RECORD_AUDIO
            }

            else -> {
                ""
            }
        }

    }

}
