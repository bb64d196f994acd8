/*
 * Shows a numeric countdown that steps down once per second with a pop animation and a looping
 * clip, then runs a callback. startCountdown stores the callback, shows the first number and posts
 * countdown. countdown reposts itself until the count reaches 1, and the next tick stops the sound
 * and posts the callback one second later. Detaching releases the player and drops the callback.
 */
package com.syvavan.sleep.meditation.view

import android.animation.ValueAnimator
import android.content.Context
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import com.syvavan.sleep.R
import com.syvavan.sleep.databinding.ViewCountdownBinding

class CountdownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewCountdownBinding = ViewCountdownBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    private var currentCount = 3
    private var onComplete: (() -> Unit)? = null
    private var countdownAnimator: ValueAnimator? = null
    private var mediaPlayer: MediaPlayer? = null

    init {
        setupMediaPlayer()
    }

    private fun setupMediaPlayer() {
        mediaPlayer = MediaPlayer.create(context, R.raw.countend)
        // Looping lets one clip last through the whole countdown until countdown() stops it.
        mediaPlayer?.isLooping = true  // 设置循环播放
    }

    /**
     * For example, with from = 3, the 3 shows at once, the 2 after one second and the 1 after two.
     * At three seconds the sound stops, and onComplete runs at four. A from of 1 or less jumps
     * straight to the ending on the first tick.
     */
    fun startCountdown(from: Int = 3, onComplete: () -> Unit) {
        currentCount = from
        this.onComplete = onComplete

        // 开始播放声音
        mediaPlayer?.start()

        updateCountdownText(currentCount)
        animateCountdown()

        // 每秒倒数一次
        postDelayed({ countdown() }, 1000)
    }

    private fun countdown() {
        if (currentCount > 1) {
            currentCount--
            updateCountdownText(currentCount)
            animateCountdown()
            postDelayed({ countdown() }, 1000)
        } else {
            // 停止播放声音
            mediaPlayer?.stop()
            // A stopped MediaPlayer must be prepared again before start() works, which lets the
            // next startCountdown play the clip.
            mediaPlayer?.prepare()  // 准备下一次播放

            sendNotification()

            // 倒数结束，延迟调用完成回调
            postDelayed({
                onComplete?.invoke()
            }, 1000)
        }
    }

    private fun sendNotification() {
    }

    private fun updateCountdownText(count: Int) {
        binding.countdownText.text = count.toString()
    }

    private fun animateCountdown() {
        // Cancelling first keeps two animators from fighting over the text's scale and alpha.
        countdownAnimator?.cancel()

        // Each number shrinks from 1.5× to normal size in half a second, well within the
        // one-second tick.
        countdownAnimator = ValueAnimator.ofFloat(1.5f, 1f).apply {
            duration = 500
            interpolator = AccelerateDecelerateInterpolator()

            addUpdateListener { animator ->
                val value = animator.animatedValue as Float
                binding.countdownText.scaleX = value
                binding.countdownText.scaleY = value
                binding.countdownText.alpha = value
            }
            start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The player is nulled after release, so later start, stop and prepare calls do nothing.
        mediaPlayer?.release()
        mediaPlayer = null
        // The posted ticks still run, but the screen that passed onComplete is gone.
        onComplete = null
        countdownAnimator?.cancel()
        countdownAnimator = null
    }
}
