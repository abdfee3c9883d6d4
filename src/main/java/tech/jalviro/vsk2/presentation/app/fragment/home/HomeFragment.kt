/*
 * Shows the home feed. While the view is at least STARTED, it collects the view model's state
 * flow: a HomeContents state fills a two-column grid of action cards, and a UserFetched state
 * fills the avatar, name and designation. On each start it sends Idle and Done events to the view
 * model, and turns the refresh spinner on before Done. Pull-to-refresh sends Done again, and the
 * next HomeContents turns the spinner off. The binding exists only between onCreateView and
 * onDestroyView.
 */
package tech.jalviro.vsk2.presentation.app.fragment.home

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.avatar.AvatarDrawableFactory
import com.bumptech.glide.Glide
import app.databinding.FeedBinding
import home2.ActionCardBinder
import home2.ActionCardInflater
import home2.BaseHiltFragment
import home.state.HomeState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.permission.NotificationPermissionFragment
import tech.jalviro.vsk2.presentation.app.fragment.home.vm.HomeFragmentViewModel
import tech.jalviro.vsk2.R
import th.UiState

class HomeFragment : BaseHiltFragment() {

    companion object {
        const val defaultIndex = 0
    }

    /**
     * Non-null accessor for _binding. It throws if read before onCreateView or after
     * onDestroyView, so use it only while the view exists.
     */
    private val binding get() = _binding!!
    private var _binding: FeedBinding? = null
    private val viewModel: HomeFragmentViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FeedBinding.inflate(inflater, container, false).apply {
            // Uses the view's lifecycle, not the fragment's, so observations made by the layout
            // binding stop when the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
        }

        return binding.root
    }

    override fun onDestroyView() {
        // Cleared because the fragment can outlive its view, and holding the binding would keep
        // the old view tree alive.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // state change flow
        viewLifecycleOwner.lifecycleScope.launch {
            // The block is cancelled when the view drops below STARTED and runs again on the next
            // start, so all three child launches repeat on every start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // collectLatest cancels handling of a state if a newer state arrives first.
                    viewModel.state.collectLatest { state ->
                        when (state) {
                            is HomeState.HomeContents -> {
                                binding.refreshLayout.isRefreshing = false
                                val actions = state.homePageModel.actions
                                // recycler view
                                val itemCount = actions.size
                                // Count, inflater, binder and layout manager are all set before
                                // refresh() so the list redraws with the new actions. The binder
                                // also gets this fragment.
                                binding.recyclerView.itemCount = itemCount
                                binding.recyclerView.itemBuilder = ActionCardInflater.INSTANCE
                                binding.recyclerView.binding = (
                                    ActionCardBinder(
                                        actions,
                                        this@HomeFragment
                                    )
                                )
                                binding.recyclerView.layoutManager =
                                    GridLayoutManager(requireContext(), 2)
                                binding.recyclerView.refresh()
                            }

                            is HomeState.UserFetched -> {
                                val user = state.userModel
                                // set image
                                Glide.with(requireContext()).asDrawable()
                                    .load(user.photo).placeholder(
                                        AvatarDrawableFactory.createAvatar(
                                            0,
                                            requireContext(),
                                            user.name
                                        )
                                    ).into(binding.imageView)
                                // set user name
                                binding.subtitleView.text = user.name
                                // designations
                                binding.textView.text =
                                    user.designation.split("_").joinToString(separator = " ") { word ->
                                        word.replaceFirstChar { it.titlecase() }
                                    }

                                binding.cardView.setOnClickListener {
                                    findNavController().navigate(R.id.settingsFragment)
                                }
                            }
                        }
                    }
                }
                launch {
                    viewModel.sendEvent(UiState.Idle.INSTANCE)
                }
                // send home page update event
                launch {
                    withContext(Dispatchers.Main) {
                        // The spinner shows until a HomeContents state sets isRefreshing back to
                        // false.
                        binding.refreshLayout.isRefreshing = true
                    }
                    viewModel.sendEvent(UiState.Done.INSTANCE)
                }
            }
        }
        // Pull-to-refresh sends the same Done event as a start. The layout shows its own spinner,
        // which HomeContents clears.
        binding.refreshLayout.setOnRefreshListener {
            viewModel.sendEvent(UiState.Done.INSTANCE)
        }
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions skip the
        // check. The dialog appears on every view creation while the permission stays denied.
        if (Build.VERSION.SDK_INT >= 33) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.POST_NOTIFICATIONS
                )
                != PackageManager.PERMISSION_GRANTED
            ) NotificationPermissionFragment().show(childFragmentManager, "")
        }
    }
}
