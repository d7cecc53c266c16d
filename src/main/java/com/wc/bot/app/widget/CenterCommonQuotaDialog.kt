/*
 * Shows a centered confirmation popup with the quota for one of six check types, taken from bean.
 * initPopupContent binds the inflated layout and writes a highlighted summary line for the type.
 * It then writes the estimated point cost and the remaining points, and chooses the action button
 * from bean.isAdvancedCheck. Callers assign nextClick or buyClick before the popup is shown. The
 * button that is shown runs its callback and then dismisses the popup.
 */
package com.wc.bot.app.widget

import android.content.Context
import android.graphics.Color
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.wc.bot.app.R
import com.wc.bot.app.data.Constants
import com.wc.bot.app.data.response.UserQuotaBean
import com.wc.bot.app.databinding.DialogCommonQuotaBinding
import com.wc.bot.app.ext.showIntString
import com.wc.bot.lib_base.ext.visible
import com.wc.bot.lib_base.ext.gone

/**
 * A type outside 1..6 matches no branch in the when, so textContentOne keeps its text from the
 * layout.
 */
class CenterCommonQuotaDialog(
    context: Context,
    var type: Int,//1图片审核，2视频审核，3AIGC文本，4AIGC图片，5AIGC视频，6音频审核
    var bean: UserQuotaBean //额度信息
) : CenterPopupView(context) {

    private lateinit var binding: DialogCommonQuotaBinding

    /**
     * Defaults to a no-op. It is only run from textStart, which is wired up only when
     * bean.isAdvancedCheck is true.
     */
    var nextClick: () -> Unit = {}
    /**
     * The property nextClick already has a JVM setter named setNextClick with the same parameter
     * type. Renaming this function avoids a signature clash, so Java callers use onNextClick.
     */
    @JvmName("onNextClick") fun setNextClick(block: () -> Unit) { nextClick = block }
    /**
     * Defaults to a no-op. It is only run from textBuy, which is wired up only when
     * bean.isAdvancedCheck is false.
     */
    var buyClick: () -> Unit = {}
    @JvmName("onBuyClick") fun setBuyClick(block: () -> Unit) { buyClick = block }

    override fun initPopupContent() {
        super.initPopupContent()
        // Must run before any binding access. popupImplView is the view inflated from
        // getImplLayoutId.
        binding = DialogCommonQuotaBinding.bind(popupImplView)
        when (type) {
            1 -> {
                SpanUtils.with(binding.textContentOne)
                    .append("本次图片合规审核共 ")
                    .append("1")
                    .setForegroundColor(Color.parseColor("#3D70FF"))
                    .append(" 张图")
                    .create()
            }
            // For video, the count is fixed at 1 and bean.amount is shown as the number of
            // seconds. Types 5 and 6 use the same pattern.
            2 -> {
                SpanUtils.with(binding.textContentOne)
                    .append("本次视频合规审核共 ")
                    .append("1")
                    .setForegroundColor(Color.parseColor("#3D70FF"))
                    .append(" 个视频，共计 ")
                    .append(bean.amount.toString())
                    .setForegroundColor(Color.parseColor("#3D70FF"))
                    .append(" 秒")
                    .create()
            }
            // The text check shows aigcPureTextLength as its character count instead of a fixed
            // count of 1.
            3 -> {
                SpanUtils.with(binding.textContentOne)
                    .append("本次AIGC文本检测字数：")
                    .append(bean.aigcPureTextLength.toString())
                    .setForegroundColor(Color.parseColor("#3D70FF"))
                    .append(" 字")
                    .create()
            }
            4 -> {
                SpanUtils.with(binding.textContentOne)
                    .append("本次AIGC图片检测共 ")
                    .append("1")
                    .setForegroundColor(Color.parseColor("#3D70FF"))
                    .append(" 张图")
                    .create()
            }
            5 -> {
                SpanUtils.with(binding.textContentOne)
                    .append("本次AIGC视频检测共 ")
                    .append("1")
                    .setForegroundColor(Color.parseColor("#3D70FF"))
                    .append(" 个视频，共计 ")
                    .append(bean.amount.toString())
                    .setForegroundColor(Color.parseColor("#3D70FF"))
                    .append(" 秒")
                    .create()
            }
            6 -> {
                SpanUtils.with(binding.textContentOne)
                    .append("本次音频合规审核共 ")
                    .append("1")
                    .setForegroundColor(Color.parseColor("#3D70FF"))
                    .append(" 个音频，共计 ")
                    .append(bean.amount.toString())
                    .setForegroundColor(Color.parseColor("#3D70FF"))
                    .append(" 秒")
                    .create()
            }
        }

        //通用点数说明弹窗
        binding.textContentTwo.setOnClickListener {
            // Each tap builds and shows a new explanation popup on top of this one. This popup
            // stays open.
            val builder = XPopup.Builder(context)
            val dialog =
                builder.asCustom(
                    CenterUniversalInstructionDialog(
                        context
                    )
                )
            dialog.show()
        }

        // This sets text on textContentTwo, the same view that got the click listener above.
        SpanUtils.with(binding.textContentTwo)
            .append("预计消耗通用点数：")
            .append(bean.consumeQuota.showIntString())
            .setForegroundColor(Color.parseColor("#FE9803"))
            .create()

        SpanUtils.with(binding.textContentThree)
            .append("当前通用点数：")
            .append(bean.universal_remain.showIntString())
            .setForegroundColor(Color.parseColor("#3D70FF"))
            .create()


        // In advanced mode only textStart is made visible. textEDBG and textBuy keep whatever
        // visibility the layout gives them, and the reverse holds in the else branch.
        if (bean.isAdvancedCheck) {
            //高级校验模式下
            //按钮显示为 开始审核
            binding.textStart.visible()
            binding.textStart.text = "开始审核"
            binding.textStart.setOnClickListener {
                //开始审核
                nextClick.invoke()
                // The callback runs before dismiss, so it executes while the popup is still
                // showing.
                dismiss()

            }

        } else {
            //显示 textEDBG 和 开通会员或者购买加油包 按钮
            binding.textEDBG.visible()
            binding.textBuy.visible()
            // A memberType of 2 gets the top-up pack label. Any other value, including unknown
            // ones, gets the open-membership label.
            if (bean.memberType == 2) {
                binding.textBuy.text = "购买加油包"
            } else {
                binding.textBuy.text = "开通会员"
            }
            binding.textBuy.setOnClickListener {
                buyClick.invoke()
                dismiss()
            }

        }

        //活动期间显示活动图标
        if (SPUtils.getInstance().getBoolean(Constants.IS_XM_ACTIVITY, false)) {
            // The preference flag is read once, when the content is initialised. A later change to
            // it does not update an open popup.
            binding.imageXm.visible()
        } else {
            binding.imageXm.gone()
        }


        //关闭
        binding.imageClose.setOnClickListener {
            // Closing only dismisses the popup and invokes neither callback.
            dismiss()
        }


    }

    /**
     * CenterPopupView inflates this layout into popupImplView, which initPopupContent then binds.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_common_quota
    }


}
