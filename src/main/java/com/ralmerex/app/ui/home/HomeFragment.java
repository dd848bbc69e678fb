/*
 * Shows the signed-in user's home feed as a scrolling list of posts, with a header that slides as
 * the list scrolls. Content is first read from the local database through an Observable. If
 * nothing is stored, a server request is made instead. A FeedLoadingEvent of the home type stops
 * the refresh spinner and fills the adapter. The fragment takes EventBus events only between
 * onStart and onStop. It reacts to login, gift, post delivery and post deletion events by
 * reloading, sending gift requests or updating the adapter.
 */
package com.ralmerex.app.ui.home;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralmerex.app.RalmerexApp;
import com.ralmerex.app.R;
import com.ralmerex.app.api.request.ApiGetFeed2Request;
import com.ralmerex.app.api.request.ApiGiveGiftRequest;
import com.ralmerex.app.db.RealmHelper;
import com.ralmerex.app.db.model.RalmerexFeed;
import com.ralmerex.app.db.model.RalmerexPost;
import com.ralmerex.app.ui.auth.RegistrationActivity;
import com.ralmerex.app.ui.gifts.GiftsFragment;
import com.ralmerex.app.ui.market.MarketFragment;
import com.ralmerex.app.ui.profile.ProfileFragment;
import com.ralmerex.app.ui.root.RootActivity;
import com.ralmerex.app.util.DialogHelper;
import com.ralmerex.app.util.RalmerexAnimationUtils;
import com.ralmerex.app.util.Utils;

import de.greenrobot.event.EventBus;

import java.util.List;

import protos.generated.ErrorResponseProto;
import protos.generated.FeedTypeProto;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;

public class HomeFragment extends Fragment {
    /**
     * Argument key under which newInstance(post) stores the new post's UID.
     */
    public static final String NEW_POST_ID_EXTRA = "post";
    public static final String ADD_IMAGE_POST = "image";
    public static final String RELOAD_FEED = "reload";

    private static final String TAG =  HomeFragment.class.getSimpleName();

    private HomeAdapter adapter;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private View homeHeaderContainer;

    /**
     * Running sum of negated scroll deltas, never clamped; scrolling down 30 px and then 10 px
     * leaves it at -40, so the header is shifted 40 px up.
     */
    private int headerOffsetY = 0;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    /**
     * The post must be non-null, since its UID is read straight away.
     */
    public static HomeFragment newInstance(final RalmerexPost post) {
        HomeFragment fragment = new HomeFragment();

        final Bundle args = new Bundle();
        args.putString(HomeFragment.NEW_POST_ID_EXTRA, post.getPostUid());
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_home, container, false);

        swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeRefreshLayout);

        homeHeaderContainer = rootView.findViewById(R.id.homeHeaderContainer);

        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity().getBaseContext());
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.setLayoutManager(linearLayoutManager);

        adapter = new HomeAdapter(this);
        recyclerView.setAdapter(adapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // dy is positive while the content moves up, so subtracting it moves the header in
                // step with the list.
                headerOffsetY = headerOffsetY - dy;
                homeHeaderContainer.setTranslationY(headerOffsetY);
            }
        });

        // Pulling only starts a server request; the spinner is turned off in the FeedLoadingEvent
        // handler for the home feed.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadFeedFromServer();
            }
        });

        final View marketContainer = homeHeaderContainer.findViewById(R.id.marketContainerLl);
        final View addMediaContainer = homeHeaderContainer.findViewById(R.id.addMediaContainerLl);

        // Raises the header above its siblings in drawing order, so the list does not paint over
        // it.
        homeHeaderContainer.bringToFront();

        marketContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation is requested over the EventBus with a tag and a fragment class rather
                // than done here.
                EventBus.getDefault().post(new RootActivity.ShowInnerFragmentEvent("market", MarketFragment.class));
            }
        });

        addMediaContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new RootActivity.ShowInnerFragmentEvent("addMedia", AddMediaFragment.class));
            }
        });

        // The list starts invisible (zero duration) and fades in only once posts have been bound.
        RalmerexAnimationUtils.animateFadeOut(recyclerView, 0L);

        // On first display onResume also calls loadContent, so the local feed is read twice.
        loadContent();

        return rootView;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();

        loadContent();
    }

    @Override
    public void onStart() {
        // Registering here and unregistering in onStop means events posted while the fragment is
        // stopped are not delivered to it.
        EventBus.getDefault().register(this);

        super.onStart();
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);

        super.onStop();
    }

    @SuppressWarnings("unchecked")
    final void loadFeedFromServer() {
        final ApiGetFeed2Request feedRequest = new ApiGetFeed2Request();
        final Object[] params = new Object[]{RalmerexApp.cache.getMyProfile().getUid(), FeedTypeProto.FeedType.FEED_HOME.getNumber()};

        feedRequest.processRequest(params);
    }

    /**
     * The Observable has no scheduler, so the database read and this callback run on the calling
     * thread. A null feed or a null post list falls back to a server request. Errors are only
     * logged, which leaves the list at its faded-out state.
     */
    private void loadContent() {
        loadFeed().subscribe(new Action1<RalmerexFeed>() {
            @Override
            public void call(RalmerexFeed ralmerexFeed) {
                if(ralmerexFeed != null) {
                    final List<RalmerexPost> posts = ralmerexFeed.getRalmerexPosts();

                    if(posts != null) {
                        adapter.addAll(posts);

                        // Posting delays notifyDataSetChanged to a later main-loop pass. The
                        // fade-in is posted once more, so it starts after that change has been
                        // processed.
                        recyclerView.post(new Runnable() {
                            @Override
                            public void run() {
                                adapter.notifyDataSetChanged();

                                recyclerView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        RalmerexAnimationUtils.animateFadeIn(recyclerView, 450L);
                                    }
                                });
                            }
                        });

                    } else {
                        loadFeedFromServer();
                    }
                } else {
                    loadFeedFromServer();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                Log.e(TAG, "Error: unable to load posts, cause = " + throwable.toString());
            }
        });
    }

    /**
     * Each subscription reads the database afresh. The emitted feed may be null, which loadContent
     * treats as nothing stored. Any exception, including one from reading the cached profile, is
     * sent to onError.
     */
    private Observable<RalmerexFeed> loadFeed() {
        return Observable.create(new Observable.OnSubscribe<RalmerexFeed>() {
            @Override
            public void call(Subscriber<? super RalmerexFeed> subscriber) {
                try {
                    subscriber.onNext(RealmHelper.getFeed(RalmerexApp.cache.getMyProfile().getUid()));
                    subscriber.onCompleted();
                } catch(Exception e) {
                    subscriber.onError(e);
                }
            }
        });
    }

    /**
     * After a login the home feed is always requested from the server, not from the local
     * database.
     */
    public void onEvent(RegistrationActivity.LoginResponseEvent event) {
        loadFeedFromServer();
    }

    public void onEvent(GiftsFragment.GiveGiftResponseEvent event) {
        // Only failures of type NOT_ENOUGH_MONEY show a dialog. Successes and other errors are
        // ignored here.
        if(!event.isSuccess() && event.getErrorType() == ErrorResponseProto.ErrorResponse.ErrorType.NOT_ENOUGH_MONEY) {
            DialogHelper.showDialog(getActivity(), getString(R.string.give_gift_error_title), getString(R.string.give_gift_error_body), "OK");
        }
    }

    /**
     * Clicks with a null or empty post id are ignored. A priced gift is sent only when its price
     * is at most the cached balance: a price of 50 goes through with a balance of 50 and shows the
     * dialog with 49. The balance is not changed here.
     */
    public void onEvent(GiftsFragment.GiftClickEvent event) {
        if(!Utils.isNullOrEmpty(event.getPostId())) {
            if(event.getPrice() > 0) {
                if(event.getPrice() <= RalmerexApp.cache.getMyProfile().getNobbies()) {
                    new ApiGiveGiftRequest().processRequest(new Object[]{event.getPostId(), event.getGiftId()});
                } else {
                    DialogHelper.showDialog(getActivity(), getString(R.string.give_gift_error_title), getString(R.string.give_gift_error_body), "OK");
                }
            } else {
                // A free gift, priced zero or less, is added to the adapter before the request is
                // sent. One fragment is then popped. Priced gifts get no such local update.
                adapter.addGift(event.getPostId(), event.getGiftId(), true);
                new ApiGiveGiftRequest().processRequest(new Object[]{event.getPostId(), event.getGiftId()});
                EventBus.getDefault().post(new RootActivity.PerformSingleFragmentPopEvent());
            }
        }
    }

    public void onEvent(ProfileFragment.DeliverPostEvent event) {
        // Replaces the old post id with the new one in the adapter.
        adapter.updatePostId(event.getOldPostId(), event.getPostId());
    }

    public void onEvent(ProfileFragment.DeletePostEvent event) {
        // Reloads from the local database only; no server request is made unless the stored feed
        // or its post list is null.
        loadContent();
    }

    public void onEvent(FeedLoadingEvent event) {
        // Other feed types share this event class and are ignored here.
        if(event.getFeedType() == FeedTypeProto.FeedType.FEED_HOME) {
            swipeRefreshLayout.setRefreshing(false);

            // Unlike loadContent, the notify and the fade-in run immediately rather than posted to
            // the list.
            adapter.addAll(event.getPostModels());
            adapter.notifyDataSetChanged();
            RalmerexAnimationUtils.animateFadeIn(recyclerView, 450L);
        }
    }

    /**
     * Carries a batch of posts with their feed type. userId stays null when the two-argument
     * constructor is used.
     */
    public static class FeedLoadingEvent {
        private List<RalmerexPost> postModels;
        private FeedTypeProto.FeedType feedType;
        private String userId;

        public FeedLoadingEvent(List<RalmerexPost> postModelList, FeedTypeProto.FeedType feedType) {
            this.postModels = postModelList;
            this.feedType = feedType;
        }

        public FeedLoadingEvent(List<RalmerexPost> postModelList, FeedTypeProto.FeedType feedType, String userId) {
            this.postModels = postModelList;
            this.feedType = feedType;
            this.userId = userId;
        }

        public List<RalmerexPost> getPostModels() {
            return postModels;
        }

        public FeedTypeProto.FeedType getFeedType() {
            return feedType;
        }

        public String getUserId() {
            return userId;
        }
    }

    /**
     * Carries only the id of a liked post; no handler for it is shown in this fragment.
     */
    public static class PostLikeEvent {
        private String postId;

        public PostLikeEvent(String postId) {
            this.postId = postId;
        }

        public String getPostId() {
            return postId;
        }
    }

    /**
     * Carries only the id of a commented post; no handler for it is shown in this fragment.
     */
    public static class PostCommentEvent {
        private String postId;

        public PostCommentEvent(String postId) {
            this.postId = postId;
        }

        public String getPostId() {
            return postId;
        }
    }
}
