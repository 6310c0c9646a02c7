/*
 * Receives WeChat's payment callback intent, lets the shared wxApi parse it into onResp, and then
 * finishes immediately. Only responses of the pay command type become an EB_PayResult event, which
 * carries the raw errCode. Requests are ignored.
 */
package com.evriza.more.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.evriza.more.MyApplication;
import com.evriza.more.bean.EB_PayResult;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat returns its payment answer here; the result code (0 = paid) goes to the VIP screen.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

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
        // Failures and cancels also pass this type check, so they post with their non-zero code.
        // Other response types, such as a sign-in answer, are filtered out.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            EventBus.getDefault().post(new EB_PayResult(resp.errCode));
        }
    }
}
