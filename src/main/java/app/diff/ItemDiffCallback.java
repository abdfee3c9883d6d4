package app.diff;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

import tech.jalviro.vsk2.data.remote.model.user.UserResourceModel;

/**
 * Diff of user rows: the same row when the ids match, unchanged when the models are equal.
 */
public final class ItemDiffCallback extends DiffUtil.ItemCallback<UserResourceModel> {

    /**
     * Stateless, so one shared instance serves every adapter.
     */
    public static final ItemDiffCallback INSTANCE = new ItemDiffCallback();

    @Override
    public final boolean areItemsTheSame(UserResourceModel oldItem, UserResourceModel newItem) {
        return Objects.equals(oldItem.getId(), newItem.getId());
    }

    @Override
    public final boolean areContentsTheSame(UserResourceModel oldItem, UserResourceModel newItem) {
        return Objects.equals(oldItem, newItem);
    }
}
