/*
 * Tests the top tab against the server, with extra accounts made as OtherUser: the New and Popular
 * post grids, the promotion tape with its countdown, and user search. Each test first prepares
 * server state through the other users, then starts alice with startRoot and reads the top
 * fragment's views. Results load asynchronously, so every check on loaded data waits with
 * waitUntil and does not assert at once.
 */
package com.ralmerex.app.posts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.ralmerex.app.OtherUser;
import com.ralmerex.app.R;
import com.ralmerex.app.db.wrappers.PostModel;
import com.ralmerex.app.ui.root.RootActivity;
import com.ralmerex.app.ui.top.TopFragment;
import com.ralmerex.app.ui.top.promotion.PromotionAdapter;
import com.ralmerex.app.ui.top.search.SearchFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import protos.generated.CodeProto.Code;
import protos.generated.LikePostRequestProto.LikePostRequest;

public class TopTest extends PostsServerTest {

    /**
     * Grid items are PostModel instances, so the helper casts them to read the text.
     */
    private static String text(GridView grid, int position) {
        return ((PostModel) grid.getAdapter().getItem(position)).getText();
    }

    @Test
    public void newShowsNewestFirstAndPopularMostLikedFirst() throws Exception {
        OtherUser bob = new OtherUser(server.getSocketUrl(), "bobby");
        String older = bob.post("older post");
        bob.post("newer post");
        OtherUser carol = new OtherUser(server.getSocketUrl(), "carol");
        // Only the older post gets a like, so New puts "newer post" first while Popular puts
        // "older post" first, with one like against none.
        carol.send(Code.LIKE_POST_REQUEST, LikePostRequest.newBuilder().setPostId(older).build());
        carol.await(Code.LIKE_POST_RESPONSE);

        RootActivity root = startRoot("alice");
        TopFragment top = fragment(root, "top");
        GridView grid = top.getView().findViewById(R.id.gridView);
        waitUntil("New", () -> grid.getAdapter().getCount() == 2);
        assertEquals("newer post", text(grid, 0));
        assertEquals("older post", text(grid, 1));

        top.getView().findViewById(R.id.popularContainer).performClick();
        // The grid is reused when the tab switches, so the wait also checks the order, because a
        // count of 2 alone would already match the New list.
        waitUntil("Popular", () -> grid.getAdapter().getCount() == 2 && "older post".equals(text(grid, 0)));
        assertEquals("newer post", text(grid, 1));
        bob.close();
        carol.close();
    }

    @Test
    public void promoTapeListsUsersAndCountsDown() throws Exception {
        OtherUser bob = new OtherUser(server.getSocketUrl(), "bobby");
        RootActivity root = startRoot("alice");
        TopFragment top = fragment(root, "top");
        top.getView().findViewById(R.id.promotionContainer).performClick();
        idle();
        com.marshalchen.ultimaterecyclerview.UltimateRecyclerView list = top.getView().findViewById(R.id.containerTop).findViewById(R.id.recyclerView);
        TextView timeLeft = top.getView().findViewById(R.id.timeLeftTv);
        // With alice and bob signed up, the tape is expected to hold two items.
        waitUntil("the tape", () -> ((PromotionAdapter) list.getAdapter()).getAdapterItemCount() == 2);
        // The text is first awaited in its hours form, then captured, and the second wait passes
        // only once the countdown has changed it, which shows that the timer keeps ticking.
        waitUntil("the countdown", () -> timeLeft.getText().toString().contains(root.getString(R.string.hours)));
        String first = timeLeft.getText().toString();
        waitUntil("a tick", () -> !timeLeft.getText().toString().equals(first));
        bob.close();
    }

    @Test
    public void searchShowsFoundUsersOrSaysNoneFound() throws Exception {
        OtherUser bob = new OtherUser(server.getSocketUrl(), "bobby");
        RootActivity root = startRoot("alice");
        TopFragment top = fragment(root, "top");
        EditText search = top.getView().findViewById(R.id.searchEt);

        search.setText("nobody");
        top.getView().findViewById(R.id.searchTv).performClick();
        // The toast text is compared as a literal string, not as a resource, so a change in that
        // string breaks this check.
        waitUntil("the toast", () -> "No users found".equals(ShadowToast.getTextOfLatestToast()));

        search.setText("BOB");
        top.getView().findViewById(R.id.searchTv).performClick();
        // The wait needs both the SearchFragment in containerTop and its view, because the view
        // stays null until the fragment has created it.
        waitUntil("the results", () -> top.getChildFragmentManager().findFragmentById(R.id.containerTop) instanceof SearchFragment
                && top.getChildFragmentManager().findFragmentById(R.id.containerTop).getView() != null);
        RecyclerView list = top.getChildFragmentManager().findFragmentById(R.id.containerTop).getView().findViewById(R.id.recyclerView);
        layout(list);
        assertEquals(1, list.getAdapter().getItemCount());
        // The uppercase query "BOB" must find the lowercase name "bobby", and after a search that
        // found someone the search field must be empty.
        assertEquals("bobby", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.userNameTv)).getText().toString());
        assertTrue(search.getText().toString().isEmpty());
        bob.close();
    }
}
