/*
 * Callback receiving a successful scan's code and result, both nullable.
 */
package com.prisator.scan.listener

/**
 * 扫码成功回调
 */
interface OnSuccess {
    fun onSuccess(code: String?, result: String?)
}
