/*
 * Receives WeChat's callback intent, lets the shared wxApi parse it and call back into this
 * handler, and then finishes immediately. Only a SendAuth response with errCode 0 becomes an
 * EB_WxLoginCode event. Every other response, and every request, is dropped.
 */
package com.evriza.more.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.evriza.more.MyApplication;
import com.evriza.more.bean.EB_WxLoginCode;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat returns its sign-in answer here; an agreed sign-in posts its code to the login screens.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.wxApi.handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // A cancelled or denied sign-in comes back with a non-zero errCode and posts nothing, so
        // listening screens hear only about successful sign-ins.
        if (resp instanceof SendAuth.Resp && resp.errCode == 0) {
            EventBus.getDefault().post(new EB_WxLoginCode(((SendAuth.Resp) resp).code));
        }
    }
}
