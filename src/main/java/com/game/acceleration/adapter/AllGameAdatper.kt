/*
 * Shows one row per game category: each row has a title and a nested four-column grid of that
 * category's games, filled by AllGameChildAdapter. onCreateViewHolder inflates a row, and
 * onBindViewHolder sets the title, the grid manager, the child adapter and the vertical margins.
 * The bind steps reset every per-row setting, so a recycled row never keeps another category's
 * state. getItemView separately inflates a single game cell from a GameListitemBean and wires its
 * button through GameModel.
 */
package com.game.acceleration.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jalvirio.common.bean.GameListitemBean
import com.jalvirio.common.utils.GlideHelper
import com.game.acceleration.R
import com.game.acceleration.bean.GameListBean
import com.game.acceleration.moudle.GameModel
import com.game.acceleration.widget.MyRecyclerView

class AllGameAdatper(private val mGameList: List<GameListBean>, private val mactivity: FragmentActivity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>()  {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.lq_game_tab_all_item, parent, false)
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(mholder: RecyclerView.ViewHolder, position: Int) {
        val bean = mGameList.get(position)
        // The cast holds because onCreateViewHolder only ever creates ItemViewHolder.
        val holder = mholder as ItemViewHolder
        holder.idBookName.text = bean.columnName
        holder.wyRightImg.visibility = View.GONE
        // Each bind attaches a new four-column manager to the nested list.
        var grindViewManager = GridLayoutManager(mactivity,4) //布局方式（每行显示4个）
        holder.rl.layoutManager = grindViewManager
        holder.rl.isFocusableInTouchMode = false //在touch模式下不需要聚焦
        // The child adapter is assigned when the row has games and cleared otherwise.
        if (bean.chlGameList.size!=0){
            // The child adapter gets this row's position and its games.
            val  adapter =  AllGameChildAdapter(position,mactivity,bean.chlGameList)
            holder.rl.adapter = adapter
        }else{
            // Clearing is needed on recycled rows; otherwise an empty category would still show
            // the previous row's games.
            holder.rl.adapter = null
        }
        // The cast requires the nested list's parent in lq_game_tab_all_item to be a LinearLayout.
        var  params  =   holder.rl.layoutParams as LinearLayout.LayoutParams
        var margin = mactivity.resources.getDimension(R.dimen.dp_10).toInt()
        // Both margins are set in each branch because recycled params keep old values. For
        // example, the last row gets a dp_10 bottom margin and a top margin of 0, and every other
        // row gets the reverse.
        if (bean.isLast){
            params.bottomMargin = margin
            params.topMargin = 0
        }else{
            params.topMargin = margin
            params.bottomMargin = 0
        }
        // Assigning the params back makes the view apply the new margins.
        holder.rl.layoutParams =  params
    }



    override fun getItemCount(): Int {
        return mGameList.size
    }

    //  对于每一个view我们需要一个ViewHolder来缓存view的内容
    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var idBookName: TextView = view.findViewById(R.id.id_book_name)
        var wyRightImg: ImageView = view.findViewById(R.id.wy_right_img)
        var rl: MyRecyclerView = view.findViewById(R.id.rl)

    }

    /**
     * The cell is inflated with no parent, so the root's XML layout params are not applied. The
     * logo loads with corner radius 10 and a gray placeholder, and GameModel.initAddSpeed receives
     * the cell's button and item view.
     */
    fun getItemView(book: GameListitemBean): View {
        val itemLayout: View =
            mactivity.getLayoutInflater().inflate(R.layout.lq_game_tab_tjgame_childitem, null)
        val bookImage: ImageView? = itemLayout.findViewById(R.id.id_book_image)
        val bookName: TextView = itemLayout.findViewById(R.id.id_book_name)
        val typeText: TextView = itemLayout.findViewById(R.id.itme_type)
        val itemBtn: TextView = itemLayout.findViewById(R.id.item_btn)
        val itemView: View = itemLayout.findViewById(R.id.item)
        bookName.text = book.gname
        typeText.text = book.serveCname
        GlideHelper.loadRoundImage(mactivity,
            book.logoImg,bookImage,10, R.drawable.bg_shape_gray_corner
        )
        GameModel.initAddSpeed(book, mactivity, itemBtn, itemView)
        return itemLayout
    }
}
