/*
 * Builds a title bar over a ZXing scanner view in code and answers the pending ScanManager request
 * at most once. onCreate takes the request from ScanManager.pending and clears it, so a later
 * launch cannot pick up the same request. The camera runs between onStart and onStop. The first
 * non-empty decode goes to OnSuccess, while a camera failure, the back key or destruction without
 * an answer go to OnError. Setting request to null before each callback is what keeps the answer
 * single.
 */
package com.prisator.scan.activity

import android.os.Bundle
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.LinearLayout
import cn.bingoogolapple.qrcode.core.BarcodeType
import cn.bingoogolapple.qrcode.core.QRCodeView
import cn.bingoogolapple.qrcode.zxing.ZXingView
import com.prisator.scan.view.ScanManager
import com.prisator.scan.view.TitleView

/**
 * The scanning screen that ScanManager.startScan opens. It answers its request once: the decoded
 * text through OnSuccess, or a camera error or the user's cancel through OnError.
 */
class ScanActivity : BaseActivity(), QRCodeView.Delegate {

    private var request: ScanManager? = null
    private var titleView: TitleView? = null
    private lateinit var zxingView: ZXingView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Taking and clearing the shared slot hands the request to this screen. If none was
        // pending, request stays null and every answer is dropped.
        request = ScanManager.pending
        ScanManager.pending = null

        // The 48 dp title height is converted to pixels; the scanner takes the remaining height
        // through its weight of 1.
        val titleHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48f, resources.displayMetrics).toInt()
        val title = TitleView(this).setTitle("扫一扫").setLeftBack { onClickLeft() }
        titleView = title
        zxingView = ZXingView(this, null)
        zxingView.setDelegate(this)
        zxingView.setType(BarcodeType.ALL, null)
        // Each option is applied only when the request sets it; otherwise the scanner and the
        // title keep their defaults.
        request?.scannerTipString?.let { zxingView.scanBoxView.tipText = it }

        val root = LinearLayout(this)
        root.orientation = LinearLayout.VERTICAL
        root.addView(title, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, titleHeight))
        root.addView(zxingView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        setContentView(root)
        request?.titleBackgroundColor?.let { setTitlebarBackground(it) }
        request?.titleColor?.let { setTitleColor(it) }
    }

    override fun onStart() {
        super.onStart()
        zxingView.startCamera()
        zxingView.startSpotAndShowRect()
    }

    override fun onStop() {
        zxingView.stopCamera()
        super.onStop()
    }

    override fun onDestroy() {
        zxingView.onDestroy()
        // Closed without an answer (e.g. by the system): the caller still gets one.
        answerError(ScanManager.CODE_CANCEL, "扫码已取消")
        super.onDestroy()
    }

    override fun onBackPressed() {
        answerError(ScanManager.CODE_CANCEL, "用户取消扫码")
        super.onBackPressed()
    }

    override fun onScanQRCodeSuccess(result: String?) {
        if (result.isNullOrEmpty()) {
            // Nothing recognised: keep scanning.
            zxingView.startSpot()
            return
        }
        val r = request ?: return
        request = null
        r.onSuccess?.onSuccess(ScanManager.CODE_SUCCESS, result)
        finish()
    }

    override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {
    }

    override fun onScanQRCodeOpenCameraError() {
        answerError(ScanManager.CODE_CAMERA_ERROR, "打开相机失败")
        finish()
    }

    private fun answerError(code: String, msg: String) {
        // A null request means the caller was already answered or there never was one, so
        // onBackPressed followed by onDestroy reports cancel only once.
        val r = request ?: return
        request = null
        r.onError?.onError(code, msg)
    }

    override fun setTitlebarBackground(backgroundColor: Int) {
        titleView?.setBackgroundColor(backgroundColor)
    }

    override fun setTitleColor(titleColor: Int) {
        titleView?.setTitleColor(titleColor)
    }

    override fun setRightColor(rightColor: Int) {
        titleView?.setRightColor(rightColor)
    }
}
