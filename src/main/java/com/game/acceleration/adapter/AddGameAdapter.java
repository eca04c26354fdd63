/*
 * Shows a list of games where each row can be checked or unchecked, with the check state stored on
 * each GameListitemBean itself. Each row shows the game name, its service name, a rounded logo and
 * a check icon that matches the bean's flag. Tapping a row flips that flag on the bean in the list
 * the caller passed in, redraws the icon in place, and then calls Onchange.load. The caller can
 * read the current selection back from its own list.
 */
package com.game.acceleration.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvirio.common.bean.GameListitemBean;
import com.jalvirio.common.utils.GlideHelper;
import com.game.acceleration.R;

import java.util.List;

public class AddGameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Kept by reference, so the check flags changed here are seen by the caller, and the caller's
     * later changes to the list are seen here.
     */
    private List<GameListitemBean> gamelist;
    private FragmentActivity mactivity;
    private Onchange monchange;


    public AddGameAdapter(List<GameListitemBean> list, FragmentActivity ctx,Onchange chang) {
        gamelist = list;
        mactivity = ctx;
        monchange = chang;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // 获取 RecyclerView 单项布局
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.lq_game_addmygame_item, viewGroup, false);
        // 返回视图控制器
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // 获取当前视图控制器
        final ViewHolder mholder = ((ViewHolder) viewHolder);
        // 设置项目名
        final GameListitemBean game = gamelist.get(i);
        mholder.itmeName.setText(game.getGname());
        // 设置命名
        mholder.itmeType.setText(game.getServeCname());
        GlideHelper.loadRoundImage(mactivity, game.getLogoImg(), mholder.img,10,R.drawable.bg_shape_gray_corner);
        // The icon is set in both branches on every bind because holders are reused; without the
        // else, a recycled row would keep the previous game's checked icon.
        if(game.isIscheck()){
            mholder.imgCheck.setBackgroundResource(R.mipmap.wy_check_true);
        }else{
            mholder.imgCheck.setBackgroundResource(R.mipmap.wy_check_false);
        }
        // 点击切换选中状态
        mholder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is replaced on every bind, so it always toggles the game currently
                // bound to this holder, which it captures as a final local.
                game.setIscheck(!game.isIscheck());
                if(game.isIscheck()){
                    mholder.imgCheck.setBackgroundResource(R.mipmap.wy_check_true);
                }else{
                    mholder.imgCheck.setBackgroundResource(R.mipmap.wy_check_false);
                }
                // This runs after the icon has been updated; a null Onchange passed to the
                // constructor would make every tap throw NullPointerException here.
                monchange.load();
            }
        });

    }

    // 获取当前页面数量
    @Override
    public int getItemCount() {
        return gamelist.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {


        ImageView img;
        TextView itmeName;
        TextView itmeType;
        ImageView imgCheck;
        RelativeLayout listItem;

        ViewHolder(View view) {
            super(view);
            img = (ImageView) view.findViewById(R.id.img);
            itmeName = (TextView) view.findViewById(R.id.itme_name);
            itmeType = (TextView) view.findViewById(R.id.itme_type);
            imgCheck = (ImageView) view.findViewById(R.id.img_check);
            listItem = (RelativeLayout) view.findViewById(R.id.list_item);
        }
    }

    /**
     * Takes no arguments, so the receiver has to scan the list's check flags to find out what
     * changed.
     */
    public interface Onchange{
        void load();
    }
}
