/*
 * Shows a "new" feed and a "popular" feed of posts in one GridView by swapping between two
 * FeedGridAdapters. Each feed is filled either straight from the local Realm cache or by sending a
 * feed request whose result arrives later as an EventBus event. onCreateView builds the views once
 * and requests the new feed, onStart registers on the bus and reloads the shown feed from cache,
 * and onResume starts a 30-second timer that re-requests the new feed. onStop unregisters from the
 * bus and stops the timer. currentFragment decides which feed swipe-refresh, cache reloads and
 * item clicks act on.
 */
package com.ralmerex.app.ui.top.newpopular;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.ralmerex.app.RalmerexApp;
import com.ralmerex.app.R;
import com.ralmerex.app.api.request.ApiGetFeed2Request;
import com.ralmerex.app.db.RealmHelper;
import com.ralmerex.app.db.model.RalmerexNew;
import com.ralmerex.app.db.model.RalmerexPopular;
import com.ralmerex.app.db.wrappers.PostModel;
import com.ralmerex.app.ui.adapters.FeedGridAdapter;
import com.ralmerex.app.ui.home.HomeFragment;
import com.ralmerex.app.ui.postimagepager.PostImagePagerActivity;

import de.greenrobot.event.EventBus;

import protos.generated.FeedTypeProto;

public class NewPopularFragment extends Fragment {

    public enum CurrentFragment {
        NEW,
        POPULAR
    }

    private View view;
    /**
     * Tracks which adapter is on the grid; only changeAdapter changes it, so it stays in step with
     * gridView's adapter.
     */
    public CurrentFragment currentFragment = CurrentFragment.NEW;

    private SwipeRefreshLayout swipeRefreshLayout;
    private GridView gridView;
    private FeedGridAdapter newAdapter, popularAdapter;

    private Handler refreshHandler = new Handler();
    /**
     * Re-posts itself after each run, so the new feed is requested from the network every 30000 ms
     * (30 s) until onStop removes it; it refreshes the new feed even while the popular one is
     * shown.
     */
    private Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            loadNewPosts(true);
            refreshHandler.postDelayed(refreshRunnable, 30000);
        }
    };

    public NewPopularFragment() {
    }

    public static NewPopularFragment newInstance() {
        return new NewPopularFragment();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view and adapters are kept in fields, so a recreated fragment view reuses
        // them and the first network load happens only once.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_new_popular, container, false);

            swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
            gridView = (GridView) view.findViewById(R.id.gridView);
            // Pull-to-refresh always bypasses the cache; the spinner stops when a FeedLoadingEvent
            // or a cancelling RefreshDataEvent arrives.
            swipeRefreshLayout.setOnRefreshListener(() -> {
                if (currentFragment == CurrentFragment.POPULAR) {
                    loadPopularPosts(true);
                } else {
                    loadNewPosts(true);
                }
            });

            // The position is looked up in the adapter for currentFragment, which is the one set
            // on the grid.
            gridView.setOnItemClickListener((AdapterView<?> parent, View view12, int position, long id) -> {
                PostModel item;
                if (currentFragment == CurrentFragment.NEW) {
                    item = (PostModel) newAdapter.getItem(position);
                } else {
                    item = (PostModel) popularAdapter.getItem(position);
                }
                String userId = item.getAuthor().getUid();
                String postId = item.getPostUid();
                Intent intent = new Intent(getActivity(), PostImagePagerActivity.class);
                intent.putExtra("userid", userId);
                intent.putExtra("postid", postId);
                getActivity().startActivity(intent);
            });


            newAdapter = new FeedGridAdapter(this);
            popularAdapter = new FeedGridAdapter(this);
            gridView.setAdapter(newAdapter);

            // skipCache is true, so the first display always sends a network request rather than
            // showing cached posts.
            loadNewPosts(true);
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Removing before posting keeps repeated resumes from stacking several timers.
        refreshHandler.removeCallbacks(refreshRunnable);
        refreshHandler.postDelayed(refreshRunnable, 30000);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Paired with unregister in onStop, so feed events reach this fragment only while it is
        // started.
        EventBus.getDefault().register(this);

        refreshDataFromCache();
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);

        refreshHandler.removeCallbacks(refreshRunnable);

        super.onStop();
    }

    private void refreshDataFromCache() {
        // The adapters are created in onCreateView; this check keeps an earlier call from touching
        // null adapters.
        if (newAdapter != null && popularAdapter != null) {
            if (currentFragment == CurrentFragment.POPULAR) {
                loadPopularPosts(false);
            } else {
                loadNewPosts(false);
            }
        }
    }

    /**
     * With skipCache false and at least one cached post, the adapter is refilled from the cache
     * right away. Otherwise a request is sent with the current user's uid and the FEED_NEW number,
     * and the posts arrive through onEvent(FeedLoadingEvent). An empty cache therefore always
     * leads to a request.
     */
    public void loadNewPosts(boolean skipCache) {
        RalmerexNew ralmerexNew = RealmHelper.getNew();

        if (ralmerexNew != null && ralmerexNew.getRalmerexPosts() != null && ralmerexNew.getRalmerexPosts().size() > 0 && !skipCache) {
            newAdapter.clear();

            newAdapter.addAll(ralmerexNew.getRalmerexPosts());
            newAdapter.notifyDataSetChanged();
        } else {
            Object arguments[] = new Object[]{RalmerexApp.cache.getMyProfile().getUid(), FeedTypeProto.FeedType.FEED_NEW.getNumber()};
            new ApiGetFeed2Request().processRequest(arguments);
        }
    }

    /**
     * Same cache-or-request choice as loadNewPosts, using the popular cache and FEED_POPULAR.
     */
    public void loadPopularPosts(boolean skipCache) {
        RalmerexPopular ralmerexPopular = RealmHelper.getPopular();

        if (ralmerexPopular != null && ralmerexPopular.getRalmerexPosts() != null && ralmerexPopular.getRalmerexPosts().size() > 0 && !skipCache) {
            popularAdapter.clear();

            popularAdapter.addAll(ralmerexPopular.getRalmerexPosts());
            popularAdapter.notifyDataSetChanged();
        } else {
            Object arguments[] = new Object[]{RalmerexApp.cache.getMyProfile().getUid(), FeedTypeProto.FeedType.FEED_POPULAR.getNumber()};
            new ApiGetFeed2Request().processRequest(arguments);
        }
    }

    /**
     * Loads the target feed from cache before showing it; on an empty cache the request fires and
     * the grid shows the adapter's current contents until the event fills it.
     */
    public void changeAdapter(CurrentFragment targetFragment) {
        if (targetFragment == CurrentFragment.NEW) {
            loadNewPosts(false);
            currentFragment = CurrentFragment.NEW;
            gridView.setAdapter(newAdapter);
            newAdapter.notifyDataSetChanged();
        } else {
            loadPopularPosts(false);
            currentFragment = CurrentFragment.POPULAR;
            gridView.setAdapter(popularAdapter);
            popularAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Toggles to whichever feed is not shown, with the same cache-first loading as the targeted
     * overload.
     */
    public void changeAdapter() {
        if (currentFragment == CurrentFragment.NEW) {
            loadPopularPosts(false);
            currentFragment = CurrentFragment.POPULAR;
            gridView.setAdapter(popularAdapter);
            popularAdapter.notifyDataSetChanged();
        } else {
            loadNewPosts(false);
            currentFragment = CurrentFragment.NEW;
            gridView.setAdapter(newAdapter);
            newAdapter.notifyDataSetChanged();
        }
    }

    public void onEvent(RefreshDataEvent event) {
        // A cancelling event only stops the spinner; any other event reloads the shown feed from
        // cache without a request.
        if (event.isCancelRefresh()) {
            swipeRefreshLayout.setRefreshing(false);
        } else {
            refreshDataFromCache();
        }
    }

    /**
     * Fills the adapter matching the event's feed type even when that feed is hidden, so it is
     * ready when switched to; other feed types only stop the spinner.
     */
    public void onEvent(HomeFragment.FeedLoadingEvent event) {
        swipeRefreshLayout.setRefreshing(false);
        if (event.getFeedType() == FeedTypeProto.FeedType.FEED_NEW) {
            newAdapter.clear();
            newAdapter.addAll(event.getPostModels());
            newAdapter.notifyDataSetChanged();
        } else if (event.getFeedType() == FeedTypeProto.FeedType.FEED_POPULAR) {
            popularAdapter.clear();
            popularAdapter.addAll(event.getPostModels());
            popularAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Built with no argument it asks for a cache reload; built with true it only stops the refresh
     * spinner.
     */
    public static class RefreshDataEvent {
        private boolean cancelRefresh = false;

        public RefreshDataEvent() {

        }

        public RefreshDataEvent(boolean cancelRefresh) {
            this.cancelRefresh = cancelRefresh;
        }

        public boolean isCancelRefresh() {
            return cancelRefresh;
        }
    }
}
