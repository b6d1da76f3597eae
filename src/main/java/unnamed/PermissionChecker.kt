package unnamed

import android.content.Context

/** Whether this app may record audio: the host's microphone check. */
class PermissionChecker(context: Context) {
    private val access = CoroutineHost.MicAccess(context)

    /**
     * Each call asks MicAccess again, so a grant or revoke after construction is seen.
     */
    fun isGranted(): Boolean = access.isAllowed()
}
