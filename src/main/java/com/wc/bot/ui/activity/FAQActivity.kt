/*
 * Shows a fixed list of five question-and-answer entries built in code, under a toolbar with a
 * back button. initView fills mQuestionList, gives it to FAQAdapter in a vertical RecyclerView,
 * and handles row clicks. A click flips that entry's select flag and redraws the list; how select
 * changes a row is left to the adapter. onResume reapplies the status-bar colour each time the
 * screen comes back to the front.
 */
package com.wc.bot.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.wc.bot.app.R
import com.wc.bot.app.base.BaseActivity
import com.wc.bot.app.data.response.QuestionData
import com.wc.bot.app.databinding.ActivityFaqBinding
import com.wc.bot.app.ext.initBack
import com.wc.bot.lib_base.base.BaseViewModel
import com.wc.bot.lib_base.ext.getColorExt
import com.wc.bot.ui.adapt.FAQAdapter

class FAQActivity : BaseActivity<BaseViewModel, ActivityFaqBinding>() {
    val mAdapter by lazy { FAQAdapter() }
    /**
     * The click handler indexes this list by adapter position, so it must stay in the same order
     * as the adapter's data.
     */
    var mQuestionList= arrayListOf<QuestionData>()
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("常见问题") {
            finish()
        }
        mToolbar.setToolbarBackGround(getColorExt(R.color.color_F6F6F6))

        // Entries are added in display order, and the numbering is part of each question's text
        // rather than generated.
        mQuestionList.add(QuestionData("1、不同套餐版本的区别是什么？","免费版每天有赠送高级模型配额及首次赠送100通用点，可以体验挖错网所有功能，适合入门级用户使用。VIP版，有更多配额的通用点数，及赠送海量大模型配额和高级模型配额，同时可以解锁更多特权功能，适合进阶用户使用。 如果您是团队使用的话，团队版的价格人均优惠于个人使用；在功能上，团队版拥有多人协作、账号管理等强大功能，目前团队版套餐正在紧急开发中，敬请期待。 如果您是政企单位，拥有自有的平台，可进行私有化部署，将挖错网的纠错技术部署到您的平台，让您的用户和员工更顺畅、更便捷地使用纠错功能和AI检测功能。如有需要请联系客服。"))
        mQuestionList.add(QuestionData("2、大模型和高级模型的区别是什么？","大模型和高级模型之间有超过30%的性能差异，大模型支持中英文审校，在语义理解、逻辑推理、决策指导等方面表现出的强大能力，能对稿件内容的导向、逻辑顺序、因果关系、数量计算等方面进行鉴定。"))
        mQuestionList.add(QuestionData("3、购买一个套餐后是否可以切换到其他套餐？","可以的，如果您购买了VIP版月卡，之后又购买了VIP版年卡，配额会叠加且购买后生效配额，第二个套餐的会员时长会在前一个套餐的结束日期后开始计算。"))
        mQuestionList.add(QuestionData("4、购买套餐后，能否开发票？","挖错网可以为您提供电子发票，发票明细是：信息技术服务·技术服务费。如有需要请联系客服。"))
        mQuestionList.add(QuestionData("5、挖错网如何保障数据安全？","在挖错网，我们的企业安全性依据最高标准设立。文件内容加密、数据处理封闭、数据传输加密、人员账号权限分级控制，审核文件不储存、不记录，可用完即删，不留痕。您可充分信任我们，您的私人信息将永远不会在挖错网被泄露。"))

        mBind.recycler.run {
            layoutManager=LinearLayoutManager(context)
            adapter = mAdapter
        }
        mAdapter.setNewInstance(mQuestionList)

        // A second click on the same row flips select back. notifyDataSetChanged rebinds every row
        // so that the new flag is drawn.
        mAdapter.setOnItemClickListener { adapter, view, position ->
          mQuestionList.get(position).select=!mQuestionList.get(position).select

            mAdapter.notifyDataSetChanged()
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume rather than once in initView, so the colour is set again
        // whenever the user returns from another screen.
        ImmersionBar.with(this,false).apply {
            statusBarColor("#f6f6f6")
        }.init()
    }
    companion object {
        fun startAction(context: Context){
            context.startActivity(Intent(context,FAQActivity::class.java))
        }
    }
}
