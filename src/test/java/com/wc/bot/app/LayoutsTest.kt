package com.wc.bot.app

import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.FragmentActivity
import java.lang.reflect.InvocationTargetException
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Every layout of R inflates in the app's theme, and every binding class binds its layout. */
@RunWith(RobolectricTestRunner::class)
class LayoutsTest {
    /**
     * Each field of R.layout by reflection: its name is the layout name, its int the resource id.
     */
    private val layouts = R.layout::class.java.fields.map { it.name to it.getInt(null) }

    // A fresh FragmentActivity under the theme for each layout: content_member_server holds a
    // <fragment> tag, which only an activity can inflate, and only once per activity.
    private fun inflater(): LayoutInflater {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        return LayoutInflater.from(ContextThemeWrapper(activity, R.style.Theme_WCW))
    }

    /**
     * Collects every failing layout instead of stopping at the first. Reflection wraps binding
     * errors in InvocationTargetException, so its cause is reported.
     */
    private fun failures(block: (String, Int) -> Unit) = layouts.mapNotNull { (name, id) ->
        runCatching { block(name, id) }.exceptionOrNull()
            ?.let { "$name: ${(it as? InvocationTargetException)?.targetException ?: it}" }
    }

    @Test
    fun everyLayoutInflates() {
        assertEquals(emptyList<String>(), failures { _, id -> inflater().inflate(id, null, false) })
    }

    @Test
    fun everyBindingInflatesItsLayout() {
        var bindings = 0
        assertEquals(emptyList<String>(), failures { name, _ ->
            val cls = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) }
            // Layouts with no generated binding are skipped, not counted as failures.
            val binding = runCatching { Class.forName("com.wc.bot.app.databinding.${cls}Binding") }
                .getOrNull() ?: return@failures
            binding.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater())
            bindings++
        })
        // Adding or removing a layout that has a binding changes this count.
        assertEquals(106, bindings)
    }
}
