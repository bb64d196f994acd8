/*
 * Draws three concentric circles and an inhale or exhale label whose size pulses with a repeating
 * six-second animation. It also plays a breath-in or breath-out clip as the phase crosses into
 * each half of the cycle. The animator writes the phase, scale and label flag into fields, and
 * onDraw reads them after each invalidate, so drawing holds no timing logic of its own. Callers
 * start it with startBreathing and may pause and resume it. Detaching the view cancels the
 * animator and releases both players.
 */
package com.syvavan.sleep.meditation.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.content.ContextCompat
import com.syvavan.sleep.R
import kotlin.math.sin

class BreathingCircleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * All four circles in onDraw share this paint, and each circle resets its color, alpha, width
     * and style, so the order of those settings matters there.
     */
    private val paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
    }

    private val textPaint = Paint().apply {
        isAntiAlias = true
        textSize = 48f
        textAlign = Paint.Align.CENTER
        color = ContextCompat.getColor(context, R.color.text_primary)
    }

    /**
     * Radius multiplier from 1 to 1.3, derived from breathingPhase by the animator.
     */
    private var currentScale = 1f
    private var isInhaling = true
    private var breathingPhase = 0f  // 0 到 2
    private var timer: ValueAnimator? = null
    private var isPaused = false
    /**
     * MediaPlayer.create returns null when a clip cannot be set up, so both players are nullable
     * and the play methods skip a missing one.
     */
    private var breathInPlayer: MediaPlayer? = MediaPlayer.create(context, R.raw.breathin)
    private var breathOutPlayer: MediaPlayer? = MediaPlayer.create(context, R.raw.breathout)

    fun startBreathing() {
        startBreathingAnimation()
    }

    private fun startBreathingAnimation() {
        // Cancelling first stops a repeated start from running two animators that would both
        // invalidate the view and both trigger sounds.
        timer?.cancel()
        timer = ValueAnimator.ofFloat(0f, 2f).apply {
            duration = 6000L  // 6秒完成一个周期（吸气3秒，呼气3秒）
            repeatCount = ValueAnimator.INFINITE
            // The easing spans the whole 0..2 run, so the phase moves slowest around the wrap and
            // fastest near 1; by symmetry it still reaches 1 at the 3-second mark.
            interpolator = AccelerateDecelerateInterpolator()

            addUpdateListener { animator ->
                if (!isPaused) {
                    val oldPhase = breathingPhase
                    breathingPhase = animator.animatedValue as Float
                    // Inhale covers phase 0 up to but excluding 1, and exhale covers 1 through 2.
                    // For example, phase 0.5 gives a scale of 1 + 0.3·sin(0.25π) ≈ 1.21, phase 1
                    // gives the peak of 1.3, and phase 2 returns to 1, so the circle grows on
                    // inhale and shrinks on exhale.
                    isInhaling = breathingPhase < 1f

                    // 计算缩放比例：使用正弦函数创建平滑过渡
                    currentScale = 1f + 0.3f * sin(breathingPhase/2 * Math.PI).toFloat()

                    // 在相位转换时播放声音
                    // 从呼气转为吸气（相位越过0.01时）；回绕的一帧若已越过0.01，由第二个条件补上，每周期只播一次
                    if ((oldPhase < 0.01f && breathingPhase >= 0.01f) ||
                        (oldPhase > 1.99f && breathingPhase >= 0.01f && breathingPhase < 1f)) {
                        playBreathInSound()
                    }
                    // 从吸气转为呼气（相位接近1时）
                    else if (oldPhase < 1f && breathingPhase >= 1f) {
                        playBreathOutSound()
                    }

                    // The view is redrawn only from here; onDraw then reads the updated scale and
                    // label.
                    invalidate()
                }
            }
            start()
        }
    }

    /**
     * A clip that is playing is rewound and restarted. A stopped or paused clip just starts, so a
     * clip cut off by pause() continues from where it stopped.
     */
    private fun playBreathInSound() {
        breathInPlayer?.let { player ->
            if (player.isPlaying) {
                player.seekTo(0)
            }
            player.start()
        }
    }

    private fun playBreathOutSound() {
        breathOutPlayer?.let { player ->
            if (player.isPlaying) {
                player.seekTo(0)
            }
            player.start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val centerX = width / 2f
        val centerY = height / 2f
        // For example, a 1000×800 view gives a base radius of 240. At peak, the widest ring is 240
        // × 1.3 × 1.2 ≈ 374, still inside the 400 half-height, because 0.6 × 1.56 < 1.
        val baseRadius = (minOf(width, height) / 2f) * 0.6f

        // 绘制外圈
        paint.apply {
            color = ContextCompat.getColor(context, R.color.circle_outer)
            // Alpha must be set after color, because setting the color also replaces the paint's
            // alpha.
            alpha = 25  // 10% 透明度
            strokeWidth = 1f
        }
        canvas.drawCircle(centerX, centerY, baseRadius * currentScale * 1.2f, paint)

        // 绘制中层
        paint.apply {
            // The middle ring keeps the outer ring's color; only alpha and stroke width change.
            alpha = 75  // 30% 透明度
            strokeWidth = 1.5f
        }
        canvas.drawCircle(centerX, centerY, baseRadius * currentScale * 1.1f, paint)

        // 绘制中心圆（带呼吸动画）
        paint.apply {
            color = ContextCompat.getColor(context, R.color.circle_main)
            alpha = 50  // 20% 透明度
            style = Paint.Style.FILL
        }
        canvas.drawCircle(centerX, centerY, baseRadius * currentScale, paint)

        // 绘制中心圆的边框
        paint.apply {
            // Restoring STROKE matters beyond this circle, because the first ring of the next
            // onDraw never sets a style and relies on this one.
            style = Paint.Style.STROKE
            alpha = 180  // 70% 透明度
            strokeWidth = 2f
        }
        canvas.drawCircle(centerX, centerY, baseRadius * currentScale, paint)

        // 绘制文字
        val text = context.getString(if (isInhaling) R.string.inhale else R.string.exhale)
        // drawText places text on its baseline, so shifting it down by a third of the text size
        // roughly centers the label vertically.
        canvas.drawText(text, centerX, centerY + textPaint.textSize/3, textPaint)
    }

    /**
     * Pausing both players also cuts off a clip mid-play.
     */
    fun pause() {
        isPaused = true
        timer?.pause()
        breathInPlayer?.pause()
        breathOutPlayer?.pause()
    }

    /**
     * Only the animator resumes; a clip plays again when the next phase crossing calls its play
     * method.
     */
    fun resume() {
        isPaused = false
        timer?.resume()
    }

    /**
     * The players are nulled after release, so later play or pause calls skip them through their
     * ?. calls.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        timer?.cancel()
        timer = null
        breathInPlayer?.release()
        breathOutPlayer?.release()
        breathInPlayer = null
        breathOutPlayer = null
    }
}
