/*
 * Runs the VIP renewal screen: it loads member packages through getMemberDetail, hides the Alipay
 * views when no app handles the alipays URI, and wires the buy, refresh and agreement clicks to
 * listener objects that receive this activity. A payment outcome arrives either as an SDK_PAY_FLAG
 * message to paymentHandler or as an EB_PayResult event, so onCreate must register with EventBus,
 * and onDestroy unregisters. On success, both paths show a toast and re-request user info. On
 * failure they call finishWithResult, which either opens MainActivity in the guide flow or returns
 * result 201.
 */
package com.evriza.more.ui.vip

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import com.evriza.more.MyApplication
import com.evriza.more.R
import com.evriza.more.bean.EB_PayResult
import com.evriza.more.bean.PayResult
import com.evriza.more.databinding.ActivityRenewalBinding
import com.evriza.more.ui.MainActivity
import app.track.TrackManager
import app.vip.listener.BuyClickListener
import app.vip.listener.MemberListCallback
import app.vip.listener.VipAgreementClickListener
import app.vip.listener.RenewalAgreementClickListener
import app.vip.listener.RefreshClickListener
import app.vip.listener.UserUpdateCallback
import com.svkj.lib_trackz.bean.MemberBean
import app.common.DensityUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * vip续费
 */

class VipRenewalActivity : AppCompatActivity() {
    /**
     * Read from the "isGuide" extra in onCreate; finishWithResult uses it to decide between
     * opening MainActivity and returning a result.
     */
    var isGuide = false
    val memberList: MutableList<MemberBean> = ArrayList()
    @JvmField
    var memberBean: MemberBean? = null

    override fun onBackPressed() {
        finishWithResult()
    }

    /**
     * Handler() with no Looper binds to the thread that creates the activity, so handleMessage
     * runs there.
     */
    @SuppressLint("HandlerLeak")
    val paymentHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == SDK_PAY_FLAG) {
                @Suppress("UNCHECKED_CAST")
                val result = PayResult(msg.obj as Map<String?, String?>)
                val resultStatus = result.resultStatus
                // TextUtils.equals accepts a null resultStatus, which simply counts as failure.
                if (TextUtils.equals(resultStatus, "9000")) {
                    DensityUtils.showToast(this@VipRenewalActivity, "支付成功！")
                    MyApplication.getInstance()
                    DensityUtils.requestUserInfo(UserUpdateCallback(this@VipRenewalActivity))
                } else {
                    DensityUtils.showToast(this@VipRenewalActivity, "支付失败")
                    finishWithResult()
                }
            }
        }
    }

    /**
     * 判断支付宝支付是否安装了支付宝
     */
    fun isAlipayInstalled(): Boolean {
        val uri = Uri.parse("alipays://platformapi/startApp")
        val aliPayIntent = Intent(Intent.ACTION_VIEW, uri)
        // resolveActivity returns null when no installed activity accepts the alipays intent.
        val componentName = aliPayIntent.resolveActivity(packageManager)
        return componentName != null
    }

    /**
     * WeChat pays (pay type "2") when no Alipay app answers.
     */
    fun isPayTypeTwo(): Boolean {
        return !isAlipayInstalled()
    }

    /**
     * Loads the member packages again.
     */
    fun refresh() {
        TrackManager.InstanceHolder.instance.getMemberDetail(MemberListCallback(this))
    }

    /**
     * Back presses, failed payments and result codes 200 or 202 all end the screen through here.
     */
    fun finishWithResult() {
        if (isGuide) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        } else {
            setResult(201)
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d("VipRenewalActivity", "onActivityResult: $requestCode == $resultCode ")
        // Any other result code leaves the screen open.
        if (resultCode == 200 || resultCode == 202) {
            finishWithResult()
        }
    }

    lateinit var binding: ActivityRenewalBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //状态栏设置
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        window.statusBarColor = Color.TRANSPARENT
        supportActionBar?.hide()

        binding = ActivityRenewalBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // Registered before any payment can start, and paired with the unregister in onDestroy.
        EventBus.getDefault().register(this)
        isGuide = intent.getBooleanExtra("isGuide", false)

        binding.refreshButton.setOnClickListener(RefreshClickListener(this))
        // Hides both the Alipay entry and its agreement link when isAlipayInstalled is false.
        if (!isAlipayInstalled()) {
            binding.alipayView.visibility = View.GONE
            binding.alipayAgreementText.visibility = View.GONE
        }
        // 会员信息接口
        TrackManager.InstanceHolder.instance.getMemberDetail(MemberListCallback(this))
        binding.agreementText.setOnClickListener(VipAgreementClickListener(this))
        binding.alipayAgreementText.setOnClickListener(RenewalAgreementClickListener(this))

        // Starts the ani_dialog_scale animation on the buy button as soon as the screen is built.
        binding.buyButton.startAnimation(AnimationUtils.loadAnimation(this, R.anim.ani_dialog_scale))
        binding.buyButton.setOnClickListener(BuyClickListener(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(payResultEvent: EB_PayResult) {
        Log.d("paylog", "onEventMainThread: ${payResultEvent.code}")
        // Code 0 is handled as success and every other code as failure.
        if (payResultEvent.code == 0) {
            DensityUtils.showToast(this, "支付成功！")
            MyApplication.getInstance()
            DensityUtils.requestUserInfo(UserUpdateCallback(this))
        } else {
            DensityUtils.showToast(this, "支付失败")
            finishWithResult()
        }
    }

    companion object {
        // 支付结果code
        private const val SDK_PAY_FLAG = 1
        private const val DEFAULT_RESULT = 0
    }
}
