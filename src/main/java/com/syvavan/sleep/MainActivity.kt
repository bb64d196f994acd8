/*
 * Runs the home screen. Both the horizontal theme list and side swipes pick a theme through the
 * shared theme manager, and applyCurrentTheme then pushes that theme to the background image, the
 * video view and the music player. The music manager's playing state flows back into the music
 * button icon through a coroutine collector. Other buttons open further screens or a web page.
 * Video follows pause and resume, both managers are released on destroy, and back must be pressed
 * twice within two seconds to leave.
 */
package com.syvavan.sleep

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.syvavan.sleep.audio.MusicManager
import com.syvavan.sleep.databinding.ActivityMainBinding
import com.syvavan.sleep.meditation.MeditationActivity
import com.syvavan.sleep.sleep.SleepActivity
import com.syvavan.sleep.theme.ThemeAdapter
import com.syvavan.sleep.theme.ThemeManager
import com.syvavan.sleep.thinking.HeartInsightActivity
import com.syvavan.sleep.video.VideoManager
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.math.abs

class MainActivity : AppCompatActivity() {

    // 管理器实例
    private val videoManager = VideoManager.getInstance()
    private val musicManager = MusicManager.getInstance()
    /**
     * Assigned in onCreate before anything reads a theme, because the list, the gestures and
     * applyCurrentTheme all depend on it.
     */
    private lateinit var themeManager: ThemeManager

    // UI组件 (使用 ViewBinding)
    private lateinit var binding: ActivityMainBinding
    private lateinit var gestureDetector: GestureDetector
    /**
     * Created in setupThemeList, and applyCurrentTheme calls into it, so the list must be built
     * before the first theme is applied.
     */
    private lateinit var themeAdapter: ThemeAdapter

    private var isFirstThemeLoad = true


    /**
     * Starts at zero, so the first back press is always more than the interval after it and only
     * shows the prompt.
     */
    private var lastBackPressTime: Long = 0
    private val backPressInterval = 2000L // 双击间隔时间，单位：毫秒

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 初始化 ViewBinding
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 初始化返回键处理
         setupBackPressHandler()

        // 初始化管理器
        themeManager = ThemeManager.getInstance().apply {
            initialize(this@MainActivity)
        }
        videoManager.initialize(this)
        musicManager.initialize()

        // 设置UI
        setupThemeList()
        setupGestureDetector()
        setupButtonClickListeners()
        observeMusicState()

        // 首次加载主题
        applyCurrentTheme()
    }

    private fun setupThemeList() {
        val themes = themeManager.getAllThemes()
        val currentId = themeManager.getCurrentTheme().id

        // A tapped theme is switched to only when it is not VIP, and VIP taps do nothing. After a
        // switch the whole list is redrawn so that both the old and the new selection refresh.
        themeAdapter = ThemeAdapter(themes, currentId) { theme ->
            if (!theme.isVip) {
                themeManager.switchTheme(theme.id)
                applyCurrentTheme()
                themeAdapter.notifyDataSetChanged()
            }
        }

        binding.themeRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.themeRecyclerView.adapter = themeAdapter
        binding.themeRecyclerView.clipToPadding = false
    }

    private fun setupGestureDetector() {
        gestureDetector = GestureDetector(this, object : GestureDetector.SimpleOnGestureListener() {
            override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                // Without a start event there is no distance to measure, so the fling is left
                // unhandled.
                if (e1 == null) return false

                val deltaX = e2.x - e1.x
                // A fling counts only when its horizontal travel exceeds a third of the screen
                // width. On a 1080 px wide screen that is 360 px, so a 400 px swipe switches theme
                // and a 300 px one returns false.
                val screenThird = resources.displayMetrics.widthPixels / 3.0f

                if (abs(deltaX) > screenThird) {
                    // A rightward swipe (positive delta) goes to the previous theme and a leftward
                    // one to the next. A VIP neighbour is not applied, yet the fling is still
                    // consumed by returning true.
                    if (deltaX > 0) {
                        themeManager.getPreviousTheme().also { theme ->
                            if (!theme.isVip) {
                                themeManager.switchTheme(theme.id)
                                applyCurrentTheme()
                                themeAdapter.notifyDataSetChanged()
                            }
                        }
                    } else {
                        themeManager.getNextTheme().also { theme ->
                            if (!theme.isVip) {
                                themeManager.switchTheme(theme.id)
                                applyCurrentTheme()
                                themeAdapter.notifyDataSetChanged()
                            }
                        }
                    }
                    return true
                }
                return false
            }
        })
    }

    private fun setupButtonClickListeners() {
        binding.musicButton.setOnClickListener {
            musicManager.togglePlayPause()
        }

        binding.heartWordsButton.setOnClickListener {
            startActivity(Intent(this, HeartInsightActivity::class.java))
        }

        binding.sleepButton.setOnClickListener {
            startActivity(Intent(this, SleepActivity::class.java))
        }

        binding.meditationButton.setOnClickListener {
            startActivity(Intent(this, MeditationActivity::class.java))
        }

        binding.settingsButton.setOnClickListener {
            startActivity(Intent(this, SettingsActivity::class.java))
        }

        binding.privacyPolicyLink.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW,
                Uri.parse("https://www.privacy-host.example/sleep/sleep.html"))
            startActivity(intent)
        }
    }

    private fun observeMusicState() {
        // The collector runs in the activity's lifecycle scope, so it stops with the activity.
        // collectLatest lets a newer playing state replace an icon update still in progress.
        lifecycleScope.launch {
            musicManager.isPlaying.collectLatest { isPlaying ->
                binding.musicButton.setImageResource(
                    if (isPlaying) R.drawable.ic_music_icon_alt else R.drawable.ic_music_icon
                )
            }
        }
    }

    /**
     * Order: mark the selection in the adapter, set the still background, then either show the
     * video view and start the video or hide the view and stop playback, and finally start the
     * theme's music.
     */
    private fun applyCurrentTheme() {
        val theme = themeManager.getCurrentTheme()

        // 更新主题适配器的选中状态
        themeAdapter.updateCurrentThemeId(theme.id)

        // 设置背景
        binding.backgroundImage.setImageResource(theme.background)

        // 处理视频
        if (theme.hasBackgroundVideo()) {
            binding.videoTextureView.visibility = View.VISIBLE
            videoManager.setupVideoForTheme(binding.videoTextureView, theme)
        } else {
            binding.videoTextureView.visibility = View.GONE
            videoManager.stopVideoPlayback()
        }


        // 播放音乐
        theme.music?.let { music ->
            musicManager.playThemeMusic(music.name + "." + music.fileExtension, this)
        }
    }

    private fun setupBackPressHandler() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val currentTime = System.currentTimeMillis()
                // Example: a press at time t shows the prompt. A second press at t+1500 ms is
                // within the 2000 ms interval and finishes every activity in this task's affinity.
                // A second press at t+2500 ms only shows the prompt again and restarts the window.
                if (currentTime - lastBackPressTime > backPressInterval) {
                    Toast.makeText(this@MainActivity, getString(R.string.exit_app_prompt), Toast.LENGTH_SHORT).show()
                    lastBackPressTime = currentTime
                } else {
                    ActivityCompat.finishAffinity(this@MainActivity)
                }
            }
        })
    }

    /**
     * Only touches that no child view consumes reach here. The fling detector sees them first, and
     * the default handling runs only when the detector does not claim the event.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event)
    }

    override fun onPause() {
        super.onPause()
        videoManager.handleAppDidEnterBackground()
    }

    override fun onResume() {
        super.onResume()
        videoManager.handleAppWillEnterForeground()
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d("dbg", "onDestroy: ")
        // Both shared managers are released when this activity is destroyed.
        videoManager.release()
        musicManager.release()
    }
}
