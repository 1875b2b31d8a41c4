/*
 * Gets one latitude/longitude fix for a FragmentActivity and reports it through a
 * LocationListener. startLocation checks GPS and requests both location permissions via
 * RxPermissions on the main thread. It then reads the last known network fix or registers for
 * updates, and polls once a second until a fix exists or five ticks pass. After a result, a
 * timeout, a failure or a permission denial, the listener is cleared so it hears nothing further.
 * Updates are unregistered when the chain ends, and with() returns the Build that collects the
 * activity and listener.
 */
package com.prisator.esign.location

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.prisator.esign.common.ErrorCode
import com.prisator.esign.utils.PermissionUtil
import com.prisator.esign.utils.log
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * 获取内部定位，仅支持一次回调
 */
class LocationHelper(builder: Build) {

    private val context: FragmentActivity

    // 定位监听
    private var locationListener: LocationListener?

    // 最大定位次数
    private val MAX_LOCATION_TIMES = 5

    // 定位服务
    private var locationManager: LocationManager? = null

    // 定位对象
    private var location: Location? = null

    // 定位次数
    internal var locationTimes = 0

    /**
     * Only onLocationChanged acts: it stores the fix and unregisters itself, so later updates are
     * ignored until location() registers again.
     */
    private val listener = object : android.location.LocationListener {
        override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {
        }

        override fun onProviderEnabled(provider: String) {
        }

        override fun onProviderDisabled(provider: String) {
        }

        override fun onLocationChanged(newLocation: Location) {
            location = newLocation
            locationManager?.removeUpdates(this)
        }

    }


    class Build(activity: FragmentActivity) {

        //FragmentActivity
        val context: FragmentActivity

        // 定位监听
        var locationListener: LocationListener? = null

        init {
            context = activity
        }

        fun listener(listener: LocationListener): Build {
            this.locationListener = listener
            return this
        }

        fun build(): LocationHelper {
            return LocationHelper(this)
        }

        /**
         * Shorthand for build().startLocation(), so each call creates a fresh helper.
         */
        fun startLocation() {
            build().startLocation()
        }


    }


    companion object {

        @JvmStatic
        fun with(con: FragmentActivity): Build {
            return Build(con)
        }

    }

    init {
        context = builder.context
        locationListener = builder.locationListener
    }

    /**
     * 开启定位
     */
    @SuppressLint("MissingPermission")
    fun startLocation() {
        // A single dummy item drives the chain; both checks run on the main thread, where the GPS
        // dialog and the RxPermissions request happen.
        Observable.just(0)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .filter {
                    // 判断GPS是否打开
                    val isOpen = GpsCheckUtil.isCheckGpsOpen(context)
                    // With GPS off, the item is dropped and the chain completes silently. The
                    // listener gets only this error and is not cleared.
                    if (!isOpen) {
                        locationListener?.onError(ErrorCode.LOCATION_GPS_NOT_OPEN, "GPS未开启")
                        PermissionUtil.showGpsDialog(context)
                    }
                    isOpen
                }
                .flatMap { RxPermissions(context).request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION) }
                .filter { hasPer ->
                    if (!hasPer) {
                        // A denial reports once and clears the listener; the chain then completes
                        // with no further callback.
                        locationListener?.onError(ErrorCode.PERMISSION_DENIED, "未获取定位权限")
                        locationListener = null
                        PermissionUtil.showLocationNoti(context)
                    }
                    hasPer
                }
                .doOnNext {
                    // This still runs on the main thread, so requestLocationUpdates registers from
                    // a thread that has a Looper.
                    location()
                }
                .observeOn(Schedulers.newThread())
                .flatMap {
                    // The filter counts ticks and lets the first one through once a fix exists or
                    // the fifth tick arrives. For example, if no fix arrives until after second 3,
                    // the third tick passes with locationTimes at 3.
                    Observable.interval(1, TimeUnit.SECONDS)
                            .doOnNext { log("定位次数$it") }
                            .filter {
                                // location() reset this to 0 just before, so each run counts from
                                // 1.
                                ++locationTimes
                                log("定位次数:$locationTimes")
                                isLocationSucc() || isLocationOverTime()
                            }
                            .take(1)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    // Unregisters on success, timeout, error or disposal; the ?. skips this when
                    // location() never ran.
                    locationManager?.removeUpdates(listener)
                }
                .subscribe({
                    log(" 定位流程結束，定位成功?${isLocationSucc()}")
                    // Rechecked because the filter also passes on timeout.
                    if (isLocationSucc()) {
                        location?.apply {
                            locationListener?.run {
                                onSucc(latitude, longitude)
                                locationListener = null
                            }
                        }
                    } else {
                        // Reached when the fifth tick passed with no fix.
                        locationListener?.run {
                            onError(ErrorCode.LOCTION_TIMEOUT, "定位超时")
                            locationListener = null
                        }
                    }
                }
                        ,
                        //异常
                        {
                            // Any error thrown anywhere in the chain ends here, reported once as
                            // LOCATION_ERROR.
                            locationListener?.run {
                                onError(ErrorCode.LOCATION_ERROR, "定位失败")
                                locationListener = null
                            }
                        })


    }


    /**
     * 定位超时
     */
    internal fun isLocationOverTime(): Boolean {
        // With MAX_LOCATION_TIMES at 5, this is true from the fifth tick onward.
        return locationTimes >= MAX_LOCATION_TIMES
    }

    /**
     * 判断是否定位内成功
     */
    internal fun isLocationSucc(): Boolean {
        // Any stored fix counts, whether cached or live; its accuracy and age are not checked.
        return location != null
    }


    /**
     * 获取经纬度
     */

    @SuppressLint("MissingPermission")
    private fun location() {
        // Clears the count and any earlier fix, so a reused helper does not report a stale one.
        resetLocation()

        locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // A cached network fix ends the search at once, and the first poll tick then reports it.
        location = locationManager!!.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)

        if (location != null) {
            return
        }
        var locationProvider: String
        val providers = locationManager!!.getProviders(true)
        // GPS is preferred, then network; if neither is enabled, it still falls back to GPS.
        locationProvider = if (providers.contains(LocationManager.GPS_PROVIDER)) {
            //如果是GPS
            LocationManager.GPS_PROVIDER
        } else if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            //如果是Network
            LocationManager.NETWORK_PROVIDER
        } else {
            LocationManager.GPS_PROVIDER
        }

        locationManager?.run {
            // Asks for updates at most every 2000 ms or every 10 m of movement.
            requestLocationUpdates(locationProvider, 2000, 10f, listener)
        }
    }

    /**
     * 重置定位
     */
    private fun resetLocation() {
        locationTimes = 0
        location = null
    }


}
