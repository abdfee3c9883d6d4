/*
 * Shows a user's contact card. The user model passed in through navigation is sent to the view
 * model as a fetch request. Each loaded state the view model emits then redraws the card's photo,
 * name lines, detail rows, contact buttons and action list. The data-binding object exists only
 * between onCreateView and onDestroyView. All state collection runs in the view lifecycle's scope
 * while that lifecycle is at least STARTED. userResource starts as the navigation argument and is
 * replaced by the model carried in each loaded state.
 */
package tech.jalviro.vsk2.presentation.app.fragment.user.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ContactCardBinding
import app.databinding.TwoTextBinding
import app.ui.avatar.AvatarDrawableFactory
import app.user.state.UserContentState
import app.userview.ActionBinder
import app.userview.ActionViewHolderFactory
import app.userview.ContactClickListener
import app.userview.HiltBaseFragment
import app.userview.UserViewFragmentArgs
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import tech.jalviro.vsk2.R
import tech.jalviro.vsk2.data.remote.model.user.UserResourceModel
import tech.jalviro.vsk2.presentation.app.fragment.user.view.vm.UserViewFragmentViewModel
import userviewstate.UserResultState

@AndroidEntryPoint
class UserViewFragment : HiltBaseFragment() {

    /**
     * View model scoped to this fragment; it receives the fetch event sent below and exposes the
     * state flow that drives rendering.
     */
    private val viewModel: UserViewFragmentViewModel by viewModels()

    /**
     * Null outside the view's lifetime; the !! reads below rely on collection running only in the
     * view-lifecycle scope, which ends before onDestroyView clears this.
     */
    private var binding: ContactCardBinding? = null

    /**
     * Exposed as a plain Java field; holds the navigation argument until the first Loaded state
     * overwrites it.
     */
    @JvmField
    var userResource: UserResourceModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.user_view_fragment, container, false
        )
        // Lets the layout's binding expressions observe data against the view lifecycle rather
        // than the fragment's.
        binding!!.lifecycleOwner = viewLifecycleOwner
        return binding!!.root
    }

    override fun onDestroyView() {
        // Cleared before super so the destroyed view hierarchy stays unreachable through the
        // fragment.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads the SafeArgs navigation arguments
        val args: UserViewFragmentArgs by navArgs()
        userResource = args.userResourceModel
        viewLifecycleOwner.lifecycleScope.launch {
            // The block is cancelled when the view drops below STARTED and run again on each
            // return, so collection restarts and the fetch event below is sent again every time.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.state.collectLatest {
                        when (it) {
                            is UserResultState.Loaded -> {
                                val contactCardBinding = binding!!
                                // Every later read uses this field, so the loaded model, not the
                                // navigation argument, fills all views below.
                                userResource = it.data.userResourceModel

                                // Falls back to the profile photo when there is no student photo
                                Glide.with(requireContext()).asBitmap()
                                    .load(
                                        userResource!!.attributes.student_photo
                                            ?: userResource!!.attributes.profile_photo
                                    )
                                    .placeholder(
                                        AvatarDrawableFactory
                                            .createAvatar(
                                                0,
                                                requireContext(),
                                                userResource!!.attributes.name
                                            )
                                    )
                                    .into(contactCardBinding.contactAvatarView)

                                contactCardBinding.contactInfoView.text =
                                    userResource!!.attributes.fullName()
                                contactCardBinding.contactSecondaryView.text =
                                    userResource!!.attributes.secondaryInfoView()

                                contactCardBinding.contactActionsHolder.apply {
                                    // Existing rows are removed first so that a repeated Loaded
                                    // state does not append duplicate rows.
                                    removeAllViews()
                                }.also {
                                    // Inside also, it is the holder view; each detail entry
                                    // becomes one inflated row with the key as primary text and
                                    // the value as secondary text, added by addView because the
                                    // inflater does not attach it.
                                    userResource!!.attributes.detailsMap().entries.forEachIndexed { _, map ->
                                        val binding = DataBindingUtil.inflate<TwoTextBinding>(
                                            LayoutInflater.from(requireContext()),
                                            R.layout.verticle_info_item_view,
                                            it,
                                            false
                                        )
                                        binding
                                            .primaryTextView.text = map.key

                                        binding
                                            .secondaryTextView.text = map.value

                                        it.addView(binding.root)

                                    }
                                }

                                // The call and mail buttons share one listener type and differ
                                // only by this integer: 0 for call, 1 for mail.
                                contactCardBinding.contactCallButton.setOnClickListener(
                                    ContactClickListener(this@UserViewFragment, 0)
                                )
                                contactCardBinding.contactMailButton.setOnClickListener(
                                    ContactClickListener(this@UserViewFragment, 1)
                                )
                                // Here it is the Loaded state again, since the also lambda names
                                // its own parameter itemCount; the list shows one item per action.
                                it
                                    .data.actions.size.also { itemCount ->
                                        contactCardBinding.contactListView.apply {
                                            this.itemCount = itemCount
                                            itemBuilder = ActionViewHolderFactory.INSTANCE
                                            // Resolved against the list view as apply's receiver,
                                            // so this sets the list's binder rather than the
                                            // fragment's card binding; the binder gets the Loaded
                                            // state and this fragment.
                                            binding = ActionBinder(it, this@UserViewFragment)

                                            setLayoutManager(LinearLayoutManager(requireContext()))
                                            // Called last, after the count, builder, binder and
                                            // layout manager are all set, so the list is rebuilt
                                            // with the new setup.
                                            refresh()
                                        }
                                    }
                            }
                            else -> {
                            }
                        }
                    }
                }

                launch {
                    // Runs alongside the collector above and sends the current userResource: the
                    // navigation argument on first start, or the last loaded model after a
                    // restart.
                    viewModel.sendEvent(UserContentState.FetchContents(userResource))
                }

            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
