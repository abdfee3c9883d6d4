/*
 * Runs the teacher's attendance screen around a slide-to-act control. When the view is created, it
 * reads the stored uuid, asks the view model to enable GPS, and collects view model state while
 * the view is at least STARTED. Completing the slide checks location permission, then sends
 * SubmitAttendance; the resulting state shows a snackbar on failure or a bottom sheet on success.
 * GPS states either launch the system resolution dialog or show a message dialog. Permission
 * handling goes from the action button to checkPermissions, which shows a rationale dialog, an
 * app-settings dialog, or calls requestPermissions, using flags in permissionSharedPreference to
 * know what was already asked.
 */
package tech.jalviro.vsk2.presentation.app.fragment.attendance.teacher

import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.material.snackbar.Snackbar
import com.ncorti.slidetoact.SlideToActView
import app.attendance.event.TeacherAttendanceEvent
import app.attendance.state.AttendanceState
import app.attendance.teacher.BottomSheetActionListener
import app.attendance.teacher.DialogConfirmListener
import app.attendance.teacher.DialogDismissListener
import app.attendance.teacher.HiltBaseFragment
import app.attendance.teacher.TeacherAttendanceCallback
import app.bottommessage.BottomMessageDialogFragment
import app.core.ErrorMessages
import app.databinding.SlideActionBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import tech.jalviro.vsk2.presentation.app.fragment.attendance.teacher.vm.TeacherAttendanceFragmentViewModel

@AndroidEntryPoint
class TeacherAttendanceFragment :
  HiltBaseFragment() {

  /**
   * Scoped to this fragment by viewModels(), so the same instance survives view recreation and
   * configuration changes.
   */
  val viewModel by viewModels<TeacherAttendanceFragmentViewModel>()

  /**
   * Non-null only between onCreateView and onDestroyView; every binding!! in this class assumes it
   * runs inside that window.
   */
  private var binding: SlideActionBinding? = null

  /**
   * Kept so a new snackbar can replace the previous one and so an indefinite one can be dismissed
   * when the view goes away.
   */
  private var snackbar: Snackbar? = null

  @Inject
  lateinit var appSharedPreferences: SharedPreferences

  @Inject
  lateinit var permissionSharedPreference: SharedPreferences

  private var userUuid = ""


  /**
   * Each key is the preference flag recording that a request was made, and each value is the
   * Android permission string; the grant check, the flag check and the request all iterate this
   * map.
   */
  private val permissions = mapOf("location_permission" to "android.permission.ACCESS_FINE_LOCATION")
  /**
   * Launchers are registered as field initializers because registerForActivityResult must be
   * called before the fragment is created; each result goes to a TeacherAttendanceCallback built
   * with its own int.
   */
  private val permissionsLauncher: ActivityResultLauncher<Array<String>> =
    registerForActivityResult(
      ActivityResultContracts.RequestMultiplePermissions(),
      TeacherAttendanceCallback(this, 0)
    )
  private val settingsLauncher: ActivityResultLauncher<Intent?> = registerForActivityResult(
    ActivityResultContracts.StartActivityForResult(),
    TeacherAttendanceCallback(this, 1)
  )
  /**
   * Used only for a GPS ResolvableApiException, to show the system location dialog.
   */
  private val resolutionLauncher =
    registerForActivityResult(
      ActivityResultContracts.StartIntentSenderForResult(),
      TeacherAttendanceCallback(this, 2)
    )


  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {

    // attachToParent is false because the fragment manager adds the returned root to the container
    // itself.
    binding = SlideActionBinding.inflate(inflater, container, false)
    binding!!.lifecycleOwner = viewLifecycleOwner
    return binding!!.root
  }

  override fun onDestroyView() {
    // An indefinite snackbar would otherwise stay attached to a view that is being destroyed.
    if (snackbar != null) snackbar?.dismiss()
    // Clearing the reference stops the fragment from holding the destroyed view hierarchy.
    binding = null
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

    // getString returns a nullable type, so the elvis keeps userUuid non-null, falling back to the
    // same empty default.
    userUuid = appSharedPreferences.getString("uuid", "") ?: ""
    binding!!.slideAction.onSlideCompleteListener = object : SlideToActView.OnSlideCompleteListener {
      override fun onSlideComplete(view: SlideToActView) {

        // If any permission in the map is missing, progress is hidden and the slider reset so the
        // user can slide again; return run exits onSlideComplete before SubmitAttendance is sent.
        if (!allPermissionsGranted())
          return run {
            binding!!.progressIndicator.visibility = View.GONE
            binding!!.slideAction.resetSlider()

            ErrorMessages.showDialog(
              this@TeacherAttendanceFragment,
              "Permission required !",
              "Allow required permissions to complete the action.",
              "Allow",
              "Cancel",
              true,
              false,
              DialogDismissListener(
                this@TeacherAttendanceFragment
              ),
            ).show()
          }
        // The outcome comes back later as an AttendanceIn state, where handleState hides the
        // progress indicator.
        viewModel.handleEvent(TeacherAttendanceEvent.SubmitAttendance)
      }
    }

    binding!!.slideAction.onSlideToActAnimationEventListener = object :
      SlideToActView.OnSlideToActAnimationEventListener {
      override fun onSlideCompleteAnimationStarted(view: SlideToActView, threshold: Float) {
        // Shown as soon as the completion animation starts; it is hidden again in the permission
        // branch above or in the AttendanceIn handling.
        binding!!.progressIndicator.visibility = View.VISIBLE
      }

      override fun onSlideResetAnimationStarted(view: SlideToActView) {

      }

      override fun onSlideCompleteAnimationEnded(view: SlideToActView) {

      }

      override fun onSlideResetAnimationEnded(view: SlideToActView) {
        Log.d("dev_user", "onSlideResetAnimationEnded: punch button is locked ")
      }
    }
    // Collection stops below STARTED, and the scope is cancelled with the view, so
    // handleState only touches a live binding.
    viewLifecycleOwner.lifecycleScope.launch {
      viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        launch {
          viewModel.state.collect { state ->
            handleState(state)
          }
        }
      }
    }
    // Requested on every view creation; if location is off, the result arrives as GpsNotEnabled.
    viewModel.handleEvent(TeacherAttendanceEvent.EnableGps)

    binding!!.actionButton.setOnClickListener {
      checkPermissions()
    }

  }

  /**
   * Any state other than these two is ignored here.
   */
  private fun handleState(state: AttendanceState) {
    when (state) {

      is AttendanceState.GpsNotEnabled -> {
        // The view reacts only when the GPS result carries an exception; status codes other than
        // the two below produce no UI.
        if (state.gpsResult.exception != null) {
          val e = state.gpsResult.exception!! as ApiException
          when (e.statusCode) {
            LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> ErrorMessages.showDialog(
              this,
              "Action Required !",
              "Please enable GPS Location service.",
              "OK",
              "Cancel",
              false,
              false, DialogConfirmListener(
                this
              )
            ).show()

            LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
              // Let the user turn on location from the system dialog when possible
              val resolve = state.gpsResult.exception as? ResolvableApiException
              // When the exception is not resolvable or has no resolution, this falls back to the
              // same dialog as SETTINGS_CHANGE_UNAVAILABLE.
              val intentSender = resolve?.resolution?.intentSender
              if (intentSender != null) {
                resolutionLauncher.launch(IntentSenderRequest.Builder(intentSender).build())
              } else {
                ErrorMessages.showDialog(
                  this,
                  "Action Required !",
                  "Please enable GPS Location service.",
                  "OK",
                  "Cancel",
                  false,
                  false, DialogConfirmListener(
                    this
                  )
                ).show()

              }
            }


          }
        }
      }

      is AttendanceState.AttendanceIn -> {

        binding!!.progressIndicator.visibility = View.GONE
        // On failure the slider is reset for another try, and the old snackbar is dismissed first
        // so only one indefinite snackbar is shown at a time.
        if (state.response.isFailed()) {
          binding!!.slideAction.resetSlider()
          if (snackbar != null) snackbar?.dismiss()
          snackbar = ErrorMessages.showSnackbar(
            binding!!.root,
            state.response.message ?: "You are not in attendance range !",
            Snackbar.LENGTH_INDEFINITE
          )

        } else {

          val bundle = Bundle()
          // Uses the server message when present; otherwise it falls back to the fixed success
          // text.
          bundle.putString("message", state.response.data?.message ?: "Attendance Saved !")
          BottomMessageDialogFragment().apply {
            arguments = bundle
            dialogConfigurer = BottomSheetActionListener(this@TeacherAttendanceFragment)
          }.show(childFragmentManager, "")
        }
      }
    }
  }


  /**
   * Returns at once when everything is granted. Otherwise it picks one of three paths: a rationale
   * dialog, an app-settings dialog when every flag is already set, or a fresh system request.
   */
  fun checkPermissions() {
    if (allPermissionsGranted())
      return

    // This is true after an earlier denial in which the system would still show its prompt, so the
    // in-app explanation is shown instead of requesting again.
    if (ActivityCompat.shouldShowRequestPermissionRationale(
        requireActivity(),
        "android.permission.ACCESS_FINE_LOCATION"
      )
    ) {
      ErrorMessages.showDialog(
        this,
        "Permission required !",
        "Allow required permissions to complete the action.",
        "Allow",
        "Cancel",
        true,
        false,
        DialogDismissListener(
          this
        ),
      ).show()
    } else {
      // Every permission was already requested once, so send the user to the app settings
      if (permissions.keys.all {
          // A missing flag reads as false, so on the first attempt the else branch calls
          // requestPermissions.
          permissionSharedPreference.getBoolean(
            it,
            false
          )
        }
      ) {
        ErrorMessages.showDialog(
          this,
          "Attention Required !",
          "It seems you have been asked to allow permissions before and you decided not to allow. Please allow Camera, Storage and Location permissions from App settings.",
          "App Settings",
          "Cancel",
          true,
          false
        ) { d, buttonPos ->
          d.dismiss()
          // Only button position 1 opens settings; any other position just dismisses the dialog.
          if (buttonPos == 1) {
            settingsLauncher.launch(
              Intent().apply {
                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                // Builds a package: URI so the settings screen opens the details page for the
                // package named by this string.
                data = Uri.fromParts("package", "tech.jalviro.vsk2", null)
              })
          }
        }.show()
      } else {
        requestPermissions()
      }
    }
  }

  fun requestPermissions() {

    // Remember that each permission has been requested
    permissions.keys.forEach {
      // The KTX edit block applies each flag write separately, one per map key.
      permissionSharedPreference.edit {
        putBoolean(it, true)
      }
    }

    // Flags are written before the request is launched, so even if the system prompt is dismissed,
    // the next checkPermissions treats the permission as already requested.
    permissionsLauncher.launch(permissions.values.toTypedArray())
  }



  /**
   * True only when every permission in the map is granted; with the single entry this means fine
   * location is granted.
   */
  private fun allPermissionsGranted() = permissions.values.all {
    ContextCompat.checkSelfPermission(
      requireContext(),
      it
    ) == PackageManager.PERMISSION_GRANTED
  }
}
