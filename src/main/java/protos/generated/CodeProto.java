/*
 * Defines the numeric message codes of a request/response protocol as the Code enum, and ties each
 * constant to a protobuf descriptor. Each constant carries two integers: a wire number, which
 * getNumber returns and valueOf(int) and internalValueMap map back to the constant, and a position
 * index, which links it to its entry in the descriptor. The static initializer builds a file
 * descriptor from embedded serialized data, and an assigner callback stores it in the static
 * descriptor field. The enum's descriptor methods reach that field through
 * CodeProto.getDescriptor() and then take enum type 0. Class initialization makes sure the field
 * is set before any of those methods can read it.
 */
package protos.generated;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

/**
 * Holds the Code enum and the file-level descriptor it belongs to. All its state is static and
 * stays fixed once class initialization has finished.
 */
public final class CodeProto {
  /**
   * Private so that the holder class cannot be instantiated, since every member is static.
   */
  private CodeProto() {}
  /**
   * The body is empty, so the registry passed in is left unchanged. This matches the assigner
   * below, which also returns no extension registry.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }
  /**
   * Each constant pairs a zero-based index with a wire number returned by getNumber. The index is
   * the constant's position in declaration order and in the descriptor's value list. The two
   * values differ for every constant, so code that stores, sends or compares codes must use
   * getNumber and not ordinal or index.
   */
  public 
  enum Code
      implements ProtocolMessageEnum {
    /**
     * Constructor arguments are (index, number). Up to LIKE_POST_RESPONSE the number is the index
     * plus one: ERROR_RESPONSE is index 0 and number 1, and LIKE_POST_RESPONSE is index 20 and
     * number 21.
     */
    ERROR_RESPONSE(0, 1),
    USER_SEARCH_REQUEST(1, 2),
    USER_SEARCH_RESPONSE(2, 3),
    CREATE_CHAT_REQUEST(3, 4),
    CREATE_CHAT_RESPONSE(4, 5),
    CHAT_MESSAGE_REQUEST(5, 6),
    CHAT_MESSAGE_RESPONSE(6, 7),
    GET_CHATS_REQUEST(7, 8),
    GET_CHATS_RESPONSE(8, 9),
    FOLLOW_REQUEST(9, 10),
    FOLLOW_RESPONSE(10, 11),
    UNFOLLOW_REQUEST(11, 12),
    UNFOLLOW_RESPONSE(12, 13),
    MAKE_POST_REQUEST(13, 14),
    MAKE_POST_RESPONSE(14, 15),
    GET_POST_COMMENTS_REQUEST(15, 16),
    GET_POST_COMMENTS_RESPONSE(16, 17),
    POST_COMMENT_REQUEST(17, 18),
    POST_COMMENT_RESPONSE(18, 19),
    LIKE_POST_REQUEST(19, 20),
    LIKE_POST_RESPONSE(20, 21),
    /**
     * Numbers 22 and 23 are skipped here, so from this constant on the number is the index plus
     * three. Index 21 maps to 24, and the last constant, index 145, maps to 148. The indices must
     * stay contiguous even though the numbers have this gap.
     */
    GET_USER_POSTS_REQUEST(21, 24),
    GET_USER_POSTS_RESPONSE(22, 25),
    GET_SUBSCRIPTIONS_REQUEST(23, 26),
    GET_SUBSCRIPTIONS_RESPONSE(24, 27),
    GET_SUBSCRIBERS_REQUEST(25, 28),
    GET_SUBSCRIBERS_RESPONSE(26, 29),
    GET_NEWS_CLASSIC_REQUEST(27, 30),
    GET_NEWS_CLASSIC_RESPONSE(28, 31),
    LOGIN_REQUEST(29, 32),
    LOGIN_RESPONSE(30, 33),
    DEVICE_REGISTRATION_REQUEST(31, 34),
    DEVICE_REGISTRATION_RESPONSE(32, 35),
    GET_GIFT_CATEGORIES_REQUEST(33, 36),
    GET_GIFT_CATEGORIES_RESPONSE(34, 37),
    EXISTING_USER_LOGIN_REQUEST(35, 38),
    EXISTING_USER_LOGIN_RESPONSE(36, 39),
    GIVE_GIFT_REQUEST(37, 40),
    GIVE_GIFT_RESPONSE(38, 41),
    GET_POST_GIFT_LIST_REQUEST(39, 42),
    GET_POST_GIFT_LIST_RESPONSE(40, 43),
    DELETE_POST_GIFT_REQUEST(41, 44),
    DELETE_POST_GIFT_RESPONSE(42, 45),
    THANKS_POST_GIFT_REQUEST(43, 46),
    THANKS_POST_GIFT_RESPONSE(44, 47),
    BUY_SMILES_REQUEST(45, 48),
    BUY_SMILES_RESPONSE(46, 49),
    GET_SMILE_PURCHASES_REQUEST(47, 50),
    GET_SMILE_PURCHASES_RESPONSE(48, 51),
    GET_PROMO_TAPE_REQUEST(49, 52),
    GET_PROMO_TAPE_RESPONSE(50, 53),
    GET_NEW_POSTS_REQUEST(51, 54),
    GET_NEW_POSTS_RESPONSE(52, 55),
    GET_POPULAR_POSTS_REQUEST(53, 56),
    GET_POPULAR_POSTS_RESPONSE(54, 57),
    GET_FRIEND_LIST_REQUEST(55, 58),
    GET_FRIEND_LIST_RESPONSE(56, 59),
    GET_NOTIFICATIONS_REQUEST(57, 60),
    GET_NOTIFICATIONS_RESPONSE(58, 61),
    GET_CHAT_CONTENT_REQUEST(59, 62),
    GET_CHAT_CONTENT_RESPONSE(60, 63),
    GET_USER_PROFILE_REQUEST(61, 64),
    GET_USER_PROFILE_RESPONSE(62, 65),
    TYPING_REQUEST(63, 66),
    TYPING_RESPONSE(64, 67),
    UPDATE_PROFILE_REQUEST(65, 68),
    UPDATE_PROFILE_RESPONSE(66, 69),
    SEARCH_POSTS_BY_HASHTAG_REQUEST(67, 70),
    SEARCH_POSTS_BY_HASHTAG_RESPONSE(68, 71),
    PING_REQUEST(69, 72),
    PING_RESPONSE(70, 73),
    SUBSCRIBE_CHAT_REQUEST(71, 74),
    SUBSCRIBE_CHAT_RESPONSE(72, 75),
    BLOCK_USER_REQUEST(73, 76),
    BLOCK_USER_RESPONSE(74, 77),
    GET_BLOCKED_USERS_REQUEST(75, 78),
    GET_BLOCKED_USERS_RESPONSE(76, 79),
    UNBLOCK_USER_REQUEST(77, 80),
    UNBLOCK_USER_RESPONSE(78, 81),
    ADD_USER_CONTACTS_REQUEST(79, 82),
    ADD_USER_CONTACTS_RESPONSE(80, 83),
    GET_SMILE_CATEGORIES_REQUEST(81, 84),
    GET_SMILE_CATEGORIES_RESPONSE(82, 85),
    UPDATE_CHAT_REQUEST(83, 86),
    UPDATE_CHAT_RESPONSE(84, 87),
    CLOSE_CHAT_REQUEST(85, 88),
    CLOSE_CHAT_RESPONSE(86, 89),
    ADD_USER_TO_CHAT_REQUEST(87, 90),
    ADD_USER_TO_CHAT_RESPONSE(88, 91),
    CLEAR_CHAT_REQUEST(89, 92),
    CLEAR_CHAT_RESPONSE(90, 93),
    EXIT_FROM_CHAT_REQUEST(91, 94),
    EXIT_FROM_CHAT_RESPONSE(92, 95),
    TRANSFER_CHAT_ADMIN_RIGHTS_REQUEST(93, 96),
    TRANSFER_CHAT_ADMIN_RIGHTS_RESPONSE(94, 97),
    GET_WALLPAPERS_REQUEST(95, 98),
    GET_WALLPAPERS_RESPONSE(96, 99),
    SET_WALLPAPER_REQUEST(97, 100),
    SET_WALLPAPER_RESPONSE(98, 101),
    DELETE_MESSAGES_REQUEST(99, 102),
    DELETE_MESSAGES_RESPONSE(100, 103),
    CHECK_PURCHASE_STATE_REQUEST(101, 104),
    CHECK_PURCHASE_STATE_RESPONSE(102, 105),
    GET_VIP_PURCHASES_REQUEST(103, 106),
    GET_VIP_PURCHASES_RESPONSE(104, 107),
    BUY_VIP_REQUEST(105, 108),
    BUY_VIP_RESPONSE(106, 109),
    GET_COIN_PURCHASES_REQUEST(107, 110),
    GET_COIN_PURCHASES_RESPONSE(108, 111),
    BUY_COINS_REQUEST(109, 112),
    BUY_COINS_RESPONSE(110, 113),
    DELETE_POST_REQUEST(111, 114),
    DELETE_POST_RESPONSE(112, 115),
    GET_FEED_REQUEST(113, 116),
    GET_FEED_RESPONSE(114, 117),
    CREATE_POST_REQUEST(115, 118),
    CREATE_POST_RESPONSE(116, 119),
    DELETE_CHAT_REQUEST(117, 120),
    DELETE_CHAT_RESPONSE(118, 121),
    SUBSCRIBE_POST_REQUEST(119, 122),
    SUBSCRIBE_POST_RESPONSE(120, 123),
    CHANGE_PASSWORD_REQUEST(121, 124),
    CHANGE_PASSWORD_RESPONSE(122, 125),
    DELETE_COMMENT_REQUEST(123, 126),
    DELETE_COMMENT_RESPONSE(124, 127),
    AUTH_REQUEST(125, 128),
    AUTH_RESPONSE(126, 129),
    /**
     * This constant has no request/response partner, which shifts the parity of the pairs. Before
     * it, requests take even numbers (2, 4, up to 128), and after it they take odd ones (131, 133,
     * up to 147). Any rule that tells requests from responses by parity gives opposite answers on
     * either side of this point. A response is still its request's number plus one throughout.
     */
    OLD_PROTOCOL_ERROR(127, 130),
    REPORT_REQUEST(128, 131),
    REPORT_RESPONSE(129, 132),
    CACHED_REQUEST(130, 133),
    CACHED_RESPONSE(131, 134),
    GET_HASH_TAG_POSTS_REQUEST(132, 135),
    GET_HASH_TAG_POSTS_RESPONSE(133, 136),
    GET_HASH_TAGS_LIST_REQUEST(134, 137),
    GET_HASH_TAGS_LIST_RESPONSE(135, 138),
    SEARCH_HASH_TAG_REQUEST(136, 139),
    SEARCH_HASH_TAG_RESPONSE(137, 140),
    CREATE_NEW_POST_REQUEST(138, 141),
    CREATE_NEW_POST_RESPONSE(139, 142),
    GET_POST_ALPHA_REQUEST(140, 143),
    GET_POST_ALPHA_RESPONSE(141, 144),
    GET_PROFILE_BY_ALPHA_REQUEST(142, 145),
    GET_PROFILE_BY_ALPHA_RESPONSE(143, 146),
    GET_CLIENT_SERVICES_INFO_REQUEST(144, 147),
    GET_CLIENT_SERVICES_INFO_RESPONSE(145, 148),
    ;

    /**
     * These int fields repeat each constant's wire number as a compile-time constant. They can
     * therefore be used where an enum value is not accepted, such as case labels in a switch over
     * a raw int. Each must equal the second constructor argument of the constant with the same
     * name, or number-based and enum-based code will disagree.
     */
    public static final int ERROR_RESPONSE_VALUE = 1;
    public static final int USER_SEARCH_REQUEST_VALUE = 2;
    public static final int USER_SEARCH_RESPONSE_VALUE = 3;
    public static final int CREATE_CHAT_REQUEST_VALUE = 4;
    public static final int CREATE_CHAT_RESPONSE_VALUE = 5;
    public static final int CHAT_MESSAGE_REQUEST_VALUE = 6;
    public static final int CHAT_MESSAGE_RESPONSE_VALUE = 7;
    public static final int GET_CHATS_REQUEST_VALUE = 8;
    public static final int GET_CHATS_RESPONSE_VALUE = 9;
    public static final int FOLLOW_REQUEST_VALUE = 10;
    public static final int FOLLOW_RESPONSE_VALUE = 11;
    public static final int UNFOLLOW_REQUEST_VALUE = 12;
    public static final int UNFOLLOW_RESPONSE_VALUE = 13;
    public static final int MAKE_POST_REQUEST_VALUE = 14;
    public static final int MAKE_POST_RESPONSE_VALUE = 15;
    public static final int GET_POST_COMMENTS_REQUEST_VALUE = 16;
    public static final int GET_POST_COMMENTS_RESPONSE_VALUE = 17;
    public static final int POST_COMMENT_REQUEST_VALUE = 18;
    public static final int POST_COMMENT_RESPONSE_VALUE = 19;
    public static final int LIKE_POST_REQUEST_VALUE = 20;
    public static final int LIKE_POST_RESPONSE_VALUE = 21;
    public static final int GET_USER_POSTS_REQUEST_VALUE = 24;
    public static final int GET_USER_POSTS_RESPONSE_VALUE = 25;
    public static final int GET_SUBSCRIPTIONS_REQUEST_VALUE = 26;
    public static final int GET_SUBSCRIPTIONS_RESPONSE_VALUE = 27;
    public static final int GET_SUBSCRIBERS_REQUEST_VALUE = 28;
    public static final int GET_SUBSCRIBERS_RESPONSE_VALUE = 29;
    public static final int GET_NEWS_CLASSIC_REQUEST_VALUE = 30;
    public static final int GET_NEWS_CLASSIC_RESPONSE_VALUE = 31;
    public static final int LOGIN_REQUEST_VALUE = 32;
    public static final int LOGIN_RESPONSE_VALUE = 33;
    public static final int DEVICE_REGISTRATION_REQUEST_VALUE = 34;
    public static final int DEVICE_REGISTRATION_RESPONSE_VALUE = 35;
    public static final int GET_GIFT_CATEGORIES_REQUEST_VALUE = 36;
    public static final int GET_GIFT_CATEGORIES_RESPONSE_VALUE = 37;
    public static final int EXISTING_USER_LOGIN_REQUEST_VALUE = 38;
    public static final int EXISTING_USER_LOGIN_RESPONSE_VALUE = 39;
    public static final int GIVE_GIFT_REQUEST_VALUE = 40;
    public static final int GIVE_GIFT_RESPONSE_VALUE = 41;
    public static final int GET_POST_GIFT_LIST_REQUEST_VALUE = 42;
    public static final int GET_POST_GIFT_LIST_RESPONSE_VALUE = 43;
    public static final int DELETE_POST_GIFT_REQUEST_VALUE = 44;
    public static final int DELETE_POST_GIFT_RESPONSE_VALUE = 45;
    public static final int THANKS_POST_GIFT_REQUEST_VALUE = 46;
    public static final int THANKS_POST_GIFT_RESPONSE_VALUE = 47;
    public static final int BUY_SMILES_REQUEST_VALUE = 48;
    public static final int BUY_SMILES_RESPONSE_VALUE = 49;
    public static final int GET_SMILE_PURCHASES_REQUEST_VALUE = 50;
    public static final int GET_SMILE_PURCHASES_RESPONSE_VALUE = 51;
    public static final int GET_PROMO_TAPE_REQUEST_VALUE = 52;
    public static final int GET_PROMO_TAPE_RESPONSE_VALUE = 53;
    public static final int GET_NEW_POSTS_REQUEST_VALUE = 54;
    public static final int GET_NEW_POSTS_RESPONSE_VALUE = 55;
    public static final int GET_POPULAR_POSTS_REQUEST_VALUE = 56;
    public static final int GET_POPULAR_POSTS_RESPONSE_VALUE = 57;
    public static final int GET_FRIEND_LIST_REQUEST_VALUE = 58;
    public static final int GET_FRIEND_LIST_RESPONSE_VALUE = 59;
    public static final int GET_NOTIFICATIONS_REQUEST_VALUE = 60;
    public static final int GET_NOTIFICATIONS_RESPONSE_VALUE = 61;
    public static final int GET_CHAT_CONTENT_REQUEST_VALUE = 62;
    public static final int GET_CHAT_CONTENT_RESPONSE_VALUE = 63;
    public static final int GET_USER_PROFILE_REQUEST_VALUE = 64;
    public static final int GET_USER_PROFILE_RESPONSE_VALUE = 65;
    public static final int TYPING_REQUEST_VALUE = 66;
    public static final int TYPING_RESPONSE_VALUE = 67;
    public static final int UPDATE_PROFILE_REQUEST_VALUE = 68;
    public static final int UPDATE_PROFILE_RESPONSE_VALUE = 69;
    public static final int SEARCH_POSTS_BY_HASHTAG_REQUEST_VALUE = 70;
    public static final int SEARCH_POSTS_BY_HASHTAG_RESPONSE_VALUE = 71;
    public static final int PING_REQUEST_VALUE = 72;
    public static final int PING_RESPONSE_VALUE = 73;
    public static final int SUBSCRIBE_CHAT_REQUEST_VALUE = 74;
    public static final int SUBSCRIBE_CHAT_RESPONSE_VALUE = 75;
    public static final int BLOCK_USER_REQUEST_VALUE = 76;
    public static final int BLOCK_USER_RESPONSE_VALUE = 77;
    public static final int GET_BLOCKED_USERS_REQUEST_VALUE = 78;
    public static final int GET_BLOCKED_USERS_RESPONSE_VALUE = 79;
    public static final int UNBLOCK_USER_REQUEST_VALUE = 80;
    public static final int UNBLOCK_USER_RESPONSE_VALUE = 81;
    public static final int ADD_USER_CONTACTS_REQUEST_VALUE = 82;
    public static final int ADD_USER_CONTACTS_RESPONSE_VALUE = 83;
    public static final int GET_SMILE_CATEGORIES_REQUEST_VALUE = 84;
    public static final int GET_SMILE_CATEGORIES_RESPONSE_VALUE = 85;
    public static final int UPDATE_CHAT_REQUEST_VALUE = 86;
    public static final int UPDATE_CHAT_RESPONSE_VALUE = 87;
    public static final int CLOSE_CHAT_REQUEST_VALUE = 88;
    public static final int CLOSE_CHAT_RESPONSE_VALUE = 89;
    public static final int ADD_USER_TO_CHAT_REQUEST_VALUE = 90;
    public static final int ADD_USER_TO_CHAT_RESPONSE_VALUE = 91;
    public static final int CLEAR_CHAT_REQUEST_VALUE = 92;
    public static final int CLEAR_CHAT_RESPONSE_VALUE = 93;
    public static final int EXIT_FROM_CHAT_REQUEST_VALUE = 94;
    public static final int EXIT_FROM_CHAT_RESPONSE_VALUE = 95;
    public static final int TRANSFER_CHAT_ADMIN_RIGHTS_REQUEST_VALUE = 96;
    public static final int TRANSFER_CHAT_ADMIN_RIGHTS_RESPONSE_VALUE = 97;
    public static final int GET_WALLPAPERS_REQUEST_VALUE = 98;
    public static final int GET_WALLPAPERS_RESPONSE_VALUE = 99;
    public static final int SET_WALLPAPER_REQUEST_VALUE = 100;
    public static final int SET_WALLPAPER_RESPONSE_VALUE = 101;
    public static final int DELETE_MESSAGES_REQUEST_VALUE = 102;
    public static final int DELETE_MESSAGES_RESPONSE_VALUE = 103;
    public static final int CHECK_PURCHASE_STATE_REQUEST_VALUE = 104;
    public static final int CHECK_PURCHASE_STATE_RESPONSE_VALUE = 105;
    public static final int GET_VIP_PURCHASES_REQUEST_VALUE = 106;
    public static final int GET_VIP_PURCHASES_RESPONSE_VALUE = 107;
    public static final int BUY_VIP_REQUEST_VALUE = 108;
    public static final int BUY_VIP_RESPONSE_VALUE = 109;
    public static final int GET_COIN_PURCHASES_REQUEST_VALUE = 110;
    public static final int GET_COIN_PURCHASES_RESPONSE_VALUE = 111;
    public static final int BUY_COINS_REQUEST_VALUE = 112;
    public static final int BUY_COINS_RESPONSE_VALUE = 113;
    public static final int DELETE_POST_REQUEST_VALUE = 114;
    public static final int DELETE_POST_RESPONSE_VALUE = 115;
    public static final int GET_FEED_REQUEST_VALUE = 116;
    public static final int GET_FEED_RESPONSE_VALUE = 117;
    public static final int CREATE_POST_REQUEST_VALUE = 118;
    public static final int CREATE_POST_RESPONSE_VALUE = 119;
    public static final int DELETE_CHAT_REQUEST_VALUE = 120;
    public static final int DELETE_CHAT_RESPONSE_VALUE = 121;
    public static final int SUBSCRIBE_POST_REQUEST_VALUE = 122;
    public static final int SUBSCRIBE_POST_RESPONSE_VALUE = 123;
    public static final int CHANGE_PASSWORD_REQUEST_VALUE = 124;
    public static final int CHANGE_PASSWORD_RESPONSE_VALUE = 125;
    public static final int DELETE_COMMENT_REQUEST_VALUE = 126;
    public static final int DELETE_COMMENT_RESPONSE_VALUE = 127;
    public static final int AUTH_REQUEST_VALUE = 128;
    public static final int AUTH_RESPONSE_VALUE = 129;
    public static final int OLD_PROTOCOL_ERROR_VALUE = 130;
    public static final int REPORT_REQUEST_VALUE = 131;
    public static final int REPORT_RESPONSE_VALUE = 132;
    public static final int CACHED_REQUEST_VALUE = 133;
    public static final int CACHED_RESPONSE_VALUE = 134;
    public static final int GET_HASH_TAG_POSTS_REQUEST_VALUE = 135;
    public static final int GET_HASH_TAG_POSTS_RESPONSE_VALUE = 136;
    public static final int GET_HASH_TAGS_LIST_REQUEST_VALUE = 137;
    public static final int GET_HASH_TAGS_LIST_RESPONSE_VALUE = 138;
    public static final int SEARCH_HASH_TAG_REQUEST_VALUE = 139;
    public static final int SEARCH_HASH_TAG_RESPONSE_VALUE = 140;
    public static final int CREATE_NEW_POST_REQUEST_VALUE = 141;
    public static final int CREATE_NEW_POST_RESPONSE_VALUE = 142;
    public static final int GET_POST_ALPHA_REQUEST_VALUE = 143;
    public static final int GET_POST_ALPHA_RESPONSE_VALUE = 144;
    public static final int GET_PROFILE_BY_ALPHA_REQUEST_VALUE = 145;
    public static final int GET_PROFILE_BY_ALPHA_RESPONSE_VALUE = 146;
    public static final int GET_CLIENT_SERVICES_INFO_REQUEST_VALUE = 147;
    public static final int GET_CLIENT_SERVICES_INFO_RESPONSE_VALUE = 148;


    /**
     * Returns the wire number and not the position. For example,
     * GET_USER_POSTS_REQUEST.getNumber() is 24 while its index and ordinal are 21.
     */
    public final int getNumber() { return value; }

    /**
     * Maps a wire number back to its constant with one case per number. This overload takes an
     * int, so it does not clash with the enum's built-in valueOf(String) lookup by name. For
     * example, valueOf(24) gives GET_USER_POSTS_REQUEST, while valueOf(22) gives null because no
     * constant uses 22.
     */
    public static Code valueOf(int value) {
      switch (value) {
        case 1: return ERROR_RESPONSE;
        case 2: return USER_SEARCH_REQUEST;
        case 3: return USER_SEARCH_RESPONSE;
        case 4: return CREATE_CHAT_REQUEST;
        case 5: return CREATE_CHAT_RESPONSE;
        case 6: return CHAT_MESSAGE_REQUEST;
        case 7: return CHAT_MESSAGE_RESPONSE;
        case 8: return GET_CHATS_REQUEST;
        case 9: return GET_CHATS_RESPONSE;
        case 10: return FOLLOW_REQUEST;
        case 11: return FOLLOW_RESPONSE;
        case 12: return UNFOLLOW_REQUEST;
        case 13: return UNFOLLOW_RESPONSE;
        case 14: return MAKE_POST_REQUEST;
        case 15: return MAKE_POST_RESPONSE;
        case 16: return GET_POST_COMMENTS_REQUEST;
        case 17: return GET_POST_COMMENTS_RESPONSE;
        case 18: return POST_COMMENT_REQUEST;
        case 19: return POST_COMMENT_RESPONSE;
        case 20: return LIKE_POST_REQUEST;
        case 21: return LIKE_POST_RESPONSE;
        case 24: return GET_USER_POSTS_REQUEST;
        case 25: return GET_USER_POSTS_RESPONSE;
        case 26: return GET_SUBSCRIPTIONS_REQUEST;
        case 27: return GET_SUBSCRIPTIONS_RESPONSE;
        case 28: return GET_SUBSCRIBERS_REQUEST;
        case 29: return GET_SUBSCRIBERS_RESPONSE;
        case 30: return GET_NEWS_CLASSIC_REQUEST;
        case 31: return GET_NEWS_CLASSIC_RESPONSE;
        case 32: return LOGIN_REQUEST;
        case 33: return LOGIN_RESPONSE;
        case 34: return DEVICE_REGISTRATION_REQUEST;
        case 35: return DEVICE_REGISTRATION_RESPONSE;
        case 36: return GET_GIFT_CATEGORIES_REQUEST;
        case 37: return GET_GIFT_CATEGORIES_RESPONSE;
        case 38: return EXISTING_USER_LOGIN_REQUEST;
        case 39: return EXISTING_USER_LOGIN_RESPONSE;
        case 40: return GIVE_GIFT_REQUEST;
        case 41: return GIVE_GIFT_RESPONSE;
        case 42: return GET_POST_GIFT_LIST_REQUEST;
        case 43: return GET_POST_GIFT_LIST_RESPONSE;
        case 44: return DELETE_POST_GIFT_REQUEST;
        case 45: return DELETE_POST_GIFT_RESPONSE;
        case 46: return THANKS_POST_GIFT_REQUEST;
        case 47: return THANKS_POST_GIFT_RESPONSE;
        case 48: return BUY_SMILES_REQUEST;
        case 49: return BUY_SMILES_RESPONSE;
        case 50: return GET_SMILE_PURCHASES_REQUEST;
        case 51: return GET_SMILE_PURCHASES_RESPONSE;
        case 52: return GET_PROMO_TAPE_REQUEST;
        case 53: return GET_PROMO_TAPE_RESPONSE;
        case 54: return GET_NEW_POSTS_REQUEST;
        case 55: return GET_NEW_POSTS_RESPONSE;
        case 56: return GET_POPULAR_POSTS_REQUEST;
        case 57: return GET_POPULAR_POSTS_RESPONSE;
        case 58: return GET_FRIEND_LIST_REQUEST;
        case 59: return GET_FRIEND_LIST_RESPONSE;
        case 60: return GET_NOTIFICATIONS_REQUEST;
        case 61: return GET_NOTIFICATIONS_RESPONSE;
        case 62: return GET_CHAT_CONTENT_REQUEST;
        case 63: return GET_CHAT_CONTENT_RESPONSE;
        case 64: return GET_USER_PROFILE_REQUEST;
        case 65: return GET_USER_PROFILE_RESPONSE;
        case 66: return TYPING_REQUEST;
        case 67: return TYPING_RESPONSE;
        case 68: return UPDATE_PROFILE_REQUEST;
        case 69: return UPDATE_PROFILE_RESPONSE;
        case 70: return SEARCH_POSTS_BY_HASHTAG_REQUEST;
        case 71: return SEARCH_POSTS_BY_HASHTAG_RESPONSE;
        case 72: return PING_REQUEST;
        case 73: return PING_RESPONSE;
        case 74: return SUBSCRIBE_CHAT_REQUEST;
        case 75: return SUBSCRIBE_CHAT_RESPONSE;
        case 76: return BLOCK_USER_REQUEST;
        case 77: return BLOCK_USER_RESPONSE;
        case 78: return GET_BLOCKED_USERS_REQUEST;
        case 79: return GET_BLOCKED_USERS_RESPONSE;
        case 80: return UNBLOCK_USER_REQUEST;
        case 81: return UNBLOCK_USER_RESPONSE;
        case 82: return ADD_USER_CONTACTS_REQUEST;
        case 83: return ADD_USER_CONTACTS_RESPONSE;
        case 84: return GET_SMILE_CATEGORIES_REQUEST;
        case 85: return GET_SMILE_CATEGORIES_RESPONSE;
        case 86: return UPDATE_CHAT_REQUEST;
        case 87: return UPDATE_CHAT_RESPONSE;
        case 88: return CLOSE_CHAT_REQUEST;
        case 89: return CLOSE_CHAT_RESPONSE;
        case 90: return ADD_USER_TO_CHAT_REQUEST;
        case 91: return ADD_USER_TO_CHAT_RESPONSE;
        case 92: return CLEAR_CHAT_REQUEST;
        case 93: return CLEAR_CHAT_RESPONSE;
        case 94: return EXIT_FROM_CHAT_REQUEST;
        case 95: return EXIT_FROM_CHAT_RESPONSE;
        case 96: return TRANSFER_CHAT_ADMIN_RIGHTS_REQUEST;
        case 97: return TRANSFER_CHAT_ADMIN_RIGHTS_RESPONSE;
        case 98: return GET_WALLPAPERS_REQUEST;
        case 99: return GET_WALLPAPERS_RESPONSE;
        case 100: return SET_WALLPAPER_REQUEST;
        case 101: return SET_WALLPAPER_RESPONSE;
        case 102: return DELETE_MESSAGES_REQUEST;
        case 103: return DELETE_MESSAGES_RESPONSE;
        case 104: return CHECK_PURCHASE_STATE_REQUEST;
        case 105: return CHECK_PURCHASE_STATE_RESPONSE;
        case 106: return GET_VIP_PURCHASES_REQUEST;
        case 107: return GET_VIP_PURCHASES_RESPONSE;
        case 108: return BUY_VIP_REQUEST;
        case 109: return BUY_VIP_RESPONSE;
        case 110: return GET_COIN_PURCHASES_REQUEST;
        case 111: return GET_COIN_PURCHASES_RESPONSE;
        case 112: return BUY_COINS_REQUEST;
        case 113: return BUY_COINS_RESPONSE;
        case 114: return DELETE_POST_REQUEST;
        case 115: return DELETE_POST_RESPONSE;
        case 116: return GET_FEED_REQUEST;
        case 117: return GET_FEED_RESPONSE;
        case 118: return CREATE_POST_REQUEST;
        case 119: return CREATE_POST_RESPONSE;
        case 120: return DELETE_CHAT_REQUEST;
        case 121: return DELETE_CHAT_RESPONSE;
        case 122: return SUBSCRIBE_POST_REQUEST;
        case 123: return SUBSCRIBE_POST_RESPONSE;
        case 124: return CHANGE_PASSWORD_REQUEST;
        case 125: return CHANGE_PASSWORD_RESPONSE;
        case 126: return DELETE_COMMENT_REQUEST;
        case 127: return DELETE_COMMENT_RESPONSE;
        case 128: return AUTH_REQUEST;
        case 129: return AUTH_RESPONSE;
        case 130: return OLD_PROTOCOL_ERROR;
        case 131: return REPORT_REQUEST;
        case 132: return REPORT_RESPONSE;
        case 133: return CACHED_REQUEST;
        case 134: return CACHED_RESPONSE;
        case 135: return GET_HASH_TAG_POSTS_REQUEST;
        case 136: return GET_HASH_TAG_POSTS_RESPONSE;
        case 137: return GET_HASH_TAGS_LIST_REQUEST;
        case 138: return GET_HASH_TAGS_LIST_RESPONSE;
        case 139: return SEARCH_HASH_TAG_REQUEST;
        case 140: return SEARCH_HASH_TAG_RESPONSE;
        case 141: return CREATE_NEW_POST_REQUEST;
        case 142: return CREATE_NEW_POST_RESPONSE;
        case 143: return GET_POST_ALPHA_REQUEST;
        case 144: return GET_POST_ALPHA_RESPONSE;
        case 145: return GET_PROFILE_BY_ALPHA_REQUEST;
        case 146: return GET_PROFILE_BY_ALPHA_RESPONSE;
        case 147: return GET_CLIENT_SERVICES_INFO_REQUEST;
        case 148: return GET_CLIENT_SERVICES_INFO_RESPONSE;
        // Every number without a constant lands here: 0, anything negative, 22, 23 and anything
        // above 148. Null is the only signal for such a number, with no exception, so callers must
        // check for it before dereferencing.
        default: return null;
      }
    }

    /**
     * Returns the shared lookup object, the same instance on every call. Protobuf library code can
     * use it to turn numbers into constants without naming this enum directly.
     */
    public static Internal.EnumLiteMap<Code>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * This anonymous EnumLiteMap has a single method that delegates to valueOf(int). It therefore
     * gives the same null result for unknown numbers such as 22 or 149.
     */
    private static Internal.EnumLiteMap<Code>
        internalValueMap =
          new Internal.EnumLiteMap<Code>() {
            public Code findValueByNumber(int number) {
              return Code.valueOf(number);
            }
          };

    /**
     * Finds this constant's descriptor entry by position, not by number, because getValues() is
     * ordered as the values appear in the descriptor. This works only while index matches that
     * order. For example, PING_REQUEST, index 69 and number 72, reads entry 69.
     */
    public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      return getDescriptor().getValues().get(index);
    }
    /**
     * Instance form of the static getDescriptor. It returns the same EnumDescriptor whichever
     * constant it is called on.
     */
    public final Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    /**
     * Takes the first enum type of the file descriptor, so it relies on Code being at position 0
     * of that list. The first call to CodeProto.getDescriptor() triggers CodeProto's static
     * initializer if it has not yet run, so the descriptor is built before it is read.
     */
    public static final Descriptors.EnumDescriptor
        getDescriptor() {
      return protos.generated.CodeProto.getDescriptor().getEnumTypes().get(0);
    }

    /**
     * Cached copy of values(), which allocates a new array on every call; valueOf(desc) indexes
     * this copy instead. It is safe to fill here because enum constants are created before the
     * enum's other static fields. Its length is 146, one entry per constant, in declaration order.
     */
    private static final Code[] VALUES = values();

    /**
     * Reverse of getValueDescriptor. It first confirms that the descriptor belongs to this enum
     * type. It then picks the constant by the descriptor's index, not its number.
     */
    public static Code valueOf(
        Descriptors.EnumValueDescriptor desc) {
      // The comparison is by reference identity. A value descriptor from any other enum type is
      // rejected, even one whose names match, rather than being mapped by position to an unrelated
      // constant.
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      // desc.getIndex() is the value's position within this enum's descriptor. Valid descriptors
      // of this type have indices 0 to 145, which line up with VALUES because both follow
      // declaration order. An out-of-range index would make the array access throw
      // ArrayIndexOutOfBoundsException.
      return VALUES[desc.getIndex()];
    }

    /**
     * Zero-based position in declaration order, used only to line up with descriptor entries. For
     * every constant shown it equals ordinal(), but the descriptor methods read this field and not
     * ordinal.
     */
    private final int index;
    /**
     * Wire number, returned by getNumber and matched by the cases in valueOf(int).
     */
    private final int value;

    /**
     * Enum constructors are implicitly private. Each constant passes its index first and its
     * number second. Swapping the two would not fail to compile but would break both the number
     * lookup and the descriptor lookup.
     */
    private Code(int index, int value) {
      this.index = index;
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:protos.Code)
  }

  /**
   * File descriptor, set once by the assigner during static initialization and read by
   * getDescriptor. It cannot be final, because Java does not allow a final static field to be
   * assigned inside an anonymous class.
   */
  private static Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized descriptor data held as string pieces. The library joins them in order, so each
    // piece and every escape must stay exactly as written. The values it describes must be in the
    // same order as the enum constants, because getValueDescriptor and valueOf(desc) both work by
    // position.
    String[] descriptorData = {
      "\n\nCode.proto\022\006protos*\241 \n\004Code\022\022\n\016ERROR_RE" +
      "SPONSE\020\001\022\027\n\023USER_SEARCH_REQUEST\020\002\022\030\n\024USE" +
      "R_SEARCH_RESPONSE\020\003\022\027\n\023CREATE_CHAT_REQUE" +
      "ST\020\004\022\030\n\024CREATE_CHAT_RESPONSE\020\005\022\030\n\024CHAT_M" +
      "ESSAGE_REQUEST\020\006\022\031\n\025CHAT_MESSAGE_RESPONS" +
      "E\020\007\022\025\n\021GET_CHATS_REQUEST\020\010\022\026\n\022GET_CHATS_" +
      "RESPONSE\020\t\022\022\n\016FOLLOW_REQUEST\020\n\022\023\n\017FOLLOW" +
      "_RESPONSE\020\013\022\024\n\020UNFOLLOW_REQUEST\020\014\022\025\n\021UNF" +
      "OLLOW_RESPONSE\020\r\022\025\n\021MAKE_POST_REQUEST\020\016\022" +
      "\026\n\022MAKE_POST_RESPONSE\020\017\022\035\n\031GET_POST_COM",
      "MENTS_REQUEST\020\020\022\036\n\032GET_POST_COMMENTS_RES" +
      "PONSE\020\021\022\030\n\024POST_COMMENT_REQUEST\020\022\022\031\n\025POST" +
      "_COMMENT_RESPONSE\020\023\022\025\n\021LIKE_POST_REQUEST" +
      "\020\024\022\026\n\022LIKE_POST_RESPONSE\020\025\022\032\n\026GET_USER_P" +
      "OSTS_REQUEST\020\030\022\033\n\027GET_USER_POSTS_RESPONS" +
      "E\020\031\022\035\n\031GET_SUBSCRIPTIONS_REQUEST\020\032\022\036\n\032GE" +
      "T_SUBSCRIPTIONS_RESPONSE\020\033\022\033\n\027GET_SUBSCR" +
      "IBERS_REQUEST\020\034\022\034\n\030GET_SUBSCRIBERS_RESPO" +
      "NSE\020\035\022\034\n\030GET_NEWS_CLASSIC_REQUEST\020\036\022\035\n\031G" +
      "ET_NEWS_CLASSIC_RESPONSE\020\037\022\021\n\rLOGIN_REQ",
      "UEST\020 \022\022\n\016LOGIN_RESPONSE\020!\022\037\n\033DEVICE_REG" +
      "ISTRATION_REQUEST\020\"\022 \n\034DEVICE_REGISTRATI" +
      "ON_RESPONSE\020#\022\037\n\033GET_GIFT_CATEGORIES_REQ" +
      "UEST\020$\022 \n\034GET_GIFT_CATEGORIES_RESPONSE\020%" +
      "\022\037\n\033EXISTING_USER_LOGIN_REQUEST\020&\022 \n\034EXIS" +
      "TING_USER_LOGIN_RESPONSE\020\'\022\025\n\021GIVE_GIFT_" +
      "REQUEST\020(\022\026\n\022GIVE_GIFT_RESPONSE\020)\022\036\n\032GET_" +
      "POST_GIFT_LIST_REQUEST\020*\022\037\n\033GET_POST_GIF" +
      "T_LIST_RESPONSE\020+\022\034\n\030DELETE_POST_GIFT_RE" +
      "QUEST\020,\022\035\n\031DELETE_POST_GIFT_RESPONSE\020-\022\034",
      "\n\030THANKS_POST_GIFT_REQUEST\020.\022\035\n\031THANKS_P" +
      "OST_GIFT_RESPONSE\020/\022\026\n\022BUY_SMILES_REQUES" +
      "T\0200\022\027\n\023BUY_SMILES_RESPONSE\0201\022\037\n\033GET_SMIL" +
      "E_PURCHASES_REQUEST\0202\022 \n\034GET_SMILE_PURCH" +
      "ASES_RESPONSE\0203\022\032\n\026GET_PROMO_TAPE_REQUES" +
      "T\0204\022\033\n\027GET_PROMO_TAPE_RESPONSE\0205\022\031\n\025GET_" +
      "NEW_POSTS_REQUEST\0206\022\032\n\026GET_NEW_POSTS_RES" +
      "PONSE\0207\022\035\n\031GET_POPULAR_POSTS_REQUEST\0208\022\036\n" +
      "\032GET_POPULAR_POSTS_RESPONSE\0209\022\033\n\027GET_FRI" +
      "END_LIST_REQUEST\020:\022\034\n\030GET_FRIEND_LIST_RE",
      "SPONSE\020;\022\035\n\031GET_NOTIFICATIONS_REQUEST\020<\022" +
      "\036\n\032GET_NOTIFICATIONS_RESPONSE\020=\022\034\n\030GET_C" +
      "HAT_CONTENT_REQUEST\020>\022\035\n\031GET_CHAT_CONTEN" +
      "T_RESPONSE\020?\022\034\n\030GET_USER_PROFILE_REQUEST" +
      "\020@\022\035\n\031GET_USER_PROFILE_RESPONSE\020A\022\022\n\016TYP" +
      "ING_REQUEST\020B\022\023\n\017TYPING_RESPONSE\020C\022\032\n\026UP" +
      "DATE_PROFILE_REQUEST\020D\022\033\n\027UPDATE_PROFILE" +
      "_RESPONSE\020E\022#\n\037SEARCH_POSTS_BY_HASHTAG_R" +
      "EQUEST\020F\022$\n SEARCH_POSTS_BY_HASHTAG_RESP" +
      "ONSE\020G\022\020\n\014PING_REQUEST\020H\022\021\n\rPING_RESP",
      "ONSE\020I\022\032\n\026SUBSCRIBE_CHAT_REQUEST\020J\022\033\n\027SU" +
      "BSCRIBE_CHAT_RESPONSE\020K\022\026\n\022BLOCK_USER_RE" +
      "QUEST\020L\022\027\n\023BLOCK_USER_RESPONSE\020M\022\035\n\031GET_" +
      "BLOCKED_USERS_REQUEST\020N\022\036\n\032GET_BLOCKED_U" +
      "SERS_RESPONSE\020O\022\030\n\024UNBLOCK_USER_REQUEST\020" +
      "P\022\031\n\025UNBLOCK_USER_RESPONSE\020Q\022\035\n\031ADD_USER" +
      "_CONTACTS_REQUEST\020R\022\036\n\032ADD_USER_CONTACTS" +
      "_RESPONSE\020S\022 \n\034GET_SMILE_CATEGORIES_REQU" +
      "EST\020T\022!\n\035GET_SMILE_CATEGORIES_RESPONSE\020U" +
      "\022\027\n\023UPDATE_CHAT_REQUEST\020V\022\030\n\024UPDATE_CHAT",
      "_RESPONSE\020W\022\026\n\022CLOSE_CHAT_REQUEST\020X\022\027\n\023C" +
      "LOSE_CHAT_RESPONSE\020Y\022\034\n\030ADD_USER_TO_CHAT" +
      "_REQUEST\020Z\022\035\n\031ADD_USER_TO_CHAT_RESPONSE\020" +
      "[\022\026\n\022CLEAR_CHAT_REQUEST\020\\\022\027\n\023CLEAR_CHAT_" +
      "RESPONSE\020]\022\032\n\026EXIT_FROM_CHAT_REQUEST\020^\022\033" +
      "\n\027EXIT_FROM_CHAT_RESPONSE\020_\022&\n\"TRANSFER_" +
      "CHAT_ADMIN_RIGHTS_REQUEST\020`\022\'\n#TRANSFER_C" +
      "HAT_ADMIN_RIGHTS_RESPONSE\020a\022\032\n\026GET_WALLP" +
      "APERS_REQUEST\020b\022\033\n\027GET_WALLPAPERS_RESPON" +
      "SE\020c\022\031\n\025SET_WALLPAPER_REQUEST\020d\022\032\n\026SET_",
      "WALLPAPER_RESPONSE\020e\022\033\n\027DELETE_MESSAGES_" +
      "REQUEST\020f\022\034\n\030DELETE_MESSAGES_RESPONSE\020g\022" +
      " \n\034CHECK_PURCHASE_STATE_REQUEST\020h\022!\n\035CHE" +
      "CK_PURCHASE_STATE_RESPONSE\020i\022\035\n\031GET_VIP_" +
      "PURCHASES_REQUEST\020j\022\036\n\032GET_VIP_PURCHASES" +
      "_RESPONSE\020k\022\023\n\017BUY_VIP_REQUEST\020l\022\024\n\020BUY_V" +
      "IP_RESPONSE\020m\022\036\n\032GET_COIN_PURCHASES_REQU" +
      "EST\020n\022\037\n\033GET_COIN_PURCHASES_RESPONSE\020o\022\025" +
      "\n\021BUY_COINS_REQUEST\020p\022\026\n\022BUY_COINS_RESPO" +
      "NSE\020q\022\027\n\023DELETE_POST_REQUEST\020r\022\030\n\024DELET",
      "E_POST_RESPONSE\020s\022\024\n\020GET_FEED_REQUEST\020t\022" +
      "\025\n\021GET_FEED_RESPONSE\020u\022\027\n\023CREATE_POST_RE" +
      "QUEST\020v\022\030\n\024CREATE_POST_RESPONSE\020w\022\027\n\023DELE" +
      "TE_CHAT_REQUEST\020x\022\030\n\024DELETE_CHAT_RESPONSE" +
      "\020y\022\032\n\026SUBSCRIBE_POST_REQUEST\020z\022\033\n\027SUBSCRI" +
      "BE_POST_RESPONSE\020{\022\033\n\027CHANGE_PASSWORD_RE" +
      "QUEST\020|\022\034\n\030CHANGE_PASSWORD_RESPONSE\020}\022\032\n" +
      "\026DELETE_COMMENT_REQUEST\020~\022\033\n\027DELETE_COMM" +
      "ENT_RESPONSE\020\177\022\021\n\014AUTH_REQUEST\020\200\001\022\022\n\rAUT" +
      "H_RESPONSE\020\201\001\022\027\n\022OLD_PROTOCOL_ERROR\020\202\001\022\023",
      "\n\016REPORT_REQUEST\020\203\001\022\024\n\017REPORT_RESPONSE\020" +
      "\204\001\022\023\n\016CACHED_REQUEST\020\205\001\022\024\n\017CACHED_RESPON" +
      "SE\020\206\001\022\037\n\032GET_HASH_TAG_POSTS_REQUEST\020\207\001\022 " +
      "\n\033GET_HASH_TAG_POSTS_RESPONSE\020\210\001\022\037\n\032GET_H" +
      "ASH_TAGS_LIST_REQUEST\020\211\001\022 \n\033GET_HASH_TAG" +
      "S_LIST_RESPONSE\020\212\001\022\034\n\027SEARCH_HASH_TAG_RE" +
      "QUEST\020\213\001\022\035\n\030SEARCH_HASH_TAG_RESPONSE\020\214\001\022" +
      "\034\n\027CREATE_NEW_POST_REQUEST\020\215\001\022\035\n\030CREATE_N" +
      "EW_POST_RESPONSE\020\216\001\022\033\n\026GET_POST_ALPHA_RE" +
      "QUEST\020\217\001\022\034\n\027GET_POST_ALPHA_RESPONSE\020\220\001\022!",
      "\n\034GET_PROFILE_BY_ALPHA_REQUEST\020\221\001\022\"\n\035GET_" +
      "PROFILE_BY_ALPHA_RESPONSE\020\222\001\022%\n GET_CLIEN" +
      "T_SERVICES_INFO_REQUEST\020\223\001\022&\n!GET_CLIENT" +
      "_SERVICES_INFO_RESPONSE\020\224\001B\037\n\020protos.gen" +
      "eratedB\tCodeProtoH\001",
    };
    // Callback that the library invokes after the descriptor has been built. Storing the root here
    // is what makes getDescriptor return a non-null value afterwards.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        // Receives the finished FileDescriptor. The return value lets the callback supply an
        // extension registry.
        public ExtensionRegistry assignDescriptors(
            Descriptors.FileDescriptor root) {
          // Publishes the built descriptor to the static field, through which every descriptor
          // method of Code reads.
          descriptor = root;
          // Returns no extension registry, consistent with registerAllExtensions doing nothing.
          return null;
        }
      };
    // Parses the joined data into a FileDescriptor and then invokes the assigner. The empty array
    // means this descriptor is built without depending on any other file descriptor. If this
    // throws, class initialization fails, and Java reports an ExceptionInInitializerError on first
    // use of CodeProto.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        }, assigner);
  }

  /**
   * Returns the descriptor built by the static block. Java finishes class initialization before
   * any outside call to this method proceeds, so callers see the field already set whenever that
   * initialization succeeded.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
}
