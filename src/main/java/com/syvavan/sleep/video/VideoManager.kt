/*
 * Drives one muted, looping ExoPlayer that plays a theme's bundled asset video onto a TextureView.
 * initialize must run first to create the player and keep the application context; otherwise
 * setupVideoForTheme returns at once. The player listener keeps isPreparing up to date, and
 * setupVideoForTheme checks it before switching videos. currentVideoPath lets repeated calls for
 * the same video skip reloading. stopVideoPlayback and release clear that path, and after release
 * the player must be created again with initialize.
 */
package com.syvavan.sleep.video

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.view.TextureView
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import com.syvavan.sleep.theme.Theme
import java.io.IOException

/**
 * 视频播放管理器
 */
class VideoManager private constructor() {
    private var player: ExoPlayer? = null
    private var context: Context? = null
    private var currentVideoPath: String? = null
    /**
     * Set to true on STATE_BUFFERING and false on STATE_READY by the listener, and reset by
     * stopVideoPlayback.
     */
    private var isPreparing = false
    private var currentTextureView: TextureView? = null
    
    companion object {
        @Volatile
        private var INSTANCE: VideoManager? = null
        
        fun getInstance(): VideoManager {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: VideoManager().also { INSTANCE = it }
            }
        }
    }
    
    /**
     * 初始化视频管理器
     */
    fun initialize(context: Context) {
        // Keeps the application context rather than the caller's, so no Activity is held by the
        // singleton.
        this.context = context.applicationContext
        
        // 创建ExoPlayer实例
        player = ExoPlayer.Builder(context.applicationContext)
            .setMediaSourceFactory(DefaultMediaSourceFactory(context.applicationContext))
            .build()
            .apply {
                // Loops the video without end and mutes it, since it is only a background.
                repeatMode = Player.REPEAT_MODE_ALL
                volume = 0f
                addListener(object : Player.Listener {
                    override fun onPlaybackStateChanged(playbackState: Int) {
                        when (playbackState) {
                            Player.STATE_BUFFERING -> {
                                // 视频缓冲中
                                isPreparing = true
                            }
                            Player.STATE_READY -> {
                                // 视频准备就绪
                                isPreparing = false
                            }
                        }
                    }
                })
            }
    }
    
    /**
     * 为TextureView设置视频
     */
    fun setupVideoForTheme(textureView: TextureView, theme: Theme) {
        // Does nothing before initialize or after release, because both leave player null.
        if (context == null || player == null) return

        // 保存当前TextureView引用
        currentTextureView = textureView

        if (!theme.hasBackgroundVideo()) {
            stopVideoPlayback()
            return
        }

        // For example, a video named rain with extension mp4 gives "rain.mp4", a path relative to
        // the assets root.
        val videoPath = theme.video?.let { video ->
            "${video.name}.${video.fileExtension}"
        }

        // 只有当需要切换视频时才重新设置
        if (videoPath != currentVideoPath) {
            // 正在准备时先停止当前播放
            if (isPreparing) {
                // stopVideoPlayback also clears currentVideoPath, but it is set again on the next
                // line.
                stopVideoPlayback()
            }

            currentVideoPath = videoPath

            try {
                // 设置视频输出到TextureView
                player?.setVideoTextureView(textureView)

                // 打开assets中的视频文件，确认其存在
                val afd: AssetFileDescriptor = context!!.assets.openFd(videoPath!!)

                // 创建媒体项
                val mediaItem = MediaItem.fromUri("asset:///" + videoPath)

                // 设置媒体源
                player?.apply {
                    setMediaItem(mediaItem)
                    prepare()
                    play()
                }

                // The descriptor is used only to confirm the file exists; playback reads through
                // the asset URI instead.
                afd.close()
            } catch (e: IOException) {
                // Stopping in the catch clears currentVideoPath, so a later call with the same
                // theme tries again.
                e.printStackTrace()
                // 视频加载失败，停止播放
                stopVideoPlayback()
            }
        }
    }
    
    /**
     * 停止视频播放
     */
    fun stopVideoPlayback() {
        isPreparing = false
        player?.apply {
            stop()
            // Clearing the media items and the path makes the next setup reload, even for the same
            // video.
            clearMediaItems()
        }
        currentVideoPath = null
    }
    
    /**
     * App进入后台时暂停视频
     */
    fun handleAppDidEnterBackground() {
        // Pausing keeps the media item, so handleAppWillEnterForeground can resume where it
        // stopped.
        player?.pause()
    }
    
    /**
     * App即将进入前台时恢复视频
     */
    fun handleAppWillEnterForeground() {
        player?.play()
    }
    
    /**
     * 释放资源
     */
    fun release() {
        player?.release()
        // Setting player to null makes setupVideoForTheme and the lifecycle calls do nothing until
        // initialize runs again.
        player = null
        currentTextureView = null
        currentVideoPath = null
    }
}
