/*
 * Tests the home screen and the two managers behind it. At launch the sunrise theme shows an image
 * background, a hidden video layer and playing music. Choosing a theme by a list tap or a
 * horizontal fling changes the background, the video's visibility and the selection marker, and
 * the choice survives a simulated new process. Other tests cover the music toggle icon, buttons
 * that open each screen and the policy, exit on a second back press, MusicManager reusing a track,
 * and ThemeManager wrapping at both ends of its order: sunrise, mountain, bamboo, flower.
 */
package com.syvavan.sleep

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import com.syvavan.sleep.audio.MusicManager
import com.syvavan.sleep.meditation.MeditationActivity
import com.syvavan.sleep.sleep.SleepActivity
import com.syvavan.sleep.theme.ThemeManager
import com.syvavan.sleep.thinking.HeartInsightActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast

class MainActivityTest : AppTest() {
    /**
     * The resource ID Robolectric recorded for the ImageView's drawable, so backgrounds and icons
     * compare by ID.
     */
    private fun ImageView.resId() = shadowOf(drawable).createdFromResId

    private fun MainActivity.currentThemeId() = ThemeManager.getInstance().getCurrentTheme().id

    /**
     * Feeds a down, a move and an up 20 ms apart straight to the activity's onTouchEvent, always
     * at height 200, so only the horizontal distance differs.
     */
    private fun MainActivity.fling(fromX: Float, toX: Float) {
        val down = SystemClock.uptimeMillis()
        for ((action, x, t) in listOf(
            Triple(MotionEvent.ACTION_DOWN, fromX, 0L), Triple(MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 20L),
            Triple(MotionEvent.ACTION_UP, toX, 40L)
        )) {
            onTouchEvent(MotionEvent.obtain(down, down + t, action, x, 200f, 0))
        }
    }

    @Test
    fun themesSwitchBackgroundVideoAndMusicAndTheChoiceIsRestored() {
        val main = launch<MainActivity>()
        val list = main.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.themeRecyclerView)
        val background = main.findViewById<ImageView>(R.id.backgroundImage)
        val video = main.findViewById<View>(R.id.videoTextureView)
        // Four themes, with child 0, sunrise, selected at launch.
        assertEquals(4, list.adapter!!.itemCount)
        assertEquals(R.drawable.bg_sunrise_mountain, background.resId())
        assertEquals(View.GONE, video.visibility)
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById<View>(R.id.selectedIndicator).visibility)
        assertTrue(MusicManager.getInstance().isResourcePlaying())

        // Child 2 is bamboo, the theme that shows the video layer.
        list.getChildAt(2).performClick()
        idle()

        assertEquals("bamboo", main.currentThemeId())
        assertEquals(R.drawable.bg_bamboo_mountain, background.resId())
        assertEquals(View.VISIBLE, video.visibility)
        assertEquals(View.GONE, list.getChildAt(0).findViewById<View>(R.id.selectedIndicator).visibility)
        assertEquals(View.VISIBLE, list.getChildAt(2).findViewById<View>(R.id.selectedIndicator).visibility)

        // a new process restores the saved choice
        newProcess()
        // The singletons were dropped, so the bamboo theme can only come back from saved
        // preferences.
        val again = launch<MainActivity>()
        assertEquals("bamboo", again.currentThemeId())
        assertEquals(R.drawable.bg_bamboo_mountain, again.findViewById<ImageView>(R.id.backgroundImage).resId())
    }

    @Test
    fun flingsOverAThirdOfTheWidthChangeTheTheme() {
        val main = launch<MainActivity>()
        val width = main.resources.displayMetrics.widthPixels.toFloat()

        // A quarter of the width is under the one-third threshold, so the theme stays sunrise.
        main.fling(width * 0.9f, width * 0.9f - width / 4)
        assertEquals("sunrise", main.currentThemeId())

        // A right-to-left drag of 0.8 of the width moves forward one theme: sunrise to mountain.
        main.fling(width * 0.9f, width * 0.1f)
        assertEquals("mountain", main.currentThemeId())

        // Each left-to-right fling steps back one: mountain to sunrise, then wrapping past the
        // first theme to flower.
        main.fling(width * 0.1f, width * 0.9f)
        main.fling(width * 0.1f, width * 0.9f)
        assertEquals("flower", main.currentThemeId())
        assertEquals(R.drawable.bg_cherry_blossom, main.findViewById<ImageView>(R.id.backgroundImage).resId())
    }

    @Test
    fun musicButtonTogglesPlaybackAndItsIcon() {
        val main = launch<MainActivity>()
        val button = main.findViewById<ImageView>(R.id.musicButton)
        // While music plays the icon is ic_music_icon_alt; paused shows ic_music_icon.
        assertEquals(R.drawable.ic_music_icon_alt, button.resId())

        button.performClick()
        idle()
        assertFalse(MusicManager.getInstance().isResourcePlaying())
        assertEquals(R.drawable.ic_music_icon, button.resId())

        button.performClick()
        idle()
        assertTrue(MusicManager.getInstance().isResourcePlaying())
        assertEquals(R.drawable.ic_music_icon_alt, button.resId())
    }

    @Test
    fun buttonsOpenEveryScreenAndThePolicy() {
        val main = launch<MainActivity>()
        for ((id, screen) in listOf(
            R.id.heartWordsButton to HeartInsightActivity::class.java, R.id.sleepButton to SleepActivity::class.java,
            R.id.meditationButton to MeditationActivity::class.java, R.id.settingsButton to SettingsActivity::class.java
        )) {
            main.findViewById<View>(id).performClick()
            // nextStartedActivity takes the intent off the queue, so each pass sees only the
            // screen its own click opened.
            assertEquals(screen.name, shadowOf(main).nextStartedActivity.component!!.className)
        }
        main.findViewById<View>(R.id.privacyPolicyLink).performClick()
        val policy = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, policy.action)
        assertEquals("https://www.privacy-host.example/sleep/sleep.html", policy.dataString)
    }

    @Test
    fun backTwiceWithinTwoSecondsCloses() {
        val main = launch<MainActivity>()
        // The first back only shows the exit prompt toast; no time passes before the second, which
        // finishes.
        main.onBackPressedDispatcher.onBackPressed()
        assertEquals(main.getString(R.string.exit_app_prompt), ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)

        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun musicManagerKeepsTheSameTrackAndTogglesByItsState() {
        var sources = 0
        // Each source prepared calls the provider, so sources counts how many tracks were loaded.
        ShadowMediaPlayer.setMediaInfoProvider { sources++; ShadowMediaPlayer.MediaInfo(60_000, 0) }
        val context = SleepApplication.getAppContext()
        // Uses its own manager from newInstance, initialized before any play call.
        val music = MusicManager.newInstance().apply { initialize() }

        music.playThemeMusic("ye.mp3", context)
        // Asking again for the file already playing loads nothing new, so the count stays 1 after
        // idling.
        music.playThemeMusic("ye.mp3", context)
        idle()
        assertEquals(1, sources)
        assertTrue(music.isResourcePlaying())

        // Each toggle pauses or resumes depending on whether music is playing now.
        music.togglePlayPause()
        assertFalse(music.isResourcePlaying())
        music.togglePlayPause()
        assertTrue(music.isResourcePlaying())

        // A different file loads a second source.
        music.playThemeMusic("rain.mp3", context)
        assertEquals(2, sources)
    }

    @Test
    fun themeManagerWrapsAroundBothEnds() {
        // No theme was saved in this test, so the current theme is the first, sunrise.
        val themes = ThemeManager.getInstance().apply { initialize(SleepApplication.getAppContext()) }
        // Previous from the first theme wraps to the last, flower.
        assertEquals("flower", themes.getPreviousTheme().id)
        themes.switchTheme("flower")
        // From the last theme, next wraps to the first, sunrise, and previous gives bamboo.
        assertEquals("sunrise", themes.getNextTheme().id)
        assertEquals("bamboo", themes.getPreviousTheme().id)
    }
}
