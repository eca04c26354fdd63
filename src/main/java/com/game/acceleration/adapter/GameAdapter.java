/*
 * A RecyclerView adapter for the user's game list. Each row shows a name, a server name and a
 * round logo, and its button and row are handed to GameModel.initAddSpeed. A long press selects a
 * row and shows its delete icon, unless the row is the game currently being accelerated. Tapping
 * the icon, or confirming the dialog shown when GameModel.isFirstRemoveMyGame is true, removes the
 * game. A removal updates the shared list, GameModel and ApkManagementUtils, then redraws the list
 * and calls the optional SDKInterceptor. selectedPosition is the only selection state.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.game.acceleration.R;
import com.jalvirio.common.bean.GameListitemBean;
import com.game.acceleration.util.ApkManagementUtils;
import com.game.acceleration.util.CircleIcon;
import com.game.acceleration.dialog.TipDialog;
import com.game.acceleration.impl.SDKInterceptor;
import com.game.acceleration.moudle.GameModel;
import com.jakewharton.rxbinding4.view.RxView;
import com.squareup.picasso.Picasso;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class GameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list is held directly, so deletions here change it in place.
     */
    private List<GameListitemBean> gamelist;
    private FragmentActivity mactivity;
    /**
     * -1 means no row is in delete mode.
     */
    private int selectedPosition=-1;
    /**
     * Stays null with the two-argument constructor; every callback checks it before use.
     */
    private SDKInterceptor sdkInterceptor;

    public GameAdapter(List<GameListitemBean> gamelist, FragmentActivity activity, SDKInterceptor sdkInterceptor) {
        this.sdkInterceptor = sdkInterceptor;
        this.gamelist = gamelist;
        this.mactivity = activity;
    }
    public GameAdapter(List<GameListitemBean> gamelist, FragmentActivity activity) {
        this.gamelist = gamelist;
        this.mactivity = activity;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        View itemview = LayoutInflater.from(parent.getContext()).inflate(R.layout.lq_game_tab_mygame_item, parent, false);
        return new GameAdapter.ViewHolder(itemview);
    }
    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder mholder = (ViewHolder) holder;
        // Listeners capture this index; each removal calls notifyDataSetChanged so rows rebind
        // with current indexes.
        final int position_ = position;
        final GameListitemBean mbean = gamelist.get(position_);
        mholder.itmeName.setText(mbean.getGname());
        mholder.itmeType.setText(mbean.getServeCname());
        GameModel.initAddSpeed(mbean, mactivity, mholder.itemBtn, mholder.item);
        // 正在加速的游戏不显示删除按钮
        if (getSelectedPosition() == position_ && (GameModel.getNowSpeedGame() == null || !GameModel.getNowSpeedGame().isIs() || GameModel.getNowSpeedGame().getGameListitemBean().getGameId() != mbean.getGameId())) {
            // Delete mode also clears the row's click listener, so a tap on the row does nothing
            // while the icon is shown.
            mholder.imgDelete.setVisibility(View.VISIBLE);
            mholder.item.setOnClickListener(null);
        } else
            mholder.imgDelete.setVisibility(View.GONE);

        // throttleFirst lets only the first tap in any two-second window through, so a double tap
        // cannot remove two rows.
        RxView.clicks(mholder.imgDelete).subscribeOn(AndroidSchedulers.mainThread())
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        gamelist.remove(position_);
                        GameModel.removeMyGameList(mbean);
                        // Selection is reset before the redraw so no rebound row keeps its delete
                        // icon.
                        setSelectedPosition(-1);
                        ApkManagementUtils.getInstance().setMainListGame(gamelist);
                        notifyDataSetChanged();
                        if (sdkInterceptor != null) {
                            sdkInterceptor.sdkInterceptor();
                        }
                    }
                });
        mholder.item.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Selecting and redrawing first makes only this row show the icon after rebinding.
                setSelectedPosition(position_);
                notifyDataSetChanged();
                if (GameModel.getNowSpeedGame() == null || !GameModel.getNowSpeedGame().isIs() || GameModel.getNowSpeedGame().getGameListitemBean().getGameId() != mbean.getGameId()) {
                    // Shown at once as well, for the game that is not currently accelerating.
                    mholder.imgDelete.setVisibility(View.VISIBLE);
                    // The confirmation dialog appears only while GameModel reports a first
                    // removal; otherwise the icon tap alone deletes.
                    if (GameModel.isFirstRemoveMyGame()) {
                        TipDialog tipDialog = TipDialog.newInstance("");
                        tipDialog.initview("确定删除该游戏/应用？\n删除后的游戏可在头部添加按钮中再次添加", mactivity.getString(R.string.lq_dialog_btn_cancel), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancel keeps the row; it passes a fresh bean whose only set
                                // field is gameId -4 to GameModel.removeMyGame.
                                GameListitemBean bean = new GameListitemBean();
                                bean.setGameId(-4);
                                GameModel.removeMyGame(bean);
                                tipDialog.dismiss();
                                if (sdkInterceptor != null) {
                                    sdkInterceptor.sdkInterceptor();
                                }
                            }
                        }, mactivity.getString(R.string.lq_dialog_btn_confirm), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Same removal steps as the icon handler, followed by closing the
                                // dialog.
                                gamelist.remove(position_);
                                setSelectedPosition(-1);
                                GameModel.removeMyGameList(mbean);
                                ApkManagementUtils.getInstance().setMainListGame(gamelist);
                                notifyDataSetChanged();
                                tipDialog.dismiss();
                                if (sdkInterceptor != null) {
                                    sdkInterceptor.sdkInterceptor();
                                }
                            }
                        }, false, null);
                        tipDialog.show(mactivity.getSupportFragmentManager());
                    }
                }
                // Returning true consumes the long press so no click follows it.
                return true;
            }
        });
        // fit scales the image to the view, CircleIcon crops it round, and lq_zw is shown if
        // loading fails.
        Picasso.with(mactivity).load(mbean.getLogoImg()).fit().transform(new CircleIcon(mactivity)).error(R.mipmap.lq_zw).into(mholder.img);
    }

    @Override
    public int getItemCount() {
        return gamelist.size();
    }

    /**
     * Fields are filled by GameAdapter$ViewHolder_ViewBinding through ButterKnife.bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.itme_name)
        TextView itmeName;
        @BindView(R.id.itme_type)
        TextView itmeType;
        @BindView(R.id.item_btn)
        TextView itemBtn;
        @BindView(R.id.item)
        View item;
        @BindView(R.id.img_delete)
        View imgDelete;

        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
