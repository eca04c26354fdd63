/*
 * A title bar that inflates common_title into itself and sizes a spacer to the status bar height.
 * It exposes setters for the title text and color, the background, the back icon and a back-click
 * callback. Inflation must come before the findViewById calls, which is why init runs initView
 * first. The click handler reads the callback when the tap happens, so it can be set any time
 * after construction.
 */
package com.jalvirio.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.jalvirio.common.R
import com.jalvirio.common.utils.BarUtils

class CommonTitle @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    private lateinit var mBackIcon: ImageView
    /**
     * Until setOnBackListener is called, taps on the back area do nothing.
     */
    private var mBackListener: (() -> Unit)? = null
    private lateinit var mStatusBar: View

    init {
        initView()
    }

    private fun initView() {
        inflate(context, R.layout.common_title, this)
        mBackIcon = findViewById(R.id.common_title_back_icon)
        mStatusBar = findViewById(R.id.common_title_status_bar)
        // The spacer's height is set to the status bar height, so the title content sits below the
        // system status bar.
        mStatusBar.layoutParams = mStatusBar.layoutParams.apply {
            height = BarUtils.getStatusBarHeight()
        }
        initEvent()
    }

    private fun initEvent() {
        // The listener is on common_title_back_v rather than on the icon, so that view sets the
        // tappable area.
        findViewById<View>(R.id.common_title_back_v).setOnClickListener {
            mBackListener?.invoke()
        }
    }

    fun setOnBackListener(backListener: () -> Unit) {
        mBackListener = backListener
    }

    /**
     * integer is a color resource id. If it is null or 0, the title uses color_191A1D; for
     * example, setTitle("X") takes the default 0 and gets that color.
     */
    fun setTitle(titleStr: String, integer: Int? = 0) {
        findViewById<TextView>(R.id.common_title_mid_tv).text = titleStr
        if(integer != null && integer != 0){
            findViewById<TextView>(R.id.common_title_mid_tv)
                .setTextColor(ContextCompat.getColor(context,integer))
        }else{
            findViewById<TextView>(R.id.common_title_mid_tv)
                .setTextColor(ContextCompat.getColor(context,R.color.color_191A1D))
        }
    }

    /**
     * i is a packed color value, not a resource id.
     */
    fun setBgColor(i:Int) {
        findViewById<ConstraintLayout>(R.id.common_title_root_cl).setBackgroundColor(i)
    }

    fun setBackIcon(backIconType: BackIconType) {
        when (backIconType) {
            BackIconType.BACK -> {
                mBackIcon.setImageResource(R.mipmap.lq_btn_back)
            }
            BackIconType.CLOSE -> {
                mBackIcon.setImageResource(R.mipmap.title_icon_close_gray)
            }
            BackIconType.GAME_DETAIL_BACK -> {
                mBackIcon.setImageResource(R.mipmap.ic_back_round)
            }
        }
    }

    enum class BackIconType {
        BACK, CLOSE, GAME_DETAIL_BACK
    }
}
