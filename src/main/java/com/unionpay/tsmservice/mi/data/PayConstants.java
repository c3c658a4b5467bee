/*
 * Holds the package's shared constants: string keys that name values passed between components,
 * fixed values that some of those keys carry, keyboard layout defaults, and integer codes for
 * results, errors, events, requests and interface indices. The only code that runs here is one
 * Charset lookup when the class initializes. Every other field is a compile-time constant, so Java
 * copies its value into each class that reads it, and a changed value takes effect only in classes
 * recompiled against it. Several names share one value, so code that compares or switches on these
 * values cannot tell such names apart.
 */
package com.unionpay.tsmservice.mi.data;

import java.nio.charset.Charset;

public class PayConstants
{
    /**
     * Keys for the keyboard's size, position, feedback switches, title styling and part bitmaps.
     * The values are camel-case, and String.equals is case-sensitive, so a key matches only with
     * exactly this capitalization.
     */
    public static final String KEY_CONFIRM_BTN_HEIGHT = "confirmBtnHeight";
    public static final String KEY_START_X = "startX";
    public static final String KEY_START_Y = "startY";
    public static final String KEY_IS_DEFAULT_POSITION = "isDefaultPosition";
    public static final String KEY_NUM_SIZE = "numSize";
    public static final String KEY_IS_AUDIO = "isAudio";
    public static final String KEY_IS_VIBRATE = "isVibrate";
    public static final String KEY_ENABLE_OK_BTN = "enableOKBtn";
    public static final String KEY_DONE_RIGHT = "doneRight";
    public static final String KEY_SECURE_WIDTH = "secureWidth";
    public static final String KEY_SECURE_HEIGHT = "secureHeight";
    public static final String KEY_TITLE_DRAWABLE_PADDING = "titleDrawablePadding";
    public static final String KEY_TITLE_COLOR = "titleColor";
    public static final String KEY_TITLE_SIZE = "titleSize";
    public static final String KEY_NUMBER_KEY_COLOR = "numberKeyColor";
    public static final String KEY_TITLE_FONT = "titleFont";
    public static final String KEY_ENABLE_LIGHT_STATUS_BAR = "enableLightStatusBar";
    public static final String KEY_ENABLE_DISMISS_ON_OUTSIDE_TOUCH = "enableDismissOnOutsideTouch";
    public static final String KEY_ENABLE_DISMISS_ON_CONFIRM_CLICK = "enableDismissOnConfirmClick";
    public static final String KEY_KEYBOARD_BG_BITMAP = "keyboardBgBitmap";
    public static final String KEY_TITLE_BG_BITMAP = "titleBgBitmap";
    public static final String KEY_TITLE_ICON_BITMAP = "titleIconBitmap";
    public static final String KEY_TITLE_DROP_BITMAP = "titleDropBitmap";
    public static final String KEY_DONE_FORE_BITMAP = "doneForeBitmap";
    public static final String KEY_DONE_BG_BITMAP = "doneBgBitmap";
    public static final String KEY_DEL_FORE_BITMAP = "delForeBitmap";

    /**
     * Keys for card, token, account, vendor-payment and device-capability data. Every value in
     * this block differs from the others in it, so none of these keys overwrites another when they
     * share one map.
     */
    public static final String KEY_SESSION_KEY = "sessionKey";
    public static final String KEY_MPAN = "mpan";
    public static final String KEY_CARD_TYPE = "cardType";
    public static final String KEY_OP_STATUS = "opStatus";
    public static final String KEY_QUOTA = "quota";
    public static final String KEY_CALL_CENTER_NUMBER = "callCenterNumber";
    public static final String KEY_EMAIL = "email";
    public static final String KEY_WEBSITE = "website";
    public static final String KEY_APK_ICON = "apkIcon";
    public static final String KEY_APK_NAME = "apkName";
    public static final String KEY_APK_PACKAGE_NAME = "apkPackageName";
    public static final String KEY_APK_DOWNLOAD_URL = "apkDownloadUrl";
    public static final String KEY_APK_SIGN = "apkSign";
    public static final String KEY_CARD_CAPABILITY = "cardCapability";
    public static final String KEY_TOKEN_ID = "tokenId";
    public static final String KEY_TAG = "tag";
    public static final String KEY_VENDOR_PAY_NAME = "vendorPayName";
    public static final String KEY_VENDOR_PAY_ALIAS_TYPE = "vendorPayAliasType";
    public static final String KEY_VENDOR_PAY_STATUS = "vendorPayStatus";
    public static final String KEY_VENDOR_PAY_STATUS_FOR_BANK_APP = "vendorPayStatusForBankApp";
    public static final String KEY_CARD_NUMBER = "cardNumber";
    public static final String KEY_CARD_NUMBER_FROM_VENDOR = "cardNumberFromVendor";
    public static final String KEY_ACCOUNT_STATUS = "accountStatus";
    public static final String KEY_UNSUPPORTED_DESC = "unsupportedDesc";
    public static final String KEY_GUIDE_TYPE = "guideType";
    public static final String KEY_NFC_STATUS = "nfcStatus";
    public static final String KEY_GET_CARD_INFO_CHANNELS = "getCardInfoChannels";

    /**
     * More keyboard appearance keys. Counted with the earlier bitmap keys, the keyboard, title,
     * done, delete and number backgrounds each get three keys: one for a bitmap, one for a color
     * and one for a nine-patch.
     */
    public static final String KEY_DEL_BG_BITMAP = "delBgBitmap";
    public static final String KEY_NUM_BG_BITMAP = "numBgBitmap";
    public static final String KEY_NUM_FORE_BITMAPS = "numForeBitmaps";
    public static final String KEY_KEYBOARD_BG_COLOR = "keyboardBgColor";
    public static final String KEY_TITLE_BG_COLOR = "titleBgColor";
    public static final String KEY_DONE_BG_COLOR = "doneBgColor";
    public static final String KEY_DEL_BG_COLOR = "delBgColor";
    public static final String KEY_NUM_BG_COLOR = "numBgColor";
    public static final String KEY_KEYBOARD_BG_NINE_PATCH = "keyboardBgNinePatch";
    public static final String KEY_DEL_BG_NINE_PATCH = "delBgNinePatch";
    public static final String KEY_DONE_BG_NINE_PATCH = "doneBgNinePatch";
    public static final String KEY_NUM_BG_NINE_PATCH = "numBgNinePatch";
    public static final String KEY_TITLE_BG_NINE_PATCH = "titleBgNinePatch";
    public static final String KEY_SE_ID = "seId";
    /**
     * These two values begin with an underscore, unlike the keys around them, so a lookup must
     * include that underscore.
     */
    public static final String KEY_CARD_LIST_STATUS = "_cardListStatus";
    public static final String KEY_CARD_LIST_STATUS_NEW = "_cardListStatusNew";
    public static final String KEY_ENCRYPT_DATA = "encryptData";
    public static final String KEY_APP_AID = "appAid";
    public static final String KEY_IS_QR_CARD = "isQRCard";
    public static final String KEY_APP_VERSION = "appVersion";
    public static final String KEY_APP_NAME = "appName";
    public static final String KEY_APP_ICON = "appIcon";
    public static final String KEY_LAST_DIGITS = "lastDigits";
    public static final String KEY_MPAN_STATUS = "mpanStatus";
    public static final String KEY_MPAN_ID = "mpanId";
    public static final String KEY_ISSUER_NAME = "issuerName";

    public static final String SUFFIX_KEYBOARD = "_keyboard";
    /**
     * The two start-in-foreground flags are two-character strings, so they never equal FLAG_YES or
     * FLAG_NO, which are one character each. TYPE_CODE_DEFAULT has the same text as
     * FLAG_START_IN_FOREGROUND_YES, so an equals check cannot tell those two apart.
     */
    public static final String FLAG_START_IN_FOREGROUND_YES = "01";
    public static final String FLAG_START_IN_FOREGROUND_NO = "00";
    /**
     * Has the same text as KEY_REQUEST_INTERFACE_ID further down, so both names address one entry.
     */
    public static final String KEY_INTERFACE_ID = "interfaceId";
    public static final String KEY_TRANS_ID = "transId";
    public static final String KEY_TRANS_TYPE = "transType";
    public static final String KEY_TRANS_DATE = "transDate";
    public static final String KEY_AMOUNT = "amount";
    public static final String KEY_ORDER_NO = "orderNo";
    public static final String KEY_MESSAGE_ID = "messageId";
    public static final String KEY_MESSAGE_DATE = "messageDate";
    public static final String KEY_EXPIRATION_DATE = "expirationDate";
    public static final String KEY_MESSAGE_PRIORITY = "messagePriority";
    public static final String KEY_WINDOW_SIZE = "windowSize";
    public static final String KEY_CONTENT = "content";
    public static final String KEY_TOKEN = "token";
    public static final String KEY_QUERY_ID = "queryId";
    public static final String KEY_LABEL = "label";
    public static final String KEY_VALUE = "value";
    public static final String KEY_AVAILABLE = "available";
    public static final String KEY_REL_VALUE = "rel_value";
    public static final String KEY_DISCOUNT_VALUE = "discount_value";
    public static final String KEY_PROMOTION_ID = "promotionId";
    public static final String KEY_PARAMS = "params";
    public static final String KEY_OTP_EXPIRATION_DATE = "otpExpirationDate";
    public static final String KEY_USER_NAME = "userName";
    /**
     * KEY_USER_MERCHANT_ID and KEY_MERCHANT_ID share the value merchantId, so a value written
     * under one name replaces anything written under the other in the same map.
     */
    public static final String KEY_USER_MERCHANT_ID = "merchantId";

    public static final String KEY_LOGIN_STATUS = "loginStatus";
    public static final String KEY_PASSWORD_FOR_PAY_STATUS = "passwordForPayStatus";
    public static final String KEY_PAY_WITH_NFC_STATUS = "payWithNFCStatus";
    public static final String KEY_ORDER_NUMBER = "orderNumber";
    public static final String KEY_MERCHANT_NAME = "merchantName";
    public static final String KEY_MERCHANT_ID = "merchantId";
    public static final String KEY_ORDER_AMOUNT = "orderAmount";
    public static final String KEY_DISCOUNT_AMOUNT = "discountAmount";
    public static final String KEY_PAY_AMOUNT = "payAmount";
    public static final String KEY_SIGNED_DATA = "signedData";
    public static final String KEY_SIGN_KEY_INDEX = "signKeyIndex";
    public static final String KEY_CURRENCY_CODE = "currencyCode";
    public static final String KEY_MAC = "mac";
    public static final String KEY_MAC_KEY_INDEX = "macKeyIndex";
    public static final String KEY_ICC_DATA = "iccData";
    public static final String KEY_VERIFY_METHOD = "verifyMethod";
    public static final String KEY_SECRET_KEY = "secretKey";
    public static final String KEY_EXTRA_INFO = "extraInfo";
    public static final String KEY_SUPPORT_CARD_ATTR = "supportCardAttr";
    public static final String KEY_ISSUER_ID = "issuerId";
    public static final String KEY_CARD_STATUS = "cardStatus";
    public static final String KEY_DPAN = "dpan";
    public static final String KEY_FPAN = "fpan";
    public static final String KEY_DEVICE_TYPE = "deviceType";
    public static final String KEY_CARD_INFO = "cardInfo";
    public static final String KEY_IS_START_IN_FOREGROUND = "isStartInForeground";

    public static final String KEY_CALLBACK = "callback";

    public static final int DEFAULT_NUM_SIZE = 20;
    public static final String LABEL_OK = "OK";
    public static final String LABEL_DEL = "Del";
    /**
     * Button kinds take the values 0 to 3 with no gap, so a kind can index a four-slot array, and
     * a switch covers every kind with four cases.
     */
    public static final int KEYBOARD_BUTTON_NUMBER = 0;
    public static final int KEYBOARD_BUTTON_DEL = 1;
    public static final int KEYBOARD_BUTTON_OK = 2;
    public static final int KEYBOARD_BUTTON_EMPTY = 3;
    public static final String TYPE_CODE_DEFAULT = "01";
    /**
     * Load states rise in the order init, loading, loaded, from 0 to 2.
     */
    public static final int LOAD_STATUS_INIT = 0;
    public static final int LOAD_STATUS_LOADING = 1;
    public static final int LOAD_STATUS_LOADED = 2;
    public static final String JAR_SUFFIX = ".jar";
    public static final String DEVICE_MANUFACTURER = "Xiaomi";
    /**
     * Event codes run consecutively from 2000 to 2002. EVENT_CODE_INVALID is -1, which lies
     * outside that range and also equals RESULT_CODE_FAILED and ERROR_CODE_MINUS_1, so a -1 by
     * itself cannot show which of them it came from.
     */
    public static final int EVENT_CODE_START = 2000;
    public static final int EVENT_CODE_PROGRESS = 2001;
    public static final int EVENT_CODE_END = 2002;
    public static final int EVENT_CODE_INVALID = -1;
    public static final String KEY_START_ACTIVITY = "startActivity";
    public static final int START_ACTIVITY_FLAG_ON = 1;
    public static final String KEY_ACTIVITY_PATH = "activityPath";
    public static final String KEY_ACTIVITY_PACKAGE_NAME = "activityPackageName";
    public static final String KEY_START_ACTIVITY_FLAG = "startActivityFlag";
    /**
     * Version strings use two-digit fields separated by dots, so String.compareTo orders them the
     * same way as their numbers. For example, a third field of 19 sorts before 31, because the
     * fields are zero-padded to equal width.
     */
    public static final String VERSION_01_00_02 = "01.00.02";
    public static final String VERSION_01_00_19 = "01.00.19";
    public static final String VERSION_01_00_31 = "01.00.31";
    public static final String VERSION_01_00_38 = "01.00.38";
    public static final String KEY_WALLET_PHONE_NO = "walletPhoneNo";
    public static final String KEY_SIM_NUM = "simNum";
    public static final String KEY_SIM_NO = "simNo";
    public static final String KEY_SIM_NO2 = "simNo2";
    public static final String KEY_ROOT_FLAG = "rootFlag";
    public static final String KEY_SESSION_ID = "sessionId";
    public static final String KEY_SCENE = "scene";
    public static final String KEY_USER_REAL_NAME = "userRealName";
    public static final String KEY_USER_ID_CARD = "userIDCard";
    public static final String KEY_ACTION_TYPE = "actionType";
    /**
     * Action types run from 0 to 2 and reuse the same numbers as LOAD_STATUS_*, so the group an
     * int belongs to must come from context.
     */
    public static final int ACTION_TYPE_0 = 0;
    public static final int ACTION_TYPE_1 = 1;
    public static final int ACTION_TYPE_2 = 2;
    /**
     * FLAG_* and SWITCH_* hold the same texts, "1" for yes or on and "0" for no or off, so a
     * comparison against one pair behaves exactly like a comparison against the other.
     */
    public static final String FLAG_NO = "0";
    public static final String FLAG_YES = "1";
    public static final String SWITCH_ON = "1";
    public static final String SWITCH_OFF = "0";
    public static final String PREFIX_PASSWORD_KEYBOARD = "passwordKeyBoard_";
    /**
     * KEYBOARD_ID_NEXT is KEYBOARD_ID_BASE plus one. The base also has the same value as
     * REQUEST_CODE_BASE and REQUEST_CODE_1000, so an int of 1000 alone cannot show which of these
     * it means.
     */
    public static final int KEYBOARD_ID_BASE = 1000;
    public static final int KEYBOARD_ID_NEXT = 1001;
    public static final int DEFAULT_KEYBOARD_HEIGHT = 245;
    /**
     * If the 12 keys are laid out in 3 columns, that makes 12 / 3 = 4 rows. The 10 number keys
     * leave 12 - 10 = 2 keys for the other button kinds.
     */
    public static final int DEFAULT_KEYBOARD_COL = 3;
    public static final int KEYBOARD_KEY_COUNT = 12;
    public static final int PASSWORD_LENGTH = 6;
    public static final int DEFAULT_KEYBOARD_PADDING = 3;
    public static final int NUMBER_KEY_COUNT = 10;

    public static final String KEY_CALLBACK_FLAG = "callbackFlag";

    public static final String DEFAULT_ZERO_ID = "0000000000000000000000";
    public static final String TSM_CLIENT_PACKAGE_NAME = "com.miui.tsmclient";
    public static final String KEY_RSA_ENCRYPT_SE_ID = "rsaEncryptSeId";
    public static final String KEY_SM2_ENCRYPT_SE_ID = "sm2EncryptSeId";
    public static final String VERSION_01_00_40 = "01.00.40";
    public static final int JAR_VERSION_CODE = 47;
    /**
     * Each status word below is its own text, grouped by prefix: three account states, three guide
     * types, three NFC states, then pairs for login, setup and enabled. Compare them with equals,
     * not ==, because strings built at run time are separate objects even when their text matches.
     */
    public static final String ACCOUNT_STATUS_NORMAL = "accountNormal";
    public static final String ACCOUNT_STATUS_ABNORMAL_NEED_GUIDE = "accountAbnormalNeedGuide";
    public static final String ACCOUNT_STATUS_ABNORMAL_OTHER_REASON = "accountAbnormalOtherReason";
    public static final String GUIDE_TYPE_NONE = "guideTypeNone";
    public static final String GUIDE_TYPE_UNION_PAY = "guideTypeUnionPay";
    public static final String GUIDE_TYPE_VENDOR_PAY = "guideTypeVendorPay";
    public static final String NFC_WITH_SE = "nfcWithSE";
    public static final String NFC_WITHOUT_SE = "nfcWithoutSE";
    public static final String NO_NFC = "noNfc";
    public static final String LOGGED_IN = "loggedIn";
    public static final String NOT_LOGGED_IN = "notLoggedIn";
    public static final String SETUP_COMPLETE = "setupComplete";
    public static final String SETUP_INCOMPLETE = "setupInComplete";
    public static final String ENABLED = "enabled";
    public static final String DISABLED = "disabled";
    /**
     * Card attributes start at 1, but card type codes run from 0 to 4, so a 0 is valid only as a
     * type code. CARD_TYPE_CREDIT and CARD_TYPE_DEBIT are upper case and match only that exact
     * text under equals.
     */
    public static final int CARD_ATTR_ONE = 1;
    public static final int CARD_ATTR_TWO = 2;
    public static final int CARD_TYPE_CODE_0 = 0;
    public static final int CARD_TYPE_CODE_1 = 1;
    public static final int CARD_TYPE_CODE_2 = 2;
    public static final int CARD_TYPE_CODE_3 = 3;
    public static final int CARD_TYPE_CODE_4 = 4;
    public static final String CARD_TYPE_CREDIT = "CREDIT";
    public static final String CARD_TYPE_DEBIT = "DEBIT";

    public static final String KEY_PROGRESS_CALLBACK_FLAG = "progressCallbackFlag";

    public static final String KEY_INNER_INTERFACE_FLAG = "innerInterfaceFlag";

    public static final String KEY_INFO = "info";

    public static final String KEY_SIGNATURE = "signature";

    public static final String KEY_PACKAGE_NAME = "packageName";

    public static final String KEY_JAR_VERSION_CODE = "jarVersionCode";

    public static final String KEY_TITLE = "title";

    public static final String KEY_WIDTH = "width";

    public static final String KEY_HEIGHT = "height";

    public static final String KEY_TITLE_HEIGHT = "titleHeight";

    public static final String KEY_ROW = "row";

    public static final String KEY_COL = "col";

    /**
     * Outer padding has one key per side in left, top, right, bottom order. The inner padding keys
     * near the end follow the same order.
     */
    public static final String KEY_OUT_PADDING_LEFT = "outPaddingLeft";

    public static final String KEY_OUT_PADDING_TOP = "outPaddingTop";

    public static final String KEY_OUT_PADDING_RIGHT = "outPaddingRight";

    public static final String KEY_OUT_PADDING_BOTTOM = "outPaddingBottom";

    /**
     * The numbered constants from here on are listed out of order. The interface indices cover
     * every value from 0 to 19 exactly once, the error codes run from -1 to -8, and the request
     * codes are 111 and 1000 to 1004.
     */
    public static final int REQUEST_CODE_1002 = 1002;
    public static final int INTERFACE_INDEX_5 = 5;
    public static final String KEY_VERIFY_STATUS = "verifyStatus";
    public static final int ERROR_CODE_MINUS_2 = -2;
    public static final int INTERFACE_INDEX_2 = 2;
    public static final int INTERFACE_INDEX_15 = 15;
    public static final int INTERFACE_INDEX_9 = 9;
    public static final int INTERFACE_INDEX_16 = 16;
    public static final int INTERFACE_INDEX_12 = 12;
    public static final String KEY_ERROR_CODE = "errorCode";
    public static final String KEY_HOST_HASH = "hostHash";
    public static final int ERROR_CODE_MINUS_4 = -4;
    public static final int INTERFACE_INDEX_0 = 0;
    public static final int INTERFACE_INDEX_17 = 17;
    public static final String KEY_VERIFY_MSG = "verifyMsg";
    public static final String KEY_REQUEST_INTERFACE_ID = "interfaceId";
    public static final String KEY_SRC_PACKAGE_NAME = "srcPackageName";
    /**
     * RESULT_CODE_SUCCESS is 0 and RESULT_CODE_FAILED is -1. A check for 0 alone therefore treats
     * every ERROR_CODE_MINUS_* value as a failure too.
     */
    public static final int RESULT_CODE_SUCCESS = 0;
    public static final int ERROR_CODE_MINUS_3 = -3;
    public static final int INTERFACE_INDEX_10 = 10;
    public static final int INTERFACE_INDEX_8 = 8;
    public static final int ERROR_CODE_MINUS_5 = -5;
    public static final int REQUEST_CODE_1004 = 1004;
    /**
     * KEY_RESULT and KEY_CALLBACK_RESULT are both "result", and KEY_PHONE_NUMBER and
     * KEY_USER_PHONE_NUMBER are both "phoneNumber", so each pair names a single entry.
     */
    public static final String KEY_RESULT = "result";
    public static final int INTERFACE_INDEX_3 = 3;
    public static final String KEY_HOST_PACKAGE_NAME = "hostPackageName";
    public static final int REQUEST_CODE_1000 = 1000;
    public static final int ERROR_CODE_MINUS_6 = -6;
    public static final int INTERFACE_INDEX_4 = 4;
    public static final int INTERFACE_INDEX_18 = 18;
    public static final int ERROR_CODE_MINUS_1 = -1;
    public static final int RESULT_CODE_FAILED = -1;
    public static final int INTERFACE_INDEX_13 = 13;
    public static final String KEY_PHONE_NUMBER = "phoneNumber";
    public static final int INTERFACE_INDEX_11 = 11;
    public static final int INTERFACE_INDEX_14 = 14;
    public static final int INTERFACE_INDEX_1 = 1;
    public static final String KEY_USER_PHONE_NUMBER = "phoneNumber";
    public static final int REQUEST_CODE_1003 = 1003;
    public static final String KEY_CALLBACK_RESULT = "result";
    public static final int REQUEST_CODE_BASE = 1000;
    public static final String KEY_ERROR_DESC = "errorDesc";
    public static final int INTERFACE_INDEX_7 = 7;
    public static final int INTERFACE_INDEX_6 = 6;
    public static final int ERROR_CODE_MINUS_7 = -7;
    public static final int REQUEST_CODE_111 = 111;
    public static final int REQUEST_CODE_1001 = 1001;
    public static final int INTERFACE_INDEX_19 = 19;
    public static final int ERROR_CODE_MINUS_8 = -8;
    public static final String KEY_INNER_PADDING_LEFT = "innerPaddingLeft";
    public static final String KEY_INNER_PADDING_TOP = "innerPaadingTop";
    public static final String KEY_INNER_PADDING_RIGHT = "innerPaddingRight";
    public static final String KEY_INNER_PADDING_BOTTOM = "innerPaddingBottom";
    public static final String KEY_CONFIRM_BTN_OUT_PADDING_RIGHT = "confirmBtnOutPaddingRight";
    public static final String KEY_CONFIRM_BTN_WIDTH = "confirmBtnWidth";
    /**
     * Looked up once when the class initializes. Charset names match case-insensitively and UTF-8
     * must be present on every Java platform, so this lookup does not throw. Unlike the other
     * fields, this is not a compile-time constant, so readers fetch it from this class at run time
     * instead of holding a copy.
     */
    public static final Charset CHARSET_UTF_8 = Charset.forName("utf-8");

    /**
     * Private and the only constructor, so no code outside this class can create an instance or
     * subclass it, and all members are used statically.
     */
    private PayConstants()
    {
    }
}
