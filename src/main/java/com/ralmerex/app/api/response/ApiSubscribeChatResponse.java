/*
 * Applies the online and in-chat statuses returned when subscribing to a chat, then updates the
 * chat screen. run writes last-seen and in-chat state for every listed user and picks one other
 * participant, returning the chat id, that user's id and their in-chat flag. success reads these
 * three values by position; error does nothing.
 */
package com.ralmerex.app.api.response;

import com.google.protobuf.GeneratedMessage;
import com.ralmerex.app.RalmerexApp;
import com.ralmerex.app.api.RalmerexRunnable;
import com.ralmerex.app.db.RealmHelper;
import com.ralmerex.app.ui.chat.ChatFragment;

import de.greenrobot.event.EventBus;

import protos.generated.SubscribeChatResponseProto;
import protos.generated.UserStatusProto;

public class ApiSubscribeChatResponse extends BaseResponseProcessor implements IResponse {


    @Override
    public void processResponse(GeneratedMessage message) throws Exception {

        final SubscribeChatResponseProto.SubscribeChatResponse response =
                (SubscribeChatResponseProto.SubscribeChatResponse) message;


        doJob(new RalmerexRunnable() {
            @Override
            public Object[] run() throws Exception {

                final String chatId = response.getChatId();

                // If the list is empty or holds only the current user, userId stays "" and inChat
                // false, so success posts just a status change with an empty id.
                String userId = "";
                Boolean inChat = false;


                for (UserStatusProto.UserStatus userStatus: response.getStatusesList()) {

                    // Each status, the current user's included, is written to the database before
                    // the participant check below.
                    RealmHelper.updateLastSeen(userStatus.getUserId(), userStatus.getOnline(),userStatus.getLastseen());
                    RealmHelper.updateUserInChat(userStatus.getUserId(), userStatus.getInChat());

                    // The current user's entry is skipped. With several other users, the last one
                    // listed is kept, with its in-chat flag.
                    if (!userStatus.getUserId().equals(RalmerexApp.cache.getMyProfile().getUid())){
                        userId = userStatus.getUserId();
                        inChat = userStatus.getInChat();
                    }

                }


                // Order is fixed: success casts args[0] and args[1] to String and args[2] to
                // Boolean.
                return new Object[]{chatId, userId, inChat};
            }

            @Override
            public void success(Object[] args) {

                // Messages are marked read only when the other user is in the chat; the status
                // change is posted every time.
                if ((Boolean)args[2]){
                    EventBus.getDefault().post(new ChatFragment.ReadChatMsgsEvent((String) args[0]));
                }

                // args[1] is the other participant picked in run, or "" when none was found.
                EventBus.getDefault().post(new ChatFragment.ChatStatusChangeEvent((String)args[1]));


            }

            @Override
            public void error() {

            }
        });

    }
}
