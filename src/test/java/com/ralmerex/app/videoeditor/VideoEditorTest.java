/*
 * Records a fake video through the home tab's add-media and camera flow, takes the editor activity
 * the app opens for it, and moves the frame strip to check the begin, end and crop buttons, the
 * length label and the length limits for users with and without VIP. recordVideo registers a
 * camera, waits for the capture request and writes a small file at the path the root activity
 * chose. It gives Robolectric's metadata retriever a duration and one frame per two seconds, then
 * delivers the camera's result. scrollTo places the cursor by seconds at 30 px each and checks
 * that the tick bar follows. Every click and scroll drains the main looper, so each assertion sees
 * settled state.
 */
package com.ralmerex.app.videoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralmerex.app.R;
import com.ralmerex.app.RalmerexApp;
import com.ralmerex.app.ServerTest;
import com.ralmerex.app.auth.SignUpTest;
import com.ralmerex.app.api.request.ApiBuyVipRequest;
import com.ralmerex.app.db.RealmHelper;
import com.ralmerex.app.db.model.RalmerexUserSubscriptions;
import com.ralmerex.app.network.WebSocket;
import com.ralmerex.app.ui.SplashActivity;
import com.ralmerex.app.ui.post.PostMediaActivity;
import com.ralmerex.app.ui.root.RootActivity;
import com.ralmerex.app.ui.videoeditor.VideoEditorActivity;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

/**
 * Job 31: the video editor on a short video recorded for the run, reached from the home tab's add
 * media entry and the camera, as the app reaches it. The device's media decoder is Robolectric's:
 * the recorded file's metadata and frames are handed to it as a camera's file would carry them.
 * One strip unit is 30 px here (mdpi), shown on the screen as one second.
 */
public class VideoEditorTest extends ServerTest {

    @Test
    public void editorShowsFramesLimitsNonVipToTwentyAndAnswersTheRefusedTrim() throws Exception {
        RootActivity root = signedIn("filmer");
        File video = recordVideo(root, 31);
        VideoEditorActivity editor = follow(root, VideoEditorActivity.class);
        // For 31 s there are frames at 2, 4, …, 30, which is 15 frames; with the two spacers and
        // the first slot that makes 18 items.
        waitUntil("the frame strip", () -> strip(editor).getAdapter().getItemCount() == 2 + 1 + 15);
        assertEquals("dummy, 31 ticks, dummy", 33, ((LinearLayout) editor.findViewById(R.id.timeBar)).getChildCount());
        // Runs pending work on the main looper so the strip's view holders and their bitmaps are
        // bound before position 2 is read.
        idle();
        ImageView firstFrame = (ImageView) strip(editor).findViewHolderForAdapterPosition(2).itemView;
        assertNotNull("the frame at 2 s is shown", firstFrame.getDrawable());
        // The strip's first layout reports a scroll, whose listener turns the end button on.
        assertButtons(editor, true, true, false);

        // Trace: begin is set at 5 s, which turns end off. At 15 s the label reads 15 − 5 = 10.0
        // sec, and setting end there turns crop on.
        scrollTo(editor, 5);
        click(editor, R.id.beginBtn);
        assertButtons(editor, true, false, false);
        scrollTo(editor, 15);
        assertEquals("10.0 sec", length(editor).getText().toString());
        click(editor, R.id.endBtn);
        assertButtons(editor, true, true, true);

        // At 26 s the label reads 26 − 5 = 21.0 sec. That is over the 20 s limit for users without
        // VIP, so the text turns red and crop is disabled. Returning to 15 s enables crop again.
        scrollTo(editor, 26);
        assertEquals("21.0 sec", length(editor).getText().toString());
        assertEquals(Color.RED, length(editor).getCurrentTextColor());
        assertFalse("over 20 s without VIP", editor.findViewById(R.id.cropBtn).isEnabled());
        scrollTo(editor, 15);
        assertTrue(editor.findViewById(R.id.cropBtn).isEnabled());

        // ffmpeg4android refuses its licence here: no trimmed file is written, and the editor hands
        // back its result all the same.
        click(editor, R.id.cropBtn);
        waitUntil("the editor's result", editor::isFinishing);
        // The logged command carries start 5 and duration 10, the begin mark and the span from 5
        // to 15 s, applied to the recorded file.
        assertTrue(ShadowLog.getLogsForTag("ffmpeg4android").stream().anyMatch(l -> l.msg.startsWith("License check failed")
                && l.msg.contains(" -ss 5 -t 10 ") && l.msg.contains(video.getAbsolutePath())));
        Intent result = shadowOf(editor).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        String trimmed = result.getStringExtra(VideoEditorActivity.VIDEO_PATH_EXTRA);
        assertFalse(new File(trimmed).exists());
        assertTrue(new File(result.getStringExtra(VideoEditorActivity.PREVIEW_PATH_EXTRA)).length() > 0);

        // Walks the root's started-for-result requests to the one that opened the editor, so the
        // editor's result can be answered to it.
        Intent request = shadowOf(root).getNextStartedActivityForResult().intent;
        // The splash's own start of the root may be listed first.
        while (request.getComponent() != null && RootActivity.class.getName().equals(request.getComponent().getClassName()))
            request = shadowOf(root).getNextStartedActivityForResult().intent;
        assertEquals(VideoEditorActivity.class.getName(), request.getComponent().getClassName());
        // Handing the editor's result back to the root makes it start the post screen with the
        // trimmed path, even though no file exists at that path.
        shadowOf(root).receiveResult(request, Activity.RESULT_OK, result);
        Intent post = shadowOf(root).getNextStartedActivityForResult().intent;
        assertEquals(PostMediaActivity.class.getName(), post.getComponent().getClassName());
        assertEquals(trimmed, post.getStringExtra("video_path"));
    }

    @Test
    public void vipMayTakeSixtySecondsAndNoMore() throws Exception {
        RootActivity root = signedIn("vipfilmer");
        // The purchase is handled asynchronously, so the test waits until the stored subscription
        // reads as active before recording.
        new ApiBuyVipRequest().processRequest(new Object[]{"ralmerex_product_vip_0", ""});
        waitUntil("the VIP subscription", () -> {
            RalmerexUserSubscriptions s = RealmHelper.getUserSubscriptions(RalmerexApp.cache.getMyProfile().getUid());
            return s != null && s.isVipSubscriptionActive();
        });
        recordVideo(root, 70);
        VideoEditorActivity editor = follow(root, VideoEditorActivity.class);
        // 70 s gives frames at 2 through 70, which is 35 frames, plus 3 other items.
        waitUntil("the frame strip", () -> strip(editor).getAdapter().getItemCount() == 2 + 1 + 35);
        idle();
        // Begin is marked at 0 s, before any scroll; end at 5 s turns crop on, and the cursor then
        // measures the span from 0.
        click(editor, R.id.beginBtn);
        scrollTo(editor, 5);
        click(editor, R.id.endBtn);
        scrollTo(editor, 45);
        assertTrue("45 s with VIP", editor.findViewById(R.id.cropBtn).isEnabled());
        scrollTo(editor, 60);
        assertTrue("60 s with VIP", editor.findViewById(R.id.cropBtn).isEnabled());
        // The VIP limit includes 60 s itself: 60 passes and 61 fails.
        scrollTo(editor, 61);
        assertEquals("61.0 sec", length(editor).getText().toString());
        assertFalse("over 60 s", editor.findViewById(R.id.cropBtn).isEnabled());
    }

    @Test
    public void anEndAtOrBeforeTheBeginLeavesTheCropOff() throws Exception {
        RootActivity root = signedIn("rewinder");
        recordVideo(root, 20);
        VideoEditorActivity editor = follow(root, VideoEditorActivity.class);
        waitUntil("the frame strip", () -> strip(editor).getAdapter().getItemCount() == 2 + 1 + 10);
        idle();
        scrollTo(editor, 8);
        click(editor, R.id.beginBtn);
        // With the cursor before begin (3 s against 8 s), the label shows 0.0 sec rather than −5.
        scrollTo(editor, 3);
        assertEquals("0.0 sec", length(editor).getText().toString());
        click(editor, R.id.endBtn);
        assertButtons(editor, true, true, false);
        scrollTo(editor, 8);
        // An end equal to begin (8 s) also leaves crop off.
        click(editor, R.id.endBtn);
        assertButtons(editor, true, true, false);
    }

    @Test
    public void aVideoTheDecoderCannotReadLeavesStripAndTicksEmpty() throws Exception {
        RootActivity root = signedIn("badfilm");
        // A negative length writes the file but gives the retriever no metadata and no frames.
        File video = recordVideo(root, -1);
        VideoEditorActivity editor = follow(root, VideoEditorActivity.class);
        idle();
        assertTrue(video.exists());
        assertEquals("the two spacers and the empty first slot", 3, strip(editor).getAdapter().getItemCount());
        // Without a duration, no ticks are laid out, not even the two dummies.
        assertEquals(0, ((LinearLayout) editor.findViewById(R.id.timeBar)).getChildCount());
        assertButtons(editor, true, true, false);
    }

    /**
     * Home tab > add media > camera > video; the camera app records a file of the given length
     * in seconds (negative: a file the decoder cannot read) and returns.
     */
    private static File recordVideo(RootActivity root, int seconds) throws Exception {
        // Registers an activity for ACTION_VIDEO_CAPTURE so the app's capture intent resolves on
        // Robolectric's package manager.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "Camera";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(MediaStore.ACTION_VIDEO_CAPTURE), camera);
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).mkdirs();
        // Puts SignUpTest's MediaScanner provider under the media store authority, so calls to the
        // media store reach a provider.
        Robolectric.setupContentProvider(SignUpTest.MediaScanner.class, MediaStore.AUTHORITY);

        Fragment home = root.getSupportFragmentManager().findFragmentByTag("home");
        home.getView().findViewById(R.id.addMediaContainerLl).performClick();
        idle();
        Fragment addMedia = root.getSupportFragmentManager().findFragmentByTag("addMedia");
        addMedia.getView().findViewById(R.id.cameraContainer).performClick();
        idle();
        // The dialog's second button is the video choice in this flow.
        ShadowDialog.getLatestDialog().findViewById(R.id.button2).performClick();
        idle();

        // Other activities started before (the splash's own start of the root) may still be listed.
        Intent[] started = new Intent[1];
        // Drops earlier started requests until the video-capture one appears; the one-slot array
        // lets the lambda hand that request out.
        waitUntil("the camera", () -> {
            ShadowActivity.IntentForResult next = shadowOf(root).getNextStartedActivityForResult();
            if (next != null && MediaStore.ACTION_VIDEO_CAPTURE.equals(next.intent.getAction()))
                started[0] = next.intent;
            return started[0] != null;
        });
        Intent capture = started[0];
        // currentVideoPath holds a file: URI string; removing the prefix leaves the path where the
        // camera is expected to write.
        File video = new File(root.currentVideoPath.substring("file:".length()));
        // Gives the recording a few bytes, so the file exists and is not empty before the decoder
        // is asked about it.
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        if (seconds >= 0) {
            String path = video.getAbsolutePath();
            ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "1280");
            ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "720");
            ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION, "0");
            // The 0.4 s keeps the duration off whole seconds; for example, 31 s gives 31400 ms.
            ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(seconds * 1000 + 400));
            // One frame every two seconds from 2 s, keyed in microseconds; a red channel equal to
            // s makes each frame distinct.
            for (int s = 2; s <= seconds; s += 2) {
                Bitmap frame = Bitmap.createBitmap(128, 72, Bitmap.Config.ARGB_8888);
                frame.eraseColor(Color.rgb(s, 100, 200));
                ShadowMediaMetadataRetriever.addFrame(path, s * 1000000L, frame);
            }
        }
        // Answers the capture request with RESULT_OK and an empty intent, which sends the app on
        // to the editor.
        shadowOf(root).receiveResult(capture, Activity.RESULT_OK, new Intent());
        return video;
    }

    private static RecyclerView strip(VideoEditorActivity editor) {
        return editor.findViewById(R.id.cropRecycler);
    }

    private static TextView length(VideoEditorActivity editor) {
        return editor.findViewById(R.id.totalVideoLengthTv);
    }

    /** Scrolls the frame strip so that the cursor stands at the given second; the tick bar follows it. */
    private static void scrollTo(VideoEditorActivity editor, int second) {
        View ticks = editor.findViewById(R.id.horizontalScrollView);
        // Scrolls the strip by the difference between the target pixel and the tick bar's current
        // position. For example, 15 s from 0 is 450 px. The assertion after it checks that the
        // tick bar followed.
        strip(editor).scrollBy(second * 30 - ticks.getScrollX(), 0);
        idle();
        assertEquals(second * 30, ticks.getScrollX());
    }

    private static void click(VideoEditorActivity editor, int id) {
        editor.findViewById(id).performClick();
        idle();
    }

    private static void assertButtons(VideoEditorActivity editor, boolean begin, boolean end, boolean crop) {
        assertEquals("begin", begin, editor.findViewById(R.id.beginBtn).isEnabled());
        assertEquals("end", end, editor.findViewById(R.id.endBtn).isEnabled());
        assertEquals("crop", crop, editor.findViewById(R.id.cropBtn).isEnabled());
    }

    /**
     * Robolectric queues main-looper work; draining it applies pending clicks, scroll listeners
     * and layouts.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
