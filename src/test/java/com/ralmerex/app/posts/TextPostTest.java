/*
 * Tests text posts end to end against the server: sharing a post and finding it in storage, the
 * home feed, the profile grid and the New grid of the top tab. A second test covers the minimum
 * length check and the font screen being refused without VIP. A third buys VIP, picks a font in
 * PostTextFontActivity and checks that it reaches the preview and the feed. Each test begins with
 * startRoot and openTextPost and ends compose with backToRoot, which feeds RootActivity the result
 * of the activity it started.
 */
package com.ralmerex.app.posts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.ralmerex.app.R;
import com.ralmerex.app.RalmerexApp;
import com.ralmerex.app.api.request.ApiBuyVipRequest;
import com.ralmerex.app.auth.LogInTest;
import com.ralmerex.app.db.RealmHelper;
import com.ralmerex.app.db.model.RalmerexPost;
import com.ralmerex.app.db.wrappers.PostModel;
import com.ralmerex.app.ui.home.AddMediaFragment;
import com.ralmerex.app.ui.post.PostTextActivity;
import com.ralmerex.app.ui.post.PostTextFontActivity;
import com.ralmerex.app.ui.root.RootActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class TextPostTest extends PostsServerTest {

    @Test
    public void textPostShowsInHomeProfileAndNewOnceDelivered() {
        RootActivity root = startRoot("alice");
        PostTextActivity compose = openTextPost(root);
        ((EditText) compose.findViewById(R.id.textPreviewEt)).setText("first words");
        compose.findViewById(R.id.shareBtn).performClick();
        // Finishing right after share shows that the text was accepted; the refused case below
        // checks the opposite.
        assertTrue(compose.isFinishing());
        backToRoot(Activity.RESULT_OK, null);

        String me = RalmerexApp.cache.getMyProfile().getUid();
        // The stored post counts as delivered once its post uid differs from its temp id, so the
        // wait polls the first profile post until the server's uid replaces the temporary one.
        waitUntil("the delivered post", () -> {
            RalmerexPost p = RealmHelper.getProfilePosts(me).getRalmerexPosts().get(0);
            return !p.getPostUid().equals(p.getTempId());
        });
        RalmerexPost stored = RealmHelper.getProfilePosts(me).getRalmerexPosts().get(0);
        assertEquals("first words", stored.getText());
        idle();

        RecyclerView home = ((Fragment) fragment(root, "home")).getView().findViewById(R.id.recyclerView);
        assertTrue(((Fragment) fragment(root, "home")).isVisible());
        layout(home);
        // Two items are the new post plus one extra row at position 0, so the post itself is at
        // position 1.
        assertEquals(2, home.getAdapter().getItemCount());
        assertEquals("first words", ((TextView) home.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.feedTv)).getText().toString());

        root.findViewById(R.id.profileLl).performClick();
        idle();
        GridView profile = ((Fragment) fragment(root, "profile")).getView().findViewById(R.id.gridView);
        waitUntil("the profile grid", () -> profile.getAdapter().getCount() > 3);
        root.findViewById(R.id.topLl).performClick();
        idle();
        GridView fresh = ((Fragment) fragment(root, "top")).getView().findViewById(R.id.gridView);
        // The New grid must hold exactly this post, matched by the delivered uid and not by its
        // text.
        waitUntil("New", () -> fresh.getAdapter().getCount() == 1
                && ((PostModel) fresh.getAdapter().getItem(0)).getPostUid().equals(stored.getPostUid()));
    }

    @Test
    public void textShorterThanTwoIsRefusedAndFontsNeedVip() {
        RootActivity root = startRoot("alice");
        PostTextActivity compose = openTextPost(root);
        ((EditText) compose.findViewById(R.id.textPreviewEt)).setText("a");
        compose.findViewById(R.id.shareBtn).performClick();
        assertFalse(compose.isFinishing());
        assertEquals(compose.getString(R.string.text_post_minimum_length), ShadowToast.getTextOfLatestToast());

        compose.findViewById(R.id.fontsBtn).performClick();
        assertEquals(compose.getString(R.string.subscribe_first), ShadowToast.getTextOfLatestToast());
        // Drains every started intent so that no launch of the font screen can slip past the
        // check.
        for (android.content.Intent started; (started = shadowOf(compose).getNextStartedActivity()) != null; )
            assertNotEquals(PostTextFontActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void aVipSeesTheSavoyeFontInItsRowThePreviewAndTheFeed() {
        RootActivity root = startRoot("vera");
        new ApiBuyVipRequest().processRequest(new Object[]{"ralmerex_product_vip_0", ""});
        // Buying is asynchronous, so the test waits for the cached profile to report vip 1 before
        // it opens compose.
        waitUntil("the free VIP day", () -> RalmerexApp.cache.getMyProfile().getVip() == 1);
        PostTextActivity compose = openTextPost(root);
        compose.findViewById(R.id.fontsBtn).performClick();
        // The started intent is kept so that the result below can be delivered against that same
        // request.
        Intent request = LogInTest.started(PostTextFontActivity.class);
        RecyclerView fonts = Robolectric.buildActivity(PostTextFontActivity.class, request).setup().get().findViewById(R.id.recyclerView);
        // Instead of scrolling, the test binds position 29 directly into a holder of view type 0,
        // and the assertion below shows that this row selects SavoyeLetPlain.
        RecyclerView.ViewHolder row = fonts.getAdapter().createViewHolder(fonts, 0);
        fonts.getAdapter().bindViewHolder(row, 29);
        assertNotEquals(Typeface.SANS_SERIF, ((TextView) row.itemView.findViewById(R.id.englishTv)).getTypeface());
        row.itemView.findViewById(R.id.textContainer).performClick();
        // The fontType field is static on PostTextActivity, so the choice made in the font screen
        // is visible there before any result is returned.
        assertEquals(PostTextFontActivity.FontType.SavoyeLetPlain, PostTextActivity.fontType);

        TextView preview = compose.findViewById(R.id.textPreviewEt);
        Typeface before = preview.getTypeface();
        // The preview's typeface must change only once the font screen's OK result arrives, which
        // is why it is read before the result is delivered.
        shadowOf(compose).receiveResult(request, Activity.RESULT_OK, null);
        assertNotEquals(before, preview.getTypeface());

        preview.setText("in that font");
        compose.findViewById(R.id.shareBtn).performClick();
        backToRoot(Activity.RESULT_OK, null);
        RecyclerView home = ((Fragment) fragment(root, "home")).getView().findViewById(R.id.recyclerView);
        layout(home);
        TextView shown = home.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.feedTv);
        assertEquals("in that font", shown.getText().toString());
        // The feed row must keep the chosen font, not fall back to the default sans serif.
        assertNotEquals(Typeface.SANS_SERIF, shown.getTypeface());
    }
}
