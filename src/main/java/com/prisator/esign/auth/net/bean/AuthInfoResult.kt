/*
 * Holds a response's return code, message and redirect URL; all nullable.
 */
package com.prisator.esign.auth.net.bean

data class AuthInfoResult(
        // 00：成功；其他表示交易失败
        var ret_code: String?,
        // 错误信息
        var ret_msg: String?,
        // 数据
        var redirect_url: String?
)
