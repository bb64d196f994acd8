package com.syvavan.sleep.sleep.viewmodel

// 睡眠状态数据类
data class SleepState(
    val selectedDuration: Int = 10,
    val showCountdown: Boolean = false
)
