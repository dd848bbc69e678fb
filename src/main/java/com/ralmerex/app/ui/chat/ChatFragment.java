/*
 * Shows one conversation. It resolves the chat from the fragment arguments, loads its messages
 * from the local Realm store or from the server, and keeps the list, header and offline bar
 * current as EventBus events arrive. Photos, videos and audio are uploaded first; each outgoing
 * message gets a random temp id, is saved and shown through AddMessageEvent, and then goes out
 * through ApiCreateChatMessageRequest. Later DeliverMessageEvent or SendMessageFailureEvent find
 * that row again by the temp id. onStart and onStop pair EventBus registration with the chat
 * subscription and the typing ticker. The static smile catalog and currentChatId are visible to
 * the rest of the app.
 */
package com.ralmerex.app.ui.chat;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.aviary.android.feather.sdk.AviaryIntent;
import com.aviary.android.feather.sdk.internal.headless.utils.MegaPixels;
import com.ralmerex.app.RalmerexApp;
import com.ralmerex.app.R;
import com.ralmerex.app.SoundManager;
import com.ralmerex.app.api.request.ApiCreateChatMessageRequest;
import com.ralmerex.app.api.request.ApiCreateChatRequest;
import com.ralmerex.app.api.request.ApiDeleteMessagesRequest;
import com.ralmerex.app.api.request.ApiGetChatContentRequest;
import com.ralmerex.app.api.request.ApiSubscribeChatRequest;
import com.ralmerex.app.db.ModelUtils;
import com.ralmerex.app.db.RealmHelper;
import com.ralmerex.app.db.model.RalmerexChat;
import com.ralmerex.app.db.model.RalmerexChatMessage;
import com.ralmerex.app.db.model.RalmerexProfile;
import com.ralmerex.app.db.model.RalmerexSmile;
import com.ralmerex.app.db.model.RalmerexSmileCategory;
import com.ralmerex.app.db.wrappers.ChatMessageModel;
import com.ralmerex.app.media.AudioPlayer;
import com.ralmerex.app.network.NetworkUtils;
import com.ralmerex.app.network.WebSocket;
import com.ralmerex.app.ui.BaseActivity;
import com.ralmerex.app.ui.RalmerexLinearLayoutManager;
import com.ralmerex.app.ui.chat.chatimagepager.ChatImagePagerActivity;
import com.ralmerex.app.ui.keyboard.KeyboardView;
import com.ralmerex.app.ui.videoeditor.VideoEditorActivity;
import com.ralmerex.app.ui.widget.KeyboardRelativeLayout;
import com.ralmerex.app.ui.widget.TouchListenerImageView;
import com.ralmerex.app.util.Amazon;
import com.ralmerex.app.util.DialogHelper;
import com.ralmerex.app.util.RalmerexAnimationUtils;
import com.ralmerex.app.util.Utils;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import protos.generated.MsgTypeProto;
import protos.generated.SubscribeChatRequestProto;

import rx.Observable;

public class ChatFragment extends Fragment {

    public static final String CHAT_ID_EXTRA = "chat_id";
    public static final String USER_UID_EXTRA = "user_uid";
    private static final String TAG = ChatFragment.class.getSimpleName();
    /**
     * Request codes for startActivityForResult. onActivityResult also treats the literal 5 as the
     * gallery photo pick started in showPhotoDialog, so that value must not be reused for a new
     * request.
     */
    private static final int ACTION_REQUEST_FEATHER = 100;
    private static final int ACTION_REQUEST_VIDEO = 101;
    private static final int REQUEST_CAMERA_IMAGE_CAPTURE = 1;
    private static final int REQUEST_CAMERA_VIDEO_CAPTURE = 3;
    private static final int REQUEST_GALLERY_VIDEO_CAPTURE = 4;

    /**
     * Static, so every instance and every other class reads the same catalog. reloadSmiles
     * replaces the category list and refills the map, keyed by smile uid, on each create and
     * resume.
     */
    public static List<RalmerexSmileCategory> smileCategories = new ArrayList<>();
    public static Map<String, RalmerexSmile> smilesMap = new HashMap<>();
    /**
     * Holds the uid of the chat on screen while the fragment is started: loadChatContent and
     * onStart set it, and onStop resets it to an empty string.
     */
    public static String currentChatId;
    private RecyclerView recyclerView;
    private ChatAdapter adapter;
    private RalmerexLinearLayoutManager layoutManager;
    private View keyboard = null;
    private KeyboardView keyboardView;
    private ChatActivityContainer activity;
    private KeyboardRelativeLayout parentRl;
    /**
     * Measured once by the global layout listener in initViews. A zero value means not measured
     * yet, and putUpChat then shifts the list by nothing.
     */
    private int keyboardHeight = 0;
    private int topBarHeight = 0;
    /**
     * Time of the last accepted ShowTypingEvent. Zero means no typing is being shown, and the next
     * typing event is then always accepted.
     */
    private long lastTypingTime = 0;
    public RalmerexChat chat = null;
    private Handler typingHandler = new Handler();
    /**
     * Set by each accepted typing event and by incoming messages, and cleared on every tick of
     * typingRunnable. A tick that finds it already false restores the header.
     */
    private boolean showTyping = false;
    /**
     * Set when the first batch of messages lands in a fresh adapter. The delayed fade-in runnables
     * consume it, so the fade-in and the jump to the bottom happen only once.
     */
    private boolean firstTimeLoading = false;
    private View header;
    private TextView nameTv;
    private TextView userStatusTv;
    private ImageView avatarIv;
    /**
     * Message ids chosen in multi-selection mode, or the single id set by the selection dialog.
     * DeleteSelectedEvent sends this list to the server, and AllowDeleteMsgsEvent empties it.
     */
    private List<String> selectedMsgs = new ArrayList<>();
    private boolean isMultiSelectionMenuShown = false;
    private FrameLayout offlineContainer;
    private View headerContainer;
    /**
     * Starts true, so the first call in onCreateView with show == false always runs its slide-out
     * and puts the bar off screen.
     */
    private boolean isOfflineContainerVisible = true;
    private boolean participantOnline = false;
    private long participantLastSeen = 0;
    /**
     * True only when the participant is both online and in the chat, as worked out in
     * getUserStatusInfo. While it is false, ReadChatMsgsEvent does not mark messages read.
     */
    private boolean participantInChat = false;
    private boolean participantVip = false;
    private ImageView vipIv;
    private AudioPlayer audioPlayer;
    public boolean isKeyboardVisible = false;

    /**
     * Runs every 3 seconds while the fragment is started. If no typing event came since the
     * previous tick, it redraws the header, which drops the typing text, and resets
     * lastTypingTime. A typing label therefore stays for three to six seconds after the last
     * event.
     */
    private Runnable typingRunnable = new Runnable() {
        @Override
        public void run() {
            if (!showTyping) {
                refreshHeader();
                lastTypingTime = 0;
            }

            showTyping = false;
            typingHandler.postDelayed(typingRunnable, 3000);
        }
    };

    /**
     * Either id may be null. onCreateView prefers the chat id and falls back to the user id.
     */
    public static ChatFragment newInstance(String userId, String chatId) {
        ChatFragment chatFragment = new ChatFragment();
        Bundle args = new Bundle();
        args.putString(CHAT_ID_EXTRA, chatId);
        args.putString(USER_UID_EXTRA, userId);

        chatFragment.setArguments(args);
        return chatFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chat, container, false);
        String chatId = getArguments().getString(CHAT_ID_EXTRA);
        String userId = getArguments().getString(USER_UID_EXTRA);

        // The chat id wins when both are given. With only a user id, the chat with that user is
        // taken from Realm, if it exists.
        if (!Utils.isNullOrEmpty(chatId)) {
            chat = RealmHelper.getChat(chatId);
        } else if (!Utils.isNullOrEmpty(userId)) {
            chat = RealmHelper.getChatWithUser(userId);
        }

        reloadSmiles();
        initViews(view);
        // Views must exist before initChat and loadChatContent, because both write to the header
        // and the adapter.
        if (chat != null) {
            initChat();

            loadChatContent();
        } else if (!Utils.isNullOrEmpty(userId)) {
            List<String> chatParticipants = new ArrayList<>();
            chatParticipants.add(userId);

            Object[] arguments = {chatParticipants, "", ""};
            new ApiCreateChatRequest().processRequest(arguments);
        }

        // A zero duration hides the bar at once, without a visible slide.
        if (NetworkUtils.isNetworkConnected) {
            showOfflineBar(false, 0);
        } else {
            showOfflineBar(true, 400);
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Rebuilds the smile map on return, so smiles saved while the fragment was paused are
        // found.
        reloadSmiles();
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);

        // subscribeChat does nothing while chat is null, for example before ChatCreateEvent
        // arrives.
        subscribeChat(true);
        if (chat != null && chat.isValid()) {
            currentChatId = chat.getUid();
            // Removing first keeps only one pending tick, even when loadChatContent has already
            // posted the runnable.
            typingHandler.removeCallbacks(typingRunnable);
            typingHandler.postDelayed(typingRunnable, 3000);
        }
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        // The typing ticker and the chat subscription stop together with event delivery. onStart
        // restores them, together with currentChatId, once a chat is known.
        typingHandler.removeCallbacks(typingRunnable);
        subscribeChat(false);
        currentChatId = "";

        super.onStop();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The host activity must be a ChatActivityContainer, or this cast throws. Uploads, file
        // names and dialogs all go through it.
        this.activity = (ChatActivityContainer) activity;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {

            //Photo was provided
            if (requestCode == REQUEST_CAMERA_IMAGE_CAPTURE || requestCode == 5) {

                startFeather(Uri.parse(requestCode == REQUEST_CAMERA_IMAGE_CAPTURE ? activity.currentPhotoPath : data.getData().toString()));
            }

            //Handle image provided by feather
            if (requestCode == ACTION_REQUEST_FEATHER) {
                // The count was raised before the external activity started, and it is lowered
                // here when the edited image returns.
                activity.showUploadingProgressDialog();
                RalmerexApp.activityCount--;
                final String imagePath = data.getData().getPath();
                String imageName = activity.generateFullFileName("jpg");

                activity.uploadFile(imagePath, imageName, imageName, true, new BaseActivity.UploadFinishedDelegate() {
                    @Override
                    public void onFinish(String fileGeneratedName) {
                        // Runs after the upload succeeds. The local file is resized so the list
                        // can show a preview of known size.
                        Utils.ResizedImageInfo resizedImageInfo = Utils.resizeAndSaveBitmap(imagePath);
                        String tempId = UUID.randomUUID().toString();
                        ChatMessageModel chatMessageModel = new ChatMessageModel();
                        chatMessageModel.setAuthor(RalmerexApp.cache.getMyProfile());
                        chatMessageModel.setChatId(chat.getUid());
                        chatMessageModel.setContent(imageName);
                        chatMessageModel.setDate("");
                        chatMessageModel.setIsRead(0);
                        chatMessageModel.setTempId(tempId);
                        chatMessageModel.setMsgId(tempId);
                        chatMessageModel.setMsgStatus(ModelUtils.RECORD_STATUS_UNDELIVERED);
                        chatMessageModel.setMsgType(MsgTypeProto.MsgType.PHOTO.getNumber());

                        // If resizing fails, the local row gets no size or preview, and only the
                        // server request gets the fallback of 400 by 400.
                        if (resizedImageInfo != null) {
                            chatMessageModel.setHeight(resizedImageInfo.getHeight());
                            chatMessageModel.setWidth(resizedImageInfo.getWidth());
                            chatMessageModel.setPreview(resizedImageInfo.getFullPath());
                        } else {
                            resizedImageInfo = new Utils.ResizedImageInfo(400, 400);
                        }

                        // Called directly, not posted, so the message is saved to Realm and shown
                        // before the server request is sent.
                        onEvent(new AddMessageEvent(chatMessageModel));

                        // The temp id goes first. The server's reply names it, so
                        // DeliverMessageEvent or SendMessageFailureEvent can find this row.
                        Object[] arguments = {tempId, chat.getUid(), MsgTypeProto.MsgType.PHOTO, imageName, resizedImageInfo.getHeight(), resizedImageInfo.getWidth()};
                        new ApiCreateChatMessageRequest().processRequest(arguments);

                        // Upload callbacks may not run on the UI thread, so the dialog is hidden
                        // through runOnUiThread.
                        activity.runOnUiThread(activity::hideDialog);
                    }

                    @Override
                    public void onError() {
                        activity.runOnUiThread(activity::hideDialog);
                        DialogHelper.showDialog(getActivity(), getString(R.string.error), getString(R.string.upload_error), "OK");
                    }
                });
            }

            if (requestCode == ACTION_REQUEST_VIDEO) {
                // The video editor returns both the video and a still preview. These are uploaded
                // as two separate files, each under its own generated name.
                RalmerexApp.activityCount--;

                final String filePath = data.getStringExtra("video_path");
                final String previewPath = data.getStringExtra("preview_path");
                String previewName = activity.generateFullFileName("jpg");
                String videoName = activity.generateFullFileName("mp4");

                activity.showUploadingProgressDialog();

                // Both uploads start at once with no ordering between them. Only the video's
                // callbacks hide the progress dialog and create the message.
                uploadPreview(previewPath, previewName);
                uploadVideo(filePath, videoName, previewName, previewPath);
            }

            //Video was provided
            if (requestCode == REQUEST_GALLERY_VIDEO_CAPTURE || requestCode == REQUEST_CAMERA_VIDEO_CAPTURE) {
                // Gallery and camera videos both go through VideoEditorActivity. Its result comes
                // back under ACTION_REQUEST_VIDEO.
                RalmerexApp.activityCount++;

                String path = Utils.getRealPathFromURI(data.getData());
                Intent intent = new Intent(getActivity(), VideoEditorActivity.class);
                intent.putExtra("video_path", path);
                startActivityForResult(intent, ACTION_REQUEST_VIDEO);
            }
        }
    }

    private void uploadPreview(final String previewPath, String previewName) {
        // A failure here shows an error dialog but leaves the progress dialog alone. Hiding it is
        // left to uploadVideo's callbacks.
        activity.uploadFile(previewPath, previewName, previewName, false, new BaseActivity.UploadFinishedDelegate() {
            @Override
            public void onFinish(String fileGeneratedName) {
                Log.d("", "");
            }

            @Override
            public void onError() {
                DialogHelper.showDialog(getActivity(), getString(R.string.error), getString(R.string.upload_error), "OK");
                Log.d("", "");
            }
        });
    }

    private void uploadVideo(final String videoPath, final String videoName, final String previewName, final String previewPath) {
        activity.uploadFile(videoPath, videoName, videoName, true, new BaseActivity.UploadFinishedDelegate() {
            @Override
            public void onFinish(String fileGeneratedName) {
                // The size comes from the local preview image. If it is null, 400 by 400 is used
                // for both the row and the request.
                Utils.ResizedImageInfo resizedImageInfo = Utils.shouldResizeBitmap(previewPath);
                String tempId = UUID.randomUUID().toString();
                ChatMessageModel chatMessageModel = new ChatMessageModel();
                chatMessageModel.setAuthor(RalmerexApp.cache.getMyProfile());
                chatMessageModel.setChatId(chat.getUid());
                chatMessageModel.setContent(videoName);
                chatMessageModel.setDate("");
                chatMessageModel.setIsRead(0);
                chatMessageModel.setTempId(tempId);
                chatMessageModel.setMsgId(tempId);
                chatMessageModel.setMsgStatus(ModelUtils.RECORD_STATUS_UNDELIVERED);
                chatMessageModel.setMsgType(MsgTypeProto.MsgType.VIDEO.getNumber());

                if (resizedImageInfo == null) {
                    resizedImageInfo = new Utils.ResizedImageInfo(400, 400);
                }

                chatMessageModel.setPreview(previewPath);
                chatMessageModel.setHeight(resizedImageInfo.getHeight());
                chatMessageModel.setWidth(resizedImageInfo.getWidth());

                onEvent(new AddMessageEvent(chatMessageModel));

                // The video layout carries the preview file name between the content and the size,
                // unlike the photo layout.
                Object[] arguments = {tempId, chat.getUid(), MsgTypeProto.MsgType.VIDEO, videoName, previewName, resizedImageInfo.getHeight(), resizedImageInfo.getWidth()};
                new ApiCreateChatMessageRequest().processRequest(arguments);

                activity.runOnUiThread(activity::hideDialog);
            }

            @Override
            public void onError() {
                activity.runOnUiThread(activity::hideDialog);
                DialogHelper.showDialog(getActivity(), getString(R.string.error), getString(R.string.upload_error), "OK");
            }
        });
    }

    private void reloadSmiles() {
        smileCategories = RealmHelper.getSmileCategories();
        // The map is cleared before refilling. If two categories share a smile uid, the later one
        // wins.
        smilesMap.clear();

        for (RalmerexSmileCategory categories : smileCategories) {
            for (RalmerexSmile smile : categories.getRalmerexSmiles()) {
                smilesMap.put(smile.getUid(), smile);
            }
        }
    }

    /**
     * Observable.create with no scheduler runs on the subscribing thread, so loadChatContent reads
     * Realm and gets the list synchronously.
     */
    private Observable<List<ChatMessageModel>> loadChatFromDb() {
        return Observable.create(subscriber -> {
            try {
                subscriber.onNext(RealmHelper.getChatMessages(chat.getUid()));
                subscriber.onCompleted();
            } catch (Exception e) {
                subscriber.onError(e);
            }
        });
    }

    /**
     * Deletes by id in Realm, then by position in the adapter, and emits the adapter's result. The
     * subscriber is responsible for notifying the RecyclerView.
     */
    private Observable<Boolean> deleteMsg(final String tempId, final int indexInAdapter) {
        return Observable.create(subscriber -> {
            try {
                RealmHelper.deleteChatMessage(tempId);

                // The index is the position captured when the dialog opened. If the list changed
                // since then, this removes whatever now sits at that position.
                boolean msgDeleted = adapter.deleteItem(indexInAdapter);

                subscriber.onNext(msgDeleted);
                subscriber.onCompleted();
            } catch (Exception e) {
                subscriber.onError(e);
            }
        });
    }

    /**
     * Emits the adapter position that the adapter reports for the failed message, and
     * SendMessageFailureEvent redraws that row.
     */
    private Observable<Integer> makeMsgFailed(final String tempId) {
        return Observable.create(subscriber -> {
            try {
                RealmHelper.failChatMessage(tempId);

                subscriber.onNext(adapter.makeMsgFailed(tempId));
                subscriber.onCompleted();
            } catch (Exception e) {
                subscriber.onError(e);
            }
        });
    }

    /**
     * Copies the model into a new Realm object, then updates the chat's last message, so the chat
     * list shows this message as the latest.
     */
    private Observable<Boolean> saveChatMsg(ChatMessageModel chatMessageModel) {
        return Observable.create(subscriber -> {
            try {
                String date = "";
                //Messages that are not in the sending state take their date from the message id.
                if (chatMessageModel.getMsgStatus() != 0) {
                    date = Utils.getMillisFromId(chatMessageModel.getMsgId());
                }

                RalmerexChatMessage ralmerexChatMessage = new RalmerexChatMessage();
                ralmerexChatMessage.setAuthor(chatMessageModel.getAuthor());
                ralmerexChatMessage.setAuthorUid(chatMessageModel.getAuthorUid());
                ralmerexChatMessage.setChatId(chatMessageModel.getChatId());
                ralmerexChatMessage.setContent(chatMessageModel.getContent());
                ralmerexChatMessage.setDate(date);
                ralmerexChatMessage.setIsRead(chatMessageModel.isRead());
                ralmerexChatMessage.setMsgId(chatMessageModel.getMsgId());
                ralmerexChatMessage.setMsgStatus(chatMessageModel.getMsgStatus());
                ralmerexChatMessage.setMsgType(chatMessageModel.getMsgType());
                ralmerexChatMessage.setPreview(chatMessageModel.getPreview());
                ralmerexChatMessage.setTempId(chatMessageModel.getTempId());
                ralmerexChatMessage.setHeight(chatMessageModel.getHeight());
                ralmerexChatMessage.setWidth(chatMessageModel.getWidth());

                RealmHelper.createChatMessage(ralmerexChatMessage);
                RealmHelper.updateLastMessage(ralmerexChatMessage);

                subscriber.onNext(true);
                subscriber.onCompleted();
            } catch (Exception e) {
                subscriber.onError(e);
            }
        });
    }

    /**
     * The message id goes in the temp-id slot, so a later delivery or failure event can find this
     * row. A photo takes its dimensions along, and a video its stored preview and dimensions, in
     * the places ApiCreateChatMessageRequest reads them.
     */
    private Observable<Boolean> resendChatMsg(ChatMessageModel chatMessageModel) {
        return Observable.create(subscriber -> {
            try {
                // Any type other than PHOTO, including text and audio, is sent in the
                // seven-element layout that has a preview slot.
                Object[] arguments = MsgTypeProto.MsgType.valueOf(chatMessageModel.getMsgType()) == MsgTypeProto.MsgType.PHOTO
                        ? new Object[]{chatMessageModel.getMsgId(), chatMessageModel.getChatId(), MsgTypeProto.MsgType.PHOTO, chatMessageModel.getContent(), chatMessageModel.getHeight(), chatMessageModel.getWidth()}
                        : new Object[]{chatMessageModel.getMsgId(), chatMessageModel.getChatId(), MsgTypeProto.MsgType.valueOf(chatMessageModel.getMsgType()), chatMessageModel.getContent(), chatMessageModel.getPreview(), chatMessageModel.getHeight(), chatMessageModel.getWidth()};
                new ApiCreateChatMessageRequest().processRequest(arguments);

                subscriber.onNext(true);
                subscriber.onCompleted();
            } catch (Exception e) {
                subscriber.onError(e);
            }
        });
    }

    /**
     * Passes whether the participant is in the chat. Emits the adapter's boolean, which is false
     * when it found no message for the ids.
     */
    private Observable<Boolean> deliverMsg(final String tempId, final String msgId) {
        return Observable.create(subscriber -> {
            try {
                subscriber.onNext(adapter.makeMsgDelivered(tempId, msgId, participantInChat));
                subscriber.onCompleted();
            } catch (Exception e) {
                subscriber.onError(e);
            }
        });
    }

    /**
     * The bar slides between 30dp above its place and its place. fillAfter keeps the end position
     * after the animation.
     */
    private void showOfflineBar(boolean show, long duration) {
        if (show) {
            if (!isOfflineContainerVisible) {
                TranslateAnimation anim = new TranslateAnimation(0, 0, -Utils.dpToPx(30), 0);
                anim.setDuration(duration);
                anim.setFillAfter(true);
                isOfflineContainerVisible = true;
                offlineContainer.startAnimation(anim);
            }
        } else {
            // A zero duration forces the slide even when the bar is already hidden. This is how
            // onCreateView places it without checking the flag.
            if (isOfflineContainerVisible || duration == 0) {
                TranslateAnimation anim = new TranslateAnimation(0, 0, 0, -Utils.dpToPx(30));
                anim.setDuration(duration);
                anim.setFillAfter(true);
                isOfflineContainerVisible = false;
                offlineContainer.startAnimation(anim);
            }
        }
    }

    /**
     * Resolves a real file path to name the editor's output, then starts the editor with the
     * original URI as input.
     */
    private void startFeather(Uri uri) {
        Log.d(TAG, "uri: " + uri);
        final String mImageName;
        String mImagePath = uri.toString();

        // Content URIs are turned into file paths so the regex below sees a name. Other URIs are
        // matched as they are.
        if (mImagePath.contains("content")) {
            mImagePath = Utils.getRealPathFromURI(uri);
        }

        // Takes the text after the last slash, backslash or colon, up to the end of the path. For
        // example, "/sdcard/DCIM/img_01.jpg" gives "img_01.jpg". With no match, the name is empty.
        Pattern regex = Pattern.compile("([^\\\\/:*?\"<>|\r\n]+$)");
        Matcher regexMatcher = regex.matcher(mImagePath);
        if (regexMatcher.find()) {
            mImageName = regexMatcher.group(1);
        } else {
            mImageName = "";
        }

        if (!Utils.isExternalStorageAvailable()) {
            DialogHelper.showShortToast("Unable to create photo, external storage error.");
        } else {
            File file = Utils.getNextImageFile(mImageName);
            String mOutputFilePath = file.getAbsolutePath();
            // The output is a JPEG of about one megapixel at quality 80. Saving without changes
            // still returns a result, so the upload path runs even when the user edits nothing.
            Intent newIntent = new AviaryIntent.Builder(getActivity()).setData(uri)
                    .withOutput(Uri.parse("file://" + mOutputFilePath))
                    .withOutputFormat(Bitmap.CompressFormat.JPEG)
                    .withOutputSize(MegaPixels.Mp1)
                    .withNoExitConfirmation(true)
                    .withOutputQuality(80)
                    .saveWithNoChanges(true)
                    .withPreviewSize(720)
                    .build();

            startActivityForResult(newIntent, ACTION_REQUEST_FEATHER);
        }
    }

    private void initViews(View view) {

        parentRl = (KeyboardRelativeLayout) view.findViewById(R.id.parentRl);
        ImageView chatBgIv = (ImageView) view.findViewById(R.id.chatBgIv);

        // Values "0" to "14" each choose one wallpaper drawable. A missing or other value leaves
        // the layout's default background.
        if (!Utils.isNullOrEmpty((String) RalmerexApp.simpleCache.get("wallpaper"))) {
            switch ((String) RalmerexApp.simpleCache.get("wallpaper")) {
                case "0":
                    chatBgIv.setImageResource(R.drawable.w1f);
                    break;
                case "1":
                    chatBgIv.setImageResource(R.drawable.w2f);
                    break;
                case "2":
                    chatBgIv.setImageResource(R.drawable.w3f);
                    break;
                case "3":
                    chatBgIv.setImageResource(R.drawable.w4f);
                    break;
                case "4":
                    chatBgIv.setImageResource(R.drawable.w5f);
                    break;
                case "5":
                    chatBgIv.setImageResource(R.drawable.w6f);
                    break;
                case "6":
                    chatBgIv.setImageResource(R.drawable.w7f);
                    break;
                case "7":
                    chatBgIv.setImageResource(R.drawable.w8f);
                    break;
                case "8":
                    chatBgIv.setImageResource(R.drawable.w9f);
                    break;
                case "9":
                    chatBgIv.setImageResource(R.drawable.w10f);
                    break;
                case "10":
                    chatBgIv.setImageResource(R.drawable.w11f);
                    break;
                case "11":
                    chatBgIv.setImageResource(R.drawable.w12f);
                    break;
                case "12":
                    chatBgIv.setImageResource(R.drawable.w13f);
                    break;
                case "13":
                    chatBgIv.setImageResource(R.drawable.w14f);
                    break;
                case "14":
                    chatBgIv.setImageResource(R.drawable.w15f);
                    break;
            }
        }

        // Runs on every layout pass. The first time the height gap is over 150px, it is taken as
        // the soft keyboard, minus the last recorded top-bar gap, and saved. For example, 1920 −
        // 1100 = 820 with a 75px bar gives 745. After that, every gap is stored as topBarHeight.
        parentRl.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            int heightDiff = parentRl.getRootView().getHeight() - parentRl.getHeight();
            if (heightDiff > 150 && keyboardHeight == 0) {
                keyboardHeight = heightDiff - topBarHeight;
                RalmerexApp.saveKeyboardHeight(keyboardHeight);
            } else {
                topBarHeight = heightDiff;
            }
        });

        header = view.findViewById(R.id.header);
        TouchListenerImageView backIv = (TouchListenerImageView) header.findViewById(R.id.backIv);

        TouchListenerImageView attachIv = (TouchListenerImageView) header.findViewById(R.id.attachIv);
        nameTv = (TextView) header.findViewById(R.id.nameTv);
        userStatusTv = (TextView) header.findViewById(R.id.userStatusTv);
        avatarIv = (ImageView) header.findViewById(R.id.avatarIv);
        offlineContainer = (FrameLayout) header.findViewById(R.id.offlineContainer);
        headerContainer = header.findViewById(R.id.headerContainer);
        vipIv = (ImageView) header.findViewById(R.id.vipIv);
        avatarIv.setOnClickListener(v -> {
            String participantUid = "";
            // The loop does not stop early, so the last participant who is not the current user is
            // opened. An empty result opens nothing.
            for (RalmerexProfile item : chat.getParticipants()) {
                if (!item.getUid().equals(RalmerexApp.cache.getMyProfile().getUid())) {
                    participantUid = item.getUid();
                }
            }

            if (!Utils.isNullOrEmpty(participantUid)) {
                EventBus.getDefault().post(new ChatActivityContainer.ShowChatFragmentEvent(ChatActivityContainer.CurrentChatFragment.PROFILE, participantUid));
            }

        });

        // The action runs on release, not on press. The tint applied on press is cleared first.
        backIv.setOnTouchCustomEvent(new TouchListenerImageView.TouchCustomEvent() {

            @Override
            public void onPress() {
                backIv.setColorFilter(getResources().getColor(R.color.primary));
            }

            @Override
            public void onRelease() {
                backIv.clearColorFilter();

                getActivity().onBackPressed();
            }
        });

        attachIv.setOnTouchCustomEvent(new TouchListenerImageView.TouchCustomEvent() {

            @Override
            public void onPress() {
                attachIv.setColorFilter(getResources().getColor(R.color.primary));
            }

            @Override
            public void onRelease() {
                attachIv.clearColorFilter();

                showAttachmentsDialog();
            }
        });

        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The list is faded out at the end of initViews. The first load fades it back in once
        // messages are in place.
        layoutManager = new RalmerexLinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        keyboard = view.findViewById(R.id.keyboardView);
        // The text input row starts visible and the audio input row starts transparent.
        keyboard.findViewById(R.id.textKeyBdParent).setAlpha(1);
        keyboard.findViewById(R.id.audioKeyBdParent).setAlpha(0);

        // Item click handler. A failed message offers retry or delete. In multi-selection mode,
        // the tap toggles the message. A photo or video opens the pager. Any other type opens the
        // selection dialog.
        adapter = new ChatAdapter(this, (index, imgContent) -> {
            if (chat != null) {
                ChatMessageModel chatMessageModel = adapter.getMsg(index);
                if (chatMessageModel.getMsgStatus() == ModelUtils.RECORD_STATUS_FAILED) {
                    // After a retry or delete, the row is redrawn or removed by the position
                    // captured here, and this is posted to the RecyclerView's queue.
                    DialogHelper.showDialog(getActivity(), getString(R.string.msg_fail), getString(R.string.msg_was_not_sent), getString(R.string.retry), getString(R.string.delete), () -> resendChatMsg(chatMessageModel).subscribe(success -> recyclerView.post(() -> adapter.notifyItemChanged(index)), error -> {
                        Log.e(TAG, "Error: unable to resend chat message, cause = " + error.toString());
                    }), () -> {


                        deleteMsg(chatMessageModel.getMsgId(), index).subscribe(success -> recyclerView.post(() -> adapter.notifyItemRemoved(index)), error -> {
                            Log.e(TAG, "Error: unable to delete chat message, cause = " + error.toString());
                        });
                    });
                } else if (isMultiSelectionMenuShown) {
                    if (selectedMsgs.contains(chatMessageModel.getMsgId())) {
                        selectedMsgs.remove(chatMessageModel.getMsgId());
                    } else {
                        selectedMsgs.add(chatMessageModel.getMsgId());
                    }

                    keyboardView.setSelectedCount(selectedMsgs.size());
                    adapter.selectMessage(index);

                    // Removing the last selected message leaves selection mode, so an empty
                    // selection never stays on screen.
                    if (selectedMsgs.size() == 0) {
                        showMultiSelectionMenu(false);
                        adapter.resetSelection();
                    }
                } else {
                    // The pager reads the media messages from a cache, so that cache is filled
                    // just before the activity starts.
                    if (MsgTypeProto.MsgType.valueOf(chatMessageModel.getMsgType()) == MsgTypeProto.MsgType.PHOTO || MsgTypeProto.MsgType.valueOf(chatMessageModel.getMsgType()) == MsgTypeProto.MsgType.VIDEO) {
                        Intent intent = new Intent(getActivity(), ChatImagePagerActivity.class);
                        intent.putExtra("extra_position", imgContent);
                        adapter.fillCacheByMediaMsgs();
                        startActivity(intent);
                    } else {
                        showMsgSelectionDialog(MsgTypeProto.MsgType.valueOf(chatMessageModel.getMsgType()), chatMessageModel);
                    }
                }
            }
        }, (index) -> {
            // Long-click handler. A failed message gets the same retry or delete dialog.
            // Otherwise, a long click starts selection mode with this message, and a long click
            // while already in selection mode does nothing.
            if (chat != null) {

                ChatMessageModel chatMessageModel = adapter.getMsg(index);

                if (chatMessageModel.getMsgStatus() == ModelUtils.RECORD_STATUS_FAILED) {
                    DialogHelper.showDialog(getActivity(), getString(R.string.msg_fail), getString(R.string.msg_was_not_sent), getString(R.string.retry), getString(R.string.delete), () -> resendChatMsg(chatMessageModel).subscribe(success -> recyclerView.post(() -> adapter.notifyItemChanged(index)), error -> {
                        Log.e(TAG, "Error: unable to resend chat message, cause = " + error.toString());
                    }), () -> {


                        deleteMsg(chatMessageModel.getMsgId(), index).subscribe(success -> recyclerView.post(() -> adapter.notifyItemRemoved(index)), error -> {
                            Log.e(TAG, "Error: unable to delete chat message, cause = " + error.toString());
                        });
                    });
                } else if (!isMultiSelectionMenuShown) {
                    showMultiSelectionMenu(true);
                    selectedMsgs.add(chatMessageModel.getMsgId());
                    adapter.selectMessage(index);
                    keyboardView.setSelectedCount(selectedMsgs.size());
                }
            }

        });

        recyclerView.setAdapter(adapter);
        // A zero duration makes the list and header invisible at once, and they stay that way
        // until a first load fades them in.
        RalmerexAnimationUtils.animateFadeOut(recyclerView, 0);
        RalmerexAnimationUtils.animateFadeOut(header, 0);
    }

    private void initChat() {
        refreshHeader();

        // The keyboard view needs the chat uid, which is why it is built here and not in
        // initViews. The smile keyboard moves the list with no scroll.
        keyboardView = new KeyboardView(KeyboardView.ParentScreen.CHAT, chat.getUid(), getActivity(), keyboard, new KeyboardView.OnSmileKeyboardAppearListener() {
            @Override
            public void onAppear() {
                putUpChat(true, false);
            }

            @Override
            public void onDisappear() {
                putUpChat(false, false);
            }
        });

        // The soft keyboard passes scroll == true, so putUpChat scrolls instead of shifting. The
        // flag on keyboardView records that the soft keyboard is open.
        parentRl.setOnSoftKeyboardVisibilityChangeListener(new KeyboardRelativeLayout.SoftKeyboardVisibilityChangeListener() {

            @Override
            public void onSoftKeyboardShow() {
                keyboardView.additionalSoftKeybdAppearFlag = true;
                isKeyboardVisible = true;
                putUpChat(true, true);
            }

            @Override
            public void onSoftKeyboardHide() {
                keyboardView.additionalSoftKeybdAppearFlag = false;
                isKeyboardVisible = false;
                putUpChat(false, true);
            }
        });
    }

    private void showMultiSelectionMenu(boolean show) {
        if (show) {
            isMultiSelectionMenuShown = true;
            keyboardView.showMultiSelectMenu(true);
        } else {
            isMultiSelectionMenuShown = false;
            keyboardView.showMultiSelectMenu(false);
        }
    }

    /**
     * Set when putUpChat closes the smile keyboard. The next AllowBackPressEvent then does not
     * leave the screen, and it clears the flag.
     */
    boolean backPressMock = false;

    /**
     * Moves the list for the keyboards. It acts only when the last item is fully visible, so a
     * user reading older messages is not moved.
     */
    private void putUpChat(boolean up, boolean scroll) {
        boolean lastItemVisible = false;

        // This is the last adapter position, compared with the last fully visible one. With 12
        // items, the list counts as at the bottom when position 11 is fully shown.
        int itemCount = adapter.getItemCount() - 1;

        if (layoutManager.findLastCompletelyVisibleItemPosition() == itemCount) {
            lastItemVisible = true;
        }

        boolean smileKeyboardVisible = keyboardView.isSmileKeyboardVisible();
        boolean smileKeyboardJustHided = keyboardView.isSmileKeyboardJustHided();
        float translationByY = recyclerView.getTranslationY();


        if (up) {
            if (lastItemVisible) {
                // The smile keyboard overlays the list, so the list is lifted by keyboardHeight.
                // The soft keyboard resizes the layout, so a scroll to the end is enough.
                if (!scroll) {
                    recyclerView.setTranslationY(-keyboardHeight);
                } else {
                    recyclerView.scrollToPosition(adapter.getItemCount() - 1);
                }
            }
        } else {
            // The exact float comparison only matches a list lifted by the smile path. A list
            // shifted by anything else stays where it is.
            if (translationByY == -keyboardHeight && smileKeyboardVisible) {
                recyclerView.setTranslationY(0);
                keyboardView.hideSmileKeyboard();
                backPressMock = true;
            }

            if (translationByY == -keyboardHeight && smileKeyboardJustHided) {
                recyclerView.setTranslationY(0);
            }
        }
    }

    /**
     * Marks the chat read in Realm, refreshes participant status, then shows local messages. If
     * there are none, it asks the server for them.
     */
    private void loadChatContent() {
        currentChatId = chat.getUid();
        RealmHelper.readChat(chat.getUid());
        getUserStatusInfo();

        loadChatFromDb().subscribe(success -> {
            if (success.size() > 0) {
                // Only an adapter holding exactly two items starts the first-load fade-in and
                // takes the header name from messages.
                if (adapter.getItemCount() == 2) {
                    firstTimeLoading = true;

                    // A chat with no name takes the name and avatar of the first message author
                    // who is not the current user.
                    if (Utils.isNullOrEmpty(chat.getName())) {
                        for (ChatMessageModel item : success) {
                            if (!item.getAuthor().getUid().equals(RalmerexApp.cache.getMyProfile().getUid())) {
                                String name = Utils.getNameOrLogin(item.getAuthor().getName(), item.getAuthor().getLogin());
                                nameTv.setText(name);
                                Utils.setAvatar(this, avatarIv, chat.getAvatar(), name);
                                break;
                            }
                        }
                    }
                }

                // Adding is posted to the application handler, and the fade-in is posted 50 ms
                // later, so it finds the messages already in the adapter.
                RalmerexApp.applicationHandler.post(() -> {
                    adapter.addAll(success);
                    adapter.notifyDataSetChanged();
                });

                RalmerexApp.applicationHandler.postDelayed(() -> {
                    if (firstTimeLoading) {
                        firstTimeLoading = false;
                        RalmerexAnimationUtils.animateFadeIn(recyclerView, 400);
                        RalmerexAnimationUtils.animateFadeIn(header, 400);
                        recyclerView.scrollToPosition(adapter.getItemCount() - 1);
                    }
                }, 50);

            } else {
                // The server's answer is written to Realm and comes back as LoadChatContentEvent.
                loadChatFromServer();
            }
        }, error -> {
            Log.e(TAG, "Error: unable to load chat message, cause = " + error.toString());
        });

        subscribeChat(true);
        typingHandler.postDelayed(typingRunnable, 3000);
    }

    /**
     * Does nothing for a null, invalidated or uid-less chat. onStart and onStop can call it before
     * a chat exists.
     */
    private void subscribeChat(boolean subscribe){
        if (chat != null && chat.isValid() && !Utils.isNullOrEmpty(chat.getUid())) {
            if (subscribe) {
                Object[] arguments = {chat.getUid(), SubscribeChatRequestProto.SubscribeChatRequest.Action.SUBSCRIBE.getNumber()};
                new ApiSubscribeChatRequest().processRequest(arguments);
            }else{
                Object[] arguments = {chat.getUid(), SubscribeChatRequestProto.SubscribeChatRequest.Action.UNSUBSCRIBE.getNumber()};
                new ApiSubscribeChatRequest().processRequest(arguments);
            }
        }
    }

    /**
     * Opens the chat list with the message attached, where a target chat is chosen.
     */
    private void forwardMessage(ChatMessageModel chatMessageModel) {
        EventBus.getDefault().post(new ChatActivityContainer.ShowChatFragmentEvent(ChatActivityContainer.CurrentChatFragment.CHAT_LIST, chatMessageModel));
    }

    /**
     * Only text messages get a dialog, and it has a single Copy item. Other types show nothing.
     */
    private void showMsgSelectionDialog(final MsgTypeProto.MsgType msgType, final ChatMessageModel chatMessageModel) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());

        CharSequence[] items;

        if (msgType == MsgTypeProto.MsgType.TEXT) {
            items = new CharSequence[]{getString(R.string.copy)};
            dialog.setItems(items, (dialogInterface, which) -> {

                if (msgType == MsgTypeProto.MsgType.TEXT) {
                    if (which == 0) {
                        DialogHelper.showShortToast(R.string.copy_to_clp);
                        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                        // The message content goes to the clipboard as plain text.
                        ClipData clip = ClipData.newPlainText("label", chatMessageModel.getContent());
                        clipboard.setPrimaryClip(clip);
                    }

                    if (which == 1) {
                        DialogHelper.showShortToast(getString(R.string.msg_deleted));
                        selectedMsgs.clear();
                        selectedMsgs.add(chatMessageModel.getMsgId());
                        onEvent(new DeleteSelectedEvent());
                    }

                } else if (msgType == MsgTypeProto.MsgType.SMILE) {
                    if (which == 0) {
                        DialogHelper.showShortToast(getString(R.string.msg_deleted));
                        selectedMsgs.clear();
                        selectedMsgs.add(chatMessageModel.getMsgId());
                        onEvent(new DeleteSelectedEvent());
                    }
                } else {
                    if (which == 0) {
                        DialogHelper.showShortToast(getString(R.string.msg_deleted));
                        selectedMsgs.clear();
                        selectedMsgs.add(chatMessageModel.getMsgId());
                        onEvent(new DeleteSelectedEvent());
                    }
                }

            });

            dialog.setTitle(getString(R.string.msg_title));
            dialog.setCancelable(true);
            dialog.show();
        }
    }

    /**
     * A two-button dialog leads to the photo or video source dialog.
     */
    final void showAttachmentsDialog() {
        DialogHelper.showDialog(getActivity(), getString(R.string.take_media), "", getString(R.string.photo), getString(R.string.video), this::showPhotoDialog, this::showVideoDialog);
    }

    final void showPhotoDialog() {
        DialogHelper.showDialog(getActivity(), getString(R.string.take_photo), "", getString(R.string.camera), getString(R.string.gallery), () -> {
                    Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // The camera is started only if a camera app can handle the intent and the
                    // host could create the output file. Otherwise, nothing happens and the count
                    // is not raised.
                    if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                        File photoFile = null;
                        try {
                            photoFile = activity.createImageFile();
                        } catch (IOException ignored) {
                        }

                        if (photoFile != null) {
                            // The count is raised before each external activity starts. The editor
                            // results in onActivityResult lower it.
                            RalmerexApp.activityCount++;
                            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
                            startActivityForResult(takePictureIntent, REQUEST_CAMERA_IMAGE_CAPTURE);
                        }
                    }
                },
                () -> {
                    RalmerexApp.activityCount++;
                    Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
                    photoPickerIntent.setType("image/*");
                    // Literal request code 5, which onActivityResult sends on to the photo editor.
                    startActivityForResult(photoPickerIntent, 5);
                });
    }

    /**
     * Both sources return under their own codes, and onActivityResult sends both on to
     * VideoEditorActivity.
     */
    final void showVideoDialog() {
        DialogHelper.showDialog(getActivity(), getString(R.string.take_video), "", getString(R.string.camera), getString(R.string.gallery), () -> {
                    Intent takeVideoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                    if (takeVideoIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                        RalmerexApp.activityCount++;
                        startActivityForResult(takeVideoIntent, REQUEST_CAMERA_VIDEO_CAPTURE);
                    }
                },
                () -> {
                    RalmerexApp.activityCount++;
                    Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
                    photoPickerIntent.setType("video/*");
                    startActivityForResult(photoPickerIntent, REQUEST_GALLERY_VIDEO_CAPTURE);
                });
    }

    private void showTyping() {
        userStatusTv.setText(R.string.typing);
    }

    /**
     * Asks for messages after the adapter's last message id, with Integer.MAX_VALUE as the limit.
     */
    private void loadChatFromServer() {
        String lastMsgId = adapter.getLastMsgId();
        Object[] arguments = {chat.getUid(), lastMsgId, Integer.MAX_VALUE};
        new ApiGetChatContentRequest().processRequest(arguments);
    }

    /**
     * A name or avatar from the first participant who is not the current user replaces the chat's
     * own. The header then shows the other user's login.
     */
    private void refreshHeader() {
        if (chat != null && chat.isValid()) {
            String name = chat.getName();
            String avatar = chat.getAvatar();

            for (RalmerexProfile item : chat.getParticipants()) {
                if (!item.getUid().equals(RalmerexApp.cache.getMyProfile().getUid())) {
                    name = item.getLogin();
                    avatar = item.getAvatar();
                    participantVip = item.getVip() == 1;
                    break;
                }
            }

            nameTv.setText(name);
            Utils.setAvatar(this, avatarIv, avatar, name);
            refreshUserStatus();

            // A VIP participant gets 145dp of left margin and the badge, others get 120dp and no
            // badge, so the name clears the badge.
            int margin = participantVip ? Utils.dpToPx(145) : Utils.dpToPx(120);

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(margin, 0, 0, 0);
            params.addRule(RelativeLayout.CENTER_VERTICAL);
            headerContainer.setLayoutParams(params);

            if(participantVip){
                vipIv.setVisibility(View.VISIBLE);
            }else{
                vipIv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Offline status is rounded down to whole units. For example, 50 hours gives "was 2 days ago",
     * 90 minutes gives 1 hour, 5 minutes gives 5 minutes, and under a minute gives the just-now
     * text. A last-seen time of zero shows plain offline.
     */
    private void refreshUserStatus(){
        if (participantOnline) {
            userStatusTv.setText(getString(R.string.online));
        } else {
            if (participantLastSeen != 0) {
                String timeAgoStr = "";
                long now = System.currentTimeMillis();
                long hoursInDiff = TimeUnit.MILLISECONDS.toHours(now - participantLastSeen);
                long minsInDiff = TimeUnit.MILLISECONDS.toMinutes(now - participantLastSeen);

                // Days come from integer division of hours, so 47 hours gives 1 day.
                if (hoursInDiff > 0) {
                    if (hoursInDiff >= 24) {
                        timeAgoStr = getString(R.string.was) + " " + hoursInDiff / 24 + " " + getString(R.string.days_ago);
                    } else {
                        timeAgoStr = getString(R.string.was) + " " + hoursInDiff + " " + getString(R.string.hourds_ago);
                    }
                } else {
                    if (minsInDiff > 0) {
                        timeAgoStr = getString(R.string.was) + " " + minsInDiff + " " + getString(R.string.minutes_ago);
                    } else {
                        timeAgoStr = getString(R.string.just_now);
                    }
                }

                userStatusTv.setText(timeAgoStr);
            } else {
                userStatusTv.setText(getString(R.string.offline));
            }
        }
    }

    private void getUserStatusInfo(){
        if (chat != null && chat.isValid()) {
            RalmerexProfile participant = null;
            for (RalmerexProfile item : chat.getParticipants()) {
                if (!item.getUid().equals(RalmerexApp.cache.getMyProfile().getUid())) {
                    participant = item;
                    break;
                }
            }

            if(participant != null) {
                participantInChat = RealmHelper.userInChat(participant.getUid());
                participantOnline = participant.isOnline();
                participantLastSeen = participant.getLastSeen();

                Log.d("CHAT_STATUSES", "participantInChat = " + participantInChat + ", participantOnline = " + participantOnline);

                // Being in the chat counts only while the participant is online, so an offline
                // participant never has messages marked read.
                if (!participantOnline) {
                    participantInChat = false;
                }

                // If the participant is in this chat, all messages are shown as read at once.
                if (participantInChat) {
                    adapter.readAllMsgs();
                }
            }
        }
    }

    /**
     * Event handling.
     **/

    public void onEvent(ReadChatMsgsEvent event) {
        // Ignored until chat is set. Messages are marked read only while the participant is in
        // this chat.
        if (chat != null && event.getChatId().equals(chat.getUid()) && participantInChat) {
            RealmHelper.readChatMsgs(chat.getUid());
            adapter.readAllMsgs();
        }
    }

    /**
     * Status is refreshed for the chat's first participant who is not the current user. An empty
     * user id in the event refreshes it anyway.
     */
    public void onEvent(ChatStatusChangeEvent event) {
        if (chat == null) {
            return;
        }
        String participant = "";
        for (RalmerexProfile ralmerexProfile : chat.getParticipants()) {
            if (!ralmerexProfile.getUid().equals(RalmerexApp.cache.getMyProfile().getUid())) {
                participant = ralmerexProfile.getUid();
                break;
            }
        }

        if (event.getUserId().equals(participant) || Utils.isNullOrEmpty(event.getUserId())){
            getUserStatusInfo();
            refreshUserStatus();
        }
    }

    public void onEvent(ChatActivityContainer.AllowBackPressEvent event) {
        // The host may go back only if the keyboard view allows it, no selection is active, and
        // this press did not just close the smile keyboard. A press that ends selection mode stays
        // on the screen.
        if (keyboardView != null && keyboardView.allowBackPress() && !isMultiSelectionMenuShown && !backPressMock) {
            EventBus.getDefault().post(new ChatActivityContainer.OnBackPressedEvent());
        }

        if (isMultiSelectionMenuShown) {
            showMultiSelectionMenu(false);
            adapter.resetSelection();
            selectedMsgs.clear();
        }

        backPressMock = false;
    }

    /**
     * The server's answer to a delete request. The selection ends either way. Selected rows are
     * removed on approval, and just deselected on refusal.
     */
    public void onEvent(AllowDeleteMsgsEvent event) {
        showMultiSelectionMenu(false);
        selectedMsgs.clear();
        if (event.isAllow()) {
            adapter.deleteSelected();
        } else {
            adapter.resetSelection();
            DialogHelper.showShortToast(R.string.unable_to_delete_msgs);
        }
    }

    /**
     * Sends the selectedMsgs list object itself. The reply comes back as AllowDeleteMsgsEvent,
     * which clears that list.
     */
    public void onEvent(DeleteSelectedEvent event) {
        new ApiDeleteMessagesRequest().processRequest(new Object[]{selectedMsgs});
    }

    /**
     * Views are touched on the UI thread. No connection and no server both show the bar, and any
     * other state hides it.
     */
    public void onEvent(WebSocket.NetworkStateChangeEvent event) {
        getActivity().runOnUiThread(() -> {
            if (event.getNewState() == WebSocket.NetworkState.NO_CONNECTION) {
                showOfflineBar(true, 400);
            } else if (event.getNewState() == WebSocket.NetworkState.NO_SERVER) {
                showOfflineBar(true, 400);
            } else {
                showOfflineBar(false, 400);
            }
        });
    }


    /**
     * Completes the setup skipped in onCreateView when the chat had to be created. It reloads the
     * chat by uid and runs the same init and load steps.
     */
    public void onEvent(ChatCreateEvent event) {
        chat = RealmHelper.getChat(event.getRalmerexChatUid());
        initChat();
        loadChatContent();
        refreshHeader();
    }

    /**
     * Tapping the file that is loaded toggles play and pause. A different file stops the current
     * player and starts a new one bound to the tapped row's seek bar and button.
     */
    public void onEvent(PlayAudioEvent event){
        String audioPath = event.getAudioPath();
        // Paths without ".m4a" get the extension added by the helper, and paths that have it are
        // resolved as they are.
        if(!audioPath.contains(".m4a")) {
            audioPath = Utils.getPathForAudioFileWithExtension(audioPath);
        }else{
            audioPath = Utils.getPathForAudioFile(audioPath);
        }

        if(audioPlayer != null) {
           if(audioPlayer.getFileName().equals(audioPath)){
               if(audioPlayer.isPlaying()){
                   audioPlayer.onPlay(false);
               }else{
                   audioPlayer.onPlay(true);
               }
           }else{
               audioPlayer.onPlay(false);
               audioPlayer = new AudioPlayer(audioPath, event.getAudioSeekBar(), event.getPlayIv());
               audioPlayer.onPlay(true);
           }
        }else{
            audioPlayer = new AudioPlayer(audioPath, event.getAudioSeekBar(), event.getPlayIv());
            audioPlayer.onPlay(true);
        }
    }

    public void onEvent(DownloadAudioEvent event){
        String url = event.getAudio();
        String ext = "";
        // The extension is added only when the key lacks ".m4a". The play icon changes on success,
        // and the download icon is shown only on the progress call that marks the beginning.
        if(!url.contains(".m4a")){
            ext = ".m4a";
        }

        Amazon.subscribeForDownload(url, ext, path -> {
            Log.d(TAG, "audio download success");
            event.getPlayIv().post(()-> {
                event.getPlayIv().setImageResource(R.drawable.play_mini);
            });
        },() -> {
            Log.e(TAG, "audio download failed");

        }, (begining, size, transfered) ->{
            // Progress may come off the UI thread, so icon changes are posted to the view's own
            // queue.
            event.getPlayIv().post(()-> {
                if(begining){
                    event.getPlayIv().setImageResource(R.drawable.download_mini);
                }
            });
        });
    }

    /**
     * The message appears as undelivered before the upload starts. Its content is the local
     * recording path, while the server request later carries the generated file name.
     */
    public void onEvent(UploadAudioEvent event) {
        final String tempId = UUID.randomUUID().toString();
        final String audioFullPath = Utils.getPathForAudioFileWithExtension(event.getFilePath());
        final String fileName = activity.generateFullFileName("m4a");

        ChatMessageModel chatMessageModel = new ChatMessageModel();
        chatMessageModel.setChatId(chat.getUid());
        chatMessageModel.setAuthor(RalmerexApp.cache.getMyProfile());
        chatMessageModel.setContent(event.getFilePath());
        chatMessageModel.setDate("");
        chatMessageModel.setIsRead(0);
        chatMessageModel.setTempId(tempId);
        chatMessageModel.setMsgId(tempId);
        chatMessageModel.setMsgStatus(ModelUtils.RECORD_STATUS_UNDELIVERED);
        chatMessageModel.setMsgType(MsgTypeProto.MsgType.AUDIO.getNumber());
        onEvent(new AddMessageEvent(chatMessageModel));

        // The server request goes out only after the upload finishes, under the same temp id as
        // the local row.
        activity.uploadFile(audioFullPath, fileName, "m4a", false, new BaseActivity.UploadFinishedDelegate() {
            @Override
            public void onFinish(String fileGeneratedName) {
                Object[] arguments = {tempId, chat.getUid(), MsgTypeProto.MsgType.AUDIO, fileName};
                new ApiCreateChatMessageRequest().processRequest(arguments);
            }

            @Override
            public void onError() {
                DialogHelper.showDialog(getActivity(), getString(R.string.error), getString(R.string.upload_error), "OK");
            }
        });
    }

    /**
     * The server's answer to loadChatFromServer. All Realm messages for the chat id are added to
     * the adapter, and the fade-in runs 50 ms later if this is the first load.
     */
    public void onEvent(LoadChatContentEvent event) {
        if (!Utils.isNullOrEmpty(event.getChatId())) {

            List<ChatMessageModel> list = RealmHelper.getChatMessages(event.getChatId());

            // Fewer than 20 messages in an adapter holding exactly two items counts as the first
            // load.
            if(list.size() < 20 && adapter.getItemCount() == 2){
                firstTimeLoading = true;
            }

            adapter.addAll(list);
            adapter.notifyDataSetChanged();

            RalmerexApp.applicationHandler.postDelayed(() -> {
                if (firstTimeLoading) {
                    firstTimeLoading = false;
                    RalmerexAnimationUtils.animateFadeIn(recyclerView, 400);
                    RalmerexAnimationUtils.animateFadeIn(header, 400);
                    recyclerView.scrollToPosition(adapter.getItemCount() - 1);
                }
            }, 50);
        }
    }

    /**
     * Only events for the chat on screen count. After the typing label resets, lastTypingTime is 0
     * again, so the next event is accepted at once.
     */
    public void onEvent(ShowTypingEvent event) {
        if (chat != null && event.getChatId().equals(chat.getUid())) {
            // An event is accepted while it falls within 3 seconds of the last one. For example,
            // events at 0 s and 2 s both count. One arriving 4 s after the last is dropped until
            // the ticker resets lastTypingTime to 0.
            if (lastTypingTime == 0 || (lastTypingTime + 3000 >= Utils.getTimeMills())) {
                lastTypingTime = Utils.getTimeMills();
                showTyping = true;
                showTyping();
            }
        }
    }

    /**
     * Finds the row by the temp id given when the message was sent, redraws it as failed, and
     * scrolls to the end.
     */
    public void onEvent(SendMessageFailureEvent event) {
        if (!Utils.isNullOrEmpty(event.getTempId())) {
            makeMsgFailed(event.getTempId()).subscribe(position -> {
                recyclerView.post(() -> {
                    adapter.notifyItemChanged(position);
                    recyclerView.scrollToPosition(adapter.getItemCount() - 1);
                });
            }, error -> Log.e(TAG, "Error: unable to make chat message failed, cause = " + error.toString()));
        }
    }

    /**
     * An incoming message ends the typing label at the next tick and is read back from Realm by
     * its message id.
     */
    public void onEvent(SaveMessageEvent event) {
        if (chat != null && event.getChatId().equals(chat.getUid())) {
            SoundManager.getInstance().playNewChatMessage();
            showTyping = false;

            recyclerView.post(() -> {
                adapter.addItem(ModelUtils.toModel(RealmHelper.getChatMessage(event.getMsgId())));
                adapter.notifyItemInserted(adapter.getItemCount() - 1);

                // The list follows only a reader already at the bottom. For example, with 11 items
                // after insertion, it scrolls to 10 only if position 9 was fully visible.
                if (layoutManager.findLastCompletelyVisibleItemPosition() == adapter.getItemCount() - 2) {
                    recyclerView.scrollToPosition(adapter.getItemCount() - 1);
                }

                refreshHeader();
            });
        }
    }

    /**
     * Realm is written first. The row is added and the list scrolled only after the save succeeds,
     * and a failed save only logs.
     */
    public void onEvent(AddMessageEvent event) {
        saveChatMsg(event.getChatMessageModel()).subscribe(success -> {
            adapter.addItem(event.getChatMessageModel());
            adapter.notifyItemInserted(adapter.getItemCount() - 1);
            recyclerView.post(() -> recyclerView.scrollToPosition(adapter.getItemCount() - 1));
        }, error -> Log.e(TAG, "Error: unable to save chat message, cause = " + error.toString()));
    }

    /**
     * The sound plays only when the adapter found the temp id and switched the row to the server's
     * message id.
     */
    public void onEvent(DeliverMessageEvent event) {
        deliverMsg(event.getTempId(), event.getMsgId()).subscribe(success -> {
            if (success) {
                SoundManager.getInstance().playMessageDelivered();
            } else {
                Log.e(TAG, "Error: unable make msg delivered, there is no such msg. chatId = " + chat.getUid() + ", msgId = " + event.getMsgId() + ", tempId = " + event.getTempId());
            }

        }, error -> {
            Log.e(TAG, "Error: unable make msg delivered, cause = " + error.toString());
        });
    }

    /**
     * Event classes.
     **/

    public static class DeliverMessageEvent {
        /**
         * The temp id the client sent and the id the server gave the message.
         */
        private String tempId;
        private String msgId;

        public DeliverMessageEvent(String tempId, String msgId) {
            this.tempId = tempId;
            this.msgId = msgId;
        }

        public String getTempId() {
            return tempId;
        }

        public String getMsgId() {
            return msgId;
        }
    }

    /**
     * Names a message already in Realm by its message id, with the chat id that filters out other
     * chats.
     */
    public static class SaveMessageEvent {
        private String msgId;
        private String chatId;

        public SaveMessageEvent(String msgId, String chatId) {
            this.msgId = msgId;
            this.chatId = chatId;
        }

        public String getMsgId() {
            return msgId;
        }

        public String getChatId() {
            return chatId;
        }
    }

    /**
     * Carries a model that is not yet saved. The handler writes it to Realm before showing it.
     */
    public static class AddMessageEvent {
        private ChatMessageModel chatMessageModel;

        public AddMessageEvent(ChatMessageModel chatMessageModel) {
            this.chatMessageModel = chatMessageModel;
        }

        public ChatMessageModel getChatMessageModel() {
            return chatMessageModel;
        }
    }

    /**
     * Names the chat where the other user is typing. Events for other chats are ignored.
     */
    public static class ShowTypingEvent {
        private String chatId;

        public ShowTypingEvent(String chatId) {
            this.chatId = chatId;
        }

        public String getChatId() {
            return chatId;
        }
    }

    public static class LoadChatContentEvent {
        private String chatId;

        public LoadChatContentEvent(String chatId) {
            this.chatId = chatId;
        }

        public String getChatId() {
            return chatId;
        }
    }

    /**
     * The path is the local recording. The handler turns it into the full audio file path for
     * upload.
     */
    public static class UploadAudioEvent{
        private String filePath;

        public UploadAudioEvent(String filePath){
            this.filePath = filePath;
        }

        public String getFilePath(){
            return filePath;
        }
    }

    /**
     * Carries the download key along with the row's views. Only the play button is used for
     * feedback here.
     */
    public static class DownloadAudioEvent{
        private String key;
        private ImageView playIv;
        private SeekBar audioSeekBar;
        private View recView;
        private View audioLengthTv;

        public DownloadAudioEvent(String audio, ImageView playIv, SeekBar audioSeekBar, View audioLengthTv, View recView){
            this.key = audio;
            this.playIv = playIv;
            this.audioSeekBar = audioSeekBar;
            this.recView = recView;
            this.audioLengthTv = audioLengthTv;
        }

        public String getAudio() {
            return key;
        }

        public ImageView getPlayIv() {
            return playIv;
        }

        public SeekBar getAudioSeekBar(){
            return audioSeekBar;
        }

        public View getAudioLengthTv(){
            return audioLengthTv;
        }

        public View getRecView(){
            return recView;
        }
    }

    /**
     * Carries the path with the seek bar and button that a new AudioPlayer is bound to.
     */
    public static class PlayAudioEvent{
        private String audioPath;
        private SeekBar audioSeekBar;
        private ImageView playIv;

        public PlayAudioEvent(String audioPath, SeekBar audioSeekBar, ImageView playIv){
            this.audioPath = audioPath;
            this.audioSeekBar = audioSeekBar;
            this.playIv = playIv;
        }

        public String getAudioPath(){
            return audioPath;
        }

        public SeekBar getAudioSeekBar(){
            return audioSeekBar;
        }

        public ImageView getPlayIv() {
            return playIv;
        }
    }
    /**
     * Carries the uid of the chat just created, which is read back from Realm by that uid.
     */
    public static class ChatCreateEvent {
        private String ralmerexChatUid;

        public ChatCreateEvent(String ralmerexChatUid) {
            this.ralmerexChatUid = ralmerexChatUid;
        }

        public String getRalmerexChatUid() {
            return ralmerexChatUid;
        }
    }

    public static class ReadChatMsgsEvent {
        private String chatId;

        public ReadChatMsgsEvent(String chatId) {
            this.chatId = chatId;
        }

        public String getChatId() {
            return chatId;
        }
    }

    /**
     * An empty user id means the status is refreshed whatever participant it names.
     */
    public static class ChatStatusChangeEvent {
        private String userId;

        public ChatStatusChangeEvent(String userId) {
            this.userId = userId;
        }

        public String getUserId() {
            return userId;
        }
    }

    public static class ShowSmilesBasketEvent {
    }

    /**
     * The temp id that the failed send was started with.
     */
    public static class SendMessageFailureEvent {
        private String tempId;

        public SendMessageFailureEvent(String tempId) {
            this.tempId = tempId;
        }

        public String getTempId() {
            return tempId;
        }
    }

    /**
     * Carries no data. The handler sends the fragment's current selectedMsgs.
     */
    public static class DeleteSelectedEvent {
    }

    /**
     * The server's decision on a delete request: true removes the selected rows, false keeps them
     * and shows a toast.
     */
    public static class AllowDeleteMsgsEvent {
        private boolean allow;

        public AllowDeleteMsgsEvent(boolean allow) {
            this.allow = allow;
        }

        public boolean isAllow() {
            return allow;
        }
    }
}
