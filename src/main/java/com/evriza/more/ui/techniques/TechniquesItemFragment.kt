/*
 * Shows one list of technique entries. The "position" argument picks which asset JSON is parsed.
 * The parsed entries are copied into items, with an empty Item inserted after every odd index, and
 * then handed to TechniquesAdapter in a vertical RecyclerView.
 */
package com.evriza.more.ui.techniques

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.evriza.more.BR
import com.evriza.more.R
import com.evriza.more.adapter.TechniquesAdapter
import com.evriza.more.bean.TechniqueBean
import com.evriza.more.databinding.FragmentTechniquesItemBinding
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmFragment
import app.common.DensityUtils

class TechniquesItemFragment : MvvmFragment<FragmentTechniquesItemBinding, TechniquesItemViewModel>() {
    var position = 0
    override fun initView(view: View) {
        // initData reads position to choose the asset file, so initView must have run first;
        // otherwise position stays 0 and techniques.json is loaded.
        position = requireArguments().getInt("position")
    }

    override fun getViewModelVariableId(): Int {
        return BR.techniquesItemViewModel
    }

    override fun createViewModel(): BaseViewModel {
        return provideViewModel(TechniquesItemViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_techniques_item
    }

    var techniqueBean: TechniqueBean? = null
    val items = ArrayList<TechniqueBean.Item>()

    override fun initData() {
        val jsonString =
            if (position == 1)
                DensityUtils.readAssetText("techniques_1.json")
            else
                DensityUtils.readAssetText("techniques.json")
        // An empty asset string leaves techniqueBean unset, so items stays empty and the adapter
        // gets an empty list.
        if (jsonString.isNotEmpty()) {
            techniqueBean = DensityUtils.fromJson(jsonString, TechniqueBean::class.java)
        }

        items.clear()
        techniqueBean?.list?.let { techniqueItems ->
            if (techniqueItems.isNotEmpty()) {
                val size = techniqueItems.size
                for (i in 0 until size) {
                    items.add(techniqueItems[i])
                    // An empty Item follows each odd index: five entries A to E become A, B,
                    // blank, C, D, blank, E.
                    if (i % 2 != 0) {
                        items.add(TechniqueBean.Item())
                    }
                }
            }
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = TechniquesAdapter(requireContext(), items)
    }
}
