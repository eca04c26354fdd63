package com.game.acceleration.ui.fl

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.drakeet.multitype.ItemViewBinder
import com.game.acceleration.R
import com.game.acceleration.bean.ActivityBean

/**
 * The title row of one activity group in the promotions list; it shows the group's column name.
 */
class HotActivityTitleProvider(var fragment: Fragment) :
    ItemViewBinder<ActivityBean.ActivityListBean, BaseViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseViewHolder {
        val view = inflater.inflate(R.layout.item_fl_title, parent, false)
        return BaseViewHolder(view)
    }

    override fun onBindViewHolder(helper: BaseViewHolder, item: ActivityBean.ActivityListBean) {
        helper.setText(R.id.hotTitle, item.columnName)
    }
}
