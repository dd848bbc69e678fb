/*
 * Gives gifts to another user's post from the gifts screen opened on the home row. openGifts waits
 * for the catalogue to fill its category rows, gift finds a gift by category and position, and
 * give clicks it and confirms. A free gift is stored on the post at once and reaches the author as
 * a GIFT notice. Paid gifts spend coins until a give fails with the error dialog and no toast.
 */
package com.ralmerex.app.posts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.ralmerex.app.OtherUser;
import com.ralmerex.app.R;
import com.ralmerex.app.db.RealmHelper;
import com.ralmerex.app.ui.gifts.GiftsFragment;
import com.ralmerex.app.ui.root.RootActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import protos.generated.CodeProto.Code;
import protos.generated.GetNotificationsResponseProto.GetNotificationsResponse;
import protos.generated.GetNotificationsResponseProto.GetNotificationsResponse.NotificationType;

public class GiftsTest extends PostsServerTest {

    /** Opens the gifts screen from the home row of the other user's only post. */
    private GiftsFragment openGifts(OtherUser bob) throws Exception {
        RecyclerView home = homeFollowing("alice", bob, 1);
        RootActivity root = (RootActivity) home.getContext();
        touch(home.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.giftPlusIv));
        // The fragment tagged gifts appears after the touch, but its category rows are only added
        // once the catalogue loads, so both waits are needed before gift can index them.
        waitUntil("the gifts screen", () -> fragment(root, "gifts") != null && fragment(root, "gifts").getView() != null);
        waitUntil("the gift categories", () -> ((ViewGroup) fragment(root, "gifts").getView()
                .findViewById(R.id.giftsCategoriesParent)).getChildCount() > 0);
        return fragment(root, "gifts");
    }

    /** Category rows in catalogue order; each holds its gifts in order. */
    private static View gift(GiftsFragment gifts, int category, int index) {
        ViewGroup rows = gifts.getView().findViewById(R.id.giftsCategoriesParent);
        RecyclerView list = rows.getChildAt(category).findViewById(R.id.recyclerView);
        // Laying out the row's list creates holders for its gifts; index must be a laid-out
        // position.
        layout(list);
        return list.findViewHolderForAdapterPosition(index).itemView;
    }

    private static void give(View gift) {
        gift.performClick();
        clickInDialog(gift.getContext().getString(R.string.yes));
    }

    @Test
    public void freeGiftShowsAtOnceAndTellsTheAuthor() throws Exception {
        OtherUser bob = new OtherUser(server.getSocketUrl(), "bobby");
        String postId = bob.post("gift me");
        GiftsFragment gifts = openGifts(bob);
        ViewGroup rows = gifts.getView().findViewById(R.id.giftsCategoriesParent);
        assertEquals(2, rows.getChildCount());
        assertEquals("Love", ((android.widget.TextView) rows.getChildAt(0).findViewById(R.id.categoryNameTv)).getText().toString());

        // The stored gift is checked right after give without any wait, so the first gift must be
        // added to the post synchronously.
        give(gift(gifts, 0, 0));
        assertEquals(1, RealmHelper.getPost(postId).getRalmerexGifts().size());
        assertEquals("heart", RealmHelper.getPost(postId).getRalmerexGifts().get(0).getUid());
        GetNotificationsResponse n = GetNotificationsResponse.parseFrom(bob.await(Code.GET_NOTIFICATIONS_RESPONSE).getMessageData());
        assertEquals(NotificationType.GIFT, n.getNotifications(0).getType());
        bob.close();
    }

    @Test
    public void paidGiftsGoThroughUntilTheCoinsRunOutThenTheDialogShows() throws Exception {
        OtherUser bob = new OtherUser(server.getSocketUrl(), "bobby");
        bob.post("gift me more");
        GiftsFragment gifts = openGifts(bob);
        String given = gifts.getString(R.string.gift_given);
        // Worked numbers: each ring costs 50 of the 100 coins, so two gives succeed and leave 0.
        // Resetting the toast each time makes the wait see this give's toast, not the previous
        // one.
        for (int i = 0; i < 2; i++) {
            ShadowToast.reset();
            give(gift(gifts, 0, 2)); // the ring, 50 of the 100 coins
            waitUntil("the gift given", () -> given.equals(ShadowToast.getTextOfLatestToast()));
        }
        ShadowToast.reset();
        // The third give cannot be paid: the error dialog must show and no toast may be raised,
        // hence the reset just before it.
        give(gift(gifts, 0, 2));
        String body = gifts.getString(R.string.give_gift_error_body);
        waitUntil("the not-enough-coins dialog", () -> withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), body) != null
                && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        bob.close();
    }
}
