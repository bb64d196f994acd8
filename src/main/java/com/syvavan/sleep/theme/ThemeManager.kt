package com.syvavan.sleep.theme

import android.content.Context
import com.google.gson.Gson
import com.syvavan.sleep.utils.SharedPreferencesManager

class ThemeManager private constructor() {
    /**
     * Set to the first generated theme until a saved id is loaded; the themes list comes from a
     * separate generateThemes() call.
     */
    private var currentTheme: Theme = ThemeGenerator.generateThemes().first()
    private val themes: List<Theme> = ThemeGenerator.generateThemes()
    private val sharedPreferencesManager = SharedPreferencesManager.getInstance()

    companion object {
        @Volatile
        private var instance: ThemeManager? = null

        fun getInstance(): ThemeManager {
            // Double-checked locking: @Volatile makes the instance written inside synchronized
            // visible to other threads.
            return instance ?: synchronized(this) {
                instance ?: ThemeManager().also { instance = it }
            }
        }
    }

    /**
     * Initialize ThemeManager with application context for SharedPreferences
     */
    fun initialize(context: Context) {
        sharedPreferencesManager.initialize(context)
        // Preferences must get their context before the saved id is read. Each call reloads the
        // saved theme.
        loadSavedTheme()
    }

    /**
     * Load saved theme preference
     */
    private fun loadSavedTheme() {
        // saveSelectedTheme stores the whole theme as JSON, so its id is parsed back out
        val savedThemeId = sharedPreferencesManager.getSelectedThemeData()
            ?.let { Gson().fromJson(it, Theme::class.java).id }
        // A missing id, or one that matches no theme, keeps the current theme.
        if (savedThemeId != null) {
            val savedTheme = themes.find { it.id == savedThemeId }
            if (savedTheme != null) {
                currentTheme = savedTheme
            }
        }
    }

    // Get the current theme
    fun getCurrentTheme(): Theme = currentTheme

    // Get all available themes
    fun getAllThemes(): List<Theme> = themes

    // Switch to a specific theme
    fun switchTheme(themeId: String) {
        val newTheme = themes.find { it.id == themeId }
        // An unknown id changes nothing and saves nothing.
        if (newTheme != null) {
            currentTheme = newTheme
            // Save the selected theme to SharedPreferences
            sharedPreferencesManager.saveSelectedTheme(newTheme)
        }
    }

    // Get the next theme in the list, wrapping around at the end
    fun getNextTheme(): Theme {
        val currentIndex = themes.indexOf(currentTheme)
        // With 5 themes, index 4 wraps to 0. If currentTheme is not found, index -1 gives 0. An
        // empty list throws on % 0.
        val nextIndex = (currentIndex + 1) % themes.size
        return themes[nextIndex]
    }

    // Get the previous theme in the list, wrapping around at the start
    fun getPreviousTheme(): Theme {
        val currentIndex = themes.indexOf(currentTheme)
        // Index 0, or -1 when not found, wraps to the last theme.
        val previousIndex = if (currentIndex <= 0) themes.size - 1 else currentIndex - 1
        return themes[previousIndex]
    }
}
