/*
 * Rebuilds the home fragment's game list each time the observed WfGamelistbean changes. After
 * homeFragment.hide(), an IO coroutine merges three sources in order: games the user clicked to
 * install locally, the ApkManagementUtils firstGame list, and the channel games of the first
 * gameList entry. Games that GameModel.isHaverRemoveMyGame flags are skipped, and
 * homeFragment.isHave filters out duplicates. The merged list goes to setMainListGame, and package
 * names are resolved against installed apps. Back on the main thread, the adapter items are
 * replaced and updateSpeedView runs.
 */
package com.game.acceleration.ui.home

import android.util.Log
import androidx.lifecycle.Observer
import com.jalvirio.common.bean.GameListitemBean
import com.game.acceleration.bean.WfGamelistbean
import com.game.acceleration.moudle.GameModel
import com.game.acceleration.util.ApkManagementUtils
import com.game.baseutilslib.app.AppInfoUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeFragmentObserver<T>(private val homeFragment: HomeFragment) : Observer<WfGamelistbean?> {

        override fun onChanged(t: WfGamelistbean?) {
            Log.i("hong", "mViewModel.myGameList.observe")
            homeFragment.hide()
            // The list building and package lookups run on IO; each UI update below switches back
            // to Main.
            GlobalScope.launch(Dispatchers.IO) {
                //本地点击过安装
                val mLocalList: MutableList<GameListitemBean> = ApkManagementUtils.getInstance().clickList.list

                //用于页面显示
                var mGameList: MutableList<GameListitemBean> = mutableListOf()

                // If t, its gameList, or that list's contents are missing, no list is rebuilt, and
                // only updateSpeedView at the end runs.
                if (null != t&&null!=t.gameList&&t.gameList.isNotEmpty()) {

                    // This reverses the shared click list in place, so the local games are added
                    // in the reverse of their stored order.
                    mLocalList.reverse()
                    mLocalList.forEach { beanT ->
                        if (!GameModel.isHaverRemoveMyGame(beanT)) {//收藏列表的game
                            mGameList.add(beanT)
                        }
                    }

                    val mChecklist = ApkManagementUtils.getInstance().firstGame
                    val mf: MutableList<GameListitemBean>? = mChecklist.list


                    //替换用户收藏列表的game信息
                    if (mf != null) {
                        // Every local game whose gameId matches a firstGame entry has all the
                        // fields below overwritten with that entry's values. Because every pair is
                        // compared, the last matching entry wins when ids repeat.
                        mGameList.forEach { game ->
                            mf.forEach { fb ->
                                if (fb.gameId == game.gameId) {
                                    game.packageName = fb.packageName

                                    game.gurl = fb.gurl

                                    game.gnameEn = fb.gnameEn

                                    game.labels = fb.labels

                                    game.os = fb.os

                                    game.gname = fb.gname

                                    game.version = fb.version

                                    game.logoImg = fb.logoImg

                                    game.size = fb.size

                                    game.gtypeName = fb.gtypeName

                                    game.detailUrl = fb.detailUrl

                                    game.showDelete = fb.showDelete

                                    game.downloadUrl = fb.downloadUrl

                                    game.pcateId = fb.pcateId

                                    game.serveCtype = fb.serveCtype

                                    game.tcateId = fb.tcateId

                                    game.cateId = fb.cateId

                                    game.servePtype = fb.servePtype

                                    game.isIscheck = fb.isIscheck

                                    game.isWhiteIpSwitch = fb.isWhiteIpSwitch

                                    game.isLast = fb.isLast

                                    game.downloadStatus = fb.downloadStatus
                                }
                            }
                        }

                        //增加用户没有的收藏列表的game
                        mf.forEach { m ->
                            if (!GameModel.isHaverRemoveMyGame(m)) {
                                // A firstGame entry is appended only if isHave finds it absent
                                // from the local click list.
                                if (!homeFragment.isHave(m, mLocalList)) mGameList.add(m)
                            }
                        }
                    }

                    // Only the first gameList element supplies channel games. Each one is added
                    // unless it is removed, already in the local list, or already in the firstGame
                    // list.
                    t.gameList.get(0).chlGameList.forEach { o ->
                        if (!homeFragment.isHave(o, mLocalList) && !GameModel.isHaverRemoveMyGame(o) &&
                                !homeFragment.isHave(o, mChecklist.list)) mGameList.add(o)
                    }

                    // The merged list is stored here even when it is empty.
                    ApkManagementUtils.getInstance().setMainListGame(mGameList)
                    if (mGameList.isNotEmpty()) {

                        //遍历游戏包名
                        mGameList.forEach { g ->
                            val packageNameResult = AppInfoUtil.isApplicationAvilibles(homeFragment.context, g.packageName)
                            // A null lookup result stores the fixed placeholder
                            // "com.null.null.null"; otherwise the returned name replaces
                            // packageName.
                            if (null == packageNameResult) g.packageName = "com.null.null.null"
                            else g.packageName = packageNameResult
                        }
                        // The adapter's items are cleared and refilled on the main thread before
                        // notifyDataSetChanged redraws the list.
                        withContext(Dispatchers.Main) {
                        homeFragment.items.clear()
                        homeFragment.items.addAll(mGameList)
                        homeFragment.mAdapter?.notifyDataSetChanged()
                        }
                    }
                }
                // This runs on every change, whether or not the list was rebuilt.
                withContext(Dispatchers.Main) {
                    homeFragment.updateSpeedView()
                }
            }
        }

}
