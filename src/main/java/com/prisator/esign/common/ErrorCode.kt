/*
 * String error codes handed to callers. The 7002_ codes come from network-failure mapping, and the
 * four-digit codes from the location, scan and permission checks.
 */
package com.prisator.esign.common

/**
 * 错误信息配置
 */
object ErrorCode {

    /* 获取数据回调 */

    // 00：成功；其他表示交易失败
    const val SUCC = "00"

    // 交易失败，聚合失败本地默认错误码
    const val PARSE_ERROR = "7002_1001"

    /**
     * These are chosen by ExceptionHandle; TIMEOUT_ERROR there also covers unknown-host failures.
     */
    const val NETWORD_ERROR = "7002_1002"
    const val HTTP_ERROR = "7002_1003"
    const val SSL_ERROR = "7002_1004"
    const val TIMEOUT_ERROR = "7002_1006"
    const val UNKNOWN = "7002_1000"

    // 校验数据异常
    const val DATA_CHECK_ERR = "7001_7001"

    // 数据异常
    const val SERVER_ERROR_DATA = "7003_1001"

    // 将}未返回前，系统内部异常，人行人行不返回具体错误码
    const val BACK_DATA_ERR_INNER = "7004"
    // 将}未返回前，回调链接出异常现，人行人行不返回具体错误码
    const val BACK_DATA_ERR_URL_ERR = "7004_1001"


    /* 位置信息回调错误码 */

    // GPS未开启
    const val LOCATION_GPS_NOT_OPEN = "1001"

    // 未获取定位权限
    const val PERMISSION_DENIED = "1002"

    // 定位超时
    const val LOCTION_TIMEOUT = "1004"

    // 定位失败
    const val LOCATION_ERROR = "1005"

    /* 扫码错误码 */
    const val SCAN_NO_PERMISSION = "2001"

    const val SCAN_CANCLE = "2002"

    /* 权限错误码 */
    const val PERMISSION_UN_REGISTER = "3001"
    /**
     * Catch-all code, separate from the 7002_1000 UNKNOWN used for request failures.
     */
    const val ERROR_UNKNOWN = "-1"
}
