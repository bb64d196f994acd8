/*
 * Stores app settings and timestamps in one private SharedPreferences file, shared through a
 * process-wide singleton. initialize must run with a Context before anything is saved: until then
 * every setter does nothing and every getter returns its default. The selected theme is stored as
 * Gson JSON, while flags and times are stored as primitives. Times written by the record methods
 * are read back by the canShow and isMeditationUnlockedToday checks to limit how often prompts
 * appear. All writes use apply(), which commits to memory at once and writes to disk in the
 * background.
 */
package com.syvavan.sleep.utils

import android.content.Context
import android.content.SharedPreferences
import com.syvavan.sleep.theme.Theme
import com.google.gson.Gson
import java.util.Calendar

/**
 * SharedPreferences管理类
 */
class SharedPreferencesManager private constructor() {
    /**
     * Stays null until initialize, so every accessor uses safe calls and falls back to a default.
     */
    private var sharedPreferences: SharedPreferences? = null
    private val gson = Gson()
    
    companion object {
        private const val PREF_NAME = "sleep_preferences"
        private const val KEY_SELECTED_THEME = "selected_theme"
        private const val KEY_CACHED_THEME_CONFIG = "cached_theme_config"
        private const val KEY_HAS_SHOWN_SWIPE_HINT = "has_shown_swipe_hint"
        private const val KEY_AUTO_PLAY_MUSIC = "auto_play_music"
        private const val KEY_MORNING_PROMPT_SHOWN_TIME = "morning_prompt_shown_time"
        private const val KEY_NIGHT_PROMPT_SHOWN_TIME = "night_prompt_shown_time"
        private const val KEY_PRIVACY_AGREED = "privacy_agreed"
        private const val KEY_LAST_MEDITATION_UNLOCK_TIME = "last_meditation_unlock_time"
        
        @Volatile
        private var INSTANCE: SharedPreferencesManager? = null
        
        // Double-checked locking. The fast path reads the volatile field without a lock, and the
        // second check inside synchronized makes sure only one instance is ever created.
        fun getInstance(): SharedPreferencesManager {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: SharedPreferencesManager().also { INSTANCE = it }
            }
        }
    }
    
    /**
     * 初始化SharedPreferences
     */
    fun initialize(context: Context) {
        // Only the first call binds the preferences; Contexts passed in later calls are ignored.
        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        }
    }
    
    /**
     * 保存选中的主题
     */
    fun saveSelectedTheme(theme: Theme) {
        sharedPreferences?.edit()?.apply {
            // Stored as Gson JSON, and getSelectedThemeData returns that raw string, so the caller
            // has to parse it.
            putString(KEY_SELECTED_THEME, gson.toJson(theme))
            apply()
        }
    }
    
    /**
     * 获取保存的主题
     */
    fun getSelectedThemeData(): String? {
        return sharedPreferences?.getString(KEY_SELECTED_THEME, null)
    }
    
    /**
     * 保存缓存的主题配置
     */
    fun saveCachedThemeConfig(config: String) {
        sharedPreferences?.edit()?.apply {
            putString(KEY_CACHED_THEME_CONFIG, config)
            apply()
        }
    }
    
    /**
     * 获取缓存的主题配置
     */
    fun getCachedThemeConfig(): String? {
        return sharedPreferences?.getString(KEY_CACHED_THEME_CONFIG, null)
    }
    
    /**
     * 获取是否显示过滑动提示
     */
    fun getHasShownSwipeHint(): Boolean {
        // The elvis fallback matches the stored default, so an uninitialized manager reads the
        // same as a fresh install.
        return sharedPreferences?.getBoolean(KEY_HAS_SHOWN_SWIPE_HINT, false) ?: false
    }
    
    /**
     * 设置是否显示过滑动提示
     */
    fun setHasShownSwipeHint(hasShown: Boolean) {
        sharedPreferences?.edit()?.apply {
            putBoolean(KEY_HAS_SHOWN_SWIPE_HINT, hasShown)
            apply()
        }
    }
    
    /**
     * 获取是否自动播放音乐
     */
    fun getAutoPlayMusic(): Boolean {
        // Defaults to true both when the key has never been written and when the manager is not
        // initialized.
        return sharedPreferences?.getBoolean(KEY_AUTO_PLAY_MUSIC, true) ?: true
    }
    
    /**
     * 设置是否自动播放音乐
     */
    fun setAutoPlayMusic(autoPlay: Boolean) {
        sharedPreferences?.edit()?.apply {
            putBoolean(KEY_AUTO_PLAY_MUSIC, autoPlay)
            apply()
        }
    }
    
    /**
     * 记录晨起提示显示时间
     */
    fun recordMorningPromptShown() {
        sharedPreferences?.edit()?.apply {
            putLong(KEY_MORNING_PROMPT_SHOWN_TIME, System.currentTimeMillis())
            apply()
        }
    }
    
    /**
     * 记录夜起提示显示时间
     */
    fun recordNightPromptShown() {
        sharedPreferences?.edit()?.apply {
            putLong(KEY_NIGHT_PROMPT_SHOWN_TIME, System.currentTimeMillis())
            apply()
        }
    }
    
    /**
     * 检查是否应该显示晨起提示
     */
    fun canShowMorningPrompt(): Boolean {
        // Reads 0 when the prompt was never recorded, so the 24-hour test below passes the first
        // time.
        val lastShownTime = sharedPreferences?.getLong(KEY_MORNING_PROMPT_SHOWN_TIME, 0) ?: 0
        val currentTime = System.currentTimeMillis()
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = currentTime
        // HOUR_OF_DAY uses the device's default time zone, so the window 6..10 covers 06:00 to
        // 10:59 local time.
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        
        // 检查时间是否在6:00-11:00之间，且距上次显示已超过24小时
        val isTimeValid = hour in 6..10
        // 24*60*60*1000 = 86,400,000 ms, which fits in Int and is widened to Long for the
        // comparison. For example, if the prompt was shown at 07:30, a check at 07:29 the next day
        // is under 86,400,000 ms later and returns false.
        val isNewDay = currentTime - lastShownTime > 24 * 60 * 60 * 1000
        
        return isTimeValid && isNewDay
    }
    
    /**
     * 检查是否应该显示夜起提示
     */
    fun canShowNightPrompt(): Boolean {
        val lastShownTime = sharedPreferences?.getLong(KEY_NIGHT_PROMPT_SHOWN_TIME, 0) ?: 0
        val currentTime = System.currentTimeMillis()
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = currentTime
        // The range 21..23 covers 21:00 to 23:59 local time, so the window ends at midnight.
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        
        // 检查时间是否在21:00-24:00之间，且距上次显示已超过24小时
        val isTimeValid = hour in 21..23
        val isNewDay = currentTime - lastShownTime > 24 * 60 * 60 * 1000
        
        return isTimeValid && isNewDay
    }

    /**
     * 获取全局指南是否已同意
     */
    fun isPrivacyAgreed(): Boolean {
        return sharedPreferences?.getBoolean(KEY_PRIVACY_AGREED, false) ?: false
    }

    /**
     * 设置全局指南已同意
     */
    fun setPrivacyAgreed(agreed: Boolean) {
        sharedPreferences?.edit()?.apply {
            putBoolean(KEY_PRIVACY_AGREED, agreed)
            apply()
        }
    }

    /**
     * 记录冥想解锁时间
     */
    fun recordMeditationUnlock() {
        sharedPreferences?.edit()?.apply {
            putLong(KEY_LAST_MEDITATION_UNLOCK_TIME, System.currentTimeMillis())
            apply()
        }
    }

    /**
     * 检查今天是否已解锁冥想
     */
    fun isMeditationUnlockedToday(): Boolean {
        val lastUnlockTime = sharedPreferences?.getLong(KEY_LAST_MEDITATION_UNLOCK_TIME, 0) ?: 0
        // 0 means no unlock has ever been recorded.
        if (lastUnlockTime == 0L) return false

        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        // The year is compared as well, so the same DAY_OF_YEAR in two different years (for
        // example day 5 of one year and of the next) is not treated as today.
        val currentDay = calendar.get(Calendar.DAY_OF_YEAR)
        val currentYear = calendar.get(Calendar.YEAR)

        // The same Calendar is reused, so both dates are read in the same default time zone.
        calendar.timeInMillis = lastUnlockTime
        val lastUnlockDay = calendar.get(Calendar.DAY_OF_YEAR)
        val lastUnlockYear = calendar.get(Calendar.YEAR)

        // 必须是同一天（年份也要对，防止跨年同一天）
        return currentYear == lastUnlockYear && currentDay == lastUnlockDay
    }
    
    /**
     * 清除所有数据
     */
    fun clear() {
        // Removes every key, including the privacy agreement, so all getters return their defaults
        // afterwards.
        sharedPreferences?.edit()?.clear()?.apply()
    }
}
