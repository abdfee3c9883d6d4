package tech.jalviro.vsk2.presentation.routing.activity

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import app.routing.CheckAppUpdateCoroutine
import app.routing.ContinueRouteWork
import app.routing.HiltRoutingActivity
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tech.jalviro.vsk2.R

/**
 * The launcher: shows the splash screen, checks Play for an update, then opens the sign-in screen
 * or the app by the "logged_in" session flag.
 */
class RoutingActivity : HiltRoutingActivity() {

    companion object {
        const val REQUEST_CODE = 0
        const val ROUTING_FLAG = 0
    }

    /**
     * The session preferences, set by the activity component before onCreate.
     */
    lateinit var appSharedPreferences: SharedPreferences

    @JvmField
    val appUpdateHelper: Lazy<AppUpdateManager> = lazy { AppUpdateManagerFactory.create(this) }

    /**
     * The request code the update flow is started with.
     */
    @JvmField
    val updateRequestCode: Int = 1001

    /**
     * Handed on to the sign-in screen as its "message" extra.
     */
    var message: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.splash_activity)
        message = intent?.getStringExtra("message")
        @Suppress("UNCHECKED_CAST")
        lifecycleScope.launch(block = CheckAppUpdateCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }

    fun continueRouting() = lifecycleScope.launch { ContinueRouteWork(this@RoutingActivity)() }

    @Suppress("OVERRIDE_DEPRECATION", "DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == updateRequestCode) {
            continueRouting()
        }
    }
}
