/*
 * A RecyclerView subclass adding nothing, inflatable from XML through its two-argument
 * constructor.
 */
package com.wc.bot.app.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class CustomRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs)
