package com.evriza.more.ui.vip

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.evriza.more.MyApplication
import app.track.TrackManager
import g.a.a.a0.d_2

/**
 * vip签约
 */

class VipSignActivity : AppCompatActivity() {

    var isGuide = false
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
            d_2.S(SignSuccessTask(this))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent.scheme == "demoapp") {
            d_2.g0(this, "签约成功！")
            MyApplication.getInstance()
            d_2.S(SignSuccessTask(this))
        } else {
            isGuide = intent.getBooleanExtra("isGuide", false)

            //请求后台签约信息
            TrackManager.getInstance().userSign(UserSignListener(this))
        }
    }

    companion object {
        // 签约结果
        private const val REQUEST_SIGN = 10001
    }
}
