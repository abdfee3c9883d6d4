package app.attendance

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageTextLayoutBinding
import app.diff.ItemDiffCallback
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import tech.jalviro.vsk2.R
import tech.jalviro.vsk2.data.remote.model.user.UserResourceModel

/**
 * Rows of the section's students, each with present / absent / leave options.
 */
class StudentAttendanceAdapter : ListAdapter<UserResourceModel, StudentAttendanceAdapter.AttendanceViewHolder>(ItemDiffCallback.INSTANCE) {
    inner class AttendanceViewHolder(val binding: ImageTextLayoutBinding): RecyclerView.ViewHolder(binding.root){
        /**
         * pos indexes the children of container, and the child there must be a
         * ShapeableImageView or the cast throws.
         */
        fun setChildColor(pos: Int, @ColorRes colorInt: Int){
            val view = binding.container.getChildAt(pos) as ShapeableImageView
            view.setBackgroundColor(ContextCompat.getColor(view.context, colorInt))
        }
    }
    override fun onBindViewHolder(holder: AttendanceViewHolder, position: Int) {
        val item = getItem(position)
        Glide.with(holder.binding.root.context)
            .asDrawable()
            .load(item.attributes.avatar)
            .into(holder.binding.iconView)

        val attendanceStatus = item.attributes.attendanceStatus

        holder.binding.subtitleView.text = item.attributes.name
        // Reset every option to its light colour before highlighting the current status
        holder.binding.container.children.forEachIndexed { index, view ->
            when(index){
                0 -> (view as ShapeableImageView).setBackgroundColor(ContextCompat.getColor(view.context, R.color.green_200))
                1 -> (view as ShapeableImageView).setBackgroundColor(ContextCompat.getColor(view.context, R.color.amber_200))
                2 -> (view as ShapeableImageView).setBackgroundColor(ContextCompat.getColor(view.context, R.color.red_200))
            }
        }
        // Only these three strings highlight an option: present darkens index 0 (green), absent
        // index 1 (amber), leave index 2 (red). A null or any other status leaves all three light.
        if(attendanceStatus != null){
            when(attendanceStatus){
                "leave" -> {
                    holder.setChildColor(2, R.color.red_600)
                }
                "present" -> {
                    holder.setChildColor(0, R.color.green_600)
                }
                "absent" -> {
                    holder.setChildColor(1, R.color.amber_600)
                }
            }
        }
        // Listeners are reassigned on every bind because holders are recycled. Each listener
        // holds this bind's item, and bindingAdapterPosition is read at click time, so it
        // follows any move since binding.
        holder.binding.container.children.forEachIndexed { index, view ->
            view.setOnClickListener(AttendanceClickListener(item, index, this, holder))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttendanceViewHolder {
        return AttendanceViewHolder(ImageTextLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }


}
