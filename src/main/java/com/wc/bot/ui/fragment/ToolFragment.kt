/*
 * Hosts the tool list screen, where three tab labels switch which of three containers is shown and
 * cards inside them open compliance-check activities, web documents or dialogs. A card tap first
 * reports a tool code to HomeViewModel.updateHeat and then navigates. Each onResume re-reads a
 * saved flag for six images and asks the view model for heat figures. Those figures arrive through
 * toolHeatInfo, and showHeat writes each one into a pair of labels: one in the All container and
 * one in the matching category container. The click handler and showHeat both branch on the same
 * ToolsType codes, so the two when blocks must stay in step.
 */
package com.wc.bot.ui.fragment

import android.os.Bundle
import com.blankj.utilcode.util.SPUtils
import com.huoluobo.library_common.ext.LiveDataEvent
import com.lxj.xpopup.XPopup
import com.wc.bot.app.R
import com.wc.bot.app.base.BaseFragment
import com.wc.bot.app.data.Constants
import com.wc.bot.app.data.enum_.AIGCType
import com.wc.bot.app.data.enum_.ToolsType
import com.wc.bot.app.data.response.HeatBean
import com.wc.bot.app.databinding.FragmentToolBinding
import com.wc.bot.app.ext.toHeatValue
import com.wc.bot.app.widget.CenterAQHGExplainDialog
import com.wc.bot.app.widget.CenterBigTipsDialog
import com.wc.bot.lib_base.ext.gone
import com.wc.bot.lib_base.ext.setOnclickNoRepeat
import com.wc.bot.lib_base.ext.visible
import com.wc.bot.lib_base.ext.visibleOrGone
import com.wc.bot.ui.activity.AigcComplianceActivity
import com.wc.bot.ui.activity.DocWebViewActivity
import com.wc.bot.ui.activity.PictureWCActivity
import com.wc.bot.ui.activity.SafetyComplianceActivity
import com.wc.bot.ui.activity.VideoWCActivity
import com.wc.bot.ui.viewmodel.HomeViewModel

class ToolFragment : BaseFragment<HomeViewModel, FragmentToolBinding>() {

    var selectType: String = ""

    /**
     * A tab click acts only when its label is not already selected, so tapping the current tab
     * again does nothing. Each branch shows exactly one container and marks exactly one label as
     * selected, which keeps the three tabs mutually exclusive.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mBind.textAll.setOnClickListener {
            if (!mBind.textAll.isSelected) {
                mBind.constraintAll.visible()
                mBind.constraintWC.gone()
                mBind.constraintAIGC.gone()
                mBind.textAll.isSelected = true
                mBind.textWC.isSelected = false
                mBind.textAIGC.isSelected = false
            }
        }
        mBind.textWC.setOnClickListener {
            if (!mBind.textWC.isSelected) {
                mBind.constraintAll.gone()
                mBind.constraintWC.visible()
                mBind.constraintAIGC.gone()
                mBind.textAll.isSelected = false
                mBind.textWC.isSelected = true
                mBind.textAIGC.isSelected = false
            }
        }
        mBind.textAIGC.setOnClickListener {
            if (!mBind.textAIGC.isSelected) {
                mBind.constraintAll.gone()
                mBind.constraintWC.gone()
                mBind.constraintAIGC.visible()
                mBind.textAll.isSelected = false
                mBind.textWC.isSelected = false
                mBind.textAIGC.isSelected = true
            }
        }

        // These shortcut labels launch with a plain listener, and unlike the cards handled in
        // onBindViewClick they do not call updateHeat. SafetyComplianceActivity receives the
        // integer 0, 1 or 2.
        mBind.textToolTPHG.setOnClickListener {
            SafetyComplianceActivity.startAction(requireContext(), 0)
        }
        mBind.textToolSPHG.setOnClickListener {
            SafetyComplianceActivity.startAction(requireContext(), 1)
        }
        mBind.textToolYPHG.setOnClickListener {
            SafetyComplianceActivity.startAction(requireContext(), 2)
        }
        // The AIGC shortcuts pass the type field of the matching AIGCType entry, which is the same
        // value the AIGC cards pass.
        mBind.textToolWZJC.setOnClickListener {
            AigcComplianceActivity.startAction(requireContext(), AIGCType.Text.type)
        }
        mBind.textToolTPJC.setOnClickListener {
            AigcComplianceActivity.startAction(requireContext(), AIGCType.Picture.type)
        }
        mBind.textToolSPJC.setOnClickListener {
            AigcComplianceActivity.startAction(requireContext(), AIGCType.Video.type)
        }
    }

    /**
     * This runs on every return to the fragment, so the flag and the heat figures refresh after
     * the user comes back from any activity launched here. When the IS_XM_ACTIVITY key is missing
     * it reads as false, and the six images are hidden.
     */
    override fun onResume() {
        super.onResume()
        xmVisibleOrGone(SPUtils.getInstance().getBoolean(Constants.IS_XM_ACTIVITY, false))
        mViewModel.getToolHeat()
    }

    /**
     * Applies one visibility to all six images together. The default of true is not relied on
     * here, because onResume always passes the stored preference value.
     */
    private fun xmVisibleOrGone(isVisible: Boolean = true) {
        mBind.imageXm1.visibleOrGone(isVisible)
        mBind.imageXm2.visibleOrGone(isVisible)
        mBind.imageXm3.visibleOrGone(isVisible)
        mBind.imageXm4.visibleOrGone(isVisible)
        mBind.imageXm5.visibleOrGone(isVisible)
        mBind.imageXm6.visibleOrGone(isVisible)
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        // Routed through setOnclickNoRepeat to filter rapid repeat taps; a view listed here but
        // matched by no branch below does nothing.
        setOnclickNoRepeat(
            mBind.constraintAllText,
            mBind.constraintAllBig,
            mBind.constraintAllPicture,
            mBind.constraintAllVideo,
            mBind.constraintAllAIGCText,
            mBind.constraintAllAIGCPicture,
            mBind.constraintAllAIGCVideo,
            mBind.constraintWCText,
            mBind.constraintWCBig,
            mBind.constraintWCPicture,
            mBind.constraintWCVideo,
            mBind.constraintAIGCText,
            mBind.constraintAIGCPicture,
            mBind.constraintAIGCVideo,
            mBind.textToolWZWC,
            mBind.textToolWDWC,
            mBind.textTitleAQHG
        ) {
            // Cards in the All container share branches with the cards in the category containers,
            // so a tool behaves the same whichever tab it was tapped from. Every tool branch calls
            // updateHeat before it navigates, while the AQHG title only shows an explanation
            // dialog and records no heat.
            when (it.id) {
                R.id.constraintAllText,
                R.id.constraintWCText,
                R.id.textToolWZWC -> {
                    mViewModel.updateHeat(ToolsType.WCText.value)
                    DocWebViewActivity.startAction(requireContext(), "1", "")
                }
                // This counts under the same WCText code as the text card, but it opens
                // DocWebViewActivity with the longer argument list that ends in "4".
                R.id.textToolWDWC -> {
                    mViewModel.updateHeat(ToolsType.WCText.value)
                    DocWebViewActivity.startAction(requireContext(),"1","",false,
                        "",false,"","4"
                    )
                }
                R.id.constraintAllBig,
                R.id.constraintWCBig -> {
                    mViewModel.updateHeat(ToolsType.WCBig.value)
                    // Outside taps are disabled, so tapping around this tips dialog does not close
                    // it.
                    XPopup.Builder(requireContext()).dismissOnTouchOutside(false)
                        .asCustom(CenterBigTipsDialog(requireContext())).show()
                }
                R.id.constraintAllPicture,
                R.id.constraintWCPicture -> {
                    mViewModel.updateHeat(ToolsType.WCPicture.value)
                    PictureWCActivity.startAction(requireContext())
                }
                R.id.constraintAllVideo,
                R.id.constraintWCVideo -> {
                    mViewModel.updateHeat(ToolsType.WCVideo.value)
                    VideoWCActivity.startAction(requireContext())
                }
                R.id.constraintAllAIGCText,
                R.id.constraintAIGCText -> {
                    mViewModel.updateHeat(ToolsType.AIGCText.value)
                    AigcComplianceActivity.startAction(requireContext(), AIGCType.Text.type)
                }
                R.id.constraintAllAIGCPicture,
                R.id.constraintAIGCPicture -> {
                    mViewModel.updateHeat(ToolsType.AIGCPicture.value)
                    AigcComplianceActivity.startAction(requireContext(), AIGCType.Picture.type)
                }
                R.id.constraintAllAIGCVideo,
                R.id.constraintAIGCVideo -> {
                    mViewModel.updateHeat(ToolsType.AIGCVideo.value)
                    AigcComplianceActivity.startAction(requireContext(), AIGCType.Video.type)
                }
                R.id.textTitleAQHG -> {
                    // This dialog keeps XPopup's default outside-tap dismissal, unlike the tips
                    // dialog above.
                    XPopup.Builder(requireContext()).asCustom(CenterAQHGExplainDialog(requireContext()))
                        .show()
                }
            }
        }
    }


    override fun initObserver() {
        super.initObserver()

        // The fragment itself is the lifecycle owner here, and each new heat list produced by
        // getToolHeat is rendered in full.
        mViewModel.toolHeatInfo.observe(this) {
            showHeat(it)
        }
        LiveDataEvent.toolEvent.observe(this) {
        }
    }

    /**
     * Each item updates the two labels for its toolCode. Codes outside the seven ToolsType cases
     * are ignored, an empty list leaves the labels showing their previous text, and a code that
     * appears twice ends with the later item's value. For example, an item with the WCPicture code
     * sets both textAllPictureHeat and textWCPictureHeat to its heat converted by toHeatValue.
     */
    private fun showHeat(it: List<HeatBean>) {
        for (item in it) {
            when (item.toolCode) {
                ToolsType.WCText.value -> {
                    mBind.textAllTextHeat.text = item.heat.toHeatValue()
                    mBind.textWCTextHeat.text = item.heat.toHeatValue()
                }
                ToolsType.WCBig.value -> {
                    mBind.textAllBigHeat.text = item.heat.toHeatValue()
                    mBind.textWCBigHeat.text = item.heat.toHeatValue()
                }
                ToolsType.WCPicture.value -> {
                    mBind.textAllPictureHeat.text = item.heat.toHeatValue()
                    mBind.textWCPictureHeat.text = item.heat.toHeatValue()
                }
                ToolsType.WCVideo.value -> {
                    mBind.textAllVideoHeat.text = item.heat.toHeatValue()
                    mBind.textWCVideoHeat.text = item.heat.toHeatValue()
                }
                ToolsType.AIGCText.value -> {
                    mBind.textAllAIGCTextHeat.text = item.heat.toHeatValue()
                    mBind.textAIGCTextHeat.text = item.heat.toHeatValue()
                }
                ToolsType.AIGCPicture.value -> {
                    mBind.textAllAIGCPictureHeat.text = item.heat.toHeatValue()
                    mBind.textAIGCPictureHeat.text = item.heat.toHeatValue()
                }
                ToolsType.AIGCVideo.value -> {
                    mBind.textAllAIGCVideoHeat.text = item.heat.toHeatValue()
                    mBind.textAIGCVideoHeat.text = item.heat.toHeatValue()
                }
                else -> {}
            }

        }
    }
}
