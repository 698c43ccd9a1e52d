/*
 * Holds compile-time constants shared across the base module: string keys for stored values,
 * Intent extras and dialog arguments, the APK file name, a page size and millisecond intervals.
 * BaseActivity uses ClickTime (1000 ms) as the throttle window for clicks and editor actions, and
 * ChangesTime (500 ms) as the debounce window for text changes. Because each is a const val, its
 * value is inlined where it is used, so users must be recompiled after a change.
 */
package com.normeno.base

/**
 *  常量类
 */
object Constant {

    /** 微信key */
    const val WX_KEY = "YOUR_WX_APP_ID"

    /** 网络请求BaseUrl key */
    const val BaseUrl = "BaseUrl"

    /** Token key */
    const val Token = "Token"

    /** UserName key */
    const val UserName = "UserName"

    /** IsCanCopy key */
    const val IsCanCopy = "IsCanCopy"

    /** APK文件名 */
    const val APK_NAME = "normeno.apk"

    const val ITEM_PAYLOAD = 2020

    /** 防止重复多次点击 */
    const val ClickTime = 1000L

    /** 输入变化防抖间隔 */
    const val ChangesTime = 500L

    const val VibrateTime = 500L

    const val AppBasicData = "AppBasicData"

    const val UserBasicData = "UserBasicData"

    /**
     * Unlike its neighbours, this value starts in lowercase, so it does not match a key spelled
     * "WarehouseCode".
     */
    const val WarehouseCode = "warehouseCode"

    const val PAGE_SIZE = 20

    /** Dialog Common Tag */
    const val DIALOG_COMMON_TAG = "dialog_common_tag"
    const val TAG_DIALOG_DATA = "TAG_DIALOG_DATA"
    const val TAG_DIALOG_NO_TITLE = "TAG_DIALOG_NO_TITLE"
    const val TAG_DIALOG_CONTENT_GRAVITY = "TAG_DIALOG_CONTENT_GRAVITY"
    const val TAG_DIALOG_CONTENT = "TAG_DIALOG_CONTENT"
    const val TAG_DIALOG_TITLE = "TAG_DIALOG_TITLE"
    const val TAG_DIALOG_LEFT_BTN = "TAG_DIALOG_LEFT_BTN"
    const val TAG_DIALOG_RIGHT_BTN = "TAG_DIALOG_RIGHT_BTN"

    /**
     * Each Intent extra key equals its constant's name, so keys stay distinct as long as the names
     * do.
     */
    const val INTENT_TYPE = "INTENT_TYPE"
    const val INTENT_JSON = "INTENT_JSON"
    const val INTENT_TITLE = "INTENT_TITLE"
    const val INTENT_NUM = "INTENT_NUM"
    const val INTENT_DATA = "INTENT_DATA"
    const val INTENT_ID = "INTENT_ID"
    const val INTENT_BEAN = "INTENT_BEAN"
    const val INTENT_CODE = "INTENT_CODE"
    const val INTENT_BOOL = "INTENT_BOOL"
    const val INTENT_RETURN_DATA = "INTENT_RETURN_DATA"

    const val DIALOG_DOWNLOAD_TAG = "dialog_download_tag"
    const val INTENT_HYBRID_DATA = "INTENT_HYBRID_DATA"
    const val INTENT_HYBRID_HTML = "INTENT_HYBRID_HTML"
    const val INTENT_ID_CARD_FRONT = "INTENT_ID_CARD_FRONT"
    const val INTENT_ID_CARD_BACK = "INTENT_ID_CARD_BACK"

}
