/*
 * Shows one user's profile as a header (avatar, background, description, counters, follow and chat
 * controls) above a grid of that user's posts. The shown profile is set by setProfileInfo or by
 * EventBus events, and initViews then wires the header once per profile and starts friend and feed
 * loads. Loads either read Realm through small Observables or send server requests; the shared
 * fields ralmerexProfile, viewCreated and viewInitialized carry state between these paths. Posts
 * and friends from the server come back through the onEvent handlers. Events are received only
 * between onStart and onStop, and Realm changes only between onResume and onPause.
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
import com.ralmerex.app.api.request.ApiFollowRequest;
import com.ralmerex.app.api.request.ApiGetFeed2Request;
import com.ralmerex.app.api.request.ApiGetFriendsListRequest;
import com.ralmerex.app.api.request.ApiGetUserProfileRequest;
import com.ralmerex.app.api.request.ApiUpdateUserProfileRequest;
import com.ralmerex.app.db.ModelUtils;
import com.ralmerex.app.db.RealmHelper;
import com.ralmerex.app.db.model.RalmerexFeed;
import com.ralmerex.app.db.model.RalmerexFriends;
import com.ralmerex.app.db.model.RalmerexPost;
import com.ralmerex.app.db.model.RalmerexProfile;
import com.ralmerex.app.db.model.RalmerexProfilePosts;
import com.ralmerex.app.db.wrappers.PostModel;
import com.ralmerex.app.ui.adapters.FeedGridAdapter;
import com.ralmerex.app.ui.auth.RegistrationActivity;
import com.ralmerex.app.ui.chat.ChatActivityContainer;
import com.ralmerex.app.ui.comment.CommentActivityContainer;
import com.ralmerex.app.ui.friends.FriendsFragment;
import com.ralmerex.app.ui.home.HomeFragment;
import com.ralmerex.app.ui.market.MarketFragment;
import com.ralmerex.app.ui.postimagepager.PostImagePagerActivity;
import com.ralmerex.app.ui.profile.settings.AccountFragment;
import com.ralmerex.app.ui.root.RootActivity;
import com.ralmerex.app.ui.top.search.SearchFragment;
import com.ralmerex.app.ui.widget.HeaderGridView;
import com.ralmerex.app.util.Utils;
import com.nostra13.universalimageloader.core.ImageLoader;

import de.greenrobot.event.EventBus;

import io.realm.Realm;
import io.realm.RealmChangeListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Stack;
import java.util.concurrent.TimeUnit;

import protos.generated.FeedTypeProto;
import protos.generated.RelationProto;

import rx.Observable;

public class ProfileFragmentExternal extends Fragment {

  private final String TAG = ProfileFragment.class.getSimpleName();
  private FeedGridAdapter adapter;
  private SwipeRefreshLayout swipeRefreshLayout;

  private ImageView avatarIv;
  private TextView nobbiesTv;
  private TextView profileDescTv;
  private View leftTabContainer;
  private View rightTabContainer;
  private View chatContainerLl;
  private View chatContainerRl;
  private View keysContainerLl;
  private ImageView chatIv, basketIv, vipIv;
  private TextView goldenKeysTv;
  private TextView postsTv, followersTv, followingTv;
  private ImageView backIv;
  private View header;
  private View followContainer;
  private TextView followTv;
  private HeaderGridView headerGridView;
  /**
   * The profile on screen. initViews and most click listeners read it directly, so it must be set
   * before they run; updateUserData and the search event can replace it.
   */
  public RalmerexProfile ralmerexProfile;
  /**
   * Holds the list last passed to updateFriends; only its relation counts are shown.
   */
  private List<RalmerexProfile> friends = new ArrayList<>();

  /**
   * viewCreated is set once the views are looked up. viewInitialized keeps initViews from running
   * twice for the same profile, and switching profiles resets it to false.
   */
  private boolean viewCreated = false;
  private boolean viewInitialized = false;

  /**
   * Static, so it is shared by every instance; it holds ids of profiles left behind when switching
   * users, and each onCreateView replaces it with an empty stack.
   */
  public static Stack<String> usersStack = new Stack<>();

  /**
   * Any change in the main Realm recounts friends from local storage (skipCache false) rather than
   * asking the server; it is attached only while resumed.
   */
  private RealmChangeListener updateFriendsListener = () -> loadFriends(false);

  /**
   * When true, the follower and following counters also ask RootActivity to open the friends list.
   */
  private boolean fromRoot = true;

  /**
   * Defaults fromRoot to true, same as newInstance(true).
   */
  public static ProfileFragmentExternal newInstance() {
    ProfileFragmentExternal fragment = new ProfileFragmentExternal();
    Bundle bundle = new Bundle();
    bundle.putBoolean("fromRoot", true);
    fragment.setArguments(bundle);
    return fragment;
  }

  public static ProfileFragmentExternal newInstance(boolean fromRoot) {
    ProfileFragmentExternal fragment = new ProfileFragmentExternal();
    Bundle bundle = new Bundle();
    bundle.putBoolean("fromRoot", fromRoot);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.fragment_profile, container, false);
    // If the fragment was created without arguments, getArguments() returns null; the exception is
    // swallowed and fromRoot keeps its default of true.
    try {
      fromRoot = getArguments().getBoolean("fromRoot");
    } catch (Exception e) {
      Log.d("", "");
    }
    usersStack = new Stack<>();

    headerGridView = (HeaderGridView) v.findViewById(R.id.gridView);
    swipeRefreshLayout = (SwipeRefreshLayout) v.findViewById(R.id.swipeRefreshLayout);
    // Created before the header so initViews can attach both at once.
    adapter = new FeedGridAdapter(this);

    // Inflated against the grid only for layout parameters and not attached; initViews adds it as
    // the grid header.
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
    // Pull-to-refresh asks the server for both friends and posts, bypassing the local copies.
    swipeRefreshLayout.setOnRefreshListener(() -> {
      loadFriends(true);
      loadFeed(true);
    });

    // Covers setProfileInfo having run before the view existed; otherwise the view waits for
    // setProfileInfo or a search event.
    if (ralmerexProfile != null) {
      initViews();
    }
    viewCreated = true;
    return v;
  }

  @Override public void onResume() {
    super.onResume();

    // Only the user's own profile is reloaded on resume, and it uses the stored posts.
    // viewInitialized implies ralmerexProfile is set.
    if (viewCreated && viewInitialized && ralmerexProfile.getUid().equals(RalmerexApp.cache.getMyProfile().getUid())) {
      loadFeed(false);
    }
    // Registered here and removed in onPause, so the Realm listener never outlives the visible
    // state.
    RalmerexApp.mainInstance.addChangeListener(updateFriendsListener);
  }

  @Override public void onPause() {
    RalmerexApp.mainInstance.removeChangeListener(updateFriendsListener);
    super.onPause();
  }

  @Override public void onStart() {
    super.onStart();
    // Sticky registration also delivers the latest sticky event of each handled type right away,
    // such as a pending RefreshMyProfieEvent.
    EventBus.getDefault().registerSticky(this);
  }

  @Override public void onStop() {
    EventBus.getDefault().unregister(this);
    super.onStop();
  }

  @Override public void onAttach(Activity activity) {
    super.onAttach(activity);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
  }

  /**
   * Another user's profile is requested from the server, but the locally stored copy is read
   * straight away. initViews requires ralmerexProfile to be non-null.
   */
  public void setProfileInfo(String profileId) {
    if (! RalmerexApp.cache.getMyProfile().getUid().equals(profileId)) {
      Object[] arguments = new Object[] { profileId };
      new ApiGetUserProfileRequest().processRequest(arguments);
    }
    // When the profile is not stored yet this sets ralmerexProfile to null, and initViews is
    // skipped.
    ralmerexProfile = RealmHelper.getProfile(RalmerexApp.mainInstance, profileId);
    if (viewCreated && ralmerexProfile != null) {
      initViews();
    }
  }

  /**
   * Records the id of the profile being left so the history can be walked back.
   */
  public void addUserToBackstackHistory(String userId) {
    usersStack.push(userId);
    Log.d("", "");
  }

  private void initViews() {
    if (viewInitialized) {
      return;
    }
    avatarIv.bringToFront();

    // The click position is shifted down by 3 before lookup; positions 0 to 2 become negative and
    // openPost ignores them.
    headerGridView.setOnItemClickListener((parent, view, position, id) -> {
      openPost(position - 3);
    });

    // Tapping the post counter opens the first post in the grid.
    postsTv.setOnClickListener(v -> openPost(0));

    // The three container events are posted every time with the same uid and FOLLOWERS type; only
    // the RootActivity event depends on fromRoot.
    followersTv.setOnClickListener(v -> {
      if (ralmerexProfile != null && !Utils.isNullOrEmpty(ralmerexProfile.getUid())) {

          EventBus.getDefault().post(new CommentActivityContainer.ShowCommentFragmentEvent(CommentActivityContainer.CurrentCommentFragment.FRIENDS, ralmerexProfile.getUid(),
            FriendsFragment.FriendsType.FOLLOWERS));


        EventBus.getDefault().post(new ChatActivityContainer.ShowChatFragmentEvent(ChatActivityContainer.CurrentChatFragment.FRIENDS, ralmerexProfile.getUid(),
          FriendsFragment.FriendsType.FOLLOWERS));

          EventBus.getDefault().post(new PostImagePagerActivity.ShowImagePagerFragmentEvent(PostImagePagerActivity.PostImageCurrentFragment.FRIENDS,
            ralmerexProfile.getUid(), FriendsFragment.FriendsType.FOLLOWERS));


        if (fromRoot) {
          EventBus.getDefault().post(new RootActivity.ShowInnerFragmentEvent(ralmerexProfile.getUid(), "followers", FriendsFragment.class));
        }
      }
    });

    // Same as the followers counter, but with FOLLOWINGS and the "followings" tag.
    followingTv.setOnClickListener(v -> {
      if (ralmerexProfile != null && !Utils.isNullOrEmpty(ralmerexProfile.getUid())) {

          EventBus.getDefault().post(new CommentActivityContainer.ShowCommentFragmentEvent(CommentActivityContainer.CurrentCommentFragment.FRIENDS, ralmerexProfile.getUid(),
            FriendsFragment.FriendsType.FOLLOWINGS));


        EventBus.getDefault().post(new ChatActivityContainer.ShowChatFragmentEvent(ChatActivityContainer.CurrentChatFragment.FRIENDS, ralmerexProfile.getUid(),
          FriendsFragment.FriendsType.FOLLOWINGS));

          EventBus.getDefault().post(new PostImagePagerActivity.ShowImagePagerFragmentEvent(PostImagePagerActivity.PostImageCurrentFragment.FRIENDS,
            ralmerexProfile.getUid(), FriendsFragment.FriendsType.FOLLOWINGS));


        if (fromRoot) {
          EventBus.getDefault().post(new RootActivity.ShowInnerFragmentEvent(ralmerexProfile.getUid(), "followings", FriendsFragment.class));
        }
      }
    });

    leftTabContainer.setOnClickListener(v -> EventBus.getDefault().post(new RootActivity.ShowInnerFragmentEvent("account", AccountFragment.class)));

    basketIv.setOnClickListener(v -> EventBus.getDefault().post(new RootActivity.ShowInnerFragmentEvent("market", MarketFragment.class)));

    followContainer.setOnClickListener(v -> follow());

    // Opens a chat with the shown user, passing the uid under "user_uid".
    chatContainerRl.setOnClickListener(v -> {
      Intent intent = new Intent(getActivity(), ChatActivityContainer.class);
      intent.putExtra("user_uid", ralmerexProfile.getUid());
      getActivity().startActivity(intent);
    });

    // The flag sent is the opposite of the current chat status, so true sends false and false
    // sends true. The profile is written to Realm and the cache as it stands, and the request
    // carries five empty strings before the flag.
    chatContainerLl.setOnClickListener(v -> {
      boolean newChatStatus = false;
      if (!ralmerexProfile.isChatStatus()) {
        newChatStatus = true;
      }
      RealmHelper.createProfile(ralmerexProfile);
      RalmerexApp.cache.putMyProfile(ralmerexProfile);
      Object[] arguments = new Object[] { "", "", "", "", "", newChatStatus };
      new ApiUpdateUserProfileRequest().processRequest(arguments);
    });

    // Only the value 1 shows the badge; INVISIBLE keeps its space in the layout.
    if (ralmerexProfile.getVip() == 1) {
      vipIv.setVisibility(View.VISIBLE);
    } else {
      vipIv.setVisibility(View.INVISIBLE);
    }

    // On the user's own profile the follow, chat, keys and tab controls are hidden and the nobbies
    // count is shown. On another user's profile nobbies is hidden and the follow label is set from
    // the stored relation.
    if (ralmerexProfile.getUid().equals(RalmerexApp.cache.getMyProfile().getUid())) {
      followContainer.setVisibility(View.GONE);
      chatContainerRl.setVisibility(View.GONE);
      keysContainerLl.setVisibility(View.GONE);
      chatContainerLl.setVisibility(View.GONE);
      rightTabContainer.setVisibility(View.GONE);
      leftTabContainer.setVisibility(View.GONE);
      nobbiesTv.setText(String.valueOf(ralmerexProfile.getNobbies()));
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

    // This runs after the own/other branch and decides chatContainerRl's final visibility from the
    // chat status, keeping it hidden on the user's own profile.
    if (ralmerexProfile.isChatStatus() && !ralmerexProfile.getUid().equals(RalmerexApp.cache.getMyProfile().getUid())) {
      chatContainerRl.setVisibility(View.VISIBLE);
    } else {
      chatContainerRl.setVisibility(View.GONE);
    }
    // Set in both cases, even when its container is hidden.
    goldenKeysTv.setText(String.valueOf(ralmerexProfile.getGold_keys()));
    // headerAdded stops the header and adapter from being attached again when initViews reruns
    // after a profile switch.
    if (! headerGridView.headerAdded) {
      headerGridView.addHeaderView(header);
      headerGridView.setAdapter(adapter);
    }

    // Both loads go to the server; updateUserData then re-reads the profile and draws the avatar,
    // background and description.
    loadFriends(true);
    loadFeed(true);
    updateUserData(ralmerexProfile.getUid());
    viewCreated = true;
    viewInitialized = true;

    // Shows a zero count until updateFriends writes real numbers.
    if (followersTv.getText().toString().length() == 0) {
      followersTv.setText(getString(R.string.followers) + " 0");
    }

    if (followingTv.getText().toString().length() == 0) {
      followingTv.setText(getString(R.string.followings) + " 0");
    }
  }

  /**
   * The current relation is sent with the request, and the label flips right away to the state
   * expected after the click: NONE or FOLLOWER gives "unfollow", SUBSCRIPTION or MUTUAL gives
   * "follow". The stored relation is left unchanged here; updateRelation writes it later. An
   * unknown relation number makes valueOf return null, so the label is left as it was.
   */
  private void follow() {
    RelationProto.Relation relation = null;
    relation = RelationProto.Relation.valueOf(ralmerexProfile.getRelation());
    Object[] arguments = new Object[] { ralmerexProfile.getUid(), relation };

    new ApiFollowRequest().processRequest(arguments);
    if (relation == RelationProto.Relation.NONE) {
      followTv.setText(getString(R.string.unfollow));
    }
    if (relation == RelationProto.Relation.FOLLOWER) {
      followTv.setText(getString(R.string.unfollow));
    }
    if (relation == RelationProto.Relation.SUBSCRIPTION) {
      followTv.setText(getString(R.string.follow));
    }
    if (relation == RelationProto.Relation.MUTUAL) {
      followTv.setText(getString(R.string.follow));
    }
  }

  /**
   * Maps the stored relation to the label: SUBSCRIPTION and MUTUAL show "unfollow", NONE and
   * FOLLOWER show "follow". This is the reverse of the labels follow() sets after a click.
   */
  private void updateFollowState() {
    RelationProto.Relation relation = null;
    relation = RelationProto.Relation.valueOf(ralmerexProfile.getRelation());
    if (relation == RelationProto.Relation.NONE) {
      followTv.setText(getString(R.string.follow));
    }
    if (relation == RelationProto.Relation.FOLLOWER) {
      followTv.setText(getString(R.string.follow));
    }
    if (relation == RelationProto.Relation.SUBSCRIPTION) {
      followTv.setText(getString(R.string.unfollow));
    }
    if (relation == RelationProto.Relation.MUTUAL) {
      followTv.setText(getString(R.string.unfollow));
    }
  }

  /**
   * Does nothing while ralmerexProfile is null, so it is safe to call after a lookup that found
   * nothing.
   */
  private void renderUserInfo() {
    if (ralmerexProfile != null) {
      String desc = ralmerexProfile.getDescription();
      profileDescTv.setText(desc);
      Utils.setAvatar(this, avatarIv, ralmerexProfile.getAvatar(), ralmerexProfile.getLogin());

      if (! Utils.isNullOrEmpty(ralmerexProfile.getBackground())) {
        String wallpaper = "";
        // A background value that does not contain "content" is treated as a file name and
        // prefixed with the image host; any other value is passed to the image loader unchanged.
        if (!ralmerexProfile.getBackground().contains("content")) {
          wallpaper = "http://images.example/" + ralmerexProfile.getBackground();
        } else {
          wallpaper = ralmerexProfile.getBackground();
        }
        ImageLoader.getInstance().displayImage(wallpaper, backIv, RalmerexApp.displayImageOptions);
      } else {
        backIv.setImageResource(R.drawable.default_profile_back);
      }
    }
  }

  /**
   * With add true, each post in the grid is appended to the current user's stored feed; when no
   * feed exists, one is created from the first post. The feed is fetched again on each pass, so
   * later posts append to the feed just created. With add false, each grid post is removed from
   * that feed, if the feed exists.
   */
  private void addUserPostsToMyFeed(Realm instance, boolean add) {
    if (add) {
      for (int i = 0; i < adapter.getCount(); i++) {
        RalmerexFeed feed = RealmHelper.getFeed(instance, RalmerexApp.cache.getMyProfile().getUid());
        RalmerexPost post = ModelUtils.toModel((PostModel) adapter.getItem(i));
        if (feed == null) {
          RealmHelper.createFeed(RalmerexApp.cache.getMyProfile().getUid(), Collections.singletonList(post));
        } else if (feed.getRalmerexPosts() != null) {
          feed.getRalmerexPosts().add(post);
        }
      }
    } else {
      for (int i = 0; i < adapter.getCount(); i++) {
        RalmerexFeed feed = RealmHelper.getFeed(instance, RalmerexApp.cache.getMyProfile().getUid());
        RalmerexPost post = ModelUtils.toModel((PostModel) adapter.getItem(i));
        if (feed != null) {
          RealmHelper.removeFromFeed(RalmerexApp.cache.getMyProfile().getUid(), post);
        }
      }
    }
  }

  /**
   * The Realm read is posted to the UI thread, and onNext and onCompleted fire there. The result
   * may be null when nothing is stored.
   */
  private Observable<RalmerexProfilePosts> getFeedFromDb() {
    return Observable.create(subscriber -> {
      try {
        getActivity().runOnUiThread(() -> {
          RalmerexProfilePosts feed = RealmHelper.getProfilePosts(ralmerexProfile.getUid());
          subscriber.onNext(feed);
          subscriber.onCompleted();
        });
      } catch (Exception e) {
        subscriber.onError(e);
      }
    });
  }

  /**
   * Reads Realm on the subscribing thread and emits null if nothing is stored; any exception goes
   * to onError.
   */
  private Observable<RalmerexFriends> getFriendsFromDb() {
    return Observable.create(subscriber -> {
      try {
        RalmerexFriends feed = RealmHelper.getFriends(ralmerexProfile.getUid());
        subscriber.onNext(feed);
        subscriber.onCompleted();
      } catch (Exception e) {
        subscriber.onError(e);
      }
    });
  }

  public void updatePostId(String oldPostId, String postId) {
    adapter.updatePostId(oldPostId, postId);
  }

  /**
   * Each FOLLOWER adds a follower, each SUBSCRIPTION a following, and each MUTUAL adds one to
   * both. For example, FOLLOWER, MUTUAL and NONE give 2 followers and 1 following. The count is
   * appended straight after the label string.
   */
  public void updateFriends(List<RalmerexProfile> friends) {
    int followers = 0, following = 0;
    this.friends = friends;
    for (RalmerexProfile item : this.friends) {
      RelationProto.Relation relation = RelationProto.Relation.valueOf(item.getRelation());
      if (relation == RelationProto.Relation.FOLLOWER) {
        followers ++;
      } else if (relation == RelationProto.Relation.SUBSCRIPTION){
        following ++;
      } else if (relation == RelationProto.Relation.MUTUAL) {
        followers ++;
        following ++;
      }
    }
    followersTv.setText(getString(R.string.followers) + followers);
    followingTv.setText(getString(R.string.followings) + following);
  }

  /**
   * Acts only in the fragment tagged "profileExternal" and only for the shown user. It requests
   * fresh friends and home feed, stores the new relation on the profile inside a transaction, then
   * relabels the follow button.
   */
  public void updateRelation(ProfileFragment.UpdateRelationEvent postLikedEvent) {
    if ("profileExternal".equals(getTag()) && postLikedEvent != null && postLikedEvent.getUserId().equals(ralmerexProfile.getUid())) {
      Object[] arguments = new Object[] { ralmerexProfile.getUid() };
      new ApiGetFriendsListRequest().processRequest(arguments);
      arguments = new Object[] { RalmerexApp.cache.getMyProfile().getUid(), FeedTypeProto.FeedType.FEED_HOME.getNumber() };
      new ApiGetFeed2Request().processRequest(arguments);
      Realm instance = Realm.getDefaultInstance();
      instance.executeTransaction(realm -> ralmerexProfile.setRelation(postLikedEvent.getRelation().getNumber()));
      instance.close();
      updateFollowState();
    }
  }

  /**
   * Replaces the grid contents rather than appending, on the UI thread, because callers may arrive
   * from other threads.
   */
  public void addPosts(List<RalmerexPost> ralmerexPosts) {
    getActivity().runOnUiThread(() -> {
      postsTv.setText(getString(R.string.posts) + ralmerexPosts.size());
      adapter.clear();
      adapter.addAll(ralmerexPosts);
      adapter.notifyDataSetChanged();
    });
  }

  /**
   * Refreshes only the description and nobbies count from the cached own profile.
   */
  public void reloadMyProfile() {
    RalmerexProfile profile = RalmerexApp.cache.getMyProfile();
    String desc = profile.getDescription();
    profileDescTv.setText(desc);
    nobbiesTv.setText(String.valueOf(profile.getNobbies()));
  }

  /**
   * The user's own profile comes from the cache and other profiles from Realm; for others the
   * login and name are posted so the root screen can show them. A missing profile leaves
   * ralmerexProfile null, and nothing is rendered.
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
   * Scans the grid for the index equal to position. When position is past the end, both ids stay
   * empty and the activity still opens with empty extras.
   */
  public void openPost(int position) {
    if (position >= 0) {
      String userId = "";
      String postId = "";
      for (int i = 0; i < adapter.getCount(); i++) {
        if (i == position) {
          userId = adapter.getFeedItemAt(i).getAuthor().getUid();
          postId = adapter.getFeedItemAt(i).getPostUid();
          break;
        }
      }

      Intent intent = new Intent(getActivity(), PostImagePagerActivity.class);
      intent.putExtra("userid", userId);
      intent.putExtra("postid", postId);
      getActivity().startActivity(intent);
    }
  }

  /**
   * Nothing happens until a profile with a uid is set and the adapter exists. The local path
   * updates counts only when the stored list is non-empty; the server path leaves the counts as
   * they are.
   */
  public void loadFriends(boolean skipCache) {
      if (ralmerexProfile != null && ! Utils.isNullOrEmpty(ralmerexProfile.getUid()) && adapter != null) {
          if (!skipCache) {
              getFriendsFromDb().subscribe(success -> {
                      if (success != null && (success.getFriends().size() > 0)) {
                          updateFriends(success.getFriends());
                      }
                  },
                  error -> Log.e(TAG, "Error: unable to load feed "
                      + " message, cause = " + error.toString()));
          } else {
              Object[] arguments = new Object[]{ralmerexProfile.getUid()};
              new ApiGetFriendsListRequest().processRequest(arguments);
          }
      }
  }

  /**
   * The local read always runs first, after a 100 ms delay. Stored posts are used only when
   * ignoreCache is false and at least one exists; otherwise the profile feed is requested from the
   * server.
   */
  public void loadFeed(boolean ignoreCache) {
    getFeedFromDb()
      .delaySubscription(100, TimeUnit.MILLISECONDS)
      .subscribe(success -> {
          if (success != null && (success.getRalmerexPosts().size() > 0) && ! ignoreCache) {
            addPosts(success.getRalmerexPosts());
          } else {
            Object[] arguments = new Object[] { ralmerexProfile.getUid(), FeedTypeProto.FeedType.FEED_PROFILE.getNumber() };
            new ApiGetFeed2Request().processRequest(arguments);
          }
        },
        error -> Log.e(TAG, "Error: unable to load feed "
          + " message, cause = " + error.toString()));
  }

  /**
   * Asks the fragment to switch to another user. The one-argument form does not record the current
   * user in the history.
   */
  public static class ChangeExternalUserProfileEvent {

      private String userId;
      private boolean addToBackStack;

      public ChangeExternalUserProfileEvent(String uId) {
          userId = uId;
          addToBackStack = false;
      }

      public ChangeExternalUserProfileEvent(String uId, boolean addToBackStack) {
          this.userId = uId;
          this.addToBackStack = addToBackStack;
      }

      public String getUserId() {
          return userId;
      }

      public boolean isAddToBackStack() {
          return addToBackStack;
      }
  }

    /**
     * Records the current user if asked, then clears the posts and counters and resets
     * viewInitialized so the header is rebuilt for the new profile. The background is reset to the
     * default before renderUserInfo, which replaces it when the new profile has one.
     */
    public void onEvent(ChangeExternalUserProfileEvent profileEvent) {
        Log.d("", "");
        if (profileEvent.isAddToBackStack()) {
            addUserToBackstackHistory(ralmerexProfile.getUid());
        }
        viewCreated = true;
        viewInitialized = false;
        adapter.clear();
        adapter.notifyDataSetChanged();
        updateFriends(new ArrayList<>());
        setProfileInfo(profileEvent.getUserId());
        backIv.setImageResource(R.drawable.default_profile_back);
        renderUserInfo();
    }

    /**
     * A profile that was not stored when the fragment opened gets its views built now; otherwise
     * only the follow label and user info are refreshed.
     */
    public void onEvent(SearchFragment.OpenUserProfileEvent profileEvent) {
        ralmerexProfile = profileEvent.getRalmerexProfile();
        initViews();
        updateFollowState();
        renderUserInfo();
    }

    public void onEvent(ProfileFragment.UpdateRelationEvent postLikedEvent) {
        updateRelation(postLikedEvent);
    }

    /**
     * Removing the sticky event stops it from being delivered again on the next onStart.
     */
    public void onEvent(ProfileFragment.RefreshMyProfieEvent refreshMyProfieEvent) {
      if (ralmerexProfile != null && ralmerexProfile.getUid().equals(RalmerexApp.cache.getMyProfile().getUid())) {
        updateUserData(RalmerexApp.cache.getMyProfile().getUid());
      }
      EventBus.getDefault().removeStickyEvent(refreshMyProfieEvent);
  }

    /**
     * A login response refreshes the header only when the fragment shows the user's own profile.
     */
    public void onEvent(RegistrationActivity.LoginResponseEvent success)
    {
        if (ralmerexProfile != null && ralmerexProfile.getUid().equals(RalmerexApp.cache.getMyProfile().getUid())) {
            reloadMyProfile();
        }
    }

  public void onEvent(ProfileFragment.DeliverPostEvent deliverPostEvent) {
    updatePostId(deliverPostEvent.getOldPostId(), deliverPostEvent.getPostId());
  }

  /**
   * After a delete the grid reloads from Realm, falling back to the server when nothing is stored.
   */
  public void onEvent(ProfileFragment.DeletePostEvent profileEvent) {
    loadFeed(false);
  }

  /**
   * Ignores friend lists for other users and recounts from the Realm copy.
   */
  public void onEvent(ProfileFragment.LoadFriendsEvent loadFriendsEvent) {
    if ( ralmerexProfile.getUid().equals(loadFriendsEvent.getUserId())) {
      RalmerexFriends friends = RealmHelper.getFriends(loadFriendsEvent.getUserId());
      if (friends != null && friends.getFriends() != null) {
        updateFriends(RealmHelper.getFriends(loadFriendsEvent.getUserId()).getFriends());
      }
    }
  }

  /**
   * Accepts only profile feeds for the shown user and never for the user's own profile, which
   * relies on the Realm path instead.
   */
  public void onEvent(HomeFragment.FeedLoadingEvent feedLoaded) {
    if(feedLoaded.getFeedType() == FeedTypeProto.FeedType.FEED_PROFILE && !feedLoaded.getUserId().equals(RalmerexApp.cache.getMyProfile().getUid())
        && ralmerexProfile != null && feedLoaded.getUserId().equals(ralmerexProfile.getUid())){
      addPosts(feedLoaded.getPostModels());
    }
  }
}
