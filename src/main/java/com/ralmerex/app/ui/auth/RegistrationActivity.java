/*
 * Runs the sign-up screen: it collects a user name, phone number and optional avatar, checks them
 * on the device and hands them to ApiRegistrationRequest. The avatar goes from camera or gallery
 * through AvatarCropActivity to an upload, and the uploaded file name is kept in avatarUrl for the
 * next registration request. Replies arrive as the nested event classes over the default EventBus,
 * which the activity receives only between onStart and onStop. A successful registration or login
 * response replaces the whole task with RootActivity. While laid out, the screen also measures the
 * soft keyboard height once and stores it through RalmerexApp.
 */
package com.ralmerex.app.ui.auth;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ralmerex.app.RalmerexApp;
import com.ralmerex.app.R;
import com.ralmerex.app.api.request.ApiRegistrationRequest;
import com.ralmerex.app.ui.BaseActivity;
import com.ralmerex.app.ui.profile.settings.AvatarCropActivity;
import com.ralmerex.app.ui.root.RootActivity;
import com.ralmerex.app.util.DialogHelper;
import com.ralmerex.app.util.Utils;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import protos.generated.ErrorResponseProto;

public class RegistrationActivity extends BaseActivity
{
    /**
     * Log tag for every message written by this screen.
     */
    private final String TAG = RegistrationActivity.class.getSimpleName();

    /**
     * Request codes passed to startActivityForResult; they must stay distinct because
     * onActivityResult routes each result only by these values.
     */
    private static final int REQUEST_CAMERA_IMAGE_CAPTURE = 1;
    private static final int REQUEST_GALLERY_IMAGE_CAPTURE = 2;
    private static final int CROP_AVATAR = 3;

    private ImageView avatarIv;
    /**
     * Generated name of the uploaded avatar, sent as the third registration argument; it stays
     * null until an upload finishes, and a failed upload leaves the previous value.
     */
    private String avatarUrl;

    /**
     * Both are in pixels. topBarHeight is the root-versus-content gap seen without a keyboard, and
     * keyboardHeight stays 0 until the first measurement, so it is saved only once.
     */
    private int topBarHeight = 0;
    private int keyboardHeight = 0;


    /**
     * Event carriers posted over EventBus by the request code and consumed by the matching onEvent
     * methods below; each holds one immutable outcome.
     */
    public static class RegistrationResponseEvent
    {
        private boolean success;

        public RegistrationResponseEvent(boolean success)
        {
            this.success = success;
        }

        public boolean isSuccess()
        {
            return success;
        }
    }

    public static class RegistrationErrorEvent
    {
        private ErrorResponseProto.ErrorResponse.ErrorType errorType;

        public RegistrationErrorEvent(ErrorResponseProto.ErrorResponse.ErrorType errorType)
        {
            this.errorType = errorType;
        }

        public ErrorResponseProto.ErrorResponse.ErrorType getErrorType()
        {
            return errorType;
        }
    }

    public static class LoginRequestEvent
    {
        private boolean success;

        public LoginRequestEvent(boolean success)
        {
            this.success = success;
        }

        public boolean isSuccess()
        {
            return success;
        }
    }

    public static class LoginResponseEvent
    {
        private boolean success;

        public LoginResponseEvent(boolean success)
        {
            this.success = success;
        }

        public boolean isSuccess()
        {
            return success;
        }
    }

    public static class RegistrationRequestEvent
    {
        private boolean success;

        public RegistrationRequestEvent(boolean success)
        {
            this.success = success;
        }

        public boolean isSuccess()
        {
            return success;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration);

        final View view = findViewById(R.id.parentView);

        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
        {

            @Override
            public void onGlobalLayout()
            {

                // A gap bigger than 150 px is taken as an open keyboard. Example: without a
                // keyboard the gap is 75, so topBarHeight becomes 75; when the keyboard opens the
                // gap is 875, so keyboardHeight = 875 - 75 = 800 and is saved. Once keyboardHeight
                // is set, every later layout takes the else branch and only refreshes
                // topBarHeight.
                int heightDiff = view.getRootView().getHeight() - view.getHeight();

                if (heightDiff > 150 && keyboardHeight == 0)
                {
                    keyboardHeight = heightDiff - topBarHeight;

                    RalmerexApp.saveKeyboardHeight(keyboardHeight);
                }
                else
                {
                    topBarHeight = heightDiff;
                }
            }
        });


        avatarIv = (ImageView) findViewById(R.id.avatarIv);
        final EditText nameEt = (EditText) findViewById(R.id.nameEt);
        final EditText phoneEt = (EditText) findViewById(R.id.phoneEt);
        LinearLayout registerBtn = (LinearLayout) findViewById(R.id.registerBtn);
        final CheckBox termsCheckBox = (CheckBox) findViewById(R.id.termsCheckBox);
        TextView termsTv = (TextView) findViewById(R.id.termsTv);

        avatarIv.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Lets the user pick the avatar source; each choice starts an activity whose
                // result comes back through onActivityResult.
                DialogHelper.showDialog(RegistrationActivity.this,getString(R.string.avatar), getString(R.string.avatar_select),
                        getString(R.string.camera), getString(R.string.gallery),
                         new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                takePhotoFromCamera();
                            }
                        }, new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                takePhotoFromGallery();
                            }
                        });
            }
        });

        // Find country automatically.
        int countryCode = Utils.findCountryCode();
        // The cursor position after the plus sign and the digits. Example: code 44 gives text
        // "+44" and selection 3, so typing continues after the code. A code of 0 leaves the field
        // empty.
        int countryCodeSelection = String.valueOf(countryCode).length() + 1;

        if (countryCode != 0)
        {
            phoneEt.setText("+" + String.valueOf(countryCode));

            phoneEt.setSelection(countryCodeSelection);
        }

        // Checks every inserted character on its own. Since the pattern only ever sees one
        // character, its look-ahead can never fail, so in effect only letters, digits, underscore
        // and dot pass. Returning "" drops the whole inserted chunk, so pasting "ab-c" drops all
        // four characters and shows the error dialog; returning null keeps the input as typed.
        nameEt.setFilters(new InputFilter[]{new InputFilter()
        {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend)
            {
                for (int i = start; i < end; i++)
                {
                    String checkMe = String.valueOf(source.charAt(i));
                    Pattern pattern = Pattern.compile("(?!.*(_|\\.){2})([._a-zA-Z0-9])*");
                    Matcher matcher = pattern.matcher(checkMe);



                    boolean valid = matcher.matches();
                    if (!valid)
                    {
                        DialogHelper.showDialog(RegistrationActivity.this, getString(R.string.error), getString(R.string.bad_user_login_input), "OK");
                        return "";
                    }
                }
                return null;
            }
        }
        });

        registerBtn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Checks run in a fixed order and stop at the first failure: terms accepted, name
                // length 3 to 15, phone not empty, then no two adjacent symbols in the name.
                // Example: "a_.b" passes the length check but fails the first symbol test.
                if (termsCheckBox.isChecked())
                {
                    if(nameEt.getText().toString().length() >= 3 && nameEt.getText().toString().length()<=15)
                    {
                        if (Utils.isNullOrEmpty(phoneEt.getText().toString()))
                        {
                            DialogHelper.showLongToast(R.string.enter_phone_dialog);
                        }

                        else if(!nameEt.getText().toString().contains("_.") )
                        {
                            if (!(nameEt.getText().toString().contains("__")))
                            {

                                if (!(nameEt.getText().toString().contains("._")))
                                {
                                    if (!(nameEt.getText().toString().contains("..")))
                                    {
                                        // avatarUrl is null here when no avatar has been uploaded
                                        // yet; the outcome comes back later as
                                        // RegistrationRequestEvent, RegistrationResponseEvent or
                                        // RegistrationErrorEvent.
                                        Object[] arguments = {nameEt.getText().toString(), phoneEt.getText().toString(), avatarUrl};
                                        new ApiRegistrationRequest().processRequest(arguments);
                                    }
                                    else
                                    {
                                        DialogHelper.showDialog(RegistrationActivity.this, getString(R.string.error), getString(R.string.registration_special_symbols_error), "OK");
                                    }
                                }
                                else
                                {
                                    DialogHelper.showDialog(RegistrationActivity.this, getString(R.string.error), getString(R.string.registration_special_symbols_error), "OK");
                                }
                            }
                            else
                            {
                                DialogHelper.showDialog(RegistrationActivity.this, getString(R.string.error), getString(R.string.registration_special_symbols_error), "OK");
                            }

                        }
                        else
                        {
                            DialogHelper.showDialog(RegistrationActivity.this, getString(R.string.error), getString(R.string.registration_special_symbols_error), "OK");
                        }
                    }
                    else if(nameEt.getText().toString().length()>15)
                    {
                        DialogHelper.showLongToast(R.string.name_too_long);
                    }
                    else
                    {
                        DialogHelper.showLongToast(R.string.name_minimum_length);
                    }
                }
                else
                {
                    DialogHelper.showLongToast(R.string.terms_n_conds_error);
                }
            }
        });

        termsTv.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intent = new Intent(RegistrationActivity.this, TermsAndCondsActivity.class);

                startActivity(intent);
            }
        });
    }

    @Override
    protected void onStart()
    {
        super.onStart();

        // Registration here and unregistration in onStop keep the onEvent handlers below active
        // only while the screen is visible, so replies posted while it is stopped do not reach it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop()
    {
        EventBus.getDefault().unregister(this);

        super.onStop();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // The camera return lowers the counter raised in takePhotoFromCamera, whatever the outcome.
        if (requestCode == REQUEST_CAMERA_IMAGE_CAPTURE)
        {
            RalmerexApp.activityCount--;
        }

        // Otherwise cancelled or failed results are ignored, as are unknown request codes.
        if (resultCode == Activity.RESULT_OK)
        {
            if (requestCode != REQUEST_CAMERA_IMAGE_CAPTURE && requestCode != REQUEST_GALLERY_IMAGE_CAPTURE
                    && requestCode != CROP_AVATAR)
            {
                return;
            }

            if (requestCode == REQUEST_CAMERA_IMAGE_CAPTURE || requestCode == REQUEST_GALLERY_IMAGE_CAPTURE)
            {

                String path = null;

                if (requestCode == REQUEST_CAMERA_IMAGE_CAPTURE)
                {
                    // The camera wrote its image to the file whose path is held in
                    // currentPhotoPath, so the result intent's data is not read for this code.
                    path = currentPhotoPath;
                }
                else
                {
                    path = Utils.getRealPathFromURI(data.getData());
                }

                Intent intent = new Intent(RegistrationActivity.this, AvatarCropActivity.class);
                // Both sources lead to the same crop step, which receives the local file path
                // under the "avatar_extra" key and returns with CROP_AVATAR.
                intent.putExtra("avatar_extra", path);

                startActivityForResult(intent, CROP_AVATAR);
            }
            else if (requestCode == CROP_AVATAR)
            {
                RalmerexApp.activityCount--;

                // The cropped image comes back as a URI string; it is shown at once, before the
                // upload finishes.
                final String avatarPath = data.getData().toString();

                updateAvatar(Uri.parse(avatarPath));

                String resultPath = avatarPath;
                if (avatarPath.contains("file:///"))
                {
                    resultPath = avatarPath.substring(7);
                }

                final String avatarName = generateFullFileName("jpg");

                showUploadingProgressDialog();

                uploadFile(resultPath, avatarName, "jpg", true, new UploadFinishedDelegate()
                {
                    @Override
                    public void onFinish(String fileGeneratedName)
                    {
                        Log.d(TAG, "Avatar uploaded, imageName = " + avatarName);

                        hideDialog();

                        // avatarUrl is set only on success, so a registration started during the
                        // upload sends the earlier value.
                        avatarUrl = avatarName;
                    }

                    @Override
                    public void onError()
                    {
                        hideDialog();

                        DialogHelper.showDialog(RegistrationActivity.this, getString(R.string.error), getString(R.string.upload_error), "OK");

                        Log.e(TAG, "Avatar was not uploaded");
                    }
                });
            }
        }
    }

    private void updateAvatar(Uri uri)
    {
        // Loads the image into the avatar view cropped to a circle, showing the default avatar
        // drawable while it loads.
        Glide.with(RegistrationActivity.this).load(uri)
                .placeholder(R.drawable.registration_avatar)
                .bitmapTransform(new CropCircleTransformation(Glide.get(RegistrationActivity.this).getBitmapPool()))
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(avatarIv);
    }

    /**
     * Does nothing when no app can take pictures or the target file cannot be created; in those
     * cases the activity counter is not raised and no result will arrive.
     */
    final void takePhotoFromCamera()
    {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        if (takePictureIntent.resolveActivity(getPackageManager()) != null)
        {
            // Create the File where the photo should go.
            File photoFile = null;

            try
            {
                photoFile = createImageFile();
            }
            catch (IOException ex)
            {
                ex.printStackTrace();
            }

            if (photoFile != null)
            {
                // The counter is raised before leaving for the camera; the camera result lowers
                // it again.
                RalmerexApp.activityCount++;

                // The camera saves the full image into photoFile instead of returning it in the
                // result intent.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));

                startActivityForResult(takePictureIntent, REQUEST_CAMERA_IMAGE_CAPTURE);
            }
        }
    }

    final void takePhotoFromGallery()
    {
        // Opens a picker limited to images; the chosen item's URI returns in the result intent's
        // data.
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);

        photoPickerIntent.setType("image/*");

        startActivityForResult(photoPickerIntent, REQUEST_GALLERY_IMAGE_CAPTURE);
    }

    /**
     * Only a name clash is shown to the user; any other error type is ignored here.
     */
    public void onEvent(RegistrationErrorEvent event)
    {
        if (event.getErrorType() == ErrorResponseProto.ErrorResponse.ErrorType.USERNAME_ALREADY_EXISTS)
        {
            DialogHelper.showDialog(this, getString(R.string.registration_error), getString(R.string.user_name_exists), "Ok" );
        }
    }

    /**
     * The request events only record whether the call was sent; the screen changes only on
     * response events.
     */
    public void onEvent(RegistrationRequestEvent event)
    {
        if (event.isSuccess())
        {
            Log.d(TAG, "Registration request sent");
        }
        else
        {
            Log.e(TAG, "Registration request was not sent");
        }
    }

    public void onEvent(RegistrationResponseEvent event)
    {
        if (event.isSuccess())
        {
            Log.d(TAG, "Registration response ok, try to login");

            Intent intent = new Intent(this, RootActivity.class);
            // Together, NEW_TASK and CLEAR_TASK clear the back stack, so Back from RootActivity
            // does not return to registration; finish() then closes this screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        }
        else
        {
            Log.e(TAG, "Registration response failure");
        }
    }

    public void onEvent(LoginRequestEvent event)
    {
        if (event.isSuccess())
        {
            Log.d(TAG, "Login request sent");
        }
        else
        {
            Log.e(TAG, "Login request was not sent");
        }
    }

    public void onEvent(LoginResponseEvent event)
    {
        if (event.isSuccess())
        {
            Log.d(TAG, "Login response ok");

            // Same task reset as after a successful registration, for a login that finishes while
            // this screen is active.
            Intent intent = new Intent(this, RootActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        }
        else
        {
            Log.e(TAG, "Login response was not ok");
        }
    }

}
