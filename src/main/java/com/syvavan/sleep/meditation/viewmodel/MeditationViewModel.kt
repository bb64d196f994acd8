/*
 * Holds the meditation screen state in one StateFlow and drives the session countdown with a
 * java.util.Timer that ticks every second on its own thread. Callers pick a duration, show the
 * countdown, then call startSession, which turns minutes into seconds and starts the timer.
 * Pausing only flips a flag that the timer task checks, so the timer keeps firing while paused.
 * Reaching zero marks the state completed and cancels the timer, and stopSession resets everything
 * to defaults.
 */
package com.syvavan.sleep.meditation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syvavan.sleep.meditation.model.MeditationState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.Timer
import java.util.TimerTask

class MeditationViewModel : ViewModel() {
    private val _state = MutableStateFlow(MeditationState())
    val state: StateFlow<MeditationState> = _state.asStateFlow()

    private var timer: Timer? = null
    private var wasGlobalAudioPlaying = false // 记录之前的全局音乐状态

    fun selectDuration(duration: Int) {
        _state.value = _state.value.copy(selectedDuration = duration)
    }

    fun startCountdown() {
        _state.value = _state.value.copy(showCountdown = true)
    }

    fun startSession() {
        viewModelScope.launch {
            _state.value = _state.value.copy(
                isSessionStarted = true,
                remainingSeconds = _state.value.selectedDuration * 60,
                showCountdown = false
            )
            startTimer()
        }
    }

    fun togglePause() {
        if (_state.value.isPaused) {
            resumeTimer()
        } else {
            pauseTimer()
        }
    }

    private fun startTimer() {
        timer?.cancel()
        timer = Timer()
        // An initial delay of 0 makes the first decrement happen at once, then every 1000 ms.
        timer?.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                if (_state.value.isPaused) return

                if (_state.value.remainingSeconds > 0) {
                    // update() retries on a concurrent write, so a pause from the main thread is
                    // never lost, nor is the decrement.
                    _state.update { it.copy(
                        remainingSeconds = it.remainingSeconds - 1
                    ) }
                    // Re-reads the value after the update, so completion fires on the tick that
                    // reaches exactly 0.
                    if (_state.value.remainingSeconds == 0) {
                        completeMeditation()
                    }
                }
            }
        }, 0, 1000)
    }

    private fun pauseTimer() {
        _state.update { it.copy(isPaused = true) }
    }

    private fun resumeTimer() {
        _state.update { it.copy(isPaused = false) }
    }

    private fun completeMeditation() {
        _state.update { it.copy(
            isPaused = true,
            isCompleted = true
        ) }
        // Cancelling from inside the running task is allowed and stops all further ticks.
        timer?.cancel()
    }

    fun stopSession() {
        timer?.cancel()
        // A fresh MeditationState clears the duration, flags and remaining time together.
        _state.value = MeditationState()
    }

    override fun onCleared() {
        super.onCleared()
        timer?.cancel()
    }
}
