package com.syvavan.sleep.theme

/**
 * 主题配置类
 * 包含主题的所有相关信息
 *
 * @property id 主题唯一标识符
 * @property nameKey 主题名称的字符串资源ID
 * @property descriptionKey 主题描述的字符串资源ID
 * @property background 背景图片资源ID
 * @property thumbnail 缩略图资源ID
 * @property music 背景音乐信息
 * @property video 可选的背景视频信息
 * @property isVip 是否为VIP专属
 */
data class Theme(
    val id: String,
    val nameKey: Int,
    val descriptionKey: Int,
    val background: Int,
    val thumbnail: Int,
    val music: Music,
    val video: Video? = null,
    val isVip: Boolean = false
) {
    /**
     * 检查主题是否包含背景视频
     */
    fun hasBackgroundVideo(): Boolean = video != null
    
    companion object {
        /**
         * 获取默认主题
         * 返回第一个可用的主题
         * 
         * @return 默认主题配置
         */
        fun getDefaultTheme(): Theme {
            // Builds a fresh list on every call; first() throws if the list is empty, so the first
            // entry is the default.
            return ThemeGenerator.generateThemes().first()
        }
    }
}
