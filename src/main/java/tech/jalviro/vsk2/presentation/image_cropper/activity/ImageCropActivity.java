/*
 * Crops an image whose URI string arrives in the launching intent under "image_uri". Choosing the
 * save menu item writes the crop as a JPEG into a new file and returns that file's path as the
 * activity result. Crop listeners are attached in onStart and removed in onStop, so the view calls
 * back into the activity only while it is started. CropContract pairs the launch with the result:
 * createIntent writes the same key that onCreate reads, and parseResult reads the key that
 * onCropImageComplete writes.
 */
package tech.jalviro.vsk2.presentation.image_cropper.activity;

import kotlin.Pair;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.os.BundleKt;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.canhub.cropper.CropImageView;

import app.databinding.CropBinding;

import app.inject.InjectableActivity;

import java.io.File;
import java.util.Date;

import kotlin.io.FilesKt;

public final class ImageCropActivity extends InjectableActivity implements CropImageView.OnSetImageUriCompleteListener, CropImageView.OnCropImageCompleteListener {
    public CropBinding binding;
    public Uri imageUri;

    //Create View
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding binding = DataBindingUtil.setContentView(this, tech.jalviro.vsk2.R.layout.crop_activity);
        ((CropBinding) binding).setLifecycleOwner(this);
        this.binding = (CropBinding)binding;
        Intent intent = this.getIntent();
        String filePath = null;
        if(intent != null){
            Bundle extras = intent.getExtras();
            if (extras != null) {
                filePath = extras.getString("image_uri");
            }
        }
        // The activity relies on the caller to supply the extra, as CropContract.createIntent
        // does.
        Uri uri = Uri.parse(filePath);
        this.imageUri = uri;
        CropBinding croppieBinding = this.binding;
        // Loading is asynchronous. Completion goes to onSetImageUriComplete, which does nothing.
        croppieBinding.cropView.setImageUriAsync(this.imageUri);

    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = this.getMenuInflater();
        menuInflater.inflate(tech.jalviro.vsk2.R.menu.crop_activity_menu, menu);
        return true;
    }

    //Keep Data
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Uri imageUri = this.imageUri;
        // onCreate reads only the intent extras, never "tmp_uri". After recreation the URI
        // therefore comes from the intent again.
        outState.putString("tmp_uri", imageUri.toString());
    }

    //Connect View
    @Override
    public final void onStart() {
        super.onStart();
        CropBinding croppieBinding = this.binding;
        croppieBinding.cropView.setOnSetImageUriCompleteListener(this);
        croppieBinding = this.binding;
        croppieBinding.cropView.setOnCropImageCompleteListener(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        CropBinding croppieBinding = this.binding;
        // Clearing both listeners leaves the view holding no reference to the activity while it is
        // stopped.
        croppieBinding.cropView.setOnSetImageUriCompleteListener(null);
        croppieBinding = this.binding;
        croppieBinding.cropView.setOnCropImageCompleteListener(null);
    }

    //Events

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        try {
            if (item.getItemId() == tech.jalviro.vsk2.R.id.saveBtn) {
                //STEP 1: Generate new File
                File file = new File(this.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "cropped");
                // The whole "cropped" folder is deleted first, so each save removes all earlier
                // crops and leaves only the newest file.
                if (file.exists()) {
                    FilesKt.deleteRecursively(file);
                }
                file.mkdirs();
                // The name is the current time in milliseconds with ".jpg" added, inside the
                // folder just recreated.
                File file2 = new File(file, +(new Date().getTime()) + ".jpg");
                file2.createNewFile();
                //STEP 2: Crop into the generated file
                CropBinding croppieBinding = this.binding;
                CropImageView cropImageView = croppieBinding.cropView;
                Uri fromFile = Uri.fromFile(file2);
                // This writes a JPEG at quality 90 into file2 and returns before the crop
                // finishes. The result arrives later in onCropImageComplete.
                cropImageView.croppedImageAsync(Bitmap.CompressFormat.JPEG, 90, 0, 0, CropImageView.RequestSizeOptions.RESIZE_INSIDE, fromFile);
                return true;
            }
            return super.onOptionsItemSelected(item);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onSetImageUriComplete(CropImageView view, Uri uri, Exception error) {
    }

    @Override
    public final void onCropImageComplete(CropImageView view, CropImageView.CropResult result) {
        if (result.getError() == null) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            // The file path string goes back under "image_uri", the same key
            // CropContract.parseResult reads.
            String uri = result.getUriFilePath(this, false);
            bundle.putString("image_uri", uri);
            intent.putExtras(bundle);
            this.setResult(-1, intent);
        } else {
            // 0 is RESULT_CANCELED, so parseResult returns null for a failed crop.
            this.setResult(0);
        }

        // The activity closes after every completed crop, whether it succeeded or failed.
        this.finish();
    }

    // Rethrows checked exceptions (e.g. from createNewFile) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The declared return type lets callers write "throw sneakyThrow(...)", so the compiler
        // treats that path as ending. The method itself never returns normally.
        throw (T) thrown;
    }

    public static final class CropContract extends ActivityResultContract<Uri, Uri> {
        @Override
        public final Intent createIntent(Context context, Uri o) {
            Uri input = (Uri) o;
            Intent intent = new Intent(context, ImageCropActivity.class);
            // The key must match the one onCreate reads, or the activity gets no URI.
            intent.putExtras(BundleKt.bundleOf(new Pair[]{new Pair<>("image_uri", input.toString())}));
            return intent;
        }

        @Override
        public final Uri parseResult(int resultCode, Intent intent) {
            // -1 is RESULT_OK. A cancelled or failed crop yields null, so no photo is taken; a
            // missing extra still yields a Uri parsed from this default.
            if (resultCode != -1) {
                return null;
            }
            String imageUri = "";
            if (intent != null) {
                Bundle extras = intent.getExtras();
                if (extras != null) {
                    imageUri = extras.getString("image_uri", "");
                }
            }

            Uri uri = Uri.parse(imageUri);
            return uri;
        }
    }
}
