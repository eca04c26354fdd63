/*
 * Binds a list of games to rows that show the name, the service name, a rounded logo and an action
 * button. The button and row behaviour come from GameModel.initAddSpeed, which gets the bean, the
 * activity and both views on each bind. The adapter keeps the caller's list by reference and reads
 * its size live.
 */
package com.game.acceleration.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvirio.common.bean.GameListitemBean;
import com.jalvirio.common.utils.GlideHelper;
import com.game.acceleration.R;
import com.game.acceleration.moudle.GameModel;

import java.util.List;

public class AllGameChildAdapter  extends RecyclerView.Adapter<AllGameChildAdapter.ViewHolder> {
    private List<GameListitemBean> mBookList;
    private final FragmentActivity mcontext;
    private final int fposition ;

    public AllGameChildAdapter(int position, FragmentActivity context, List<GameListitemBean> bookList) {
        mcontext = context;
        fposition = position;
        mBookList = bookList;
    }


    // 创建视图
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        // 绑定单项布局文件
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.lq_game_tab_tjgame_childitem, viewGroup, false);
        // 创建视图控制器
        ViewHolder viewholder = new ViewHolder(v);
        return viewholder;
    }


    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // i is only valid while the list's size matches what RecyclerView was last told; changing
        // the list without a notify call can make this get throw IndexOutOfBoundsException.
        GameListitemBean recommendBean = mBookList.get(i);


        viewHolder.idBookName.setText(recommendBean.getGname());
        viewHolder.itmeType.setText(recommendBean.getServeCname());
        GlideHelper.loadRoundImage(mcontext,recommendBean.getLogoImg(),viewHolder.idBookImage,10, R.drawable.bg_shape_gray_corner);
        // Called on every bind so that a recycled row's button and item view are wired to the game
        // now shown, not to the game shown before.
        GameModel.initAddSpeed(recommendBean,mcontext,viewHolder.itemBtn,viewHolder.item);
    }

    // 数据内容数量
    @Override
    public int getItemCount() {
        // Reads the live list size, so games the caller adds appear after a notify call on this
        // adapter.
        return mBookList.size();
    }

    // 视图控制类
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView idBookImage;
        TextView idBookName;
        TextView itmeType;
        TextView itemBtn;
        View item;


        ViewHolder(View view) {
            super(view);
            idBookImage = (ImageView) view.findViewById(R.id.id_book_image);
            idBookName = (TextView) view.findViewById(R.id.id_book_name);
            itmeType = (TextView) view.findViewById(R.id.itme_type);
            itemBtn = (TextView) view.findViewById(R.id.item_btn);
            item = (View) view.findViewById(R.id.item);
            
        }
    }
}
