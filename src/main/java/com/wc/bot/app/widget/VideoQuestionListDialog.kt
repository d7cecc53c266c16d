/*
 * A bottom popup that shows a list of audit questions, with a row of category tags that filter the
 * list. Callers pass the dictionary and the questions first. beforeShow then runs initView, which
 * picks the empty view or the list, builds the tags with prepareCategoryTabs and wires up the
 * clicks. A tag click swaps the adapter's data for that category's items. Tapping an item or the
 * again-check text calls the caller's callback and then dismisses the popup.
 */
package com.wc.bot.app.widget

import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.core.BottomPopupView
import com.wc.bot.app.R
import com.wc.bot.app.data.response.AdviceBean
import com.wc.bot.app.data.response.CategoryTab
import com.wc.bot.app.data.response.DictBean
import com.wc.bot.app.databinding.DialogQuestionInfoBinding
import com.wc.bot.lib_base.ext.gone
import com.wc.bot.lib_base.ext.visible
import com.wc.bot.ui.adapt.VideoQuestionAdapter

class VideoQuestionListDialog(context: Context) : BottomPopupView(context) {

    /**
     * initView reads this property, so calling initView before initPopupContent has bound it
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogQuestionInfoBinding

    override fun initPopupContent() {
        super.initPopupContent()
        binding = DialogQuestionInfoBinding.bind(popupImplView)
    }

    /**
     * setDictData stores the caller's list by reference. The adapter and the tag builder read it
     * only when initView runs.
     */
    private var dectList: ArrayList<DictBean> = arrayListOf()

    private val question: ArrayList<AdviceBean> = arrayListOf()

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_question_info
    }

    var mAdapter = VideoQuestionAdapter()
    /**
     * Both callbacks start as no-ops, so clicks made before the setters are called only dismiss
     * the popup.
     */
    private var dialogItemOnClick: (AdviceBean) -> Unit = {}
    fun setDialogItemOnClick(block: (AdviceBean) -> Unit) { dialogItemOnClick = block }
    private var againWCOnClick: () -> Unit = {}
    fun setAgainWCOnClick(block: () -> Unit) { againWCOnClick = block }

    fun initView() {

        popupInfo.hasShadowBg = false

        binding.view.setOnClickListener {
            dismiss()
        }

        binding.view2.setOnClickListener {
            dismiss()
        }

        // Even when the list is empty, the code below still builds the tags. The result is just
        // the all-risk tag with count 0.
        if (question.size == 0) {
            binding.constraintQuestion.gone()
            binding.imageEmpty.visible()
            binding.textEmpty.visible()
        } else {
            binding.constraintQuestion.visible()
            binding.imageEmpty.gone()
            binding.textEmpty.gone()

            // Initialize RecyclerView
            val recycler = binding.recycler
            recycler.layoutManager = LinearLayoutManager(recycler.context, LinearLayoutManager.VERTICAL, false)
            recycler.adapter = mAdapter

            mAdapter.setDictData(dectList)

            // Bind data
            mAdapter.setNewInstance(question)
        }

        // Set up click listeners
        mAdapter.setOnItemClickListener { _, _, position ->
            dialogItemOnClick.invoke(mAdapter.data[position])
            dismiss()
        }

        // The count shown always comes from the full question list, whichever tag is selected.
        binding.textQuestionNumb.text = question.size.toString()
        binding.textAgainCheck.setOnClickListener {
            againWCOnClick.invoke()
            dismiss()
        }

        // Prepare and set category records
        val keyList = prepareCategoryTabs(question, dectList)
        val mZFlowLayout = binding.flowRecordLayout
        mZFlowLayout.setRecordList(keyList) // Set initial data
        // This is a one-shot listener: it removes itself first. It then sets the records again
        // with isOverBaseLine, which is only accurate once the layout has measured its tags.
        mZFlowLayout.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                mZFlowLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                mZFlowLayout.setRecordList(keyList, mZFlowLayout.isOverBaseLine)
            }
        })
        mZFlowLayout.setOnTagClickListener(object : FlowRecordLayout.OnTagClickListener {

            override fun onTagClick(view: View, position: Int) {
                for (tab in keyList) {
                    tab.isSelect = false
                }
                // Clearing every tab first keeps exactly one tab selected.
                keyList[position].isSelect = true
                mZFlowLayout.setRecordList(keyList, mZFlowLayout.isOverBaseLine)
                // Show the questions of the selected category
                mAdapter.setNewInstance(keyList[position].items as ArrayList<AdviceBean>)
            }

            override fun onExpandClick(expandable: Boolean) {
                // The layout's expandable flag is set to the opposite of the value the click
                // reports.
                mZFlowLayout.expandable = !expandable
            }
        })


    }


    // Set dict data
    fun setDictData(list: ArrayList<DictBean>) {
        dectList = list
    }

    override fun beforeShow() {
        super.beforeShow()
        initView()
    }

    /**
     * Sets the question data for the dialog.
     * @param machineResult List of audit items to display
     */
    fun setQuestion(machineResult: ArrayList<AdviceBean>) {
        question.clear()
        question.addAll(machineResult)
        // If the popup is not showing, the new data waits until beforeShow calls initView.
        if (isShow) {
            initView() // Re-initialize UI to apply new data
        }
    }


    // Prepare category tabs from audit items
    fun prepareCategoryTabs(
        auditItems: List<AdviceBean>,
        dictList: List<DictBean>
    ): List<CategoryTab> {
        val categoryQuestionMap = mutableMapOf<String, MutableList<AdviceBean>>()
        val keyList = mutableListOf<CategoryTab>()

        // 添加“全部风险”标签，包含所有审核项
        val allRiskItems = auditItems
        // The all-risk tab always comes first, starts selected, and holds every item.
        keyList.add(
            CategoryTab(
                name = "全部风险",
                code = "全部风险",
                count = allRiskItems.size,
                items = allRiskItems,
                isSelect = true
            )
        )

        // 按分类映射审核项
        auditItems.forEach { item ->
            val auditCodes = item.machineResult.split(",")
            auditCodes.forEach { code ->
                categoryQuestionMap.getOrPut(code) { mutableListOf() }.add(item)
            }
        }

        // 将字典数据转为 CategoryTab 列表，仅包含有数据的标签
        dictList.forEach { dict ->
            val value = categoryQuestionMap[dict.dictCode] ?: emptyList()
            if (value.isNotEmpty()) {
                keyList.add(
                    CategoryTab(
                        name = dict.dictNameApp,
                        code = dict.dictCode,
                        count = value.size,
                        items = value,
                        isSelect = false
                    )
                )
            }
        }

        return keyList
    }

}
