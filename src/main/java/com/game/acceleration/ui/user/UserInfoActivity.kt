/*
 * Shows the profile held in UserModel and lets the user edit avatar, nickname, sex, city and
 * birthday through dialogs and pickers. Each row click builds a fresh dialog or picker, first
 * dismissing the earlier one if it is still visible. The chosen value goes to
 * UserViewModel.modifyInfo with only that field set. Picker data is prepared once in initView: sex
 * labels, and a province/city tree read from city.json whose city-name lists follow the province
 * order, so picked indices map back to CtiyJson entries. When modifyInfo emits a non-null value
 * that is not an HttpResultHeader, observe redraws the fields and closes every open dialog and
 * picker.
 */
package com.game.acceleration.ui.user

import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Observer

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.jalvirio.common.base.mvvm.BaseVmActivity
import com.jalvirio.common.http.bean.HttpResultHeader
import com.jalvirio.common.helper.ActivityHelper
import com.game.acceleration.R
import com.game.acceleration.bean.CtiyJson
import com.game.acceleration.databinding.LqUserinfoLayoutBinding
import com.game.acceleration.moudle.UserModel
import com.game.acceleration.util.GetJsonDataUtil
import com.game.acceleration.util.WyUtils
import com.game.baseuilib.title.TitleAction
import com.game.baseutilslib.DoubleClickListener
import com.google.gson.Gson
import com.hjq.toast.ToastUtils

import java.util.Calendar
import java.util.Date

import org.json.JSONArray

/**
 * Each picker or dialog field is reassigned on every click, so it always refers to the most recent
 * instance, which is the one observe can dismiss.
 */
class UserInfoActivity : BaseVmActivity<LqUserinfoLayoutBinding, UserViewModel>() {
    private var changenameDialog: UserChangeNameDialog? = null
    private var pvCustomLunar: TimePickerView? = null
    private var pvOptions: OptionsPickerView<String>? = null
    var pvOptionscity: OptionsPickerView<CtiyJson>? = null
    private var wyUserSelectFaceDialog: UserSelectFaceDialog? = null
    /**
     * Province list parsed from city.json, with each entry's children holding its cities; picker
     * indices are looked up here to get labels and values.
     */
    private var options1Items: List<CtiyJson> = ArrayList()
    private val optionsexItems: MutableList<String> = ArrayList()//性别
    /**
     * One list of city labels per province, at the same index as options1Items, used as the
     * picker's second column.
     */
    private val options2Items = arrayListOf<java.util.ArrayList<String>>()
    private val options3Items: ArrayList<ArrayList<ArrayList<String>>> = ArrayList()
    override fun getViewBinding(): LqUserinfoLayoutBinding = LqUserinfoLayoutBinding.inflate(
        layoutInflater
    )

    override fun viewModelClass() = UserViewModel::class.java
    override fun initView() {
        super.initView()
        titleView?.visibility = View.VISIBLE
        TitleAction(binding.main).setLlback(object : DoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                ActivityHelper.finish(UserInfoActivity::class.java)
            }

        })
            .setLlhome(View.GONE)
            .setTvtitle("我的资料")
            .setLlshar(View.GONE)
        // Both data loaders run before the click handlers are attached, so the sex and city
        // pickers never open on empty lists.
        initUserInfo()
        initJsonData()
        initSexData()
        binding.rl1.setOnClickListener {
            onChangeFaceHTTP()
        }
        binding.rl2.setOnClickListener {
            onChangeNameHTTP()
        }
        binding.rl4.setOnClickListener {
            onChangeSexHTTP()
        }
        binding.rl5.setOnClickListener {
            onChangeCityHTTP()
        }
        binding.rl6.setOnClickListener {
            onChangeBirthdayHTTP()
        }


        // Copies the trimmed account text; returning false leaves the long click unconsumed, so
        // other long-click handling can still run.
        binding.g3367Text3.setOnLongClickListener {
            val mClipboardManager =
                applicationContext
                    .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            mClipboardManager.text = binding.g3367Text3.text.toString().trim()
            ToastUtils.show("已经复制")
            false
        }
    }

    /**
     * Called at start and again after each successful modify, so the screen shows whatever
     * UserModel holds at that moment.
     */
    private fun initUserInfo() {
        val userModel = UserModel.getInstance()
        val userBean = userModel.userInfo
        binding.wyFaceImg.setImageResource(MyFragment.getFaceId(this, userBean.avatar))
        binding.g3367Text2.text = WyUtils.getUserName(userBean.nickName)
        binding.g3367Text3.text = userBean.account ?: ""
        binding.g3367Text4.text = WyUtils.getSexStr(userBean.sex)
        binding.g3367Text5.text = WyUtils.getCityStr(userBean.province, userBean.city)
        binding.g3367Birthdaytv.text =WyUtils.getBirthdayStr(userBean.birthday)
    }

    private fun onChangeNameHTTP() {
        val userModel = UserModel.getInstance()
        val userBean = userModel.userInfo
        var name = userBean.nickName ?: ""

        // Closes a dialog still on screen before a new instance replaces the reference, leaving no
        // visible dialog without a reference.
        if (changenameDialog != null && changenameDialog?.isshow == true) {
            changenameDialog?.dismiss()
        }
        changenameDialog = UserChangeNameDialog.newInstance("我的资料", name)
        changenameDialog?.setmDialogBack(object : UserChangeNameDialog.DialogBack {
            override fun close() {
                changenameDialog?.dismiss()
            }

            override fun ok(str: String) {
                // Only sends the request; the dialog stays open until observe sees a successful
                // result and dismisses it.
                mViewModel.modifyInfo(nickName = str)
            }


        })

        changenameDialog?.show(supportFragmentManager)
    }

    private fun onChangeSexHTTP() {
        if (pvOptions != null && pvOptions!!.isShowing) {
            pvOptions!!.dismiss()
        }
        // options1 is the picked row index in optionsexItems; the size check keeps an empty list
        // from throwing, and it passes the label on to WyUtils.getSexIntType.
        pvOptions = OptionsPickerBuilder(this@UserInfoActivity) { options1, option2, options3, v ->
            var sex = ""
            if (optionsexItems.size > 0) {
                sex = optionsexItems[options1]
            }
            mViewModel.modifyInfo(sex = WyUtils.getSexIntType(sex))

        }
            .setTitleText("性别")
            .setDividerColor(Color.BLACK)
            .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
            .setContentTextSize(20)
            .build<String>()
        pvOptions!!.setPicker(optionsexItems)//添加数据源
        val userModel = UserModel.getInstance()
        val userBean = userModel.userInfo
        //修改时默认选中
        pvOptions!!.setSelectOptions(userBean.sex)
        pvOptions!!.show()
    }

    private fun onChangeCityHTTP() {
        val userModel = UserModel.getInstance()
        val userBean = userModel.userInfo

        if (pvOptionscity != null && pvOptionscity!!.isShowing) {
            pvOptionscity!!.dismiss()
        }
        pvOptionscity =
            OptionsPickerBuilder(this) { options1, option2, options3, v -> //返回的分别是三个级别的选中位置


                var province = options1Items[options1].label
                // Only the first two levels are read: the province and the city at index option2
                // among its children, each sent as label plus value.
                var provinceid = options1Items[options1].value
                var city = options1Items[options1].children[option2].label
                var cityid = options1Items[options1].children[option2].value
                mViewModel.modifyInfo(province = province, cityId = cityid, provinceId = provinceid, city = city)
            }
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build<CtiyJson>()
        @Suppress("UNCHECKED_CAST")
        pvOptionscity!!.setPicker(options1Items, options2Items as List<List<CtiyJson>>)
        // Preselects the province i and city j whose value equals the stored cityId; if several
        // match, the last one wins, and if none match, the picker keeps its default position.
        for (i in 0 until options1Items.size) {
            for (j in 0 until options1Items[i].children.size) {
                if (userBean.cityId != null && options1Items[i].children[j] != null && userBean.cityId == options1Items[i].children[j].value) {
                    pvOptionscity?.setSelectOptions(i, j)
                }
            }
        }

        pvOptionscity?.show()
    }

    private fun onChangeFaceHTTP() {
        val userModel = UserModel.getInstance()
        val userBean = userModel.userInfo
        // An empty avatar falls back to face 1; otherwise the string is read as an Int with toInt.
        var faceid = if (userBean.avatar.isEmpty()) 1 else userBean.avatar.toInt()
        wyUserSelectFaceDialog = UserSelectFaceDialog.newInstance("我的资料", faceid)
        wyUserSelectFaceDialog?.show(supportFragmentManager)
        wyUserSelectFaceDialog?.setItemClickListener {

            mViewModel.modifyInfo(avatar = it.toString())
        }
    }

    private fun onChangeBirthdayHTTP() {
        val userModel = UserModel.getInstance()
        val userBean = userModel.userInfo
        if (userBean.birthday != null) {
            WyUtils.getBirthday_Y(userBean.birthday)
        }
        if (pvCustomLunar != null && pvCustomLunar!!.isShowing) {
            pvCustomLunar!!.dismiss()
        }
        val selectedDate = Calendar.getInstance()
        // A year of 0 from getBirthday_Y is treated as no birthday, leaving the picker on today's
        // date.
        if (userBean.birthday != null && WyUtils.getBirthday_Y(userBean.birthday) != 0) {
            // Calendar months are zero-based, so subtracting 1 turns a one-based month such as 3
            // into index 2.
            selectedDate[WyUtils.getBirthday_Y(userBean.birthday), WyUtils.getBirthday_M(userBean.birthday) - 1] =
                WyUtils.getBirthday_D(userBean.birthday)
        }

        //起始时间
        val startDate = Calendar.getInstance()
        // Date().year counts years from 1900, so adding 1900 gives the calendar year; the earliest
        // date is 80 years back, month index 1 (February), day 23.
        startDate[Date().year - 80 + 1900, 1] = 23
        //结束时间
        val endDate = Calendar.getInstance()
        // The latest selectable date is today: the current year, zero-based month and day of
        // month.
        endDate[Date().year + 1900, Date().month] = Date().date
        pvCustomLunar = TimePickerBuilder(this, OnTimeSelectListener { date: Date, v: View? ->
            mViewModel.modifyInfo(birthday = WyUtils.getDateStr(date))
        }) //年月日时分秒 的显示与否，不设置则默认全部显示
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .setLayoutRes(R.layout.pickerview_custom_lunar,
                object : CustomListener {
                    // The custom layout replaces the library's buttons: finish calls returnData,
                    // which fires the OnTimeSelectListener above, and cancel just dismisses.
                    override fun customLayout(v: View) {
                        val tvSubmit = v.findViewById<TextView>(R.id.tv_finish)

                        val ivCancel = v.findViewById<TextView>(R.id.iv_cancel)
                        tvSubmit.setOnClickListener { v1: View? -> pvCustomLunar?.returnData() }
                        ivCancel.setOnClickListener { v1: View? -> pvCustomLunar?.dismiss() }
                    }

                    // 第一列（年）使用 yearWeight，其余各列使用 weight
                    private fun setTimePickerChildWeight(
                        v: View,
                        yearWeight: Float,
                        weight: Float
                    ) {
                        // The children are cast to LinearLayout.LayoutParams, so they must sit in
                        // a LinearLayout; child 0 (year) gets yearWeight and the rest get weight.
                        val timePickerView = v.findViewById<View>(R.id.timepicker) as ViewGroup
                        var childAt = timePickerView.getChildAt(0)
                        var params = childAt.getLayoutParams() as LinearLayout.LayoutParams
                        params.weight = yearWeight
                        childAt.setLayoutParams(params)
                        for (i in 1 until timePickerView.getChildCount()) {
                            val childView = timePickerView.getChildAt(i)
                            params = childView.getLayoutParams() as LinearLayout.LayoutParams
                            params.weight = weight
                            childView.setLayoutParams(params)
                        }
                    }
                })
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .isCenterLabel(false)
            .setDividerColor(Color.BLACK)
            .build()
        pvCustomLunar!!.show()
    }

    //性别数据
    private fun initSexData() {
        // Clearing first keeps the list at exactly three items if this runs again; the order sets
        // the picker rows that options1 and setSelectOptions index into.
        optionsexItems.clear()
        optionsexItems.add("男")
        optionsexItems.add("女")
        optionsexItems.add("保密")
    }

    /**
     * Each JSON object is turned back into text and parsed by Gson into a CtiyJson. Any exception
     * is printed and the items parsed so far are returned, so a malformed file gives an empty or
     * partial list.
     */
    private fun parseData(result: String?): ArrayList<CtiyJson> {//Gson 解析
        val detail = ArrayList<CtiyJson>()
        try {
            val data = JSONArray(result)
            val gson = Gson()
            for (i in 0 until data.length()) {
                val entity = gson.fromJson(data.optJSONObject(i).toString(), CtiyJson::class.java)
                detail.add(entity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return detail
    }

    private fun initJsonData() { //解析数据
        //  获取json数据
        val jsonData: String = GetJsonDataUtil().getJson(this, "city.json")
        // options1Items and options2Items are filled from the same list in the same loop, which
        // keeps province index i aligned in both.
        var jsonArray = parseData(jsonData)
        options1Items = jsonArray
        // 添加一级数据
        for (i:Int in 0 until  jsonArray.size) {
            val cityList = ArrayList<String>()
            // 遍历该省份的所有城市
            for (c in 0 until jsonArray[i]!!.children.size) {
                val cityName: String = jsonArray[i]!!.children[c]!!.label
                cityList.add(cityName) // 添加城市
            }
            options2Items.add(cityList)
        }
    }

    override fun observe() {
        super.observe()
        mViewModel.modifyInfo.observe(this, Observer {
            var result = (it as? HttpResultHeader)
            // A null value or an HttpResultHeader ends here with nothing changed, so open dialogs
            // stay up. Any other value counts as success: the fields are reloaded and all five
            // dialogs and pickers are closed.
            if (it == null || result != null) return@Observer
            initUserInfo()
            changenameDialog?.dismiss()
            wyUserSelectFaceDialog?.dismiss()
            pvOptions?.dismiss()
            pvOptionscity?.dismiss()
            pvCustomLunar?.dismiss()

        })

    }
}
