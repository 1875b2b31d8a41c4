package com.prisator.scan.view

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.prisator.scan.activity.ScanActivity
import com.prisator.scan.listener.OnError
import com.prisator.scan.listener.OnSuccess

/**
 * Builder of one scan: ScanManager.with(activity)...startScan() opens ScanActivity, which answers
 * once through OnSuccess or OnError. The colours are colour values, not resource ids.
 */
class ScanManager private constructor(private val activity: FragmentActivity) {

    internal var scannerTipString: String? = null
    internal var titleBackgroundColor: Int? = null
    internal var titleColor: Int? = null
    internal var onSuccess: OnSuccess? = null
    internal var onError: OnError? = null

    fun setScannerTipString(tip: String): ScanManager = apply { scannerTipString = tip }

    // The scan box (ZXingView's ScanBoxView) draws the frame, laser and tip in its own colours.
    fun setScanColor(color: Int): ScanManager = this

    fun setScannerTipColor(color: Int): ScanManager = this

    fun setInnerCornerColor(color: Int): ScanManager = this

    fun setTitleBackgroundColor(color: Int): ScanManager = apply { titleBackgroundColor = color }

    fun setTitleColor(color: Int): ScanManager = apply { titleColor = color }

    fun setOnSuccess(listener: OnSuccess): ScanManager = apply { onSuccess = listener }

    fun setOnError(listener: OnError): ScanManager = apply { onError = listener }

    fun startScan() {
        // Listeners cannot travel in an Intent: the screen takes this request from `pending`.
        pending = this
        activity.startActivity(Intent(activity, ScanActivity::class.java))
    }

    companion object {
        const val CODE_SUCCESS = "0"
        const val CODE_CAMERA_ERROR = "-1"
        const val CODE_CANCEL = "-2"

        internal var pending: ScanManager? = null

        @JvmStatic
        fun with(activity: FragmentActivity): ScanManager {
            return ScanManager(activity)
        }
    }
}
