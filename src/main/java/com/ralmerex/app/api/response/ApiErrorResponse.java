/*
 * Handles an error reply from the server by switching on the type of request that failed. For most
 * request types it decodes the request bytes echoed back in the reply with that request's proto
 * parser, then writes the request's fields and the error type to the error log. Three cases also
 * tell the UI: a failed login, a registration rejected because the username exists, and a failed
 * gift. Each of these is posted as an EventBus event through RalmerexApp.applicationHandler.
 * Request types without a case fall through to a single debug log line.
 */
package com.ralmerex.app.api.response;

import android.util.Log;

import com.google.protobuf.GeneratedMessage;
import com.ralmerex.app.RalmerexApp;
import com.ralmerex.app.ui.auth.EnterPasswordActivity;
import com.ralmerex.app.ui.auth.RegistrationActivity;
import com.ralmerex.app.ui.gifts.GiftsFragment;

import de.greenrobot.event.EventBus;

import protos.generated.DeviceRegistrationRequestProto;
import protos.generated.ErrorResponseProto;
import protos.generated.FollowRequestProto;
import protos.generated.GetChatContentRequestProto;
import protos.generated.GetNewsClassicRequestProto;
import protos.generated.GetPostCommentsRequestProto;
import protos.generated.GetUserProfileRequestProto;
import protos.generated.LikePostRequestProto;
import protos.generated.LoginRequestProto;
import protos.generated.MakePostRequestProto;
import protos.generated.PostCommentRequestProto;
import protos.generated.SendMessageRequestProto;
import protos.generated.SubscribeChatRequestProto;
import protos.generated.TypingRequestProto;
import protos.generated.UpdateProfileRequestProto;
import protos.generated.UserSearchRequestProto;

/**
 * Unlike the other processors in this package it never calls doJob, so all parsing and logging
 * happen on whichever thread calls processResponse.
 */
public class ApiErrorResponse extends BaseResponseProcessor implements IResponse {
    /**
     * Log tag for the cases that use it. It is taken from the class's simple name, so renaming the
     * class changes the tag.
     */
    private final String TAG = ApiErrorResponse.class.getSimpleName();

    /**
     * Expects an ErrorResponse; any other message type fails the cast with ClassCastException,
     * which leaves through the throws clause. Decoding the original request can also throw,
     * because parseFrom raises InvalidProtocolBufferException when the echoed bytes are not a
     * valid message of the expected type, and then that case produces neither its log line nor its
     * event.
     */
    @Override
    public void processResponse(GeneratedMessage object) throws Exception {
        ErrorResponseProto.ErrorResponse response = (ErrorResponseProto.ErrorResponse) object;
        // The request type decides which proto parses getOriginalRequest; pairing a case with the
        // wrong parser would misread the bytes or throw.
        switch (response.getRequestType()) {
            case LOGIN_REQUEST:
                LoginRequestProto.LoginRequest request = LoginRequestProto.LoginRequest.parseFrom(response.getOriginalRequest());
                // getType().name() prints the error enum constant, such as
                // USERNAME_ALREADY_EXISTS, so every log line names the failure by its constant.
                Log.e(TAG, "LOGIN_REQUEST error, type = " + response.getType().name() + ", request : login = " + request.getLogin() +
                        ", getDeviceToken = " + request.getDeviceToken() + ", token = " + request.getPushToken() +
                        ", device type = " + request.getDeviceType());
                // The event is posted from the thread of RalmerexApp.applicationHandler, not the
                // thread calling processResponse. It carries only the error type, not the request.
                RalmerexApp.applicationHandler.post(() -> {
                    EventBus.getDefault().post(new EnterPasswordActivity.LoginErrorEvent(response.getType()));
                });
                break;

            case POST_COMMENT_REQUEST:
                PostCommentRequestProto.PostCommentRequest postCommentRequest = PostCommentRequestProto.PostCommentRequest.parseFrom(response.getOriginalRequest());
                // Protobuf getters return a default instance for an unset nested message, so a
                // request without a comment logs empty postId and text instead of failing.
                Log.e(TAG, "POST_COMMENT_REQUEST error, type = " + response.getType().name() + ", request : tempId = " + postCommentRequest.getTempId() +
                        " postId = " + postCommentRequest.getComment().getPostId() + " text = " + postCommentRequest.getComment().getContent());
                break;

            case CHAT_MESSAGE_REQUEST:
                SendMessageRequestProto.SendMessageRequest sendMessageRequest = SendMessageRequestProto.SendMessageRequest.parseFrom(response.getOriginalRequest());
                Log.e(TAG, "CHAT_MESSAGE_REQUEST error, type = " + response.getType().name() + ", request : tempId = " + sendMessageRequest.getTempId() +
                        " chatId = " + sendMessageRequest.getMessage().getChatId() + ", type = " + sendMessageRequest.getMessage().getType().toString() +
                        ", content = " + sendMessageRequest.getMessage().getContent());
                break;

            case MAKE_POST_REQUEST:
                MakePostRequestProto.MakePostRequest makePostRequest = MakePostRequestProto.MakePostRequest.parseFrom(response.getOriginalRequest());
                Log.e(TAG, "MAKE_POST_REQUEST error, type = " + response.getType().name() + ", request : tempId = " + makePostRequest.getTempId() +
                        ", content = " + makePostRequest.getPostInfo().getContent() + ", postType = " + makePostRequest.getPostInfo().getType().name());
                break;

            case GET_CHAT_CONTENT_REQUEST:
                GetChatContentRequestProto.GetChatContentRequest getChatContentRequest = GetChatContentRequestProto.GetChatContentRequest.parseFrom(response.getOriginalRequest());
                Log.e(TAG, "GET_CHAT_CONTENT_REQUEST error, type = " + response.getType().name() + ", request : chatId = " + getChatContentRequest.getChatId() +
                        ", lastMsgId = " + getChatContentRequest.getLastUid() + ", count = " + getChatContentRequest.getMessageCount());
                break;

            case GET_CHATS_REQUEST:
                // Neither the original request nor the error type is read here, so this line
                // records only that the chat list request failed.
                Log.e(TAG, "GET_CHATS_REQUEST error");
                break;

            case GET_NEWS_CLASSIC_REQUEST:
                GetNewsClassicRequestProto.GetNewsClassicRequest getNewsClassicRequest = GetNewsClassicRequestProto.GetNewsClassicRequest.parseFrom(response.getOriginalRequest());
                // getLast returns a default instance when the request has no last field set, so
                // such a request logs empty userId and postId rather than throwing.
                Log.e(TAG, "GET_NEWS_CLASSIC_REQUEST error, type = " + response.getType().name() + ", request : userId = " + getNewsClassicRequest.getLast().getUserId()
                        + ", postid = "+ getNewsClassicRequest.getLast().getPostId() +", count = " + getNewsClassicRequest.getNewsCount());
                break;

            case GET_POST_COMMENTS_REQUEST:
                GetPostCommentsRequestProto.GetPostCommentsRequest getPostCommentsRequest = GetPostCommentsRequestProto.GetPostCommentsRequest.parseFrom(response.getOriginalRequest());
                Log.e(TAG, "GET_POST_COMMENTS_REQUEST error, type = " + response.getType().name() + ", request : postId = " + getPostCommentsRequest.getPostId());
                break;

            case GET_USER_PROFILE_REQUEST:
                GetUserProfileRequestProto.GetUserProfileRequest getUserProfileRequest = GetUserProfileRequestProto.GetUserProfileRequest.parseFrom(response.getOriginalRequest());
                Log.e(TAG, "GET_USER_PROFILE_REQUEST error, type = " + response.getType().name() + ", request : uid = " + getUserProfileRequest.getUserid());
                break;

            case LIKE_POST_REQUEST:
                LikePostRequestProto.LikePostRequest likePostRequest = LikePostRequestProto.LikePostRequest.parseFrom(response.getOriginalRequest());
                Log.e(TAG, "LIKE_POST_REQUEST error, type = " + response.getType().name() + ", request : postId = " + likePostRequest.getPostId());
                break;

            case DEVICE_REGISTRATION_REQUEST:
                DeviceRegistrationRequestProto.DeviceRegistrationRequest deviceRegistrationRequest = DeviceRegistrationRequestProto.DeviceRegistrationRequest.parseFrom(response.getOriginalRequest());
                Log.e(TAG, "DEVICE_REGISTRATION_REQUEST error, type = " + response.getType().name() + ", request : name = " + deviceRegistrationRequest.getName() +
                        ", avatar = " + deviceRegistrationRequest.getAvatar() + ", email = " + deviceRegistrationRequest.getEmail() + ", phone = " + deviceRegistrationRequest.getPhone() +
                        ", promo = " + deviceRegistrationRequest.getPromoCode() + ", token = " + deviceRegistrationRequest.getPushToken() + ", username = " + deviceRegistrationRequest.getUserName());

                // Only USERNAME_ALREADY_EXISTS is forwarded to RegistrationActivity. Every other
                // registration error type stops at the log line above, so that screen gets no
                // event for it.
                if (response.getType() == ErrorResponseProto.ErrorResponse.ErrorType.USERNAME_ALREADY_EXISTS) {
                    // Posted through applicationHandler like the login case, so the subscriber
                    // receives it from that handler's thread rather than from the thread running
                    // processResponse.
                    RalmerexApp.applicationHandler.post(() -> {
                        EventBus.getDefault().post(new RegistrationActivity.RegistrationErrorEvent(response.getType()));
                    });
                }
                break;

            case TYPING_REQUEST:
                TypingRequestProto.TypingRequest typingRequest = TypingRequestProto.TypingRequest.parseFrom(response.getOriginalRequest());
                Log.e(TAG, "TYPING_REQUEST error, type = " + response.getType().name() + ", request : chatId = " + typingRequest.getChatId());
                break;

            case SUBSCRIBE_CHAT_REQUEST:
                SubscribeChatRequestProto.SubscribeChatRequest subscribeChatRequest = SubscribeChatRequestProto.SubscribeChatRequest.parseFrom(response.getOriginalRequest());
                Log.e(TAG, "SUBSCRIBE_CHAT_REQUEST error, type = " + response.getType().name() + ", request : chatId = " + subscribeChatRequest.getChatId());
                break;

            case USER_SEARCH_REQUEST:
                UserSearchRequestProto.UserSearchRequest userSearchRequest = UserSearchRequestProto.UserSearchRequest.parseFrom(response.getOriginalRequest());
                Log.e(TAG, "USER_SEARCH_REQUEST error, type = " + response.getType().name() + ", request : search = " + userSearchRequest.getSearchString());
                break;

            case UPDATE_PROFILE_REQUEST:
                UpdateProfileRequestProto.UpdateProfileRequest updateProfileRequest = UpdateProfileRequestProto.UpdateProfileRequest.parseFrom(response.getOriginalRequest());
                Log.e(TAG, "UPDATE_PROFILE_REQUEST error, type = " + response.getType().name() + ", request : name = " + updateProfileRequest.getName() +
                        ", avatar = " + updateProfileRequest.getAvatar() + ", wallpaper = " + updateProfileRequest.getBackground());
                break;

            case FOLLOW_REQUEST:
                FollowRequestProto.FollowRequest followRequest = FollowRequestProto.FollowRequest.parseFrom(response.getOriginalRequest());
                Log.e(TAG, "FOLLOW_REQUEST error, type = " + response.getType().name() + ", request : followUid = " + followRequest.getFollowUid());
                break;

            // From here down the cases log only the error type and never parse getOriginalRequest,
            // so they cannot fail on malformed request bytes.
            case GET_FRIEND_LIST_REQUEST:
                Log.e(TAG, "GET_FRIEND_LIST_REQUEST error, type = " + response.getType().name());
                break;

            case GET_PROMO_TAPE_REQUEST:
                Log.e(TAG, "GET_PROMO_TAPE_REQUEST error, type = " + response.getType().name());
                break;

            case GET_NEW_POSTS_REQUEST:
                Log.e(TAG, "GET_NEW_POSTS_REQUEST error, type = " + response.getType().name());
                break;

            case GET_POPULAR_POSTS_REQUEST:
                Log.e(TAG, "GET_POPULAR_POSTS_REQUEST error, type = " + response.getType().name());
                break;

            case GET_SMILE_CATEGORIES_REQUEST:
                Log.e(TAG, "GET_SMILE_CATEGORIES_REQUEST error, type = " + response.getType().name());
                break;

            case DELETE_MESSAGES_REQUEST:
                Log.e(TAG, "DELETE_MESSAGES_REQUEST error, type = " + response.getType().name());
                break;

            case GIVE_GIFT_REQUEST:
                Log.e(TAG, "GIVE_GIFT_REQUEST error, type = " + response.getType().name());

                // The event is built with false and the error type only. The gift request is never
                // decoded, so the event cannot say which gift failed.
                RalmerexApp.applicationHandler.post(() -> {
                    EventBus.getDefault().post(new GiftsFragment.GiveGiftResponseEvent(false, response.getType()));
                });
                break;

            case BUY_COINS_REQUEST:
                Log.e("TAG", "BUY_COINS_REQUEST error, type = " + response.getType().name());
                break;

            case BUY_VIP_REQUEST:
                Log.e("TAG", "BUY_VIP_REQUEST error, type = " + response.getType().name());
                break;

            case BUY_SMILES_REQUEST:
                Log.e("TAG", "BUY_SMILES_REQUEST error, type = " + response.getType().name());
                break;

            default:
                // Any request type not listed above is only recorded at debug level with its enum
                // value, and no event is posted for it.
                Log.d("ApiErrorResponse ", response.getRequestType() + " failed");
                break;
        }
    }
}
