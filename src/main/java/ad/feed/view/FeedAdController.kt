/*
 * Loads one feed ad through TTAdSdk into a given FrameLayout and builds the view that shows it.
 * loadFeedAd stores the style and container, clears the container and starts the request with a
 * FeedLoadListener built on this controller. createdFeedView inflates the item layout for adStyle,
 * fills a VideoHolder and picks matching MediationViewBinder ids. It then plays a custom video if
 * the ad has a URL, attaches listeners that only log, and calls bindAdView, which sets up the
 * close button, compliance texts, clickable views, ad data and the call-to-action button from
 * feedAd. adStyle, contentLayout, feedAd and the video fields are shared state, and feedAd must
 * hold an ad before createdFeedView runs for any ad content to appear.
 */
package ad.feed.view

import android.app.Activity
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.VideoView

import app.common.DensityUtils
import app.util.AccountPrefs
import com.evriza.more.MyApplication
import com.evriza.more.R
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder

/**
 * 信息流广告：加载广告，创建广告视图并绑定广告元素
 */

class FeedAdController(context: Activity) {
    /**
     * Activity used for the prefs lookups, createAdNative, inflation, the VideoView and the
     * dislike dialog; since it is a var, replacing it only affects calls made afterwards.
     */
    var context: Activity = context
    /**
     * DislikeCallback also logs under this tag through the controller.
     */
    val logTag = "pys"
    /**
     * Assigned only after loadFeedAd's show checks pass; if the checks have always failed, reading
     * it, including from DislikeCallback.onSelected, throws UninitializedPropertyAccessException.
     */
    lateinit var contentLayout: FrameLayout
    //视频流样式
    var adStyle = 0 //0是视频流，1是大图模式2:组图模式3:小图模式

    /**
     * Read by createdFeedView, playVideo and bindAdView; while it is null every ?. call on it is
     * skipped, so createdFeedView returns an inflated view with no ad data or interaction
     * registered.
     */
    var feedAd: TTFeedAd? = null

    /**
     * Slot code id read from the ad config on each load that passes the checks; like contentLayout
     * it is lateinit and unset until then.
     */
    lateinit var mediaId: String
    /**
     * Each playVideo call creates a new VideoView and overwrites this field.
     */
    var videoView: VideoView? = null
    /**
     * Reference to feedAd.customVideo captured in playVideo so the start of playback can be
     * reported on it.
     */
    var customVideo: TTFeedAd.CustomizeVideo? = null

    //加载广告流
    fun loadFeedAd(frameLayout: FrameLayout, styleId: Int) {
        // Stored before the checks, so adStyle changes even when the method returns early, and
        // later createdFeedView calls inflate the layout for this style.
        this.adStyle = styleId
        val appConfigInfo = AccountPrefs.getAppConfigInfo(context)
        // Nothing is requested if the app config disallows feed ads or the user is a real VIP;
        // contentLayout keeps its previous views in that case.
        if (!appConfigInfo.canShowFeedAd() || MyApplication.getUserInfo().isRealVip) return

        contentLayout = frameLayout
        mediaId = AccountPrefs.getAdConfigInfo(context).infoStreamId
        val adNative = TTAdSdk.getAdManager().createAdNative(context)
        // Requests exactly one ad for the slot, with the screen width from DensityUtils as the
        // accepted image width and 0 as the height.
        val adSlot: AdSlot = AdSlot.Builder().setCodeId(mediaId) //广告位id
            .setImageAcceptedSize(DensityUtils.getScreenWidth(context), 0)
            .setAdCount(1) //请求广告数量为1
            .build()
        // Clears previous ad views before the request, so the container is empty while the load is
        // pending.
        contentLayout.removeAllViews()
        // The result is delivered to FeedLoadListener, which receives this controller.
        adNative.loadFeedAd(adSlot, FeedLoadListener(this))
    }

    /***********************获取布局文件***************************/
    internal val layoutRes: Int
        get() = when (adStyle) {
            // Styles 1, 2 and 3 map to the large-image, image-group and small-image views; any
            // other value, including 0, falls back to the video view.
            1 -> R.layout.feed_view_large_image //大图
            2 -> R.layout.feed_view_image_group //组图
            3 -> R.layout.feed_view_small_image //小图
            else -> R.layout.feed_view_video //默认是视频模式
        }
    private val itemLayoutRes: Int
        get() = when (adStyle) {
            // Item layout inflated by createdFeedView and passed to MediationViewBinder.Builder;
            // style 2 uses the small-image item, style 3 the logo-image item, and any value
            // outside 1..3 the video item.
            1 -> R.layout.feed_item_large_img //大图
            2 -> R.layout.feed_item_small_image //组图
            3 -> R.layout.feed_item_logo_image //小图
            else -> R.layout.feed_item_video //默认是视频模式
        }

    /***********************获取布局文件***************************/

    /***********************绑定视图组件***************************/
    //创建信息流广告视图并绑定广告
    fun createdFeedView(parent: ViewGroup?): View? {
        // Stays null if inflation itself throws, so callers must handle a null return.
        var itemView: View? = null
        try {
            // A VideoHolder is built for every style, so mediaContainer is always looked up and
            // bindAdView's type check on the holder takes its VideoHolder branch.
            val holder = VideoHolder()
            itemView = LayoutInflater.from(context).inflate(itemLayoutRes, parent, false)
            holder.titleText = itemView.findViewById<View>(R.id.tv_listitem_ad_title) as TextView
            // Styles 1–3 use different ids for source and description than the video item; these
            // lookups must match the ids handed to the binder below.
            if (adStyle == 1 || adStyle == 2 || adStyle == 3) {
                holder.sourceText = itemView.findViewById<View>(R.id.tv_logo_txt) as TextView
                holder.descText = itemView.findViewById<View>(R.id.tv_feed_desc) as TextView
            } else {
                holder.sourceText = itemView.findViewById<View>(R.id.tv_listitem_ad_source) as TextView
                holder.descText = itemView.findViewById<View>(R.id.tv_listitem_ad_desc) as TextView
            }
            // These casts throw if a view is absent from the inflated layout; the catch below then
            // returns the inflated but unbound itemView.
            holder.mediaContainer = itemView.findViewById<View>(R.id.iv_listitem_video) as FrameLayout
            holder.iconImage = itemView.findViewById<View>(R.id.iv_listitem_icon) as ImageView
            holder.closeImage = itemView.findViewById<View>(R.id.iv_listitem_close) as ImageView
            holder.ctaButton = itemView.findViewById<View>(R.id.btn_listitem_creative) as Button
            itemView.findViewById<RelativeLayout>(R.id.ly_listitem_ad_logo)
            // Compliance views are looked up without casts, so a missing id leaves the field null
            // and bindAdView's ?. calls skip it.
            holder.complianceLayout = itemView.findViewById(R.id.rl_listitem_ad_compliance)
            holder.appNameText = itemView.findViewById(R.id.tv_listitem_app_name)
            holder.developerText = itemView.findViewById(R.id.tv_listitem_ad_developer)
            holder.sizeText = itemView.findViewById(R.id.tv_listitem_ad_size)
            holder.permissionUrlText = itemView.findViewById(R.id.tv_listitem_ad_permission_url)
            holder.permissionsText = itemView.findViewById(R.id.tv_listitem_ad_permissions)
            holder.privacyText = itemView.findViewById(R.id.tv_listitem_ad_privacy)
            holder.versionText = itemView.findViewById(R.id.tv_listitem_app_version)
            //构建MediationViewBinder
            when (adStyle) {
                // Binder ids mirror the lookups above: styles 1–3 use tv_logo_txt and
                // tv_feed_desc, other styles the listitem source and description ids, with the
                // same layout resource that was inflated.
                1, 2, 3 -> holder.binder =
                    MediationViewBinder.Builder(itemLayoutRes).titleId(R.id.tv_listitem_ad_title)
                        .sourceId(R.id.tv_logo_txt).descriptionTextId(R.id.tv_feed_desc)
                        .mediaViewIdId(R.id.iv_listitem_video).callToActionId(R.id.btn_listitem_creative)
                        .logoLayoutId(R.id.ly_listitem_ad_logo).iconImageId(R.id.iv_listitem_icon)
                        .build()
                else -> holder.binder =
                    MediationViewBinder.Builder(itemLayoutRes).titleId(R.id.tv_listitem_ad_title)
                        .sourceId(R.id.tv_listitem_ad_source)
                        .descriptionTextId(R.id.tv_listitem_ad_desc)
                        .mediaViewIdId(R.id.iv_listitem_video).callToActionId(R.id.btn_listitem_creative)
                        .logoLayoutId(R.id.ly_listitem_ad_logo).iconImageId(R.id.iv_listitem_icon)
                        .build()
            }
            // Custom video is played only when the ad exposes a non-empty URL; the ?: fallback
            // only satisfies the non-null parameter, since emptiness was already checked.
            var videoUrl = feedAd?.customVideo?.videoUrl
            if (!TextUtils.isEmpty(videoUrl)) {
                playVideo(holder.mediaContainer as FrameLayout, videoUrl ?: "")
            }
            //视频和下载回调
            feedAd?.setVideoAdListener(object : TTFeedAd.VideoAdListener {
                override fun onVideoLoad(ad: TTFeedAd?) {
                    Log.i(logTag, "onVideoLoad")
                }

                override fun onVideoError(errorCode: Int, extraCode: Int) {
                    Log.i(logTag, "onVideoError")
                }

                override fun onVideoAdStartPlay(ad: TTFeedAd?) {
                    Log.i(logTag, "onVideoAdStartPlay")
                }

                override fun onVideoAdPaused(ad: TTFeedAd?) {
                    Log.i(logTag, "onVideoAdPaused")
                }

                override fun onVideoAdContinuePlay(ad: TTFeedAd?) {
                    Log.i(logTag, "onVideoAdContinuePlay")
                }

                override fun onProgressUpdate(current: Long, duration: Long) {
                    Log.i(logTag, "onProgressUpdate")
                }

                override fun onVideoAdComplete(ad: TTFeedAd?) {
                    Log.i(logTag, "onVideoAdComplete")
                }

            })
            // Like the video listener above, every download callback only logs an event name under
            // logTag.
            feedAd?.setDownloadListener(object : TTAppDownloadListener {
                override fun onDownloadActive(
                    totalBytes: Long,
                    currBytes: Long,
                    fileName: String?,
                    appName: String?
                ) {
                    Log.i(logTag, "onDownloadActive")
                }

                override fun onDownloadPaused(
                    totalBytes: Long,
                    currBytes: Long,
                    fileName: String?,
                    appName: String?
                ) {
                    Log.i(logTag, "onDownloadPaused")
                }

                override fun onDownloadFailed(
                    totalBytes: Long,
                    currBytes: Long,
                    fileName: String?,
                    appName: String?
                ) {
                    Log.i(logTag, "onDownloadFailed")
                }

                override fun onDownloadFinished(totalBytes: Long, fileName: String?, appName: String?) {
                    Log.i(logTag, "onDownloadFinished")
                }

                override fun onInstalled(fileName: String?, appName: String?) {
                    Log.i(logTag, "onInstalled")
                }

                override fun onIdle() {
                    Log.i(logTag, "setDownloadListener")
                }
            })
            // Binding runs inside the try, so a failure in bindAdView, such as a root view that is
            // not a ViewGroup, is caught and printed and the view is still returned.
            bindAdView(itemView, holder)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return itemView
    }

    /**
     * Adds a new VideoView to the media container, plays the URL and reports the start on feedAd's
     * customVideo; errors and completion go to VideoErrorListener and VideoCompletionListener,
     * which receive this controller.
     */
    private fun playVideo(mediaContainer: ViewGroup, videoUrl: String) {
        videoView = VideoView(context)
        mediaContainer.addView(videoView)
        customVideo = feedAd?.customVideo
        videoView?.setVideoURI(Uri.parse(videoUrl))
        videoView?.setOnErrorListener(VideoErrorListener(this))
        videoView?.setOnCompletionListener(VideoCompletionListener(this))
        videoView?.start()
        // reportVideoStart is called right after start(), without waiting for any playback
        // callback.
        customVideo?.reportVideoStart()
    }

    //绑定广告元素
    internal fun bindAdView(itemView: View, holder: ViewHolder) {
        // All binding runs inside feedAd?.run, so with no ad nothing is shown or registered;
        // inside it, unqualified names such as title, icon and interactionType are feedAd's
        // members.
        feedAd?.run {
            //dislike 设置
            val manager = mediationManager
            // The close button is shown and wired to the dislike dialog only when the mediation
            // manager exists and reports dislike support; in every other case it is hidden.
            if (manager != null && manager.hasDislike()) { //接口回调式dislike
                val dislikeDialog = getDislikeDialog(context)
                holder.closeImage?.visibility = View.VISIBLE
                holder.closeImage?.setOnClickListener(
                    DislikeClickListener(
                        dislikeDialog,
                        this@FeedAdController
                    )
                )
            } else { //不支持dislike则隐藏关闭按钮
                holder.closeImage?.visibility = View.GONE
            }
            //隐私信息组件
            if (complianceInfo == null) {
                holder.complianceLayout?.visibility = View.GONE
            } else {
                // Package size and permission url always show the fixed 不支持 text; the other fields
                // come from complianceInfo.
                holder.complianceLayout?.visibility = View.VISIBLE
                //获取隐私信息全部数据
                val complianceInfo = complianceInfo
                holder.appNameText?.text = "应用名称：" + complianceInfo.appName
                holder.developerText?.text = "开发者：" + complianceInfo.developerName
                holder.sizeText?.text = "包大小：" + "不支持"
                holder.permissionUrlText?.text = "权限url:" + "不支持"
                holder.privacyText?.text = "隐私url：" + complianceInfo.privacyUrl
                holder.versionText?.text = "版本号：" + complianceInfo.appVersion
                // The permission map is flattened as "key : value " per entry in the map's key
                // order, e.g. {a=1, b=2} gives "a : 1 b : 2 " with a trailing space; a null map
                // yields an empty string through return@let.
                holder.permissionsText?.text = "权限内容:" + let {
                    val result =
                        complianceInfo.permissionsMap ?: return@let ""
                    val stringBuffer = StringBuffer()
                    for (entry in result.keys) {
                        stringBuffer.append("$entry : ${result[entry]} ")
                    }
                    stringBuffer.toString()
                }
            }
            //为广告视图添加可点击的View
            val clickViewList: MutableList<View?> = ArrayList()
            // The click list may contain nulls for holder views that were not found; itemView
            // itself is always first.
            clickViewList.add(itemView)
            clickViewList.add(holder.sourceText)
            clickViewList.add(holder.titleText)
            clickViewList.add(holder.descText)
            clickViewList.add(holder.iconImage)
            // Adds the holder-specific image views as clickable; for holders from createdFeedView
            // this adds the media container.
            when (holder) {
                is LargeImageHolder -> {
                    clickViewList.add(holder.coverImage)
                }
                is SmallImageHolder -> {
                    clickViewList.add(holder.cornerImage)
                }
                is LogoImageHolder -> {
                    clickViewList.add(holder.logoImage)
                }
                is VideoHolder -> {
                    clickViewList.add(holder.mediaContainer)
                }
                is ThreeImageHolder -> {
                    clickViewList.add(holder.imageA)
                    clickViewList.add(holder.imageB)
                    clickViewList.add(holder.imageC)
                }
            }
            //创意按钮视图
            val creativeViewList: MutableList<View?> = ArrayList()
            // Only the call-to-action button is registered as a creative view; itemView is cast to
            // ViewGroup for registerViewForInteraction, so a root that is not a ViewGroup throws
            // there.
            creativeViewList.add(holder.ctaButton)
            //创意按钮也可以点击
            registerViewForInteraction(
                context,
                itemView as ViewGroup,
                clickViewList,
                creativeViewList,
                null,
                object : TTNativeAd.AdInteractionListener {
                    // The interaction callbacks only log.
                    override fun onAdClicked(
                        view: View,
                        ad: TTNativeAd
                    ) {
                        Log.i(logTag, "onAdClicked")
                    }

                    override fun onAdCreativeClick(
                        view: View,
                        ad: TTNativeAd
                    ) {
                        Log.i(logTag, "onAdCreativeClick")
                    }

                    override fun onAdShow(ad: TTNativeAd) {
                        Log.i(logTag, "onAdShow")
                    }
                },

                holder.binder
            )

            //绑定数据
            holder.titleText?.text = title
            holder.descText?.text = description
            // Source falls back in order: non-empty getSource(), then non-empty title, then 广告来源;
            // e.g. an empty source with title "Game" shows "Game".
            var source = ""
            if (!TextUtils.isEmpty(getSource())) {
                source = getSource()
            }
            if (TextUtils.isEmpty(source) && !TextUtils.isEmpty(title)) {
                source = title
            }
            if (TextUtils.isEmpty(source)) {
                source = "广告来源"
            }
            holder.sourceText?.text = source
            // The icon URL goes to DensityUtils.loadImage only when the ad has an icon.
            icon?.run {
                DensityUtils.loadImage(holder.iconImage, imageUrl)
            }
            //根据交互类型设置按钮
            when (interactionType) {
                // Download and browser or landing-page types show the ad's buttonText or a
                // default; dial always shows 立即拨打; any other type hides the button and logs.
                TTAdConstant.INTERACTION_TYPE_DOWNLOAD -> {
                    holder.ctaButton?.visibility = View.VISIBLE
                    holder.ctaButton?.run {
                        text = buttonText ?: "立即下载"
                    }
                }
                TTAdConstant.INTERACTION_TYPE_DIAL -> {
                    holder.ctaButton?.visibility = View.VISIBLE
                    holder.ctaButton?.text = "立即拨打"
                }
                TTAdConstant.INTERACTION_TYPE_BROWSER, TTAdConstant.INTERACTION_TYPE_LANDING_PAGE -> {
                    holder.ctaButton?.visibility = View.VISIBLE
                    holder.ctaButton?.run {
                        text = buttonText ?: "查看详情"
                    }
                }
                else -> {
                    holder.ctaButton?.visibility = View.GONE
                    Log.i(logTag, "交互类型异常")
                }
            }
        }
    }

    /****************************封装ViewHolder********************************/
    internal open class ViewHolder {
        //此处为普通场景
        var iconImage //ICON
                : ImageView? = null
        var closeImage //关闭按钮
                : ImageView? = null
        var ctaButton //下载或者打开点击区域
                : Button? = null
        var titleText //标题
                : TextView? = null
        var descText //描述内容
                : TextView? = null
        var sourceText //广告来源
                : TextView? = null
        var complianceLayout //隐私信息布局
                : LinearLayout? = null
        var appNameText //应用名称
                : TextView? = null
        var developerText //开发者信息
                : TextView? = null
        var sizeText //包大小
                : TextView? = null
        var permissionUrlText //权限url
                : TextView? = null
        var privacyText //隐私url
                : TextView? = null
        var versionText //版本号
                : TextView? = null
        var permissionsText //权限内容信息
                : TextView? = null
        /**
         * Set in createdFeedView and passed last to registerViewForInteraction; its ids must match
         * the views in the inflated layout.
         */
        var binder //构建MediationViewBinder对象
                : MediationViewBinder? = null
        var badge: ImageView? = null
        var adTag: TextView? = null
        var infoText1: TextView? = null
        var infoText2: TextView? = null
        var infoText3: TextView? = null
        var infoText4: TextView? = null
        var infoText5: TextView? = null
        var infoText6: TextView? = null
        var infoText7: TextView? = null
    }

    /**
     * Holder used for every item built by createdFeedView; mediaContainer is the iv_listitem_video
     * frame that hosts the VideoView from playVideo and is registered as clickable.
     */
    internal class VideoHolder : ViewHolder() {
        var mediaContainer //显示视频广告的布局
                : FrameLayout? = null
    }

    /**
     * This and the image holders below only add their extra image views to the click list in
     * bindAdView.
     */
    internal class LargeImageHolder : ViewHolder() {
        var coverImage //封面图片
                : ImageView? = null
    }

    internal class SmallImageHolder : ViewHolder() {
        var cornerImage //角标图标
                : ImageView? = null
    }

    internal class LogoImageHolder : ViewHolder() {
        var logoImage //logo图标
                : ImageView? = null
    }

    internal class ThreeImageHolder : ViewHolder() {
        //组图布局
        var imageA //左侧图像
                : ImageView? = null
        var imageB //中间图标
                : ImageView? = null
        var imageC //右侧图标
                : ImageView? = null
    }
}
