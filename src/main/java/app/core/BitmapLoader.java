/*
 * Decodes an image file into a Bitmap reduced so it is not far larger than a 720-pixel box. A
 * bounds-only pass reads the size, a target size is derived from the aspect ratio, and a
 * power-of-two sample size is chosen before the real decode.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

public final class BitmapLoader {
    public static final Bitmap decodeSampledBitmap(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeFile only fills outWidth and outHeight and allocates
        // no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        int height = options.outHeight;
        int width = options.outWidth;
        int reqWidth = width;
        float heightF = height;
        int reqHeight = height;
        float widthF = width;
        float ratio = widthF / heightF;
        // Fit the longer side into 720 px, keeping the aspect ratio.
        if (heightF > 720.0f || widthF > 720.0f) {
            if (ratio < 1.0f) {
                reqWidth = (int) ((720.0f / heightF) * widthF);
                reqHeight = (int) 720.0f;
            } else if (ratio > 1.0f) {
                reqHeight = (int) ((720.0f / widthF) * heightF);
                reqWidth = (int) 720.0f;
            } else {
                reqWidth = (int) 720.0f;
                reqHeight = (int) 720.0f;
            }
        }
        Number heightValue = Integer.valueOf(height);
        Number widthValue = Integer.valueOf(options.outWidth);
        int sampleSize = 1;
        if (heightValue.intValue() > reqHeight || widthValue.intValue() > reqWidth) {
            int halfHeight = heightValue.intValue() / 2;
            int halfWidth = widthValue.intValue() / 2;
            int inSampleSize = 1;
            while (true) {
                // Doubles the sample size while half of each side, divided by it, still reaches
                // the target. For 3000 wide by 2000 high, the target is 720 by 480 and the halves
                // are 1500 and 1000: size 1 passes, 2 passes (750, 500), and 4 fails (375 < 720),
                // so the result is 4 and the decode is 750 by 500.
                if (halfHeight / inSampleSize < reqHeight || halfWidth / inSampleSize < reqWidth) {
                    break;
                }
                inSampleSize *= 2;
            }
            sampleSize = inSampleSize;
        }
        options.inSampleSize = sampleSize;
        options.inJustDecodeBounds = false;
        options.inDither = false;
        options.inPurgeable = true;
        options.inInputShareable = true;
        options.inTempStorage = new byte[16384];
        try {
            return BitmapFactory.decodeFile(file.getPath(), options);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            return null;
        }
    }
}
