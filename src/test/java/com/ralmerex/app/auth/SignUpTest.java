/*
 * Drives sign-up from the splash through the login screen to registration against the per-test
 * server, then checks what the registration reply leaves in the local store. The avatar tests play
 * the camera app, the media provider and the crop library themselves. They register an intent
 * filter, install MediaScanner, write a picture with javax.imageio wherever a screen asked for
 * output, and deliver each result by hand. The uploaded bytes are then read back from the server's
 * file store. The input checks fill the fields, click and read the latest toast or dialog, and
 * must leave nothing stored and no screen started.
 */
package com.ralmerex.app.auth;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.ralmerex.app.OtherUser;
import com.ralmerex.app.R;
import com.ralmerex.app.ServerTest;
import com.ralmerex.app.db.RealmHelper;
import com.ralmerex.app.db.model.RalmerexProfile;
import com.ralmerex.app.network.WebSocket;
import com.ralmerex.app.ui.SplashActivity;
import com.ralmerex.app.ui.auth.LoginActivity;
import com.ralmerex.app.ui.auth.RegistrationActivity;
import com.ralmerex.app.ui.auth.TermsAndCondsActivity;
import com.ralmerex.app.ui.profile.settings.AvatarCropActivity;
import com.ralmerex.app.ui.root.RootActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.realm.Realm;

/** Job 2: sign up through the registration screen, with and without an avatar, and its checks. */
public class SignUpTest extends ServerTest {

    /** Waits for the app's socket on its own threads, without moving the main looper's clock. */
    static void waitForSocket() {
        // Unlike ServerTest.waitUntil, this only sleeps and never idles the main looper, so
        // nothing the main thread has queued runs in the meantime. Its limit is 15 seconds against
        // waitUntil's 60.
        long end = System.currentTimeMillis() + 15000;
        while (!WebSocket.getInstance().isConnected()) {
            if (System.currentTimeMillis() > end)
                fail("Timed out waiting for the socket");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** The message of the dialog shown last (DialogHelper's dialogs). */
    static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails with "a dialog" when none has been shown since the last ShadowDialog.reset. The
        // cast expects the dialog to hold a TextView with the id message.
        assertNotNull("a dialog", dialog);
        return ((TextView) dialog.findViewById(R.id.message)).getText().toString();
    }

    static String text(int res) {
        return RuntimeEnvironment.getApplication().getString(res);
    }

    static RalmerexProfile storedProfile(String uid) {
        Realm realm = Realm.getDefaultInstance();
        try {
            return RealmHelper.getProfile(realm, uid);
        } finally {
            realm.close();
        }
    }

    /** Splash > login > registration, as the app goes there with nothing stored. */
    static RegistrationActivity openRegistration() {
        SplashActivity splash = StartJobTest.splashAfterPause();
        LoginActivity login = follow(splash, LoginActivity.class);
        login.findViewById(R.id.registrationBtn).performClick();
        return follow(login, RegistrationActivity.class);
    }

    static void fill(Activity screen, String name, String phone, boolean terms) {
        ((EditText) screen.findViewById(R.id.nameEt)).setText(name);
        ((EditText) screen.findViewById(R.id.phoneEt)).setText(phone);
        ((CheckBox) screen.findViewById(R.id.termsCheckBox)).setChecked(terms);
    }

    static File picture(File file) throws Exception {
        // Makes a 400 by 300 RGB image with one red pixel at (10, 10) and writes it as JPEG
        // through desktop javax.imageio rather than Android's Bitmap. mkdirs comes first because
        // the path the app asks for may sit in a folder not yet made.
        BufferedImage image = new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB);
        image.setRGB(10, 10, 0xff0000);
        file.getParentFile().mkdirs();
        ImageIO.write(image, "jpg", file);
        return file;
    }

    /**
     * The media scanner that the platform asks about a file handed to the camera (the app targets
     * SDK 22): it hands the file back as it is.
     */
    public static class MediaScanner extends ContentProvider {
        /**
         * The platform passes the file path as arg and gets the same file's Uri back under
         * EXTRA_STREAM. Every other operation answers null or 0.
         */
        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(arg)));
            return out;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void signUpStoresTheAccountAndOpensRoot() {
        RegistrationActivity registration = openRegistration();
        // The terms link must open TermsAndCondsActivity. follow consumes that intent, and later
        // lookups pass over non-matching intents anyway.
        registration.findViewById(R.id.termsTv).performClick();
        follow(registration, TermsAndCondsActivity.class);

        fill(registration, "newbie", "+15550123", true);
        registration.findViewById(R.id.registerBtn).performClick();
        // peek leaves the intent queued, so the follow at the end still finds the root start. The
        // profile read in between is what the registration reply stored.
        waitUntil("the root screen", () -> shadowOf(registration).peekNextStartedActivity() != null);
        assertEquals("newbie", storedAuth().getLogin());
        // The catalogue starts an account with 100 coins and no keys (the root screen logs in
        // again, so this is what the registration reply stored).
        RalmerexProfile profile = storedProfile(storedAuth().getUid());
        assertEquals(100, profile.getNobbies());
        assertEquals(0, profile.getGold_keys());
        assertEquals(0, profile.getSilver_keys());
        follow(registration, RootActivity.class);
    }

    // The crop screen shows its picture from a file Uri, which only the native graphics decode.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void signUpWithACameraAvatarUploadsItAndSendsItsName() throws Exception {
        RegistrationActivity registration = openRegistration();
        // A camera app is there to take the picture.
        ComponentName cameraApp = new ComponentName("camera.app", "camera.app.Take");
        IntentFilter takes = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        takes.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(registration.getPackageManager()).addActivityIfNotPresent(cameraApp);
        shadowOf(registration.getPackageManager()).addIntentFilterForActivity(cameraApp, takes);
        Robolectric.setupContentProvider(MediaScanner.class, MediaStore.AUTHORITY);

        registration.findViewById(R.id.avatarIv).performClick();
        assertEquals(text(R.string.avatar_select), dialogMessage());
        // button1 of the avatar dialog chooses the camera, as the assertion on the started action
        // shows.
        ShadowDialog.getLatestDialog().findViewById(R.id.button1).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(registration).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri photo = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The picture is written to the app's EXTRA_OUTPUT path before RESULT_OK arrives with null
        // data, as a camera app would do it. The app then starts the crop screen for result.
        picture(new File(photo.getPath()));
        shadowOf(registration).receiveResult(camera.intent, Activity.RESULT_OK, null);

        ShadowActivity.IntentForResult toCrop = shadowOf(registration).getNextStartedActivityForResult();
        assertEquals(AvatarCropActivity.class.getName(), toCrop.intent.getComponent().getClassName());
        AvatarCropActivity crop = Robolectric.buildActivity(AvatarCropActivity.class, toCrop.intent).setup().get();
        // The crop library's screen writes the cropped picture where it was asked to.
        ShadowActivity.IntentForResult cropping = shadowOf(crop).getNextStartedActivityForResult();
        Uri cropped = cropping.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File croppedFile = picture(new File(cropped.getPath()));
        shadowOf(crop).receiveResult(cropping.intent, Activity.RESULT_OK, new Intent().putExtra(MediaStore.EXTRA_OUTPUT, cropped));
        // Done returns the cropped Uri as the result's data. That result is handed back to
        // registration as the crop screen's answer, which sets off the upload.
        crop.findViewById(R.id.doneBtn).performClick();
        Intent result = shadowOf(crop).getResultIntent();
        assertEquals(cropped, result.getData());
        shadowOf(registration).receiveResult(toCrop.intent, Activity.RESULT_OK, result);

        // The latest dialog right after the result is the upload's progress. Once it closes,
        // assertSame shows that no error dialog came after it.
        Dialog progress = ShadowDialog.getLatestDialog();
        waitUntil("the upload", () -> !progress.isShowing());
        assertSame("no upload error", progress, ShadowDialog.getLatestDialog());
        fill(registration, "pictured", "+15550124", true);
        // Intents started earlier, such as the camera and crop ones, may still be queued, so
        // clearing them lets the peek below see only what the register click starts.
        shadowOf(registration).clearNextStartedActivities();
        registration.findViewById(R.id.registerBtn).performClick();
        waitUntil("the root screen", () -> shadowOf(registration).peekNextStartedActivity() != null);
        String avatar = storedProfile(storedAuth().getUid()).getAvatar();
        assertNotNull(avatar);
        // The file store must serve, under the stored avatar key, exactly the bytes of the cropped
        // file, so the upload sent it unaltered.
        try (InputStream in = new URL(server.getFileStoreUrl() + avatar).openStream()) {
            assertArrayEquals(Files.readAllBytes(croppedFile.toPath()), in.readAllBytes());
        }
    }

    @Test
    public void aGalleryPictureGoesToTheCropScreen() throws Exception {
        RegistrationActivity registration = openRegistration();
        File picked = picture(new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.jpg"));
        registration.findViewById(R.id.avatarIv).performClick();
        // button2 picks the gallery. The picked file's Uri comes back as the result's data, and
        // its path must reach the crop screen as AVATAR_EXTRA_PARAM.
        ShadowDialog.getLatestDialog().findViewById(R.id.button2).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(registration).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        shadowOf(registration).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Intent toCrop = shadowOf(registration).getNextStartedActivityForResult().intent;
        assertEquals(picked.getPath(), toCrop.getStringExtra(AvatarCropActivity.AVATAR_EXTRA_PARAM));
    }

    @Test
    public void everyCheckShowsItsMessageAndSendsNothing() {
        RegistrationActivity registration = openRegistration();
        fill(registration, "newbie", "+15550123", false);
        registration.findViewById(R.id.registerBtn).performClick();
        // The terms box is tested first, with a valid name and phone, so its toast is the only one
        // possible.
        assertEquals(text(R.string.terms_n_conds_error), ShadowToast.getTextOfLatestToast());

        // A two-character name trips the minimum-length toast and a sixteen-character one the
        // too-long toast. Each assertion is labelled with the name, so a failing case shows which
        // one it was.
        String[][] cases = {
                {"ab", "+15550123", text(R.string.name_minimum_length)},
                {"abcdefghijklmnop", "+15550123", text(R.string.name_too_long)},
                {"newbie", "", text(R.string.enter_phone_dialog)}};
        for (String[] c : cases) {
            fill(registration, c[0], c[1], true);
            registration.findViewById(R.id.registerBtn).performClick();
            assertEquals(c[0], c[2], ShadowToast.getTextOfLatestToast());
        }
        // Each name puts two of "_" and "." next to each other. The reset makes dialogMessage fail
        // if this round shows no dialog, rather than reading the last round's.
        for (String name : new String[]{"ab_.c", "ab__c", "ab._c", "ab..c"}) {
            ShadowDialog.reset();
            fill(registration, name, "+15550123", true);
            registration.findViewById(R.id.registerBtn).performClick();
            assertEquals(name, text(R.string.registration_special_symbols_error), dialogMessage());
        }

        // A character outside [._a-zA-Z0-9] is refused as it is typed.
        EditText name = registration.findViewById(R.id.nameEt);
        name.setText("ok");
        // As with the login field, the appended "-x" is refused whole, "x" included, so the field
        // stays "ok".
        name.append("-x");
        assertEquals("ok", name.getText().toString());
        assertEquals(text(R.string.bad_user_login_input), dialogMessage());

        // Idling runs anything the clicks posted, before checking that none of them stored an
        // account or started a screen.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(storedAuth());
        assertNull(shadowOf(registration).peekNextStartedActivity());
    }

    @Test
    public void aTakenNameShowsTheErrorDialog() throws Exception {
        // The account is made as "taken" and the app tries "Taken", so the name clash is found
        // across letter case.
        new OtherUser(server.getSocketUrl(), "taken").close();
        RegistrationActivity registration = openRegistration();
        fill(registration, "Taken", "+15550123", true);
        // Reset just before the click, so the wait below ends only on the dialog this registration
        // brings.
        ShadowDialog.reset();
        registration.findViewById(R.id.registerBtn).performClick();
        waitUntil("the error dialog", () -> ShadowDialog.getLatestDialog() != null);
        assertEquals(text(R.string.user_name_exists), dialogMessage());
        assertNull(storedAuth());
    }
}
