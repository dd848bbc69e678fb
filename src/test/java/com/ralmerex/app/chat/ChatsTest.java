package com.ralmerex.app.chat;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.google.protobuf.InvalidProtocolBufferException;
import com.ralmerex.app.OtherUser;
import com.ralmerex.app.RalmerexApp;
import com.ralmerex.app.ServerTest;
import com.ralmerex.app.ui.SplashActivity;
import com.ralmerex.app.ui.root.RootActivity;

import android.view.ViewGroup;

import com.google.protobuf.ByteString;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.marshalchen.ultimaterecyclerview.swipe.SwipeLayout;
import com.ralmerex.app.R;
import com.ralmerex.app.api.request.ApiLoginRequest;
import com.ralmerex.app.db.wrappers.ChatMessageModel;
import com.ralmerex.app.network.WebSocket;
import com.ralmerex.app.ui.chat.ChatActivityContainer;
import com.ralmerex.app.ui.chat.ChatAdapter;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

import protos.generated.BaseRalmerexProto.BaseRalmerex;
import protos.generated.ChatMsgProto.ChatMsg;
import protos.generated.GetNotificationsResponseProto.GetNotificationsResponse;
import protos.generated.GetNotificationsResponseProto.GetNotificationsResponse.NotificationType;
import protos.generated.CodeProto.Code;
import protos.generated.CreateChatRequestProto.CreateChatRequest;
import protos.generated.CreateChatResponseProto.CreateChatResponse;
import protos.generated.MsgTypeProto.MsgType;
import protos.generated.SendMessageRequestProto.SendMessageRequest;

/** Helpers shared by the chat tests: the app's own start, the other side's requests, touches. */
public abstract class ChatsTest extends ServerTest {

    /** Signs up and starts the app from its splash screen, as a stored account would. */
    protected RootActivity startRoot(String name) {
        signUp(name);
        return openRoot();
    }

    protected RootActivity openRoot() {
        RootActivity root = rootFromSplash();
        shadowOf(Looper.getMainLooper()).idle();
        return root;
    }

    /** Logs the app in with an account made elsewhere, as a new install would, and starts it. */
    protected RootActivity logInAndStart(OtherUser account) {
        Robolectric.buildActivity(SplashActivity.class).setup();
        waitUntil("the socket", () -> WebSocket.getInstance().isConnected());
        new ApiLoginRequest().processRequest(new Object[]{account.account.getProfile().getProfile().getLogin(), account.account.getPassword()});
        waitUntil("the stored account", () -> storedAuth() != null);
        return openRoot();
    }

    /** Opens the chat tab and taps its first row, as the list shows it, and starts that chat. */
    protected static ChatActivityContainer openFirstChat(RootActivity root) {
        root.findViewById(R.id.chatLl).performClick();
        RecyclerView list = ((UltimateRecyclerView) root.getSupportFragmentManager()
                .findFragmentByTag("chatlist").getView().findViewById(R.id.recyclerView)).mRecyclerView;
        waitUntil("a chat row", () -> list.getAdapter().getItemCount() > 0 && row(list, 0) != null);
        ((SwipeLayout) row(list, 0)).getSurfaceView().performClick();
        ChatActivityContainer chat = follow(root, ChatActivityContainer.class);
        shadowOf(Looper.getMainLooper()).idle();
        return chat;
    }

    /** The chat screen's message list (the keyboard has a list of its own). */
    protected static RecyclerView messageList(View root) {
        if (root instanceof RecyclerView && ((RecyclerView) root).getAdapter() instanceof ChatAdapter)
            return (RecyclerView) root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView found = messageList(((ViewGroup) root).getChildAt(i));
                if (found != null)
                    return found;
            }
        return null;
    }

    /** The messages the chat screen shows, between its header and footer rows. */
    protected static List<ChatMessageModel> shown(ChatActivityContainer chat) {
        ChatAdapter adapter = (ChatAdapter) messageList(chat.getWindow().getDecorView()).getAdapter();
        List<ChatMessageModel> list = new ArrayList<>();
        for (int i = 1; i < adapter.getItemCount() - 1; i++)
            list.add(adapter.getMsg(i));
        return list;
    }

    protected static List<String> texts(ChatActivityContainer chat) {
        List<String> list = new ArrayList<>();
        for (ChatMessageModel m : shown(chat))
            list.add(m.getContent());
        return list;
    }

    /** Waits for a notice of the type pushed to the other user and returns its content. */
    protected static ByteString notice(OtherUser other, NotificationType type) {
        BaseRalmerex envelope = other.await(Code.GET_NOTIFICATIONS_RESPONSE, e -> parse(e).getType() == type);
        return parse(envelope).getContent();
    }

    private static GetNotificationsResponse.Notification parse(BaseRalmerex envelope) {
        try {
            return GetNotificationsResponse.parseFrom(envelope.getMessageData()).getNotifications(0);
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
    }

    protected static String myUid() {
        return RalmerexApp.cache.getMyProfile().getUid();
    }

    /** The other user opens a personal chat with the given user and returns its uid. */
    protected static String chatWith(OtherUser other, String uid) throws InvalidProtocolBufferException {
        other.send(Code.CREATE_CHAT_REQUEST, CreateChatRequest.newBuilder().addParticipants(uid).build());
        return CreateChatResponse.parseFrom(other.await(Code.CREATE_CHAT_RESPONSE).getMessageData()).getChat().getUid();
    }

    protected static void say(OtherUser other, String chatId, String text) {
        other.send(Code.CHAT_MESSAGE_REQUEST, SendMessageRequest.newBuilder().setTempId("t-" + text)
                .setMessage(ChatMsg.newBuilder().setChatId(chatId).setType(MsgType.TEXT).setContent(text)).build());
        other.await(Code.CHAT_MESSAGE_RESPONSE);
    }

    /** A finger down and up on the view, as its own touch handling sees it. */
    protected static void press(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays the list out on a phone-sized frame so its rows exist as views. */
    protected static void layOut(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    protected static View row(RecyclerView list, int position) {
        layOut(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }
}
