/*
 * Shows a list of profiles handed over through the app's simple cache and acts on taps from its
 * rows. onCreateView takes the cached list once and gives it to SearchAdapter before attaching the
 * adapter. Between onStart and onStop it handles the adapter's events. A profile tap asks
 * RootActivity, through another EventBus event, to show ProfileFragmentExternal for that uid, and
 * a chat tap starts ChatActivityContainer.
 */
package com.ralmerex.app.ui.top.search;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralmerex.app.RalmerexApp;
import com.ralmerex.app.R;
import com.ralmerex.app.db.model.RalmerexProfile;
import com.ralmerex.app.ui.chat.ChatActivityContainer;
import com.ralmerex.app.ui.profile.ProfileFragmentExternal;
import com.ralmerex.app.ui.root.RootActivity;
import com.ralmerex.app.util.DialogHelper;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class SearchFragment extends Fragment {

    private SearchAdapter adapter;

    public SearchFragment() {
    }

    public static SearchFragment newInstance() {
        SearchFragment fragment = new SearchFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_search, container, false);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new SearchAdapter(SearchFragment.this);
        List<RalmerexProfile> ralmerexProfiles = new ArrayList<>();
        // Profiles are passed in under the cache key "profiles" as a List<RalmerexProfile>. The entry
        // is removed after reading, so a recreated view finds none and shows an empty list.
        if (RalmerexApp.simpleCache.get("profiles") != null) {
            // The cast is unchecked: a cached value that is not a List fails here with
            // ClassCastException, while a List of another element type fails only when the adapter
            // reads an element.
            ralmerexProfiles = (List<RalmerexProfile>) RalmerexApp.simpleCache.get("profiles");
            RalmerexApp.simpleCache.remove("profiles");
        }
        setData(ralmerexProfiles);
        recyclerView.setAdapter(adapter);
        return view;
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

    /**
     * Both branches leave the adapter holding exactly the given profiles; an empty list takes the
     * clearData path.
     */
    private void setData(List<RalmerexProfile> ralmerexProfiles) {
        if (ralmerexProfiles.size() == 0) {
            adapter.clearData();
        } else {
            adapter.addData(ralmerexProfiles);
        }
    }

    public void onEvent(GetUserProfileInfoEvent event) {
        if (event != null) {
            // Only forwards the uid, the tag "profileExternal" and the class to show; the profile
            // itself is not loaded here.
            EventBus.getDefault().post(new RootActivity.ShowInnerFragmentEvent(event.getUid(), "profileExternal", ProfileFragmentExternal.class));
        } else {
            DialogHelper.showShortToast("Unable to open user profile");
        }
    }

    public void onEvent(OpenChatEvent event) {
        Intent intent = new Intent(getActivity(), ChatActivityContainer.class);
        // The chat screen receives the uid under the extra key "user_uid". getActivity is used
        // without a check, which works because events arrive only between the registration in
        // onStart and the unregistration in onStop.
        intent.putExtra("user_uid", event.getUid());
        getActivity().startActivity(intent);
    }

    /**
     * Carries a whole profile, unlike the two uid-only events below.
     */
    public static class OpenUserProfileEvent {
        private RalmerexProfile ralmerexProfile;

        public OpenUserProfileEvent(RalmerexProfile ralmerexProfile) {
            this.ralmerexProfile = ralmerexProfile;
        }

        public RalmerexProfile getRalmerexProfile() {
            return ralmerexProfile;
        }
    }

    public static class GetUserProfileInfoEvent {
        private String uid;

        public GetUserProfileInfoEvent(String uid) {
            this.uid = uid;
        }

        public String getUid() {
            return uid;
        }
    }

    public static class OpenChatEvent {
        private String uid;

        public OpenChatEvent(String uid) {
            this.uid = uid;
        }

        public String getUid() {
            return uid;
        }
    }
}
