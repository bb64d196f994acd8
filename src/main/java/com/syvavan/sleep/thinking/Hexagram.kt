/*
 * Parcelable hexagram record, which showResult passes on to the result fragment.
 */
package com.syvavan.sleep.thinking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Hexagram(
    val name: String,
    val id: String,
    val number: Int,
    val gong: String,
    val value: HexagramValue,
    val poem: String, // 诗
    val inspiration: String, // 默想与灵启曰
) : Parcelable
