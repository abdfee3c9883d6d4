package base

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

/**
 * Fragment with the three result launchers the permission and settings flows use: the runtime
 * permission request, the app settings page and the location settings resolution. Each result goes
 * to its open handler.
 */
abstract class BaseFragment : Fragment() {

    val permissionsLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            onPermissionsResult(it)
        }

    val appSettingsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onAppSettingsResult(it)
        }

    val gpsSettingsLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
            onLocationSettingsResult(it)
        }

    /** The add-student screen's names for the first two launchers. */
    val permissionLauncher: ActivityResultLauncher<Array<String>> get() = permissionsLauncher

    val settingsLauncher: ActivityResultLauncher<Intent> get() = appSettingsLauncher

    open fun onPermissionsResult(permissions: Map<String, Boolean>) {}

    open fun onAppSettingsResult(activityResult: ActivityResult) {}

    open fun onLocationSettingsResult(activityResult: ActivityResult) {}
}
