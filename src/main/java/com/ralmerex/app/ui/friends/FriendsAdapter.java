/*
 * Backs a RecyclerView list of user profiles with avatar, login, optional name, VIP badge and a
 * follow or unfollow button. addAll replaces the rows with profiles sorted by login, each given
 * its relation to the current user from RealmHelper. onBindViewHolder copies each row's uid and
 * relation into its ViewHolder, whose click listeners post EventBus events carrying those values.
 * updateRelation changes one row after a relation change and drops it when the list belongs to the
 * current user.
 */
package com.ralmerex.app.ui.friends;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralmerex.app.RalmerexApp;
import com.ralmerex.app.R;
import com.ralmerex.app.db.ModelUtils;
import com.ralmerex.app.db.RealmHelper;
import com.ralmerex.app.db.model.RalmerexProfile;
import com.ralmerex.app.db.wrappers.ProfileModel;
import com.ralmerex.app.ui.chat.createchat.CreateChatActivity;
import com.ralmerex.app.util.Utils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import protos.generated.RelationProto;

public class FriendsAdapter extends RecyclerView.Adapter<FriendsAdapter.ViewHolder>{

  private List<ProfileModel> profiles;

  public FriendsAdapter() {
    profiles = new ArrayList<>();
  }

  @Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View v = LayoutInflater.from(parent.getContext()).inflate(
        R.layout.item_user_create_chat, parent, false);
    ViewHolder vh = new ViewHolder(v);
    return vh;
  }

  /**
   * The holder keeps the uid and relation of its current row, so listeners set once in the
   * constructor post values for whatever row the holder is bound to now.
   */
  @Override public void onBindViewHolder(final ViewHolder holder, int position) {
    holder.index = position;
    holder.userId = profiles.get(position).getUid();
    holder.relation = profiles.get(position).getRelation();

    Utils.setAvatar(holder.avatarIv, profiles.get(position).getAvatar(),
        profiles.get(position).getLogin());
    holder.userNameTv.setText(profiles.get(position).getLogin());
    if (!Utils.isNullOrEmpty(profiles.get(position).getName())) {
      holder.nameTv.setVisibility(View.VISIBLE);
      holder.nameTv.setText((profiles.get(position).getName()));
    } else holder.nameTv.setVisibility(View.GONE);

    if (profiles.get(position).getVip()==1) holder.showVip(true);
    else holder.showVip(false);

    // FOLLOWER shows "follow", SUBSCRIPTION and MUTUAL show "unfollow", and any other relation
    // falls back to "follow".
    RelationProto.Relation relation = RelationProto.Relation.valueOf(profiles.get(position)
        .getRelation());
    if (relation == RelationProto.Relation.FOLLOWER) holder.followTv.setText(R.string.follow);
    else if (relation == RelationProto.Relation.SUBSCRIPTION) {
      holder.followTv.setText(R.string.unfollow);
    } else if (relation == RelationProto.Relation.MUTUAL) {
      holder.followTv.setText(R.string.unfollow);
    } else holder.followTv.setText(R.string.follow);

    // The current user's own row gets no follow button.
    if (!holder.userId.equals(RalmerexApp.cache.getMyProfile().getUid()))
      holder.followBtn.setVisibility(View.VISIBLE);
    else holder.followBtn.setVisibility(View.GONE);
  }

  @Override public int getItemCount() {
    return profiles.size();
  }

  class ViewHolder extends RecyclerView.ViewHolder {
    public ImageView avatarIv, chatIv, vipIv;
    public TextView userNameTv, nameTv, followTv;
    public LinearLayout followBtn;
    public String userId;
    public int relation, index;

    /**
     * Each listener reads userId and relation when clicked, not when created, so a recycled holder
     * needs no new listeners.
     */
    public ViewHolder(View v) {
      super(v);
      avatarIv = (ImageView) v.findViewById(R.id.avatarIv);
      chatIv = (ImageView) v.findViewById(R.id.chatIv);
      vipIv = (ImageView) v.findViewById(R.id.vipIv);
      userNameTv = (TextView) v.findViewById(R.id.userNameTv);
      nameTv = (TextView) v.findViewById(R.id.nameTv);
      followBtn = (LinearLayout) v.findViewById(R.id.followBtn);
      followTv = (TextView) v.findViewById(R.id.followTv);

      userNameTv.setOnClickListener(v1 -> EventBus.getDefault()
          .post(new CreateChatActivity.OpenProfileEvent(userId)));
      avatarIv.setOnClickListener(v1 -> EventBus.getDefault()
          .post(new CreateChatActivity.OpenProfileEvent(userId)));
      chatIv.setOnClickListener(v1 -> EventBus.getDefault().post(new CreateChatActivity
          .OpenChatEvent(userId)));

      // The relation sent is the number the row was bound with, which FriendsFragment turns back
      // into an enum for the follow request.
      followBtn.setOnClickListener(
          v1 -> EventBus.getDefault().post(new FriendsFragment.SendFollowEvent(userId, relation)));
    }

    public void showVip(boolean show) {
      if (show) vipIv.setVisibility(View.VISIBLE);
      else vipIv.setVisibility(View.GONE);
    }
  }



  /**
   * The loop stops at the first uid match, so index ends at that row, or at profiles.size() when
   * no row matches: with three rows and a match in the second, index is 1, while with no match it
   * is 3 and the method returns. The new relation is stored before the owner check, so a row that
   * stays shows the changed label.
   */
  public void updateRelation(String userId, RelationProto.Relation relation, String owner) {
    int index = 0;
    for (ProfileModel profileModel : profiles) {
      if (profileModel.getUid().equals(userId)) {
        profileModel.setRelation(relation.getNumber());
        break;
      }
      index++;
    }
    // user is not in this list
    if (index >= profiles.size()) return;
    // When the list's owner is the current user, the changed user is removed from the list instead
    // of being redrawn.
    if (owner.equals(RalmerexApp.cache.getMyProfile().getUid())) {
      profiles.remove(index);
      notifyDataSetChanged();
    } else this.notifyItemChanged(index);
  }

  /**
   * Add data.
   */
  public void addAll(List<RalmerexProfile> ralmerexFriends) {
    // Collections.sort reorders the caller's list in place.
    Collections.sort(ralmerexFriends, (lhs, rhs) -> lhs.getLogin().compareTo(rhs.getLogin()));

    List<ProfileModel> profileModels = new ArrayList<>();
    for (RalmerexProfile profile : ralmerexFriends) {
      ProfileModel profileModel = ModelUtils.toModel(profile);
      // Any relation on the cached profile is replaced by the current user's relation to that uid.
      profileModel.setRelation(RealmHelper.getUserRelationWithMe(RalmerexApp.mainInstance, profile.getUid()).getNumber());
      profileModels.add(profileModel);
    }

    // The old rows are cleared only after the new ones are built, and no notify call is made here,
    // so the caller must call notifyDataSetChanged.
    profiles.clear();
    profiles.addAll(profileModels);
  }
}
