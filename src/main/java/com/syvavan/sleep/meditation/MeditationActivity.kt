/*
 * Hosts the meditation flow. On creation it records whether the shared MusicManager instance is
 * playing, pauses it, and plays meditation.mp3 through a separate MusicManager made with
 * newInstance. MeditationStartFragment goes into meditationContainer, where later screens replace
 * one another. Back presses, including the on-screen back button, ask for confirmation only while
 * MeditationSessionFragment is shown. On destruction the private player is stopped and released,
 * and the shared player resumes only if it was playing when the activity opened.
 */
package com.syvavan.sleep.meditation

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.syvavan.sleep.R
import com.syvavan.sleep.audio.MusicManager
import com.syvavan.sleep.databinding.ActivityMeditationBinding
import com.syvavan.sleep.meditation.fragment.MeditationSessionFragment
import com.syvavan.sleep.meditation.fragment.MeditationStartFragment
import com.syvavan.sleep.theme.Music
import com.syvavan.sleep.theme.ThemeManager

class MeditationActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMeditationBinding
    /**
     * Only checked for null in onDestroy; whether to resume is decided by wasMusicPlaying.
     */
    private var previousMusic: Music? = null
    private var wasMusicPlaying: Boolean = false
    private var currentMusicManager: MusicManager? = null
    private lateinit var themeManager: ThemeManager

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = ActivityMeditationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        themeManager = ThemeManager.getInstance()
        themeManager.initialize(this)
        // Read before pauseMusic below, since after the pause this check would report false and
        // the earlier music would never come back.
        wasMusicPlaying = MusicManager.getInstance().isResourcePlaying()
        Log.d("zpb", "wasMusicPlaying: $wasMusicPlaying")
        previousMusic = themeManager.getCurrentTheme().music
        MusicManager.getInstance().pauseMusic()

        // 初始化音频管理器
        currentMusicManager = MusicManager.newInstance()  // 不传资源ID
        // Kept apart from the shared instance paused above, so onDestroy can stop this one and
        // resume that one independently.
        currentMusicManager?.initialize()

        // 播放冥想音乐
        currentMusicManager?.playThemeMusic(
            "meditation.mp3",
            this
        )

        //设置背景图片
        binding.backgroundImage.setImageResource(themeManager.getCurrentTheme().background)

        binding.backButton.setOnClickListener {
            onBackPressed()
        }

        // Skipped on recreation, where the fragment manager restores whichever fragment was
        // showing; replacing here too would throw the user back to the start screen.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.meditationContainer, MeditationStartFragment())
                .commitAllowingStateLoss()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // 如果当前在MeditationSessionFragment，显示退出确认
        val currentFragment = supportFragmentManager.findFragmentById(R.id.meditationContainer)
        // Leaving mid-session needs a confirmation, while other screens close at once through the
        // default back handling.
        if (currentFragment is MeditationSessionFragment) {
            showExitConfirmationDialog()
        } else {
            super.onBackPressed()
        }
    }

    private fun showExitConfirmationDialog() {
        AlertDialog.Builder(this, R.style.WhiteDialogTheme)
            .setTitle(R.string.exit_meditation)
            .setMessage(R.string.exit_meditation_confirm)
            .setPositiveButton(R.string.exit) { _, _ ->
                finish()
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    override fun onDestroy() {
        // 停止音乐并释放资源
        currentMusicManager?.stopMusic()
        // Stop comes before release, and both use safe calls, so a null player is simply skipped.
        currentMusicManager?.release()
        super.onDestroy()
        // 重新开启之前的音乐
        previousMusic?.let {
            Log.d("zpb", "isPlaying: $wasMusicPlaying")
            // Resume only if music was playing on entry, so music the user had already paused
            // stays paused.
            if(wasMusicPlaying) {
                MusicManager.getInstance().resumeMusic()
            }
        }
    }
}
