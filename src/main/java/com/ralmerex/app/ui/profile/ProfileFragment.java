/*
 * Shows one user's profile as a header with avatar, background, description, counters and action
 * buttons, above a grid of that user's posts, and keeps both in step with the local Realm
 * database, server requests and EventBus events. The profile is set either before the view exists,
 * in which case onCreateView calls initViews, or afterwards through setProfileInfo or
 * reloadMyProfile. loadFeed and loadFriends read the database when passed false; when passed true
 * they send API requests whose results come back later as FeedLoadingEvent and LoadFriendsEvent.
 * The fragment listens on EventBus between onStart and onStop and on the main Realm between
 * onResume and onPause, and the header shows different controls for the user's own profile than
 * for another user's.
 */
package com.ralmerex.app.ui.profile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralmerex.app.RalmerexApp;
import com.ralmerex.app.R;
import com.ralmerex.app.api.request.ApiDeletePostRequest;
import com.ralmerex.app.api.request.ApiFollowRequest;
import com.ralmerex.app.api.request.ApiGetFeed2Request;
import com.ralmerex.app.api.request.ApiGetFriendsListRequest;
import com.ralmerex.app.api.request.ApiGetUserProfileRequest;
import com.ralmerex.app.api.request.ApiUpdateUserProfileRequest;
import com.ralmerex.app.db.RealmHelper;
import com.ralmerex.app.db.model.RalmerexFriends;
import com.ralmerex.app.db.model.RalmerexPost;
import com.ralmerex.app.db.model.RalmerexProfile;
import com.ralmerex.app.db.model.RalmerexProfilePosts;
import com.ralmerex.app.ui.adapters.FeedGridAdapter;
import com.ralmerex.app.ui.auth.RegistrationActivity;
import com.ralmerex.app.ui.chat.ChatActivityContainer;
import com.ralmerex.app.ui.friends.FriendsFragment;
import com.ralmerex.app.ui.home.HomeFragment;
import com.ralmerex.app.ui.market.MarketFragment;
import com.ralmerex.app.ui.market.VipSubscriptionFragment;
import com.ralmerex.app.ui.postimagepager.PostImagePagerActivity;
import com.ralmerex.app.ui.profile.settings.AccountFragment;
import com.ralmerex.app.ui.profile.settings.ProfileSettingsFragment;
import com.ralmerex.app.ui.root.RootActivity;
import com.ralmerex.app.ui.widget.HeaderGridView;
import com.ralmerex.app.util.DialogHelper;
import com.ralmerex.app.util.Utils;
import com.nostra13.universalimageloader.core.ImageLoader;

import de.greenrobot.event.EventBus;

import io.realm.RealmChangeListener;

import java.util.List;
import java.util.concurrent.TimeUnit;

import protos.generated.FeedTypeProto;
import protos.generated.RelationProto;

import rx.Observable;

public class ProfileFragment extends Fragment  {

    private final String TAG = ProfileFragment.class.getSimpleName();

    private HeaderGridView headerGridView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private ImageView avatarIv, backIv, basketIv, chatIv;
    private TextView followersTv, followingTv, profileDescTv, nobbiesTv, postsTv, followTv, goldenKeysTv;
    private TextView editTv;
    /**
     * The profile being shown; it stays null until it is assigned directly before the view is
     * created, or set by setProfileInfo, reloadMyProfile or updateUserData.
     */
    public RalmerexProfile ralmerexProfile;

    private View followContainer, leftTabContainer;
    private View rightTabContainer, keysContainerLl;
    private View chatContainerRl, chatContainerLl;
    private ImageView vipIv;
    private FeedGridAdapter adapter;
    /**
     * Set once onCreateView has found the header views, so setProfileInfo knows whether it can
     * call initViews at once.
     */
    private boolean viewCreated = false;
    /**
     * Reset in every onCreateView, so that a recreated view gets its listeners, header and adapter
     * wired again by initViews.
     */
    private boolean viewInitialized = false;

    /**
     * Inflated on its own and only attached to the grid in initViews, so it scrolls as the first
     * cells of the grid.
     */
    private View header;

    /**
     * The uid whose friends and feed results this fragment accepts from events; it falls back to
     * the current user's own uid when no profile is set.
     */
    private String userId;

    /**
     * Any change in the main Realm re-reads the friend counters from the database; the listener is
     * registered in onResume and removed in onPause.
     */
    private RealmChangeListener updateFriendsListener = () -> loadFriends(false);

    /**
     * Takes no arguments; the caller must supply the profile afterwards through setProfileInfo or
     * the public field.
     */
    public static ProfileFragment newInstance() {
        ProfileFragment fragment = new ProfileFragment();
        return fragment;
    }


    public ProfileFragment()  {
        super();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile, container, false);

        headerGridView = (HeaderGridView) view.findViewById(R.id.gridView);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);

        adapter = new FeedGridAdapter(this);
        viewInitialized = false;

        // The grid is passed only to supply layout params; attachToRoot is false because
        // addHeaderView attaches the header later.
        header = getActivity().getLayoutInflater().inflate(R.layout.header_profile, headerGridView, false);
        avatarIv = (ImageView) header.findViewById(R.id.avatarIv);
        backIv = (ImageView) header.findViewById(R.id.backIv);
        followContainer = header.findViewById(R.id.followContainer);
        followTv = (TextView) header.findViewById(R.id.followTv);
        nobbiesTv = (TextView) header.findViewById(R.id.nobbiesTv);
        basketIv = (ImageView) header.findViewById(R.id.basketIv);
        chatContainerLl = header.findViewById(R.id.chatContainerLl);
        chatIv = (ImageView) header.findViewById(R.id.chatIv);
        rightTabContainer = header.findViewById(R.id.rightTabContainer);
        leftTabContainer = header.findViewById(R.id.leftTabContainer);
        chatContainerRl = header.findViewById(R.id.chatContainerRl);
        keysContainerLl = header.findViewById(R.id.keysContainerLl);
        goldenKeysTv = (TextView) header.findViewById(R.id.goldenKeysTv);
        postsTv = (TextView) header.findViewById(R.id.postsTv);
        followersTv = (TextView) header.findViewById(R.id.followersTv);
        followingTv = (TextView) header.findViewById(R.id.followingTv);
        profileDescTv = (TextView) header.findViewById(R.id.profileDescTv);
        vipIv = (ImageView) header.findViewById(R.id.vipIv);
        editTv = (TextView) header.findViewById(R.id.editTv);


        // Pull-to-refresh asks the server for both friends and feed; the spinner is stopped by the
        // FeedLoadingEvent handler once the profile feed arrives.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            loadFriends(true);
            loadFeed(true);
        });
        // A profile assigned before the view existed is wired up here; for another user's profile,
        // a fresh copy is also requested from the server.
        if (ralmerexProfile != null) {
            if (!RalmerexApp.cache.getMyProfile().getUid().equals(ralmerexProfile.getUid())) {
                new ApiGetUserProfileRequest().processRequest(ralmerexProfile.getUid());
            }
            initViews();
        }

        viewCreated = true;
        // Computed after initViews, so events are filtered by the shown profile's uid, or by the
        // user's own uid while no profile is set.
        userId = ralmerexProfile != null ? ralmerexProfile.getUid() : RalmerexApp.cache.getMyProfile().getUid();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This reloads the grid from the database only for the own profile, and only after
        // initViews has run, which also guarantees ralmerexProfile is set.
        if (viewCreated && viewInitialized && ralmerexProfile.getUid().equals(RalmerexApp.cache.getMyProfile().getUid())) {
            loadFeed(false);
        }
        // Registered on every resume and paired with the removal in onPause, so no Realm callback
        // reaches a paused fragment.
        RalmerexApp.mainInstance.addChangeListener(updateFriendsListener);

    }

    @Override
    public void onPause() {
        RalmerexApp.mainInstance.removeChangeListener(updateFriendsListener);
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sticky registration delivers at once the last posted event of each handled type, such as
        // a pending RefreshMyProfieEvent.
        EventBus.getDefault().registerSticky(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Looks the profile up in Realm by uid and wires the views at once if they already exist;
     * otherwise onCreateView will call initViews. A null uid only logs and changes nothing.
     */
    public void setProfileInfo(String uid)  {
        if (uid != null) {
            ralmerexProfile = RealmHelper.getProfile(RalmerexApp.mainInstance, uid);
            userId = ralmerexProfile.getUid();
            if (viewCreated) {
                initViews();
            }
        } else {
            Log.e(TAG, "Seems that there is no such profile in db, probably user token exists, but data from server not received yet");
        }
    }


    /**
     * Runs its body only once per created view; it wires the click handlers, picks the header
     * layout for own or foreign profile, attaches header and adapter, and starts the first
     * database loads.
     */
    private void initViews() {
        if (!viewInitialized) {
            avatarIv.bringToFront();
            // grid positions are offset by the three header cells
            headerGridView.setOnItemClickListener((parent, view, position, id) -> {
                openPost(position - 3);
            });
            headerGridView.setOnItemLongClickListener((parent, view, position, id) -> {
                // Header cells give negative numbers and are ignored; for example, position 5 maps
                // to post 2. Returning true consumes the press so the click handler does not also
                // open the post.
                int postNumber = position - 3;
                if (postNumber >= 0) {
                    DialogHelper.showDialog(getActivity(), getString(R.string.delete_post_title), getString(R.string.delete_post_body), getString(R.string.yes), getString(R.string.no),
                            () -> {
                                // Only the server request is sent here; the grid is reloaded from
                                // the database when a DeletePostEvent arrives.
                                new ApiDeletePostRequest().processRequest(getPost(postNumber).getPostUid());
                            }, () -> {
                                //do nothing
                            });
                }
                return true;
            });

            postsTv.setOnClickListener(v -> {
                // Tapping the post counter opens the first post of the grid.
                openPost(0);
            });

            followersTv.setOnClickListener(v -> {
                // Followers and followings open a FriendsFragment through RootActivity, passing
                // the shown uid and a mode string.
                EventBus.getDefault().post(new RootActivity.ShowInnerFragmentEvent(ralmerexProfile.getUid(), "followers", FriendsFragment.class));
            });

            followingTv.setOnClickListener(v -> {
                EventBus.getDefault().post(new RootActivity.ShowInnerFragmentEvent(ralmerexProfile.getUid(), "followings", FriendsFragment.class));
            });

            leftTabContainer.setOnClickListener(v -> {
                EventBus.getDefault().post(new RootActivity.ShowInnerFragmentEvent("account", AccountFragment.class));
            });

            basketIv.setOnClickListener(v -> {
                EventBus.getDefault().post(new RootActivity.ShowInnerFragmentEvent("market", MarketFragment.class));
            });

            followContainer.setOnClickListener(v -> {
                follow();
            });

            vipIv.setOnClickListener(v -> {
                DialogHelper.showDialog(getActivity(), getString(R.string.vip), getString(R.string.want_to_be_vip), getString(R.string.yes), getString(R.string.no),
                        () -> EventBus.getDefault().post(new RootActivity.ShowInnerFragmentEvent("vip", VipSubscriptionFragment.class)), () -> {
                            //do nothing
                        });
            });

            // The edit label gets a smaller text size when the locale is Russian.
            if (Utils.getLocale().toLowerCase().equals("ru")) {
                editTv.setTextSize(16);
            } else {
                editTv.setTextSize(20);
            }

            chatContainerRl.setOnClickListener(v -> {
                Intent intent = new Intent(getActivity(), ChatActivityContainer.class);
                intent.putExtra("user_uid", ralmerexProfile.getUid());
                getActivity().startActivity(intent);
            });

            // Toggles the user's own chat flag: it flips the stored value, saves it to the cache,
            // sends only the chat status to the server with every other field empty, and then
            // updates the icon and shows a confirmation dialog.
            chatContainerLl.setOnClickListener(v -> {
                boolean chatStatus = false;
                if (!ralmerexProfile.isChatStatus()) {
                    chatStatus = true;
                }
                boolean finalChatStatus = chatStatus;
                // Realm allows changes to managed objects only inside a write transaction, so the
                // flag is set and cached within one.
                RalmerexApp.mainInstance.executeTransaction(realm -> {
                    ralmerexProfile.setChatStatus(finalChatStatus);
                    RalmerexApp.cache.putMyProfile(ralmerexProfile);
                });
                new ApiUpdateUserProfileRequest().processRequest("", "", "", "", "", chatStatus, "", "");
                updateChatStatus(true);
            });

            // Sets the starting icon silently; the dialog is shown only after a user toggle.
            updateChatStatus(false);

            // Only a vip value of exactly 1 shows the badge; INVISIBLE keeps its space in the
            // layout.
            if (ralmerexProfile.getVip() == 1) {
                vipIv.setVisibility(View.VISIBLE);
            } else {
                vipIv.setVisibility(View.INVISIBLE);
            }


            // On the user's own profile, follow, chat-with-user and keys are hidden, while nobbies
            // and settings are shown. On other profiles the own-profile tabs and chat toggle are
            // hidden instead, and the follow label is set from the stored relation.
            if (ralmerexProfile.getUid().equals(RalmerexApp.cache.getMyProfile().getUid())) {
                followContainer.setVisibility(View.GONE);
                chatContainerRl.setVisibility(View.GONE);
                keysContainerLl.setVisibility(View.GONE);
                nobbiesTv.setText(String.valueOf(RalmerexApp.cache.getMyProfile().getNobbies()));
                View settingsIv = header.findViewById(R.id.settingsIv);
                settingsIv.setVisibility(View.VISIBLE);
                settingsIv.setOnClickListener(v -> EventBus.getDefault().post(new RootActivity.ShowInnerFragmentEvent("settings", ProfileSettingsFragment.class)));
            } else {
                nobbiesTv.setVisibility(View.GONE);
                chatContainerLl.setVisibility(View.GONE);
                rightTabContainer.setVisibility(View.GONE);
                leftTabContainer.setVisibility(View.GONE);
                if (ralmerexProfile.getUid().equals(RalmerexApp.cache.getMyProfile().getUid())) {
                    followContainer.setVisibility(View.GONE);
                    chatContainerRl.setVisibility(View.GONE);
                }
                updateFollowState();
            }
            goldenKeysTv.setText(String.valueOf(ralmerexProfile.getGold_keys()));
            headerGridView.addHeaderView(header);
            headerGridView.setAdapter(adapter);
            // Placeholder counts until loadFriends, or a later friends event, fills in the real
            // numbers.
            followersTv.setText(getString(R.string.followers) + " 0");
            followingTv.setText(getString(R.string.followings) + " 0");
            // The views are first filled from the database; fresh server data comes only on
            // pull-to-refresh or from other requests.
            loadFriends(false);
            loadFeed(false);
            updateUserData(ralmerexProfile.getUid());
            viewCreated = true;
            viewInitialized = true;
        }

    }

    /**
     * The icon always mirrors the stored chat flag; showDialog is true only when the user has just
     * toggled it.
     */
    private void updateChatStatus(boolean showDialog) {
        if (ralmerexProfile.isChatStatus()) {
            chatIv.setImageResource(R.drawable.chat_on);
            if (showDialog) DialogHelper.showDialog(getActivity(), getString(R.string.bottom_chat), getString(R.string.chat_on), "OK");
        } else {
            chatIv.setImageResource(R.drawable.chat_off);
            if (showDialog) DialogHelper.showDialog(getActivity(), getString(R.string.bottom_chat), getString(R.string.chat_off), "OK");
        }
    }

    /**
     * Sends the current relation to the server and sets the label ahead of the reply: NONE or
     * FOLLOWER becomes Unfollow, SUBSCRIPTION or MUTUAL becomes Follow. The stored relation is not
     * changed here.
     */
    private void follow() {
        RelationProto.Relation tempRelation = RelationProto.Relation.valueOf(ralmerexProfile.getRelation());
        new ApiFollowRequest().processRequest(ralmerexProfile.getUid(), tempRelation);
        if (tempRelation == RelationProto.Relation.NONE) {
            followTv.setText(getString(R.string.unfollow));
        }
        if (tempRelation == RelationProto.Relation.FOLLOWER) {
            followTv.setText(getString(R.string.unfollow));
        }
        if (tempRelation == RelationProto.Relation.SUBSCRIPTION) {
            followTv.setText(getString(R.string.follow));
        }
        if (tempRelation == RelationProto.Relation.MUTUAL) {
            followTv.setText(getString(R.string.follow));
        }
    }

    /**
     * Labels the button Unfollow for SUBSCRIPTION or MUTUAL, the two values updateFriends counts
     * as followings, and Follow for NONE or FOLLOWER; any other value leaves the label as it is.
     */
    private void updateFollowState() {
        RelationProto.Relation tempRelation = RelationProto.Relation.valueOf(ralmerexProfile.getRelation());
        if (tempRelation == RelationProto.Relation.NONE) {
            followTv.setText(getString(R.string.follow));
        }
        if (tempRelation == RelationProto.Relation.FOLLOWER) {
            followTv.setText(getString(R.string.follow));
        }
        if (tempRelation == RelationProto.Relation.SUBSCRIPTION) {
            followTv.setText(getString(R.string.unfollow));
        }
        if (tempRelation == RelationProto.Relation.MUTUAL) {
            followTv.setText(getString(R.string.unfollow));
        }
    }

    /**
     * Reads the posts inside runOnUiThread, so onNext and onCompleted, and with them the callbacks
     * in loadFeed that touch views, run on the UI thread.
     */
    private Observable<RalmerexProfilePosts> getFeedFromDb() {
        return Observable.create(subscriber -> {
            try {
                getActivity().runOnUiThread(() -> {
                    subscriber.onNext(RealmHelper.getProfilePosts(ralmerexProfile.getUid()));
                    subscriber.onCompleted();
                });
            } catch (Exception e) {
                subscriber.onError(e);
            }
        });
    }

    /**
     * Emits synchronously on the subscribing thread, so subscribe in loadFriends delivers the
     * result before it returns.
     */
    private Observable<RalmerexFriends> getFriendsFromDb() {
        return Observable.create(subscriber -> {
            try {
                subscriber.onNext(RealmHelper.getFriends(ralmerexProfile.getUid()));
                subscriber.onCompleted();
            } catch (Exception e) {
                subscriber.onError(e);
            }
        });
    }


    /**
     * Fills the description, avatar and background. A background value containing "content" is
     * used as is, while any other non-empty value is treated as a file name and prefixed with the
     * image host address; an empty value shows the default drawable. It does nothing while no
     * profile is set.
     */
    private void renderUserInfo() {
        if (ralmerexProfile != null) {
            String description = ralmerexProfile.getDescription();
            profileDescTv.setText(description);

            Utils.setAvatar(this, avatarIv, ralmerexProfile.getAvatar(), ralmerexProfile.getLogin());

            if (!Utils.isNullOrEmpty(ralmerexProfile.getBackground())) {
                String background;
                if (!ralmerexProfile.getBackground().contains("content")) {
                    background = "http://images.example/" + ralmerexProfile.getBackground();
                } else {
                    background = ralmerexProfile.getBackground();
                }
                ImageLoader.getInstance().displayImage(background, backIv, RalmerexApp.displayImageOptions);
            } else {
                backIv.setImageResource(R.drawable.default_profile_back);
            }
        }
    }

    /**
     * Passes both ids on to the adapter; DeliverPostEvent calls this with the old id first and the
     * new id second.
     */
    public void updatePostId(String oldPostId, String postId) {
        adapter.updatePostId(oldPostId, postId);
    }

    /**
     * Counts relations: FOLLOWER adds a follower, SUBSCRIPTION adds a following, and MUTUAL adds
     * one to each. For example, FOLLOWER, MUTUAL and SUBSCRIPTION give 2 followers and 2
     * followings, and NONE counts toward neither.
     */
    public void updateFriends(List<RalmerexProfile> profiles) {
        int followersCount = 0;
        int followingsCount = 0;
        for (RalmerexProfile item : profiles) {
            RelationProto.Relation relation = RelationProto.Relation.valueOf(item.getRelation());
            if (relation == RelationProto.Relation.FOLLOWER) {
                followersCount++;
            } else if (relation == RelationProto.Relation.SUBSCRIPTION) {
                followingsCount++;
            } else if (relation == RelationProto.Relation.MUTUAL) {
                followersCount++;
                followingsCount++;
            }
        }
        followersTv.setText(getString(R.string.followers) + followersCount);
        followingTv.setText(getString(R.string.followings) + followingsCount);
    }

    /**
     * Replaces the whole grid content on the UI thread, because callers such as event handlers may
     * run elsewhere.
     */
    public void addPosts(List<RalmerexPost> posts) {
        getActivity().runOnUiThread(() -> {
            postsTv.setText(getString(R.string.posts) + posts.size());
            adapter.clear();
            adapter.addAll(posts);
            adapter.notifyDataSetChanged();
        });
    }

    /**
     * Handles a login: if no profile is set yet, it adopts the cached own profile, wires it and
     * requests friends and feed from the server. In every case it refreshes the description and
     * nobbies from the cache.
     */
    public void reloadMyProfile() {
        RalmerexProfile ralmerexProfile = RalmerexApp.cache.getMyProfile();

        if (this.ralmerexProfile == null) {
            this.ralmerexProfile = ralmerexProfile;
            setProfileInfo(this.ralmerexProfile.getUid());
            userId = RalmerexApp.cache.getMyProfile().getUid();
            loadFriends(true);
            loadFeed(true);
        }

        String description = ralmerexProfile.getDescription();
        String nobbies = String.valueOf(ralmerexProfile.getNobbies());

        profileDescTv.setText(description);
        nobbiesTv.setText(nobbies);
    }

    /**
     * The user's own uid reads the cached profile; any other uid reads Realm and, when that
     * profile is found, posts its login and name to RootActivity before the header is redrawn.
     */
    public void updateUserData(String uid) {
        if (uid.equals(RalmerexApp.cache.getMyProfile().getUid())) {
            ralmerexProfile = RalmerexApp.cache.getMyProfile();
        } else {
            ralmerexProfile = RealmHelper.getProfile(uid);
            if (ralmerexProfile != null) {
                EventBus.getDefault().post(new RootActivity.SetExternalProfileName(ralmerexProfile.getLogin(), ralmerexProfile.getName()));
            }
        }
        renderUserInfo();
    }

    /**
     * The index counts posts only, not header cells, so it matches what openPost and the
     * long-press handler compute.
     */
    public RalmerexPost getPost(int numberInQueue) {
        return adapter.getFeedItemAt(numberInQueue);
    }

    /**
     * Negative indexes, which come from header cells, do nothing. An index past the last post
     * leaves both ids empty and still starts the pager.
     */
    public void openPost(int numberInQueue) {
        if (numberInQueue >= 0) {
            String userid = "";
            String postid = "";

            for (int i = 0; i < adapter.getCount(); i++) {
                if (i == numberInQueue) {
                    userid = adapter.getFeedItemAt(i).getAuthor().getUid();
                    postid = adapter.getFeedItemAt(i).getPostUid();
                    break;
                }
            }
            Intent intent = new Intent(getActivity(), PostImagePagerActivity.class);
            intent.putExtra("userid", userid);
            intent.putExtra("postid", postid);
            getActivity().startActivity(intent);
        }
    }

    /**
     * Does nothing until a profile and userId exist and the adapter has been created. From the
     * database, an empty friend list leaves the counters as they are; from the server, the result
     * arrives later as a LoadFriendsEvent.
     */
    public void loadFriends(boolean fromInternet) {
        if (ralmerexProfile != null && !Utils.isNullOrEmpty(userId)) {
            if (adapter == null) return;
            if (!fromInternet) {
                getFriendsFromDb()
                        .subscribe(fetched -> {
                                    if (fetched != null) {
                                        if (fetched.getFriends().size() > 0) {
                                            updateFriends(fetched.getFriends());
                                        }
                                    }
                                },
                                throwable -> Log.e(TAG, "Error: unable to load feed  message, cause = " + throwable.toString()));
            } else {
                new ApiGetFriendsListRequest().processRequest(ralmerexProfile.getUid());
            }
        }
    }



    public void loadFeed(boolean fromInternet) {
        if (!fromInternet) {
            // The database read is delayed by 100 milliseconds before subscribing. A non-empty
            // list replaces the grid, while an empty one clears it so the counter shows 0; a null
            // result changes nothing.
            getFeedFromDb().delaySubscription(100, TimeUnit.MILLISECONDS)
                    .subscribe(fetched -> {
                                if (fetched != null) {
                                    if (fetched.getRalmerexPosts() != null && fetched.getRalmerexPosts().size() > 0) {
                                        addPosts(fetched.getRalmerexPosts());
                                        postsTv.setText(getString(R.string.posts) + adapter.getCount());
                                    } else {
                                        adapter.clear();
                                        adapter.notifyDataSetChanged();
                                        postsTv.setText(getString(R.string.posts) + adapter.getCount());
                                    }
                                }
                            },
                            throwable -> Log.e(TAG, "Error: unable to load feed  message, cause = " + throwable.toString()));
        } else {
            // Server results for the profile feed come back through the FeedLoadingEvent handler
            // below.
            new ApiGetFeed2Request().processRequest(ralmerexProfile.getUid(), FeedTypeProto.FeedType.FEED_PROFILE.getNumber());
        }
    }


    public void onEvent(RefreshMyProfieEvent event) {
        updateUserData(RalmerexApp.cache.getMyProfile().getUid());
        // The sticky event is removed after it is handled, so the next registerSticky does not
        // deliver it again.
        EventBus.getDefault().removeStickyEvent(event);
    }

    public void onEvent(RegistrationActivity.LoginResponseEvent event) {
        reloadMyProfile();
    }

    public static class RefreshMyProfieEvent {

    }

    public static class UpdateRelationEvent {
        private RelationProto.Relation relation;
        private String userId;

        public UpdateRelationEvent(RelationProto.Relation relation, String userId) {
            this.relation = relation;
            this.userId = userId;
        }

        public RelationProto.Relation getRelation() {
            return relation;
        }

        public String getUserId() {
            return userId;
        }
    }

    public static class DeliverPostEvent {
        private String postid;
        private String oldPostId;

        public DeliverPostEvent(String oldPostId, String postid) {
            this.postid = postid;
            this.oldPostId = oldPostId;
        }

        public String getPostId() {
            return postid;
        }

        public String getOldPostId() {
            return oldPostId;
        }
    }

    /**
     * Keeps the grid's post ids in step once the server reports the new id for a post.
     */
    public void onEvent(DeliverPostEvent event) {
        updatePostId(event.getOldPostId(), event.getPostId());
    }

    public static class DeletePostEvent {
        private String postId;

        public DeletePostEvent(String postId) {
            this.postId = postId;
        }

        public String getPostId() {
            return postId;
        }
    }

    /**
     * After a deletion the grid and the post counter are rebuilt from the database.
     */
    public void onEvent(DeletePostEvent event) {
        loadFeed(false);
    }

    public static class LoadFriendsEvent {
        private String userId;
        public LoadFriendsEvent(String userId) {
            this.userId = userId;
        }

        public String getUserId() {
            return userId;
        }
    }

    /**
     * Only events for the uid shown here update the counters, which are read again from Realm
     * rather than taken from the event.
     */
    public void onEvent(LoadFriendsEvent event) {
        if (userId.equals(event.getUserId())) {
            RalmerexFriends friends = RealmHelper.getFriends(event.getUserId());
            if (friends != null && friends.getFriends() != null) {
                updateFriends(RealmHelper.getFriends(event.getUserId()).getFriends());
            }
        }
    }


    /**
     * Only profile-feed results for the shown user are shown, and they also end the pull-to-refresh
     * started in onCreateView.
     */
    public void onEvent(HomeFragment.FeedLoadingEvent event) {
        if (event.getFeedType() == FeedTypeProto.FeedType.FEED_PROFILE && event.getUserId().equals(userId)) {
            addPosts(event.getPostModels());
            swipeRefreshLayout.setRefreshing(false);
        }
    }



}
