/*
 * Binds technique entries into adapter_techniques rows, showing title and content, and replaces
 * every third position with a feed ad slot. Each row gets a top margin, and only the last row also
 * gets a bottom margin, so rows are spaced evenly without doubled gaps.
 */
package com.evriza.more.adapter

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import app.common.DensityUtils
import ad.feed.view.FeedAdController
import com.evriza.more.R
import com.evriza.more.bean.TechniqueBean
import com.evriza.more.databinding.AdapterTechniquesBinding
import com.evriza.more.ui.MainActivity
import com.svkj.basemvvm.adapter.BaseRecycleAdapter
import java.util.ArrayList

class TechniquesAdapter(
    context: Context,
    itemList: ArrayList<TechniqueBean.Item>
) :
    BaseRecycleAdapter(context, itemList) {
    /**
     * Pixel values from 10dp and 12dp, set once in init and reused on every bind.
     */
    var sideMargin: Int
    var rowMargin: Int
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.adapter_techniques
    }

    override fun bindItem(viewDataBinding: ViewDataBinding, item: Any, position: Int) {
        val binding = viewDataBinding as AdapterTechniquesBinding
        val itemValue = item as TechniqueBean.Item
        // every third item hosts a feed ad instead of a technique
        if (position % 3 == 2) {
            binding.rootLayout.visibility = View.GONE
            binding.containerView.visibility = View.VISIBLE
            val params = binding.containerView.layoutParams as FrameLayout.LayoutParams
            // With 5 items only position 4 takes the 12dp bottom margin, and positions 0 to 3 get
            // 0, which also clears a margin left from a binding last used for the final row.
            if (position == itemCount - 1) {
                params.bottomMargin = rowMargin
            } else {
                params.bottomMargin = 0
            }
            params.topMargin = rowMargin
            params.rightMargin = sideMargin
            params.leftMargin = sideMargin
            // Ad rows drop this item's title and content and need a MainActivity context for the
            // cast.
            FeedAdController(context as MainActivity).loadFeedAd(binding.containerView, 3)
        } else {
            binding.rootLayout.visibility = View.VISIBLE
            binding.containerView.visibility = View.GONE
            val params = binding.rootLayout.layoutParams as FrameLayout.LayoutParams
            if (position == itemCount - 1) {
                params.bottomMargin = rowMargin
            } else {
                params.bottomMargin = 0
            }
            params.topMargin = rowMargin
            params.rightMargin = sideMargin
            params.leftMargin = sideMargin
            binding.tvTitle.text = itemValue.title
            binding.tvContent.text = itemValue.content
        }
    }

    init {
        sideMargin = DensityUtils.dp2px(context, 10f)
        rowMargin = DensityUtils.dp2px(context, 12f)
    }
}
