/*
 * Writes messages under the esign tag, only when PrisatorEsignClient.debug is true.
 */
package com.prisator.esign.utils

import android.util.Log
import com.prisator.esign.PrisatorEsignClient

fun log(msg: String) {
    if (PrisatorEsignClient.debug) {
        Log.d("esign", msg)
    }
}
