/*
 * Lets an authorized user start a post from the camera, the gallery or a text screen, chaining
 * activities through startActivityForResult and onActivityResult. Images go to the Aviary editor
 * through startFeather and then to PostMediaActivity. Videos go to VideoEditorActivity and then to
 * PostMediaActivity. An OK result from a post screen posts a sticky event asking RootActivity to
 * show the home fragment. The launchers and onActivityResult raise and lower the shared
 * RalmerexApp.activityCount, and originalPhoto carries the unedited image URI from startFeather to
 * the editor result.
 */
package com.ralmerex.app.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aviary.android.feather.sdk.AviaryIntent;
import com.aviary.android.feather.sdk.internal.headless.utils.MegaPixels;
import com.ralmerex.app.RalmerexApp;
import com.ralmerex.app.R;
import com.ralmerex.app.media.CameraActivity;
import com.ralmerex.app.network.WebSocket;
import com.ralmerex.app.ui.post.PostMediaActivity;
import com.ralmerex.app.ui.post.PostTextActivity;
import com.ralmerex.app.ui.root.RootActivity;
import com.ralmerex.app.ui.videoeditor.VideoEditorActivity;
import com.ralmerex.app.util.DialogHelper;
import com.ralmerex.app.util.Utils;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AddMediaFragment extends Fragment {

    /**
     * Besides logging, TAG is the cache key under which a photo-path result stores the "image"
     * marker.
     */
    private final String TAG = AddMediaFragment.class.getSimpleName();

    /**
     * Request codes route each result in onActivityResult; all values here differ, so at most one
     * branch runs for a given result.
     */
    private static final int REQUEST_CAMERA_IMAGE_CAPTURE = 1;
    private static final int REQUEST_CAMERA_VIDEO_CAPTURE = 2;
    private static final int REQUEST_GALLERY_IMAGE_CAPTURE = 3;
    private static final int REQUEST_GALLERY_VIDEO_CAPTURE = 4;
    private static final int ACTION_REQUEST_FEATHER = 100;
    private static final int ACTION_REQUEST_VIDEO = 101;
    public static final int SELECT_PHOTO_REQUEST = 5;
    public static final int SELECT_VIDEO_REQUEST = 6;
    public static final int CLOSE_FRAGMENT_RESULT = 7;
    public static final int CLOSE_FRAGMENT_RESULT_PHOTO = 8;
    public static final int CLOSE_FRAGMENT_RESULT_TEXT = 9;
    private static final String IMAGE_PATH_PARAM_EXTRA = "path_image_extra";

    private RootActivity activity;
    /**
     * URI of the image handed to the editor, set in startFeather, forwarded as original_path when
     * the editor returns, then reset to empty.
     */
    private String originalPhoto;

    public static AddMediaFragment newInstance() {
        return new AddMediaFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_post, container, false);

        View cameraContainer = view.findViewById(R.id.cameraContainer);
        View galleryContainer = view.findViewById(R.id.galleryContainer);
        View textContainer = view.findViewById(R.id.textContainer);

        cameraContainer.setOnClickListener((v) -> {
            // Taps do nothing until the socket reports an authorized session; otherwise a
            // two-choice dialog runs takePhotoFromCamera for the photo label and
            // takeVideoFromCamera for the video label.
            if (WebSocket.getInstance().isAuthorized) {
                DialogHelper.showDialog(getActivity(), getString(R.string.camera), getString(R.string.take_media),
                        getString(R.string.photo), getString(R.string.video), () -> takePhotoFromCamera(),
                        () -> takeVideoFromCamera());
            }
        });

        galleryContainer.setOnClickListener((v) -> {
            // Same authorization guard and dialog, wired to the gallery pickers instead of the
            // camera.
            if (WebSocket.getInstance().isAuthorized) {
                DialogHelper.showDialog(getActivity(), getString(R.string.gallery), getString(R.string.take_media),
                        getString(R.string.photo), getString(R.string.video), () -> takePhotoFromGallery(),
                        () -> takeVideoFromGallery());
            }
        });

        textContainer.setOnClickListener((v) -> {
            if (WebSocket.getInstance().isAuthorized) {
                Intent intent = new Intent(getActivity(), PostTextActivity.class);
                // This is the only launch that does not raise RalmerexApp.activityCount, which is why
                // its result is excluded from the decrement.
                startActivityForResult(intent, CLOSE_FRAGMENT_RESULT_TEXT);
            }
        });

        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if the host is any other activity; the reference
        // supplies currentPhotoPath, currentVideoPath and the file factories used by the
        // launchers.
        this.activity = (RootActivity) activity;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(requestCode != CLOSE_FRAGMENT_RESULT_TEXT) {
            // Every result except the text post decrements RalmerexApp.activityCount, successful
            // or cancelled. The launchers raise it before starting an outside activity, and the
            // post screen raises it when it opens.
            RalmerexApp.activityCount--;
        }
        // Only OK results advance the chain; a cancel at any step ends it here, after the counter
        // has already been lowered.
        if (resultCode == Activity.RESULT_OK) {

            // Taking photo
            if (requestCode == REQUEST_CAMERA_IMAGE_CAPTURE) {
                // The camera wrote to the file passed as EXTRA_OUTPUT, so the path is read from
                // the host activity rather than from data, which camera apps may leave empty in
                // that case.
                startFeather(Uri.parse(activity.currentPhotoPath));
            }

            // Taking video
            if (requestCode == REQUEST_CAMERA_VIDEO_CAPTURE) {
                // Raised again because the video editor is launched next, and its own result will
                // lower it.
                RalmerexApp.activityCount++;
                Intent intent = new Intent(getActivity(), VideoEditorActivity.class);
                // it strips the 'file:' prefix
                if (activity.currentVideoPath.contains("file:/")) {
                    // For example, file:/storage/x.mp4 becomes /storage/x.mp4, the plain path
                    // passed on as video_path.
                    activity.currentVideoPath = activity.currentVideoPath.substring(5);
                }
                intent.putExtra("video_path", activity.currentVideoPath);
                startActivityForResult(intent, ACTION_REQUEST_VIDEO);

            }

            // Photo
            if (requestCode == REQUEST_GALLERY_IMAGE_CAPTURE) {
                startFeather(Uri.parse(data.getData().toString()));
            }

            // Video
            if (requestCode == REQUEST_GALLERY_VIDEO_CAPTURE) {
                RalmerexApp.activityCount++;
                Uri videoUri = data.getData();
                Intent intent = new Intent(getActivity(), VideoEditorActivity.class);
                // The picker returns a content URI; the editor receives the file path resolved
                // from it.
                intent.putExtra("video_path", Utils.getRealPathFromURI(videoUri));
                startActivityForResult(intent, ACTION_REQUEST_VIDEO);
            }

            if (requestCode == ACTION_REQUEST_VIDEO) {
                // The editor returns both the edited video and a preview image, and original_path
                // is set to empty for videos.
                String videoPath = data.getStringExtra("video_path");
                String previewPath = data.getStringExtra("preview_path");
                Intent intent = new Intent(getActivity(), PostMediaActivity.class);
                intent.putExtra("video_path", videoPath);
                intent.putExtra("original_path", "");
                intent.putExtra("preview_path", previewPath);
                startActivityForResult(intent, CLOSE_FRAGMENT_RESULT);
            }

            // The edited file's URI goes to the post screen together with the unedited source, and
            // originalPhoto is cleared after the launch so a later pick starts empty.
            if (requestCode == ACTION_REQUEST_FEATHER) {
                String filePath;
                if (requestCode == CameraActivity.CAMERA_REQUEST) {
                    filePath = data.getStringExtra(CameraActivity.CAMERA_RESULT_EXTRA);
                } else {
                    filePath = data.getData().toString();
                }

                Log.d(TAG, "filePath=" + filePath);

                Intent intent = new Intent(getActivity(), PostMediaActivity.class);
                intent.putExtra(CameraActivity.CAMERA_RESULT_EXTRA, filePath);
                intent.putExtra("original_path", originalPhoto);
                startActivityForResult(intent, CLOSE_FRAGMENT_RESULT);
                originalPhoto = "";
            }

            // Final step of a post; postSticky keeps the event for subscribers that register after
            // it is posted, so RootActivity can still receive it later.
            if (requestCode == CLOSE_FRAGMENT_RESULT || requestCode == CLOSE_FRAGMENT_RESULT_TEXT) {
                EventBus.getDefault().postSticky(new RootActivity.ShowHomeFragmentAfterAddMediaEvent());
            }

            if (requestCode == CLOSE_FRAGMENT_RESULT_PHOTO) {
                // Stores the returned image path in simpleCache, alongside an "image" marker under
                // TAG, for readers of that cache.
                String pathPhoto = data.getStringExtra(IMAGE_PATH_PARAM_EXTRA);
                RalmerexApp.simpleCache.put(TAG, "image");
                RalmerexApp.simpleCache.put(IMAGE_PATH_PARAM_EXTRA, pathPhoto);

            }

        }
    }

    final void takePhotoFromCamera() {
        // Create intent to take a picture and return control to the calling application
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // resolveActivity returns null when no app handles the capture intent; then nothing starts
        // and the counter stays unchanged.
        if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            try {
                photoFile = activity.createImageFile();
            } catch (IOException ex) {
                ex.printStackTrace();
            }

            // Continue only if the File was successfully created
            if (photoFile != null) {
                // The counter is raised only once the launch is certain, keeping it balanced with
                // the decrement in onActivityResult.
                RalmerexApp.activityCount++;
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                        Uri.fromFile(photoFile));
                startActivityForResult(takePictureIntent, REQUEST_CAMERA_IMAGE_CAPTURE);
            }
        }

    }

    final void takeVideoFromCamera() {
        // Create intent to take a video and return control to the calling application
        Intent takeVideoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        if (takeVideoIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            // Create the File where the video should go
            File videoFile = null;
            try {
                // Same flow as takePhotoFromCamera with a video file; an IOException leaves
                // videoFile null and skips the launch.
                videoFile = activity.createVideoFile();
            } catch (IOException ex) {
                ex.printStackTrace();
            }

            // Continue only if the File was successfully created
            if (videoFile != null) {
                RalmerexApp.activityCount++;
                takeVideoIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                        Uri.fromFile(videoFile));
                startActivityForResult(takeVideoIntent, REQUEST_CAMERA_VIDEO_CAPTURE);
            }
        }

    }

    final void takePhotoFromGallery() {

        // Unlike the camera paths, the picker launch is not checked with resolveActivity, so the
        // counter is raised on every call.
        RalmerexApp.activityCount++;
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
        photoPickerIntent.setType("image/*");
        startActivityForResult(photoPickerIntent, REQUEST_GALLERY_IMAGE_CAPTURE);
    }

    final void takeVideoFromGallery() {
        RalmerexApp.activityCount++;
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
        photoPickerIntent.setType("video/*");
        startActivityForResult(photoPickerIntent, REQUEST_GALLERY_VIDEO_CAPTURE);
    }

    private void startFeather(Uri uri) {
        Log.d(TAG, "uri: " + uri);

        // A path containing "content" is resolved to a file path first, so the file name can be
        // cut from its end.
        String path = uri.toString();
        String fileNameExt = "";

        if (path.contains("content")) {
            path = Utils.getRealPathFromURI(uri);
        }

        // Takes the file name from the end of the path
        Pattern regex = Pattern.compile("([^\\\\/:*?\"<>|\r\n]+$)");
        // The pattern takes the trailing run of characters with no slash, backslash, colon, quote,
        // angle bracket, pipe, star, question mark or line break, so /storage/DCIM/IMG_1.jpg gives
        // IMG_1.jpg; with no match, fileNameExt stays empty.
        Matcher regexMatcher = regex.matcher(path);

        if (regexMatcher.find()) {
            fileNameExt = regexMatcher.group(1);
        }

        // Without external storage a toast is shown and the editor is not started, so neither the
        // counter nor originalPhoto changes.
        if (!Utils.isExternalStorageAvailable()) {
            DialogHelper.showShortToast(R.string.unable_to_take_photo);
        } else {
            File file = Utils.getNextImageFile(fileNameExt);
            String mOutputFilePath = file.getAbsolutePath();
            RalmerexApp.activityCount++;
            originalPhoto = uri.toString();
            // The editor saves a JPEG at quality 80, sized to about one megapixel, with a 720
            // preview. It writes output even when nothing was edited and exits without a
            // confirmation prompt.
            Intent newIntent = new AviaryIntent.Builder(getActivity())
                    .setData(uri)
                    .withOutput(Uri.parse("file://" + mOutputFilePath))
                    .withOutputFormat(Bitmap.CompressFormat.JPEG)
                    .withOutputSize(MegaPixels.Mp1)
                    .withNoExitConfirmation(true)
                    .withOutputQuality(80)
                    .saveWithNoChanges(true)
                    .withPreviewSize(720)
                    .build();

            // The result returns through the ACTION_REQUEST_FEATHER branch, which passes the
            // edited image on to PostMediaActivity.
            startActivityForResult(newIntent, ACTION_REQUEST_FEATHER);
        }
    }

}
