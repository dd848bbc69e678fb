/*
 * Keeps the app's local Realm copy of auth, profiles, chats and messages, posts and their lists,
 * comments, friends, notification counters, smiles, gifts and purchase offers in step with the
 * rest of the app. Most writes follow one pattern: open the default instance, upsert or edit
 * managed objects inside executeTransaction, then close. Several flows need calls in a fixed
 * order: a message, post or comment is first stored under a temporary id, and a deliver method
 * later finds it by that id and records the server id. Counters in the first RalmerexNotifications
 * row are lowered by the read methods and set outright by changeChatNotifications. The feed, new,
 * popular and profile post lists are parent rows that hold RealmLists of posts.
 */
package com.ralmerex.app.db;

import android.util.Log;

import com.fasterxml.uuid.Generators;
import com.ralmerex.app.RalmerexApp;
import com.ralmerex.app.db.model.RalmerexAuth;
import com.ralmerex.app.db.model.RalmerexChat;
import com.ralmerex.app.db.model.RalmerexChatMessage;
import com.ralmerex.app.db.model.RalmerexCoinPurchase;
import com.ralmerex.app.db.model.RalmerexComment;
import com.ralmerex.app.db.model.RalmerexCommentLite;
import com.ralmerex.app.db.model.RalmerexCommentNotice;
import com.ralmerex.app.db.model.RalmerexFeed;
import com.ralmerex.app.db.model.RalmerexFollowNotice;
import com.ralmerex.app.db.model.RalmerexFriends;
import com.ralmerex.app.db.model.RalmerexGift;
import com.ralmerex.app.db.model.RalmerexGiftCategory;
import com.ralmerex.app.db.model.RalmerexGiftNotice;
import com.ralmerex.app.db.model.RalmerexLikeNotice;
import com.ralmerex.app.db.model.RalmerexNew;
import com.ralmerex.app.db.model.RalmerexNotifications;
import com.ralmerex.app.db.model.RalmerexPopular;
import com.ralmerex.app.db.model.RalmerexPost;
import com.ralmerex.app.db.model.RalmerexPostGift;
import com.ralmerex.app.db.model.RalmerexProfile;
import com.ralmerex.app.db.model.RalmerexProfilePosts;
import com.ralmerex.app.db.model.RalmerexSmile;
import com.ralmerex.app.db.model.RalmerexSmileCategory;
import com.ralmerex.app.db.model.RalmerexSmilePurchase;
import com.ralmerex.app.db.model.RalmerexUserInChat;
import com.ralmerex.app.db.model.RalmerexUserSubscriptions;
import com.ralmerex.app.db.model.RalmerexVipPurchase;
import com.ralmerex.app.db.model.RalmerexWatchedNotice;
import com.ralmerex.app.db.wrappers.ChatMessageModel;
import com.ralmerex.app.util.Utils;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import protos.generated.MsgTypeProto;
import protos.generated.RelationProto;

/**
 * Static helpers over the Realm store. Write methods open the default instance, do all their
 * changes in one transaction and close it before returning. Getters without a Realm parameter
 * query RalmerexApp.mainInstance, so what they return belongs to that instance. Methods that take a
 * Realm leave opening and closing it to the caller.
 */
public class RealmHelper {

    /**
     * Returns the first stored auth row, or null when none is stored; the object belongs to the
     * realm passed in and can only be read while that realm stays open.
     */
    public static RalmerexAuth getAuth(Realm realm){
        return realm.where(RalmerexAuth.class).findFirst();
    }

    public static void createAuth(RalmerexAuth model) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction((Realm realm1) -> {
            // copyToRealmOrUpdate inserts the row or overwrites the one with the same primary key;
            // the managed copy it returns is not kept, and later reads go through getAuth.
            RalmerexAuth ralmerexAuth = realm1.copyToRealmOrUpdate(model);
        });
        realm.close();
    }

    public static void dropAuth() {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction((Realm realm1) -> {
            // Deletes the first auth row found; a stored auth is expected, since the result of
            // getAuth is dereferenced without a check.
            RealmHelper.getAuth(realm1).removeFromRealm();
        });
        realm.close();
    }

    public static void createProfile(RalmerexProfile profile) {
        Realm realm = Realm.getDefaultInstance();
        // The stored relation is read before the transaction and wins over the incoming one, which
        // is changed in place: stored relation number 2 and incoming 0 leave the profile written
        // with 2. A refreshed profile therefore keeps the relation that updateRelation recorded. A
        // profile not yet stored is written with its own relation.
        RalmerexProfile existingProfile = RealmHelper.getProfile(realm, profile.getUid());
        if (existingProfile != null && existingProfile.getRelation() != profile.getRelation()){
            profile.setRelation(existingProfile.getRelation());
        }
        realm.executeTransaction((Realm realm12) -> {
            RalmerexProfile ralmerexProfile = realm12.copyToRealmOrUpdate(profile);
        });
        realm.close();
    }

    public static void createProfiles(Set<RalmerexProfile> ralmerexProfiles) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction((Realm realm1) -> {
            for (RalmerexProfile ralmerexProfile : ralmerexProfiles) {
                // Same relation rule as createProfile, for a whole set in one transaction. Lookups
                // run inside the transaction, so a profile written earlier in this loop is already
                // visible to later lookups.
                RalmerexProfile existingProfile = RealmHelper.getProfile(realm1, ralmerexProfile.getUid());
                if (existingProfile != null && existingProfile.getRelation() != ralmerexProfile.getRelation()){
                    ralmerexProfile.setRelation(existingProfile.getRelation());
                }
                realm1.copyToRealmOrUpdate(ralmerexProfile);
            }
        });
        realm.close();
    }

    public static RalmerexProfile getProfile(Realm realm, String uid) {
        return realm.where(RalmerexProfile.class).equalTo("uid", uid).findFirst();
    }

    public static RalmerexProfile getProfile(String uid) {
        return RalmerexApp.mainInstance.where(RalmerexProfile.class).equalTo("uid", uid).findFirst();
    }

    public static void updateLastSeen(String uid, boolean isOnline, long date) {
        Realm realm = Realm.getDefaultInstance();
        // A uid with no stored profile is skipped and nothing is created. The setters sit inside
        // the transaction because a managed object may only change during one; the found object is
        // already managed, so the upsert writes over that same row.
        RalmerexProfile ralmerexProfile = getProfile(realm, uid);
        if (ralmerexProfile != null){
            realm.executeTransaction((Realm realm12) -> {
                ralmerexProfile.setOnline(isOnline);
                ralmerexProfile.setLastSeen(date);
                realm12.copyToRealmOrUpdate(ralmerexProfile);
            });
        }
        realm.close();
    }

    public static RalmerexUserSubscriptions getUserSubscriptions(String userId) {
        // Returns null when no subscriptions row exists for the user.
        return RalmerexApp.mainInstance.where(RalmerexUserSubscriptions.class).equalTo("userId", userId).findFirst();
    }

    public static void deleteChat(String chatId) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction((Realm realm1) -> {
            // Removes only the chat row; messages are separate rows keyed by chatId and stay
            // stored. The chat must exist, as the query result is dereferenced directly.
            realm1.where(RalmerexChat.class).equalTo("uid", chatId).findFirst().removeFromRealm();
        });
        realm.close();
    }

    public static void createChat(RalmerexChat chat) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction((Realm realm12) -> {
            // Unlike createChats, this upsert writes the unread count as given, so a stored count
            // is overwritten.
            RalmerexChat ralmerexChat = realm12.copyToRealmOrUpdate(chat);
        });
        realm.close();
    }

    public static void createChats(List<RalmerexChat> ralmerexChats) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction((Realm realm1) -> {
            for (RalmerexChat ralmerexChat : ralmerexChats) {
                // The stored unread count is copied onto the incoming chat before the upsert, so
                // refreshing the chat list keeps local counters: stored 3 with incoming 0 writes
                // 3. Chats not yet stored keep the incoming count.
                RalmerexChat existingChat = getChat(realm1, ralmerexChat.getUid());
                if (existingChat != null){
                    ralmerexChat.setUnreadCount(existingChat.getUnreadCount());
                }
                realm1.copyToRealmOrUpdate(ralmerexChat);
            }
        });
        realm.close();
    }

    public static void updateLastMessage(RalmerexChatMessage message) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction((Realm realm1) -> {
            // Expects the chat to be stored and, when the message has no author, a stored profile
            // for authorUid, since both are dereferenced. The preview text is built by
            // Utils.getLastMessageText from the author's name and login, the message type decoded
            // from its stored number, and the content.
            RalmerexChat chat = getChat(realm1, message.getChatId());
            if (message.getAuthor() == null){
                message.setAuthor(getProfile(realm1, message.getAuthorUid()));
            }
            String lastMessage = Utils.getLastMessageText(message.getAuthor().getName(), message.getAuthor().getLogin(),
                    MsgTypeProto.MsgType.valueOf(message.getMsgType()), message.getContent());
            chat.setLastMessage(lastMessage);
            // orderValue takes the current time rather than the message date, so the chat updated
            // most recently through this method holds the largest value.
            chat.setOrderValue(System.currentTimeMillis());
        });
        realm.close();
    }

    public static void updateUserInChat(String userWhomInChatId, boolean isInChat) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction((Realm realm1) -> {
            // A fresh row is built on each call; copyToRealmOrUpdate replaces any row with the
            // same primary key, so userInChat sees the flag from the latest call.
            RalmerexUserInChat ralmerexUserInChat = new RalmerexUserInChat();
            ralmerexUserInChat.setUserId(userWhomInChatId);
            ralmerexUserInChat.setInChat(isInChat);
            realm1.copyToRealmOrUpdate(ralmerexUserInChat);
        });
        realm.close();
    }

    public static boolean userInChat(String userWhomInChatId) {
        RalmerexUserInChat ralmerexUserInChat = RalmerexApp.mainInstance.where(RalmerexUserInChat.class).equalTo("userId", userWhomInChatId).findFirst();
        // A user with no stored row counts as not in chat.
        return ralmerexUserInChat != null && ralmerexUserInChat.isInChat();
    }

    public static void muteChat(String chatId) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction((Realm realm1) -> {
            RalmerexChat chat = getChat(realm1, chatId);
            // Flips the flag, so two calls restore the original state; the chat must be stored.
            chat.setIsMuted(!chat.isMuted());
        });
        realm.close();
    }

    public static void readChat(String chatId) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction((Realm realm1) -> {
            // The chat's unread count is taken off the global chat counter and the result clamped
            // at zero: global 2 and chat 5 give 0, global 10 and chat 3 give 7. The chat's own
            // counter is reset afterwards even when no notifications row exists.
            RalmerexChat chat = getChat(realm1, chatId);
            RalmerexNotifications notifications = getNotifications(realm1);
            if (notifications != null){
                int newNoticeCount = notifications.getChatNotificationCount() - chat.getUnreadCount();
                if (newNoticeCount < 0){
                    newNoticeCount = 0;
                }
                notifications.setChatNotificationCount(newNoticeCount);
                realm1.copyToRealmOrUpdate(notifications);
            }
            chat.setUnreadCount(0);
        });
        realm.close();
    }

    /**
     * Raises only this chat's counter. The global chat count in RalmerexNotifications is set
     * separately through changeChatNotifications.
     */
    public static void addUnreadMessage(String chatId) {
        // Read and increment share one transaction, so the stored value rises by exactly one per
        // call: 4 becomes 5. The chat must be stored.
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction((Realm realm1) -> {
            RalmerexChat chat = getChat(realm1, chatId);
            chat.setUnreadCount(chat.getUnreadCount() + 1);
        });
        realm.close();
    }

    public static RalmerexChat getChatWithUser(String userId) {
        // The link query matches any chat whose participants list holds a profile with this uid;
        // when several chats match, the first result is returned.
        return RalmerexApp.mainInstance.where(RalmerexChat.class).equalTo("participants.uid", userId).findFirst();
    }

    public static RalmerexChat getChat(String uid) {
        return RalmerexApp.mainInstance.where(RalmerexChat.class).equalTo("uid", uid).findFirst();
    }

    public static RalmerexChat getChat(Realm realm, String uid) {
        return realm.where(RalmerexChat.class).equalTo("uid", uid).findFirst();
    }

    /**
     * The ArrayList is a snapshot of the query, but its items are still managed objects of
     * RalmerexApp.mainInstance.
     */
    public static List<RalmerexChat> getChats() {
        return new ArrayList<>(RalmerexApp.mainInstance.where(RalmerexChat.class).findAll());
    }

    public static void createChatMessage(RalmerexChatMessage message) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction((Realm realm1) -> {
            // Upserts by primary key, so storing the same message again replaces the stored copy,
            // status and read flag included.
            RalmerexChatMessage msg = realm1.copyToRealmOrUpdate(message);
        });
        realm.close();
    }

    public static void createСhatMessages(List<RalmerexChatMessage> ralmerexChats) {
        Realm realm = Realm.getDefaultInstance();
        // All messages share one transaction; executeTransaction cancels it when any upsert
        // throws, so either all or none are written.
        realm.executeTransaction((Realm realm1) -> {
            for (RalmerexChatMessage ralmerexChat : ralmerexChats) {
                realm1.copyToRealmOrUpdate(ralmerexChat);
            }
        });
        realm.close();
    }

    public static RalmerexChatMessage getChatMessage(String msgId) {
        // Returns null when no message has this server id.
        return RalmerexApp.mainInstance.where(RalmerexChatMessage.class).equalTo("msgId", msgId).findFirst();
    }

    /**
     * Fills in missing authors from stored profiles before converting. This writes on
     * RalmerexApp.mainInstance, so the method runs a transaction on that instance. A profile not
     * stored leaves the author null.
     */
    public static List<ChatMessageModel> getChatMessages(String chatId) {
        // The query result is copied into an ArrayList first, so the loop walks a fixed list while
        // authors are set. The transaction runs on RalmerexApp.mainInstance, so the caller must be
        // on the thread that opened it.
        List<RalmerexChatMessage> ralmerexChatMessages = new ArrayList<>(RalmerexApp.mainInstance.where(RalmerexChatMessage.class).equalTo("chatId", chatId).findAll());
        RalmerexApp.mainInstance.executeTransaction((Realm realm) -> {
            for (RalmerexChatMessage ralmerexChatMessage : ralmerexChatMessages) {
                if (ralmerexChatMessage.getAuthor() == null){
                    // getProfile queries the same mainInstance whose transaction is open, so the
                    // linked profile belongs to it.
                    ralmerexChatMessage.setAuthor(getProfile(ralmerexChatMessage.getAuthorUid()));
                }
            }
        });
        List<ChatMessageModel> models = null;
        // Both branches build a new ArrayList, so a chat with no messages yields an empty list,
        // never null; order follows the query result.
        if (ralmerexChatMessages.size() > 0){
            models = new ArrayList<>();
            for (RalmerexChatMessage chatMessage : ralmerexChatMessages) {
                models.add(ModelUtils.toModel(chatMessage));
            }
        } else {
            models = new ArrayList<>();
        }
        return models;
    }

    public static void deleteChatMessage(String msgId) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction((Realm realm1) -> {
            // Lookup is by the server msgId that deliverMessage sets; the message must be stored.
            realm1.where(RalmerexChatMessage.class).equalTo("msgId", msgId).findFirst().removeFromRealm();
        });
        realm.close();
    }

    public static void failChatMessage(String msgId) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction((Realm realm1) -> {
            // Only the status changes to the failed constant; the row stays stored with its ids.
            // The lookup is by msgId and the message must be found.
            realm1.where(RalmerexChatMessage.class).equalTo("msgId", msgId).findFirst().setMsgStatus(ModelUtils.RECORD_STATUS_FAILED);
        });
        realm.close();
    }

    public static void deliverMessage(String tempId, String msgId) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction((Realm realm1) -> {
            // Finds the row created under a client temporary id and gives it the server msgId, the
            // delivered status and a date that Utils.getMillisFromId derives from that msgId. From
            // then on deleteChatMessage and failChatMessage can find it by msgId. tempId must
            // match a stored message.
            RalmerexChatMessage chatMessage = realm1.where(RalmerexChatMessage.class).equalTo("tempId", tempId).findFirst();
            chatMessage.setMsgId(msgId);
            chatMessage.setMsgStatus(ModelUtils.RECORD_STATUS_DELIVERED);
            String date = Utils.getMillisFromId(msgId);
            chatMessage.setDate(date);
        });
        realm.close();
    }

    public static void readChatMsgs(String chatId) {
        Realm realm = Realm.getDefaultInstance();
        // Every message of the chat is marked read by setting isRead to 1, whoever wrote it; the
        // list is taken before the transaction and its managed items are changed inside it.
        List<RalmerexChatMessage> messages = new ArrayList<>(realm.where(RalmerexChatMessage.class).equalTo("chatId", chatId).findAll());
        realm.executeTransaction((Realm realm1) -> {
            for (RalmerexChatMessage message : messages) {
                message.setIsRead(1);
            }
        });
        realm.close();
    }

    public static void createPosts(List<RalmerexPost> list) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction((Realm realm1) -> {
            for (RalmerexPost post : list) {
                // Insert only: a post whose postUid is already stored keeps all its stored fields,
                // unlike createPost, which overwrites them.
                RalmerexPost ralmerexPost = realm1.where(RalmerexPost.class).equalTo("postUid", post.getPostUid()).findFirst();
                if (ralmerexPost == null){
                    realm1.copyToRealmOrUpdate(post);
                }
            }
        });
        realm.close();
    }

    public static void createPost(RalmerexPost post) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction((Realm realm1) -> {
            // Upsert: a stored post with the same primary key is replaced by this one.
            RalmerexPost ralmerexPost = realm1.copyToRealmOrUpdate(post);
        });
        realm.close();
    }

    public static void deliverPost(String tempId, String postId) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction((Realm realm1) -> {
            // Finds the post stored under its temporary id and records the server id in postUid,
            // which every postUid query in this class then matches. tempId must match a stored
            // post.
            RalmerexPost ralmerexPost = realm1.where(RalmerexPost.class).equalTo("tempId", tempId).findFirst();
            ralmerexPost.setPostUid(postId);
            realm1.copyToRealmOrUpdate(ralmerexPost);
        });
        realm.close();
    }

    public static void deletePost(String postId) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction((Realm realm1) -> {
            // The post is looked for first in the current user's feed, then anywhere by postUid,
            // and the object found is deleted. The feed for the current profile uid must exist,
            // since its post list is read without a check.
            RalmerexFeed feed = getFeed(realm1, RalmerexApp.cache.getMyProfile().getUid());
            RalmerexPost feedPost = null;
            for (RalmerexPost ralmerexPost : feed.getRalmerexPosts()) {
                if (ralmerexPost.getPostUid().equals(postId)){
                    feedPost = ralmerexPost;
                    break;
                }
            }
            if (feedPost == null) {
                feedPost = getPost(realm1, postId);
            }
            if (feedPost != null) {
                feedPost.removeFromRealm();
            }

            // The new list and the current user's profile list are then searched for an entry with
            // this postUid; each loop breaks right after remove, so iteration never continues over
            // a list it has just changed.
            RalmerexNew ralmerexNew = getNew(realm1);
            if (ralmerexNew != null) {
                List<RalmerexPost> newPosts = ralmerexNew.getRalmerexPosts();
                for (RalmerexPost newPost : newPosts) {
                    if (newPost.getPostUid().equals(postId)) {
                        newPosts.remove(newPost);
                        break;
                    }
                }
            }

            RalmerexProfilePosts profilePosts = getProfilePosts(realm1, RalmerexApp.cache.getMyProfile().getUid());
            if (profilePosts != null) {
                List<RalmerexPost> profilePostsList = profilePosts.getRalmerexPosts();
                if (profilePostsList != null) {
                    for (RalmerexPost profilePost : profilePostsList) {
                        if (profilePost.getPostUid().equals(postId)) {
                            profilePostsList.remove(profilePost);
                            break;
                        }
                    }
                }
            }
        });
        realm.close();
    }

    public static RalmerexPost getPost(String postId) {
        return RalmerexApp.mainInstance.where(RalmerexPost.class).equalTo("postUid", postId).findFirst();
    }

    public static RalmerexPost getPost(Realm realm, String postId) {
        return realm.where(RalmerexPost.class).equalTo("postUid", postId).findFirst();
    }

    public static void deleteComment(String newCommentId) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction((Realm realm1) -> {
            // Lookup is by newCommentId, the server id that deliverComment sets. The preview is
            // then matched by commentId, the id the comment was created with, and the post count
            // lowered by one, for example 8 to 7. An unknown id changes nothing.
            RalmerexComment ralmerexComment = realm1.where(RalmerexComment.class).equalTo("newCommentId", newCommentId).findFirst();
            if (ralmerexComment != null){
                RalmerexCommentLite commentLite = realm1.where(RalmerexCommentLite.class).equalTo("commentId", ralmerexComment.getCommentId()).findFirst();
                if (commentLite != null){
                    commentLite.removeFromRealm();
                }


                // The comment's post id is read before the comment is removed, since a removed
                // managed object can no longer be read; the post must be stored.
                RalmerexPost ralmerexPost = getPost(realm1, ralmerexComment.getPostId());
                ralmerexPost.setCommentCount(ralmerexPost.getCommentCount() - 1);
                ralmerexComment.removeFromRealm();
            }
        });
        realm.close();
    }

    public static void createComment(RalmerexComment comment) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction((Realm realm1) -> {
            // The full comment is upserted and a short preview is built for its post: the author
            // shown is the name, or the login when the name is null or empty, and the type is
            // always TEXT. The post and the comment's author must both exist.
            RalmerexComment ralmerexComment = realm1.copyToRealmOrUpdate(comment);
            RalmerexPost ralmerexPost = realm1.where(RalmerexPost.class).equalTo("postUid", comment.getPostId()).findFirst();

            String authorNick;
            if (Utils.isNullOrEmpty(comment.getAuthor().getName())) {
                authorNick = comment.getAuthor().getLogin();
            } else {
                authorNick = comment.getAuthor().getName();
            }
            RalmerexCommentLite commentLite = new RalmerexCommentLite();
            commentLite.setAuthor(authorNick);
            commentLite.setCommentId(comment.getCommentId());
            commentLite.setMsgType(MsgTypeProto.MsgType.TEXT.getNumber());
            commentLite.setPostId(comment.getPostId());
            commentLite.setText(comment.getText());

            // The post keeps at most five comment previews; the last one is replaced when full
            RealmList<RalmerexCommentLite> ralmerexComments = ralmerexPost.getRalmerexComments();
            if (ralmerexComments.size() == 5) {
                ralmerexComments.set(4, realm1.copyToRealmOrUpdate(commentLite));
            } else {
                ralmerexComments.add(realm1.copyToRealmOrUpdate(commentLite));
            }

            // The total rises by one even when a preview slot is overwritten: five previews and a
            // count of 12 end as five previews and 13.
            ralmerexPost.setCommentCount(ralmerexPost.getCommentCount() + 1);
        });
        realm.close();
    }

    public static void deliverComment(String tempId, String newCommentId) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction((Realm realm1) -> {
            // The temporary id stays in commentId and the server id goes into newCommentId, so
            // both remain on the row; deleteComment finds the comment by the server id, and the
            // preview keeps the temporary one. tempId must match a stored comment.
            RalmerexComment ralmerexComment = realm1.where(RalmerexComment.class).equalTo("commentId", tempId).findFirst();
            ralmerexComment.setNewCommentId(newCommentId);
            realm1.copyToRealmOrUpdate(ralmerexComment);
        });
        realm.close();
    }

    public static void createComments(List<RalmerexComment> ralmerexComments) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction((Realm realm1) -> {
            for (RalmerexComment ralmerexComment : ralmerexComments) {
                // Plain upserts in one transaction; no previews or post counts are touched, unlike
                // createComment.
                realm1.copyToRealmOrUpdate(ralmerexComment);
            }
        });
        realm.close();
    }

    public static List<RalmerexComment> getComments(String postId) {
        // The ArrayList is a snapshot of the query, but its items remain managed objects of
        // RalmerexApp.mainInstance.
        return new ArrayList<>(RalmerexApp.mainInstance.where(RalmerexComment.class).equalTo("postId", postId).findAll());
    }

    public static void createFriends(String userId, List<RalmerexProfile> profiles) {
        // The wrapper is built unmanaged before the realm opens. Inside the transaction each
        // profile is upserted first, writing its incoming relation as given, unlike createProfile,
        // and then the wrapper, which replaces any stored row with the same primary key, friend
        // list included.
        RealmList<RalmerexProfile> realmList = new RealmList<>();
        realmList.addAll(profiles);
        RalmerexFriends ralmerexFriends = new RalmerexFriends();
        ralmerexFriends.setUserId(userId);
        ralmerexFriends.setFriends(realmList);

        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction((Realm realm1) -> {
            for (RalmerexProfile profile : profiles) {
                realm1.copyToRealmOrUpdate(profile);
            }
            realm1.copyToRealmOrUpdate(ralmerexFriends);
        });
        realm.close();
    }

    public static void updateRelation(Realm realm, String friendUid, RelationProto.Relation newRelation) {
        // The profile is looked up on the caller's realm before the transaction and must be
        // stored; its relation is written first. The early returns only end the lambda, so the
        // transaction still commits and that profile change is kept even when the current user has
        // no friends list. The caller's realm must not already be in a transaction and stays open.
        RalmerexProfile friend = getProfile(realm, friendUid);
        realm.executeTransaction((Realm realm1) -> {
            friend.setRelation(newRelation.getNumber());
            RalmerexFriends ralmerexFriends = getFriends(realm1, RalmerexApp.cache.getMyProfile().getUid());
            if (ralmerexFriends == null){
                return;
            }
            RealmList<RalmerexProfile> ralmerexProfiles = ralmerexFriends.getFriends();
            if (ralmerexProfiles == null){
                return;
            }

            RalmerexProfile ralmerexProfileForRemove = null;
            for (RalmerexProfile ralmerexProfile : ralmerexProfiles) {
                if (ralmerexProfile.getUid().equals(friendUid)){
                    ralmerexProfileForRemove = ralmerexProfile;
                    break;
                }
            }
            // A friend already listed is dropped when the relation becomes NONE, otherwise its
            // relation is updated. A friend not listed is appended with the stored profile unless
            // the new relation is NONE.
            if (ralmerexProfileForRemove != null){
                if (newRelation == RelationProto.Relation.NONE){
                    ralmerexProfiles.remove(ralmerexProfileForRemove);
                    return;
                }
                ralmerexProfileForRemove.setRelation(newRelation.getNumber());
            } else if (newRelation != RelationProto.Relation.NONE) {
                // The stored profile row is appended, so the list links to that existing row
                // rather than to a new object; a uid with no stored profile is not added.
                RalmerexProfile ralmerexProfile = getProfile(realm, friendUid);
                if (ralmerexProfile != null) {
                    ralmerexProfiles.add(ralmerexProfile);
                }
            }
        });
    }

    public static RelationProto.Relation getUserRelationWithMe(Realm realm, String friendUid) {
        // Starts at NONE and keeps it when the current user's friends list is missing, empty or
        // lacks the uid; otherwise the stored relation number is mapped back through
        // Relation.valueOf. Only the current user's list is read, not the friend's own profile
        // row.
        RelationProto.Relation relationWithMe = RelationProto.Relation.NONE;
        RalmerexFriends ralmerexFriends = getFriends(realm, RalmerexApp.cache.getMyProfile().getUid());
        if (ralmerexFriends == null){
            return relationWithMe;
        }
        List<RalmerexProfile> ralmerexProfiles = ralmerexFriends.getFriends();
        if (ralmerexProfiles == null || ralmerexProfiles.size() <= 0){
            return relationWithMe;
        }
        for (RalmerexProfile ralmerexProfile : ralmerexProfiles) {
            if (ralmerexProfile.getUid().equals(friendUid)){
                relationWithMe = RelationProto.Relation.valueOf(ralmerexProfile.getRelation());
                break;
            }
        }
        return relationWithMe;
    }

    public static RalmerexFriends getFriends(String userId) {
        return RalmerexApp.mainInstance.where(RalmerexFriends.class).equalTo("userId", userId).findFirst();
    }

    public static RalmerexFriends getFriends(Realm realm, String userId) {
        return realm.where(RalmerexFriends.class).equalTo("userId", userId).findFirst();
    }

    public static void createFeed(String userId, List<RalmerexPost> ralmerexPosts) {
        // copyToRealmOrUpdate copies the linked posts along with the feed, so posts not yet stored
        // become rows too, and a stored feed with the same primary key gets its list replaced.
        RealmList<RalmerexPost> realmList = new RealmList<>();
        realmList.addAll(ralmerexPosts);
        RalmerexFeed ralmerexFeed = new RalmerexFeed();
        ralmerexFeed.setUserId(userId);
        ralmerexFeed.setRalmerexPosts(realmList);

        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction((Realm realm1) -> {
            RalmerexFeed feed = realm1.copyToRealmOrUpdate(ralmerexFeed);
        });
        realm.close();
    }

    public static void addFeed(String userId, RalmerexPost ralmerexPost) {
        // Appends at the end of the list, while addNew and addToProfilePosts insert at the front.
        // With no feed for the user, createFeed makes a one-post feed; a feed whose list is null
        // is left unchanged.
        RalmerexFeed ralmerexFeed = RealmHelper.getFeed(userId);
        if (ralmerexFeed == null) {
            RealmHelper.createFeed(userId, Collections.singletonList(ralmerexPost));
        } else {
            Realm realm = Realm.getDefaultInstance();
            realm.executeTransaction((Realm realm1) -> {
                if (ralmerexFeed.getRalmerexPosts() != null) {
                    ralmerexFeed.getRalmerexPosts().add(ralmerexPost);
                }
            });
            realm.close();
        }
    }

    public static void removeFromFeed(String userId, RalmerexPost ralmerexPost) {
        // Removes the entry from the list only, and the post row stays stored. With no feed, or
        // with the post not in the list, nothing changes.
        RalmerexFeed ralmerexFeed = RealmHelper.getFeed(userId);
        if (ralmerexFeed != null) {
            Realm realm = Realm.getDefaultInstance();
            realm.executeTransaction((Realm realm1) -> {
                if (ralmerexFeed.getRalmerexPosts() != null) {
                    ralmerexFeed.getRalmerexPosts().remove(ralmerexPost);
                }
            });
            realm.close();
        }
    }

    public static RalmerexFeed getFeed(String userId) {
        return RalmerexApp.mainInstance.where(RalmerexFeed.class).equalTo("userId", userId).findFirst();
    }

    public static RalmerexFeed getFeed(Realm realm, String userId) {
        return realm.where(RalmerexFeed.class).equalTo("userId", userId).findFirst();
    }

    public static void createNew(List<RalmerexPost> ralmerexPosts) {
        RealmList<RalmerexPost> realmList = new RealmList<>();
        realmList.addAll(ralmerexPosts);
        RalmerexNew ralmerexNew = new RalmerexNew();
        // The fixed key "1" makes this one shared row for the new list, which getNew finds by the
        // same key; createPopular keeps its own row under "2". Calling this again replaces the
        // list with exactly these posts.
        ralmerexNew.setDummyId("1");
        ralmerexNew.setRalmerexPosts(realmList);

        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction((Realm realm1) -> {
            RalmerexNew ralmerexNew1 = realm1.copyToRealmOrUpdate(ralmerexNew);
        });
        realm.close();
    }

    public static void addNew(RalmerexPost ralmerexPost) {
        // New posts go to index 0, so the most recently added post comes first; with no stored
        // row, createNew makes a one-post list.
        RalmerexNew ralmerexNew = RealmHelper.getNew();
        if (ralmerexNew == null) {
            RealmHelper.createNew(Collections.singletonList(ralmerexPost));
        } else {
            Realm realm = Realm.getDefaultInstance();
            realm.executeTransaction((Realm realm1) -> {
                if (ralmerexNew.getRalmerexPosts() != null) {
                    ralmerexNew.getRalmerexPosts().add(0, ralmerexPost);
                }
            });
            realm.close();
        }
    }

    public static RalmerexNew getNew() {
        // Returns null when the row under key "1" does not exist yet.
        RalmerexNew ralmerexNew = RalmerexApp.mainInstance.where(RalmerexNew.class).equalTo("dummyId", "1").findFirst();
        return ralmerexNew == null ? null : ralmerexNew;
    }

    public static RalmerexNew getNew(Realm realm) {
        RalmerexNew ralmerexNew = realm.where(RalmerexNew.class).equalTo("dummyId", "1").findFirst();
        return ralmerexNew == null ? null : ralmerexNew;
    }

    public static void createPopular(List<RalmerexPost> ralmerexPosts) {
        RealmList<RalmerexPost> realmList = new RealmList<>();
        realmList.addAll(ralmerexPosts);
        RalmerexPopular ralmerexPopular = new RalmerexPopular();
        // Uses its own fixed key "2" so the popular row never collides with the new row; calling
        // again replaces the list.
        ralmerexPopular.setDummyId("2");
        ralmerexPopular.setRalmerexPosts(realmList);

        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction((Realm realm1) -> {
            RalmerexPopular ralmerexPopular1 = realm1.copyToRealmOrUpdate(ralmerexPopular);
        });
        realm.close();
    }

    public static void addPopular(RalmerexPost ralmerexPost) {
        // Appends at the end, unlike addNew; with no stored row, createPopular makes a one-post
        // list.
        RalmerexPopular ralmerexPopular = getPopular();
        if (ralmerexPopular == null) {
            RealmHelper.createPopular(Collections.singletonList(ralmerexPost));
        } else {
            Realm realm = Realm.getDefaultInstance();
            realm.executeTransaction((Realm realm1) -> {
                if (ralmerexPopular.getRalmerexPosts() != null) {
                    ralmerexPopular.getRalmerexPosts().add(ralmerexPost);
                }
            });
            realm.close();
        }
    }

    public static RalmerexPopular getPopular() {
        RalmerexPopular ralmerexPopular = RalmerexApp.mainInstance.where(RalmerexPopular.class).equalTo("dummyId", "2").findFirst();
        return ralmerexPopular == null ? null : ralmerexPopular;
    }

    public static void createProfilePosts(String userId, List<RalmerexPost> ralmerexPosts) {
        RealmList<RalmerexPost> realmList = new RealmList<>();
        realmList.addAll(ralmerexPosts);
        RalmerexProfilePosts ralmerexProfilePosts = new RalmerexProfilePosts();
        ralmerexProfilePosts.setUserId(userId);
        // Upsert keyed by user, so calling again for the same user replaces that user's profile
        // list.
        ralmerexProfilePosts.setRalmerexPosts(realmList);

        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction((Realm realm1) -> {
            RalmerexProfilePosts posts = realm1.copyToRealmOrUpdate(ralmerexProfilePosts);
        });
        realm.close();
    }

    public static void addToProfilePosts(String userId, RalmerexPost ralmerexPost) {
        // Inserts at index 0, so the most recently added post comes first; with no stored row,
        // createProfilePosts makes a one-post list.
        RalmerexProfilePosts profilePosts = getProfilePosts(userId);
        if (profilePosts == null) {
            RealmHelper.createProfilePosts(userId, Collections.singletonList(ralmerexPost));
        } else {
            Realm realm = Realm.getDefaultInstance();
            realm.executeTransaction((Realm realm1) -> {
                if (profilePosts.getRalmerexPosts() != null) {
                    profilePosts.getRalmerexPosts().add(0, ralmerexPost);
                }
            });
            realm.close();
        }
    }

    /**
     * Returns the live query result rather than an ArrayList copy, so the list follows later
     * changes on RalmerexApp.mainInstance.
     */
    public static List<RalmerexPost> getUserPosts(String userId) {
        // Matches on the linked author's uid, so it covers every stored post by that user, not
        // only those in the profile list.
        return RalmerexApp.mainInstance.where(RalmerexPost.class).equalTo("author.uid", userId).findAll();
    }

    public static RalmerexProfilePosts getProfilePosts(String userId) {
        // Returns null when no profile list is stored for the user.
        RalmerexProfilePosts ralmerexProfilePosts = RalmerexApp.mainInstance.where(RalmerexProfilePosts.class).equalTo("userId", userId).findFirst();
        return ralmerexProfilePosts == null ? null : ralmerexProfilePosts;
    }

    public static RalmerexProfilePosts getProfilePosts(Realm realm, String userId) {
        RalmerexProfilePosts ralmerexProfilePosts = realm.where(RalmerexProfilePosts.class).equalTo("userId", userId).findFirst();
        return ralmerexProfilePosts == null ? null : ralmerexProfilePosts;
    }

    public static void setNotifications(RalmerexNotifications notifications) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction((Realm realm1) -> {
            // Upserts the whole counters row as given, replacing every stored count.
            RalmerexNotifications notifications1 = realm1.copyToRealmOrUpdate(notifications);
        });
        realm.close();
    }

    public static void changeChatNotifications(int count) {
        // Sets the chat counter to an absolute value instead of adjusting it; with no
        // notifications row nothing is created and the miss is only logged.
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction((Realm realm1) -> {
            RalmerexNotifications notifications = getNotifications(realm1);
            if (notifications != null){
                notifications.setChatNotificationCount(count);
                realm1.copyToRealmOrUpdate(notifications);
            } else {
                Log.e("RealmHelper", "changeChatNotifications error, notifications is null");
            }
        });
        realm.close();
    }

    public static void readAllFollowersNotifications() {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction((Realm realm1) -> {
            RalmerexNotifications notifications = getNotifications(realm1);
            // The followers count is taken out of the info total, then zeroed: info 7 and
            // followers 3 give info 4 and followers 0. The row is already managed, so the upsert
            // writes over the same row.
            if (notifications != null){
                int followersUnreadCount = notifications.getFollowersNotificationCount();
                int newTotalNotifications = notifications.getInfoNotificationCount() - followersUnreadCount;
                notifications.setInfoNotificationCount(newTotalNotifications);
                notifications.setFollowersNotificationCount(0);
                realm1.copyToRealmOrUpdate(notifications);
            } else {
                Log.e("RealmHelper", "readAllFollowersNotifications error, notifications is null");
            }
        });
        realm.close();
    }

    public static void readAllGuestsNotifications() {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction((Realm realm1) -> {
            RalmerexNotifications notifications = getNotifications(realm1);
            // Same bookkeeping for guests: info 5 and guests 5 leave info 0 and guests 0.
            if (notifications != null){
                int guestsUnreadCount = notifications.getMyGuestsNotificationCount();
                int newTotalNotifications = notifications.getInfoNotificationCount() - guestsUnreadCount;
                notifications.setInfoNotificationCount(newTotalNotifications);
                notifications.setMyGuestsNotificationCount(0);
                realm1.copyToRealmOrUpdate(notifications);
            } else {
                Log.e("RealmHelper", "readAllGuestsNotifications error, notifications is null");
            }
        });
        realm.close();
    }

    public static void readAllCommentsNotifications() {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction((Realm realm1) -> {
            RalmerexNotifications notifications = getNotifications(realm1);
            // Same bookkeeping for comments: info 9 and comments 4 give info 5 and comments 0.
            if (notifications != null){
                int commentsUnreadCount = notifications.getCommentsNotificationCount();
                int newTotalNotifications = notifications.getInfoNotificationCount() - commentsUnreadCount;
                notifications.setInfoNotificationCount(newTotalNotifications);
                notifications.setCommentsNotificationCount(0);
                realm1.copyToRealmOrUpdate(notifications);
            } else {
                Log.e("RealmHelper", "readAllCommentsNotifications error, notifications is null");
            }
        });
        realm.close();
    }

    public static void readAllLikesNotifications() {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction((Realm realm1) -> {
            RalmerexNotifications notifications = getNotifications(realm1);
            // Same bookkeeping for likes: info 6 and likes 1 give info 5 and likes 0.
            if (notifications != null){
                int likesUnreadCount = notifications.getLikesNotificationCount();
                int newTotalNotifications = notifications.getInfoNotificationCount() - likesUnreadCount;
                notifications.setInfoNotificationCount(newTotalNotifications);
                notifications.setLikesNotificationCount(0);
                realm1.copyToRealmOrUpdate(notifications);
            } else {
                Log.e("RealmHelper", "readAllLikesNotifications error, notifications is null");
            }
        });
        realm.close();
    }

    public static void readAllGiftsNotifications() {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction((Realm realm1) -> {
            RalmerexNotifications notifications = getNotifications(realm1);
            // Same bookkeeping for gifts: info 3 and gifts 2 give info 1 and gifts 0.
            if (notifications != null){
                int giftsUnreadCount = notifications.getGiftsNotificationCount();
                int newTotalNotifications = notifications.getInfoNotificationCount() - giftsUnreadCount;
                notifications.setInfoNotificationCount(newTotalNotifications);
                notifications.setGiftsNotificationCount(0);
                realm1.copyToRealmOrUpdate(notifications);
            } else {
                Log.e("RealmHelper", "readAllGiftNotifications error, notifications is null");
            }
        });
        realm.close();
    }

    public static RalmerexNotifications getNotifications(Realm realm) {
        RalmerexNotifications ralmerexNotifications = null;
        // Takes the first of all stored rows, so any further rows are ignored; returns null when
        // none is stored.
        RealmResults<RalmerexNotifications> results = realm.where(RalmerexNotifications.class).findAll();
        if (results != null && results.size() > 0){
            ralmerexNotifications = results.first();
        }
        return ralmerexNotifications;
    }

    public static void createLikeNotification(RalmerexLikeNotice like) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction((Realm realm1) -> {
            // Upsert, so a notice with the same primary key is overwritten rather than stored
            // twice.
            realm1.copyToRealmOrUpdate(like);
        });
        realm.close();
    }

    public static List<RalmerexLikeNotice> getLikeNotifications() {
        // A snapshot list in query order whose items are managed objects of
        // RalmerexApp.mainInstance.
        return new ArrayList<>(RalmerexApp.mainInstance.where(RalmerexLikeNotice.class).findAll());
    }

    public static boolean createFollowNotification(RalmerexFollowNotice follow) {
        // Uses explicit begin and commit instead of executeTransaction. A stored notice with the
        // same uid is removed before the new one is written, so one notice per uid remains, and
        // the result reports whether it was new: true on the first follow from that uid, false on
        // a repeat.
        boolean isNewNotice = true;
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        RalmerexFollowNotice existingNotice = realm.where(RalmerexFollowNotice.class).equalTo("uid", follow.getUid()).findFirst();
        if (existingNotice != null){
            existingNotice.removeFromRealm();
            isNewNotice = false;
        }
        RalmerexFollowNotice newNotice = realm.copyToRealmOrUpdate(follow);
        realm.commitTransaction();
        realm.close();
        return isNewNotice;
    }

    public static List<RalmerexFollowNotice> getFollowNotifications() {
        return new ArrayList<>(RalmerexApp.mainInstance.where(RalmerexFollowNotice.class).findAll());
    }

    public static void createCommentNotification(RalmerexCommentNotice comment) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction((Realm realm1) -> {
            // Upsert keyed by the notice's primary key, so delivering the same notice twice leaves
            // one row.
            realm1.copyToRealmOrUpdate(comment);
        });
        realm.close();
    }

    public static List<RalmerexCommentNotice> getCommentsNotifications() {
        return new ArrayList<>(RalmerexApp.mainInstance.where(RalmerexCommentNotice.class).findAll());
    }

    public static void createWatchedNotification(RalmerexWatchedNotice guest) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction((Realm realm1) -> {
            // Upsert, so a repeated notice with the same primary key replaces the stored one.
            realm1.copyToRealmOrUpdate(guest);
        });
        realm.close();
    }

    public static List<RalmerexWatchedNotice> getWatchedNotifications() {
        return new ArrayList<>(RalmerexApp.mainInstance.where(RalmerexWatchedNotice.class).findAll());
    }

    public static void createGiftNotification(RalmerexGiftNotice gift) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction((Realm realm1) -> {
            // Upsert, so a repeated notice with the same primary key replaces the stored one.
            realm1.copyToRealmOrUpdate(gift);
        });
        realm.close();
    }

    public static List<RalmerexGiftNotice> getGiftsNotifications() {
        return new ArrayList<>(RalmerexApp.mainInstance.where(RalmerexGiftNotice.class).findAll());
    }

    public static void createSmileCategory(List<RalmerexSmileCategory> categoryList) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction((Realm realm1) -> {
            // All categories share one transaction; each category's smiles are upserted before the
            // category that lists them.
            for (RalmerexSmileCategory category : categoryList) {

                for (RalmerexSmile smile : category.getRalmerexSmiles()) {
                    realm1.copyToRealmOrUpdate(smile);
                }
                realm1.copyToRealmOrUpdate(category);
            }
        });
        realm.close();
    }

    public static void removeSmileCategory(String uid) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction((Realm realm1) -> {
            RalmerexSmileCategory category = getSmileCategory(realm1, uid);
            // Only the category row is deleted; Realm does not cascade deletes, so its smiles stay
            // stored. The uid must belong to a stored category.
            category.removeFromRealm();
        });
        realm.close();
    }

    public static RalmerexSmileCategory getSmileCategory(Realm realm, String uid) {
        return realm.where(RalmerexSmileCategory.class).equalTo("uid", uid).findFirst();
    }

    public static List<RalmerexSmileCategory> getSmileCategories() {
        return new ArrayList<>(RalmerexApp.mainInstance.where(RalmerexSmileCategory.class).findAll());
    }

    public static void markCategoryDownloaded(String uid, boolean isDownloaded) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction((Realm realm1) -> {
            RalmerexSmileCategory category = realm1.where(RalmerexSmileCategory.class).equalTo("uid", uid).findFirst();
            // Only the downloaded flag changes; the category must be stored, since the lookup
            // result is used directly.
            category.setDownloaded(isDownloaded);
            realm1.copyToRealmOrUpdate(category);
        });
        realm.close();
    }

    public static void updateSmileLocalPath(String uid, String localPath) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction((Realm realm1) -> {
            RalmerexSmile smile = realm1.where(RalmerexSmile.class).equalTo("uid", uid).findFirst();
            // Records the smile's local file path; the smile must already be stored.
            smile.setLocalPath(localPath);
            realm1.copyToRealmOrUpdate(smile);
        });
        realm.close();
    }

    public static void createSmilePurchases(List<RalmerexSmilePurchase> purchases) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction((Realm realm1) -> {
            // The list overload of copyToRealmOrUpdate upserts every purchase in this one
            // transaction.
            realm1.copyToRealmOrUpdate(purchases);
        });
        realm.close();
    }

    public static List<RalmerexSmilePurchase> getSmilePurchases() {
        RealmResults<RalmerexSmilePurchase> results = RalmerexApp.mainInstance.where(RalmerexSmilePurchase.class).findAll();
        // Sorts the results ascending by price before the copy, so the list starts with the
        // cheapest offer.
        results.sort("price");
        return new ArrayList<>(results);
    }

    public static void addGiftToPost(String postId, String uid) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction((Realm realm1) -> {
            // The gift definition must be stored, and its timeout becomes the post gift's
            // duration. The author is the logged-in user's uid from the cached auth, and the
            // creation date is a time-based UUID string from the java-uuid-generator library.
            RalmerexGift gift = getGiftByUid(realm1, uid);
            RalmerexPostGift postGift = new RalmerexPostGift();
            postGift.setAuthor(RalmerexApp.cache.getAuth().getUid());
            postGift.setCreateDate(Generators.timeBasedGenerator().generate().toString());
            postGift.setPostId(postId);
            postGift.setUid(uid);
            postGift.setDuration(gift.getTimeout());

            // At most five gifts are kept on the post; when full, shift them down and put the new one first
            RalmerexPost post = realm1.where(RalmerexPost.class).equalTo("postUid", postId).findFirst();
            // Trace with gifts A B C D E: the four moves give E A B C D, and set(0) then yields
            // new A B C D, so E, which was last, is dropped. The post must be stored.
            if (post.getRalmerexGifts().size() == 5) {
                post.getRalmerexGifts().move(3, 4);
                post.getRalmerexGifts().move(2, 3);
                post.getRalmerexGifts().move(1, 2);
                post.getRalmerexGifts().move(0, 1);
                post.getRalmerexGifts().set(0, postGift);
            } else {
                post.getRalmerexGifts().add(0, postGift);
            }

            // The count rises by one even when the list is full: five kept with a count of 9 end
            // as five kept and 10.
            post.setGiftCount(post.getGiftCount() + 1);
            realm1.copyToRealmOrUpdate(post);
        });
        realm.close();
    }

    public static List<RalmerexGiftCategory> getGiftCategories() {
        return new ArrayList<>(RalmerexApp.mainInstance.where(RalmerexGiftCategory.class).findAll());
    }

    public static void createGiftCategory(Realm realm, RalmerexGiftCategory category) {
        // Runs its own transaction on the caller's realm, which must not already be in one, and
        // leaves that realm open.
        realm.executeTransaction((Realm realm1) -> {
            RalmerexGiftCategory category1 = realm1.copyToRealmOrUpdate(category);
        });
    }

    public static RalmerexGift getGiftByUid(Realm realm, String uid) {
        // Returns null when no gift has this uid.
        return realm.where(RalmerexGift.class).equalTo("uid", uid).findFirst();
    }

    public static void createVipPurchases(List<RalmerexVipPurchase> purchaseList) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction((Realm realm1) -> {
            // The list overload of copyToRealmOrUpdate upserts every offer in this one
            // transaction.
            realm1.copyToRealmOrUpdate(purchaseList);
        });
        realm.close();
    }

    public static List<RalmerexVipPurchase> getVipPurchases(Realm realm) {
        RealmResults<RalmerexVipPurchase> results = realm.where(RalmerexVipPurchase.class).findAll();
        // Sorts ascending by price on the caller's realm before copying, so items belong to that
        // realm.
        results.sort("price");
        return new ArrayList<>(results);
    }

    public static void createCoinPurchases(List<RalmerexCoinPurchase> purchaseList) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction((Realm realm1) -> {
            // The list overload of copyToRealmOrUpdate upserts every offer in this one
            // transaction.
            realm1.copyToRealmOrUpdate(purchaseList);
        });
        realm.close();
    }

    public static List<RalmerexCoinPurchase> getCoinPurchases() {
        RealmResults<RalmerexCoinPurchase> results = RalmerexApp.mainInstance.where(RalmerexCoinPurchase.class).findAll();
        // Sorts ascending by price before copying, so the list starts with the cheapest coin
        // offer.
        results.sort("price");
        return new ArrayList<>(results);
    }
}
