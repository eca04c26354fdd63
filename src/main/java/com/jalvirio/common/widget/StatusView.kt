/*
 * A FrameLayout that holds one content view and at most one status page at a time. Each show call
 * removes the previous page, adds the new one on top and hides the content while a page is
 * present. showContent passes null, which removes the page and shows the content again. Each
 * status page is inflated anew on every call.
 */
package com.jalvirio.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.jalvirio.common.databinding.StatusEmptyLayoutBinding
import com.jalvirio.common.databinding.StatusErrLayoutBinding
import com.jalvirio.common.databinding.StatusNetworkerrLayoutBinding

/**
 * Holds a screen's content and shows either it or one status page over it: empty, error or no
 * network. The no-network page's retry button calls the retry listener.
 */
class StatusView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private var contentView: View? = null
    private var statusPage: View? = null
    private var onRetryClickListener: OnClickListener? = null

    fun setContentView(view: View) {
        contentView = view
        addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun showContent() {
        show(null)
    }

    fun showEmpty() {
        show(StatusEmptyLayoutBinding.inflate(LayoutInflater.from(context), this, false).root)
    }

    fun showError() {
        show(StatusErrLayoutBinding.inflate(LayoutInflater.from(context), this, false).root)
    }

    fun showNoNetwork() {
        val page = StatusNetworkerrLayoutBinding.inflate(LayoutInflater.from(context), this, false)
        // The listener is read when the button is clicked, so one set after showNoNetwork still
        // takes effect.
        page.retryBtn.setOnClickListener { onRetryClickListener?.onClick(it) }
        show(page.root)
    }

    fun setOnRetryClickListener(onRetryClickListener: OnClickListener?) {
        this.onRetryClickListener = onRetryClickListener
    }

    private fun show(page: View?) {
        // Removing the old page first keeps to a single status page; without this step, repeated
        // showError calls would stack pages on top of each other.
        statusPage?.let { removeView(it) }
        statusPage = page
        page?.let { addView(it) }
        // GONE rather than INVISIBLE means the content takes no layout space while a page covers
        // it; the null-safe call lets status pages show before any content is set.
        contentView?.visibility = if (page == null) VISIBLE else GONE
    }
}
