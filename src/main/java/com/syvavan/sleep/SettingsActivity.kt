/*
 * Shows the settings screen over the current theme's background and keeps one switch in sync with
 * the stored auto-play music preference. Both managers are set up before the views read from them.
 */
package com.syvavan.sleep

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.syvavan.sleep.databinding.ActivitySettingsBinding
import com.syvavan.sleep.theme.ThemeManager
import com.syvavan.sleep.utils.SharedPreferencesManager

class SettingsActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySettingsBinding
    private lateinit var themeManager: ThemeManager
    private lateinit var sharedPreferencesManager: SharedPreferencesManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        sharedPreferencesManager = SharedPreferencesManager.getInstance()
        // The preferences manager is initialized here before the switch reads its stored value.
        sharedPreferencesManager.initialize(this)
        themeManager = ThemeManager.getInstance().apply { initialize(this@SettingsActivity) }

        setupViews()
    }

    private fun setupViews() {
        binding.backgroundImage.setImageResource(themeManager.getCurrentTheme().background)
        binding.backButton.setOnClickListener { onBackPressed() }
        // 初始化自动播放音乐开关状态
        binding.autoPlayMusicSwitch.isChecked = sharedPreferencesManager.getAutoPlayMusic()

        // Every toggle is saved at once; there is no separate save step.
        binding.autoPlayMusicSwitch.setOnCheckedChangeListener { _, isChecked ->
            sharedPreferencesManager.setAutoPlayMusic(isChecked)
        }
    }
}
