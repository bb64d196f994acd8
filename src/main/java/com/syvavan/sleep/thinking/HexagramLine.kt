package com.syvavan.sleep.thinking

enum class HexagramLine {
    OLD_YANG,   // 老阳
    LESS_YANG,  // 少阳
    LESS_YIN,   // 少阴
    OLD_YIN;    // 老阴

    // value() 根据这个枚举值返回对应的布尔值。
    // 少阳和老阳返回 true，代表 1
    // 少阴和老阴返回 false，代表 0

    fun value(): Boolean = when (this) {
        OLD_YANG,LESS_YANG -> true
        LESS_YIN,OLD_YIN -> false

    }

    /**
     * Old lines flip to their opposite; young lines stay as they are.
     */
    fun transformed(): HexagramLine = when (this) {
        OLD_YANG -> OLD_YIN
        OLD_YIN -> OLD_YANG
        LESS_YANG -> LESS_YANG
        LESS_YIN -> LESS_YIN
    }
}
