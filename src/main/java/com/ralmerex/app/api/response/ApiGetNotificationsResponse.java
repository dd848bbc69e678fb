/*
 * Applies a batch of server notifications to the local Realm database and then tells the UI
 * through EventBus. processResponse hands doJob a RalmerexRunnable. Its run() loops over the
 * notifications and switches on each type. Each case parses the content bytes, writes chats,
 * messages, comments, relations, likes or notices through RealmHelper, and adds to per-category
 * counters. After the loop, run() adds those counters to the stored RalmerexNotifications record
 * and returns a three-slot array; success() reads that array to post a badge event plus one event
 * picked by the batch's first type, and error() does nothing.
 */
package com.ralmerex.app.api.response;

import android.content.Intent;
import android.util.Log;

import com.google.protobuf.GeneratedMessage;
import com.ralmerex.app.RalmerexApp;
import com.ralmerex.app.api.RalmerexRunnable;
import com.ralmerex.app.db.ModelUtils;
import com.ralmerex.app.db.RealmHelper;
import com.ralmerex.app.db.model.RalmerexChat;
import com.ralmerex.app.db.model.RalmerexChatMessage;
import com.ralmerex.app.db.model.RalmerexComment;
import com.ralmerex.app.db.model.RalmerexCommentNotice;
import com.ralmerex.app.db.model.RalmerexNotifications;
import com.ralmerex.app.db.model.RalmerexPost;
import com.ralmerex.app.db.model.RalmerexProfile;
import com.ralmerex.app.ui.auth.LoginActivity;
import com.ralmerex.app.ui.chat.ChatActivityContainer;
import com.ralmerex.app.ui.chat.ChatFragment;
import com.ralmerex.app.ui.chatlist.ChatListFragment;
import com.ralmerex.app.ui.comment.CommentFragment;
import com.ralmerex.app.ui.root.RootActivity;
import com.ralmerex.app.util.Utils;

import de.greenrobot.event.EventBus;

import io.realm.Realm;
import io.realm.RealmList;

import protos.generated.ChatProto.Chat;
import protos.generated.CommentNotificationProto.CommentNotification;
import protos.generated.CreateChatNotificationProto.CreateChatNotification;
import protos.generated.DeleteChatNotificationProto.DeleteChatNotification;
import protos.generated.FollowNotificationProto.FollowNotification;
import protos.generated.GetNotificationsResponseProto.GetNotificationsResponse;
import protos.generated.GetNotificationsResponseProto.GetNotificationsResponse.NotificationType;
import protos.generated.GiftNotificationProto.GiftNotification;
import protos.generated.LikeNotificationProto.LikeNotification;
import protos.generated.MessageNotificationProto.MessageNotification;
import protos.generated.ReadChatNotificationProto.ReadChatNotification;
import protos.generated.RelationProto.Relation;
import protos.generated.TypingNotificationProto.TypingNotification;
import protos.generated.UserInChatNotificationProto.UserInChatNotification;
import protos.generated.UserProfileProto.UserProfile;
import protos.generated.UserStatusNotificationProto.UserStatusNotification;

/**
 * Holds no state besides TAG; each call works only on the response it is given.
 */
public class ApiGetNotificationsResponse extends BaseResponseProcessor implements IResponse {
    final String TAG = ApiGetNotificationsResponse.class.getSimpleName();
    @Override
    public void processResponse(GeneratedMessage m) throws Exception {
        // The caller must pass a GetNotificationsResponse; any other message fails with
        // ClassCastException before doJob is reached.
        final GetNotificationsResponse response = (GetNotificationsResponse) m;
        doJob(new RalmerexRunnable() {
            @Override
            public Object[] run() throws Exception {
                // Slot 0 holds the type of the first notification only. Slots 1 and 2 keep
                // what the last notification of that same type stored, so in a mixed batch they
                // always belong to the type in slot 0. An empty batch leaves every slot null, and
                // success() then posts nothing.
                Object[] arr = new Object[3];
                if (response.getNotificationsList().size() > 0){
                    arr[0] = response.getNotifications(0).getType();

                    // Stays true unless a MESSAGE in the batch belongs to the chat currently open
                    // in ChatFragment. Once it is false, the stored chat counter is left unchanged
                    // for the whole batch, including messages from other chats counted in
                    // newChatNotifications.
                    boolean showChatMessagesIndicator = true;

                    // Only types that raise a counter set this; if it stays false, the stored
                    // notifications record is neither read nor written.
                    boolean needUpdateNoticesBadges = false;
                    // Total of the comment, follow, gift, promo and like counts in this batch;
                    // chat types count in newChatNotifications instead.
                    Integer newInfoNotifications = 0;
                    Integer newLikesNotificationCount = 0;
                    Integer newFollowersNotificationCount = 0;
                    Integer newCommentsNotificationCount = 0;
                    Integer newGiftsNotificationCount = 0;
                    Integer newPromotionNotificationCount = 0;
                    Integer newFromRalmerexNotificationCount = 0;

                    Integer newChatNotifications = 0;

                    for (GetNotificationsResponse.Notification notification : response.getNotificationsList()){
                        Log.d(TAG, "Got " + notification.getType() + " notification");
                        // Snapshot of slots 1 and 2 taken before this notification, so the check
                        // after the switch can undo writes made by a type different from slot 0.
                        Object[] kept = {arr[1], arr[2]};
                        switch (notification.getType()){
                            case MESSAGE:
                                MessageNotification messageNotification = MessageNotification.parseFrom(notification.getContent());
                                RalmerexChatMessage chatMessage = ModelUtils.toModel(messageNotification.getMsg());
                                // Two default instances are opened: realm reads the chat, and
                                // realm1 runs the transaction that attaches the author. The
                                // finally block closes both, cancelling realm1's transaction first
                                // if an exception left it open.
                                final Realm realm = Realm.getDefaultInstance();
                                Realm realm1 = null;
                                try {
                                    RalmerexChat chat = RealmHelper.getChat(realm, chatMessage.getChatId());
                                    // A muted chat still gets the message stored, but it adds
                                    // nothing to the chat badge count.
                                    if (!chat.isMuted()) {
                                        needUpdateNoticesBadges = true;
                                        newChatNotifications++;
                                    }
                                    // The stored date is derived from the message id by
                                    // Utils.getMillisFromId, not taken from a separate field.
                                    String date = Utils.getMillisFromId(chatMessage.getMsgId());
                                    chatMessage.setDate(date);

                                    realm1 = Realm.getDefaultInstance();
                                    realm1.beginTransaction();
                                    // The author profile is looked up in realm1 inside its
                                    // transaction and set on the message before createChatMessage
                                    // saves it.
                                    chatMessage.setAuthor(RealmHelper.getProfile(realm1, chatMessage.getAuthorUid()));
                                    realm1.commitTransaction();

                                    // The message is saved first, and then the chat's last message
                                    // is updated from it.
                                    RealmHelper.createChatMessage(chatMessage);
                                    RealmHelper.updateLastMessage(chatMessage);

                                    // The unread count rises when no chat is open or a different
                                    // chat is open. For example, with chat "a" open, a message for
                                    // chat "b" calls addUnreadMessage("b"), while a message for
                                    // "a" only clears showChatMessagesIndicator.
                                    if (Utils.isNullOrEmpty(ChatFragment.currentChatId)){
                                        RealmHelper.addUnreadMessage(chatMessage.getChatId());
                                    } else {
                                        if (!ChatFragment.currentChatId.equals(chatMessage.getChatId())){
                                            RealmHelper.addUnreadMessage(chatMessage.getChatId());
                                        } else {
                                            showChatMessagesIndicator = false;
                                        }
                                    }
                                    // Message id and chat id, later passed to SaveMessageEvent.
                                    arr[1] = messageNotification.getMsg().getMsgId();
                                    arr[2] = messageNotification.getMsg().getChatId();
                                } finally {
                                    if (realm1 != null) {
                                        if (realm1.isInTransaction()) {
                                            realm1.cancelTransaction();
                                        }
                                        realm1.close();
                                    }
                                    realm.close();
                                }
                                break;
                            // A new chat always raises the chat counter, whether or not it would
                            // be muted, and the chat model starts with an unread count of 1.
                            case CREATE_CHAT:
                                needUpdateNoticesBadges = true;
                                newChatNotifications++;
                                CreateChatNotification createChatNotification = CreateChatNotification.parseFrom(notification.getContent());
                                Chat chat1 = createChatNotification.getInfo().getChat();
                                RealmList<RalmerexProfile> profiles = new RealmList<>();
                                RalmerexChat model3 = ModelUtils.toModel(chat1);
                                model3.setUnreadCount(1);
                                // The first participant who is not the current user sets a
                                // placeholder last message "<login>: created chat with you"; break
                                // stops at that participant.
                                for (UserProfile profile : chat1.getParticipantsList()){
                                    if (!profile.getUid().equals(RalmerexApp.cache.getMyProfile().getUid())){
                                        model3.setLastMessage(profile.getLogin() + ": created chat with you");
                                        break;
                                    }
                                }
                                // Stores every participant's profile and collects them. If the
                                // chat's last message was sent by this participant (matched by
                                // user id), its generated text replaces the placeholder.
                                for (UserProfile profile : createChatNotification.getInfo().getChat().getParticipantsList()){
                                    RalmerexProfile profile1 = ModelUtils.toModel(profile);
                                    RealmHelper.createProfile(profile1);
                                    if (chat1.getLastMessage().getUserId().equals(profile.getUid())) {
                                        String text = Utils.getLastMessageText(profile.getName(), profile.getLogin(), chat1.getLastMessage().getType(), chat1.getLastMessage().getContent());
                                        model3.setLastMessage(text);
                                    }
                                    profiles.add(profile1);
                                }
                                // With exactly two participants, the chat is named after the other
                                // person's name or login; larger chats keep the name set by
                                // ModelUtils.toModel.
                                if (createChatNotification.getInfo().getChat().getParticipantsList().size() == 2){
                                    for (UserProfile userProfile : createChatNotification.getInfo().getChat().getParticipantsList()){
                                        if (!userProfile.getUid().equals(RalmerexApp.cache.getMyProfile().getUid())){
                                            model3.setName(Utils.getNameOrLogin(userProfile.getName(), userProfile.getLogin()));
                                        }
                                    }
                                }
                                model3.setParticipants(profiles);
                                // Ordered by the local current time in milliseconds, not by any
                                // server value.
                                model3.setOrderValue(System.currentTimeMillis());
                                RealmHelper.createChat(model3);
                                // This flag becomes the argument of LoadChatsListEvent in
                                // success().
                                arr[1] = true;
                                break;
                            case COMMENT:
                                needUpdateNoticesBadges = true;
                                newCommentsNotificationCount++;
                                newInfoNotifications++;
                                // Two records are built from one notification: a
                                // RalmerexCommentNotice for the notice list and a RalmerexComment
                                // for the post's comments.
                                CommentNotification commentNotification = CommentNotification.parseFrom(notification.getContent());
                                RalmerexCommentNotice commentNotice = ModelUtils.toModel(commentNotification);

                                RalmerexComment comment = new RalmerexComment();
                                RalmerexProfile profile1 = ModelUtils.toModel(commentNotification.getComment().getUser());
                                comment.setAuthor(profile1);
                                comment.setCommentId(commentNotification.getComment().getUid());
                                comment.setPostId(commentNotification.getComment().getPostId());
                                String content = commentNotification.getComment().getContent();
                                comment.setText(content);
                                // The date is given the comment's uid, the same value used as its
                                // id.
                                comment.setDate(commentNotification.getComment().getUid());

                                RealmHelper.createComment(comment);
                                RealmHelper.createCommentNotification(commentNotice);

                                // Only slot 2 is read by success() for COMMENT; it carries the
                                // notice into AddNewExternalCommentEvent.
                                arr[1] = true;
                                arr[2] = commentNotice;
                                break;
                            case FOLLOW:
                                FollowNotification followNotification = FollowNotification.parseFrom(notification.getContent());
                                final Realm realm2 = Realm.getDefaultInstance();
                                // The follower's profile is stored before the relation is read and
                                // updated.
                                RealmHelper.createProfile(ModelUtils.toModel(followNotification.getProfile()));
                                Relation relation = RealmHelper.getUserRelationWithMe(realm2, followNotification.getProfile().getUid());
                                // NONE becomes FOLLOWER and SUBSCRIPTION becomes MUTUAL; any other
                                // relation is written back unchanged.
                                if (relation == Relation.NONE) {
                                    relation = Relation.FOLLOWER;
                                } else if (relation == Relation.SUBSCRIPTION) {
                                    relation = Relation.MUTUAL;
                                }
                                RealmHelper.updateRelation(realm2, followNotification.getProfile().getUid(), relation);
                                // Counters rise only when createFollowNotification returns true;
                                // the relation update above happens either way.
                                if (RealmHelper.createFollowNotification(ModelUtils.toModel(followNotification))) {
                                    needUpdateNoticesBadges = true;
                                    newFollowersNotificationCount++;
                                    newInfoNotifications++;
                                }
                                realm2.close();
                                break;
                            case UNFOLLOW:
                                FollowNotification unfollowtNotification = FollowNotification.parseFrom(notification.getContent());
                                final Realm realm3 = Realm.getDefaultInstance();
                                Relation relation2 = RealmHelper.getUserRelationWithMe(realm3, unfollowtNotification.getProfile().getUid());
                                // This reverses the follow mapping: FOLLOWER becomes NONE and
                                // MUTUAL becomes SUBSCRIPTION. No counters or slots change.
                                if (relation2 == Relation.FOLLOWER) {
                                    relation2 = Relation.NONE;
                                } else if (relation2 == Relation.MUTUAL) {
                                    relation2 = Relation.SUBSCRIPTION;
                                }
                                RealmHelper.updateRelation(realm3, unfollowtNotification.getProfile().getUid(), relation2);
                                realm3.close();
                                break;
                            case GIFT:
                                needUpdateNoticesBadges = true;
                                newGiftsNotificationCount++;
                                newInfoNotifications++;
                                GiftNotification giftNotification = GiftNotification.parseFrom(notification.getContent());
                                RealmHelper.createGiftNotification(ModelUtils.toModel(giftNotification));
                                break;
                            // Only the counters change; the notification content is not parsed.
                            case PROMO_POSITION:
                                needUpdateNoticesBadges = true;
                                newPromotionNotificationCount++;
                                newInfoNotifications++;
                                break;
                            case LIKE:
                                needUpdateNoticesBadges = true;
                                newLikesNotificationCount++;
                                newInfoNotifications++;

                                // The like notice is stored first, and then the post's like count
                                // rises by one inside a transaction, e.g. 4 becomes 5.
                                LikeNotification likeNotification = LikeNotification.parseFrom(notification.getContent());
                                RealmHelper.createLikeNotification(ModelUtils.toModel(likeNotification));

                                Realm realm10 = Realm.getDefaultInstance();
                                realm10.executeTransaction(r -> {
                                    RalmerexPost post = RealmHelper.getPost(r, likeNotification.getPostId());
                                    post.setLikeCount(post.getLikeCount() + 1);
                                    r.copyToRealmOrUpdate(post);
                                });
                                realm10.close();
                                break;
                            case TYPING:
                                TypingNotification typingNotification = TypingNotification.parseFrom(notification.getContent());
                                // Slot 1 carries the chat id for ShowTypingEvent.
                                arr[1] = typingNotification.getChatId();
                                break;
                            case USER_IN_CHAT:
                                UserInChatNotification userInChatNotification = UserInChatNotification.parseFrom(notification.getContent());
                                boolean inChat = userInChatNotification.getInChat();
                                String userId = userInChatNotification.getUserId();
                                // Slot 1 gets the user id, which success() passes to
                                // ChatStatusChangeEvent.
                                RealmHelper.updateUserInChat(userId, inChat);
                                arr[1] = userId;
                                break;
                            case READ_CHAT:
                                ReadChatNotification readChatNotification = ReadChatNotification.parseFrom(notification.getContent());
                                // Slot 1 gets the chat id, which success() passes to
                                // ReadChatMsgsEvent.
                                RealmHelper.readChatMsgs(readChatNotification.getChatId());
                                arr[1] = readChatNotification.getChatId();
                                break;
                            case USER_STATUS:
                                UserStatusNotification userStatusNotification = UserStatusNotification.parseFrom(notification.getContent());
                                // Online state and last-seen are updated first, then the in-chat
                                // flag, all keyed by the same user id.
                                RealmHelper.updateLastSeen(userStatusNotification.getUserStatus().getUserId(), userStatusNotification.getUserStatus().getOnline(), userStatusNotification.getUserStatus().getLastseen());
                                RealmHelper.updateUserInChat(userStatusNotification.getUserStatus().getUserId(), userStatusNotification.getUserStatus().getInChat());
                                arr[1] = userStatusNotification.getUserStatus().getUserId();
                                break;
                            case DELETE_CHAT:
                                // The chat is deleted and DeleteChatEvent is posted right here,
                                // not through success().
                                DeleteChatNotification deleteChatNotification = DeleteChatNotification.parseFrom(notification.getContent());
                                RealmHelper.deleteChat(deleteChatNotification.getChatId());
                                EventBus.getDefault().post(new ChatActivityContainer.DeleteChatEvent(deleteChatNotification.getChatId()));
                                break;
                            case ANOTHER_DEVICE_LOGINED:
                                // Opens LoginActivity with a "logout" extra. NEW_TASK is required
                                // when starting an activity from a non-activity context, and
                                // CLEAR_TASK empties the task first. The loop still goes on with
                                // the rest of the batch.
                                Intent intent = new Intent(RalmerexApp.globalContext, LoginActivity.class);
                                intent.putExtra("logout", "logout");
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                RalmerexApp.globalContext.startActivity(intent);
                                break;
                            default:
                                Log.e(TAG, "Got unknown notification, type:" + notification.getType().name());
                                // Here continue only skips the slot restore below, which this
                                // case does not need. Unknown types change no counters.
                                continue;
                        }
                        // Slots written by a type other than the one in slot 0 are restored.
                        if (notification.getType() != arr[0]) {
                            arr[1] = kept[0];
                            arr[2] = kept[1];
                        }
                    }
                    if (needUpdateNoticesBadges) {
                        // add the new counts to the stored badge counters
                        Realm realm5 = Realm.getDefaultInstance();
                        // The record is read before the transaction begins. A null result is
                        // replaced by a new object, which copyToRealmOrUpdate then inserts.
                        RalmerexNotifications notifications = RealmHelper.getNotifications(realm5);
                        realm5.beginTransaction();
                        if (notifications == null) {
                            notifications = new RalmerexNotifications();
                        }

                        // The owner id is written every time, so a newly created record is tied to
                        // the current user.
                        notifications.setUserId(RalmerexApp.cache.getMyProfile().getUid());
                        // Each stored total grows by the batch count. For example, 3 stored likes
                        // plus 2 in this batch store 5. The from-Ralmerex counter is never raised in
                        // the loop, so it is written back unchanged.
                        newInfoNotifications = newInfoNotifications + notifications.getInfoNotificationCount();
                        newLikesNotificationCount = newLikesNotificationCount + notifications.getLikesNotificationCount();
                        newFollowersNotificationCount = newFollowersNotificationCount + notifications.getFollowersNotificationCount();
                        newCommentsNotificationCount = newCommentsNotificationCount + notifications.getCommentsNotificationCount();
                        newGiftsNotificationCount = newGiftsNotificationCount + notifications.getGiftsNotificationCount();
                        newPromotionNotificationCount = newPromotionNotificationCount + notifications.getPromotionNotificationCount();
                        newFromRalmerexNotificationCount = newFromRalmerexNotificationCount + notifications.getFromRalmerexNotificationCount();

                        notifications.setInfoNotificationCount(newInfoNotifications);
                        notifications.setLikesNotificationCount(newLikesNotificationCount);
                        notifications.setFollowersNotificationCount(newFollowersNotificationCount);
                        notifications.setCommentsNotificationCount(newCommentsNotificationCount);
                        notifications.setGiftsNotificationCount(newGiftsNotificationCount);
                        notifications.setPromotionNotificationCount(newPromotionNotificationCount);
                        notifications.setFromRalmerexNotificationCount(newFromRalmerexNotificationCount);

                        // The chat total is added only when no message in the batch was for the
                        // open chat.
                        if (showChatMessagesIndicator) {
                            newChatNotifications = newChatNotifications + notifications.getChatNotificationCount();
                            notifications.setChatNotificationCount(newChatNotifications);
                        }

                        realm5.copyToRealmOrUpdate(notifications);
                        realm5.commitTransaction();
                        realm5.close();
                    }
                }
                // An empty batch returns the array with all three slots null.
                return arr;
            }

            @Override
            public void success(Object[] obj) {
                // A null slot 0 means an empty batch, so nothing is posted. Otherwise the badge
                // event is posted even if no counter changed.
                if (obj.length > 0 && obj[0] != null){
                    EventBus.getDefault().post(new RootActivity.UpdateBadgeEvent());
                    // Types without a case here, such as FOLLOW, GIFT, LIKE or DELETE_CHAT, get
                    // only the badge event.
                    switch ((NotificationType)obj[0]){
                        case MESSAGE:
                            // Only this event goes through applicationHandler.post; the other
                            // events are posted on EventBus directly.
                            RalmerexApp.applicationHandler.post(() -> EventBus.getDefault().post(new ChatFragment.SaveMessageEvent((String) obj[1], (String) obj[2])));
                            break;
                        case CREATE_CHAT:
                            EventBus.getDefault().post(new ChatListFragment.LoadChatsListEvent((Boolean) obj[1]));
                            break;
                        case COMMENT:
                            EventBus.getDefault().post(new CommentFragment.AddNewExternalCommentEvent((RalmerexCommentNotice) obj[2]));
                            break;
                        case USER_IN_CHAT:
                            EventBus.getDefault().post(new ChatFragment.ChatStatusChangeEvent((String)obj[1]));
                            break;
                        case USER_STATUS:
                            EventBus.getDefault().post(new ChatFragment.ChatStatusChangeEvent((String)obj[1]));
                            break;
                        case READ_CHAT:
                            EventBus.getDefault().post(new ChatFragment.ReadChatMsgsEvent((String)obj[1]));
                            break;
                        case TYPING:
                            EventBus.getDefault().post(new ChatFragment.ShowTypingEvent((String) obj[1]));
                            break;
                    }
                }
            }

            // Errors are ignored; nothing is posted and no state is reverted.
            @Override
            public void error() {

            }
        });
    }

}
