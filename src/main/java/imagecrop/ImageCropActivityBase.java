package imagecrop;

import android.net.Uri;

import androidx.fragment.app.o_2;

import base.BaseFragment;

import contracts.StandardContract;

import tech.jalviro.vsk2.presentation.image_cropper.activity.ImageCropActivity;

public abstract class ImageCropActivityBase extends BaseFragment {
    public static final int $r8$clinit;
    public final o_2 cropImageLauncher;
    public final o_2 pickImageLauncher;
    public final o_2 takePictureLauncher;

    static {
        $r8$clinit = 0;
    }

    /**
     * Empty by default. Subclasses override it to receive the crop result, which may be null.
     */
    public void onImagePicked(Uri uri) {
    }

    public void onPermissionResult(boolean captured) {
    }

    /**
     * The ids 0 (pick), 1 (crop) and 2 (take picture) must match the branches in
     * CropResultHandler's switch.
     */
    public ImageCropActivityBase() {
        this.pickImageLauncher = (o_2) T(new CropResultHandler(this, 0), new StandardContract(0));
        this.cropImageLauncher = (o_2) T(new CropResultHandler(this, 1), new ImageCropActivity.CropContract());
        this.takePictureLauncher = (o_2) T(new CropResultHandler(this, 2), new StandardContract(2));
    }
}
