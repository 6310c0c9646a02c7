/*
 * Serves ViewPager2 pages from a SparseArray of prebuilt fragments, so its keys must run from 0 to
 * size minus one for every page position to find one.
 */
package com.evriza.more.adapter

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class MyPagerAdapter(fragment: Fragment, val fragments: SparseArray<Fragment>) :
    FragmentStateAdapter(
        fragment
    ) {

    override fun getItemCount(): Int {
        return fragments.size()
    }

    override fun createFragment(position: Int): Fragment {
        return fragments.get(position)
    }
}
