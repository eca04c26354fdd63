/*
 * Adapter for the home ad banner: each page inflates item_banner_child and loads one ad's img into
 * the newImg view through GlideHelper, using the fragment's context.
 */
package com.game.acceleration.ui.fl

import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.jalvirio.common.utils.GlideHelper
import com.game.acceleration.R
import com.game.acceleration.bean.ColumnBody
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class HomeAdChildProvider(
    var fragment: Fragment,
    var list: List<ColumnBody.AdListBean>? = null
) : BaseBannerAdapter<ColumnBody.AdListBean>() {

    override fun bindData(
        holder: BaseViewHolder<ColumnBody.AdListBean>?,
        data: ColumnBody.AdListBean?,
        position: Int,
        pageSize: Int
    ) {

        val gameNameTxt = holder?.findViewById<TextView>(R.id.gameNameTxt)
        val newImg = holder?.findViewById<ImageView>(R.id.newImg)
        val gameDescTxt = holder?.findViewById<TextView>(R.id.gameDescTxt)

        // The ad is read by position from the constructor list, not from data, so that list must
        // match the one the banner was created with; a null list leaves the page unbound.
        var bean = list?.get(position)
        bean?.run {
            //加载圆角图片
            GlideHelper.loadRoundImage(
                fragment.requireContext(),
                img,
                newImg,
                0,
                R.drawable.bg_shape_gray_corner
            )
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_banner_child
    }
}
