/*
 * Exercises RealmHelper on the live store. Helpers build server protos and pass them through
 * ModelUtils, so rows reach the store as they would from the server. The first test covers
 * relations with the current user: a relation from the friends list, an updated one, one kept over
 * a server copy, and one removed. The second covers unread counters, the chat badge, read marks
 * and the last-message line. The third covers temp-id items taking their server id, and the fourth
 * covers follow and watched notices being stored only once.
 */
package com.ralmerex.app.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fasterxml.uuid.Generators;
import com.ralmerex.app.RalmerexApp;
import com.ralmerex.app.db.model.RalmerexChat;
import com.ralmerex.app.db.model.RalmerexChatMessage;
import com.ralmerex.app.db.model.RalmerexComment;
import com.ralmerex.app.db.model.RalmerexFollowNotice;
import com.ralmerex.app.db.model.RalmerexNotifications;
import com.ralmerex.app.db.model.RalmerexPost;
import com.ralmerex.app.db.model.RalmerexProfile;
import com.ralmerex.app.db.model.RalmerexWatchedNotice;
import com.ralmerex.app.db.wrappers.ChatMessageModel;

import io.realm.Realm;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import protos.generated.ChatMsgProto;
import protos.generated.ChatProto;
import protos.generated.ChatTypeProto;
import protos.generated.FollowNotificationProto;
import protos.generated.MsgTypeProto.MsgType;
import protos.generated.RelationProto.Relation;
import protos.generated.UserProfileProto;
import protos.generated.WatchedNotificationProto;

/**
 * Rules of RealmHelper the response jobs rest on, run on the store RalmerexApp set up. The store
 * outlives a test, so every test uses ids of its own.
 */
@RunWith(RobolectricTestRunner.class)
public class RealmHelperTest {

    /**
     * Builds a server profile with only uid, login, name and relation set, so vip stays unset.
     */
    private static UserProfileProto.UserProfile user(String uid, String login, String name, Relation relation) {
        return UserProfileProto.UserProfile.newBuilder()
                .setUid(uid).setLogin(login).setName(name).setRelation(relation).build();
    }

    /**
     * A PERSONAL chat converted by ModelUtils, so it reaches the store as a fresh server chat with
     * no local counts.
     */
    private static RalmerexChat chat(String uid) {
        return ModelUtils.toModel(ChatProto.Chat.newBuilder()
                .setUid(uid).setName("chat").setType(ChatTypeProto.ChatType.PERSONAL).build());
    }

    /**
     * Each call gets a new time-based id, so messages never collide; going through ModelUtils
     * makes them arrive unread.
     */
    private static RalmerexChatMessage message(String chatId, String authorUid, MsgType type, String content) {
        return ModelUtils.toModel(ChatMsgProto.ChatMsg.newBuilder()
                .setMsgId(Generators.timeBasedGenerator().generate().toString())
                .setChatId(chatId).setUserId(authorUid).setType(type).setContent(content).build());
    }

    /**
     * Counts notices of either type by uid rather than by list size, because notices stored by
     * other tests may also be in the list; any object that is not a RalmerexFollowNotice is cast
     * to RalmerexWatchedNotice.
     */
    private static int countUid(List<? extends Object> notices, String uid) {
        int count = 0;
        for (Object notice : notices) {
            String noticeUid = notice instanceof RalmerexFollowNotice
                    ? ((RalmerexFollowNotice) notice).getUid() : ((RalmerexWatchedNotice) notice).getUid();
            if (uid.equals(noticeUid)) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void followAndUnfollowUpdateRelationsAndFriends() {
        RalmerexProfile me = ModelUtils.toModel(user("rel-me", "me", "Me", Relation.NONE));
        RealmHelper.createProfile(me);
        // Puts "rel-me" in the app cache as the current user, whose relations and friends the
        // calls below read and change.
        RalmerexApp.cache.putMyProfile(me);
        // My friends list from the server holds a follower; another user is only stored.
        RealmHelper.createFriends("rel-me", Collections.singletonList(
                ModelUtils.toModel(user("rel-fan", "fan", "Fan", Relation.FOLLOWER))));
        RealmHelper.createProfile(ModelUtils.toModel(user("rel-star", "star", "Star", Relation.NONE)));

        // The relation calls take an open Realm; it is closed in finally so a failed assertion
        // still releases it.
        Realm realm = Realm.getDefaultInstance();
        try {
            // "rel-fan" came in through the friends list as FOLLOWER, while "rel-star" is only a
            // stored profile and reports NONE.
            assertEquals(Relation.FOLLOWER, RealmHelper.getUserRelationWithMe(realm, "rel-fan"));
            assertEquals(Relation.NONE, RealmHelper.getUserRelationWithMe(realm, "rel-star"));

            // I follow someone not listed: they join my friends with the new relation.
            RealmHelper.updateRelation(realm, "rel-star", Relation.SUBSCRIPTION);
            assertEquals(Relation.SUBSCRIPTION, RealmHelper.getUserRelationWithMe(realm, "rel-star"));
            // I follow back a listed follower: the relation changes in place.
            RealmHelper.updateRelation(realm, "rel-fan", Relation.MUTUAL);
            assertEquals(Relation.MUTUAL, RealmHelper.getUserRelationWithMe(realm, "rel-fan"));
            // The friends list is now two: "rel-fan" from the server list and "rel-star", added
            // when its relation became SUBSCRIPTION.
            assertEquals(2, RealmHelper.getFriends("rel-me").getFriends().size());

            // A server copy of the profile does not reset the relation kept locally.
            RealmHelper.createProfile(ModelUtils.toModel(user("rel-fan", "fan", "Fan", Relation.FOLLOWER)));
            // The stored relation is an int, so it is compared with the enum's number; it stays
            // MUTUAL although the server copy says FOLLOWER.
            assertEquals(Relation.MUTUAL.getNumber(), RealmHelper.getProfile("rel-fan").getRelation());

            // I unfollow: the relation becomes NONE and the user leaves my friends.
            RealmHelper.updateRelation(realm, "rel-star", Relation.NONE);
            assertEquals(Relation.NONE, RealmHelper.getUserRelationWithMe(realm, "rel-star"));
            assertEquals(Relation.NONE.getNumber(), RealmHelper.getProfile("rel-star").getRelation());
            // With "rel-star" set to NONE, the list drops from two to one, leaving "rel-fan".
            assertEquals(1, RealmHelper.getFriends("rel-me").getFriends().size());
            assertEquals("rel-fan", RealmHelper.getFriends("rel-me").getFriends().get(0).getUid());
        } finally {
            realm.close();
        }
    }

    @Test
    public void unreadCountsReadMarksAndLastMessageOfChats() {
        RealmHelper.createProfile(ModelUtils.toModel(user("chat-bob", "bob", "", Relation.NONE)));
        RealmHelper.createChat(chat("chat-a"));
        RealmHelper.createChat(chat("chat-b"));
        // Local counts made here: chat-a gets 2 unread and chat-b gets 4.
        RealmHelper.addUnreadMessage("chat-a");
        RealmHelper.addUnreadMessage("chat-a");
        for (int i = 0; i < 4; i++) {
            RealmHelper.addUnreadMessage("chat-b");
        }
        // A chat list from the server keeps the counts made locally.
        RealmHelper.createChats(Arrays.asList(chat("chat-a"), chat("chat-b")));
        // The chat models in the server list come with no counts, yet chat-a still reports the 2
        // counted locally.
        assertEquals(2, RealmHelper.getChat("chat-a").getUnreadCount());

        RalmerexNotifications notifications = new RalmerexNotifications();
        notifications.setUserId("chat-me");
        RealmHelper.setNotifications(notifications);
        // The badge starts at 3; reading chat-a, with 2 unread, leaves 3 - 2 = 1 and resets the
        // chat's count to 0.
        RealmHelper.changeChatNotifications(3);
        RealmHelper.readChat("chat-a");
        assertEquals(0, RealmHelper.getChat("chat-a").getUnreadCount());
        assertEquals(1, RealmHelper.getNotifications(RalmerexApp.mainInstance).getChatNotificationCount());
        // More unread in the chat than in the badge: the badge stops at zero.
        RealmHelper.readChat("chat-b");
        // Reading chat-b's 4 unread against a badge of 1 would give -3, so the badge is held at 0.
        assertEquals(0, RealmHelper.getNotifications(RalmerexApp.mainInstance).getChatNotificationCount());

        // Server messages arrive unread; a read notice marks only that chat's messages.
        RalmerexChatMessage photo = message("chat-a", "chat-bob", MsgType.PHOTO, "http://photo");
        RealmHelper.create\u0421hatMessages(Arrays.asList(photo,
                message("chat-a", "chat-bob", MsgType.TEXT, "hi"),
                message("chat-b", "chat-bob", MsgType.TEXT, "other")));
        // Only the two chat-a messages are marked read; the chat-b message stays unread.
        RealmHelper.readChatMsgs("chat-a");
        for (ChatMessageModel model : RealmHelper.getChatMessages("chat-a")) {
            assertEquals(1, model.isRead());
            // The author missing on the stored message is filled in from the stored profile.
            assertEquals("chat-bob", model.getAuthor().getUid());
        }
        // Exactly two messages, because the chat ids are unique to this test and the store has no
        // others for chat-a.
        assertEquals(2, RealmHelper.getChatMessages("chat-a").size());
        assertEquals(0, RealmHelper.getChatMessages("chat-b").get(0).isRead());

        // The last message line names the author (login when the name is empty) and the media.
        long before = System.currentTimeMillis();
        // chat-bob was stored with name "" and login "bob", and the message is a PHOTO, so the
        // line reads "bob: -photo-" instead of the URL content.
        RealmHelper.updateLastMessage(photo);
        assertEquals("bob: -photo-", RealmHelper.getChat("chat-a").getLastMessage());
        // The chat's order value is a time no earlier than the moment before the update.
        assertTrue(RealmHelper.getChat("chat-a").getOrderValue() >= before);
    }

    @Test
    public void deliveredItemsTakeTheServerId() {
        // A chat message sent with a temp id.
        String tempMsgId = UUID.randomUUID().toString();
        RalmerexChatMessage sent = new RalmerexChatMessage();
        sent.setMsgId(tempMsgId);
        sent.setTempId(tempMsgId);
        sent.setChatId("deliver-chat");
        sent.setMsgType(MsgType.TEXT.getNumber());
        sent.setContent("hello");
        // The empty date is filled at delivery with the current time, checked below against
        // sentAt.
        sent.setDate("");
        sent.setMsgStatus(ModelUtils.RECORD_STATUS_UNDELIVERED);
        RealmHelper.createChatMessage(sent);
        long sentAt = System.currentTimeMillis();
        String serverMsgId = Generators.timeBasedGenerator().generate().toString();
        // Delivery rekeys the message: lookup by the temp id then finds nothing, while the server
        // id finds it delivered and dated within a second of sentAt.
        RealmHelper.deliverMessage(tempMsgId, serverMsgId);
        assertNull(RealmHelper.getChatMessage(tempMsgId));
        RalmerexChatMessage delivered = RealmHelper.getChatMessage(serverMsgId);
        assertEquals(ModelUtils.RECORD_STATUS_DELIVERED, delivered.getMsgStatus());
        assertEquals(sentAt, Long.parseLong(delivered.getDate()), 1000);

        // A post written to my feed with a temp id.
        String tempPostId = UUID.randomUUID().toString();
        RalmerexPost post = new RalmerexPost();
        post.setTempId(tempPostId);
        post.setPostUid(tempPostId);
        post.setText("my post");
        RealmHelper.addFeed("deliver-me", post);
        // Delivery swaps the id both on the stored post and on its entry in the "deliver-me" feed.
        RealmHelper.deliverPost(tempPostId, "deliver-post");
        assertNull(RealmHelper.getPost(tempPostId));
        assertNotNull(RealmHelper.getPost("deliver-post"));
        assertEquals("deliver-post", RealmHelper.getFeed("deliver-me").getRalmerexPosts().get(0).getPostUid());

        // A comment on it with a temp id; deleting it later goes by the server id.
        String tempCommentId = UUID.randomUUID().toString();
        RalmerexComment comment = new RalmerexComment();
        comment.setCommentId(tempCommentId);
        comment.setPostId("deliver-post");
        comment.setAuthor(ModelUtils.toModel(user("deliver-ann", "ann", "", Relation.NONE)));
        comment.setText("nice");
        comment.setDate("");
        // Adding the comment raises its post's count to 1 and appends it to the post's comment
        // list, with the author kept as the login "ann".
        RealmHelper.createComment(comment);
        RalmerexPost commented = RealmHelper.getPost("deliver-post");
        assertEquals(1, commented.getCommentCount());
        assertEquals("ann", commented.getRalmerexComments().get(0).getAuthor());
        assertEquals("nice", commented.getRalmerexComments().get(0).getText());

        // After delivery, the comment's new id is the server id, which is the id deleteComment is
        // given next.
        RealmHelper.deliverComment(tempCommentId, "deliver-comment");
        assertEquals("deliver-comment", RealmHelper.getComments("deliver-post").get(0).getNewCommentId());
        RealmHelper.deleteComment("deliver-comment");
        assertTrue(RealmHelper.getComments("deliver-post").isEmpty());
        // The post fetched before the delete already shows the count back at 0 and an empty
        // comment list.
        assertEquals(0, commented.getCommentCount());
        assertEquals(0, commented.getRalmerexComments().size());
    }

    @Test
    public void repeatedNoticesAreStoredOnce() {
        FollowNotificationProto.FollowNotification follow = FollowNotificationProto.FollowNotification.newBuilder()
                .setProfile(user("notice-fan", "fan", "Fan", Relation.FOLLOWER)).build();
        // The first store returns true; the same follower again returns false and adds nothing.
        assertTrue(RealmHelper.createFollowNotification(ModelUtils.toModel(follow)));
        assertFalse(RealmHelper.createFollowNotification(ModelUtils.toModel(follow)));
        assertEquals(1, countUid(RealmHelper.getFollowNotifications(), "notice-fan"));

        WatchedNotificationProto.WatchedNotification watched = WatchedNotificationProto.WatchedNotification.newBuilder()
                .setUser(user("notice-guest", "guest", "Guest", Relation.NONE)).build();
        RealmHelper.createWatchedNotification(ModelUtils.toModel(watched));
        RealmHelper.createWatchedNotification(ModelUtils.toModel(watched));
        // Two stores of the same watched notice leave a single entry for that guest.
        assertEquals(1, countUid(RealmHelper.getWatchedNotifications(), "notice-guest"));
    }
}
