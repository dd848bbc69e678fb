/*
 * Hosts five bottom-bar screens in one container and stacks secondary screens over them on the
 * fragment back stack. The five tab fragments are added once and then only shown or hidden, so
 * each keeps its state. Secondary screens arrive as ShowInnerFragmentEvent on the EventBus:
 * createAndAddInnerFragment adds the fragment, and processInnerFragment sets the toolbar and
 * records currentInnerFragment. processBackPress later reads that field after a pop to choose the
 * next toolbar state. Bus registration follows onStart and onStop, and the shouldPopUpBackStack
 * flag links inner-screen creation to the tab switches that pop it.
 */
package com.ralmerex.app.ui.root;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ralmerex.app.RalmerexApp;
import com.ralmerex.app.R;
import com.ralmerex.app.api.request.ApiGetFeed2Request;
import com.ralmerex.app.api.request.ApiGetFriendsListRequest;
import com.ralmerex.app.api.request.ApiGetGiftCategoriesRequest;
import com.ralmerex.app.api.request.ApiGetSmileCategoriesRequest;
import com.ralmerex.app.api.request.ApiLoginRequest;
import com.ralmerex.app.db.RealmHelper;
import com.ralmerex.app.db.model.RalmerexAuth;
import com.ralmerex.app.db.model.RalmerexNotifications;
import com.ralmerex.app.network.NetworkUtils;
import com.ralmerex.app.network.WebSocket;
import com.ralmerex.app.ui.BaseActivity;
import com.ralmerex.app.ui.auth.RegistrationActivity;
import com.ralmerex.app.ui.chatlist.ChatListFragment;
import com.ralmerex.app.ui.friends.FriendsFragment;
import com.ralmerex.app.ui.gifts.GiftsFragment;
import com.ralmerex.app.ui.home.AddMediaFragment;
import com.ralmerex.app.ui.home.HomeFragment;
import com.ralmerex.app.ui.info.InfoFragment;
import com.ralmerex.app.ui.info.content.InfoContentFragment;
import com.ralmerex.app.ui.market.GetNobbiesFragment;
import com.ralmerex.app.ui.market.MarketFragment;
import com.ralmerex.app.ui.market.SmileSubscriptionFragment;
import com.ralmerex.app.ui.market.VipSubscriptionFragment;
import com.ralmerex.app.ui.market.smiles.SmilesFragment;
import com.ralmerex.app.ui.profile.ProfileFragment;
import com.ralmerex.app.ui.profile.ProfileFragmentExternal;
import com.ralmerex.app.ui.profile.settings.AccountFragment;
import com.ralmerex.app.ui.profile.settings.HelpFragment;
import com.ralmerex.app.ui.profile.settings.ProfileSettingsFragment;
import com.ralmerex.app.ui.profile.settings.Wallpaper.WallpaperFragment;
import com.ralmerex.app.ui.top.TopFragment;
import com.ralmerex.app.ui.top.newpopular.NewPopularFragment;
import com.ralmerex.app.ui.widget.BadgeView;
import com.ralmerex.app.util.DialogHelper;
import com.ralmerex.app.util.Utils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import protos.generated.FeedTypeProto;

public class RootActivity extends BaseActivity {

    private static final String TAG = "RootActivity";

    private RootToolBar rootToolBar;
    private LinearLayout profileBtn;
    private LinearLayout topBtn;
    private LinearLayout homeBtn;
    private RelativeLayout chatBtn;
    private RelativeLayout infoBtn;

    private BadgeView chatBadge;
    private BadgeView infoBadge;

    private FrameLayout offlineContainer;

    /**
     * Starts true so the first showOfflineBar(false, 0) in onCreate passes its guard and moves the
     * bar out of view at once. After that it stops the same slide animation from replaying on
     * repeated calls.
     */
    private boolean isOfflineContainerVisible = true;

    /**
     * Set true once an inner fragment has been created. Tab switches read it to pop one back-stack
     * entry, and only showMainFragmentByTag resets it to false.
     */
    private boolean shouldPopUpBackStack = false;

    private enum CurrentMainFragment {
        HOME, TOP, CHAT, PROFILE, INFO
    }

    /**
     * The last chosen tab. onCreate starts it at TOP, the one tab fragment left visible.
     * processBackPress reads it when leaving an external profile.
     */
    private CurrentMainFragment currentMainFragment;

    private enum CurrentInnerFragment {
        MARKER, MARKER_NOBBIES, MARKET_VIP, GIFTS, SMILES, SMILES_SUBSCRIPTION, ADD_MEDIA, ACCOUNT, SETTINGS, INFO_CONTENT, FOLLOWINGS, FOLLOWERS, EXTERNAL_PROFILE, NONE
    }

    /**
     * The secondary screen on top of the tabs. processInnerFragment sets it when a screen opens,
     * and processBackPress moves it back one level after each pop, since the back stack itself
     * does not say which screen is showing.
     */
    private CurrentInnerFragment currentInnerFragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_home);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);

        final LinearLayout keysContainerLl = (LinearLayout) toolbar.findViewById(R.id.keysContainerLl);
        // The keys area of the toolbar only opens a fixed dialog built from the keys title and
        // body strings.
        keysContainerLl.setOnClickListener(v -> DialogHelper.showDialog(RootActivity.this, getString(R.string.keys_title), getString(R.string.keys_body), "Ok"));

        // The toolbar's back button gets processBackPress directly and skips onBackPressed. So the
        // unsaved-account check in onBackPressed applies only to the system back key.
        rootToolBar = new RootToolBar(this, toolbar, this::processBackPress);

        profileBtn = (LinearLayout) findViewById(R.id.profileLl);
        topBtn = (LinearLayout) findViewById(R.id.topLl);
        homeBtn = (LinearLayout) findViewById(R.id.homeLl);
        chatBtn = (RelativeLayout) findViewById(R.id.chatLl);
        infoBtn = (RelativeLayout) findViewById(R.id.infoLl);

        chatBadge = (BadgeView) findViewById(R.id.chatBadge);
        infoBadge = (BadgeView) findViewById(R.id.infoBadge);

        offlineContainer = (FrameLayout) findViewById(R.id.offlineContainer);

        // Each tab button calls its select method. That method recolors all five buttons, switches
        // the visible tab and clears or pops secondary screens.
        profileBtn.setOnClickListener(v -> selectProfile());

        topBtn.setOnClickListener(v -> selectTop());

        homeBtn.setOnClickListener(v -> selectHome());

        chatBtn.setOnClickListener(v -> selectChat());

        infoBtn.setOnClickListener(v -> selectInfo());

        rootToolBar.showProfileName();

        // Add all fragments
        List<FragmentWrapper> mainFragments = new ArrayList<>();
        mainFragments.add(new FragmentWrapper(HomeFragment.newInstance(), "home"));
        mainFragments.add(new FragmentWrapper(TopFragment.newInstance(), "top"));
        mainFragments.add(new FragmentWrapper(ChatListFragment.newInstance(), "chatlist"));
        mainFragments.add(new FragmentWrapper(ProfileFragment.newInstance(), "profile"));
        mainFragments.add(new FragmentWrapper(InfoFragment.newInstance(), "info"));

        // Runs only on first creation. After recreation the fragment manager restores the
        // fragments it already holds under these tags, and adding the new instances would
        // duplicate them.
        if (savedInstanceState == null) {
            // All five go in one transaction with four hidden. Later tab switches only toggle
            // visibility by tag and never recreate a tab.
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.rootContainer, mainFragments.get(0).fragment, mainFragments.get(0).tag)
                    .add(R.id.rootContainer, mainFragments.get(1).fragment, mainFragments.get(1).tag)
                    .add(R.id.rootContainer, mainFragments.get(2).fragment, mainFragments.get(2).tag)
                    .add(R.id.rootContainer, mainFragments.get(3).fragment, mainFragments.get(3).tag)
                    .add(R.id.rootContainer, mainFragments.get(4).fragment, mainFragments.get(4).tag)
                    .hide(mainFragments.get(0).fragment)
                    .hide(mainFragments.get(2).fragment)
                    .hide(mainFragments.get(3).fragment)
                    .hide(mainFragments.get(4).fragment)
                    .commit();
        }

        // Logs in again with the cached login and password when the socket is not yet authorized.
        // With no cached auth, no login request is sent.
        if (!WebSocket.getInstance().isAuthorized) {
            RalmerexAuth ralmerexAuth = RalmerexApp.cache.getAuth();
            if (ralmerexAuth != null) {
                Object[] arguments = {ralmerexAuth.getLogin(), ralmerexAuth.getPassword()};
                new ApiLoginRequest().processRequest(arguments);
            }
        }

        // TOP matches the fragment left visible above. A zero duration hides the offline bar
        // instantly, with no visible slide.
        currentMainFragment = CurrentMainFragment.TOP;
        showOfflineBar(false, 0);

        // Show the offline bar if the network is still not connected after 1.5 sec
        RalmerexApp.applicationHandler.postDelayed(() -> {
            if (!NetworkUtils.isNetworkConnected) {
                showOfflineBar(true, 400);
            }
        }, 1500);

        // Requests the friend list and the profile feed for the cached own uid, then both category
        // lists with no arguments. This needs a cached profile to exist when the activity is
        // created.
        Object[] arguments = {RalmerexApp.cache.getMyProfile().getUid()};
        new ApiGetFriendsListRequest().processRequest(arguments);

        Object[] arguments2 = {RalmerexApp.cache.getMyProfile().getUid(), FeedTypeProto.FeedType.FEED_PROFILE.getNumber()};
        new ApiGetFeed2Request().processRequest(arguments2);

        new ApiGetGiftCategoriesRequest().processRequest(null);
        new ApiGetSmileCategoriesRequest().processRequest(null);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // registerSticky delivers any held sticky event of a handled type right away, such as a
        // pending ShowHomeFragmentAfterAddMediaEvent. Badges are re-read because notifications may
        // have changed while the activity was stopped.
        EventBus.getDefault().registerSticky(this);
        updateNoticeBadges();
    }

    @Override
    protected void onStop() {
        // Unregistering before super.onStop stops bus events from reaching the activity once it is
        // stopped.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        // While the account screen exists and reports changes, back is handed to its leave dialog
        // and the stack is not popped. In every other case back goes through processBackPress.
        AccountFragment accountFragment = (AccountFragment) getSupportFragmentManager().findFragmentByTag("account");
        if (accountFragment != null) {
            if (accountFragment.profileChanged) {
                accountFragment.showLeaveDialogIfNeeded();
            } else {
                processBackPress();
            }
        } else {
            processBackPress();
        }
    }

    /**
     * Pops a pending inner entry first. popBackStack is asynchronous, so the pop runs after this
     * call returns. Then it shows the fragment with the given tag and hides every other fragment
     * the manager holds, secondary screens included.
     */
    private void showMainFragmentByTag(String tag) {
        if (shouldPopUpBackStack)
            getSupportFragmentManager().popBackStack();

        shouldPopUpBackStack = false;

        //if user is on another screen, than main fragments, just switch between main fragments
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        // When the manager reports no fragment list, no transaction is committed.
        if (fragmentList != null) {
            for (Fragment fragment : fragmentList) {
                if (fragment != null) {
                    if (fragment.getTag().equals(tag)) {
                        transaction.show(fragment);
                    } else {
                        transaction.hide(fragment);
                    }
                }
            }
            transaction.commit();
        }
    }

    /**
     * With no fragment under the tag, it creates one by reflection, adds it to rootContainer, sets
     * the toolbar, optionally pushes it onto the back stack under the tag, passes extraParam and
     * sets shouldPopUpBackStack. If the tag already exists, only an external profile request is
     * acted on. Any other existing tag does nothing.
     */
    private void createAndAddInnerFragment(String tag, Class<? extends Fragment> fragment, boolean addToBackStack, String extraParam) {
        Fragment frag = getSupportFragmentManager().findFragmentByTag(tag);
        if (frag == null) {
            //Create fragment and fill it with data if needed
            try {
                // Class.newInstance needs a public no-argument constructor. If creation or the
                // casts below throw, the error is only logged and shouldPopUpBackStack keeps its
                // old value.
                frag = fragment.newInstance();

                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                Fragment fragmentToAdd = getSupportFragmentManager().findFragmentByTag(tag);
                if (fragmentToAdd == null) {
                    Log.d(TAG, "There is no fragment " + tag + ", create it and show");
                    transaction.add(R.id.rootContainer, frag, tag);
                    // Runs before the commit, so the toolbar and currentInnerFragment already
                    // describe the new screen when it appears.
                    processInnerFragment(fragment, tag);
                    if (addToBackStack)
                        transaction.addToBackStack(tag);
                } else {
                    Log.d(TAG, "Fragment " + tag + " already exists");
                }

                // commit only schedules the transaction, so the setters below act on the new
                // instance before it is necessarily attached.
                transaction.commit();

                // Each setter runs only for its own tag and only when extraParam is non-empty. A
                // null or empty extraParam leaves the fragment without data.
                if (tag.equals("profileExternal") && !Utils.isNullOrEmpty(extraParam))
                    ((ProfileFragmentExternal) frag).setProfileInfo(extraParam);

                if (tag.equals("followers") && !Utils.isNullOrEmpty(extraParam))
                    ((FriendsFragment) frag).setUserData(extraParam, FriendsFragment.FriendsType.FOLLOWERS);

                if (tag.equals("followings") && !Utils.isNullOrEmpty(extraParam))
                    ((FriendsFragment) frag).setUserData(extraParam, FriendsFragment.FriendsType.FOLLOWINGS);

                shouldPopUpBackStack = true;
            } catch (Exception ex) {
                Log.e(TAG, "createAndAddInnerFragment error, ex = " + ex);
            }

        } else {
            // An external profile already exists, for example when opened again from a followers
            // list shown above it. The event asks that profile to show the user in extraParam, and
            // onBackPressed then pops the list, so the existing profile returns to view.
            if (ProfileFragmentExternal.class.isAssignableFrom(fragment)) {
                if (currentInnerFragment == CurrentInnerFragment.FOLLOWERS || currentInnerFragment == CurrentInnerFragment.FOLLOWINGS) {
                    EventBus.getDefault().post(new ProfileFragmentExternal.ChangeExternalUserProfileEvent(extraParam, true));
                }
                onBackPressed();
            }
        }
    }

    /**
     * Tests the class against each known screen type in order and stops at the first match. Each
     * match sets the toolbar title and records the screen. FriendsFragment matches only with the
     * exact tags followers and followings. An unmatched class hides the toolbar and records NONE.
     */
    private void processInnerFragment(Class<? extends Fragment> fragment, String tag) {
        if (MarketFragment.class.isAssignableFrom(fragment)) {
            rootToolBar.showBackBtn(getString(R.string.root_market));
            currentInnerFragment = CurrentInnerFragment.MARKER;
        } else if (GetNobbiesFragment.class.isAssignableFrom(fragment)) {
            rootToolBar.showBackBtn(getString(R.string.root_nobbies));
            currentInnerFragment = CurrentInnerFragment.MARKER_NOBBIES;
        } else if (VipSubscriptionFragment.class.isAssignableFrom(fragment)) {
            rootToolBar.showBackBtn(getString(R.string.root_vip));
            currentInnerFragment = CurrentInnerFragment.MARKET_VIP;
        } else if (SmilesFragment.class.isAssignableFrom(fragment)) {
            rootToolBar.showBackBtn(getString(R.string.root_smiles));
            currentInnerFragment = CurrentInnerFragment.SMILES;
        } else if (SmileSubscriptionFragment.class.isAssignableFrom(fragment)) {
            rootToolBar.showBackBtn(getString(R.string.root_smiles));
            currentInnerFragment = CurrentInnerFragment.SMILES_SUBSCRIPTION;
        } else if (AddMediaFragment.class.isAssignableFrom(fragment)) {
            rootToolBar.showBackBtn(getString(R.string.root_add_media));
            currentInnerFragment = CurrentInnerFragment.ADD_MEDIA;
        } else if (AccountFragment.class.isAssignableFrom(fragment)) {
            rootToolBar.showBackBtn(getString(R.string.root_edit_account));
            currentInnerFragment = CurrentInnerFragment.ACCOUNT;
        } else if (ProfileSettingsFragment.class.isAssignableFrom(fragment) || HelpFragment.class.isAssignableFrom(fragment) || WallpaperFragment.class.isAssignableFrom(fragment)) {
            currentInnerFragment = CurrentInnerFragment.SETTINGS;
        } else if (GiftsFragment.class.isAssignableFrom(fragment)) {
            rootToolBar.showBackBtn(getString(R.string.root_gifts));
            currentInnerFragment = CurrentInnerFragment.GIFTS;
        } else if (InfoContentFragment.class.isAssignableFrom(fragment)) {
            // For info content the tag is the localized title. It becomes the toolbar text and is
            // compared with string resources to pick the content type.
            rootToolBar.showBackBtn(tag);
            currentInnerFragment = CurrentInnerFragment.INFO_CONTENT;
            InfoContentFragment.ContentType contentType = null;
            // For likes, followers, comments and gifts, the stored notifications are marked read
            // before the badges refresh. Promotion and the from_ralmerex entry only set a type. A
            // tag matching none of them posts no content event.
            if (tag.equals(getString(R.string.likes_info))) {
                RealmHelper.readAllLikesNotifications();
                contentType = InfoContentFragment.ContentType.LIKES;
            }
            if (tag.equals(getString(R.string.followers_info))) {
                RealmHelper.readAllFollowersNotifications();
                contentType = InfoContentFragment.ContentType.FOLLOWERS;
            }
            if (tag.equals(getString(R.string.comments_info))) {
                RealmHelper.readAllCommentsNotifications();
                contentType = InfoContentFragment.ContentType.COMMENTS;
            }
            if (tag.equals(getString(R.string.gifts_info))) {
                RealmHelper.readAllGiftsNotifications();
                contentType = InfoContentFragment.ContentType.GIFTS;
            }
            if (tag.equals(getString(R.string.promotion_info))) {
                contentType = InfoContentFragment.ContentType.PROMOTION;
            }
            if (tag.equals(getString(R.string.from_ralmerex_info))) {
                contentType = InfoContentFragment.ContentType.FROM_RALMEREX;
            }
            if (contentType != null) {
                // Sticky, so the content fragment still receives the type if it registers after
                // this post. Its add has not been committed yet at this point.
                EventBus.getDefault().postSticky(new InfoContentFragment.ChangeInfoContentEvent(contentType));
            }

            // Refresh badges
            EventBus.getDefault().post(new UpdateBadgeEvent());
        } else if (FriendsFragment.class.isAssignableFrom(fragment) && tag.equals("followers")) {
            rootToolBar.showBackBtn(getString(R.string.root_followers));
            currentInnerFragment = CurrentInnerFragment.FOLLOWERS;
        } else if (FriendsFragment.class.isAssignableFrom(fragment) && tag.equals("followings")) {
            rootToolBar.showBackBtn(getString(R.string.root_followings));
            currentInnerFragment = CurrentInnerFragment.FOLLOWINGS;
        } else if (ProfileFragmentExternal.class.isAssignableFrom(fragment)) {
            rootToolBar.hideAll();
            currentInnerFragment = CurrentInnerFragment.EXTERNAL_PROFILE;
        } else {
            rootToolBar.hideAll();
            currentInnerFragment = CurrentInnerFragment.NONE;
        }
    }

    /**
     * Collects every fragment whose tag is not one of the five tabs or the image library's manager
     * tag, then pops the back stack once for each. For example, a followers list and an external
     * profile give two synchronous pops. popBackStackImmediate returns false when nothing is left
     * to pop.
     */
    private void removeInnerFragmentsIfNeeded() {
        List<Fragment> fragmentsToRemove = new ArrayList<>();
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragmentList) {
            if (fragment != null &&
                    !fragment.getTag().equals("home") &&
                    !fragment.getTag().equals("top") &&
                    !fragment.getTag().equals("chatlist") &&
                    !fragment.getTag().equals("profile") &&
                    !fragment.getTag().equals("info") &&
                    !fragment.getTag().equals("com.bumptech.glide.manager"))
                fragmentsToRemove.add(fragment);
        }

        if (fragmentsToRemove.size() > 0) {
            for (Fragment fragment : fragmentsToRemove) {
                getSupportFragmentManager().popBackStackImmediate();
            }
        }
    }

    /**
     * With an external profile on top and earlier users left in
     * ProfileFragmentExternal.usersStack, it shows the previous user without popping any fragment.
     * Otherwise it pops at once. If the stack was empty, the exit dialog opens. After a pop, the
     * switch maps the screen just left to the screen below it.
     */
    final void processBackPress() {
        if (currentInnerFragment == CurrentInnerFragment.EXTERNAL_PROFILE && ProfileFragmentExternal.usersStack.size() > 0) {
            EventBus.getDefault().post(new ProfileFragmentExternal.ChangeExternalUserProfileEvent(ProfileFragmentExternal.usersStack.pop(), false));
        } else {
            if (!getSupportFragmentManager().popBackStackImmediate()) {
                showExitDialog();
            } else {
                switch (currentInnerFragment) {
                    // These three screens open from the market, so going back restores the market
                    // title and state.
                    case MARKER_NOBBIES:
                    case MARKET_VIP:
                    case SMILES:
                        rootToolBar.showBackBtn(getString(R.string.root_market));
                        currentInnerFragment = CurrentInnerFragment.MARKER;
                        break;
                    case SMILES_SUBSCRIPTION:
                        rootToolBar.showBackBtn(getString(R.string.smiles));
                        currentInnerFragment = CurrentInnerFragment.SMILES;
                        break;
                    case ADD_MEDIA:
                        rootToolBar.hideAll();
                        currentInnerFragment = CurrentInnerFragment.NONE;
                        break;
                    case ACCOUNT:
                    case SETTINGS:
                        rootToolBar.showProfileName();
                        // Account, help and wallpaper go back to the settings list when it opened them.
                        currentInnerFragment = getSupportFragmentManager().findFragmentByTag("settings") != null ? CurrentInnerFragment.SETTINGS : CurrentInnerFragment.NONE;
                        break;
                    case INFO_CONTENT:
                        rootToolBar.showProfileName();
                        currentInnerFragment = CurrentInnerFragment.NONE;
                        break;
                    case FOLLOWERS:
                    case FOLLOWINGS:
                        //check if we come from external profile
                        List<Fragment> fragments = getSupportFragmentManager().getFragments();
                        Fragment externalFragment = null;
                        for (Fragment fragment : fragments) {
                            if (fragment != null && fragment.getTag() != null && fragment.getTag().equals("profileExternal")) {
                                externalFragment = fragment;
                                break;
                            }
                        }

                        if (externalFragment != null) {
                            currentInnerFragment = CurrentInnerFragment.EXTERNAL_PROFILE;
                            rootToolBar.showExternalProfileName(((ProfileFragmentExternal) externalFragment).ralmerexProfile.getLogin(), ((ProfileFragmentExternal) externalFragment).ralmerexProfile.getName());
                        } else {
                            rootToolBar.showProfileName();
                            currentInnerFragment = CurrentInnerFragment.NONE;
                        }
                        break;
                    case EXTERNAL_PROFILE:
                        // Leaving an external profile while on the Top tab asks TopFragment to
                        // switch back to its previous tab.
                        if (currentMainFragment == CurrentMainFragment.TOP)
                            EventBus.getDefault().post(new TopFragment.SwitchTabEvent(TopFragment.CurrentTab.PREVIOUS, true));
                        rootToolBar.hideAll();
                        currentInnerFragment = CurrentInnerFragment.NONE;
                        break;
                    default:
                        rootToolBar.hideAll();
                        currentInnerFragment = CurrentInnerFragment.NONE;
                        break;
                }
            }
        }
    }

    /**
     * Yes runs the Activity's default back handling, reached through super, which closes the
     * activity. No does nothing.
     */
    private void showExitDialog() {
        DialogHelper.showDialog(RootActivity.this, getString(R.string.exit_title), getString(R.string.exit_body), getString(R.string.yes), getString(R.string.no),
                () -> {
                    super.onBackPressed();
                },
                () -> {
                    //do nothing
                }
        );
    }

    /**
     * Slides the container vertically between 0 and minus twice dpToPx(30). For example, if
     * dpToPx(30) returns 60, the bar moves between -120 and 0 px. fillAfter keeps the end
     * position. A hide with duration 0 runs even when the flag already says hidden, which covers
     * the first call from onCreate.
     */
    private void showOfflineBar(boolean show, long duration) {
        if (show) {
            if (!isOfflineContainerVisible) {
                TranslateAnimation anim = new TranslateAnimation(0, 0.0f, -(Utils.dpToPx(30) * 2), 0.0f);
                anim.setDuration(duration);
                anim.setFillAfter(true);
                isOfflineContainerVisible = true;
                offlineContainer.startAnimation(anim);
            }
        } else {
            if (isOfflineContainerVisible || duration == 0) {
                TranslateAnimation anim = new TranslateAnimation(0, 0.0f, 0.0f, -(Utils.dpToPx(30) * 2));
                anim.setDuration(duration);
                anim.setFillAfter(true);
                isOfflineContainerVisible = false;
                offlineContainer.startAnimation(anim);
            }
        }
    }

    /**
     * Reads the counts through RealmHelper on the app's main instance. A zero count hides its
     * badge, and any other count shows the number. When no notifications record exists, both
     * badges are hidden.
     */
    private void updateNoticeBadges() {
        RalmerexNotifications notifications = RealmHelper.getNotifications(RalmerexApp.mainInstance);
        if (notifications != null) {
            if (notifications.getChatNotificationCount() == 0) {
                chatBadge.hide();
            } else {
                chatBadge.setText(String.valueOf(notifications.getChatNotificationCount()));
                chatBadge.show();
            }

            if (notifications.getInfoNotificationCount() == 0) {
                infoBadge.hide();
            } else {
                infoBadge.setText(String.valueOf(notifications.getInfoNotificationCount()));
                infoBadge.show();
            }
        } else {
            chatBadge.hide();
            infoBadge.hide();
        }
    }

    /**
     * Every select method follows the same steps: highlight its own button, set the toolbar and
     * currentMainFragment, find the tab by tag and show it if hidden. The profile tab is reset to
     * the own uid each time, so it never keeps showing another user.
     */
    private void selectProfile() {
        profileBtn.setBackgroundResource(R.drawable.bottom_bar_pressed_button);
        topBtn.setBackgroundResource(R.drawable.bottom_bar_unpressed_button);
        homeBtn.setBackgroundResource(R.drawable.bottom_bar_unpressed_button);
        chatBtn.setBackgroundResource(R.drawable.bottom_bar_unpressed_button);
        infoBtn.setBackgroundResource(R.drawable.bottom_bar_unpressed_button);

        rootToolBar.showProfileName();
        currentMainFragment = CurrentMainFragment.PROFILE;
        ProfileFragment profileFragment = (ProfileFragment) getSupportFragmentManager().findFragmentByTag("profile");
        if (profileFragment != null) {
            profileFragment.setProfileInfo(RalmerexApp.cache.getMyProfile().getUid());
            if (!profileFragment.isVisible()) {
                Log.d(TAG, "switch to profile");
                showMainFragmentByTag("profile");
            } else {
                Log.d(TAG, "already at profile");
            }
            // Profile, Top and Info clear every secondary screen when chosen. Home and Chat pop at
            // most one entry.
            removeInnerFragmentsIfNeeded();
        } else {
            Log.d(TAG, "profile is null");
        }
    }

    private void selectTop() {
        profileBtn.setBackgroundResource(R.drawable.bottom_bar_unpressed_button);
        topBtn.setBackgroundResource(R.drawable.bottom_bar_pressed_button);
        homeBtn.setBackgroundResource(R.drawable.bottom_bar_unpressed_button);
        chatBtn.setBackgroundResource(R.drawable.bottom_bar_unpressed_button);
        infoBtn.setBackgroundResource(R.drawable.bottom_bar_unpressed_button);

        rootToolBar.hideAll();
        currentMainFragment = CurrentMainFragment.TOP;
        TopFragment topFragment = (TopFragment) getSupportFragmentManager().findFragmentByTag("top");
        if (topFragment != null) {
            if (!topFragment.isVisible()) {
                Log.d(TAG, "switch to top");
                showMainFragmentByTag("top");
            } else {
                Log.d(TAG, "already at top");
            }
            removeInnerFragmentsIfNeeded();

            // Each time the Top tab is chosen, it asks the new/popular list to reload.
            EventBus.getDefault().post(new NewPopularFragment.RefreshDataEvent());
        } else {
            Log.d(TAG, "top is null");
        }
    }

    private void selectHome() {
        profileBtn.setBackgroundResource(R.drawable.bottom_bar_unpressed_button);
        topBtn.setBackgroundResource(R.drawable.bottom_bar_unpressed_button);
        homeBtn.setBackgroundResource(R.drawable.bottom_bar_pressed_button);
        chatBtn.setBackgroundResource(R.drawable.bottom_bar_unpressed_button);
        infoBtn.setBackgroundResource(R.drawable.bottom_bar_unpressed_button);

        rootToolBar.hideAll();
        currentMainFragment = CurrentMainFragment.HOME;
        HomeFragment homeFragment = (HomeFragment) getSupportFragmentManager().findFragmentByTag("home");
        if (homeFragment != null) {
            if (!homeFragment.isVisible()) {
                Log.d(TAG, "switch to home");
                showMainFragmentByTag("home");
            } else {
                Log.d(TAG, "already at home");
            }

            // showMainFragmentByTag already pops and clears the flag. So this pop only runs when
            // Home was already visible and the flag was still true. In that case the flag stays
            // true afterwards.
            if (shouldPopUpBackStack)
                getSupportFragmentManager().popBackStack();
        } else {
            Log.d(TAG, "home is null");
        }
    }

    private void selectChat() {
        profileBtn.setBackgroundResource(R.drawable.bottom_bar_unpressed_button);
        topBtn.setBackgroundResource(R.drawable.bottom_bar_unpressed_button);
        homeBtn.setBackgroundResource(R.drawable.bottom_bar_unpressed_button);
        chatBtn.setBackgroundResource(R.drawable.bottom_bar_pressed_button);
        infoBtn.setBackgroundResource(R.drawable.bottom_bar_unpressed_button);

        rootToolBar.hideAll();
        currentMainFragment = CurrentMainFragment.CHAT;
        ChatListFragment chatListFragment = (ChatListFragment) getSupportFragmentManager().findFragmentByTag("chatlist");
        if (chatListFragment != null) {
            if (!chatListFragment.isVisible()) {
                Log.d(TAG, "switch to chat list");
                showMainFragmentByTag("chatlist");
            } else {
                Log.d(TAG, "already at chat list");
            }

            // Follows the same rule as Home: this pop only runs when the chat list was already
            // visible.
            if (shouldPopUpBackStack)
                getSupportFragmentManager().popBackStack();
        } else {
            Log.d(TAG, "chat list is null");
        }
    }

    private void selectInfo() {
        profileBtn.setBackgroundResource(R.drawable.bottom_bar_unpressed_button);
        topBtn.setBackgroundResource(R.drawable.bottom_bar_unpressed_button);
        homeBtn.setBackgroundResource(R.drawable.bottom_bar_unpressed_button);
        chatBtn.setBackgroundResource(R.drawable.bottom_bar_unpressed_button);
        infoBtn.setBackgroundResource(R.drawable.bottom_bar_pressed_button);

        rootToolBar.hideAll();
        currentMainFragment = CurrentMainFragment.INFO;
        InfoFragment infoFragment = (InfoFragment) getSupportFragmentManager().findFragmentByTag("info");
        if (infoFragment != null) {
            if (!infoFragment.isVisible()) {
                Log.d(TAG, "switch to info");
                showMainFragmentByTag("info");
            } else {
                Log.d(TAG, "already at info");
            }
            removeInnerFragmentsIfNeeded();
        } else {
            Log.d(TAG, "info is null");
        }
    }

    /**
     * These onEvent methods are found by the greenrobot EventBus naming convention and run on the
     * posting thread.
     */
    public void onEvent(SetExternalProfileName event) {
        rootToolBar.showExternalProfileName(event.login, event.name);
    }

    public void onEvent(AccountFragment.ProfileUpdatedEvent event) {
    }

    public void onEvent(PerformSingleFragmentPopEvent event) {
        // Reads the top back-stack entry, so it needs at least one entry. The gifts screen hides
        // the toolbar before its asynchronous pop.
        FragmentManager.BackStackEntry entry = getSupportFragmentManager().getBackStackEntryAt(getSupportFragmentManager().getBackStackEntryCount() - 1);
        if (entry.getName().equals("gifts"))
            rootToolBar.hideAll();
        getSupportFragmentManager().popBackStack();
    }

    public void onEvent(ShowHomeFragmentAfterAddMediaEvent event) {
        getSupportFragmentManager().popBackStack();
        selectHome();
        // Removing the sticky event stops registerSticky in a later onStart from delivering it
        // again and repeating the pop.
        EventBus.getDefault().removeStickyEvent(event);
    }

    public void onEvent(RegistrationActivity.LoginResponseEvent event) {
        rootToolBar.refreshKeys();
    }

    public void onEvent(WebSocket.NetworkStateChangeEvent event) {
        // The network event can arrive off the main thread, so the animation is started on the UI
        // thread. No connection and no server both show the bar, and any other state hides it.
        runOnUiThread(() -> {
            if (event.getNewState() == WebSocket.NetworkState.NO_CONNECTION) {
                showOfflineBar(true, 400);
            } else if (event.getNewState() == WebSocket.NetworkState.NO_SERVER) {
                showOfflineBar(true, 400);
            } else {
                showOfflineBar(false, 400);
            }
        });
    }

    public void onEvent(UpdateBadgeEvent event) {
        updateNoticeBadges();
    }

    public void onEvent(ShowInnerFragmentEvent event) {
        // Screens opened through this event always go onto the back stack, so back and the tab
        // switches can pop them.
        createAndAddInnerFragment(event.tag, event.clazz, true, event.extraParam);
    }

    /**
     * Pairs each tab fragment with the tag that later finds it in the fragment manager.
     */
    private class FragmentWrapper {
        private Fragment fragment;
        private String tag;

        public FragmentWrapper(Fragment fragment, String tag) {
            this.fragment = fragment;
            this.tag = tag;
        }
    }

    /**
     * Carries the login and name of an external user for the toolbar.
     */
    public static class SetExternalProfileName {
        private String login;
        private String name;

        public SetExternalProfileName(String login, String name) {
            this.login = login;
            this.name = name;
        }

    }

    /**
     * An empty event: posting it pops the top back-stack entry.
     */
    public static class PerformSingleFragmentPopEvent {

    }

    /**
     * An empty event, removed from the bus once handled so a sticky post is delivered only once.
     */
    public static class ShowHomeFragmentAfterAddMediaEvent {

    }

    public static class UpdateBadgeEvent {

    }

    /**
     * The tag is used as the fragment-manager tag and as the back-stack name, and for info content
     * it is also the toolbar title. The two-argument constructor leaves extraParam null, so no
     * data setter runs for that screen.
     */
    public static class ShowInnerFragmentEvent {
        private Class<? extends Fragment> clazz;
        private String tag;

        private String extraParam;

        public ShowInnerFragmentEvent(String tag, Class<? extends Fragment> clazz) {
            this.tag = tag;
            this.clazz = clazz;
        }

        public ShowInnerFragmentEvent(String extraParam, String tag, Class<? extends Fragment> clazz) {
            this.extraParam = extraParam;
            this.tag = tag;
            this.clazz = clazz;
        }

    }
}
