/*
 * Binds one activity card in a multitype list: the cover image, a status badge chosen from
 * activityStatus, a tap that opens the activity's jumpUrl in the in-app web destination, and
 * vertical spacing. The fragment's activity, captured once as context, supplies resources and the
 * navigation start. Where it is null, colors, margins and navigation are skipped.
 */
package com.game.acceleration.ui.fl

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvirio.common.model.NavAttr
import com.jalvirio.common.utils.GlideHelper
import com.jalvirio.common.utils.NavigationUtils
import com.jalvirio.common.widget.YLCircleImageView
import com.drakeet.multitype.ItemViewBinder
import com.game.acceleration.R
import com.game.acceleration.bean.ActivityItemBean

class HotActivityProvider(var fragment: Fragment) :
    ItemViewBinder<ActivityItemBean, BaseViewHolder>() {
    var context: Context? = fragment.activity

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseViewHolder {
        val view = inflater.inflate(R.layout.fragment_activity_item, parent, false)
        return BaseViewHolder(view)
    }

    override fun onBindViewHolder(helper: BaseViewHolder, item: ActivityItemBean) {
        val rootView = helper.getView<ConstraintLayout>(R.id.rootView)
        val actImg = helper.getView<YLCircleImageView>(R.id.actImg)
        val tipLayout = helper.getView<LinearLayout>(R.id.tipLayout)
        val stateTxt = helper.getView<TextView>(R.id.stateTxt)
        // root and rootView look up the same id, so the click listener and the layout params below
        // land on one view.
        val root = helper.getView<View>(R.id.rootView)

        //加载圆角图片
        GlideHelper.loadRoundImage(
            context,
            item.coverImg,
            actImg,
            10,
            R.drawable.bg_shape_gray_corner
        )

        // Status 0, 1 and 2 each set text, badge background and text color; any other value sets
        // nothing, so a recycled holder keeps the previous card's badge.
        when (item.activityStatus) {
            0 -> {
                stateTxt.text = "火热进行中"
                tipLayout.setBackgroundResource(R.drawable.bg_shape_pink_corner)
                context?.resources?.let {
                    stateTxt.setTextColor(it.getColor(R.color.white))
                }
            }
            1 -> {
                stateTxt.text = "敬请期待"
                tipLayout.setBackgroundResource(R.drawable.bg_shape_white_corner)
                context?.resources?.let {
                    stateTxt.setTextColor(it.getColor(R.color.color_F67B7C))
                }
            }
            2 -> {
                stateTxt.text = "活动结束 下次还有机会"
                tipLayout.setBackgroundResource(R.drawable.bg_shape_gray_corner)
                context?.resources?.let {
                    stateTxt.setTextColor(it.getColor(R.color.white))
                }
            }
        }

        rootView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                context?.let {
                    // This return leaves onClick itself, so an empty jumpUrl makes the tap do
                    // nothing.
                    if (TextUtils.isEmpty(item.jumpUrl)) { //空直接返回
                        return
                    }
                    val bundle = Bundle()
                    bundle.putString("url", item.jumpUrl)
                    val attr = NavAttr.Builder()
                        .graphRes(R.navigation.mobile_navigation)
                        .navId(R.id.navigation_myweb)
                        .build()
                    attr.bundle = bundle
                    NavigationUtils.toNavigation(it, attr)
                }
            }
        })


        // Fresh params on every bind replace whatever the view had, so margins from an earlier
        // item never carry over to a recycled card.
        val layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )

        // dp_15 converted to whole pixels; both margins fall back to 0 without a context.
        val topNum = context?.resources?.getDimension(R.dimen.dp_15)?.toInt() ?: 0
        val bottomNum = context?.resources?.getDimension(R.dimen.dp_15)?.toInt() ?: 0
        // Only an explicit false adds the top margin: a first card, or one whose isFirst is null,
        // sits flush at the top, while every later card is pushed down by dp_15.
        if (item.isFirst == false){
            layoutParams.topMargin = topNum
        }
        if (item.isLast == true){
            layoutParams.bottomMargin = bottomNum
        }

        root.layoutParams = layoutParams

    }

}
