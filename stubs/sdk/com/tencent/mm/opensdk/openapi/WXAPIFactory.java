// Stand-in for the WeChat OpenSDK (stubs/): plays an installed WeChat. Answers come back as WeChat's
// do, by starting the app's <package>.wxapi.WXEntryActivity / WXPayEntryActivity with the answer.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.util.UUID;

public final class WXAPIFactory {
    /** errCode of a payment the stand-in user cancels. */
    private static final int PAY_CANCELLED = -2;
    private static int nextPayResult = PAY_CANCELLED;

    private WXAPIFactory() {
    }

    /**
     * This stub ignores appId and checkSignature; in the WeChat SDK, checkSignature makes it
     * verify the signature of the installed WeChat app.
     */
    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new StandInApi(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    /** Test hook: errCode of the next payment only (0 = paid); later ones are cancelled (-2) again. */
    public static synchronized void setNextPayResult(int errCode) {
        nextPayResult = errCode;
    }

    private static synchronized int takeNextPayResult() {
        int result = nextPayResult;
        nextPayResult = PAY_CANCELLED;
        return result;
    }

    private static final class StandInApi implements IWXAPI {
        private static final String TYPE = "wxstub_type";
        private static final String ERR_CODE = "wxstub_err_code";
        private static final String ERR_STR = "wxstub_err_str";
        private static final String CODE = "wxstub_code";
        private static final String STATE = "wxstub_state";
        private static final String PREPAY_ID = "wxstub_prepay_id";
        private static final String EXT_DATA = "wxstub_ext_data";

        private final Context context;
        private String appId;

        StandInApi(Context context) {
            this.context = context;
        }

        @Override
        public boolean registerApp(String appId) {
            this.appId = appId;
            return true;
        }

        @Override
        public boolean isWXAppInstalled() {
            // This is always true in this stub, unlike the WeChat SDK, which reports whether
            // WeChat is actually installed.
            return true;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            if (appId == null || req == null) return false;
            Intent answer;
            if (req instanceof SendAuth.Req) {
                // The stand-in user agrees to sign in.
                answer = entryIntent("WXEntryActivity", ConstantsAPI.COMMAND_SENDAUTH, 0)
                        .putExtra(CODE, UUID.randomUUID().toString().replace("-", ""))
                        .putExtra(STATE, ((SendAuth.Req) req).state);
            } else if (req instanceof PayReq) {
                answer = entryIntent("WXPayEntryActivity", ConstantsAPI.COMMAND_PAY_BY_WX, takeNextPayResult())
                        .putExtra(PREPAY_ID, ((PayReq) req).prepayId)
                        .putExtra(EXT_DATA, ((PayReq) req).extData);
            } else {
                return false;
            }
            // WeChat is never opened. The answer is posted to the main thread, so it arrives only
            // after sendReq has returned true.
            new Handler(Looper.getMainLooper()).post(() -> context.startActivity(answer));
            return true;
        }

        private Intent entryIntent(String activity, int type, int errCode) {
            String pkg = context.getPackageName();
            return new Intent().setClassName(pkg, pkg + ".wxapi." + activity)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra(TYPE, type)
                    .putExtra(ERR_CODE, errCode)
                    .putExtra(ERR_STR, errCode == PAY_CANCELLED ? "用户取消" : null);
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            // This reads only the stub's own wxstub_ extras, so it can handle only answers that
            // this stub sent itself.
            if (intent == null || handler == null || !intent.hasExtra(TYPE)) return false;
            BaseResp resp;
            int type = intent.getIntExtra(TYPE, 0);
            if (type == ConstantsAPI.COMMAND_SENDAUTH) {
                SendAuth.Resp auth = new SendAuth.Resp();
                auth.code = intent.getStringExtra(CODE);
                auth.state = intent.getStringExtra(STATE);
                resp = auth;
            } else if (type == ConstantsAPI.COMMAND_PAY_BY_WX) {
                PayResp pay = new PayResp();
                pay.prepayId = intent.getStringExtra(PREPAY_ID);
                pay.extData = intent.getStringExtra(EXT_DATA);
                resp = pay;
            } else {
                return false;
            }
            resp.errCode = intent.getIntExtra(ERR_CODE, 0);
            resp.errStr = intent.getStringExtra(ERR_STR);
            handler.onResp(resp);
            return true;
        }
    }
}
