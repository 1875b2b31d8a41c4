package com.prisator.scan.listener

/**
 * 扫码失败或取消回调; a cancel's message contains "取消"
 */
interface OnError {
    fun onError(code: String, errMsg: String)
}
