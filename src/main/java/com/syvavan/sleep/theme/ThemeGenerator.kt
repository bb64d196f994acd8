/*
 * Builds the app's fixed list of four themes. Each theme combines string and drawable resource ids
 * with a Music entry, and every theme except sunrise also has a Video entry. A new list is
 * allocated on each call, and Theme.getDefaultTheme returns its first element, so sunrise is the
 * default. ThemeAdapter compares these id strings against its current id, so they must stay
 * distinct or more than one row would be highlighted.
 */
package com.syvavan.sleep.theme

import com.syvavan.sleep.R

/**
 * 主题生成器类
 * 负责创建应用中所有可用的主题配置
 */
object ThemeGenerator {
    
    /**
     * 生成应用中所有可用的主题列表
     *
     * @return 包含所有主题的列表
     */
    fun generateThemes(): List<Theme> {
        // Entry order matters: moving another theme to the front changes the default. Sunrise is
        // the only entry with a null video, so it is the one whose hasBackgroundVideo returns
        // false. No entry sets isVip to true, so every theme here is non-VIP.
        return listOf(
            // 日出主题
            Theme(
                id = "sunrise",
                nameKey = R.string.theme_sunrise_title,
                descriptionKey = R.string.theme_sunrise_description,
                background = R.drawable.bg_sunrise_mountain,
                thumbnail = R.drawable.bg_sunrise_vertical,
                music = Music(
                    name = "ye",
                    displayName = "鸟鸣声",
                    fileExtension = "mp3"
                ),
                video = null
            ),
            // 山间主题
            Theme(
                id = "mountain",
                nameKey = R.string.theme_moutain_title,
                descriptionKey = R.string.theme_mountain_description,
                background = R.drawable.bg_mountain_mist,
                thumbnail = R.drawable.bg_mountain_vertical,
                music = Music(
                    name = "bird",
                    displayName = "鸟鸣声",
                    fileExtension = "mp3"
                ),
                video = Video(
                    name = "mountain",
                    fileExtension = "mp4"
                ),
                isVip = false
            ),
            // 竹林主题
            Theme(
                id = "bamboo",
                nameKey = R.string.theme_bamboo_title,
                descriptionKey = R.string.theme_bamboo_description,
                background = R.drawable.bg_bamboo_mountain,
                thumbnail = R.drawable.bg_bamboo_vertical,
                music = Music(
                    name = "rain",
                    displayName = "雨声",
                    fileExtension = "mp3"
                ),
                video = Video(
                    name = "bamboo",
                    fileExtension = "mp4"
                ),
                isVip = false
            ),
            // 樱花主题
            Theme(
                id = "flower",
                nameKey = R.string.theme_flower_title,
                descriptionKey = R.string.theme_flower_description,
                background = R.drawable.bg_cherry_blossom,
                thumbnail = R.drawable.bg_cherry_vertical,
                music = Music(
                    name = "river",
                    displayName = "流水声",
                    fileExtension = "mp3"
                ),
                video = Video(
                    name = "flower",
                    fileExtension = "mp4"
                ),
                isVip = false
            )
        )
    }
}
