/*
 * Shows the account security screen and sends each row's tap to the right screen: phone change,
 * password change, an unbind confirmation, account removal, or a real-name web page. Real-name
 * status is fetched on every resume and stored in getAuthInfo by the authInfo observer, and the
 * real-name row reads that stored value when tapped. Account removal takes two steps: the tap asks
 * the view model via checkDelApply, and the removeInfo observer then opens a web page chosen by
 * the reply. A password change while a game is being sped up first stops the speed-up through
 * GameHelper.
 */
package com.game.acceleration.ui.user

import android.os.Bundle
import android.view.View
import com.jalvirio.common.base.mvvm.BaseVmActivity
import com.jalvirio.common.helper.ActivityHelper
import com.jalvirio.common.model.NavAttr
import com.jalvirio.common.utils.NavigationUtils
import com.game.acceleration.R
import com.game.acceleration.bean.GetAuthInfo
import com.game.acceleration.bean.RemoveInfo
import com.game.acceleration.databinding.LqSafetyLayoutBinding
import com.game.acceleration.dialog.TipDialog
import com.game.acceleration.moudle.GameModel
import com.game.acceleration.moudle.OnlineConfigUtils
import com.game.acceleration.moudle.UserModel
import com.game.acceleration.service.GameHelper
import com.game.acceleration.util.WyUtils
import com.game.basehttplib.HttpAddress
import com.game.baseutilslib.DoubleClickListener
import com.game.baseuilib.title.TitleAction

class UserSafetyActivity : BaseVmActivity<LqSafetyLayoutBinding, UserViewModel>() {
    override fun getViewBinding(): LqSafetyLayoutBinding {
        return LqSafetyLayoutBinding.inflate(layoutInflater)
    }

    override fun viewModelClass(): Class<UserViewModel> {
        return UserViewModel::class.java
    }

    /**
     * Stays null until the authInfo observer delivers a GetAuthInfo; while null, a tap on the
     * real-name row only refetches instead of navigating.
     */
    var getAuthInfo: GetAuthInfo?=null
    override fun initView() {
        super.initView()
        titleView?.visibility = View.VISIBLE
        TitleAction(binding.main)
            .setLlback(object : DoubleClickListener() {
                override fun onNoDoubleClick(v: View) {
                    ActivityHelper.finish(UserSafetyActivity::class.java)
                }
            })
            .setLlhome(View.GONE)
            .setTvtitle("帐号安全")
            .setLlshar(View.GONE)

        val userInfo = UserModel.getInstance().userInfo
        binding.wyUsersafetyPhonetv.text= WyUtils.getMobileStr(userInfo.mobile)

        // These two labels and their colours are fixed here and are not updated from loaded data
        // anywhere in this class.
        binding.g3367Text5.text="未绑定"
        binding.g3367Text5.setTextColor(resources.getColor(R.color.lq_btnleftpressed))

        binding.g3367Text6.text="已绑定"
        binding.g3367Text6.setTextColor(resources.getColor(R.color.wy_gray))

        OnlineConfigUtils.getInstance().isRemoveUser(binding.rlRemoveuser)
        binding.rlRemoveuser.setOnClickListener{
            // Nothing navigates here; the reply arrives through removeInfo, whose observer opens
            // the removal page.
            mViewModel.checkDelApply()
        }
        binding.rlRealname.setOnClickListener {
            if(getAuthInfo!=null) {
                val bundle = Bundle()
                // Statuses 0 and 2 both open realNamed, and 1 opens goToRealName; any other value
                // leaves the bundle without a url but still navigates.
                when (getAuthInfo?.authStatus) {
                    0 -> //未认证
                        bundle.putString("url", HttpAddress.realNamed)

                    1 -> //已认证
                        bundle.putString("url", HttpAddress.goToRealName)

                    2 ->//认证失败
                        bundle.putString("url", HttpAddress.realNamed)

                }
                // The same web destination, navigation_wybuyweb, is used for both real-name and
                // removal pages, with only the url in the bundle differing.
                val attr = NavAttr.Builder().graphRes(R.navigation.mobile_navigation)
                    .navId(R.id.navigation_wybuyweb)
                    .build()
                attr.bundle = bundle
                NavigationUtils.toNavigation(this, attr)
            }else{
                // This tap only starts a fetch; the user has to tap again after the observer has
                // stored the result.
                mViewModel.loadAuthInfo()
            }
        }
        binding.rl2.setOnClickListener {

            ActivityHelper.jump(UserChangephoneActivity::class.java)
        }
        binding.rl3.setOnClickListener {
            val nowSpeedGame = GameModel.getNowSpeedGame()
            // A confirmation is needed only when there is a current speed game and its isIs flag
            // is set; otherwise the password screen opens at once.
            if(null!=nowSpeedGame&&nowSpeedGame.isIs){
                val dialog = TipDialog.newInstance("")
                dialog.initview(nowSpeedGame.gameListitemBean?.gname.toString()+"正在加速中,修改密码会停止加速,是否继续？",getString(R.string.lq_dialog_btn_cancel),
                    {
                        dialog.dismiss()
                    },
                    getString(R.string.lq_dialog_btn_confirm),
                    {
                        dialog.dismiss()
                        // The flag is cleared before changeGameSpeed(false, ...); only its first
                        // callback opens the password screen, and the other two just dismiss the
                        // already dismissed dialog.
                        nowSpeedGame.isIs=false
                        GameHelper.changeGameSpeed(false, nowSpeedGame, {
                            ActivityHelper.jump(UserSafetyChangePwActivity::class.java)
                        },
                            {
                            dialog.dismiss()
                        },{
                            dialog.dismiss()
                        })
                    }, false, null)

                dialog.show(supportFragmentManager)
            }else{
                ActivityHelper.jump(UserSafetyChangePwActivity::class.java)
            }

        }
        binding.rl6.setOnClickListener {
            val dialog = TipDialog.newInstance("")
            dialog.initview(getString(R.string.lq_dialog_msg_unbind),getString(R.string.lq_dialog_btn_cancel),
                {
                    dialog.dismiss()
                },
                getString(R.string.lq_dialog_btn_unbing),
                {
                    // The confirm button only closes the dialog; this handler performs no
                    // unbinding.
                    dialog.dismiss()
                }, false, null)

            dialog.show(supportFragmentManager)
        }
    }

    override fun onResume() {
        super.onResume()
        // Refetching on each resume keeps the status label current after the user returns from the
        // real-name web page.
        mViewModel.loadAuthInfo()
    }
    override fun observe() {
        super.observe()
        mViewModel.authInfo.observe(this){
            when(it){
                is GetAuthInfo->{
                    getAuthInfo=it
                    // Status 0, 1 and 2 map to "去认证", "查看" and "重新认证"; any other status leaves the
                    // previous label text unchanged.
                    if(null!=getAuthInfo && getAuthInfo!!.authStatus==0){
                        binding.wyUsersafetyRealname.text="去认证"
                    }else if(null!=getAuthInfo && getAuthInfo!!.authStatus==1){
                        binding.wyUsersafetyRealname.text="查看"
                    }else if(null!=getAuthInfo && getAuthInfo!!.authStatus==2) {
                        binding.wyUsersafetyRealname.text="重新认证"
                    }
                }
            }
        }
        mViewModel.removeInfo.observe(this){
            when(it){
                is RemoveInfo->{
                    val bundle = Bundle()
                    // For example, delApply 0 opens removeUser, while any other value, such as 1,
                    // opens removeUserOK.
                    if(it.member.delApply==0) {
                        bundle.putString("url", HttpAddress.removeUser)
                    }else{
                        bundle.putString("url", HttpAddress.removeUserOK)
                    }
                    val attr = NavAttr.Builder().graphRes(R.navigation.mobile_navigation)
                        .navId(R.id.navigation_wybuyweb)
                        .build()
                    attr.bundle = bundle
                    NavigationUtils.toNavigation(this, attr)
                }
            }
        }
    }
}
