/*
 * Shows one post as a page of an image pager: the post's uid comes in through the fragment
 * arguments, onCreateView loads the post from the database and draw lays out text, a zoomable
 * image or a video preview with a play button. Gifts attached to the post rotate in an overlay
 * through a self-rescheduling Rx chain that onStop cancels. EventBus links the fragment to its
 * host: taps toggle the shared PostImageFragment.barsHidden flag, onStart may broadcast a
 * bottom-bar refresh, and gift clicks received while started are written into the post inside a
 * Realm transaction and then sent to the server. Static fields lastSeenPostId and allowProcessGift
 * are shared by every page.
 */
package com.ralmerex.app.ui.postimagepager;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.fasterxml.uuid.Generators;
import com.ralmerex.app.RalmerexApp;
import com.ralmerex.app.R;
import com.ralmerex.app.api.request.ApiGiveGiftRequest;
import com.ralmerex.app.db.RealmHelper;
import com.ralmerex.app.db.model.RalmerexGift;
import com.ralmerex.app.db.model.RalmerexPost;
import com.ralmerex.app.db.model.RalmerexPostGift;
import com.ralmerex.app.db.wrappers.PostModel;
import com.ralmerex.app.media.VideoPlayerActivity;
import com.ralmerex.app.ui.gifts.GiftsFragment;
import com.ralmerex.app.util.DialogHelper;
import com.ralmerex.app.util.Utils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import de.greenrobot.event.EventBus;

import java.util.List;
import java.util.concurrent.TimeUnit;

import protos.generated.PostTypeProto;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class PostImagePagerFragment extends Fragment {

    /**
     * Bundle key under which newInstance stores the post uid and onCreateView reads it back.
     */
    private static final String POST_ID_EXTRA = "image";

    /**
     * Shared by all pages; onCreateView clears it, and onStart reloads the post and broadcasts a
     * RefreshBottomBarEvent only when the post's uid equals this value.
     */
    public static String lastSeenPostId = "";
    /**
     * Gate for onEvent: a gift click is handled only while this is true, and handling sets it to
     * false before the price check, so further click events are ignored while it stays false.
     */
    public static boolean allowProcessGift = true;

    private RalmerexPost ralmerexPost;

    /**
     * Position in the post's gift list of the next gift renderGifts shows; wraps back to 0 once it
     * reaches the list size.
     */
    private int lastShownGiftIndex = 0;

    private SubsamplingScaleImageView imageIv;
    private ImageView giftIv;
    private View playVideoBtn;
    private ImageView videoPreviewIv;
    private View videoContainer;
    private TextView feedTv;
    private ProgressBar progressBar;

    /**
     * Holds the most recent pending renderGifts cycle so onStop can cancel it.
     */
    private Subscription subscription;

    /**
     * Only the uid goes into the arguments; the post itself is fetched again from the database in
     * onCreateView.
     */
    public static PostImagePagerFragment newInstance(PostModel ralmerexPost) {
        PostImagePagerFragment fragmentFirst = new PostImagePagerFragment();
        Bundle args = new Bundle();
        args.putString(POST_ID_EXTRA, ralmerexPost.getPostUid());
        fragmentFirst.setArguments(args);
        return fragmentFirst;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.item_image_pager, container, false);

        // Each new view resets the shared state: no post is marked as last seen and the bars count
        // as shown.
        lastSeenPostId = "";
        PostImageFragment.barsHidden = false;
        if (getArguments() != null) {
            String postId = getArguments().getString(POST_ID_EXTRA);
            // Without arguments, ralmerexPost stays null and draw() shows nothing.
            ralmerexPost = RealmHelper.getPost(postId);
        }

        giftIv = (ImageView) view.findViewById(R.id.giftIv);
        imageIv = (SubsamplingScaleImageView) view.findViewById(R.id.imageIv);
        View parentContainer = view.findViewById(R.id.parentContainer);
        playVideoBtn = view.findViewById(R.id.playVideoBtn);
        videoContainer = view.findViewById(R.id.videoContainer);
        videoPreviewIv = (ImageView) view.findViewById(R.id.videoPreviewIv);
        feedTv = (TextView) view.findViewById(R.id.feedTv);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);

        // Taps on the text, the image or the empty area all toggle the bars the same way.
        imageIv.setOnClickListener(v -> showBars());
        feedTv.setOnClickListener(v -> showBars());
        parentContainer.setOnClickListener(v -> showBars());

        // The video URL is built from the post text, and ".mp4" is appended only when the text
        // lacks it, so "abc" plays ".../abc.mp4" while "abc.mp4" is used unchanged.
        playVideoBtn.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), VideoPlayerActivity.class);
            String path = "http://cdn.example/" + ralmerexPost.getText();
            if (!ralmerexPost.getText().contains(".mp4")) {
                path = path + ".mp4";
            }
            intent.putExtra("video_extra", path);
            getActivity().startActivity(intent);
        });

        // draw uses every view field assigned above, so it must run after the findViewById calls.
        draw();

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The post is re-read through RalmerexApp.mainInstance, the same Realm that onEvent writes
        // to, so the refreshed bottom bar sees changes such as the gift count.
        if (ralmerexPost != null && ralmerexPost.getPostUid().equals(lastSeenPostId)) {
            ralmerexPost = RealmHelper.getPost(RalmerexApp.mainInstance, ralmerexPost.getPostUid());
            EventBus.getDefault().post(new PostImageFragment.RefreshBottomBarEvent(ralmerexPost));
        }

        // Paired with the unregister in onStop, so gift click events reach onEvent only while the
        // fragment is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        // subscription stays null when no post was loaded, because only draw starts renderGifts;
        // unsubscribing drops the pending 3 second cycle.
        if (subscription != null)
            subscription.unsubscribe();

        EventBus.getDefault().unregister(this);

        super.onStop();
    }

    /**
     * Picks the layout from the post type and does nothing when no post was found.
     */
    private void draw() {
        if (ralmerexPost != null) {
            PostTypeProto.PostType postType = PostTypeProto.PostType.valueOf(ralmerexPost.getType());
            if (postType == PostTypeProto.PostType.Text) {
                feedTv.setVisibility(View.VISIBLE);
                imageIv.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                videoContainer.setVisibility(View.GONE);

                Utils.processFontTypeForPost(ralmerexPost.getFont(), feedTv, ralmerexPost.getText());
            } else {
                feedTv.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                // Image source priority: a non-empty local preview path wins; otherwise a video
                // uses its remote preview name and any other type treats its text as the image
                // file name.
                String imagePath;
                if (!Utils.isNullOrEmpty(ralmerexPost.getLocalPreview())) {
                    imagePath = ralmerexPost.getLocalPreview();
                } else {
                    if (postType == PostTypeProto.PostType.Video) {
                        imagePath = "http://cdn.example/" + ralmerexPost.getPreview();
                    } else {
                        imagePath = "http://cdn.example/" + ralmerexPost.getText();
                    }
                }
                if (imagePath.contains("storage")) {
                    imagePath = "file:///" + imagePath;
                }

                if (postType == PostTypeProto.PostType.Video) {
                    // The play button stays hidden until the preview has loaded.
                    playVideoBtn.setVisibility(View.GONE);
                    imageIv.setVisibility(View.GONE);
                    videoContainer.setVisibility(View.VISIBLE);

                    // The preview is requested at a 400 by 400 target size; the play button and
                    // preview appear only in onLoadingComplete, so after a failed load only the
                    // progress bar is hidden and no play button shows.
                    ImageLoader.getInstance().loadImage(imagePath,
                            new ImageSize(400, 400), RalmerexApp.displayImageOptions, new SimpleImageLoadingListener() {
                                @Override
                                public void onLoadingStarted(String imageUri, View view) {
                                    videoPreviewIv.setVisibility(View.GONE);
                                    progressBar.setProgress(0);
                                    progressBar.setVisibility(View.VISIBLE);
                                }

                                @Override
                                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                                    progressBar.setVisibility(View.GONE);
                                }

                                @Override
                                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                    progressBar.setVisibility(View.GONE);
                                    playVideoBtn.setVisibility(View.VISIBLE);
                                    videoPreviewIv.setVisibility(View.VISIBLE);
                                    videoPreviewIv.setImageBitmap(loadedImage);
                                }
                            }, (imageUri, view, current, total) -> {
                                // Percentage of bytes loaded, e.g. 512 of 2048 gives 25.
                                int progress = Math.round(100.0f * current / total);
                                progressBar.setProgress(progress);
                            }
                    );


                } else {
                    imageIv.setVisibility(View.VISIBLE);
                    videoContainer.setVisibility(View.GONE);

                    // Same flow for still images, except the bitmap goes into the zoomable view
                    // through ImageSource.bitmap.
                    ImageLoader.getInstance().loadImage(imagePath,
                            new ImageSize(400, 400), RalmerexApp.displayImageOptions, new SimpleImageLoadingListener() {
                                @Override
                                public void onLoadingStarted(String imageUri, View view) {
                                    // The image view is hidden while loading and shown again only
                                    // on success.
                                    imageIv.setVisibility(View.GONE);
                                    progressBar.setProgress(0);
                                    progressBar.setVisibility(View.VISIBLE);
                                }

                                @Override
                                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                                    progressBar.setVisibility(View.GONE);
                                }

                                @Override
                                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                    progressBar.setVisibility(View.GONE);
                                    imageIv.setVisibility(View.VISIBLE);
                                    imageIv.setImage(ImageSource.bitmap(loadedImage));
                                }
                            }, (imageUri, view, current, total) -> {
                                int progress = Math.round(100.0f * current / total);
                                progressBar.setProgress(progress);
                            });
                }
            }

            // The gift icon is made visible only if the post already has gifts here; no code in
            // this class hides it again.
            if (ralmerexPost.getRalmerexGifts().size() > 0)
                giftIv.setVisibility(View.VISIBLE);

            // Started even for an empty list: the cycle keeps re-running every 3 seconds, so gifts
            // that onEvent adds later show up without a redraw.
            renderGifts();
        }
    }

    /**
     * Flips the shared flag and broadcasts the new state, passing true when the bars were hidden
     * and are now to be shown.
     */
    private void showBars() {
        if (PostImageFragment.barsHidden) {
            PostImageFragment.barsHidden = false;
            EventBus.getDefault().post(new PostImageFragment.ShowBarsEvent(true));
        } else {
            PostImageFragment.barsHidden = true;
            EventBus.getDefault().post(new PostImageFragment.ShowBarsEvent(false));
        }
    }

    // Shows the post's gifts one after another, switching every 3 seconds.
    private void renderGifts() {
        // delaySubscription holds each run back 3 seconds; the run shows at most one gift, then
        // both the success and the error callback call renderGifts again, replacing subscription,
        // so unsubscribing in onStop before the delay ends stops the chain.
        subscription = Observable.<Boolean>create(subscriber -> {
            try {
                List<RalmerexPostGift> ralmerexPostGifts = ralmerexPost.getRalmerexGifts();
                if (ralmerexPostGifts.size() > 0) {
                    // Wrap-around: with 3 gifts the indices go 0, 1, 2, then index 3 resets to 0.
                    if (lastShownGiftIndex >= ralmerexPostGifts.size())
                        lastShownGiftIndex = 0;
                    RalmerexPostGift postGift = ralmerexPostGifts.get(lastShownGiftIndex);
                    // Any exception from the lookup, the URL build or Glide lands in the catch,
                    // which logs it and emits onError, and the error callback still schedules the
                    // next cycle.
                    RalmerexGift ralmerexGift = RealmHelper.getGiftByUid(RalmerexApp.mainInstance, postGift.getUid());
                    String giftPath = "http://cdn.example/gifts/" + ralmerexGift.getContent();

                    Glide.with(getActivity()).load(giftPath).into(giftIv);
                    lastShownGiftIndex++;
                }
                subscriber.onNext(true);
                subscriber.onCompleted();
            } catch (Exception ex) {
                Log.e("", "unable to show gift, ex = " + ex.toString());
                subscriber.onError(ex);
            }
        })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .delaySubscription(3, TimeUnit.SECONDS)
                .subscribe(success -> {
                    renderGifts();
                }, error -> {
                    renderGifts();
                });
    } 

    /**
     * Handles a gift picked in GiftsFragment. A price above zero must not exceed the profile's
     * nobbies balance, while a price of zero or less skips the check and also posts
     * ShowImagePagerFragmentEvent at the end.
     */
    public void onEvent(GiftsFragment.GiftClickEvent event) {
        if (allowProcessGift && !Utils.isNullOrEmpty(event.getPostId())) {
            allowProcessGift = false;
            if (event.getPrice() > 0) {
                // E.g. price 10 passes with a balance of 10; with 9 an error dialog shows and
                // neither the database nor the server is touched.
                if (event.getPrice() <= RalmerexApp.cache.getMyProfile().getNobbies()) {
                    try {
                        // Runs in a Realm transaction on mainInstance, which is required before
                        // the managed ralmerexPost and its gift list can be changed.
                        RalmerexApp.mainInstance.executeTransaction(realm -> {
                            ralmerexPost.setGiftCount(ralmerexPost.getGiftCount() + 1);
                            RalmerexPostGift ralmerexPostGift = new RalmerexPostGift();
                            ralmerexPostGift.setAuthor(RalmerexApp.cache.getAuth().getUid());
                            // The creation date is the string form of a time-based UUID.
                            ralmerexPostGift.setCreateDate(Generators.timeBasedGenerator().generate().toString());
                            ralmerexPostGift.setPostId(event.getPostId());
                            ralmerexPostGift.setUid(event.getGiftId());
                            ralmerexPostGift.setDuration(0);
                            // Keeps the newest gift first. With exactly five entries [A,B,C,D,E],
                            // the moves give [A,B,C,E,D], [A,B,E,C,D], [A,E,B,C,D], [E,A,B,C,D],
                            // and set then overwrites E, leaving [new,A,B,C,D]; other sizes simply
                            // grow by one at the front.
                            if (ralmerexPost.getRalmerexGifts().size() == 5) {
                                ralmerexPost.getRalmerexGifts().move(3, 4);
                                ralmerexPost.getRalmerexGifts().move(2, 3);
                                ralmerexPost.getRalmerexGifts().move(1, 2);
                                ralmerexPost.getRalmerexGifts().move(0, 1);
                                ralmerexPost.getRalmerexGifts().set(0, ralmerexPostGift);
                            } else {
                                ralmerexPost.getRalmerexGifts().add(0, ralmerexPostGift);
                            }
                        });
                    } catch (Exception e) {
                        Log.d("", "");
                    }

                    // The request is sent after the local write, even when the transaction threw,
                    // because the catch above only logs.
                    new ApiGiveGiftRequest().processRequest(event.getPostId(), event.getGiftId());
                } else {
                    DialogHelper.showDialog(getActivity(), "Give gift error", "Unable to give gift, not enough money", "OK");
                }
            } else {
                // Price zero or less: same local write and request with no balance check.
                try {
                    RalmerexApp.mainInstance.executeTransaction(realm -> {
                        ralmerexPost.setGiftCount(ralmerexPost.getGiftCount() + 1);
                        RalmerexPostGift ralmerexPostGift = new RalmerexPostGift();
                        ralmerexPostGift.setAuthor(RalmerexApp.cache.getAuth().getUid());
                        ralmerexPostGift.setCreateDate(Generators.timeBasedGenerator().generate().toString());
                        ralmerexPostGift.setPostId(event.getPostId());
                        ralmerexPostGift.setUid(event.getGiftId());
                        ralmerexPostGift.setDuration(0);
                        if (ralmerexPost.getRalmerexGifts().size() == 5) {
                            ralmerexPost.getRalmerexGifts().move(3, 4);
                            ralmerexPost.getRalmerexGifts().move(2, 3);
                            ralmerexPost.getRalmerexGifts().move(1, 2);
                            ralmerexPost.getRalmerexGifts().move(0, 1);
                            ralmerexPost.getRalmerexGifts().set(0, ralmerexPostGift);
                        } else {
                            ralmerexPost.getRalmerexGifts().add(0, ralmerexPostGift);
                        }
                    });
                } catch (Exception e) {
                    Log.d("", "");
                }

                new ApiGiveGiftRequest().processRequest(event.getPostId(), event.getGiftId());
                // Only the free-gift path asks the host to show the pager fragment again.
                EventBus.getDefault().post(new PostImagePagerActivity.ShowImagePagerFragmentEvent());
            }
        }
    }
 
}
