/*
 * Lets the signed-in user edit the profile held in RalmerexApp.cache: name, description, email,
 * phone, password, avatar and wallpaper. onCreateView wires text watchers and buttons, then
 * reloadUserData fills the fields from the cache. Edits, image uploads and password changes set
 * profileChanged. Apply, or the save-on-leave dialog, calls updateProfile, which sends the fields
 * through ApiUpdateUserProfileRequest. Only when a ProfileUpdatedEvent arrives does updateCache
 * write the edited values into the cache and Realm, so the event listeners are registered only
 * between onStart and onStop.
 */
package com.ralmerex.app.ui.profile.settings;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.ralmerex.app.RalmerexApp;
import com.ralmerex.app.R;
import com.ralmerex.app.api.request.ApiChangePasswordRequest;
import com.ralmerex.app.api.request.ApiUpdateUserProfileRequest;
import com.ralmerex.app.db.RealmHelper;
import com.ralmerex.app.db.model.RalmerexProfile;
import com.ralmerex.app.ui.BaseActivity;
import com.ralmerex.app.ui.profile.ProfileFragment;
import com.ralmerex.app.ui.root.RootActivity;
import com.ralmerex.app.util.DialogHelper;
import com.ralmerex.app.util.Utils;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.IOException;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;

/**
 * Must be hosted by a RootActivity, which is also used as a BaseActivity: the image and upload
 * paths cast getActivity() to both.
 */
public class AccountFragment extends Fragment {

    private TextView currentPhoneNumberTv;
    private EditText newPhoneNumberEt;
    private EditText newCountryCodeEt;
    private EditText nameEt;
    private EditText descEt;
    private EditText emailEt;
    private TextView passwordTv;
    private ImageView avatarIv;
    private ImageView wallpaperIv;
    /**
     * Password from the auth cache at the last reloadUserData; it is what the change-password
     * request receives.
     */
    private String localPassword;

    // For avatar and background uploading
    public static int SELECT_AVATAR_REQUEST_CAMERA = 1;
    /**
     * Codes 1 to 4 tell onActivityResult which picker answered; a successful result with any code
     * other than 1, 2 or 5 is handled as a wallpaper pick.
     */
    public static int SELECT_AVATAR_REQUEST_GALLERY = 2;
    public static int SELECT_BACKGROUND_REQUEST_CAMERA = 3;
    public static int SELECT_BACKGROUND_REQUEST_GALLERY = 4;
    /**
     * Request code of the crop screen started after an avatar pick; its result, not the pick
     * itself, triggers the avatar upload.
     */
    public static int CROP_AVATAR = 5;

    // Profile data
    private String uploadedAvatarUrl;
    /**
     * Both start as the cached avatar and background names in reloadUserData and are replaced by
     * the generated file names after a successful upload; updateProfile sends them and updateCache
     * stores them.
     */
    private String uploadedWallpaperUrl;

    // Cache
    private String cachedAvatarPath;
    /**
     * After updateCache succeeds, each non-empty path is deleted from disk and cleared;
     * cachedAvatarPath holds the cropped file that was uploaded.
     */
    private String cachedBackgroundPath;

    private static final String TAG = "AccountFragment";
    /**
     * Pending-edit flag set by the watchers, a long enough phone number, uploads and password
     * changes; cleared only by a ProfileUpdatedEvent or by choosing not to save on leave.
     */
    public boolean profileChanged = false;
    /**
     * True only after Apply saw a new number of at least 10 characters; updateCache writes a phone
     * number only while it is set.
     */
    public boolean phoneChanged = false;
    /**
     * Set when the user chose to save on leaving, so the ProfileUpdatedEvent handler also
     * navigates back.
     */
    private boolean leaveScreen = false;

    /**
     * Dialog shown by updateProfile; the updateCache callbacks dismiss it and reset it to null.
     */
    private ProgressDialog pd;
    /**
     * Passed to libphonenumber as the region for the default country code and for parsing the new
     * number.
     */
    private final String locale = Utils.getLocale();

    public static AccountFragment newInstance() {
        return new AccountFragment();
    }

    /**
     * Finds the views, attaches the listeners, and only then loads the cached data, so the
     * watchers also see that initial setText.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View convertView = inflater.inflate(R.layout.fragment_settings_account, container, false);

        View applyBtn = convertView.findViewById(R.id.apply);
        View changeAvatarBtn = convertView.findViewById(R.id.avatarEditBtn);
        avatarIv = (ImageView) convertView.findViewById(R.id.avatarIv);
        View changeBackgroundBtn = convertView.findViewById(R.id.wallpaperEditBtn);
        wallpaperIv = (ImageView) convertView.findViewById(R.id.wallpaperIv);
        nameEt = (EditText) convertView.findViewById(R.id.nameEt);
        descEt = (EditText) convertView.findViewById(R.id.descEt);
        passwordTv = (TextView) convertView.findViewById(R.id.passwordTv);
        View changePasswordBtn = convertView.findViewById(R.id.changePasswordBtn);
        currentPhoneNumberTv = (TextView) convertView.findViewById(R.id.currentPhoneNumberTv);
        newCountryCodeEt = (EditText) convertView.findViewById(R.id.newCountryCodeEt);
        newPhoneNumberEt = (EditText) convertView.findViewById(R.id.newPhoneNumberEt);
        emailEt = (EditText) convertView.findViewById(R.id.emailEt);

        nameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s != null) {
                    // A null cached name counts as different from any text; the other watchers
                    // compare against nullToEmpty instead.
                    if (RalmerexApp.cache.getMyProfile().getName() == null || !RalmerexApp.cache.getMyProfile().getName().equals(s.toString())) {
                        profileChanged = true;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        descEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s != null) {
                    // nullToEmpty makes an empty field equal to a missing description, so loading
                    // the cache in reloadUserData does not flag a change; the email watcher below
                    // works the same way.
                    if (!Utils.nullToEmpty(RalmerexApp.cache.getMyProfile().getDescription()).equals(s.toString())) {
                        profileChanged = true;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        newPhoneNumberEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        emailEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s != null) {
                    if (!Utils.nullToEmpty(RalmerexApp.cache.getMyProfile().getEmail()).equals(s.toString())) {
                        profileChanged = true;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        applyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean error = false;
                // An empty field means keep the current number; e.g. "55512" (5 characters) is
                // rejected, the field is cleared and the saved number shown again, while
                // "5551234567" (10) marks both flags.
                if (newPhoneNumberEt.getText().toString().length() > 0) {
                    if (newPhoneNumberEt.getText().toString().length() < 10) {
                        error = true;
                        DialogHelper.showShortToast(R.string.phone_too_short);
                        newPhoneNumberEt.setText("");
                        currentPhoneNumberTv.setText(RalmerexApp.cache.getMyProfile().getPhone());
                        phoneChanged = false;
                    } else {
                        phoneChanged = true;
                        profileChanged = true;
                    }
                }

                // A rejected phone number blocks the whole update, even when other fields were
                // edited.
                if(profileChanged && !error) {
                    updateProfile();
                }
            }
        });

        changeAvatarBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first Runnable handles the camera choice and the second the gallery choice.
                DialogHelper.showDialog(getActivity(), getString(R.string.change_avatar), getString(R.string.take_photo), getString(R.string.camera), getString(R.string.gallery),
                new Runnable() {
                    @Override
                    public void run() {
                        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // Ensure that there's a camera activity to handle the intent
                        if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                            // Create the File where the photo should go
                            File photoFile = null;
                            try {
                                photoFile = ((BaseActivity) getActivity()).createImageFile();
                            } catch (IOException ex) {
                                ex.printStackTrace();
                            }
                            // Continue only if the File was successfully created
                            if (photoFile != null) {
                                // The counter rises only when an activity is really started; if no
                                // camera app exists or the file can't be created, nothing is
                                // launched and the counter is unchanged.
                                RalmerexApp.activityCount++;
                                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                                        Uri.fromFile(photoFile));
                                // The camera writes the photo to photoFile; onActivityResult reads
                                // its path from RootActivity.currentPhotoPath, not from the result
                                // Intent.
                                startActivityForResult(takePictureIntent, SELECT_AVATAR_REQUEST_CAMERA);
                            }
                        }
                    }
                },
                new Runnable() {

                    @Override
                    public void run() {
                        // Raised before leaving, matching the decrement in onActivityResult for
                        // this request code.
                        RalmerexApp.activityCount++;
                        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
                        photoPickerIntent.setType("image/*");
                        startActivityForResult(photoPickerIntent, SELECT_AVATAR_REQUEST_GALLERY);
                    }
                });
            }
        });

        changeBackgroundBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as the avatar dialog, but with the background request codes, so the
                // result skips the crop step.
                DialogHelper.showDialog(getActivity(), getString(R.string.change_wallpaper), getString(R.string.take_photo), getString(R.string.camera), getString(R.string.gallery),
                new Runnable() {
                    @Override
                    public void run() {
                        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // Ensure that there's a camera activity to handle the intent
                        if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                            // Create the File where the photo should go
                            File photoFile = null;
                            try {
                                photoFile = ((BaseActivity) getActivity()).createImageFile();
                            } catch (IOException ex) {
                                ex.printStackTrace();
                            }
                            // Continue only if the File was successfully created
                            if (photoFile != null) {
                                RalmerexApp.activityCount++;
                                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                                        Uri.fromFile(photoFile));
                                startActivityForResult(takePictureIntent, SELECT_BACKGROUND_REQUEST_CAMERA);
                            }
                        }
                    }
                },
                new Runnable() {
                    @Override
                    public void run() {
                        RalmerexApp.activityCount++;
                        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
                        photoPickerIntent.setType("image/*");
                        startActivityForResult(photoPickerIntent, SELECT_BACKGROUND_REQUEST_GALLERY);
                    }
                });
            }
        });

        changePasswordBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the password held at the last reload; the new one comes back through
                // onEvent(ChangePasswordEvent), which puts it in passwordTv for the next
                // updateProfile.
                ApiChangePasswordRequest request = new ApiChangePasswordRequest();
                request.processRequest(new Object[] { localPassword });
            }
        });

        // Resets the phone flag because the reload clears the new-number field.
        phoneChanged = false;
        reloadUserData();
        return convertView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The pickers raise the counter before leaving, so their results lower it, successful or
        // cancelled. The crop screen's own raise is lowered by the CROP_AVATAR result.
        if (requestCode != CROP_AVATAR) {
            RalmerexApp.activityCount--;
        }
        // Cancelled or failed picks only adjust the counter; no field or preview changes.
        if (resultCode == getActivity().RESULT_OK) {
            if (requestCode == SELECT_AVATAR_REQUEST_CAMERA || requestCode == SELECT_AVATAR_REQUEST_GALLERY) {
                String avatarPath = null;
                if (requestCode == SELECT_AVATAR_REQUEST_CAMERA) {
                    // Camera results carry no data Uri, so the path of the file created before
                    // launch is used.
                    avatarPath = ((RootActivity) getActivity()).currentPhotoPath;
                } else {
                    Uri selectedImageUri = data.getData();
                    // Gallery results give a content Uri, turned into a filesystem path for the
                    // crop screen.
                    avatarPath = Utils.getRealPathFromURI(selectedImageUri);
                }

                // Avatars are always cropped before upload; the path goes in the "avatar_extra"
                // extra.
                Intent intent = new Intent(getActivity(), AvatarCropActivity.class);
                intent.putExtra("avatar_extra", avatarPath);
                startActivityForResult(intent, CROP_AVATAR);
            } else if (requestCode == CROP_AVATAR) {

                // Together with the skipped decrement above, this makes each CROP_AVATAR result
                // lower the counter exactly once.
                RalmerexApp.activityCount--;

                Uri result = data.getData();
                String avatarPath = result.toString();

                // Strip the "file://" prefix from the Uri, keeping the path's leading slash
                if (avatarPath.contains("file:///")) {
                    avatarPath = avatarPath.substring(7);
                }

                final String finalAvatarPath = avatarPath;

                // The name is generated before the upload starts and is the one stored on success.
                final String avatarName = ((RootActivity)getActivity()).generateFullFileName("jpg");

                // The local cropped file is previewed at once, before the upload finishes.
                updateAvatar(finalAvatarPath);
                cachedAvatarPath = finalAvatarPath;

                ((RootActivity) getActivity()).showUploadingProgressDialog();
                ((RootActivity) getActivity()).uploadFile(finalAvatarPath, avatarName, "jpg", true, new BaseActivity.UploadFinishedDelegate() {
                    @Override
                    public void onFinish(String fileName) {
                        Log.d(TAG, "Avatar uploaded, imageName = " + avatarName);
                        ((RootActivity) getActivity()).hideDialog();
                        // Only the name is recorded; the profile is saved later, when Apply or the
                        // leave dialog calls updateProfile.
                        uploadedAvatarUrl = avatarName;
                        profileChanged = true;
                    }

                    @Override
                    public void onError() {
                        ((RootActivity) getActivity()).hideDialog();
                        // On failure uploadedAvatarUrl and profileChanged stay as they were, so
                        // the next update sends the previous avatar.
                        DialogHelper.showDialog(getActivity(), getString(R.string.error), getString(R.string.upload_error), "OK");
                        Log.e(TAG, "Avatar was not uploaded");
                    }
                });

            } else {
                String backgroundPath = null;
                if (requestCode == SELECT_BACKGROUND_REQUEST_CAMERA) {
                    backgroundPath = ((RootActivity) getActivity()).currentPhotoPath;
                } else {
                    Uri selectedImageUri = data.getData();
                    backgroundPath = Utils.getRealPathFromURI(selectedImageUri);
                }

                // Wallpapers are resized and saved to a new file instead of being cropped; that
                // file is both previewed and uploaded.
                final Utils.ResizedImageInfo resizedImageInfo = Utils.resizeAndSaveBitmap(backgroundPath);

                updateBackground(resizedImageInfo.getFullPath());

                ((RootActivity) getActivity()).showUploadingProgressDialog();
                ((RootActivity) getActivity()).uploadFile(resizedImageInfo.getFullPath(), resizedImageInfo.getName(), "jpg", true, new BaseActivity.UploadFinishedDelegate() {
                    @Override
                    public void onFinish(String fileName) {
                        Log.d(TAG, "Background uploaded, imageName = " + resizedImageInfo.getName());
                        ((RootActivity) getActivity()).hideDialog();
                        // Stores the resized file's name, the same name passed to uploadFile.
                        uploadedWallpaperUrl = resizedImageInfo.getName();
                        profileChanged = true;
                    }

                    @Override
                    public void onError() {
                        ((RootActivity) getActivity()).hideDialog();
                        DialogHelper.showDialog(getActivity(), getString(R.string.error), getString(R.string.upload_error), "OK");
                        Log.e(TAG, "Background was not uploaded");
                    }
                });
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus finds the onEvent methods below by name; registering here and unregistering in
        // onStop means events posted while stopped are not delivered.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Called when the user leaves the screen; with pending edits it asks whether to save before
     * going back.
     */
    public void showLeaveDialogIfNeeded() {
        if (profileChanged) {
            DialogHelper.showDialog(getActivity(), getString(R.string.warning), getString(R.string.save_changes), getString(R.string.yes), getString(R.string.no), new Runnable() {
                @Override
                public void run() {
                    // Navigation is deferred until the ProfileUpdatedEvent arrives, so the screen
                    // stays while the request runs.
                    leaveScreen = true;
                    updateProfile();
                }
            },
            new Runnable() {
                @Override
                public void run() {
                    // Cleared first so the discarded edits no longer count as pending when the
                    // activity goes back.
                    profileChanged = false;
                    getActivity().onBackPressed();
                }
            });
        } else {
            getActivity().onBackPressed();
        }
    }

    /**
     * Shows a cancelable progress dialog and sends every field, changed or not; the result is
     * handled in onEvent(ProfileUpdatedEvent).
     */
    private void updateProfile() {
        pd = new ProgressDialog(getActivity());
        pd.setCancelable(true);
        pd.setTitle(getString(R.string.profile_update));
        pd.show();

        String newPhone = "";
        if (!Utils.isNullOrEmpty(newPhoneNumberEt.getText().toString())) {
            // Number first, then country code, e.g. "5551234567/+1"; an empty field sends "".
            newPhone = newPhoneNumberEt.getText().toString() + "/" + newCountryCodeEt.getText().toString();
        }

        // Argument order is name, avatar, wallpaper, description, password, an always-null slot,
        // email, phone.
        Object[] arguments = new Object[] {
                nameEt.getText().toString(),
                uploadedAvatarUrl,
                uploadedWallpaperUrl,
                descEt.getText().toString(),
                passwordTv.getText().toString(),
                null,
                emailEt.getText().toString(),
                newPhone
        };
        (new ApiUpdateUserProfileRequest()).processRequest(arguments);
    }

    /**
     * Refills every field from RalmerexApp.cache; it runs on creation and after each successful
     * updateCache, which discards any unsaved text.
     */
    private void reloadUserData() {
        String avatar = RalmerexApp.cache.getMyProfile().getAvatar();
        Utils.setAvatar(this, avatarIv, avatar, RalmerexApp.cache.getMyProfile().getLogin());

        // Without a stored background the wallpaper view keeps whatever it already shows.
        if (!Utils.isNullOrEmpty(RalmerexApp.cache.getMyProfile().getBackground())) {
            updateBackground(RalmerexApp.cache.getMyProfile().getBackground());
        }

        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        // The country code field is always reset to the locale's default; with region "US" this
        // gives 1, shown as "+1".
        int countryCode = phoneUtil.getCountryCodeForRegion(locale);

        descEt.setText(RalmerexApp.cache.getMyProfile().getDescription());
        newPhoneNumberEt.setText("");
        currentPhoneNumberTv.setText(RalmerexApp.cache.getMyProfile().getPhone());
        newCountryCodeEt.setText("+" + countryCode);
        passwordTv.setText(RalmerexApp.cache.getAuth().getPassword());
        nameEt.setText(RalmerexApp.cache.getMyProfile().getName());

        // Resetting the upload fields here means a later update resends the cached names unless a
        // new upload replaces them.
        uploadedAvatarUrl = RalmerexApp.cache.getMyProfile().getAvatar();
        uploadedWallpaperUrl = RalmerexApp.cache.getMyProfile().getBackground();

        localPassword = RalmerexApp.cache.getAuth().getPassword();
        emailEt.setText(RalmerexApp.cache.getMyProfile().getEmail());
    }

    private void updateCache() {
        // No scheduler is applied, so this body runs on the calling thread as soon as subscribe is
        // called, and the success callback runs right after it.
        Observable.create(new Observable.OnSubscribe() {
            @Override
            public void call(Object o) {
                Subscriber subscriber = (Subscriber) o;
                try {
                    RalmerexProfile ralmerexProfile = RalmerexApp.cache.getMyProfile();
                    ralmerexProfile.setName(nameEt.getText().toString());
                    ralmerexProfile.setAvatar(uploadedAvatarUrl);
                    ralmerexProfile.setBackground(uploadedWallpaperUrl);
                    ralmerexProfile.setDescription(descEt.getText().toString());
                    ralmerexProfile.setEmail(emailEt.getText().toString());
                    RalmerexApp.cache.getAuth().setPassword(passwordTv.getText().toString());
                    RalmerexApp.simpleCache.put("password", passwordTv.getText().toString());
                    // The password from passwordTv is stored in three places: the in-memory auth,
                    // the simple cache under "password", and Realm.
                    RealmHelper.createAuth(RalmerexApp.cache.getAuth());

                    if (phoneChanged) {
                        try {
                            PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
                            // Code and number are joined before parsing, e.g. "+1" and
                            // "5551234567" give "+15551234567".
                            Phonenumber.PhoneNumber phoneNumber = phoneUtil.parse(newCountryCodeEt.getText().toString() + newPhoneNumberEt.getText().toString(), locale);
                            // A number the library accepts is stored in its INTERNATIONAL form,
                            // with spaces between the groups.
                            if (phoneUtil.isValidNumber(phoneNumber)) {
                                String phone = phoneUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL);
                                ralmerexProfile.setPhone(phone);
                            } else {
                                // Invalid numbers are kept as typed, country code first, with no
                                // separator.
                                ralmerexProfile.setPhone(newCountryCodeEt.getText().toString() + newPhoneNumberEt.getText().toString());
                            }

                        } catch (Exception ex) {
                            // The same raw form is used when parsing throws, so a bad phone never
                            // fails the whole cache update.
                            ralmerexProfile.setPhone(newCountryCodeEt.getText().toString() + newPhoneNumberEt.getText().toString());
                        }
                    }

                    // Realm and the in-memory cache are both written before success is signalled;
                    // any exception above goes to the error callback instead.
                    RealmHelper.createProfile(ralmerexProfile);
                    RalmerexApp.cache.putMyProfile(ralmerexProfile);
                    subscriber.onNext(null);
                    subscriber.onCompleted();
                } catch (Exception ex) {
                    subscriber.onError(ex);
                }
            }
        }).subscribe(new Action1() {
            @Override
            public void call(Object succes) {
                // pd may already be null if another callback dismissed it, hence the check.
                if (pd != null) {
                    pd.dismiss();
                    pd = null;
                }
                if (!Utils.isNullOrEmpty(cachedAvatarPath)) {
                    try {
                        Utils.deleteFile(new File(cachedAvatarPath));
                    } catch (Exception ex) {
                        Log.e(TAG, "Unable to delete file cachedAvatarPath, ex = " + ex);
                    }

                    cachedAvatarPath = null;
                }

                if (!Utils.isNullOrEmpty(cachedBackgroundPath)) {
                    try {
                        Utils.deleteFile(new File(cachedBackgroundPath));
                    } catch (Exception ex) {
                        Log.e(TAG, "Unable to delete file cachedBackgroundPath, ex = " + ex);
                    }

                    cachedBackgroundPath = null;
                }

                // Reload runs after the cache write, so the fields and upload names now match what
                // was saved.
                reloadUserData();
                // Posted sticky so the profile screen can pick up the refresh even if it registers
                // after this.
                EventBus.getDefault().postSticky(new ProfileFragment.RefreshMyProfieEvent());
                DialogHelper.showShortToast(getString(R.string.profile_updated));
            }
        }, new Action1() {
            @Override
            public void call(Object o) {
                if (pd != null) {
                    pd.dismiss();
                    pd = null;
                }
                // On failure the temporary files are kept and the fields still hold the user's
                // edits.
                DialogHelper.showShortToast("Profile was not updated");
            }
        });

    }

    /**
     * Paths starting with "content", "file" or "/" are loaded as local images; anything else, e.g.
     * "abc.jpg", is taken as a file name and prefixed with the fixed remote host URL.
     */
    private void updateAvatar(String url) {
        if (!(url.startsWith("content") || url.startsWith("file") || url.startsWith("/"))) {
            url = "http://cdn.example/" + url;
        }

        Glide.with(this)
                .load(url)
                .bitmapTransform(new CropCircleTransformation(Glide.get(getActivity()).getBitmapPool()))
                .into(avatarIv);
    }

    /**
     * Same URL rule as updateAvatar, but the image is center-cropped instead of cut to a circle.
     */
    private void updateBackground(String url) {
        if (!(url.startsWith("content") || url.startsWith("file") || url.startsWith("/"))) {
            url = "http://cdn.example/" + url;
        }

        Glide.with(this)
            .load(url)
            .centerCrop()
            .into(wallpaperIv);
    }

    /**
     * Clears the flag before caching, so the leave dialog will not ask again; navigates back only
     * if the save was started from that dialog.
     */
    public void onEvent(ProfileUpdatedEvent event) {
        profileChanged = false;
        updateCache();
        if (leaveScreen) {
            leaveScreen = false;
            getActivity().onBackPressed();
        }
    }

    /**
     * Marks the profile changed so the new password is sent with the next updateProfile.
     */
    public void onEvent(ChangePasswordEvent event) {
        profileChanged = true;
        passwordTv.setText(event.getNewPassword());
    }


    /**
     * Carries the new password from the change-password flow to this fragment.
     */
    public static class ChangePasswordEvent {
        private String newPassword;
        public ChangePasswordEvent(String newPassword) {
            this.newPassword = newPassword;
        }

        public String getNewPassword() {
            return newPassword;
        }
    }

    /**
     * Marker event with no data; receiving it is what commits the edits to the cache.
     */
    public static class ProfileUpdatedEvent {

    }
}
