/*
 * Creates photo and video posts through the home tab's add-media flow, acting as the system at
 * each step. The gallery or camera intent the root starts is read from its shadow, the editor
 * activity is built by hand from that intent, and its result is fed back to the root with
 * receiveResult. The compose screen is then started the same way. pickFromGallery covers the
 * gallery part, started builds the activity the root asked for, and share waits for the decoded
 * picture before sharing.
 */
package com.ralmerex.app.posts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;

import com.aviary.android.feather.sdk.FeatherActivity;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.ralmerex.app.R;
import com.ralmerex.app.RalmerexApp;
import com.ralmerex.app.db.RealmHelper;
import com.ralmerex.app.db.model.RalmerexPost;
import com.ralmerex.app.db.wrappers.PostModel;
import com.ralmerex.app.ui.home.AddMediaFragment;
import com.ralmerex.app.ui.post.PostMediaActivity;
import com.ralmerex.app.ui.root.RootActivity;
import com.ralmerex.app.ui.videoeditor.VideoEditorActivity;
import com.ralmerex.app.auth.SignUpTest;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import protos.generated.PostTypeProto.PostType;

/** Job 9, photo and video posts. Native graphics: the pictures are really decoded, cropped and written. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MediaPostTest extends PostsServerTest {

    @Test
    public void photoPostIsUploadedAndShownInHomeProfileAndNewOnceDelivered() throws Exception {
        // External storage must read as mounted; otherwise the picked photo stops at a toast, as
        // the camera test shows.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        RootActivity root = startRoot("snapper");
        pickFromGallery(root, R.string.photo, Uri.fromFile(picture("beach.png", 800, 600)));
        ShadowActivity.IntentForResult edit = shadowOf(root).getNextStartedActivityForResult();
        // The photo editor finishes during setup, so its result code and intent are ready to hand
        // straight back to the root.
        FeatherActivity editor = Robolectric.buildActivity(FeatherActivity.class, edit.intent).setup().get();
        assertTrue(editor.isFinishing());
        shadowOf(root).receiveResult(edit.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        idle();

        PostMediaActivity compose = started(root, PostMediaActivity.class);
        share(compose);
        // The compose screen finishes only when its uploads are done; backToRoot then returns
        // RESULT_OK to the root.
        waitUntil("the uploads", compose::isFinishing);
        backToRoot(Activity.RESULT_OK, null);

        String me = RalmerexApp.cache.getMyProfile().getUid();
        // Delivered means the newest profile post's uid is no longer its temp id.
        waitUntil("the delivered post", () -> {
            RalmerexPost p = RealmHelper.getProfilePosts(me).getRalmerexPosts().get(0);
            return !p.getPostUid().equals(p.getTempId());
        });
        RalmerexPost stored = RealmHelper.getProfilePosts(me).getRalmerexPosts().get(0);
        assertEquals(PostType.Photo.getNumber(), stored.getType());
        // text and preview each name a file that fetch must find non-empty in the file store.
        assertTrue("the photo is in the file store", fetch(stored.getText()) > 0);
        assertTrue("the preview is in the file store", fetch(stored.getPreview()) > 0);
        idle();

        RecyclerView home = ((Fragment) fragment(root, "home")).getView().findViewById(R.id.recyclerView);
        layout(home);
        // 2 means the header plus the new post.
        assertEquals(2, home.getAdapter().getItemCount());
        root.findViewById(R.id.profileLl).performClick();
        idle();
        GridView profile = ((Fragment) fragment(root, "profile")).getView().findViewById(R.id.gridView);
        // The grid holds 3 entries besides the posts, so more than 3 means the post has arrived.
        waitUntil("the profile grid", () -> profile.getAdapter().getCount() > 3);
        root.findViewById(R.id.topLl).performClick();
        idle();
        GridView fresh = ((Fragment) fragment(root, "top")).getView().findViewById(R.id.gridView);
        // The top tab's grid must hold exactly this post.
        waitUntil("New", () -> fresh.getAdapter().getCount() == 1
                && ((PostModel) fresh.getAdapter().getItem(0)).getPostUid().equals(stored.getPostUid()));
    }

    /**
     * The video from the gallery goes through VideoEditorActivity, whose trim ffmpeg4android's licence
     * check refuses: the trimmed file the editor hands back is never written, so its upload fails after
     * the preview's, the post screen says so and stays open, and no post is made.
     */
    @Test
    public void videoPostStopsAtTheUploadOfTheTrimThatTheLicenceCheckRefused() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        RootActivity root = startRoot("filmer");
        // A tiny file in the cache dir. The editor reads its width, height, rotation and duration
        // (8400 ms) from ShadowMediaMetadataRetriever entries registered for its path.
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "clip.mp4");
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        String path = video.getAbsolutePath();
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "1280");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "720");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION, "0");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "8400");
        // Registers a 128 by 72 frame at 2, 4, 6 and 8 seconds, with the times given in
        // microseconds (s * 1000000).
        for (int s = 2; s <= 8; s += 2)
            ShadowMediaMetadataRetriever.addFrame(path, s * 1000000L, bitmap(128, 72));
        pickFromGallery(root, R.string.video, Uri.fromFile(video));

        ShadowActivity.IntentForResult edit = shadowOf(root).getNextStartedActivityForResult();
        assertEquals(VideoEditorActivity.class.getName(), edit.intent.getComponent().getClassName());
        VideoEditorActivity editor = Robolectric.buildActivity(VideoEditorActivity.class, edit.intent).setup().get();
        RecyclerView strip = editor.findViewById(R.id.cropRecycler);
        // The trim marks are only set once the strip holds its 7 items.
        waitUntil("the frame strip", () -> strip.getAdapter().getItemCount() == 2 + 1 + 4);
        idle();
        editor.findViewById(R.id.beginBtn).performClick();
        // Begin is marked, then the strip is moved 150 px (5 * 30) before end is marked, so the
        // two marks are set at different scroll positions.
        strip.scrollBy(5 * 30, 0);
        idle();
        editor.findViewById(R.id.endBtn).performClick();
        editor.findViewById(R.id.cropBtn).performClick();
        waitUntil("the editor's result", editor::isFinishing);
        assertFalse(new File(shadowOf(editor).getResultIntent().getStringExtra(VideoEditorActivity.VIDEO_PATH_EXTRA)).exists());
        shadowOf(root).receiveResult(edit.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        idle();

        PostMediaActivity compose = started(root, PostMediaActivity.class);
        share(compose);
        String failed = compose.getString(R.string.upload_error);
        // The failure shows as a dialog with upload_error; the screen must stay open and no
        // profile post may be stored, the posts being null or empty.
        waitUntil("the upload error", () -> withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), failed) != null);
        assertFalse(compose.isFinishing());
        String me = RalmerexApp.cache.getMyProfile().getUid();
        assertTrue(RealmHelper.getProfilePosts(me) == null || RealmHelper.getProfilePosts(me).getRalmerexPosts().isEmpty());
    }

    /**
     * Without external storage the picked photo goes no further than a toast; with it, the camera's
     * photo (written to the file the app handed the camera) goes through the editor to the post screen.
     */
    @Test
    public void cameraPhotoReachesThePostScreenAndNoStorageStopsBeforeTheEditor() throws Exception {
        // No external storage state is set here, so the gallery photo ends in the
        // unable_to_take_photo toast.
        RootActivity root = startRoot("shooter");
        pickFromGallery(root, R.string.photo, Uri.fromFile(picture("dune.png", 400, 300)));
        assertEquals(root.getString(R.string.unable_to_take_photo), ShadowToast.getTextOfLatestToast());
        // peek leaves the entry in place; whatever the root started next must not be the editor.
        assertNotEquals("no editor", FeatherActivity.class.getName(),
                shadowOf(root).peekNextStartedActivityForResult().intent.getComponent().getClassName());

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).mkdirs();
        // A camera registered for ACTION_IMAGE_CAPTURE lets the app find one to start, and a
        // MediaStore provider from SignUpTest is installed as well.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "Camera";
        shadowOf(root.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        Robolectric.setupContentProvider(SignUpTest.MediaScanner.class, MediaStore.AUTHORITY);
        AddMediaFragment addMedia = fragment(root, "addMedia");
        addMedia.getView().findViewById(R.id.cameraContainer).performClick();
        idle();
        clickInDialog(root.getString(R.string.photo));
        ShadowActivity.IntentForResult capture = shadowOf(root).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        // The camera's work is done by hand: a 640 by 480 picture is copied to the file named by
        // currentPhotoPath, a uri string whose path part is the file. The result comes back
        // RESULT_OK with an empty intent, so the app must read the file rather than the result
        // data.
        Files.copy(picture("shot.png", 640, 480).toPath(), new File(Uri.parse(root.currentPhotoPath).getPath()).toPath(),
                java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        shadowOf(root).receiveResult(capture.intent, Activity.RESULT_OK, new Intent());
        idle();

        // The editor is started once the camera's file has been read, which may take a while.
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        // getNextStartedActivityForResult consumes entries, so each poll drops any start that is
        // not the editor and keeps the first editor intent it sees.
        waitUntil("the photo editor", () -> {
            ShadowActivity.IntentForResult next = shadowOf(root).getNextStartedActivityForResult();
            if (next != null && next.intent.getComponent() != null
                    && FeatherActivity.class.getName().equals(next.intent.getComponent().getClassName()))
                started[0] = next;
            return started[0] != null;
        });
        ShadowActivity.IntentForResult edit = started[0];
        assertEquals(root.currentPhotoPath, edit.intent.getData().toString());
        FeatherActivity editor = Robolectric.buildActivity(FeatherActivity.class, edit.intent).setup().get();
        shadowOf(root).receiveResult(edit.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        idle();
        PostMediaActivity compose = started(root, PostMediaActivity.class);
        assertEquals(root.currentPhotoPath, compose.getIntent().getStringExtra(PostMediaActivity.ORIGINAL_PATH_EXTRA));
        SubsamplingScaleImageView image = compose.findViewById(R.id.imageIv);
        // 640 by 480 shows that the screen decoded the camera's picture, not the 400 by 300 one
        // picked earlier.
        waitUntil("the picture", () -> image.getSWidth() == 640 && image.getSHeight() == 480);
    }

    /** The home tab's add media entry, its gallery choice and the given kind; the gallery hands back the uri. */
    private static void pickFromGallery(RootActivity root, int kind, Uri picked) {
        // kind is the dialog entry's string resource, R.string.photo or R.string.video in these
        // tests; the gallery's ACTION_PICK intent is consumed and answered with RESULT_OK and
        // picked as its data.
        root.findViewById(R.id.homeLl).performClick();
        idle();
        ((Fragment) fragment(root, "home")).getView().findViewById(R.id.addMediaContainerLl).performClick();
        idle();
        AddMediaFragment addMedia = fragment(root, "addMedia");
        addMedia.getView().findViewById(R.id.galleryContainer).performClick();
        idle();
        clickInDialog(root.getString(kind));
        ShadowActivity.IntentForResult gallery = shadowOf(root).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        shadowOf(root).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(picked));
        idle();
    }

    /** Starts the activity the root started last for a result, as the system would. */
    private <T extends Activity> T started(RootActivity root, Class<T> type) {
        // peek leaves the recorded intent in place, unlike the get calls elsewhere; the activity
        // is built and set up from it, and the root is then left.
        ShadowActivity.IntentForResult next = shadowOf(root).peekNextStartedActivityForResult();
        assertEquals(type.getName(), next.intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, next.intent).setup().get();
        leaveRoot();
        return activity;
    }

    /** Waits for the post screen's picture, then shares it. */
    private static void share(PostMediaActivity compose) {
        SubsamplingScaleImageView image = compose.findViewById(R.id.imageIv);
        // Waits until the picture is decoded; the draw below needs the view to have a non-zero
        // size, since Bitmap.createBitmap rejects a zero width or height.
        waitUntil("the picture", () -> image.getSWidth() > 0);
        // The screen draws the picture, which applies the scale the post screen set (Robolectric draws nothing itself).
        image.draw(new Canvas(Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888)));
        compose.findViewById(R.id.shareBtn).performClick();
    }

}
