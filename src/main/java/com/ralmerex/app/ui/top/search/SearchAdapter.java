/*
 * Binds a list of profiles to rows showing the login, an optional name, a VIP badge, a chat icon
 * and an avatar. Each ViewHolder keeps the uid of the profile it currently shows. Its click
 * listeners are set once when the holder is created and post that uid on EventBus as a
 * profile-open or chat-open event for SearchFragment to handle. addData and clearData replace the
 * whole list and redraw every row.
 */
package com.ralmerex.app.ui.top.search;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralmerex.app.R;
import com.ralmerex.app.db.model.RalmerexProfile;
import com.ralmerex.app.util.Utils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.ViewHolder> {
    private List<RalmerexProfile> ralmerexProfiles = new ArrayList<>();
    private Fragment fragment;

    public SearchAdapter(Fragment fragment) {
        this.fragment = fragment;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View followBtn;
        public View nameContainer;
        public ImageView chatIv;
        public TextView userNameTv;
        public TextView nameTv;
        public View parentView;
        public ImageView avatarIv;
        public ImageView vipIv;
        /**
         * Rewritten on every bind, so a recycled row's listeners post the uid of the profile it
         * now shows, not the one it was created for.
         */
        public String uid;

        public ViewHolder(View v) {
            super(v);
            followBtn = v.findViewById(R.id.followBtn);
            nameContainer = v.findViewById(R.id.nameContainer);
            userNameTv = (TextView) v.findViewById(R.id.userNameTv);
            nameTv = (TextView) v.findViewById(R.id.nameTv);
            parentView = v.findViewById(R.id.parentView);
            chatIv = (ImageView) v.findViewById(R.id.chatIv);
            avatarIv = (ImageView) v.findViewById(R.id.avatarIv);
            vipIv = (ImageView) v.findViewById(R.id.vipIv);
            parentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new SearchFragment.GetUserProfileInfoEvent(uid));
                }
            });

            chatIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new SearchFragment.OpenChatEvent(uid));
                }
            });
        }

        public void showVip(boolean state) {
            if (state) {
                vipIv.setVisibility(View.VISIBLE);
            } else {
                vipIv.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public SearchAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_create_chat, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Name and login default to empty strings, so a null value never reaches setText; an empty
        // name hides nameTv instead of leaving a blank line.
        String userLogin = "";
        String userName = "";
        if (!Utils.isNullOrEmpty(ralmerexProfiles.get(position).getName())) {
            userName = ralmerexProfiles.get(position).getName();
        }

        if (!Utils.isNullOrEmpty(ralmerexProfiles.get(position).getLogin())) {
            userLogin = ralmerexProfiles.get(position).getLogin();
        }

        if (Utils.isNullOrEmpty(userName)) {
            holder.nameTv.setVisibility(View.GONE);
        } else {
            holder.nameTv.setVisibility(View.VISIBLE);
            holder.nameTv.setText(userName);
        }

        holder.uid = ralmerexProfiles.get(position).getUid();
        holder.userNameTv.setText(userLogin);
        // Only a vip value of exactly 1 shows the badge; 0, 2 or any other value hides it.
        holder.showVip(ralmerexProfiles.get(position).getVip() == 1);
        // The follow button is hidden on every row, and the chat icon, and with it OpenChatEvent,
        // is offered only for profiles whose chat status is true.
        holder.followBtn.setVisibility(View.GONE);
        holder.chatIv.setVisibility(ralmerexProfiles.get(position).isChatStatus() ? View.VISIBLE : View.GONE);
        Utils.setAvatar(fragment, holder.avatarIv, ralmerexProfiles.get(position).getAvatar(), userLogin);
    }

    @Override
    public int getItemCount() {
        return ralmerexProfiles.size();
    }

    public void clearData() {
        ralmerexProfiles.clear();
        notifyDataSetChanged();
    }

    /**
     * Replaces rather than appends, copying the given list so later changes to the caller's list
     * do not reach the adapter; a null list throws from addAll.
     */
    public void addData(List<RalmerexProfile> ralmerexProfiles) {
        this.ralmerexProfiles.clear();
        this.ralmerexProfiles.addAll(ralmerexProfiles);
        notifyDataSetChanged();
    }
}
