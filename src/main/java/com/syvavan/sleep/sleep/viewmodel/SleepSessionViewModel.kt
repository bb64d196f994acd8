/*
 * Runs a sleep-session countdown. startSession converts minutes to milliseconds, seeds the
 * remaining-time and completion LiveData, then launches a coroutine in viewModelScope that
 * subtracts one second per tick until no time is left and completion is flagged.
 */
package com.syvavan.sleep.sleep.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 睡眠会话ViewModel
 * 管理倒计时逻辑，独立于UI组件生命周期
 */
class SleepSessionViewModel : ViewModel() {

    private val _remainingTime = MutableLiveData<Long>()
    val remainingTime: LiveData<Long> = _remainingTime

    private val _isCompleted = MutableLiveData<Boolean>()
    val isCompleted: LiveData<Boolean> = _isCompleted

    private var countdownJob: Job? = null
    private var totalDurationMillis: Long = 0

    /**
     * 开始睡眠会话
     * @param durationMinutes 持续时间（分钟）
     */
    fun startSession(durationMinutes: Int) {
        // Minutes become milliseconds, for example 10 gives 600000, which is a multiple of 1000,
        // so the one-second decrements land exactly on zero after 600 ticks.
        totalDurationMillis = durationMinutes * 60 * 1000L
        _remainingTime.value = totalDurationMillis
        _isCompleted.value = false
        
        // Must follow the two assignments above because the loop starts from _remainingTime, and a
        // zero or negative value completes on the first check.
        startCountdown()
    }

    /**
     * 开始倒计时
     * 每秒更新一次剩余时间
     * 倒计时完成时自动设置完成状态为true
     */
    private fun startCountdown() {
        // Cancelling first makes a repeated startSession replace the old loop instead of running
        // two decrements per second.
        countdownJob?.cancel()
        countdownJob = viewModelScope.launch {
            while (true) {
                // 检查是否还有剩余时间，如果没有则标记为完成
                if ((_remainingTime.value ?: 0L) <= 0) {
                    _isCompleted.value = true
                    break
                }
                
                // 等待一秒
                delay(1000)
                _remainingTime.value = (_remainingTime.value ?: 0L) - 1000
            }
        }
    }

    /**
     * 清理资源
     * 在ViewModel被销毁时取消倒计时任务
     */
    override fun onCleared() {
        super.onCleared()
        countdownJob?.cancel()
    }
}
