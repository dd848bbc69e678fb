/*
 * Turns one raw reply from the server into a call on the handler for its code. The constructor
 * parses the envelope and logs its code and payload size. It then parses the payload as the proto
 * type tied to that code and hands it to a freshly created handler, which does its own threading
 * and event posting. Every failure while parsing or dispatching ends in the single catch block and
 * is only logged, so a bad reply produces no event. The class is used for this side effect alone,
 * and constructing it is the whole call.
 */
package com.ralmerex.app.api.response;

import android.util.Log;

import com.ralmerex.app.RalmerexApp;
import com.ralmerex.app.ui.profile.settings.AccountFragment;

import de.greenrobot.event.EventBus;

import java.nio.ByteBuffer;

import protos.generated.BaseRalmerexProto;
import protos.generated.BuyCoinsResponseProto;
import protos.generated.BuySmilesResponseProto;
import protos.generated.BuyVipResponseProto;
import protos.generated.ChangePasswordResponseProto;
import protos.generated.CreateChatResponseProto;
import protos.generated.DeleteChatResponseProto;
import protos.generated.DeleteCommentResponseProto;
import protos.generated.DeleteMessagesResponseProto;
import protos.generated.DeletePostRequestProto;
import protos.generated.DeviceRegistrationResponseProto;
import protos.generated.ErrorResponseProto;
import protos.generated.ExistingUserLoginResponseProto;
import protos.generated.FollowResponseProto;
import protos.generated.GetChatContentResponseProto;
import protos.generated.GetChatsResponseProto;
import protos.generated.GetCoinPurchasesResponseProto;
import protos.generated.GetFeed2ResponseProto;
import protos.generated.GetFriendListResponseProto;
import protos.generated.GetGiftCategoriesResponseProto;
import protos.generated.GetHashTagPostsResponseProto;
import protos.generated.GetHashTagsListResponseProto;
import protos.generated.GetNotificationsResponseProto;
import protos.generated.GetPostCommentsResponseProto;
import protos.generated.GetPromoTapeResponseProto;
import protos.generated.GetSmileCategoriesResponseProto;
import protos.generated.GetSmilePurchasesResponseProto;
import protos.generated.GetUserProfileResponseProto;
import protos.generated.GetVipPurchasesResponseProto;
import protos.generated.GiveGiftResponseProto;
import protos.generated.LikePostResponseProto;
import protos.generated.LoginResponseProto;
import protos.generated.MakePostResponseProto;
import protos.generated.PostCommentRequestProto;
import protos.generated.SearchHashTagResponseProto;
import protos.generated.SendMessageResponseProto;
import protos.generated.SubscribeChatResponseProto;
import protos.generated.UserSearchResponseProto;

/**
 * Dispatches one reply envelope. BaseRalmerex carries a code and the inner message bytes, and the
 * code selects both the proto type to parse and the handler. All the work happens in the
 * constructor, and the instance keeps no state.
 */
public class ResponseFactory {
    /**
     * Runs synchronously on the caller's thread. Parsing and the switch happen here, and only work
     * that a handler schedules itself, as ApiUserSearchResponse does through doJob, moves to other
     * threads. A null buffer throws NullPointerException inside the try and is logged like any
     * other failure.
     */
    public ResponseFactory(ByteBuffer buffer) {
        String TAG = ResponseFactory.class.getSimpleName();
        try {
            // The buffer must be array-backed, because ByteBuffer.array() throws for direct or
            // read-only buffers, and either exception lands in the catch below.
            BaseRalmerexProto.BaseRalmerex baseRalmerex = BaseRalmerexProto.BaseRalmerex.parseFrom(buffer.array());
            // The byte count is the size of the payload before it is parsed, so a reply whose
            // payload later fails to parse is still logged here first.
            Log.d(TAG, "Got response, code = " + baseRalmerex.getCode() + ", bytes count = " + baseRalmerex.getMessageData().size());
            // Each case parses getMessageData() as one proto type. If that parse throws, the
            // handler is never created and the exception goes straight to the catch.
            switch (baseRalmerex.getCode()) {
                case DEVICE_REGISTRATION_RESPONSE:
                    // Every case builds a new handler, so no handler instance outlives a single
                    // reply.
                    new ApiRegistrationResponse().processResponse(DeviceRegistrationResponseProto.DeviceRegistrationResponse.parseFrom(baseRalmerex.getMessageData()));
                    break;
                case LOGIN_RESPONSE:
                    new ApiLoginResponse().processResponse(LoginResponseProto.LoginResponse.parseFrom(baseRalmerex.getMessageData()));
                    break;
                case USER_SEARCH_RESPONSE:
                    // ApiUserSearchResponse casts its argument to UserSearchResponse, so the type
                    // parsed here must stay in step with that cast. The handler returns at once,
                    // and its conversion and saving run later on an io thread.
                    new ApiUserSearchResponse().processResponse(UserSearchResponseProto.UserSearchResponse.parseFrom(baseRalmerex.getMessageData()));
                    break;
                case CREATE_CHAT_RESPONSE:
                    new ApiCreateChatResponse().processResponse(CreateChatResponseProto.CreateChatResponse.parseFrom(baseRalmerex.getMessageData()));
                    break;
                case GET_CHATS_RESPONSE:
                    new ApiGetChatsResponse().processResponse(GetChatsResponseProto.GetChatsResponse.parseFrom(baseRalmerex.getMessageData()));
                    break;
                case CHAT_MESSAGE_RESPONSE:
                    // The code name and the proto name differ here, since CHAT_MESSAGE_RESPONSE is
                    // parsed as SendMessageResponse, so a pairing cannot be found by matching
                    // names.
                    new ApiCreateChatMessageResponse().processResponse(SendMessageResponseProto.SendMessageResponse.parseFrom(baseRalmerex.getMessageData()));
                    break;
                case GET_NOTIFICATIONS_RESPONSE:
                    new ApiGetNotificationsResponse().processResponse(GetNotificationsResponseProto.GetNotificationsResponse.parseFrom(baseRalmerex.getMessageData()));
                    break;
                case GET_USER_PROFILE_RESPONSE:
                    new ApiGetUserProfileResponse().processResponse(GetUserProfileResponseProto.GetUserProfileResponse.parseFrom(baseRalmerex.getMessageData()));
                    break;
                case CREATE_POST_RESPONSE:
                    // CREATE_POST_RESPONSE pairs with the MakePostResponse proto, another case
                    // where the code name and the proto name do not match.
                    new ApiCreatePostResponse().processResponse(MakePostResponseProto.MakePostResponse.parseFrom(baseRalmerex.getMessageData()));
                    break;
                case GET_CHAT_CONTENT_RESPONSE:
                    new ApiGetChatContentResponse().processResponse(GetChatContentResponseProto.GetChatContentResponse.parseFrom(baseRalmerex.getMessageData()));
                    break;
                case GET_FEED_RESPONSE:
                    // GET_FEED_RESPONSE is parsed as GetFeed2Response and goes to
                    // ApiGetFeed2Response.
                    new ApiGetFeed2Response().processResponse(GetFeed2ResponseProto.GetFeed2Response.parseFrom(baseRalmerex.getMessageData()));
                    break;
                case UPDATE_PROFILE_RESPONSE:
                    // No payload is parsed for this code. Only the fact that the profile was
                    // updated is reported, and it is posted through RalmerexApp.applicationHandler
                    // rather than from the current thread.
                    RalmerexApp.applicationHandler.post(() -> {
                        EventBus.getDefault().post(new AccountFragment.ProfileUpdatedEvent());
                    });
                    break;
                case GET_POST_COMMENTS_RESPONSE:
                    new ApiGetPostCommentsResponse().processResponse(GetPostCommentsResponseProto.GetPostCommentsResponse.parseFrom(baseRalmerex.getMessageData()));
                    break;
                // Both codes share one handler and one payload type, FollowResponse, and the
                // handler is not told which of the two codes arrived.
                case FOLLOW_RESPONSE:
                case UNFOLLOW_RESPONSE:
                    new ApiFollowResponse().processResponse(FollowResponseProto.FollowResponse.parseFrom(baseRalmerex.getMessageData()));
                    break;
                case GET_FRIEND_LIST_RESPONSE:
                    // Like the other list replies, this one is passed on whole, and any paging or
                    // storing is left to its handler.
                    new ApiGetFriendListResponse().processResponse(GetFriendListResponseProto.GetFriendListResponse.parseFrom(baseRalmerex.getMessageData()));
                    break;
                case GET_PROMO_TAPE_RESPONSE:
                    new ApiGetPromoTapeResponse().processResponse(GetPromoTapeResponseProto.GetPromoTapeResponse.parseFrom(baseRalmerex.getMessageData()));
                    break;
                case POST_COMMENT_RESPONSE:
                    new ApiPostCommentResponse().processResponse(PostCommentRequestProto.PostCommentRequest.parseFrom(baseRalmerex.getMessageData()));
                    break;
                case LIKE_POST_RESPONSE:
                    new ApiPostLikeResponse().processResponse(LikePostResponseProto.LikePostResponse.parseFrom(baseRalmerex.getMessageData()));
                    break;
                case GET_SMILE_CATEGORIES_RESPONSE:
                    new ApiGetSmileCategoriesResponse().processResponse(GetSmileCategoriesResponseProto.GetSmileCategoriesResponse.parseFrom(baseRalmerex.getMessageData()));
                    break;
                case DELETE_MESSAGES_RESPONSE:
                    new ApiDeleteMessagesResponse().processResponse(DeleteMessagesResponseProto.DeleteMessagesResponse.parseFrom(baseRalmerex.getMessageData()));
                    break;
                case GET_GIFT_CATEGORIES_RESPONSE:
                    new ApiGetGiftCategoriesResponse().processResponse(GetGiftCategoriesResponseProto.GetGiftCategoriesResponse.parseFrom(baseRalmerex.getMessageData()));
                    break;
                case GET_COIN_PURCHASES_RESPONSE:
                    new ApiGetCoinPurchasesResponse().processResponse(GetCoinPurchasesResponseProto.GetCoinPurchasesResponse.parseFrom(baseRalmerex.getMessageData()));
                    break;
                case GET_VIP_PURCHASES_RESPONSE:
                    new ApiGetVipPurchasesResponse().processResponse(GetVipPurchasesResponseProto.GetVipPurchasesResponse.parseFrom(baseRalmerex.getMessageData()));
                    break;
                case GET_SMILE_PURCHASES_RESPONSE:
                    new ApiGetSmilePurchasesResponse().processResponse(GetSmilePurchasesResponseProto.GetSmilePurchasesResponse.parseFrom(baseRalmerex.getMessageData()));
                    break;
                case GIVE_GIFT_RESPONSE:
                    new ApiGiveGiftResponse().processResponse(GiveGiftResponseProto.GiveGiftResponse.parseFrom(baseRalmerex.getMessageData()));
                    break;
                case SUBSCRIBE_CHAT_RESPONSE:
                    new ApiSubscribeChatResponse().processResponse(SubscribeChatResponseProto.SubscribeChatResponse.parseFrom(baseRalmerex.getMessageData()));
                    break;
                case BUY_SMILES_REQUEST:
                    new ApiBuySmilesResponse().processResponse(BuySmilesResponseProto.BuySmilesResponse.parseFrom(baseRalmerex.getMessageData()));
                    break;
                case BUY_COINS_RESPONSE:
                    new ApiBuyCoinsResponse().processResponse(BuyCoinsResponseProto.BuyCoinsResponse.parseFrom(baseRalmerex.getMessageData()));
                    break;
                case BUY_VIP_RESPONSE:
                    new ApiBuyVipResponse().processResponse(BuyVipResponseProto.BuyVipResponse.parseFrom(baseRalmerex.getMessageData()));
                    break;
                case BUY_SMILES_RESPONSE:
                    new ApiBuySmilesResponse().processResponse(BuySmilesResponseProto.BuySmilesResponse.parseFrom(baseRalmerex.getMessageData()));
                    break;
                case EXISTING_USER_LOGIN_RESPONSE:
                    // EXISTING_USER_LOGIN_RESPONSE goes to ApiExistingUserProfileResponse, which
                    // is a separate handler from ApiLoginResponse and gets its own proto type.
                    new ApiExistingUserProfileResponse().processResponse(ExistingUserLoginResponseProto.ExistingUserLoginResponse.parseFrom(baseRalmerex.getMessageData()));
                    break;
                case DELETE_CHAT_RESPONSE:
                    new ApiDeleteChatResponse().processResponse(DeleteChatResponseProto.DeleteChatResponse.parseFrom(baseRalmerex.getMessageData()));
                    break;
                case DELETE_POST_RESPONSE:
                    new ApiDeletePostResponse().processResponse(DeletePostRequestProto.DeletePostRequest.parseFrom(baseRalmerex.getMessageData()));
                    break;
                case CHANGE_PASSWORD_RESPONSE:
                    new ApiChangePasswordResponse().processResponse(ChangePasswordResponseProto.ChangePasswordResponse.parseFrom(baseRalmerex.getMessageData()));
                    break;
                case DELETE_COMMENT_RESPONSE:
                    new ApiDeleteCommentResponse().processResponse(DeleteCommentResponseProto.DeleteCommentResponse.parseFrom(baseRalmerex.getMessageData()));
                    break;
                case GET_HASH_TAG_POSTS_RESPONSE:
                    new ApiGetHashTagPostsResponse().processResponse(GetHashTagPostsResponseProto.GetHashTagPostsResponse.parseFrom(baseRalmerex.getMessageData()));
                    break;
                case GET_HASH_TAGS_LIST_RESPONSE:
                    new ApiGetHashTagsListResponse().processResponse(GetHashTagsListResponseProto.GetHashTagsListResponse.parseFrom(baseRalmerex.getMessageData()));
                    break;
                case SEARCH_HASH_TAG_RESPONSE:
                    new ApiSearchHashTagResponse().processResponse(SearchHashTagResponseProto.SearchHashTagResponse.parseFrom(baseRalmerex.getMessageData()));
                    break;
                case ERROR_RESPONSE:
                    // Errors reported by the server arrive as a normal envelope with this code and
                    // go to ApiErrorResponse. They never reach the catch block, which only sees
                    // local parsing or dispatch failures.
                    new ApiErrorResponse().processResponse(ErrorResponseProto.ErrorResponse.parseFrom(baseRalmerex.getMessageData()));
                    break;
                // For a ping reply, no payload is parsed and no handler runs.
                case PING_RESPONSE:
                    break;
                default:
                    // Enum constants without a case end here and are logged with their value, and
                    // nothing else happens for them.
                    Log.e(TAG, "Got unknown error:" + baseRalmerex.getCode());
                    break;
            }
        } catch (Exception ex) {
            Log.e(TAG, "Unable to process response, cause = " + ex.toString());
        }
    }
}
