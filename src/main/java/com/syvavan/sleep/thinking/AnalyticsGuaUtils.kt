/*
 * Turns eighteen coin-toss booleans into a hexagram. Each run of three tosses becomes one line.
 * The six lines are returned as booleans, first as drawn and then after old lines flip.
 */
package com.syvavan.sleep.thinking

import kotlin.random.Random

class AnalyticsGuaUtils {
    companion object {
        fun generateHexagram(input: List<Boolean>): Pair<List<Boolean>, List<Boolean>> {
            require(input.size == 18) { "输入必须是18个布尔值" }

            // Each group maps by how many tosses are true. For example, [true,false,true] has two,
            // giving LESS_YANG, which reads true and stays the same when transformed.
            val guaLines = (0 until input.size step 3).map { i ->
                val group = input.subList(i, i + 3)
                when (group.count { it }) {
                    0 -> HexagramLine.OLD_YIN
                    1 -> HexagramLine.LESS_YIN
                    2 -> HexagramLine.LESS_YANG
                    3 -> HexagramLine.OLD_YANG
                    else -> throw IllegalStateException("Unexpected state")
                }
            }

            val transformedLines = guaLines.map { it.transformed() }

            return Pair(
                guaLines.map { it.value() },
                transformedLines.map { it.value() },
            )
        }

        // 生成随机的18个布尔值
        fun generateRandomCoinTossResult(): List<Boolean> {
            return List(18) { Random.nextBoolean() }
        }

        public fun autoGua(): List<Boolean> {
            val randomInput = generateRandomCoinTossResult()
            val result = generateHexagram(randomInput)
            // Gives twelve values: the six main lines, then the six transformed lines.
            return result.first + result.second
        }
    }
}
