/*
 * Lets the user trim a local video and returns the trimmed file to the caller. onCreate reads the
 * video's size, rotation and duration, fills a horizontal timeline with tick views and thumbnails,
 * and starts looped preview playback on a TextureView. Scrolling the thumbnail RecyclerView moves
 * the tick strip by the same amount and adds to scrollDelta; the begin and end buttons turn that
 * offset into a position stored in beginPos and endPos. The crop button runs ffmpeg on an io
 * thread with those positions and a scale filter, then finishes with RESULT_OK carrying the output
 * and preview paths. The metadata retriever is shared between processVideo on the main thread and
 * the frame worker, which releases it when done.
 */
package com.ralmerex.app.ui.videoeditor;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.PowerManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.netcompss.ffmpeg4android.GeneralUtils;
import com.netcompss.loader.LoadJNI;
import com.ralmerex.app.RalmerexApp;
import com.ralmerex.app.R;
import com.ralmerex.app.db.RealmHelper;
import com.ralmerex.app.db.model.RalmerexUserSubscriptions;
import com.ralmerex.app.ui.BaseActivity;
import com.ralmerex.app.util.DialogHelper;
import com.ralmerex.app.util.Utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VideoEditorActivity extends BaseActivity implements TextureView.SurfaceTextureListener {
    /**
     * Intent keys used both for the incoming source path and for the result extras set in
     * cropVideo.
     */
    public static final String VIDEO_PATH_EXTRA = "video_path";
    public static final String PREVIEW_PATH_EXTRA = "preview_path";

    private TextureView surfaceView;
    private MediaPlayer mediaPlayer;
    private Uri uri;
    private float videoHeight;
    private float videoWidth;

    private int videoOrientation;
    private float videoLength;
    private HorizontalScrollView horizontalScrollView;
    /**
     * Thumbnail count, floor(seconds / 2); it also sets the tick count in minimumFill and the
     * frame indexes in processVideo.
     */
    private float desiredFramesCount;
    private LinearLayout timeBar;

    /**
     * Side of each square thumbnail in pixels, set to 60 dp in onCreate before any frame is
     * extracted.
     */
    private int frameSize = 0;

    /**
     * Running sum of every horizontal dx reported by the thumbnail list, so it is the current
     * scroll offset in pixels from the start of the timeline.
     */
    private float scrollDelta;

    private View cropBtn;
    private Button beginBtn;
    private Button endBtn;

    private TextView totalVideoLengthTv;
    /**
     * Begin and end selection flags; processCropButtonsState enables the end and crop buttons only
     * in the order begin then end.
     */
    private boolean startPressed = false;
    private boolean endPressed = false;
    private float beginPos;
    private float endPos;
    /**
     * Pixel width the timeline stands for: 2 * itemWidth per second of video, set in processVideo.
     */
    private float videoLengthInPx;

    private ProgressDialog progressDialog;

    private String videoPath;
    private String pathDst;
    private VideoTimeLineAdapter cropAdapter;

    private String previewPath;

    private String workFolder = null;
    private String demoVideoFolder = null;
    private String vkLogPath = null;

    private boolean videoPlaying = false;

    private boolean isVip = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_editor);

        // The subscription lookup goes through the cached profile's uid; isVip lifts the 20 limit
        // in the scroll handler but not the 60 limit.
        RalmerexUserSubscriptions subscriptions = RealmHelper.getUserSubscriptions(RalmerexApp.cache.getMyProfile().getUid());
        isVip = subscriptions.isVipSubscriptionActive();


        frameSize = Utils.dpToPx(60);

        videoPath = getIntent().getStringExtra(VIDEO_PATH_EXTRA);

        // workFolder holds the ffmpeg license and log, and vk.log is copied from it into
        // demoVideoFolder after each run.
        workFolder = getApplicationContext().getFilesDir().getAbsolutePath() + "/";
        demoVideoFolder = getApplicationContext().getFilesDir().getAbsolutePath() + "/ralmerex2/";
        GeneralUtils.copyLicenseFromAssetsToSDIfNeeded(this, workFolder);
        vkLogPath = workFolder + "vk.log";

        int rc = GeneralUtils.isLicenseValid(getApplicationContext(), workFolder);
        Log.i("ffmpeg4android", "License check RC: " + rc);

        horizontalScrollView = findViewById(R.id.horizontalScrollView);
        surfaceView = findViewById(R.id.surfaceView);
        timeBar = findViewById(R.id.timeBar);
        cropBtn = findViewById(R.id.cropBtn);
        beginBtn = findViewById(R.id.beginBtn);
        endBtn = findViewById(R.id.endBtn);
        totalVideoLengthTv = findViewById(R.id.totalVideoLengthTv);

        FrameLayout surfaceViewParent = findViewById(R.id.surfaceViewParent);
        // Sizes the preview container as a square whose side comes from
        // Utils.percentByWidthToPixels(100), centred horizontally.
        float targetSize = Utils.percentByWidthToPixels(100);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) targetSize, (int) targetSize);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        surfaceViewParent.setLayoutParams(params);

        // Tapping the preview toggles pause and play; videoPlaying is set to true only here, so
        // the first tap after the auto-start in onPrepared takes the start branch.
        surfaceView.setOnClickListener(view -> {
            if (videoPlaying) {
                videoPlaying = false;
                mediaPlayer.pause();
            } else {
                videoPlaying = true;
                mediaPlayer.start();
            }
        });
        cropBtn.setOnClickListener(view -> {
            cropVideo();
        });
        beginBtn.setOnClickListener(view -> {
            Log.d("BEGIN_PRESSED", "scrollDelta = " + scrollDelta + ", videoLength = " + videoLength + ", desiredFramesCount = " + desiredFramesCount + ", videoLengthInPx = " + videoLengthInPx);
            // Maps scroll offset to a position: offset / videoLengthInPx gives the fraction, times
            // videoLength in ms, then position * 2 / 1000 floored. Example: 60000 ms with 90 px
            // items gives 10800 px; offset 5400 gives 50 percent, 30000 ms, and beginPos 60.
            float percent = (scrollDelta / videoLengthInPx) * 100.0f;
            float position = (videoLength / 100.0f) * percent;
            beginPos = (float) Math.floor((position) * 2 / (1000.0));
            startPressed = true;
            processCropButtonsState();
        });
        endBtn.setOnClickListener(view -> {
            Log.d("END_PRESSED", "scrollDelta = " + scrollDelta + ", videoLength = " + videoLength + ", desiredFramesCount = " + desiredFramesCount + ", videoLengthInPx = " + videoLengthInPx);
            float percent = (scrollDelta / videoLengthInPx) * 100.0f;
            float position = (videoLength / 100.0f) * percent;
            // Same mapping as the begin button; the result over 20 is only logged and does not
            // block the selection.
            endPos = (float) Math.floor((position) * 2 / (1000.0));
            if (endPos - beginPos > 20) {
                Log.d("LENGTH_ERROR", "Buy vip if want video > 20 secs");
            }
            endPressed = true;
            processCropButtonsState();
        });

        RecyclerView cropRecycler = (RecyclerView) findViewById(R.id.cropRecycler);
        cropRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Keeps the tick strip in the HorizontalScrollView in step with the thumbnail
                // list, since both are laid out at the same pixel scale.
                horizontalScrollView.scrollBy(dx, dy);
                scrollDelta += dx;
                processCropButtonsState();
                float percent = (scrollDelta / videoLengthInPx) * 100.0f;
                float position = (videoLength / 100.0f) * percent;
                // Repeats the begin-button mapping for the current offset so the label can show
                // the length measured from beginPos, clamped at zero when scrolled before it.
                float currentVideoPos = (float) Math.floor((position) * 2 / (1000.0));
                float lengthDiff = currentVideoPos - beginPos;
                if (lengthDiff < 0) {
                    lengthDiff = 0;
                }

                if (startPressed) {
                    Log.d("VIDEO_SCROLL", "lengthDiff = " + lengthDiff + ", beginPos = " + beginPos);
                    totalVideoLengthTv.setTextColor(Color.GRAY);
                } else {
                    totalVideoLengthTv.setTextColor(Color.RED);
                }
                // Non-VIP users are held to 20 and everyone to 60 in these units; going past
                // either turns the label red and disables crop, overriding what
                // processCropButtonsState just set.
                if (lengthDiff > 20 && !isVip) {
                    totalVideoLengthTv.setTextColor(Color.RED);
                    cropBtn.setEnabled(false);
                } else {
                    endBtn.setEnabled(true);
                }
                if (lengthDiff > 60) {
                    totalVideoLengthTv.setTextColor(Color.RED);
                    cropBtn.setEnabled(false);
                } else {
                    endBtn.setEnabled(true);
                }
                if (startPressed) {
                    totalVideoLengthTv.setText(lengthDiff + " sec");
                } else {
                    totalVideoLengthTv.setText("0 sec");
                }
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        cropRecycler.setLayoutManager(layoutManager);
        cropAdapter = new VideoTimeLineAdapter();
        cropRecycler.setAdapter(cropAdapter);


        if (!Utils.isNullOrEmpty(videoPath)) {
            processVideo();
            play(videoPath);
        }


    }


    @Override
    protected void onStop() {
        // The catch keeps onStop from throwing, so super.onStop always runs. Release and nulling
        // still run if stop() throws.
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
            } catch (Exception ex) {
                Log.e("onStop", "Error, ex = " + ex.toString());
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onStop();
    }

    /**
     * Scales the texture so the video fills the view from the centre. Example: a 720x1280 video in
     * a 1080x1080 view hits the third branch: scaleY = (1080/720)/(1080/1280) = 1.5/0.84375 ≈
     * 1.78, scaleX stays 1.
     */
    private void updateTextureViewSize(int viewWidth, int viewHeight) {
        float scaleX = 1.0f;
        float scaleY = 1.0f;

        if (videoWidth > viewWidth && videoHeight > viewHeight) {
            scaleX = videoWidth / viewWidth;
            scaleY = videoHeight / viewHeight;
        } else if (videoWidth < viewWidth && videoHeight < viewHeight) {
            scaleY = viewWidth / videoWidth;
            scaleX = viewHeight / videoHeight;
        } else if (viewWidth > videoWidth) {
            scaleY = (viewWidth / videoWidth) / (viewHeight / videoHeight);
        } else if (viewHeight > videoHeight) {
            scaleX = (viewHeight / videoHeight) / (viewWidth / videoWidth);
        }

        // Calculate pivot points, in our case crop from center
        int pivotPointX = viewWidth / 2;
        int pivotPointY = viewHeight / 2;

        Matrix matrix = new Matrix();
        matrix.setScale(scaleX, scaleY, pivotPointX, pivotPointY);

        surfaceView.setTransform(matrix);
        surfaceView.setLayoutParams(new FrameLayout.LayoutParams(viewWidth, viewHeight));
    }

    /**
     * Begin stays enabled throughout; end is enabled only once begin and end have both been
     * pressed, and crop only when endPos is strictly after beginPos.
     */
    private void processCropButtonsState() {
        if (!startPressed) {
            cropBtn.setEnabled(false);
            beginBtn.setEnabled(true);
            endBtn.setEnabled(false);
        } else {
            cropBtn.setEnabled(false);
            beginBtn.setEnabled(true);
            if (!endPressed) {
                endBtn.setEnabled(false);
            } else {
                endBtn.setEnabled(true);
                if (endPos > beginPos) {
                    cropBtn.setEnabled(true);
                }
            }
        }
    }

    /**
     * Shared between processVideo on the main thread and the frame worker on the computation
     * scheduler; the worker releases it after the last frame, and processVideo releases it if
     * metadata reading fails.
     */
    volatile MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();

    private void processVideo() {
        try {
            //Init MediaMetadataRetriever
            mediaMetadataRetriever.setDataSource(videoPath);

            //Metadata on video
            String height = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            String width = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String orientation = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);

            // Integer.valueOf, Float.parseFloat and Long.parseLong throw on null or malformed
            // metadata, which lands in the catch below and skips timeline and thumbnail setup.
            videoOrientation = Integer.valueOf(orientation);

            videoHeight = Float.parseFloat(height);
            videoWidth = Float.parseFloat(width);

            String duration = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            videoLength = Long.parseLong(duration); // DURATION
            int itemWidth = Utils.dpToPx(30);
            long lengthSeconds = (long) (videoLength / 1000);
            // Long arithmetic: itemWidth cancels, giving floor(lengthSeconds / 2). Example: a 61 s
            // clip gives 30 thumbnails and a 10980 px timeline with 90 px items.
            desiredFramesCount = (itemWidth * lengthSeconds) / (itemWidth * 2);


            videoLengthInPx = (itemWidth * 2) * lengthSeconds;
            minimumFill((long) desiredFramesCount);

            List<Integer> worker1Indexes = new ArrayList<>();
            // Indexes run 1 through desiredFramesCount, so thumbnail i is taken at 2 * i seconds.
            // Example: 30 frames cover 2 s to 60 s.
            for (int i = 1; i < desiredFramesCount + 1; i++) {
                worker1Indexes.add(i);
            }

            extractFrames(worker1Indexes);

        } catch (Exception ex) {
            Log.e("processVideo", "ex = " + ex);
            releaseRetriever();
        }
    }

    private void releaseRetriever() {
        try {
            mediaMetadataRetriever.release();
        } catch (IOException e) {
            Log.e("releaseRetriever", "ex = " + e);
        }
    }

    /**
     * Decodes frames on the computation scheduler and emits each wrapped with its index;
     * onBackpressureBuffer queues frames while the main thread adds them to the adapter one at a
     * time.
     */
    private void extractFrames(List<Integer> indexes) {
        Observable<FrameWrapper> obs = Observable.create(new Observable.OnSubscribe<FrameWrapper>() {
            @Override
            public void call(Subscriber<? super FrameWrapper> subscriber) {
                for (int i = 0; i < indexes.size(); i++) {
                    // One frame every 2 seconds (time in microseconds)
                    long timeFrame = 1000000 * 2;
                    Bitmap bitmap = mediaMetadataRetriever.getFrameAtTime(timeFrame * (indexes.get(i)));

                    if (i == 0) {
                        // The first decoded frame, taken before scaling, is saved as the preview
                        // image returned to the caller in cropVideo.
                        previewPath = Utils.saveBitmap(bitmap);
                    }

                    if (bitmap != null) {
                        final Bitmap finalBitmap = Bitmap.createBitmap(frameSize, frameSize, bitmap.getConfig());

                        Canvas canvas = new Canvas(finalBitmap);

                        float scaleX = (float) frameSize / bitmap.getWidth();
                        float scaleY = (float) frameSize / bitmap.getHeight();
                        // Taking the larger scale makes both sides at least frameSize, a centre
                        // crop. Example: 1920x1080 into 180 px gives scale 0.1667, size 320x180,
                        // left -70, so the sides are cut off.
                        float scale = scaleX > scaleY ? scaleX : scaleY;

                        int w = (int) (bitmap.getWidth() * scale);
                        int h = (int) (bitmap.getHeight() * scale);


                        Rect srcRect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
                        int left = (frameSize - w) / 2;
                        int top = (frameSize - h) / 2;
                        Rect destRect = new Rect(left, top, left + w, top + h);
                        canvas.drawBitmap(bitmap, srcRect, destRect, null);
                        // The full-size frame is recycled once drawn into the square copy; a null
                        // frame is passed on as is.
                        bitmap.recycle();
                        bitmap = finalBitmap;
                    }
                    subscriber.onNext(new FrameWrapper(indexes.get(i), bitmap));

                }
                // Runs on the worker after the last frame, so the retriever must not be used after
                // extraction starts.
                releaseRetriever();
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.computation())
                .onBackpressureBuffer()
                .observeOn(AndroidSchedulers.mainThread());

        obs.subscribe(frameWrapper -> {
            cropAdapter.addFrame(frameWrapper);
            // The insert position passed is the frame index plus one.
            cropAdapter.notifyItemInserted(frameWrapper.getIndex() + 1);
        });
    }

    // Fills timeline bar with background image items
    private void minimumFill(long desiredFramesCount) {
        View view = LayoutInflater.from(this).inflate(R.layout.item_video_editor_dummy_view1, timeBar, false);
        timeBar.addView(view);

        // Draws 2 * desiredFramesCount + 1 ticks between two spacer views, using the complex tick
        // at every fifth position. Example: 30 frames give 61 ticks, 13 of them complex at 0, 5,
        // ..., 60.
        for (int i = 0; i < (2 * desiredFramesCount + 1); i++) {
            if (i == 0 || i % 5 == 0) {
                View view2 = LayoutInflater.from(this).inflate(R.layout.item_complex_time_bar, timeBar, false);
                timeBar.addView(view2);
            } else {
                View view2 = LayoutInflater.from(this).inflate(R.layout.item_simple_time_bar, timeBar, false);
                timeBar.addView(view2);
            }

        }

        View view2 = LayoutInflater.from(this).inflate(R.layout.item_video_editor_dummy_view1, timeBar, false);
        timeBar.addView(view2);
    }

    private void cropVideo() {
        Observable.create(subscriber -> {
            try {
                // Positions are floored to whole numbers and passed as the -ss start and the -t
                // length (end minus start).
                int startTime = (int) Math.floor(beginPos);
                int endTime = (int) Math.floor(endPos);
                // Spaces become %20 so the source path stays one token when the command string is
                // split into an array; element 3 (ffmpeg, -y, -i, path) is that path and gets its
                // spaces back before the run.
                String pathSrc = videoPath.replace(" ", "%20");
                pathDst = Utils.getNextVideoFile().getAbsolutePath();

                // Picks an output size that keeps the aspect ratio. Square videos larger than 640
                // are set to 640x640, and square videos up to 640 keep the 640x640 default.
                int targetWidth = 640;
                int targetHeight = 640;
                if (videoHeight > videoWidth) {
                    // Integer divisor. Example: 1920 / 640 = 3, so a 1080x1920 portrait becomes
                    // 360x640.
                    int d = Math.max(1, (int) videoHeight / 640);
                    targetHeight = (int) videoHeight / d;
                    targetWidth = (int) videoWidth / d;
                } else if (videoWidth > videoHeight) {
                    // Example: 1920x1080 gives d = 3 and 640x360; a 480x360 source gives d =
                    // max(1, 0) = 1 and keeps its size.
                    int d = Math.max(1, (int) videoWidth / 640);
                    targetHeight = (int) videoHeight / d;
                    targetWidth = (int) videoWidth / d;
                } else if (videoHeight > 640 && videoWidth > 640) {
                    targetHeight = 640;
                    targetWidth = 640;
                }

                String scale = "scale=" + targetWidth + ":" + targetHeight;
                String command = "ffmpeg -y -i %s -strict experimental -ss %s -t %s -vf %s %s";
                String formattedString = String.format(command, pathSrc, startTime, (endTime - startTime), scale, pathDst);

                PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
                // A partial wake lock keeps the CPU running during the blocking ffmpeg call; the
                // finally block releases it on success or failure.
                PowerManager.WakeLock wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "VK_LOCK");
                wakeLock.acquire();
                LoadJNI videoLibrary = new LoadJNI();
                try {
                    String[] complexCommand = GeneralUtils.utilConvertToComplex(formattedString);
                    complexCommand[3] = complexCommand[3].replace("%20", " ");
                    videoLibrary.run(complexCommand, workFolder, getApplicationContext());
                    GeneralUtils.copyFileToFolder(vkLogPath, demoVideoFolder);
                } catch (Exception e) {
                    Log.e("ffmpeg4android", "vk run exeption.", e);
                    // Rethrown so the outer catch reports the failure through onError instead of
                    // emitting success.
                    throw e;
                } finally {
                    if (wakeLock.isHeld()) {
                        wakeLock.release();
                    } else {
                        Log.i("ffmpeg4android", "Wake lock is already released, doing nothing");
                    }
                }
                // Success is emitted only after run returns and the log copy succeeds.
                subscriber.onNext(true);
                subscriber.onCompleted();
            } catch (Exception ex) {
                // Failures of the ffmpeg run reach here, as do failures building the command or
                // the destination file.
                subscriber.onError(ex);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> runOnUiThread(() -> {
                    progressDialog = new ProgressDialog(VideoEditorActivity.this);
                    progressDialog.setMessage(getString(R.string.processing_video));
                    progressDialog.setCancelable(true);
                    progressDialog.show();
                }))
                .subscribe(
                        received -> {
                            progressDialog.dismiss();
                            Intent resultIntent = new Intent();
                            resultIntent.putExtra(VIDEO_PATH_EXTRA, pathDst);
                            resultIntent.putExtra(PREVIEW_PATH_EXTRA, previewPath);
                            // Returns the trimmed file path and the first-thumbnail path to the
                            // calling activity, then closes the editor.
                            setResult(RESULT_OK, resultIntent);
                            finish();
                        },
                        exception -> {
                            progressDialog.dismiss();
                            DialogHelper.showShortToast(R.string.processing_video_error);
                        }
                );
    }

    /**
     * Stores the URI and waits for the texture surface; the player is created in
     * onSurfaceTextureAvailable, not here.
     */
    private void play(String strUri) {
        uri = Uri.parse(strUri);
        surfaceView.setSurfaceTextureListener(this);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        Surface s = new Surface(surfaceTexture);

        try {
            // A fresh looping player is made for each available surface and prepared
            // asynchronously; the prepared callback sizes the texture to the view's current size
            // and starts playback.
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(this, uri);
            mediaPlayer.setSurface(s);
            mediaPlayer.setLooping(true);
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(player -> {
                int viewWidth = surfaceView.getWidth();
                int viewHeight = surfaceView.getHeight();

                updateTextureViewSize(viewWidth, viewHeight);

                player.start();
            });
        } catch (Exception ex) {
            Log.e("onSurfaceAvailable", "Error, ex = " + ex.toString());
        }
        s.release();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning true lets the TextureView release its SurfaceTexture itself.
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(null);
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }
}
