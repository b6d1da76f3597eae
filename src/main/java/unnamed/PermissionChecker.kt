package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager

/** Whether this app may record audio. */
class PermissionChecker(private val context: Context) {
    fun isGranted(): Boolean =
        context.checkSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
}
