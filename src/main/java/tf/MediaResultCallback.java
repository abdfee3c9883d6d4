/*
 * Receives the results of several activity-result launchers in MainActivity and chooses the
 * handling by kind. Kind 0 takes a CropImageView.CropResult, kind 1 a picked Uri, and kind 2 a Uri
 * to crop. Any other kind takes a Boolean success flag for the file whose path is in
 * activity.pendingText. Kinds 0 and 1 end by launching CompressAndStoreImage on the IO dispatcher
 * in the activity's lifecycle scope. Kind 2 and the default case pass a Uri to
 * activity.imageCropLauncher instead.
 */
package tf;

import android.net.Uri;
import android.util.Log;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LifecycleOwnerKt;

import com.canhub.cropper.CropImageView;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import tech.jalviro.vsk2.MainActivity;

public final class MediaResultCallback implements ActivityResultCallback {
    /**
     * Fixed at construction; one instance serves one launcher, and the value decides how the
     * untyped result is cast.
     */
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
        switch (kind) {
            case 0:
                CropImageView.CropResult cropResult = (CropImageView.CropResult) result;
                requestCode = MainActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A crop with a non-null error is dropped without any message or log.
                isSuccess = cropResult.getError() == null;
                if (isSuccess) {
                    uriFileResult = cropResult.getUriFilePath(activity, false);
                    file = new File(uriFileResult);
                    Log.d("devlog", "file path: " + file.getPath());
                    // The store job starts only if the cropped file exists on disk.
                    if (file.exists()) {
                        BuildersKt.launch(
                                LifecycleOwnerKt.getLifecycleScope(activity),
                                Dispatchers.getIO(),
                                CoroutineStart.DEFAULT,
                                new CompressAndStoreImage(file, activity, null)
                        );
                    }
                }

                return;
            case 1:
                uri = (Uri) result;
                requestCode = MainActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A null Uri ends the callback without starting any work.
                if (uri == null) {
                    return;
                }
                // Uses only the Uri's path component as a file path.
                file = new File(uri.getPath());
                BuildersKt.launch(
                        LifecycleOwnerKt.getLifecycleScope(activity),
                        Dispatchers.getIO(),
                        CoroutineStart.DEFAULT,
                        new CompressAndStoreImage(file, activity, null)
                );
                return;
            case 2:
                uri = (Uri) result;
                requestCode = MainActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.imageCropLauncher.launch(uri);
                return;
            default:
                isSuccess = (Boolean) result;
                requestCode = MainActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A false flag ends here, and the pending file is neither checked nor cropped.
                if (!isSuccess) {
                    return;
                }
                file = new File(activity.pendingText);
                if (file.exists()) {
                    uri = Uri.fromFile(file);
                    Intrinsics.checkNotNullExpressionValue(uri, "fromFile(this)");
                    activity.imageCropLauncher.launch(uri);
                }
        }
    }
}
