/*
 * Immutable snapshot of a meditation session; the defaults describe an idle session with duration
 * 5 and nothing started.
 */
package com.syvavan.sleep.meditation.model

data class MeditationState(
    val selectedDuration: Int = 5,
    val isSessionStarted: Boolean = false,
    val isPaused: Boolean = false,
    val remainingSeconds: Int = 0,
    val isCompleted: Boolean = false,
    val isMuted: Boolean = false,
    val showCountdown: Boolean = false
)
