/*
 * RecyclerView adapter that shows games as a checkable list. Each row shows the name, the serve
 * name, a round-cropped logo and a check icon. Tapping a row flips that game's own check flag,
 * redraws the icon and calls Onchange.load so the owner can recount selections. The adapter keeps
 * the list it was given, not a copy, so the caller changes that list and then calls
 * notifyDataSetChanged.
 */
package com.game.acceleration.WyGame;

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
import com.game.acceleration.WyBean.GameListitemBean;
import com.game.acceleration.WyUtil.CircleIcon;
import com.squareup.picasso.Picasso;

import java.util.List;

public class AddGameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<GameListitemBean> gamelist;
    private FragmentActivity mactivity;
    private Onchange monchange;

    /**
     * Called after every row tap, once the tapped game's check flag has already changed.
     */
    public interface Onchange {
        void load();
    }

    public AddGameAdapter(List<GameListitemBean> list, FragmentActivity mactivity, Onchange monchange) {
        this.gamelist = list;
        this.mactivity = mactivity;
        this.monchange = monchange;
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.itme_name)
        TextView itmeName;
        @BindView(R.id.itme_type)
        TextView itmeType;
        @BindView(R.id.img_check)
        ImageView imgCheck;

        @BindView(R.id.list_item)
        RelativeLayout listItem;


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.lq_game_addmygame_item, parent, false);

        return new AddGameAdapter.ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder mholder = (ViewHolder) holder;
        GameListitemBean game = gamelist.get(position);
        mholder.itmeName.setText(game.getGname());
        mholder.itmeType.setText(game.getServeCname());
        // Picasso fits the logo to the view, crops it with CircleIcon, and shows lq_zw instead if
        // loading fails.
        Picasso.with(mactivity).load(game.getLogoImg()).fit().transform(new CircleIcon(mactivity)).error(R.mipmap.lq_zw).into(mholder.img);
        // The icon is set from the stored flag on every bind; a recycled row would otherwise keep
        // the icon of the game it showed before.
        if (game.isIscheck()) {
            mholder.imgCheck.setBackgroundResource(R.mipmap.wy_check_true);
        } else {
            mholder.imgCheck.setBackgroundResource(R.mipmap.wy_check_false);
        }
        // The listener captures this game, not the position, so it always toggles the item bound
        // here; binding the row again replaces the listener.
        mholder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                game.setIscheck(!game.isIscheck());
                if (game.isIscheck()) {
                    mholder.imgCheck.setBackgroundResource(R.mipmap.wy_check_true);
                } else {
                    mholder.imgCheck.setBackgroundResource(R.mipmap.wy_check_false);
                }
                monchange.load();

            }
        });
    }

    /**
     * Reads the size of the shared list each time, so items the owner adds or removes show up
     * after the next notify.
     */
    @Override
    public int getItemCount() {
        return gamelist.size();
    }
}
