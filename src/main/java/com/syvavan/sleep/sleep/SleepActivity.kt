/*
 * Hosts the sleep screen. On creation it records whether the shared MusicManager was playing,
 * pauses it, and plays the current theme's music through a separate MusicManager instance that
 * this activity owns. It shows the start fragment in sleepContainer and asks for confirmation
 * before leaving while a SleepSessionFragment is shown. On destroy it stops and releases its own
 * player, then resumes the shared one if that had been playing, and onComplete lets a session
 * release the activity's player early.
 */
package com.syvavan.sleep.sleep

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.syvavan.sleep.R
import com.syvavan.sleep.audio.MusicManager
import com.syvavan.sleep.databinding.ActivitySleepBinding
import com.syvavan.sleep.sleep.fragment.SleepSessionFragment
import com.syvavan.sleep.sleep.fragment.SleepStartFragment
import com.syvavan.sleep.theme.Music
import com.syvavan.sleep.theme.ThemeManager

class SleepActivity : AppCompatActivity(),CompleteListener {
    private lateinit var binding: ActivitySleepBinding
    private lateinit var themeManager: ThemeManager
    private var previousMusic: Music? = null
    private var wasMusicPlaying = false
    private var currentMusicManager: MusicManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySleepBinding.inflate(layoutInflater)
        setContentView(binding.root)

        themeManager = ThemeManager.getInstance().apply {
            initialize(this@SleepActivity)
        }

        // 保存并暂停现有音乐，初始化新的MusicManager
        wasMusicPlaying = MusicManager.getInstance().isResourcePlaying()
        previousMusic = themeManager.getCurrentTheme().music
        MusicManager.getInstance().pauseMusic()
        currentMusicManager = MusicManager.newInstance()
        currentMusicManager?.initialize()
        currentMusicManager?.playThemeMusic("${previousMusic?.name}.${previousMusic?.fileExtension}",this)

        // 设置背景图
        binding.backgroundImage.setImageResource(themeManager.getCurrentTheme().background)
        // 设置返回按钮
        binding.backButton.setOnClickListener {
            onBackPressed()
        }

        // 显示开启睡眠会话的Fragment
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.sleepContainer, SleepStartFragment())
                .commit()
        }
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        val currentFragment = supportFragmentManager.findFragmentById(R.id.sleepContainer)
        if (currentFragment is SleepSessionFragment) {
            // 在会话中时显示退出确认对话框
            showExitConfirmationDialog()
        } else {
            super.onBackPressed()
        }
    }

    private fun showExitConfirmationDialog() {
        AlertDialog.Builder(this, R.style.WhiteDialogTheme)
            .setTitle(R.string.exit_sleep)
            .setMessage(R.string.exit_sleep_confirm)
            .setPositiveButton(R.string.exit) { _, _ -> finish() }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    override fun onDestroy() {
        // 停止并释放当前音乐
        currentMusicManager?.stopMusic()
        currentMusicManager?.release()
        super.onDestroy()
        // 如果有之前的音乐，并且它之前正在播放，则恢复播放
        previousMusic?.let {
            Log.d("SleepActivity", "isPlaying: ${wasMusicPlaying}", )
            if (wasMusicPlaying) {
                MusicManager.getInstance().resumeMusic()
            }
        }
    }
    // 实现CompleteListener接口，在需要时停止音乐
    override fun onComplete() {
        currentMusicManager?.stopMusic()
        currentMusicManager?.release()
        // Nulling the reference turns the stop and release calls in onDestroy into no-ops through
        // the safe calls.
        currentMusicManager = null
    }
}
