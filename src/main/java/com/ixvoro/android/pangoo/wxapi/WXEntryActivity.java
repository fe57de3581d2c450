/*
 * Receives the intent WeChat sends back to the app and gives it to the WeChat API with this
 * activity as the event handler. A login authorization result is then sent out as a broadcast
 * inside this app, carrying the error code and the auth code.
 */
package com.ixvoro.android.pangoo.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.test.sdklibrary.config.UcConstants;
import com.test.sdklibrary.ui.login.UcLoginActivity;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

/**
 * 微信回调Activity
 */
public class WXEntryActivity extends WXCallbackActivity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // handleIntent routes the callback to onReq or onResp. The activity then finishes at once
        // because it only relays the result.
        WXAPIFactory.createWXAPI(this, UcConstants.wxAppId).handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    /**
     * Hands a WeChat login's outcome to UcLoginActivity through the broadcast it listens for.
     */
    @Override
    public void onResp(BaseResp resp) {
        // Any other response type is dropped here.
        if (resp instanceof SendAuth.Resp) {
            // setPackage limits delivery to receivers in this app's own package.
            Intent result = new Intent(UcLoginActivity.UcLoginReceiver).setPackage(getPackageName());
            result.putExtra("errCode", resp.errCode);
            result.putExtra("code", ((SendAuth.Resp) resp).code);
            sendBroadcast(result);
        }
    }
}
