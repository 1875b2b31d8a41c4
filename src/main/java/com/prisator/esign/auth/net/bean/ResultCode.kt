package com.prisator.esign.auth.net.bean

/**
 * 返回结果
 */
object ResultCode {

    // 00：成功；其他表示交易失败
    const val CODE_SUCCESS = "00"


}
