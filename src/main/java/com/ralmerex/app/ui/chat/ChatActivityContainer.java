/*
 * Hosts the chat screen and swaps one container between chat, message forwarding, smiles, smile
 * subscription, profile and friends fragments, driven by events on the default EventBus. Events
 * arrive only between onStart and onStop, where the activity registers and unregisters. The
 * currentChatFragment field records which screen is shown and steers the back button. From chat,
 * back only posts AllowBackPressEvent, and the activity leaves once an OnBackPressedEvent comes
 * back. From friends it returns to the last profile, and from any other screen it returns to chat.
 */
package com.ralmerex.app.ui.chat;

import android.os.Bundle;

import com.ralmerex.app.R;
import com.ralmerex.app.db.wrappers.ChatMessageModel;
import com.ralmerex.app.ui.BaseActivity;
import com.ralmerex.app.ui.friends.FriendsFragment;
import com.ralmerex.app.ui.market.SmileSubscriptionFragment;
import com.ralmerex.app.ui.market.smiles.SmilesFragment;
import com.ralmerex.app.ui.profile.ProfileFragmentExternal;
import com.ralmerex.app.util.DialogHelper;

import de.greenrobot.event.EventBus;

public class ChatActivityContainer extends BaseActivity
{
    /**
     * On receipt the activity runs the default back action, which onBackPressed withholds while
     * the chat is showing.
     */
    public static class OnBackPressedEvent
    {

    }

    /**
     * Posted in place of going back while the chat is showing; going back itself waits for an
     * OnBackPressedEvent.
     */
    public static class AllowBackPressEvent
    {

    }

    /**
     * Triggers the deletion dialog only when its id equals the chat currently open in
     * ChatFragment.
     */
    public static class DeleteChatEvent
    {
        private String chatId;

        public DeleteChatEvent(String chatId)
        {
            this.chatId = chatId;
        }

        public String getChatId()
        {
            return chatId;
        }
    }

    /**
     * The constructor used decides which fields are set, and the rest stay null. CHAT_LIST reads
     * the message, PROFILE reads the user id, and FRIENDS reads the user id and friends type.
     */
    public static class ShowChatFragmentEvent
    {
        private CurrentChatFragment targetFragment;
        private String userId;
        private ChatMessageModel chatMessageModel;
        private FriendsFragment.FriendsType friendsType;

        public ShowChatFragmentEvent(CurrentChatFragment targetFragment)
        {
            this.targetFragment = targetFragment;
        }

        public ShowChatFragmentEvent(CurrentChatFragment targetFragment, String userId)
        {
            this.targetFragment = targetFragment;
            this.userId = userId;
        }

        public ShowChatFragmentEvent(CurrentChatFragment targetFragment, ChatMessageModel chatMessageModel)
        {
            this.targetFragment = targetFragment;
            this.chatMessageModel = chatMessageModel;
        }

        public ShowChatFragmentEvent(CurrentChatFragment targetFragment, String userId, FriendsFragment.FriendsType friendsType)
        {
            this.targetFragment = targetFragment;
            this.userId = userId;
            this.friendsType = friendsType;
        }

        public CurrentChatFragment getTargetFragment()
        {
            return targetFragment;
        }

        public String getUserId()
        {
            return userId;
        }

        public ChatMessageModel getChatMessageModel()
        {
            return chatMessageModel;
        }

        public FriendsFragment.FriendsType getFriendsType()
        {
            return friendsType;
        }
    }

    public enum CurrentChatFragment
    {
        CHAT,
        CHAT_LIST,
        SMILES,
        SMILES_SUBSCRIPTION,
        PROFILE,
        FRIENDS
    }

    /**
     * These three are built once in onCreate and reused on every switch, so returning to them
     * shows the same instances. Forward, profile and friends fragments are created anew each time.
     */
    private ChatFragment chatFragment;
    private SmilesFragment smilesFragment;
    private SmileSubscriptionFragment smileSubscriptionFragment;
    private CurrentChatFragment currentChatFragment;
    /**
     * User id of the last profile shown; back from friends reopens it. It stays null if no profile
     * was opened first.
     */
    private String cachedProfile;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);

        // A missing extra yields null, which is passed to ChatFragment unchanged.
        final String chatId = getIntent().getStringExtra("chat_id");
        final String userUid = getIntent().getStringExtra("user_uid");
        chatFragment = ChatFragment.newInstance(userUid, chatId);
        smilesFragment = SmilesFragment.newInstance();
        smileSubscriptionFragment = SmileSubscriptionFragment.newInstance();
        currentChatFragment = CurrentChatFragment.CHAT;

        // Uses add rather than replace because the container is still empty here.
        getSupportFragmentManager().beginTransaction().add(R.id.containerChat, chatFragment, null).commit();
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop()
    {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onBackPressed()
    {
        // Only the CHAT case defers to a subscriber. The other cases switch screens without
        // leaving the activity.
        if (currentChatFragment == CurrentChatFragment.CHAT)
        {
            EventBus.getDefault().post(new AllowBackPressEvent());
        }
        else if (currentChatFragment == CurrentChatFragment.FRIENDS)
        {
            // Example: PROFILE for user "u1", then FRIENDS, then back shows the profile of "u1"
            // again, because only the PROFILE branch overwrites cachedProfile.
            onEvent(new ShowChatFragmentEvent(CurrentChatFragment.PROFILE, cachedProfile));
        }
        else
        {
            onEvent(new ShowChatFragmentEvent(CurrentChatFragment.CHAT));
        }
    }

    public void onEvent(DeleteChatEvent event)
    {
        // Compares with the static ChatFragment.currentChatId, so deleting any other chat is
        // ignored.
        if (chatFragment != null && ChatFragment.currentChatId.equals(event.getChatId()))
        {
            // onEvent handlers run on the posting thread, so the dialog is moved to the UI thread;
            // its OK button finishes the activity.
            runOnUiThread(() -> DialogHelper.showDialog(this, getString(R.string.chat_deleted_title), getString(R.string.chat_deleted_body), "OK", this::finish));
        }
    }

    /**
     * Each branch sets currentChatFragment before replacing the container, so later back presses
     * match the screen shown. A target with no branch leaves everything unchanged.
     */
    public void onEvent(ShowChatFragmentEvent event)
    {
        if (event.getTargetFragment() == CurrentChatFragment.CHAT)
        {
            currentChatFragment = CurrentChatFragment.CHAT;
            getSupportFragmentManager().beginTransaction().replace(R.id.containerChat, chatFragment, null).commit();
        }
        else if (event.getTargetFragment() == CurrentChatFragment.CHAT_LIST)
        {
            currentChatFragment = CurrentChatFragment.CHAT_LIST;
            ChatForwardFragment chatForwardFragment = ChatForwardFragment.newInstance(event.getChatMessageModel());
            getSupportFragmentManager().beginTransaction().replace(R.id.containerChat, chatForwardFragment, null).commit();
        }
        else if (event.getTargetFragment() == CurrentChatFragment.SMILES)
        {
            currentChatFragment = CurrentChatFragment.SMILES;
            getSupportFragmentManager().beginTransaction().replace(R.id.containerChat, smilesFragment, null).commit();
        }
        else if (event.getTargetFragment() == CurrentChatFragment.SMILES_SUBSCRIPTION)
        {
            currentChatFragment = CurrentChatFragment.SMILES_SUBSCRIPTION;
            getSupportFragmentManager().beginTransaction().replace(R.id.containerChat, smileSubscriptionFragment, null).commit();
        }
        else if (event.getTargetFragment() == CurrentChatFragment.PROFILE)
        {
            currentChatFragment = CurrentChatFragment.PROFILE;
            // Stored before building the fragment, so a later back press from friends can rebuild
            // this profile.
            cachedProfile = event.getUserId();
            ProfileFragmentExternal profileFragment = ProfileFragmentExternal.newInstance(false);
            profileFragment.setProfileInfo(cachedProfile);
            getSupportFragmentManager().beginTransaction().replace(R.id.containerChat, profileFragment, null).commit();
        }
        else if (event.getTargetFragment() == CurrentChatFragment.FRIENDS)
        {
            currentChatFragment = CurrentChatFragment.FRIENDS;
            FriendsFragment friendsFragment = FriendsFragment.newInstance();
            getSupportFragmentManager().beginTransaction().replace(R.id.containerChat, friendsFragment, null).commit();
            // commit only schedules the transaction, so this data is set before the fragment is
            // attached, and its onCreateView shows the cached profiles.
            friendsFragment.setUserData(event.getUserId(), event.getFriendsType());
        }
    }

    public void onEvent(OnBackPressedEvent event)
    {
        // Calls the superclass directly, bypassing this class's routing, so the default back
        // action runs even while the chat is showing.
        super.onBackPressed();
    }
}
