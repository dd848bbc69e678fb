/*
 * Stores a newly created chat from the server reply and reports its uid to the chat screen. run
 * converts the chat with ModelUtils and saves each participant profile. It then derives the chat's
 * preview text, display name and avatar from the participants and saves the chat through
 * RealmHelper.createChat. success posts ChatCreateEvent with the chat uid, and error posts it with
 * null.
 */
package com.ralmerex.app.api.response;

import com.google.protobuf.GeneratedMessage;
import com.ralmerex.app.RalmerexApp;
import com.ralmerex.app.api.RalmerexRunnable;
import com.ralmerex.app.db.ModelUtils;
import com.ralmerex.app.db.RealmHelper;
import com.ralmerex.app.db.model.RalmerexChat;
import com.ralmerex.app.db.model.RalmerexProfile;
import com.ralmerex.app.ui.chat.ChatFragment;
import com.ralmerex.app.util.Utils;

import de.greenrobot.event.EventBus;

import io.realm.RealmList;

import protos.generated.ChatTypeProto;
import protos.generated.CreateChatResponseProto;
import protos.generated.UserProfileProto;

public class ApiCreateChatResponse extends BaseResponseProcessor implements IResponse {

    @Override
    public void processResponse(GeneratedMessage msg) throws Exception {

        final CreateChatResponseProto.CreateChatResponse response = (CreateChatResponseProto.CreateChatResponse) msg;

        doJob(new RalmerexRunnable() {
            @Override
            public Object[] run() throws Exception {
                RalmerexChat chat = ModelUtils.toModel(response.getChat());
                RealmList<RalmerexProfile> participants = new RealmList<>();
                for (UserProfileProto.UserProfile participant : response.getChat().getParticipantsList()) {
                    RalmerexProfile profile = ModelUtils.toModel(participant);
                    RealmHelper.createProfile(profile);
                    // The participant who wrote the chat's last message supplies the name or login
                    // used in the preview text built by Utils.getLastMessageText.
                    if (response.getChat().getLastMessage().getUserId().equals(participant.getUid())) {
                        chat.setLastMessage(Utils.getLastMessageText(
                                participant.getName(),
                                participant.getLogin(),
                                response.getChat().getLastMessage().getType(),
                                response.getChat().getLastMessage().getContent()
                        ));
                    }
                    // In a personal chat, the chat takes the name of the participant who is not
                    // the current user; for participants me and B, the chat is named after B. The
                    // avatar is replaced only when that participant has one, otherwise the
                    // converted chat's avatar stays.
                    if (response.getChat().getType() == ChatTypeProto.ChatType.PERSONAL && !participant.getUid().equals(RalmerexApp.cache.getMyProfile().getUid())) {
                        chat.setName(Utils.getNameOrLogin(participant.getName(), participant.getLogin()));
                        if (participant.hasAvatar()) {
                            chat.setAvatar(participant.getAvatar());
                        }
                    }
                    participants.add(profile);
                }
                if (!Utils.isNullOrEmpty(chat.getLastMessage())) {
                    chat.setLastMessage(chat.getLastMessage());
                } else {
                    // Fallback preview for when the text is still missing after the loop, as
                    // Utils.isNullOrEmpty judges it.
                    chat.setLastMessage("Write message");
                }
                if (!Utils.isNullOrEmpty(chat.getLastMessageDate())) {
                    chat.setLastMessageDate(chat.getLastMessageDate());
                }
                // Orders the chat by local creation time, so a chat created later gets a larger
                // value.
                chat.setOrderValue(System.currentTimeMillis());
                chat.setParticipants(participants);
                RealmHelper.createChat(chat);
                return new Object[] {chat};
            }

            @Override
            public void success(Object[] data) {
                RalmerexChat chat = (RalmerexChat) data[0];
                EventBus.getDefault().post(new ChatFragment.ChatCreateEvent(chat.getUid()));
            }

            @Override
            public void error() {
                EventBus.getDefault().post(new ChatFragment.ChatCreateEvent(null));
            }
        });

    }

}
