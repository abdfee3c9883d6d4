package app.student.ui

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.StudentCardBinding
import app.diff.ItemDiffCallback
import app.ui.avatar.AvatarDrawableFactory
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import androidx.paging.PagingDataAdapter
import tech.jalviro.vsk2.data.remote.model.user.UserResourceModel

/**
 * RecyclerView Adapter that handles displaying a list of [UserResourceModel] items.
 */
class StudentListAdapter :
    PagingDataAdapter<UserResourceModel, StudentListAdapter.StudentViewHolder>(ItemDiffCallback.INSTANCE) {

    /**
     * ViewHolder class for Student items.
     *
     * @param binding The binding instance for the item layout.
     */
    inner class StudentViewHolder(val binding: StudentCardBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Callback invoked when a student item is clicked.
     */
    lateinit var onStudentClick: (UserResourceModel) -> Unit

    /**
     * Binds data to the ViewHolder views.
     *
     * Loads student avatar, name, attributes and sets relevant UI states.
     */
    override fun onBindViewHolder(holder: StudentViewHolder, position: Int) {
        // The !! throws NullPointerException if getItem returns null for this position.
        val data = getItem(position)!!

        holder.binding.run {
            // Load the student's avatar with a generated placeholder.
            Glide.with(root.context)
                .asDrawable()
                .load(data.attributes.avatar)
                .placeholder(
                    AvatarDrawableFactory.createAvatar(
                        holder.bindingAdapterPosition,
                        root.context,
                        data.attributes.name
                    )
                )
                .into(studentAvatarView)

            // Set the name text view
            studentNameView.text = data.attributes.name

            // Set the gender capitalized
            studentGenderView.text = data.attributes.gender?.replaceFirstChar { it.uppercase() }

            // Display grade and section information
            val gradeText = "${data.attributes.grade} (${data.attributes.section})"
            // A null grade or section prints as "null"; grade 5 with section "B" gives "5 (B)".
            studentGradeChip.text = gradeText

            // Set the color tint
            studentStatusChip.apply {
                // Text color and icon tint both come from statusColor, so they always match.
                setTextColor(
                    ContextCompat.getColor(
                        root.context,
                        data.attributes.statusColor
                    )
                )
                // valueOf gives one color for every chip state, so the tint does not change when
                // pressed or checked.
                chipIconTint = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        root.context,
                        data.attributes.statusColor
                    )
                )
                // Status text, first letter capitalized
                text = data.attributes.status?.replaceFirstChar { it.uppercase() }
            }

            // Forward card clicks to the callback
            root.setOnClickListener {
                // Throws if onStudentClick was never set; each bind replaces the listener, so a
                // recycled card reports its current item.
                onStudentClick(data)
            }
        }
    }

    /**
     * Inflates the item layout and returns a new [StudentViewHolder].
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): StudentViewHolder {
        val inflater = (LayoutInflater.from(parent.context))

        // Passing parent supplies layout params; false leaves attaching the view to the
        // RecyclerView.
        return StudentViewHolder(StudentCardBinding.inflate(inflater, parent, false))
    }
}
