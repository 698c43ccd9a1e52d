/*
 * Declares the app's HTTP endpoints as a Retrofit interface, and every method returns an RxJava
 * Observable of a wrapped response. Most methods use root-relative paths and return BaseRequest,
 * covering login, catalogue, cart, orders, payments, addresses, after-sale, membership and face
 * login. The methods from doGetUserInfo to the end use relative "live/..." or "tf/..." paths and
 * return RespBean, covering live rooms. Request data travels in one of four ways: query
 * parameters, form fields (only for passwords), JSON or typed bodies, or multipart parts,
 * depending on each method's annotations.
 */
package com.normeno.api

import com.google.gson.JsonElement
import com.normeno.api.bean.AfterSaleGoodsInfoBean
import com.normeno.api.bean.AfterSaleListBean
import com.normeno.api.bean.AfterSaleProgressBean
import com.normeno.api.bean.AfterSaleReasonBean
import com.normeno.api.bean.AliPayBean
import com.normeno.api.bean.CardType
import com.normeno.api.bean.CartTotalInfoBean
import com.normeno.api.bean.CartUpdateCountBean
import com.normeno.api.bean.CollectNumBean
import com.normeno.api.bean.EndLiveBean
import com.normeno.api.bean.FaceRegisterData
import com.normeno.api.bean.FansBean
import com.normeno.api.bean.GoodsAttrBean
import com.normeno.api.bean.HomePageData
import com.normeno.api.bean.IMTokenBean
import com.normeno.api.bean.ImInfoData
import com.normeno.api.bean.ImUserInfo
import com.normeno.api.bean.LivingInfoBean
import com.normeno.api.bean.LoginRespBean
import com.normeno.api.bean.MenuData
import com.normeno.api.bean.PointBean
import com.normeno.api.bean.ProductBean
import com.normeno.api.bean.RoomGoodsBean
import com.normeno.api.bean.RoomUserBean
import com.normeno.api.bean.ShopBean
import com.normeno.api.bean.StatusCountBean
import com.normeno.api.bean.UserInfoData
import com.normeno.api.bean.WeChatPayBean
import com.normeno.api.body.AddCartBody
import com.normeno.api.body.AddUserAddressBody
import com.normeno.api.body.AliPayBody
import com.normeno.api.body.ChangeLoginPasswordBody
import com.normeno.api.body.ChangeLoginPhoneBody
import com.normeno.api.body.CollectDeleteBody
import com.normeno.api.body.CollectListBody
import com.normeno.api.body.CreateOrderBody
import com.normeno.api.body.FreightBody
import com.normeno.api.body.GoodsCollectBody
import com.normeno.api.body.HomeBody
import com.normeno.api.body.LogisticsBody
import com.normeno.api.body.ProductBody
import com.normeno.api.body.SaveVipInfoBody
import com.normeno.api.body.SearchBody
import com.normeno.api.body.ShoppingCardBody
import com.normeno.api.body.ShoppingCardPayBody
import com.normeno.api.body.VipAddBody
import com.normeno.api.body.VipAddNewBody
import com.normeno.api.body.WechatPayBody
import com.normeno.network.bean.BaseRequest
import com.normeno.network.bean.RespBean

import io.reactivex.Observable

import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.json.JSONObject

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Retrofit builds the implementation at runtime, so every method here needs an HTTP-method
 * annotation, and its return type must match a registered call adapter and converter. Each call
 * returns an Observable, and the request is sent only when something subscribes to it. Several
 * methods share one path and differ only in their parameters or result type, so changing a path
 * may affect more than one method.
 */
interface TFApiService {

    //登录
    @FormUrlEncoded
    @POST("/user/userLogin")
    fun doPasswordLogin(@Query("username") username: String, @Field("password") password: String, @Query("nickname") nickname: String): Observable<BaseRequest<UserInfoData>>

    //获取用户信息
    @POST("/user/checkLoginNew")
    fun getUserInfo(): Observable<BaseRequest<UserInfoData>>

    //发送短信验证码
    @POST("/msg/appSend")
    fun doSendCode(@Query("phone") phone: String): Observable<BaseRequest<Any>>

    /**
     * Sends both phone and code as query parameters. The data comes back as a raw JsonElement, so
     * callers parse whatever shape the server returns.
     */
    @POST("/msg/appCheck")
    fun doCheckCode(@Query("phone") phone: String, @Query("code") code: String): Observable<BaseRequest<JsonElement>>

    //短信验证码登录
    @POST("/msg/phoneLogin")
    fun doCodeLogin(@Query("phone") phone: String, @Query("code") code: String): Observable<BaseRequest<UserInfoData>>

    //注册发送验证码
    @POST("/user/registSend")
    fun doRegisterSendCode(@Query("phone") phone: String): Observable<BaseRequest<Any>>

    //注册
    @FormUrlEncoded
    @POST("/user/register")
    fun doRegister(@Query("username") username: String, @Field("password") password: String,
                   @Query("name") name: String, @Query("nickanme") nickname: String, @Query("status") status: String,
                   @Query("rdate") rdate: String, @Query("code") code: Int, @Query("ischeck") ischeck: Boolean,
                   @Query("level") level: String, @Query("isfirstcollect") isfirstcollect: Boolean): Observable<BaseRequest<Int>>

    //忘记密码
    @FormUrlEncoded
    @POST("/user/changePwd")
    fun doForgetChangePassword(@Field("password") password: String, @Query("username") username: String): Observable<BaseRequest<JsonElement>>

    //检查手机号是否被注册
    @POST("/user/checkPhone")
    fun doCheckPhone(@Query("phone") phone: String): Observable<BaseRequest<Int>>

    /**
     * 搜索商品
     */
    @POST("/goods/selectByExampleAndPageDetail")
    fun searchProduct(@Body body: SearchBody): Observable<BaseRequest<JsonElement>>

    /**
     * Takes the same SearchBody as searchProduct, but posts to the shop listing path, so a change
     * to SearchBody affects both goods search and shop search.
     */
    @POST("/Shop/selectByExampleAndPage")
    fun searchShop(@Body body: SearchBody): Observable<BaseRequest<JsonElement>>

    /**
     * Also takes SearchBody and returns raw JSON. The selection of goods for a single shop is
     * carried inside the body, not in the path.
     */
    @POST(" /goods/selectByExampleAndPage")
    fun searchShopProduct(@Body body: SearchBody): Observable<BaseRequest<JsonElement>>

    /**
     * Reports the collect state only. Changing that state is done by doGoodsToggleCollect, which
     * takes the same GoodsCollectBody.
     */
    @POST("/Collect/isCollectAtPhone")
    fun getGoodsIsCollect(@Body body: GoodsCollectBody): Observable<BaseRequest<JsonElement>>

    /**
     * getUserPoint also posts to this path. This method parses the data into PointBean, while
     * getUserPoint leaves it as Any.
     */
    @POST("/Points/PointsByUser")
    fun getPoint(@Body body: ProductBody): Observable<BaseRequest<PointBean>>

    /**
     * doGetCollectNum also posts to this path with the same ProductBody. This method parses the
     * data into CollectNumBean, while doGetCollectNum leaves it untyped.
     */
    @POST("/Collect/getCollectNumAtPhone")
    fun getCollectNum(@Body body: ProductBody): Observable<BaseRequest<CollectNumBean>>

    /**
     * Takes no parameters, so the user is identified only by whatever the HTTP client attaches to
     * every request.
     */
    @POST("/address/getList")
    fun getUserAddressList(): Observable<BaseRequest<Any>>


    /**
     * Takes no parameters and parses the result directly into MenuData.
     */
    @POST("/webmenu/get/list")
    fun getAppMenuList(): Observable<BaseRequest<MenuData>>


    /**
     * Takes no request data and returns the card list as raw JSON.
     */
    @POST("/aboutShoppingCard/bugCardList")
    fun getCardList():Observable<BaseRequest<JsonElement>>

    /**
     * Sends the ShoppingCardPayBody as the request body and returns the result as raw JSON.
     */
    @POST("/aboutShoppingCard/pay")
    fun doShoppingCardPay(@Body body: ShoppingCardPayBody):Observable<BaseRequest<JsonElement>>

    /**
     * 收藏栏列表
     */
    @POST("/Collect/listAtPhone")
    fun getCollectGoodsList(@Body body: CollectListBody): Observable<BaseRequest<Any>>

    /**
     * Takes the same CollectListBody as getCollectGoodsList but posts to the shop-collect path.
     */
    @POST("/CollectShop/listAtPhone")
    fun getCollectShopList(@Body body: CollectListBody): Observable<BaseRequest<Any>>

    /**
     * 获取收藏的商品数量
     */
    @POST("/Collect/getCollectNumAtPhone")
    fun doGetCollectNum(@Body body: ProductBody): Observable<BaseRequest<Any>>

    /**
     * 获取商品规格
     */
    @POST("/goods/findgGoodsAttributes")
    fun queryGoodsAttr(@Body body: RequestBody): Observable<BaseRequest<MutableList<GoodsAttrBean>>>

    /**
     * 用户中心可用购物卡
     */
    @POST("/aboutShoppingCard/userCenterCouldUse")
    fun getUserCanUseShoppingCard(@Body body: ShoppingCardBody): Observable<BaseRequest<Any>>

    /**
     * Sends both the id and the new name as query parameters, so they appear in the URL and not in
     * a body.
     */
    @POST("/user/changeName")
    fun doChangeNickName(@Query("id") id: String, @Query("name") name: String): Observable<BaseRequest<JsonElement>>

    /**
     * Sends a ChangeLoginPasswordBody as the body. This differs from doForgetChangePassword, which
     * sends the password as a form field.
     */
    @POST("/user/changePwdNewAtPhone")
    fun doModifyLoginPassword(@Body body: ChangeLoginPasswordBody): Observable<BaseRequest<JsonElement>>

    /**
     * Sends a ChangeLoginPhoneBody as the body and returns the result as raw JSON.
     */
    @POST("/user/changePhoneAtPhone")
    fun doModifyLoginPhone(@Body body: ChangeLoginPhoneBody): Observable<BaseRequest<JsonElement>>

    /**
     * getStatusCount posts to the same path. This version sends no body and leaves the result
     * untyped.
     */
    @POST("/dingdan/getStatusCount")
    fun getOrderStatusCount(): Observable<BaseRequest<Any>>

    /**
     * 购物车列表
     */
    @POST("/cart/cartList")
    fun getCartList(): Observable<BaseRequest<JsonElement>>

    /**
     * 获取商品信息
     */
    @POST("/goods/findOne")
    fun getGoodsInfo(@Body body: ProductBody): Observable<BaseRequest<ProductBean>>

    /**
     * 切换商品收藏状态
     */
    @POST("/Collect/toggleCollectAtPhone")
    fun doGoodsToggleCollect(@Body body: GoodsCollectBody): Observable<BaseRequest<JsonElement>>

    /**
     * 删除收藏
     */
    @POST("/CollectShop/deleAtPhone")
    fun doDeleteCollectShop(@Body body: CollectDeleteBody): Observable<BaseRequest<JsonElement>>

    /**
     * Takes the same CollectDeleteBody as doDeleteCollectShop but posts to the goods-collect path.
     */
    @POST("/Collect/deleAtPhone")
    fun doDeleteCollectGoods(@Body body: CollectDeleteBody): Observable<BaseRequest<JsonElement>>

    /**
     * 获取im token
     */
    @POST("/im/getToken")
    fun getImToken(): Observable<BaseRequest<IMTokenBean>>

    /**
     * 是否有店长
     */
    @POST("/im/getShopAdmin")
    fun getImShopAdmin(@Query("shopId") shopId: String): Observable<BaseRequest<String>>

    /**
     * 获取im群用户信息
     */
    @Headers("Content-Type: application/json")
    @POST("/im/getInfo")
    fun getImShopAdminInfo(@Body body: RequestBody): Observable<BaseRequest<List<ImInfoData>>>

    /**
     * 获取公共管理员
     */
    @POST("/im/getAdmin")
    fun queryPublicSer(): Observable<BaseRequest<JsonElement>>

    /**
     * Posts to the same path as getOrderStatusCount, but with a ProductBody, and parses the result
     * into StatusCountBean.
     */
    @POST("/dingdan/getStatusCount")
    fun getStatusCount(@Body body: ProductBody): Observable<BaseRequest<StatusCountBean>>

    @Multipart
    @POST("/Aftersale/SubAfterSaleFormNew")
    fun doApplyAfterSale(@Part data: List<MultipartBody.Part>): Observable<BaseRequest<AfterSaleListBean>>

    /**
     * Takes a prebuilt RequestBody, so the caller chooses both the payload and its media type.
     */
    @POST("/Aftersale/findOneDDGoods")
    fun doFindGoodsInfo(@Body body: RequestBody): Observable<BaseRequest<AfterSaleGoodsInfoBean>>

    /**
     * Returns the data as a list of AfterSaleListBean. doApplyAfterSale returns a single
     * AfterSaleListBean.
     */
    @POST("/Aftersale/newFindListByUid")
    fun queryAfterSaleList(@Body body: RequestBody): Observable<BaseRequest<List<AfterSaleListBean>>>

    /**
     * Returns a MutableList of AfterSaleReasonBean. The reason type is selected inside the
     * RequestBody the caller builds.
     */
    @POST("/AftersaleReasonController/findByType")
    fun queryAfterSaleReason(@Body body: RequestBody): Observable<BaseRequest<MutableList<AfterSaleReasonBean>>>

    /**
     * Returns the after-sale log as a list of AfterSaleProgressBean.
     */
    @POST("/Aftersale/findListAftersaleLog")
    fun queryAfterSaleProgress(@Body body: RequestBody): Observable<BaseRequest<List<AfterSaleProgressBean>>>

    /**
     * Takes a RequestBody that the caller builds and returns the result as raw JSON.
     */
    @POST("/Aftersale/newUpdateExpressById")
    fun updateExpress(@Body body: RequestBody): Observable<BaseRequest<JsonElement>>

    /**
     * Identifies the address only by a query parameter and returns raw JSON.
     */
    @POST("/address/appDeleteAddress")
    fun doDeleteAddress(@Query("addressId") addressId: String) : Observable<BaseRequest<JsonElement>>

    /**
     * 设置默认地址
     */
    @POST("/address/appSetDefault")
    fun doSetDefaultAddress(@Query("addressId") addressId: String, @Query("defaultAddress") defaultAddress:Boolean): Observable<BaseRequest<JsonElement>>

    /**
     * 取消默认地址
     */
    @POST("/address/appCancelDefault")
    fun doCancelDefaultAddress(@Query("addressId") addressId: String, @Query("defaultAddress") defaultAddress: Boolean): Observable<BaseRequest<JsonElement>>


    /**
     * Sends every address field as a query parameter. All twelve parameters are non-null Kotlin
     * types, so callers must pass a value, even an empty one, for each field.
     */
    @POST("/address/appUpdateAddress")
    fun doUpdateAddress(@Query("addressId") addressId: String, @Query("consignee") consignee: String,
                  @Query("label") label: String, @Query("defaultAddress") defaultAddress: Boolean, @Query("province") province: String,
                  @Query("street") street: String, @Query("zipcode") zipcode: String, @Query("userId") userId: String,
                  @Query("city") city: String, @Query("district") district: String, @Query("telephone") telephone: String,
                  @Query("detailedAddress") detailedAddress: String) : Observable<BaseRequest<JsonElement>>


    /**
     * Adding an address uses a typed AddUserAddressBody, while updating an address uses query
     * parameters, so the two requests are encoded in different ways.
     */
    @POST("/address/appAddAddress")
    fun doAddUserAddress(@Body body: AddUserAddressBody) : Observable<BaseRequest<JsonElement>>

    /**
     * Takes an org.json JSONObject as the body instead of a bean or a RequestBody, so how it is
     * written out depends on the converter Retrofit was built with.
     */
    @POST("/address/findPcasCode")
    fun getPcasCode(@Body obj: JSONObject) : Observable<BaseRequest<JsonElement>>


    /**
     * Sends an AddCartBody and returns the data as a String.
     */
    @POST("/cart/addCart")
    fun addCart(@Body body: AddCartBody): Observable<BaseRequest<String>>

    /**
     * Identifies the cart entry only by a query parameter and returns the data as a String.
     */
    @POST("/cart/delCart")
    fun delCart(@Query("id") id: String): Observable<BaseRequest<String>>

    /**
     * Both the Int type and the cart entry id go in the query string, and the updated state comes
     * back as CartUpdateCountBean.
     */
    @POST("/cart/updateCount")
    fun updateCartCount(@Query("type") type: Int, @Query("cid") cid: String): Observable<BaseRequest<CartUpdateCountBean>>

    /**
     * Takes a RequestBody that the caller builds and parses the result into CartTotalInfoBean.
     */
    @POST("/cart/totalAmountInfo")
    fun queryCartTotal(@Body body: RequestBody): Observable<BaseRequest<CartTotalInfoBean>>

    /**
     * 物流信息
     */
    @POST("/courier/checkOrder")
    fun getLogisticsInfo(@Body body: LogisticsBody): Observable<BaseRequest<JsonElement>>

    /**
     * Takes a RequestBody that the caller builds and returns raw JSON.
     */
    @POST("/goods/selectBySortIdPage")
    fun searchProductBySortId(@Body body: RequestBody): Observable<BaseRequest<JsonElement>>

    /**
     * The query key is shop_id, with an underscore, and the key is sent exactly as written.
     */
    @POST("/goodsList/getShopindexInfo")
    fun getShopInfo(@Query("shop_id") shop_id: String): Observable<BaseRequest<ShopBean>>

    /**
     * Paging uses pageNum and pageSize in the query string. The result is parsed straight into a
     * list of ProductBean.
     */
    @POST("/goodsList/getGoodsByGLid")
    fun getGoodsListByGLID(@Query("goodsListid") goodsListid: String, @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int): Observable<BaseRequest<List<ProductBean>>>

    /**
     * app首页
     */
    @POST("/appWeb/web")
    fun getAppHomePage(@Body body: HomeBody): Observable<BaseRequest<HomePageData>>

    /**
     * Takes a RequestBody that the caller builds and returns raw JSON.
     */
    @POST("/appWebList/findGoods")
    fun searchProductNew(@Body body: RequestBody): Observable<BaseRequest<JsonElement>>

    /**
     * Pages by a single pagestart value, and there is no page-size parameter.
     */
    @POST("/dingdan/FindAll")
    fun getOrderAll(@Query("pagestart") pagestart: Int): Observable<BaseRequest<Any>>

    /**
     * Uses the same pagestart paging as getOrderAll, plus a status string as a filter.
     */
    @POST("/dingdan/findStatus")
    fun getOrderStatus(@Query("pagestart") pagestart: Int, @Query("status") status: String): Observable<BaseRequest<Any>>

    /**
     * Looks up an order by its order number and leaves the result untyped.
     */
    @POST("/dingdan/orderDetail")
    fun getOrderDetail(@Query("ordernum") ordernum: String): Observable<BaseRequest<Any>>

    /**
     * Sends only the order number as a query parameter and returns raw JSON.
     */
    @POST("/dingdan/Queren")
    fun doQuerenOrder(@Query("ordernum") ordernum: String): Observable<BaseRequest<JsonElement>>

    /**
     * Sends only the order number as a query parameter and returns raw JSON.
     */
    @POST("/dingdan/Close")
    fun doCloseOrder(@Query("ordernum") ordernum: String): Observable<BaseRequest<JsonElement>>

    /**
     * doMemberAliPay takes the same AliPayBody. The two methods differ only in path, so the path
     * alone decides what is being paid for.
     */
    @POST("/alipay/orderAppPay")
    fun doGoodsAliPay(@Body body: AliPayBody): Observable<BaseRequest<AliPayBean>>

    /**
     * Membership payment uses the same body and result type as doGoodsAliPay.
     */
    @POST("/alipay/vipAppPay")
    fun doMemberAliPay(@Body body: AliPayBody): Observable<BaseRequest<AliPayBean>>

    /**
     * doMemberWechatPay also takes WechatPayBody. This path and paytest2 are the only difference
     * between goods and membership payment.
     */
    @POST("/wechat/paytest")
    fun doGoodsWechatPay(@Body body: WechatPayBody): Observable<BaseRequest<WeChatPayBean>>

    /**
     * Membership payment uses the same body and result type as doGoodsWechatPay.
     */
    @POST("/wechat/paytest2")
    fun doMemberWechatPay(@Body body: WechatPayBody): Observable<BaseRequest<WeChatPayBean>>

    /**
     * Parses the result into HomePageData, the same type getAppHomePage returns, so both can fill
     * the same home-page model.
     */
    @POST("/appWeb/radius")
    fun queryShopNearby(@Body body: RequestBody): Observable<BaseRequest<HomePageData>>

    /**
     * Sends a FreightBody and returns the freight result as raw JSON.
     */
    @POST("/freightmodel/getGoodsFreight")
    fun getGoodsFreight(@Body body: FreightBody): Observable<BaseRequest<JsonElement>>

    @POST("/Vip/getOgan")
    fun vipGetogan(@Query("api") api: String, @Query("username") username: String, @Query("type") type: String? = null): Observable<BaseRequest<Any>>

    /**
     * Here id defaults to null. Leaving it out sends only api and username, which is the same
     * request as vipGetogan with no type.
     */
    @POST("/Vip/getOgan")
    fun vipGetoganDetail(@Query("api") api: String, @Query("username") username: String, @Query("id") id: String? = null): Observable<BaseRequest<Any>>

    /**
     * Sends api and keyword only, with no username.
     */
    @POST("/Vip/getOgan")
    fun vipGetoganSearch(@Query("api") api: String, @Query("keyword") keyword: String): Observable<BaseRequest<Any>>

    /**
     * All four query parameters are required here, so none of them is left out.
     */
    @POST("/Vip/getOgan")
    fun vipChildGetogan(@Query("api") api: String, @Query("username") username: String, @Query("id") id: String, @Query("type") type: String): Observable<BaseRequest<Any>>

    /**
     * The query key is spelled recomephone here and recomphone in doVipCheckCode. Each key is sent
     * exactly as spelled.
     */
    @POST("/Vip/recomSend")
    fun doVipSendCode(@Query("recomephone") recomephone: String): Observable<BaseRequest<JsonElement>>

    /**
     * Sends the phone and code2 as query parameters and returns raw JSON.
     */
    @POST("/Vip/verification")
    fun doVipCheckCode(@Query("recomphone") recomphone: String, @Query("code2") code2: String): Observable<BaseRequest<JsonElement>>

    @FormUrlEncoded
    @POST("/user/vipregister")
    fun doVipRegister(@Query("registphone") registphone: String, @Field("password") password: String, @Query("name") name: String): Observable<BaseRequest<JsonElement>>

    /**
     * The Kotlin parameter is named phone, but it is sent under the registphone key.
     */
    @POST("/user/RegistCodeCheck")
    fun doUserCheckCode(@Query("registphone") phone: String, @Query("code") code: String): Observable<BaseRequest<JsonElement>>

    /**
     * doVipAddNew posts a different body type to a different path. The two are separate requests.
     */
    @POST("/Vip/addvip")
    fun doVipAdd(@Body body: VipAddBody): Observable<BaseRequest<JsonElement>>

    /**
     * Sends a VipAddNewBody and returns the result as raw JSON.
     */
    @POST("/Vip/appAddVip")
    fun doVipAddNew(@Body body: VipAddNewBody): Observable<BaseRequest<JsonElement>>

    /**
     * Takes no parameters and leaves the result untyped.
     */
    @POST("/Vip/isAdd")
    fun getVipInfoCanModify(): Observable<BaseRequest<Any>>

    /**
     * Takes a RequestBody that the caller builds and leaves the result untyped.
     */
    @POST("/Vip/appVipType")
    fun doBuyVipType(@Body body: RequestBody): Observable<BaseRequest<Any>>

    /**
     * Takes no parameters and returns raw JSON.
     */
    @POST("/Vip/findall")
    fun getVipMenuList(): Observable<BaseRequest<JsonElement>>

    /**
     * Sends a SaveVipInfoBody and returns the result as raw JSON.
     */
    @POST("/Vip/userAdd")
    fun doModifyVipInfo(@Body body: SaveVipInfoBody): Observable<BaseRequest<JsonElement>>

    /**
     * As with doApplyAfterSale, the caller builds every named part, including the comment text and
     * any image files.
     */
    @Multipart
    @POST("/comments/add")
    fun doAddComments(@Part files: List<MultipartBody.Part>): Observable<BaseRequest<JsonElement>>

    /**
     * The declared Content-Type header replaces the media type of the RequestBody passed in, so
     * the body must hold JSON.
     */
    @Headers("Content-Type: application/json")
    @POST("/face/faceRegister")
    fun doFaceRegister(@Body body: RequestBody): Observable<BaseRequest<FaceRegisterData>>

    /**
     * Uses the same JSON header override as doFaceRegister. It returns UserInfoData, the same type
     * as the password and code logins.
     */
    @Headers("Content-Type: application/json")
    @POST("/face/faceLogin")
    fun doFaceLogin(@Body body: RequestBody): Observable<BaseRequest<UserInfoData>>

    /**
     * Identifies the face record by phone as a query parameter and leaves the result untyped.
     */
    @POST("/face/checkFaceStatus")
    fun checkFace(@Query("phone") phone: String): Observable<BaseRequest<Any>>

    /**
     * Takes no parameters, so the face record is chosen by whatever identifies the user on the
     * client.
     */
    @POST("/face/delFace")
    fun deleteFace(): Observable<BaseRequest<JsonElement>>

    /**
     * Sends the organization name, organization and order number as query parameters and leaves
     * the result untyped.
     */
    @POST("/Vip/setOrganization")
    fun doSetOrganization(@Query("organizationname") organizationname: String, @Query("organization") organization: String, @Query("ordernum") ordernum: String): Observable<BaseRequest<Any>>

    /**
     * One of the few GET endpoints in the BaseRequest group. The goods id and paging go in the
     * query string.
     */
    @GET("/comments/getAll")
    fun getCommentAll(@Query("gid") gid: String, @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int): Observable<BaseRequest<JsonElement>>

    /**
     * Looks up the data by order number and leaves the result untyped.
     */
    @POST("/Vip/ReviewDetail")
    fun getVipInfo(@Query("ordernum") ordernum: String): Observable<BaseRequest<Any>>

    /**
     * Same path and body as getPoint, but the result is left untyped.
     */
    @POST("/Points/PointsByUser")
    fun getUserPoint(@Body body: ProductBody): Observable<BaseRequest<Any>>

    /**
     * Sends a CreateOrderBody and returns raw JSON.
     */
    @POST("/dingdan/createOrder")
    fun doCreatOrder(@Body body: CreateOrderBody): Observable<BaseRequest<JsonElement>>

    /**
     * ordernumstr is passed as a single string, so any joining of several order numbers is done by
     * the caller.
     */
    @POST("/dingdan/pay")
    fun doBalancePay(@Query("userid") userid: String, @Query("ordernumstr") ordernumstr: String): Observable<BaseRequest<JsonElement>>

    /**
     * A GET with no parameters that returns a list of CardType.
     */
    @GET("/ocr/getCardType")
    fun queryCardType(): Observable<BaseRequest<List<CardType>>>

    /**
     * From here to the end, paths have no leading slash, so Retrofit resolves them relative to the
     * base URL's path. Responses are wrapped in RespBean, not BaseRequest.
     */
    @Headers("Content-Type: application/json")
    @POST("live/owner/userinfo")
    fun doGetUserInfo(): Observable<RespBean<LoginRespBean>>

    /**
     * Sends a RequestBody as JSON because of the declared header, and parses the result into
     * EndLiveBean.
     */
    @Headers("Content-Type: application/json")
    @POST("live/owner/endLiving")
    fun doEndLiving(@Body body: RequestBody): Observable<RespBean<EndLiveBean>>

    /**
     * With encoded = true, Retrofit inserts userId into the URL without percent-encoding it.
     * Reserved characters must therefore be encoded by the caller.
     */
    @GET("live/board/im/getUserInfo")
    fun doGetImUserInfo(@Query("userId", encoded = true) userId: String): Observable<RespBean<ImUserInfo>>

    /**
     * Also a relative path, but under "tf/" rather than "live/". roomid is inserted without
     * encoding.
     */
    @GET("tf/category/living/info")
    fun doGetLivingInfo(@Query("roomid", encoded = true) roomid: String): Observable<RespBean<LivingInfoBean>>

    /**
     * Returns the fans as a list of FansBean. roomid is inserted without encoding.
     */
    @GET("live/owner/livingFansList")
    fun doGetFansList(@Query("roomid", encoded = true) roomid: String): Observable<RespBean<List<FansBean>>>

    /**
     * An overload of the three-argument version below. It sends only roomid and type.
     */
    @GET("live/owner/getChatRoomUserList")
    fun doGetRoomUserList(@Query("roomid", encoded = true) roomid: String, @Query("type", encoded = true) type: String): Observable<RespBean<List<RoomUserBean>>>

    /**
     * name is nullable, and a null name is left out of the query. Calling this with null sends the
     * same request as the two-argument overload.
     */
    @GET("live/owner/getChatRoomUserList")
    fun doGetRoomUserList(@Query("roomid", encoded = true) roomid: String, @Query("type", encoded = true) type: String,
                          @Query("name", encoded = true) name: String?): Observable<RespBean<List<RoomUserBean>>>

    /**
     * Returns the room goods as a list of RoomGoodsBean. roomid is inserted without encoding.
     */
    @GET("live/owner/getChatRoomGoodList")
    fun doGetRoomGoods(@Query("roomid", encoded = true) roomid: String): Observable<RespBean<List<RoomGoodsBean>>>

    /**
     * The owner logins here and below return LoginRespBean, unlike the BaseRequest logins, which
     * return UserInfoData.
     */
    @Headers("Content-Type: application/json")
    @POST("live/owner/login")
    fun doOwnerLogin(@Body body: RequestBody): Observable<RespBean<LoginRespBean>>

    /**
     * Sends the RequestBody as JSON and returns LoginRespBean.
     */
    @Headers("Content-Type: application/json")
    @POST("live/owner/phoneLogin")
    fun doOwnerLoginCode(@Body body: RequestBody): Observable<RespBean<LoginRespBean>>

    /**
     * Sends the RequestBody as JSON and returns LoginRespBean.
     */
    @Headers("Content-Type: application/json")
    @POST("live/owner/face/faceLogin")
    fun doOwnerFaceLogin(@Body body: RequestBody): Observable<RespBean<LoginRespBean>>

    /**
     * Takes the phone inside a JSON body, unlike doSendCode, which takes it as a query parameter.
     */
    @Headers("Content-Type: application/json")
    @POST("live/owner/msg/appSend")
    fun doOwnerGetCode(@Body body: RequestBody): Observable<RespBean<Any>>

    /**
     * Sends the RequestBody as JSON and leaves the result untyped.
     */
    @Headers("Content-Type: application/json")
    @POST("live/owner/face/checkFaceStatus")
    fun doCheckFace(@Body body: RequestBody): Observable<RespBean<Any>>

    /**
     * Sends the RequestBody as JSON and leaves the result untyped.
     */
    @Headers("Content-Type: application/json")
    @POST("live/owner/face/faceRegister")
    fun doRegisterFace(@Body body: RequestBody): Observable<RespBean<Any>>

    /**
     * The JSON header is declared, but the method has no body, so nothing is sent in the body.
     */
    @Headers("Content-Type: application/json")
    @POST("live/owner/face/delFace")
    fun doDelFace(): Observable<RespBean<Any>>

    /**
     * Like doGetLivingInfo, this uses a relative "tf/" path and returns RespBean.
     */
    @Headers("Content-Type: application/json")
    @POST("tf/category/living/actionlike")
    fun doActionLike(@Body body: RequestBody): Observable<RespBean<Any>>

    /**
     * doAddBanUser is the counterpart of this method. Both take a JSON RequestBody and leave the
     * result untyped.
     */
    @Headers("Content-Type: application/json")
    @POST("live/owner/rmBanList")
    fun doRemoveBanUser(@Body body: RequestBody): Observable<RespBean<Any>>

    /**
     * Sends the RequestBody as JSON and leaves the result untyped.
     */
    @Headers("Content-Type: application/json")
    @POST("live/owner/addBanList")
    fun doAddBanUser(@Body body: RequestBody): Observable<RespBean<Any>>

    /**
     * Sends the RequestBody as JSON and leaves the result untyped.
     */
    @Headers("Content-Type: application/json")
    @POST("live/owner/uploadLivingurl")
    fun doUploadLivingUrl(@Body body: RequestBody): Observable<RespBean<Any>>


}
