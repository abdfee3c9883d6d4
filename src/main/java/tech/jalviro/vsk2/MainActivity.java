package tech.jalviro.vsk2;

import android.os.Bundle;

import androidx.activity.result.e;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import callbacks.MainActivityCallback;

import contracts.ResultContract;

import app.databinding.SelectableListBinding;

import runtime.Intrinsics;

import tech.jalviro.vsk2.presentation.component.selectable_list.SelectableListView;
import tech.jalviro.vsk2.presentation.image_cropper.activity.ImageCropActivity;

/**
 * Hosts a selectable list whose rows come from QuizAnswerInflater and whose selected row is tinted
 * by AnswerHighlighter.
 */
public final class MainActivity extends AppCompatActivity {
    public static final int INIT_MARKER;
    public final e imageCropLauncher;
    public final String pendingText;

    static {
        INIT_MARKER = 0;
    }

    public MainActivity() {
        // Each callback gets its own index, 0 to 3. Only the second result is kept, as
        // imageCropLauncher; the other three are not stored.
        D(new MainActivityCallback(this, 0), new ResultContract(3));
        this.imageCropLauncher = (e) D(new MainActivityCallback(this, 1), new ImageCropActivity.CropContract());
        D(new MainActivityCallback(this, 2), new ResultContract(0));
        this.pendingText = "";
        D(new MainActivityCallback(this, 3), new ResultContract(2));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The cast below requires activity_main's binding to be a SelectableListBinding, or a
        // ClassCastException is thrown.
        ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, tech.jalviro.vsk2.R.layout.activity_main);
        ((SelectableListBinding) viewDataBinding).setLifecycleOwner(this);
        Intrinsics.checkNotNullExpressionValue("setContentView<ActivityM\u2026ainActivity\n            }", viewDataBinding);
        SelectableListBinding selectableListBinding = ((SelectableListBinding) viewDataBinding);
        SelectableListView selectableListView = selectableListBinding.selectableListView;
        // Both are shared stateless singletons, so every list can reuse them.
        selectableListView.setItemBuilder(QuizAnswerInflater.instance);
        selectableListView.setItemBinding(AnswerHighlighter.instance);
    }
}
