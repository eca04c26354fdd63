/*
 * Shows a dialog where the user types an invite code and binds it to their account through a
 * network request. newInstance stores the name in the arguments. The host must set a DialogBack
 * before showing the dialog, because the bind click sends its request only when that callback is
 * non-null. convertView wires up the layout: the bind button is enabled only for non-blank input,
 * one link opens a help page in the browser, and the bind click posts the trimmed code. The
 * returned LoginBody is passed to DialogBack.ok with userType set to 1, and server messages are
 * shown as toasts.
 */
package com.game.acceleration.ui.user

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.game.acceleration.R
import com.game.acceleration.app.RetrofitApi
import com.game.acceleration.bean.LoginBody
import com.game.acceleration.bean.PushKeyBody
import com.game.acceleration.http.launchRequest
import com.game.basehttplib.HttpAddress
import com.game.baseuilib.BaseDialog
import com.game.baseuilib.ViewHolder
import com.game.baseutilslib.GLog
import com.game.baseutilslib.IntentUtil
import com.game.baseutilslib.SDKTools
import com.game.baseutilslib.StringUtil
import com.hjq.toast.ToastUtils
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit

class InviteDialog: BaseDialog() {

    companion object{
        @JvmStatic
        fun newInstance(msg: String?, name: String?): InviteDialog {
            val bundle = Bundle()
            // TAG is assigned through the BaseDialog type, so every call to newInstance overwrites
            // the one shared value.
            BaseDialog.TAG = "邀请码"
            GLog.log("Event-推荐码:46)")
            val dialog = InviteDialog()
            bundle.putString("name", name)
            dialog.arguments = bundle
            return dialog
        }
    }

    /**
     * The host implements this; ok receives the response from a bind request.
     */
    interface DialogBack{
        fun ok(str: LoginBody?);
        fun close()
    }

    private var mDialogBack: DialogBack? = null

    fun getmDialogBack(): DialogBack? {
        return mDialogBack
    }

    fun setmDialogBack(mDialogBack: DialogBack?) {
        this.mDialogBack = mDialogBack
    }

    override fun convertView(holder: ViewHolder, dialog: BaseDialog) {
        val view: View = holder.convertView
        val tip = ViewHolderTip(view)

        tip.wyEdtmobils.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // This runs after every edit, so "  " leaves the button disabled while " a "
                // enables it.
                tip.wyBtn.isEnabled = s.toString().trim().isNotEmpty()
            }
        })

        //邀请码教程
        tip.tvYqm.clicks().subscribeOn(AndroidSchedulers.mainThread())
            .throttleFirst(2, TimeUnit.SECONDS).subscribe {
                // throttleFirst ignores further clicks for 2 seconds after the first one, so a
                // double tap opens one page.
                IntentUtil.browser(context, SDKTools.getHostUrl() + HttpAddress.yqmweb)
            }

        //绑定邀请码
        tip.wyBtn.clicks().subscribeOn(AndroidSchedulers.mainThread())
            .throttleFirst(2, TimeUnit.SECONDS).subscribe {
                GLog.w("邀请", 3)
                // This trims spaces and control characters, the same as the watcher's check, so
                // the empty guard below only catches input that changed after the button was
                // enabled.
                val str = (tip.wyEdtmobils.text.toString()).trim { it <= ' ' }
                if (StringUtil.isEmpty(str)) {
                    ToastUtils.show("请输入邀请码")
                    return@subscribe
                }
                PushKeyBody(str, dialog.arguments?.getString("name"))
                // Without a DialogBack the click only logs, and no request is made.
                if (mDialogBack != null) {
                    launchRequest({
                        // The request body holds the single key pushKey.
                        val map=LinkedHashMap<String,Any>()
                        map["pushKey"]=str
                        RetrofitApi.getInstance().userService.pushKey(map)
                    },{
                        // The response is marked as userType 1 before the host receives it; a null
                        // response reaches ok as null.
                        it?.userType=1
                        mDialogBack?.ok(it)

                    },{
                        // The server's resultMsg is shown only when it is non-null.
                        it?.resultMsg?.let { it1 -> ToastUtils.show(it1) }
                    },{

                    })
                }
            }

    }

    override fun intLayoutId(): Int {
        return R.layout.lq_pushkey_dialog
    }

    /**
     * The views are looked up in the layout from intLayoutId; a missing id throws here, because
     * each field has a non-null type.
     */
    class ViewHolderTip(view: View){
        var wyEdtTv: TextView = view.findViewById(R.id.wy_edt_tv)
        var wyEdtmobils: EditText = view.findViewById(R.id.wy_edtmobils)
        var wyBtn: Button = view.findViewById(R.id.wy_btn)
        var tvYqm: TextView = view.findViewById(R.id.tv_yqm)
    }
}
