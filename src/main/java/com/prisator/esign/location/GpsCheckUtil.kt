package com.prisator.esign.location

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings

object GpsCheckUtil {

    /**
     * True when the GPS or the network provider is on: LocationHelper falls back to the network
     * provider when GPS is off.
     */
    fun isCheckGpsOpen(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    /**
     * 打开系统定位设置
     */
    fun openGPS(context: Context) {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
