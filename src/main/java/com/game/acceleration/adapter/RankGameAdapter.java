/*
 * Shows a ranked game list in which position 0 is a header layout and every later position is an
 * ordinary game row. The header binds the first game into its own row controls and also fills
 * three numbered slots with the first three games, looking each slot's views up by resource name.
 * Rows and the header's first game both go through GameModel.initAddSpeed with the held
 * FragmentActivity, which receives the button and row views. The list is stored as passed, so the
 * adapter must be notified after the caller changes it.
 */
package com.game.acceleration.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalvirio.common.bean.GameListitemBean;
import com.jalvirio.common.utils.GlideHelper;
import com.game.acceleration.R;
import com.game.acceleration.moudle.GameModel;

import java.util.List;

public class RankGameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * Index 0 feeds the header, both its main row and slot 1; rows show entries from index 1 on.
     */
    private List<GameListitemBean> mBookList;
    private FragmentActivity mcontext;
    private static final int TYPE_HEADER = 0;  //显示头部状态
    private static final int TYPE_ITEM = 1;  //显示正常状态

    public RankGameAdapter(List<GameListitemBean> BookList, FragmentActivity context) {
        mBookList = BookList;
        mcontext = context;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder holder = null;
        // Any viewType other than these two would leave holder null, but getItemViewType only ever
        // returns these two.
        if (viewType == TYPE_HEADER) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lq_game_tab_sortgamelist_toplayout, parent, false);
            holder = new ViewHoldertop(view);
        } else if (viewType == TYPE_ITEM) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lq_game_tab_mygame_item_2, parent, false);
            holder = new ViewHolderX(view);
        }
        return holder;
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder mholder, int position) {
        // ViewHolderX is the plain row; any other holder is taken to be the header.
        if(mholder instanceof ViewHolderX) {
            ViewHolderX holder = (ViewHolderX) mholder;
            // Row positions index the list directly, so the game at index 0 never appears as a
            // row, only in the header.
            final GameListitemBean book = mBookList.get(position);
            holder.itmeName.setText(book.getGname());
            holder.itmeType.setText(book.getServeCname());
            GameModel.initAddSpeed(book,mcontext,holder.itemBtn,holder.item);
            GlideHelper.loadRoundImage(mcontext,book.getLogoImg(),holder.img,10,R.drawable.bg_shape_gray_corner);

        } else {
            ViewHoldertop holdertop = (ViewHoldertop) mholder;
            // position is always 0 here, because only position 0 gets the header type.
            final GameListitemBean book = mBookList.get(position);
            // the header shows up to the first three games; its slots are numbered 1 to 3
            for (int i = 0;i<3; i++) {
                // Only the first pass binds the header's main row. The slot code below then also
                // puts that same first game into slot 1.
                if(i==0){
                    GlideHelper.loadRoundImage(mcontext,book.getLogoImg(),holdertop.img,10,R.drawable.bg_shape_gray_corner);
                    holdertop.itmeName.setText(book.getGname());
                    holdertop.itmeType.setText(book.getServeCname());
                    GameModel.initAddSpeed(book,mcontext,holdertop.itemBtn,holdertop.item);

                }
                // Slot views are found by built names: for example, i = 1 gives id_name2,
                // id_image2 and id_type2. The header layout must therefore define these ids inside
                // its view RelativeLayout, which is where findViewById searches.
                int id_name = mcontext.getResources().getIdentifier("id_name" + (i + 1), "id", mcontext.getPackageName());
                int id_image = mcontext.getResources().getIdentifier("id_image" + (i + 1), "id", mcontext.getPackageName());
                int id_type = mcontext.getResources().getIdentifier("id_type" + (i + 1), "id", mcontext.getPackageName());
                TextView txName = (TextView)holdertop.views.findViewById(id_name);
                TextView typeName = (TextView)holdertop.views.findViewById(id_type);
                ImageView image = (ImageView)holdertop.views.findViewById(id_image);
                // A slot with no game gets its inflated look back, not the last game shown there.
                if (i >= mBookList.size()) {
                    txName.setText("");
                    typeName.setText("");
                    // With a list of 2 games, i = 2 lands here. Clearing first cancels any pending
                    // Glide load for this ImageView, so the load cannot finish later and cover
                    // lq_zw.
                    Glide.with(mcontext).clear(image);
                    image.setImageResource(R.mipmap.lq_zw);
                    continue;
                }
                txName.setText(mBookList.get(i).getGname());
                typeName.setText(mBookList.get(i).getServeCname());
                GlideHelper.loadRoundImage(mcontext,mBookList.get(i).getLogoImg(),image,10,R.drawable.bg_shape_gray_corner);
            }
        }
    }

    @Override
    public int getItemCount() {
        // The header counts as one of these items. An empty list therefore shows no header at all,
        // and with one game both the header row and slot 1 show that game.
        return mBookList.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEADER;
        } else {
            return TYPE_ITEM;
        }
    }

    /**
     * Uses the same ids as SearchFinishAdapter's holder, since both inflate
     * lq_game_tab_mygame_item_2.
     */
    static class ViewHolderX extends RecyclerView.ViewHolder {
        ImageView img;
        TextView itemBtn;
        TextView itmeName;
        TextView itmeType;
        View item;
        public ViewHolderX(View view) {
            super(view);
            img = (ImageView) view.findViewById(R.id.img);
            itmeName = (TextView) view.findViewById(R.id.itme_name);
            itmeType = (TextView) view.findViewById(R.id.itme_type);
            itemBtn = (TextView) view.findViewById(R.id.item_btn);
            item = (View)view.findViewById(R.id.item);
        }
    }
    static class ViewHoldertop extends RecyclerView.ViewHolder {
        TextView idName1;
        ImageView idImage1;
        TextView idType1;
        TextView idName2;
        ImageView idImage2;
        TextView idType2;
        TextView idName3;
        ImageView idImage3;
        TextView idType3;

        /**
         * The header's main row controls, bound only with the first game.
         */
        ImageView img;
        TextView itmeName;
        TextView itemBtn;
        TextView itmeType;
        /**
         * Parent searched for the slot views looked up by name in onBindViewHolder.
         */
        RelativeLayout views;
        View item;
        public ViewHoldertop(View view) {
            super(view);
            idName1 = (TextView) view.findViewById(R.id.id_name1);
            idImage1 = (ImageView) view.findViewById(R.id.id_image1);
            idType1 = (TextView) view.findViewById(R.id.id_type1);
            idName2 = (TextView) view.findViewById(R.id.id_name2);
            idImage2 = (ImageView) view.findViewById(R.id.id_image2);
            idType2 = (TextView) view.findViewById(R.id.id_type2);
            idName3 = (TextView) view.findViewById(R.id.id_name3);
            idImage3 = (ImageView) view.findViewById(R.id.id_image3);
            idType3 = (TextView) view.findViewById(R.id.id_type3);

            img = (ImageView) view.findViewById(R.id.img);
            itmeName = (TextView) view.findViewById(R.id.itme_name);
            itmeType = (TextView) view.findViewById(R.id.itme_type);
            views = (RelativeLayout) view.findViewById(R.id.view);
            itemBtn = (TextView) view.findViewById(R.id.item_btn);
            item = (View) view.findViewById(R.id.item);
        }
    }

}
