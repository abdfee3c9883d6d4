/*
 * Shows a class's sections as a paged list: each row's heading reads "Section <name>" and its
 * detail line is left empty. Paging hands items to onBindViewHolder, which fills the inflated
 * class_view binding and sets a ClickRouter, built from this adapter, the code 3 and the row's
 * section, as the row's click listener. SectionDiff decides which rows Paging keeps or redraws
 * when new data arrives.
 */
package sections

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TextPairBinding
import app.navigation.ClickRouter
import tech.jalviro.vsk2.R
import tech.jalviro.vsk2.data.remote.model.school.ClassSectionModel

/** Paged rows of a class's sections; a tap on a row goes to [onItemClick]. */
class ClassSectionHolder :
    PagingDataAdapter<ClassSectionModel, ClassSectionHolder.ClassSectionItemHolder>(SectionDiff) {

    @JvmField
    var onItemClick: ((ClassSectionModel) -> Unit)? = null

    class ClassSectionItemHolder(val binding: TextPairBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val VIEW_TYPE = 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClassSectionItemHolder =
        ClassSectionItemHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.class_view, parent, false)
        )

    override fun onBindViewHolder(holder: ClassSectionItemHolder, position: Int) {
        // getItem answers null for a placeholder that is not loaded yet; such a row is left
        // unbound.
        val section = getItem(position) ?: return
        holder.binding.headingView.text = "Section ${section.sectionName}"
        // Holders are recycled, so the detail line is cleared on every bind rather than keeping
        // another row's text.
        holder.binding.detailView.text = ""
        holder.binding.root.setOnClickListener(ClickRouter(this, 3, section))
    }

    private object SectionDiff : DiffUtil.ItemCallback<ClassSectionModel>() {
        /**
         * Rows are the same section when their ids match; contents are compared with equals, so
         * any changed field redraws the row.
         */
        override fun areItemsTheSame(oldItem: ClassSectionModel, newItem: ClassSectionModel) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: ClassSectionModel, newItem: ClassSectionModel) = oldItem == newItem
    }
}
