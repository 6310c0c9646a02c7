package com.evriza.more.ui.techniques

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.evriza.more.R
import com.evriza.more.adapter.TechniquesAdapter
import com.evriza.more.bean.TechniqueBean
import com.evriza.more.databinding.FragmentTechniquesItemBinding
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmFragment
import g.a.a.a0.d_2

class TechniquesItemFragment : MvvmFragment() {
    var position = 0
    override fun initView(view: View) {
        position = requireArguments().getInt("position")
    }

    override fun getVariableId(): Int {
        return 3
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
                d_2.d0("techniques_1.json")
            else
                d_2.d0("techniques.json")
        if (jsonString.isNotEmpty()) {
            techniqueBean = d_2.M(jsonString, TechniqueBean::class.java)
        }

        items.clear()
        techniqueBean?.list?.let { techniqueItems ->
            if (techniqueItems.isNotEmpty()) {
                val size = techniqueItems.size
                for (i in 0 until size) {
                    items.add(techniqueItems[i])
                    if (i % 2 != 0) {
                        items.add(TechniqueBean.Item())
                    }
                }
            }
        }

        (binding as FragmentTechniquesItemBinding).recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        (binding as FragmentTechniquesItemBinding).recyclerView.adapter = TechniquesAdapter(requireContext(), items)
    }
}
