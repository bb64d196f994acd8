/*
 * Drives the meditation screen through its user flow: picking a duration, a countdown, a pausable
 * timed session with a breathing circle and poem, then the completion screen. It also checks that
 * the back button asks before leaving a running session and that the inhale sound restarts once
 * per breath. The session view model's timer is also tested on its own, without any screen. Each
 * screen change is read through whichever fragment currently fills the meditation container.
 */
package com.syvavan.sleep

import android.app.Dialog
import android.media.MediaPlayer
import android.view.View
import android.widget.ImageView
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.syvavan.sleep.meditation.MeditationActivity
import com.syvavan.sleep.meditation.fragment.MeditationCompletionFragment
import com.syvavan.sleep.meditation.fragment.MeditationCountdownFragment
import com.syvavan.sleep.meditation.fragment.MeditationSessionFragment
import com.syvavan.sleep.meditation.view.BreathingCircleView
import com.syvavan.sleep.meditation.viewmodel.MeditationSessionViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

class MeditationActivityTest : AppTest() {
    /**
     * Returns whatever fragment fills the container, so the assertions can follow each screen
     * change by checking its type.
     */
    private fun FragmentActivity.fragment() = supportFragmentManager.findFragmentById(R.id.meditationContainer)

    /** Starts a session: its breathing circle and poem lines animate without end, so from here frames follow the test's clock. */
    private fun FragmentActivity.start() {
        ShadowChoreographer.setPaused(true)
        findViewById<View>(R.id.startButton).performClick()
    }

    /**
     * Reads the session timer as plain text, so a paused reading can be compared with a later one.
     */
    private fun FragmentActivity.time() = findViewById<TextView>(R.id.timeText).text.toString()

    @Test
    fun pickCountdownPausableSessionAndCompletion() {
        val meditation = launch<MeditationActivity>()
        // The 5-minute button starts out selected, and a click moves the selection to the
        // 10-minute one.
        assertTrue(meditation.findViewById<View>(R.id.duration5Button).isSelected)
        meditation.findViewById<View>(R.id.duration10Button).performClick()
        idle()
        assertTrue(meditation.findViewById<View>(R.id.duration10Button).isSelected)

        meditation.findViewById<View>(R.id.customDurationButton).performClick()
        // The custom-duration button opens a dialog, and the newest dialog is taken to be the
        // minute picker.
        val picker = ShadowDialog.getLatestDialog() as Dialog
        // One minute keeps the test short: a countdown from 3, then a 60-second session.
        picker.findViewById<NumberPicker>(R.id.durationPicker).value = 1
        picker.findViewById<View>(R.id.confirmButton).performClick()
        idle()
        assertEquals(meditation.getString(R.string.current_duration, 1),
            meditation.findViewById<TextView>(R.id.customDurationText).text.toString())

        meditation.start()
        idle()
        assertTrue(meditation.fragment() is MeditationCountdownFragment)
        // The countdown shows "3" at first; after idle(4) it has ended and one session second has
        // passed, so 01:00 reads 00:59.
        assertEquals("3", meditation.findViewById<TextView>(R.id.countdownText).text.toString())
        idle(4)
        assertTrue(meditation.fragment() is MeditationSessionFragment)
        assertEquals("00:59", meditation.time())
        // A new session shows the first line of the meditation poem.
        assertEquals(meditation.getString(R.string.meditation_poem).lines().first(),
            meditation.findViewById<TextView>(R.id.poemText).text.toString())

        val pause = meditation.findViewById<ImageView>(R.id.pauseButton)
        // Pausing swaps the icon to play; reading the timer, waiting again and reading it once
        // more shows that the clock holds while paused.
        pause.performClick()
        idle(10)
        assertEquals(R.drawable.ic_play, shadowOf(pause.drawable).createdFromResId)
        val paused = meditation.time()
        idle(10)
        assertEquals(paused, meditation.time())

        // Resuming brings the pause icon back; the next idle(60) covers the seconds left, so the
        // completion screen follows.
        pause.performClick()
        idle(1)
        assertEquals(R.drawable.ic_pause, shadowOf(pause.drawable).createdFromResId)
        idle(60)
        assertTrue(meditation.fragment() is MeditationCompletionFragment)
    }

    @Test
    fun backDuringASessionAsksFirst() {
        val meditation = launch<MeditationActivity>()
        meditation.start()
        idle(5)
        assertTrue(meditation.fragment() is MeditationSessionFragment)

        // The same back-press check runs in the sleep screen test.
        assertBackAsksFirst(meditation)
    }

    @Test
    fun inhaleSoundRestartsOncePerBreath() {
        val meditation = launch<MeditationActivity>()
        meditation.start()
        idle(4)
        val circle = meditation.findViewById<BreathingCircleView>(R.id.breathingCircle)
        // Reads the circle's private breathInPlayer field by reflection, so renaming that field or
        // changing its type breaks this test.
        val inhale = BreathingCircleView::class.java.getDeclaredField("breathInPlayer")
            .apply { isAccessible = true }.get(circle) as MediaPlayer
        var restarts = 0
        // Each seek that completes counts as one rewind of the inhale clip.
        inhale.setOnSeekCompleteListener { restarts++ }
        // Robolectric repeats an endless animator once: the second breath begins and rewinds the
        // still-playing clip, once.
        idle(15)
        assertEquals(1, restarts)
    }

    @Test
    fun sessionTimerHoldsWhilePausedAndCompletesOnce() {
        // Built directly, with no activity, so only the timer logic is exercised.
        val session = MeditationSessionViewModel()
        val completions = mutableListOf<Boolean>()
        // observeForever needs no lifecycle owner and records every value, so a second completion
        // would show up as a third entry.
        session.isCompleted.observeForever(Observer { completions += it })
        session.startSession(1)
        idle(9)
        // Pauses after 9 seconds; the held value must survive the next 30 seconds unchanged.
        session.togglePause()
        val held = session.remainingTime.value
        idle(30)
        assertEquals(held, session.remainingTime.value)

        session.togglePause()
        // After resuming, 120 seconds runs well past the one-minute session, so the timer must
        // stop at zero.
        idle(120)
        assertEquals(0L, session.remainingTime.value)
        // The first false comes before the timer ends, then exactly one true follows.
        assertEquals(listOf(false, true), completions)
    }
}
