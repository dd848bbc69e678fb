/*
 * Drives the chat's voice notes both ways against the test server. Holding the mic for three
 * seconds of main-looper time records and sends an AUDIO message whose content is a file-store key
 * that olga receives and can fetch. A file that olga's side puts in the store is downloaded to the
 * path derived from its key once the started S3 transfer service is run by hand, and then played.
 * The get, put and status helpers talk to the file store over HTTP under one URL prefix.
 */
package com.ralmerex.app.chat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferService;
import com.ralmerex.app.OtherUser;
import com.ralmerex.app.R;
import com.ralmerex.app.db.wrappers.ChatMessageModel;
import com.ralmerex.app.ui.chat.ChatActivityContainer;
import com.ralmerex.app.util.Utils;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import protos.generated.ChatMsgProto.ChatMsg;
import protos.generated.CodeProto.Code;
import protos.generated.GetNotificationsResponseProto.GetNotificationsResponse.NotificationType;
import protos.generated.MessageNotificationProto.MessageNotification;
import protos.generated.MsgTypeProto.MsgType;
import protos.generated.SendMessageRequestProto.SendMessageRequest;

public class ChatAudioTest extends ChatsTest {

    @Test
    public void aRecordingIsUploadedAndSentAndAReceivedOneIsDownloadedAndPlayed() throws Exception {
        signUp("mira");
        OtherUser olga = new OtherUser(server.getSocketUrl(), "olga");
        String chatId = chatWith(olga, myUid());
        ChatActivityContainer chat = openFirstChat(openRoot());
        waitUntil("the chat screen", () -> messageList(chat.getWindow().getDecorView()) != null);

        View mic = chat.findViewById(R.id.micIv);
        long now = SystemClock.uptimeMillis();
        // The press starts at uptime now; idling the main looper three seconds lets the recording
        // run before the release, which is stamped now + 3000 to match.
        mic.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        mic.dispatchTouchEvent(MotionEvent.obtain(now, now + 3000, MotionEvent.ACTION_UP, 0, 0, 0));

        // The MESSAGE notice olga gets carries the sent message, and its content is the key under
        // which the recording was stored.
        ChatMsg sent = MessageNotification.parseFrom(notice(olga, NotificationType.MESSAGE)).getMsg();
        assertEquals(MsgType.AUDIO, sent.getType());
        // A 200 from fetching that key shows the upload finished before the message went out.
        assertEquals(200, status(get(sent.getContent())));
        // Index 0 of the shown models is mira's own message; the rows of the list run one ahead of
        // these indexes, so its bubble is row 1.
        ChatMessageModel mine = shown(chat).get(0);
        waitUntil("the delivered tick", () -> mine.getMsgStatus() == 1);
        // The sender's own bubble finds its recording and offers to play it.
        assertTrue(new File(Utils.getPathForAudioFileWithExtension(mine.getContent())).exists());
        assertEquals(R.drawable.play_mini, shadowOf(((ImageView) audioRow(chat, 1).findViewById(R.id.playIv)).getDrawable()).getCreatedFromResId());

        // The 18 bytes of this text stand in for the audio; the download check compares length and
        // content against them.
        byte[] voice = "a short voice note".getBytes();
        // The file must be in the store before olga sends its key, or the app's download would
        // find nothing.
        put("olga-voice.m4a", voice);
        olga.send(Code.CHAT_MESSAGE_REQUEST, SendMessageRequest.newBuilder().setTempId("t1").setMessage(ChatMsg.newBuilder()
                .setChatId(chatId).setType(MsgType.AUDIO).setContent("olga-voice.m4a")).build());
        waitUntil("the received audio", () -> shown(chat).size() == 2);
        File downloaded = new File(Utils.getPathForAudioFile("olga-voice.m4a"));
        // Run only after the message is shown, since the download's service start is what this
        // call picks up.
        runTransferService();
        waitUntil("the download", () -> downloaded.exists() && downloaded.length() == voice.length);
        assertArrayEquals(voice, Files.readAllBytes(downloaded.toPath()));

        // Registers a 2000 ms duration with no preparation delay for the downloaded path, so the
        // shadow player accepts that source when play is pressed.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(downloaded.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(2000, 0));
        View row = audioRow(chat, 2);
        row.findViewById(R.id.playContainer).performClick();
        // The icon switching to stop shows playback started on the received row (row 2, index 1).
        assertEquals(R.drawable.stop_mini, shadowOf(((ImageView) row.findViewById(R.id.playIv)).getDrawable()).getCreatedFromResId());
        olga.close();
    }

    /** Runs the S3 transfer service the app started, as the system would. */
    private static void runTransferService() {
        // Robolectric records started services without creating them, so the queue is walked here.
        Intent start;
        do {
            start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            // Running out of started services before the transfer service fails the test here.
            assertNotNull("the transfer service started", start);
        } while (!start.getComponent().getClassName().equals(TransferService.class.getName()));
        // Creates the service with the recorded intent and delivers one start command with flags 0
        // and start id 1.
        Robolectric.buildService(TransferService.class, start).create().startCommand(0, 1);
    }

    private static View audioRow(ChatActivityContainer chat, int position) {
        RecyclerView list = messageList(chat.getWindow().getDecorView());
        // Rows appear only after the list lays out, so this waits before returning the view.
        waitUntil("the audio row", () -> row(list, position) != null);
        return row(list, position);
    }

    private HttpURLConnection get(String key) throws Exception {
        // Both reads and writes open this URL, so put stores under exactly the key get reads.
        return (HttpURLConnection) new URL(server.getFileStoreUrl() + "media.files.example/" + key).openConnection();
    }

    private static int status(HttpURLConnection c) throws Exception {
        // The input stream is opened before the code is read because HttpURLConnection throws on
        // an error status there, which fails the test at once.
        try (InputStream in = c.getInputStream()) {
            return c.getResponseCode();
        }
    }

    /**
     * Reuses get's connection, turning it into a PUT with a body.
     */
    private void put(String key, byte[] body) throws Exception {
        HttpURLConnection c = get(key);
        c.setRequestMethod("PUT");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body);
        }
        // The 200 check comes after the body stream is closed, which completes the request.
        assertEquals(200, c.getResponseCode());
    }
}
