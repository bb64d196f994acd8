/*
 * Runs a meditation countdown in a coroutine tied to the ViewModel's lifetime, exposing remaining
 * milliseconds, paused and completed flags as LiveData. startSession must come first: it resets
 * all three values and restarts the loop. The loop reads the paused flag on every pass, so
 * togglePause takes effect within a second without touching the job.
 */
package com.syvavan.sleep.meditation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 冥想会话ViewModel
 * 负责管理会话倒计时和暂停/播放状态
 */
class MeditationSessionViewModel : ViewModel() {
    private val _remainingTime = MutableLiveData<Long>()
    val remainingTime: LiveData<Long> = _remainingTime

    private val _isPaused = MutableLiveData<Boolean>()
    val isPaused: LiveData<Boolean> = _isPaused

    private val _isCompleted = MutableLiveData<Boolean>()
    val isCompleted: LiveData<Boolean> = _isCompleted

    private var countDownJob: Job? = null

    fun startSession(durationMinutes: Int) {
        // Minutes become milliseconds as a Long, e.g. 5 minutes gives 300000, which is 300
        // one-second ticks of the loop below.
        val totalMillis = durationMinutes.toLong() * 60 * 1000
        _remainingTime.value = totalMillis
        _isPaused.value = false
        _isCompleted.value = false
        startCountDown()
    }

    private fun startCountDown() {
        countDownJob?.cancel()
        countDownJob = viewModelScope.launch {
            // A zero duration fails this test at once, so the loop never runs and isCompleted
            // stays false.
            while ((_remainingTime.value ?: 0L) > 0) {
                // 暂停时只等待，不减少剩余时间
                if (_isPaused.value == false) {
                    _remainingTime.value = (_remainingTime.value ?: 0L) - 1000
                    if ((_remainingTime.value ?: 0L) <= 0) {
                        _isCompleted.value = true
                        break
                    }
                }
                delay(1000)
            }
        }
    }

    fun togglePause() {
        // Before any session the flag is null, which counts as not paused, so the first toggle
        // pauses.
        _isPaused.value = !(_isPaused.value ?: false)
    }

    override fun onCleared() {
        super.onCleared()
        countDownJob?.cancel()
    }
}
