/*
 * A toolbar view that inflates its own layout into itself and keeps the title, back icon and right
 * icon views found there. Setters change the title text, the icon images and the background, and
 * two getters hand the icon views to callers.
 */
package com.wc.bot.app.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.wc.bot.app.R
import com.wc.bot.lib_base.ext.visible

class CustomToolBar(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val toolbarTitle: TextView
    private val imageViewBack: ImageView
    private val imageViewRight: ImageView

    init {
        // Inflating with this as root attaches the layout's views to this FrameLayout, which is
        // why the findViewById calls on the next lines find them.
        LayoutInflater.from(context).inflate(R.layout.toolbar_layout_custom, this)
        toolbarTitle = findViewById(R.id.toolbarTitle)
        imageViewBack = findViewById(R.id.imageViewBack)
        imageViewRight = findViewById(R.id.imageViewRight)
    }

    fun setCenterTitle(title: String) {
        toolbarTitle.text = title
    }

    fun setImageViewBack(resId: Int) {
        imageViewBack.setImageResource(resId)
    }

    fun setToolbarBackGround(color: Int) {
        setBackgroundColor(color)
    }

    fun getImageViewBack(): ImageView = imageViewBack

    fun setImageViewRight(resId: Int) {
        imageViewRight.setImageResource(resId)
        // Setting a right icon also makes that view visible; nothing in this class hides it again.
        imageViewRight.visible()
    }

    fun getImageViewRight(): ImageView = imageViewRight
}
