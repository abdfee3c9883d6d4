/*
 * Provides a base list screen that subclasses fill in by overriding getAdapter, getViewModel,
 * createLayoutManager and onStateReset. onCreateView stores the inflated binding, and
 * onViewCreated wires the header, RecyclerView, swipe refresh and error observation through it.
 * onDestroyView clears the binding, so code that reads binding!! throws if it runs before the view
 * is created or after it is destroyed.
 */
package listing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenCreated
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListPageBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import viewmodel.BaseViewModel

abstract class ListingFragment: Fragment(){

    companion object{
        const val INITIAL_FLAG = 0
    }

    var binding: ListPageBinding? = null

    ////////////////////////////////////

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        // viewBinding
        val bind = ListPageBinding.inflate(inflater, container, false)
        val listingBinding = bind.also { listingBinding ->
            listingBinding.lifecycleOwner = viewLifecycleOwner
            getViewModel<BaseViewModel<*, *>>()
            listingBinding.bindData()
        }
        binding = listingBinding
        return listingBinding.root
    }

    final override fun onDestroyView() {
        // Dropping the binding stops the fragment from holding view objects after its view is
        // gone.
        binding = null
        super.onDestroyView()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val listingBinding = binding!!

        listingBinding.apply {

            listHeadingView.text = "Demo Listing"
            listSearchIcon.visibility = View.VISIBLE

            //setup recyclerView
            listRecyclerView.apply {
                // The type T is inferred from the adapter property, and the default null leaves
                // the list without an adapter.
                adapter = this@ListingFragment.getAdapter()
                layoutManager = createLayoutManager()
            }
        }

        // Search:
        binding!!.listSearchIcon.setOnClickListener {
        }

        // Swipe:
        binding!!.listRefreshLayout.setOnRefreshListener {
            // The swipe gesture turns the refresh indicator on, and it stays on until a subclass
            // calls setRefreshingState(false).
            onStateReset()
        }

        // Fetch listing: now update page
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.whenCreated {
                launch {
                    // When getViewModel returns null, nothing is collected. collectLatest cancels
                    // work on an older error state when a newer one arrives.
                    getViewModel<BaseViewModel<*, *>>()?.uiError?.collectLatest { ui ->

                        //list content
                        binding!!.listRecyclerView.visibility = if (!ui.showError) View.VISIBLE else View.GONE
                        binding!!.listContentHolder.visibility = if(!ui.showError) View.GONE else View.VISIBLE
                        binding!!.listEmptyTextView.text = ui.errorMessage
                    }
                }
            }
        }
    }

    ////////////////////////////////////

    open fun onStateReset(){}

    open fun <T> getAdapter(): T? = null

    open fun createLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(requireContext())


    /**
     * Calling this without a live view throws a NullPointerException.
     */
    fun setRefreshingState(refreshing: Boolean){
        binding!!.listRefreshLayout.apply {
            isRefreshing = refreshing
        }
    }

    open fun <T> getViewModel(): T? = null
}
