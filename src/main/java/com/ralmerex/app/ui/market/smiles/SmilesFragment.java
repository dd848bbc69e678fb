/*
 * Builds the smile market screen as one SmilesRow per smile category stored in Realm, stacked in a
 * LinearLayout. onCreateView sets the global subscription flag, wires the subscribe button and
 * starts a categories request. onResume builds rows from whatever Realm already holds, and a
 * SmileCategoriesLoadedEvent received through EventBus runs the same build. onPause removes all
 * row views, which lets the next build run, because loadSmileCategories only acts on an empty
 * parent.
 */
package com.ralmerex.app.ui.market.smiles;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ralmerex.app.RalmerexApp;
import com.ralmerex.app.R;
import com.ralmerex.app.api.request.ApiGetSmileCategoriesRequest;
import com.ralmerex.app.db.RealmHelper;
import com.ralmerex.app.db.model.RalmerexSmileCategory;
import com.ralmerex.app.db.model.RalmerexUserSubscriptions;
import com.ralmerex.app.ui.chat.ChatActivityContainer;
import com.ralmerex.app.ui.market.SmileSubscriptionFragment;
import com.ralmerex.app.ui.root.RootActivity;
import com.ralmerex.app.util.DialogHelper;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class SmilesFragment extends Fragment {

    private List<SmilesRow> smiles = new ArrayList<>();
    private LinearLayout smilesCategoriesParent;

    public static SmilesFragment newInstance() {
        return new SmilesFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_smiles, container, false);
        smilesCategoriesParent = (LinearLayout) view.findViewById(R.id.smilesCategoriesParent);
        // Subscription state is recomputed each time the view is created; SmilesRow reads
        // RalmerexApp.isSubscribed to decide whether paid categories may be downloaded.
        long now = System.currentTimeMillis();
        RalmerexUserSubscriptions userSubscriptions = RealmHelper.getUserSubscriptions(RalmerexApp.cache.getMyProfile().getUid());
        // && binds tighter than ||, so any of three cases counts: an active smile subscription not
        // yet expired, an active VIP subscription not yet expired, or a profile vip value of 1. An
        // active smile subscription that expired before now, with vip 0 and no VIP subscription,
        // gives false.
        if (userSubscriptions.isSmileSubscriptionActive() && userSubscriptions.getSmileSubscriptionExpireDate() > now ||
                userSubscriptions.isVipSubscriptionActive() && userSubscriptions.getVipSubscriptionExpireDate() > now ||
                RalmerexApp.cache.getMyProfile().getVip() == 1)
            RalmerexApp.isSubscribed = true;
        else
            RalmerexApp.isSubscribed = false;

        View subscribeBtn = view.findViewById(R.id.subscribeBtn);
        // Posts two navigation events, one for RootActivity and one for ChatActivityContainer, so
        // the subscription screen can be opened from either container.
        subscribeBtn.setOnClickListener(v -> {
            EventBus.getDefault().post(new RootActivity.ShowInnerFragmentEvent("smile_subscription", SmileSubscriptionFragment.class));
            EventBus.getDefault().post(new ChatActivityContainer.ShowChatFragmentEvent(ChatActivityContainer
                    .CurrentChatFragment.SMILES_SUBSCRIPTION));
        });

        smiles.clear();
        // The fragment learns the result through onEvent, which needs the EventBus registration
        // made in onStart.
        new ApiGetSmileCategoriesRequest().processRequest(null);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        loadSmileCategories();
    }

    @Override
    public void onPause() {
        smilesCategoriesParent.removeAllViews();
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    private void loadSmileCategories() {
        // The empty-parent check keeps rows from being built twice. If onResume already built
        // rows, a later success event does nothing. If Realm held no categories at resume, no rows
        // were added, and the event's call fills them.
        if (smilesCategoriesParent.getChildCount() == 0) {
            // rows are rebuilt from scratch, drop the ones from an earlier pass
            smiles.clear();
            List<RalmerexSmileCategory> smileCategoryList = RealmHelper.getSmileCategories();
            for (RalmerexSmileCategory ralmerexSmileCategory : smileCategoryList) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_smile_basket, smilesCategoriesParent, false);
                SmilesRow smilesRow = new SmilesRow(this, ralmerexSmileCategory, view);
                if (ralmerexSmileCategory.isFree())
                    view.findViewById(R.id.freeTv).setVisibility(View.VISIBLE);
                else
                    view.findViewById(R.id.freeTv).setVisibility(View.GONE);
                smiles.add(smilesRow);
            }

            for (SmilesRow smilesRow : smiles) {
                smilesCategoriesParent.addView(smilesRow.getView());
            }
        }
    }

    /**
     * EventBus calls this for a posted SmileCategoriesLoadedEvent only between onStart and onStop.
     * On failure the existing rows stay as they are and a toast is shown.
     */
    public void onEvent(SmileCategoriesLoadedEvent event) {
        if (event.isSuccess()) {
            loadSmileCategories();
        } else {
            DialogHelper.showShortToast("Error during smile obtaining.");
        }
    }

    public static class SmileCategoriesLoadedEvent {

        private boolean success;

        public SmileCategoriesLoadedEvent(boolean success) {
            this.success = success;
        }

        public boolean isSuccess() {
            return success;
        }
    }
}
