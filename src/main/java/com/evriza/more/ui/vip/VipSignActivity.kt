/*
 * Handles VIP signing. A launch whose intent scheme is "demoapp" is treated as the return from
 * signing: it shows a success toast and re-requests user info. Any other launch reads isGuide and
 * asks userSign for the signing data through SignUrlCallback. Results for REQUEST_SIGN also
 * re-request user info, and back returns result 2003 unless the screen is in the guide flow.
 */
package com.evriza.more.ui.vip

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.evriza.more.MyApplication
import app.track.TrackManager
import app.vip.listener.SignStatusCallback
import app.vip.listener.SignUrlCallback
import app.common.DensityUtils

/**
 * vip签约
 */

class VipSignActivity : AppCompatActivity() {

    var isGuide = false
    /**
     * In the guide flow, back finishes the screen without setting a result.
     */
    override fun onBackPressed() {
        if (isGuide) {
            finish()
        } else {
            setResult(2003)
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_SIGN) {
            MyApplication.getInstance()
            DensityUtils.requestUserInfo(SignStatusCallback(this))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent.scheme == "demoapp") {
            DensityUtils.showToast(this, "签约成功！")
            MyApplication.getInstance()
            DensityUtils.requestUserInfo(SignStatusCallback(this))
        } else {
            isGuide = intent.getBooleanExtra("isGuide", false)

            //请求后台签约信息
            TrackManager.InstanceHolder.instance.userSign(SignUrlCallback(this))
        }
    }

    companion object {
        // 签约结果
        private const val REQUEST_SIGN = 10001
    }
}
