// Stand-in for the WeChat OpenSDK (stubs/): WeChat's answer (errCode 0 = ok, -2 = user cancelled).
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {
    public int errCode;
    public String errStr;

    public abstract int getType();
}
