/*
 * Stores every network address the app uses as a string constant. Each address is handed out
 * through a static getter that has no other logic. Six public final fields give base prefixes: the
 * backend's mobile, api and images paths, plus the content, people and marketing hosts. The
 * private fields hold complete endpoint or folder URLs, each written out as one literal, so none
 * of them is built from the public prefixes at run time. Every getter reads exactly one private
 * field and returns it unchanged, so the class has no call order to respect and no state beyond
 * these static strings.
 */
package com.oppo.th.staff.constance;

/**
 * Declares only static members, so every value is reached through the class name. No instance of
 * the class is needed to read a URL.
 */
public class URLService {
    /**
     * These six public fields are static final String literals, so they are compile-time
     * constants. The Java compiler copies their values into any class that reads them, which means
     * changing one here also requires recompiling those callers. Each value ends in a slash so a
     * path segment can be appended directly.
     */
    public static final String API_CATTY_HR = "http://people.staffapp.example/api/";
    /**
     * Root of the content host. The news, notification, product, push-notification, trainer and
     * timing fields below repeat this text in full rather than appending to it. For example,
     * API_CATTY_PATH + "trainer/" produces the same text as URL_PATH_TRAINER, but editing this
     * constant would not move that field.
     */
    public static final String API_CATTY_PATH = "http://content.staffapp.example/";
    /**
     * Mobile prefix on the backend host, which most private endpoint fields begin with. API_PATH +
     * "api-login" spells the same text as URL_LOGIN, yet URL_LOGIN is its own literal. A change of
     * backend address therefore has to be made in every such field, not only here.
     */
    public static final String API_PATH = "http://backend.staffapp.example/mobile/";
    /**
     * Api prefix on the backend host. The URL_API_* fields, URL_VERSION_APP and URL_PCM_STORE_LIST
     * start with this text instead of the /mobile/ prefix. Moving an endpoint from one prefix to
     * the other gives a different address.
     */
    public static final String API_PATH_API = "http://backend.staffapp.example/api/";
    /**
     * Images prefix on the backend host. The folder fields (the *_PIC fields, URL_BM_IMAGE,
     * URL_STORE_PHOTOS, URL_PC_TRAINING) sit one directory below it and repeat it literally.
     */
    public static final String API_PATH_FILE = "http://backend.staffapp.example/images/";
    /**
     * Api prefix on the marketing host. Like the other public prefixes it ends in a slash, so
     * callers append a path name with no separator of their own.
     */
    public static final String API_PATH_TMK = "http://marketing.staffapp.example/api/";
    /**
     * The private fields below are static but not final, so they are not compile-time constants.
     * Code outside the class sees them only through the getters, which return whatever each field
     * holds at the moment of the call. They are sorted in ASCII order of name, where upper-case
     * letters sort before lower-case ones. That ordering is why the URL_All_ group comes after
     * URL_ASM_, and why a role's endpoints are spread across the list.
     */
    private static String URL_ABM_CHECK_IN_STATUS = "http://backend.staffapp.example/mobile/api-abm-check-status";
    private static String URL_ABM_LIST_ALL_CHECK_IN = "http://backend.staffapp.example/mobile/api-abm-list-all-checkin";
    private static String URL_ABM_LIST_ALL_CHECK_IN_WAIT = "http://backend.staffapp.example/mobile/api-abm-list-all-checkin-wait";
    private static String URL_ABM_LIST_CHECK_IN = "http://backend.staffapp.example/mobile/api-abm-list-checkin";
    private static String URL_ABM_LIST_LEAVE = "http://backend.staffapp.example/mobile/api-abm-list-leave";
    private static String URL_ADD_STATISTIC = "http://backend.staffapp.example/mobile/api-add-statistic";
    /**
     * The admin, AM, PCM, TMS, sales, service and driver families repeat one path pattern:
     * api-<role>-check-status, api-<role>-send-check-in, api-<role>-check-in-history and
     * api-<role>-check-out. A new role copied from one family should be checked against the exact
     * hyphenation, since the server matches the literal path.
     */
    private static String URL_ADMIN_CHECK_IN_HISTORY = "http://backend.staffapp.example/mobile/api-admin-check-in-history";
    private static String URL_ADMIN_CHECK_IN_STATUS = "http://backend.staffapp.example/mobile/api-admin-check-status";
    private static String URL_ADMIN_CHECK_OUT = "http://backend.staffapp.example/mobile/api-admin-check-out";
    private static String URL_ADMIN_CONFIRM_FORGET = "http://backend.staffapp.example/mobile/api-admin-confirm-forget";
    /**
     * Leave-certificate endpoints follow the pattern api-<role>-leave-add-certificate. The plain
     * PC variant, URL_LEAVE_CERTIFICATE, carries "pc" in its path even though its field name has
     * no role.
     */
    private static String URL_ADMIN_LEAVE_CERTIFICATE = "http://backend.staffapp.example/mobile/api-admin-leave-add-certificate";
    private static String URL_ADMIN_LEAVE_STATUS = "http://backend.staffapp.example/mobile/api-admin-status-leave";
    /**
     * Folder URL rather than an endpoint; the trailing slash is part of the contract. Appending a
     * file name such as a.jpg gives the folder text followed directly by a.jpg. A name that itself
     * starts with a slash would produce a double slash in the address.
     */
    private static String URL_ADMIN_PIC = "http://backend.staffapp.example/images/oppo_admin/";
    private static String URL_ADMIN_SEND_CHECK_IN = "http://backend.staffapp.example/mobile/api-admin-send-check-in";
    private static String URL_ADMIN_SEND_LEAVE = "http://backend.staffapp.example/mobile/api-admin-send-leave";
    /**
     * Driver endpoints use the same status, send, history and check-out shape as the other roles.
     * This one is the all-drivers history list that the approve-driver endpoint pairs with.
     */
    private static String URL_ALL_DRIVER_HISTORY = "http://backend.staffapp.example/mobile/api-all-driver-history";
    private static String URL_ALL_HISTORY = "http://backend.staffapp.example/mobile/api-view-all-history";
    private static String URL_ALL_HISTORY_WAITING = "http://backend.staffapp.example/mobile/api-view-all-waiting";
    private static String URL_ALL_OT_HISTORY = "http://backend.staffapp.example/mobile/api-all-ot-history";
    private static String URL_ALL_SERVICE_CHECK_IN = "http://backend.staffapp.example/mobile/api-all-service-check-in";
    private static String URL_ALL_SERVICE_HISTORY = "http://backend.staffapp.example/mobile/api-all-service-history";
    private static String URL_ALL_SERVICE_LEAVE = "http://backend.staffapp.example/mobile/api-all-service-leave";
    private static String URL_ALL_SERVICE_WAITING = "http://backend.staffapp.example/mobile/api-all-service-waiting";
    private static String URL_AM_CHECK_IN_HISTORY = "http://backend.staffapp.example/mobile/api-am-check-in-history";
    private static String URL_AM_CHECK_IN_STATUS = "http://backend.staffapp.example/mobile/api-am-check-status";
    private static String URL_AM_CHECK_OUT = "http://backend.staffapp.example/mobile/api-am-check-out";
    private static String URL_AM_CONFIRM_FORGET = "http://backend.staffapp.example/mobile/api-am-confirm-forget";
    private static String URL_AM_LEAVE_CERTIFICATE = "http://backend.staffapp.example/mobile/api-am-leave-add-certificate";
    private static String URL_AM_LEAVE_STATUS = "http://backend.staffapp.example/mobile/api-am-status-leave";
    /**
     * List endpoints for the AM family write "checkin" as one word (api-am-list-checkin,
     * api-am-list-all-checkin-wait). The send and status endpoints write "check-in", so both
     * spellings occur on the same server.
     */
    private static String URL_AM_LIST_ALL_CHECK_IN = "http://backend.staffapp.example/mobile/api-am-list-all-checkin";
    private static String URL_AM_LIST_ALL_CHECK_IN_WAIT = "http://backend.staffapp.example/mobile/api-am-list-all-checkin-wait";
    private static String URL_AM_LIST_CHECK_IN = "http://backend.staffapp.example/mobile/api-am-list-checkin";
    private static String URL_AM_LIST_LEAVE = "http://backend.staffapp.example/mobile/api-am-list-leave";
    private static String URL_AM_PIC = "http://backend.staffapp.example/images/oppo_am/";
    private static String URL_AM_SEND_CHECK_IN = "http://backend.staffapp.example/mobile/api-am-send-check-in";
    private static String URL_AM_SEND_LEAVE = "http://backend.staffapp.example/mobile/api-am-send-leave";
    /**
     * The URL_API_ fields live under the /api/ prefix, not /mobile/. Their paths begin with "api-"
     * after that prefix, giving addresses such as .../api/api-category-list.
     */
    private static String URL_API_CATEGORY_LIST = "http://backend.staffapp.example/api/api-category-list";
    /**
     * Delete, list and save for pre-sales orders are three separate endpoints on the /api/ prefix.
     * Each caller picks its operation by choosing the address, not by sending a mode flag in the
     * request.
     */
    private static String URL_API_DELETE_PRE_SALES_ORDER = "http://backend.staffapp.example/api/api-delete-pre-sales-order";
    private static String URL_API_DISTRIBUTORS_LIST = "http://backend.staffapp.example/api/api-distributors-list";
    private static String URL_API_LIST_PRE_SALES_ORDER = "http://backend.staffapp.example/api/api-list-pre-sales-order";
    private static String URL_API_ORDER_TYPE_LIST = "http://backend.staffapp.example/api/api-order-type-list";
    private static String URL_API_PRODUCT_COLOR_LIST = "http://backend.staffapp.example/api/api-product-color-list";
    private static String URL_API_PRODUCT_LIST = "http://backend.staffapp.example/api/api-product-list";
    private static String URL_API_SAVE_PRE_SALES_ORDER = "http://backend.staffapp.example/api/api-save-pre-sales-order";
    private static String URL_API_SHIPPING_ADDRESS_LIST = "http://backend.staffapp.example/api/api-shipping-address-list";
    /**
     * Approval endpoints write "checkin" as one word (api-approve-am-checkin). The send endpoints
     * for the same roles use "check-in", so a path cannot be derived from another by swapping only
     * the verb.
     */
    private static String URL_APPROVE_AM_CHECK_IN = "http://backend.staffapp.example/mobile/api-approve-am-checkin";
    private static String URL_APPROVE_AM_LEAVE = "http://backend.staffapp.example/mobile/api-approve-am-leave";
    private static String URL_APPROVE_BM_CHECK_IN = "http://backend.staffapp.example/mobile/api-approve-bm-checkin";
    private static String URL_APPROVE_BM_LEAVE = "http://backend.staffapp.example/mobile/api-approve-bm-leave";
    /**
     * Driver, OT, service and lunch approvals each have their own address under the same
     * api-approve- stem.
     */
    private static String URL_APPROVE_CHECK_IN_DRIVER = "http://backend.staffapp.example/mobile/api-approve-checkin-driver";
    private static String URL_APPROVE_CHECK_IN_OT = "http://backend.staffapp.example/mobile/api-approve-checkin-ot";
    private static String URL_APPROVE_CHECK_IN_SERVICE = "http://backend.staffapp.example/mobile/api-approve-checkin-service";
    private static String URL_APPROVE_LEAVE_SERVICE = "http://backend.staffapp.example/mobile/api-approve-leave-service";
    private static String URL_APPROVE_LUNCH = "http://backend.staffapp.example/mobile/api-approve-lunch";
    /**
     * The path is api-service-multi-approve even though the field is named for a multi check. The
     * path, not the name, decides which server action runs.
     */
    private static String URL_APPROVE_MULTI_CHECK = "http://backend.staffapp.example/mobile/api-service-multi-approve";
    /**
     * The path text must match the server exactly. The field name mirrors the path, so a rename of
     * either one does not require changing the other.
     */
    private static String URL_APPROVE_RESINGNATION = "http://backend.staffapp.example/mobile/api-approve-resingnation";
    private static String URL_APPROVE_RESINGNATION_LIST = "http://backend.staffapp.example/mobile/api-approve-resingnation-list";
    /**
     * The area, province, district and building list endpoints for PCs form a four-level set whose
     * paths differ only in the level word. The BOARD_, VIEW_ and BOARD_PC_ACTION_CURRENT_ groups
     * repeat the same four levels.
     */
    private static String URL_AREA_LIST_PC = "http://backend.staffapp.example/mobile/api-area-list-pc";
    private static String URL_ARTICLE_VIEW = "http://backend.staffapp.example/mobile/api-count-view-article";
    /**
     * The ASM approval side is split by subject: admin, PCM, TMS and sales each have a check-in
     * list, a leave list, a leave action and approve endpoints. Picking the wrong subject sends
     * the request to a different list.
     */
    private static String URL_ASM_ADMIN_CHECK_IN = "http://backend.staffapp.example/mobile/api-asm-admin-check-in";
    private static String URL_ASM_ADMIN_LEAVE_ACTION = "http://backend.staffapp.example/mobile/api-asm-admin-leave-action";
    private static String URL_ASM_ADMIN_LEAVE_ALL = "http://backend.staffapp.example/mobile/api-asm-admin-leave-all";
    private static String URL_ASM_APPROVE = "http://backend.staffapp.example/mobile/api-asm-approve";
    private static String URL_ASM_APPROVE_ADMIN = "http://backend.staffapp.example/mobile/api-asm-approve-admin";
    private static String URL_ASM_APPROVE_ADMIN_LEAVE = "http://backend.staffapp.example/mobile/api-asm-approve-admin-leave";
    private static String URL_ASM_APPROVE_LEAVE = "http://backend.staffapp.example/mobile/api-asm-approve-leave";
    private static String URL_ASM_APPROVE_PCM = "http://backend.staffapp.example/mobile/api-asm-approve-pcm";
    private static String URL_ASM_APPROVE_PCM_LEAVE = "http://backend.staffapp.example/mobile/api-asm-approve-pcm-leave";
    private static String URL_ASM_APPROVE_TMS = "http://backend.staffapp.example/mobile/api-asm-approve-tms";
    private static String URL_ASM_APPROVE_TMS_LEAVE = "http://backend.staffapp.example/mobile/api-asm-approve-tms-leave";
    /**
     * Despite its name, the path is api-rm-asm-check-in. This is the address
     * getURL_ASM_CHECK_IN_HISTORY hands out.
     */
    private static String URL_ASM_CHECK_IN_HISTORY = "http://backend.staffapp.example/mobile/api-rm-asm-check-in";
    private static String URL_ASM_PCM_CHECK_IN = "http://backend.staffapp.example/mobile/api-asm-pcm-check-in";
    private static String URL_ASM_PCM_LEAVE_ACTION = "http://backend.staffapp.example/mobile/api-asm-pcm-leave-action";
    private static String URL_ASM_PCM_LEAVE_ALL = "http://backend.staffapp.example/mobile/api-asm-pcm-leave-all";
    private static String URL_ASM_SALES_CHECK_IN = "http://backend.staffapp.example/mobile/api-asm-sales-check-in";
    /**
     * The four sales check-in variants (by market name, by market type, by store, today) are
     * separate paths. A caller changes the grouping of results by choosing the address.
     */
    private static String URL_ASM_SALES_CHECK_IN_BY_MARKET_NAME = "http://backend.staffapp.example/mobile/api-asm-sales-check-in-by-market-name";
    private static String URL_ASM_SALES_CHECK_IN_BY_MARKET_TYPE = "http://backend.staffapp.example/mobile/api-asm-sales-check-in-by-market-type";
    private static String URL_ASM_SALES_CHECK_IN_BY_STORE = "http://backend.staffapp.example/mobile/api-asm-sales-check-in-by-store";
    private static String URL_ASM_SALES_CHECK_IN_TODAY = "http://backend.staffapp.example/mobile/api-asm-sales-check-in-today";
    private static String URL_ASM_STORE_LIST = "http://backend.staffapp.example/mobile/api-asm-store-list";
    private static String URL_ASM_TMS_CHECK_IN = "http://backend.staffapp.example/mobile/api-asm-tms-check-in";
    private static String URL_ASM_TMS_LEAVE_ACTION = "http://backend.staffapp.example/mobile/api-asm-tms-leave-action";
    private static String URL_ASM_TMS_LEAVE_ALL = "http://backend.staffapp.example/mobile/api-asm-tms-leave-all";
    /**
     * The lower-case "All" in these names makes them distinct Java identifiers from the URL_ALL_
     * fields, and their getters differ the same way. Their paths start with api-all-pc-.
     */
    private static String URL_All_MARKET_NAME = "http://backend.staffapp.example/mobile/api-all-pc-market-name";
    private static String URL_All_MARKET_TYPE = "http://backend.staffapp.example/mobile/api-all-pc-market-type";
    private static String URL_All_PC_ACTION_CURRENT = "http://backend.staffapp.example/mobile/api-all-pc-action-current";
    private static String URL_All_PC_AREA = "http://backend.staffapp.example/mobile/api-all-pc-area";
    private static String URL_All_PC_CHECK_IN = "http://backend.staffapp.example/mobile/api-all-pc-checkin";
    /**
     * The path is api-all-pc-all-leave, with "all" twice. The building variant adds -building
     * after that same stem.
     */
    private static String URL_All_PC_LEAVE = "http://backend.staffapp.example/mobile/api-all-pc-all-leave";
    private static String URL_All_PC_LEAVE_ACTION = "http://backend.staffapp.example/mobile/api-all-pc-leave-action";
    private static String URL_All_PC_LEAVE_BUILDING = "http://backend.staffapp.example/mobile/api-all-pc-all-leave-building";
    private static String URL_All_PC_LEAVE_BUILDING_ACTION = "http://backend.staffapp.example/mobile/api-all-pc-leave-building-action";
    private static String URL_BM_ALL_CHECK_IN = "http://backend.staffapp.example/mobile/api-bm-all-checkin";
    /**
     * The BM status path reverses the usual word order, api-bm-status-check-in, where the other
     * roles use api-<role>-check-status.
     */
    private static String URL_BM_CHECK_STATUS = "http://backend.staffapp.example/mobile/api-bm-status-check-in";
    private static String URL_BM_CONFIRM_FORGET = "http://backend.staffapp.example/mobile/api-bm-confirm-forget";
    private static String URL_BM_HISTORY = "http://backend.staffapp.example/mobile/api-bm-history";
    /**
     * Folder URL for BM images under the images prefix. It is named IMAGE rather than PIC but
     * follows the same trailing-slash rule: the caller appends a file name.
     */
    private static String URL_BM_IMAGE = "http://backend.staffapp.example/images/oppo_bm/";
    private static String URL_BM_LEAVE_CERTIFICATE = "http://backend.staffapp.example/mobile/api-bm-leave-add-certificate";
    private static String URL_BM_LEAVE_STATUS = "http://backend.staffapp.example/mobile/api-bm-status-leave";
    private static String URL_BM_LIST_ALL_CHECK_IN = "http://backend.staffapp.example/mobile/api-bm-list-all-checkin";
    private static String URL_BM_LIST_ALL_CHECK_IN_WAIT = "http://backend.staffapp.example/mobile/api-bm-list-all-checkin-wait";
    private static String URL_BM_LIST_CHECK_IN = "http://backend.staffapp.example/mobile/api-bm-list-checkin";
    private static String URL_BM_LIST_LEAVE = "http://backend.staffapp.example/mobile/api-bm-list-leave";
    private static String URL_BM_SEND_ACTION = "http://backend.staffapp.example/mobile/api-bm-send-action";
    private static String URL_BM_SEND_CHECK_IN = "http://backend.staffapp.example/mobile/api-bm-send-check-in";
    private static String URL_BM_SEND_LEAVE = "http://backend.staffapp.example/mobile/api-bm-send-leave";
    /**
     * The board lists cover all-area, area, province, district, building and PCM. Each is a
     * separate path under api-board-.
     */
    private static String URL_BOARD_ALL_AREA_LIST = "http://backend.staffapp.example/mobile/api-board-all-area";
    private static String URL_BOARD_AREA_LIST = "http://backend.staffapp.example/mobile/api-board-area";
    private static String URL_BOARD_BUILDING_LIST = "http://backend.staffapp.example/mobile/api-board-building";
    private static String URL_BOARD_DISTRICT_LIST = "http://backend.staffapp.example/mobile/api-board-district";
    private static String URL_BOARD_PCM_LIST = "http://backend.staffapp.example/mobile/api-board-pcm";
    /**
     * The current-action board endpoints come in four levels: area, building, district and
     * province. Their paths differ only in the last word.
     */
    private static String URL_BOARD_PC_ACTION_CURRENT_AREA = "http://backend.staffapp.example/mobile/api-board-pc-action-current-area";
    private static String URL_BOARD_PC_ACTION_CURRENT_BUILDING = "http://backend.staffapp.example/mobile/api-board-pc-action-current-building";
    private static String URL_BOARD_PC_ACTION_CURRENT_DISTRICT = "http://backend.staffapp.example/mobile/api-board-pc-action-current-district";
    private static String URL_BOARD_PC_ACTION_CURRENT_PROVINCE = "http://backend.staffapp.example/mobile/api-board-pc-action-current-province";
    private static String URL_BOARD_PC_LEAVE = "http://backend.staffapp.example/mobile/api-board-pc-leave";
    private static String URL_BOARD_PC_LEAVE_ACTION = "http://backend.staffapp.example/mobile/api-board-pc-leave-action";
    private static String URL_BOARD_PROVINCE_LIST = "http://backend.staffapp.example/mobile/api-board-province";
    /**
     * The building endpoints carry "pcm" in their paths (api-pcm-building, -leave, -type), which
     * the field names do not show.
     */
    private static String URL_BUILDING = "http://backend.staffapp.example/mobile/api-pcm-building";
    private static String URL_BUILDING_LEAVE = "http://backend.staffapp.example/mobile/api-pcm-building-leave";
    private static String URL_BUILDING_LIST_PC = "http://backend.staffapp.example/mobile/api-building-list-pc";
    private static String URL_BUILDING_TYPE = "http://backend.staffapp.example/mobile/api-pcm-building-type";
    private static String URL_CHECK_COUNT_STATUS = "http://backend.staffapp.example/mobile/api-check-count-status";
    /**
     * The path is api-pc-check-leave, so this leave check belongs to the PC family even though the
     * field name has no role.
     */
    private static String URL_CHECK_LEAVE = "http://backend.staffapp.example/mobile/api-pc-check-leave";
    private static String URL_CHECK_STATUS = "http://backend.staffapp.example/mobile/api-check-status";
    private static String URL_COMPETITOR_BRAND = "http://backend.staffapp.example/mobile/api-competitor-brand";
    private static String URL_COUNT_ALL_USER_CHECK_IN = "http://backend.staffapp.example/mobile/api-count-alluser-check-in";
    private static String URL_COUNT_PC_CHECK_IN = "http://backend.staffapp.example/mobile/api-count-pc-check-in";
    /**
     * This field starts the orders-backend host, which has no public prefix constant. Its order
     * endpoints sit under /order/ and are written out in full in each field.
     */
    private static String URL_DELETE_IMG_AFTER = "http://orders-backend.staffapp.example/order/delete-img-after";
    private static String URL_DELETE_ORDER = "http://orders-backend.staffapp.example/order/delete-order";
    private static String URL_DELETE_ORDER_ITEM = "http://orders-backend.staffapp.example/order/delete-order-item";
    private static String URL_DISTRICT_LIST_PC = "http://backend.staffapp.example/mobile/api-district-list-pc";
    private static String URL_DRIVER_CHECK_IN_HISTORY = "http://backend.staffapp.example/mobile/api-driver-check-in-history";
    private static String URL_DRIVER_CHECK_IN_STATUS = "http://backend.staffapp.example/mobile/api-driver-check-status";
    private static String URL_DRIVER_CHECK_OUT = "http://backend.staffapp.example/mobile/api-driver-check-out";
    private static String URL_DRIVER_PIC = "http://backend.staffapp.example/images/oppo_driver/";
    /**
     * Folder URL for driver sell-out images, separate from the driver check-in image folder
     * URL_DRIVER_PIC. The caller appends a file name after the trailing slash.
     */
    private static String URL_DRIVER_SELLOUT_PIC = "http://backend.staffapp.example/images/oppo_driver_sellout/";
    private static String URL_DRIVER_SEND_CHECK_IN = "http://backend.staffapp.example/mobile/api-driver-send-check-in";
    private static String URL_EDIT_PC_CHECK_OUT = "http://backend.staffapp.example/mobile/api-edit-pc-check-out";
    private static String URL_EVENT_PIC = "http://backend.staffapp.example/images/oppo_event/";
    private static String URL_GET_ORDER = "http://orders-backend.staffapp.example/order/get-order";
    /**
     * The path is order/check-out, which is a different address from URL_SENT_CHECK_OUT's
     * order/check-out-order. The two must not be swapped.
     */
    private static String URL_GET_ORDER_SALE = "http://orders-backend.staffapp.example/order/check-out";
    /**
     * Returned by getURL_GET_ORDER_STORE, whose name differs from this field's. Search for both
     * spellings when tracing callers.
     */
    private static String URL_GET_ORDER_STROE = "http://orders-backend.staffapp.example/order/get-order-store";
    private static String URL_GET_ORDER_VIEW = "http://orders-backend.staffapp.example/order/get-sales-order-view";
    private static String URL_GET_PRODUCT_AREA = "http://orders-backend.staffapp.example/order/get-product";
    private static String URL_GET_STATISTIC = "http://backend.staffapp.example/mobile/api-get-statistic";
    private static String URL_GET_STORE_DETAIL = "http://orders-backend.staffapp.example/order/get-store-detail";
    /**
     * The path is api-pc-history, so the general-sounding name refers to the PC history address.
     */
    private static String URL_HISTORY = "http://backend.staffapp.example/mobile/api-pc-history";
    private static String URL_HISTORY_COMPETITOR_BRAND = "http://backend.staffapp.example/mobile/api-history-competitor-brand";
    private static String URL_HISTORY_VIVO_RECORD = "http://backend.staffapp.example/mobile/api-history-vivo-record";
    private static String URL_IMEI_DETAIL = "http://backend.staffapp.example/mobile/api-check-imei";
    /**
     * The path is order/list-gallery even though the field is named for an insert. The path
     * decides the server action.
     */
    private static String URL_INSERT_GALLERY = "http://orders-backend.staffapp.example/order/list-gallery";
    /**
     * Order insertion uses two addresses, insert-s1 and insert-s2, on the orders-backend host.
     * Callers choose between them by getter.
     */
    private static String URL_INSERT_ORDER_S1 = "http://orders-backend.staffapp.example/order/insert-s1";
    private static String URL_INSERT_ORDER_S2 = "http://orders-backend.staffapp.example/order/insert-s2";
    private static String URL_LEAVE_APPROVE = "http://backend.staffapp.example/mobile/api-pcm-leave-approve";
    private static String URL_LEAVE_CERTIFICATE = "http://backend.staffapp.example/mobile/api-pc-leave-add-certificate";
    private static String URL_LIST_BM_ALL_WAIT = "http://backend.staffapp.example/mobile/api-list-bm-all-wait";
    private static String URL_LIST_BM_CHECK_IN = "http://backend.staffapp.example/mobile/api-list-bm-check-in";
    private static String URL_LIST_BM_LEAVE = "http://backend.staffapp.example/mobile/api-list-bm-leave";
    private static String URL_LIST_PC_LEVEL = "http://backend.staffapp.example/mobile/api-list-pc-level";
    /**
     * Login address on the mobile prefix. getURL_LOGIN returns it unchanged.
     */
    private static String URL_LOGIN = "http://backend.staffapp.example/mobile/api-login";
    /**
     * These content-host fields end in -json and sit under trainer/ or index/. They are separate
     * from the backend host's mobile endpoints.
     */
    private static String URL_NEWS_INFO = "http://content.staffapp.example/trainer/list-news-info-json";
    private static String URL_NOTIFICATION = "http://content.staffapp.example/index/mobile-notification-json";
    private static String URL_OT_CHECK_IN_STATUS = "http://backend.staffapp.example/mobile/api-ot-check-status";
    private static String URL_OT_PIC = "http://backend.staffapp.example/images/oppo_ot/";
    private static String URL_OT_SEND_CHECK_IN = "http://backend.staffapp.example/mobile/api-ot-send-check-in";
    /**
     * The same /photo/sales-order/ folder path is given on two hosts: orders-backend here and
     * orders in the next field. Which host a caller reads from depends on which getter it uses.
     */
    private static String URL_PATH_SALE_ORDER_ON_API = "http://orders-backend.staffapp.example/photo/sales-order/";
    private static String URL_PATH_SALE_ORDER_ON_WEB = "http://orders.staffapp.example/photo/sales-order/";
    /**
     * Folder prefix on the content host; appending a.jpg gives .../photo/timing_sales_new/a.jpg.
     * The trailing slash is why no separator is added by the caller.
     */
    private static String URL_PATH_TIMING = "http://content.staffapp.example/photo/timing_sales_new/";
    /**
     * Trainer folder on the content host. It has the same text as API_CATTY_PATH + "trainer/" but
     * is stored separately.
     */
    private static String URL_PATH_TRAINER = "http://content.staffapp.example/trainer/";
    private static String URL_PCM_APPROVE = "http://backend.staffapp.example/mobile/api-pcm-approve";
    private static String URL_PCM_CHECK_IN_HISTORY = "http://backend.staffapp.example/mobile/api-pcm-check-in-history";
    private static String URL_PCM_CHECK_IN_STATUS = "http://backend.staffapp.example/mobile/api-pcm-check-status";
    private static String URL_PCM_CHECK_OUT = "http://backend.staffapp.example/mobile/api-pcm-check-out";
    private static String URL_PCM_CONFIRM_FORGET = "http://backend.staffapp.example/mobile/api-pcm-confirm-forget";
    private static String URL_PCM_LEAVE_CERTIFICATE = "http://backend.staffapp.example/mobile/api-pcm-leave-add-certificate";
    private static String URL_PCM_LEAVE_STATUS = "http://backend.staffapp.example/mobile/api-pcm-status-leave";
    /**
     * The path is api-pcm-load, and the TODATE variant is api-pcm-load-todate. The field names say
     * LIST where the paths say load.
     */
    private static String URL_PCM_LIST = "http://backend.staffapp.example/mobile/api-pcm-load";
    private static String URL_PCM_LIST_PC = "http://backend.staffapp.example/mobile/api-pcm-list-pc";
    private static String URL_PCM_LIST_TODATE = "http://backend.staffapp.example/mobile/api-pcm-load-todate";
    private static String URL_PCM_PIC = "http://backend.staffapp.example/images/oppo_pcm/";
    /**
     * The path is api-list-pc, with no "pcm" in it despite the field name.
     */
    private static String URL_PCM_REPORT_PC_LIST = "http://backend.staffapp.example/mobile/api-list-pc";
    private static String URL_PCM_SEND_CHECK_IN = "http://backend.staffapp.example/mobile/api-pcm-send-check-in";
    private static String URL_PCM_SEND_LEAVE = "http://backend.staffapp.example/mobile/api-pcm-send-leave";
    /**
     * Unlike most fields, this path sits under /api/ and has no "api-" stem
     * (.../api/pcm-store-list). It is a different address from URL_STORE_LIST's
     * /mobile/api-pcm-store.
     */
    private static String URL_PCM_STORE_LIST = "http://backend.staffapp.example/api/pcm-store-list";
    private static String URL_PC_CONFIRM_FORGET = "http://backend.staffapp.example/mobile/api-pc-confirm-forget";
    private static String URL_PC_DASHBOARD = "http://backend.staffapp.example/mobile/api-pc-dashboard";
    private static String URL_PC_PIC_NEW = "http://backend.staffapp.example/images/oppo_pc_new/";
    /**
     * The question endpoints are split: api-load-questions for questions,
     * api-load-questions-header for headers and api-first-questions-detail for the first
     * question's detail.
     */
    private static String URL_PC_QUESTIONS = "http://backend.staffapp.example/mobile/api-load-questions";
    /**
     * There are two answer endpoints: this PC one (api-pc-send-answer) and URL_SEND_ANSWER
     * (api-send-answer). Each caller's getter picks the one it uses.
     */
    private static String URL_PC_SEND_ANSWER = "http://backend.staffapp.example/mobile/api-pc-send-answer";
    private static String URL_PC_SKILL_CHOICE = "http://backend.staffapp.example/mobile/api-pc-skill-choice";
    private static String URL_PC_STATUS_TEST = "http://backend.staffapp.example/mobile/api-pc-status-test";
    private static String URL_PC_STORE_LIST = "http://backend.staffapp.example/mobile/api-pc-store-list";
    /**
     * Folder URL under the images prefix, although the name has no PIC. getURL_PC_TRAINING
     * therefore returns a prefix for file names, not an endpoint.
     */
    private static String URL_PC_TRAINING = "http://backend.staffapp.example/images/oppo_pc_first_training/";
    private static String URL_PC_TRAINING_AREA_LIST = "http://backend.staffapp.example/mobile/api-pc-training-area-list";
    private static String URL_PC_TRAINING_FORM_DATA = "http://backend.staffapp.example/mobile/api-training-form-data";
    private static String URL_PC_TRAINING_HISTORY = "http://backend.staffapp.example/mobile/api-pc-training-history";
    private static String URL_PC_TRAINING_PROVINCE_LIST = "http://backend.staffapp.example/mobile/api-pc-training-province-list";
    private static String URL_PC_TRAINING_SAVE_STAFF = "http://backend.staffapp.example/mobile/api-pc-training-save-staff";
    private static String URL_PC_TRAINING_SSO_HOSPITAL = "http://backend.staffapp.example/mobile/api-pc-training-sso-hospital";
    private static String URL_PC_TRAINING_SSO_PROVINCE = "http://backend.staffapp.example/mobile/api-pc-training-sso-province";
    /**
     * The personal report path is api-report-check-in, and the BM variant is
     * api-report-bm-check-in.
     */
    private static String URL_PERSONAL_REPORT = "http://backend.staffapp.example/mobile/api-report-check-in";
    private static String URL_PERSONAL_REPORT_BM = "http://backend.staffapp.example/mobile/api-report-bm-check-in";
    private static String URL_PRODUCT_INFO = "http://content.staffapp.example/trainer/list-product-info-json";
    private static String URL_PROVINCE_LIST_PC = "http://backend.staffapp.example/mobile/api-province-list-pc";
    private static String URL_PUSH_NOTIFICATION = "http://content.staffapp.example/trainer/list-push-notification-json";
    private static String URL_PUSH_SEND = "http://backend.staffapp.example/mobile/api-push-send";
    private static String URL_QUESTIONS_FIRST = "http://backend.staffapp.example/mobile/api-first-questions-detail";
    private static String URL_QUESTIONS_HEADER = "http://backend.staffapp.example/mobile/api-load-questions-header";
    private static String URL_QUIZ_TEST = "http://backend.staffapp.example/mobile/api-quiz-test";
    private static String URL_RESINGNATION_LIST = "http://backend.staffapp.example/mobile/api-resingnation-list";
    private static String URL_RESINGNATION_STATUS = "http://backend.staffapp.example/mobile/api-resingnation-status";
    private static String URL_RM_AREA_LIST = "http://backend.staffapp.example/mobile/api-rm-area-list";
    private static String URL_RM_ASM_LEAVE_ACTION = "http://backend.staffapp.example/mobile/api-rm-asm-leave-action";
    private static String URL_RM_ASM_LEAVE_ALL = "http://backend.staffapp.example/mobile/api-rm-asm-leave-all";
    private static String URL_RM_REPORT_LIST = "http://backend.staffapp.example/mobile/api-rm-report-vivo";
    private static String URL_RM_STORE_LIST = "http://backend.staffapp.example/mobile/api-rm-store-list";
    private static String URL_ROLEPLAY_TEST = "http://backend.staffapp.example/mobile/api-roleplay-test";
    /**
     * Sales leave lists and actions come in plain and market-name forms. Each form has its own
     * list path and its own -action path.
     */
    private static String URL_SALES_ALL_LEAVE = "http://backend.staffapp.example/mobile/api-sales-all-leave";
    private static String URL_SALES_ALL_LEAVE_ACTION = "http://backend.staffapp.example/mobile/api-sales-all-leave-action";
    private static String URL_SALES_ALL_LEAVE_MARKET_NAME = "http://backend.staffapp.example/mobile/api-sales-all-leave-market-name";
    private static String URL_SALES_ALL_LEAVE_MARKET_NAME_ACTION = "http://backend.staffapp.example/mobile/api-sales-all-leave-market-name-action";
    private static String URL_SALES_CHECK_IN_HISTORY = "http://backend.staffapp.example/mobile/api-sales-check-in-history";
    private static String URL_SALES_CHECK_IN_STATUS = "http://backend.staffapp.example/mobile/api-sales-check-status";
    private static String URL_SALES_CHECK_OUT = "http://backend.staffapp.example/mobile/api-sales-check-out";
    private static String URL_SALES_CONFIRM_FORGET = "http://backend.staffapp.example/mobile/api-sales-confirm-forget";
    private static String URL_SALES_KNOWLEDGE = "http://backend.staffapp.example/mobile/api-sales-knowledge";
    private static String URL_SALES_KNOWLEDGE_TYPE = "http://backend.staffapp.example/mobile/api-sales-knowledge-base-type";
    private static String URL_SALES_LEAVE_CERTIFICATE = "http://backend.staffapp.example/mobile/api-sales-leave-add-certificate";
    private static String URL_SALES_LEAVE_STATUS = "http://backend.staffapp.example/mobile/api-sales-status-leave";
    private static String URL_SALES_PIC_NEW = "http://backend.staffapp.example/images/oppo_sales_new/";
    private static String URL_SALES_SEND_CHECK_IN = "http://backend.staffapp.example/mobile/api-sales-send-check-in";
    private static String URL_SALES_SEND_LEAVE = "http://backend.staffapp.example/mobile/api-sales-send-leave";
    private static String URL_SALE_HISTORY = "http://backend.staffapp.example/mobile/api-sale-history";
    /**
     * The path ends in -allscan. The related inventory endpoints share the api-sale-inventory
     * stem: the bare stem for stock, -low, -by-store and -by-sellout.
     */
    private static String URL_SALE_INV_BY_SCAN = "http://backend.staffapp.example/mobile/api-sale-inventory-by-allscan";
    private static String URL_SALE_INV_BY_SELL_OUT = "http://backend.staffapp.example/mobile/api-sale-inventory-by-sellout";
    private static String URL_SALE_INV_BY_STORE = "http://backend.staffapp.example/mobile/api-sale-inventory-by-store";
    private static String URL_SALE_LEADER_STORE_LIST = "http://backend.staffapp.example/mobile/api-sale-leader-store-list";
    /**
     * The path is api-sale-send-imei, so this send address is specific to IMEI submission even
     * though the field name does not show it.
     */
    private static String URL_SALE_SENT_SERVER = "http://backend.staffapp.example/mobile/api-sale-send-imei";
    private static String URL_SALE_STOCK = "http://backend.staffapp.example/mobile/api-sale-inventory";
    private static String URL_SALE_STOCK_LOW = "http://backend.staffapp.example/mobile/api-sale-inventory-low";
    private static String URL_SALE_STORE_LIST = "http://backend.staffapp.example/mobile/api-sale-store-list";
    /**
     * The path is api-tracking, without the "sale" that appears in the field name.
     */
    private static String URL_SALE_TRACKING = "http://backend.staffapp.example/mobile/api-tracking";
    private static String URL_SAVE_VIVO_RECORD = "http://backend.staffapp.example/mobile/api-pc-vivo-record";
    /**
     * The sell-out reports use two path stems: api-report-by- for the by-area and by-model
     * breakdowns, and api-top- for the top PC, sale and store rankings.
     */
    private static String URL_SELLOUT_BY_AREA = "http://backend.staffapp.example/mobile/api-report-by-area";
    private static String URL_SELLOUT_BY_MODEL = "http://backend.staffapp.example/mobile/api-report-by-model";
    private static String URL_SELLOUT_TOP_PC = "http://backend.staffapp.example/mobile/api-top-pc";
    private static String URL_SELLOUT_TOP_SALES = "http://backend.staffapp.example/mobile/api-top-sale";
    private static String URL_SELLOUT_TOP_STORE = "http://backend.staffapp.example/mobile/api-top-store";
    private static String URL_SEND_ANSWER = "http://backend.staffapp.example/mobile/api-send-answer";
    private static String URL_SEND_COMPETITOR_BRAND = "http://backend.staffapp.example/mobile/api-send-competitor-brand";
    private static String URL_SEND_DATA_EVENT = "http://backend.staffapp.example/mobile/api-send-data-event";
    private static String URL_SEND_LEAVE = "http://backend.staffapp.example/mobile/api-pc-send-leave";
    private static String URL_SEND_RESINGNATION = "http://backend.staffapp.example/mobile/api-send-resingnation";
    private static String URL_SEND_ROLEPLAY = "http://backend.staffapp.example/mobile/api-send-roleplay";
    private static String URL_SEND_SKILL_CHOICE = "http://backend.staffapp.example/mobile/api-send-skill-choice";
    /**
     * The PC send endpoints are api-pc-send and api-pc-send-action. The field names say SENT and
     * SERVER where the paths say pc-send.
     */
    private static String URL_SENT_ACTION_SERVER = "http://backend.staffapp.example/mobile/api-pc-send-action";
    /**
     * Orders-backend endpoint for checking out an order (order/check-out-order). The view-after
     * address follows on the same host.
     */
    private static String URL_SENT_CHECK_OUT = "http://orders-backend.staffapp.example/order/check-out-order";
    private static String URL_SENT_ORDER_VIEW_AFTER = "http://orders-backend.staffapp.example/order/sent-sales-order-view-after";
    private static String URL_SENT_SERVER = "http://backend.staffapp.example/mobile/api-pc-send";
    private static String URL_SERVICE_CHECK_IN_HISTORY = "http://backend.staffapp.example/mobile/api-service-check-in-history";
    private static String URL_SERVICE_CHECK_IN_STATUS = "http://backend.staffapp.example/mobile/api-service-check-status";
    private static String URL_SERVICE_CHECK_OUT = "http://backend.staffapp.example/mobile/api-service-check-out";
    private static String URL_SERVICE_LEAVE_CERTIFICATE = "http://backend.staffapp.example/mobile/api-service-leave-add-certificate";
    private static String URL_SERVICE_LEAVE_STATUS = "http://backend.staffapp.example/mobile/api-service-status-leave";
    private static String URL_SERVICE_PIC = "http://backend.staffapp.example/images/oppo_service/";
    private static String URL_SERVICE_SEND_CHECK_IN = "http://backend.staffapp.example/mobile/api-service-send-check-in";
    private static String URL_SERVICE_SEND_LEAVE = "http://backend.staffapp.example/mobile/api-service-send-leave";
    private static String URL_SERVICE_TIME_ATTENDANCE = "http://backend.staffapp.example/mobile/api-service-time-attendance";
    /**
     * Registration address for the device's push token. It is kept as a separate endpoint from the
     * push send address.
     */
    private static String URL_SET_FCM_TOKEN = "http://backend.staffapp.example/mobile/api-set-fcm-token";
    private static String URL_SET_OFF_DATE = "http://backend.staffapp.example/mobile/api-set-off-date";
    private static String URL_STAFF_DETAIL = "http://backend.staffapp.example/mobile/api-staff-detail";
    private static String URL_STANDARD_PRODUCT_INFO = "http://backend.staffapp.example/mobile/api-standard-product-info";
    /**
     * The path is /staff/get-store on the orders-backend host, the only field on that host not
     * under /order/ or /photo/.
     */
    private static String URL_STORE = "http://orders-backend.staffapp.example/staff/get-store";
    private static String URL_STORE_DETAIL = "http://backend.staffapp.example/mobile/api-load-store-detail";
    /**
     * The path is api-pcm-store on the mobile prefix, so this general-sounding name returns the
     * PCM store address.
     */
    private static String URL_STORE_LIST = "http://backend.staffapp.example/mobile/api-pcm-store";
    /**
     * Folder URL for store photos under the images prefix. The caller appends the file name after
     * the slash.
     */
    private static String URL_STORE_PHOTOS = "http://backend.staffapp.example/images/oppo_store_photos/";
    /**
     * Creating a timing entry and recording a timing issue go to the content host under /timing/.
     * The timing list and check-in status endpoints below go to the backend's mobile prefix, so
     * one timing flow talks to two hosts.
     */
    private static String URL_TIMING_CREATE = "http://content.staffapp.example/timing/api-save-timing";
    private static String URL_TIMING_ISSUE = "http://content.staffapp.example/timing/api-save-timing-issue";
    private static String URL_TIMING_LIST_HISTORY = "http://backend.staffapp.example/mobile/api-timing-list";
    private static String URL_TIMING_STATUS_CHECK_IN = "http://backend.staffapp.example/mobile/api-timing-status-checkin";
    private static String URL_TMS_CHECK_IN_HISTORY = "http://backend.staffapp.example/mobile/api-tms-check-in-history";
    private static String URL_TMS_CHECK_IN_STATUS = "http://backend.staffapp.example/mobile/api-tms-check-status";
    private static String URL_TMS_CHECK_OUT = "http://backend.staffapp.example/mobile/api-tms-check-out";
    private static String URL_TMS_CONFIRM_FORGET = "http://backend.staffapp.example/mobile/api-tms-confirm-forget";
    private static String URL_TMS_LEAVE_CERTIFICATE = "http://backend.staffapp.example/mobile/api-tms-leave-add-certificate";
    private static String URL_TMS_LEAVE_STATUS = "http://backend.staffapp.example/mobile/api-tms-status-leave";
    private static String URL_TMS_PIC = "http://backend.staffapp.example/images/oppo_tms/";
    private static String URL_TMS_SEND_CHECK_IN = "http://backend.staffapp.example/mobile/api-tms-send-check-in";
    private static String URL_TMS_SEND_LEAVE = "http://backend.staffapp.example/mobile/api-tms-send-leave";
    /**
     * Folder path on the orders host under /public/photo/category/, distinct from the sales-order
     * photo folders on the same host.
     */
    private static String URL_TRADE_CATEGORY_ORDER = "http://orders.staffapp.example/public/photo/category/";
    private static String URL_TRAINING_HISTORY = "http://backend.staffapp.example/mobile/api-training-history";
    private static String URL_UPDATE_BIRTHDAY = "http://backend.staffapp.example/mobile/api-update-birthday";
    private static String URL_UPDATE_STORE_DETAIL = "http://backend.staffapp.example/mobile/api-update-store-detail";
    private static String URL_VALUE_VIVO_RECORD = "http://backend.staffapp.example/mobile/api-vivo-record-load-value";
    /**
     * Version check on the /api/ prefix with no "api-" stem in the path.
     */
    private static String URL_VERSION_APP = "http://backend.staffapp.example/api/check-version-app";
    /**
     * The VIEW_ level lists point at api-board-pc-leave-list-<level>. They are leave views, not
     * the plain board lists returned by the URL_BOARD_ fields.
     */
    private static String URL_VIEW_AREA_LIST_PC = "http://backend.staffapp.example/mobile/api-board-pc-leave-list-area";
    private static String URL_VIEW_BUILDING_LIST_PC = "http://backend.staffapp.example/mobile/api-board-pc-leave-list-building";
    private static String URL_VIEW_CHECK_IN = "http://backend.staffapp.example/mobile/api-view-check-in";
    private static String URL_VIEW_DISTRICT_LIST_PC = "http://backend.staffapp.example/mobile/api-board-pc-leave-list-district";
    private static String URL_VIEW_LEAVE = "http://backend.staffapp.example/mobile/api-view-leave";
    private static String URL_VIEW_PROVINCE_LIST_PC = "http://backend.staffapp.example/mobile/api-board-pc-leave-list-province";
    private static String URL_VISITOR_VIEW = "http://backend.staffapp.example/mobile/api-count-view-visitor";

    /**
     * Every getter here returns its field directly, with no check or copy. Because String is
     * immutable, a caller cannot change the stored URL through the returned value.
     */
    public static String getURL_VERSION_APP() {
        return URL_VERSION_APP;
    }

    /**
     * Returns the login endpoint from the mobile prefix.
     */
    public static String getURL_LOGIN() {
        return URL_LOGIN;
    }

    public static String getURL_UPDATE_BIRTHDAY() {
        return URL_UPDATE_BIRTHDAY;
    }

    public static String getURL_CHECK_STATUS() {
        return URL_CHECK_STATUS;
    }

    public static String getURL_CHECK_COUNT_STATUS() {
        return URL_CHECK_COUNT_STATUS;
    }

    /**
     * Returns the api-pc-send endpoint. Pair it with getURL_SENT_ACTION_SERVER when a request must
     * go to the action variant.
     */
    public static String getURL_SENT_SERVER() {
        return URL_SENT_SERVER;
    }

    public static String getURL_SENT_ACTION_SERVER() {
        return URL_SENT_ACTION_SERVER;
    }

    /**
     * Returns the PC history address (api-pc-history), not the all-history list that
     * getURL_ALL_HISTORY gives.
     */
    public static String getURL_HISTORY() {
        return URL_HISTORY;
    }

    public static String getURL_PCM_LIST_TODATE() {
        return URL_PCM_LIST_TODATE;
    }

    public static String getURL_PCM_LIST() {
        return URL_PCM_LIST;
    }

    public static String getURL_PCM_APPROVE() {
        return URL_PCM_APPROVE;
    }

    /**
     * Returns a folder URL ending in a slash. Callers build an image address by appending a file
     * name, for example a.jpg, with no separator of their own.
     */
    public static String getURL_PC_PIC_NEW() {
        return URL_PC_PIC_NEW;
    }

    public static String getURL_SALES_PIC_NEW() {
        return URL_SALES_PIC_NEW;
    }

    public static String getURL_SEND_LEAVE() {
        return URL_SEND_LEAVE;
    }

    public static String getURL_CHECK_LEAVE() {
        return URL_CHECK_LEAVE;
    }

    /**
     * Returns the PCM leave-approval endpoint (api-pcm-leave-approve), separate from the per-role
     * approve addresses.
     */
    public static String getURL_LEAVE_APPROVE() {
        return URL_LEAVE_APPROVE;
    }

    public static String getURL_BUILDING_TYPE() {
        return URL_BUILDING_TYPE;
    }

    public static String getURL_BUILDING() {
        return URL_BUILDING;
    }

    public static String getURL_BUILDING_LEAVE() {
        return URL_BUILDING_LEAVE;
    }

    public static String getURL_STORE_LIST() {
        return URL_STORE_LIST;
    }

    /**
     * The lower-case "All" is part of the identifier; getURL_ALL_... methods are a different set
     * of getters. A caller must match the case exactly.
     */
    public static String getURL_All_PC_CHECK_IN() {
        return URL_All_PC_CHECK_IN;
    }

    public static String getURL_All_PC_AREA() {
        return URL_All_PC_AREA;
    }

    public static String getURL_All_MARKET_TYPE() {
        return URL_All_MARKET_TYPE;
    }

    public static String getURL_All_MARKET_NAME() {
        return URL_All_MARKET_NAME;
    }

    public static String getURL_All_PC_LEAVE() {
        return URL_All_PC_LEAVE;
    }

    public static String getURL_All_PC_LEAVE_BUILDING() {
        return URL_All_PC_LEAVE_BUILDING;
    }

    public static String getURL_All_PC_LEAVE_ACTION() {
        return URL_All_PC_LEAVE_ACTION;
    }

    public static String getURL_All_PC_LEAVE_BUILDING_ACTION() {
        return URL_All_PC_LEAVE_BUILDING_ACTION;
    }

    public static String getURL_All_PC_ACTION_CURRENT() {
        return URL_All_PC_ACTION_CURRENT;
    }

    /**
     * Returns the PCM board list. The board getters that follow go down the area, province,
     * district and building levels.
     */
    public static String getURL_BOARD_PCM_LIST() {
        return URL_BOARD_PCM_LIST;
    }

    public static String getURL_BOARD_AREA_LIST() {
        return URL_BOARD_AREA_LIST;
    }

    public static String getURL_BOARD_ALL_AREA_LIST() {
        return URL_BOARD_ALL_AREA_LIST;
    }

    public static String getURL_BOARD_PROVINCE_LIST() {
        return URL_BOARD_PROVINCE_LIST;
    }

    public static String getURL_BOARD_DISTRICT_LIST() {
        return URL_BOARD_DISTRICT_LIST;
    }

    public static String getURL_BOARD_BUILDING_LIST() {
        return URL_BOARD_BUILDING_LIST;
    }

    /**
     * Returns the PCM's PC list, the entry point to the four level lists that follow.
     */
    public static String getURL_PCM_LIST_PC() {
        return URL_PCM_LIST_PC;
    }

    public static String getURL_AREA_LIST_PC() {
        return URL_AREA_LIST_PC;
    }

    public static String getURL_PROVINCE_LIST_PC() {
        return URL_PROVINCE_LIST_PC;
    }

    public static String getURL_DISTRICT_LIST_PC() {
        return URL_DISTRICT_LIST_PC;
    }

    public static String getURL_BUILDING_LIST_PC() {
        return URL_BUILDING_LIST_PC;
    }

    public static String getURL_BOARD_PC_LEAVE() {
        return URL_BOARD_PC_LEAVE;
    }

    public static String getURL_BOARD_PC_LEAVE_ACTION() {
        return URL_BOARD_PC_LEAVE_ACTION;
    }

    public static String getURL_BOARD_PC_ACTION_CURRENT_AREA() {
        return URL_BOARD_PC_ACTION_CURRENT_AREA;
    }

    public static String getURL_BOARD_PC_ACTION_CURRENT_PROVINCE() {
        return URL_BOARD_PC_ACTION_CURRENT_PROVINCE;
    }

    public static String getURL_BOARD_PC_ACTION_CURRENT_DISTRICT() {
        return URL_BOARD_PC_ACTION_CURRENT_DISTRICT;
    }

    public static String getURL_BOARD_PC_ACTION_CURRENT_BUILDING() {
        return URL_BOARD_PC_ACTION_CURRENT_BUILDING;
    }

    /**
     * Returns the IMEI send address for sales.
     */
    public static String getURL_SALE_SENT_SERVER() {
        return URL_SALE_SENT_SERVER;
    }

    public static String getURL_SALE_HISTORY() {
        return URL_SALE_HISTORY;
    }

    public static String getURL_SALE_STOCK() {
        return URL_SALE_STOCK;
    }

    public static String getURL_SALE_INV_BY_STORE() {
        return URL_SALE_INV_BY_STORE;
    }

    public static String getURL_SALE_STOCK_LOW() {
        return URL_SALE_STOCK_LOW;
    }

    public static String getURL_SALE_INV_BY_SCAN() {
        return URL_SALE_INV_BY_SCAN;
    }

    public static String getURL_SALE_INV_BY_SELL_OUT() {
        return URL_SALE_INV_BY_SELL_OUT;
    }

    public static String getURL_SALE_TRACKING() {
        return URL_SALE_TRACKING;
    }

    public static String getURL_SALE_STORE_LIST() {
        return URL_SALE_STORE_LIST;
    }

    public static String getURL_PC_STORE_LIST() {
        return URL_PC_STORE_LIST;
    }

    public static String getURL_SALE_LEADER_STORE_LIST() {
        return URL_SALE_LEADER_STORE_LIST;
    }

    public static String getURL_ASM_STORE_LIST() {
        return URL_ASM_STORE_LIST;
    }

    public static String getURL_COUNT_PC_CHECK_IN() {
        return URL_COUNT_PC_CHECK_IN;
    }

    public static String getURL_SALES_SEND_CHECK_IN() {
        return URL_SALES_SEND_CHECK_IN;
    }

    public static String getURL_SALES_CHECK_IN_HISTORY() {
        return URL_SALES_CHECK_IN_HISTORY;
    }

    public static String getURL_ASM_SALES_CHECK_IN() {
        return URL_ASM_SALES_CHECK_IN;
    }

    public static String getURL_ASM_SALES_CHECK_IN_BY_MARKET_TYPE() {
        return URL_ASM_SALES_CHECK_IN_BY_MARKET_TYPE;
    }

    public static String getURL_ASM_SALES_CHECK_IN_BY_MARKET_NAME() {
        return URL_ASM_SALES_CHECK_IN_BY_MARKET_NAME;
    }

    public static String getURL_ASM_SALES_CHECK_IN_BY_STORE() {
        return URL_ASM_SALES_CHECK_IN_BY_STORE;
    }

    /**
     * Returns a content-host JSON list address, not a backend mobile endpoint.
     */
    public static String getURL_PRODUCT_INFO() {
        return URL_PRODUCT_INFO;
    }

    public static String getURL_NEWS_INFO() {
        return URL_NEWS_INFO;
    }

    public static String getURL_NOTIFICATION() {
        return URL_NOTIFICATION;
    }

    public static String getURL_PUSH_NOTIFICATION() {
        return URL_PUSH_NOTIFICATION;
    }

    public static String getURL_PUSH_SEND() {
        return URL_PUSH_SEND;
    }

    public static String getURL_VIEW_AREA_LIST_PC() {
        return URL_VIEW_AREA_LIST_PC;
    }

    public static String getURL_VIEW_PROVINCE_LIST_PC() {
        return URL_VIEW_PROVINCE_LIST_PC;
    }

    public static String getURL_VIEW_DISTRICT_LIST_PC() {
        return URL_VIEW_DISTRICT_LIST_PC;
    }

    public static String getURL_VIEW_BUILDING_LIST_PC() {
        return URL_VIEW_BUILDING_LIST_PC;
    }

    public static String getURL_SAVE_VIVO_RECORD() {
        return URL_SAVE_VIVO_RECORD;
    }

    public static String getURL_HISTORY_VIVO_RECORD() {
        return URL_HISTORY_VIVO_RECORD;
    }

    public static String getURL_VALUE_VIVO_RECORD() {
        return URL_VALUE_VIVO_RECORD;
    }

    /**
     * Returns the trainer folder on the content host. Callers append the rest of the path after
     * its trailing slash.
     */
    public static String getURL_PATH_TRAINER() {
        return URL_PATH_TRAINER;
    }

    public static String getURL_RM_AREA_LIST() {
        return URL_RM_AREA_LIST;
    }

    public static String getURL_RM_STORE_LIST() {
        return URL_RM_STORE_LIST;
    }

    public static String getURL_RM_REPORT_LIST() {
        return URL_RM_REPORT_LIST;
    }

    /**
     * Returns the api-list-pc endpoint even though its name mentions a PCM report.
     */
    public static String getURL_PCM_REPORT_PC_LIST() {
        return URL_PCM_REPORT_PC_LIST;
    }

    public static String getURL_PERSONAL_REPORT() {
        return URL_PERSONAL_REPORT;
    }

    public static String getURL_PERSONAL_REPORT_BM() {
        return URL_PERSONAL_REPORT_BM;
    }

    public static String getURL_ARTICLE_VIEW() {
        return URL_ARTICLE_VIEW;
    }

    public static String getURL_VISITOR_VIEW() {
        return URL_VISITOR_VIEW;
    }

    public static String getURL_LEAVE_CERTIFICATE() {
        return URL_LEAVE_CERTIFICATE;
    }

    public static String getURL_SET_OFF_DATE() {
        return URL_SET_OFF_DATE;
    }

    public static String getURL_SET_FCM_TOKEN() {
        return URL_SET_FCM_TOKEN;
    }

    public static String getURL_STORE_DETAIL() {
        return URL_STORE_DETAIL;
    }

    public static String getURL_UPDATE_STORE_DETAIL() {
        return URL_UPDATE_STORE_DETAIL;
    }

    public static String getURL_STORE_PHOTOS() {
        return URL_STORE_PHOTOS;
    }

    public static String getURL_STAFF_DETAIL() {
        return URL_STAFF_DETAIL;
    }

    public static String getURL_BM_SEND_CHECK_IN() {
        return URL_BM_SEND_CHECK_IN;
    }

    public static String getURL_BM_SEND_LEAVE() {
        return URL_BM_SEND_LEAVE;
    }

    public static String getURL_BM_SEND_ACTION() {
        return URL_BM_SEND_ACTION;
    }

    /**
     * Returns the BM image folder. Callers append a file name to it.
     */
    public static String getURL_BM_IMAGE() {
        return URL_BM_IMAGE;
    }

    public static String getURL_BM_HISTORY() {
        return URL_BM_HISTORY;
    }

    public static String getURL_BM_LEAVE_CERTIFICATE() {
        return URL_BM_LEAVE_CERTIFICATE;
    }

    public static String getURL_BM_CHECK_STATUS() {
        return URL_BM_CHECK_STATUS;
    }

    public static String getURL_BM_LEAVE_STATUS() {
        return URL_BM_LEAVE_STATUS;
    }

    public static String getURL_EDIT_PC_CHECK_OUT() {
        return URL_EDIT_PC_CHECK_OUT;
    }

    public static String getURL_SALES_LEAVE_STATUS() {
        return URL_SALES_LEAVE_STATUS;
    }

    public static String getURL_SALES_SEND_LEAVE() {
        return URL_SALES_SEND_LEAVE;
    }

    public static String getURL_SALES_LEAVE_CERTIFICATE() {
        return URL_SALES_LEAVE_CERTIFICATE;
    }

    public static String getURL_SALES_ALL_LEAVE() {
        return URL_SALES_ALL_LEAVE;
    }

    public static String getURL_SALES_ALL_LEAVE_MARKET_NAME() {
        return URL_SALES_ALL_LEAVE_MARKET_NAME;
    }

    public static String getURL_SALES_ALL_LEAVE_ACTION() {
        return URL_SALES_ALL_LEAVE_ACTION;
    }

    public static String getURL_SALES_ALL_LEAVE_MARKET_NAME_ACTION() {
        return URL_SALES_ALL_LEAVE_MARKET_NAME_ACTION;
    }

    public static String getURL_ASM_APPROVE() {
        return URL_ASM_APPROVE;
    }

    public static String getURL_ASM_APPROVE_LEAVE() {
        return URL_ASM_APPROVE_LEAVE;
    }

    public static String getURL_ASM_SALES_CHECK_IN_TODAY() {
        return URL_ASM_SALES_CHECK_IN_TODAY;
    }

    public static String getURL_SALES_CHECK_IN_STATUS() {
        return URL_SALES_CHECK_IN_STATUS;
    }

    public static String getURL_SALES_CHECK_OUT() {
        return URL_SALES_CHECK_OUT;
    }

    public static String getURL_COUNT_ALL_USER_CHECK_IN() {
        return URL_COUNT_ALL_USER_CHECK_IN;
    }

    /**
     * Returns the api-rm-asm-check-in address, whose path names RM as well as ASM.
     */
    public static String getURL_ASM_CHECK_IN_HISTORY() {
        return URL_ASM_CHECK_IN_HISTORY;
    }

    public static String getURL_RM_ASM_LEAVE_ALL() {
        return URL_RM_ASM_LEAVE_ALL;
    }

    public static String getURL_RM_ASM_LEAVE_ACTION() {
        return URL_RM_ASM_LEAVE_ACTION;
    }

    public static String getURL_SELLOUT_BY_MODEL() {
        return URL_SELLOUT_BY_MODEL;
    }

    public static String getURL_SELLOUT_BY_AREA() {
        return URL_SELLOUT_BY_AREA;
    }

    public static String getURL_SELLOUT_TOP_STORE() {
        return URL_SELLOUT_TOP_STORE;
    }

    public static String getURL_SELLOUT_TOP_SALES() {
        return URL_SELLOUT_TOP_SALES;
    }

    public static String getURL_SELLOUT_TOP_PC() {
        return URL_SELLOUT_TOP_PC;
    }

    public static String getURL_PC_SKILL_CHOICE() {
        return URL_PC_SKILL_CHOICE;
    }

    public static String getURL_SEND_SKILL_CHOICE() {
        return URL_SEND_SKILL_CHOICE;
    }

    public static String getURL_STANDARD_PRODUCT_INFO() {
        return URL_STANDARD_PRODUCT_INFO;
    }

    public static String getURL_LIST_PC_LEVEL() {
        return URL_LIST_PC_LEVEL;
    }

    public static String getURL_QUIZ_TEST() {
        return URL_QUIZ_TEST;
    }

    public static String getURL_SEND_ANSWER() {
        return URL_SEND_ANSWER;
    }

    public static String getURL_ROLEPLAY_TEST() {
        return URL_ROLEPLAY_TEST;
    }

    public static String getURL_SEND_ROLEPLAY() {
        return URL_SEND_ROLEPLAY;
    }

    public static String getURL_PC_STATUS_TEST() {
        return URL_PC_STATUS_TEST;
    }

    public static String getURL_ABM_CHECK_IN_STATUS() {
        return URL_ABM_CHECK_IN_STATUS;
    }

    public static String getURL_TRAINING_HISTORY() {
        return URL_TRAINING_HISTORY;
    }

    public static String getURL_PC_TRAINING_HISTORY() {
        return URL_PC_TRAINING_HISTORY;
    }

    /**
     * Returns an images folder prefix, not an endpoint.
     */
    public static String getURL_PC_TRAINING() {
        return URL_PC_TRAINING;
    }

    public static String getURL_PC_TRAINING_AREA_LIST() {
        return URL_PC_TRAINING_AREA_LIST;
    }

    public static String getURL_PC_TRAINING_PROVINCE_LIST() {
        return URL_PC_TRAINING_PROVINCE_LIST;
    }

    public static String getURL_PC_TRAINING_SAVE_STAFF() {
        return URL_PC_TRAINING_SAVE_STAFF;
    }

    /**
     * Returns the orders-backend /staff/get-store address.
     */
    public static String getURL_STORE() {
        return URL_STORE;
    }

    public static String getURL_GET_ORDER() {
        return URL_GET_ORDER;
    }

    /**
     * Reads URL_GET_ORDER_STROE; the getter's name and the field's name differ.
     */
    public static String getURL_GET_ORDER_STORE() {
        return URL_GET_ORDER_STROE;
    }

    public static String getURL_GET_PRODUCT_AREA() {
        return URL_GET_PRODUCT_AREA;
    }

    public static String getURL_INSERT_ORDER_S1() {
        return URL_INSERT_ORDER_S1;
    }

    public static String getURL_INSERT_ORDER_S2() {
        return URL_INSERT_ORDER_S2;
    }

    public static String getURL_INSERT_GALLERY() {
        return URL_INSERT_GALLERY;
    }

    /**
     * Returns order/check-out, not the order/check-out-order address from getURL_SENT_CHECK_OUT.
     */
    public static String getURL_GET_ORDER_SALE() {
        return URL_GET_ORDER_SALE;
    }

    public static String getURL_SENT_CHECK_OUT() {
        return URL_SENT_CHECK_OUT;
    }

    public static String getURL_GET_ORDER_VIEW() {
        return URL_GET_ORDER_VIEW;
    }

    public static String getURL_SENT_ORDER_VIEW_AFTER() {
        return URL_SENT_ORDER_VIEW_AFTER;
    }

    public static String getURL_GET_STORE_DETAIL() {
        return URL_GET_STORE_DETAIL;
    }

    public static String getURL_DELETE_ORDER() {
        return URL_DELETE_ORDER;
    }

    public static String getURL_DELETE_ORDER_ITEM() {
        return URL_DELETE_ORDER_ITEM;
    }

    public static String getURL_DELETE_IMG_AFTER() {
        return URL_DELETE_IMG_AFTER;
    }

    public static String getURL_TRADE_CATEGORY_ORDER() {
        return URL_TRADE_CATEGORY_ORDER;
    }

    /**
     * Returns the sales-order photo folder on the orders-backend host.
     * getURL_PATH_SALE_ORDER_ON_WEB gives the same folder path on the orders host.
     */
    public static String getURL_PATH_SALE_ORDER_ON_API() {
        return URL_PATH_SALE_ORDER_ON_API;
    }

    public static String getURL_PATH_SALE_ORDER_ON_WEB() {
        return URL_PATH_SALE_ORDER_ON_WEB;
    }

    public static String getURL_PCM_CHECK_IN_STATUS() {
        return URL_PCM_CHECK_IN_STATUS;
    }

    public static String getURL_PCM_SEND_CHECK_IN() {
        return URL_PCM_SEND_CHECK_IN;
    }

    public static String getURL_PCM_PIC() {
        return URL_PCM_PIC;
    }

    public static String getURL_TMS_PIC() {
        return URL_TMS_PIC;
    }

    public static String getURL_PCM_CHECK_IN_HISTORY() {
        return URL_PCM_CHECK_IN_HISTORY;
    }

    public static String getURL_PCM_CHECK_OUT() {
        return URL_PCM_CHECK_OUT;
    }

    public static String getURL_PCM_LEAVE_STATUS() {
        return URL_PCM_LEAVE_STATUS;
    }

    public static String getURL_PCM_SEND_LEAVE() {
        return URL_PCM_SEND_LEAVE;
    }

    public static String getURL_ASM_PCM_CHECK_IN() {
        return URL_ASM_PCM_CHECK_IN;
    }

    public static String getURL_ASM_PCM_LEAVE_ALL() {
        return URL_ASM_PCM_LEAVE_ALL;
    }

    public static String getURL_ASM_PCM_LEAVE_ACTION() {
        return URL_ASM_PCM_LEAVE_ACTION;
    }

    public static String getURL_ASM_APPROVE_PCM() {
        return URL_ASM_APPROVE_PCM;
    }

    public static String getURL_ASM_APPROVE_PCM_LEAVE() {
        return URL_ASM_APPROVE_PCM_LEAVE;
    }

    public static String getURL_TMS_CHECK_IN_STATUS() {
        return URL_TMS_CHECK_IN_STATUS;
    }

    public static String getURL_TMS_SEND_CHECK_IN() {
        return URL_TMS_SEND_CHECK_IN;
    }

    public static String getURL_TMS_CHECK_IN_HISTORY() {
        return URL_TMS_CHECK_IN_HISTORY;
    }

    public static String getURL_TMS_CHECK_OUT() {
        return URL_TMS_CHECK_OUT;
    }

    public static String getURL_TMS_LEAVE_STATUS() {
        return URL_TMS_LEAVE_STATUS;
    }

    public static String getURL_TMS_SEND_LEAVE() {
        return URL_TMS_SEND_LEAVE;
    }

    public static String getURL_ASM_TMS_CHECK_IN() {
        return URL_ASM_TMS_CHECK_IN;
    }

    public static String getURL_ASM_TMS_LEAVE_ALL() {
        return URL_ASM_TMS_LEAVE_ALL;
    }

    public static String getURL_ASM_TMS_LEAVE_ACTION() {
        return URL_ASM_TMS_LEAVE_ACTION;
    }

    public static String getURL_ASM_APPROVE_TMS() {
        return URL_ASM_APPROVE_TMS;
    }

    public static String getURL_ASM_APPROVE_TMS_LEAVE() {
        return URL_ASM_APPROVE_TMS_LEAVE;
    }

    public static String getURL_PCM_LEAVE_CERTIFICATE() {
        return URL_PCM_LEAVE_CERTIFICATE;
    }

    public static String getURL_TMS_LEAVE_CERTIFICATE() {
        return URL_TMS_LEAVE_CERTIFICATE;
    }

    public static String getURL_ADMIN_CHECK_IN_STATUS() {
        return URL_ADMIN_CHECK_IN_STATUS;
    }

    public static String getURL_ADMIN_SEND_CHECK_IN() {
        return URL_ADMIN_SEND_CHECK_IN;
    }

    public static String getURL_ADMIN_CHECK_IN_HISTORY() {
        return URL_ADMIN_CHECK_IN_HISTORY;
    }

    public static String getURL_ADMIN_CHECK_OUT() {
        return URL_ADMIN_CHECK_OUT;
    }

    public static String getURL_ADMIN_LEAVE_STATUS() {
        return URL_ADMIN_LEAVE_STATUS;
    }

    public static String getURL_ADMIN_SEND_LEAVE() {
        return URL_ADMIN_SEND_LEAVE;
    }

    public static String getURL_ASM_ADMIN_CHECK_IN() {
        return URL_ASM_ADMIN_CHECK_IN;
    }

    public static String getURL_ASM_ADMIN_LEAVE_ALL() {
        return URL_ASM_ADMIN_LEAVE_ALL;
    }

    public static String getURL_ASM_ADMIN_LEAVE_ACTION() {
        return URL_ASM_ADMIN_LEAVE_ACTION;
    }

    public static String getURL_ASM_APPROVE_ADMIN() {
        return URL_ASM_APPROVE_ADMIN;
    }

    public static String getURL_ASM_APPROVE_ADMIN_LEAVE() {
        return URL_ASM_APPROVE_ADMIN_LEAVE;
    }

    public static String getURL_ADMIN_LEAVE_CERTIFICATE() {
        return URL_ADMIN_LEAVE_CERTIFICATE;
    }

    public static String getURL_ADMIN_PIC() {
        return URL_ADMIN_PIC;
    }

    /**
     * Returns the driver sell-out image folder, separate from getURL_DRIVER_PIC.
     */
    public static String getURL_DRIVER_SELLOUT_PIC() {
        return URL_DRIVER_SELLOUT_PIC;
    }

    public static String getURL_VIEW_CHECK_IN() {
        return URL_VIEW_CHECK_IN;
    }

    public static String getURL_VIEW_LEAVE() {
        return URL_VIEW_LEAVE;
    }

    public static String getURL_ALL_HISTORY() {
        return URL_ALL_HISTORY;
    }

    public static String getURL_ALL_HISTORY_WAITING() {
        return URL_ALL_HISTORY_WAITING;
    }

    public static String getURL_SERVICE_PIC() {
        return URL_SERVICE_PIC;
    }

    public static String getURL_SERVICE_CHECK_IN_STATUS() {
        return URL_SERVICE_CHECK_IN_STATUS;
    }

    public static String getURL_SERVICE_SEND_CHECK_IN() {
        return URL_SERVICE_SEND_CHECK_IN;
    }

    public static String getURL_SERVICE_CHECK_OUT() {
        return URL_SERVICE_CHECK_OUT;
    }

    public static String getURL_SERVICE_CHECK_IN_HISTORY() {
        return URL_SERVICE_CHECK_IN_HISTORY;
    }

    public static String getURL_SERVICE_LEAVE_STATUS() {
        return URL_SERVICE_LEAVE_STATUS;
    }

    public static String getURL_SERVICE_SEND_LEAVE() {
        return URL_SERVICE_SEND_LEAVE;
    }

    public static String getURL_SERVICE_LEAVE_CERTIFICATE() {
        return URL_SERVICE_LEAVE_CERTIFICATE;
    }

    public static String getURL_ALL_SERVICE_WAITING() {
        return URL_ALL_SERVICE_WAITING;
    }

    public static String getURL_ALL_SERVICE_CHECK_IN() {
        return URL_ALL_SERVICE_CHECK_IN;
    }

    public static String getURL_ALL_SERVICE_LEAVE() {
        return URL_ALL_SERVICE_LEAVE;
    }

    public static String getURL_ALL_SERVICE_HISTORY() {
        return URL_ALL_SERVICE_HISTORY;
    }

    public static String getURL_APPROVE_CHECK_IN_SERVICE() {
        return URL_APPROVE_CHECK_IN_SERVICE;
    }

    public static String getURL_APPROVE_LEAVE_SERVICE() {
        return URL_APPROVE_LEAVE_SERVICE;
    }

    public static String getURL_QUESTIONS_HEADER() {
        return URL_QUESTIONS_HEADER;
    }

    public static String getURL_PC_QUESTIONS() {
        return URL_PC_QUESTIONS;
    }

    public static String getURL_PC_SEND_ANSWER() {
        return URL_PC_SEND_ANSWER;
    }

    public static String getURL_QUESTIONS_FIRST() {
        return URL_QUESTIONS_FIRST;
    }

    public static String getURL_IMEI_DETAIL() {
        return URL_IMEI_DETAIL;
    }

    /**
     * Returns a backend mobile endpoint. The create and issue timing getters that follow return
     * content-host addresses instead.
     */
    public static String getURL_TIMING_STATUS_CHECK_IN() {
        return URL_TIMING_STATUS_CHECK_IN;
    }

    public static String getURL_TIMING_CREATE() {
        return URL_TIMING_CREATE;
    }

    public static String getURL_TIMING_ISSUE() {
        return URL_TIMING_ISSUE;
    }

    public static String getURL_TIMING_LIST_HISTORY() {
        return URL_TIMING_LIST_HISTORY;
    }

    /**
     * Returns the timing image folder on the content host. A file name appended after the slash
     * forms the image address.
     */
    public static String getURL_PATH_TIMING() {
        return URL_PATH_TIMING;
    }

    public static String getURL_PC_DASHBOARD() {
        return URL_PC_DASHBOARD;
    }

    public static String getURL_PC_CONFIRM_FORGET() {
        return URL_PC_CONFIRM_FORGET;
    }

    public static String getURL_PCM_CONFIRM_FORGET() {
        return URL_PCM_CONFIRM_FORGET;
    }

    public static String getURL_TMS_CONFIRM_FORGET() {
        return URL_TMS_CONFIRM_FORGET;
    }

    public static String getURL_ADMIN_CONFIRM_FORGET() {
        return URL_ADMIN_CONFIRM_FORGET;
    }

    public static String getURL_SALES_CONFIRM_FORGET() {
        return URL_SALES_CONFIRM_FORGET;
    }

    public static String getURL_BM_CONFIRM_FORGET() {
        return URL_BM_CONFIRM_FORGET;
    }

    public static String getURL_BM_LIST_CHECK_IN() {
        return URL_BM_LIST_CHECK_IN;
    }

    public static String getURL_BM_LIST_LEAVE() {
        return URL_BM_LIST_LEAVE;
    }

    public static String getURL_BM_LIST_ALL_CHECK_IN() {
        return URL_BM_LIST_ALL_CHECK_IN;
    }

    public static String getURL_BM_LIST_ALL_CHECK_IN_WAIT() {
        return URL_BM_LIST_ALL_CHECK_IN_WAIT;
    }

    public static String getURL_APPROVE_BM_CHECK_IN() {
        return URL_APPROVE_BM_CHECK_IN;
    }

    public static String getURL_APPROVE_BM_LEAVE() {
        return URL_APPROVE_BM_LEAVE;
    }

    public static String getURL_ABM_LIST_CHECK_IN() {
        return URL_ABM_LIST_CHECK_IN;
    }

    public static String getURL_ABM_LIST_ALL_CHECK_IN() {
        return URL_ABM_LIST_ALL_CHECK_IN;
    }

    public static String getURL_ABM_LIST_LEAVE() {
        return URL_ABM_LIST_LEAVE;
    }

    public static String getURL_ABM_LIST_ALL_CHECK_IN_WAIT() {
        return URL_ABM_LIST_ALL_CHECK_IN_WAIT;
    }

    public static String getURL_AM_CHECK_IN_STATUS() {
        return URL_AM_CHECK_IN_STATUS;
    }

    public static String getURL_AM_SEND_CHECK_IN() {
        return URL_AM_SEND_CHECK_IN;
    }

    public static String getURL_AM_CHECK_IN_HISTORY() {
        return URL_AM_CHECK_IN_HISTORY;
    }

    public static String getURL_AM_CHECK_OUT() {
        return URL_AM_CHECK_OUT;
    }

    public static String getURL_AM_LEAVE_STATUS() {
        return URL_AM_LEAVE_STATUS;
    }

    public static String getURL_AM_SEND_LEAVE() {
        return URL_AM_SEND_LEAVE;
    }

    public static String getURL_AM_LEAVE_CERTIFICATE() {
        return URL_AM_LEAVE_CERTIFICATE;
    }

    public static String getURL_AM_CONFIRM_FORGET() {
        return URL_AM_CONFIRM_FORGET;
    }

    public static String getURL_AM_PIC() {
        return URL_AM_PIC;
    }

    public static String getURL_PC_TRAINING_SSO_PROVINCE() {
        return URL_PC_TRAINING_SSO_PROVINCE;
    }

    public static String getURL_PC_TRAINING_SSO_HOSPITAL() {
        return URL_PC_TRAINING_SSO_HOSPITAL;
    }

    public static String getURL_BM_ALL_CHECK_IN() {
        return URL_BM_ALL_CHECK_IN;
    }

    public static String getURL_LIST_BM_LEAVE() {
        return URL_LIST_BM_LEAVE;
    }

    public static String getURL_LIST_BM_CHECK_IN() {
        return URL_LIST_BM_CHECK_IN;
    }

    public static String getURL_LIST_BM_ALL_WAIT() {
        return URL_LIST_BM_ALL_WAIT;
    }

    public static String getURL_PC_TRAINING_FORM_DATA() {
        return URL_PC_TRAINING_FORM_DATA;
    }

    public static String getURL_AM_LIST_ALL_CHECK_IN() {
        return URL_AM_LIST_ALL_CHECK_IN;
    }

    public static String getURL_AM_LIST_CHECK_IN() {
        return URL_AM_LIST_CHECK_IN;
    }

    public static String getURL_AM_LIST_ALL_CHECK_IN_WAIT() {
        return URL_AM_LIST_ALL_CHECK_IN_WAIT;
    }

    public static String getURL_AM_LIST_LEAVE() {
        return URL_AM_LIST_LEAVE;
    }

    public static String getURL_APPROVE_AM_CHECK_IN() {
        return URL_APPROVE_AM_CHECK_IN;
    }

    public static String getURL_APPROVE_AM_LEAVE() {
        return URL_APPROVE_AM_LEAVE;
    }

    public static String getURL_SALES_KNOWLEDGE_TYPE() {
        return URL_SALES_KNOWLEDGE_TYPE;
    }

    public static String getURL_SALES_KNOWLEDGE() {
        return URL_SALES_KNOWLEDGE;
    }

    public static String getURL_SEND_DATA_EVENT() {
        return URL_SEND_DATA_EVENT;
    }

    public static String getURL_EVENT_PIC() {
        return URL_EVENT_PIC;
    }

    public static String getURL_APPROVE_RESINGNATION_LIST() {
        return URL_APPROVE_RESINGNATION_LIST;
    }

    public static String getURL_APPROVE_RESINGNATION() {
        return URL_APPROVE_RESINGNATION;
    }

    public static String getURL_RESINGNATION_STATUS() {
        return URL_RESINGNATION_STATUS;
    }

    public static String getURL_RESINGNATION_LIST() {
        return URL_RESINGNATION_LIST;
    }

    public static String getURL_SEND_RESINGNATION() {
        return URL_SEND_RESINGNATION;
    }

    public static String getURL_ADD_STATISTIC() {
        return URL_ADD_STATISTIC;
    }

    public static String getURL_GET_STATISTIC() {
        return URL_GET_STATISTIC;
    }

    /**
     * Returns api-service-multi-approve, the address for approving several service entries in one
     * request.
     */
    public static String getURL_APPROVE_MULTI_CHECK() {
        return URL_APPROVE_MULTI_CHECK;
    }

    public static String getURL_SERVICE_TIME_ATTENDANCE() {
        return URL_SERVICE_TIME_ATTENDANCE;
    }

    public static String getURL_COMPETITOR_BRAND() {
        return URL_COMPETITOR_BRAND;
    }

    public static String getURL_SEND_COMPETITOR_BRAND() {
        return URL_SEND_COMPETITOR_BRAND;
    }

    public static String getURL_HISTORY_COMPETITOR_BRAND() {
        return URL_HISTORY_COMPETITOR_BRAND;
    }

    public static String getURL_APPROVE_LUNCH() {
        return URL_APPROVE_LUNCH;
    }

    public static String getURL_DRIVER_CHECK_IN_STATUS() {
        return URL_DRIVER_CHECK_IN_STATUS;
    }

    public static String getURL_DRIVER_SEND_CHECK_IN() {
        return URL_DRIVER_SEND_CHECK_IN;
    }

    public static String getURL_DRIVER_CHECK_IN_HISTORY() {
        return URL_DRIVER_CHECK_IN_HISTORY;
    }

    public static String getURL_DRIVER_CHECK_OUT() {
        return URL_DRIVER_CHECK_OUT;
    }

    public static String getURL_DRIVER_PIC() {
        return URL_DRIVER_PIC;
    }

    public static String getURL_ALL_DRIVER_HISTORY() {
        return URL_ALL_DRIVER_HISTORY;
    }

    public static String getURL_APPROVE_CHECK_IN_DRIVER() {
        return URL_APPROVE_CHECK_IN_DRIVER;
    }

    public static String getURL_OT_CHECK_IN_STATUS() {
        return URL_OT_CHECK_IN_STATUS;
    }

    public static String getURL_OT_SEND_CHECK_IN() {
        return URL_OT_SEND_CHECK_IN;
    }

    public static String getURL_OT_PIC() {
        return URL_OT_PIC;
    }

    public static String getURL_ALL_OT_HISTORY() {
        return URL_ALL_OT_HISTORY;
    }

    public static String getURL_APPROVE_CHECK_IN_OT() {
        return URL_APPROVE_CHECK_IN_OT;
    }

    /**
     * The getURL_API_ getters return /api/ prefix addresses, such as
     * .../api/api-distributors-list, rather than /mobile/ ones.
     */
    public static String getURL_API_DISTRIBUTORS_LIST() {
        return URL_API_DISTRIBUTORS_LIST;
    }

    public static String getURL_API_ORDER_TYPE_LIST() {
        return URL_API_ORDER_TYPE_LIST;
    }

    public static String getURL_API_SHIPPING_ADDRESS_LIST() {
        return URL_API_SHIPPING_ADDRESS_LIST;
    }

    public static String getURL_API_CATEGORY_LIST() {
        return URL_API_CATEGORY_LIST;
    }

    public static String getURL_API_PRODUCT_LIST() {
        return URL_API_PRODUCT_LIST;
    }

    public static String getURL_API_PRODUCT_COLOR_LIST() {
        return URL_API_PRODUCT_COLOR_LIST;
    }

    /**
     * Returns the save address for pre-sales orders. Delete and list use their own getters that
     * follow.
     */
    public static String getURL_API_SAVE_PRE_SALES_ORDER() {
        return URL_API_SAVE_PRE_SALES_ORDER;
    }

    public static String getURL_API_DELETE_PRE_SALES_ORDER() {
        return URL_API_DELETE_PRE_SALES_ORDER;
    }

    public static String getURL_API_LIST_PRE_SALES_ORDER() {
        return URL_API_LIST_PRE_SALES_ORDER;
    }

    /**
     * Returns .../api/pcm-store-list, a different address from getURL_STORE_LIST's
     * /mobile/api-pcm-store.
     */
    public static String getURL_PCM_STORE_LIST() {
        return URL_PCM_STORE_LIST;
    }
}
