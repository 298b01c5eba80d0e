package unnamed

import android.Manifest

/** The permissions the guard's work needs (as UiHelpers.PERMISSIONS lists them). */
object Permissions {
    /** Android 13 and above: the storage permissions no longer apply. */
    @JvmField
    val tiramisuPermissions: Array<String> = arrayOf(Manifest.permission.CAMERA, Manifest.permission.SEND_SMS, Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)

    /** Below Android 13 the external storage permissions are asked for too. */
    @JvmField
    val legacyPermissions: Array<String> = tiramisuPermissions + arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
}

/** The same two sets under the names the login flow uses. */
object PermissionSets {
    /**
     * Each read returns the shared array itself, so writing into it changes the set for every
     * caller.
     */
    val api33: Array<String> get() = Permissions.tiramisuPermissions
    /**
     * It holds the five newer permissions plus the two storage ones, seven in all.
     */
    val preApi33: Array<String> get() = Permissions.legacyPermissions
}
