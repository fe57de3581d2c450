/*
 * Retrofit declarations of the remote endpoints, which HttpManager turns into proxies for two base
 * addresses. Each method returns an Observable of BizResponse wrapping the typed data. Every path
 * starts with a slash, so Retrofit resolves it from the host root and ignores any path in the base
 * address. GET methods pass single values as query parameters. POST methods take a prebuilt
 * RequestBody, so HttpManager decides between JSON and form encoding. HttpManager calls the
 * captcha, public key, login and ticket-login endpoints on the account address and all others on
 * the gateway address.
 */
package com.ixvoro.android.base.net;

import com.ixvoro.android.base.net.model.base.BizResponse;
import com.ixvoro.android.base.net.model.response.AreaCommonResModel;
import com.ixvoro.android.base.net.model.response.AreaSearchResModel;
import com.ixvoro.android.base.net.model.response.BigCustomerSendBillResModel;
import com.ixvoro.android.base.net.model.response.NetGateAuthorResModel;
import com.ixvoro.android.base.net.model.response.OnTimeSignRateResModel;
import com.ixvoro.android.base.net.model.response.StayRateResModel;
import com.ixvoro.android.base.net.model.response.TargetAchieveBusinessResModel;
import com.ixvoro.android.base.net.model.response.AbnormalAlertResModel;
import com.ixvoro.android.base.net.model.response.CodeInfoModel;
import com.ixvoro.android.base.net.model.response.CustomerInfoModel;
import com.ixvoro.android.base.net.model.response.GetOnTimeSignResModel;
import com.ixvoro.android.base.net.model.response.GetSitePressureResModel;
import com.ixvoro.android.base.net.model.response.GetSiteStatusResModel;
import com.ixvoro.android.base.net.model.response.GraphicVerifyCodeResModel;
import com.ixvoro.android.base.net.model.response.KgSegmentResModel;
import com.ixvoro.android.base.net.model.response.LoginResModel;
import com.ixvoro.android.base.net.model.response.MenuTreeVoResModel;
import com.ixvoro.android.base.net.model.response.MessageVoResModel;
import com.ixvoro.android.base.net.model.response.OutCostResModel;
import com.ixvoro.android.base.net.model.response.ProNode;
import com.ixvoro.android.base.net.model.response.ProvinceInfoModel;
import com.ixvoro.android.base.net.model.response.SiteInfoModel;
import com.ixvoro.android.base.net.model.response.UnreadResModel;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * HttpManager subscribes getGraphicVerifyCode and login in checked mode, so their callers get the
 * whole BizResponse. Every other method is unwrapped down to its data. getCodeInfoList receives a
 * form-encoded body; every other body is JSON from gson. getPublicKey carries its key as plain
 * string data. updateNotice and unlockSite report a Boolean. commitAbnormalFeedback accepts data
 * of any type. searchSite, searchPolicySite and searchCockpitArea send only a keyword query, and
 * getSiteStatus sends only siteCode.
 */
public interface ApiService {

    /**
     * 获取图片验证码
     */
    @POST("/uc/Kaptcha/getGraphicVerifyCode")
    Observable<BizResponse<GraphicVerifyCodeResModel>> getGraphicVerifyCode();

    /**
     * 获取站点解锁状态
     */
    @GET("/pangu-lite/siteUnlock/status")
    Observable<BizResponse<GetSiteStatusResModel>> getSiteStatus(@Query("siteCode") String siteCode);

    /**
     * 是否派件压力
     */
    @POST("/pangu/mvc/siteAbnormal/deliveryPressure")
    Observable<BizResponse<List<GetSitePressureResModel>>> getDeliveryPressure(@Body RequestBody requestBody);

    /**
     * 获得公钥
     */
    @GET("/uc/rsa/getPublicKey")
    Observable<BizResponse<String>> getPublicKey();


    /**
     * 搜索站点
     *
     * @param keyword 关键字
     * @return 消息模型
     */
    @GET("/pangu-lite/base/site/search")
    Observable<BizResponse<List<SiteInfoModel>>> searchSite(@Query("keyword") String keyword);

    /**
     * 准点签收统计
     */
    @POST("/pangu-lite/deliveryData/signOnTime")
    Observable<BizResponse<List<GetOnTimeSignResModel>>> getOnTimeSign(@Body RequestBody requestBody);


    /**
     * 获取菜单树
     */
    @GET("/pangu-lite/menu/list")
    Observable<BizResponse<MenuTreeVoResModel>> getMenuTree();

    /**
     * 搜索站点
     *
     * @param keyword 关键字
     * @return 消息模型
     */
    @GET("/pangu-lite/policy/site/search")
    Observable<BizResponse<List<SiteInfoModel>>> searchPolicySite(@Query("keyword") String keyword);

    /**
     * 获取top10寄件客户
     *
     * @return 消息模型
     */
    @POST("/pangu-lite/policy/quantity/out/top10")
    Observable<BizResponse<List<CustomerInfoModel>>> getTopOutCustomers(@Body RequestBody requestBody);


    /**
     * 获取省份
     *
     * @return 消息模型
     */
    @GET("/pangu-lite/base/province/get")
    Observable<BizResponse<List<ProvinceInfoModel>>> getProvinces();


    /**
     * 获取寄件量分布
     *
     * @return 消息模型
     */
    @POST("/pangu-lite/policy/quantity/out/distribution")
    Observable<BizResponse<KgSegmentResModel>> getOutDistribution(@Body RequestBody requestBody);


    /**
     * 获取省市权限
     *
     * @return 消息模型
     */
    @GET("/pangu-lite/base/provinceAndCity/authority/get")
    Observable<BizResponse<List<ProNode>>> getProvinceAuthority();

    /**
     * 获取清单
     *
     * @return 消息模型
     */
    @POST("/pangu/mvc/codeInfo/app/list")
    Observable<BizResponse<List<CodeInfoModel>>> getCodeInfoList(@Body RequestBody requestBody);

    /**
     * 获取异常预警列表
     *
     * @return 消息模型
     */
    @POST("/pangu/mvc/siteAbnormal/list")
    Observable<BizResponse<AbnormalAlertResModel>> getAbnormalAlertList(@Body RequestBody requestBody);

    /**
     * 更新当前通知为已读
     *
     * @return 消息模型
     */
    @POST("/pangu/mvc/notice/update")
    Observable<BizResponse<Boolean>> updateNotice(@Body RequestBody requestBody);

    /**
     * 获取公告列表
     *
     * @return 消息模型
     */
    @POST("/pangu/mvc/notice/list")
    Observable<BizResponse<MessageVoResModel>> getNoticeList(@Body RequestBody requestBody);

    /**
     * 提交派件异常反馈单
     *
     * @return 消息模型
     */
    @POST("/pangu/mvc/siteAbnormal/feedback/commit")
    Observable<BizResponse<Object>> commitAbnormalFeedback(@Body RequestBody requestBody);

    /**
     * 获取站点费用列表
     *
     * @return 消息模型
     */
    @POST("/pangu-lite/siteCost/list")
    Observable<BizResponse<OutCostResModel>> getOutCost(@Body RequestBody requestBody);

    /**
     * 获取当前用户消息未读数
     *
     * @return 消息模型
     */
    @POST("/pangu/mvc/notice/getNoticeCount")
    Observable<BizResponse<List<UnreadResModel>>> getUnreadNoticeCount(@Body RequestBody requestBody);

    /**
     * 提交登录信息
     *
     * @return 登录返回体
     */
    @POST("/uc/bestUser/account/login")
    Observable<BizResponse<LoginResModel>> login(@Body RequestBody requestBody);

    /**
     * 用登录SDK返回的ticket登录, 请求体 {ticket}
     *
     * @return 登录返回体
     */
    @POST("/uc/bestUser/account/loginByTicket")
    Observable<BizResponse<LoginResModel>> loginByTicket(@Body RequestBody requestBody);

    /**
     * 解锁站点
     *
     * @return 消息模型
     */
    @POST("/pangu-lite/siteUnlock/unlock")
    Observable<BizResponse<Boolean>> unlockSite(@Body RequestBody requestBody);

    /**
     * 准点签收单量统计(详细)
     */
    @POST("/pangu-lite/deliveryData/signOnTime/detail")
    Observable<BizResponse<List<GetOnTimeSignResModel>>> getOnTimeSignDetail(@Body RequestBody requestBody);

    /**
     * 驾驶舱登录用户及其管理范围
     */
    @GET("/pangu-lite/cockpit/user")
    Observable<BizResponse<NetGateAuthorResModel>> getCockpitUser();

    /**
     * 驾驶舱区域树(下一级区域), 请求体 AreaModuleReqModel
     */
    @POST("/pangu-lite/cockpit/area")
    Observable<BizResponse<AreaCommonResModel>> getCockpitArea(@Body RequestBody requestBody);

    /**
     * 驾驶舱区域搜索
     */
    @GET("/pangu-lite/cockpit/area/search")
    Observable<BizResponse<List<AreaSearchResModel>>> searchCockpitArea(@Query("keyword") String keyword);

    /**
     * 经营指标达成, 请求体 AreaModuleReqModel
     */
    @POST("/pangu-lite/cockpit/targetAchievement")
    Observable<BizResponse<TargetAchieveBusinessResModel>> getTargetAchievement(@Body RequestBody requestBody);

    /**
     * 准点签收率, 请求体 AreaModuleReqModel
     */
    @POST("/pangu-lite/cockpit/onTimeSignRate")
    Observable<BizResponse<OnTimeSignRateResModel>> getOnTimeSignRate(@Body RequestBody requestBody);

    /**
     * 留存率, 请求体 AreaModuleReqModel
     */
    @POST("/pangu-lite/cockpit/stayRate")
    Observable<BizResponse<StayRateResModel>> getStayRate(@Body RequestBody requestBody);

    /**
     * 重点大客户派件量, 请求体 AreaModuleReqModel
     */
    @POST("/pangu-lite/cockpit/bigCustomerSendBills")
    Observable<BizResponse<BigCustomerSendBillResModel>> getBigCustomerSendBills(@Body RequestBody requestBody);
}
