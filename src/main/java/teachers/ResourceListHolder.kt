package teachers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import app.classsubject.milestones.MilestoneClickListener
import app.databinding.AvatarCardBaseBinding
import app.diff.ItemDiffCallback
import app.navigation.ClickRouter
import com.bumptech.glide.Glide
import tech.jalviro.vsk2.R
import tech.jalviro.vsk2.data.remote.model.user.UserResourceModel

/**
 * Paged rows of the school's teachers (teacher_view): photo, name, user name and phone. The call
 * button goes to [onPhoneClick], a tap on the row to [onTeacherSelected] with the row's position.
 */
class ResourceListHolder :
    PagingDataAdapter<UserResourceModel, ResourceListHolder.ResourceListItemHolder>(ItemDiffCallback.INSTANCE) {

    @JvmField
    var onPhoneClick: ((UserResourceModel) -> Unit)? = null

    @JvmField
    var onTeacherSelected: ((UserResourceModel, Int) -> Unit)? = null

    /** teacher_view's binding: avatarView is the photo, roleView the user name, emailView the phone, bannerView the call button. */
    class ResourceListItemHolder(val binding: AvatarCardBaseBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val VIEW_TYPE = 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResourceListItemHolder =
        ResourceListItemHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.teacher_view, parent, false)
        )

    override fun onBindViewHolder(holder: ResourceListItemHolder, position: Int) {
        val teacher = getItem(position) ?: return
        holder.binding.run {
            Glide.with(root.context).load(teacher.attributes.avatar).into(avatarView)
            nameView.text = teacher.attributes.fullName()
            roleView.text = teacher.attributes.username
            emailView.text = teacher.attributes.phone
            bannerView.setOnClickListener(ClickRouter(this@ResourceListHolder, 10, teacher))
            root.setOnClickListener(MilestoneClickListener(this@ResourceListHolder, teacher, holder, 2))
        }
    }
}
