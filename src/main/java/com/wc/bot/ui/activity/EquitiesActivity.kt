/*
 * Shows the user's membership tier and remaining quotas, with controls that open the membership
 * screen or an explanation dialog. initView wires the controls, sizes a status-bar spacer and asks
 * EquitiesViewModel for user info. The answer is not returned directly; it comes back through the
 * userIdentify observable, and each value emitted is passed to changeStatus. changeStatus then
 * sets the background, labels, colours and visible group according to the bean's productType.
 */
package com.wc.bot.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import com.blankj.utilcode.util.BarUtils
import com.lxj.xpopup.XPopup
import com.wc.bot.app.R
import com.wc.bot.app.base.BaseActivity
import com.wc.bot.app.data.response.UserIdentifyBean
import com.wc.bot.app.databinding.ActivityEquitiesBinding
import com.wc.bot.app.ext.showIntString
import com.wc.bot.app.widget.CenterInterestExplainDialog
import com.wc.bot.lib_base.ext.visible
import com.wc.bot.ui.viewmodel.EquitiesViewModel

class EquitiesActivity : BaseActivity<EquitiesViewModel, ActivityEquitiesBinding>() {

    /**
     * The default toolbar is hidden because the layout supplies its own back button (ivBack) and a
     * spacer for the status bar.
     */
    override fun showToolBar(): Boolean = false

    override fun initView(savedInstanceState: Bundle?) {
        mBind.ivBack.setOnClickListener { finish() }
        // Spacer view takes the height of the status bar
        mBind.view.layoutParams = mBind.view.layoutParams.apply {

            // The edited params are assigned back to the view, not only changed in place, because
            // setting layoutParams makes the view request a new layout with this height.
            height = BarUtils.getStatusBarHeight()

        }
        // Both the experience and the ordinary labels open the same MemberActivity screen.
        mBind.textExperienceVip.setOnClickListener {
            MemberActivity.startAction(this)
        }
        mBind.textOrdinaryVip.setOnClickListener {
            MemberActivity.startAction(this)
        }
        mBind.textWDQY.setOnClickListener {
            XPopup.Builder(this).asCustom(CenterInterestExplainDialog(this)).show()
        }
        mViewModel.getUserInfo()
    }

    override fun initObserver() {
        super.initObserver()

        mViewModel.userIdentify.observe(this){
            changeStatus(it)
        }

    }
   /**
    * Only productType 0, 1 and 2 are handled, and any other value leaves every view unchanged.
    * Each branch makes its own constraint group visible and hides none, so what the other groups
    * show depends on the layout's initial visibility.
    */
   private fun changeStatus(bean: UserIdentifyBean){
       with(mBind){
           when(bean.productType){
               // Ordinary users get no expiry line. The universal and module fields show only the
               // remaining amount, while the advanced field shows remaining over quota; for
               // example, advancedRemain 3 and advancedQuota 10 give "3/10字".
               0->{//普通
                   ivBg.setImageResource(R.mipmap.bg_equities_ordinary)
                   tvUserType.text="普通用户"
                   tvUserType.setTextColor(Color.parseColor("#274572"))
                   textTYDS.text=(bean.universalRemain.showIntString()+"点")
                   textDMXPE.text=(bean.moduleRemain.toString()+"字")
                   textGJMXPE.text=(bean.advancedRemain.toString()+"/"+bean.advancedQuota+"字")
                   textTYDS.setTextColor(Color.parseColor("#3D70FF"))
                   textDMXPE.setTextColor(Color.parseColor("#3D70FF"))
                   textGJMXPE.setTextColor(Color.parseColor("#3D70FF"))
                   constraintOrdinary.visible()
               }
               // Unlike type 0, every quota field reads remaining/quota, and the expiry time is
               // shown.
               1->{//体验
                   ivBg.setImageResource(R.mipmap.bg_equities_experiencen)
                   tvUserType.text="体验会员"
                   tvUserType.setTextColor(Color.parseColor("#2492FF"))

                   tvExpireTime.text="到期时间："+bean.vipExpireTime
                   tvExpireTime.setTextColor(Color.parseColor("#218FFF"))

                   textTYDS.text=(bean.universalRemain.showIntString()+"/"+bean.universalQuota+"点")
                   textDMXPE.text=(bean.moduleRemain.toString()+"/"+bean.moduleQuota+"字")
                   textGJMXPE.text=(bean.advancedRemain.toString()+"/"+bean.advancedQuota+"字")
                   textTYDS.setTextColor(Color.parseColor("#3D70FF"))
                   textDMXPE.setTextColor(Color.parseColor("#3D70FF"))
                   textGJMXPE.setTextColor(Color.parseColor("#3D70FF"))
                   constraintExperience.visible()
               }
              // The texts are the same as for type 1; only the background, label and colours
              // differ.
              2->{//vip
                   ivBg.setImageResource(R.mipmap.bg_equities_vip)
                   tvUserType.text="VIP会员"
                  tvUserType.setTextColor(Color.parseColor("#AE5F00"))

                  tvExpireTime.text="到期时间："+bean.vipExpireTime
                  tvExpireTime.setTextColor(Color.parseColor("#B35B00"))

                  textTYDS.text=(bean.universalRemain.showIntString()+"/"+bean.universalQuota+"点")
                  textDMXPE.text=(bean.moduleRemain.toString()+"/"+bean.moduleQuota+"字")
                  textGJMXPE.text=(bean.advancedRemain.toString()+"/"+bean.advancedQuota+"字")

                  textTYDS.setTextColor(Color.parseColor("#E59B3C"))
                  textDMXPE.setTextColor(Color.parseColor("#E59B3C"))
                  textGJMXPE.setTextColor(Color.parseColor("#E59B3C"))
                  constraintVIP.visible()
               }
           }
       }
   }

    companion object {
        fun startAction(context: Context){
            context.startActivity(Intent(context,EquitiesActivity::class.java))
        }
    }

}
