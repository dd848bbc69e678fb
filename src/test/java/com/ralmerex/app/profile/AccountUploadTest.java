/*
 * Exercises the two image paths of the account screen. For the avatar, the picked file goes to
 * AvatarCropActivity, which starts a cropper of its own and passes the cropped file back as its
 * result. For the wallpaper, the picked file is uploaded and then applied, after which the server
 * and the cache must agree. pick plays the gallery by answering the pick intent the root started,
 * so it must run right after the tap that opens the chooser dialog.
 */
package com.ralmerex.app.profile;

import static com.ralmerex.app.profile.AccountTest.onServer;
import static com.ralmerex.app.profile.AccountTest.openAccount;
import static com.ralmerex.app.profile.AccountTest.pressDialogButton;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.ralmerex.app.OtherUser;
import com.ralmerex.app.R;
import com.ralmerex.app.RalmerexApp;
import com.ralmerex.app.ServerTest;
import com.ralmerex.app.ui.profile.settings.AccountFragment;
import com.ralmerex.app.ui.profile.settings.AvatarCropActivity;
import com.ralmerex.app.ui.root.RootActivity;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/** Native graphics: the crop screen shows the cropped file through ImageView.setImageURI. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountUploadTest extends ServerTest {

    /** Picks the file in the gallery the account screen opened. */
    static void pick(RootActivity root, File file) {
        // button2 of the chooser leads to the gallery; the root's next result-expecting intent
        // must then be a pick, or the assertion fails before any result is delivered.
        pressDialogButton(com.gitonway.lee.niftymodaldialogeffects.lib.R.id.button2);
        ShadowActivity.IntentForResult gallery = shadowOf(root).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        shadowOf(root).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    @Test
    public void cropScreenHandsBackTheCroppedAvatar() throws Exception {
        RootActivity root = signedIn("painter");
        AccountFragment account = openAccount(root);
        account.getView().findViewById(R.id.avatarEditBtn).performClick();
        pick(root, picture("face.png", 400, 300));
        // After the pick the root starts the crop screen for a result, and that same intent is
        // used below to build the activity so it receives the same extras.
        ShadowActivity.IntentForResult toCrop = shadowOf(root).getNextStartedActivityForResult();
        assertEquals(AvatarCropActivity.class.getName(), toCrop.intent.getComponent().getClassName());

        // setup runs the crop screen up to resumed, and during that it starts the cropper read on
        // the next line.
        AvatarCropActivity crop = Robolectric.buildActivity(AvatarCropActivity.class, toCrop.intent).setup().get();
        Intent cropper = shadowOf(crop).getNextStartedActivityForResult().intent;
        Uri cropped = Uri.fromFile(picture("cropped.png", 400, 300));
        // The cropper's output arrives as EXTRA_OUTPUT, while the crop screen must return it as
        // the data of its own result, as the last assertion checks.
        shadowOf(crop).receiveResult(cropper, Activity.RESULT_OK, new Intent().putExtra(MediaStore.EXTRA_OUTPUT, cropped));
        crop.findViewById(R.id.doneBtn).performClick();
        assertTrue(crop.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        assertEquals(cropped, shadowOf(crop).getResultIntent().getData());
    }

    @Test
    public void wallpaperIsUploadedAndApplied() throws Exception {
        OtherUser asker = new OtherUser(server.getSocketUrl(), "asker");
        RootActivity root = signedIn("painter");
        String me = storedAuth().getUid();
        AccountFragment account = openAccount(root);
        account.getView().findViewById(R.id.wallpaperEditBtn).performClick();
        pick(root, picture("wall.png", 400, 300));
        // profileChanged only turns true once the upload has finished, so apply is not pressed
        // before there is something to apply.
        waitUntil("the wallpaper upload", () -> account.profileChanged);
        account.getView().findViewById(R.id.apply).performClick();

        // The server's background is empty until the apply arrives; once it is set, the cache must
        // hold the same value.
        waitUntil("the applied wallpaper", () -> !onServer(asker, me).getProfile().getBackground().isEmpty());
        assertEquals(onServer(asker, me).getProfile().getBackground(), RalmerexApp.cache.getMyProfile().getBackground());
        asker.close();
    }
}
