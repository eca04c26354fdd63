/*
 * Shows a game-library screen with a banner of at most three ads above a tab strip whose pages are
 * list fragments. On init it wires the search bar to the search activity and asks the view model
 * for ads and columns. The observers registered in observe() then build the banner and rebuild the
 * tabs and pager. The field tabpostion, the list of column entries and fragmentList stay
 * index-aligned, so tab i, list[i] and fragmentList[i] describe the same column. A tab or page
 * change recolours the tabs and refreshes the selected page through refreshTab, which runs again
 * whenever the fragment is shown after being hidden.
 */
package com.game.acceleration.ui.gamelib

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.jalvirio.common.adapter.ViewPagerAdapter
import com.jalvirio.common.base.mvvm.BaseVmFragment
import com.jalvirio.common.helper.ActivityHelper
import com.jalvirio.common.model.NavAttr
import com.jalvirio.common.utils.GlideHelper
import com.jalvirio.common.utils.NavigationUtils
import com.game.acceleration.R
import com.game.acceleration.bean.ColumnBody
import com.game.acceleration.bean.LmBean
import com.game.acceleration.constant.WyParamsKey
import com.game.acceleration.databinding.GamelibTabItemBinding
import com.game.acceleration.databinding.LqMenuGamelibBinding
import com.game.acceleration.ui.fl.HomeAdChildProvider
import com.game.acceleration.ui.home.HomeViewModel
import com.game.acceleration.ui.search.WYSearchActivity
import com.google.android.material.tabs.TabLayout
import com.zhpan.bannerview.utils.BannerUtils
import androidx.viewpager.widget.ViewPager

class GameLibFragment : BaseVmFragment<LqMenuGamelibBinding, HomeViewModel>() {
    /**
     * Index of the selected tab, shared by the tab and page listeners so each change is handled
     * once, and reused after a rebuild so the selection carries over.
     */
    private var tabpostion: Int = 0
    var adapter: ViewPagerAdapter? = null

    override fun viewModelClass(): Class<HomeViewModel> {
        return HomeViewModel::class.java
    }

    override fun getViewBinding(): LqMenuGamelibBinding {
        return LqMenuGamelibBinding.inflate(layoutInflater)
    }

    /**
     * Pages for the pager, in the same order as list; filled only inside initViewPager.
     */
    private val fragmentList = mutableListOf<Fragment>()
    /**
     * Column entries behind the tabs: up to eight children of the game-library column, followed by
     * the two fixed entries with ids -1 and -2.
     */
    val list = mutableListOf<LmBean.ChildrenDTO>()
    override fun init(view: View, savedInstanceState: Bundle?) {
        // The search container and the search field both open the search activity, so a tap on
        // either part of the bar leads to the same screen.
        binding.gTopLayout.topLayout.setOnClickListener {
            ActivityHelper.startActivity(
                requireActivity(), Intent(
                    requireActivity(),
                    WYSearchActivity::class.java
                )
            )
        }
        binding.gTopLayout.edSearch.setOnClickListener {
            ActivityHelper.startActivity(
                requireActivity(), Intent(
                    context,
                    WYSearchActivity::class.java
                )
            )
        }
        // Only starts the requests; results arrive later through the LiveData observers registered
        // in observe().
        loadData()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // On becoming visible again, reload the banner ads and refresh the page under the current
        // tab; the column list is not fetched again here.
        if (!hidden) {
            mViewModel.gameLibAdvertList(WyParamsKey.GAMELIB_BANNER)
            refreshTab(tabpostion)
        }
    }


    fun loadData() {
        mViewModel.gameLibAdvertList(WyParamsKey.GAMELIB_BANNER)
        mViewModel.getGameLiblColumn()
    }

    override fun observe() {
        mViewModel.gameLibAdList.observe(this) { listBean ->
            listBean?.let { initTopLayout(it) }
        }
        // Each new column result replaces the whole tab set, so old entries and pages are dropped
        // before the rebuild.
        mViewModel.gameLiblmList.observe(this) { lmList ->
            list.clear()
            fragmentList.clear()
            adapter?.notifyDataSetChanged()
            // A new adapter over the refilled fragmentList is created in initViewPager.
            adapter = null

            lmList?.let { cn ->
                if (!cn.columnList.isNullOrEmpty()) {
                    cn.columnList?.forEach {
                        // Only the column whose name equals this literal contributes tabs.
                        if (it.columnName.equals("游戏库")) {
                            // Caps the children at eight: twelve children keep indices 0 to 7,
                            // while five children are all kept.
                            if ((it.children?.size ?: 0) > 8) {
                                it.children?.let {
                                    list.addAll(it.subList(0, 8))
                                }
                            } else {
                                it.children?.let { list.addAll(it) }
                            }
                        }
                    }
                }
            }

            // 固定追加的排行(-1)和全部(-2)标签
            list.add(LmBean.ChildrenDTO(-1, "排行"))
            list.add(LmBean.ChildrenDTO(-2, "全部"))
            // The fixed entries go last, so with eight children they sit at positions 8 and 9.
            initViewPager()
        }
    }

    /**
     * 初始化viewpager
     */
    private fun initViewPager() {
        // Clears the previous tabs and detaches any pager before the new tabs are added.
        binding.tabLayout.removeAllTabs()
        binding.tabLayout.setupWithViewPager(null)

        list.forEach {
            val tab = binding.tabLayout.newTab()
            val view = View.inflate(activity, R.layout.gamelib_tab_item, null)
            val binding = GamelibTabItemBinding.bind(view)
            binding.tabText.text = it.columnName
            tab.tag = it
            // Ids -1 and -2 mark the fixed tabs. Any other id is a real column: its icon is loaded
            // from its picture URL and tinted grey, and its page is a CommonListFragment keyed by
            // parent and column id.
            if (it.columnId != -1 && it.columnId != -2) {
                val url = it.picture
                GlideHelper.loadGameLibImage(binding.iconImg, url)
                binding.iconImg.imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_808088
                    )
                )
                // Tab and page are added in the same iteration, which keeps fragmentList aligned
                // with list.
                fragmentList.add(
                    CommonListFragment.newInstance(
                        it.parentId.toString(),
                        it.columnId.toString()
                    )
                )
            } else if (it.columnId == -2) {
                binding.iconImg.setImageResource(R.mipmap.ic_all_unselect)
                fragmentList.add(AllGameListFragment())
            } else {
                fragmentList.add(RankGameListFragment())
                binding.iconImg.setImageResource(R.mipmap.ic_rank_unselect)
            }
            tab.customView = view
            this@GameLibFragment.binding.tabLayout.addTab(tab)
        }

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The comparison stops repeated work when a page change has already recorded this
                // position.
                if (tabpostion != tab.position) {
                    tabpostion = tab.position
                    binding.viewPager.setCurrentItem(tab.position)
                    updataTab(tabpostion)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }
        })

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // A swipe records the new position and recolours the tabs; the tab strip follows the
            // pager through setupWithViewPager.
            override fun onPageSelected(position: Int) {
                if (tabpostion != position) {
                    tabpostion = position
                    updataTab(tabpostion)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        adapter = ViewPagerAdapter(childFragmentManager, fragmentList)
        // Keeps one page on each side of the current one alive.
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.adapter = adapter
        // setupWithViewPager recreates the tabs from the adapter's pages, so the loop below puts
        // the custom views and tags back onto the new tabs.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        for (i in list.indices) {
            val tabTemp: TabLayout.Tab? = binding.tabLayout.getTabAt(i)
            tabTemp?.customView = getTabView(list[i])
            tabTemp?.tag = list[i]
        }
        // Restores the previous selection on the rebuilt pager.
        binding.viewPager.currentItem = tabpostion
        // Called directly because both listeners react only when the position differs from
        // tabpostion.
        updataTab(tabpostion)
    }

    /**
     * Builds the same custom tab view as the loop in initViewPager (label plus an icon chosen by
     * column id) but creates no page.
     */
    private fun getTabView(bean: LmBean.ChildrenDTO): View {
        val v: View = LayoutInflater.from(requireContext()).inflate(R.layout.gamelib_tab_item, null)
        val binding = GamelibTabItemBinding.bind(v)
        binding.tabText.text = bean.columnName
        if (bean.columnId != -1 && bean.columnId != -2) {
            val url = bean.picture
            GlideHelper.loadGameLibImage(binding.iconImg, url)
            binding.iconImg.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_808088
                )
            )
        } else if (bean.columnId == -2) {
            binding.iconImg.setImageResource(R.mipmap.ic_all_unselect)
        } else {
            binding.iconImg.setImageResource(R.mipmap.ic_rank_unselect)
        }
        return v
    }

    /**
     * Highlights the label and icon of the tab at position and greys every other tab, then
     * refreshes that page. With ten tabs and position 2, tab 2 is highlighted and the other nine
     * are grey.
     */
    fun updataTab(position: Int) {
        for (i in 0 until binding.tabLayout.tabCount) {
            val tab: TabLayout.Tab? = binding.tabLayout.getTabAt(i)
            val tabTextView: TextView? = tab?.customView?.findViewById(R.id.tabText)
            val iconImg: ImageView? = tab?.customView?.findViewById(R.id.iconImg)
            if (i == position) {
                tabTextView?.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_F67B7C))
                iconImg?.imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_F67B7C
                    )
                )
            } else {
                tabTextView?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_808088
                    )
                )
                iconImg?.imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_808088
                    )
                )
            }
        }
        refreshTab(position)
    }

    fun refreshTab(position: Int){
        // Positions past the end are ignored, for example while list is still empty before columns
        // load.
        if (list.size > position){
            list[position].let {
                // For a column tab every CommonListFragment is visited: the one at position
                // reloads and the rest are reset. For a fixed tab only its own page is refreshed.
                if (it.columnId != -1 && it.columnId != -2) {
                    fragmentList.forEachIndexed { index, mutableList ->
                        if (mutableList is CommonListFragment){
                            if (position == index){
                                mutableList.onRefresh()
                            }else{
                                mutableList.reset()
                            }

                        }
                    }
                }  else if (it.columnId == -2) {
                    (fragmentList[position] as AllGameListFragment).onRefresh()
                } else {
                    (fragmentList[position] as RankGameListFragment).onRefresh()
                }
            }

        }
    }

    /*
    * 初始化广告
    * */
    private fun initTopLayout(listBean: ColumnBody) {
        //只展示三条广告
        var list: MutableList<ColumnBody.AdListBean>? = listBean.adList
        // Keeps only the first three ads: with five ads, indices 0 to 2 are shown.
        if (listBean.adList.size > 3) {
            list = listBean.adList.subList(0, 3)
        }
        // Stops the automatic scrolling before the banner is reconfigured with new data.
        binding.gTopLayout.viewpager.stopLoop()
        if (null != list) {
            binding.gTopLayout.viewpager.apply {
                // Ties the banner's looping to this fragment's lifecycle.
                setLifecycleRegistry(lifecycle)
                setAdapter(HomeAdChildProvider(this@GameLibFragment, list))
                setIndicatorSlideMode(2)
                setIndicatorSliderGap(BannerUtils.dp2px(6F))
                setIndicatorView(binding.gTopLayout.indicator)
                setIndicatorVisibility(View.VISIBLE)
                setIndicatorGravity(0)
                setIndicatorSliderColor(
                    ContextCompat.getColor(requireContext(), R.color.color_52C2C2C2),
                    ContextCompat.getColor(requireContext(), R.color.color_C2C2C2)
                )
                setIndicatorSliderRadius(resources.getDimensionPixelOffset(R.dimen.dp_3), resources.getDimensionPixelOffset(R.dimen.dp_3))
                // position indexes the trimmed list, the same one handed to the adapter and to
                // create, so it always matches a shown ad.
                setOnPageClickListener { _, position ->
                    list[position].let {
                        // 根据页面的传值确定点击跳转位置
                        goDetail(it)
                    }
                }
                // Advances automatically with an interval of 3000, and each scroll animation is
                // given a duration of 1000.
                setInterval(3000)
                // create(list) builds the banner from the settings above, so it has to come after
                // them.
                binding.gTopLayout.viewpager.setScrollDuration(1000)?.create(list)
            }

        }

    }

    /**
     * Ads with an empty or null link do nothing on click. Otherwise the link goes under the key
     * "url" to the web destination of the main navigation graph.
     */
    internal fun goDetail(item: ColumnBody.AdListBean) {
        if (TextUtils.isEmpty(item.link)) {
            return
        }
        val bundle = Bundle()
        bundle.putString("url", item.link)

        val navAttr = NavAttr.Builder()
            .graphRes(R.navigation.mobile_navigation)
            .navId(R.id.navigation_myweb)
            .build()
        navAttr.bundle = bundle
        // Navigation is skipped when the fragment no longer has a context.
        context?.apply {
            NavigationUtils.toNavigation(
                this,
                navAttr
            )
        }
    }
}
