/*
 * Opens a screen that shows one local HTML asset, chosen by an integer passed in the "type" extra.
 * startWebView builds that intent, and onCreate looks the type up in PAGES to get both the title
 * and the file name.
 */
package com.evriza.more.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.evriza.more.R

/**
 * Shows one of the app's documents, shipped as local pages.
 */
class WebViewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
        // A missing extra reads as 0. A type that PAGES lacks, such as 2, returns null and falls
        // back to entry 0, so the first page is shown instead of the screen failing.
        val (title, page) = PAGES[intent.getIntExtra("type", 0)] ?: PAGES.getValue(0)
        findViewById<TextView>(R.id.tv_title)?.text = title
        findViewById<android.view.View>(R.id.iv_privacy_back)?.setOnClickListener { finish() }
        findViewById<WebView>(R.id.webView)?.loadUrl("file:///android_asset/web/$page")
    }

    companion object {
        private val PAGES = mapOf(
            0 to ("用户协议" to "agreement.html"),
            1 to ("隐私政策" to "privacy.html"),
            3 to ("会员服务协议" to "vip_agreement.html"),
            4 to ("自动续费协议" to "renewal_agreement.html")
        )

        /**
         * Page types: 0 user agreement, 1 privacy policy, 3 and 4 the VIP agreements.
         */
        @JvmStatic
        fun startWebView(context: Context, type: Int) {
            val intent = Intent(context, WebViewActivity::class.java).putExtra("type", type)
            // A context that is not an activity, such as the application, has no task for the new
            // screen to join, so Android requires FLAG_ACTIVITY_NEW_TASK in that case.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
