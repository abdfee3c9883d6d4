/*
 * Binds a paged list of subject text books into download rows. Paging compares items by id for
 * identity and by model equality for content, so a changed item with the same id is rebound in
 * place. Each bind loads the cover through Glide behind a grey placeholder and fills the title and
 * description. It then attaches one ClickRouter, built from this adapter, the value 6 and the
 * bound item, to both the row and its download button.
 */
package app.textbook;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DownloadItemBaseBinding;
import app.navigation.ClickRouter;

import com.bumptech.glide.Glide;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import tech.jalviro.vsk2.R;
import tech.jalviro.vsk2.data.remote.model.school.class_subject.ClassSubjectTextBookModel;

/**
 * Rows of a subject's text books (subject_textbook_view): cover, title, description and a download
 * button. A tap on the row or the button reports the text book to onItemClick.
 */
public final class TextbookAdapter extends PagingDataAdapter<ClassSubjectTextBookModel, TextbookAdapter.TextbookViewHolder> {

    /**
     * Public and mutable so the adapter's owner can set it after construction; this class only
     * declares it.
     */
    public Function1<? super ClassSubjectTextBookModel, Unit> onItemClick;

    public static final class TextbookViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;

        /**
         * Kept so onBindViewHolder reaches the row's views directly on every rebind.
         */
        public final DownloadItemBaseBinding binding;

        public TextbookViewHolder(DownloadItemBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * One callback shared by every instance, so all adapters diff text books the same way.
     */
    public static final DiffUtil.ItemCallback<ClassSubjectTextBookModel> DIFF_CALLBACK = new DiffUtil.ItemCallback<ClassSubjectTextBookModel>() {
        @Override
        public boolean areItemsTheSame(ClassSubjectTextBookModel oldItem, ClassSubjectTextBookModel newItem) {
            // The old item's id must not be null, because equals is called on it.
            return oldItem.getId().equals(newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(ClassSubjectTextBookModel oldItem, ClassSubjectTextBookModel newItem) {
            return oldItem.equals(newItem);
        }
    };

    public TextbookAdapter() {
        super(DIFF_CALLBACK);
    }

    @Override
    public final TextbookViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself; the
        // layout must generate a DownloadItemBaseBinding.
        DownloadItemBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.subject_textbook_view, parent, false);
        return new TextbookViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(TextbookViewHolder holder, int position) {
        // getItem gives null for a placeholder that has not loaded yet. The method then returns
        // without touching the views, so the row keeps what it last showed.
        ClassSubjectTextBookModel textBook = getItem(position);
        if (textBook == null) {
            return;
        }
        DownloadItemBaseBinding binding = holder.binding;
        // The placeholder fills the thumbnail until the cover arrives, so a recycled row does not
        // keep showing the previous book's cover meanwhile.
        Glide.with(binding.getRoot().getContext()).load(textBook.getTextbook_image())
                .placeholder(new ColorDrawable(Color.parseColor("#989898"))).into(binding.thumbnailView);
        binding.titleView.setText(textBook.getTextbook_title());
        binding.descriptionView.setText(textBook.getTextbook_description());
        // A fresh router on each bind means a recycled holder never reports the item it showed
        // before. Sharing it between the row and the button makes both taps report the same text
        // book.
        ClickRouter clickRouter = new ClickRouter(this, 6, textBook);
        binding.getRoot().setOnClickListener(clickRouter);
        binding.downloadButton.setOnClickListener(clickRouter);
    }
}
