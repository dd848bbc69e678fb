/*
 * Shows either the followers or the followings of one user, read from the local Realm cache into a
 * FriendsAdapter. setUserData must be called first, because showProfilesFromCache returns with no
 * rows while the type or uid is unset. Between onStart and onStop the fragment is registered with
 * EventBus and handles the events the adapter rows post. It sends follow requests, updates or
 * reloads the list, opens a chat, and asks RootActivity to show a profile.
 */
package com.ralmerex.app.ui.friends;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralmerex.app.R;
import com.ralmerex.app.api.request.ApiFollowRequest;
import com.ralmerex.app.db.RealmHelper;
import com.ralmerex.app.db.model.RalmerexFriends;
import com.ralmerex.app.db.model.RalmerexProfile;
import com.ralmerex.app.ui.chat.ChatActivityContainer;
import com.ralmerex.app.ui.chat.createchat.CreateChatActivity;
import com.ralmerex.app.ui.profile.ProfileFragment;
import com.ralmerex.app.ui.profile.ProfileFragmentExternal;
import com.ralmerex.app.ui.root.RootActivity;
import com.ralmerex.app.util.Utils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import protos.generated.RelationProto;

public class FriendsFragment extends Fragment {

  private FriendsAdapter friendsAdapter;
  private String userId;
  private FriendsType friendsType = null;

  public enum FriendsType {
    FOLLOWERS(0), FOLLOWINGS(1);

    private final int value;

    FriendsType(int value) {
      this.value = value;
    }

    public int getValue() {
      return value;
    }
  }

  public static FriendsFragment newInstance() {
    return new FriendsFragment();
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_friends, container, false);

    RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
    recyclerView.setLayoutManager(layoutManager);
    friendsAdapter = new FriendsAdapter();
    recyclerView.setAdapter(friendsAdapter);

    showProfilesFromCache();
    return view;
  }

  @Override public void onStart() {
    super.onStart();
    EventBus.getDefault().register(this);
  }

  @Override public void onStop() {
    EventBus.getDefault().unregister(this);
    super.onStop();
  }

  /**
   * Set userId and type of friends.
   */
  public void setUserData(String userId, FriendsType friendsType) {
    this.userId = userId;
    this.friendsType = friendsType;
  }

  /**
   * Show profiles list from cache.
   */
  public void showProfilesFromCache() {
    // Without a type or a uid, the list is left as it is.
    if (friendsType == null || Utils.isNullOrEmpty(userId)) return;

    RalmerexFriends friends = RealmHelper.getFriends(userId);
    if (friends==null || friends.getFriends()==null) return;
    List<RalmerexProfile> profiles = friends.getFriends();
    List<RalmerexProfile> sortedProfiles = new ArrayList<>();
    // Relation 2 goes into both lists, 3 only into followings and 1 only into followers, and any
    // other value is dropped.
    for (RalmerexProfile profile : profiles) {
      if (friendsType == FriendsType.FOLLOWINGS && (profile.getRelation() == 3
          || profile.getRelation() == 2)) {
        sortedProfiles.add(profile);
      } else if (friendsType == FriendsType.FOLLOWERS && (profile.getRelation() == 1
          || profile.getRelation() == 2)) {
        sortedProfiles.add(profile);
      }
    }
    // addAll does not notify the adapter, so the notify call here is what redraws the list.
    friendsAdapter.addAll(sortedProfiles);
    friendsAdapter.notifyDataSetChanged();
  }

  public void onEvent(SendFollowEvent event) {
    new ApiFollowRequest().processRequest(event.getUserId(),
        RelationProto.Relation.valueOf(event.getRelation()));
  }

  public void onEvent(ProfileFragment.UpdateRelationEvent event) {
    // The list owner's uid is passed so the adapter can remove the row when this is the current
    // user's own list.
    friendsAdapter.updateRelation(event.getUserId(), event.getRelation(), userId);
  }

  public void onEvent(ProfileFragment.LoadFriendsEvent event) {
    showProfilesFromCache();
  }

  /**
   * The chat screen receives the other user's uid under the "user_uid" extra.
   */
  public void onEvent(CreateChatActivity.OpenChatEvent event) {
    Intent intent = new Intent(getActivity(), ChatActivityContainer.class);
    intent.putExtra("user_uid", event.getUserId());
    startActivity(intent);
  }

  /**
   * The profile is opened by posting another event for RootActivity rather than by starting a
   * screen here.
   */
  public void onEvent(CreateChatActivity.OpenProfileEvent event) {
    EventBus.getDefault().post(
        new RootActivity.ShowInnerFragmentEvent(event.getUserId(), "profileExternal",
            ProfileFragmentExternal.class));
  }

  /**
   * Carries the target uid and the relation number its row had when the follow button was clicked.
   */
  public static class SendFollowEvent {
    private String userId;
    private int relation;

    public SendFollowEvent(String userId, int relation) {
      this.userId = userId;
      this.relation = relation;
    }

    public String getUserId() {
      return userId;
    }

    public int getRelation() {
      return relation;
    }
  }
}
