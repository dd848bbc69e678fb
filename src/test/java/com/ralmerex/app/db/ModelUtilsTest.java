/*
 * Checks what ModelUtils.toModel makes of server protos, running under Robolectric. Profiles keep
 * their relation, stored as a number and read back with Relation.valueOf, and store vip as 1. A
 * chat message arrives delivered and unread, dated near the current time, with its media sizes. A
 * post is keyed by its uid, reads preview and font from its extras, passes its id to its comments
 * and keeps its gifts in reverse order. A comment keeps its uid under both comment ids, and gift
 * notices convert to distinct primary keys.
 */
package com.ralmerex.app.db;

import static org.junit.Assert.assertEquals;

import com.fasterxml.uuid.Generators;
import com.ralmerex.app.db.model.RalmerexChatMessage;
import com.ralmerex.app.db.model.RalmerexComment;
import com.ralmerex.app.db.model.RalmerexPost;
import com.ralmerex.app.db.model.RalmerexProfile;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import protos.generated.ChatMsgProto;
import protos.generated.CommentProto;
import protos.generated.ExtraProto;
import protos.generated.FullUserProfileProto;
import protos.generated.GiftNotificationProto;
import protos.generated.MediaInfoProto;
import protos.generated.MsgTypeProto.MsgType;
import protos.generated.PostFullProto;
import protos.generated.PostGiftProto;
import protos.generated.PostTypeProto;
import protos.generated.RelationProto.Relation;
import protos.generated.UserProfileProto;

/**
 * What ModelUtils makes of server protos where the jobs depend on it.
 */
@RunWith(RobolectricTestRunner.class)
public class ModelUtilsTest {

    /**
     * Shared author profile; its SUBSCRIPTION relation and vip flag are what the profile test
     * checks after conversion.
     */
    private static final UserProfileProto.UserProfile USER = UserProfileProto.UserProfile.newBuilder()
            .setUid("mu-user").setLogin("user").setName("User").setRelation(Relation.SUBSCRIPTION).setVip(true).build();

    /**
     * Every gift belongs to "mu-post" and has the same author and date, so gifts differ only by id
     * and duration.
     */
    private static PostGiftProto.PostGift gift(String giftId, long duration) {
        return PostGiftProto.PostGift.newBuilder().setGiftId(giftId).setDuration(duration)
                .setPostId("mu-post").setAuthor("mu-user").setCreateDate("1").build();
    }

    @Test
    public void profilesKeepRelationAndVip() {
        RalmerexProfile profile = ModelUtils.toModel(USER);
        // The relation is kept as its enum number, so it is mapped back before comparing; vip true
        // is kept as the int 1.
        assertEquals(Relation.SUBSCRIPTION, Relation.valueOf(profile.getRelation()));
        assertEquals(1, profile.getVip());

        // The full profile nests USER, so uid and relation come from the inner profile and
        // description from the outer one.
        RalmerexProfile full = ModelUtils.toModel(FullUserProfileProto.FullUserProfile.newBuilder()
                .setProfile(USER).setDescription("about me").build());
        assertEquals("mu-user", full.getUid());
        assertEquals("about me", full.getDescription());
        assertEquals(Relation.SUBSCRIPTION, Relation.valueOf(full.getRelation()));
    }

    @Test
    public void serverChatMessageIsDeliveredUnreadAndDatedByItsId() {
        long before = System.currentTimeMillis();
        // A time-based UUID made now, so its timestamp and the clock agree within the one-second
        // tolerance below.
        String msgId = Generators.timeBasedGenerator().generate().toString();
        RalmerexChatMessage message = ModelUtils.toModel(ChatMsgProto.ChatMsg.newBuilder()
                .setMsgId(msgId).setChatId("mu-chat").setUserId("mu-user").setType(MsgType.PHOTO)
                .setContent("http://photo")
                .setMediaInfo(MediaInfoProto.MediaInfo.newBuilder().setWidth(640).setHeight(480).setPreview("thumb"))
                .build());
        assertEquals(MsgType.PHOTO, MsgType.valueOf(message.getMsgType()));
        // A message from the server gets its server id as its temp id too.
        assertEquals(msgId, message.getTempId());
        assertEquals(ModelUtils.RECORD_STATUS_DELIVERED, message.getMsgStatus());
        assertEquals(0, message.isRead());
        // The stored date is an epoch-millisecond string, which must fall within 1000 ms of the
        // time read before conversion.
        assertEquals(before, Long.parseLong(message.getDate()), 1000);
        assertEquals(640, message.getWidth());
        assertEquals(480, message.getHeight());
        assertEquals("thumb", message.getPreview());
    }

    @Test
    public void serverPostAndCommentAreKeyedByTheirUid() {
        RalmerexProfile author = ModelUtils.toModel(USER);
        // Extras are matched by key: "kExtraPreview" fills the preview and "kExtraFont" fills the
        // font.
        RalmerexPost post = ModelUtils.toModel(PostFullProto.PostFull.newBuilder()
                .setUid("mu-post").setType(PostTypeProto.PostType.Photo).setContent("text")
                .setLikeCount(4).setHasUserLike(true).setCommentCount(9)
                .addExtra(ExtraProto.Extra.newBuilder().setKey("kExtraPreview").setValue("preview.jpg"))
                .addExtra(ExtraProto.Extra.newBuilder().setKey("kExtraFont").setValue("bold"))
                .addLastComments(PostFullProto.PostFull.CommentLite.newBuilder()
                        .setUid("mu-c1").setAuthor("ann").setMsgType(MsgType.SMILE).setContent("smile"))
                .addGifts(gift("mu-g1", 60))
                .addGifts(gift("mu-g2", 30))
                .build(), author);
        assertEquals("mu-post", post.getPostUid());
        assertEquals("mu-post", post.getTempId());
        assertEquals(PostTypeProto.PostType.Photo.getNumber(), post.getType());
        assertEquals("preview.jpg", post.getPreview());
        assertEquals("bold", post.getFont());
        // The comment in lastComments carries no post id of its own, so the post's uid is filled
        // in during conversion.
        assertEquals("mu-post", post.getRalmerexComments().get(0).getPostId());
        assertEquals(MsgType.SMILE.getNumber(), post.getRalmerexComments().get(0).getMsgType());
        // Gifts are stored in reverse server order.
        assertEquals(2, post.getGiftCount());
        // The server order [g1 60, g2 30] is stored as [g2, g1], so index 0 is g2 and index 1
        // holds g1's duration of 60.
        assertEquals("mu-g2", post.getRalmerexGifts().get(0).getUid());
        assertEquals(60, post.getRalmerexGifts().get(1).getDuration());

        long before = System.currentTimeMillis();
        String commentId = Generators.timeBasedGenerator().generate().toString();
        // The comment's uid fills both commentId and newCommentId.
        RalmerexComment comment = ModelUtils.toModel("mu-post", author, CommentProto.Comment.newBuilder()
                .setUid(commentId).setPostId("mu-post").setMsgType(MsgType.TEXT).setContent("nice").build());
        assertEquals(commentId, comment.getCommentId());
        assertEquals(commentId, comment.getNewCommentId());
        assertEquals("mu-post", comment.getPostId());
        assertEquals(before, Long.parseLong(comment.getDate()), 1000);
    }

    @Test
    public void giftNoticesConvertedTogetherGetDistinctKeys() {
        GiftNotificationProto.GiftNotification notice = GiftNotificationProto.GiftNotification.newBuilder()
                .setUser(USER).setGift(gift("mu-g1", 60)).build();
        Set<Long> keys = new HashSet<>();
        // The same notice is converted 50 times in a tight loop; a set of size 50 shows each call
        // gets a new key even for identical input made within the same millisecond.
        for (int i = 0; i < 50; i++)
            keys.add(ModelUtils.toModel(notice).getPk());
        assertEquals(50, keys.size());
    }
}
