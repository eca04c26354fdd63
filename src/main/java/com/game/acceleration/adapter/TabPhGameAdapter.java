/*
 * Shows a list of games in a RecyclerView, using a header row at position 0 and a plain game row
 * at every other position. getItemViewType picks the row type by position, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder fills it from the list given to the
 * constructor. The header shows the first game in its own row area and the first three games in
 * three slots. Every game row hands its button and row view to GameModel.initAddSpeed. Logos load
 * through Picasso, cropped with CircleIcon, and fall back to a placeholder when loading fails.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.game.acceleration.R;
import com.jalvirio.common.bean.GameListitemBean;
import com.game.acceleration.util.CircleIcon;
import com.game.acceleration.moudle.GameModel;
import com.squareup.picasso.Picasso;

import java.util.List;

public class TabPhGameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private FragmentActivity mcontext;
    private List<GameListitemBean> mBookList;
    /**
     * These view-type values are returned by getItemViewType and matched in onCreateViewHolder, so
     * the two must stay distinct.
     */
    private static final int TYPE_HEADER = 0; //头部
    private static final int TYPE_ITEM = 1;  //正常

    /**
     * The list is stored by reference. Later changes made by the caller show only after the
     * adapter is notified.
     */
    public TabPhGameAdapter(List<GameListitemBean> bookList, FragmentActivity context) {
        mBookList = bookList;
        mcontext = context;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewtype) {
        // holder stays null for any other view type. getItemViewType returns only these two
        // values, so that case does not arise here.
        RecyclerView.ViewHolder holder = null;
        View view = null;

        if (viewtype == TYPE_HEADER) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.lq_game_tab_sortgamelist_toplayout, viewGroup, false);
            holder = new ViewHoldertop(view);
        } else if (viewtype == TYPE_ITEM) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.lq_game_tab_mygame_item, viewGroup, false);
            holder = new ViewHolderX(view);

        }

        return holder;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The branch is chosen by holder class, which follows from the view type that
        // getItemViewType gave for this position.
        if (holder instanceof ViewHolderX) {
            ViewHolderX h = (ViewHolderX) holder;
            GameListitemBean book = mBookList.get(position);
            h.itmeName.setText(book.getGname());
            h.itmeType.setText(book.getServeCname());
            // This runs on every bind, so a recycled row gets its button and row view set up again
            // for the new game.
            GameModel.initAddSpeed(book, mcontext, h.itemBtn, h.item);
            // fit() scales the image to the ImageView's measured size. error() shows the
            // placeholder if the load fails.
            Picasso.with(mcontext).load(book.getLogoImg()).fit().
                    transform(new CircleIcon(mcontext)).
                    error(R.mipmap.lq_zw).into(h.img);

            // A new, empty listener is set on each bind, which replaces any listener left on a
            // recycled holder.
            h.img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });

        } else if (holder instanceof ViewHoldertop) {
            ViewHoldertop h = (ViewHoldertop) holder;
            // Position 0 is always the header, so book here is the list's first game, shown in the
            // header's own row area.
            GameListitemBean book = mBookList.get(position);
            // Fills all three header slots. Slots with no entry are reset to their inflated look.
            for (int i = 0; i < 3; i++) {
                // The header's own row area is filled only on the first pass; the three slots are
                // filled on every pass.
                if (i == 0) {//第一项
                    Picasso.with(mcontext).load(book.getLogoImg()).fit().
                            transform(new CircleIcon(mcontext)).
                            error(R.mipmap.lq_zw).into(h.img);
                    h.itmeName.setText(book.getGname());
                    h.itmeType.setText(book.getServeCname());
                    GameModel.initAddSpeed(book, mcontext, h.itemBtn, h.item);
                }

                // Slot views are looked up by resource name. For example, i = 1 gives id_name2,
                // id_image2 and id_type2. The views are then searched under h.view, so they must
                // exist there.
                int nameid = mcontext.getResources().getIdentifier("id_name" + (i + 1), "id", mcontext.getPackageName());
                int imgid = mcontext.getResources().getIdentifier("id_image" + (i + 1), "id", mcontext.getPackageName());
                int typeid = mcontext.getResources().getIdentifier("id_type" + (i + 1), "id", mcontext.getPackageName());

                TextView name = (TextView) h.view.findViewById(nameid);
                TextView type = (TextView) h.view.findViewById(typeid);
                ImageView img0 = (ImageView) h.view.findViewById(imgid);
                // With fewer than three games, the missing slots are blanked. For example, with a
                // list of 2, i = 2 clears slot 3's text and sets the placeholder. Cancelling the
                // Picasso request first keeps an earlier load on this recycled holder from
                // overwriting the placeholder.
                if (i >= mBookList.size()) {
                    name.setText("");
                    type.setText("");
                    Picasso.with(mcontext).cancelRequest(img0);
                    img0.setImageResource(R.mipmap.lq_zw);
                    continue;
                }
                // Slots read from the list by index. Slot i+1 shows game i, the same game that
                // appears as a normal row at position i (for i = 0, the header's row area).
                name.setText(mBookList.get(i).getGname());
                type.setText(mBookList.get(i).getServeCname());
                Picasso.with(mcontext).load(mBookList.get(i).getLogoImg()).fit().
                        transform(new CircleIcon(mcontext)).
                        error(R.mipmap.lq_zw).into(img0);
            }


        }
    }

    @Override
    public int getItemCount() {
        // One row per game, with the header taking position 0 and showing game 0. An empty list
        // shows no rows, and no header either.
        return mBookList.size();
    }

    /**
     * Holder for plain game rows. ButterKnife.bind fills the annotated fields through the
     * generated binding class, which requires each id to be in the inflated layout.
     */
    static class ViewHolderX extends RecyclerView.ViewHolder {

        @BindView(R.id.item)
        View item;
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.itme_name)
        TextView itmeName;
        @BindView(R.id.itme_type)
        TextView itmeType;
        @BindView(R.id.item_btn)
        TextView itemBtn;

        ViewHolderX(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


    }

    @Override
    public int getItemViewType(int position) {

        // Only position 0 is the header, whatever the list holds.
        if (position == 0) {
            return TYPE_HEADER;
        } else {
            return TYPE_ITEM;
        }
    }

    /**
     * Holder for the header row. It holds the fields for its own game row, three name, image and
     * type slots, and the RelativeLayout that contains those slots.
     */
    static class ViewHoldertop extends RecyclerView.ViewHolder {

        @BindView(R.id.id_name1)
        TextView idName1;
        @BindView(R.id.id_image1)
        ImageView idImage1;
        @BindView(R.id.id_type1)
        TextView idType1;
        @BindView(R.id.id_name2)
        TextView idName2;
        @BindView(R.id.id_image2)
        ImageView idImage2;
        @BindView(R.id.id_type2)
        TextView idType2;
        @BindView(R.id.id_name3)
        TextView idName3;
        @BindView(R.id.id_image3)
        ImageView idImage3;
        @BindView(R.id.id_type3)
        TextView idType3;
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.itme_name)
        TextView itmeName;
        @BindView(R.id.itme_type)
        TextView itmeType;
        @BindView(R.id.view)
        RelativeLayout view;
        @BindView(R.id.item_btn)
        TextView itemBtn;
        @BindView(R.id.item)
        View item;

        ViewHoldertop(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }

    }

}
