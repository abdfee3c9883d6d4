/*
 * Shows a two-button logout dialog and reacts to the view model's logout state while the view is
 * started. Each button hands its click to LogoutDialogClickListener with its own code. On success
 * it navigates to RoutingActivity and finishes the host activity. On error it makes the dialog
 * cancelable and shows a message. The binding exists only between onCreateView and onDestroyView.
 */
package tech.jalviro.vsk2.presentation.auth.fragment.logout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import auth.logout.HiltLogoutDialog
import auth.logout.LogoutDialogClickListener
import app.databinding.AbstractTwoButtonBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import logoutstate.LogoutResult
import tech.jalviro.vsk2.R
import tech.jalviro.vsk2.presentation.auth.fragment.logout.vm.LogoutDialogViewModel
import tech.jalviro.vsk2.presentation.routing.activity.RoutingActivity
import app.core.ErrorMessages.navigateTo as openActivity
import app.core.ErrorMessages.showSnackbar as showMessage

class LogoutDialog : HiltLogoutDialog() {

    companion object {
        const val DEFAULT_ARG = 0
    }

    /**
     * Nullable so onDestroyView can drop the view, and every !! below assumes the view still
     * exists.
     */
    @JvmField
    var binding: AbstractTwoButtonBinding? = null
    val viewModel: LogoutDialogViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding =
            AbstractTwoButtonBinding.inflate(inflater, container, false)
        // Ties data-binding observers to the view's lifecycle rather than the fragment's, so they
        // stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        viewLifecycleOwner.lifecycleScope.launch {
            // Suspends the block while the view is below STARTED, so state is handled only when
            // the view is visible.
            viewLifecycleOwner.lifecycle.whenStarted {
                launch {
                    // collectLatest cancels handling of an older state as soon as a newer one
                    // arrives.
                    viewModel.state.collectLatest { result ->
                        binding!!.progressIndicator.visibility = View.GONE
                        binding!!.secondButton.visibility = View.VISIBLE
                        if (result is LogoutResult.Success) {
                            openActivity(
                                requireContext(),
                                RoutingActivity::class.java,
                                null
                            )
                            requireActivity().finish()
                        } else if (result is LogoutResult.Error) {
                            // After a failure the user can dismiss the dialog again.
                            this@LogoutDialog.isCancelable = true
                            // Message falls back from the server error, to the result's own
                            // message, to the static string. Anchored above the sheet, which
                            // would otherwise cover it.
                            showMessage(
                                binding!!.root,
                                result.response?.errorsResponse?.message ?: result.message
                                ?: getString(R.string.staticErrorMessage),
                                0
                            ).setAnchorView(binding!!.root)
                        }
                    }
                }
            }
        }

        // The second button passes code 0 and the first button passes 1; the listener tells the
        // buttons apart by this number.
        binding!!.secondButton.setOnClickListener(
            LogoutDialogClickListener(
                this,
                0
            )
        )
        binding!!.firstButton.setOnClickListener(
            LogoutDialogClickListener(
                this,
                1
            )
        )

    }

    override fun onDestroyView() {
        // Cleared before super so the fragment holds no view reference past the view's lifetime.
        binding = null
        super.onDestroyView()
    }


}
