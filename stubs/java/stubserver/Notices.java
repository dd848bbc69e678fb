// Stand-in for the server's notice delivery: each notice goes to the user's open connection as a
// GET_NOTIFICATIONS_RESPONSE of its own, or waits for an offline user until it asks with
// GET_NOTIFICATIONS_REQUEST. Passing notices (typing, presence) are not kept.
package stubserver;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.java_websocket.WebSocket;

import protos.generated.CodeProto.Code;
import protos.generated.GetNotificationsResponseProto.GetNotificationsResponse;
import protos.generated.GetNotificationsResponseProto.GetNotificationsResponse.Notification;
import protos.generated.GetNotificationsResponseProto.GetNotificationsResponse.NotificationType;

class Notices {

    private final Map<String, WebSocket> online = new HashMap<>();
    private final Map<String, List<Notification>> pending = new HashMap<>();

    void online(String userId, WebSocket conn) {
        online.put(userId, conn);
    }

    void offline(String userId) {
        online.remove(userId);
    }

    WebSocket connectionOf(String userId) {
        return online.get(userId);
    }

    boolean isOnline(String userId) {
        return online.containsKey(userId);
    }

    /** Sends now, or keeps the notice until the user asks for it. */
    void send(String userId, NotificationType type, GeneratedMessage content) {
        WebSocket conn = online.get(userId);
        if (conn != null)
            sendTo(conn, type, content);
        else
            pending.computeIfAbsent(userId, k -> new ArrayList<>()).add(notice(type, content));
    }

    /** Sends only to a user who is online. */
    void sendIfOnline(String userId, NotificationType type, GeneratedMessage content) {
        WebSocket conn = online.get(userId);
        if (conn != null)
            sendTo(conn, type, content);
    }

    void sendTo(WebSocket conn, NotificationType type, GeneratedMessage content) {
        StubServer.send(conn, Code.GET_NOTIFICATIONS_RESPONSE, GetNotificationsResponse.newBuilder().addNotifications(notice(type, content)).build());
    }

    /** Everything kept for the user, oldest first; the queue is emptied. */
    GetNotificationsResponse take(String userId) {
        List<Notification> list = pending.remove(userId);
        GetNotificationsResponse.Builder b = GetNotificationsResponse.newBuilder();
        if (list != null)
            b.addAllNotifications(list);
        return b.build();
    }

    private static Notification notice(NotificationType type, GeneratedMessage content) {
        return Notification.newBuilder()
                .setType(type)
                .setContent(content == null ? ByteString.EMPTY : content.toByteString())
                .build();
    }
}
