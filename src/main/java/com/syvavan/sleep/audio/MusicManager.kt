/*
 * Plays one looping music track from the app's assets through a single MediaPlayer and publishes
 * the play state as a StateFlow. Callers get the shared instance, call initialize to create the
 * player, then call playThemeMusic with an asset name. Preparation is asynchronous, and the track
 * starts in the prepared listener only when the auto-play flag allows it. Pause, resume, stop and
 * release keep currentPath, isCurrentPlay and _isPlaying in step, and these decide whether a later
 * play or resume acts. release drops the player, so initialize must run again before playback.
 */
package com.syvavan.sleep.audio

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.media.MediaPlayer
import android.util.Log
import com.syvavan.sleep.utils.SharedPreferencesManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 单例音乐管理器，负责播放本地音乐并控制暂停/开始功能
 */
class MusicManager private constructor() {

    companion object {
        private const val TAG = "MusicManager"

        @Volatile
        private var instance: MusicManager? = null

        /**
         * Double-checked locking: the volatile field lets the unlocked first read see a fully
         * built instance, and the second check inside synchronized stops two threads from each
         * creating one.
         */
        fun getInstance(): MusicManager {
            return instance ?: synchronized(this) {
                instance ?: MusicManager().also { instance = it }
            }
        }

        /**
         * Returns a separate manager with its own player and state, independent of the shared
         * instance.
         */
        fun newInstance() = MusicManager()
    }

    private var mediaPlayer: MediaPlayer? = null
    private var currentPath: String? = null
    private val _isPlaying = MutableStateFlow(false)
    val isPlaying: StateFlow<Boolean> = _isPlaying.asStateFlow()
    /**
     * Seeded from the saved auto-play preference when the manager is built, and decides whether a
     * prepared track starts by itself. Pause, stop, release and a failed play set it false, and
     * resumeMusic sets it true.
     */
    private var isCurrentPlay: Boolean = SharedPreferencesManager.getInstance().getAutoPlayMusic()

    /**
     * A second call keeps the existing player. Without any call, mediaPlayer stays null and play,
     * pause and resume leave the player untouched.
     */
    fun initialize() {
        if (mediaPlayer != null) {
            return
        }
        mediaPlayer = MediaPlayer()
    }

    /**
     * 播放音乐
     */
    fun playThemeMusic(name: String, context: Context) {
        // stopMusic, release and a failed track clear currentPath, so the same name can be played
        // again after them.
        if (name == currentPath) {
            Log.d(TAG, "相同的音乐,继续播放")
            return
        }
        
        // Recorded before the file is opened, so a repeat call with the same name returns early
        // even while preparation is still pending.
        currentPath = name
        var fileDescriptor: AssetFileDescriptor? = null
        
        try {
            // 使用assets目录中的音乐文件
            fileDescriptor = context.assets.openFd(name)
            Log.d(TAG, "成功打开音频文件: $name")
            
            mediaPlayer?.apply {
                // reset returns the player to idle so that a new data source can be set even while
                // a previous track is playing or preparing.
                reset()
                setDataSource(fileDescriptor.fileDescriptor, fileDescriptor.startOffset, fileDescriptor.length)
                // Runs when prepareAsync finishes. For example, with auto-play off the track is
                // prepared but stays silent and unflagged until resumeMusic.
                setOnPreparedListener {
                    Log.d(TAG, "MediaPlayer 准备完成")
                    if (isCurrentPlay) {
                        start()
                        _isPlaying.value = true
                    }
                }
                
                setOnErrorListener { mp, what, extra ->
                    Log.e(TAG, "MediaPlayer 错误: what=$what, extra=$extra")
                    // Returning false leaves the error unhandled, so MediaPlayer goes on to call
                    // the completion listener, which clears the playing flag.
                    false
                }
                
                setOnCompletionListener {
                    Log.d(TAG, "音乐播放完成")
                    _isPlaying.value = false
                }
                
                isLooping = true  // 默认循环播放
                prepareAsync()
            }
            
            // setDataSource has already been given the descriptor, so the asset descriptor is
            // closed right away, before preparation completes.
            fileDescriptor.close()
            
        } catch (e: Exception) {
            // Any failure, such as a missing asset, clears the path and both flags, so a later
            // call with the same name retries and resume does nothing.
            Log.e(TAG, "播放音乐时发生错误", e)
            fileDescriptor?.close()
            currentPath = null
            _isPlaying.value = false
            isCurrentPlay = false
        }
    }

    /**
     * 切换播放/暂停状态
     */
    fun togglePlayPause() {
        // Chooses by the published flag rather than the player's own state. A prepared but
        // unstarted track therefore counts as paused and toggles to play.
        if (_isPlaying.value) {
            Log.d(TAG, "暂停音乐")
            pauseMusic()
        } else {
            Log.d(TAG, "恢复音乐")
            resumeMusic()
        }
    }

    /**
     * 暂停音乐
     */
    fun pauseMusic() {
        mediaPlayer?.pause()
        _isPlaying.value = false
        isCurrentPlay = false
    }

    /**
     * 恢复音乐播放
     */
    fun resumeMusic() {
        // After stopMusic, release or a failed track the player holds no source: nothing can start.
        if (currentPath == null) return
        mediaPlayer?.start()
        _isPlaying.value = true
        isCurrentPlay = true
    }

    /**
     * 停止音乐并重置播放器
     */
    fun stopMusic() {
        Log.d(TAG, "停止音乐")
        mediaPlayer?.apply {
            // stop is called only while playing; in either case reset leaves the player idle with
            // no source.
            if (isPlaying) {
                stop()
            }
            reset()
        }
        currentPath = null
        _isPlaying.value = false
        isCurrentPlay = false
    }

    /**
     * 释放所有资源
     */
    fun release() {
        Log.d(TAG, "释放资源")
        try {
            // A released player cannot be reused, so the field is nulled and initialize must run
            // again before any track can play.
            mediaPlayer?.release()
            mediaPlayer = null
            currentPath = null
            _isPlaying.value = false
            isCurrentPlay = false
        } catch (e: Exception) {
            Log.e(TAG, "释放资源失败", e)
        }
    }

    /**
     * 检查音乐是否正在播放
     */
    fun isResourcePlaying(): Boolean {
        return _isPlaying.value
    }
}
