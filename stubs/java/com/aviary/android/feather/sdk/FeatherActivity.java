// Stand-in for the Aviary photo editor SDK's editing screen, which is not served. It offers no
// editing: it hands back the picture it was given. When the caller asked for the output to be
// saved even without changes, the picture is written to the output Uri in the requested format,
// quality and size, and that Uri is returned; otherwise the given Uri itself is returned. Either
// way the result is RESULT_OK with the picture's Uri as the result Intent's data, or
// RESULT_CANCELED when there was no picture or it could not be read or written.
package com.aviary.android.feather.sdk;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.aviary.android.feather.sdk.internal.headless.utils.MegaPixels;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FeatherActivity extends Activity {

    private static final String TAG = FeatherActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent request = getIntent();
        Uri source = request.getData();
        Uri output = request.getParcelableExtra(AviaryIntent.EXTRA_OUTPUT);

        if (source == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }

        Uri result = source;
        if (output != null && request.getBooleanExtra(AviaryIntent.EXTRA_SAVE_WITH_NO_CHANGES, false)) {
            try {
                save(source, output, request);
                result = output;
            } catch (IOException e) {
                Log.e(TAG, "unable to save " + source + " to " + output, e);
                setResult(RESULT_CANCELED);
                finish();
                return;
            }
        }

        setResult(RESULT_OK, new Intent().setData(result));
        finish();
    }

    private void save(Uri source, Uri output, Intent request) throws IOException {
        String sizeName = request.getStringExtra(AviaryIntent.EXTRA_OUTPUT_SIZE);
        long maxPixels = sizeName != null ? MegaPixels.valueOf(sizeName).getPixels() : Long.MAX_VALUE;
        String formatName = request.getStringExtra(AviaryIntent.EXTRA_OUTPUT_FORMAT);
        Bitmap.CompressFormat format = formatName != null ? Bitmap.CompressFormat.valueOf(formatName) : Bitmap.CompressFormat.JPEG;
        int quality = request.getIntExtra(AviaryIntent.EXTRA_OUTPUT_QUALITY, 100);

        // Bounds first, so a large picture is decoded at a reduced sample size that is still at
        // least as big as the limit; the exact scaling is done afterwards.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = getContentResolver().openInputStream(source)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IOException("not a picture: " + source);
        }
        int sampleSize = 1;
        while ((long) (options.outWidth / (sampleSize * 2)) * (options.outHeight / (sampleSize * 2)) >= maxPixels) {
            sampleSize *= 2;
        }

        options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap bitmap;
        try (InputStream in = getContentResolver().openInputStream(source)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            throw new IOException("unable to decode " + source);
        }

        Matrix matrix = new Matrix();
        long pixels = (long) bitmap.getWidth() * bitmap.getHeight();
        if (pixels > maxPixels) {
            float scale = (float) Math.sqrt((double) maxPixels / pixels);
            matrix.postScale(scale, scale);
        }
        // The written copy carries no orientation tag, so a rotation recorded in the source file
        // is applied to the pixels.
        if ("file".equals(source.getScheme())) {
            int orientation = new ExifInterface(source.getPath())
                    .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                matrix.postRotate(90);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                matrix.postRotate(180);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                matrix.postRotate(270);
            }
        }
        if (!matrix.isIdentity()) {
            Bitmap transformed = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            if (transformed != bitmap) {
                bitmap.recycle();
                bitmap = transformed;
            }
        }

        // As ContentResolver.openInputStream does for reading, a file Uri is written directly.
        try (OutputStream out = "file".equals(output.getScheme())
                ? new FileOutputStream(output.getPath())
                : getContentResolver().openOutputStream(output)) {
            if (out == null || !bitmap.compress(format, quality, out)) {
                throw new IOException("unable to write " + output);
            }
        } finally {
            bitmap.recycle();
        }
    }
}
