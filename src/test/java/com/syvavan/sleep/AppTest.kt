package com.syvavan.sleep

import android.app.Activity
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import com.syvavan.sleep.ad.AdSdk
import com.syvavan.sleep.audio.MusicManager
import com.syvavan.sleep.theme.ThemeManager
import com.syvavan.sleep.thinking.HexagramManager
import com.syvavan.sleep.utils.SharedPreferencesManager
import com.syvavan.sleep.video.VideoManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

/**
 * Base of the tests: the app's managers are process singletons, so each test ends by dropping
 * them, as a new process would start.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    @Before
    fun host() {
        // Host set-up: Robolectric's MediaPlayer needs media info before it can prepare a source.
        // Frames run as the app runs them; MeditationActivityTest holds them for its endless animations.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
    }

    @After
    fun newProcess() {
        for ((type, field) in listOf(
            SharedPreferencesManager::class.java to "INSTANCE", ThemeManager::class.java to "instance",
            MusicManager::class.java to "instance", VideoManager::class.java to "INSTANCE",
            HexagramManager::class.java to "instance"
        )) {
            type.getDeclaredField(field).apply { isAccessible = true }.set(null, null)
        }
        setAdOutcome(isInit = false, isSuccess = false)
        (AdSdk::class.java.getDeclaredField("listeners").apply { isAccessible = true }.get(null) as MutableList<*>).clear()
    }

    protected fun setAdOutcome(isInit: Boolean, isSuccess: Boolean) {
        for ((field, value) in listOf("isInit" to isInit, "isSuccess" to isSuccess, "isStarting" to false)) {
            AdSdk::class.java.getDeclaredField(field).apply { isAccessible = true }.set(null, value)
        }
    }

    /** Runs the main thread for the given seconds and a few frames more, a tenth of a second at a time. */
    protected fun idle(seconds: Long = 0) = repeat(seconds.toInt() * 10 + 1) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** Back during a session asks first: cancel stays on the screen, exit closes it. */
    @Suppress("DEPRECATION")
    protected fun assertBackAsksFirst(screen: Activity) {
        for ((button, closes) in listOf(AlertDialog.BUTTON_NEGATIVE to false, AlertDialog.BUTTON_POSITIVE to true)) {
            screen.onBackPressed()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
            idle()
            assertEquals(closes, screen.isFinishing)
        }
    }

    /** The hexagram data loads on an IO thread. */
    protected fun awaitHexagrams() {
        repeat(200) {
            if (HexagramManager.getInstance().isDataLoaded()) return
            Thread.sleep(10)
            idle()
        }
        throw AssertionError("hexagram data not loaded")
    }

    protected inline fun <reified T : Activity> launch(): T =
        Robolectric.buildActivity(T::class.java).setup().get().also { idle() }
}
