package tf;

import ac.n;

import android.net.Uri;
import android.util.Log;

import androidx.activity.result.ActivityResultCallback;

import com.canhub.cropper.CropImageView;

import java.io.File;

import lc.Intrinsics;

import m6.d_2;

import tech.jalviro.vsk2.MainActivity;

import we.i0_2;

/**
 * One callback type serves four launchers; kind picks how the result object is cast and handled,
 * so it must match what each launcher delivers.
 */
public final class MediaResultCallback implements ActivityResultCallback {
    public final int kind;
    public final MainActivity activity;

    public MediaResultCallback(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        MainActivity activity = this.activity;
        Uri uri;
        boolean isSuccess;
        File file;
        String uriFileResult;
        int requestCode;
        // kind 0 takes a crop result, 1 and 2 a Uri, any other value a Boolean.
        switch (kind) {
            case 0:
                CropImageView.CropResult cropResult = (CropImageView.CropResult) result;
                requestCode = MainActivity.REQUEST_CODE;
                Intrinsics.f("this$0", activity);
                // A failed crop is dropped silently, and a missing output file is skipped too.
                isSuccess = cropResult.error == null;
                if (isSuccess) {
                    uriFileResult = CropImageView.CropResult.a(cropResult, activity);
                    file = new File(uriFileResult);
                    Log.d("devlog", "file path: " + file.getPath());
                    if (file.exists()) {
                        d_2.D(
                                n.L(activity),
                                i0_2.b,
                                0,
                                new CompressAndStoreImage(file, activity, null),
                                2
                        );
                    }
                }

                return;
            case 1:
                uri = (Uri) result;
                requestCode = MainActivity.REQUEST_CODE;
                Intrinsics.f("this$0", activity);
                // Only the Uri path is used, and the file is passed on without an existence check.
                file = new File(uri.getPath());
                d_2.D(
                        n.L(activity),
                        i0_2.b,
                        0,
                        new CompressAndStoreImage(file, activity, null),
                        2
                );
                return;
            case 2:
                uri = (Uri) result;
                requestCode = MainActivity.REQUEST_CODE;
                Intrinsics.f("this$0", activity);
                // kind 2 does no work itself; the Uri is handed straight to the crop launcher.
                activity.imageCropLauncher.launch(uri);
                return;
            default:
                isSuccess = (Boolean) result;
                requestCode = MainActivity.REQUEST_CODE;
                Intrinsics.f("this$0", activity);
                if (!isSuccess) {
                    return;
                }
                // On success the file whose path is kept in activity.pendingText is cropped; if it
                // does not exist nothing happens.
                file = new File(activity.pendingText);
                if (file.exists()) {
                    uri = Uri.fromFile(file);
                    Intrinsics.e("fromFile(this)", uri);
                    activity.imageCropLauncher.launch(uri);
                }
        }
    }
}
