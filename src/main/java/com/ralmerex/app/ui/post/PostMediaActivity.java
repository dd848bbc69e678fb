/*
 * Screen for composing a photo or video post from media passed in by intent extras. onCreate
 * resizes an incoming photo or takes the video's preview frame, then shows it in a square zoomable
 * view scaled so its shorter side fills the square. Tapping the view lets the user pick a new
 * photo by camera or gallery; onActivityResult sends it through startFeather to the photo editor
 * and reloads the editor's output. The share button runs upload, which stores a cropped or center
 * preview and the media file under generated names in previewUrl and mediaUrl. When both uploads
 * finish, share builds a RalmerexPost from those fields, saves it to the local Realm lists, sends
 * the create request and closes the screen.
 */
package com.ralmerex.app.ui.post;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.aviary.android.feather.sdk.AviaryIntent;
import com.aviary.android.feather.sdk.internal.headless.utils.MegaPixels;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.fasterxml.uuid.Generators;
import com.ralmerex.app.RalmerexApp;
import com.ralmerex.app.R;
import com.ralmerex.app.api.request.ApiCreatePostRequest;
import com.ralmerex.app.db.RealmHelper;
import com.ralmerex.app.db.model.RalmerexPost;
import com.ralmerex.app.media.CameraActivity;
import com.ralmerex.app.ui.BaseActivity;
import com.ralmerex.app.util.DialogHelper;
import com.ralmerex.app.util.Utils;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import protos.generated.PostTypeProto;

public class PostMediaActivity extends BaseActivity {

    /**
     * Request code for the photo editor, so onActivityResult can tell its result apart from the
     * camera and gallery results (gallery uses 5).
     */
    private static final int ACTION_REQUEST_FEATHER = 100;
    private final String TAG = PostMediaActivity.class.getSimpleName();

    /**
     * Path of the image being shown and uploaded. It is replaced by the resized copy in onCreate,
     * by the editor's output in onActivityResult, and by the video preview path in share for video
     * posts.
     */
    private String imageLocalPath;
    private String originalPhotoPath;
    public static final String ORIGINAL_PATH_EXTRA = "original_path";

    private String videoLocalPath;
    private String videoPreviewPath;

    private SubsamplingScaleImageView imageIv;

    private boolean allowSend = true;

    /**
     * Keeps the camera path exactly as received, because imageLocalPath may be swapped for a
     * resized copy; share deletes this file when originalPhotoPath is present.
     */
    private String baseFilePath;
    /**
     * Last bitmap Glide delivered to the view; photo uploads crop their preview from it and stop
     * with an error toast while it is null.
     */
    private Bitmap sourceBitmap;

    /**
     * Generated remote names filled by upload before the two-file upload starts; share copies them
     * into the post.
     */
    private String mediaUrl;
    private String previewUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_image);
        RalmerexApp.activityCount++;

        originalPhotoPath = getIntent().getStringExtra(ORIGINAL_PATH_EXTRA);

        baseFilePath = imageLocalPath = getIntent().getStringExtra(CameraActivity.CAMERA_RESULT_EXTRA);

        videoLocalPath = getIntent().getStringExtra("video_path");
        videoPreviewPath = getIntent().getStringExtra("preview_path");

        imageIv = (SubsamplingScaleImageView)findViewById(R.id.imageIv);
        // The view is a square whose side is 95% of the screen width, centered horizontally.
        float imgSize = Utils.percentByWidthToPixels(95);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int)imgSize, (int)imgSize);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        imageIv.setLayoutParams(params);
        // The camera choice returns under CAMERA_REQUEST and the gallery picker under request code
        // 5; onActivityResult routes both to the editor.
        imageIv.setOnClickListener(v -> {
            DialogHelper.showDialog(this, getString(R.string.take_media), getString(R.string.change_media), getString(R.string.camera), getString(R.string.gallery),
                    () -> {
                        Intent intent = new Intent(PostMediaActivity.this, CameraActivity.class);
                        startActivityForResult(intent, CameraActivity.CAMERA_REQUEST);
                    },
                    () -> {
                        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
                        photoPickerIntent.setType("image/*");
                        startActivityForResult(photoPickerIntent, 5);
                    });
        });

        View shareBtn = findViewById(R.id.shareBtn);
        // upload shows a progress dialog and calls share only after both files are uploaded.
        shareBtn.setOnClickListener(v -> {
            if (allowSend) {
                upload();
            } else {
                DialogHelper.showShortToast("Cant create post with media");
            }
        });

        // With no image and no video preview the view stays empty, but the listeners above are
        // already set so the user can still pick media.
        if (Utils.isNullOrEmpty(imageLocalPath) && Utils.isNullOrEmpty(videoPreviewPath)) {
            return;
        }

        if (!Utils.isNullOrEmpty(imageLocalPath)) {
            // Falls back to the original path when resizing returns nothing or an empty path.
            Utils.ResizedImageInfo resizedImageInfo = Utils.resizeAndSaveBitmap(imageLocalPath);
            if (resizedImageInfo != null && !Utils.isNullOrEmpty(resizedImageInfo.getFullPath())) {
                imageLocalPath = resizedImageInfo.getFullPath();
            }
        }

        // A photo takes priority; for video posts the view shows the preview frame.
        String displayPath = !Utils.isNullOrEmpty(imageLocalPath) ? imageLocalPath : videoPreviewPath;

        Glide.with(this).load(displayPath).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, GlideAnimation animation) {
                sourceBitmap = bitmap;
                imageIv.setImage(ImageSource.bitmap(sourceBitmap));

                float imgSize = Utils.percentByWidthToPixels(95);
                // Scale at which the shorter source side fills the square. Example: a 2000x1000
                // source with a 1026 px square is wider than tall, so the scale is 1026/1000 =
                // 1.026 and the sides of the image are cut off.
                float targetScale = imageIv.getSWidth() > imageIv.getSHeight() ?
                        imgSize / imageIv.getSHeight() :
                        imgSize / imageIv.getSWidth();

                // Raises the view's maximum scale when it is below the target, so the maximum does
                // not cap the scale set below.
                if (targetScale > imageIv.getMaxScale()) {
                    imageIv.setMaxScale(targetScale);
                }
                // Custom min scale type makes setMinScale take effect; pinning the minimum to the
                // target lets the user zoom in but never shrink the image below the filled square.
                imageIv.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM);
                imageIv.setScaleAndCenter(targetScale, new PointF(imageIv.getSWidth() / 2, imageIv.getSHeight() / 2));
                imageIv.setMinScale(targetScale);
            }
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // take/choose an image - open feather
        if ((requestCode == CameraActivity.CAMERA_REQUEST || requestCode == 5) && resultCode == RESULT_OK) {
            // The camera hands back a file path in an extra, while the gallery hands back a
            // content URI in the result data; both become a Uri for the editor.
            String imageFilePath = requestCode == CameraActivity.CAMERA_REQUEST ? data.getStringExtra(CameraActivity.CAMERA_RESULT_EXTRA) : data.getData().toString();
            Uri imageUri = Uri.parse(imageFilePath);

            startFeather(imageUri);
        }

        if (requestCode == ACTION_REQUEST_FEATHER && resultCode == RESULT_OK) {

            // requestCode here is the editor code, so the path comes from the result's data URI.
            String imageFilePath = requestCode == CameraActivity.CAMERA_REQUEST ? data.getStringExtra(CameraActivity.CAMERA_RESULT_EXTRA) : data.getData().toString();
            // imageLocalPath keeps the string the editor returned; only the copy used for loading
            // is resolved from a content URI to a file path.
            imageLocalPath = imageFilePath;
            if (imageFilePath.contains("content")) {
                imageFilePath = Utils.getRealPathFromURI(Uri.parse(imageFilePath));
            }

            // Same scaling as in onCreate, so the new image also fills the square.
            Glide.with(this).load(imageFilePath).asBitmap().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap bitmap, GlideAnimation animation) {
                    sourceBitmap = bitmap;
                    imageIv.setImage(ImageSource.bitmap(sourceBitmap));

                    float imgSize = Utils.percentByWidthToPixels(95);
                    float targetScale = imageIv.getSWidth() > imageIv.getSHeight() ?
                            imgSize / imageIv.getSHeight() :
                            imgSize / imageIv.getSWidth();

                    if (targetScale > imageIv.getMaxScale()) {
                        imageIv.setMaxScale(targetScale);
                    }
                    imageIv.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM);
                    imageIv.setScaleAndCenter(targetScale, new PointF(imageIv.getSWidth() / 2, imageIv.getSHeight() / 2));
                    imageIv.setMinScale(targetScale);
                }
            });
        }

    }

    private void share() {

        RalmerexPost ralmerexPost = new RalmerexPost();
        String preview = "";
        PostTypeProto.PostType postType = null;

        // A photo post needs an image path and no video; a video post needs a video and no image.
        // Both or neither leave postType null and end in the error toast.
        if (!Utils.isNullOrEmpty(imageLocalPath) && Utils.isNullOrEmpty(videoLocalPath)) {
            postType = PostTypeProto.PostType.Photo;
            preview = previewUrl;
        }
        if (Utils.isNullOrEmpty(imageLocalPath) && !Utils.isNullOrEmpty(videoLocalPath)) {
            postType = PostTypeProto.PostType.Video;
            preview = previewUrl;
            // For video posts the local preview shown in lists is the preview frame.
            imageLocalPath = videoPreviewPath;
        }

        if (postType != null) {
            String sourcePath = Utils.isNullOrEmpty(originalPhotoPath) ? imageLocalPath : originalPhotoPath;
            // One time-based UUID serves as both the post uid and the temp id.
            String tempId = Generators.timeBasedGenerator().generate().toString();
            ralmerexPost.setAuthor(RalmerexApp.cache.getMyProfile());
            ralmerexPost.setType(postType.getNumber());
            ralmerexPost.setPostUid(tempId);
            ralmerexPost.setTempId(tempId);
            // The post text carries mediaUrl, the generated name of the uploaded media file.
            ralmerexPost.setText(mediaUrl);
            ralmerexPost.setPreview(preview);
            ralmerexPost.setLocalPreview(imageLocalPath);
            ralmerexPost.setLikeCount(0);
            ralmerexPost.setIsLiked(false);
            ralmerexPost.setCommentCount(0);
            ralmerexPost.setGiftCount(0);

            // When an original photo path was passed, the raw camera file is deleted; a failure is
            // only logged and posting continues.
            if (!Utils.isNullOrEmpty(originalPhotoPath)) {
                try {
                    File rawPhotoFile = new File(baseFilePath);
                    Utils.deleteFile(rawPhotoFile);
                } catch (Exception ex) {
                    Log.e(TAG, "Unable to delete file, ex = " + ex);
                }
            }

            if (!Utils.isNullOrEmpty(previewUrl)) {
                ralmerexPost.setPreview(previewUrl);
            }

            // show in feed
            RealmHelper.addFeed(RalmerexApp.cache.getMyProfile().getUid(), ralmerexPost);

            // show in profile
            RealmHelper.addToProfilePosts(RalmerexApp.cache.getMyProfile().getUid(), ralmerexPost);

            // show on main screen
            RealmHelper.addNew(ralmerexPost);

            // The request receives the post, the preview name and an empty string; the screen then
            // reports RESULT_OK and closes without waiting for the response.
            Object[] arguments = { ralmerexPost, previewUrl, "" };
            new ApiCreatePostRequest().processRequest(arguments);
            setResult(RESULT_OK);
            finish();
        } else {
            DialogHelper.showShortToast("Error during post creation");
        }
    }

    private void upload() {
        showUploadingProgressDialog();

        // Video posts use a center image from the preview frame as the preview and upload the
        // video as mp4; both remote names are generated before the upload starts.
        if (!Utils.isNullOrEmpty(videoPreviewPath)) {
            String previewPath = Utils.getBitmapFromCenter(videoPreviewPath);
            previewUrl = generateFullFileName("jpg");
            mediaUrl = generateFullFileName("mp4");
            uploadTwoFiles(previewPath, previewUrl, "jpg", videoLocalPath, mediaUrl, "mp4",
                    true, new UploadTwoFinishedDelegate() {
                @Override
                public void onFinish(String fileGeneratedName1, String fileGeneratedName2) {
                    // The temporary preview file is removed once both uploads succeed; a failed
                    // delete is only logged.
                    File file = new File(previewPath);
                    if (file.delete()) {
                        Log.d(TAG, "preview file was deleted");
                    } else {
                        Log.e(TAG, "preview file was not deleted");
                    }
                    runOnUiThread(() -> hideDialog());
                    share();
                }

                @Override
                public void onError() {
                    runOnUiThread(() -> hideDialog());
                    DialogHelper.showDialog(PostMediaActivity.this, getString(R.string.error), getString(R.string.upload_error), "OK");
                }
            });
        } else {
            // Photo posts crop their preview from the loaded bitmap, so nothing can be posted
            // before Glide has delivered it.
            if (sourceBitmap == null) {
                hideDialog();
                DialogHelper.showShortToast("Error during post creation");
                return;
            }

            // Visible region in source pixels: view center plus or minus half the view size
            // divided by the scale. Example: a 1026 px view at scale 1.026 centered on (1000, 500)
            // gives x 500 to 1500 and y 0 to 1000, a 1000x1000 square.
            int x1 = (int)(imageIv.getCenter().x - (imageIv.getWidth() / imageIv.getScale()) / 2);
            int x2 = (int)(imageIv.getCenter().x + (imageIv.getWidth() / imageIv.getScale()) / 2);

            int y1 = (int)(imageIv.getCenter().y - (imageIv.getHeight() / imageIv.getScale()) / 2);
            int y2 = (int)(imageIv.getCenter().y + (imageIv.getHeight() / imageIv.getScale()) / 2);

            // The cropped square becomes the preview, while the full image at imageLocalPath is
            // uploaded as the media.
            Bitmap postPreviewBitmap = Bitmap.createBitmap(sourceBitmap, x1, y1, x2 - x1, y2 - y1);
            previewUrl = generateFullFileName("jpg");
            String previewPath = Utils.saveBitmap(postPreviewBitmap);
            mediaUrl = generateFullFileName("jpg");
            uploadTwoFiles(previewPath, previewUrl, "jpg", imageLocalPath, mediaUrl, "jpg",
                    true, new UploadTwoFinishedDelegate() {
                @Override
                public void onFinish(String fileGeneratedName1, String fileGeneratedName2) {
                    File file = new File(previewPath);
                    if (file.delete()) {
                        Log.d(TAG, "preview file was deleted");
                    } else {
                        Log.e(TAG, "preview file was not deleted");
                    }
                    runOnUiThread(() -> hideDialog());
                    share();
                }

                @Override
                public void onError() {
                    runOnUiThread(() -> hideDialog());
                    DialogHelper.showDialog(PostMediaActivity.this, getString(R.string.error), getString(R.string.upload_error), "OK");
                }
            });
        }
    }

    private void startFeather(Uri uri) {
        Log.d(TAG, "uri: " + uri);
        String path = uri.toString();
        // Content URIs are resolved to a file path so a filename can be taken from it.
        if (path.contains("content")) {
            path = Utils.getRealPathFromURI(uri);
        }

        // Match filename
        Pattern regex = Pattern.compile("([^\\\\/:*?\"<>|\r\n]+$)");
        Matcher regexMatcher = regex.matcher(path);
        String fileNameExt = "";
        if (regexMatcher.find()) {
            fileNameExt = regexMatcher.group(1);
        }

        if (!Utils.isExternalStorageAvailable()) {
            DialogHelper.showShortToast("Unable to create photo, external storage error.");
            return;
        }

        // The editor writes its result to a new image file named after the source file.
        File mOutputFile = Utils.getNextImageFile(fileNameExt);
        String mOutputFilePath = mOutputFile.getAbsolutePath();

        // Editor output is a JPEG at quality 80 limited to about one megapixel, with a 720 px
        // preview and no exit confirmation. saveWithNoChanges makes it write the output file even
        // when the user makes no edits, so the reload in onActivityResult still gets a file.
        Intent newIntent = new AviaryIntent.Builder(this)
                .setData(uri)
                .withOutput(Uri.parse("file://" + mOutputFilePath))
                .withOutputFormat(Bitmap.CompressFormat.JPEG)
                .withOutputQuality(80)
                .withOutputSize(MegaPixels.Mp1)
                .withNoExitConfirmation(true)
                .saveWithNoChanges(true)
                .withPreviewSize(720)
                .build();

        startActivityForResult(newIntent, ACTION_REQUEST_FEATHER);
    }
}
