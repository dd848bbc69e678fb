/*
 * Drives the signed-in root activity through the profile tab's settings list and the screens its
 * cards open, checking each card by its label before clicking it by index. Every test starts with
 * openSettings, which hands back the settings fragment's card container. Cards are then clicked by
 * position (0 account, 2 personalization, 4 help). back has to unwind screens in the reverse of
 * the order they were opened, because each call asserts that the named fragment tag has left the
 * fragment manager. The wallpaper test checks that a choice made in settings reaches a chat
 * activity built separately afterwards.
 */
package com.ralmerex.app.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralmerex.app.OtherUser;
import com.ralmerex.app.R;
import com.ralmerex.app.ServerTest;
import com.ralmerex.app.ui.chat.ChatActivityContainer;
import com.ralmerex.app.ui.root.RootActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The settings list from the own profile's settings icon, and the screens its cards open. */
public class SettingsScreensTest extends ServerTest {

    /** Taps the settings icon of the profile tab's header; returns the settings list's cards. */
    static ViewGroup openSettings(RootActivity root) {
        root.findViewById(R.id.profileLl).performClick();
        Fragment profile = root.getSupportFragmentManager().findFragmentByTag("profile");
        // The profile fragment's view and its settings icon may not exist or be visible straight
        // after the tab click, so a click made now could hit a null view.
        waitUntil("the settings icon", () -> profile.getView() != null && profile.getView().findViewById(R.id.settingsIv) != null
                && profile.getView().findViewById(R.id.settingsIv).getVisibility() == View.VISIBLE);
        profile.getView().findViewById(R.id.settingsIv).performClick();
        return shown(root, "settings").getView().findViewById(R.id.container);
    }

    /**
     * Presses back and asserts that the fragment under the tag gone has left the fragment manager.
     */
    static void back(RootActivity root, String gone) {
        root.onBackPressed();
        // The pop is queued on the main looper; without draining it, findFragmentByTag would still
        // find the fragment and the assertion would fail.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(gone + " is closed", root.getSupportFragmentManager().findFragmentByTag(gone));
    }

    @Test
    public void chosenWallpaperBecomesTheChatBackground() throws Exception {
        // A second user on the test server; its uid becomes the chat partner whose chat screen
        // shows the background, and it is closed at the end.
        OtherUser friend = new OtherUser(server.getSocketUrl(), "friend");
        RootActivity root = signedIn("decorator");
        ViewGroup cards = openSettings(root);
        // Checking the label before the click makes a reordered list fail here rather than open
        // the wrong screen.
        assertEquals("PERSONALIZATION", ((TextView) cards.getChildAt(2).findViewById(R.id.cardTv)).getText().toString());
        cards.getChildAt(2).performClick();
        GridView grid = shown(root, "wallpaper").getView().findViewById(R.id.photosGv);
        // The grid creates its children lazily, and performItemClick below needs the child at
        // index 3 to exist.
        waitUntil("the thumbnails", () -> grid.getChildCount() > 3);
        assertEquals(15, grid.getAdapter().getCount());
        // Picks the fourth of the 15 thumbnails; the chat background is expected to come from
        // R.drawable.w4f.
        grid.performItemClick(grid.getChildAt(3), 3, 3);
        Dialog preview = ShadowDialog.getLatestDialog();
        preview.findViewById(R.id.useWallpaperBtn).performClick();

        ChatActivityContainer chat = Robolectric.buildActivity(ChatActivityContainer.class,
                new Intent().putExtra("user_uid", friend.uid())).setup().get();
        waitUntil("the chat screen", () -> chat.findViewById(R.id.chatBgIv) != null);
        ImageView background = chat.findViewById(R.id.chatBgIv);
        // getCreatedFromResId tells which drawable resource the background image view was given.
        assertEquals(R.drawable.w4f, shadowOf(background.getDrawable()).getCreatedFromResId());
        friend.close();
    }

    @Test
    public void helpAndAccountOpenFromTheCardsAndBackLeadsToTheProfileTab() {
        RootActivity root = signedIn("reader");
        ViewGroup cards = openSettings(root);
        assertEquals(7, cards.getChildCount());
        assertEquals("HELP", ((TextView) cards.getChildAt(4).findViewById(R.id.cardTv)).getText().toString());
        cards.getChildAt(4).performClick();
        shown(root, "help").getView().findViewById(R.id.termsContainer).performClick();
        assertEquals("TERMS & CONDITIONS", ShadowToast.getTextOfLatestToast());
        back(root, "help");

        assertEquals("ACCOUNT", ((TextView) cards.getChildAt(0).findViewById(R.id.cardTv)).getText().toString());
        cards.getChildAt(0).performClick();
        shown(root, "account");
        back(root, "account");
        // The settings fragment is still present after account closes, so account was opened on
        // top of it.
        shown(root, "settings");
        back(root, "settings");
        View toolbar = root.findViewById(R.id.toolbar_actionbar);
        // After settings closes, the toolbar is back in the profile tab's state: the name is shown
        // and the back button is gone.
        assertEquals(View.VISIBLE, toolbar.findViewById(R.id.profileNameContainerLl).getVisibility());
        assertEquals(View.GONE, toolbar.findViewById(R.id.backBtn).getVisibility());
    }
}
