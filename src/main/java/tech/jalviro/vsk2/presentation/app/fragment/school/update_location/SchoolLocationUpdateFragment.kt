/*
 * Lets the user pick a school's location by moving a map under a fixed pin and submitting the
 * camera target. Each time the fragment starts, it checks the fine location permission. If
 * granted, it fetches the map; otherwise it requests the permission, shows a rationale, or points
 * to the app's settings page, using a stored flag to tell a first request from a lasting denial.
 * Permission and settings results re-run that check. The view model's state flow drives the rest:
 * GPS-off states launch the system resolution, and update responses close the loading sheet and
 * show an error snackbar or a success sheet.
 */
package tech.jalviro.vsk2.presentation.app.fragment.school.update_location

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.MapPinBinding
import locationevent.LocationUpdateEvent
import kotlinx.coroutines.launch
import location.LocationClient
import app.loading.LoadingDialogFragment
import school.location.ConfirmDialogClickListener
import school.location.HiltInjectableFragment
import school.location.LocationUpdateCallback
import school.location.SheetDismissHandler
import app.bottommessage.BottomMessageDialogFragment
import domain.location.LocationResult
import tech.jalviro.vsk2.BuildConfig
import tech.jalviro.vsk2.R
import tech.jalviro.vsk2.presentation.app.fragment.school.update_location.vm.SchoolLocationUpdateFragmentViewModel
import app.core.ErrorMessages

@AndroidEntryPoint
class SchoolLocationUpdateFragment :HiltInjectableFragment() {
    lateinit var mapsSettings: SettingsClient
    lateinit var appSharedPreferences: SharedPreferences
    /**
     * Holds one boolean per requiredPermissions key, written true just before the permission is
     * requested; being lateinit, reading it before it is assigned throws.
     */
    lateinit var permissionSharedPreferences: SharedPreferences
    /**
     * Non-null only between onCreateView and onDestroyView, so every binding!! below relies on
     * being called while the view exists.
     */
    var binding : MapPinBinding?=null
    val viewModel : SchoolLocationUpdateFragmentViewModel by viewModels()

    /**
     * Kept so the response handler can dismiss the sheet that the submit button opened.
     */
    private var loadingSheet:LoadingDialogFragment?=null
    /**
     * Kept so an earlier indefinite error snackbar is dismissed before a new one replaces it.
     */
    private var snackbar:Snackbar?=null

    // The map once it is ready, and the client that finds the device's location to centre it on.
    @JvmField var map: GoogleMap?=null
    lateinit var fusedLocationProviderClient: LocationClient

    /**
     * Keys name the preference flags and values are the Android permission strings; every check,
     * request and flag loop covers each entry here.
     */
    private val requiredPermissions = mapOf(
        "location_permission" to Manifest.permission.ACCESS_FINE_LOCATION
    )

    companion object{
        const val DEFAULT_INDEX = 0
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = MapPinBinding.inflate(inflater, container, false)
        // Ties data-bound views to the view's lifecycle rather than the fragment's, which outlives
        // its view.
        binding!!.lifecycleOwner = viewLifecycleOwner

        return binding!!.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Any binding!! reached after this point throws a NullPointerException.
        binding = null
    }


    override fun onStart() {
        super.onStart()
        // Running the check on every start also covers returning from the settings screen or a
        // permission dialog.
        checkLocationPermissions()
    }




    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Both child coroutines are cancelled when the view stops and relaunched at each
            // STARTED, so collection pauses in the background and Refresh is sent again on every
            // return.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {


                    // States other than the two handled below fall into the empty else branch and
                    // change nothing.
                    viewModel.state.collect { locationResult->
                        when(locationResult){
                            is LocationResult.GpsNotAvailable -> {
                                val exception = locationResult.gpsResult.exception
                                // The system dialog opens only for a resolvable exception carrying
                                // a pending intent with an intent sender; any other failure shows
                                // nothing.
                                if(exception is ResolvableApiException){
                                    exception.status.resolution?.let {pendingIntent->
                                        pendingIntent.intentSender?.let {
                                            gpsSettingsLauncher.launch(IntentSenderRequest.Builder(it).build())
                                        }
                                    }
                                }
                            }
                            is LocationResult.LocationUpdateResponse -> {
                                // Runs for failure and success alike, and does nothing when no
                                // submit has created a sheet.
                                loadingSheet?.dismiss()

                                val response = locationResult.response
                                if(response.isFailed()){
                                    snackbar?.dismiss()
                                    // The message is the first non-null of the nested errors
                                    // message, the data message and the response message, else
                                    // fixed text; for example, data with no errorsResponse but
                                    // message "X" shows "X".
                                    snackbar = ErrorMessages.createSnackbar(binding!!.root,
                                        response.data?.errorsResponse?.message?: response.data?.message?:response.message
                                        ?: "Something went wrong ! Try later.",
                                        Snackbar.LENGTH_INDEFINITE
                                    )
                                }
                                else{
                                    //Show confirmation
                                    val updateSuccessArgs = Bundle()
                                    updateSuccessArgs.putString("message",
                                        "School location has been updated successfully !")
                                    updateSuccessArgs.putString("btn_text", "Done")
                                    BottomMessageDialogFragment()
                                        .apply {
                                            arguments = updateSuccessArgs
                                            dialogConfigurer = SheetDismissHandler(this@SchoolLocationUpdateFragment)
                                        }.show(childFragmentManager, "")


                                }
                            }
                            else -> {

                            }
                        }
                    }
                }
                launch {
                    viewModel.onEvent(LocationUpdateEvent.Refresh)
                }
            }
        }




        // Until the map is ready, map is null and the click returns without showing a sheet or
        // sending an event.
        binding!!.mapSubmitButton.setOnClickListener {
            // The pin stands at the centre of the map, so the camera target is the picked point.
            val target = map?.cameraPosition?.target ?: return@setOnClickListener
            // The sheet is stored before the event is sent so the response handler can find and
            // dismiss it.
            loadingSheet = LoadingDialogFragment().also { it.show(childFragmentManager, "") }
            viewModel.onEvent(LocationUpdateEvent.LocationPicked(target.latitude, target.longitude))
        }
    }



    /**
     * RESULT_OK needs no action here; any other code, including the user cancelling, shows an
     * alert whose buttons go to ConfirmDialogClickListener.
     */
    override fun onLocationSettingsResult(activityResult: ActivityResult) {
        when(activityResult.resultCode){
            Activity.RESULT_OK -> {

            }
            else -> {
                ErrorMessages.createAlertDialog(
                    this,
                    "Action Required !",
                    "Please enable GPS Location service.",
                    actionPositive = "Enable",
                    actionNegative = "Cancel",
                    cancelableFromOutside = true,
                    cancelableFromAbove = false,
                    clickHandler = ConfirmDialogClickListener(this)
                ).show()
            }
        }
    }


    /**
     * Location related operations
     */

    private fun checkLocationPermissions() {
        // With the single entry this is just that permission's grant state; an empty map would
        // count as granted.
        val allPermissionsGranted = requiredPermissions.values.all {
                permission->
            ContextCompat.checkSelfPermission(requireContext(),
                permission)==PackageManager.PERMISSION_GRANTED
        }


        if(allPermissionsGranted){
            //MAP
            val mapPinView = binding!!.mapPinView
            // The fragment manager is set before the lookup because the map fragment is found
            // through it.
            mapPinView.fragmentManager = childFragmentManager
            val mapReadyCallback = LocationUpdateCallback(this)
            // The cast throws if the view with that id is not a SupportMapFragment; map is read
            // elsewhere only through null-safe calls, so nothing uses it before it is set.
            val mapFragment = mapPinView.fragmentManager.findFragmentById(R.id.mapView) as SupportMapFragment
            mapFragment.getMapAsync(mapReadyCallback)
            // Returning here keeps the dialogs below from appearing once the permission is
            // granted.
            return
        }


        //If permission rationale should be shown based on permission denial state
        val showRationale = requiredPermissions.values.any {
                permission->
            ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(),permission)
        }



        // Rationale is true after the user has denied once without blocking further prompts, so a
        // plain explanation and a retry suffice.
        val dialog = if(showRationale){

            ErrorMessages.createAlertDialog(
                this,
                "Permission required !",
                "Allow required permissions to complete the action.",
                actionPositive = "Allow",
                actionNegative = "Cancel",
                cancelableFromOutside = true,
                cancelableFromAbove = false
            ){
                    alertDialog: DialogInterface, which: Int ->
                alertDialog.dismiss()
                // Only which == 1 requests the permissions again; every other value, including
                // cancel, leaves the screen.
                when(which){
                    1 -> {
                        requestLocationPermissions()
                    }
                    else -> {
                        findNavController().popBackStack()
                    }
                }
            }
        }
        else{

            // Each flag defaults to false when never written, so false means the permission has
            // not been requested yet and true means it has.
            val permissionsNotAllowed : MutableList<Boolean> = requiredPermissions.entries.map {
                    permissionEntry->
                permissionSharedPreferences.getBoolean(permissionEntry.key,false)
            }.toMutableList()



            // On a fresh install every flag is false, so the permission is requested directly.
            // Once a flag is true and no rationale is due, the denial is treated as lasting and
            // the settings dialog below is built instead.
            if(permissionsNotAllowed.any { !it }){

                //Ask for the first time
                requestLocationPermissions()
                return
            }




            //Permission denied after being asked
            ErrorMessages.createAlertDialog(
                this,
                "Attention Required !",
                "It seems you have been asked to allow permissions before and you decided not to allow." +
                        " Please allow requested permissions from App settings.",
                actionPositive = "App Settings",
                actionNegative = "Cancel",
                cancelableFromOutside = true,
                cancelableFromAbove = false
            ) {
                    alertDialog: DialogInterface, which: Int ->
                alertDialog.dismiss()
                // Only which == 1 opens the settings page; any other value goes to
                // leaving the screen.
                when(which){
                    1 -> {


                        val intent = Intent()
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        // The package URI built from the application id opens this app's own
                        // details page in the system settings.
                        val uri = Uri.fromParts("package",
                            BuildConfig.APPLICATION_ID, null)
                        intent.data = uri
                        appSettingsLauncher.launch(intent)
                    }
                    else -> {
                        findNavController().popBackStack()
                    }
                }
            }
        }
        // Reached from both the rationale branch and the lasting-denial branch, since the else
        // block's value is its settings dialog; the first-request path returned earlier.
        dialog.show()

    }

    private fun requestLocationPermissions(){
        requiredPermissions.forEach {
            // Flags are saved before launching so a later denial is read as having been asked;
            // each entry is saved by its own edit call.
            permissionSharedPreferences.edit{
                putBoolean(it.key,true)
            }
        }
        // The outcome arrives in onPermissionsResult, which simply re-runs the check.
        permissionsLauncher.launch(requiredPermissions.values.toTypedArray())
    }


    override fun onAppSettingsResult(activityResult: ActivityResult) {
        // The result code is ignored because the user may have changed the permission on the
        // settings page without a meaningful code, so the grant state is read again.
        checkLocationPermissions()
    }

    override fun onPermissionsResult(permissions: Map<String, Boolean>) {
        // The grant map is ignored; re-reading the live permission state decides whether to load
        // the map, explain again, or point to settings.
        checkLocationPermissions()
    }



}
