/*
 * Backs a RecyclerView list of ranked profiles that may carry a header at adapter position 0.
 * addAll turns a profile list into wrappers holding a 1-based rank and moves the last profile to
 * the front. onBindViewHolder and getItem shift adapter positions down by one when a header is
 * set, so list indexes stay 0-based. Each ViewHolder's avatar and chat clicks look up the profile
 * through the index stored at bind time.
 */
package com.ralmerex.app.ui.top.promotion;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;
import com.ralmerex.app.RalmerexApp;
import com.ralmerex.app.R;
import com.ralmerex.app.db.model.RalmerexProfile;
import com.ralmerex.app.ui.chat.ChatActivityContainer;
import com.ralmerex.app.ui.profile.ProfileFragmentExternal;
import com.ralmerex.app.ui.root.RootActivity;
import com.ralmerex.app.util.Utils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class PromotionAdapter extends UltimateViewAdapter<PromotionAdapter.ViewHolder> {


    private static final String TAG = PromotionAdapter.class.getSimpleName();

    /**
     * Pairs a profile with the rank shown in positionTv; the rank comes from addAll, not from the
     * wrapper's index in the list.
     */
    class PromotionWrapper {
        int position;
        RalmerexProfile ralmerexProfile;
    }

    private List<PromotionWrapper> ralmerexProfiles = new ArrayList<>();
    private Fragment fragment;

    public PromotionAdapter(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getAdapterItemCount() {
        return ralmerexProfiles.size();
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup) {

        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_promotion_profile, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // With a header, positions 1 to size are bound and position 0 is skipped; without one,
        // positions 0 to size-1 are bound. For example, with a header and 3 profiles, i=3 binds
        // list index 2.
        if (i < getItemCount() &&
                (customHeaderView != null ? i <= ralmerexProfiles.size() : i < ralmerexProfiles.size()) &&
                (customHeaderView != null ? i > 0 : true)) {

            // The header, when present, takes the first adapter position
            int index = customHeaderView != null ? i - 1 : i;

            // The click listeners are created once per holder, so they read this index to find the
            // profile bound most recently.
            viewHolder.index = index;

            Utils.setAvatar(fragment, viewHolder.avatarIv, ralmerexProfiles.get(index).ralmerexProfile.getAvatar(), ralmerexProfiles.get(index).ralmerexProfile.getLogin());
            viewHolder.nameTv.setText(ralmerexProfiles.get(index).ralmerexProfile.getLogin());
            viewHolder.keysTv.setText(String.valueOf(ralmerexProfiles.get(index).ralmerexProfile.getGold_keys()));
            // Shows the wrapper's rank, which for the first row can differ from its place in the
            // list.
            viewHolder.positionTv.setText(fragment.getString(R.string.position) + ": " + ralmerexProfiles.get(index).position);
        }
    }

    @Override
    public long generateHeaderId(int position) {
        // The id is the profile uid parsed as a long, or -1 when the position falls past the list.
        return getItem(position) != null ? Long.valueOf(getItem(position).getUid()) : -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup viewGroup) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.header_promotion, viewGroup, false);
        // The empty anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
        RecyclerView.ViewHolder vh = new RecyclerView.ViewHolder(view) {
        };
        return vh;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

    }

    /**
     * Replaces all contents. Profiles 0 to n-2 are appended in order with ranks 1 to n-1, and the
     * last profile is inserted at the front. It keeps the rank of an earlier entry with the same
     * uid only when that uid is the current user's; otherwise it gets rank n. Example: [A,B,C,A]
     * with A as the current user gives [A1,A1,B2,C3], while [A,B,C] gives [C3,A1,B2]. An empty
     * input leaves the list empty.
     */
    public void addAll(List<RalmerexProfile> ralmerexProfiles) {
        this.ralmerexProfiles.clear();
        boolean addedMySelf;
        // Rank counter, advanced once per input profile, the last included.
        int position = 1;
        for (int i = 0; i < ralmerexProfiles.size(); i++) {
            if (i == ralmerexProfiles.size() - 1) {
                // The last profile goes to the top, keeping its rank if it is the current user already listed
                addedMySelf = false;
                for (PromotionWrapper ralmerexProfile : this.ralmerexProfiles) {
                    if (ralmerexProfile.ralmerexProfile.getUid().equals(ralmerexProfiles.get(i).getUid()) &&
                            ralmerexProfile.ralmerexProfile.getUid().equals(RalmerexApp.cache.getMyProfile().getUid())) {
                        PromotionWrapper promotionWrapper = new PromotionWrapper();
                        promotionWrapper.ralmerexProfile = ralmerexProfiles.get(i);
                        promotionWrapper.position = ralmerexProfile.position;
                        this.ralmerexProfiles.add(0, promotionWrapper);
                        addedMySelf = true;
                        break;
                    }
                }
                if (!addedMySelf) {
                    PromotionWrapper promotionWrapper = new PromotionWrapper();
                    promotionWrapper.ralmerexProfile = ralmerexProfiles.get(i);
                    promotionWrapper.position = position;
                    this.ralmerexProfiles.add(0, promotionWrapper);
                }
            } else {
                PromotionWrapper promotionWrapper = new PromotionWrapper();
                promotionWrapper.ralmerexProfile = ralmerexProfiles.get(i);
                promotionWrapper.position = position;
                this.ralmerexProfiles.add(promotionWrapper);
            }
            position++;
        }
        notifyDataSetChanged();
    }

    /**
     * Takes an adapter position, so with a header it subtracts one first; positions past the end
     * return null.
     */
    public RalmerexProfile getItem(int position) {
        if (customHeaderView != null) {
            position--;
        }
        return position < ralmerexProfiles.size() ? ralmerexProfiles.get(position).ralmerexProfile : null;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public int index;
        public ImageView avatarIv;
        public ImageView chatIv;
        public TextView nameTv;
        public TextView keysTv;
        public TextView positionTv;
        public int position;

        public ViewHolder(View v) {
            super(v);

            // When findViewById returns null for avatarIv or chatIv, setting the listener throws a
            // NullPointerException, which is logged here and leaves that holder without click
            // handlers.
            try {
                avatarIv = (ImageView) v.findViewById(R.id.avatarIv);
                chatIv = (ImageView) v.findViewById(R.id.chatIv);
                nameTv = (TextView) v.findViewById(R.id.nameTv);
                keysTv = (TextView) v.findViewById(R.id.keysTv);
                positionTv = (TextView) v.findViewById(R.id.positionTv);
                // Avatar clicks ask the root activity, via EventBus, to show the external profile
                // fragment for this uid.
                avatarIv.setOnClickListener((View view) -> {
                    EventBus.getDefault().post(new RootActivity.ShowInnerFragmentEvent(ralmerexProfiles.get(index).ralmerexProfile.getUid(), "profileExternal", ProfileFragmentExternal.class));
                });
                // Chat clicks open ChatActivityContainer with the profile uid in the "user_uid"
                // extra.
                chatIv.setOnClickListener((View view) -> {
                    Intent intent = new Intent(fragment.getActivity(), ChatActivityContainer.class);
                    intent.putExtra("user_uid", ralmerexProfiles.get(index).ralmerexProfile.getUid());
                    fragment.getActivity().startActivity(intent);
                });
            } catch (NullPointerException e) {
                Log.e(TAG, "ViewHolder can't inflate it's views, seems we have header here. Error = " + e.toString());
            }
        }
    }
}
