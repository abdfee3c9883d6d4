/*
 * A linear layout that inflates a file picker form into itself and shows a chosen file as an image
 * preview. setFile stores the URI, has Glide load it into the preview, and swaps the hint and icon
 * out for the preview. getFileUri returns the stored URI, and setUploadHint changes the hint text.
 */
package tech.jalviro.vsk2.presentation.component.file_picker;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;

import app.databinding.UploadFormBinding;

import tech.jalviro.vsk2.R;

public final class FilePicker extends LinearLayoutCompat {
    public final UploadFormBinding binding;
    public final ShapeableImageView previewView;
    public Uri fileUri;

    public FilePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing true attaches the inflated layout as a child of this view. The cast below
        // requires the layout to produce an UploadFormBinding.
        ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.file_picker_view, this, true, null);
        binding = (UploadFormBinding) inflated;
        ShapeableImageView previewView = binding.uploadPreview;
        this.previewView = previewView;
    }

    public final void setFile(Uri uri) {
        fileUri = uri;
        // Glide loads the image asynchronously, so the preview may still be blank when setFile
        // returns, even though fileUri is already set.
        Glide.with(getContext()).asDrawable().load(uri).into(binding.uploadPreview);
        ShapeableImageView uploadPreview = binding.uploadPreview;
        // Once a file is set, the preview replaces the hint and icon, and nothing here shows them
        // again.
        uploadPreview.setVisibility(View.VISIBLE);
        View uploadHint = binding.uploadHint;
        uploadHint.setVisibility(View.GONE);
        View uploadIcon = binding.uploadIcon;
        uploadIcon.setVisibility(View.GONE);
    }

    public final Uri getFileUri() {
        // Null until a file has been chosen
        Uri uri = fileUri;
        if (uri == null) {
            return null;
        }
        return uri;
    }

    public final ShapeableImageView getPreviewView() {
        return previewView;
    }

    public final void setUploadHint(String hint) {
        binding.uploadHint.setText(hint);
    }
}
