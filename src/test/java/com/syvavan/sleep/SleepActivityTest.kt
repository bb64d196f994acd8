/*
 * Drives the sleep screen from picking a duration through a timed session to the completion
 * screen. It also checks that the screen stops the app's main music and that the music resumes on
 * leaving. It also checks that back asks first during a session, and that the session view model
 * reports completion exactly once.
 */
package com.syvavan.sleep

import android.app.Dialog
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.syvavan.sleep.audio.MusicManager
import com.syvavan.sleep.sleep.SleepActivity
import com.syvavan.sleep.sleep.fragment.SleepCompletionFragment
import com.syvavan.sleep.sleep.fragment.SleepSessionFragment
import com.syvavan.sleep.sleep.viewmodel.SleepSessionViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

class SleepActivityTest : AppTest() {
    /**
     * Opens the custom-duration dialog, sets the minute picker and confirms, exactly as a user
     * would.
     */
    private fun FragmentActivity.pickCustom(minutes: Int) {
        findViewById<View>(R.id.customDurationButton).performClick()
        val dialog = ShadowDialog.getLatestDialog() as Dialog
        dialog.findViewById<NumberPicker>(R.id.durationPicker).value = minutes
        dialog.findViewById<View>(R.id.confirmButton).performClick()
    }

    /**
     * Returns the fragment in the sleep container, so the screen changes can be checked by type.
     */
    private fun FragmentActivity.fragment() = supportFragmentManager.findFragmentById(R.id.sleepContainer)

    @Test
    fun customPickRunsTheTimerToTheCompletionScreen() {
        // The shared player starts the theme music before the screen opens, so the test can see it
        // stop on entry and resume on exit.
        val main = MusicManager.getInstance().apply { initialize(); playThemeMusic("ye.mp3", SleepApplication.getAppContext()) }
        idle()
        assertTrue(main.isResourcePlaying())
        // The activity controller is kept so the test can later drive pause, stop and destroy by
        // hand.
        val screen = Robolectric.buildActivity(SleepActivity::class.java).setup()
        val sleep = screen.get()
        assertFalse(main.isResourcePlaying())
        val custom = sleep.findViewById<TextView>(R.id.customDurationText)
        // Eight seconds lets the intro text reach the full intro poem.
        idle(8)
        assertEquals(sleep.getString(R.string.sleep_intro_poem), sleep.findViewById<TextView>(R.id.introText).text.toString())

        // A custom pick of 15 matches a preset, so that button is selected and the custom text
        // stays hidden; a pick of 1 matches none, so the preset is cleared and the custom text is
        // shown.
        sleep.pickCustom(15)
        assertTrue(sleep.findViewById<View>(R.id.duration15Button).isSelected)
        assertEquals(View.GONE, custom.visibility)
        sleep.pickCustom(1)
        assertFalse(sleep.findViewById<View>(R.id.duration15Button).isSelected)
        assertEquals(sleep.getString(R.string.current_duration, 1), custom.text.toString())
        assertEquals(View.VISIBLE, custom.visibility)

        sleep.findViewById<View>(R.id.startButton).performClick()
        idle()
        assertTrue(sleep.fragment() is SleepSessionFragment)
        // The session fragment shows the full minute at once, with no countdown first.
        assertEquals("01:00", sleep.findViewById<TextView>(R.id.timerText).text.toString())
        idle(30)
        // Halfway through, 30 seconds later, the timer reads 00:30; the next 30 seconds bring the
        // completion screen.
        assertEquals("00:30", sleep.findViewById<TextView>(R.id.timerText).text.toString())
        idle(30)
        assertTrue(sleep.fragment() is SleepCompletionFragment)

        sleep.findViewById<View>(R.id.completeButton).performClick()
        assertTrue(sleep.isFinishing)
        // leaving resumes the main music, which played before
        screen.pause().stop().destroy()
        assertTrue(main.isResourcePlaying())
    }

    @Test
    fun backDuringASessionAsksFirst() {
        val sleep = launch<SleepActivity>()
        sleep.findViewById<View>(R.id.startButton).performClick()
        idle()

        // The same back-press check runs in the meditation screen test.
        assertBackAsksFirst(sleep)
    }

    @Test
    fun sessionReachesZeroOnce() {
        val session = SleepSessionViewModel()
        val completions = mutableListOf<Boolean>()
        session.isCompleted.observeForever(Observer { completions += it })
        session.startSession(1)
        // 90 seconds runs past the one-minute session, so any extra tick after zero would add a
        // second true to the list.
        idle(90)

        assertEquals(0L, session.remainingTime.value)
        assertEquals(listOf(false, true), completions)
    }
}
