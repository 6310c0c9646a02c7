/*
 * Renders home groups: even positions show a titled group whose entries are inflated into
 * llContent, and odd positions become feed ad slots. Each group's expand flag chooses between full
 * height and a 250dp preview with a prompt. Tapping the title bar reports the position to the
 * OnItemClickListener given at construction. The adapter only reads expand while binding, so a
 * changed flag shows only after that row is bound again.
 */
package com.evriza.more.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.ViewDataBinding
import app.common.DensityUtils
import ad.feed.view.FeedAdController
import com.evriza.more.MyApplication
import com.evriza.more.R
import com.evriza.more.bean.HomeBean
import com.evriza.more.databinding.AdapterHomeBinding
import com.evriza.more.ui.MainActivity
import com.svkj.basemvvm.adapter.BaseRecycleAdapter
import java.util.ArrayList

class HomeAdapter(
    context: Context,
    itemList: ArrayList<HomeBean.OutItm>,
    itemClickListener: com.evriza.more.adapter.HomeAdapter.OnItemClickListener
) :
    BaseRecycleAdapter(context, itemList) {
    var sideMargin: Int
    var rowMargin: Int
    /**
     * Exposed as a plain Java field, and it receives the position of a tapped group title.
     */
    @JvmField
    val listener: OnItemClickListener = itemClickListener
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.adapter_home
    }

    override fun bindItem(viewDataBinding: ViewDataBinding, item: Any, position: Int) {
        val binding = viewDataBinding as AdapterHomeBinding
        val itemValue = item as HomeBean.OutItm
        // even positions show a content group, odd positions host a feed ad
        if (position % 2 == 0) {
            binding.contentLayout.visibility = View.VISIBLE
            binding.containerView.visibility = View.GONE
            val params = binding.contentLayout.layoutParams as FrameLayout.LayoutParams
            params.bottomMargin = rowMargin
            params.rightMargin = sideMargin
            params.leftMargin = sideMargin
            binding.nameTxt.text = itemValue.name
            // An expanded group wraps its content and adds bottom padding of twice the side margin
            // (about 20dp). A collapsed group is cut to 250dp and shows tvPrompt.
            if (itemValue.expand) {
                binding.tvPrompt.visibility = View.GONE
                params.height = FrameLayout.LayoutParams.WRAP_CONTENT
                binding.contentLayout.setPadding(0, 0, 0, sideMargin * 2)
            } else {
                binding.tvPrompt.visibility = View.VISIBLE
                params.height = DensityUtils.dp2px(MyApplication.getInstance(), 250f)
                binding.contentLayout.setPadding(0, 0, 0, 0)
            }
            // The lambda captures the position at bind time, so the listener gets the index this
            // row had when it was last bound.
            binding.titleBar.setOnClickListener { listener.onItemClick(position) }
            // Clearing first stops entries from an earlier bind of this binding piling up before
            // the new ones are added.
            binding.llContent.removeAllViews()
            // Every group at an even position needs a non-null list, or the !! throws
            // NullPointerException; an empty list leaves llContent empty.
            for (i in itemValue.list!!.indices) {
                val entry = itemValue.list!![i]
                val view =
                    LayoutInflater.from(context).inflate(R.layout.layout_home, null)
                val titleView = view.findViewById<AppCompatTextView>(R.id.txt)!!
                val iconView = view.findViewById<AppCompatImageView>(R.id.img)!!
                val lineView = view.findViewById<View>(R.id.view_line)!!
                if (TextUtils.isEmpty(entry.title)) {
                    titleView.visibility = View.GONE
                    lineView.visibility = View.GONE
                } else {
                    titleView.visibility = View.VISIBLE
                    lineView.visibility = View.VISIBLE
                    // Numbering follows the entry's index, not the count of shown titles: if entry
                    // 0 has no title, entry 1 is labelled 2. followed by its title.
                    titleView.text = (i + 1).toString() + "." + entry.title
                }
                // An entry with an empty or null url hides its image instead of loading it.
                if (TextUtils.isEmpty(entry.url)) {
                    iconView.visibility = View.GONE
                } else {
                    iconView.visibility = View.VISIBLE
                    DensityUtils.loadImage(iconView, entry.url)
                }
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                binding.llContent.addView(view, layoutParams)
            }
        } else {
            binding.contentLayout.visibility = View.GONE
            binding.containerView.visibility = View.VISIBLE
            val params = binding.containerView.layoutParams as FrameLayout.LayoutParams
            params.bottomMargin = rowMargin
            params.rightMargin = sideMargin
            params.leftMargin = sideMargin
            // The cast needs a MainActivity context, and any other Context makes it throw.
            FeedAdController(context as MainActivity).loadFeedAd(binding.containerView, 1)
        }
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    init {
        sideMargin = DensityUtils.dp2px(context, 10f)
        rowMargin = DensityUtils.dp2px(context, 12f)
    }
}
