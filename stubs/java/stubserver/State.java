// Stand-in for the server's storage: accounts, follow relations, posts with their likes, comments,
// gifts and hashtags, and chats with their messages, kept in memory for the life of the process.
// Ids are time-based UUIDs, as the app reads a date back out of every post, comment and message id.
package stubserver;

import com.fasterxml.uuid.Generators;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import protos.generated.ChatMsgProto.ChatMsg;
import protos.generated.FeedTypeProto.FeedType;
import protos.generated.MsgTypeProto.MsgType;
import protos.generated.PostGiftProto.PostGift;
import protos.generated.PostTypeProto.PostType;
import protos.generated.RelationProto.Relation;

class State {

    static final long DAY = 24L * 60 * 60 * 1000;
    /** The most posts one feed reply carries. */
    static final int FEED_SIZE = 100;

    private static final Pattern HASH_TAG = Pattern.compile("#([\\p{L}\\p{N}_]+)");
    private static final String PASSWORD_CHARS = "abcdefghijkmnpqrstuvwxyz23456789";

    static class Account {
        String uid, login, password, token, oldId;
        String name = "", avatar = "", background = "", description = "", email = "", phone = "";
        boolean chatActive = true;
        int coins, goldKeys, silverKeys;
        long vipUntil, smilesUntil, lastSeen;
        boolean freeVipTaken;
        final Set<String> following = new LinkedHashSet<>();
        final Set<String> followers = new LinkedHashSet<>();
    }

    static class Post {
        String uid, authorId, content;
        PostType type;
        long seq;
        final Map<String, String> extra = new LinkedHashMap<>();
        final Set<String> likes = new LinkedHashSet<>();
        final List<Comment> comments = new ArrayList<>();
        final List<PostGift> gifts = new ArrayList<>();
    }

    static class Comment {
        String uid, postId, authorId, content;
        MsgType type;
    }

    static class Chat {
        String uid, name, avatar;
        long seq;
        final List<String> participants = new ArrayList<>();
        final List<ChatMsg> messages = new ArrayList<>();
        /** Messages each participant has not read yet. */
        final Map<String, Integer> unread = new HashMap<>();
    }

    final Map<String, Account> accounts = new LinkedHashMap<>();
    final Map<String, Post> posts = new LinkedHashMap<>();
    final Map<String, Chat> chats = new LinkedHashMap<>();
    /** Store receipts already credited, so one payment counts once. */
    final Set<String> usedReceipts = new HashSet<>();

    private final Catalogue catalogue;
    private final SecureRandom random = new SecureRandom();
    private long seq;

    State(Catalogue catalogue) {
        this.catalogue = catalogue;
    }

    static String newId() {
        return Generators.timeBasedGenerator().generate().toString();
    }

    String newPassword() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 8; i++)
            sb.append(PASSWORD_CHARS.charAt(random.nextInt(PASSWORD_CHARS.length())));
        return sb.toString();
    }

    /** Makes an account with the catalogue's starting balances, or returns null if the login is taken. */
    Account register(String login) {
        if (byLogin(login) != null)
            return null;
        Account a = new Account();
        a.uid = newId();
        a.login = login;
        a.password = newPassword();
        a.token = newId();
        a.coins = catalogue.startCoins;
        a.goldKeys = catalogue.startGoldKeys;
        a.silverKeys = catalogue.startSilverKeys;
        a.lastSeen = System.currentTimeMillis();
        accounts.put(a.uid, a);
        return a;
    }

    Account byLogin(String login) {
        for (Account a : accounts.values())
            if (a.login.equalsIgnoreCase(login))
                return a;
        return null;
    }

    Account byToken(String token) {
        for (Account a : accounts.values())
            if (a.token.equals(token))
                return a;
        return null;
    }

    /** The account imported for a user of the old app, made on the first import. */
    Account importOld(String oldId) {
        for (Account a : accounts.values())
            if (oldId.equals(a.oldId))
                return a;
        String login = "user" + oldId;
        for (int i = 2; byLogin(login) != null; i++)
            login = "user" + oldId + "_" + i;
        Account a = register(login);
        a.oldId = oldId;
        return a;
    }

    /** The relation of other to viewer, as the viewer sees it. */
    Relation relation(String viewerId, String otherId) {
        Account viewer = accounts.get(viewerId);
        if (viewer == null || viewerId.equals(otherId))
            return Relation.NONE;
        boolean follows = viewer.following.contains(otherId);
        boolean followed = viewer.followers.contains(otherId);
        if (follows && followed)
            return Relation.MUTUAL;
        if (follows)
            return Relation.SUBSCRIPTION;
        if (followed)
            return Relation.FOLLOWER;
        return Relation.NONE;
    }

    /** Returns whether anything changed. */
    boolean follow(Account who, Account whom) {
        whom.followers.add(who.uid);
        return who.following.add(whom.uid);
    }

    boolean unfollow(Account who, Account whom) {
        whom.followers.remove(who.uid);
        return who.following.remove(whom.uid);
    }

    Post createPost(String authorId, String content, PostType type) {
        Post p = new Post();
        p.uid = newId();
        p.authorId = authorId;
        p.content = content;
        p.type = type;
        p.seq = ++seq;
        posts.put(p.uid, p);
        return p;
    }

    /**
     * Home (the user's and followed users' posts), New (all users) and profile (one user): the
     * newest posts in the order they were made, oldest first, as the app turns these lists round
     * itself. Popular: most liked first.
     */
    List<Post> feed(FeedType type, String userId) {
        List<Post> list = new ArrayList<>();
        Account user = accounts.get(userId);
        for (Post p : posts.values()) {
            if (type == FeedType.FEED_HOME && !(p.authorId.equals(userId) || user != null && user.following.contains(p.authorId)))
                continue;
            if (type == FeedType.FEED_PROFILE && !p.authorId.equals(userId))
                continue;
            list.add(p);
        }
        Comparator<Post> newestFirst = Comparator.comparingLong((Post p) -> p.seq).reversed();
        if (type == FeedType.FEED_POPULAR)
            list.sort(Comparator.comparingInt((Post p) -> p.likes.size()).reversed().thenComparing(newestFirst));
        else
            list.sort(newestFirst);
        list = new ArrayList<>(list.subList(0, Math.min(FEED_SIZE, list.size())));
        if (type != FeedType.FEED_POPULAR)
            list.sort(Comparator.comparingLong(p -> p.seq));
        return list;
    }

    Comment comment(String authorId, Post post, String content, MsgType type) {
        Comment c = new Comment();
        c.uid = newId();
        c.postId = post.uid;
        c.authorId = authorId;
        c.content = content;
        c.type = type;
        post.comments.add(c);
        return c;
    }

    /** Lower-case hashtags of a text, without the '#'. */
    static Set<String> hashTags(String text) {
        Set<String> tags = new LinkedHashSet<>();
        Matcher m = HASH_TAG.matcher(text == null ? "" : text);
        while (m.find())
            tags.add(m.group(1).toLowerCase(Locale.ROOT));
        return tags;
    }

    /** Every hashtag in use, the most used first. */
    List<String> hashTagsInUse() {
        Map<String, Integer> counts = new TreeMap<>();
        for (Post p : posts.values())
            for (String tag : hashTags(p.content))
                counts.merge(tag, 1, Integer::sum);
        List<String> list = new ArrayList<>(counts.keySet());
        list.sort(Comparator.comparingInt((String tag) -> counts.get(tag)).reversed());
        return list;
    }

    /** Posts carrying the tag, newest first. */
    List<Post> postsWithTag(String tag) {
        List<Post> list = new ArrayList<>();
        for (Post p : posts.values())
            if (hashTags(p.content).contains(tag))
                list.add(0, p);
        return list;
    }

    Chat findChat(Set<String> participants) {
        for (Chat c : chats.values())
            if (new HashSet<>(c.participants).equals(participants))
                return c;
        return null;
    }

    Chat createChat(Set<String> participants, String name, String avatar) {
        Chat c = new Chat();
        c.uid = newId();
        c.name = name;
        c.avatar = avatar;
        c.seq = ++seq;
        c.participants.addAll(participants);
        chats.put(c.uid, c);
        return c;
    }

    /** Stores the message under a new id, with its author, and counts it unread for the others. */
    ChatMsg addMessage(Chat chat, String authorId, ChatMsg msg) {
        ChatMsg stored = msg.toBuilder().setMsgId(newId()).setUserId(authorId).setChatId(chat.uid).build();
        chat.messages.add(stored);
        chat.seq = ++seq;
        for (String p : chat.participants)
            if (!p.equals(authorId))
                chat.unread.merge(p, 1, Integer::sum);
        return stored;
    }

    /** The user's chats, latest activity first. */
    List<Chat> chatsOf(String userId) {
        List<Chat> list = new ArrayList<>();
        for (Chat c : chats.values())
            if (c.participants.contains(userId))
                list.add(c);
        list.sort(Comparator.comparingLong((Chat c) -> c.seq).reversed());
        return list;
    }

    /** Up to count messages before lastUid (or the latest ones when it is empty), newest first. */
    static List<ChatMsg> page(Chat chat, String lastUid, int count) {
        int end = chat.messages.size();
        for (int i = 0; i < chat.messages.size(); i++)
            if (chat.messages.get(i).getMsgId().equals(lastUid))
                end = i;
        List<ChatMsg> list = new ArrayList<>(chat.messages.subList(count > 0 ? Math.max(0, end - count) : 0, end));
        Collections.reverse(list);
        return list;
    }
}
