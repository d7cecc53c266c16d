/*
 * Supplies the banner view with one page per BannerBean. Each page inflates item_banner and loads
 * the bean's imageUrl into its image view.
 */
package com.wc.bot.ui.adapt

import android.widget.ImageView
import com.wc.bot.app.R
import com.wc.bot.app.data.response.BannerBean
import com.wc.bot.lib_base.ext.load
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

//继承 BaseBannerAdapter 实现自定义数据和布局绑定
class SimpleAdapter : BaseBannerAdapter<BannerBean>() {
    //实现 bindData 方法，绑定数据
    override fun bindData(holder: BaseViewHolder<BannerBean>, data: BannerBean?, position: Int, pageSize: Int) {
        val preImage = holder.findViewById<ImageView>(R.id.banner_image)
        // The non-null assertion throws if the banner library passes a null item.
        preImage.load(data!!.imageUrl)
    }

    //重写 getLayoutId 方法返回布局文件
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_banner
    }
}
