package com.ralmerex.app.profile;

import static com.ralmerex.app.profile.FollowTest.openLoggedIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralmerex.app.OtherUser;
import com.ralmerex.app.R;
import com.ralmerex.app.ServerTest;
import com.ralmerex.app.ui.chat.ChatActivityContainer;
import com.ralmerex.app.ui.profile.settings.HelpFragment;
import com.ralmerex.app.ui.profile.settings.ProfileSettingsFragment;
import com.ralmerex.app.ui.profile.settings.Wallpaper.WallpaperFragment;
import com.ralmerex.app.ui.root.RootActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import de.greenrobot.event.EventBus;

/**
 * Nothing in the first commit opens these screens; the root opens any screen through the event its
 * tabs post for inner screens, which is how they are opened here.
 */
public class SettingsScreensTest extends ServerTest {

    static Fragment openInner(RootActivity root, String tag, Class<? extends Fragment> screen) {
        EventBus.getDefault().post(new RootActivity.ShowInnerFragmentEvent(tag, screen));
        waitUntil("the " + tag + " screen", () -> root.getSupportFragmentManager().findFragmentByTag(tag) != null
                && root.getSupportFragmentManager().findFragmentByTag(tag).getView() != null);
        return root.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void chosenWallpaperBecomesTheChatBackground() throws Exception {
        OtherUser friend = new OtherUser(server.getSocketUrl(), "friend");
        RootActivity root = openLoggedIn("decorator");
        Fragment wallpapers = openInner(root, "wallpaper", WallpaperFragment.class);
        GridView grid = wallpapers.getView().findViewById(R.id.photosGv);
        waitUntil("the thumbnails", () -> grid.getChildCount() > 3);
        assertEquals(15, grid.getAdapter().getCount());
        grid.performItemClick(grid.getChildAt(3), 3, 3);
        Dialog preview = ShadowDialog.getLatestDialog();
        preview.findViewById(R.id.useWallpaperBtn).performClick();

        ChatActivityContainer chat = Robolectric.buildActivity(ChatActivityContainer.class,
                new Intent().putExtra("user_uid", friend.uid())).setup().get();
        waitUntil("the chat screen", () -> chat.findViewById(R.id.chatBgIv) != null);
        ImageView background = chat.findViewById(R.id.chatBgIv);
        assertEquals(R.drawable.w4f, shadowOf(background.getDrawable()).getCreatedFromResId());
        friend.close();
    }

    @Test
    public void settingsListAndHelpOpenFromTheRoot() {
        RootActivity root = openLoggedIn("reader");
        Fragment settings = openInner(root, "settings", ProfileSettingsFragment.class);
        ViewGroup cards = settings.getView().findViewById(R.id.container);
        assertEquals(7, cards.getChildCount());
        assertEquals("HELP", ((TextView) cards.getChildAt(4).findViewById(R.id.cardTv)).getText().toString());

        Fragment help = openInner(root, "help", HelpFragment.class);
        help.getView().findViewById(R.id.termsContainer).performClick();
        assertEquals("TERMS & CONDITIONS", ShadowToast.getTextOfLatestToast());
    }
}
