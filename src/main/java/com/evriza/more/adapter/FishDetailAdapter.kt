/*
 * Binds fish items into adapter_fish rows and turns every third position into a feed ad slot.
 * bindItem picks the row kind from the position alone, switches which of the two views is visible
 * and applies the margins set once in init.
 */
package com.evriza.more.adapter

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import app.common.DensityUtils
import ad.feed.view.FeedAdController
import com.evriza.more.R
import com.evriza.more.bean.FishBean
import com.evriza.more.databinding.AdapterFishBinding
import com.evriza.more.ui.MainActivity
import com.svkj.basemvvm.adapter.BaseRecycleAdapter
import java.util.ArrayList

class FishDetailAdapter(
    context: Context,
    itemList: ArrayList<FishBean.Item>
) :
    BaseRecycleAdapter(context, itemList) {
    /**
     * Left and right margin in pixels, from 10dp through dp2px in the init block.
     */
    var sideMargin: Int
    /**
     * Bottom margin in pixels below each row, from 12dp.
     */
    var rowMargin: Int
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.adapter_fish
    }

    override fun bindItem(viewDataBinding: ViewDataBinding, item: Any, position: Int) {
        val binding = viewDataBinding as AdapterFishBinding
        val itemValue = item as FishBean.Item
        // every third item hosts a feed ad instead of fish details
        if (position % 3 == 2) {
            // Positions 2, 5 and 8 take this branch, while 0, 1, 3 and 4 show fish details.
            binding.containerView.visibility = View.VISIBLE
            binding.rootLayout.visibility = View.GONE
            // Margins and both visibilities are written on every bind, so a binding last used for
            // the other row kind still ends with the same spacing.
            val params = binding.containerView.layoutParams as FrameLayout.LayoutParams
            params.bottomMargin = rowMargin
            params.rightMargin = sideMargin
            params.leftMargin = sideMargin
            // The cast throws ClassCastException unless the adapter was built with a MainActivity
            // context, and this row shows none of its item's data.
            FeedAdController(context as MainActivity).loadFeedAd(binding.containerView, 2)
        } else {
            binding.containerView.visibility = View.GONE
            binding.rootLayout.visibility = View.VISIBLE
            val params = binding.rootLayout.layoutParams as FrameLayout.LayoutParams
            params.bottomMargin = rowMargin
            params.rightMargin = sideMargin
            params.leftMargin = sideMargin
            DensityUtils.loadImage(binding.iconView, itemValue.url)
            binding.nameTxt.text = itemValue.fishName
            binding.desTxt.text = itemValue.introduction
        }
    }

    init {
        sideMargin = DensityUtils.dp2px(context, 10f)
        rowMargin = DensityUtils.dp2px(context, 12f)
    }
}
