/*
 * Coroutine body that decodes an image file, passes it through ErrorMessages.fixOrientation, and
 * saves it as a JPEG in an "images" folder under the activity's app-specific Pictures directory.
 * MediaResultCallback launches it on the IO dispatcher in the activity's lifecycle scope.
 * Following the SuspendLambda contract, invoke builds a fresh instance through create and then
 * runs invokeSuspend with Unit. Any failure leaves invokeSuspend unchanged and surfaces as the
 * coroutine's failure.
 */
package tf;

import kotlin.Unit;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.io.File;
import java.util.Date;

import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;

import app.core.BitmapLoader;
import app.core.ErrorMessages;

import kotlinx.coroutines.CoroutineScope;

import tech.jalviro.vsk2.MainActivity;

@DebugMetadata(
        c = "tech.jalviro.vsk2.MainActivity$compressAndStoreImage$1",
        f = "MainActivity.kt",
        l = {},
        m = "invokeSuspend"
)
public final class CompressAndStoreImage extends SuspendLambda implements Function2<Object, Object, Object> {
    // The source image; it is only read. The output is written to a new file elsewhere.
    public final File file;
    // Used as the Context for resolving the external Pictures directory.
    public final MainActivity activity;

    public CompressAndStoreImage(
            File file,
            MainActivity activity,
            Continuation<? super CompressAndStoreImage> continuation
    ) {
        // Arity 2 matches Function2, whose arguments are the coroutine scope and the continuation.
        super(2, (Continuation) continuation);
        this.file = file;
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // If the coroutine was resumed with a failure, that exception is thrown here before
            // any work starts.
            kotlin.ResultKt.throwOnFailure(result);
            Bitmap bitmap = BitmapLoader.decodeSampledBitmap(this.file);
            // A file that cannot be decoded stops the job with an exception, and nothing is
            // deleted or written.
            if (bitmap == null) {
                throw new Exception("");
            }
            Bitmap newBitmap = ErrorMessages.fixOrientation(bitmap);
            // A null from fixOrientation keeps the decoded bitmap, so the save step always gets a
            // non-null bitmap.
            bitmap = newBitmap != null ? newBitmap : bitmap;

            int requestCode = MainActivity.REQUEST_CODE;
            String folderName = "images";
            Context context = this.activity;

            File imagesFolder = new File(
                    context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                    folderName
            );
            // An existing folder is deleted with its contents first; mkdirs then makes sure the
            // folder exists before writing.
            if (imagesFolder.exists()) {
                FilesKt.deleteRecursively(imagesFolder);
            }
            imagesFolder.mkdirs();

            // The name is the current time in milliseconds; a getTime() of 12345 gives
            // "12345.jpg". After a successful run, the freshly emptied folder holds only this one
            // file. A null result from saveBitmap counts as failure.
            if (ErrorMessages.saveBitmap(bitmap, new File(imagesFolder, (new Date()).getTime() + ".jpg")) == null) {
                throw new Exception("could not save file");
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // rethrow lets checked exceptions leave a method that declares none. The same
            // Throwable object is thrown, not wrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public final Continuation<Unit>
    create(Object value, Continuation<?> completion) {

        // Returns a new instance carrying the same file and activity, bound to the given
        // completion, so each launch runs on its own state.
        return (Continuation<Unit>) (Continuation<?>) (new CompressAndStoreImage(this.file, this.activity, (Continuation) completion));
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The scope argument is not used by the body; only the continuation matters. It starts the
        // body with Unit, the value a first run receives.
        return ((CompressAndStoreImage) (Object) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
