/*
 * Lists the user's chats so that one chat message can be forwarded into the chat the user taps.
 * The message comes in through newInstance, and onCreate rebuilds it from the arguments when the
 * fragment was recreated without it. Each onResume reads the chats from the local Realm store
 * through a one-shot Observable and refills the adapter, or sends a network chats request when the
 * store has none. A tap builds a copy of the message addressed to the chosen chat, writes it
 * locally, updates that chat's last message, sends the create request and posts an event that
 * switches the container to the chat screen.
 */
package com.ralmerex.app.ui.chat;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.ralmerex.app.RalmerexApp;
import com.ralmerex.app.R;
import com.ralmerex.app.api.request.ApiCreateChatMessageRequest;
import com.ralmerex.app.api.request.ApiGetChatsRequest;
import com.ralmerex.app.db.ModelUtils;
import com.ralmerex.app.db.RealmHelper;
import com.ralmerex.app.db.model.RalmerexChat;
import com.ralmerex.app.db.model.RalmerexChatMessage;
import com.ralmerex.app.db.wrappers.ChatMessageModel;
import com.ralmerex.app.util.DialogHelper;
import com.ralmerex.app.util.Utils;

import de.greenrobot.event.EventBus;

import java.util.List;

import protos.generated.MsgTypeProto;

import rx.Observable;

public class ChatForwardFragment extends Fragment {

    private static final String TAG = ChatForwardFragment.class.getSimpleName();
    private static final String ARG_MSG_ID = "msg_id";
    private static final String ARG_MSG_TYPE = "msg_type";
    private static final String ARG_CONTENT = "content";

    private ChatForwardAdapter adapter;
    /**
     * Set directly by newInstance and null after the system recreates the fragment, until onCreate
     * rebuilds it from the arguments.
     */
    private ChatMessageModel messageToForward;

    public static ChatForwardFragment newInstance(ChatMessageModel message) {
        final ChatForwardFragment fragment = new ChatForwardFragment();
        fragment.messageToForward = message;
        // The fields that the forward reads are also kept as arguments, which a fragment that the
        // system recreates gets back.
        final Bundle arguments = new Bundle();
        arguments.putString(ARG_MSG_ID, message.getMsgId());
        arguments.putInt(ARG_MSG_TYPE, message.getMsgType());
        arguments.putString(ARG_CONTENT, message.getContent());
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the id, type and content are restored, and those are the only fields of this
        // message that the click handler reads.
        if (messageToForward == null) {
            messageToForward = new ChatMessageModel();
            messageToForward.setMsgId(getArguments().getString(ARG_MSG_ID));
            messageToForward.setMsgType(getArguments().getInt(ARG_MSG_TYPE));
            messageToForward.setContent(getArguments().getString(ARG_CONTENT));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_chat_list, container,
                false);

        final UltimateRecyclerView recyclerView = (UltimateRecyclerView) rootView.findViewById(R.id.recyclerView);
        // The row count changes with every reload, so the size is not fixed.
        recyclerView.setHasFixedSize(false);

        final LinearLayoutManager lm =
                new LinearLayoutManager(getActivity().getBaseContext());
        recyclerView.setLayoutManager(lm);

        // Pull-to-refresh does not reload anything; it only hides the spinner again after one
        // second.
        recyclerView.setDefaultOnRefreshListener(() ->
                new Handler().postDelayed(() -> {
                    recyclerView.setRefreshing(false);
                }, 1000L));

        // The listener receives the tapped row's index, and adapter.getItem(index) gives the chat
        // whose uid becomes the target chat id.
        adapter = new ChatForwardAdapter(this, index -> {
            Log.d(TAG, "Clicked on item at index : " + index);
            DialogHelper.showShortToast("Forward to chat at " + index + ", msg text = " + messageToForward.getContent());

            // The copy keeps the original message id as both msgId and tempId, is authored by the
            // cached own profile, and starts unread and undelivered.
            final ChatMessageModel model = new ChatMessageModel();
            model.setAuthor(RalmerexApp.cache.getMyProfile());
            model.setAuthorUid(RalmerexApp.cache.getMyProfile().getUid());
            model.setChatId(adapter.getItem(index).getUid());
            model.setContent(messageToForward.getContent());
            model.setDate("");
            model.setIsRead(0);
            model.setMsgId(messageToForward.getMsgId());
            model.setMsgStatus(ModelUtils.RECORD_STATUS_UNDELIVERED);
            model.setMsgType(messageToForward.getMsgType());
            model.setTempId(messageToForward.getMsgId());

            // The stored date is derived from the message id only for a non-zero status; otherwise
            // it stays empty.
            String dateStr = "";
            if (model.getMsgStatus() != 0) {
                dateStr = Utils.getMillisFromId(model.getMsgId());
            }
            // The Realm entity is filled field by field from the model, so a field added to one
            // must be copied here too.
            final RalmerexChatMessage message = new RalmerexChatMessage();
            message.setAuthor(model.getAuthor());
            message.setAuthorUid(model.getAuthorUid());
            message.setChatId(model.getChatId());
            message.setContent(model.getContent());
            message.setDate(dateStr);
            message.setIsRead(model.isRead());
            message.setMsgId(model.getMsgId());
            message.setMsgStatus(model.getMsgStatus());
            message.setMsgType(model.getMsgType());
            message.setTempId(model.getTempId());
            message.setHeight(model.getHeight());
            message.setWidth(model.getWidth());

            // The local record and the chat's last message are written before the network request
            // is made.
            RealmHelper.createChatMessage(message);
            RealmHelper.updateLastMessage(message);
            final ApiCreateChatMessageRequest request = new ApiCreateChatMessageRequest();
            // The request reads these by position: original message id, target chat id, type as
            // the proto enum, then content.
            Object[] args = new Object[4];
            args[0] = messageToForward.getMsgId();
            args[1] = model.getChatId();
            args[2] = MsgTypeProto.MsgType.valueOf(messageToForward.getMsgType());
            args[3] = messageToForward.getContent();
            request.processRequest(args);
            // Asks the containing activity to switch from this list to the chat screen.
            EventBus.getDefault().post(new ChatActivityContainer.ShowChatFragmentEvent(
                    ChatActivityContainer.CurrentChatFragment.CHAT));
        });
        recyclerView.setAdapter(adapter);

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume lets the list follow changes made to the store while the screen
        // was away.
        loadChats();
    }

    private void loadChats() {
        // No scheduler is given, so the store read runs synchronously on the calling thread inside
        // subscribe.
        getChatsFromDb()
                .subscribe(
                        success -> {
                            // An empty store triggers a network chats request instead, and in that
                            // branch the list is left as it is.
                            if (success.size() > 0) {
                                addChats(success);
                            } else {
                                ApiGetChatsRequest request = new ApiGetChatsRequest();
                                request.processRequest(null);
                            }
                        },
                        error -> Log.e(TAG, "Unable to load chats, cause = " + error.toString())
                );
    }

    private Observable<List<RalmerexChat>> getChatsFromDb() {
        // Any exception from the store read is routed to onError, where loadChats only logs it.
        return Observable.create(subscriber -> {
            try {
                List<RalmerexChat> models = RealmHelper.getChats();
                subscriber.onNext(models);
                subscriber.onCompleted();
            } catch (Exception cause) {
                subscriber.onError(cause);
            }
        });
    }

    private void addChats(List<RalmerexChat> models) {
        // Clearing first keeps repeated resumes from adding the same chats twice.
        adapter.clearItems();
        for (RalmerexChat model : models) {
            adapter.addItem(ModelUtils.toModel(model));
        }
        adapter.notifyDataSetChanged();
    }

}
