/*
 * Converts between three kinds of objects: protobuf messages received from the server,
 * Realm-stored model classes, and plain wrapper models used by the app. Every method is static,
 * builds a new target object and copies fields across one at a time, so the overloaded toModel
 * picks its direction from the argument type alone. Nested data reuses other overloads: a post
 * turns each of its gifts into a post gift, and like, follow, comment, watched and gift notices
 * turn their embedded user into a stored profile. The only state shared between calls is the
 * counter that keys gift notices, and smile categories also check the app's files folder to set
 * their downloaded flag.
 */
package com.ralmerex.app.db;

import com.ralmerex.app.RalmerexApp;
import com.ralmerex.app.db.model.RalmerexChat;
import com.ralmerex.app.db.model.RalmerexChatMessage;
import com.ralmerex.app.db.model.RalmerexCoinPurchase;
import com.ralmerex.app.db.model.RalmerexComment;
import com.ralmerex.app.db.model.RalmerexCommentLite;
import com.ralmerex.app.db.model.RalmerexCommentNotice;
import com.ralmerex.app.db.model.RalmerexFollowNotice;
import com.ralmerex.app.db.model.RalmerexGift;
import com.ralmerex.app.db.model.RalmerexGiftCategory;
import com.ralmerex.app.db.model.RalmerexGiftNotice;
import com.ralmerex.app.db.model.RalmerexLikeNotice;
import com.ralmerex.app.db.model.RalmerexPost;
import com.ralmerex.app.db.model.RalmerexPostGift;
import com.ralmerex.app.db.model.RalmerexProfile;
import com.ralmerex.app.db.model.RalmerexSmile;
import com.ralmerex.app.db.model.RalmerexSmileCategory;
import com.ralmerex.app.db.model.RalmerexSmilePurchase;
import com.ralmerex.app.db.model.RalmerexVipPurchase;
import com.ralmerex.app.db.model.RalmerexWatchedNotice;
import com.ralmerex.app.db.wrappers.ChatMessageModel;
import com.ralmerex.app.db.wrappers.ChatModel;
import com.ralmerex.app.db.wrappers.PostModel;
import com.ralmerex.app.db.wrappers.ProfileModel;
import com.ralmerex.app.util.Utils;

import io.realm.RealmList;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import protos.generated.ChatMsgProto;
import protos.generated.ChatProto;
import protos.generated.CommentNotificationProto;
import protos.generated.CommentProto;
import protos.generated.ExtraProto;
import protos.generated.FollowNotificationProto;
import protos.generated.FullUserProfileProto;
import protos.generated.GetCoinPurchasesResponseProto;
import protos.generated.GetSmilePurchasesResponseProto;
import protos.generated.GetVipPurchasesResponseProto;
import protos.generated.GiftCategoryProto;
import protos.generated.GiftNotificationProto;
import protos.generated.GiftProto;
import protos.generated.LikeNotificationProto;
import protos.generated.PostFullProto;
import protos.generated.PostGiftProto;
import protos.generated.SmileCategoryProto;
import protos.generated.SmileProto;
import protos.generated.UserProfileProto;
import protos.generated.WatchedNotificationProto;

public class ModelUtils {

    /**
     * Delivery states are kept as plain ints on message records. Within this class only the
     * delivered value is used, by the server chat message conversion.
     */
    public static final int RECORD_STATUS_UNDELIVERED = 0;
    public static final int RECORD_STATUS_DELIVERED = 1;
    public static final int RECORD_STATUS_FAILED = 2;
    public static final int RECORD_STATUS_READ = 3;


    /**
     * Copies each post field into a new PostModel, with the comment and gift lists handed over as
     * the getters return them. The field set matches the reverse overload below, so if a field is
     * added to the post, both methods need it to survive a round trip.
     */
    public static PostModel toModel(RalmerexPost ralmerexPost) {
        PostModel result = new PostModel();
        result.setAuthor(ralmerexPost.getAuthor());
        result.setCommentCount(ralmerexPost.getCommentCount());
        result.setDuration(ralmerexPost.getDuration());
        result.setGiftCount(ralmerexPost.getGiftCount());
        result.setHeight(ralmerexPost.getHeight());
        result.setIsLiked(ralmerexPost.isLiked());
        result.setLikeCount(ralmerexPost.getLikeCount());
        result.setLocalPreview(ralmerexPost.getLocalPreview());
        result.setRalmerexComments(ralmerexPost.getRalmerexComments());
        result.setRalmerexGifts(ralmerexPost.getRalmerexGifts());
        result.setPostUid(ralmerexPost.getPostUid());
        result.setPreview(ralmerexPost.getPreview());
        result.setTempId(ralmerexPost.getTempId());
        result.setText(ralmerexPost.getText());
        result.setType(ralmerexPost.getType());
        result.setWidth(ralmerexPost.getWidth());
        result.setFont(ralmerexPost.getFont());

        return result;
    }

    /**
     * Reverse of the overload above: builds a RalmerexPost from a wrapper with the same fields, so
     * a wrapper can be turned back into a storable post.
     */
    public static RalmerexPost toModel(PostModel postModel) {
        RalmerexPost ralmerexPost = new RalmerexPost();
        ralmerexPost.setAuthor(postModel.getAuthor());
        ralmerexPost.setCommentCount(postModel.getCommentCount());
        ralmerexPost.setDuration(postModel.getDuration());
        ralmerexPost.setFont(postModel.getFont());
        ralmerexPost.setGiftCount(postModel.getGiftCount());
        ralmerexPost.setHeight(postModel.getHeight());
        ralmerexPost.setIsLiked(postModel.isLiked());
        ralmerexPost.setLikeCount(postModel.getLikeCount());
        ralmerexPost.setLocalPreview(postModel.getLocalPreview());
        ralmerexPost.setRalmerexComments(postModel.getRalmerexComments());
        ralmerexPost.setRalmerexGifts(postModel.getRalmerexGifts());
        ralmerexPost.setPostUid(postModel.getPostUid());
        ralmerexPost.setPreview(postModel.getPreview());
        ralmerexPost.setTempId(postModel.getTempId());
        ralmerexPost.setText(postModel.getText());
        ralmerexPost.setType(postModel.getType());
        ralmerexPost.setWidth(postModel.getWidth());
        return ralmerexPost;
    }


    /**
     * Builds a post from the server's full post message and attaches the already converted author
     * profile passed in by the caller. Width, height, duration and local preview are not in this
     * message and are not set here.
     */
    public static RalmerexPost toModel(PostFullProto.PostFull post, RalmerexProfile ralmerexProfile) {
        RalmerexPost ralmerexPost = new RalmerexPost();
        ralmerexPost.setAuthor(ralmerexProfile);
        ralmerexPost.setCommentCount(post.getCommentCount());
        ralmerexPost.setIsLiked(post.getHasUserLike());
        ralmerexPost.setLikeCount(post.getLikeCount());
        ralmerexPost.setPostUid(post.getUid());
        // The temp id is filled with the server uid, so a post received from the server has
        // matching temp and post ids.
        ralmerexPost.setTempId(post.getUid());
        ralmerexPost.setText(post.getContent());
        // Enum values are stored by their protobuf number, not by name, so the stored ints follow
        // the numbering in the proto definition.
        ralmerexPost.setType(post.getType().getNumber());

        // Only the latest comments sent with the post are kept, as lite comments. Each one carries
        // the post uid so it can be matched to its post.
        RealmList<RalmerexCommentLite> ralmerexCommentLiteList = new RealmList<>();
        for (PostFullProto.PostFull.CommentLite _comment : post.getLastCommentsList()) {
            RalmerexCommentLite ralmerexCommentLite = new RalmerexCommentLite();
            ralmerexCommentLite.setPostId(post.getUid());
            ralmerexCommentLite.setCommentId(_comment.getUid());
            ralmerexCommentLite.setAuthor(_comment.getAuthor());
            ralmerexCommentLite.setMsgType(_comment.getMsgType().getNumber());
            ralmerexCommentLite.setText(_comment.getContent());
            ralmerexCommentLiteList.add(ralmerexCommentLite);
        }
        ralmerexPost.setRalmerexComments(ralmerexCommentLiteList);
        // Preview and font arrive as key-value extras. Keys other than these two are ignored, and
        // if a key repeats, the later value overwrites the earlier one.
        for (ExtraProto.Extra extra : post.getExtraList()) {
            if (extra.getKey().equals("kExtraPreview")) {
                ralmerexPost.setPreview(extra.getValue());
            }
            if (extra.getKey().equals("kExtraFont")) {
                ralmerexPost.setFont(extra.getValue());
            }
        }

        RealmList<RalmerexPostGift> ralmerexGiftsList = new RealmList<>();
        for (PostGiftProto.PostGift gift : post.getGiftsList()) {
            // Inserting at index 0 reverses the server order. For example, gifts sent as A, B, C
            // are stored as C, B, A.
            ralmerexGiftsList.add(0, toModel(gift));
        }

        ralmerexPost.setGiftCount(post.getGiftsCount());
        ralmerexPost.setRalmerexGifts(ralmerexGiftsList);

        return ralmerexPost;
    }

    /**
     * Converts the short user profile. The boolean vip flag is stored as an int, 1 for true and 0
     * for false. Description is not part of this message and stays unset.
     */
    public static RalmerexProfile toModel(UserProfileProto.UserProfile profile) {
        RalmerexProfile ralmerexProfile = new RalmerexProfile();
        ralmerexProfile.setAvatar(profile.getAvatar());
        ralmerexProfile.setRelation(profile.getRelation().getNumber());
        ralmerexProfile.setBackground(profile.getBackground());
        ralmerexProfile.setLogin(profile.getLogin());
        ralmerexProfile.setName(profile.getName());
        ralmerexProfile.setUid(profile.getUid());
        ralmerexProfile.setVip(profile.getVip() ? 1 : 0);
        ralmerexProfile.setChatStatus(profile.getChatActive());
        return ralmerexProfile;
    }

    /**
     * Same mapping as the short profile, read from the nested profile, plus the description that
     * only the full message carries. Email, phone and key counts are set by neither profile
     * conversion.
     */
    public static RalmerexProfile toModel(FullUserProfileProto.FullUserProfile profile) {
        RalmerexProfile ralmerexProfile = new RalmerexProfile();
        ralmerexProfile.setAvatar(profile.getProfile().getAvatar());
        ralmerexProfile.setBackground(profile.getProfile().getBackground());
        ralmerexProfile.setChatStatus(profile.getProfile().getChatActive());
        ralmerexProfile.setDescription(profile.getDescription());
        ralmerexProfile.setLogin(profile.getProfile().getLogin());
        ralmerexProfile.setName(profile.getProfile().getName());
        ralmerexProfile.setRelation(profile.getProfile().getRelation().getNumber());
        ralmerexProfile.setUid(profile.getProfile().getUid());
        ralmerexProfile.setChatStatus(profile.getProfile().getChatActive());
        ralmerexProfile.setVip(profile.getProfile().getVip() ? 1 : 0);

        return ralmerexProfile;
    }

    /**
     * Converts a server chat message into a stored record. The date comes from the message id
     * through Utils.getMillisFromId rather than from a timestamp field. The record starts unread
     * (0) and delivered, and its temp id equals its message id.
     */
    public static RalmerexChatMessage toModel(ChatMsgProto.ChatMsg chatMsg) {
        RalmerexChatMessage ralmerexChatMessage = new RalmerexChatMessage();
        ralmerexChatMessage.setMsgType(chatMsg.getType().getNumber());
        ralmerexChatMessage.setAuthorUid(chatMsg.getUserId());
        ralmerexChatMessage.setChatId(chatMsg.getChatId());
        ralmerexChatMessage.setContent(chatMsg.getContent());
        ralmerexChatMessage.setDate(Utils.getMillisFromId(chatMsg.getMsgId()));
        ralmerexChatMessage.setIsRead(0);
        ralmerexChatMessage.setMsgId(chatMsg.getMsgId());
        ralmerexChatMessage.setMsgStatus(RECORD_STATUS_DELIVERED);
        ralmerexChatMessage.setTempId(chatMsg.getMsgId());
        // Media size and preview are read from the media info sub-message. When that is unset,
        // protobuf returns its default instance, so these become default values rather than null
        // or an exception.
        ralmerexChatMessage.setHeight(chatMsg.getMediaInfo().getHeight());
        ralmerexChatMessage.setWidth(chatMsg.getMediaInfo().getWidth());
        ralmerexChatMessage.setPreview(chatMsg.getMediaInfo().getPreview());
        return ralmerexChatMessage;
    }

    /**
     * Only type, avatar, name and uid come from the server chat. Last message, participants,
     * unread count, order value and mute state are not set here.
     */
    public static RalmerexChat toModel(ChatProto.Chat chat) {
        RalmerexChat ralmerexChat = new RalmerexChat();
        ralmerexChat.setChatType(chat.getType().getNumber());
        ralmerexChat.setAvatar(chat.getAvatar());
        ralmerexChat.setName(chat.getName());
        ralmerexChat.setUid(chat.getUid());
        return ralmerexChat;
    }

    /**
     * The post id and author are passed in because the comment message is converted without them.
     * The comment uid fills both the comment id and the newCommentId column added by the
     * migration, and the date is derived from the same uid.
     */
    public static RalmerexComment toModel(String postId, RalmerexProfile author, CommentProto.Comment comment) {
        RalmerexComment ralmerexComment = new RalmerexComment();
        ralmerexComment.setAuthor(author);
        ralmerexComment.setCommentId(comment.getUid());
        ralmerexComment.setNewCommentId(comment.getUid());
        ralmerexComment.setDate(Utils.getMillisFromId(comment.getUid()));
        ralmerexComment.setPostId(postId);
        ralmerexComment.setText(comment.getContent());
        return ralmerexComment;
    }


    /**
     * Copies a stored chat into a ChatModel, including local fields such as unread count, order
     * value and mute flag that the server chat conversion does not fill.
     */
    public static ChatModel toModel(RalmerexChat ralmerexChat) {
        ChatModel chatModel = new ChatModel();
        chatModel.setAvatar(ralmerexChat.getAvatar());
        chatModel.setLastMessage(ralmerexChat.getLastMessage());
        chatModel.setLastMessageDate(ralmerexChat.getLastMessageDate());
        chatModel.setName(ralmerexChat.getName());
        chatModel.setParticipants(ralmerexChat.getParticipants());
        chatModel.setUid(ralmerexChat.getUid());
        chatModel.setUnreadCount(ralmerexChat.getUnreadCount());
        chatModel.setChatType(ralmerexChat.getChatType());
        chatModel.setOrderValue(ralmerexChat.getOrderValue());
        chatModel.setIsMuted(ralmerexChat.isMuted());
        return chatModel;
    }

    /**
     * Copies a stored chat message into its wrapper, including the author object. The server
     * message conversion does not set the author object and fills only the author uid.
     */
    public static ChatMessageModel toModel(RalmerexChatMessage ralmerexChatMessage) {
        ChatMessageModel chatMessageModel = new ChatMessageModel();
        chatMessageModel.setAuthor(ralmerexChatMessage.getAuthor());
        chatMessageModel.setAuthorUid(ralmerexChatMessage.getAuthorUid());
        chatMessageModel.setChatId(ralmerexChatMessage.getChatId());
        chatMessageModel.setContent(ralmerexChatMessage.getContent());
        chatMessageModel.setDate(ralmerexChatMessage.getDate());
        chatMessageModel.setIsRead(ralmerexChatMessage.isRead());
        chatMessageModel.setMsgId(ralmerexChatMessage.getMsgId());
        chatMessageModel.setMsgStatus(ralmerexChatMessage.getMsgStatus());
        chatMessageModel.setMsgType(ralmerexChatMessage.getMsgType());
        chatMessageModel.setTempId(ralmerexChatMessage.getTempId());
        chatMessageModel.setPreview(ralmerexChatMessage.getPreview());
        chatMessageModel.setHeight(ralmerexChatMessage.getHeight());
        chatMessageModel.setWidth(ralmerexChatMessage.getWidth());
        return chatMessageModel;
    }

    /**
     * The category id is passed in so each smile records which category owns it. This overload is
     * called once per smile by the category conversion below.
     */
    public static RalmerexSmile toModel(String categoryId, SmileProto.Smile smile) {
        RalmerexSmile ralmerexSmile = new RalmerexSmile();
        ralmerexSmile.setCategoryId(categoryId);
        ralmerexSmile.setContent(smile.getContent());
        ralmerexSmile.setUid(smile.getUid());
        ralmerexSmile.setOrderIndex(smile.getOrderIndex());
        return ralmerexSmile;
    }

    /**
     * Converts a smile category together with all of its smiles, tagging each smile with the
     * category uid. setPreview must run before the folder lookup further down, because the folder
     * name is derived from the preview.
     */
    public static RalmerexSmileCategory toModel(SmileCategoryProto.SmileCategory smileCategory) {

        RalmerexSmileCategory ralmerexSmileCategory = new RalmerexSmileCategory();
        RealmList<RalmerexSmile> ralmerexSmiles = new RealmList<>();
        for (SmileProto.Smile item : smileCategory.getSmilesList()) {
            ralmerexSmiles.add(toModel(smileCategory.getUid(), item));
        }
        ralmerexSmileCategory.setUid(smileCategory.getUid());
        ralmerexSmileCategory.setPreview(smileCategory.getImg());
        ralmerexSmileCategory.setRalmerexSmiles(ralmerexSmiles);
        // The local folder is built from the category preview, e.g. a name of "cats" gives
        // <filesDir>/smiles/cats/. RalmerexApp.globalContext must already be set when this runs.
        String categoryName = Utils.getCategoryName(ralmerexSmileCategory.getPreview());
        String folder = RalmerexApp.globalContext.getFilesDir().getAbsolutePath() + "/smiles/" + categoryName + "/";
        File categoryFolder = new File(folder);
        // The downloaded flag reflects only whether the folder exists. A folder that exists but is
        // empty still counts as downloaded.
        if (categoryFolder.exists()) {
            ralmerexSmileCategory.setDownloaded(true);
        } else {
            ralmerexSmileCategory.setDownloaded(false);
        }
        // isFree is copied last, after the file check, and does not depend on the folder.
        ralmerexSmileCategory.setIsFree(smileCategory.getIsFree());
        return ralmerexSmileCategory;
    }

    /**
     * Like notices get a fresh random UUID as their uid. Converting the same server notification
     * twice therefore gives two records with different keys.
     */
    public static RalmerexLikeNotice toModel(LikeNotificationProto.LikeNotification likeNotification) {
        RalmerexLikeNotice ralmerexLikeNotice = new RalmerexLikeNotice();
        ralmerexLikeNotice.setRalmerexProfile(toModel(likeNotification.getUser()));
        ralmerexLikeNotice.setPostId(likeNotification.getPostId());
        ralmerexLikeNotice.setUid(UUID.randomUUID().toString());
        return ralmerexLikeNotice;
    }

    /**
     * The follow notice uid is the follower's uid, so a later follow notice from the same user
     * carries the same key as the earlier one.
     */
    public static RalmerexFollowNotice toModel(FollowNotificationProto.FollowNotification followNotification) {
        RalmerexFollowNotice followerNotice = new RalmerexFollowNotice();
        followerNotice.setUid(followNotification.getProfile().getUid());
        followerNotice.setRalmerexProfile(toModel(followNotification.getProfile()));
        return followerNotice;
    }

    /**
     * All fields come from the nested comment: its text, post id, user and uid. The notice key is
     * the comment uid.
     */
    public static RalmerexCommentNotice toModel(CommentNotificationProto.CommentNotification commentNotification) {
        RalmerexCommentNotice commentNotice = new RalmerexCommentNotice();
        commentNotice.setContent(commentNotification.getComment().getContent());
        commentNotice.setRalmerexProfile(toModel(commentNotification.getComment().getUser()));
        commentNotice.setPostId(commentNotification.getComment().getPostId());
        commentNotice.setUid(commentNotification.getComment().getUid());
        return commentNotice;
    }

    /**
     * Keyed by the watching user's uid, in the same way as follow notices.
     */
    public static RalmerexWatchedNotice toModel(WatchedNotificationProto.WatchedNotification watchedNotification) {
        RalmerexWatchedNotice watchedNotice = new RalmerexWatchedNotice();
        watchedNotice.setUid(watchedNotification.getUser().getUid());
        watchedNotice.setRalmerexProfile(toModel(watchedNotification.getUser()));
        return watchedNotice;
    }

    /**
     * Last key handed out by nextGiftNoticePk. It starts at 0 and is held only in memory, so after
     * a restart keys start again from the current clock.
     */
    private static long lastGiftNoticePk;

    /**
     * Synchronized so the read, compare and write happen as one step across threads. Example: with
     * the clock at 1000 and the last key 1000, the result is 1001; if the clock then reads 1005,
     * the result is 1005. If the clock moves backwards, keys keep rising from the last one.
     */
    private static synchronized long nextGiftNoticePk() {
        lastGiftNoticePk = Math.max(System.currentTimeMillis(), lastGiftNoticePk + 1);
        return lastGiftNoticePk;
    }

    public static RalmerexGiftNotice toModel(GiftNotificationProto.GiftNotification giftNotification) {
        RalmerexGiftNotice giftNotice = new RalmerexGiftNotice();
        // The key is the current time in milliseconds, raised past the previous key when needed,
        // so notices converted within the same millisecond still get distinct keys.
        giftNotice.setPk(nextGiftNoticePk());
        // Post id and uid come from the gift sub-message, so the uid here is the gift id, while
        // the pk set above is the per-notice key.
        giftNotice.setPostId(giftNotification.getGift().getPostId());
        giftNotice.setUid(giftNotification.getGift().getGiftId());
        giftNotice.setAuthor(toModel(giftNotification.getUser()));
        return giftNotice;
    }

    /**
     * Maps a gift attached to a post. The gift id becomes the uid, and this overload is used for
     * each entry in the post conversion's gift list.
     */
    public static RalmerexPostGift toModel(PostGiftProto.PostGift gift) {
        RalmerexPostGift ralmerexPostGift = new RalmerexPostGift();
        ralmerexPostGift.setAuthor(gift.getAuthor());
        ralmerexPostGift.setCreateDate(gift.getCreateDate());
        ralmerexPostGift.setDuration(gift.getDuration());
        ralmerexPostGift.setPostId(gift.getPostId());
        ralmerexPostGift.setUid(gift.getGiftId());
        return ralmerexPostGift;
    }

    /**
     * Converts a catalogue gift and keeps its category id, so gifts can be grouped under their
     * category.
     */
    public static RalmerexGift toModel(GiftProto.Gift gift) {
        RalmerexGift ralmerexGift = new RalmerexGift();
        ralmerexGift.setContent(gift.getContent());
        ralmerexGift.setPrice(gift.getPrice());
        ralmerexGift.setTimeout(gift.getPrice());
        ralmerexGift.setUid(gift.getUid());
        ralmerexGift.setCategoryId(gift.getCategoryId());
        return ralmerexGift;
    }

    /**
     * Builds a gift category with its gifts in the same order as the server list, each converted
     * by the overload above.
     */
    public static RalmerexGiftCategory toModel(GiftCategoryProto.GiftCategory giftCategory) {
        RalmerexGiftCategory ralmerexGiftCategory = new RalmerexGiftCategory();
        ralmerexGiftCategory.setName(giftCategory.getName());
        ralmerexGiftCategory.setUid(giftCategory.getUid());
        RealmList<RalmerexGift> ralmerexGiftList = new RealmList<>();
        for (GiftProto.Gift gift : giftCategory.getGiftsList()) {
            ralmerexGiftList.add(toModel(gift));
        }
        ralmerexGiftCategory.setGifts(ralmerexGiftList);
        return ralmerexGiftCategory;
    }

    /**
     * Returns a new list in input order, which is empty when the input is empty. Smile purchases
     * keep only name, price and product id, and the price is cast to int before it is stored.
     */
    public static List<RalmerexSmilePurchase> toModelsSmile(List<GetSmilePurchasesResponseProto.GetSmilePurchasesResponse.SmilePurchase> smilePurchases) {
        List<RalmerexSmilePurchase> result = new ArrayList<>();
        for (GetSmilePurchasesResponseProto.GetSmilePurchasesResponse.SmilePurchase _smilePurchase : smilePurchases) {
            RalmerexSmilePurchase ralmerexSmilePurchase = new RalmerexSmilePurchase();
            ralmerexSmilePurchase.setName(_smilePurchase.getName());
            ralmerexSmilePurchase.setPrice((int) _smilePurchase.getPrice());
            ralmerexSmilePurchase.setProductId(_smilePurchase.getProductId());
            result.add(ralmerexSmilePurchase);
        }
        return result;
    }

    /**
     * Copies each VIP offer into a new record, keeping badge, discount and gold along with name,
     * price and product id. An empty input gives an empty list.
     */
    public static List<RalmerexVipPurchase> toModelsVip(List<GetVipPurchasesResponseProto.GetVipPurchasesResponse.VipPurchase> vipPurchases) {
        List<RalmerexVipPurchase> result = new ArrayList<>();
        for (GetVipPurchasesResponseProto.GetVipPurchasesResponse.VipPurchase _vipPurchase : vipPurchases) {
            RalmerexVipPurchase ralmerexVipPurchase = new RalmerexVipPurchase();
            ralmerexVipPurchase.setBadge(_vipPurchase.getBadge());
            ralmerexVipPurchase.setDiscount(_vipPurchase.getDiscount());
            ralmerexVipPurchase.setGold(_vipPurchase.getGold());
            ralmerexVipPurchase.setName(_vipPurchase.getName());
            ralmerexVipPurchase.setPrice(_vipPurchase.getPrice());
            ralmerexVipPurchase.setProductId(_vipPurchase.getProductId());
            result.add(ralmerexVipPurchase);
        }
        return result;
    }

    /**
     * Copies each coin offer into a new record, including the coin amount and sale value. The
     * order follows the input, and an empty input gives an empty list.
     */
    public static List<RalmerexCoinPurchase> toModelsCoin(List<GetCoinPurchasesResponseProto.GetCoinPurchasesResponse.CoinPurchase> coinPurchases) {
        List<RalmerexCoinPurchase> result = new ArrayList<>();
        for (GetCoinPurchasesResponseProto.GetCoinPurchasesResponse.CoinPurchase _coinPurchase : coinPurchases) {
            RalmerexCoinPurchase ralmerexCoinPurchase = new RalmerexCoinPurchase();
            ralmerexCoinPurchase.setCoins(_coinPurchase.getCoins());
            ralmerexCoinPurchase.setName(_coinPurchase.getName());
            ralmerexCoinPurchase.setPrice(_coinPurchase.getPrice());
            ralmerexCoinPurchase.setProductId(_coinPurchase.getProductId());
            ralmerexCoinPurchase.setSale(_coinPurchase.getSale());
            result.add(ralmerexCoinPurchase);
        }
        return result;
    }

    /**
     * Copies every stored profile field to the wrapper, including account fields such as email,
     * phone, key counts, online state and last seen that neither server profile conversion sets.
     */
    public static ProfileModel toModel(RalmerexProfile profile) {
        ProfileModel profileModel = new ProfileModel();
        profileModel.setAvatar(profile.getAvatar());
        profileModel.setBackground(profile.getBackground());
        profileModel.setChatStatus(profile.isChatStatus());
        profileModel.setDescription(profile.getDescription());
        profileModel.setEmail(profile.getEmail());

        profileModel.setGold_keys(profile.getGold_keys());
        profileModel.setLastSeen(profile.getLastSeen());
        profileModel.setLogin(profile.getLogin());
        profileModel.setName(profile.getName());
        profileModel.setNobbies(profile.getNobbies());
        profileModel.setOnline(profile.isOnline());
        profileModel.setPhone(profile.getPhone());
        profileModel.setRelation(profile.getRelation());
        profileModel.setSilver_keys(profile.getSilver_keys());
        profileModel.setUid(profile.getUid());
        profileModel.setVip(profile.getVip());
        return profileModel;
    }
}
