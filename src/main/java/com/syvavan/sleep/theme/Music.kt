package com.syvavan.sleep.theme

/**
 * 音乐信息类
 * 包含音乐的基本信息
 */
data class Music(
    val name: String,          // 英文名称，用于资源文件名
    val displayName: String,    // 中文名称，用于界面显示
    val fileExtension: String   // 文件扩展名
)
