/*
 * Checks that the auto-play switch is on by default and that turning it off is saved when the
 * screen closes and relaunches. It then checks that a music player created afterwards does not
 * play theme music.
 */
package com.syvavan.sleep

import android.widget.CompoundButton
import com.syvavan.sleep.audio.MusicManager
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class SettingsActivityTest : AppTest() {
    @Test
    fun autoPlaySwitchIsSavedAndLaterPlayersFollowIt() {
        val settings = launch<SettingsActivity>()
        val switch = settings.findViewById<CompoundButton>(R.id.autoPlayMusicSwitch)
        assertTrue(switch.isChecked)

        switch.performClick()
        settings.findViewById<android.view.View>(R.id.backButton).performClick()
        assertTrue(settings.isFinishing)

        // A fresh launch shows the saved value rather than the default.
        assertFalse(launch<SettingsActivity>().findViewById<CompoundButton>(R.id.autoPlayMusicSwitch).isChecked)
        // newInstance builds a separate player after the change, so that player has to read the
        // saved setting.
        val player = MusicManager.newInstance().apply { initialize() }
        player.playThemeMusic("ye.mp3", settings)
        idle()
        assertFalse(player.isResourcePlaying())
    }
}
