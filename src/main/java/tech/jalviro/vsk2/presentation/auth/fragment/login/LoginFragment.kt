/*
 * Runs the sign-in screen. It checks the login and password fields, builds a JSON body that may
 * include the messaging token, and sends it to the view model as LoginEvent.Login. It collects the
 * view model's state while the view is started. Success starts AppActivity and finishes this
 * activity. Error stops the button's loading state and shows a snackbar. The binding exists only
 * between onCreateView and onDestroyView.
 */
package tech.jalviro.vsk2.presentation.auth.fragment.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.navigation.fragment.findNavController
import app.databinding.AbstractLoginBinding
import auth.login.HiltFragmentBase
import auth.login.LoginListener
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import loginevent.LoginEvent
import loginstate.LoginResult
import org.json.JSONObject
import tech.jalviro.vsk2.R
import tech.jalviro.vsk2.data.local.model.web_view.WebViewModel
import tech.jalviro.vsk2.presentation.app.activity.AppActivity
import tech.jalviro.vsk2.presentation.auth.fragment.login.vm.LoginFragmentViewModel
import webview.WebViewViewModel
import app.core.ErrorMessages.navigateTo as openActivity
import app.core.ErrorMessages.showSnackbar as showMessage

/**
 * Sign-in screen: login and password are sent to the backend; on success the session is stored
 * and the app's main screen opens in place of the sign-in host.
 */
class LoginFragment : HiltFragmentBase() {

    companion object {
        const val LOGIN_FLAG = 0
    }

    /** Base URL of the backend, ending in "/"; injected. */
    lateinit var baseUrl: String

    /** The device's messaging token once it is known; sent with the sign-in request. */
    @JvmField
    var firebaseMessagingId: String? = null

    /**
     * Nullable because a view exists only between onCreateView and onDestroyView; the !! uses
     * below assume a live view.
     */
    private var binding: AbstractLoginBinding? = null
    private val viewModel: LoginFragmentViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false because the fragment's container attaches the returned
        // root itself.
        val binding: AbstractLoginBinding =
            DataBindingUtil.inflate(inflater, R.layout.login_fragment, container, false)
        // Ties the layout's bindings to the view's lifecycle rather than the fragment's, so they
        // stop observing when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The token arrives in LoginListener.onComplete; without one the request goes out without it.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(LoginListener(this))

        // The view's lifecycle scope cancels collection when the view is destroyed, and
        // whenStarted pauses the block whenever the view falls below STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.whenStarted {
                launch {
                    // collectLatest cancels handling of an older result as soon as a newer one
                    // arrives.
                    viewModel.state.collectLatest { result ->
                        when (result) {
                            is LoginResult.Success -> {
                                // Finishing after starting AppActivity removes the sign-in screen,
                                // so Back does not return to it.
                                openActivity(requireContext(), AppActivity::class.java, null)
                                requireActivity().finish()
                            }

                            is LoginResult.Error -> {
                                // The server's error body message is preferred, then the result's
                                // own message, then the fixed error string.
                                binding!!.loginButton.setLoading(false)
                                showMessage(
                                    binding!!.root,
                                    result.response?.errorsResponse?.message ?: result.message
                                    ?: getString(R.string.staticErrorMessage),
                                    0
                                )
                            }
                        }
                    }
                }
            }
        }

        binding!!.loginButton.setOnClickListener { login() }

        binding!!.privacyPolicyBtn.setOnClickListener {
            // baseUrl must end in "/" for the path to join; a base of "x/" gives
            // "x/privacy-policy". If baseUrl was never set, reading it throws.
            findNavController().navigate(
                R.id.action_loginFragment_to_webViewFragment,
                WebViewViewModel(
                    getString(R.string.settingsFragmentPrivacyPolicy),
                    WebViewModel(baseUrl + "privacy-policy")
                ).toBundle()
            )
        }
    }

    private fun login() {
        val binding = binding!!
        // Only the login is trimmed, so stray spaces around a username do not count; the password
        // is sent exactly as typed.
        val login = binding.loginField.text?.toString()?.trim().orEmpty()
        val password = binding.passwordField.text?.toString().orEmpty()
        // Old errors are cleared first so only the current problem shows. The login is checked
        // first, so an empty login hides any password error.
        binding.loginFieldLayout.error = null
        binding.passwordFieldLayout.error = null
        if (login.isEmpty()) {
            binding.loginFieldLayout.error = "Enter your username"
            return
        }
        if (password.isEmpty()) {
            binding.passwordFieldLayout.error = "Enter your password"
            return
        }
        // fcm_token is added only when a token has already arrived; otherwise the body holds just
        // username and password.
        val body = JSONObject().apply {
            put("username", login)
            put("password", password)
            firebaseMessagingId?.let { put("fcm_token", it) }
        }
        // Only the Error branch turns loading off again; on success the activity finishes instead.
        binding.loginButton.setLoading(true)
        viewModel.sendEvent(LoginEvent.Login(body))
    }

    override fun onDestroyView() {
        // The fragment outlives its view, so the binding is dropped with it.
        binding = null
        super.onDestroyView()
    }
}
