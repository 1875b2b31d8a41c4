package com.prisator.esign.location

/**
 * 定位结果回调
 */
interface LocationListener {
    /**
     * 定位成功。
     * @param latitude  纬度
     * @param longitude 经度
     */
    fun onSucc(latitude: Double, longitude: Double)

    /**
     * 定位失败
     * @param errorCode String
     * @param errorMsg  String
     */
    fun onError(errorCode: String, errorMsg: String)
}
