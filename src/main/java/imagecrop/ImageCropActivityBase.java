/*
 * Base fragment that sets up three result launchers (pick, crop and take picture), all wired to
 * CropResultHandler. It exposes two empty hooks that subclasses override to receive the crop
 * result and the camera result.
 */
package imagecrop;

import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import base.BaseFragment;

import tech.jalviro.vsk2.presentation.image_cropper.activity.ImageCropActivity;

public abstract class ImageCropActivityBase extends BaseFragment {
    public static final int $r8$clinit;
    public final ActivityResultLauncher<Uri> cropImageLauncher;
    public final ActivityResultLauncher<String> pickImageLauncher;
    public final ActivityResultLauncher<Uri> takePictureLauncher;

    static {
        $r8$clinit = 0;
    }

    /**
     * Receives the crop result Uri, which can be null, and does nothing unless overridden.
     */
    public void onImagePicked(Uri uri) {
    }

    public void onPermissionResult(boolean captured) {
    }

    /**
     * The launchers are registered in the constructor because the AndroidX result API requires
     * registration before the fragment is created. Ids 0, 1 and 2 choose the handler branch for
     * each launcher.
     */
    public ImageCropActivityBase() {
        this.pickImageLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), new CropResultHandler(this, 0));
        this.cropImageLauncher = registerForActivityResult(new ImageCropActivity.CropContract(), new CropResultHandler(this, 1));
        this.takePictureLauncher = registerForActivityResult(new ActivityResultContracts.TakePicture(), new CropResultHandler(this, 2));
    }
}
