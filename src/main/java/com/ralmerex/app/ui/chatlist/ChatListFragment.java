/*
 * Shows the user's chats in a pull-to-refresh recycler view and reacts to list and chat events on
 * the default EventBus. Chats are read from the local database through RealmHelper, converted with
 * ModelUtils and placed in ChatListAdapter. Server refreshes go through ApiGetChatsRequest, and a
 * successful LoadChatsListEvent rebuilds the list from the database. Row actions arrive as
 * index-based events that are resolved to chat uids through the adapter, so an index must still
 * match the adapter's current order when the event is handled. Handlers run only between onStart
 * and onStop, while the fragment is registered on the bus.
 */
package com.ralmerex.app.ui.chatlist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.ralmerex.app.RalmerexApp;
import com.ralmerex.app.R;
import com.ralmerex.app.api.request.ApiDeleteChatRequest;
import com.ralmerex.app.api.request.ApiGetChatsRequest;
import com.ralmerex.app.db.ModelUtils;
import com.ralmerex.app.db.RealmHelper;
import com.ralmerex.app.db.model.RalmerexChat;
import com.ralmerex.app.db.model.RalmerexProfile;
import com.ralmerex.app.db.wrappers.ChatMessageModel;
import com.ralmerex.app.ui.chat.ChatActivityContainer;
import com.ralmerex.app.ui.chat.ChatFragment;
import com.ralmerex.app.ui.profile.ProfileFragmentExternal;
import com.ralmerex.app.ui.root.RootActivity;
import com.ralmerex.app.util.Utils;

import de.greenrobot.event.EventBus;

import java.util.List;

import protos.generated.MsgTypeProto;

import rx.Observable;
import rx.Subscriber;

public class ChatListFragment extends Fragment{
    private static final String TAG = ChatListFragment.class.getSimpleName();
    private UltimateRecyclerView recyclerView;
    private ChatListAdapter adapter;
    /**
     * While true, loadChats skips cached rows and requests chats from the server. It starts true
     * and is set true again in onStop, so a return from the stopped state triggers a refresh.
     */
    private boolean skipCache = true;
    /**
     * Set in onAttach and never cleared here; the OpenProfileEvent handler checks that it is
     * non-null before navigating.
     */
    private Activity activity;

    public static ChatListFragment newInstance() {
        return new ChatListFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_chat_list, container, false);
        recyclerView = (UltimateRecyclerView) v.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(false);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity().getBaseContext());
        recyclerView.setLayoutManager(mLayoutManager);
        // Pull-to-refresh only sends the request; the spinner is stopped later in the
        // LoadChatsListEvent handler.
        recyclerView.setDefaultOnRefreshListener(() -> new ApiGetChatsRequest().processRequest(null));
        adapter = new ChatListAdapter(this);
        recyclerView.setAdapter(adapter);
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on the first resume and after an onStop, but not after a pause alone.
        // getChatsFromDb emits synchronously, so each loadChats finishes before the next line
        // runs. The first pass shows cached chats when the database has any, and the second pass,
        // with skipCache true, always takes the request branch and leaves skipCache false.
        if (skipCache) {
            skipCache = false;
            loadChats();
            skipCache = true;
            loadChats();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        skipCache = true;
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity =activity;
    }

    /**
     * With at least one stored chat and skipCache false, the list is rebuilt from the database;
     * otherwise skipCache is cleared and a server request is sent. Errors from the database read
     * are only logged.
     */
    private void loadChats() {
        getChatsFromDb().subscribe(success -> {
                    if (success.size() > 0 && !skipCache) addChats(success);
                    else {
                        skipCache = false;
                        new ApiGetChatsRequest().processRequest(null);
                    }
                }, error -> Log.e(TAG, "Unable to load chats, cause = " + error.toString())
        );
    }

    private Observable<List<RalmerexChat>> getChatsFromDb() {
        // No scheduler is applied, so the database read and the subscriber callbacks run on the
        // calling thread, which is the main thread when called from onResume.
        return Observable.create(subscriber -> {
            try {
                List<RalmerexChat> ralmerexChats = RealmHelper.getChats();
                subscriber.onNext(ralmerexChats);
                subscriber.onCompleted();
            } catch (Exception ex) {
                subscriber.onError(ex);
            }
        });

    }

    /**
     * Rebuilds the adapter from scratch: old rows are cleared, each chat is converted to a view
     * model, the list is sorted, and the whole data set is redrawn.
     */
    private void addChats(List<RalmerexChat> ralmerexChats) {
        adapter.clearItems();
        for (RalmerexChat item : ralmerexChats) adapter.addItem(ModelUtils.toModel(item));
        adapter.sortChatList();
        adapter.notifyDataSetChanged();
    }

    public void onEvent(ChatActivityContainer.DeleteChatEvent event) {
        adapter.deleteChat(event.getChatId());
    }

    public void onEvent(ChatDeletedEvent event) {
        adapter.deleteChat(event.getChatId());
    }

    /**
     * Only asks the server to delete the chat in this row; the row itself is removed later, by id,
     * when ChatDeletedEvent or the chat screen's DeleteChatEvent arrives.
     */
    public void onEvent(DeleteChatEvent event) {
        new ApiDeleteChatRequest().processRequest(new Object[]{adapter.getChatAt(event.getChatIndex()).getUid()});
    }

    public void onEvent(MuteChatEvent muteChatEvent) {
        // Flips the in-memory flag, so a muted chat becomes unmuted and the reverse, then persists
        // the change through RealmHelper.muteChat by uid and redraws only that row.
        boolean isMuted = !adapter.getChatAt(muteChatEvent.getChatIndex()).isMuted();
        adapter.getChatAt(muteChatEvent.getChatIndex()).setIsMuted(isMuted);
        RealmHelper.muteChat(adapter.getChatAt(muteChatEvent.getChatIndex()).getUid());
        adapter.notifyItemChanged(muteChatEvent.getChatIndex());
    }

    public void onEvent(ChatListFragment.OpenProfileEvent event) {
        RalmerexProfile ralmerexProfile = null;
        // Takes the first participant whose uid differs from the current user's; if every
        // participant is the user, nothing is posted.
        for (RalmerexProfile p : adapter.getChatAt(event.getChatIndex()).getParticipants())
            if (!p.getUid().equals(RalmerexApp.cache.getMyProfile().getUid())) {
                ralmerexProfile = p;
                break;
            }
        if (ralmerexProfile != null && activity != null) {
            EventBus.getDefault().post(new RootActivity.ShowInnerFragmentEvent(ralmerexProfile.getUid(),
                    "profileExternal", ProfileFragmentExternal.class));
        }
    }

    public void onEvent(final ChatListFragment.OpenChatEvent event) {
        Log.d(TAG,"Clicked on item at index : " + event.getIndex());
        Intent intent = new Intent(getActivity(), ChatActivityContainer.class);
        // The chat screen receives the chat uid under the chat_id extra.
        intent.putExtra("chat_id", adapter.getChatAt(event.getIndex()).getUid());
        startActivity(intent);
    }

    public void onEvent(LoadChatsListEvent event) {
        // The spinner stops whether or not the request succeeded; the list is rebuilt from the
        // database only when the result is true.
        recyclerView.setRefreshing(false);
        if (event.isResult()) addChats(RealmHelper.getChats());
    }

    public void onEvent(ChatFragment.SaveMessageEvent event) {
        // Builds the preview line from the saved message's author name, login, type and content,
        // then updates that chat's last message text and date in the adapter and redraws the whole
        // list.
        ChatMessageModel chatMessageModel = ModelUtils.toModel(RealmHelper.getChatMessage(event.getMsgId()));
        String lastMsgText = Utils.getLastMessageText(chatMessageModel.getAuthor().getName(),
                chatMessageModel.getAuthor().getLogin(),
                MsgTypeProto.MsgType.valueOf(chatMessageModel.getMsgType()),
                chatMessageModel.getContent());
        adapter.addNewMessage(chatMessageModel.getChatId(), lastMsgText, chatMessageModel.getDate());
        adapter.notifyDataSetChanged();
    }

    public static class LoadChatsListEvent {
        private boolean result;

        public LoadChatsListEvent(boolean result) {
            this.result = result;
        }

        public boolean isResult() {
            return result;
        }
    }

    /**
     * Carries an adapter position rather than a chat id; the handler resolves it with getChatAt
     * when the event is handled.
     */
    public static class OpenChatEvent {
        private int index;

        public OpenChatEvent(int index) {
            this.index = index;
        }

        public int getIndex() {
            return index;
        }
    }

    public static class OpenProfileEvent {
        private int chatIndex;

        public OpenProfileEvent(int chatIndex) {
            this.chatIndex = chatIndex;
        }

        public int getChatIndex() {
            return chatIndex;
        }
    }

    public static class MuteChatEvent {
        private int chatIndex;

        public MuteChatEvent(int chatIndex) {
            this.chatIndex = chatIndex;
        }

        public int getChatIndex() {
            return chatIndex;
        }
    }

    /**
     * Also index-based: the handler resolves the position to a uid only to send the delete
     * request.
     */
    public static class DeleteChatEvent {
        private int chatIndex;

        public DeleteChatEvent(int chatIndex) {
            this.chatIndex = chatIndex;
        }

        public int getChatIndex() {
            return chatIndex;
        }
    }

    public static class ChatDeletedEvent {
        private boolean success;
        private String chatId;

        /**
         * Leaves chatId null, so the handler that removes rows by id receives null.
         */
        public ChatDeletedEvent(boolean success){
            this.success = success;
        }

        public ChatDeletedEvent(boolean success, String chatId) {
            this.success = success;
            this.chatId = chatId;
        }

        public boolean isSuccess() {
            return success;
        }

        public String getChatId() {
            return chatId;
        }
    }
}
