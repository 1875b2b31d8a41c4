/*
 * Exception keeping its text and code in its own fields; the base message stays null.
 */
package com.prisator.esign.auth.net.error

class JLException(
        var errorMsg: String?,
        var errorCode: String?
) : Exception()
