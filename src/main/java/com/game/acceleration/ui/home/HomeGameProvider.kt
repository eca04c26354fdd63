/*
 * Binds each GameListitemBean to a row in the home game list, showing its name, server type and a
 * rounded logo, with GameModel wiring the acceleration button. The row's delete icon follows the
 * bean's showDelete flag, so each rebind restores it. Long-pressing a row shows the icon unless
 * that game is being accelerated right now. The first time, it also opens a confirm dialog whose
 * confirm button removes the game through GameModel. Tapping the icon asks HomeFragment to delete
 * the row, then refreshes the fragment's adapter.
 */
package com.game.acceleration.ui.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvirio.common.bean.GameListitemBean
import com.jalvirio.common.utils.GlideHelper
import com.drakeet.multitype.ItemViewBinder
import com.game.acceleration.R
import com.game.acceleration.dialog.TipDialog
import com.game.acceleration.moudle.GameModel

class HomeGameProvider(var fragment: HomeFragment) :
    ItemViewBinder<GameListitemBean, BaseViewHolder>() {
    var context: FragmentActivity? = null

    init {
        // This is read once, when the binder is built. If the fragment is not attached yet it
        // stays null and is never read again, so the button setup below is skipped for every row.
        context = fragment.activity
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseViewHolder {
        val view = inflater.inflate(R.layout.lq_game_tab_mygame_item_2, parent, false)
        return BaseViewHolder(view)
    }

    override fun onBindViewHolder(helper: BaseViewHolder, game: GameListitemBean) {
        val img = helper.getView<ImageView>(R.id.img)
        val itme_name = helper.getView<TextView>(R.id.itme_name)
        val itme_type = helper.getView<TextView>(R.id.itme_type)
        val item_btn = helper.getView<TextView>(R.id.item_btn)
        val item = helper.getView<View>(R.id.item)
        val img_delete = helper.getView<View>(R.id.img_delete)

        itme_name.text = game.gname
        itme_type.text = game.serveCname
        GlideHelper.loadRoundImage(
            img.context, game.logoImg, img,
            10, R.drawable.bg_shape_gray_corner
        )
        if (context != null) {
            GameModel.initAddSpeed(game, context!!, item_btn, item)
        }

        // showDelete is a nullable Boolean, so null counts the same as false and hides the icon.
        if (game.showDelete == true) {
            img_delete.setVisibility(View.VISIBLE);
        } else {
            img_delete.setVisibility(View.GONE);
            item.setOnClickListener(null);
        }
        img_delete.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The position is read when the tap happens, not captured at bind time, so it
                // matches the row's current place in the adapter.
                fragment.deleteItem(helper.bindingAdapterPosition);
                img_delete.setVisibility(View.GONE);
                // The flag is cleared before the refresh, so the rebind that follows keeps the
                // icon hidden.
                game.showDelete = false;
                fragment.mAdapter?.notifyDataSetChanged();
            }
        })
        item.setOnLongClickListener(object : View.OnLongClickListener {
            override fun onLongClick(v: View?): Boolean {
                // 正在加速的游戏不允许删除
                if (GameModel.getNowSpeedGame() != null &&
                    GameModel.getNowSpeedGame()!!.isIs &&
                    GameModel.getNowSpeedGame()!!.gameListitemBean.gameId == game.gameId
                ) {
                    // Returning true consumes the long press and does nothing more, but only when
                    // the running accelerated game (isIs set) has this row's gameId.
                    return true;
                }
                fragment.closeImg(game);
                img_delete.setVisibility(View.VISIBLE);
                //第一次删除游戏提示
                if (GameModel.isFirstRemoveMyGame()) {
                    val dialog: TipDialog = TipDialog.newInstance("");
                    dialog.initview(
                        "确定删除该游戏/应用？\n删除后的游戏可在头部添加按钮中再次添加",
                        context?.getString(R.string.lq_dialog_btn_cancel),
                        object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                dialog.dismiss();
                            }
                        },
                        context?.getString(R.string.lq_dialog_btn_confirm),
                        object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                dialog.dismiss();
                                // Confirming removes the game through GameModel directly, not
                                // through fragment.deleteItem, and then redraws the whole list.
                                GameModel.removeMyGameList(game);
                                fragment?.mAdapter?.notifyDataSetChanged();
                            }
                        },
                        false,
                        null
                    );
                    dialog.show(fragment.getChildFragmentManager());
                }
                // Returning true marks the long press as handled.
                return true;
            }
        })
    }
}
