/*
 * Declares the HTTP endpoints of the coupon backend as a Retrofit interface: each method maps to
 * one GET or POST, and Retrofit builds the request from the annotations and delivers the parsed
 * reply through an RxJava Observable. Login, SMS codes, token refresh, invitation binding,
 * withdrawals and WeChat data go as form fields, while goods, category, order and withdraw
 * listings take query parameters and page by index and size; the avatar upload is multipart.
 * Several listings appear twice, once marked @CacheRefresh and once as a LoadMore twin with the
 * same path and parameters, so callers choose the variant by which method they invoke. Endpoints
 * declared as Observable<String> hand back the body as a String rather than a bean.
 */
package com.renvozo.android.kks.http;

import com.renvozo.android.kks.bean.alipay.AlipayAuthUrl;
import com.renvozo.android.kks.bean.alipay.AlipayUser;
import com.renvozo.android.kks.bean.alipay.AlipayWithDraw;
import com.renvozo.android.kks.bean.alipay.Balance;
import com.renvozo.android.kks.bean.category.Category;
import com.renvozo.android.kks.bean.goods.CollectionGoods;
import com.renvozo.android.kks.bean.goods.Goods;
import com.renvozo.android.kks.bean.goods.GoodsDetail;
import com.renvozo.android.kks.bean.goods.ShareResult;
import com.renvozo.android.kks.bean.goods.TicketUrl;
import com.renvozo.android.kks.bean.main.HomeData;
import com.renvozo.android.kks.bean.search.SearchKey;
import com.renvozo.android.kks.bean.token.RefreshToken;
import com.renvozo.android.kks.bean.user.IncomePage;
import com.renvozo.android.kks.bean.user.InvitationCodeToken;
import com.renvozo.android.kks.bean.user.InviteCode;
import com.renvozo.android.kks.bean.user.Login;
import com.renvozo.android.kks.bean.user.MessageCode;
import com.renvozo.android.kks.bean.user.PosterUrl;
import com.renvozo.android.kks.bean.user.ShareUrl;
import com.renvozo.android.kks.bean.user.UpdateKKSelectBean;
import com.renvozo.android.kks.bean.user.UserAgents;
import com.renvozo.android.kks.bean.user.UserInfo;
import com.renvozo.android.kks.bean.user.UserOrderList;
import com.renvozo.android.kks.bean.user.UserOrderListSettled;
import com.renvozo.android.kks.bean.user.UserWithdrawRecord;
import com.renvozo.android.kks.bean.user.WxLogin;
import com.renvozo.android.kks.http.annotation.CacheRefresh;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Has no hand-written implementation; Retrofit creates one at runtime from these annotations, so
 * renaming a path, field or query key changes the request that goes over the wire.
 */
public interface ApiService {
    /**
     * Every endpoint path is joined to this constant by plain string concatenation at compile
     * time, so each annotation's URL is BASE_URL followed directly by the path text, slashes and
     * all.
     */
    String BASE_URL = "https://api.coupons.example/";


    //登录
    @FormUrlEncoded
    @POST(BASE_URL + "/v1/user/login")
    Observable<Login> login(@Field("mobile") String mobile,
                            @Field("msg_id")String msgId,
                            @Field("sms")String sms,
                            @Field("version")String version,
                            @Field("type")String type,
                            @Field("token")String token);

    //第三方授权登录
    @FormUrlEncoded
    @POST(BASE_URL + "/v1/user/wxlogin")
    Observable<WxLogin> wxlogin(@Field("openid") String openid,
                                @Field("nickname") String nickname,
                                @Field("headimgurl")String headimgurl,
                                @Field("unionid")String unionid,
                                @Field("type")String type,
                                @Field("token")String token);


    //首页数据
    @CacheRefresh
    @GET(BASE_URL + "/v1/index")
    Observable<HomeData> getHomeData();


    /**
     *  分类首页商品
     *
     * @param cateName
     * @param index
     * @param size
     * @return
     */
    @GET(BASE_URL + "/v1/index/goods")
    Observable<HomeData> getGoodsList(@Query("cateName")String cateName, @Query("index")int index, @Query("size")int size);


    /**
     * 商品列表搜索
     * @param keyword
     * @param index
     * @param size
     * @return
     */
    @GET(BASE_URL + "/v1/goods/search")
    Observable<Goods> getCommoditySearchResult(@Query("keyword") String keyword,
                                               @Query("index") int index,
                                               @Query("size") int size,
                                               @Query("orderVal") int orderVal);



    //按分类获取商品
    @CacheRefresh
    @GET(BASE_URL + "/v1/goods/cate")
    Observable<Goods> baseCateGetGoods(@Query("cateName") String cateName,
                                   @Query("index") int index,
                                   @Query("size") int size,
                                   @Query("orderVal") int orderVal);

    //按分类获取商品
    @GET(BASE_URL + "/v1/goods/cate")
    Observable<Goods> baseCateGetGoodsLoadMore(@Query("cateName") String cateName,
                                           @Query("index") int index,
                                           @Query("size") int size,
                                           @Query("orderVal") int orderVal);

    //按标签获取商品
    @GET(BASE_URL + "/v1/goods/tag")
    Observable<Goods> baseTagGetGoods(@Query("tag") String tag,
                                   @Query("index") int index,
                                   @Query("size") int size,
                                   @Query("orderVal") int orderVal);

    //按标签获取商品
    @GET(BASE_URL + "/v1/goods/tag")
    Observable<Goods> baseTagGetGoodsLoadMore(@Query("tag") String tag,
                                              @Query("index") int index,
                                              @Query("size") int size,
                                              @Query("orderVal") int orderVal);



    /**
     * 分类信息
     * @return
     */
    @CacheRefresh
    @GET(BASE_URL + "/v1/index/cate")
    Observable<Category> getCategory(@Query("mtime")String times);


    /**
     * 版本更新检查
     * @param platform
     * @param version
     * @return
     */
    @FormUrlEncoded
    @POST(BASE_URL + "/p/version")
    Observable<UpdateKKSelectBean> updateKKSelect(@Field("platform") int platform,
                                              @Field("version") String version);





    /**
     * 验证码
     *
     * @param mobile
     * @return
     */
    @FormUrlEncoded
    @POST(BASE_URL + "/v1/user/sms")
    Observable<MessageCode> smsSend(@Field("mobile") String mobile);

    /**
     * 邀请码绑定
     *
     * @param code
     * @return
     */
    @FormUrlEncoded
    @POST(BASE_URL + "/v1/user/bind/code")
    Observable<InvitationCodeToken> invitationCodeBinding(@Field("code")String code,
                                                          @Field("token")String token);


    /**
     * A bare GET with no parameters; its path text starts without a slash, unlike most paths in
     * this interface, so its joined URL differs in form from theirs.
     */
    @GET(BASE_URL + "v1/invite_code/info")
    Observable<InviteCode> getInviteCode();


    /**
     * Bare GET for the poster list, mapped into PosterUrl; like getInviteCode its path text has no
     * leading slash.
     */
    @GET(BASE_URL + "v1/a/poster/list")
    Observable<PosterUrl> getPosterList();


    /**
     * Form-posts an invitation code with a token to the save endpoint and returns the body as a
     * String; invitationBinding sends the same two fields to the same path text minus its leading
     * slash but parses the reply into InvitationCodeToken.
     */
    @FormUrlEncoded
    @POST(BASE_URL + "/v1/user/save")
    Observable<String> loginByPhone(@Field("code")String code,
                                    @Field("token")String token);

    /**
     * 刷新token
     *
     * @param refleshToken
     * @param token
     * @param version
     * @return
     */
    @FormUrlEncoded
    @POST(BASE_URL + "/v1/user/reToken")
    Observable<RefreshToken> refreshToken(@Field("refleshToken") String refleshToken,
                                          @Field("token") String token,
                                          @Field("version") String version);

    /**
     * 微信入口，用于绑定微信
     * @return
     */
    @FormUrlEncoded
    @POST(BASE_URL + "/v1/a/user/update_wx")
    Observable<String> updateWxBind(@Field("openid")String openid,
                                    @Field("nickname")String nickName,
                                    @Field("headimgurl")String headimgurl,
                                    @Field("unionid")String unionid
                                    );





    /**
     * Fetches the Alipay authorisation data as AlipayAuthUrl; bindAlipay below then sends an
     * auth_code query parameter to the neighbouring bind_zfb path.
     */
    @GET(BASE_URL + "/v1/a/auth/zfb")
    Observable<AlipayAuthUrl> getAlipayAuthUrl();

    /**
     * Sends the auth_code as a query parameter on a GET and maps the reply to AlipayUser;
     * bindAliPay further down targets the same path without any parameter.
     */
    @GET(BASE_URL + "/v1/a/auth/bind_zfb")
    Observable<AlipayUser> bindAlipay(@Query("auth_code") String authCode);


    /**
     * Reads the sub_list endpoint into UserAgents with no query parameters, so unlike the order
     * and withdraw listings it has no index or size paging.
     */
    @GET(BASE_URL + "/v1/a/user/sub_list")
    Observable<UserAgents> getAgents();


    /**
     * Form-posts the msg_id and sms pair, the same field names login uses, together with a token
     * to the withdraw next step, and maps the reply to Balance.
     */
    @FormUrlEncoded
    @POST(BASE_URL + "/v1/a/withdraw/next")
    Observable<Balance> withDrawAlipayApply(@Field("msg_id")String msgId,
                                            @Field("sms")String sms,
                                            @Field("token")String token);

    /**
     * Posts only the amount, carried as a String, to the withdraw path with its trailing slash;
     * the reply is mapped to AlipayWithDraw.
     */
    @FormUrlEncoded
    @POST(BASE_URL + "/v1/a/withdraw/")
    Observable<AlipayWithDraw> withDrawAlipay(@Field("amount") String amount);

    /**
     * Unbinding is a GET with no parameters, and its reply is declared as a String rather than a
     * bean.
     */
    @GET(BASE_URL + "/v1/a/auth/unbind_zfb")
    Observable<String> unBindAlipay();

    /**
     * Same GET on the same path as bindAlipay, with no auth_code; the raw body as a String.
     */
    @GET(BASE_URL + "/v1/a/auth/bind_zfb")
    Observable<String> bindAliPay();


    //收藏列表
    @CacheRefresh
    @GET(BASE_URL + "/v1/a/collect/")
    Observable<CollectionGoods> getCollectionList(@Query("index") int index,
                                                  @Query("size") int size);

    //收藏列表
    @GET(BASE_URL + "/v1/a/collect/")
    Observable<CollectionGoods> getCollectionListLoadMore(@Query("index") int index,
                                                          @Query("size") int size);


    //收藏
    @FormUrlEncoded
    @POST(BASE_URL + "/v1/a/collect/add")
    Observable<String> addCollection(@Field("gid") String gid);

    //删除收藏
    @FormUrlEncoded
    @POST(BASE_URL + "/v1/a/collect/del")
    Observable<String> rmCollection(@Field("gid") String gid);


    /**
     * Fetches the share menu into ShareUrl, the same type getShareUrlType returns for a single
     * share request.
     */
    @GET(BASE_URL + "/v1/a/index/share/menu")
    Observable<ShareUrl> getShareUrl();


    /**
     * The Java parameter named type is sent under the query key shareUrl; the path text has no
     * leading slash.
     */
    @GET(BASE_URL + "v1/a/share/url")
    Observable<ShareUrl> getShareUrlType(@Query("shareUrl") String type);

    /**
     * Fetches the income summary as one IncomePage; nothing is sent besides the bare GET.
     */
    @GET(BASE_URL + "/v1/a/order/index")
    Observable<IncomePage> getIncomePage();

    /**
     * Filters orders by time and orderStatus, both passed as Strings, and pages with index and
     * size; settled orders come from the separate list_finish endpoint, which takes no status
     * filter.
     */
    @GET(BASE_URL + "/v1/a/order/list")
    Observable<UserOrderList> getOrderList(
            @Query("time")String time,
            @Query("orderStatus") String status,
            @Query("index") int index,
            @Query("size") int size);

    //已结算的商品列表
    @GET(BASE_URL + "/v1/a/order/list_finish")
    Observable<UserOrderListSettled> getOrderListSettled(
            @Query("time")String time,
            @Query("index") int index,
            @Query("size") int size);

    /**
     * Fetches user info with no parameters and maps it to UserInfo.
     */
    @GET(BASE_URL + "/v1/a/user/info")
    Observable<UserInfo> getKKUserInfo();


    //用户意见反馈
    @FormUrlEncoded
    @POST(BASE_URL + "/v1/a/user/advice")
    Observable<String> feedBack(@Field("content") String content,
                                @Field("model") String model,
                                @Field("version") String version);

    /**
     * Pages the withdrawal history by index and size into UserWithdrawRecord.
     */
    @GET(BASE_URL + "/v1/a/withdraw/list")
    Observable<UserWithdrawRecord> getWithdrawRecord(@Query("index")int index,
                                                     @Query("size")int size);

    /**
     * Same code and token form fields as loginByPhone, but the path text lacks the leading slash
     * and the reply is parsed into InvitationCodeToken; invitationCodeBinding sends the same field
     * names to bind/code instead.
     */
    @FormUrlEncoded
    @POST(BASE_URL + "v1/user/save")
    Observable<InvitationCodeToken> invitationBinding(@Field("code")String code,
                                                      @Field("token")String token);


    /**
     * 修改昵称
     *
     * @return
     */
    @FormUrlEncoded
    @POST(BASE_URL + "/v1/a/user/update_nick")
    Observable<String> updateNickName(@Field("nick_name") String nickName);


    /**
     * 上传头像
     *
     * @param avatar
     * @return
     */
    @Multipart
    @POST(BASE_URL + "/v1/a/user/update_avatar")
    Observable<String> avatarUpload(@Part MultipartBody.Part avatar);


    //获取商品详情
    @GET(BASE_URL + "/v1/goods/info")
    Observable<GoodsDetail> getGoodsDetail(@Query("gid")String gid);

    /**
     *  获取分享码
     * @param gid
     * @return
     */
    @GET(BASE_URL + "/v1/a/ticket/share")
    Observable<ShareResult> getShareCode(@Query("gid")String gid);




    //获取搜索关键字
    @GET(BASE_URL + "/v1/goods/key")
    Observable<SearchKey> getSearchKeyList(@Query("keyword") String keyword);


    /**
     * 获取券链接
     * @param gid
     * @return
     */
    @GET(BASE_URL + "/v1/a/ticket/")
    Observable<TicketUrl> getTicketUrl(@Query("gid") String gid);












}
