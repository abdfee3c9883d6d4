/*
 * Shows a paged list of class-subject videos. Paging supplies items and uses
 * ClassSubjectVideoDiffCallback to detect changes between snapshots, and each item is bound into
 * an inflated view with a thumbnail, a title and an optional description. withRetryActions wraps
 * the adapter together with load-state header and footer adapters, so the list can host all three.
 * Taps on an item go through ClickRouter with this adapter and the bound model.
 */
package app.classsubject2;

import kotlin.Unit;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.paging.LoadStateAdapter;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AbstractItemHeaderBinding;
import app.navigation.ClickRouter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import tech.jalviro.vsk2.R;
import tech.jalviro.vsk2.data.remote.model.school.class_subject.ClassSubjectVideoModel;

public final class ClassSubjectVideoAdapter extends PagingDataAdapter<ClassSubjectVideoModel, RecyclerView.ViewHolder> {

    /**
     * Item click callback; it has no initializer, so it stays null until a caller assigns it.
     */
    public Function1<? super ClassSubjectVideoModel, Unit> onItemClick;

    /**
     * Keeps the binding made in onCreateViewHolder, so onBindViewHolder reaches the views without
     * looking them up again.
     */
    public final class BindingViewHolder extends RecyclerView.ViewHolder {

        /**
         * The adapter has a single item layout; onCreateViewHolder ignores the view type it is
         * given.
         */
        public static final int VIEW_TYPE = 0;

        public final AbstractItemHeaderBinding binding;

        public BindingViewHolder(AbstractItemHeaderBinding abstractItemHeaderBinding) {
            super(abstractItemHeaderBinding.getRoot());
            this.binding = abstractItemHeaderBinding;
        }
    }

    public ClassSubjectVideoAdapter() {
        // The diff callback lets Paging work out inserted, moved and changed rows between
        // snapshots instead of redrawing the whole list.
        super(ClassSubjectVideoDiffCallback.INSTANCE);
    }

    /** Hands the load states to the header and footer adapters; the list shows the adapter this returns. */
    public final ConcatAdapter withRetryActions(LoadStateAdapter<?> header, LoadStateAdapter<?> footer) {
        return withLoadStateHeaderAndFooter(header, footer);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only ever returns BindingViewHolder.
        BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
        // getItem returns null for a position whose page is not loaded yet, and the check below
        // then throws NullPointerException, so bound positions must already hold data.
        Object item = getItem(i);
        Intrinsics.checkNotNull(item);
        ClassSubjectVideoModel classSubjectVideoModel = (ClassSubjectVideoModel) item;
        AbstractItemHeaderBinding abstractItemHeaderBinding = bindingViewHolder.binding;
        // Glide decodes the thumbnail as a bitmap and shows a solid colour drawable until the
        // image arrives.
        RequestBuilder<Bitmap> bitmap = Glide.with(abstractItemHeaderBinding.getRoot().getContext()).asBitmap()
                .load(classSubjectVideoModel.getVideo_image()).placeholder(new ColorDrawable(Color.parseColor("#989898")));
        ShapeableImageView shapeableImageView = abstractItemHeaderBinding.imageView;
        bitmap.into(shapeableImageView);
        // A new 16-pixel corner shape is set on every bind, so a recycled view always gets the
        // rounded shape.
        shapeableImageView.setShapeAppearanceModel(new ShapeAppearanceModel().withCornerSize(16.0F));
        abstractItemHeaderBinding.titleView.setText(classSubjectVideoModel.getVideo_title());
        String description = classSubjectVideoModel.getVideo_description();
        MaterialTextView materialTextView = abstractItemHeaderBinding.descriptionView;
        materialTextView.setText(description);
        // Visibility is set on every bind, GONE (8) or VISIBLE (0), so a recycled row never keeps
        // the previous item's visibility.
        String video_description = classSubjectVideoModel.getVideo_description();
        // The description is shown only when there is one.
        materialTextView.setVisibility(video_description == null || video_description.length() == 0 ? 8 : 0);
        // A fresh listener on each bind makes a reused row report the model now at its position,
        // not the one it showed before.
        abstractItemHeaderBinding.getRoot().setOnClickListener(new ClickRouter(this, 7, classSubjectVideoModel));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Kotlin runtime check: throws if the parent is null.
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflates with attachToRoot false because RecyclerView attaches item views itself; the
        // cast assumes class_subject_video_view yields an AbstractItemHeaderBinding.
        AbstractItemHeaderBinding abstractItemHeaderBinding = (AbstractItemHeaderBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.class_subject_video_view, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(abstractItemHeaderBinding, "inflate(\n               …      false\n            )");
        return new BindingViewHolder(abstractItemHeaderBinding);
    }
}
