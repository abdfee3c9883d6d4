/*
 * Runs the screen that adds a student to a class: it reads the class and the route it came from
 * out of the navigation arguments, shows the form, and reacts to results from the view model. When
 * the route contains "classes", the form opens at once with that one class locked in the grade
 * dropdown. Otherwise it sends AddStudentState.Idle and waits for a ClassesResult, which either
 * fills the dropdown or shows the error panel. Taking a photo first goes through the permission
 * check, then through a temp cache file handed to the camera launcher, then through crop and
 * compression. tempImagePath links the capture step with onPermissionResult. A submit result
 * either marks fields with server errors, shows one snackbar, or shows a bottom message sheet on
 * success.
 */
package tech.jalviro.vsk2.presentation.app.fragment.school.class_student.add_student

import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.content.edit
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.google.android.material.snackbar.Snackbar
import com.google.gson.JsonObject
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.nio.file.Files
import java.nio.file.Paths
import tech.jalviro.vsk2.R
import tech.jalviro.vsk2.data.remote.model.school.classes.ClassModel
import tech.jalviro.vsk2.presentation.app.fragment.school.class_student.add_student.vm.AddStudentFragmentViewModel
import app.addstudent.AddStudentState
import app.result.ApiResult
import app.core.showConfirmDialog
import app.core.ErrorMessages.showSnackbar as showErrorSnackbar
import app.core.ErrorMessages.showSnackbar
import app.databinding.AbstractStudentFormBinding
import app.school.addstudent.AddStudentClickListener
import app.school.addstudent.BaseAddStudentFragment
import app.school.addstudent.AddStudentFragmentArgs
import app.school.addstudent.ClassSpinnerListener
import app.school.addstudent.compressImageCoroutine
import app.school.addstudent.DismissSheetAction
import app.school.addstudent.NoOpItemClickListener
import app.bottommessage.BottomMessageDialogFragment
import app.navigation.ClickRouter

@AndroidEntryPoint
class AddStudentFragment : BaseAddStudentFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment never holds a destroyed
     * view tree; reading binding outside that window throws.
     */
    private var _binding: AbstractStudentFormBinding? = null
    val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding =
            AbstractStudentFormBinding.inflate(inflater, parent, false).also {
                // Ties data-binding observers to the view's lifecycle rather than the fragment's,
                // so they stop when the view is destroyed.
                it.lifecycleOwner = this.viewLifecycleOwner
            }
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Both values are assigned first because the Idle launch and the visibility choice further
        // down read from and classModel.
        classModel = navArgs<AddStudentFragmentArgs>().value.classModel
        from = navArgs<AddStudentFragmentArgs>().value.from
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts each time it
            // returns there, so nothing touches binding after onDestroyView.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // collectLatest drops an unfinished handler when a newer state arrives; each
                    // branch here is synchronous, so every state is handled fully.
                    viewModel.state.collectLatest {
                        when (it) {
                            is ApiResult.ClassesResult -> {
                                with(it.response) {
                                    when {
                                        isFailed() -> {
                                            binding.errorViewHolder.visibility = View.VISIBLE
                                            binding.textView.text =
                                                it.message ?: "Something went wrong ! Try after some time."
                                            binding.contentHolderView.visibility = View.GONE
                                        }

                                        else -> bindViews()
                                    }
                                    // Runs after both the failure and success branches; a failed
                                    // load has no classes to list.
                                    this.data?.data?.let { classes -> populateClassDropdown(classes) }
                                }
                            }

                            is ApiResult.AddStudentResult -> {
                                // The spinner is stopped before either outcome is handled, so a
                                // failed submit leaves the button usable again.
                                binding.submitBtn.setLoading(false)

                                with(it.response) {
                                    when {
                                        isFailed() -> {
                                            val responseData = this.data
                                            // Per-field server errors take priority. Only when the
                                            // body has none is a single indefinite snackbar shown.
                                            // Its text is chosen in this order:
                                            // errorsResponse.message, then the body's message,
                                            // then the response message, then the fixed fallback.
                                            if (responseData != null && responseData.hasInlineErrors()) {
                                                showInlineErrors(this.data?.inlineErrors)
                                            } else {
                                                // The previous snackbar is dismissed first so
                                                // indefinite snackbars never stack.
                                                snackbar?.dismiss()
                                                snackbar =
                                                    showSnackbar(
                                                        binding.root,
                                                        this.data?.errorsResponse?.message ?: this.data?.message
                                                            ?: message
                                                            ?: "Something went wrong ! Could not create student.",
                                                        Snackbar.LENGTH_INDEFINITE,
                                                    )
                                            }
                                        }

                                        else -> {
                                            val bundle =
                                                bundleOf(
                                                    "message" to (message ?: "Student created successfully !"),
                                                )
                                            // The sheet is shown on childFragmentManager, so it
                                            // belongs to this fragment and is removed with it.
                                            BottomMessageDialogFragment().apply {
                                                arguments = bundle
                                                dialogConfigurer = DismissSheetAction(this@AddStudentFragment)
                                                show(this@AddStudentFragment.childFragmentManager, "")
                                            }
                                        }
                                    }
                                }
                            }

                            else -> {}
                        }
                    }
                }

                launch {
                    // Because this sits inside repeatOnLifecycle, Idle is sent again each time the
                    // view comes back to STARTED, not just once; the "classes" route never sends
                    // it.
                    if (!from.contains("classes")) viewModel.onEvent(AddStudentState.Idle)
                }
            }
        }

        // For example, a route of "home" shows the error panel until a ClassesResult arrives and
        // bindViews swaps the panels. A route containing "classes" shows the form immediately.
        val hasLoadClass = from.contains("classes")
        binding.errorViewHolder.visibility = if (!hasLoadClass) View.VISIBLE else View.GONE
        binding.contentHolderView.visibility = if (!hasLoadClass) View.GONE else View.VISIBLE

        if (hasLoadClass) {
            // On this route classModel must be non-null or the !! throws; the one-item list makes
            // the dropdown prefill and lock.
            populateClassDropdown(listOf(classModel!!))
            bindViews()
        }
    }

    override fun onPermissionResult(result: Boolean) {
        if (result && tempImagePath != null) {
            val file = File(tempImagePath!!)
            if (file.exists()) {
                val uri = Uri.fromFile(file)
                cropImageLauncher.launch(uri)
            }
        } else {
            view?.let {
                snackbar?.dismiss()
                snackbar = showErrorSnackbar(it, "Could not capture image.")
            }
        }
    }

    override fun onImagePicked(uri: Uri?) {
        uri?.let {
            // The URI's path is treated as a local file path; compression runs in the view's scope
            // and is cancelled if the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch { compressImageCoroutine(File(it.path!!), this@AddStudentFragment) }
        }
    }

    /**
     * The branches are tried in order. If everything is granted, capture starts. If a rationale is
     * wanted for every permission, an explain dialog offers another request. If every permission
     * was requested before (the flag set by launchPermissionRequest) and no rationale is wanted,
     * the system will not ask again, so the dialog points to app settings. Otherwise a request is
     * made. On first use nothing is granted and no flag is set, so the request runs. After "don't
     * ask again" the flag is set, so the settings dialog appears.
     */
    fun checkPermissions() {
        when {
            requiredPermissions.values.all {
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    it,
                ) == PackageManager.PERMISSION_GRANTED
            } -> createTempImageUri()

            requiredPermissions.values.all {
                ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    it,
                )
            } -> {
                showConfirmDialog(
                    title = "Permission required !",
                    message = "Allow all required permissions to complete the action.",
                    positiveText = "Allow",
                    negativeText = "Cancel",
                ) { dialog, which ->
                    dialog.dismiss()
                    // Only which == 1 starts the request; any other value just closes the dialog.
                    when (which) {
                        1 -> {
                            launchPermissionRequest()
                        }

                        else -> {}
                    }
                }.show()
            }

            requiredPermissions.entries.all { permissionSharedPreferences.getBoolean(it.key, false) } -> {
                showConfirmDialog(
                    title = "Attention Required !",
                    message = "It seems you have been asked to allow permissions before and you decided not to allow. Please allow all required permissions from App settings.",
                    positiveText = "App Settings",
                    negativeText = "Cancel",
                ) { dialog, which ->
                    dialog.dismiss()
                    when (which) {
                        1 -> {
                            settingsLauncher.launch(
                                Intent().apply {
                                    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                    data = Uri.fromParts("package", "tech.jalviro.vsk2", null)
                                },
                            )
                        }

                        else -> {}
                    }
                }.show()
            }

            else -> launchPermissionRequest()
        }
    }

    /**
     * Any denial goes back through checkPermissions, which picks the rationale, settings or
     * another request; a full grant goes straight to capture.
     */
    override fun onPermissionsResult(permissions: Map<String, Boolean>) {
        // Check if any permissions are missing
        if (!permissions.values.all { it }) {
            checkPermissions()
        } else {
            createTempImageUri()
        }
    }

    /**
     * The previous temp file is deleted first, so at most one capture file from this path stays in
     * the cache.
     */
    private fun createTempImageUri() {
        tempImagePath?.let { File(it).delete() }
        val file =
            File.createTempFile("tmp_image_file", ".png", requireContext().cacheDir)
                .apply {
                    createNewFile()
                    // The next capture deletes it; this covers the last one on a normal
                    // process exit.
                    deleteOnExit()
                }
        // The path is stored before the camera launches so onPermissionResult can find the file
        // later; the last fallback below may replace it.
        tempImagePath = file.path

        // Get URI
        val context = requireContext()
        // FileProvider.getUriForFile throws IllegalArgumentException when this authority or the
        // file's folder is not set up as a provider root, and that exception is what reaches the
        // fallbacks.
        val authority = "${context.packageName}.FileProvider"
        val imageUri: Uri =
            try {
                Log.i("AIC", "Try get URI for scope storage - content://")
                FileProvider.getUriForFile(context, authority, file)
            } catch (e: Exception) {
                try {
                    Log.e("AIC", e.message.toString())
                    Log.w("AIC", "ANR Risk -- Copying the file the location cache to avoid 'external-files-path' bug for N+ devices")
                    val cacheFolder = File(context.cacheDir, "temp_file_cache").apply { mkdirs() }
                    val cacheLocation = File(cacheFolder, file.name)
                    var inputStream: InputStream? = null
                    var outputStream: FileOutputStream? = null
                    try {
                        inputStream = FileInputStream(file)
                        outputStream = FileOutputStream(cacheLocation)
                        inputStream.copyTo(outputStream)
                        Log.i("AIC", "Completed Android N+ file copy. Attempting to return the cached file")
                        FileProvider.getUriForFile(context, authority, cacheLocation)
                    } catch (copyException: Exception) {
                        Log.e("AIC", copyException.message.toString())
                        Log.i("AIC", "Trying to provide URI manually")
                        val path = "content://$authority/files/my_images/"
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            Files.createDirectories(Paths.get(path))
                        } else {
                            val directory = File(path)
                            if (!directory.exists()) directory.mkdirs()
                        }
                        Uri.parse("$path${file.name}")
                    } finally {
                        // Both streams are closed whichever inner branch returned or threw; either
                        // may still be null if opening failed.
                        inputStream?.close()
                        outputStream?.close()
                    }
                } catch (fallbackException: Exception) {
                    Log.e("AIC", fallbackException.message.toString())
                    var uri: Uri? = null
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        val externalCacheDir = context.externalCacheDir
                        if (externalCacheDir != null) {
                            try {
                                Log.i("AIC", "Use External storage, do not work for OS 29 and above")
                                val externalFile = File(externalCacheDir, file.name)
                                // tempImagePath now points at the external file, which is not
                                // created here; the later exists() check depends on the camera
                                // writing it.
                                tempImagePath = externalFile.path
                                uri = Uri.fromFile(externalFile)
                            } catch (externalException: Exception) {
                                Log.e("AIC", externalException.message.toString())
                            }
                        }
                    }

                    if (uri != null) {
                        uri
                    } else {
                        Log.i("AIC", "Try get URI using file://")
                        Uri.fromFile(file)
                    }
                }
            }
        takePictureLauncher.launch(imageUri)
    }

    private var snackbar: Snackbar? = null

    /**
     * The grade of each class becomes a dropdown item; the listener is given the same list that
     * the items were built from.
     */
    private fun populateClassDropdown(classList: List<ClassModel>) {
        binding.apply {
            gradeField.apply {
                val classesGrade = classList.map { it.grade.toString() }
                setSimpleItems(classesGrade.toTypedArray())
                setOnItemClickListener(ClassSpinnerListener(this@AddStudentFragment, classList))
                setHint("Select")
                // With exactly one class, its grade is filled in and the layout disabled. The
                // false flag sets the text without filtering or opening the dropdown.
                if (classList.size == 1) {
                    this.setText(classList.first().grade.toString(), false)
                    gradeLayout.isEnabled = false
                }
            }
        }
    }

    /**
     * Each key maps to a JSON array and only its first message is shown. For example,
     * {"dob":["Invalid date"]} sets dobLayout.error to "Invalid date". Keys not listed are
     * ignored, and a value that is not an array throws.
     */
    fun showInlineErrors(inlineErrors: JsonObject?) {
        inlineErrors ?: return
        inlineErrors.keySet().forEach { key ->
            val errorMessage = inlineErrors[key].asJsonArray[0].asString
            when (key) {
                "roll_number" -> binding.rollNumberLayout.error = errorMessage
                "student_code" -> binding.studentCodeLayout.error = errorMessage
                "dob" -> binding.dobLayout.error = errorMessage
                "name" -> binding.fullNameLayout.error = errorMessage
                "grade" -> binding.gradeLayout.error = errorMessage
                "phone" -> binding.contactNumberLayout.error = errorMessage
                "photo" ->
                    binding.photoFieldErrorView.run {
                        // Photo has no input layout to carry an error, so a separate text view is
                        // filled in and made visible.
                        this.text = errorMessage
                        this.visibility = View.VISIBLE
                    }

                "section" -> binding.sectionLayout.error = errorMessage
            }
        }
    }

    /**
     * Called on every successful ClassesResult and directly on the "classes" route, so listeners
     * and section items are set again each time; setting them again replaces the earlier ones.
     */
    private fun bindViews() {
        binding.errorViewHolder.visibility = View.GONE
        binding.contentHolderView.visibility = View.VISIBLE

        binding.dobField.setOnClickListener(ClickRouter(this, 4, binding))

        binding.photoField.setOnClickListener(AddStudentClickListener(this, 0))

        binding.sectionField.apply {
            setSimpleItems(this.resources.getStringArray(R.array.class_sections))
            setOnItemClickListener(NoOpItemClickListener())
            setHint("Select")
        }

        binding.submitBtn.setOnClickListener(AddStudentClickListener(this, 1))
    }

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var from: String

    /**
     * Holds one boolean per key of requiredPermissions, meaning "already requested once", which
     * checkPermissions uses to detect a permanent denial.
     */
    @Inject
    lateinit var permissionSharedPreferences: SharedPreferences

    val viewModel: AddStudentFragmentViewModel by viewModels()
    /**
     * Public fields so collaborators can read and set them: classModel comes from the arguments,
     * and dateOfBirth is filled by DateOfBirthPickerCallback as yyyy-MM-dd.
     */
    @JvmField var classModel: ClassModel? = null

    @JvmField var dateOfBirth: String? = null

    /**
     * The keys double as preference names and the values are the Android permission strings that
     * are requested; only the camera is listed.
     */
    private val requiredPermissions =
        mapOf(
            "camera_permission" to
                android.Manifest
                    .permission.CAMERA,
        )

    private var tempImagePath: String? = null

    companion object {
        const val REQUEST_CODE = 0
    }

    /**
     * The flag is written before launching, so the next checkPermissions call can tell a refusal
     * from a first request.
     */
    private fun launchPermissionRequest() {
        requiredPermissions.entries.forEach { item ->
            permissionSharedPreferences.edit { putBoolean(item.key, true) }
        }

        val permissionArray = requiredPermissions.values.toTypedArray()
        permissionLauncher.launch(permissionArray)
    }

}
