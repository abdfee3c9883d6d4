/*
 * Shows one school's profile from the school id stored in shared preferences. Once the view
 * exists, it asks the view model to fetch that school and collects its UI state; a loaded,
 * non-failed state fills a header, a column of label and value rows, and an amenities list. The
 * binding exists only between onCreateView and onDestroyView, and every update goes through it.
 * Collection and fetching run under repeatOnLifecycle(STARTED), so both start again each time the
 * view is started.
 */
package tech.jalviro.vsk2.presentation.app.fragment.school.details

import android.content.SharedPreferences
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.text.capitalize.HiltFragmentBase
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.text.capitalize.AmenityBinder
import app.text.capitalize.CapitalizeFirst
import app.text.capitalize.FacilityItemFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import school.request.SchoolRequest
import school.state.SchoolState
import app.databinding.DetailRowBaseBinding as HorizontalInfoItemViewBinding
import app.databinding.SchoolProfileBinding as SchoolDetailsFragmentBinding
import tech.jalviro.vsk2.presentation.app.fragment.school.details.vm.SchoolDetailsFragmentViewModel

@AndroidEntryPoint
class SchoolDetailsFragment () : HiltFragmentBase() {
    /**
     * Set in onCreateView and cleared in onDestroyView so the fragment holds no views after they
     * are destroyed; the !! uses assume the view is alive.
     */
    private var binding: SchoolDetailsFragmentBinding? = null
    private val viewModel: SchoolDetailsFragmentViewModel by viewModels()

    @Inject
    lateinit var appSharedPreferences: SharedPreferences

    /**
     * Assigned at the start of onViewCreated, before either coroutine reads it.
     */
    private lateinit var schoolId: String

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View { // Inflate the layout for this fragment
        // attachToRoot is false because the returned root is attached by the fragment manager.
        binding = SchoolDetailsFragmentBinding.inflate(inflater, container, false)
        // Ties data-binding observers to the view's lifetime rather than the fragment's.
        binding!!.lifecycleOwner = viewLifecycleOwner
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A missing key or a null value becomes an empty id, and an empty id returns here, so
        // nothing is fetched or collected.
        schoolId = appSharedPreferences.getString("school_id", "") ?: ""
        if (schoolId.isEmpty()) {
            return
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Each time the view reaches STARTED, both child coroutines launch again, so
            // fetchSchool runs on every restart, and both are cancelled when the view stops.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.uiState.collect { schoolState ->
                        if (schoolState is SchoolState.Loaded) {
                            binding!!.progressIndicator.visibility = View.GONE
                            // A failed Loaded state only hides the progress indicator, and states
                            // other than Loaded change nothing.
                            if (!schoolState.result.isFailed()) {
                                val response = schoolState.result.data!!
                                val model = response.data!!
                                binding!!.principalView.text = model.name
                                // Gives two lines, for example "North • East" then "12 Road" on
                                // the next line.
                                val subtitleBuilder = SpannableStringBuilder()
                                    .append(model.district)
                                    .append(" \u2022 ")
                                    .append(model.block)
                                    .append("\n")
                                    .append(model.address_formatted)
                                binding!!.titleView.text = SpannedString(subtitleBuilder)
                                // Each value is split on single spaces, each piece goes through
                                // CapitalizeFirst and the pieces are rejoined with spaces, so "two
                                // words" becomes CapitalizeFirst("two") + " " +
                                // CapitalizeFirst("words"); a null value stays null.
                                val keyValueList =
                                    model.getDetailsMap().map { entry ->
                                        val valueText =
                                            entry.value?.split(" ")?.joinToString(" ") { CapitalizeFirst(it) }
                                        entry.key to valueText
                                    }

                                // Rows of an earlier visit are dropped, so returning to the screen shows each row once.
                                binding!!.detailsHolder.removeAllViews()
                                for ((index, infoPair) in keyValueList.withIndex()) {
                                    // The holder is passed so the row gets its layout params, but
                                    // the row is attached only by addView below.
                                    val infoView = HorizontalInfoItemViewBinding.inflate(
                                        LayoutInflater.from(requireContext()),
                                        binding!!.detailsHolder,
                                        false
                                    )
                                    infoView.headingView.text = infoPair.first
                                    infoView.valueView.text = infoPair.second
                                    // Only the last row hides its divider: with three rows,
                                    // indexes 0 and 1 show it and index 2 hides it.
                                    infoView.mainDivider.visibility =
                                        if (index == keyValueList.lastIndex) View.GONE else View.VISIBLE
                                    binding!!.detailsHolder.addView(infoView.root)
                                }

                                // The item count, view factory and binder are all assigned before
                                // refresh() is called.
                                binding!!.recyclerView.apply {
                                    itemCount = model.amenities.size
                                    itemBuilder = FacilityItemFactory.instance as (ViewGroup, Int) -> View
                                    binding = (
                                        AmenityBinder(
                                            model, this@SchoolDetailsFragment
                                        )
                                    ) as (androidx.recyclerview.widget.RecyclerView.ViewHolder, Int) -> Unit
                                    refresh()
                                }
                                // Reveal the cards
                                binding!!.profileCard.visibility = View.VISIBLE
                                binding!!.facilitiesCard.visibility = View.VISIBLE
                            }
                        }
                    }
                }
                // Kept in its own child coroutine because the collector above never finishes, so
                // this call would otherwise never start.
                launch {
                    viewModel.fetchSchool(SchoolRequest.SchoolFetch(schoolId))
                }
            }
        }

    }
}
