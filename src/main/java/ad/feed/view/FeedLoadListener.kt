package ad.feed.view

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTImage
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder
import com.evriza.more.R
import common.ext.loadImage

/**
 * Receives feed ad load results. It stores the first ad on the controller and puts its view into
 * the controller's content layout, either through SDK express rendering or by inflating a layout
 * picked by the ad's image mode.
 */
internal class FeedLoadListener(val adHolder:FeedAdController) : TTAdNative.FeedAdListener{
    override fun onError(code: Int, message: String?) {}

    /**
     * Only ad[0] is used and any further ads are ignored. An empty list leaves the controller's ad
     * and content layout as they were.
     */
    override fun onFeedAdLoad(ad: MutableList<TTFeedAd>) {
        if (ad.isNotEmpty()) {
            adHolder.feedAd = ad[0]
            adHolder.feedAd?.apply {
                // Express ads are drawn by the SDK, so nothing is added to contentLayout here. The
                // view is attached in ExpressRenderListener.onRenderSuccess.
                if (mediationManager.isExpress) {
                    println("进入模板渲染广告===============")
                    // The listener is set before render() so that the render result reaches it.
                    setExpressRenderListener(ExpressRenderListener(this, adHolder))
                    render()
                } else {
                    println("进入自渲染广告=================：$imageMode")
                    // Each self-rendered branch inflates a layout, fills a holder, binds it, then
                    // loads images. A null result leaves the content layout untouched.
                    val contentView: View? = when (imageMode) {
                        TTAdConstant.IMAGE_MODE_GROUP_IMG -> {
                            val h = FeedAdController.ThreeImageHolder()
                            // The view is inflated with attachToRoot false so it is added only
                            // once, at the end, after the old content is removed.
                            val itemView = LayoutInflater.from(adHolder.context).inflate(
                                R.layout.ad_widget_style_mediation_group, adHolder.contentLayout, false
                            ).apply {
                                h.titleText = findViewById(R.id.ad_title)
                                h.sourceText = findViewById(R.id.ad_source)
                                h.descText = findViewById(R.id.ad_desc)
                                h.imageA = findViewById(R.id.img_a)
                                h.imageB = findViewById(R.id.img_b)
                                h.imageC = findViewById(R.id.img_c)
                                h.iconImage = findViewById(R.id.ad_icon)
                                h.badge = findViewById(R.id.ad_adlogo)
                                h.ctaButton = findViewById(R.id.ad_creative_button)

                                val logoLayout = findViewById<RelativeLayout>(R.id.logo_layout)
                                h.adTag = findViewById(R.id.ad_tag1)
                                h.infoText1 = findViewById(R.id.ad_tv1)
                                h.infoText2 = findViewById(R.id.ad_tv2)
                                h.infoText3 = findViewById(R.id.ad_tv3)
                                h.infoText4 = findViewById(R.id.ad_tv4)
                                h.infoText5 = findViewById(R.id.ad_tv5)
                                h.infoText6 = findViewById(R.id.ad_tv6)
                                h.infoText7 = findViewById(R.id.ad_tv7)

                                // The binder's layout and ids must match the inflated layout.
                                // img_a serves as both the main image and the first group image.
                                h.binder = MediationViewBinder.Builder(R.layout.ad_widget_style_mediation_group)
                                    .titleId(R.id.ad_title)
                                    .descriptionTextId(R.id.ad_desc)
                                    .sourceId(R.id.ad_source)
                                    .mainImageId(R.id.img_a)
                                    .logoLayoutId(R.id.logo_layout)
                                    .callToActionId(R.id.ad_creative_button)
                                    .iconImageId(R.id.ad_icon)
                                    .groupImage1Id(R.id.img_a)
                                    .groupImage2Id(R.id.img_b)
                                    .groupImage3Id(R.id.img_c)
                                    .build()
                                // Binding runs inside apply, before any image is loaded below.
                                adHolder.bindAdView(this, h)
                            }
                            // All three group images are loaded only when the list has at least
                            // three entries. With two images, for example, none of the three views
                            // is loaded.
                            val size = if (adHolder.feedAd != null&&adHolder.feedAd?.imageList!=null) adHolder.feedAd?.imageList!!.size else 0
                            if (size >= 3) {
                                val imgUrlA = adHolder.feedAd?.imageList?.get(0)?.imageUrl
                                val imgUrlB = adHolder.feedAd?.imageList?.get(1)?.imageUrl
                                val imgUrlC = adHolder.feedAd?.imageList?.get(2)?.imageUrl

                                // Each URL is checked on its own, so a missing URL leaves only its
                                // own view empty.
                                if (imgUrlA != null) {
                                    adHolder.context.loadImage(imgUrlA, h.imageA)
                                }
                                if (imgUrlB != null) {
                                    adHolder.context.loadImage(imgUrlB, h.imageB)
                                }
                                if (imgUrlC != null) {
                                    adHolder.context.loadImage(imgUrlC, h.imageC)
                                }
                            }
                            itemView
                        }
                        TTAdConstant.IMAGE_MODE_LARGE_IMG -> {
                            val h = FeedAdController.LargeImageHolder()
                            // The layout comes from the controller, so every id looked up below
                            // must exist in each layout that layoutRes can name.
                            val itemView = LayoutInflater.from(adHolder.context).inflate(
                                adHolder.layoutRes, adHolder.contentLayout, false
                            ).apply {
                                h.titleText = findViewById(R.id.ad_title)

                                // ad styles 1 to 3 use the main-content views of the layout
                                when (adHolder.adStyle) {
                                    1, 2, 3 -> {
                                        h.descText = findViewById(R.id.ad_main_desc)
                                        h.sourceText = findViewById(R.id.ad_main_source)
                                        h.coverImage = findViewById(R.id.ad_cover_image)
                                    }
                                    else -> {
                                        h.descText = findViewById(R.id.ad_desc)
                                        h.sourceText = findViewById(R.id.ad_source)
                                        h.coverImage = findViewById(R.id.ad_image)
                                    }
                                }
                                h.iconImage = findViewById(R.id.ad_icon)
                                h.badge = findViewById(R.id.ad_adlogo)
                                h.ctaButton = findViewById(R.id.ad_creative_button)
                                val logoLayout = findViewById<RelativeLayout>(R.id.logo_layout)
                                h.adTag = findViewById(R.id.ad_tag1)
                                h.infoText1 = findViewById(R.id.ad_tv1)
                                h.infoText2 = findViewById(R.id.ad_tv2)
                                h.infoText3 = findViewById(R.id.ad_tv3)
                                h.infoText4 = findViewById(R.id.ad_tv4)
                                h.infoText5 = findViewById(R.id.ad_tv5)
                                h.infoText6 = findViewById(R.id.ad_tv6)
                                h.infoText7 = findViewById(R.id.ad_tv7)

                                // The binder ids follow the same style split as the views assigned
                                // above. If the two drift apart, the binder names views the holder
                                // does not hold.
                                h.binder = when (adHolder.adStyle) {
                                    1, 2, 3 -> {
                                        MediationViewBinder.Builder(adHolder.layoutRes)
                                            .titleId(R.id.ad_title)
                                            .descriptionTextId(R.id.ad_main_desc)
                                            .sourceId(R.id.ad_main_source)
                                            .mainImageId(R.id.ad_cover_image)
                                            .callToActionId(R.id.ad_creative_button)
                                            .logoLayoutId(R.id.logo_layout)
                                            .iconImageId(R.id.ad_icon)
                                            .build()
                                    }
                                    else -> {
                                        MediationViewBinder.Builder(adHolder.layoutRes)
                                            .titleId(R.id.ad_title)
                                            .descriptionTextId(R.id.ad_desc)
                                            .sourceId(R.id.ad_source)
                                            .mainImageId(R.id.ad_image)
                                            .callToActionId(R.id.ad_creative_button)
                                            .logoLayoutId(R.id.logo_layout)
                                            .iconImageId(R.id.ad_icon)
                                            .build()
                                    }
                                }
                                adHolder.bindAdView(this, h)
                            }
                            // True when the image list is null or empty; in both cases the cover
                            // image is not loaded.
                            val noImage = adHolder.feedAd?.imageList == null || adHolder.feedAd?.imageList!=null &&adHolder.feedAd?.imageList!!.isEmpty()
                            if (!noImage) {
                                // The safe cast gives null instead of throwing if the first entry
                                // is not a TTImage. Only the first image is shown.
                                val url = (adHolder.feedAd?.imageList?.get(0) as? TTImage)?.imageUrl
                                if (url != null) {
                                    adHolder.context.loadImage(url, h.coverImage)
                                }
                            }
                            itemView
                        }
                        // Both horizontal and vertical video get their view from the controller
                        // rather than a local layout and holder.
                        TTAdConstant.IMAGE_MODE_VIDEO, TTAdConstant.IMAGE_MODE_VIDEO_VERTICAL -> {
                            adHolder.createdFeedView(adHolder.contentLayout)
                        }

                        TTAdConstant.IMAGE_MODE_SMALL_IMG -> {
                            val h = FeedAdController.SmallImageHolder()
                            val itemView = LayoutInflater.from(adHolder.context).inflate(
                                R.layout.item_feed_ttapi, adHolder.contentLayout, false
                            ).apply {
                                h.titleText = findViewById(R.id.ad_title)
                                h.sourceText = findViewById(R.id.ad_source)
                                h.descText = findViewById(R.id.ad_desc)
                                // In this layout ad_image is the corner image and is also bound as
                                // the main image below.
                                h.cornerImage = findViewById(R.id.ad_image)
                                h.iconImage = findViewById(R.id.ad_icon)
                                h.badge = findViewById(R.id.ad_adlogo)
                                h.ctaButton = findViewById(R.id.ad_creative_button)

                                h.adTag = findViewById(R.id.ad_tag1)
                                h.infoText1 = findViewById(R.id.ad_tv1)
                                h.infoText2 = findViewById(R.id.ad_tv2)
                                h.infoText3 = findViewById(R.id.ad_tv3)
                                h.infoText4 = findViewById(R.id.ad_tv4)
                                h.infoText5 = findViewById(R.id.ad_tv5)
                                h.infoText6 = findViewById(R.id.ad_tv6)
                                h.infoText7 = findViewById(R.id.ad_tv7)

                                h.binder = MediationViewBinder.Builder(R.layout.item_feed_ttapi)
                                    .titleId(R.id.ad_title)
                                    .sourceId(R.id.ad_source)
                                    .descriptionTextId(R.id.ad_desc)
                                    .mainImageId(R.id.ad_image)
                                    .logoLayoutId(R.id.logo_layout)
                                    .callToActionId(R.id.ad_creative_button)
                                    .iconImageId(R.id.ad_icon)
                                    .build()
                                adHolder.bindAdView(this, h)
                            }

                            // Same null-or-empty rule as the large-image branch: only the first
                            // image is loaded, into the corner image.
                            val noImage = adHolder.feedAd?.imageList == null || adHolder.feedAd?.imageList!=null&&adHolder.feedAd?.imageList!!.isEmpty()
                            if (!noImage) {
                                val url = (adHolder.feedAd?.imageList?.get(0) as? TTImage)?.imageUrl
                                if (url != null) {
                                    adHolder.context.loadImage(url, h.cornerImage)
                                }
                            }
                            itemView
                        }

                        TTAdConstant.IMAGE_MODE_VERTICAL_IMG -> {
                            // Vertical-image ads reuse ad_image as the logo image view.
                            val h = FeedAdController.LogoImageHolder()
                            val itemView = LayoutInflater.from(adHolder.context).inflate(
                                R.layout.ad_widget_style_mediation_logo, adHolder.contentLayout, false
                            ).apply {
                                h.titleText = findViewById(R.id.ad_title)
                                h.sourceText = findViewById(R.id.ad_source)
                                h.descText = findViewById(R.id.ad_desc)
                                h.logoImage = findViewById(R.id.ad_image)
                                h.iconImage = findViewById(R.id.ad_icon)
                                h.badge = findViewById(R.id.ad_adlogo)
                                h.ctaButton = findViewById(R.id.ad_creative_button)

                                val logoLayout = findViewById<RelativeLayout>(R.id.logo_layout)
                                h.adTag = findViewById(R.id.ad_tag1)
                                h.infoText1 = findViewById(R.id.ad_tv1)
                                h.infoText2 = findViewById(R.id.ad_tv2)
                                h.infoText3 = findViewById(R.id.ad_tv3)
                                h.infoText4 = findViewById(R.id.ad_tv4)
                                h.infoText5 = findViewById(R.id.ad_tv5)
                                h.infoText6 = findViewById(R.id.ad_tv6)
                                h.infoText7 = findViewById(R.id.ad_tv7)

                                h.binder = MediationViewBinder.Builder(R.layout.ad_widget_style_mediation_logo)
                                    .titleId(R.id.ad_title)
                                    .sourceId(R.id.ad_source)
                                    .descriptionTextId(R.id.ad_desc)
                                    .mainImageId(R.id.ad_image)
                                    .callToActionId(R.id.ad_creative_button)
                                    .logoLayoutId(R.id.logo_layout)
                                    .iconImageId(R.id.ad_icon)
                                    .build()
                                adHolder.bindAdView(this, h)
                            }
                            // Same null-or-empty rule as the other branches, loading into the logo
                            // image.
                            val noImage = adHolder.feedAd?.imageList == null || adHolder.feedAd?.imageList!=null&&adHolder.feedAd?.imageList!!.isEmpty()
                            if (!noImage) {
                                val url = (adHolder.feedAd?.imageList?.get(0) as? TTImage)?.imageUrl
                                if (url != null) {
                                    adHolder.context.loadImage(url, h.logoImage)
                                }
                            }
                            itemView
                        }

                        else -> {
                            // An unknown image mode produces no view, so the previous ad stays on
                            // screen.
                            Log.i(adHolder.logTag, "展示样式错误")
                            null
                        }
                    }
                    contentView?.apply {
                        // This replaces the params from inflate so the ad fills the content
                        // layout.
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        // Clearing first keeps exactly one ad view in the container.
                        adHolder.contentLayout.removeAllViews()
                        adHolder.contentLayout.addView(this)
                    }
                }
            }
        }
    }
}
