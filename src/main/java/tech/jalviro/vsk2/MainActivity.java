/*
 * Hosts a selectable list screen. The constructor registers four activity-result launchers: a
 * cropper contract, the custom crop contract, a content picker and a camera capture. Each is
 * routed to its own MediaResultCallback numbered 0 to 3, and only the custom crop launcher is kept
 * in a field. Registering in the constructor meets the Activity Result API rule that launchers be
 * registered before the activity starts. onCreate then binds the layout and hands the list a row
 * inflater and a row highlighter.
 */
package tech.jalviro.vsk2;

import android.os.Bundle;

import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.canhub.cropper.CropImageContract;

import app.databinding.SelectableListBinding;
import kotlin.jvm.internal.Intrinsics;


import tech.jalviro.vsk2.presentation.component.selectable_list.SelectableListView;
import tech.jalviro.vsk2.presentation.image_cropper.activity.ImageCropActivity;

import tf.MediaResultCallback;

public final class MainActivity extends AppCompatActivity {
    public static final int REQUEST_CODE;
    public final ActivityResultLauncher<Uri> imageCropLauncher;
    public final String pendingText;

    static {
        REQUEST_CODE = 0;
    }

    public MainActivity() {
        // The second argument differs for each launcher, 0 to 3, so every result reaches a
        // distinct callback object.
        registerForActivityResult(new CropImageContract(), new MediaResultCallback(this, 0));
        this.imageCropLauncher = registerForActivityResult(new ImageCropActivity.CropContract(), new MediaResultCallback(this, 1));
        registerForActivityResult(new ActivityResultContracts.GetContent(), new MediaResultCallback(this, 2));
        this.pendingText = "";
        registerForActivityResult(new ActivityResultContracts.TakePicture(), new MediaResultCallback(this, 3));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // setContentView inflates activity_main and returns its binding, which is then treated as
        // a SelectableListBinding.
        ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, tech.jalviro.vsk2.R.layout.activity_main);
        ((SelectableListBinding) viewDataBinding).setLifecycleOwner(this);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "setContentView<ActivityM\u2026ainActivity\n            }");
        SelectableListBinding selectableListBinding = ((SelectableListBinding) viewDataBinding);
        SelectableListView selectableListView = selectableListBinding.selectableListView;
        // The list uses the first singleton to build each row view and the second to colour it
        // against the selected position.
        selectableListView.setItemBuilder(QuizAnswerInflater.instance);
        selectableListView.setItemBinding(AnswerHighlighter.instance);
    }
}
