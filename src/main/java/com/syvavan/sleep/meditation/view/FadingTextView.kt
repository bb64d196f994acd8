/*
 * Cycles through the lines of a text without end: it fades each line in, holds it, fades it out,
 * then moves to the next line and wraps to the first after the last. Three ValueAnimators form a
 * chain. The end of the fade-in starts the display timer, the end of that timer starts the
 * fade-out, and the end of the fade-out advances the index and starts the fade-in again. The
 * isPaused flag stops any step from starting, and pause/resume freeze and continue the running
 * animators in place.
 */
package com.syvavan.sleep.meditation.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.syvavan.sleep.R

class FadingTextView @JvmOverloads constructor(
    context: Context, 
    attrs: AttributeSet? = null, 
    defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {
    
    /**
     * Filled by startAnimation, and startFadeIn indexes it directly, so startAnimation must run
     * before reset.
     */
    private var lines: List<String> = emptyList()
    private var currentLineIndex = 0
    private var fadeInAnimator: ValueAnimator? = null
    private var fadeOutAnimator: ValueAnimator? = null
    /**
     * Durations are in milliseconds, so one full line cycle takes 3000 + 3000 + 3000 = 9000 ms.
     */
    private var fadeInDuration = 3000L
    private var displayDuration = 3000L
    private var fadeOutDuration = 3000L
    /**
     * Animates 0 to 1 only to measure displayDuration; its value is never read, only its end
     * matters.
     */
    private var displayTimer: ValueAnimator? = null
    private var isPaused = false
    private var shouldReset = false
    
    init {
        setTextSize(24f)
        setTextColor(ContextCompat.getColor(context, R.color.text_primary))
    }
    
    fun startAnimation(text: String) {
        // "a\nb" becomes ["a", "b"]; a trailing newline adds an empty entry, which shows as a
        // blank line.
        lines = text.split("\n")
        if (lines.isNotEmpty()) {
            currentLineIndex = 0
            startFadeIn()
        }
    }
    
    private fun startFadeIn() {
        // While paused, no new step starts; the chain resumes only through animators that pause()
        // froze.
        if (isPaused) return
        
        fadeInAnimator?.cancel()
        // A restart (reset or startAnimation) mid-line also ends that line's display and fade-out.
        displayTimer?.cancel()
        fadeOutAnimator?.cancel()
        fadeInAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = fadeInDuration
            interpolator = AccelerateDecelerateInterpolator()
            // Alpha follows the animated value, so the line goes from invisible to fully opaque.
            addUpdateListener { animation ->
                alpha = animation.animatedValue as Float
            }
            doOnEnd {
                if (!isPaused) {
                    startDisplay()
                }
            }
            start()
        }
        
        // Set current line text
        text = lines[currentLineIndex]
    }
    
    private fun startDisplay() {
        if (isPaused) return
        
        displayTimer?.cancel()
        displayTimer = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = displayDuration
            doOnEnd {
                if (!isPaused) {
                    startFadeOut()
                }
            }
            start()
        }
    }
    
    private fun startFadeOut() {
        if (isPaused) return
        
        fadeOutAnimator?.cancel()
        fadeOutAnimator = ValueAnimator.ofFloat(1f, 0f).apply {
            duration = fadeOutDuration
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { animation ->
                alpha = animation.animatedValue as Float
            }
            doOnEnd {
                if (!isPaused) {
                    // The modulo wraps around: with 3 lines, index 2 goes back to 0.
                    currentLineIndex = (currentLineIndex + 1) % lines.size
                    startFadeIn()
                }
            }
            start()
        }
    }
    
    /**
     * Freezes each animator at its current fraction, and the flag blocks end callbacks from
     * starting the next step.
     */
    fun pause() {
        isPaused = true
        fadeInAnimator?.pause()
        fadeOutAnimator?.pause()
        displayTimer?.pause()
    }
    
    /**
     * Continues the frozen animators from where they stopped, so the chain picks up mid-step.
     */
    fun resume() {
        isPaused = false
        fadeInAnimator?.resume()
        fadeOutAnimator?.resume()
        displayTimer?.resume()
    }
    
    /**
     * Restarts from the first line at alpha 0, and startFadeIn cancels any animators still
     * running. If paused, only the index and alpha change, because startFadeIn returns early.
     */
    fun reset() {
        shouldReset = true
        currentLineIndex = 0
        alpha = 0f
        startFadeIn()
        shouldReset = false
    }
    
    /**
     * Cancels the animators so none keep updating this view after it leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        fadeInAnimator?.cancel()
        fadeOutAnimator?.cancel()
        displayTimer?.cancel()
    }
    
    /**
     * Detects the end through an update listener. The action runs on the first frame whose
     * fraction reaches 1, and the listener removes itself so the action runs once. An animator
     * cancelled before that frame never runs it.
     */
    private fun ValueAnimator.doOnEnd(action: () -> Unit) {
        addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                if (animation.animatedFraction >= 1f) {
                    animation.removeUpdateListener(this)
                    action()
                }
            }
        })
    }
}
