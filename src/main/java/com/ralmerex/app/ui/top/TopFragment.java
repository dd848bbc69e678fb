/*
 * Hosts a top screen that swaps child fragments in one container: New and Popular lists that share
 * one NewPopularFragment, promotions, and user search results. Tab taps, SwitchTabEvent and
 * RefreshDataEvent all go through the show methods, which track currentTab and previous so that a
 * PREVIOUS request can return to the last list tab. A search runs on the IME search key, on the
 * search label, or after typing pauses, through a self-rescheduling ticker that runs between
 * onStart and onStop. performSearch shows a progress view and sends the request, and either
 * UserSearchResultEvent or a five-second timer hides the progress again.
 */
package com.ralmerex.app.ui.top;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.ralmerex.app.RalmerexApp;
import com.ralmerex.app.R;
import com.ralmerex.app.api.request.ApiUserSearchRequest;
import com.ralmerex.app.db.model.RalmerexProfile;
import com.ralmerex.app.ui.top.newpopular.NewPopularFragment;
import com.ralmerex.app.ui.top.promotion.PromotionFragment;
import com.ralmerex.app.ui.top.search.SearchFragment;
import com.ralmerex.app.util.DialogHelper;
import com.ralmerex.app.util.Utils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TopFragment extends Fragment {

    /**
     * The tab whose content is in containerTop; it is also set to SEARCH, or to the transient
     * PREVIOUS, so that the next show call does not return early.
     */
    private CurrentTab currentTab = CurrentTab.NEW;
    /**
     * The last tab shown by a show method or named by a non-PREVIOUS SwitchTabEvent;
     * showSearchFragment leaves it unchanged, so a PREVIOUS event leads from search results back
     * to it.
     */
    private CurrentTab previous = CurrentTab.NEW;

    private NewPopularFragment newPopularFragment;
    private PromotionFragment promotionFragment;

    private EditText searchEt;
    private String searchStringDelta;

    /**
     * Tick period of typingCheck in milliseconds, so a typed search fires between one and two
     * periods after the last keystroke.
     */
    private long searchChangeDelay = 1000;
    /**
     * Every text change clears this and every tick sets it back, so it is true at a tick only if
     * no edit happened during the whole last period.
     */
    private boolean allowSearch = true;

    /**
     * True from performSearch until showSearchProgress(false); while it is true the ticker starts
     * no further search, though the IME action and the search label still can.
     */
    boolean isSearchRequestSent = false;

    private View progressBar;
    private View containerTop;

    /**
     * Runs typingCheck on the looper of the thread that created the fragment.
     */
    private Handler typingHandler = new Handler();
    // Searches once the text has not changed for a full delay period, then reschedules itself
    private Runnable typingCheck = () -> {
        // Needs text, no edit since the last tick and no request in flight.
        if (searchEt.getText().length() > 0 && allowSearch && !isSearchRequestSent) {
            performSearch();
        }
        // Example: an edit at 0.3 s makes the 1.0 s tick skip and re-arm; with no further edits,
        // the 2.0 s tick searches.
        allowSearch = true;
        typingHandler.postDelayed(this.typingCheck, searchChangeDelay);
    };

    /**
     * The timeout sets this true just before it completes and a search result sets it false;
     * onCompleted hides the progress only while it is true.
     */
    private boolean shouldHideProgress = false;
    /**
     * The pending five-second progress timeout of the latest search, replaced on each search.
     */
    private Subscription searchTimeout;

    public static TopFragment newInstance() {
        return new TopFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_top, container, false);

        containerTop = view.findViewById(R.id.containerTop);
        progressBar = view.findViewById(R.id.progressBar);

        searchEt = (EditText) view.findViewById(R.id.searchEt);
        TextView searchTv = (TextView) view.findViewById(R.id.searchTv);
        // The IME search key searches at once, skipping the typing check and the
        // isSearchRequestSent guard.
        searchEt.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                performSearch();
                return true;
            }
            return false;
        });

        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Marks the text as changed; the setText("") after a search result also lands
                // here.
                allowSearch = false;
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        searchTv.setOnClickListener((v) -> {
            performSearch();
        });

        // Child fragments are created anew with each view; the New and Popular tabs both use
        // newPopularFragment and differ only by its adapter.
        promotionFragment = PromotionFragment.newInstance();
        newPopularFragment = NewPopularFragment.newInstance();

        View popularContainer = view.findViewById(R.id.popularContainer);
        View newContainer = view.findViewById(R.id.newContainer);
        View promotionContainer = view.findViewById(R.id.promotionContainer);

        TextView popularTv = (TextView) view.findViewById(R.id.popularTv);
        TextView newTv = (TextView) view.findViewById(R.id.newTv);
        TextView promotionTv = (TextView) view.findViewById(R.id.promotionTv);

        // Each tab container restyles all three tabs, giving the chosen one white text on the blue
        // card, and then calls its show method.
        popularContainer.setOnClickListener((v) -> {
            popularTv.setTextColor(getResources().getColor(R.color.white));
            newTv.setTextColor(getResources().getColor(R.color.ralmerex_blue));
            promotionTv.setTextColor(getResources().getColor(R.color.ralmerex_blue));

            popularContainer.setBackgroundResource(R.drawable.card_blue_bg_less_radius);
            newContainer.setBackgroundResource(R.drawable.card_white_bg_less_radius);
            promotionContainer.setBackgroundResource(R.drawable.card_white_bg_less_radius);

            showPopularFragment();
        });
        newContainer.setOnClickListener((v) -> {
            popularTv.setTextColor(getResources().getColor(R.color.ralmerex_blue));
            newTv.setTextColor(getResources().getColor(R.color.white));
            promotionTv.setTextColor(getResources().getColor(R.color.ralmerex_blue));

            popularContainer.setBackgroundResource(R.drawable.card_white_bg_less_radius);
            newContainer.setBackgroundResource(R.drawable.card_blue_bg_less_radius);
            promotionContainer.setBackgroundResource(R.drawable.card_white_bg_less_radius);

            showNewFragment();
        });
        promotionContainer.setOnClickListener((v) -> {
            popularTv.setTextColor(getResources().getColor(R.color.ralmerex_blue));
            newTv.setTextColor(getResources().getColor(R.color.ralmerex_blue));
            promotionTv.setTextColor(getResources().getColor(R.color.white));

            popularContainer.setBackgroundResource(R.drawable.card_white_bg_less_radius);
            newContainer.setBackgroundResource(R.drawable.card_white_bg_less_radius);
            promotionContainer.setBackgroundResource(R.drawable.card_blue_bg_less_radius);

            showPromotionFragment();
        });

        // newPopularFragment replaces any restored child; the show methods later replace it.
        getChildFragmentManager().beginTransaction().replace(R.id.containerTop, newPopularFragment, null).commit();

        // Applies the New tab styling; on a fresh fragment currentTab is already NEW, so
        // showNewFragment returns without loading.
        newContainer.performClick();

        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Starts the typing ticker, which reposts itself and so keeps running until onStop removes
        // it.
        typingHandler.postDelayed(typingCheck, searchChangeDelay);
        // Events reach the onEvent methods only while the fragment is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        // Removing the pending tick is what stops the self-reposting loop; without it the ticker
        // would keep running while the fragment is stopped.
        typingHandler.removeCallbacks(typingCheck);
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Does nothing when POPULAR is already current. Coming from PROMOTION, SEARCH or PREVIOUS,
     * newPopularFragment is put back in the container and its adapter set to POPULAR explicitly;
     * coming from NEW or NONE, the fragment is already in place and the argument-less
     * changeAdapter is used. Posts are then reloaded, and both currentTab and previous become
     * POPULAR.
     */
    public void showPopularFragment() {
        if (currentTab != CurrentTab.POPULAR) {
            if (currentTab == CurrentTab.PROMOTION || currentTab == CurrentTab.SEARCH || currentTab == CurrentTab.PREVIOUS) {
                getChildFragmentManager().beginTransaction().replace(R.id.containerTop, newPopularFragment).commit();
                newPopularFragment.changeAdapter(NewPopularFragment.CurrentFragment.POPULAR);
            } else {
                newPopularFragment.changeAdapter();
            }

            newPopularFragment.loadPopularPosts(true);
            currentTab = CurrentTab.POPULAR;
            previous = currentTab;
        }
    }

    /**
     * Takes the same steps as showPopularFragment for the New list, loading new posts instead.
     */
    public void showNewFragment() {
        if (currentTab != CurrentTab.NEW) {
            if (currentTab == CurrentTab.PROMOTION || currentTab == CurrentTab.SEARCH || currentTab == CurrentTab.PREVIOUS) {
                getChildFragmentManager().beginTransaction().replace(R.id.containerTop, newPopularFragment).commit();
                newPopularFragment.changeAdapter(NewPopularFragment.CurrentFragment.NEW);
            } else {
                newPopularFragment.changeAdapter();
            }

            newPopularFragment.loadNewPosts(true);
            currentTab = CurrentTab.NEW;
            previous = currentTab;
        }
    }

    /**
     * Swaps in the promotion fragment without any reload; the tab state is updated before the
     * commit.
     */
    public void showPromotionFragment() {
        if (currentTab != CurrentTab.PROMOTION) {
            currentTab = CurrentTab.PROMOTION;
            previous = currentTab;
            getChildFragmentManager().beginTransaction().replace(R.id.containerTop, promotionFragment).commit();
        }
    }

    /**
     * Sets currentTab to SEARCH but leaves previous alone, so a PREVIOUS event can later return to
     * the list tab that was showing before.
     */
    public void showSearchFragment(ArrayList<RalmerexProfile> ralmerexProfiles) {
        SearchFragment searchFragment = SearchFragment.newInstance();
        // The profiles reach the new fragment through RalmerexApp.simpleCache under "profiles", not
        // through fragment arguments.
        RalmerexApp.simpleCache.put("profiles", ralmerexProfiles);
        currentTab = CurrentTab.SEARCH;
        // A new SearchFragment is made for every result set.
        getChildFragmentManager().beginTransaction().replace(R.id.containerTop, searchFragment).commit();
    }

    /**
     * Swaps the container for the progress view and back; hiding also clears isSearchRequestSent,
     * which lets the typing ticker search again if text remains.
     */
    private void showSearchProgress(boolean show) {
        if (show) {
            progressBar.setVisibility(View.VISIBLE);
            containerTop.setVisibility(View.GONE);
        } else {
            isSearchRequestSent = false;
            progressBar.setVisibility(View.GONE);
            containerTop.setVisibility(View.VISIBLE);
        }
    }

    private void performSearch() {
        // Five seconds after the latest search the progress is hidden and containerTop is shown
        // again, whether or not a result arrived.
        if (searchTimeout != null) {
            searchTimeout.unsubscribe();
        }
        searchTimeout = Observable.create(subscriber -> {
            shouldHideProgress = true;
            subscriber.onCompleted();
        }).delaySubscription(5, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onCompleted() {
                        if (shouldHideProgress) {
                            showSearchProgress(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Object o) {

                    }
                });

        showSearchProgress(true);

        // The query is sent lower-cased in the default locale, while searchStringDelta keeps the
        // text as typed.
        Object[] arguments = new Object[]{searchEt.getText().toString().toLowerCase()};
        new ApiUserSearchRequest().processRequest(arguments);
        searchStringDelta = searchEt.getText().toString();
        isSearchRequestSent = true;
    }

    /**
     * Leaves search results for the New list when a refresh is requested; on any other tab the
     * event is ignored.
     */
    public void onEvent(NewPopularFragment.RefreshDataEvent event) {
        if (currentTab == CurrentTab.SEARCH) {
            showNewFragment();
        }
    }

    /**
     * Only the target tab is read. A target of SEARCH or NONE changes no fragment but is still
     * stored in previous.
     */
    public void onEvent(TopFragment.SwitchTabEvent event) {
        if (event.getTargetTab() == CurrentTab.POPULAR) {
            showPopularFragment();
        } else if (event.getTargetTab() == CurrentTab.NEW) {
            showNewFragment();
        } else if (event.getTargetTab() == CurrentTab.PROMOTION) {
            showPromotionFragment();
        } else if (event.getTargetTab() == CurrentTab.PREVIOUS) {
            // Example: after Popular and then search results, currentTab is SEARCH and previous is
            // POPULAR; setting PREVIOUS makes showPopularFragment put newPopularFragment back with
            // the POPULAR adapter and reload. It also forces a reload when previous equals the
            // current tab.
            currentTab = CurrentTab.PREVIOUS;
            if (previous == CurrentTab.POPULAR) {
                showPopularFragment();
            } else if (previous == CurrentTab.NEW) {
                showNewFragment();
            } else if (previous == CurrentTab.PROMOTION) {
                showPromotionFragment();
            }
        }
        // PREVIOUS is never stored, because the show methods already set previous to the tab they
        // returned to.
        if (event.getTargetTab() != CurrentTab.PREVIOUS) {
            previous = event.getTargetTab();
        }
    }

    /**
     * A null event means the search failed; a null or empty list gives the no-users toast;
     * otherwise the profiles are copied, shown, and the keyboard is hidden. The box is cleared for
     * any non-null event, which keeps the ticker from searching again.
     */
    public void onEvent(TopFragment.UserSearchResultEvent event) {
        shouldHideProgress = false;
        showSearchProgress(false);

        if (event != null) {
            searchEt.setText("");
            if (event.getProfiles() != null && event.getProfiles().size() > 0) {
                showSearchFragment(new ArrayList<>(event.getProfiles()));
                Utils.hideSoftKeyboard(searchEt, getActivity());
            } else {
                DialogHelper.showShortToast("No users found");
            }
        } else {
            DialogHelper.showShortToast("Error during search!");
        }
    }

    /**
     * Asks TopFragment to show a tab, where PREVIOUS means the tab recorded in previous;
     * TopFragment's handler reads only the target.
     */
    public static class SwitchTabEvent {

        private CurrentTab targetTab;
        private boolean backFromProfile = false;

        public SwitchTabEvent(CurrentTab targetTab) {
            this.targetTab = targetTab;
        }

        public SwitchTabEvent(CurrentTab targetTab, boolean backFromProfile) {
            this.targetTab = targetTab;
            this.backFromProfile = backFromProfile;
        }

        public CurrentTab getTargetTab() {
            return targetTab;
        }

        public boolean isBackFromProfile() {
            return backFromProfile;
        }
    }

    /**
     * The constructor always replaces the empty-list default with its argument, so getProfiles can
     * return null, which the handler treats like an empty list.
     */
    public static class UserSearchResultEvent {

        private List<RalmerexProfile> ralmerexProfiles = new ArrayList<>();

        public UserSearchResultEvent(List<RalmerexProfile> profiles) {
            this.ralmerexProfiles = profiles;
        }

        public List<RalmerexProfile> getProfiles() {
            return ralmerexProfiles;
        }
    }

    /**
     * PREVIOUS serves both as a SwitchTabEvent target and as the transient value of currentTab
     * while returning to that tab.
     */
    public enum CurrentTab {
        NEW,
        POPULAR,
        PROMOTION,
        SEARCH,
        NONE,
        PREVIOUS
    }


}
