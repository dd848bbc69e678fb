/*
 * Shows one category of notifications in a RecyclerView and switches category in response to
 * events on the default EventBus. A ChangeInfoContentEvent loads that category's notices from
 * RealmHelper and wraps each with the activity in an InfoContentWrapper. _InfoContentFactory then
 * turns each wrapper into a row item, and a fresh InfoContentAdapter is installed. Badge updates
 * reload the last category, relation updates only rebind rows, and profile and chat events open
 * the matching screen. Events arrive only between onStart and onStop, after onCreateView has
 * inflated the view that initViews searches.
 */
package com.ralmerex.app.ui.info.content;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralmerex.app.R;
import com.ralmerex.app.db.RealmHelper;
import com.ralmerex.app.db.model.RalmerexCommentNotice;
import com.ralmerex.app.db.model.RalmerexFollowNotice;
import com.ralmerex.app.db.model.RalmerexGiftNotice;
import com.ralmerex.app.db.model.RalmerexLikeNotice;
import com.ralmerex.app.ui.chat.ChatActivityContainer;
import com.ralmerex.app.ui.info.content.items.BaseInfoItem;
import com.ralmerex.app.ui.info.content.items._InfoContentFactory;
import com.ralmerex.app.ui.profile.ProfileFragment;
import com.ralmerex.app.ui.profile.ProfileFragmentExternal;
import com.ralmerex.app.ui.root.RootActivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class InfoContentFragment extends Fragment {
    private View view;
    private RecyclerView recyclerView;
    private InfoContentAdapter adapter;

    /**
     * Remembers the last category loaded so an UpdateBadgeEvent can reload it; null until the
     * first ChangeInfoContentEvent is handled.
     */
    private ContentType currentContentType;

    /**
     * Each value selects both the data source in setContentType and the row layout in
     * InfoContentAdapter.setLayoutId.
     */
    public static enum ContentType {
        LIKES,
        FOLLOWERS,
        COMMENTS,
        GIFTS,
        PROMOTION,
        FROM_RALMEREX
    }

    /**
     * Posted as a sticky event; the handler below consumes it and then removes it from the sticky
     * store.
     */
    public static class ChangeInfoContentEvent {
        public ContentType contentType;

        public ChangeInfoContentEvent(ContentType contentType) {
            this.contentType = contentType;
        }

        public ContentType getContentType() {
            return contentType;
        }
    }

    /**
     * Carries the user id that the matching handler forwards to the root activity as a request for
     * an external profile screen.
     */
    public static class OpenProfileEvent {
        private String userId;

        public OpenProfileEvent(String userId) {
            this.userId = userId;
        }

        public String getUserId() {
            return userId;
        }
    }

    /**
     * Carries the user id that the matching handler passes to the chat screen under the "user_uid"
     * extra.
     */
    public static class OpenChatEvent {
        private String userId;

        public OpenChatEvent(String userId) {
            this.userId = userId;
        }

        public String getUserId() {
            return userId;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_info_content, container, false);
        initViews();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sticky registration delivers the latest sticky ChangeInfoContentEvent at once, so a
        // category posted before this fragment started is still applied.
        EventBus.getDefault().registerSticky(this);
    }

    @Override
    public void onStop() {
        // Unregistering here pairs with onStart, so a stopped fragment receives no events and
        // touches no views.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    private void initViews() {
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity().getBaseContext());
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Builds a fresh item list for the category. PROMOTION and FROM_RALMEREX add no items, so they
     * show an empty list with their own row layout.
     */
    private void setContentType(ContentType contentType) {
        // A new list on each call, so reloading a category replaces the previous rows instead of
        // appending to them.
        List<BaseInfoItem> items = new ArrayList<>();

        switch (contentType) {
            case LIKES:
                currentContentType = ContentType.LIKES;
                List<RalmerexLikeNotice> likeNotifications = RealmHelper.getLikeNotifications();
                for (RalmerexLikeNotice likeNotice : likeNotifications) {
                    // The factory picks the item class from the wrapper, so each like notice
                    // becomes one row.
                    items.add(_InfoContentFactory.getItem(new InfoContentWrapper(getActivity(), likeNotice)));
                }
                break;
            case FOLLOWERS:
                currentContentType = ContentType.FOLLOWERS;
                List<RalmerexFollowNotice> followNotices = RealmHelper.getFollowNotifications();
                for (RalmerexFollowNotice followNotice : followNotices) {
                    items.add(_InfoContentFactory.getItem(new InfoContentWrapper(getActivity(), followNotice)));
                }
                break;
            case COMMENTS:
                currentContentType = ContentType.COMMENTS;
                List<RalmerexCommentNotice> commentNotices = RealmHelper.getCommentsNotifications();
                for (RalmerexCommentNotice commentNotice : commentNotices) {
                    items.add(_InfoContentFactory.getItem(new InfoContentWrapper(getActivity(), commentNotice)));
                }
                break;
            case GIFTS:
                currentContentType = ContentType.GIFTS;
                List<RalmerexGiftNotice> giftNotices = RealmHelper.getGiftsNotifications();
                for (RalmerexGiftNotice giftNotice : giftNotices) {
                    items.add(_InfoContentFactory.getItem(new InfoContentWrapper(getActivity(), giftNotice)));
                }
                break;
            case PROMOTION:
                currentContentType = ContentType.PROMOTION;
                break;
            case FROM_RALMEREX:
                currentContentType = ContentType.FROM_RALMEREX;
                break;
        }

        // Recovers the RecyclerView reference if it is missing; initViews still needs the inflated
        // view.
        if(recyclerView == null) {
            initViews();
        }

        // A new adapter every time, because the row layout is fixed per adapter by setLayoutId and
        // addItems reverses the list it is given.
        adapter = new InfoContentAdapter();
        adapter.setLayoutId(contentType);
        adapter.addItems(items);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Only rebinds the existing items so rows redraw with current data; nothing is reloaded from
     * the database.
     */
    public void onEvent(ProfileFragment.UpdateRelationEvent event) {
        if(adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void onEvent(InfoContentFragment.ChangeInfoContentEvent event) {
        setContentType(event.getContentType());
        // Removing the sticky event stops the next onStart registration from delivering it and
        // reloading this category again.
        EventBus.getDefault().removeStickyEvent(event);
    }

    public void onEvent(InfoContentFragment.OpenProfileEvent event) {
        // Same request that BaseInfoItem.openProfile posts, so rows and this event open profiles
        // the same way.
        EventBus.getDefault().post(new RootActivity.ShowInnerFragmentEvent(event.getUserId(), "profileExternal", ProfileFragmentExternal.class));
    }

    public void onEvent(InfoContentFragment.OpenChatEvent event) {
        Intent intent = new Intent(getActivity(), ChatActivityContainer.class);
        intent.putExtra("user_uid", event.getUserId());
        getActivity().startActivity(intent);
    }

    /**
     * Reloads the current category from the database so new notices show up; ignored until a
     * category has been chosen.
     */
    public void onEvent(RootActivity.UpdateBadgeEvent event) {
        if(currentContentType != null) {
            setContentType(currentContentType);
        }
    }
}
