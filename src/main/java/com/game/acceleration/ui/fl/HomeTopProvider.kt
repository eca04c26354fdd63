/*
 * Binds the home header row of a multitype list, which holds a search entry and an auto-scrolling
 * ad banner. onBindViewHolder stores the holder in helper and then calls updateBanner.
 * updateBanner finds the banner views through that stored holder, so it does nothing until a bind
 * has happened. The banner pages are drawn by HomeAdChildProvider, and tapping one goes through
 * goDetail to the in-app web destination with the ad's link.
 */
package com.game.acceleration.ui.fl

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvirio.common.helper.ActivityHelper
import com.jalvirio.common.model.NavAttr
import com.jalvirio.common.utils.NavigationUtils
import com.drakeet.multitype.ItemViewBinder
import com.game.acceleration.R
import com.game.acceleration.bean.ColumnBody
import com.game.acceleration.ui.search.WYSearchActivity
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.utils.BannerUtils
import com.zhpan.indicator.IndicatorView

/**
 * 首页Top
 */
class HomeTopProvider(var fragment: Fragment) :
    ItemViewBinder<ColumnBody, BaseViewHolder>() {
    /**
     * Captured once at construction from the fragment's activity and may be null; goDetail skips
     * navigation when it is.
     */
    var context: Context? = fragment.activity
    /**
     * Holder from the most recent bind; updateBanner reads the banner and indicator views from it
     * and is a no-op while it is null.
     */
    var helper: BaseViewHolder? = null
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseViewHolder {
        val view = inflater.inflate(R.layout.item_home_top, parent, false)
        return BaseViewHolder(view)
    }

    override fun onBindViewHolder(helper: BaseViewHolder, listBean: ColumnBody) {

        this.helper = helper

        updateBanner(listBean)

        val topLayout: ConstraintLayout? = helper.getView(R.id.topLayout)
        topLayout?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {

                //进入搜素
                val searhIntent = Intent(fragment.requireActivity(), WYSearchActivity::class.java)
                ActivityHelper.startActivity(fragment.requireActivity(), searhIntent)
            }
        })

        val ed_search: View? = helper.getView(R.id.ed_search)
        ed_search?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val intent = Intent(context, WYSearchActivity::class.java)
                ActivityHelper.startActivity(fragment.requireActivity(), intent)
            }
        })


    }

    fun updateBanner(listBean: ColumnBody? = null) {

        val viewPager: BannerViewPager<ColumnBody.AdListBean>? =
            helper?.getView(R.id.viewpager) as BannerViewPager<ColumnBody.AdListBean>?

        val indicator: IndicatorView? = helper?.getView(R.id.indicator) as IndicatorView?

        var mutableList = listBean?.adList

        // Stops the current auto-scroll before reconfiguring, so a rebind with new data doesn't
        // keep the old loop running; with a null adList the banner simply stays stopped.
        viewPager?.stopLoop()

        mutableList?.let {

            viewPager?.apply {
                setLifecycleRegistry(fragment.lifecycle)
                setAdapter(HomeAdChildProvider(fragment, mutableList))
                setIndicatorSlideMode(2)
                setIndicatorSliderGap(BannerUtils.dp2px(6f))
                setIndicatorView(indicator)
                setIndicatorVisibility(View.VISIBLE)
                setIndicatorGravity(0)
                setIndicatorSliderColor(
                    ContextCompat.getColor(fragment.requireContext(),R.color.color_52C2C2C2),
                    ContextCompat.getColor(fragment.requireContext(),R.color.color_C2C2C2)
                )
                setIndicatorSliderRadius(
                    resources.getDimensionPixelOffset(R.dimen.dp_3),
                    resources.getDimensionPixelOffset(R.dimen.dp_3)
                )
                setOnPageClickListener(object : BannerViewPager.OnPageClickListener {
                    override fun onPageClick(clickedView: View, position: Int) {
                        // it is the adList captured for this update, so the clicked position
                        // indexes the same list the pages were built from.
                        goDetail(it[position])
                    }
                })
                setInterval(5000)
            }
            // create is called last so it receives the list after every option above has been
            // applied to the banner.
            viewPager?.setScrollDuration(1000)?.create(mutableList)
        }

    }

     private fun goDetail(item: ColumnBody.AdListBean) {
        // Ads with a null or empty link are not navigation targets.
        if (TextUtils.isEmpty(item.link)) { //空直接返回
            return
        }
        val bundle = Bundle()
        // The link travels under the "url" key to the navigation_myweb destination of the
        // mobile_navigation graph.
        bundle.putString("url", item.link)
        val attr = NavAttr.Builder()
            .graphRes(R.navigation.mobile_navigation)
            .navId(R.id.navigation_myweb)
            .build()
        attr.bundle = bundle
        context?.let { NavigationUtils.toNavigation(it, attr) }
    }
}
