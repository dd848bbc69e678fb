/*
 * Shows one user's posts as swipeable image pages, with a header (avatar, name, VIP badge, offline
 * strip) and a bottom bar holding comment, like and gift actions plus previews of up to three
 * comments. onCreateView builds the view once and fills ralmerexPosts from the Realm cache; for
 * other users it also sends a feed request, and a FEED_PROFILE FeedLoadingEvent later replaces the
 * list. fillAdapter turns the list into pager pages, and renderBottomBar redraws the bar for one
 * list position. EventBus handlers, registered between onStart and onStop, patch counts, liked
 * state, bar and strip visibility, and the pager's scroll lock.
 */
package com.ralmerex.app.ui.postimagepager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.commonsware.cwac.pager.PageDescriptor;
import com.ralmerex.app.RalmerexApp;
import com.ralmerex.app.R;
import com.ralmerex.app.api.request.ApiGetFeed2Request;
import com.ralmerex.app.api.request.ApiPostLikeRequest;
import com.ralmerex.app.db.ModelUtils;
import com.ralmerex.app.db.RealmHelper;
import com.ralmerex.app.db.model.RalmerexCommentLite;
import com.ralmerex.app.db.model.RalmerexPost;
import com.ralmerex.app.db.model.RalmerexProfile;
import com.ralmerex.app.db.model.RalmerexProfilePosts;
import com.ralmerex.app.db.wrappers.PostModel;
import com.ralmerex.app.network.NetworkUtils;
import com.ralmerex.app.network.WebSocket;
import com.ralmerex.app.ui.comment.CommentActivityContainer;
import com.ralmerex.app.ui.gifts.GiftsFragment;
import com.ralmerex.app.ui.home.HomeFragment;
import com.ralmerex.app.ui.widget.OnTouchCustomEvent;
import com.ralmerex.app.ui.widget.ScrollLockViewPager;
import com.ralmerex.app.ui.widget.TouchListenerImageView;
import com.ralmerex.app.ui.widget.TouchListenerLinearLayout;
import com.ralmerex.app.util.DialogHelper;
import com.ralmerex.app.util.RalmerexAnimationUtils;
import com.ralmerex.app.util.Utils;
import com.xgc1986.parallaxPagerTransformer.ParallaxPagerTransformer;

import de.greenrobot.event.EventBus;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import protos.generated.FeedTypeProto;
import protos.generated.MsgTypeProto;

public class PostImageFragment extends Fragment {
    private Activity activity;
    private View view;
    private String userId;
    private RalmerexProfile ralmerexProfile;
    private View header;
    private View bottomBar;
    private ImageView vipIv;
    private TextView nameTv;
    private ImageView avatarIv;
    private LinearLayout headerContainer;
    private FrameLayout offlineContainer;
    /**
     * Starts true, so the 400 ms show request that onCreateView makes when offline has no effect
     * until some hide call has cleared it.
     */
    private boolean isOfflineContainerVisible = true;
    ScrollLockViewPager viewPager;
    String postId;
    /**
     * Position in ralmerexPosts of the page last reported by onPageSelected. The like and gift
     * actions and the event handlers read it to find the shown post, while the comments action and
     * the like request read viewPager.getCurrentItem() instead.
     */
    int currentPostIndex = 0;
    /**
     * Pager position i shows ralmerexPosts.get(i) as of the last fillAdapter call, so every index
     * taken from the pager is used directly on this list.
     */
    List<PostModel> ralmerexPosts = new ArrayList<>();
    TouchListenerLinearLayout commentsContainerLl, likesContainerLl, giftsContainerLl;
    private ImageView commentsIv;
    private TextView commentsTv;
    private ImageView likesIv;
    private TextView likesTv;
    private PostImagePagerAdapter postImagePagerAdapter;
    /**
     * Static, so its value is shared by every instance of this class. renderCommentsPreview makes
     * the preview visible only while it is false.
     */
    static boolean barsHidden = false;
    /**
     * Set by renderBottomBar together with bottomBarPos, and consumed by onAttach to redraw that
     * same position after a reattach.
     */
    private boolean shouldRedrawBottomBar = false;
    private int bottomBarPos;
    private ImageView commentPreviewImg;

    private LinearLayout comment1PreviewContainer, comment2PreviewContainer, comment3PreviewContainer;
    private TextView author1Tv, author2Tv, author3Tv;
    private TextView comment1Tv, comment2Tv, comment3Tv;
    private LinearLayout commentPreviewParent;

    /**
     * onCreateView reads the ids back under the same "userid" and "postid" keys. A null or empty
     * value for either one leads to an error dialog and a bare view.
     */
    public static PostImageFragment newInstance(String userId, String postId) {
        PostImageFragment pif = new PostImageFragment();

        Bundle args = new Bundle();
        args.putString("userid", userId);
        args.putString("postid", postId);
        pif.setArguments(args);

        return pif;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept in a field. A later call to onCreateView returns the same
        // view, with its listeners and loaded posts, and skips all loading.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_post_image_pager, container, false);

            userId = getArguments().getString("userid");
            postId = getArguments().getString("postid");

            // On this early return no view lookups run, so header, offlineContainer and the bar
            // views stay null and no adapter is set. onStart checks offlineContainer for null to
            // cope with this path.
            if (Utils.isNullOrEmpty(userId) || Utils.isNullOrEmpty(postId)) {
                DialogHelper.showDialog(getActivity(), "Error", "Unable to load user posts",
                        "OK");

                return view;
            }

            header = view.findViewById(R.id.header);
            offlineContainer = (FrameLayout) header.findViewById(R.id.offlineContainer);
            TouchListenerImageView backIv = (TouchListenerImageView) header.findViewById(R.id.backIv);
            TouchListenerImageView attachIv = (TouchListenerImageView) header.findViewById(R.id.attachIv);
            nameTv = (TextView) header.findViewById(R.id.nameTv);
            avatarIv = (ImageView) header.findViewById(R.id.avatarIv);
            commentsContainerLl = (TouchListenerLinearLayout) view.findViewById(R.id.commentsContainerLl);
            likesContainerLl = (TouchListenerLinearLayout) view.findViewById(R.id.likesContainerLl);
            giftsContainerLl = (TouchListenerLinearLayout) view.findViewById(R.id.giftsContainerLl);
            commentsIv = (ImageView) view.findViewById(R.id.commentsIv);
            commentsTv = (TextView) view.findViewById(R.id.commentsTv);
            likesIv = (ImageView) view.findViewById(R.id.likesIv);
            likesTv = (TextView) view.findViewById(R.id.likesTv);
            vipIv = (ImageView) view.findViewById(R.id.vipIv);
            headerContainer = (LinearLayout) view.findViewById(R.id.headerContainer);
            TextView userStatusTv = (TextView) header.findViewById(R.id.userStatusTv);

            commentPreviewImg = (ImageView) view.findViewById(R.id.commentPreviewImg);
            commentPreviewParent = (LinearLayout) view.findViewById(R.id.commentPreviewParent);
            comment1PreviewContainer = (LinearLayout) view.findViewById(R.id.comment1PreviewContainer);
            comment2PreviewContainer = (LinearLayout) view.findViewById(R.id.comment2PreviewContainer);
            comment3PreviewContainer = (LinearLayout) view.findViewById(R.id.comment3PreviewContainer);
            author1Tv = (TextView) view.findViewById(R.id.author1Tv);
            comment1Tv = (TextView) view.findViewById(R.id.comment1Tv);
            author2Tv = (TextView) view.findViewById(R.id.author2Tv);
            comment2Tv = (TextView) view.findViewById(R.id.comment2Tv);
            author3Tv = (TextView) view.findViewById(R.id.author3Tv);
            comment3Tv = (TextView) view.findViewById(R.id.comment3Tv);

            // The attach button and the status line are not used on this screen.
            attachIv.setVisibility(View.GONE);
            userStatusTv.setVisibility(View.GONE);

            // Tapping the avatar asks the hosting activity, through EventBus, to switch to the
            // PROFILE page for this user.
            avatarIv.setOnClickListener(v -> {
                // show user profile fragment
                EventBus.getDefault().post(new PostImagePagerActivity.ShowImagePagerFragmentEvent(userId,
                        PostImagePagerActivity.PostImageCurrentFragment.PROFILE));
            });

            // Each touchable control follows the same pattern: shrink on down, grow on up, and run
            // the action in the callback passed to upscaleAnimation.
            backIv.setOnTouchCustomEvent(new OnTouchCustomEvent() {
                @Override
                public void onDown() {
                    RalmerexAnimationUtils.downscaleAnimation(backIv);
                }

                @Override
                public void onUp(int currentAlpha) {
                    RalmerexAnimationUtils.upscaleAnimation(backIv, true, () -> getActivity().onBackPressed());
                }
            });

            commentsContainerLl.setOnTouchCustomEvent(new OnTouchCustomEvent() {
                @Override
                public void onDown() {
                    RalmerexAnimationUtils.downscaleAnimation(commentsContainerLl);
                }

                @Override
                public void onUp(int currentAlpha) {
                    RalmerexAnimationUtils.upscaleAnimation(commentsContainerLl, true, () -> {
                        Intent intent = new Intent(getActivity(), CommentActivityContainer.class);
                        // Takes the post from the pager's current item and passes its uid to the
                        // comments screen under "post_id".
                        intent.putExtra("post_id", ralmerexPosts.get(viewPager.getCurrentItem()).getPostUid());
                        startActivity(intent);
                    });
                }
            });

            likesContainerLl.setOnTouchCustomEvent(new OnTouchCustomEvent() {
                @Override
                public void onDown() {
                    // When the shown post is already liked, both down and up do nothing, so no
                    // animation plays and no request is sent. The post's count and liked flag
                    // change here only when a PostLikeEvent arrives.
                    if (!ralmerexPosts.get(currentPostIndex).isLiked())
                        RalmerexAnimationUtils.downscaleAnimation(likesContainerLl);
                }

                @Override
                public void onUp(int currentAlpha) {
                    if (!ralmerexPosts.get(currentPostIndex).isLiked()) {
                        RalmerexAnimationUtils.upscaleAnimation(likesContainerLl, true, () -> {
                            ApiPostLikeRequest apiPostLikeRequest = new ApiPostLikeRequest();
                            // The request takes the post uid as its only parameter.
                            apiPostLikeRequest.processRequest(new Object[]{
                                    ralmerexPosts.get(viewPager.getCurrentItem()).getPostUid()});
                        });
                    }
                }
            });

            giftsContainerLl.setOnTouchCustomEvent(new OnTouchCustomEvent() {
                @Override
                public void onDown() {
                    RalmerexAnimationUtils.downscaleAnimation(giftsContainerLl);
                }

                @Override
                public void onUp(int currentAlpha) {
                    RalmerexAnimationUtils.upscaleAnimation(giftsContainerLl, true, () -> {
                        // The post id is posted as a sticky event before the request to show
                        // GIFTS. A gifts fragment that registers for events later still receives
                        // the id.
                        String shownPostId = ralmerexPosts.get(currentPostIndex).getPostUid();
                        EventBus.getDefault().postSticky(new GiftsFragment.SetPostIdEvent(shownPostId));
                        EventBus.getDefault().post(new PostImagePagerActivity.ShowImagePagerFragmentEvent(
                                PostImagePagerActivity.PostImageCurrentFragment.GIFTS, shownPostId));
                    });
                }
            });

            bottomBar = view.findViewById(R.id.bottomBar);
            viewPager = (ScrollLockViewPager) view.findViewById(R.id.pager);
            // The parallax effect is applied to the child with id imageIv inside each page. Pages
            // are 10 px apart, and one page is kept alive on each side of the current one.
            viewPager.setPageTransformer(false, new ParallaxPagerTransformer(R.id.imageIv));
            viewPager.setPageMargin(10);
            viewPager.setOffscreenPageLimit(1);

            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Records the selected post in a static field of PostImagePagerFragment,
                    // updates currentPostIndex and redraws the bar. A position past the end of
                    // ralmerexPosts would throw here.
                    PostImagePagerFragment.lastSeenPostId = ralmerexPosts.get(position).getPostUid();
                    currentPostIndex = position;
                    renderBottomBar(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            // Raises the header above its sibling views so the pager does not draw over it.
            header.bringToFront();
            // The three actions stay hidden until some load path finds posts. With an empty cache
            // they stay hidden until a FeedLoadingEvent arrives.
            hideBottomBarContent(true);
            // The cache is always read first. Only another user's posts are then requested from
            // the network. For the current user the cache branch already reads the stored profile
            // posts.
            loadUserPosts(true); // loading from cache

            if (!userId.equals(RalmerexApp.cache.getMyProfile().getUid()))
                loadUserPosts(false); // loading from network

            loadUserProfile();

            // When the static connection flag is set, a duration of 0 hides the strip at once.
            // Otherwise a 400 ms slide-in is requested.
            if (NetworkUtils.isNetworkConnected)
                showOfflineBar(false, 0);
            else
                showOfflineBar(true, 400);
        }

        return view;
    }

    @Override
    public void onStart() {
        // Every start hides the strip at once, even when offline. It can come back only through a
        // NetworkStateChangeEvent. The null check covers the early-return path of onCreateView.
        if (offlineContainer != null)
            showOfflineBar(false, 0);

        super.onStart();
        PostImagePagerFragment.allowProcessGift = true;
        // Registration here is paired with unregistration in onStop, so the onEvent handlers run
        // only while the fragment is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        // Unregistering before super.onStop means no handler can touch views once stopping has
        // begun.
        EventBus.getDefault().unregister(this);

        super.onStop();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Kept because renderBottomBar builds its labels with activity.getString.
        this.activity = activity;

        // redraw the last rendered bottom bar after (re)attaching
        if (shouldRedrawBottomBar) {
            renderBottomBar(bottomBarPos);
            shouldRedrawBottomBar = false;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Redraws from currentPostIndex. With an empty ralmerexPosts, index 0 is out of range and
     * renderBottomBar throws.
     */
    public void refreshBottomBar() {
        renderBottomBar(currentPostIndex);
    }

    /**
     * Shows or hides the three action containers together. Counts, icons and the comment preview
     * are left as they are.
     */
    private void hideBottomBarContent(boolean needHide) {
        if (needHide) {
            commentsContainerLl.setVisibility(View.GONE);
            likesContainerLl.setVisibility(View.GONE);
            giftsContainerLl.setVisibility(View.GONE);
        } else {
            commentsContainerLl.setVisibility(View.VISIBLE);
            likesContainerLl.setVisibility(View.VISIBLE);
            giftsContainerLl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Takes one of three paths. Current user and not from cache: reread the stored profile posts,
     * with no network call. From cache: own profile posts in stored order, or another user's posts
     * reversed. Otherwise: send a FEED_PROFILE feed request, leaving the list untouched until a
     * FeedLoadingEvent replaces it.
     */
    private void loadUserPosts(boolean fromCache) {
        if (userId.equals(RalmerexApp.cache.getMyProfile().getUid()) && !fromCache) {
            RalmerexProfilePosts ralmerexProfilePosts = RealmHelper.getProfilePosts(RalmerexApp.cache.getMyProfile().getUid());

            if (ralmerexProfilePosts != null && ralmerexProfilePosts.getRalmerexPosts() != null) {
                // The list is cleared only after a stored record was found, so a missing record
                // keeps the posts already shown.
                ralmerexPosts.clear();

                for (RalmerexPost ralmerexPost : ralmerexProfilePosts.getRalmerexPosts())
                    ralmerexPosts.add(ModelUtils.toModel(ralmerexPost));

                fillAdapter();
                hideBottomBarContent(false);
            }
        }
        else if (fromCache) {
            List<RalmerexPost> userPosts = new ArrayList<>();
            // Here the list is cleared up front. An empty cache leaves it empty, and fillAdapter
            // then empties the pager.
            ralmerexPosts.clear();
            boolean reverseList = false;

            if (userId.equals(RalmerexApp.cache.getMyProfile().getUid())) {
                RalmerexProfilePosts ralmerexProfilePosts = RealmHelper.getProfilePosts(userId);

                if (ralmerexProfilePosts != null && ralmerexProfilePosts.getRalmerexPosts() != null)
                    userPosts.addAll(ralmerexProfilePosts.getRalmerexPosts());
            }
            else {
                userPosts.addAll(RealmHelper.getUserPosts(userId));
                // Only another user's posts are reversed, after conversion, so the two sources
                // appear in opposite stored order.
                reverseList = true;
            }

            for (RalmerexPost ralmerexPost : userPosts)
                ralmerexPosts.add(ModelUtils.toModel(ralmerexPost));

            if (reverseList)
                Collections.reverse(ralmerexPosts);

            fillAdapter();
            // The bottom bar actions are revealed only when the cache held posts.
            if (ralmerexPosts.size() > 0)
                hideBottomBarContent(false);
        }
        else {
            // Parameter order is the user id, then the numeric FEED_PROFILE value.
            Object[] params = new Object[]{userId, FeedTypeProto.FeedType.FEED_PROFILE.getNumber()};
            ApiGetFeed2Request GetFeedRequest = new ApiGetFeed2Request();
            GetFeedRequest.processRequest(params);
        }
    }

    /**
     * Rebuilds the pages from ralmerexPosts. The first call creates the adapter from the collected
     * list. Later calls empty the existing adapter and add the pages back one by one. If a step
     * fails, it is logged and skipped rather than thrown.
     */
    private void fillAdapter() {
        ArrayList<PageDescriptor> arrayList = new ArrayList<>();
        int postToShowIndex = 0;
        String itemTag;
        RalmerexPageDescriptor ralmerexPageDescriptor;

        if (postImagePagerAdapter != null) {
            int adapterSize = postImagePagerAdapter.getCount();

            // The count is taken before the loop, and index 0 is removed that many times, because
            // each removal shifts the rest down. With 3 pages, remove(0) runs three times and the
            // adapter ends empty.
            for (int count = 0; count < adapterSize; ++count) {
                try {
                    Log.d("fillAdapter", "try to remove item at " + count);
                    postImagePagerAdapter.remove(0);
                }
                catch (Exception o) {
                    Log.d("fillAdapter", "unable to remove item at " + count + ", ex = " + o);
                }
            }
        }

        for (int i = 0; i < ralmerexPosts.size(); i++) {
            // If several posts match postId, the last one wins. If none matches, the pager opens
            // on position 0.
            if (ralmerexPosts.get(i).getPostUid().equals(postId))
                postToShowIndex = i;

            // The page tag joins uid, temp id and text, so two posts with the same three values
            // get the same tag.
            itemTag = ralmerexPosts.get(i).getPostUid() + ralmerexPosts.get(i).getTempId() +
                    ralmerexPosts.get(i).getText();
            ralmerexPageDescriptor = new RalmerexPageDescriptor(itemTag, ralmerexPosts.get(i).getText());
            ralmerexPageDescriptor.postModel = ralmerexPosts.get(i);

            if (postImagePagerAdapter == null)
                arrayList.add(ralmerexPageDescriptor);
            else {
                try {
                    postImagePagerAdapter.add(ralmerexPageDescriptor);
                }
                catch (Exception e) {
                    Log.d("fillAdapter", "unable to add item, ex = " + e.toString());
                }
            }
        }

        if (postImagePagerAdapter == null) {
            // Created only once, with the activity's support fragment manager. Later rebuilds
            // reuse this adapter through remove and add.
            postImagePagerAdapter = new PostImagePagerAdapter(getActivity().getSupportFragmentManager(),
                    arrayList);
            viewPager.setAdapter(postImagePagerAdapter);
        }

        // With no posts, nothing is selected or drawn, because renderBottomBar would throw on an
        // empty list.
        if (ralmerexPosts.size() > 0) {
            postImagePagerAdapter.notifyDataSetChanged();
            // Jumps without a smooth scroll. ViewPager reports onPageSelected only when the
            // position changes, so the bar is drawn directly on the next line.
            viewPager.setCurrentItem(postToShowIndex, false);
            renderBottomBar(postToShowIndex);
        }
    }

    /**
     * Slides the 30dp offline strip in or out. The flag starts true, so a show request does
     * nothing until a hide has cleared it. Duration 0 sets the strip GONE at once and clears
     * the flag.
     */
    private void showOfflineBar(boolean needShow, long duration) {
        if (needShow) {
            if (!isOfflineContainerVisible) {
                offlineContainer.setVisibility(View.VISIBLE);
                // Slides from 30 dp above its place down to it. fillAfter keeps the strip at the
                // end position once the animation finishes.
                TranslateAnimation anim = new TranslateAnimation(0, 0,
                        -Utils.dpToPx(30),
                        0);
                anim.setDuration(duration);
                anim.setFillAfter(true);
                isOfflineContainerVisible = true;
                offlineContainer.startAnimation(anim);
            }
        }
        else {
            // A duration of 0 always forces the strip GONE, even when the flag is already false.
            if (isOfflineContainerVisible || duration == 0) {
                if (duration == 0) {
                    offlineContainer.setVisibility(View.GONE);
                    isOfflineContainerVisible = false;
                }
                else {
                    // The animated hide moves the strip 30 dp up and leaves it VISIBLE, held
                    // off-place by fillAfter. Only the zero-duration path changes its visibility.
                    TranslateAnimation anim = new TranslateAnimation(0, 0,
                            0,
                            -Utils.dpToPx(30));
                    anim.setDuration(duration);
                    anim.setFillAfter(true);
                    isOfflineContainerVisible = false;
                    offlineContainer.startAnimation(anim);
                }
            }
        }
    }

    /**
     * Fills the bottom bar and comment preview for one position. An index outside ralmerexPosts
     * throws. A null post or a post without an author leaves the bar as it was.
     */
    private void renderBottomBar(int postToShowIndex) {
        if (ralmerexPosts.get(postToShowIndex) == null || ralmerexPosts.get(postToShowIndex).getAuthor() == null)
            return;

        // Remembers this position so onAttach can draw the same post again after a reattach.
        shouldRedrawBottomBar = true;
        bottomBarPos = postToShowIndex;

        // Each label is the string resource text, a space and the count. A post with 5 comments
        // gives a comments label ending in " 5".
        commentsTv.setText(activity.getString(R.string.post_full_comments) + " " +
                ralmerexPosts.get(postToShowIndex).getCommentCount());
        likesTv.setText(activity.getString(R.string.post_full_likes) + " " +
                ralmerexPosts.get(postToShowIndex).getLikeCount());

        // A liked post gets the active like icon and red text; any other post gets the passive
        // icon and grey text.
        if (ralmerexPosts.get(postToShowIndex).isLiked()) {
            likesIv.setImageResource(R.drawable.likes_active);
            likesTv.setTextColor(RalmerexApp.redColor);
        }
        else {
            likesIv.setImageResource(R.drawable.likes_passive);
            likesTv.setTextColor(RalmerexApp.greyColor);
        }

        // The comments icon is set to the active image for every post, whatever its count.
        commentsIv.setImageResource(R.drawable.comments_active);
        renderCommentsPreview(postToShowIndex);
    }

    /**
     * Does nothing when no profile was found, so the header keeps its layout defaults.
     */
    private void renderTopBar() {
        if (ralmerexProfile != null) {
            // A VIP profile gets a left margin of 145 dp instead of 105 dp, 40 dp more, converted
            // to pixels.
            int marginLeftDp = ralmerexProfile.getVip() == 1 ? 145 : 105;
            int leftMargin = Utils.dpToPx(marginLeftDp);
            // New params replace whatever the layout gave headerContainer. Only this left margin
            // and CENTER_VERTICAL remain.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(leftMargin, 0, 0, 0);
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            headerContainer.setLayoutParams(layoutParams);

            if (ralmerexProfile.getVip() == 1)
                vipIv.setVisibility(View.VISIBLE);
            else
                vipIv.setVisibility(View.GONE);

            nameTv.setText(Utils.nullToEmpty(ralmerexProfile.getLogin()));

            Utils.setAvatar(avatarIv, ralmerexProfile.getAvatar(), ralmerexProfile.getLogin());
        }
    }

    /**
     * Shows up to three comments taken from the end of the post's comment list. Row 1 shows the
     * last element, row 2 the one before it, row 3 the one before that. With 5 comments at indices
     * 0 to 4, the rows show 4, 3 and 2.
     */
    private void renderCommentsPreview(int index) {
        if (ralmerexPosts.get(index).getRalmerexComments().size() > 0) {
            // While barsHidden is true, the preview parent and image keep their current
            // visibility; only the rows and their text are updated.
            if (!barsHidden) {
                commentPreviewParent.setVisibility(View.VISIBLE);
                commentPreviewImg.setVisibility(View.VISIBLE);
            }

            if (ralmerexPosts.get(index).getRalmerexComments().size() == 1) {
                comment1PreviewContainer.setVisibility(View.VISIBLE);
                comment2PreviewContainer.setVisibility(View.GONE);
                comment3PreviewContainer.setVisibility(View.GONE);

                author1Tv.setText(ralmerexPosts.get(index).getRalmerexComments().get(
                        ralmerexPosts.get(index).getRalmerexComments().size() - 1).getAuthor());
                comment1Tv.setText(generateCommentText(ralmerexPosts.get(index).getRalmerexComments().get(
                        ralmerexPosts.get(index).getRalmerexComments().size() - 1)));
            }
            else if (ralmerexPosts.get(index).getRalmerexComments().size() == 2) {
                comment1PreviewContainer.setVisibility(View.VISIBLE);
                comment2PreviewContainer.setVisibility(View.VISIBLE);
                comment3PreviewContainer.setVisibility(View.GONE);

                author1Tv.setText(ralmerexPosts.get(index).getRalmerexComments().get(
                        ralmerexPosts.get(index).getRalmerexComments().size() - 1).getAuthor());
                comment1Tv.setText(generateCommentText(ralmerexPosts.get(index).getRalmerexComments().get(
                        ralmerexPosts.get(index).getRalmerexComments().size() - 1)));

                author2Tv.setText(ralmerexPosts.get(index).getRalmerexComments().get(
                        ralmerexPosts.get(index).getRalmerexComments().size() - 2).getAuthor());
                comment2Tv.setText(generateCommentText(ralmerexPosts.get(index).getRalmerexComments().get(
                        ralmerexPosts.get(index).getRalmerexComments().size() - 2)));
            }
            else if (ralmerexPosts.get(index).getRalmerexComments().size() >= 3) {
                comment1PreviewContainer.setVisibility(View.VISIBLE);
                comment2PreviewContainer.setVisibility(View.VISIBLE);
                comment3PreviewContainer.setVisibility(View.VISIBLE);

                author1Tv.setText(ralmerexPosts.get(index).getRalmerexComments().get(
                        ralmerexPosts.get(index).getRalmerexComments().size() - 1).getAuthor());
                comment1Tv.setText(generateCommentText(ralmerexPosts.get(index).getRalmerexComments().get(
                        ralmerexPosts.get(index).getRalmerexComments().size() - 1)));

                author2Tv.setText(ralmerexPosts.get(index).getRalmerexComments().get(
                        ralmerexPosts.get(index).getRalmerexComments().size() - 2).getAuthor());
                comment2Tv.setText(generateCommentText(ralmerexPosts.get(index).getRalmerexComments().get(
                        ralmerexPosts.get(index).getRalmerexComments().size() - 2)));

                author3Tv.setText(ralmerexPosts.get(index).getRalmerexComments().get(
                        ralmerexPosts.get(index).getRalmerexComments().size() - 3).getAuthor());
                comment3Tv.setText(generateCommentText(ralmerexPosts.get(index).getRalmerexComments().get(
                        ralmerexPosts.get(index).getRalmerexComments().size() - 3)));
            }
        } else {
            commentPreviewParent.setVisibility(View.GONE);
            commentPreviewImg.setVisibility(View.GONE);
            comment1PreviewContainer.setVisibility(View.GONE);
            comment2PreviewContainer.setVisibility(View.GONE);
            comment3PreviewContainer.setVisibility(View.GONE);
        }
    }

    /**
     * TEXT comments show their text and SMILE comments show the fixed "-smile-" marker. Any other
     * type yields an empty string.
     */
    private String generateCommentText(RalmerexCommentLite ralmerexCommentLite) {
        if (MsgTypeProto.MsgType.valueOf(ralmerexCommentLite.getMsgType()) == MsgTypeProto.MsgType.TEXT)
            return ralmerexCommentLite.getText();
        else if (MsgTypeProto.MsgType.valueOf(ralmerexCommentLite.getMsgType()) == MsgTypeProto.MsgType.SMILE)
            return "-smile-";
        else
            return "";
    }

    /**
     * The current user's profile comes from the in-memory cache and any other user's from Realm. A
     * missing profile leaves the header unfilled.
     */
    private void loadUserProfile() {
        if (userId.equals(RalmerexApp.cache.getMyProfile().getUid()))
            ralmerexProfile = RalmerexApp.cache.getMyProfile();
        else {
            ralmerexProfile = RealmHelper.getProfile(userId);
        }
        renderTopBar();
    }

    /**
     * Finds the post by uid. The loop leaves index equal to the list size when nothing matches.
     */
    public void onEvent(RefreshBottomBarEvent event) {
        int index = 0;

        for (PostModel ralmerexPost : ralmerexPosts) {
            if (ralmerexPost.getPostUid().equals(event.ralmerexPost.getPostUid()))
                break;
            else
                ++index;
        }

        // the post may not be shown in this pager
        if (index < ralmerexPosts.size()) {
            // Only the list entry is replaced and the pager is not rebuilt. The bar is redrawn
            // only when this post is the one on screen.
            ralmerexPosts.set(index, ModelUtils.toModel(event.getRalmerexPost()));
            if (currentPostIndex == index)
                renderBottomBar(index);
        }
    }

    /**
     * Handles every FEED_PROFILE load. It waits 100 ms on the pager's message queue, then replaces
     * the list, takes the first post's author as the header profile, rebuilds the pages and
     * reveals the actions, even when the feed is empty.
     */
    public void onEvent(HomeFragment.FeedLoadingEvent event) {
        if (event.getFeedType() == FeedTypeProto.FeedType.FEED_PROFILE) {
            viewPager.postDelayed(() -> {
                ralmerexPosts.clear();

                for (RalmerexPost ralmerexPost : event.getPostModels())
                    ralmerexPosts.add(ModelUtils.toModel(ralmerexPost));

                if (ralmerexPosts.size() > 0) {
                    ralmerexProfile = ralmerexPosts.get(0).getAuthor();
                    renderTopBar();
                }

                fillAdapter();
                hideBottomBarContent(false);
            }, 100);
        }
    }

    public void onEvent(WebSocket.NetworkStateChangeEvent event) {
        // Runs through runOnUiThread, so the strip is changed on the main thread whichever thread
        // posts the event.
        getActivity().runOnUiThread(() -> {
            // NO_CONNECTION and NO_SERVER both show the strip. Every other state hides it with a
            // 400 ms slide.
            if (event.getNewState() == WebSocket.NetworkState.NO_CONNECTION)
                showOfflineBar(true, 400);
            else if (event.getNewState() == WebSocket.NetworkState.NO_SERVER)
                showOfflineBar(true, 400);
            else
                showOfflineBar(false, 400);
        });

    }

    /**
     * Adds one like and marks the post liked inside a Realm write transaction. Each event adds
     * one, so a repeated event adds again. When no post matches, index ends at ralmerexPosts.size()
     * and nothing is redrawn.
     */
    public void onEvent(HomeFragment.PostLikeEvent event) {
        int index = 0;

        for (PostModel post : ralmerexPosts) {
            if (post.getPostUid().equals(event.getPostId())) {
                // A default Realm instance is opened for this one transaction and closed right
                // after it.
                Realm realm = Realm.getDefaultInstance();

                realm.executeTransaction(r -> {
                    post.setLikeCount(post.getLikeCount() + 1);
                    post.setIsLiked(true);
                });

                realm.close();
                break;
            }

            ++index;
        }

        if (currentPostIndex == index && index < ralmerexPosts.size())
            renderBottomBar(index);
    }

    /**
     * Works like the like handler but only adds one to the comment count. The stored comment list
     * is not changed, so the preview keeps showing the comments it had.
     */
    public void onEvent(HomeFragment.PostCommentEvent event) {
        int index = 0;

        for (PostModel post : ralmerexPosts) {
            if (post.getPostUid().equals(event.getPostId())) {
                Realm realm = Realm.getDefaultInstance();

                realm.executeTransaction(r -> {
                    post.setCommentCount(post.getCommentCount() + 1);
                });

                realm.close();
                break;
            }

            ++index;
        }

        // index counts the entries before the match. The redraw needs that post to be the current
        // page and a match to have been found.
        if (currentPostIndex == index && index < ralmerexPosts.size())
            renderBottomBar(index);
    }

    /**
     * Carries whether the header and bottom bar should slide in (true) or out (false).
     */
    public static class ShowBarsEvent {
        private boolean show = false;

        public ShowBarsEvent(boolean show) {
            this.show = show;
        }

        public boolean isShow() {
            return show;
        }
    }

    /**
     * Animates both bars without changing barsHidden.
     */
    public void onEvent(ShowBarsEvent event) {
        if (event.isShow()) {
            bottomBar.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.anim_bottom_bar_up));
            header.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.anim_top_bar_down));

            // The preview comes back only when the current post's comment count is above zero.
            // This checks the count, while renderCommentsPreview checks the stored comment list.
            if (ralmerexPosts.get(viewPager.getCurrentItem()).getCommentCount() > 0) {
                commentPreviewImg.setVisibility(View.VISIBLE);
                commentPreviewParent.setVisibility(View.VISIBLE);
            }
        }
        else {
            // The bars move only through the animation resources, while the comment preview is set
            // GONE at once.
            bottomBar.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.anim_bottom_bar_down));
            header.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.anim_top_bar_up));
            commentPreviewImg.setVisibility(View.GONE);
            commentPreviewParent.setVisibility(View.GONE);
        }
    }

    /**
     * Carries the updated post. Its uid picks the list entry that onEvent replaces.
     */
    public static class RefreshBottomBarEvent {
        private RalmerexPost ralmerexPost;

        public RefreshBottomBarEvent(RalmerexPost ralmerexPost) {
            this.ralmerexPost = ralmerexPost;
        }

        public RalmerexPost getRalmerexPost() {
            return ralmerexPost;
        }
    }

    /**
     * Carries whether the pager may be swiped.
     */
    public static class ChangePagerScrollStateEvent {
        private boolean allowScroll;

        public ChangePagerScrollStateEvent(boolean allowScroll) {
            this.allowScroll = allowScroll;
        }

        public boolean isAllowScroll() {
            return allowScroll;
        }
    }

    /**
     * Passes the flag straight to the pager, so swiping stays locked or unlocked until the next
     * such event.
     */
    public void onEvent(ChangePagerScrollStateEvent event) {
        viewPager.setAllowScroll(event.isAllowScroll());
    }
}
