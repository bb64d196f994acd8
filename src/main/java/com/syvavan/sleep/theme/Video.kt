/*
 * Names a video by its base name and its file extension, kept separately.
 */
package com.syvavan.sleep.theme

data class Video(val name: String, val fileExtension: String)
