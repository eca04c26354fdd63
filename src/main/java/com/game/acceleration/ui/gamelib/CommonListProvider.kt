/*
 * Binds each GameListitemBean to a common_list_item row for the MultiTypeAdapter in
 * CommonListFragment. Each row shows the game name, the server name, a rounded logo and an
 * acceleration button set up by GameModel.initAddSpeed. The row flagged isLast gets a dp_10 bottom
 * margin. Other rows get back the margin first seen on their view, because rows are recycled.
 */
package com.game.acceleration.ui.gamelib

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvirio.common.bean.GameListitemBean
import com.jalvirio.common.utils.GlideHelper
import com.drakeet.multitype.ItemViewBinder
import com.game.acceleration.R
import com.game.acceleration.moudle.GameModel

class CommonListProvider(var fragment: Fragment) :
    ItemViewBinder<GameListitemBean, BaseViewHolder>() {

    /**
     * Taken once at construction from the fragment's activity. onBindViewHolder casts it to
     * FragmentActivity, so the provider must be created while the fragment is attached.
     */
    var context: Context? = fragment.activity

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder {
        val view = inflater.inflate(R.layout.common_list_item, parent, false)
        return BaseViewHolder(view)
    }

    override fun onBindViewHolder(helper: BaseViewHolder, item: GameListitemBean) {
        val img = helper.getView<ImageView>(R.id.img)
        val itemname = helper.getView<TextView>(R.id.itme_name)
        val itemtype = helper.getView<TextView>(R.id.itme_type)
        val btn = helper.getView<TextView>(R.id.item_btn)
        val view = helper.getView<RelativeLayout>(R.id.item)

        itemname.text = item.gname
        itemtype.text = item.serveCname
        // Uses a corner radius of 10, with the gray rounded shape as placeholder.
        GlideHelper.loadRoundImage(
            context,
            item.logoImg,
            img,
            10,
            R.drawable.bg_shape_gray_corner
        )

        GameModel.initAddSpeed(item, context as FragmentActivity, btn, view)

        val params = view.layoutParams
        val layoutParams = params as RecyclerView.LayoutParams
        val dp_10 = context?.resources?.getDimension(R.dimen.dp_10)?.toInt() ?: 0
        // The margin seen on a view's first bind is cached in its tag under R.id.item. This lets a
        // recycled row that once held the last item return to its layout margin.
        val baseMargin = view.getTag(R.id.item) as? Int
            ?: layoutParams.bottomMargin.also { view.setTag(R.id.item, it) }
        // layoutParams are reassigned only when the margin actually changes, which avoids needless
        // relayout on every bind.
        if (item.isLast) {
            layoutParams.bottomMargin = dp_10
            view.layoutParams = layoutParams
        } else if (layoutParams.bottomMargin != baseMargin) {
            layoutParams.bottomMargin = baseMargin
            view.layoutParams = layoutParams
        }


    }


}
