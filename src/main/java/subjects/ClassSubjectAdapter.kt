/*
 * Lists a class's subjects as paged cards and turns presses on each card's three buttons into
 * onItemClick calls that carry the subject and a source code. Paging supplies items through
 * getItem. setListeners attaches load-state adapters above and below the list, and resetState asks
 * Paging to reload from scratch. ClassSubjectDiffCallback decides which cards are kept when new
 * data arrives.
 */
package subjects

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.LoadStateAdapter
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AbstractButtonsBinding
import tech.jalviro.vsk2.R
import tech.jalviro.vsk2.data.remote.model.school.class_subject.ClassSubjectModel

/**
 * One card per subject of a class (class_subject_view). Its buttons report the subject with a
 * source code: 0 text books, 1 videos, 2 milestones.
 */
class ClassSubjectAdapter :
    PagingDataAdapter<ClassSubjectModel, ClassSubjectAdapter.ClassSubjectViewHolder>(ClassSubjectDiffCallback) {

    /**
     * Null until the screen sets it; while it is null, button presses do nothing because of the
     * ?.invoke calls.
     */
    var onItemClick: ((ClassSubjectModel, Int) -> Unit)? = null

    class ClassSubjectViewHolder(val binding: AbstractButtonsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ClassSubjectViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.class_subject_view, parent, false)
    )

    override fun onBindViewHolder(holder: ClassSubjectViewHolder, position: Int) {
        /**
         * A null item is a placeholder that is not loaded yet; its card is left unbound.
         */
        val subject = getItem(position) ?: return
        holder.binding.apply {
            titleView.text = subject.subject_formatted
            // The codes do not follow button order: secondButton sends 0, thirdButton 1 and
            // firstButton 2. A change here must match how the screen reads the codes.
            secondButton.setOnClickListener { onItemClick?.invoke(subject, 0) }
            thirdButton.setOnClickListener { onItemClick?.invoke(subject, 1) }
            firstButton.setOnClickListener { onItemClick?.invoke(subject, 2) }
        }
    }

    /** Hands the load states to the two footer adapters. */
    fun setListeners(onRetry: LoadStateAdapter<*>, onRefresh: LoadStateAdapter<*>) =
        withLoadStateHeaderAndFooter(onRetry, onRefresh)

    /**
     * refresh() drops the loaded items and starts a fresh load from the paging source.
     */
    fun resetState() = refresh()

    object ClassSubjectDiffCallback : DiffUtil.ItemCallback<ClassSubjectModel>() {
        // Two cards are the same subject when their ids match; a change in any other field, judged
        // by equals, redraws the card.
        override fun areItemsTheSame(oldItem: ClassSubjectModel, newItem: ClassSubjectModel) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: ClassSubjectModel, newItem: ClassSubjectModel) = oldItem == newItem
    }
}
