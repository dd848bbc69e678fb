/*
 * Drives a RecyclerView home feed in which position 0 is a header row and every later row shows
 * one RalmerexPost wrapped in a FeedWrapper. Binding fills the author block, the text or image
 * body, the date, the counters, up to five gift images and up to five short comments. The click
 * handlers set up once in each ViewHolder read the post at holder.index when they fire, then start
 * activities or post EventBus events. addAll replaces the whole list in reverse order and puts the
 * header back at index 0. addGift, updatePostId and the like handler change posts in place through
 * Realm.
 */
package com.ralmerex.app.ui.home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ralmerex.app.RalmerexApp;
import com.ralmerex.app.R;
import com.ralmerex.app.api.request.ApiPostLikeRequest;
import com.ralmerex.app.db.RealmHelper;
import com.ralmerex.app.db.model.RalmerexCommentLite;
import com.ralmerex.app.db.model.RalmerexGift;
import com.ralmerex.app.db.model.RalmerexPost;
import com.ralmerex.app.db.model.RalmerexPostGift;
import com.ralmerex.app.db.model.RalmerexProfile;
import com.ralmerex.app.ui.chat.ChatActivityContainer;
import com.ralmerex.app.ui.comment.CommentActivityContainer;
import com.ralmerex.app.ui.gifts.GiftsFragment;
import com.ralmerex.app.ui.postimagepager.PostImagePagerActivity;
import com.ralmerex.app.ui.profile.ProfileFragmentExternal;
import com.ralmerex.app.ui.root.RootActivity;
import com.ralmerex.app.ui.widget.OnTouchCustomEvent;
import com.ralmerex.app.ui.widget.TouchListenerImageView;
import com.ralmerex.app.util.DialogHelper;
import com.ralmerex.app.util.RalmerexAnimationUtils;
import com.ralmerex.app.util.Utils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import de.greenrobot.event.EventBus;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import protos.generated.MsgTypeProto.MsgType;
import protos.generated.PostTypeProto.PostType;

/**
 * The constructor and addAll both leave a header wrapper, whose post is null, at index 0, and
 * getItemViewType depends on that.
 */
public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.ViewHolder> {

    private static final String TAG = HomeAdapter.class.getSimpleName();
    /**
     * View types are chosen by position alone, so the header must stay at index 0 or a post row
     * would be inflated with the header layout.
     */
    private static final int HEADER = 0;
    private static final int ITEM = 1;

    private Fragment fragment;
    /**
     * Package-private list shared with ViewHolder's listeners. Every entry except the header wraps
     * a non-null post, which is why addGift and updatePostId test ralmerexPost for null before
     * using it.
     */
    List<FeedWrapper> ralmerexPosts = new ArrayList<>();

    /**
     * The fragment is kept as a plain Fragment and used for strings, resources, the hosting
     * activity and avatar loading. Adding the header here makes getItemCount 1 before any data
     * arrives.
     */
    public HomeAdapter(HomeFragment fragment) {
        this.fragment = fragment;
        ralmerexPosts.add(new FeedWrapper());
    }

    @Override
    public int getItemViewType(int position) {
        return (position == 0) ? HEADER : ITEM;
    }

    @Override
    public HomeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both layouts share one ViewHolder class. Its constructor catches any exception thrown
        // while looking up and wiring item views, so the header layout still produces a holder.
        View view;
        if (viewType == HEADER) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_header, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feed, parent, false);
        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final HomeAdapter.ViewHolder holder, int position) {
        // position > 0 skips the header, so the header holder is never bound and none of its item
        // fields are touched.
        if (ralmerexPosts != null && ralmerexPosts.size() > 0 && position > 0) {
            // The click listeners read ralmerexPosts.get(index) when they fire, not when they are
            // created. Because holders are recycled, index must be refreshed on every bind or
            // clicks would act on a previously shown post.
            holder.index = position;
            // The author is dereferenced right away, so every non-header post must carry a
            // non-null author.
            final RalmerexProfile ralmerexProfile = ralmerexPosts.get(position).ralmerexPost.getAuthor();
            holder.userNameTv.setText(ralmerexProfile.getLogin());
            holder.nameTv.setText(ralmerexProfile.getName());
            Utils.setAvatar(fragment, holder.avatarIv, ralmerexProfile.getAvatar(), ralmerexProfile.getLogin());
            // A post counts as VIP only when getVip() returns exactly 1. Any other value takes the
            // non-VIP layout.
            holder.showVip(ralmerexProfile.getVip() == 1);

            // The author's uid is compared with the cached own profile, so RalmerexApp.cache must
            // already hold a profile with a uid before any post row binds.
            if(ralmerexProfile.getUid().equals(RalmerexApp.cache.getMyProfile().getUid())) {
                // не показываем кнопку чата для своего поста
                holder.showChat(false);
            } else {
                // For other authors, the chat controls follow the author's chat status flag.
                if (ralmerexProfile.isChatStatus()) {
                    holder.showChat(true);
                } else {
                    holder.showChat(false);
                }
            }

            // The same pixel value is used for both width and height, so the content area is
            // square. The int casts below truncate, so 1026.6 becomes 1026.
            float feedWidth = Utils.percentByWidthToPixels(95f);

            holder.feedContentContainer.setVisibility(View.VISIBLE);
            // New layout params are built on every bind because the holder may have last shown a
            // post whose content views had other params or visibility.
            RelativeLayout.LayoutParams feedContentContainerRl = new RelativeLayout.LayoutParams((int) feedWidth, (int) feedWidth);
            feedContentContainerRl.addRule(RelativeLayout.CENTER_IN_PARENT);
            holder.feedContentContainer.setLayoutParams(feedContentContainerRl);

            final PostType postType = PostType.valueOf(ralmerexPosts.get(position).ralmerexPost.getType());
            // Any type other than Photo or Video takes the text branch.
            if (postType != PostType.Photo && postType != PostType.Video) {
                // text
                holder.videoPlayIv.setVisibility(View.GONE);
                holder.progressBar.setVisibility(View.GONE);
                holder.feedIv.setVisibility(View.GONE);
                holder.feedTv.setVisibility(View.VISIBLE);

                FrameLayout.LayoutParams feedImageRl = new FrameLayout.LayoutParams((int) feedWidth, (int) feedWidth);
                feedImageRl.gravity = Gravity.CENTER;
                holder.feedTv.setLayoutParams(feedImageRl);

                // Font choice and text rendering are left to Utils, which receives the post's font
                // value, the target view and the text.
                Utils.processFontTypeForPost(ralmerexPosts.get(position).ralmerexPost.getFont(),
                        holder.feedTv,
                        ralmerexPosts.get(position).ralmerexPost.getText());
            } else {
                // photo or video
                holder.videoPlayIv.setVisibility(View.GONE);
                holder.progressBar.setVisibility(View.VISIBLE);
                holder.feedIv.setVisibility(View.VISIBLE);
                holder.feedTv.setVisibility(View.GONE);

                FrameLayout.LayoutParams feedImageRl = new FrameLayout.LayoutParams((int) feedWidth, (int) feedWidth);
                feedImageRl.gravity = Gravity.CENTER;
                holder.feedIv.setLayoutParams(feedImageRl);

                String imageUrl;
                // A non-empty local preview path wins. Otherwise a Photo builds its remote URL
                // from the post text and a Video from its preview field.
                if (!Utils.isNullOrEmpty(ralmerexPosts.get(position).ralmerexPost.getLocalPreview())) {
                    imageUrl = ralmerexPosts.get(position).ralmerexPost.getLocalPreview();
                } else {
                    if (postType == PostType.Photo) {
                        imageUrl = "http://images.example/" + ralmerexPosts.get(position).ralmerexPost.getText();
                    } else {
                        imageUrl = "http://images.example/" + ralmerexPosts.get(position).ralmerexPost.getPreview();
                    }
                }

                if (imageUrl.contains("file:/storage")) {
                    imageUrl = "file:///" + imageUrl.substring(6);
                } else if (imageUrl.contains("storage")) {
                    imageUrl = "file:///" + imageUrl;
                }

                // The listener shows the progress bar and resets it to 0 when loading starts,
                // hides it on failure or completion, and sets the bitmap itself once loading
                // completes.
                ImageLoader.getInstance().displayImage(imageUrl, holder.feedIv, RalmerexApp.displayImageOptionsReset, new SimpleImageLoadingListener() {
                            @Override
                            public void onLoadingStarted(String imageUri, View view) {
                                holder.progressBar.setProgress(0);
                                holder.progressBar.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                                holder.progressBar.setVisibility(View.GONE);
                            }

                            @Override
                            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                holder.feedIv.setVisibility(View.VISIBLE);
                                holder.feedIv.setImageBitmap(loadedImage);
                                holder.progressBar.setVisibility(View.GONE);

                                if (postType == PostType.Video) {
                                    holder.videoPlayIv.setVisibility(View.VISIBLE);
                                }
                            }
                        }, (imageUri, view, current, total) ->
                                holder.progressBar.setProgress(Math.round(100.0f * current / total)));
            }

            // The date is derived from the post uid through Utils.getMillisFromId. A post with no
            // uid yet hides the date until updatePostId gives it one and the row is rebound.
            if (!Utils.isNullOrEmpty(ralmerexPosts.get(position).ralmerexPost.getPostUid())) {
                holder.createDateTv.setText(Utils.getPostDateFromMillis(Utils.getMillisFromId(ralmerexPosts.get(position).ralmerexPost.getPostUid())));
                holder.createDateTv.setVisibility(View.VISIBLE);
            } else {
                holder.createDateTv.setVisibility(View.GONE);
            }

            // Counter text is the localized label with the raw count appended, for example the
            // likes label followed by 8.
            holder.commentsTv.setText(fragment.getString(R.string.home_comments) + String.valueOf(ralmerexPosts.get(position).ralmerexPost.getCommentCount()));
            holder.likesTv.setText(fragment.getString(R.string.home_likes) + String.valueOf(ralmerexPosts.get(position).ralmerexPost.getLikeCount()));

            // The three renderers below run on every bind, so gifts, icons and the comment preview
            // are reset for whichever post the recycled holder now shows.
            holder.renderGifts(ralmerexPosts.get(position).ralmerexPost.getRalmerexGifts());

            holder.renderComments();
            holder.renderLikes(ralmerexPosts.get(position).ralmerexPost.isLiked());
            holder.renderCommentsLite(ralmerexPosts.get(position).ralmerexPost.getRalmerexComments());
        }
    }

    @Override
    public int getItemCount() {
        return ralmerexPosts.size();
    }

    /**
     * Scans the wrappers, counting each non-matching or header entry in index, so that on a match
     * index equals the row's adapter position. For the first post whose uid equals postId, it asks
     * RealmHelper to attach the gift, stops, and then refreshes that row.
     */
    public void addGift(String postId, String giftId, boolean add) {
        int index = 0;
        for (FeedWrapper itemWrapper : ralmerexPosts) {
            // getPostUid() is called on every non-header post visited before the match, so those
            // posts need a non-null uid here.
            if (itemWrapper.ralmerexPost == null || !itemWrapper.ralmerexPost.getPostUid().equals(postId)) {
                index++;
                continue;
            }
            try {
                RealmHelper.addGiftToPost(postId, giftId);
            } catch (Exception e) {
                Log.d("", "");
            }
            break;
        }

        notifyItemChanged(index);
    }

    /**
     * Matches on the temporary id and rewrites the uid of the first matching post only. The write
     * runs inside a transaction on RalmerexApp.mainInstance, as Realm requires for changes to managed
     * objects. The header wrapper is skipped because its post is null. No notify is sent, so the
     * new uid appears on the next bind.
     */
    public void updatePostId(String oldPostId, String postId) {
        RalmerexApp.mainInstance.executeTransaction(realm -> {
            for (FeedWrapper itemWrapper : ralmerexPosts) {
                if (itemWrapper.ralmerexPost != null) {
                    // getTempId() is called on every non-header post visited before the match, so
                    // each of them needs a non-null temporary id.
                    if (itemWrapper.ralmerexPost.getTempId().equals(oldPostId)) {
                        itemWrapper.ralmerexPost.setPostUid(postId);
                        break;
                    }
                }
            }
        });
    }

    /**
     * Replaces the list contents. Input [A, B, C] becomes [header, C, B, A]. The parameter shadows
     * the field, hence the explicit this. No notify call is made here, so the view shows the new
     * list only after one is made.
     */
    public void addAll(List<RalmerexPost> ralmerexPosts) {
        this.ralmerexPosts.clear();
        List<FeedWrapper> wrappers = new ArrayList<>();
        for (RalmerexPost ralmerexPost : ralmerexPosts) {
            wrappers.add(new FeedWrapper(ralmerexPost));
        }
        this.ralmerexPosts.addAll(wrappers);
        // Reversal happens before the header is inserted, so the header ends up first rather than
        // last.
        Collections.reverse(this.ralmerexPosts);
        this.ralmerexPosts.add(0, new FeedWrapper());
    }

    /**
     * Pairs a post with its row. The no-argument form, with a null post, is the header entry.
     */
    class FeedWrapper implements Comparable<RalmerexPost> {
        public RalmerexPost ralmerexPost;

        public FeedWrapper() {

        }

        public FeedWrapper(RalmerexPost ralmerexPost) {
            this.ralmerexPost = ralmerexPost;
        }

        @Override
        public int compareTo(@NonNull RalmerexPost another) {
            long currentMillis = Utils.getLongMillisFromId(ralmerexPost.getPostUid());
            long anotherMillis = Utils.getLongMillisFromId(another.getPostUid());
            if (currentMillis < anotherMillis) {
                return -1;
            }
            return 0;
        }
    }

    /**
     * Non-static inner class, so its listeners read the adapter's current ralmerexPosts and
     * fragment. Listeners are attached once per holder and find their post through index, which
     * onBindViewHolder updates.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public int index;
        /**
         * Flipped by each tap on vipIv, so successive taps alternate between the two VIP dialogs.
         * Binding does not reset it.
         */
        private boolean vip = false;
        /**
         * One span instance per holder, reused for every comment preview line this holder renders.
         * Resolving the colour needs the fragment's resources, so holders must be created while
         * the fragment is attached.
         */
        final ForegroundColorSpan fcs = new ForegroundColorSpan(fragment.getResources().getColor(R.color.ralmerex_blue));

        private FrameLayout feedContentContainer;
        private TextView userNameTv;
        private TextView nameTv;
        private ImageView avatarIv;
        private ImageView vipIv;
        private LinearLayout userNameContainerLl;
        private ImageView feedIv;
        private ImageView videoPlayIv;
        private TextView feedTv;
        private TextView createDateTv;
        private ImageView chatIv;
        private TextView chatTv;
        TouchListenerImageView giftPlusIv;
        private LinearLayout commentsContainerLl;
        private LinearLayout likesContainerLl;
        private ImageView commentsIv;
        private TextView commentsTv;
        private ImageView likesIv;
        private TextView likesTv;
        private ImageView optionsIv;
        private ProgressBar progressBar;

        private LinearLayout commentsLiteContainer;
        private TextView commentLiteTv1;
        private TextView commentLiteTv2;
        private TextView commentLiteTv3;
        private TextView commentLiteTv4;
        private TextView commentLiteTv5;

        private SimpleDraweeView gift1Iv;
        private SimpleDraweeView gift2Iv;
        private SimpleDraweeView gift3Iv;
        private SimpleDraweeView gift4Iv;
        private SimpleDraweeView gift5Iv;

        /**
         * All lookups and listener wiring share one try block. If a step throws, the fields and
         * listeners after it stay unset and the error is only logged.
         */
        public ViewHolder(View v) {
            super(v);

            try {
                feedContentContainer = (FrameLayout) v.findViewById(R.id.feedContentContainer);
                userNameTv = (TextView) v.findViewById(R.id.userNameTv);
                nameTv = (TextView) v.findViewById(R.id.nameTv);
                avatarIv = (ImageView) v.findViewById(R.id.avatarIv);
                vipIv = (ImageView) v.findViewById(R.id.vipIv);
                userNameContainerLl = (LinearLayout) v.findViewById(R.id.userNameContainerLl);
                feedIv = (ImageView) v.findViewById(R.id.feedIv);
                videoPlayIv = (ImageView) v.findViewById(R.id.videoPlayIv);
                feedTv = (TextView) v.findViewById(R.id.feedTv);
                createDateTv = (TextView) v.findViewById(R.id.createDateTv);
                chatIv = (ImageView) v.findViewById(R.id.chatIv);
                chatTv = (TextView) v.findViewById(R.id.chatTv);
                giftPlusIv = (TouchListenerImageView) v.findViewById(R.id.giftPlusIv);
                commentsContainerLl = (LinearLayout) v.findViewById(R.id.commentsContainerLl);
                likesContainerLl = (LinearLayout) v.findViewById(R.id.likesContainerLl);
                commentsIv = (ImageView) v.findViewById(R.id.commentsIv);
                commentsTv = (TextView) v.findViewById(R.id.commentsTv);
                likesIv = (ImageView) v.findViewById(R.id.likesIv);
                likesTv = (TextView) v.findViewById(R.id.likesTv);
                optionsIv = (ImageView) v.findViewById(R.id.optionsIv);
                progressBar = (ProgressBar) v.findViewById(R.id.progressBar);

                commentsLiteContainer = (LinearLayout) v.findViewById(R.id.commentsLiteContainer);
                commentLiteTv1 = (TextView) v.findViewById(R.id.commentLiteTv1);
                commentLiteTv2 = (TextView) v.findViewById(R.id.commentLiteTv2);
                commentLiteTv3 = (TextView) v.findViewById(R.id.commentLiteTv3);
                commentLiteTv4 = (TextView) v.findViewById(R.id.commentLiteTv4);
                commentLiteTv5 = (TextView) v.findViewById(R.id.commentLiteTv5);

                gift1Iv = (SimpleDraweeView) v.findViewById(R.id.gift1Iv);
                gift2Iv = (SimpleDraweeView) v.findViewById(R.id.gift2Iv);
                gift3Iv = (SimpleDraweeView) v.findViewById(R.id.gift3Iv);
                gift4Iv = (SimpleDraweeView) v.findViewById(R.id.gift4Iv);
                gift5Iv = (SimpleDraweeView) v.findViewById(R.id.gift5Iv);

                // The avatar and the name container both open the author's profile through
                // openProfile.
                avatarIv.setOnClickListener(view -> openProfile());

                // Tapping the comment preview opens the comment screen for the post at index,
                // passing its uid under "post_id".
                commentsLiteContainer.setOnClickListener(view -> {
                    Intent intent = new Intent(fragment.getActivity(), CommentActivityContainer.class);
                    intent.putExtra("post_id", ralmerexPosts.get(index).ralmerexPost.getPostUid());
                    fragment.getActivity().startActivity(intent);
                });

                vipIv.setOnClickListener(view -> {
                    if (vip) {
                        vip = false;
                        DialogHelper.showDialog(fragment.getActivity(), fragment.getString(R.string.vip), fragment.getString(R.string.already_vip), "OK");
                    } else {
                        vip = true;
                        DialogHelper.showDialog(fragment.getActivity(), fragment.getString(R.string.vip), fragment.getString(R.string.want_to_be_vip),
                                fragment.getString(R.string.yes), fragment.getString(R.string.no),
                                null,
                                null);
                    }
                });

                userNameContainerLl.setOnClickListener(view -> openProfile());
                // Both the text body and the image body open the post pager.
                feedTv.setOnClickListener(view -> openPost());
                feedIv.setOnClickListener(view -> openPost());

                // Passes the author's uid under "user_uid". Binding shows this control only for
                // other users whose chat status is on.
                chatIv.setOnClickListener(view -> {
                    Intent intent = new Intent(fragment.getActivity(), ChatActivityContainer.class);
                    intent.putExtra("user_uid", ralmerexPosts.get(index).ralmerexPost.getAuthor().getUid());
                    fragment.getActivity().startActivity(intent);
                });

                // The custom touch view reports press and release separately. The icon shrinks on
                // press and grows back on release, and only after that animation does it navigate.
                giftPlusIv.setOnTouchCustomEvent(new OnTouchCustomEvent() {
                    @Override
                    public void onDown() {
                        RalmerexAnimationUtils.downscaleAnimation(giftPlusIv);
                    }

                    @Override
                    public void onUp(int event) {
                        RalmerexAnimationUtils.upscaleAnimation(giftPlusIv, true, () -> {
                            // The sticky post comes first, so the gifts fragment shown by the next
                            // event can still receive the post id when it registers after this
                            // call.
                            EventBus.getDefault().postSticky(new GiftsFragment.SetPostIdEvent(ralmerexPosts.get(index).ralmerexPost.getPostUid()));
                            EventBus.getDefault().post(new RootActivity.ShowInnerFragmentEvent("gifts",
                                    GiftsFragment.class));
                        });
                    }
                });

                // The comments counter animates first and opens the same comment screen as the
                // preview, from the animation's end callback.
                commentsContainerLl.setOnClickListener(view -> {
                    RalmerexAnimationUtils.downscaleAndUpscaleAnimation(commentsContainerLl, 100, () -> {
                        Intent intent = new Intent(fragment.getActivity(), CommentActivityContainer.class);
                        intent.putExtra("post_id", ralmerexPosts.get(index).ralmerexPost.getPostUid());
                        fragment.getActivity().startActivity(intent);
                    });
                });

                likesContainerLl.setOnClickListener(view -> {
                    // The outer check skips the animation for a post that is already liked. The
                    // inner check repeats it because a second quick tap can pass the outer check
                    // before the first animation's callback has marked the post liked.
                    if (!ralmerexPosts.get(index).ralmerexPost.isLiked()) {
                        RalmerexAnimationUtils.downscaleAndUpscaleAnimation(likesContainerLl, 100, () -> {
                            if (ralmerexPosts.get(index).ralmerexPost.isLiked()) {
                                return;
                            }
                            // The default Realm instance is opened just for this write and closed
                            // right after it, so each getDefaultInstance call is balanced by a
                            // close.
                            Realm realm = Realm.getDefaultInstance();
                            realm.executeTransaction(realm1 -> {
                                // Inside the transaction the count rises by one, for example 7 to
                                // 8, the liked flag is set, and the post is saved with
                                // copyToRealmOrUpdate.
                                ralmerexPosts.get(index).ralmerexPost.setLikeCount(ralmerexPosts.get(index).ralmerexPost.getLikeCount() + 1);
                                ralmerexPosts.get(index).ralmerexPost.setIsLiked(true);
                                realm1.copyToRealmOrUpdate(ralmerexPosts.get(index).ralmerexPost);
                            });
                            realm.close();

                            // The server request is sent after the local write, and
                            // notifyItemChanged rebinds the row so renderLikes shows the active
                            // icon and the new count.
                            ApiPostLikeRequest apiPostLikeRequest = new ApiPostLikeRequest();
                            apiPostLikeRequest.processRequest(ralmerexPosts.get(index).ralmerexPost.getPostUid());
                            notifyItemChanged(index);
                        });
                    }
                });

                // The options dialog receives only the activity, not the post at index.
                optionsIv.setOnClickListener(view -> {
                    RalmerexAnimationUtils.downscaleAndUpscaleAnimation(optionsIv, 100);
                    DialogHelper.showFeedOptionsDialog(fragment.getActivity());
                });
            } catch (Exception e) {
                Log.e(TAG, "ViewHolder can't inflate it's views, seems we have header here. Error = " + e.toString());
            }
        }

        /**
         * Every slot is first reset to the placeholder drawable through a res:/ URI for Fresco.
         * Gifts then fill slots from the first, in list order. With 3 gifts, slots 1 to 3 show
         * gifts and slots 4 and 5 keep the placeholder. The list must be non-null because size()
         * is called on it.
         */
        public void renderGifts(List<RalmerexPostGift> ralmerexPostGifts) {
            gift1Iv.setImageURI(Uri.parse("res:/" + R.drawable.gift_plus_bitmap));
            gift2Iv.setImageURI(Uri.parse("res:/" + R.drawable.gift_plus_bitmap));
            gift3Iv.setImageURI(Uri.parse("res:/" + R.drawable.gift_plus_bitmap));
            gift4Iv.setImageURI(Uri.parse("res:/" + R.drawable.gift_plus_bitmap));
            gift5Iv.setImageURI(Uri.parse("res:/" + R.drawable.gift_plus_bitmap));

            if (ralmerexPostGifts.size() == 1) {
                drawGiftImage(gift1Iv, ralmerexPostGifts.get(0));
                gift2Iv.setImageURI(Uri.parse("res:/" + R.drawable.gift_plus_bitmap));
                gift3Iv.setImageURI(Uri.parse("res:/" + R.drawable.gift_plus_bitmap));
                gift4Iv.setImageURI(Uri.parse("res:/" + R.drawable.gift_plus_bitmap));
                gift5Iv.setImageURI(Uri.parse("res:/" + R.drawable.gift_plus_bitmap));
            }
            if (ralmerexPostGifts.size() == 2) {
                drawGiftImage(gift1Iv, ralmerexPostGifts.get(0));
                drawGiftImage(gift2Iv, ralmerexPostGifts.get(1));
                gift3Iv.setImageURI(Uri.parse("res:/" + R.drawable.gift_plus_bitmap));
                gift4Iv.setImageURI(Uri.parse("res:/" + R.drawable.gift_plus_bitmap));
                gift5Iv.setImageURI(Uri.parse("res:/" + R.drawable.gift_plus_bitmap));
            }
            if (ralmerexPostGifts.size() == 3) {
                drawGiftImage(gift1Iv, ralmerexPostGifts.get(0));
                drawGiftImage(gift2Iv, ralmerexPostGifts.get(1));
                drawGiftImage(gift3Iv, ralmerexPostGifts.get(2));
                gift4Iv.setImageURI(Uri.parse("res:/" + R.drawable.gift_plus_bitmap));
                gift5Iv.setImageURI(Uri.parse("res:/" + R.drawable.gift_plus_bitmap));
            }
            if (ralmerexPostGifts.size() == 4) {
                drawGiftImage(gift1Iv, ralmerexPostGifts.get(0));
                drawGiftImage(gift2Iv, ralmerexPostGifts.get(1));
                drawGiftImage(gift3Iv, ralmerexPostGifts.get(2));
                drawGiftImage(gift4Iv, ralmerexPostGifts.get(3));
                gift5Iv.setImageURI(Uri.parse("res:/" + R.drawable.gift_plus_bitmap));
            }

            // Five or more gifts fill every slot, and gifts after the fifth are not shown.
            if (ralmerexPostGifts.size() >= 5) {
                drawGiftImage(gift1Iv, ralmerexPostGifts.get(0));
                drawGiftImage(gift2Iv, ralmerexPostGifts.get(1));
                drawGiftImage(gift3Iv, ralmerexPostGifts.get(2));
                drawGiftImage(gift4Iv, ralmerexPostGifts.get(3));
                drawGiftImage(gift5Iv, ralmerexPostGifts.get(4));
            }

            if (ralmerexPostGifts.size() == 0) {
                gift1Iv.setImageURI(Uri.parse("res:/" + R.drawable.gift_plus_bitmap));
                gift2Iv.setImageURI(Uri.parse("res:/" + R.drawable.gift_plus_bitmap));
                gift3Iv.setImageURI(Uri.parse("res:/" + R.drawable.gift_plus_bitmap));
                gift4Iv.setImageURI(Uri.parse("res:/" + R.drawable.gift_plus_bitmap));
                gift5Iv.setImageURI(Uri.parse("res:/" + R.drawable.gift_plus_bitmap));
            }
        }

        /**
         * Looks up the gift definition in Realm by the post gift's uid. When none is found, the
         * slot keeps the placeholder set by renderGifts.
         */
        private void drawGiftImage(SimpleDraweeView imageView, RalmerexPostGift ralmerexPostGift) {
            RalmerexGift ralmerexGift = RealmHelper.getGiftByUid(RalmerexApp.mainInstance, ralmerexPostGift.getUid());
            if (ralmerexGift != null) {
                String giftUrl = ralmerexGift.getContent();
                Uri uri = Uri.parse("http://images.example/gifts/" + giftUrl);
                // Auto-play is enabled so animated gift images start on their own once loaded.
                DraweeController controller = Fresco.newDraweeControllerBuilder()
                        .setUri(uri)
                        .setAutoPlayAnimations(true)
                        .build();
                imageView.setController(controller);
            }
        }

        /**
         * All five lines are made visible first, then the lines beyond the list size are hidden,
         * so a recycled holder never keeps lines from a longer list. The list must be non-null.
         */
        public void renderCommentsLite(List<RalmerexCommentLite> commentLiteList) {
            commentLiteTv1.setVisibility(View.VISIBLE);
            commentLiteTv2.setVisibility(View.VISIBLE);
            commentLiteTv3.setVisibility(View.VISIBLE);
            commentLiteTv4.setVisibility(View.VISIBLE);
            commentLiteTv5.setVisibility(View.VISIBLE);

            if (commentLiteList.size() == 1) {
                commentLiteTv1.setText(generateCommetLiteText(commentLiteList.get(0)));
                commentLiteTv2.setVisibility(View.GONE);
                commentLiteTv3.setVisibility(View.GONE);
                commentLiteTv4.setVisibility(View.GONE);
                commentLiteTv5.setVisibility(View.GONE);
            }
            if (commentLiteList.size() == 2) {
                commentLiteTv1.setText(generateCommetLiteText(commentLiteList.get(0)));
                commentLiteTv2.setText(generateCommetLiteText(commentLiteList.get(1)));
                commentLiteTv3.setVisibility(View.GONE);
                commentLiteTv4.setVisibility(View.GONE);
                commentLiteTv5.setVisibility(View.GONE);
            }
            if (commentLiteList.size() == 3) {
                commentLiteTv1.setText(generateCommetLiteText(commentLiteList.get(0)));
                commentLiteTv2.setText(generateCommetLiteText(commentLiteList.get(1)));
                commentLiteTv3.setText(generateCommetLiteText(commentLiteList.get(2)));
                commentLiteTv4.setVisibility(View.GONE);
                commentLiteTv5.setVisibility(View.GONE);
            }
            if (commentLiteList.size() == 4) {
                commentLiteTv1.setText(generateCommetLiteText(commentLiteList.get(0)));
                commentLiteTv2.setText(generateCommetLiteText(commentLiteList.get(1)));
                commentLiteTv3.setText(generateCommetLiteText(commentLiteList.get(2)));
                commentLiteTv4.setText(generateCommetLiteText(commentLiteList.get(3)));
                commentLiteTv5.setVisibility(View.GONE);
            }
            if (commentLiteList.size() == 5) {
                commentLiteTv1.setText(generateCommetLiteText(commentLiteList.get(0)));
                commentLiteTv2.setText(generateCommetLiteText(commentLiteList.get(1)));
                commentLiteTv3.setText(generateCommetLiteText(commentLiteList.get(2)));
                commentLiteTv4.setText(generateCommetLiteText(commentLiteList.get(3)));
                commentLiteTv5.setText(generateCommetLiteText(commentLiteList.get(4)));
            }

            // setTypeface with a null family and style 0 resets each line to the normal style.
            commentLiteTv1.setTypeface(null, 0);
            commentLiteTv2.setTypeface(null, 0);
            commentLiteTv3.setTypeface(null, 0);
            commentLiteTv4.setTypeface(null, 0);
            commentLiteTv5.setTypeface(null, 0);

            // An empty list hides the whole preview container, so its five lines stay invisible
            // whatever their visibility.
            if (commentLiteList.size() == 0) {
                showCommentsLite(false);
            } else {
                showCommentsLite(true);
            }
        }

        /**
         * Fresh params are built on each call so rules from the other state, such as RIGHT_OF, do
         * not carry over on a recycled holder.
         */
        public void showVip(boolean show) {
            if (show) {
                RelativeLayout.LayoutParams userNameContainerLp = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                RelativeLayout.LayoutParams vipIvLp = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

                userNameContainerLp.addRule(RelativeLayout.CENTER_VERTICAL);
                // With VIP, the name container sits to the right of the visible icon, which has
                // 25dp left and 3dp right margins.
                userNameContainerLp.addRule(RelativeLayout.RIGHT_OF, vipIv.getId());
                userNameContainerLl.setLayoutParams(userNameContainerLp);

                vipIvLp.setMargins(Utils.dpToPx(25), 0, Utils.dpToPx(3), 0);
                vipIvLp.addRule(RelativeLayout.CENTER_VERTICAL);

                vipIv.setVisibility(View.VISIBLE);
                vipIv.setLayoutParams(vipIvLp);
            } else {
                RelativeLayout.LayoutParams userNameContainerLp = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                RelativeLayout.LayoutParams vipIvLp = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

                userNameContainerLp.addRule(RelativeLayout.CENTER_VERTICAL);
                vipIv.setVisibility(View.GONE);
                vipIv.setLayoutParams(userNameContainerLp);

                // Without VIP the icon is gone, and the name container gets a 68dp left margin
                // plus RIGHT_OF the icon.
                vipIvLp.setMargins(Utils.dpToPx(68), 0, 0, 0);
                vipIvLp.addRule(RelativeLayout.CENTER_VERTICAL);
                vipIvLp.addRule(RelativeLayout.RIGHT_OF, vipIv.getId());

                userNameContainerLl.setLayoutParams(vipIvLp);
            }
        }

        /**
         * Controls the chat icon and its label together.
         */
        public void showChat(boolean show) {
            if (show) {
                chatIv.setVisibility(View.VISIBLE);
                chatTv.setVisibility(View.VISIBLE);
            } else {
                chatIv.setVisibility(View.GONE);
                chatTv.setVisibility(View.GONE);
            }
        }

        public void renderComments() {
            // The comments icon is set to the active drawable on every bind, whatever the comment
            // count.
            commentsIv.setImageResource(R.drawable.comments_active);
        }

        /**
         * Sets both the icon and the counter colour on every bind, so a recycled holder does not
         * keep another post's liked state.
         */
        public void renderLikes(boolean isLiked) {
            if (!isLiked) {
                likesIv.setImageResource(R.drawable.likes_passive);
                likesTv.setTextColor(fragment.getResources().getColor(R.color.ralmerex_grey));
            } else {
                likesIv.setImageResource(R.drawable.likes_active);
                likesTv.setTextColor(fragment.getResources().getColor(R.color.ralmerex_red));
            }
        }

        /**
         * Builds "author: text" for TEXT messages and "author: -smile-" for SMILE, and an empty
         * string for any other type. With author "ann" and text "hi", the result is "ann: hi" and
         * the blue span covers 0 to 3.
         */
        private SpannableStringBuilder generateCommetLiteText(RalmerexCommentLite ralmerexCommentLite) {
            String commentText = "";
            if (MsgType.valueOf(ralmerexCommentLite.getMsgType()) == MsgType.TEXT) {
                commentText = ralmerexCommentLite.getAuthor() + ": " + ralmerexCommentLite.getText();
            } else if (MsgType.valueOf(ralmerexCommentLite.getMsgType()) == MsgType.SMILE) {
                commentText = ralmerexCommentLite.getAuthor() + ": -smile-";
            }
            SpannableStringBuilder commentSb = new SpannableStringBuilder(commentText);
            // Math.min keeps the span inside the text. For another message type the text is empty,
            // so the span becomes 0 to 0.
            commentSb.setSpan(fcs, 0, Math.min(ralmerexCommentLite.getAuthor().length(), commentText.length()), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            return commentSb;
        }

        private void showCommentsLite(boolean show) {
            if (show) {
                commentsLiteContainer.setVisibility(View.VISIBLE);
            } else {
                commentsLiteContainer.setVisibility(View.GONE);
            }
        }

        /**
         * Posts a navigation event carrying the author's uid, the "profileExternal" tag and the
         * profile fragment class.
         */
        private void openProfile() {
            EventBus.getDefault().post(new RootActivity.ShowInnerFragmentEvent(ralmerexPosts.get(index).ralmerexPost.getAuthor().getUid(),
                    "profileExternal",
                    ProfileFragmentExternal.class));
        }

        /**
         * Opens the image pager for the bound post, passing the author uid under "userid" and the
         * post uid under "postid".
         */
        private void openPost() {
            String userId = ralmerexPosts.get(index).ralmerexPost.getAuthor().getUid();
            String postId = ralmerexPosts.get(index).ralmerexPost.getPostUid();
            Intent intent = new Intent(fragment.getActivity(), PostImagePagerActivity.class);
            intent.putExtra("userid", userId);
            intent.putExtra("postid", postId);
            fragment.getActivity().startActivity(intent);
        }
    }
}
