package com.prisator.esign.inter

/**
 * 结果回調
 */
interface EsignListener {

    /**
     * 加载网络成功
     */
    fun onLoadSucc()

    /**
     * 加载网络错误，或者参数有误等
     */
    fun onLoadError(err_code: String, err_msg: String)
}
