/*
 * Exercises the smile packs against the test server. The smiles screen lists three pack rows: row
 * 0 is the free "faces" pack and row 1 is the paid "cats" pack. Downloading unpacks a pack's
 * images under "smiles/<category>" in the app's files directory and marks the category downloaded
 * in Realm, with each smile's absolute local path. Tapping the same button again removes the
 * folder and its zip. The second test opens a chat with another connected user and checks that the
 * downloaded pack appears in the smile keyboard and that a tapped smile reaches that user as a
 * SMILE message. packs is also used by SmileSubscriptionTest.
 */
package com.ralmerex.app.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import com.ralmerex.app.R;
import com.ralmerex.app.RalmerexApp;
import com.ralmerex.app.db.RealmHelper;
import com.ralmerex.app.db.model.RalmerexSmile;
import com.ralmerex.app.db.model.RalmerexSmileCategory;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.ralmerex.app.OtherUser;
import com.ralmerex.app.ui.chat.ChatActivityContainer;

import java.io.File;

import org.robolectric.Robolectric;
import protos.generated.BaseRalmerexProto.BaseRalmerex;
import protos.generated.ChatMsgProto.ChatMsg;
import protos.generated.CodeProto.Code;
import protos.generated.GetNotificationsResponseProto.GetNotificationsResponse;
import protos.generated.MessageNotificationProto.MessageNotification;
import protos.generated.MsgTypeProto.MsgType;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Job 27: the smile packs: download a free one, a paid one only when subscribed, delete one. */
public class SmilesTest extends MarketServerTest {

    @Test
    public void aFreePackDownloadsUnzippedAndDeletesAndAPaidOneAsksForASubscription() {
        Fragment market = openMarket("smiley");
        tapCard(market, 2);
        Fragment smiles = shown("smiles");
        waitUntil("the packs", () -> packs(smiles).getChildCount() == 3);
        View faces = packs(smiles).getChildAt(0);
        View cats = packs(smiles).getChildAt(1);
        // The "free" label shows only on the free pack.
        assertEquals(View.VISIBLE, faces.findViewById(R.id.freeTv).getVisibility());
        assertEquals(View.GONE, cats.findViewById(R.id.freeTv).getVisibility());

        faces.findViewById(R.id.downloadBtn).performClick();
        // Waits for both the stored flag and the button label, so that neither is read before it
        // has changed.
        waitUntil("the download", () -> category("faces").isDownloaded()
                && text(faces, R.id.downloadTv).equals(string(R.string.uninstall)));
        File pack = new File(RalmerexApp.globalContext.getFilesDir(), "smiles/faces");
        assertTrue(new File(pack, "wink.png").isFile());
        RalmerexSmile wink = smile(category("faces"), "faces_wink");
        // The stored local path is the file's absolute path.
        assertEquals(new File(pack, "wink.png").getAbsolutePath(), wink.getLocalPath());

        cats.findViewById(R.id.downloadBtn).performClick();
        // The toast is read straight after the tap with no wait, so the refusal has to happen on
        // the tap itself.
        assertEquals(string(R.string.subscribe_first), ShadowToast.getTextOfLatestToast());
        assertFalse(new File(RalmerexApp.globalContext.getFilesDir(), "smiles/cats").exists());

        // A second tap on an installed pack uninstalls it.
        faces.findViewById(R.id.downloadBtn).performClick();
        assertFalse(pack.exists());
        // The downloaded zip is removed along with the unpacked folder.
        assertFalse(new File(RalmerexApp.globalContext.getFilesDir(), "smiles/faces.zip").exists());
        assertFalse(category("faces").isDownloaded());
        assertEquals(string(R.string.download), text(faces, R.id.downloadTv));
    }

    @Test
    public void aDownloadedPackShowsInTheChatKeyboardAndItsSmilesGoOutAsSmileMessages() throws Exception {
        Fragment market = openMarket("keyboarder");
        // A second account connected to the server's socket, which receives what the app sends to
        // it.
        OtherUser friend = new OtherUser(server.getSocketUrl(), "friend");
        tapCard(market, 2);
        Fragment smiles = shown("smiles");
        waitUntil("the packs", () -> packs(smiles).getChildCount() == 3);
        packs(smiles).getChildAt(0).findViewById(R.id.downloadBtn).performClick();
        waitUntil("the download", () -> category("faces").isDownloaded());

        // A chat opened with the friend, as the friend's profile opens it.
        Intent intent = new Intent(root, ChatActivityContainer.class).putExtra("user_uid", friend.uid());
        ChatActivityContainer chat = Robolectric.buildActivity(ChatActivityContainer.class, intent).setup().get();
        // The keyboard shows one button per downloaded pack, so the single "faces" pack gives a
        // count of 1.
        waitUntil("the keyboard's packs", () -> {
            RecyclerView buttons = (RecyclerView) chat.findViewById(R.id.btnsContainer);
            return buttons != null && buttons.getAdapter() != null && buttons.getAdapter().getItemCount() == 1;
        });
        RecyclerView grid = (RecyclerView) chat.findViewById(R.id.smileKeyboardView).findViewById(R.id.recyclerView);
        // The faces pack fills the keyboard grid with 6 smiles, and the hint text is hidden.
        assertEquals(6, grid.getAdapter().getItemCount());
        assertEquals(View.GONE, chat.findViewById(R.id.smilesDesc).getVisibility());
        // Measuring and laying out the grid makes the RecyclerView create its child views; without
        // this, getChildAt would find none to click.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1000);
        // The second cell is the one expected to send "faces_wink".
        grid.getChildAt(1).performClick();

        // Skips notification envelopes that carry no chat message.
        BaseRalmerex notice = friend.await(Code.GET_NOTIFICATIONS_RESPONSE, e -> message(e) != null);
        ChatMsg msg = message(notice);
        assertEquals(MsgType.SMILE, msg.getType());
        assertEquals("faces_wink", msg.getContent());
        friend.close();
    }

    /** The chat message a notification envelope carries, or null. */
    private static ChatMsg message(BaseRalmerex envelope) {
        // Returns the first MESSAGE notification's message, and null when there is none; parse
        // failures are rethrown unchecked so that the method can be called from the lambda.
        try {
            for (GetNotificationsResponse.Notification n : GetNotificationsResponse.parseFrom(envelope.getMessageData()).getNotificationsList())
                if (n.getType() == GetNotificationsResponse.NotificationType.MESSAGE)
                    return MessageNotification.parseFrom(n.getContent()).getMsg();
            return null;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    static ViewGroup packs(Fragment smiles) {
        return (ViewGroup) smiles.getView().findViewById(R.id.smilesCategoriesParent);
    }

    /**
     * Throws an AssertionError naming the uid, so a missing category fails the test instead of
     * returning null.
     */
    static RalmerexSmileCategory category(String uid) {
        for (RalmerexSmileCategory c : RealmHelper.getSmileCategories())
            if (c.getUid().equals(uid))
                return c;
        throw new AssertionError("no category " + uid);
    }

    /**
     * Same lookup as category, but over the category's smiles.
     */
    static RalmerexSmile smile(RalmerexSmileCategory category, String uid) {
        for (RalmerexSmile s : category.getRalmerexSmiles())
            if (s.getUid().equals(uid))
                return s;
        throw new AssertionError("no smile " + uid);
    }
}
