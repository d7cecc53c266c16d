/*
 * The three layouts DefaultDecoration handles: vertical and horizontal lists, and grids.
 */
package com.wc.bot.lib_base.util.decoration

enum class DividerOrientation {
    VERTICAL, HORIZONTAL, GRID
}
