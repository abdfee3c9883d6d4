package loadstate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PickerBinding
import tech.jalviro.vsk2.R

/**
 * Header/footer row of a paged list: a progress indicator while a page loads, the error text and a
 * retry button when it failed. The button runs [retry].
 */
class LoadingStateAdapter(private val retry: () -> Unit) :
    LoadStateAdapter<LoadingStateAdapter.LoadStateViewHolder>() {

    class LoadStateViewHolder(val binding: PickerBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadStateViewHolder {
        val binding = DataBindingUtil.inflate<PickerBinding>(
            LayoutInflater.from(parent.context), R.layout.adapter_loading_state, parent, false
        )
        binding.setPresenter(retry)
        return LoadStateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LoadStateViewHolder, loadState: LoadState) {
        holder.binding.setState(loadState)
        holder.binding.executePendingBindings()
    }
}
