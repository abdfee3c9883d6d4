/*
 * Coroutine body that turns a chosen image file into a compressed JPEG in the app's pictures
 * folder and returns the new File. It decodes a sampled bitmap, compresses it when possible,
 * clears the temporary store directory, writes a time-named file, and throws when decoding or
 * saving fails.
 */
package app.school.addstudent;

import android.graphics.Bitmap;
import android.os.Environment;

import app.core.BitmapLoader;
import app.core.ErrorMessages;

import java.io.File;
import java.util.Date;

import tech.jalviro.vsk2.presentation.app.fragment.school.class_student.add_student.AddStudentFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "tech.jalviro.vsk2.presentation.app.fragment.school.class_student.add_student.AddStudentFragment$compressAndStoreImage$2", f = "AddStudentFragment.kt", l = {}, m = "invokeSuspend")
public final class CompressAndStoreImage extends SuspendLambda implements Function2<Object, Object, Object> {
    public final File file;
    public final AddStudentFragment fragment;

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh instance through create and runs it with Unit as the resume
        // value.
        return ((CompressAndStoreImage) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // Rethrows if the coroutine was resumed with a failure.
            ResultKt.throwOnFailure(obj);
            Bitmap bitmapDecodeSampledBitmap = BitmapLoader.decodeSampledBitmap(this.file);
            if (bitmapDecodeSampledBitmap == null) {
                throw new Exception("");
            }
            Bitmap bitmapA = ErrorMessages.compressBitmap(bitmapDecodeSampledBitmap);
            // If compression returns null, the decoded bitmap is saved uncompressed.
            if (bitmapA != null) {
                bitmapDecodeSampledBitmap = bitmapA;
            }
            AddStudentFragment addStudentFragment = this.fragment;
            int i = AddStudentFragment.REQUEST_CODE;
            addStudentFragment.getClass();
            File file = new File(addStudentFragment.requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "images/media/tmpStore");
            // Deleting the whole directory first leaves at most the one file written below.
            FilesKt.deleteRecursively(file);
            file.mkdirs();
            // Names the file by the current time in milliseconds plus ".jpg".
            File file2 = new File(file, new Date().getTime() + ".jpg");
            if (file2.exists()) {
                file2.delete();
            }
            file2.createNewFile();
            File fileI = ErrorMessages.saveBitmap(bitmapDecodeSampledBitmap, file2);
            if (fileI != null) {
                return fileI;
            }
            throw new Exception("could not save file");
        } catch (Throwable th) {
            // Throws the caught Throwable unchanged, checked exceptions included, so callers see
            // the original failure.
            throw rethrow(th);
        }
    }

    public CompressAndStoreImage(File file, Continuation c_2Var, AddStudentFragment addStudentFragment) {
        super(2, c_2Var);
        this.file = file;
        this.fragment = addStudentFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> c_2Var) {
        // Copies file and fragment into a new instance bound to the given continuation.
        return (Continuation<Unit>) (Continuation) new CompressAndStoreImage(this.file, c_2Var, this.fragment);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
