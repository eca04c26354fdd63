/*
 * Shows game entries as RecyclerView rows, using the same row layout and holder fields as the
 * recommended-tab child adapter. onCreateViewHolder inflates a row, and the holder binds its views
 * through ButterKnife. onBindViewHolder writes the name and server label, loads the circular logo
 * with Picasso, and then passes the button, the row root and this adapter to
 * GameModel.initAddSpeed. The entry list is stored as given, so the row count follows whatever the
 * caller puts in it.
 */
package com.game.acceleration.WyGame;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.game.acceleration.R;
import com.game.acceleration.WyBean.GameListitemBean;
import com.game.acceleration.WyUtil.CircleIcon;
import com.game.acceleration.impl.OnItemClickListener;
import com.game.acceleration.moudle.GameModel;
import com.squareup.picasso.Picasso;

import java.util.List;

public class TabWfGameChildAdapter extends RecyclerView.Adapter<TabWfGameChildAdapter.ViewHolder>{
    private List<GameListitemBean> mBookList;
    private final FragmentActivity mcontext;
    private final int fposition;

    private OnItemClickListener onItemClickListener;
    public TabWfGameChildAdapter(int parentposition, FragmentActivity context, List<GameListitemBean> bookList,OnItemClickListener onItemClickListener) {
        this.mcontext=context;
        this.fposition=parentposition;
        this.mBookList=bookList;
        this.onItemClickListener=onItemClickListener;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row. The parent is still passed
        // so the row's XML layout params are honoured.
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.lq_game_tab_tjgame_childitem,parent,false);
        ViewHolder bookViewHolder=new ViewHolder(view);
        return bookViewHolder;
    }
    @Override
    public void onBindViewHolder(final @NonNull ViewHolder holder, int position) {
        // RecyclerView supplies only positions below getItemCount(), so this lookup stays within
        // the list.
        final GameListitemBean bookItemBean=mBookList.get(position);
        holder.idBookName.setText(bookItemBean.getGname());
        holder.itmeType.setText(bookItemBean.getServeCname());
        // fit() scales the bitmap to the ImageView's measured bounds before CircleIcon reshapes
        // it. The lq_zw mipmap is shown when the load fails.
        Picasso.with(mcontext).load(bookItemBean.getLogoImg()).fit().transform(new
                CircleIcon(mcontext)).error(R.mipmap.lq_zw).into(holder.idBookImage);
        // Runs after the logo request is queued. The button and the row's behaviour are left to
        // GameModel.initAddSpeed, which also gets this adapter and the host activity.
        GameModel.initAddSpeed(bookItemBean,mcontext,holder.itemBtn,this,holder.item);
    }
    @Override
    public int getItemCount() {
        // Read live from the held list, so the caller only has to change it and notify.
        return mBookList.size();
    }
    /**
     * Field names must match those assigned and cleared by this holder's ViewBinding class.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R. id. id_book_image)
        ImageView idBookImage;
        @BindView(R.id.id_book_name)
        TextView idBookName;
        @BindView(R.id.itme_type)
        TextView itmeType;
        @BindView(R.id.item_btn)
        TextView itemBtn;

        @BindView(R.id.item)
        View item;
        ViewHolder(View view) {
            super(view);
            // After this call every annotated field refers to a view inside this row.
            ButterKnife.bind(this, view);
        }
    }
}
