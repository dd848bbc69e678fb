/*
 * Makes a resized copy of the picture named by the avatar extra and opens the Crop screen on it,
 * with output capped at 282 by 282. The cropped image is shown until done is tapped, which returns
 * its URI as the result data. The crop button reruns cropping from the same resized copy, each
 * time into a new file, and the latest crop URI is kept across recreation.
 */
package com.ralmerex.app.ui.profile.settings;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ralmerex.app.RalmerexApp;
import com.ralmerex.app.R;
import com.ralmerex.app.ui.BaseActivity;
import com.ralmerex.app.util.Utils;
import com.soundcloud.android.crop.Crop;

import java.io.File;

public class AvatarCropActivity extends BaseActivity {

    public static final String AVATAR_EXTRA_PARAM = "avatar_extra";

    private static final String RESULT_URI_STATE = "result_uri_state";

    private ImageView imageView;

    private Uri sourceUri;
    private Uri resultUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop_avatar);

        String avatarExtra = getIntent().getStringExtra(AVATAR_EXTRA_PARAM);
        Utils.ResizedImageInfo resizedImageInfo = Utils.resizeAndSaveBitmapForAvatar(avatarExtra);

        // If resizing yields nothing, no crop starts and the buttons get no listeners, leaving an
        // empty screen.
        if (resizedImageInfo != null) {
            sourceUri = Uri.fromFile(new File(resizedImageInfo.getFullPath()));

            // Cropping opens automatically only on a fresh start; after recreation the earlier
            // result is restored instead of launching it again.
            if (savedInstanceState == null) {
                RalmerexApp.activityCount++;
                Crop.of(sourceUri, Uri.fromFile(Utils.getNextImageFile())).withMaxSize(282, 282).start(this);
            } else {
                resultUri = savedInstanceState.getParcelable(RESULT_URI_STATE);
            }

            imageView = (ImageView) findViewById(R.id.imageView);
            if (resultUri != null) {
                imageView.setImageURI(resultUri);
            }
            View cropBtn = findViewById(R.id.cropBtn);
            View doneBtn = findViewById(R.id.doneBtn);

            cropBtn.setOnClickListener(v -> {
                RalmerexApp.activityCount++;
                Crop.of(sourceUri, Uri.fromFile(Utils.getNextImageFile())).withMaxSize(282, 282).start(this);
            });

            // resultUri is still null if no crop has succeeded, and the intent then carries no
            // data.
            doneBtn.setOnClickListener(v -> {
                Intent intent = new Intent();

                intent.setData(resultUri);
                setResult(RESULT_OK, intent);
                finish();
            });
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(RESULT_URI_STATE, resultUri);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent result) {
        // A cancelled or failed crop is ignored, so the previous result and image stay in place.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case Crop.REQUEST_CROP:
                    handleCrop(resultCode, result);
                    break;
            }
        }
    }

    private void handleCrop(int resultCode, Intent result) {
        if (resultCode == RESULT_OK) {
            // The new URI replaces the one that done returns and the one saved in
            // onSaveInstanceState.
            resultUri = Crop.getOutput(result);

            Glide.with(this).load(resultUri).into(imageView);

            imageView.setImageURI(resultUri);
        }
    }
}
