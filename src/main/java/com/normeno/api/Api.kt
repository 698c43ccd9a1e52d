package com.normeno.api

import android.text.TextUtils
import com.normeno.base.Constant
import com.normeno.base.utils.MMKVUtils
import java.io.File

object Api {
    /**
     * Switching environments means pointing BASE_URL at one of these hosts.
     */
    const val RELEASE_URL = "https://www.store.example/"
    private const val OWNER_URL = "http://203.0.113.2:5000/app/"
    const val DEBUG_URL = "http://203.0.113.1:38080/"
    /**
     * Every request path and every picture path below is resolved against this host.
     */
    const val BASE_URL = RELEASE_URL

    /**
     * Default number of rows requested per page.
     */
    const val PAGE_SIZE = 20

    //获取图片完整地址
    fun getPicUrl(picUrl: String?): String {
        // Null or empty gives "". A path without a leading slash gets File.separator, "/" on
        // Android, so "img/a.png" becomes host + "/img/a.png"; "/img/a.png" is appended as is.
        // The host is the server the app is set to (Constant.BaseUrl), else BASE_URL, either one
        // less its closing "/", so the result holds a single slash before the path.
        val host = MMKVUtils.getWithID().decodeString(Constant.BaseUrl, "")?.trimEnd('/').takeUnless { it.isNullOrEmpty() } ?: BASE_URL.trimEnd('/')
        return if (TextUtils.isEmpty(picUrl)) "" else host + (if (picUrl!!.indexOf("/") == 0) "" else File.separator) + picUrl
    }

    /*****************************个人信息*****************************/
    //校验登录
    const val GET_USER_INFO = "/user/checkLoginNew"
    //修改资料
    const val CHANGE_USER_NICKENAME = "/user/changeName"
    //修改用户绑定手机号
    const val CHANGE_PHONE = "/user/changePhone"

    /******************************忘记密码、修改密码相关***********************/
    //发送短信
    const val SEND_CODE = "/msg/appSend"
    //校验短信
    const val CHECK_CODE = "/msg/appCheck"
    /** 检查手机号码  **/
    const val CHECK_PHONE = "/user/checkPhone"
    //忘记密码验证码登录
    const val CODE_LOGIN = "/msg/phoneLogin"

    /***************************修改密码*************************/
    //修改已有手机号密码(原来有手机号，并且知道原密码)
    const val CHANGE_PWD = "/user/changePwdNew"
    //若知道手机号，但不知道密码
    const val FORGET_CHANGE_PASSWORD = "/user/changePwd"

    /**
     * Plain user registration.
     */
    const val USER_REGISTER = "/user/register"
    /**
     * Registration as a member.
     */
    const val USER_VIP_REGISTER = "/user/vipregister"
    //注册验证码校验
    const val USER_CHECK_CODE = "/user/RegistCodeCheck"

    //密码登录
    const val PASSWORD_LOGIN = "/user/userLogin"


    /******************************人脸识别***********************/
    const val FACE_LOGIN = "/face/faceLogin"

    /**
     * Registers a face for later face login.
     */
    const val FACE_REGISTER = "/face/faceRegister"

    /**
     * Queries whether the current user has a face registered.
     */
    const val FACE_CHECK = "/face/checkFaceStatus"

    /**
     * Removes the registered face.
     */
    const val FACE_DELETE = "/face/delFace"

    /***********************会员和红人相关************************/
    //判断是否可以修改 会员信息（根据手机号请求后台判断，是否可以）
    const val VIP_INFO_CAN_MODIFY = "/Vip/isAdd"

    //上传会员、红人信息
    const val VIP_ADD = "/Vip/addvip"

    /**
     * Member upload entry used by the app, alongside VIP_ADD.
     */
    const val VIP_ADD_NEW = "/Vip/appAddVip"

    //根据id查看会员、红人详情
    const val GET_VIP_INFO = "/Vip/ReviewDetail"

    //查询会员列表
    const val VIP_MENU_LIST = "/Vip/findall"

    //查询当前用户地区关联的组织机构
    const val VIP_GET_OGAN = "/Vip/getOgan"

    //验证码会员/红人注册 用户注册时的短信验证
    const val VIP_RECOM_SEND = "/Vip/recomSend"

    //推荐码 验证
    const val VIP_VERIFICATION = "/Vip/verification"

    //商家入驻（app）
    const val DO_SET_ORGANIZATION = "/Vip/setOrganization"


    /***************************商品信息（首页）********************************/
    //首页菜单获取
    const val APP_MENU_LIST = "/webmenu/get/list"

    //根据位置获取商店列表
    const val LOCATION_GET_SHOP = "/appWeb/radius"

    //根据地址栏存在的省、市、区查询商店(地区选择)
    const val SEARCH_SHOP_LIST = "/Shop/selectByExampleAndPage"

    //获取商品信息（首页）
    const val GET_SHOP_INFO = "/goodsList/getShopindexInfo"

    //根据商品列表id（可需分页请求）
    const val GET_GOODS_LIST_BY_GLID = "/goodsList/getGoodsByGLid"

    //根据省市区获取相关商品
    const val APP_HOME_PAGE = "/appWeb/web"

    //根据商品id 获取商品详情
    const val GET_GOODS_INFO = "/goods/findOne"

    //获取商品运费
    const val GET_GOODS_FREIGHT = "/freightmodel/getGoodsFreight"

    //搜索在某一家店内商品列表
    const val SEARCH_IN_SHOP_PRODUCT_LIST = " /goods/selectByExampleAndPage"

    //商品收藏：收藏商品
    const val GOODS_TOGGLE_COLLECT = "/Collect/toggleCollectAtPhone"

    //商品收藏：查询是否收藏当前商品
    const val GOODS_IS_COLLECT = "/Collect/isCollectAtPhone"

    //删除店铺收藏
    const val DO_COLLECT_SHOP_DELETE = "/CollectShop/deleAtPhone"

    //商品列表
    const val SEARCH_PRODUCT_LIST = "/goods/selectByExampleAndPageDetail"

    //商品列表二
    const val SEARCH_PRODUCT_LIST_NEW = "/appWebList/findGoods"

    //搜索商品通过分类sortId（商品分类，具体类别）
    const val SEARCH_PRODUCT_LIST_BY_SORTID = "/goods/selectBySortIdPage"

    /**********************家庭会员产品*******************/

    //兑积分请求
    const val GET_POINTS = "/Points/PointsByUser"

    //会员购买生成订单
    const val VIP_BUY_ORDER = "/Vip/appVipType"

    //提交售后申请
    const val AFTER_SALE_COMMIT = "/Aftersale/SubAfterSaleFormNew"

    //获取商品属性
    const val AFTER_SALE_ATTRIBUTES = "/goods/findgGoodsAttributes"

    //获取售后商品信息
    const val AFTER_SALE_FIND = "/Aftersale/findOneDDGoods"

    /*******************购物车************************/
    //我的购物车
    const val GET_CART_LIST = "/cart/cartList"
    //更新购物车商品数量
    const val UPDATE_CART_COUNT = "/cart/updateCount"

    //删除购物车商品
    const val DELETE_CART = "/cart/delCart"

    //添加购物车商品
    const val ADD_CART = "/cart/addCart"

    //查询订单提交页面, 提交订单和提交商品后，后台返回的 商品信息
    //也可在 创建订单后，获取订单详情（同一接口）
    const val GET_ORDER_CART = "/cart/getOrderCart"
    //订单支付前获取总数和总金额等
    const val GET_AMOUNT_INFO_CART = "/cart/totalAmountInfo"

    /*******************订单*************************/

    //立即购买
    //创建订单
    const val CREATE_ORDER = "/dingdan/createOrder"

    //查询出所有订单
    const val GET_ORDER_ALL = "/dingdan/FindAll"
    //获取各种状态数量
    const val GET_STATUS_COUNT = "/dingdan/getStatusCount"

    //获取订单详情
    const val GET_ORDER_DETAIL = "/dingdan/orderDetail"

    /**
     * Same path as CREATE_ORDER; both names reach one endpoint.
     */
    const val DO_CREATE_ORDER = "/dingdan/createOrder"
    //微信支付 会员和商品
    const val DO_GOODS_WECHAT_PAY = "/wechat/paytest"
    /**
     * Member payment path, kept apart from the goods path above it.
     */
    const val DO_MEMBER_WECHAT_PAY = "/wechat/paytest2"
    //中国银联 支付 会员和商品
    const val DO_GOODS_CHINA_PAY = "/bank/chinapay"
    /**
     * Member payment path, kept apart from the goods path above it.
     */
    const val DO_MEMBER_CHINA_PAY = "/bank/chinapay2"

    //商品支付宝支付
    const val DO_GOODS_ALI_PAY = "/alipay/orderAppPay"
    //会员支付宝支付
    const val DO_MEMBER_ALI_PAY = "/alipay/vipAppPay"
    //余额支付
    const val DO_BALANCE_PAY = "/dingdan/pay"
    //确认订单
    const val DO_QUEREN_ORDER = "/dingdan/Queren"

    //订单状态 取消订单
    const val DO_CLOSE_ORDER = "/dingdan/Close"
    //订单状态  查询
    const val GET_ORDER_STATUS = "/dingdan/findStatus"


    /*******************购物卡*************************/
    //用户中心-购物卡可以使用列表
    const val GET_USER_CAN_USE_SHOPPING_CARD = "/aboutShoppingCard/userCenterCouldUse"
    //---购物卡可以使用列表
    const val GET_BUY_CARD_LIST = "/aboutShoppingCard/bugCardList"
    //使用购物卡支付
    const val DO_SHOPPING_CARD_PAY = "/aboutShoppingCard/pay"

    /*******************评论*********************/
    //添加评论
    const val DO_ADD_COMMENTS = "/comments/add"

    //获取所有评论列表
    const val GET_COMMENTS_ALL = "/comments/getAll"


    /*******************收藏*********************/
    //---获取所有店铺收藏
    const val GET_COLLECT_SHOP_LIST = "/CollectShop/listAtPhone"
    //---删除商品收藏
    const val DO_COLLECT_GOODS_DELETE = "/Collect/deleAtPhone"
    //---获取所有商品收藏
    const val GET_COLLECT_GOODS_LIST = "/Collect/listAtPhone"
    //---获取收藏数  -- 商品
    const val GET_COLLECT_NUM_PHONE = "/Collect/getCollectNumAtPhone"


    /******************地址*****************************/
    //获取地址列表
    const val GET_USER_ADDRESS_LIST = "/address/getList"
    //获取五级联动地址
    const val GET_PCAS_CODE = "/address/findPcasCode"
    //新增地址
    const val DO_ADD_ADDRESS = "/address/appAddAddress"
    //修改地址
    const val DO_UPDATE_ADDRESS = "/address/appUpdateAddress"
    //删除地址
    const val DO_DELETE_ADDRESS = "/address/appDeleteAddress"
    //设置默认地址
    const val DO_SET_DEFAULT_ADDRESS = "/address/appSetDefault"
    //取消默认地址
    const val DO_CANCEL_DEFAULT_ADDRESS = "/address/appCancelDefault"


    /***********************ImSdak**********************************/
    //获取云旺账号
    const val IM_GET_TOKEN = "/im/getToken"
    //获取商家信息，获取id，以及头像
    const val IM_GET_SHOP_INFO = "/im/getInfo"
    //获取商家的客服列表
    const val IM_GET_SHOP_SER = "/im/getShopAdmin"
    //获取学员关联的客服
    const val IM_GET_ADMIN = "/im/getAdmin"

    //获取物流信息
    const val GET_LOGISTICS_INFO = "/courier/checkOrder"

    //*******************退货退款***********************
    //售后列表
    const val AFTER_SALE_LIST = "/Aftersale/findListByuid"

    /**
     * Newer after-sale list path, next to AFTER_SALE_LIST.
     */
    const val AFTER_SALE_LIST_NEW = "/Aftersale/newFindListByUid"
    //撤销申请
    const val AFTER_SALE_REVERT = "/Aftersale/revoke"
    //售后进度
    const val AFTER_SALE_PROGRESS = "/Aftersale/findListAftersaleLog"
    //售后原因列表
    const val AFTER_SALE_REASON = "/AftersaleReasonController/findByType"
    //修改快递信息
    const val AFTER_SALE_UPDATE_EXPRESS = "/Aftersale/newUpdateExpressById"
    //售后条件
    const val AFTER_SALE_RECORD = "/Aftersale/IsHasNotComplteRecord"

    //根据订单id和商品id 获取售后所需要的商家id、商品类型、商品名称、商品图片等
    const val AFTER_SALE_FIND_GOODS_INFO = "/Aftersale/findOneDDGoods"


    //******************** Owner相关**********************//
    //身份证类型
    const val REGISTER_GET_CARD_TYPE = "/ocr/getCardType"
    /**
     * Sends the SMS code used during registration.
     */
    const val REGISTER_SEND_CODE = "/user/registSend"

    //修改会员信息
    const val DO_MODIFY_VIP_INFO = "/Vip/userAdd"

    //更改用户登录密码
    const val DO_CHANGE_LOGIN_PASSWORD  ="/user/changePwdNewAtPhone"
    //更换登录手机
    const val DO_CHANGE_LOGIN_PHONE ="/user/changePhoneAtPhone"
}
