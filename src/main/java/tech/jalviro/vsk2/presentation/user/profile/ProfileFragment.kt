/*
 * Shows a user's profile: the layout is inflated through data binding, and while the view is at
 * least STARTED the view model's user state is collected and a fetch event is sent. When a fetched
 * user arrives, the avatar, name and role are filled in and a list of label/value rows is rebuilt.
 * Other states change nothing, so earlier content stays on screen. The binding lives only between
 * onCreateView and onDestroyView, and the collector that uses it runs in the view lifecycle scope.
 */
package tech.jalviro.vsk2.presentation.user.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.ui.avatar.AvatarDrawableFactory
import app.fragment.base.capitalizeFirst
import app.fragment.base.InjectableFragment
import com.bumptech.glide.Glide
import app.databinding.DetailRowBaseBinding
import app.databinding.ProfileBaseBinding
import event.UserEvent
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.user.state2.UserState
import tech.jalviro.vsk2.R
import tech.jalviro.vsk2.presentation.user.profile.vm.ProfileFragmentViewModel

class ProfileFragment : InjectableFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; the collector's !! relies on the
     * view-lifecycle scope being cancelled before onDestroyView clears it.
     */
    private var binding: ProfileBaseBinding? = null
    private val viewModel by viewModels<ProfileFragmentViewModel>()

    companion object {
        // Index given to the avatar factory when it builds the placeholder drawable.
        const val DEFAULT_INDEX = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ProfileBaseBinding
            .inflate(inflater, container, false)
            .apply {
                // Lets binding expressions in the layout follow the view's lifecycle rather than
                // the fragment's.
                lifecycleOwner = viewLifecycleOwner
            }.also {
                binding = it
            }.root

    override fun onDestroyView() {
        // Releases the destroyed view hierarchy; the fragment itself can outlive its views.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Both child coroutines are cancelled on stop and relaunched on start, so a fetch
            // event is sent again each time the screen returns to STARTED.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.state.collectLatest { uiUserState ->
                        when (uiUserState) {
                            is UserState.UserFetched -> with(uiUserState.userModel) {
                                binding!!.apply {
                                    val context = requireContext()
                                    Glide
                                        .with(context)
                                        .asDrawable()
                                        .load(photo)
                                        .placeholder(
                                            AvatarDrawableFactory.createAvatar(DEFAULT_INDEX, context, name),
                                        ).into(iconView)
                                    // For example "alice" becomes "Alice"; an empty name stays
                                    // empty.
                                    subHeadingView.text =
                                        name.replaceFirstChar {
                                            it.uppercase()
                                        }
                                    // A role like "a_b" is split into "a" and "b", each passed
                                    // through capitalizeFirst, then joined with a space.
                                    headingView.text =
                                        role
                                            .split("_")
                                            .joinToString(" ", transform = capitalizeFirst)

                                    // Rows from an earlier emission are cleared first, otherwise
                                    // each new state would append a duplicate set.
                                    container.removeAllViews()

                                    val profileMap = mapForProfile
                                    // One row per entry, in the map's iteration order.
                                    profileMap.entries.forEachIndexed { index, entry ->
                                        val layoutInflater = LayoutInflater.from(requireContext())
                                        val horizontalInfoItemViewBinding: DetailRowBaseBinding =
                                            DataBindingUtil.inflate(
                                                layoutInflater,
                                                R.layout.horizontal_info_item_view,
                                                container,
                                                false,
                                            )
                                        // Inflated with attachToParent false, so the row is only
                                        // added to the container by the explicit addView below.
                                        horizontalInfoItemViewBinding.apply {
                                            headingView.text = entry.key
                                            valueView.text = entry.value
                                            // No divider below the last row
                                            mainDivider.visibility =
                                                if (index + 1 != profileMap.size) View.VISIBLE else View.GONE
                                        }
                                        container.addView(horizontalInfoItemViewBinding.root)
                                    }
                                }
                            }

                            else -> {}
                        }
                    }
                }

                // Runs in its own coroutine beside the collector, so the resulting state reaches
                // the screen through the flow above.
                launch {
                    viewModel.sendEvent(UserEvent.FetchUser)
                }
            }
        }
    }
}
