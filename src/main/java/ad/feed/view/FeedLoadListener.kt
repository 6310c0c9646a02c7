/*
 * Takes the result of a feed ad load and shows the first ad in the controller's content layout.
 * Template ads go to ExpressRenderListener, and the SDK renders them. Self-rendered ads are
 * inflated into a layout chosen by imageMode. Their views are collected into a holder along with a
 * MediationViewBinder whose ids match that layout, and then handed to controller.bindAdView. After
 * binding, the ad's image URLs are loaded into the holder's image views. The finished view
 * replaces the layout's old children and fills it in both directions.
 */
package ad.feed.view

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder
import com.evriza.more.R
import common.ext.loadImage

/**
 * All state lives on the controller. Each successful load overwrites controller.feedAd and, once a
 * view is produced, the controller's content layout, so a newer load replaces the earlier ad.
 */
internal class FeedLoadListener(val controller:FeedAdController) : TTAdNative.FeedAdListener{
    /**
     * Load errors are dropped without logging, and the content layout keeps what it already
     * showed.
     */
    override fun onError(code: Int, message: String?) {}

    /**
     * Only ads[0] is used and any further ads are ignored. An empty list leaves the controller's ad
     * and content layout as they were.
     */
    override fun onFeedAdLoad(ads: MutableList<TTFeedAd>) {
        if (ads.isNotEmpty()) {
            // The ad is stored on the controller before rendering because the branches below read
            // controller.feedAd, for example its imageList, rather than the local list.
            controller.feedAd = ads[0]
            // Inside apply, this is the stored ad, so mediationManager, imageMode, render and the
            // listener setter all act on it.
            controller.feedAd?.apply {
                if (mediationManager.isExpress) {
                    println("进入模板渲染广告===============")
                    // The listener has to be set before render(), because its render-success
                    // callback is what places the ad view in the content layout. The self-rendered
                    // path below is skipped for these ads.
                    setExpressRenderListener(ExpressRenderListener(this, controller))
                    render()
                } else {
                    println("进入自渲染广告=================：$imageMode")
                    // Each branch yields the view to show, or null. A null result skips the
                    // replacement at the end, so the previous content stays visible.
                    val contentView: View? = when (imageMode) {
                        TTAdConstant.IMAGE_MODE_GROUP_IMG -> {
                            // Each load gets a fresh holder. It is filled inside apply, and its
                            // image views are used again after inflation to load the three group
                            // images.
                            val holder = FeedAdController.ThreeImageHolder()
                            // Inflating with contentLayout as parent and attachToRoot false
                            // resolves layout params for that parent type without attaching the
                            // view. The view is only added at the end.
                            val itemView = LayoutInflater.from(controller.context).inflate(
                                R.layout.ad_widget_style_mediation_group, controller.contentLayout, false
                            ).apply {
                                holder.titleText = findViewById(R.id.ad_title)
                                holder.sourceText = findViewById(R.id.ad_source)
                                holder.descText = findViewById(R.id.ad_desc)
                                holder.imageA = findViewById(R.id.img_a)
                                holder.imageB = findViewById(R.id.img_b)
                                holder.imageC = findViewById(R.id.img_c)
                                holder.iconImage = findViewById(R.id.ad_icon)
                                holder.badge = findViewById(R.id.ad_adlogo)
                                holder.ctaButton = findViewById(R.id.ad_creative_button)

                                val logoLayout = findViewById<RelativeLayout>(R.id.logo_layout)
                                holder.adTag = findViewById(R.id.ad_tag1)
                                holder.infoText1 = findViewById(R.id.ad_tv1)
                                holder.infoText2 = findViewById(R.id.ad_tv2)
                                holder.infoText3 = findViewById(R.id.ad_tv3)
                                holder.infoText4 = findViewById(R.id.ad_tv4)
                                holder.infoText5 = findViewById(R.id.ad_tv5)
                                holder.infoText6 = findViewById(R.id.ad_tv6)
                                holder.infoText7 = findViewById(R.id.ad_tv7)

                                // The binder's layout and view ids must match the inflated layout.
                                // img_a is registered both as the main image and as the first
                                // group image.
                                holder.binder = MediationViewBinder.Builder(R.layout.ad_widget_style_mediation_group)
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
                                // bindAdView receives the inflated root and the holder, and it is
                                // called only after every holder field and the binder are set.
                                controller.bindAdView(this, holder)
                            }
                            // The image count is 0 when there is no ad or no list. For example, a
                            // list of two images gives size 2, so none of the three group images
                            // is loaded and all stay as inflated.
                            val size = if (controller.feedAd != null&&controller.feedAd?.imageList!=null) controller.feedAd?.imageList!!.size else 0
                            if (size >= 3) {
                                val imgUrlA = controller.feedAd?.imageList?.get(0)?.imageUrl
                                val imgUrlB = controller.feedAd?.imageList?.get(1)?.imageUrl
                                val imgUrlC = controller.feedAd?.imageList?.get(2)?.imageUrl

                                // Each URL is checked on its own, so a null URL leaves only its
                                // own image view untouched while the others still load.
                                if (imgUrlA != null) {
                                    controller.context.loadImage(imgUrlA, holder.imageA)
                                }
                                if (imgUrlB != null) {
                                    controller.context.loadImage(imgUrlB, holder.imageB)
                                }
                                if (imgUrlC != null) {
                                    controller.context.loadImage(imgUrlC, holder.imageC)
                                }
                            }
                            itemView
                        }
                        TTAdConstant.IMAGE_MODE_LARGE_IMG -> {
                            // This branch inflates controller.layoutRes instead of a fixed layout,
                            // so the view ids looked up below must exist in whichever layout the
                            // controller supplies.
                            val holder = FeedAdController.LargeImageHolder()
                            val itemView = LayoutInflater.from(controller.context).inflate(
                                controller.layoutRes, controller.contentLayout, false
                            ).apply {
                                holder.titleText = findViewById(R.id.ad_title)

                                // ad styles 1 to 3 use the main-content views of the layout
                                when (controller.adStyle) {
                                    1, 2, 3 -> {
                                        holder.descText = findViewById(R.id.ad_main_desc)
                                        holder.sourceText = findViewById(R.id.ad_main_source)
                                        holder.coverImage = findViewById(R.id.ad_cover_image)
                                    }
                                    else -> {
                                        // Every style other than 1, 2 and 3, including 0 or
                                        // negative values, uses the plain ad_desc, ad_source and
                                        // ad_image ids.
                                        holder.descText = findViewById(R.id.ad_desc)
                                        holder.sourceText = findViewById(R.id.ad_source)
                                        holder.coverImage = findViewById(R.id.ad_image)
                                    }
                                }
                                holder.iconImage = findViewById(R.id.ad_icon)
                                holder.badge = findViewById(R.id.ad_adlogo)
                                holder.ctaButton = findViewById(R.id.ad_creative_button)
                                val logoLayout = findViewById<RelativeLayout>(R.id.logo_layout)
                                holder.adTag = findViewById(R.id.ad_tag1)
                                holder.infoText1 = findViewById(R.id.ad_tv1)
                                holder.infoText2 = findViewById(R.id.ad_tv2)
                                holder.infoText3 = findViewById(R.id.ad_tv3)
                                holder.infoText4 = findViewById(R.id.ad_tv4)
                                holder.infoText5 = findViewById(R.id.ad_tv5)
                                holder.infoText6 = findViewById(R.id.ad_tv6)
                                holder.infoText7 = findViewById(R.id.ad_tv7)

                                // The binder repeats the style split used for the holder above, so
                                // both point at the same views. Changing one split without the
                                // other would make the binder name views the holder does not fill.
                                holder.binder = when (controller.adStyle) {
                                    1, 2, 3 -> {
                                        MediationViewBinder.Builder(controller.layoutRes)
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
                                        MediationViewBinder.Builder(controller.layoutRes)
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
                                controller.bindAdView(this, holder)
                            }
                            // This is true when the list is null or empty. Index 0 is read below
                            // only when it is false. For example, an empty list loads no cover
                            // image.
                            val noImage = controller.feedAd?.imageList == null || controller.feedAd?.imageList!=null &&controller.feedAd?.imageList!!.isEmpty()
                            if (!noImage) {
                                // Only the first image is shown.
                                val url = controller.feedAd?.imageList?.get(0)?.imageUrl
                                if (url != null) {
                                    controller.context.loadImage(url, holder.coverImage)
                                }
                            }
                            itemView
                        }
                        TTAdConstant.IMAGE_MODE_VIDEO, TTAdConstant.IMAGE_MODE_VIDEO_VERTICAL -> {
                            // Video ads get their view from controller.createdFeedView, which is
                            // given the content layout. No holder, binder or image loading happens
                            // here for them.
                            controller.createdFeedView(controller.contentLayout)
                        }

                        TTAdConstant.IMAGE_MODE_SMALL_IMG -> {
                            // This branch uses the fixed item_feed_ttapi layout. The binder names
                            // logo_layout, but this branch never looks it up.
                            val holder = FeedAdController.SmallImageHolder()
                            val itemView = LayoutInflater.from(controller.context).inflate(
                                R.layout.item_feed_ttapi, controller.contentLayout, false
                            ).apply {
                                holder.titleText = findViewById(R.id.ad_title)
                                holder.sourceText = findViewById(R.id.ad_source)
                                holder.descText = findViewById(R.id.ad_desc)
                                // ad_image is stored as cornerImage and registered as the binder's
                                // main image, so the first image URL below loads into the same
                                // view the binder knows.
                                holder.cornerImage = findViewById(R.id.ad_image)
                                holder.iconImage = findViewById(R.id.ad_icon)
                                holder.badge = findViewById(R.id.ad_adlogo)
                                holder.ctaButton = findViewById(R.id.ad_creative_button)

                                holder.adTag = findViewById(R.id.ad_tag1)
                                holder.infoText1 = findViewById(R.id.ad_tv1)
                                holder.infoText2 = findViewById(R.id.ad_tv2)
                                holder.infoText3 = findViewById(R.id.ad_tv3)
                                holder.infoText4 = findViewById(R.id.ad_tv4)
                                holder.infoText5 = findViewById(R.id.ad_tv5)
                                holder.infoText6 = findViewById(R.id.ad_tv6)
                                holder.infoText7 = findViewById(R.id.ad_tv7)

                                holder.binder = MediationViewBinder.Builder(R.layout.item_feed_ttapi)
                                    .titleId(R.id.ad_title)
                                    .sourceId(R.id.ad_source)
                                    .descriptionTextId(R.id.ad_desc)
                                    .mainImageId(R.id.ad_image)
                                    .logoLayoutId(R.id.logo_layout)
                                    .callToActionId(R.id.ad_creative_button)
                                    .iconImageId(R.id.ad_icon)
                                    .build()
                                controller.bindAdView(this, holder)
                            }

                            // The emptiness test is the same as in the large-image branch. Only
                            // the first image is used, and it goes into cornerImage.
                            val noImage = controller.feedAd?.imageList == null || controller.feedAd?.imageList!=null&&controller.feedAd?.imageList!!.isEmpty()
                            if (!noImage) {
                                val url = controller.feedAd?.imageList?.get(0)?.imageUrl
                                if (url != null) {
                                    controller.context.loadImage(url, holder.cornerImage)
                                }
                            }
                            itemView
                        }

                        TTAdConstant.IMAGE_MODE_VERTICAL_IMG -> {
                            // Vertical-image ads use the fixed logo-style layout. Their single
                            // image view is kept as logoImage and receives the first image URL
                            // below.
                            val holder = FeedAdController.LogoImageHolder()
                            val itemView = LayoutInflater.from(controller.context).inflate(
                                R.layout.ad_widget_style_mediation_logo, controller.contentLayout, false
                            ).apply {
                                holder.titleText = findViewById(R.id.ad_title)
                                holder.sourceText = findViewById(R.id.ad_source)
                                holder.descText = findViewById(R.id.ad_desc)
                                holder.logoImage = findViewById(R.id.ad_image)
                                holder.iconImage = findViewById(R.id.ad_icon)
                                holder.badge = findViewById(R.id.ad_adlogo)
                                holder.ctaButton = findViewById(R.id.ad_creative_button)

                                val logoLayout = findViewById<RelativeLayout>(R.id.logo_layout)
                                holder.adTag = findViewById(R.id.ad_tag1)
                                holder.infoText1 = findViewById(R.id.ad_tv1)
                                holder.infoText2 = findViewById(R.id.ad_tv2)
                                holder.infoText3 = findViewById(R.id.ad_tv3)
                                holder.infoText4 = findViewById(R.id.ad_tv4)
                                holder.infoText5 = findViewById(R.id.ad_tv5)
                                holder.infoText6 = findViewById(R.id.ad_tv6)
                                holder.infoText7 = findViewById(R.id.ad_tv7)

                                holder.binder = MediationViewBinder.Builder(R.layout.ad_widget_style_mediation_logo)
                                    .titleId(R.id.ad_title)
                                    .sourceId(R.id.ad_source)
                                    .descriptionTextId(R.id.ad_desc)
                                    .mainImageId(R.id.ad_image)
                                    .callToActionId(R.id.ad_creative_button)
                                    .logoLayoutId(R.id.logo_layout)
                                    .iconImageId(R.id.ad_icon)
                                    .build()
                                controller.bindAdView(this, holder)
                            }
                            val noImage = controller.feedAd?.imageList == null || controller.feedAd?.imageList!=null&&controller.feedAd?.imageList!!.isEmpty()
                            if (!noImage) {
                                val url = controller.feedAd?.imageList?.get(0)?.imageUrl
                                if (url != null) {
                                    controller.context.loadImage(url, holder.logoImage)
                                }
                            }
                            itemView
                        }

                        else -> {
                            // An unknown imageMode only logs and yields null, so the content
                            // layout keeps its previous views.
                            Log.i(controller.logTag, "展示样式错误")
                            null
                        }
                    }
                    contentView?.apply {
                        // The inflated params are replaced with MATCH_PARENT in both directions,
                        // so the ad fills contentLayout whatever size the layout root declared.
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        // The old children are cleared before adding, so repeated loads leave only
                        // the newest ad in the content layout.
                        controller.contentLayout.removeAllViews()
                        controller.contentLayout.addView(this)
                    }
                }
            }
        }
    }
}
