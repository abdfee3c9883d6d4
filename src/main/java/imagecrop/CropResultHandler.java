/*
 * Routes the three activity results that ImageCropActivityBase registers back to that fragment,
 * and picks the branch by the id given at construction. A picked image goes on to the crop
 * launcher, and the crop result is handed to onImagePicked. The camera's Boolean result goes to
 * onPermissionResult, so picking and then cropping form one chain driven by these callbacks.
 */
package imagecrop;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.internal.Intrinsics;

public final class CropResultHandler implements ActivityResultCallback {
    /**
     * 0 selects the GetContent pick, 1 the crop contract, and any other value TakePicture,
     * matching the ids used at registration.
     */
    public final int callbackId;
    public final ImageCropActivityBase host;

    public CropResultHandler(ImageCropActivityBase imageCropActivityBase, int callbackId) {
        this.callbackId = callbackId;
        this.host = imageCropActivityBase;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int callbackId = this.callbackId;
        ImageCropActivityBase imageCropActivityBase = this.host;
        switch (callbackId) {
            case 0: {
                Uri uri = (Uri) obj;
                int clinit = ImageCropActivityBase.$r8$clinit;
                Intrinsics.checkNotNullParameter(imageCropActivityBase, "this$0");
                // A null Uri means the picker returned nothing, so the crop step is skipped and no
                // hook runs.
                if (uri != null) {
                    imageCropActivityBase.cropImageLauncher.launch(uri);
                }
                return;
            }
            case 1: {
                Uri uri = (Uri) obj;
                int clinit = ImageCropActivityBase.$r8$clinit;
                Intrinsics.checkNotNullParameter(imageCropActivityBase, "this$0");
                // Unlike case 0, a null Uri is passed on here, so onImagePicked has to cope with a
                // missing crop result.
                imageCropActivityBase.onImagePicked(uri);
                return;
            }
            default: {
                Boolean captured = (Boolean) obj;
                int clinit = ImageCropActivityBase.$r8$clinit;
                Intrinsics.checkNotNullParameter(imageCropActivityBase, "this$0");
                // A null Boolean throws here instead of reaching the hook.
                Intrinsics.checkNotNullExpressionValue(captured, "captured");
                imageCropActivityBase.onPermissionResult(captured.booleanValue());
                return;
            }
        }
    }
}
