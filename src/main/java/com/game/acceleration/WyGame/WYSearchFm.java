/*
 * Search screen fragment that shows hot-search games in a four-column grid and past searches as
 * tags in a flow layout. onCreateView inflates and binds the views, then initData builds the
 * request parameters and starts the hot-search request, initVeiw draws the history tags, and
 * setListener wires the clear-history button. Tapping a tag hands its text to the hosting
 * WYSearchActivity through updateSearch. Clearing the history redraws the tags by calling initVeiw
 * again.
 */
package com.game.acceleration.WyGame;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.game.acceleration.R;
import com.game.acceleration.adapter.HotSearchAdapter;
import com.jalvirio.common.bean.GameListitemBean;
import com.jalvirio.common.http.bean.SearchGameParams;
import com.game.acceleration.bean.WfGamelistbean;
import com.game.acceleration.base.BaseFragment;
import com.game.acceleration.moudle.GameModel;
import com.game.acceleration.ui.FlowLayout;
import com.game.acceleration.ui.search.WYSearchActivity;
import com.game.acceleration.variablekey.WyParamsKey;
import com.game.basehttplib.utils.IBack;
import com.game.baseuilib.toast.ToastUtils;
import com.game.baseutilslib.ResultDate;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * @desc:搜索
 */
public class WYSearchFm extends BaseFragment implements View.OnClickListener {
    private View mMainView;

    @BindView(R.id.fl)
    FlowLayout fl;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.hot_ll)
    LinearLayout hot_ll;
    private Disposable subscription;
    private String title;
    private HotSearchAdapter adapter;
    private SearchGameParams searchGameParams;
    /**
     * Backing list for the hot-search adapter. Each response clears and refills it.
     */
    List<GameListitemBean> mGameList = new ArrayList<>();
    /**
     * Static, so every instance shares it, and each onCreateView overwrites it.
     */
    public static String TAG;

    @BindView(R.id.wy_serach_histroy)
    LinearLayout wySerachHistroy;
    @BindView(R.id.wy_remove_img)
    ImageView wyRemoveImg;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        TAG = "搜索";
        mMainView = inflater.inflate(R.layout.lq_searchfm_layout, container, false);
        // Binding must come before initData and initVeiw, because both use the bound views
        // (hot_ll, recyclerView, wySerachHistroy, fl).
        ButterKnife.bind(this, mMainView);
        initData();
        initVeiw();
        setListener();
        return mMainView;
    }

    @Override
    public void setView() {

    }

    @Override
    public void initData() {
        // A new parameter object is built on each call. The fixed WyParamsKey values select the
        // hot-search column under the search parent column.
        searchGameParams = new SearchGameParams();

        searchGameParams.setProdId(WyParamsKey.OS_ANDROID);
        searchGameParams.setColumnId(WyParamsKey.GAME_SEARCH_hotColumnId);
        searchGameParams.setParentColumnId(WyParamsKey.GAME_SEARCH);
        searchGameParams.setColumnType(WyParamsKey.GAME_SEARCH_type);
        initHotSearch();
        initSerachHistory();

    }

    private void initHotSearch() {
        GameModel.httpHotSearchGameList(searchGameParams, new IBack<WfGamelistbean>() {
            @Override
            public void onCancel(int requestCode) {

            }

            @Override
            public void onStart(int requestCode) {

            }

            @Override
            public void onFailure(int resCode) {

            }

            @Override
            public void onResponse(int requestCode, ResultDate.HeaderBean headerBean, WfGamelistbean date, JsonObject jsonStr) {
                mGameList.clear();

                // Only the first group's chlGameList is shown and later groups are ignored. An
                // empty group list leaves mGameList empty, and the hot section is then hidden.
                if (date.getGameList().size() > 0) {
                    mGameList.addAll(date.getGameList().get(0).getChlGameList());
                }

                if (mGameList.size() == 0) {
                    hot_ll.setVisibility(View.GONE);

                } else {
                    hot_ll.setVisibility(View.VISIBLE);

                }
                // Each response builds a new four-column layout manager and a new adapter over
                // mGameList, rather than notifying an existing adapter.
                GridLayoutManager layoutManage = new GridLayoutManager(getActivity(), 4);
                recyclerView.setLayoutManager(layoutManage);
                adapter = new HotSearchAdapter(mGameList, context);
                recyclerView.setAdapter(adapter);
            }

            @Override
            public void onError(String code, String msg) {
                // Network errors only show the server's message. The hot section keeps whatever
                // state it had.
                ToastUtils.getInstance(context).showToast(msg);
            }
        });
    }

    private void initSerachHistory() {

    }


    @Override
    public void setListener() {
        wyRemoveImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // After the history is removed, initVeiw reads it again. An empty result hides the
                // history section.
                GameModel.removeSerachHistroy();
                //调用删除搜索历史记录
                initVeiw();
            }
        });


    }

    public static WYSearchFm newInstance(String type, String str_yzm) {
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("stryzm", str_yzm);
        WYSearchFm fragment = new WYSearchFm();
        fragment.setArguments(args);
        return fragment;
    }

    @Override

    public void initVeiw() {
        // The list is reversed in place, so tags appear in the opposite of the stored order. The
        // click listener captures this same reversed list, so a position maps to the tag the user
        // sees.
        List<String> list = GameModel.getSearchHistroy();
        Collections.reverse(list);
        if (list.size() == 0) {
            wySerachHistroy.setVisibility(View.GONE);
        } else {
            wySerachHistroy.setVisibility(View.VISIBLE);
            // Old tags are removed first so that redrawing after a change does not stack a second
            // set of tags on the first.
            fl.removeAllViews();
            //移除所有标签
            fl.initViews(list, new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // A click only triggers a search when the host is WYSearchActivity. Under any
                    // other activity, tapping a tag does nothing.
                    if (getActivity() instanceof WYSearchActivity) {
                        //搜索
                        ((WYSearchActivity) getActivity()).updateSearch(list.get(position));
                    }
                }
            });
            //设置新的数据
        }


    }

    @Override
    public boolean processBackPressed() {
        return false;
    }

    @Override
    public void onLeave() {

    }

    @Override
    public void onBack() {

    }

    @Override
    public void onBackWithData(Object retVal) {

    }

}
