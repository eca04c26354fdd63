/*
 * Fetches the game column list from the server, copies chosen column ids into static WyParamsKey
 * fields that other screens read, caches the response, and then builds a five-page tabbed pager of
 * column lists. onCreateView binds the views and starts getColumn. Its success callback maps the
 * ids and calls initVeiw, which builds the tab titles and icon click handlers and then calls
 * initData to attach the adapter and keep tabs and pages in step. A failed request shows an error
 * view whose button repeats the request. onEnter and onjump change the visible tab once the views
 * exist.
 */
package com.game.acceleration.WyGame;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.LifecycleObserver;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.game.acceleration.R;
import com.jalvirio.common.http.bean.BaseParams;
import com.game.acceleration.bean.LmBean;
import com.game.acceleration.bean.TrackBean;
import com.game.acceleration.base.BaseActivity;
import com.game.acceleration.base.BaseFragment;
import com.game.acceleration.statistics.DataStatisticsManager;
import com.game.acceleration.moudle.GameModel;
import com.game.acceleration.moudle.OnlineConfigUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.game.acceleration.ui.vary.LoadViewHelper;
import com.game.acceleration.ui.search.WYSearchActivity;
import com.game.acceleration.ui.vary.VaryViewHelper;
import com.game.acceleration.variablekey.WyParamsKey;
import com.game.basehttplib.utils.IBack;
import com.game.baseutilslib.GLog;
import com.game.baseutilslib.JsonUtils;
import com.game.baseutilslib.ResultDate;
import com.game.baseutilslib.db.PlgCache;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WyTabMainFragment extends BaseFragment implements LifecycleObserver {

    /**
     * Static and set to a fixed label in newInstance, so all instances share it; getColumn also
     * uses it as the PlgCache key for the serialized column response.
     */
    public static String TAG;
    private MyPagerAdapter myPagerAdapter;
    private View mMainView;
    /**
     * True until the adapter creates its first page; getItem reads it and then clears it.
     */
    private boolean isfirst = true;
    /**
     * Wraps the inflated main view so getColumn's error path can swap in an error view and restore
     * it later.
     */
    private LoadViewHelper helper;
    @BindView(R.id.wy_serach_img)
    ImageView wySerachImg;
    @BindView(R.id.wy_add_img)
    ImageView wyAddImg;
    @BindView(R.id.tl_6)
    SlidingTabLayout tl6;
    @BindView(R.id.vp_2)
    ViewPager vp2;
    /**
     * Tab titles handed to the tab layout; initVeiw clears and refills it on each successful
     * column response.
     */
    private ArrayList<String> mTabEntities = new ArrayList<>();
    /**
     * Columns from the latest response, read by index in the callback, in initVeiw and in the
     * adapter.
     */
    List<LmBean.ColumnListDTO> columnListDTOS = new ArrayList<>();
    List<BaseFragment> mlist = new ArrayList<>();


    private ArrayList<Fragment> mFragments2 = new ArrayList<>();
    /**
     * Page fragments keyed by pager position; getItem writes a new entry each time it builds a
     * page.
     */
    HashMap<Integer, BaseFragment> map = new HashMap();


    /**
     * Sets the shared TAG before the log call so the message carries it, then packs both strings
     * into the fragment arguments.
     */
    public static WyTabMainFragment newInstance(String type, String stryzm) {
        TAG = "加速";
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("stryzm", stryzm);
        WyTabMainFragment fragment = new WyTabMainFragment();
        GLog.w(TAG + "newInstance-(WyTabMainFragment:50", 3);
        fragment.setArguments(args);
        return fragment;
    }

    private boolean isContinue = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args == null) {
            return;
        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        GLog.w("onCreateView-(WyTabMainFragment:77", 3);

        // The layout is inflated without attaching it, and binding must come straight after so
        // that the bound fields are set before hideSearch and LoadViewHelper use them.
        mMainView = inflater.inflate(R.layout.lq_mygame_fm, container, false);
        ButterKnife.bind(this, mMainView);
        OnlineConfigUtils.getInstance().hideSearch(wySerachImg);
        helper = new LoadViewHelper(new VaryViewHelper(mMainView));

        addLqGameJumListener();
        // The request is asynchronous, so the tabs and pager are only built when the response
        // arrives, not before onCreateView returns.
        getColumn();
        return mMainView;
    }

    /**
     * Sends an empty request body; the callback treats the returned columns as fixed positions,
     * not as named entries.
     */
    private void getColumn() {
        BaseParams.body bean = new BaseParams.body();
        GameModel.httpWycolumn(bean, new IBack<LmBean>() {

            @Override
            public void onResponse(int code, ResultDate.HeaderBean headerBean, LmBean obj, JsonObject data) {

                try {

                    columnListDTOS = obj.getColumnList();
                    // Ids are taken by position. For a seven-column list, index 0 feeds
                    // GAME_MYGAME, 1 GAME_RECOMMEND, 2 to 4 GAME_GF, GAME_WF and GAME_GAT, 5
                    // GAME_RANKING, and the last entry, index 6, GAME_SEARCH.
                    if (columnListDTOS != null && columnListDTOS.size() > 4) {
                        //我的游戏
                        WyParamsKey.GAME_MYGAME = columnListDTOS.get(0).getColumnId();
                        //精选游戏
                        WyParamsKey.GAME_RECOMMEND = columnListDTOS.get(1).getColumnId();
                        WyParamsKey.GAME_GF = columnListDTOS.get(2).getColumnId();
                        WyParamsKey.GAME_WF = columnListDTOS.get(3).getColumnId();
                        WyParamsKey.GAME_GAT = columnListDTOS.get(4).getColumnId();
                        //排行榜
                        WyParamsKey.GAME_RANKING = columnListDTOS.get(5).getColumnId();
                        // The ranking column's children are mapped in order: child 0 to
                        // GAME_PH_GF, child 1 to GAME_PH_WF and child 2 to GAME_PH_HOT, and only
                        // when at least three children exist.
                        if (columnListDTOS.get(5).getChildren().size() >= 3) {
                            WyParamsKey.GAME_PH_HOT = columnListDTOS.get(5).getChildren().get(2).getColumnId();
                            WyParamsKey.GAME_PH_WF = columnListDTOS.get(5).getChildren().get(1).getColumnId();
                            WyParamsKey.GAME_PH_GF = columnListDTOS.get(5).getChildren().get(0).getColumnId();
                        }
                        WyParamsKey.GAME_SEARCH = columnListDTOS.get(columnListDTOS.size() - 1).getColumnId();

                        // The search column id and its parent column id get the same value, the id
                        // of the last column.
                        WyParamsKey.GAME_SEARCH_parentColumnId = columnListDTOS.get(columnListDTOS.size() - 1).getColumnId();

                        if (columnListDTOS.get(columnListDTOS.size() - 1).getChildren().size()>0){
                            //搜索热词
                            WyParamsKey.GAME_SEARCH_hotColumnId = columnListDTOS.get(columnListDTOS.size() - 1).getChildren().get(0).getColumnId();
                        }


                        // Stores the whole response as JSON only when the size check passed.
                        PlgCache.getInstance().put(TAG, JsonUtils.beanTostr(obj));
                    }
                    // Runs whether or not the size check passed; any exception from the mapping or
                    // from building the views lands in the catch below and is only logged.
                    initVeiw();
                } catch (Exception e) {
                    e.printStackTrace();
                    GLog.w("Column:onResponse-(WyTabMainFragment:155" + e.toString(), 3);
                }
            }

            @Override
            public void onError(String code, String msg) {
                // The retry button repeats the column request and restores the normal view at
                // once, before the new response arrives.
                helper.showError(getString(R.string.lq_internet_notwork), "刷新", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getColumn();
                        helper.restore();
                    }
                });
            }

            @Override
            public void onCancel(int code) {

            }

            @Override
            public void onStart(int code) {

            }

            @Override
            public void onFailure(int code) {

            }
        });

    }

    @Override
    public void onEnter(Object data) {
        super.onEnter(data);
        // The tab layout is null until onCreateView has bound the views, so an early call only
        // stores the bundle and does not move to tab 1.
        bundle = (Bundle) data;
        if (tl6 != null) {
            tl6.setCurrentTab(1);
            vp2.setCurrentItem(1);
        }
    }

    @Override
    public void onjump(int data) {
        super.onjump(data);
        if (tl6 != null) {
            tl6.setCurrentTab(data);
            vp2.setCurrentItem(data);
        }
    }

    @Override
    public void onLeave() {

    }

    @Override
    public void onBack() {

    }

    @Override
    public void onBackWithData(Object data) {

    }

    @Override
    public boolean processBackPressed() {
        return false;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void initData() {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches the resumed
        // state. WyTabPhGameList's onResume therefore runs each time its page becomes current.
        myPagerAdapter = new MyPagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        vp2.setAdapter(myPagerAdapter);

        String[] titles = mTabEntities.toArray(new String[0]);
        // The tab labels come from the titles array built in initVeiw, which must be filled before
        // this call.
        tl6.setViewPager(vp2, titles);
        // ViewPager raises any limit below 1 to 1, so the pages on each side of the current one
        // are still kept alive.
        vp2.setOffscreenPageLimit(0);

        // A tap on a tab moves the pager; a tap on the tab that is already selected does nothing.
        tl6.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                vp2.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        vp2.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                GLog.w("onPageSelected-" + position, 3);
                // The add-game icon shows only on the first page. The tab layout is also set here
                // so that swiping keeps the selected tab in step.
                if (position == 0) {
                    wyAddImg.setVisibility(View.VISIBLE);
                } else {
                    wyAddImg.setVisibility(View.GONE);
                }
                tl6.setCurrentTab(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }


    /**
     * Builds a tag in the "android:switcher:<viewId>:<id>" form that FragmentPagerAdapter gives
     * its pages; getItem uses it to find an existing page.
     */
    private static String makeFragmentName(int viewId, long fragmentId) {
        return "android:switcher:" + viewId + ":" + fragmentId;
    }

    @Override
    public void setView() {

    }

    @Override
    public void setListener() {

    }

    /**
     * Takes the names of columns 0 to 5 except index 2, giving five titles for the five pages, for
     * example columns 0, 1, 3, 4 and 5. initData must come last because it reads these titles.
     */
    @Override
    public void initVeiw() {
        mTabEntities.clear();
        for (int i = 0; i < 6; i++) {
            if (i != 2) {
                mTabEntities.add(columnListDTOS.get(i).getColumnName());
            }
        }
        wySerachImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logs the click event before leaving; the host activity is cast to BaseActivity
                // to open the search screen.
                DataStatisticsManager.trackModuleClick(new TrackBean("homepage", "首页", "search", "搜索", "搜索标签点击事件", null));
                BaseActivity baseActivity = (BaseActivity) getActivity();
                baseActivity.jump(WYSearchActivity.class);
            }
        });
        wyAddImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern as the search icon: track the click, then open the add-local-game
                // list through the host activity.
                DataStatisticsManager.trackModuleClick(new TrackBean("homepage", "首页", "add", "添加", "添加本地游戏按钮点击事件", null));
                BaseActivity baseActivity = (BaseActivity) getActivity();
                baseActivity.jump(AddGameListAty.class);
            }
        });

        initData();
    }

    public interface loadviewpage {
        void load();
    }

    /**
     * Reads the outer fragment's column list and page map, so it must only be asked for pages
     * after columnListDTOS has been filled.
     */
    private class MyPagerAdapter extends FragmentStatePagerAdapter {
        public MyPagerAdapter(FragmentManager childFragmentManager, int behavior) {
            super(childFragmentManager, behavior);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Returns the name at the same index in the raw column list.
            return columnListDTOS.get(position).getColumnName();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Only the very first getItem call sees true here; every later call sees false.
            boolean isshowio = isfirst;
            isfirst = false;
            Log.w(TAG, "getItem: ");

            /**
             * 实现自动销毁-恢复机制
             * 在重写的getItem方法获取mFragment时，需要通过FragmentManager在FragmentManager的缓存中获取对应的Fragment
             * 在获取Fragment时，创建TAG的方式可通过makeFragmentName来生成：
             * 其中：container为viewpager的ID，position为item位置
             */
            Fragment fragment = context.getSupportFragmentManager().findFragmentByTag(makeFragmentName(vp2.getId(), position));
            // A page already held by the fragment manager under the tag is returned as is, so no
            // new instance is made and its state is kept.
            if (fragment != null) {
                return fragment;
            } else {

                // Each position gets its own list type, built with the same-index column id as a
                // string: 0 my games, 1 recommended, 2 WfGameList, 3 GATGameList and 4 the ranking
                // list.
                switch (position) {
                    case 0:
                        map.put(position, TabMyGameList.newInstance("a", columnListDTOS.get(position).getColumnId() + ""));
                        break;
                    case 1:
                        map.put(position, TabTjGameList.newInstance("a", columnListDTOS.get(position).getColumnId() + ""));
                        break;
                    case 2:
                        map.put(position, WfGameList.newInstance("a", columnListDTOS.get(position).getColumnId() + ""));
                        break;
                    case 3:
                        map.put(position, GATGameList.newInstance("a", columnListDTOS.get(position).getColumnId() + ""));
                        break;
                    case 4:
                        map.put(position, WyTabPhGameList.newInstance("a", columnListDTOS.get(position).getColumnId() + ""));
                        break;
                }
                // Returns the entry just stored for this position.
                return map.get(position);
            }
        }

        @Override
        public int getCount() {
            // Fixed at five, matching the five titles that initVeiw builds.
            return 5;
        }
    }
}
