// Stand-in for the app's server: a WebSocket server (Java-WebSocket, Draft_17) on 127.0.0.1 that
// takes one BaseRalmerex envelope a binary frame, does the request on the in-memory State and
// answers with the reply code and message type the app's ResponseFactory reads for it, pushing
// notices to the other users concerned; beside it runs the FileStore for media.
//
// Run: java stubserver.StubServer <webSocketPort> <httpPort>   (0 picks a free port)
// In tests: StubServer.start(wsPort, httpPort) ... stop(). The catalogue is read from
// stubs/data/catalogue.properties, or from the file named by the system property
// ralmerex.stub.catalogue.
package stubserver;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessage;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.ByteBuffer;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.java_websocket.WebSocket;
import org.java_websocket.drafts.Draft;
import org.java_websocket.drafts.Draft_17;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import protos.generated.AccountDetailsProto.AccountDetails;
import protos.generated.BaseRalmerexProto.BaseRalmerex;
import protos.generated.BuyCoinsRequestProto.BuyCoinsRequest;
import protos.generated.BuyCoinsResponseProto.BuyCoinsResponse;
import protos.generated.BuySmilesRequestProto.BuySmilesRequest;
import protos.generated.BuySmilesResponseProto.BuySmilesResponse;
import protos.generated.BuyVipRequestProto.BuyVipRequest;
import protos.generated.BuyVipResponseProto.BuyVipResponse;
import protos.generated.ChangePasswordRequestProto.ChangePasswordRequest;
import protos.generated.ChangePasswordResponseProto.ChangePasswordResponse;
import protos.generated.ChatMsgProto.ChatMsg;
import protos.generated.ChatProto;
import protos.generated.ChatTypeProto.ChatType;
import protos.generated.CodeProto.Code;
import protos.generated.CommentNotificationProto.CommentNotification;
import protos.generated.CommentProto;
import protos.generated.CreateChatNotificationProto.CreateChatNotification;
import protos.generated.CreateChatRequestProto.CreateChatRequest;
import protos.generated.CreateChatResponseProto.CreateChatResponse;
import protos.generated.CreatePostRequestProto.CreatePostRequest;
import protos.generated.DeleteChatNotificationProto.DeleteChatNotification;
import protos.generated.DeleteChatRequestProto.DeleteChatRequest;
import protos.generated.DeleteChatResponseProto.DeleteChatResponse;
import protos.generated.DeleteCommentRequestProto.DeleteCommentRequest;
import protos.generated.DeleteCommentResponseProto.DeleteCommentResponse;
import protos.generated.DeleteMessagesRequestProto.DeleteMessagesRequest;
import protos.generated.DeleteMessagesResponseProto.DeleteMessagesResponse;
import protos.generated.DeletePostRequestProto.DeletePostRequest;
import protos.generated.DeviceRegistrationRequestProto.DeviceRegistrationRequest;
import protos.generated.DeviceRegistrationResponseProto.DeviceRegistrationResponse;
import protos.generated.ErrorResponseProto.ErrorResponse;
import protos.generated.ErrorResponseProto.ErrorResponse.ErrorType;
import protos.generated.ExistingUserLoginRequestProto.ExistingUserLoginRequest;
import protos.generated.ExistingUserLoginResponseProto.ExistingUserLoginResponse;
import protos.generated.ExtraProto.Extra;
import protos.generated.FeedTypeProto.FeedType;
import protos.generated.FollowNotificationProto.FollowNotification;
import protos.generated.FollowRequestProto.FollowRequest;
import protos.generated.FollowResponseProto.FollowResponse;
import protos.generated.FullUserProfileProto.FullUserProfile;
import protos.generated.GetChatContentRequestProto.GetChatContentRequest;
import protos.generated.GetChatContentResponseProto.GetChatContentResponse;
import protos.generated.GetChatsResponseProto.GetChatsResponse;
import protos.generated.GetCoinPurchasesResponseProto.GetCoinPurchasesResponse;
import protos.generated.GetCoinPurchasesResponseProto.GetCoinPurchasesResponse.CoinPurchase;
import protos.generated.GetFeed2RequestProto.GetFeed2Request;
import protos.generated.GetFeed2ResponseProto.GetFeed2Response;
import protos.generated.GetFriendListRequestProto.GetFriendListRequest;
import protos.generated.GetFriendListResponseProto.GetFriendListResponse;
import protos.generated.GetGiftCategoriesResponseProto.GetGiftCategoriesResponse;
import protos.generated.GetHashTagPostsRequestProto.GetHashTagPostsRequest;
import protos.generated.GetHashTagPostsResponseProto.GetHashTagPostsResponse;
import protos.generated.GetHashTagsListRequestProto.GetHashTagsListRequest;
import protos.generated.GetHashTagsListResponseProto.GetHashTagsListResponse;
import protos.generated.GetNotificationsResponseProto.GetNotificationsResponse.NotificationType;
import protos.generated.GetPostCommentsRequestProto.GetPostCommentsRequest;
import protos.generated.GetPostCommentsResponseProto.GetPostCommentsResponse;
import protos.generated.GetPromoTapeRequestProto.GetPromoTapeRequest;
import protos.generated.GetPromoTapeResponseProto.GetPromoTapeResponse;
import protos.generated.GetSmileCategoriesResponseProto.GetSmileCategoriesResponse;
import protos.generated.GetSmilePurchasesResponseProto.GetSmilePurchasesResponse;
import protos.generated.GetUserPostsRequestProto.GetUserPostsRequest;
import protos.generated.GetUserProfileRequestProto.GetUserProfileRequest;
import protos.generated.GetUserProfileResponseProto.GetUserProfileResponse;
import protos.generated.GetVipPurchasesResponseProto.GetVipPurchasesResponse;
import protos.generated.GiftNotificationProto.GiftNotification;
import protos.generated.GiftProto.Gift;
import protos.generated.GiveGiftRequestProto.GiveGiftRequest;
import protos.generated.GiveGiftResponseProto.GiveGiftResponse;
import protos.generated.HashTagProto.HashTag;
import protos.generated.LikeNotificationProto.LikeNotification;
import protos.generated.LikePostRequestProto.LikePostRequest;
import protos.generated.LikePostResponseProto.LikePostResponse;
import protos.generated.LoginRequestProto.LoginRequest;
import protos.generated.LoginResponseProto.LoginResponse;
import protos.generated.MakePostResponseProto.MakePostResponse;
import protos.generated.MessageNotificationProto.MessageNotification;
import protos.generated.PostCommentRequestProto.PostCommentRequest;
import protos.generated.PostFullProto.PostFull;
import protos.generated.PostGiftProto.PostGift;
import protos.generated.ReadChatNotificationProto.ReadChatNotification;
import protos.generated.RelationProto.Relation;
import protos.generated.SearchHashTagRequestProto.SearchHashTagRequest;
import protos.generated.SearchHashTagResponseProto.SearchHashTagResponse;
import protos.generated.SendMessageRequestProto.SendMessageRequest;
import protos.generated.SendMessageResponseProto.SendMessageResponse;
import protos.generated.SubscribeChatRequestProto.SubscribeChatRequest;
import protos.generated.SubscribeChatResponseProto.SubscribeChatResponse;
import protos.generated.SubscribePostRequestProto.SubscribePostRequest;
import protos.generated.TypingNotificationProto.TypingNotification;
import protos.generated.TypingRequestProto.TypingRequest;
import protos.generated.UpdateProfileRequestProto.UpdateProfileRequest;
import protos.generated.UserInChatNotificationProto.UserInChatNotification;
import protos.generated.UserProfileProto.UserProfile;
import protos.generated.UserSearchRequestProto.UserSearchRequest;
import protos.generated.UserSearchResponseProto.UserSearchResponse;
import protos.generated.UserStatusNotificationProto.UserStatusNotification;
import protos.generated.UserStatusProto.UserStatus;
import protos.generated.UserSubscriptionsProto.UserSubscriptions;
import protos.generated.UserSubscriptionsProto.UserSubscriptions.Subscription;

public class StubServer {

    public static final String CATALOGUE = "stubs/data/catalogue.properties";
    /** Comments shown under a post in a feed. */
    private static final int LAST_COMMENTS = 3;
    /** Gifts shown on a post, the app keeps as many. */
    private static final int POST_GIFTS = 5;
    private static final int SEARCH_LIMIT = 50;

    /** What the server knows about one connection. */
    private static class Session {
        String userId;
        /** The chat the user has open (SUBSCRIBE_CHAT), if any. */
        String chatId;
        /** Posts whose comments the user is watching (SUBSCRIBE_POST). */
        final Set<String> posts = new HashSet<>();
    }

    private final State state;
    private final Catalogue catalogue;
    private final Notices notices = new Notices();
    private final Map<WebSocket, Session> sessions = new ConcurrentHashMap<>();
    /** How many friend lists of their own each user has been sent. */
    private final Map<String, Integer> ownFriendLists = new ConcurrentHashMap<>();
    private final WebSocketServer socket;
    private final FileStore files;
    private final int wsPort;
    private final CountDownLatch listening = new CountDownLatch(1);
    private volatile Exception socketError;
    private volatile ReceiptCheck receiptCheck = new StoreReceiptCheck();

    private StubServer(int wsPort, int httpPort) throws IOException {
        catalogue = Catalogue.read(Paths.get(System.getProperty("ralmerex.stub.catalogue", CATALOGUE)));
        state = new State(catalogue);
        if (wsPort == 0) {
            try (ServerSocket free = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
                wsPort = free.getLocalPort();
            }
        }
        this.wsPort = wsPort;
        List<Draft> drafts = Collections.singletonList(new Draft_17());
        socket = new WebSocketServer(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), wsPort), drafts) {
            @Override
            public void onOpen(WebSocket conn, ClientHandshake handshake) {
                sessions.put(conn, new Session());
            }

            @Override
            public void onClose(WebSocket conn, int code, String reason, boolean remote) {
                closed(conn);
            }

            @Override
            public void onMessage(WebSocket conn, String message) {
            }

            @Override
            public void onMessage(WebSocket conn, ByteBuffer message) {
                byte[] frame = new byte[message.remaining()];
                message.get(frame);
                handle(conn, frame);
            }

            @Override
            public void onError(WebSocket conn, Exception ex) {
                if (conn == null) {
                    socketError = ex;
                    listening.countDown();
                }
            }

            @Override
            public void onStart() {
                listening.countDown();
            }
        };
        files = new FileStore(httpPort, catalogue);
    }

    /** Starts both servers on 127.0.0.1 (a port of 0 picks a free one) and returns once they listen. */
    public static StubServer start(int wsPort, int httpPort) throws IOException {
        StubServer server = new StubServer(wsPort, httpPort);
        server.socket.start();
        try {
            if (server.listening.await(10, TimeUnit.SECONDS) && server.socketError == null)
                return server;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        server.stop();
        throw new IOException("WebSocket server did not start on port " + server.wsPort, server.socketError);
    }

    public void stop() {
        try {
            socket.stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        files.stop();
    }

    public int getWebSocketPort() {
        return wsPort;
    }

    public int getHttpPort() {
        return files.port();
    }

    /** For the system property ralmerex.socket.url; the server takes any path. */
    public String getSocketUrl() {
        return "ws://127.0.0.1:" + wsPort + "/ws/nobbyapi";
    }

    /** The S3 endpoint and the base of media URLs: objects are at <url><bucket>/<key> and <url><key>. */
    public String getFileStoreUrl() {
        return "http://127.0.0.1:" + getHttpPort() + "/";
    }

    /** For the system property ralmerex.smiles.url: packs are at <url><pack>/<pack>.zip. */
    public String getSmilesUrl() {
        return getFileStoreUrl() + "newsmiles/";
    }

    /** How many of their own friend lists the user has been sent so far. */
    public int ownFriendListsSent(String userId) {
        return ownFriendLists.getOrDefault(userId, 0);
    }

    /** The app store's receipt check for BUY_COINS and paid BUY_VIP; by default nothing is paid. */
    public void setReceiptCheck(ReceiptCheck receiptCheck) {
        this.receiptCheck = receiptCheck;
    }

    public static void main(String[] args) throws IOException {
        if (args.length != 2) {
            System.err.println("Usage: java stubserver.StubServer <webSocketPort> <httpPort>");
            System.exit(2);
        }
        StubServer server = start(Integer.parseInt(args[0]), Integer.parseInt(args[1]));
        System.out.println("ralmerex.socket.url=" + server.getSocketUrl());
        System.out.println("ralmerex.s3.endpoint=" + server.getFileStoreUrl());
        System.out.println("ralmerex.smiles.url=" + server.getSmilesUrl());
    }

    static void send(WebSocket conn, Code code, GeneratedMessage message) {
        BaseRalmerex.Builder envelope = BaseRalmerex.newBuilder().setCode(code);
        if (message != null)
            envelope.setMessageData(message.toByteString());
        try {
            if (conn.isOpen())
                conn.send(envelope.build().toByteArray());
        } catch (RuntimeException e) {
            // the connection closed meanwhile
        }
    }

    private static void error(WebSocket conn, ErrorType type, Code request, ByteString original) {
        ErrorResponse.Builder b = ErrorResponse.newBuilder().setRequestType(request).setOriginalRequest(original);
        if (type != null)
            b.setType(type);
        send(conn, Code.ERROR_RESPONSE, b.build());
    }

    // --- connections ------------------------------------------------------------------------------

    private void closed(WebSocket conn) {
        synchronized (state) {
            Session s = sessions.remove(conn);
            if (s != null && s.userId != null && notices.connectionOf(s.userId) == conn)
                goOffline(s);
        }
    }

    private void goOffline(Session s) {
        State.Account me = state.accounts.get(s.userId);
        notices.offline(s.userId);
        if (s.chatId != null)
            inChat(s, s.chatId, false);
        s.chatId = null;
        me.lastSeen = System.currentTimeMillis();
        tellStatus(me, false);
    }

    /** Ties the connection to the account; an older connection of the account is told and let go. */
    private void bind(WebSocket conn, Session s, State.Account a) {
        WebSocket old = notices.connectionOf(a.uid);
        if (old != null && old != conn) {
            notices.sendTo(old, NotificationType.ANOTHER_DEVICE_LOGINED, null);
            Session oldSession = sessions.get(old);
            if (oldSession != null) {
                if (oldSession.chatId != null)
                    inChat(oldSession, oldSession.chatId, false);
                oldSession.userId = null;
                oldSession.chatId = null;
                oldSession.posts.clear();
            }
        }
        if (s.userId != null && !s.userId.equals(a.uid) && notices.connectionOf(s.userId) == conn)
            goOffline(s);
        s.userId = a.uid;
        notices.online(a.uid, conn);
        if (old == null) {
            a.lastSeen = System.currentTimeMillis();
            tellStatus(a, true);
        }
    }

    /** USER_STATUS to everyone who shares a chat with the user. */
    private void tellStatus(State.Account a, boolean online) {
        Set<String> partners = new LinkedHashSet<>();
        for (State.Chat c : state.chatsOf(a.uid))
            partners.addAll(c.participants);
        partners.remove(a.uid);
        UserStatusNotification n = UserStatusNotification.newBuilder().setUserStatus(status(a, online, false)).build();
        for (String p : partners)
            notices.sendIfOnline(p, NotificationType.USER_STATUS, n);
    }

    private void inChat(Session s, String chatId, boolean in) {
        State.Chat c = state.chats.get(chatId);
        if (c == null)
            return;
        UserInChatNotification n = UserInChatNotification.newBuilder().setUserId(s.userId).setInChat(in).build();
        for (String p : c.participants)
            if (!p.equals(s.userId))
                notices.sendIfOnline(p, NotificationType.USER_IN_CHAT, n);
    }

    private boolean isInChat(String userId, String chatId) {
        WebSocket conn = notices.connectionOf(userId);
        Session s = conn == null ? null : sessions.get(conn);
        return s != null && chatId.equals(s.chatId);
    }

    // --- requests ---------------------------------------------------------------------------------

    private void handle(WebSocket conn, byte[] frame) {
        Code code = null;
        ByteString data = ByteString.EMPTY;
        synchronized (state) {
            try {
                BaseRalmerex envelope = BaseRalmerex.parseFrom(frame);
                code = envelope.getCode();
                data = envelope.getMessageData();
                Session s = sessions.get(conn);
                if (s == null)
                    return;
                switch (code) {
                    case PING_REQUEST:
                        send(conn, Code.PING_RESPONSE, null);
                        return;
                    case DEVICE_REGISTRATION_REQUEST:
                        register(conn, s, DeviceRegistrationRequest.parseFrom(data), data);
                        return;
                    case LOGIN_REQUEST:
                        login(conn, s, LoginRequest.parseFrom(data), data);
                        return;
                    case EXISTING_USER_LOGIN_REQUEST: {
                        ExistingUserLoginRequest r = ExistingUserLoginRequest.parseFrom(data);
                        if (r.getUserId().isEmpty()) {
                            error(conn, null, code, data);
                            return;
                        }
                        State.Account a = state.importOld(r.getUserId());
                        bind(conn, s, a);
                        send(conn, Code.EXISTING_USER_LOGIN_RESPONSE, ExistingUserLoginResponse.newBuilder().setAccountDetails(details(a)).build());
                        return;
                    }
                    default:
                }
                State.Account me = s.userId == null ? null : state.accounts.get(s.userId);
                if (me == null) {
                    error(conn, ErrorType.INVALID_CREDENTIALS, code, data);
                    return;
                }
                if (!request(conn, s, me, code, data))
                    error(conn, null, code, data);
            } catch (Exception e) {
                if (code != null)
                    error(conn, null, code, data);
            }
        }
    }

    private void register(WebSocket conn, Session s, DeviceRegistrationRequest r, ByteString data) {
        String login = r.getUserName().trim();
        if (login.isEmpty()) {
            error(conn, null, Code.DEVICE_REGISTRATION_REQUEST, data);
            return;
        }
        State.Account a = state.register(login);
        if (a == null) {
            error(conn, ErrorType.USERNAME_ALREADY_EXISTS, Code.DEVICE_REGISTRATION_REQUEST, data);
            return;
        }
        a.name = r.getName();
        a.email = r.getEmail();
        a.phone = r.getPhone();
        a.avatar = r.getAvatar();
        bind(conn, s, a);
        send(conn, Code.DEVICE_REGISTRATION_RESPONSE, DeviceRegistrationResponse.newBuilder().setAccountDetails(details(a)).build());
    }

    private void login(WebSocket conn, Session s, LoginRequest r, ByteString data) {
        State.Account a;
        if (!r.getDeviceToken().isEmpty()) {
            a = state.byToken(r.getDeviceToken());
            if (a == null) {
                send(conn, Code.LOGIN_RESPONSE, LoginResponse.newBuilder().setTokenErrorCause("Unknown device token").build());
                return;
            }
        } else {
            a = state.byLogin(r.getLogin());
            if (a == null || !a.password.equals(r.getPassword())) {
                error(conn, ErrorType.INVALID_CREDENTIALS, Code.LOGIN_REQUEST, data);
                return;
            }
        }
        bind(conn, s, a);
        send(conn, Code.LOGIN_RESPONSE, LoginResponse.newBuilder().setAccountDetails(details(a)).build());
    }

    /** Does a request of a logged-in user; false when it names something that isn't there or isn't theirs. */
    private boolean request(WebSocket conn, Session s, State.Account me, Code code, ByteString data) throws IOException {
        long now = System.currentTimeMillis();
        switch (code) {
            case USER_SEARCH_REQUEST: {
                String q = UserSearchRequest.parseFrom(data).getSearchString().trim().toLowerCase(Locale.ROOT);
                UserSearchResponse.Builder b = UserSearchResponse.newBuilder();
                for (State.Account a : state.accounts.values()) {
                    if (q.isEmpty() || a == me || b.getProfilesCount() >= SEARCH_LIMIT)
                        continue;
                    if (a.login.toLowerCase(Locale.ROOT).contains(q) || a.name.toLowerCase(Locale.ROOT).contains(q))
                        b.addProfiles(profile(a, me.uid));
                }
                send(conn, Code.USER_SEARCH_RESPONSE, b.build());
                return true;
            }
            case CREATE_CHAT_REQUEST: {
                CreateChatRequest r = CreateChatRequest.parseFrom(data);
                Set<String> ids = new LinkedHashSet<>();
                ids.add(me.uid);
                for (String p : r.getParticipantsList())
                    if (state.accounts.containsKey(p))
                        ids.add(p);
                if (ids.size() < 2)
                    return false;
                State.Chat c = state.findChat(ids);
                boolean isNew = c == null;
                if (isNew)
                    c = state.createChat(ids, r.getName(), r.getAvatar());
                send(conn, Code.CREATE_CHAT_RESPONSE, CreateChatResponse.newBuilder().setChat(chat(c, me.uid)).setNewChat(isNew).build());
                if (isNew)
                    for (String p : c.participants)
                        if (!p.equals(me.uid))
                            notices.send(p, NotificationType.CREATE_CHAT, CreateChatNotification.newBuilder()
                                    .setInfo(CreateChatResponse.newBuilder().setChat(chat(c, p)).setNewChat(true)).build());
                return true;
            }
            case CHAT_MESSAGE_REQUEST: {
                SendMessageRequest r = SendMessageRequest.parseFrom(data);
                State.Chat c = state.chats.get(r.getMessage().getChatId());
                if (c == null || !c.participants.contains(me.uid))
                    return false;
                ChatMsg msg = state.addMessage(c, me.uid, r.getMessage());
                send(conn, Code.CHAT_MESSAGE_RESPONSE, SendMessageResponse.newBuilder().setMsgId(msg.getMsgId()).setTempid(r.getTempId()).build());
                MessageNotification n = MessageNotification.newBuilder().setMsg(msg).build();
                for (String p : c.participants) {
                    if (p.equals(me.uid))
                        continue;
                    if (isInChat(p, c.uid))
                        c.unread.remove(p);
                    notices.send(p, NotificationType.MESSAGE, n);
                }
                return true;
            }
            case GET_CHATS_REQUEST: {
                GetChatsResponse.Builder b = GetChatsResponse.newBuilder();
                for (State.Chat c : state.chatsOf(me.uid))
                    b.addChats(chat(c, me.uid));
                send(conn, Code.GET_CHATS_RESPONSE, b.build());
                return true;
            }
            case GET_CHAT_CONTENT_REQUEST: {
                GetChatContentRequest r = GetChatContentRequest.parseFrom(data);
                State.Chat c = state.chats.get(r.getChatId());
                if (c == null || !c.participants.contains(me.uid))
                    return false;
                send(conn, Code.GET_CHAT_CONTENT_RESPONSE, GetChatContentResponse.newBuilder()
                        .addAllMsg(State.page(c, r.getLastUid(), r.getMessageCount())).build());
                return true;
            }
            case SUBSCRIBE_CHAT_REQUEST: {
                SubscribeChatRequest r = SubscribeChatRequest.parseFrom(data);
                State.Chat c = state.chats.get(r.getChatId());
                if (c == null || !c.participants.contains(me.uid))
                    return false;
                boolean in = r.getAction() == SubscribeChatRequest.Action.SUBSCRIBE;
                if (in) {
                    if (s.chatId != null && !s.chatId.equals(c.uid))
                        inChat(s, s.chatId, false);
                    s.chatId = c.uid;
                } else if (c.uid.equals(s.chatId)) {
                    s.chatId = null;
                }
                SubscribeChatResponse.Builder b = SubscribeChatResponse.newBuilder().setChatId(c.uid);
                for (String p : c.participants)
                    b.addStatuses(status(state.accounts.get(p), notices.isOnline(p), isInChat(p, c.uid)));
                send(conn, Code.SUBSCRIBE_CHAT_RESPONSE, b.build());
                inChat(s, c.uid, in);
                if (in && c.unread.remove(me.uid) != null)
                    for (String p : c.participants)
                        if (!p.equals(me.uid))
                            notices.send(p, NotificationType.READ_CHAT, ReadChatNotification.newBuilder().setChatId(c.uid).build());
                return true;
            }
            case TYPING_REQUEST: {
                State.Chat c = state.chats.get(TypingRequest.parseFrom(data).getChatId());
                if (c == null || !c.participants.contains(me.uid))
                    return false;
                for (String p : c.participants)
                    if (!p.equals(me.uid))
                        notices.sendIfOnline(p, NotificationType.TYPING, TypingNotification.newBuilder().setChatId(c.uid).build());
                send(conn, Code.TYPING_RESPONSE, null);
                return true;
            }
            case DELETE_MESSAGES_REQUEST: {
                DeleteMessagesResponse.Builder b = DeleteMessagesResponse.newBuilder();
                for (String uid : DeleteMessagesRequest.parseFrom(data).getUidsList())
                    for (State.Chat c : state.chatsOf(me.uid))
                        if (c.messages.removeIf(m -> m.getMsgId().equals(uid) && m.getUserId().equals(me.uid)))
                            b.addUids(uid);
                send(conn, Code.DELETE_MESSAGES_RESPONSE, b.build());
                return true;
            }
            case DELETE_CHAT_REQUEST: {
                State.Chat c = state.chats.get(DeleteChatRequest.parseFrom(data).getChatId());
                if (c == null || !c.participants.contains(me.uid))
                    return false;
                state.chats.remove(c.uid);
                for (Session other : sessions.values())
                    if (c.uid.equals(other.chatId))
                        other.chatId = null;
                send(conn, Code.DELETE_CHAT_RESPONSE, DeleteChatResponse.newBuilder().setChatId(c.uid).build());
                for (String p : c.participants)
                    if (!p.equals(me.uid))
                        notices.send(p, NotificationType.DELETE_CHAT, DeleteChatNotification.newBuilder().setChatId(c.uid).build());
                return true;
            }
            case FOLLOW_REQUEST:
            case UNFOLLOW_REQUEST: {
                boolean follow = code == Code.FOLLOW_REQUEST;
                State.Account whom = state.accounts.get(FollowRequest.parseFrom(data).getFollowUid());
                if (whom == null || whom == me)
                    return false;
                boolean changed = follow ? state.follow(me, whom) : state.unfollow(me, whom);
                send(conn, follow ? Code.FOLLOW_RESPONSE : Code.UNFOLLOW_RESPONSE, FollowResponse.newBuilder()
                        .setUserId(whom.uid).setRelation(state.relation(me.uid, whom.uid)).build());
                if (changed)
                    notices.send(whom.uid, follow ? NotificationType.FOLLOW : NotificationType.UNFOLLOW,
                            FollowNotification.newBuilder().setProfile(profile(me, whom.uid)).build());
                return true;
            }
            case GET_FRIEND_LIST_REQUEST: {
                String userId = GetFriendListRequest.parseFrom(data).getUserId();
                State.Account owner = state.accounts.get(userId.isEmpty() ? me.uid : userId);
                if (owner == null)
                    return false;
                // Relations here are the list owner's, which is how the app sorts the list into
                // followers and followings.
                Set<String> friends = new LinkedHashSet<>(owner.following);
                friends.addAll(owner.followers);
                GetFriendListResponse.Builder b = GetFriendListResponse.newBuilder().setUserId(owner.uid);
                for (String f : friends)
                    b.addProfiles(profile(state.accounts.get(f), owner.uid));
                if (owner == me)
                    ownFriendLists.merge(me.uid, 1, Integer::sum);
                send(conn, Code.GET_FRIEND_LIST_RESPONSE, b.build());
                return true;
            }
            case GET_USER_PROFILE_REQUEST: {
                State.Account a = state.accounts.get(GetUserProfileRequest.parseFrom(data).getUserid());
                if (a == null)
                    return false;
                send(conn, Code.GET_USER_PROFILE_RESPONSE, GetUserProfileResponse.newBuilder().setFullProfile(full(a, me.uid)).build());
                return true;
            }
            case UPDATE_PROFILE_REQUEST: {
                UpdateProfileRequest r = UpdateProfileRequest.parseFrom(data);
                if (r.hasName()) me.name = r.getName();
                if (r.hasAvatar()) me.avatar = r.getAvatar();
                if (r.hasBackground()) me.background = r.getBackground();
                if (r.hasDescription()) me.description = r.getDescription();
                if (r.hasNewPassword()) me.password = r.getNewPassword();
                if (r.hasChatStatus()) me.chatActive = r.getChatStatus();
                if (r.hasEmail()) me.email = r.getEmail();
                if (r.hasPhone()) me.phone = r.getPhone().getPhone();
                send(conn, Code.UPDATE_PROFILE_RESPONSE, null);
                return true;
            }
            case CHANGE_PASSWORD_REQUEST: {
                if (!me.password.equals(ChangePasswordRequest.parseFrom(data).getOldPassword())) {
                    error(conn, ErrorType.INVALID_CREDENTIALS, code, data);
                    return true;
                }
                me.password = state.newPassword();
                send(conn, Code.CHANGE_PASSWORD_RESPONSE, ChangePasswordResponse.newBuilder().setNewPassword(me.password).build());
                return true;
            }
            case CREATE_POST_REQUEST: {
                CreatePostRequest r = CreatePostRequest.parseFrom(data);
                State.Post p = state.createPost(me.uid, r.getContent(), r.getType());
                for (Extra e : r.getExtraList())
                    p.extra.put(e.getKey(), e.getValue());
                send(conn, Code.CREATE_POST_RESPONSE, MakePostResponse.newBuilder().setTempId(r.getTempId()).setPostUid(p.uid).build());
                return true;
            }
            case DELETE_POST_REQUEST: {
                State.Post p = state.posts.get(DeletePostRequest.parseFrom(data).getPostId());
                if (p == null || !p.authorId.equals(me.uid))
                    return false;
                state.posts.remove(p.uid);
                send(conn, Code.DELETE_POST_RESPONSE, DeletePostRequest.newBuilder().setPostId(p.uid).build());
                return true;
            }
            case GET_FEED_REQUEST: {
                GetFeed2Request r = GetFeed2Request.parseFrom(data);
                return feed(conn, me, r.getFeedType(), r.getUserId().isEmpty() ? me.uid : r.getUserId());
            }
            case GET_USER_POSTS_REQUEST:
                // No reply of its own in the app: one user's posts go out as the profile feed.
                return feed(conn, me, FeedType.FEED_PROFILE, GetUserPostsRequest.parseFrom(data).getUserid());
            case LIKE_POST_REQUEST: {
                State.Post p = state.posts.get(LikePostRequest.parseFrom(data).getPostId());
                if (p == null || !p.likes.add(me.uid))
                    return false;
                send(conn, Code.LIKE_POST_RESPONSE, LikePostResponse.newBuilder().setPostId(p.uid).build());
                if (!p.authorId.equals(me.uid))
                    notices.send(p.authorId, NotificationType.LIKE, LikeNotification.newBuilder()
                            .setUser(profile(me, p.authorId)).setPostId(p.uid).build());
                return true;
            }
            case GET_POST_COMMENTS_REQUEST: {
                GetPostCommentsRequest r = GetPostCommentsRequest.parseFrom(data);
                State.Post p = state.posts.get(r.getPostId());
                if (p == null)
                    return false;
                int end = p.comments.size();
                for (int i = 0; i < p.comments.size(); i++)
                    if (p.comments.get(i).uid.equals(r.getLastUid()))
                        end = i;
                int start = r.getMessageCount() > 0 ? Math.max(0, end - r.getMessageCount()) : 0;
                GetPostCommentsResponse.Builder b = GetPostCommentsResponse.newBuilder().setPostId(p.uid);
                for (State.Comment c : p.comments.subList(start, end))
                    b.addComments(comment(c, me.uid));
                send(conn, Code.GET_POST_COMMENTS_RESPONSE, b.build());
                return true;
            }
            case POST_COMMENT_REQUEST: {
                PostCommentRequest r = PostCommentRequest.parseFrom(data);
                State.Post p = state.posts.get(r.getComment().getPostId());
                if (p == null)
                    return false;
                State.Comment c = state.comment(me.uid, p, r.getComment().getContent(), r.getComment().getMsgType());
                send(conn, Code.POST_COMMENT_RESPONSE, PostCommentRequest.newBuilder().setTempId(r.getTempId()).setComment(comment(c, me.uid)).build());
                if (!p.authorId.equals(me.uid))
                    notices.send(p.authorId, NotificationType.COMMENT, CommentNotification.newBuilder().setComment(comment(c, p.authorId)).build());
                Set<String> watchers = new LinkedHashSet<>();
                for (Session other : sessions.values())
                    if (other.userId != null && other.posts.contains(p.uid))
                        watchers.add(other.userId);
                watchers.remove(me.uid);
                watchers.remove(p.authorId);
                for (String w : watchers)
                    notices.sendIfOnline(w, NotificationType.COMMENT, CommentNotification.newBuilder().setComment(comment(c, w)).build());
                return true;
            }
            case DELETE_COMMENT_REQUEST: {
                DeleteCommentRequest r = DeleteCommentRequest.parseFrom(data);
                State.Post p = state.posts.get(r.getPostId());
                if (p == null)
                    return false;
                boolean removed = p.comments.removeIf(c -> c.uid.equals(r.getCommentId())
                        && (c.authorId.equals(me.uid) || p.authorId.equals(me.uid)));
                if (!removed)
                    return false;
                send(conn, Code.DELETE_COMMENT_RESPONSE, DeleteCommentResponse.newBuilder().setUid(r.getCommentId()).build());
                return true;
            }
            case SUBSCRIBE_POST_REQUEST: {
                SubscribePostRequest r = SubscribePostRequest.parseFrom(data);
                if (!state.posts.containsKey(r.getPostId()))
                    return false;
                if (r.getAction() == SubscribePostRequest.Action.SUBSCRIBE)
                    s.posts.add(r.getPostId());
                else
                    s.posts.remove(r.getPostId());
                // The app has no handler for the reply.
                send(conn, Code.SUBSCRIBE_POST_RESPONSE, null);
                return true;
            }
            case GIVE_GIFT_REQUEST: {
                GiveGiftRequest r = GiveGiftRequest.parseFrom(data);
                State.Post p = state.posts.get(r.getPostId());
                Gift gift = catalogue.gifts.get(r.getGiftId());
                if (p == null || gift == null)
                    return false;
                if (me.coins < gift.getPrice()) {
                    error(conn, ErrorType.NOT_ENOUGH_MONEY, code, data);
                    return true;
                }
                me.coins -= gift.getPrice();
                // The duration is the gift's price, as the app reckons it for its own copy.
                PostGift pg = PostGift.newBuilder().setPostId(p.uid).setCreateDate(State.newId()).setAuthor(me.uid)
                        .setDuration(gift.getPrice()).setGiftId(gift.getUid()).build();
                p.gifts.add(pg);
                send(conn, Code.GIVE_GIFT_RESPONSE, GiveGiftResponse.newBuilder().setPostGift(pg).build());
                if (!p.authorId.equals(me.uid))
                    notices.send(p.authorId, NotificationType.GIFT, GiftNotification.newBuilder().setUser(profile(me, p.authorId)).setGift(pg).build());
                return true;
            }
            case GET_GIFT_CATEGORIES_REQUEST:
                send(conn, Code.GET_GIFT_CATEGORIES_RESPONSE, GetGiftCategoriesResponse.newBuilder().addAllCategories(catalogue.giftCategories).build());
                return true;
            case GET_SMILE_CATEGORIES_REQUEST:
                send(conn, Code.GET_SMILE_CATEGORIES_RESPONSE, GetSmileCategoriesResponse.newBuilder().addAllCategories(catalogue.smileCategories).build());
                return true;
            case GET_SMILE_PURCHASES_REQUEST: {
                GetSmilePurchasesResponse.Builder b = GetSmilePurchasesResponse.newBuilder();
                for (Catalogue.SmilePlan plan : catalogue.smilePlans.values())
                    b.addSmilePurchase(plan.purchase);
                send(conn, Code.GET_SMILE_PURCHASES_RESPONSE, b.build());
                return true;
            }
            case GET_VIP_PURCHASES_REQUEST: {
                GetVipPurchasesResponse.Builder b = GetVipPurchasesResponse.newBuilder();
                for (Catalogue.VipPlan plan : catalogue.vipPlans.values())
                    b.addVipPurchases(plan.purchase);
                send(conn, Code.GET_VIP_PURCHASES_RESPONSE, b.build());
                return true;
            }
            case GET_COIN_PURCHASES_REQUEST:
                send(conn, Code.GET_COIN_PURCHASES_RESPONSE, GetCoinPurchasesResponse.newBuilder().addAllCoinPurchases(catalogue.coinPurchases.values()).build());
                return true;
            case BUY_SMILES_REQUEST: {
                Catalogue.SmilePlan plan = catalogue.smilePlans.get(BuySmilesRequest.parseFrom(data).getProductId());
                if (plan == null)
                    return false;
                int price = (int) plan.purchase.getPrice();
                if (me.coins < price) {
                    error(conn, ErrorType.NOT_ENOUGH_MONEY, code, data);
                    return true;
                }
                me.coins -= price;
                me.smilesUntil = Math.max(now, me.smilesUntil) + plan.days * State.DAY;
                send(conn, Code.BUY_SMILES_RESPONSE, BuySmilesResponse.newBuilder().setUserSubscriptions(subscriptions(me)).build());
                return true;
            }
            case BUY_VIP_REQUEST: {
                BuyVipRequest r = BuyVipRequest.parseFrom(data);
                Catalogue.VipPlan plan = catalogue.vipPlans.get(r.getProductId());
                if (plan == null)
                    return false;
                if (plan.purchase.getPrice() == 0) {
                    if (me.freeVipTaken)
                        return false;
                    me.freeVipTaken = true;
                } else if (!paid(r.getProductId(), r.getToken())) {
                    error(conn, ErrorType.INVALID_CREDENTIALS, code, data);
                    return true;
                }
                me.vipUntil = Math.max(now, me.vipUntil) + plan.days * State.DAY;
                me.goldKeys += plan.purchase.getGold();
                send(conn, Code.BUY_VIP_RESPONSE, BuyVipResponse.newBuilder().setUserSubscriptions(subscriptions(me)).build());
                return true;
            }
            case BUY_COINS_REQUEST: {
                BuyCoinsRequest r = BuyCoinsRequest.parseFrom(data);
                CoinPurchase pack = catalogue.coinPurchases.get(r.getProductId());
                if (pack == null)
                    return false;
                if (!paid(r.getProductId(), r.getToken())) {
                    error(conn, ErrorType.INVALID_CREDENTIALS, code, data);
                    return true;
                }
                me.coins += pack.getCoins();
                send(conn, Code.BUY_COINS_RESPONSE, BuyCoinsResponse.newBuilder().setToken(r.getToken())
                        .setProductId(r.getProductId()).setCoinsAmount(me.coins).build());
                return true;
            }
            case GET_PROMO_TAPE_REQUEST: {
                int limit = GetPromoTapeRequest.parseFrom(data).getLimit();
                List<State.Account> users = new ArrayList<>(state.accounts.values());
                users.sort((a, b) -> b.goldKeys - a.goldKeys);
                GetPromoTapeResponse.Builder b = GetPromoTapeResponse.newBuilder()
                        .setPromoEndDate(LocalDate.now(ZoneOffset.UTC).plusDays(1).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli());
                for (State.Account a : users.subList(0, limit > 0 ? Math.min(limit, users.size()) : users.size()))
                    b.addUsers(GetPromoTapeResponse.UserInfo.newBuilder().setProfile(profile(a, me.uid)).setGoldKeys(a.goldKeys));
                send(conn, Code.GET_PROMO_TAPE_RESPONSE, b.build());
                return true;
            }
            case GET_HASH_TAGS_LIST_REQUEST: {
                GetHashTagsListRequest r = GetHashTagsListRequest.parseFrom(data);
                List<String> tags = state.hashTagsInUse();
                int from = Math.min(Math.max(0, r.getLastIndex()), tags.size());
                int to = r.getLimit() > 0 ? Math.min(tags.size(), from + r.getLimit()) : tags.size();
                GetHashTagsListResponse.Builder b = GetHashTagsListResponse.newBuilder();
                for (String tag : tags.subList(from, to))
                    b.addHashTags(HashTag.newBuilder().setName(tag));
                send(conn, Code.GET_HASH_TAGS_LIST_RESPONSE, b.build());
                return true;
            }
            case SEARCH_HASH_TAG_REQUEST: {
                String q = SearchHashTagRequest.parseFrom(data).getHashTag().replace("#", "").trim().toLowerCase(Locale.ROOT);
                SearchHashTagResponse.Builder b = SearchHashTagResponse.newBuilder();
                for (String tag : state.hashTagsInUse())
                    if (tag.startsWith(q) && b.getHashTagsCount() < SEARCH_LIMIT)
                        b.addHashTags(HashTag.newBuilder().setName(tag));
                send(conn, Code.SEARCH_HASH_TAG_RESPONSE, b.build());
                return true;
            }
            case GET_HASH_TAG_POSTS_REQUEST: {
                String tag = GetHashTagPostsRequest.parseFrom(data).getHashTag().replace("#", "").trim().toLowerCase(Locale.ROOT);
                GetHashTagPostsResponse.Builder b = GetHashTagPostsResponse.newBuilder();
                for (State.Post p : state.postsWithTag(tag))
                    b.addPosts(post(p, me.uid));
                send(conn, Code.GET_HASH_TAG_POSTS_RESPONSE, b.build());
                return true;
            }
            case GET_NOTIFICATIONS_REQUEST:
                send(conn, Code.GET_NOTIFICATIONS_RESPONSE, notices.take(me.uid));
                return true;
            default:
                return false;
        }
    }

    private boolean feed(WebSocket conn, State.Account me, FeedType type, String userId) {
        if ((type == FeedType.FEED_HOME || type == FeedType.FEED_PROFILE) && !state.accounts.containsKey(userId))
            return false;
        GetFeed2Response.Builder b = GetFeed2Response.newBuilder().setFeedType(type).setUserId(userId);
        for (State.Post p : state.feed(type, userId))
            b.addPosts(post(p, me.uid));
        send(conn, Code.GET_FEED_RESPONSE, b.build());
        return true;
    }

    /** A store receipt counts once, and only when the store's check finds it paid. */
    private boolean paid(String productId, String token) {
        if (token.isEmpty() || state.usedReceipts.contains(token) || !receiptCheck.isPaid(productId, token))
            return false;
        state.usedReceipts.add(token);
        return true;
    }

    // --- replies ----------------------------------------------------------------------------------

    private UserProfile profile(State.Account a, String viewerId) {
        return UserProfile.newBuilder()
                .setUid(a.uid)
                .setLogin(a.login)
                .setName(a.name)
                .setAvatar(a.avatar)
                .setBackground(a.background)
                .setRelation(viewerId == null ? Relation.NONE : state.relation(viewerId, a.uid))
                .setVip(a.vipUntil > System.currentTimeMillis())
                .setChatActive(a.chatActive)
                .build();
    }

    private static UserSubscriptions subscriptions(State.Account a) {
        long now = System.currentTimeMillis();
        UserSubscriptions.Builder b = UserSubscriptions.newBuilder().setUserId(a.uid);
        if (a.smilesUntil > now)
            b.addSubscriptions(Subscription.newBuilder().setType(Subscription.Type.SMILE).setExpireDate(a.smilesUntil));
        if (a.vipUntil > now)
            b.addSubscriptions(Subscription.newBuilder().setType(Subscription.Type.VIP).setExpireDate(a.vipUntil));
        return b.build();
    }

    private FullUserProfile full(State.Account a, String viewerId) {
        return FullUserProfile.newBuilder()
                .setProfile(profile(a, viewerId))
                .setDescription(a.description)
                .setUserSubscriptions(subscriptions(a))
                .build();
    }

    private AccountDetails details(State.Account a) {
        return AccountDetails.newBuilder()
                .setProfile(full(a, a.uid))
                .setPhone(a.phone)
                .setEmail(a.email)
                .setPassword(a.password)
                .setNewToken(a.token)
                .setCoins(a.coins)
                .setGoldKeys(a.goldKeys)
                .setSilverKeys(a.silverKeys)
                .build();
    }

    private UserStatus status(State.Account a, boolean online, boolean inChat) {
        return UserStatus.newBuilder()
                .setUserId(a.uid)
                .setLastseen(online ? System.currentTimeMillis() : a.lastSeen)
                .setOnline(online)
                .setInChat(inChat)
                .build();
    }

    private ChatProto.Chat chat(State.Chat c, String viewerId) {
        ChatProto.Chat.Builder b = ChatProto.Chat.newBuilder()
                .setUid(c.uid)
                .setType(ChatType.PERSONAL)
                .setName(c.name)
                .setAvatar(c.avatar);
        for (String p : c.participants)
            b.addParticipants(profile(state.accounts.get(p), viewerId));
        if (!c.messages.isEmpty())
            b.setLastMessage(c.messages.get(c.messages.size() - 1));
        return b.build();
    }

    private CommentProto.Comment comment(State.Comment c, String viewerId) {
        return CommentProto.Comment.newBuilder()
                .setUid(c.uid)
                .setContent(c.content)
                .setPostId(c.postId)
                .setMsgType(c.type)
                .setUser(profile(state.accounts.get(c.authorId), viewerId))
                .build();
    }

    private PostFull post(State.Post p, String viewerId) {
        PostFull.Builder b = PostFull.newBuilder()
                .setUid(p.uid)
                .setUser(profile(state.accounts.get(p.authorId), viewerId))
                .setType(p.type)
                .setContent(p.content)
                .setLikeCount(p.likes.size())
                .setCommentCount(p.comments.size())
                .setHasUserLike(p.likes.contains(viewerId));
        for (Map.Entry<String, String> e : p.extra.entrySet())
            b.addExtra(Extra.newBuilder().setKey(e.getKey()).setValue(e.getValue()));
        for (State.Comment c : p.comments.subList(Math.max(0, p.comments.size() - LAST_COMMENTS), p.comments.size())) {
            State.Account author = state.accounts.get(c.authorId);
            b.addLastComments(PostFull.CommentLite.newBuilder()
                    .setUid(c.uid)
                    .setAuthor(author.name.isEmpty() ? author.login : author.name)
                    .setMsgType(c.type)
                    .setContent(c.content));
        }
        b.addAllGifts(p.gifts.subList(Math.max(0, p.gifts.size() - POST_GIFTS), p.gifts.size()));
        return b.build();
    }
}
