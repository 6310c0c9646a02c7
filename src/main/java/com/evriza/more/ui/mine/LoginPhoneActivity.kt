/*
 * Runs the phone-number login screen. The agreement toggle, send-code, submit, WeChat login and
 * policy links are each wired to a listener class that receives this activity. The public agreed
 * flag, secondsLeft, updateSubmitState, setCodeButtonText and countDownTimer are the state and
 * operations those classes can reach. A 60-second timer counts down on the send-code button and
 * restores it when finished. A WeChat authorization code arriving over EventBus as EB_WxLoginCode
 * goes to TrackManager.loginByWx.
 */
package com.evriza.more.ui.mine

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.evriza.more.bean.EB_WxLoginCode
import com.svkj.lib_trackz.bean.WxLoginBean
import com.evriza.more.databinding.ActivityLoginPhoneBinding
import app.account.callback.AgreementToggleClickListener
import app.account.callback.LoginPhoneCodeCallback
import app.main.core.ui.mine.PhoneTextWatcher
import app.account.callback.PrivacyPolicyPhoneClickListener
import app.account.callback.SendCodeClickListener
import app.account.callback.SubmitCodeClickListener
import app.account.callback.UserAgreementPhoneClickListener
import app.account.callback.WeChatPhoneLoginClickListener
import app.network.LoginResultHandler
import app.track.TrackManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LoginPhoneActivity : AppCompatActivity() {

    private lateinit var binding: ActivityLoginPhoneBinding

    /**
     * Starts false, so the submit button starts dimmed. onCreate copies it into protocolCheck's
     * selected state, and updateSubmitState reads it.
     */
    @JvmField
    var agreed: Boolean = false

    val tag = "LoginActivity"

    /**
     * -1 means no countdown is shown; setCodeButtonText stores each value it receives here.
     */
    var secondsLeft = -1

    fun getBinding(): ActivityLoginPhoneBinding {
        return binding
    }

    fun updateSubmitState() {
        // The submit button looks active (alpha 1) only when the agreement is checked and both
        // phone and code fields hold text; otherwise alpha is 0.53. Only alpha changes here, not
        // isEnabled.
        val canSubmit = agreed &&
                getBinding().phoneValue.text.isNotEmpty() &&
                getBinding().verifyValue.text.isNotEmpty()
        if (canSubmit) {
            getBinding().submitButton.alpha = 1f
        } else {
            getBinding().submitButton.alpha = 0.53f
        }
    }

    @SuppressLint("SetTextI18n")
    fun setCodeButtonText(seconds: Int) {
        secondsLeft = seconds
        val button = getBinding().sendCodeButton
        // Any negative value restores the prompt text in the accent colour and re-enables the
        // button. Zero or more shows the number in grey and disables the button.
        if (secondsLeft < 0) {
            button.text = "获取验证码"
            button.setTextColor(Color.parseColor("#E09D0C"))
            button.isEnabled = true
        } else {
            button.text = seconds.toString()
            button.setTextColor(Color.parseColor("#BEBEBE"))
            button.isEnabled = false
        }
    }

    val countdownMillis = 60_000L // 60秒倒计时
    val tickIntervalMillis = 1_000L // 每1秒触发一次

    /**
     * Counts down from 60 s and ticks every second. onDestroy cancels it so that no tick reaches
     * the binding after the activity is destroyed.
     */
    @JvmField
    val countDownTimer = object : CountDownTimer(
        countdownMillis,
        tickIntervalMillis
    ) {
        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates, so 59400 ms left shows 59 and anything under 1000 ms
            // shows 0.
            val seconds = millisUntilFinished / 1000
            setCodeButtonText(seconds.toInt())
            println("Seconds remaining: $seconds")
        }

        override fun onFinish() {
            // -1 restores the enabled prompt state once the countdown ends.
            setCodeButtonText(-1)
            println("Countdown finished!")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Transparent status bar with the content laid out behind it
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        window.statusBarColor = Color.TRANSPARENT

        supportActionBar?.hide()
        // binding is lateinit, so it must be assigned here before any getBinding call; every line
        // below depends on it.
        binding = ActivityLoginPhoneBinding.inflate(layoutInflater)
        setContentView(getBinding().root)
        // Paired with unregister in onDestroy, so the subscription lasts for the whole activity
        // lifetime.
        EventBus.getDefault().register(this)

        getBinding().protocolCheck.setSelected(agreed)
        getBinding().protocolCheck.setOnClickListener(AgreementToggleClickListener(this))

        getBinding().sendCodeButton.setOnClickListener(SendCodeClickListener(this))

        getBinding().phoneValue.addTextChangedListener(PhoneTextWatcher(this))

        getBinding().verifyValue.addTextChangedListener(PhoneTextWatcher(this))

        getBinding().submitButton.setOnClickListener(SubmitCodeClickListener(this))

        getBinding().wechatLoginButton.setOnClickListener(
            WeChatPhoneLoginClickListener(
                this
            )
        )

        getBinding().userAgreement.setOnClickListener(UserAgreementPhoneClickListener(this))

        getBinding().privacyPolicy.setOnClickListener(PrivacyPolicyPhoneClickListener(this))

    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops pending ticks so that setCodeButtonText is not called on a destroyed activity.
        countDownTimer.cancel()
        EventBus.getDefault().unregister(this)
    }

    /**
     * ThreadMode.MAIN delivers this on the main thread, whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(loginCode: EB_WxLoginCode) {
        println("得到微信授权code${loginCode.code}")
        val callback = LoginPhoneCodeCallback(this)
        // The screen's own callback is wrapped in LoginResultHandler, typed for the WxLoginBean
        // result.
        val trackingCallback = LoginResultHandler<WxLoginBean>(callback)
        TrackManager.InstanceHolder.instance.loginByWx(loginCode.code, trackingCallback)
    }

}
