/*
 * Drives a signed-in user's account settings screen through its views and checks the effects in
 * three places: the app cache, the fragment's change flags and toasts, and what the server returns
 * to a second connection. openAccount reaches the screen from the profile tab, and type fills its
 * fields. onServer reads a profile as another account, so server checks never depend on the app's
 * own cache. pressDialogButton acts on the most recent dialog, so it must come after the action
 * that opened that dialog.
 */
package com.ralmerex.app.profile;

import static com.ralmerex.app.profile.OwnProfileTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.ralmerex.app.OtherUser;
import com.ralmerex.app.R;
import com.ralmerex.app.RalmerexApp;
import com.ralmerex.app.ServerTest;
import com.ralmerex.app.ui.profile.ProfileFragment;
import com.ralmerex.app.ui.profile.settings.AccountFragment;
import com.ralmerex.app.ui.root.RootActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import protos.generated.CodeProto.Code;
import protos.generated.GetUserProfileRequestProto.GetUserProfileRequest;
import protos.generated.GetUserProfileResponseProto.GetUserProfileResponse;
import protos.generated.FullUserProfileProto.FullUserProfile;

public class AccountTest extends ServerTest {

    /**
     * Taps the profile tab and waits until the profile header is laid out, because the tap on the
     * left tab container can only land once it exists. It returns the fragment shown under the tag
     * "account".
     */
    static AccountFragment openAccount(RootActivity root) {
        root.findViewById(R.id.profileLl).performClick();
        ProfileFragment profile = (ProfileFragment) root.getSupportFragmentManager().findFragmentByTag("profile");
        waitUntil("the profile header", () -> profile.getView().findViewById(R.id.leftTabContainer) != null);
        profile.getView().findViewById(R.id.leftTabContainer).performClick();
        return (AccountFragment) shown(root, "account");
    }

    static void type(AccountFragment account, int id, String text) {
        ((EditText) account.getView().findViewById(id)).setText(text);
    }

    /**
     * Sends a profile request for uid over the asker's socket and blocks for the matching
     * response. Parse failures are rethrown unchecked, so the helper can also be called inside
     * waitUntil lambdas.
     */
    static FullUserProfile onServer(OtherUser asker, String uid) {
        asker.send(Code.GET_USER_PROFILE_REQUEST, GetUserProfileRequest.newBuilder().setUserid(uid).build());
        try {
            return GetUserProfileResponse.parseFrom(asker.await(Code.GET_USER_PROFILE_RESPONSE).getMessageData()).getFullProfile();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes Robolectric's latest dialog, so a button of an older dialog can't be reached once a
     * newer one has opened.
     */
    static void pressDialogButton(int button) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(button).performClick();
    }

    /**
     * Fills name, description, email and a ten-digit phone, then applies. profileChanged must be
     * false again afterwards, and the same values must show in the cache, on the server and on the
     * profile screen.
     */
    @Test
    public void editedAccountIsAppliedOnTheServerAndInTheProfile() throws Exception {
        OtherUser asker = new OtherUser(server.getSocketUrl(), "asker");
        RootActivity root = signedIn("editor");
        String me = storedAuth().getUid();
        AccountFragment account = openAccount(root);
        type(account, R.id.nameEt, "Ed Itor");
        type(account, R.id.descEt, "likes editing");
        type(account, R.id.emailEt, "ed@example.org");
        type(account, R.id.newCountryCodeEt, "44");
        type(account, R.id.newPhoneNumberEt, "7700900123");
        account.getView().findViewById(R.id.apply).performClick();

        // The description is the signal that the cache update landed; the name and email are then
        // checked once, without waiting.
        waitUntil("the updated cache", () -> "likes editing".equals(RalmerexApp.cache.getMyProfile().getDescription()));
        assertEquals("Ed Itor", RalmerexApp.cache.getMyProfile().getName());
        assertEquals("ed@example.org", RalmerexApp.cache.getMyProfile().getEmail());
        assertFalse(account.profileChanged);
        assertEquals(root.getString(R.string.profile_updated), ShadowToast.getTextOfLatestToast());
        FullUserProfile mine = onServer(asker, me);
        assertEquals("Ed Itor", mine.getProfile().getName());
        assertEquals("likes editing", mine.getDescription());
        ProfileFragment profile = (ProfileFragment) root.getSupportFragmentManager().findFragmentByTag("profile");
        // The profile fragment refreshes its description after the cache, so this is a wait rather
        // than an assertion.
        waitUntil("the profile's description", () -> text(profile, R.id.profileDescTv).equals("likes editing"));
        asker.close();
    }

    /**
     * Nine digits is one below the ten-digit minimum. The whole apply is refused: the name typed
     * alongside must not reach the server, the phone field is cleared and phoneChanged stays
     * false.
     */
    @Test
    public void aPhoneShorterThanTenDigitsIsRefusedAndNothingIsSent() throws Exception {
        OtherUser asker = new OtherUser(server.getSocketUrl(), "asker");
        RootActivity root = signedIn("editor");
        String me = storedAuth().getUid();
        AccountFragment account = openAccount(root);
        type(account, R.id.nameEt, "New Name");
        type(account, R.id.newPhoneNumberEt, "123456789");
        account.getView().findViewById(R.id.apply).performClick();

        assertEquals(root.getString(R.string.phone_too_short), ShadowToast.getTextOfLatestToast());
        assertEquals("", ((EditText) account.getView().findViewById(R.id.newPhoneNumberEt)).getText().toString());
        assertFalse(account.phoneChanged);
        // Compared with assertNotEquals because the starting name comes from signedIn rather than
        // from this test.
        assertNotEquals("New Name", onServer(asker, me).getProfile().getName());
        asker.close();
    }

    /**
     * Back with an unsaved name opens the save prompt. Both buttons close the screen, but button2
     * drops the change and button1 saves it; the test runs each path on a fresh screen.
     */
    @Test
    public void leavingWithUnsavedChangesAsksFirst() throws Exception {
        OtherUser asker = new OtherUser(server.getSocketUrl(), "asker");
        RootActivity root = signedIn("editor");
        String me = storedAuth().getUid();
        AccountFragment account = openAccount(root);
        type(account, R.id.nameEt, "Dropped Name");
        root.onBackPressed();
        assertEquals(root.getString(R.string.save_changes), ((TextView) ShadowDialog.getLatestDialog().findViewById(
                com.gitonway.lee.niftymodaldialogeffects.lib.R.id.message)).getText().toString());
        pressDialogButton(com.gitonway.lee.niftymodaldialogeffects.lib.R.id.button2);
        waitUntil("the account screen closed", () -> root.getSupportFragmentManager().findFragmentByTag("account") == null);
        assertNotEquals("Dropped Name", onServer(asker, me).getProfile().getName());

        // A new fragment instance is opened, so the edit from the discarded screen doesn't carry
        // over.
        AccountFragment again = openAccount(root);
        type(again, R.id.nameEt, "Kept Name");
        root.onBackPressed();
        pressDialogButton(com.gitonway.lee.niftymodaldialogeffects.lib.R.id.button1);
        waitUntil("the account screen closed after saving", () -> root.getSupportFragmentManager().findFragmentByTag("account") == null);
        assertEquals("Kept Name", onServer(asker, me).getProfile().getName());
        asker.close();
    }

    /**
     * The change-password button puts a new password in passwordTv and sets profileChanged, but
     * the stored auth record only takes it after apply.
     */
    @Test
    public void changedPasswordIsStoredAfterApply() {
        RootActivity root = signedIn("editor");
        String old = storedAuth().getPassword();
        AccountFragment account = openAccount(root);
        account.getView().findViewById(R.id.changePasswordBtn).performClick();
        TextView password = account.getView().findViewById(R.id.passwordTv);
        waitUntil("the new password", () -> !password.getText().toString().equals(old));
        assertTrue(account.profileChanged);
        // Captured before apply so the final wait compares the stored password with the value that
        // was shown.
        String fresh = password.getText().toString();
        account.getView().findViewById(R.id.apply).performClick();
        waitUntil("the stored password", () -> fresh.equals(storedAuth().getPassword()));
    }
}
