/*
 * Front end for the API calls. Each public method picks the account or gateway service, turns its
 * input into a body or query value, and subscribes through RetrofitHelper with an observer made by
 * toObserver. That observer records each subscription weakly for cancelAll and keeps the emitted
 * value. On completion it hands that value to the callback, and on error it maps the failure
 * through parseError to a code and a message. login and getGraphicVerifyCode use subscribeChecked
 * and get the whole BizResponse; the rest use subscribeUnwrapped and get plain data. Callbacks run
 * on the Android main thread, except the offline error, which is raised on the calling thread.
 */
package com.ixvoro.android.base.net;

import com.ixvoro.android.base.json.JsonExclusionStrategy;
import com.ixvoro.android.base.database.entity.FeedbackMemo;
import com.ixvoro.android.base.net.model.base.BizResponse;
import com.ixvoro.android.base.net.model.request.AbnormalAlertReqModel;
import com.ixvoro.android.base.net.model.request.AreaModuleReqModel;
import com.ixvoro.android.base.net.model.request.CodeInfoReqModel;
import com.ixvoro.android.base.net.model.request.GetOnTimeSignReqModel;
import com.ixvoro.android.base.net.model.request.GetSitePressureReqModel;
import com.ixvoro.android.base.net.model.request.GetSiteStatusReqModel;
import com.ixvoro.android.base.net.model.request.KgSegmentReqModel;
import com.ixvoro.android.base.net.model.request.LoginReqModel;
import com.ixvoro.android.base.net.model.request.MessageVoReqModel;
import com.ixvoro.android.base.net.model.request.OutCostReqModel;
import com.ixvoro.android.base.net.model.request.SearchSiteReqModel;
import com.ixvoro.android.base.net.model.request.TopCustomerReqModel;
import com.ixvoro.android.base.net.model.request.UnReadReqModel;
import com.ixvoro.android.base.net.model.request.UnlockSiteReqModel;
import com.ixvoro.android.base.net.model.response.AbnormalAlertResModel;
import com.ixvoro.android.base.net.model.response.AreaCommonResModel;
import com.ixvoro.android.base.net.model.response.AreaSearchResModel;
import com.ixvoro.android.base.net.model.response.BigCustomerSendBillResModel;
import com.ixvoro.android.base.net.model.response.NetGateAuthorResModel;
import com.ixvoro.android.base.net.model.response.OnTimeSignRateResModel;
import com.ixvoro.android.base.net.model.response.StayRateResModel;
import com.ixvoro.android.base.net.model.response.TargetAchieveBusinessResModel;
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
import com.ixvoro.android.base.net.model.response.MsgVo;
import com.ixvoro.android.base.net.model.response.OutCostResModel;
import com.ixvoro.android.base.net.model.response.ProNode;
import com.ixvoro.android.base.net.model.response.ProvinceInfoModel;
import com.ixvoro.android.base.net.model.response.SiteInfoModel;
import com.ixvoro.android.base.net.model.response.UnreadResModel;
import com.ixvoro.android.base.push.GeTuiPushManager;
import com.ixvoro.android.base.util.CommonPreferences;
import com.ixvoro.android.route.BestRoute;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.text.DateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.HttpException;

/**
 * Description: 网络请求代理类
 */
public class HttpManager {

    private static final String TAG = "Http";
    /**
     * Serializes request bodies only. Responses are parsed by the default Gson inside
     * RetrofitHelper's converter, so DateAdapter and the exclusion strategy never apply to them.
     */
    private Gson gson;
    /**
     * Weak references let finished subscriptions be garbage collected while cancelAll can still
     * reach live ones. WeakReference does not override equals, so each subscription adds its own
     * entry.
     */
    private HashSet<WeakReference<Disposable>> disposables;

    /**
     * Each instance has its own gson and subscription set, so cancelAll only reaches requests
     * started through the same HttpManager.
     */
    public HttpManager() {
        gson = new GsonBuilder()
                .registerTypeAdapter(Date.class, new DateAdapter())
                .setDateFormat(DateFormat.LONG)
                .setDateFormat(DateFormat.LONG)
                .addSerializationExclusionStrategy(new JsonExclusionStrategy())
                .create();
        disposables = new HashSet<>();
    }

    /**
     * 搜索站点
     */
    public void searchSite(SearchSiteReqModel model, ResponseCallback<List<SiteInfoModel>> callback) {
        // Only the keyword is sent, as a query parameter; no other field of the model is used.
        RetrofitHelper.subscribeUnwrapped(pangooApi().searchSite(model.keyword), toObserver(callback));
    }

    /**
     * 获取省份
     */
    public void getProvinces(ResponseCallback<List<ProvinceInfoModel>> callback) {
        RetrofitHelper.subscribeUnwrapped(pangooApi().getProvinces(), toObserver(callback));
    }

    /**
     * 获取图片验证码
     */
    public void getGraphicVerifyCode(ResponseCallback<BizResponse<GraphicVerifyCodeResModel>> callback) {
        // Checked subscription: a response with success false still reaches onSuccess, so the
        // callback must read the flag and message itself.
        RetrofitHelper.subscribeChecked(accountApi().getGraphicVerifyCode(), toObserver(callback));
    }

    /**
     * 获取公钥
     */
    public void getPublicKey(ResponseCallback<String> callback) {
        // The key arrives as the plain string data of the response, fetched from the account
        // address.
        RetrofitHelper.subscribeUnwrapped(accountApi().getPublicKey(), toObserver(callback));
    }

    /**
     * 获取省市权限
     */
    public void getProvinceAuthority(ResponseCallback<List<ProNode>> callback) {
        RetrofitHelper.subscribeUnwrapped(pangooApi().getProvinceAuthority(), toObserver(callback));
    }

    /**
     * 获取通行证API
     *
     * @return 通行证api
     */
    private ApiService accountApi() {
        // The address is read from preferences on every call, so a changed user-center address
        // takes effect on the next request.
        return RetrofitHelper.createService(ApiService.class,
                CommonPreferences.getInstance().getUserCenterIp());
    }

    /**
     * 获取菜单树
     *
     * @param callback 菜单树
     */
    public void getMenuTree(ResponseCallback<MenuTreeVoResModel> callback) {
        RetrofitHelper.subscribeUnwrapped(pangooApi().getMenuTree(), toObserver(callback));
    }

    /**
     * 提交登录信息
     */
    public void login(LoginReqModel model,
                      ResponseCallback<BizResponse<LoginResModel>> callback) {
        // The body is the model serialized by gson. As with the captcha, a failure reported in the
        // response body arrives through onSuccess, not onError.
        RetrofitHelper.subscribeChecked(accountApi().login(toJsonBody(model)), toObserver(callback));
    }

    /**
     * 用登录SDK的ticket登录
     */
    public void loginByTicket(String ticket, ResponseCallback<LoginResModel> callback) {
        // Sends a one-field JSON object, so ticket abc becomes {"ticket":"abc"}. Unlike login, a
        // failed response arrives as onError.
        RetrofitHelper.subscribeUnwrapped(accountApi().loginByTicket(toJsonBody(Collections.singletonMap("ticket", ticket))), toObserver(callback));
    }

    /**
     * 准点签收单量统计(详细)
     *
     * @param req      查询请求体
     * @param callback 回调
     */
    public void getOnTimeSignDetail(GetOnTimeSignReqModel req,
        ResponseCallback<List<GetOnTimeSignResModel>> callback) {
        // getOnTimeSign and getOnTimeSignDetail take the same request model and return the same
        // list type; only the endpoint differs.
        RetrofitHelper.subscribeUnwrapped(pangooApi().getOnTimeSignDetail(toJsonBody(req)), toObserver(callback));
    }


    /**
     * Adapts RxJava events to a ResponseCallback. Each subscription needs its own instance,
     * because the instance holds that subscription's result.
     */
    private <T> Observer<T> toObserver(final ResponseCallback<T> callback) {
        return new Observer<T>() {
            T result;

            @Override
            public void onSubscribe(Disposable d) {
                // Recorded on subscription, so cancelAll can dispose the request while it is in
                // flight. On the offline path onSubscribe is never called and nothing is recorded.
                disposables.add(new WeakReference<>(d));
            }

            @Override
            public void onNext(T t) {
                // Retrofit and wrapData emit at most one value, so keeping the last one is enough.
                result = t;
            }

            @Override
            public void onError(Throwable e) {
                // For a 401 or 403, this also logs the user out before the callback runs.
                String[] errors = parseError(e);
                if (callback != null) {
                    callback.onError(errors[0], errors[1]);
                }
            }

            @Override
            public void onComplete() {
                // Completion without onNext, as when the server sends success with null data,
                // passes null as the result.
                callback.onSuccess(result);
            }
        };
    }

    /**
     * 获取基础数据的API
     *
     * @return 基础数据的api
     */
    private ApiService pangooApi() {
        // Gateway service at the address stored in preferences, used by every call except the
        // captcha, public key and the two logins.
        return RetrofitHelper.createService(ApiService.class,
                CommonPreferences.getInstance().getGateWayCenterIp());
    }

    public void searchPolicySite(SearchSiteReqModel model, ResponseCallback<List<SiteInfoModel>> callback) {
        // Same keyword query as searchSite, but sent to the policy site search endpoint.
        RetrofitHelper.subscribeUnwrapped(pangooApi().searchPolicySite(model.keyword), toObserver(callback));
    }

    public void getTopCustomers(TopCustomerReqModel model, ResponseCallback<List<CustomerInfoModel>> callback) {
        RetrofitHelper.subscribeUnwrapped(pangooApi().getTopOutCustomers(toJsonBody(model)), toObserver(callback));
    }

    public void getOutDistribution(KgSegmentReqModel model, ResponseCallback<KgSegmentResModel> callback) {
        RetrofitHelper.subscribeUnwrapped(pangooApi().getOutDistribution(toJsonBody(model)), toObserver(callback));
    }

    public void getSiteStatus(GetSiteStatusReqModel model,
                              ResponseCallback<GetSiteStatusResModel> callback) {
        // Only siteCode is sent, as a query parameter.
        RetrofitHelper.subscribeUnwrapped(pangooApi().getSiteStatus(model.siteCode), toObserver(callback));
    }

    public void unlockSite(UnlockSiteReqModel model,
                           ResponseCallback<Boolean> callback) {
        RetrofitHelper.subscribeUnwrapped(pangooApi().unlockSite(toJsonBody(model)), toObserver(callback));
    }

    public void getOutCost(OutCostReqModel model, ResponseCallback<OutCostResModel> callback) {
        RetrofitHelper.subscribeUnwrapped(pangooApi().getOutCost(toJsonBody(model)), toObserver(callback));
    }

    public void getNoticeList(MessageVoReqModel model, ResponseCallback<MessageVoResModel> callback) {
        RetrofitHelper.subscribeUnwrapped(pangooApi().getNoticeList(toJsonBody(model)), toObserver(callback));
    }

    public void getUnreadNoticeCount(UnReadReqModel model, ResponseCallback<List<UnreadResModel>> callback) {
        RetrofitHelper.subscribeUnwrapped(pangooApi().getUnreadNoticeCount(toJsonBody(model)), toObserver(callback));
    }

    public void updateNotice(MsgVo model, ResponseCallback<Boolean> callback) {
        RetrofitHelper.subscribeUnwrapped(pangooApi().updateNotice(toJsonBody(model)), toObserver(callback));
    }

    public void getOnTimeSign(GetOnTimeSignReqModel model, ResponseCallback<List<GetOnTimeSignResModel>> callback) {
        RetrofitHelper.subscribeUnwrapped(pangooApi().getOnTimeSign(toJsonBody(model)), toObserver(callback));
    }

    public void getSitePressure(GetSitePressureReqModel model, ResponseCallback<List<GetSitePressureResModel>> callback) {
        // The model is posted as JSON to the delivery-pressure endpoint.
        RetrofitHelper.subscribeUnwrapped(pangooApi().getDeliveryPressure(toJsonBody(model)), toObserver(callback));
    }

    public void getAbnormalAlertList(AbnormalAlertReqModel model, ResponseCallback<AbnormalAlertResModel> callback) {
        RetrofitHelper.subscribeUnwrapped(pangooApi().getAbnormalAlertList(toJsonBody(model)), toObserver(callback));
    }

    public void getCodeInfoList(CodeInfoReqModel model, ResponseCallback<List<CodeInfoModel>> callback) {
        // The code is concatenated as is, with no URL encoding, and sent as a form body: code A1
        // gives code=A1.
        String code = "code=" + model.getCode();
        RetrofitHelper.subscribeUnwrapped(pangooApi().getCodeInfoList(toFormBody(code)), toObserver(callback));
    }

    public void commitFeedback(FeedbackMemo model, ResponseCallback<Object> callback) {
        // The feedback entity is serialized with this class's gson, and the response data is
        // delivered untyped.
        RetrofitHelper.subscribeUnwrapped(pangooApi().commitAbnormalFeedback(toJsonBody(model)), toObserver(callback));
    }

    public void getCockpitUser(ResponseCallback<NetGateAuthorResModel> callback) {
        RetrofitHelper.subscribeUnwrapped(pangooApi().getCockpitUser(), toObserver(callback));
    }

    public void getCockpitArea(AreaModuleReqModel model, ResponseCallback<AreaCommonResModel> callback) {
        // The same AreaModuleReqModel JSON body serves the cockpit area, target achievement,
        // on-time sign rate, stay rate and big customer calls.
        RetrofitHelper.subscribeUnwrapped(pangooApi().getCockpitArea(toJsonBody(model)), toObserver(callback));
    }

    public void searchCockpitArea(String keyword, ResponseCallback<List<AreaSearchResModel>> callback) {
        RetrofitHelper.subscribeUnwrapped(pangooApi().searchCockpitArea(keyword), toObserver(callback));
    }

    public void getTargetAchievement(AreaModuleReqModel model, ResponseCallback<TargetAchieveBusinessResModel> callback) {
        RetrofitHelper.subscribeUnwrapped(pangooApi().getTargetAchievement(toJsonBody(model)), toObserver(callback));
    }

    public void getOnTimeSignRate(AreaModuleReqModel model, ResponseCallback<OnTimeSignRateResModel> callback) {
        RetrofitHelper.subscribeUnwrapped(pangooApi().getOnTimeSignRate(toJsonBody(model)), toObserver(callback));
    }

    public void getStayRate(AreaModuleReqModel model, ResponseCallback<StayRateResModel> callback) {
        RetrofitHelper.subscribeUnwrapped(pangooApi().getStayRate(toJsonBody(model)), toObserver(callback));
    }

    public void getBigCustomerSendBills(AreaModuleReqModel model, ResponseCallback<BigCustomerSendBillResModel> callback) {
        RetrofitHelper.subscribeUnwrapped(pangooApi().getBigCustomerSendBills(toJsonBody(model)), toObserver(callback));
    }

    /**
     * 转Form表单形式
     *
     * @param string 字符串
     */
    private RequestBody toFormBody(String string) {
        // Posts the string unchanged under the form-urlencoded media type, so the caller must
        // supply key=value text.
        return RequestBody.create(
                MediaType.parse("application/x-www-form-urlencoded"), string);
    }

    /**
     * 转json形式
     *
     * @param object 对象
     */
    private RequestBody toJsonBody(Object object) {
        // Serializes with this class's gson, so a null object becomes the JSON literal null.
        return RequestBody.create(MediaType.parse("application/json"), gson.toJson(object));
    }

    /**
     * 取消所有请求
     */
    public void cancelAll() {
        // Disposes every subscription that is still referenced, whether or not it has finished,
        // then empties the set.
        Iterator<WeakReference<Disposable>> iterator = disposables.iterator();
        while (iterator.hasNext()) {
            WeakReference<Disposable> disposableRef = iterator.next();
            Disposable disposable = disposableRef.get();
            if (disposable != null) {
                disposable.dispose();
            }
        }
        // Clearing also drops references whose subscriptions were already garbage collected.
        disposables.clear();
    }

    private String[] parseError(Throwable throwable) {
        String[] errors = new String[2];
        // Server-side failures arrive as code::message. The split limit of 2 keeps any further
        // double colons in the message, so 2::a::b gives code 2 and message a::b.
        if (throwable instanceof NetServiceException) {
            // 服务端返回错误,自定义的格式:2::对不起
            errors = throwable.getMessage().split("::", 2);
        } else if (throwable instanceof HttpException) {
            // 请求错误，服务端返回的没有被处理过的原始内容
            HttpException exception = (HttpException) throwable;
            // HTTP status errors use the numeric status as the code, so a 500 response gives code
            // 500.
            errors[0] = String.valueOf(exception.code());
            errors[1] = parseHttpError(exception);
        } else {
            // Other
            errors[0] = "-1";
            // Any other failure, such as a timeout or a parse error, gets code -1 and the
            // exception class name and message on two lines.
            errors[1] = throwable.getClass().getCanonicalName()
                    + "\n"
                    + throwable.getMessage();
        }
        return errors;
    }

    private String parseHttpError(HttpException exception) {
        String message = "";
        // 401 and 403 take the same path. The push alias of the stored account is unbound, login
        // data is cleared, the login screen is opened, and an expired-login message is returned.
        // The account is read before the login data is cleared.
        if (exception.code() == 401) {
            // Token过期
            GeTuiPushManager.unbindAlias(CommonPreferences.getInstance().getDetailInfo().getDomainAccount());
            CommonPreferences.getInstance().clearLoginInfo();
            BestRoute.build("/ui/login/LoginActivity").open();
            message = "登录已过期，请重新登录";
        } else if (exception.code() == 403) {
            // Token过期
            GeTuiPushManager.unbindAlias(CommonPreferences.getInstance().getDetailInfo().getDomainAccount());
            CommonPreferences.getInstance().clearLoginInfo();
            BestRoute.build("/ui/login/LoginActivity").open();
            message = "登录已过期，请重新登录";
        } else {
            // Other statuses give the code in parentheses before the reason phrase, for example
            // (404)Not Found.
            message = "(" + exception.code() + ")" + exception.message();
        }
        return message;
    }

    /**
     * onSuccess gets the data, or the whole BizResponse for checked calls. onError gets the code
     * and message strings that parseError produced.
     */
    public interface ResponseCallback<T> {
        void onSuccess(T responseData);

        void onError(String code, String errorMessage);
    }
}
