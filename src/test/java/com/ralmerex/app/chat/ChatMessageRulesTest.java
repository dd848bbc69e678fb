/*
 * Checks chat rules with mira's screen and olga as the other user on the test server. These are a
 * gallery photo sent through the editor with its size, a failed photo resent by retry,
 * multi-select delete and copy, read marks from olga subscribing, subscription replies marking
 * read by olga's flag alone, and a recreated forward screen. openChat must run first in the tests
 * that use olga and chatId, because it sets both fields. The click and find helpers drive dialogs
 * by their visible text and idle the looper afterwards. Message status 1 is read as delivered and
 * 2 as failed.
 */
package com.ralmerex.app.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.aviary.android.feather.sdk.FeatherActivity;
import com.ralmerex.app.OtherUser;
import com.ralmerex.app.R;
import com.ralmerex.app.RalmerexApp;
import com.ralmerex.app.api.response.ApiSubscribeChatResponse;
import com.ralmerex.app.db.RealmHelper;
import com.ralmerex.app.db.wrappers.ChatMessageModel;
import com.ralmerex.app.ui.chat.ChatActivityContainer;
import com.ralmerex.app.ui.chat.ChatForwardAdapter;
import com.ralmerex.app.ui.chat.ChatForwardFragment;
import com.ralmerex.app.ui.chat.ChatFragment;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import android.support.v4.app.Fragment;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import de.greenrobot.event.EventBus;
import protos.generated.ChatMsgProto.ChatMsg;
import protos.generated.CodeProto.Code;
import protos.generated.GetNotificationsResponseProto.GetNotificationsResponse.NotificationType;
import protos.generated.MessageNotificationProto.MessageNotification;
import protos.generated.MsgTypeProto.MsgType;
import protos.generated.SubscribeChatRequestProto.SubscribeChatRequest;
import protos.generated.SubscribeChatResponseProto.SubscribeChatResponse;
import protos.generated.UserStatusProto.UserStatus;

public class ChatMessageRulesTest extends ChatsTest {

    private OtherUser olga;
    private String chatId;

    /**
     * Signs up mira, creates olga and their chat, and opens it, leaving olga and chatId set for
     * the test.
     */
    private ChatActivityContainer openChat() throws Exception {
        signUp("mira");
        olga = new OtherUser(server.getSocketUrl(), "olga");
        chatId = chatWith(olga, myUid());
        ChatActivityContainer chat = openFirstChat(openRoot());
        waitUntil("the chat screen", () -> messageList(chat.getWindow().getDecorView()) != null);
        return chat;
    }

    private void send(ChatActivityContainer chat, String text) {
        ((EditText) chat.findViewById(R.id.messageEt)).setText(text);
        press(chat.findViewById(R.id.sendIv));
    }

    /**
     * Row positions run one ahead of indexes in shown(chat); the wait covers the list's layout.
     */
    private static View bubble(ChatActivityContainer chat, int position) {
        RecyclerView list = messageList(chat.getWindow().getDecorView());
        waitUntil("the row", () -> row(list, position) != null);
        return row(list, position);
    }

    /** Job 21's photo: the chat's photo button, a gallery pick, the editor, the upload and the message. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPhotoPickedInTheChatIsUploadedAndSentWithItsSize() throws Exception {
        // Marks external storage mounted before the photo flow starts.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ChatActivityContainer chat = openChat();
        // An 800 by 600 picture, so width 800 and height 600 are expected below.
        File picked = picture("sea.png", 800, 600);
        press(chat.findViewById(R.id.attachIv));
        // The attach dialog offers photo, then a second dialog offers gallery.
        click(ShadowDialog.getLatestDialog(), chat.getString(R.string.photo));
        click(ShadowDialog.getLatestDialog(), chat.getString(R.string.gallery));
        ShadowActivity.IntentForResult gallery = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        // Answers the gallery pick with the file's Uri, as a gallery app would.
        shadowOf(chat).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // Idling lets the chat act on the result and start the editor.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult edit = shadowOf(chat).getNextStartedActivityForResult();
        FeatherActivity editor = Robolectric.buildActivity(FeatherActivity.class, edit.intent).setup().get();
        // The editor's own result code and intent are handed back, so the photo goes through
        // whatever the editor returned.
        shadowOf(chat).receiveResult(edit.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());

        ChatMsg got = MessageNotification.parseFrom(notice(olga, NotificationType.MESSAGE)).getMsg();
        assertEquals(MsgType.PHOTO, got.getType());
        // Height 600 and width 800 match the 800 by 600 picture, so the two are not swapped.
        assertEquals(600, got.getMediaInfo().getHeight());
        assertEquals(800, got.getMediaInfo().getWidth());
        assertTrue("the photo is in the file store", fetch(got.getContent()) > 0);
        // The message is stored under the server's id once delivered.
        waitUntil("the delivered photo", () -> RealmHelper.getChatMessage(got.getMsgId()) != null);
        assertEquals(MsgType.PHOTO.getNumber(), RealmHelper.getChatMessage(got.getMsgId()).getMsgType());
        assertEquals(600, RealmHelper.getChatMessage(got.getMsgId()).getHeight());
        assertEquals(800, RealmHelper.getChatMessage(got.getMsgId()).getWidth());
        olga.close();
    }

    @Test
    public void aFailedPhotoIsResentWithItsSizeAndThenDelivered() throws Exception {
        ChatActivityContainer chat = openChat();
        // What the screen posts for a photo once its upload is done, and what a failed request posts.
        ChatMessageModel photo = new ChatMessageModel();
        photo.setAuthor(RalmerexApp.cache.getMyProfile());
        photo.setChatId(chatId);
        photo.setContent("1700000000000.jpg");
        photo.setDate("");
        photo.setTempId("tmp-photo");
        photo.setMsgId("tmp-photo");
        photo.setMsgType(MsgType.PHOTO.getNumber());
        photo.setHeight(300);
        photo.setWidth(200);
        EventBus.getDefault().post(new ChatFragment.AddMessageEvent(photo));
        // The failure names the same temp id, which turns that bubble to status 2.
        EventBus.getDefault().post(new ChatFragment.SendMessageFailureEvent("tmp-photo"));
        waitUntil("the failed mark", () -> shown(chat).get(0).getMsgStatus() == 2);
        assertEquals(2, RealmHelper.getChatMessage("tmp-photo").getMsgStatus());

        // Row 1 is the failed photo; clicking it offers retry.
        bubble(chat, 1).performClick();
        click(ShadowDialog.getLatestDialog(), chat.getString(R.string.retry));
        ChatMsg got = MessageNotification.parseFrom(notice(olga, NotificationType.MESSAGE)).getMsg();
        assertEquals(MsgType.PHOTO, got.getType());
        // The resent message keeps the 300 by 200 size set on the model.
        assertEquals(300, got.getMediaInfo().getHeight());
        assertEquals(200, got.getMediaInfo().getWidth());
        // Delivery is matched by temp id: the bubble gets the server's id and the stored temp row
        // is gone.
        waitUntil("the delivery by temp id", () -> shown(chat).get(0).getMsgStatus() == 1);
        assertEquals(got.getMsgId(), shown(chat).get(0).getMsgId());
        assertNull(RealmHelper.getChatMessage("tmp-photo"));
        olga.close();
    }

    @Test
    public void selectedMessagesAreDeletedOnTheServerAndTextIsCopied() throws Exception {
        ChatActivityContainer chat = openChat();
        send(chat, "keep me");
        send(chat, "drop me");
        // Delivery of the second message is awaited so its server id is known before deleting.
        waitUntil("both delivered", () -> shown(chat).size() == 2 && shown(chat).get(1).getMsgStatus() == 1);
        String dropped = shown(chat).get(1).getMsgId();

        // A long click on row 2, "drop me", starts selection and shows the menu.
        bubble(chat, 2).performLongClick();
        assertEquals(View.VISIBLE, chat.findViewById(R.id.multiSelectionMenuParent).getVisibility());
        View delete = chat.findViewById(R.id.deleteParent);
        // Delete is pressed with a raw down and up 50 ms apart, going through its touch handling.
        long now = SystemClock.uptimeMillis();
        delete.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        delete.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 0, 0, 0));
        waitUntil("the row to go", () -> texts(chat).equals(Collections.singletonList("keep me")));
        // The deleted message must leave storage as well as the list.
        waitUntil("the stored row to go", () -> RealmHelper.getChatMessage(dropped) == null);

        bubble(chat, 1).performClick();
        // A plain click on the remaining bubble opens a dialog whose copy item puts its text on
        // the clipboard.
        click(ShadowDialog.getLatestDialog(), chat.getString(R.string.copy));
        ClipboardManager clipboard = (ClipboardManager) chat.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("keep me", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        olga.close();
    }

    @Test
    public void myMessagesAreMarkedReadWhenTheOtherSideOpensTheChat() throws Exception {
        ChatActivityContainer chat = openChat();
        send(chat, "are you there");
        waitUntil("delivered", () -> shown(chat).get(0).getMsgStatus() == 1);
        // Delivered but not yet read: isRead stays 0 until olga opens the chat.
        assertEquals(0, shown(chat).get(0).isRead());

        // Olga subscribing to the chat is what marks mira's message read and shows her online.
        olga.send(Code.SUBSCRIBE_CHAT_REQUEST, SubscribeChatRequest.newBuilder().setChatId(chatId)
                .setAction(SubscribeChatRequest.Action.SUBSCRIBE).build());
        waitUntil("the read mark", () -> shown(chat).get(0).isRead() == 1);
        waitUntil("online status", () -> chat.getString(R.string.online).equals(((TextView) chat.findViewById(R.id.userStatusTv)).getText().toString()));
        olga.close();
    }

    /** Keeps the chats that the app marks read, and counts the status changes of each reply. */
    public static class ReadMarks {
        /**
         * Synchronized lists, as events are added while waitUntil reads the sizes.
         */
        final List<String> marked = Collections.synchronizedList(new ArrayList<>());
        final List<String> replies = Collections.synchronizedList(new ArrayList<>());

        /**
         * EventBus finds these public handlers by the onEvent name and event type.
         */
        public void onEvent(ChatFragment.ReadChatMsgsEvent event) {
            marked.add(event.getChatId());
        }

        /**
         * Each status change adds its user id, which lets reply wait until a reply was handled.
         */
        public void onEvent(ChatFragment.ChatStatusChangeEvent event) {
            replies.add(event.getUserId());
        }
    }

    @Test
    public void aSubscriptionReplyMarksMessagesReadByTheOtherUsersFlagWhereverTheOwnEntryStands() throws Exception {
        signUp("mira");
        ReadMarks marks = new ReadMarks();
        EventBus.getDefault().register(marks);
        try {
            // Olga in chat and mira out: the chat is marked read.
            reply(marks, "olga-in", status("olga", true), status(myUid(), false));
            // Olga out and mira in: nothing is marked, so only "olga-in" is listed.
            reply(marks, "olga-out", status("olga", false), status(myUid(), true));
            assertEquals(Collections.singletonList("olga-in"), marks.marked);
        } finally {
            EventBus.getDefault().unregister(marks);
        }
    }

    /**
     * All statuses are online with last seen 0; only the in-chat flag varies.
     */
    private static UserStatus status(String userId, boolean inChat) {
        return UserStatus.newBuilder().setUserId(userId).setLastseen(0).setOnline(true).setInChat(inChat).build();
    }

    private static void reply(ReadMarks marks, String chatId, UserStatus... statuses) throws Exception {
        int before = marks.replies.size();
        // The reply is processed directly, as if it came from the server.
        new ApiSubscribeChatResponse().processResponse(SubscribeChatResponse.newBuilder().setChatId(chatId)
                .addAllStatuses(Arrays.asList(statuses)).build());
        // Waiting for a new status change keeps the next reply, and the final check, from running
        // ahead of this one.
        waitUntil("the reply", () -> marks.replies.size() > before);
    }

    /** Job 23: a forward screen that the system recreates still sends the message it was opened for. */
    @Test
    public void aRecreatedForwardScreenStillSendsItsMessage() throws Exception {
        ChatActivityContainer chat = openChat();
        send(chat, "pass it on");
        waitUntil("delivered", () -> shown(chat).get(0).getMsgStatus() == 1);
        // Consumes the first message notice so the next one read is the forward.
        notice(olga, NotificationType.MESSAGE);

        // A second chat screen from the same intent hosts the forward list.
        ActivityController<ChatActivityContainer> forward = Robolectric.buildActivity(ChatActivityContainer.class, chat.getIntent()).setup();
        forward.get().onEvent(new ChatActivityContainer.ShowChatFragmentEvent(
                ChatActivityContainer.CurrentChatFragment.CHAT_LIST, shown(chat).get(0)));
        // Idling commits the fragment shown by the event before the recreation.
        shadowOf(Looper.getMainLooper()).idle();
        // Recreation restores the forward fragment, which must still hold the message.
        forward.recreate();
        ChatForwardFragment restored = null;
        // The restored forward fragment is picked out from the recreated screen's fragments.
        for (Fragment fragment : forward.get().getSupportFragmentManager().getFragments())
            if (fragment instanceof ChatForwardFragment)
                restored = (ChatForwardFragment) fragment;
        RecyclerView list = ((UltimateRecyclerView) restored.getView().findViewById(R.id.recyclerView)).mRecyclerView;
        ChatForwardAdapter adapter = (ChatForwardAdapter) list.getAdapter();
        waitUntil("the chats", () -> adapter.getItemCount() > 0);
        // The row's own click handler is called, as no view of the row is given it.
        ChatForwardAdapter.ViewHolder row = (ChatForwardAdapter.ViewHolder) adapter.onCreateViewHolder(list);
        // Binds row 0, the first listed chat, before clicking it.
        adapter.onBindViewHolder(row, 0);
        row.onClick(row.itemView);
        assertEquals("pass it on", MessageNotification.parseFrom(notice(olga, NotificationType.MESSAGE)).getMsg().getContent());
        olga.close();
    }

    /** Clicks the button with this text in the dialog, or in a list dialog the item with it. */
    private static void click(Dialog dialog, String text) {
        assertTrue("a dialog", dialog != null && dialog.isShowing());
        // List dialogs are matched on their items' string values, and each item equal to the text
        // is clicked.
        if (dialog instanceof AlertDialog && ((AlertDialog) dialog).getListView() != null) {
            ListView list = ((AlertDialog) dialog).getListView();
            for (int i = 0; i < list.getAdapter().getCount(); i++)
                if (text.equals(String.valueOf(list.getAdapter().getItem(i))))
                    list.performItemClick(null, i, i);
        } else {
            // Other dialogs are searched depth-first for a text view whose text is exactly the
            // given one.
            View found = find(dialog.getWindow().getDecorView(), text);
            assertTrue("'" + text + "' in the dialog", found != null);
            found.performClick();
        }
        // Idling runs work the click posted, such as the next dialog or a send.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the first exact match in child order, or null when no view in the tree has that
     * text.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()))
            return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null)
                    return found;
            }
        return null;
    }
}
