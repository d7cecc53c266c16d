/*
 * A bottom popup that shows a list of audit result strings, or an empty state when there are none,
 * along with category tabs built from those results and a dictionary list. Callers pass the
 * dictionary through setDictData and the results and picture URL through setQuestion before
 * showing it. beforeShow calls initView, which rebuilds the views from that shared state. Clicking
 * a tab replaces the adapter's list with a filtered copy. The "check again" button runs the
 * againWC callback and then dismisses.
 */
package com.wc.bot.app.widget

import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.core.BottomPopupView
import com.wc.bot.app.R
import com.wc.bot.app.data.response.CategoryTab
import com.wc.bot.app.data.response.DictBean
import com.wc.bot.app.databinding.DialogQuestionInfoBinding
import com.wc.bot.lib_base.ext.gone
import com.wc.bot.lib_base.ext.visible
import com.wc.bot.ui.adapt.ImageQuestionAdapter

class QuestionListDialog(context: Context) : BottomPopupView(context) {
    /**
     * This is only assigned in initPopupContent, so initView cannot run before it.
     */
    private lateinit var binding: DialogQuestionInfoBinding

    private var dectList: ArrayList<DictBean> = arrayListOf()
    /**
     * Each entry is a comma-separated list of category codes, so "a,b" is counted under both a and
     * b.
     */
    internal val question = arrayListOf<String>()
    internal val mAdapter = ImageQuestionAdapter()
    private var picUrl: String = ""

    private var againWC: () -> Unit = {}
    /**
     * Stored for later; the callback only runs when the "check again" text is clicked.
     */
    fun setAgainWC(block: () -> Unit) { againWC = block }

    override fun initPopupContent() {
        super.initPopupContent()
        //在Window now is valid关键方法执行时机，通常把弹窗中的所有View的初始化操作都在此时进行，binding和findViewByID都行
        binding = DialogQuestionInfoBinding.bind(popupImplView)
    }

    fun initView() {
        popupInfo.hasShadowBg = false
        binding.view.setOnClickListener { dismiss() }
        binding.view2.setOnClickListener { dismiss() }
        if (question.size == 0) {
            binding.constraintQuestion.gone()
            binding.imageEmpty.visible()
            binding.textEmpty.visible()
        } else {
            binding.constraintQuestion.visible()
            binding.imageEmpty.gone()
            binding.textEmpty.gone()


            binding.recycler.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = mAdapter
            }
            // Dictionary data and URL are handed over before the list so the adapter has them when
            // the rows bind.
            mAdapter.setDictData(dectList)
            mAdapter.setUrl(picUrl)
            mAdapter.setNewInstance(question)
        }

        binding.textQuestionNumb.text = question.size.toString()

        binding.textAgainCheck.setOnClickListener {
            againWC.invoke()
            dismiss()
        }

        // Index 0 is always the "all risks" tab, which is why the click handler treats position 0
        // as unfiltered.
        val keyList = prepareCategoryTabs(question,dectList)
        binding.flowRecordLayout.apply {
            setRecordList(keyList)

            // Runs once after the first layout so the tabs can be redrawn with the measured
            // isOverBaseLine; it removes itself first so later layout passes do not repeat it.
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    binding.flowRecordLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    setRecordList(keyList, binding.flowRecordLayout.isOverBaseLine)
                }
            })
            setOnTagClickListener(object : FlowRecordLayout.OnTagClickListener {
                override fun onTagClick(view: View, position: Int) {
                    // Selection is exclusive: every tab is cleared before the clicked one is
                    // marked.
                    for (i in keyList) {
                        i.isSelect = false
                    }
                    keyList[position].isSelect = true
                  binding.flowRecordLayout.setRecordList(keyList, binding.flowRecordLayout.isOverBaseLine)
                    // Codes are matched against whole split tokens, so code "b" matches "a,b" but
                    // not "ab".
                    mAdapter.setNewInstance(if (position == 0) question else question.filter { keyList[position].code in it.split(",") }.toMutableList())
                }

                override fun onExpandClick(isExpand: Boolean) {
                    // Flips the expanded state the layout reports.
                    binding.flowRecordLayout.setExpandable(!isExpand)
                }
            })
        }


    }

    fun setDictData(list:ArrayList<DictBean>){
        // Setting this does not refresh the views; it takes effect on the next initView.
        this.dectList=list
    }

    override fun beforeShow() {
        super.beforeShow()
        initView()
    }



    fun setQuestion(machineResult: ArrayList<String>, url: String) {
        question.clear()
        question.addAll(machineResult)
        picUrl = url
        // When the popup is already visible, the views are refreshed now; otherwise beforeShow
        // will do it.
        if (isShow) initView()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_question_info
    }





    /**
     * Tabs follow dictList order. For example, items ["a,b","b"] with dictionary codes b, c, a
     * give: all (2), b (2), a (1). Code c is left out because it has no items, and codes missing
     * from dictList get no tab but are still counted in "all".
     */
    fun prepareCategoryTabs(auditItems: List<String>, dictList: List<DictBean>): List<CategoryTab> {
        // 建立类别编码到审核项集合的映射
        val categoryMap = mutableMapOf<String, MutableList<String>>()
        val categoryTabs = mutableListOf<CategoryTab>()
        // 1. 添加“全部风险”选项（默认选中）
        categoryTabs.add(CategoryTab("全部风险", "全部风险", auditItems.size, mutableListOf(), true))

        // 2. 遍历审核项结果，按类别进行归类
        for (item in auditItems) {
            // 可能一个审核项属于多个类别
            val categories = item.split(",")
            for (category in categories) {
                categoryMap.getOrPut(category) { mutableListOf() }.add(item)
            }
        }

        // 3. 遍历审核类别字典表，添加非空的类别选项卡
        for (dict in dictList) {
            val categoryCode = dict.dictCode

            val itemsInCategory = categoryMap[categoryCode] ?: emptyList()

            // 仅当该类别下有审核项时，才添加到选项卡列表
            if (itemsInCategory.isNotEmpty()) {
                val tab = CategoryTab(
                    code = categoryCode,
                    name = dict.dictNameApp,
                    count = itemsInCategory.size,
                    items = mutableListOf()
                )
                categoryTabs.add(tab)
            }
        }

        return categoryTabs
    }


}
