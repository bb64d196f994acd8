/*
 * Keeps the selected duration and the countdown-visibility flag in one immutable SleepState,
 * exposed read-only as a StateFlow.
 */
package com.syvavan.sleep.sleep.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 睡眠功能的 ViewModel
 * 仅管理睡眠功能相关的状态
 */
class SleepViewModel : ViewModel() {

    private val _state = MutableStateFlow(SleepState())
    val state: StateFlow<SleepState> = _state.asStateFlow()

    /**
     * 选择时长
     */
    fun selectDuration(duration: Int) {
        // Each setter replaces the whole state with a copy that changes one field, so collectors
        // see a new value and the other field is kept.
        _state.value = _state.value.copy(selectedDuration = duration)
    }

    /**
     * 控制倒计时显示
     */
    fun showCountdown(show: Boolean) {
        _state.value = _state.value.copy(showCountdown = show)
    }
}
