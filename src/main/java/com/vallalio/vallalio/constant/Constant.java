/*
 * Holds the app's shared constants as static final fields of one class with no methods: server and
 * socket addresses, WeChat identifiers, preference and intent keys, event and dialog tag strings,
 * numeric and string type codes, Android permission groups and request codes. Several groups reuse
 * the same small numbers (1, 2, 100, 101), so a value only has meaning together with the group it
 * is compared against.
 */
package com.vallalio.vallalio.constant;

import android.Manifest;

/**
 * Description:常量池
 */
public class Constant {

    /**
     * ip port
     */
    public static final String BASE_IP = "http://api.example/";
    public static final String BASE_URL = BASE_IP + "index.php/api/";
    /**
     * Kept apart from BASE_IP, so changing the API host leaves this address unchanged.
     */
    public static final String BASE_QINIU_IP = "http://cdn.example/";
    /**
     * Uses the ws scheme on port 7272 and is not derived from BASE_IP, so a host change must be
     * made here as well.
     */
    public static final String SOCKET_URL = "ws://api.example:7272";

    /**
     * 微信id
     */
    public static final String WECHAT_ID = "YOUR_WECHAT_APP_ID";
    /**
     * The mini-program id and its origin id are separate plain strings; nothing here checks their
     * format.
     */
    public static final String WX_XCX_ID = "YOUR_WX_MINI_PROGRAM_ID";
    public static final String WX_XCX_ORIGIN_ID = "YOUR_WX_MINI_PROGRAM_ORIGIN_ID";

    /**
     * 分享
     */
    public static final String SHARE_SHOP_URL = BASE_IP + "api/share/shareshop?shopid=";

    /**
     * 用户类型  1：商家 2：用户
     */
    public static final int TYPE_SHOP = 1;
    /**
     * Account type codes: 1 is a shop and 2 is a user.
     */
    public static final int TYPE_USER = 2;

    /**
     * 商家分类
     */
    public static final int TYPE_SHOP_PERSON = 1;
    /**
     * Shop category codes 1 and 2 use the same numbers as TYPE_SHOP and TYPE_USER, so an int alone
     * does not tell which group it belongs to.
     */
    public static final int TYPE_SHOP_COMPANY = 2;

    /**
     * 用户分类
     */
    public static final int TYPE_USER_RIDER = 3;
    /**
     * The rider codes start at 3 and so stay clear of the 1 and 2 used by the account type codes.
     */
    public static final int TYPE_SHOP_RIDER = 4;

    /***
     * 接单模式
     */
    public static final int STATUS_BUSINESS = 0;
    /**
     * Order-taking mode: 0 means open for business, 1 means closed.
     */
    public static final int STATUS_CLOSE = 1;

    /**
     * 推送别名
     */
    public static final String KEY_ALIAS = "key_alias";
    /**
     * Key names under which the push alias and its sequence are kept.
     */
    public static final String KEY_ALIAS_SEQUENCE = "key_alias_sequence";

    /**
     * 首页顶部轮播图
     */
    public static final String DIALOG_TAG_SHOW_BANNER = "dialog_tag_show_banner";

    /**
     * 自定义广播
     */
    public static final String EVENT_SOCKET_OEPN = "event_socket_open";
    /**
     * Event names are matched by their string value, not by field name.
     */
    public static final String EVENT_SOCKET_CLOSE = "event_socket_close";
    /**
     * The stored value is "heat_beat", and any comparison uses that value.
     */
    public static final String HEART_BEAT = "heat_beat";
    public static final String KEY_CLOSE_OPEN_SHOP = "key_close_open_shop";
    /**
     * These event keys are plain strings; two events that shared a value could not be told apart.
     */
    public static final String KEY_SEND_BROADCAST_SUCCESS = "key_send_broadcast_success";
    public static final String KEY_ADDRESS_WAS_DELETE = "key_address_was_delete";
    public static final String KEY_ADDRESS_EDIT = "key_address_edit";
    public static final String KEY_FLUSH_PRICE_SORT_LIST = "key_flush_price_sort_list";
    public static final String KEY_FLUSH_SEARCH_PRODUCT_LIST = "key_flush_search_product_list";
    public static final String KEY_FLUSH_SEARCH_SHOP_LIST = "key_flush_search_shop_list";
    public static final String KEY_FLUSH_OPEN_SHOP_STATUS = "key_flush_open_shop_status";
    public static final String KEY_DELIVER_ID = "deliver_id";
    public static final String KEY_BUY_NUM = "key_buy_num";
    public static final String KEY_CREATE_ORDER_TYPE = "key_create_order_type";
    public static final String COMMENT_ORDER_SUCCESS = "comment_order_success";
    public static final String KEY_FLUSH_MEMBER_LIST = "key_flush_member_list";
    public static final String KEY_FLUSH_MEMBER_INFO = "key_flush_member_info";
    public static final String KEY_FLUSH_MEMBER_RECORD = "key_flush_member_record";
    public static final String KEY_FLUSH_MEMBER_DETAIL = "key_flush_member_detail";
    public static final String KEY_FLUSH_MEMBER_TIMECARD_LIST = "key_flush_member_timecard_list";
    public static final String KEY_HOME_BOTTOM_RECOMMEND_LIST_FLUSH = "key_home_bottom_recommend_list_flush";
    public static final String DIALOG_TAG_SELECT_SHOP_TYPE = "select_shop_type";
    public static final String KEY_PRODUCT_MANAGE_LIST_FLUSH = "key_product_manage_list_flush";
    public static final String APP_PAY_SUCCESS = "app_pay_success";
    public static final String EVENT_FLUSH_MINE_ACTIVE_LIST = "event_flush_mine_active_list";

    /**
     * 自定义广播类型
     * 1商家2商品3图片4视频5红包
     */
    public static final String TYPE_BROADCAST_SHOP = "1";
    /**
     * Broadcast types are the strings "1" to "5" rather than ints, so they must be compared with
     * equals: 1 shop, 2 product, 3 picture, 4 video, 5 red packet.
     */
    public static final String TYPE_BROADCAST_PRODUCT = "2";
    public static final String TYPE_BROADCAST_PIC = "3";
    public static final String TYPE_BROADCAST_VIDEO = "4";
    public static final String TYPE_BROADCAST_REDPACKET = "5";
    /**
     * These three are event strings that sit after the broadcast type group and do not belong to
     * it.
     */
    public static final String LOCATION_DENIED = "location_denied";
    public static final String AUTIFICATION_OUTDATE = "autification_outdate";
    public static final String WECHAT_PAY_SUCCESS = "wechat_pay_success";

    /**
     * 展示的商品状态  1整个页面都加载 支持配送 2 隐藏配送 不支持配送
     */
    public static final int TYPE_HOME_SHOW_PRODUCT = 1;
    /**
     * 1 loads the whole page and supports delivery; 2 hides delivery.
     */
    public static final int TYPE_HOME_SHOW_SHOP = 2;

    /**
     * 下单方式 下单 支持配送  下单 不支持配送
     */
    public static final int TYPE_CREATE_ORDER_SUP = 1;
    /**
     * Order creation mode: 1 supports delivery, 0 does not.
     */
    public static final int TYPE_CREATE_ORDER_NOT_SUP = 0;

    /**
     * 新单 历史单
     */
    public static final int TYPE_NEW_TIKECT = 1;

    /**
     * 收支类型 全部 支出 收入
     */
    public static final int TYPE_BILL_ALL = 1;
    /**
     * Bill filter: 1 all, 2 outcome, 3 income.
     */
    public static final int TYPE_BILL_OUTCOME = 2;
    public static final int TYPE_BILL_INCOME = 3;

    /**
     * Key string for the scan type value.
     */
    public static final String SCAN_TYPE = "scan_type";

    /**
     * A boolean flag, unlike the int and string codes around it.
     */
    public static final boolean TYPE_RENLING = true;

    /**
     * 1 添加到购物车 2 立即购买
     */
    public static final int TYPE_BUY_NOW = 2;
    /**
     * 2 is buy now and 1 is add to cart, matching the comment above.
     */
    public static final int TYPE_ADD_SHOPCAR = 1;

    /***
     * 商品产品类别 1上坪 2下坪
     */
    public static final int KEY_PRODUCT_UP = 1;
    /**
     * Product shelf state: 1 up, 2 down.
     */
    public static final int KEY_PRODUCT_DOWN = 2;

    /**
     * 商品是否置顶 1 置顶 2取消置顶
     */
    public static final int KEY_TOP = 1;
    /**
     * Pin state: 1 pins a product to the top, 2 cancels it.
     */
    public static final int KEY_CANCEL_TOP = 2;

    /**
     * A string code, to be compared with equals.
     */
    public static final String KEY_ALLOW_TICKET = "1";

    /**
     * 用户模式 1文字 2语音
     */
    public static final int MODE_WORD = 1;
    /**
     * User input mode: 1 text, 2 voice.
     */
    public static final int MODE_VOICE = 2;

    /**
     * 登录方式 1密码 2验证码
     */
    public static final int LOGIN_MODE_PASSWORD = 1;
    /**
     * Login mode: 1 password, 2 message code.
     */
    public static final int LOGIN_MODE_MSGCODE = 2;

    /**
     * 成员标签 1消费人数 2充值人数
     */
    public static final String KEY_MEMBER_CHARGE = "2";

    /**
     * 会员消费和充值
     */
    public static final int TYPE_MEMBER_CHARGE = 1;
    /**
     * For these ints charge is 1 and consume is 2, the reverse of the strings KEY_MEMBER_CHARGE
     * ("2") and KEY_MEMBER_CONSUME ("1").
     */
    public static final int TYPE_MEMBER_CONSUME = 2;

    /**
     * 会员分点
     */
    public static final int KEY_MEMBER_MONEY = 1;
    /**
     * Member kinds run 1 money, 2 times, 3 discount, 4 point; discount 3 matches the string
     * KEY_MEMBER_CHARGE_DISCOUNT "3".
     */
    public static final int KEY_MEMBER_TIMES = 2;
    public static final int KEY_MEMBER_DISCOUNT = 3;
    public static final int KEY_MEMBER_POINT = 4;

    /**
     * 会员筛选 1储值余额 2积分 3次卡
     */
    public static final int TYPE_MEMBER_CATE_BALANCE = 1;
    /**
     * Member filter: 1 balance, 2 score, 3 times card.
     */
    public static final int TYPE_MEMBER_CATE_SCORE = 2;
    public static final int TYPE_MEMBER_CATE_TIMES = 3;

    /**
     * 创建商品是否收藏商品
     */
    public static final int KEY_HAS_COLLECTION = 2;
    /**
     * Here "has" is 2 and "none" is 1, the reverse of KEY_HAS_SHOP and KEY_NO_SHOP below.
     */
    public static final int KEY_NO_COLLECTION = 1;

    /**
     * 是否存在商铺
     */
    public static final int KEY_HAS_SHOP = 1;
    /**
     * Shop existence: 1 has a shop, 2 has none.
     */
    public static final int KEY_NO_SHOP = 2;

    /**
     * 会员折扣
     */
    public static final String KEY_MEMBER_CHARGE_DISCOUNT = "3";

    /**
     * sp
     */
    public static final String KEY_TOKEN = "key_token";
    /**
     * Preference key names; changing a value leaves entries saved under the old name unread.
     */
    public static final String KEY_USERID = "key_userid";
    public static final String KEY_CITY = "key_city";
    public static final String KEY_TOWN = "key_town";
    public static final String KEY_DISTRICT = "key_district";
    public static final String KEY_LATITUDE = "key_latitude";
    public static final String KEY_LONGITUDE = "key_longitude";
    public static final String KEY_ACCOUNT = "key_account";
    public static final String KEY_HISTORY_SEARCH = "key_history_search";
    public static final String KEY_WORD = "key_word";
    public static final String KEY_USERINFO = "key_userinfo";
    public static final String KEY_USERCENTER_INFO = "key_usercenter_info";
    public static final String KEY_FIRST_IN = "key_first_in";
    /**
     * Unlike its neighbours, this value has no "key_" prefix.
     */
    public static final String KEY_QINIU_TOKEN = "qiniu_token";
    public static final String KEY_POLICY_AGREE = "key_agree_policy";
    public static final String KEY_LOCATION_TIME = "key_location_time";
    public static final String KEY_MODE = "key_mode";
    public static final String KEY_FIRST_LOGIN = "key_first_login";
    public static final String KEY_VERSION = "key_version";
    public static final String KEY_DOWNLOAD_URL = "key_download_url";
    public static final String KEY_USER_TYPE = "key_user_type";


    /**
     * 是否外卖 1 外卖 2不是外卖
     */
    public static final int KEY_SUPPORT_DELIVER = 1;
    /**
     * Takeaway flag: 1 supports delivery, 2 does not.
     */
    public static final int KEY_NOT_SUPPORT_DELIVER = 2;
    /**
     * 是否自动接单
     */
    public static final int KEY_TAKE_ORDER_AUTO = 1;
    /**
     * Auto order taking: 1 on, 0 off.
     */
    public static final int KEY_TAKE_ORDER_NOT_AUTO = 0;

    /**
     * 发货类型
     */
    public static final String KEY_DELIVER = "key_deliver";
    /**
     * Deliver direction uses ints 0 and 1, while the deliver rule types below are the strings "1"
     * and "2".
     */
    public static final int KEY_DELIVER_GO = 0;
    public static final int KEY_DELIVER_COME = 1;
    public static final String KEY_TYPE_DELIVER_BASIC = "1";
    public static final String KEY_TYPE_DELIVER_MANJIAN = "2";

    /**
     * Short string codes and intent keys; KEY_ID and KEY_INTENT_DATA have no "key_" prefix.
     */
    public static final String KEY_IS_MEMBER = "1";
    public static final String KEY_ID = "id";
    public static final String KEY_NAME = "key_name";
    public static final String KEY_SEX_MAN = "1";
    public static final String KEY_SEX_WOMAN = "2";
    public static final String KEY_INTENT_DATA = "data";
    public static final String KEY_TYPE = "key_type";
    public static final String KEY_MEMBER_CONSUME = "1";
    public static final String KEY_PROVINCE = "key_province";

    /**
     * 开店类型  1个人 2公司
     */
    public static final int TYPE_OPEN_SHOP_PERSON = 1;
    /**
     * Shop opening type: 1 person, 2 company, the same numbers as the shop category codes.
     */
    public static final int TYPE_OPEN_SHOP_COMPANY = 2;

    /**
     * 条款
     * 1 隐私
     * 2 用户
     * 3 商户
     */
    public static final int TYPE_POLICY_PRIVATE = 1;
    /**
     * Policy types: 1 privacy, 2 user, 3 shop.
     */
    public static final int TYPE_POLICY_USER = 2;
    public static final int TYPE_POLICY_SHOP = 3;

    /**
     * 分页加载
     */
    public static final int NUMBER_PER_PAGE = 10;
    /**
     * Page sizes for paged loading: 10 normally and 50 for the large variant.
     */
    public static final int NUMBER_PER_PAGE_LARGE = 50;

    /**
     * 商品图片 1主图 2详情
     */
    public static final int KEY_PRODUCT_IMG_MAIN = 1;
    /**
     * Product image slot: 1 main, 2 detail.
     */
    public static final int KEY_PRODUCT_IMG_DETAIL = 2;

    /**
     * fragment
     */
    public static final String FRAGMENT_SHOP_PRODUCT = "fragment_shop_product";

    /**
     * dialogtag 实现复用
     */
    public static final String DIALOG_TAG_SELECT_PRO_TYPE_DEMO = "select_pro_type_demo";
    /**
     * Dialog tags are reused between dialogs, so each value must stay unique to find the right
     * dialog.
     */
    public static final String DIALOG_SHOP_ORDER_DETAIL = "dialog_shop_order_detail";
    public static final String DIALOG_TAG_SHOW_SELECT_REDPACKET = "show_select_redpacket";
    public static final String DIALOG_SHOP_ORDER_TAKE_SET = "dialog_shop_order_take_set";
    public static final String DIALOG_TAG_SHOW_MEMBER_TIMECARD_LIST = "show_member_timecard_list";
    public static final String DIALOG_TAG_SHOW_ADD_MEMBER_TIMECARD = "show_add_member_timecard";
    public static final String DIALOG_TAG_MEMBER_CHARGE_AND_CONSUME = "member_charge_and_consume";
    public static final String DIALOG_TAG_SHOW_SELECT_PRODUCT = "dialog_tag_show_select_product";
    public static final String DIALOG_TAG_MEMBER_ADD = "member_add";
    public static final String DIALOG_TAG_CHANGE_DISCOUNT = "change_discount";
    /**
     * Extra keys for member id and type, grouped with the dialog tags.
     */
    public static final String MEMBER_ID = "member_id";
    public static final String MEMBER_TYPE = "member_type";
    public static final String DIALOG_TAG_ACTIVE_HOME_REDPACKET = "active_home_redpacket";

    /**
     * 拍摄图片
     */
    public static final int RESULT_CODE = 101;
    /**
     * RESULT_CODE 101 equals CHOOSE_VIDEO; REQUEST_CODE, REQUEST_CODE_CAMERA_ONE and
     * CHOOSE_PICTURE are all 100, so codes handled by the same result handler cannot be told apart
     * by number alone.
     */
    public static final int REQUEST_CODE = 100;
    public static final int REQUEST_CODE_CAMERA = 300;
    public static final int REQUEST_CODE_CAMERA_ONE = 100;
    public static final int REQUEST_CODE_CAMERA_TWO = 200;

    /**
     * choose type
     */
    public static final int CHOOSE_LOCATION = 102;
    /**
     * Location is 102, picture 100, video 101.
     */
    public static final int CHOOSE_PICTURE = 100;
    public static final int CHOOSE_VIDEO = 101;

    /**
     * 申请权限
     */
    public static final String[] STORAGE_PERMISSIONS = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Each array groups permissions that are requested together; location asks for fine and coarse
     * access.
     */
    public static final String[] LOCATION_PERMISSIONS = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    public static final String[] CAMERA_PERMISSIONS = new String[]{Manifest.permission.CAMERA};
    public static final String[] VIBRATE_PERMISSIONS = new String[]{Manifest.permission.VIBRATE};
    public static final String[] PERMISSION_RECORD = new String[]{Manifest.permission.RECORD_AUDIO};
    /**
     * Request code used when sending the user to the app settings screen.
     */
    public static final int APP_SETTINGS_RC = 7534;
    /**
     * In hex, 0x64 to 0x67 are 100 to 103, the same numbers as REQUEST_CODE, RESULT_CODE and
     * CHOOSE_LOCATION above.
     */
    public static final int RC_LOCATION_PERMISSION = 0x65;
    public static final int RC_CAMERA_PERMISSION = 0x66;
    public static final int RC_STORAGE_PERMISSION = 0x64;
    public static final int RC_READSTORAGE_PERMISSION = 0x67;

    /**
     * 返回码
     */
    public static final int RESPONSE_RESULT_OK = 200;
    /**
     * Response codes: 200 means success and 204 means the token has expired.
     */
    public static final int RESPONSE_RESULT_TOKEN_DEADLINE = 204;

}
