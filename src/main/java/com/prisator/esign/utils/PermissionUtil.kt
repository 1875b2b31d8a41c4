/*
 * Shows dialogs that tell the user which permission the app lacks, with a button that opens the
 * app's system settings page, plus a dialog that asks for GPS to be switched on. The five
 * permission methods each pick a string resource and pass it to showPermissionDialog, which adds
 * the app label and a settings hint. Confirm calls toSettings, or GpsCheckUtil.openGPS in the GPS
 * dialog. Cancel only dismisses.
 */
package com.prisator.esign.utils

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.prisator.esign.R
import com.prisator.esign.location.GpsCheckUtil

object PermissionUtil {


    fun showCameraAndStorageNoti(context: Context) {
        val permissionNoti = context.resources.getString(R.string.you_need_those_permissions_above)
        this.showPermissionDialog(context, permissionNoti)
    }

    fun showStorageNoti(context: Context) {
        val permissionNoti = context.resources.getString(R.string.you_need_those_permission_storage)
        this.showPermissionDialog(context, permissionNoti)
    }

    fun showLocationNoti(context: FragmentActivity) {
        val permissionNoti = context.resources.getString(R.string.you_need_location_permissions_above)
        this.showPermissionDialog(context, permissionNoti)
    }
    fun showAudioNoti(context: FragmentActivity) {
        val permissionNoti = context.resources.getString(R.string.you_need_audio_permissions_above)
        this.showPermissionDialog(context, permissionNoti)
    }

    fun showCamera(context: Context) {
        val permissionNoti = context.resources.getString(R.string.you_need_camera_permissions_above)
        this.showPermissionDialog(context, permissionNoti)
    }

    /**
     * The message is permissionmsg, then the app label, then permission_manage, joined with no
     * spaces added. The context must be able to show an AppCompat AlertDialog, which needs an
     * activity with an AppCompat theme.
     */
    private fun showPermissionDialog(context: Context, permissionmsg: String) {
        AlertDialog.Builder(context)
            .setTitle(context.resources.getString(R.string.dialog_tip))
            .setMessage(permissionmsg + getAppName(context) + context.resources.getString(R.string.permission_manage))
            .setNegativeButton(
                context.resources.getString(R.string.cancel)
            ) { _: DialogInterface, _: Int -> }
            .setPositiveButton(
                context.resources.getString(
                    R.string.confirm
                )
            ) { _: DialogInterface, _: Int -> toSettings(context) }
            .create()
            .show()
    }

    /**
     * The confirm button passes the same context to GpsCheckUtil.openGPS, not to toSettings.
     */
    fun showGpsDialog(context: Context) {
        AlertDialog.Builder(context)
            .setMessage(context.resources.getString(R.string.you_need_open_gps))
            .setNegativeButton(
                context.resources.getString(R.string.cancel)
            ) { _: DialogInterface, _: Int -> }
            .setPositiveButton(
                context.resources.getString(
                    R.string.confirm
                )
            ) { _: DialogInterface, _: Int ->
                GpsCheckUtil.openGPS(
                    context
                )
            }
            .create()
            .show()
    }

    internal fun toSettings(context: Context) {
        val intent = Intent()
        // NEW_TASK lets startActivity run from a Context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // A package: URI with this app's package name makes the settings screen open on this app's
        // details page.
        intent.data = Uri.fromParts("package", context.packageName, null)
        context.startActivity(intent)
    }

    fun getAppName(context: Context): String {
        val packageManager = context.packageManager
        // Gives the label the system shows for the app, which the permission message embeds.
        return packageManager.getApplicationLabel(context.applicationInfo) as String
    }
}
