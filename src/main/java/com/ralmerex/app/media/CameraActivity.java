package com.ralmerex.app.media;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;

import com.ralmerex.app.R;
import com.ralmerex.app.ui.BaseActivity;
import com.ralmerex.app.util.DialogHelper;

import java.io.File;
import java.io.IOException;

/**
 * Takes one photo with the device camera through the system capture intent and hands it back to
 * the activity that started it for CAMERA_REQUEST. The camera writes into a new file made by
 * createImageFile; on success the result Intent carries that file's plain path (no "file:"
 * prefix) in CAMERA_RESULT_EXTRA. A cancelled capture returns RESULT_CANCELED and removes the
 * empty file.
 */
public class CameraActivity extends BaseActivity {

    private static final String TAG = CameraActivity.class.getSimpleName();

    /**
     * Request code callers start this activity with. It differs from their gallery (5) and editor
     * (100, 101) codes.
     */
    public static final int CAMERA_REQUEST = 10;
    public static final String CAMERA_RESULT_EXTRA = "camera_result_path";

    private static final int REQUEST_IMAGE_CAPTURE = 1;
    private static final String PHOTO_PATH_STATE = "photo_path";

    private String photoPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Recreated while the camera was open: the capture is already running, only its file is
        // needed back.
        if (savedInstanceState != null) {
            photoPath = savedInstanceState.getString(PHOTO_PATH_STATE);
            return;
        }

        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(getPackageManager()) == null) {
            DialogHelper.showShortToast(R.string.unable_to_take_photo);
            setResult(RESULT_CANCELED);
            finish();
            return;
        }

        File photoFile;
        try {
            photoFile = createImageFile();
        } catch (IOException ex) {
            Log.e(TAG, "Unable to create photo file, ex = " + ex);
            DialogHelper.showShortToast(R.string.unable_to_take_photo);
            setResult(RESULT_CANCELED);
            finish();
            return;
        }

        photoPath = photoFile.getAbsolutePath();
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
        startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(PHOTO_PATH_STATE, photoPath);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_IMAGE_CAPTURE) {
            return;
        }

        if (resultCode == RESULT_OK && photoPath != null) {
            Intent result = new Intent();
            result.putExtra(CAMERA_RESULT_EXTRA, photoPath);
            setResult(RESULT_OK, result);
        } else {
            if (photoPath != null && !new File(photoPath).delete()) {
                Log.e(TAG, "Unable to delete unused photo file " + photoPath);
            }
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
