/*
 * Reads the display's current width and height in pixels from the context's resources.
 */
package com.syvavan.sleep.utils

import android.content.Context

/**
 * 屏幕尺寸工具
 */
object UIUtils {
    fun getScreenWidthInPx(context: Context): Int = context.resources.displayMetrics.widthPixels

    fun getScreenHeightInPx(context: Context): Int = context.resources.displayMetrics.heightPixels
}
