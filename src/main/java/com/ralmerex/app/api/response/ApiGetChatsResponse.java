/*
 * Turns a chats response into chat models and stores them through RealmHelper, then tells the chat
 * list whether loading worked. The work happens inside the run of the RalmerexRunnable handed to
 * doJob. For each chat, run stores every participant profile. It also fills in the last-message
 * text, a display name for two-person chats and the last-message date. It then writes all chats in
 * one batch. The success callback posts a LoadChatsListEvent carrying true, and the error callback
 * posts one carrying false.
 */
package com.ralmerex.app.api.response;

import com.google.protobuf.GeneratedMessage;
import com.ralmerex.app.RalmerexApp;
import com.ralmerex.app.api.RalmerexRunnable;
import com.ralmerex.app.db.ModelUtils;
import com.ralmerex.app.db.RealmHelper;
import com.ralmerex.app.db.model.RalmerexChat;
import com.ralmerex.app.db.model.RalmerexProfile;
import com.ralmerex.app.ui.chatlist.ChatListFragment;
import com.ralmerex.app.util.Utils;

import de.greenrobot.event.EventBus;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

import protos.generated.ChatProto;
import protos.generated.GetChatsResponseProto;
import protos.generated.UserProfileProto;

public class ApiGetChatsResponse extends BaseResponseProcessor implements IResponse {
    @Override
    public void processResponse(final GeneratedMessage message) throws Exception {
        // The cast expects a GetChatsResponse, so any other message type throws ClassCastException
        // before doJob is reached.
        final GetChatsResponseProto.GetChatsResponse response
                = ((GetChatsResponseProto.GetChatsResponse) message);
        doJob(new RalmerexRunnable() {
            @Override
            public Object[] run() {
                // Chats are gathered here so they can be written together by the single
                // createChats call after the loop.
                List<RalmerexChat> ralmerexChats = new ArrayList<>();
                for (ChatProto.Chat chat : response.getChatsList()) {
                    RalmerexChat ralmerexChat = ModelUtils.toModel(chat);
                    RealmList<RalmerexProfile> chatParticipants = new RealmList<>();
                    for (UserProfileProto.UserProfile profile : chat.getParticipantsList()) {
                        RalmerexProfile ralmerexProfile = ModelUtils.toModel(profile);
                        // Each participant profile is stored on its own as it is met, before the
                        // chat that refers to it is written.
                        RealmHelper.createProfile(ralmerexProfile);
                        // The last-message text is built only from the participant whose uid
                        // equals the last message's user id. If no participant matches, the chat
                        // keeps whatever last-message value ModelUtils.toModel gave it.
                        if (chat.getLastMessage().getUserId().equals(profile.getUid())) {
                            ralmerexChat.setLastMessage(Utils.getLastMessageText(profile.getName(), profile.getLogin(), chat.getLastMessage().getType(), chat.getLastMessage().getContent()));
                        }
                        chatParticipants.add(ralmerexProfile);
                    }
                    ralmerexChat.setParticipants(chatParticipants);
                    // Only two-person chats are renamed, after the participant whose uid differs
                    // from the cached own profile. For example, with participants me and B, the
                    // name comes from B's name or login. Chats of any other size keep the name
                    // from toModel.
                    if (chat.getParticipantsList().size() == 2) {
                        for (UserProfileProto.UserProfile profile : chat.getParticipantsList()) {
                            if (!profile.getUid().equals(RalmerexApp.cache.getMyProfile().getUid())) {
                                ralmerexChat.setName(Utils.getNameOrLogin(profile.getName(), profile.getLogin()));
                            }
                        }
                    }
                    // The date is derived from the message id by Utils.getMillisFromId, and only
                    // when that id is non-empty.
                    if ((chat.getLastMessage() != null) && (!Utils.isNullOrEmpty(chat.getLastMessage().getMsgId()))) {
                        ralmerexChat.setLastMessageDate(Utils.getMillisFromId(chat.getLastMessage().getMsgId()));
                    }
                    ralmerexChats.add(ralmerexChat);
                }
                // All converted chats are written in one call after every participant profile has
                // been stored.
                RealmHelper.createChats(ralmerexChats);
                // Nothing is handed on, since success does not read its arguments.
                return null;
            }

            @Override
            public void success(Object[] args) {
                // True tells the chat list that the chats were stored.
                EventBus.getDefault().post(new ChatListFragment.LoadChatsListEvent(true));
            }

            @Override
            public void error() {
                // False reports that the job failed, so the list can react without new data.
                EventBus.getDefault().post(new ChatListFragment.LoadChatsListEvent(false));
            }
        });
    }
}
