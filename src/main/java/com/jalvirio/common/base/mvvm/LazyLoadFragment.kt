/*
 * Defers a fragment's loadData until its view exists and it is visible, and runs it once unless
 * isNeedReload returns true. Visibility hints and activity creation go through tryLoadData, while
 * unhiding goes through tryLoadDataWhenShown. After a load, each path passes the same check down
 * to child LazyLoadFragments. onDestroy resets every flag.
 */
package com.jalvirio.common.base.mvvm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.jalvirio.common.databinding.LayoutCommonActBinding

abstract class LazyLoadFragment<T : ViewBinding, VM : BaseViewModel> : Fragment() {
    protected lateinit var binding: T

    protected lateinit var parentBinding: LayoutCommonActBinding

    private var isViewCreated = false
    /**
     * Starts true, so a fragment that never receives setUserVisibleHint still passes the
     * visibility gate once the activity is created.
     */
    private var isVisibleToUser = true
    private var isDataLoaded = false

    /**
     * Starts true, so the hidden-state dispatch skips a child until onHiddenChanged(false) has
     * been received.
     */
    private var isHidden = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // parentBinding is set before getViewBinding and initView run, so both can use it; the
        // outer layout's root is what the fragment returns as its view.
        parentBinding = LayoutCommonActBinding.inflate(inflater, container, false)
        binding = getViewBinding()
        initView()
        return parentBinding.root
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.isVisibleToUser = isVisibleToUser
        tryLoadData()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        isViewCreated = true
        tryLoadData()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        this.isHidden = hidden
        if (!hidden) {
            tryLoadDataWhenShown()
        }
    }

    private fun isParentVisible(): Boolean {
        val parent = parentFragment
        // No parent counts as visible; a parent that is not a LazyLoadFragment counts as not
        // visible, which blocks the load.
        return parent == null || (parent is LazyLoadFragment<*, *> && parent.isVisibleToUser)
    }

    private fun dispatchParentVisibleState() {
        val childFragments = childFragmentManager.fragments
        if (childFragments.isEmpty()) {
            return
        }

        childFragments.forEach {
            if (it is LazyLoadFragment<*, *> && it.isVisibleToUser) {
                it.tryLoadData()
            }
        }
    }

    fun tryLoadData() {
        if (!isViewCreated || !isVisibleToUser || !isParentVisible()) return

        // Example: with isNeedReload false, the first call that passes the gate loads and sets
        // isDataLoaded, and later calls skip; returning true reloads on each call.
        if (isNeedReload() || !isDataLoaded) {
            loadData()
            isDataLoaded = true
            // Children are offered a load only after this parent has loaded.
            dispatchParentVisibleState()
        }
    }

    abstract fun getViewBinding(): T

    abstract fun viewModelClass(): Class<VM>

    protected abstract fun initData()

    protected abstract fun initView()

    protected open fun isNeedReload(): Boolean = false

    protected abstract fun loadData()

    private fun dispatchParentHiddenState() {
        val childFragments = childFragmentManager.fragments
        if (childFragments.isEmpty()) {
            return
        }

        childFragments.forEach {
            if (it is LazyLoadFragment<*, *> && !it.isHidden) {
                it.tryLoadDataWhenShown()
            }
        }
    }

    private fun isParentHidden(): Boolean {
        val parent = parentFragment
        // No parent counts as shown; a parent that is not a LazyLoadFragment counts as hidden,
        // which blocks the load.
        return parent != null && (parent !is LazyLoadFragment<*, *> || parent.isHidden)
    }

    fun tryLoadDataWhenShown() {
        if (isParentHidden()) return

        if (isNeedReload() || !isDataLoaded) {
            loadData()
            isDataLoaded = true
            dispatchParentHiddenState()
        }
    }


    override fun onDestroy() {
        isViewCreated = false
        isVisibleToUser = true
        isDataLoaded = false
        isHidden = true
        super.onDestroy()
    }
}
